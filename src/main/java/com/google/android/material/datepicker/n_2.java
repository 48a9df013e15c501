package com.google.android.material.datepicker;

import android.app.Dialog;
import android.view.View;

/**
 * kind 6 closes the dialog it holds. (kind 5, the random-name screen's generate button, calls
 * RandomGenerator.generateNickname once that screen compiles.)
 */
public final class n_2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public n_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 6:
                ((Dialog) target).dismiss();
                break;
        }
    }
}
