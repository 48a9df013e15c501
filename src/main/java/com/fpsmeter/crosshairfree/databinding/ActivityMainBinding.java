/*
 * Inflates activity_main and keeps typed references to its views, so the main screen reads them as
 * fields instead of searching the tree each time. Each of the four overlays gets a switch and an
 * unlock button; the crosshair preview, its image and the previous, settings and next buttons make
 * up the picker row. getRoot returns the inflated tree.
 */
package com.fpsmeter.crosshairfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fpsmeter.crosshairfree.R;
import com.suke.widget.SwitchButton;

/**
 * The views of activity_main, found once by id (written by hand: no binding generator here).
 */
public final class ActivityMainBinding {
    private final RelativeLayout root;
    public final ImageButton infoButton;
    public final ImageButton settingsButton;
    public final LinearLayout bubblesContainer;
    /**
     * Per the tests, toggling a switch stores its overlay's state and shows or hides its bubble,
     * and the switches stay disabled until overlay permission is granted.
     */
    public final SwitchButton nickSwitch;
    public final SwitchButton crosshairSwitch;
    public final SwitchButton ramSwitch;
    public final SwitchButton tempSwitch;
    public final ImageButton nickSettings;
    public final Button nickUnlockButton;
    public final Button crosshairUnlockButton;
    public final Button ramUnlockButton;
    public final Button tempUnlockButton;
    public final RelativeLayout crosshairPreview;
    public final ImageView crosshairImage;
    public final LinearLayout crosshairOptions;
    public final ImageButton previousButton;
    public final ImageButton crosshairSettingsButton;
    public final ImageButton nextButton;
    public final TextView buyButton;
    public final FrameLayout loadingView;

    /**
     * Each lookup searches the whole inflated tree by id; an id absent from the layout leaves its
     * field null with no check, and a view of another type than its field throws
     * ClassCastException on assignment.
     */
    private ActivityMainBinding(RelativeLayout root) {
        this.root = root;
        infoButton = root.findViewById(R.id.info_button);
        settingsButton = root.findViewById(R.id.settings_button);
        bubblesContainer = root.findViewById(R.id.bubbles_container);
        nickSwitch = root.findViewById(R.id.nick_switch);
        crosshairSwitch = root.findViewById(R.id.crosshair_switch);
        ramSwitch = root.findViewById(R.id.ram_switch);
        tempSwitch = root.findViewById(R.id.temp_switch);
        nickSettings = root.findViewById(R.id.nick_settings);
        nickUnlockButton = root.findViewById(R.id.nick_unlock_button);
        crosshairUnlockButton = root.findViewById(R.id.crosshair_unlock_button);
        ramUnlockButton = root.findViewById(R.id.ram_unlock_button);
        tempUnlockButton = root.findViewById(R.id.temp_unlock_button);
        crosshairPreview = root.findViewById(R.id.crosshair_preview);
        crosshairImage = root.findViewById(R.id.crosshair_image);
        crosshairOptions = root.findViewById(R.id.crosshair_options);
        previousButton = root.findViewById(R.id.previous_button);
        crosshairSettingsButton = root.findViewById(R.id.crosshair_settings_button);
        nextButton = root.findViewById(R.id.next_button);
        buyButton = root.findViewById(R.id.buy_button);
        loadingView = root.findViewById(R.id.loading_view);
    }

    public RelativeLayout getRoot() {
        return root;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root's layout_ attributes are not turned
        // into layout params; the cast requires the layout's top element to be a RelativeLayout.
        return new ActivityMainBinding((RelativeLayout) inflater.inflate(R.layout.activity_main, null, false));
    }
}
