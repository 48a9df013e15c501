package billing;

import android.content.Context;

import java.util.Collections;
import java.util.List;

// Stand-in for the Play Billing service (not served here): it connects at once and owns no purchase, so the app stays unpaid.
public class BillingProcessor {
    public interface BillingListener {
        void onBillingInitialized();

        void onPurchasesChecked(List<String> ownedProducts);
    }

    public void initialize(Context context, BillingListener listener) {
        listener.onBillingInitialized();
        listener.onPurchasesChecked(Collections.<String>emptyList());
    }
}
