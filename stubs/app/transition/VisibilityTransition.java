// Stand-in for the library class androidx.transition.Fade (a Visibility transition; mode 1 in, 2 out).
package app.transition;

public class VisibilityTransition extends Transition {
    public final int mode;

    public VisibilityTransition(int mode) {
        this.mode = mode;
    }
}
