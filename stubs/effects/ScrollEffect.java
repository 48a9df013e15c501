// Stand-in for the library class com.google.android.material.appbar.AppBarLayout.ChildScrollEffect.
package effects;

public abstract class ScrollEffect {
}
