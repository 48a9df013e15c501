// Stand-in for the overlay bubbles library's OnInitializedCallback (nothing calls its methods here).
package overlay;

public interface BubbleStateListener {
}
