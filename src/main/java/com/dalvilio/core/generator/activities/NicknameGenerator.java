/*
 * A menu screen. It hands four views to NavigateClickListener with codes 0 to 3 and marks itself
 * as not the main screen. It switches off any live MainActivity instance and starts billing with a
 * handler built for this activity.
 */
package com.dalvilio.core.generator.activities;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import billing.BillingHandler;

import com.dalvilio.core.BaseActivity;
import com.dalvilio.core.MainActivity;
import com.fpsmeter.crosshairfree.R;

import lordenex.NavigateClickListener;

public class NicknameGenerator extends BaseActivity {

    public static final int ZERO_INDEX = 0;
    public Button customButton;
    public Button randomButton;
    public Button specialButton;
    public LinearLayout favsLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isMainScreen = false;
        setContentView(R.layout.activity_nickname_generator);

        // getInstance can return null when no MainActivity exists, so the call is guarded.
        if (MainActivity.getInstance() != null) {
            MainActivity.getInstance().setActive(false);
        }

        customButton = findViewById(R.id.custom_nickname);
        randomButton = findViewById(R.id.random_nickname);
        specialButton = findViewById(R.id.special_nicknames);
        favsLayout = findViewById(R.id.button_favs);

        customButton.setOnClickListener(new NavigateClickListener(this, ZERO_INDEX));
        randomButton.setOnClickListener(new NavigateClickListener(this, 1));
        specialButton.setOnClickListener(new NavigateClickListener(this, 2));
        favsLayout.setOnClickListener(new NavigateClickListener(this, 3));

        // The handler is stored in the inherited billingHandler field, and the same instance is
        // passed to billingProcessor.initialize.
        BillingHandler billingHandler = new BillingHandler(4, this);
        this.billingHandler = billingHandler;
        billingProcessor.initialize(this, billingHandler);
    }
}
