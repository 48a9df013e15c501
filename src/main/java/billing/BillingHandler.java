/*
 * Billing listener that only records state: initialized becomes true once billing reports it is
 * set up. The constructor stores kind and activity without using them.
 */
package billing;

import com.dalvilio.core.BaseActivity;

import java.util.Collections;
import java.util.List;

/**
 * Billing listener; kind 4 is the nickname menu's, which records what the service reports owned.
 */
public final class BillingHandler implements BillingProcessor.BillingListener {
    public final int kind;
    public final BaseActivity activity;
    public boolean initialized = false;
    /**
     * Starts as an empty list and is replaced by each list passed to onPurchasesChecked.
     */
    public List<String> ownedProducts = Collections.emptyList();

    public BillingHandler(int kind, BaseActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onBillingInitialized() {
        initialized = true;
    }

    @Override
    public void onPurchasesChecked(List<String> ownedProducts) {
        this.ownedProducts = ownedProducts;
    }
}
