// Stand-in for the overlay bubbles library's a bubble's remove listener (nothing calls its methods here).
package overlay;

public interface OnBubbleRemoveListener {
}
