// Stand-in for the library class com.google.android.material.appbar.AppBarLayout under its short member names.
package appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.lang.ref.Reference;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

import coordinator.CoordinatorLayout;
import elbevik.ContentScrollBehavior;
import elbevik.HeaderScrollBehavior;

public class AppBarLayout extends com.google.android.material.appbar.AppBarLayout {
    /** Lift listeners and lift-on-scroll listeners. */
    public final ArrayList q = new ArrayList<>();
    public final AbstractCollection r = new ArrayList<>();
    /** Lifted background colour, status bar foreground and its tint colour. */
    public int v;
    public Drawable w;
    public Integer x;
    /** Lift on scroll. */
    public boolean k;

    public AppBarLayout(Context context) {
        super(context);
        w = getStatusBarForeground();
        k = isLiftOnScroll();
    }

    /** Sets the lifted state. */
    public boolean e(boolean lifted) {
        return setLifted(lifted);
    }

    /** Whether the bar should lift for the given scrolling view. */
    public boolean f(View scrollingView) {
        return scrollingView != null && scrollingView.canScrollVertically(-1);
    }

    /**
     * Total range here; material counts only enter-always children.
     */
    public int getDownNestedPreScrollRange() {
        return getTotalScrollRange();
    }

    /**
     * Total range here; material stops at non-scrolling children.
     */
    public int getDownNestedScrollRange() {
        return getTotalScrollRange();
    }

    public int getTopInset() {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(this);
        return insets == null ? 0 : insets.getSystemWindowInsetTop();
    }

    public abstract static class BaseBehavior<T extends AppBarLayout> extends HeaderScrollBehavior {
        /** The last nested scrolling child. */
        public Reference n;

        /** The first scrolling child of the parent. */
        public static View z(CoordinatorLayout parent) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (child instanceof NestedScrollingChild || child instanceof AbsListView || child instanceof ScrollView) {
                    return child;
                }
            }
            return null;
        }

        /** The offset seen by a scrolling sibling. */
        public int u() {
            return getTopBottomOffset();
        }

        /** Snaps the bar to a child edge when needed; this stand-in keeps the offset as it is. */
        public void C(CoordinatorLayout parent, AppBarLayout appBarLayout) {
        }
    }

    public abstract static class ScrollingViewBehavior extends ContentScrollBehavior {
        /** The first AppBarLayout among the dependencies. */
        public static AppBarLayout v(List<View> dependencies) {
            for (View view : dependencies) {
                if (view instanceof AppBarLayout) {
                    return (AppBarLayout) view;
                }
            }
            return null;
        }
    }
}
