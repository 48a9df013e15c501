// Stand-in for the library class com.suke.widget.SwitchButton.ViewState.
package app.switchview;

public class SwitchDrawState {
    public float buttonX;
    public int borderColor;
    public int checkedLineColor;
    public float radius;
}
