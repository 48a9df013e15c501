// Stand-in for the library class androidx.transition.ChangeBounds (AutoTransition's middle step).
package app.transition;

public class FadeTransition extends Transition {
}
