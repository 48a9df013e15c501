package com.dalvilio.core;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.ui3.CrosshairCycleListener;
import app.ui3.DialogButtonListener;
import app.ui3.LayoutPositionUpdater;
import app.ui3.MainMenuClickListener;
import app.ui3.OverlayPermissionCallback;
import app.ui3.StartupTask;
import app.ui3.SwitchToggleListener;

import com.dalvilio.core.services.BubblesService;
import com.dalvilio.core.utils.CrosshairListManager;
import com.fpsmeter.crosshairfree.R;
import com.fpsmeter.crosshairfree.databinding.ActivityMainBinding;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import overlay.BubblesManager;

import popups.PopupData;

/**
 * The main screen: the four bubble switches, the crosshair preview with previous/next, the info
 * dialog, the menu and the rate prompt.
 */
public class MainActivity extends BaseActivity {
    /**
     * Weak, so this static field does not keep a finished screen alive; getInstance may return
     * null.
     */
    public static WeakReference<MainActivity> instance;

    public Context context;
    public ActivityMainBinding binding;

    /**
     * The crosshair drawables in picker order, the selected index into them, and the indices
     * previous/next may choose (the first two tabs of 30, and each later tab once unlocked).
     */
    public List<Integer> chList;
    public int crosshairIndex = 0;
    public List<Integer> availableIndices = new ArrayList<>();

    public boolean nickEnabled;
    public boolean crosshairEnabled;
    public boolean ramEnabled;
    public boolean tempEnabled;

    /**
     * Default bubble places, as fractions of the screen: each bubble sits over its feature's slot.
     */
    public float nickDefaultX, nickDefaultY;
    public float crosshairDefaultX, crosshairDefaultY;
    public float ramDefaultX, ramDefaultY;
    public float tempDefaultX, tempDefaultY;

    /**
     * 1 nick, 2 crosshair, 3 ram, 4 temp: the feature chosen from the menu, and the one whose
     * bubble waits for the overlay permission.
     */
    public int selectedMode = 0;
    public int pendingBubble = 0;

    public ActivityResultLauncher<Intent> activityLauncher;
    public AlertDialog rateDialog;
    public BubblesManager bubblesManager;

    public static MainActivity getInstance() {
        return instance == null ? null : instance.get();
    }

    private static final int[] TINT_COLORS = {0xFFFF0000, 0xFF00FF00, 0xFF00FFFF, 0xFFFFFF00, 0xFFFF00FF};

    /**
     * The colour a crosshair is drawn in: one per crosshair, repeating every five.
     */
    public static int getTintColor(int resId) {
        // floorMod keeps the index in 0..4 even for ids below crosshair_001; e.g. an offset of 7
        // picks index 2.
        return TINT_COLORS[Math.floorMod(resId - R.drawable.crosshair_001, TINT_COLORS.length)];
    }

    /**
     * The crosshair's drawn width, passed to its bubble.
     */
    public static int getCrosshairSize(int resId) {
        // Needs a live main screen, or getInstance() returns null and this throws.
        return getInstance().getResources().getDrawable(resId, null).getIntrinsicWidth();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first, so anything built later in onCreate can reach this screen through
        // getInstance.
        instance = new WeakReference<>(this);
        context = this;
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must be registered here, before the activity is started, or registering fails.
        activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new OverlayPermissionCallback(this));

        // chList must be set before refreshLayoutState, which walks it.
        chList = new CrosshairListManager().getCrosshairDrawableResIds();
        refreshLayoutState();
        // Empty only when chList is, since tabs 0 and 1 are always choosable.
        if (!availableIndices.isEmpty()) {
            crosshairIndex = availableIndices.get(0);
            updateCrosshair();
        }
        // 0 steps to the previous choosable crosshair and 1 to the next; both wrap at the ends.
        binding.previousButton.setOnClickListener(new CrosshairCycleListener(this, chList, 0));
        binding.nextButton.setOnClickListener(new CrosshairCycleListener(this, chList, 1));

        Point size = new Point();
        getWindowManager().getDefaultDisplay().getSize(size);
        // Posted to the container, so it runs once the container is attached and laid out.
        binding.bubblesContainer.post(new LayoutPositionUpdater(this, size.x, size.y, binding.bubblesContainer));

        // Without the permission the switches stay disabled and no bubble is restored.
        boolean granted = Settings.canDrawOverlays(this);
        binding.nickSwitch.setEnabled(granted);
        binding.crosshairSwitch.setEnabled(granted);
        binding.ramSwitch.setEnabled(granted);
        binding.tempSwitch.setEnabled(granted);

        new StartupTask(this, 0).run();
        new StartupTask(this, 1).run();
        if (granted) {
            applyBubbleStates();
        }

        binding.infoButton.setOnClickListener(new MainMenuClickListener(this, 0));
        binding.nickSettings.setOnClickListener(new MainMenuClickListener(this, 1));
        binding.settingsButton.setOnClickListener(new MainMenuClickListener(this, 2));
        binding.crosshairSettingsButton.setOnClickListener(new MainMenuClickListener(this, 2));
        binding.nickUnlockButton.setOnClickListener(new MainMenuClickListener(this, 3));
        binding.crosshairUnlockButton.setOnClickListener(new MainMenuClickListener(this, 4));
        binding.ramUnlockButton.setOnClickListener(new MainMenuClickListener(this, 5));
        binding.tempUnlockButton.setOnClickListener(new MainMenuClickListener(this, 6));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Picks up switches and tabs changed on other screens while this one was paused.
        refreshLayoutState();
    }

    /**
     * Reads the saved switch states and which crosshairs can be chosen.
     */
    public void refreshLayoutState() {
        nickEnabled = getPreference("nick_state");
        crosshairEnabled = getPreference("crosshair_state");
        ramEnabled = getPreference("ram_state");
        tempEnabled = getPreference("temp_state");
        // Cleared first, so a tab locked again drops out on the next read.
        availableIndices.clear();
        for (int i = 0; i < chList.size(); i++) {
            int tab = i / 30;
            // Tabs hold 30 crosshairs: e.g. index 95 is tab 3 and needs crosshair_tab_3_activated.
            if (tab < 2 || getPreference("crosshair_tab_" + tab + "_activated")) {
                availableIndices.add(i);
            }
        }
    }

    /**
     * A fraction of the screen for a bubble of the given size centred on the given point.
     */
    public float toRelativePosition(float center, float bubbleSize, int screenSize) {
        // E.g. centre 300, size 100, screen 1000 gives 0.25; a centre under half the size gives a
        // negative fraction.
        return (center - bubbleSize / 2.0F) / (float) screenSize;
    }

    /**
     * Takes any chList index, choosable or not; previous and next then move to a choosable one.
     */
    public void selectCrosshair(int index) {
        crosshairIndex = index;
        updateCrosshair();
    }

    /**
     * Shows the selected crosshair in the preview.
     */
    public void updateCrosshair() {
        int resId = chList.get(crosshairIndex);
        binding.crosshairImage.setImageResource(resId);
        // SRC_IN keeps the drawable's shape and paints all of it in the tint.
        binding.crosshairImage.setColorFilter(getTintColor(resId), PorterDuff.Mode.SRC_IN);
    }

    public boolean getPreference(String key) {
        // A key never written reads false, so features start off and later tabs locked.
        return preferences.getBoolean(key, false);
    }

    public void setPreference(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * Shows the switches as saved and, with the overlay permission, each bubble as its switch says.
     */
    public void applyBubbleStates() {
        // Settings may have changed the scales while this screen lived on under it.
        readScales();
        refreshLayoutState();
        binding.nickSwitch.setChecked(nickEnabled);
        binding.crosshairSwitch.setChecked(crosshairEnabled);
        binding.ramSwitch.setChecked(ramEnabled);
        binding.tempSwitch.setChecked(tempEnabled);
        // setActive also calls this, without the check onCreate made.
        if (Settings.canDrawOverlays(this)) {
            Point size = new Point();
            // The size turns saved fractions into pixels: e.g. 0.25 of a 1080 wide screen is x
            // 270.
            getWindowManager().getDefaultDisplay().getSize(size);
            // Each listener is called directly with the saved state, so every bubble matches its
            // switch.
            new SwitchToggleListener(this, size.x, size.y, 0).onCheckedChanged(binding.nickSwitch, nickEnabled);
            new SwitchToggleListener(this, size.x, size.y, 1).onCheckedChanged(binding.crosshairSwitch, crosshairEnabled);
            new SwitchToggleListener(this, size.x, size.y, 2).onCheckedChanged(binding.ramSwitch, ramEnabled);
            new SwitchToggleListener(this, size.x, size.y, 3).onCheckedChanged(binding.tempSwitch, tempEnabled);
        }
    }

    /**
     * false removes every bubble (their saved states stay); true shows them again as saved.
     */
    public void setActive(boolean active) {
        if (active) {
            applyBubbleStates();
        } else {
            // Removal uses only the type, which must match the name the bubble was shown with.
            toggleBubble(false, "NICK", 0, 0, 0, null, 0, 0);
            toggleBubble(false, "Crosshair", 0, 0, 0, null, 0, 0);
            toggleBubble(false, "RAM", 0, 0, 0, null, 0, 0);
            toggleBubble(false, "TEMP", 0, 0, 0, null, 0, 0);
        }
    }

    /**
     * Shows (show true, replacing one already shown) or removes the bubble of the given type at x,
     * y; the crosshair bubble also gets the crosshair list, the selected index and the crosshair's
     * width.
     */
    public void toggleBubble(boolean show, String type, int layout, int x, int y, List<Integer> drawables, int index, int width) {
        // Only showing a bubble starts the service; with none started there is nothing to remove.
        if (bubblesManager == null) {
            if (!show) {
                return;
            }
            bubblesManager = new BubblesManager(this);
            // Initialized once here; later calls reuse the same manager.
            bubblesManager.initialize();
        }
        bubblesManager.whenBound(() -> {
            BubblesService service = bubblesManager.service;
            if (show) {
                // Only the "Crosshair" type takes crosshairScale; every other bubble uses
                // overlayScale.
                service.showPopup(new PopupData(this, layout, x, y), type, drawables, index, "Crosshair".equals(type) ? crosshairScale : overlayScale, width);
            } else {
                service.dismissLayouts(type);
            }
        });
    }

    /**
     * The chosen feature's bubble is turned on once the overlay permission's result comes back.
     */
    public void applySelectedMode() {
        // Stored before the request, as the result comes back in a separate callback.
        pendingBubble = selectedMode;
        requestOverlayPermission();
    }

    public void requestOverlayPermission() {
        // The package: URI opens this app's own entry on the overlay permission screen.
        activityLauncher.launch(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())));
    }

    /**
     * The rate prompt: rate now, later, or never.
     */
    public void rateNow(View view) {
        // The rate choices live in their own "apprater" file, apart from the main preferences.
        SharedPreferences.Editor editor = getSharedPreferences("apprater", Context.MODE_PRIVATE).edit();
        View dialogView = LayoutInflater.from(this).inflate(R.layout.rate_dialog, null);
        rateDialog = new AlertDialog.Builder(this).setView(dialogView).create();
        dialogView.findViewById(R.id.rate_now_button).setOnClickListener(new DialogButtonListener(this, editor, 0));
        dialogView.findViewById(R.id.rate_later_button).setOnClickListener(new DialogButtonListener(this, editor, 1));
        dialogView.findViewById(R.id.rate_never_button).setOnClickListener(new DialogButtonListener(this, editor, 2));
        rateDialog.show();
    }
}
