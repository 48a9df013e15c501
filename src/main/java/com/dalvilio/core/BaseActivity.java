/*
 * Common base for the app's screens. onCreate fetches the shared preferences file, loads the two
 * stored scale factors into public fields that seek listeners change live and flag through
 * hasChanges, and keeps the back dispatcher for subclasses to register callbacks on. Every time
 * content is set, the content view gets an insets listener chosen by isMainScreen.
 */
package com.dalvilio.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatActivity;

import app.ui3.InsetsPaddingListener;

import billing.BillingHandler;
import billing.BillingProcessor;

import prefs.PrefsHelper;

/**
 * Base of every screen: the app's preferences, the stored scales, the back dispatcher and billing.
 */
public class BaseActivity extends AppCompatActivity {
    public Context appContext;
    public SharedPreferences preferences;
    /**
     * Read when the content is set: true keeps only the bottom inset padding, false pads all sides.
     */
    public boolean isMainScreen = true;
    public float crosshairScale;
    public float overlayScale;
    public boolean hasChanges = false;
    public OnBackPressedCallback backCallback;
    public OnBackPressedDispatcher backDispatcher;
    public BillingHandler billingHandler;
    public final BillingProcessor billingProcessor = new BillingProcessor();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appContext = getApplicationContext();
        preferences = PrefsHelper.getPreferences(this);
        // preferences must be assigned before readScales, which reads from it; swapping these two
        // lines throws a NullPointerException.
        readScales();
        backDispatcher = getOnBackPressedDispatcher();
    }

    public final void readScales() {
        // A missing key yields 1.0, the unscaled size.
        crosshairScale = preferences.getFloat("ch_scale_factor", 1.0F);
        overlayScale = preferences.getFloat("other_scale_factor", 1.0F);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // isMainScreen is read only here, so a subclass must set it before calling setContentView
        // for it to take effect.
        findViewById(android.R.id.content).setOnApplyWindowInsetsListener(new InsetsPaddingListener(this, isMainScreen));
    }

    public final void saveFloat(String key, float value) {
        // apply updates the in-memory preferences at once and writes to disk in the background.
        preferences.edit().putFloat(key, value).apply();
    }

    public final void setFullScreen(boolean fullScreen) {
        if (fullScreen) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
