// Stand-in for the overlay bubbles library's a bubble's tap listener (nothing calls its methods here).
package overlay;

public interface OnBubbleClickListener {
}
