/*
 * Test used as a launcher: it builds one activity, follows every activity that screen starts until
 * one starts nothing, then prints the front screen's visible texts and renders it to an image.
 * Native graphics mode makes the drawing produce real pixels.
 */
package com.dalvilio.core;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the program in its host: mvn -B test -Dtest=ScreenLauncher [-Dscreen=activity class].
 * Starts the activity (by default the launcher), lets the main looper run, prints the visible
 * texts of the screen in front and writes a PNG of it under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenLauncher {
    @Test
    public void start() throws Exception {
        // Defaults to the free start screen; a -Dscreen value must be the full name of an Activity
        // class, or asSubclass throws ClassCastException.
        String screen = System.getProperty("screen", "com.dalvilio.free.StartScreenFree");
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(Class.forName(screen).asSubclass(Activity.class)).setup();
        // Five seconds of main-looper time let splash delays and posted starts run before the
        // chain is followed.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        Activity front = controller.get();
        android.content.Intent next;
        while ((next = Shadows.shadowOf(front).getNextStartedActivity()) != null) {
            // The started intent is passed along, so its extras reach the next screen; each new
            // screen gets one more second of looper time.
            front = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        View root = front.getWindow().getDecorView();
        System.out.println("Screen: " + front.getClass().getName());
        printTexts(root);
        // The decor view has no size until measured and laid out; this fixes it at 1080 by 1920 to
        // match the bitmap.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Written under target, named after the front class, replacing any earlier file of that
        // name.
        File png = new File("target", front.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // Hidden or gone views are skipped with their whole subtree; buttons print too, being
        // TextViews.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
