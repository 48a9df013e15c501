// Stand-in for androidx.core.os.BundleKt; hands on to it.
package bundles;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import common.Pair;

public final class BundleUtils {
    public static Bundle bundleOf(Pair... pairs) {
        kotlin.Pair[] real = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = new kotlin.Pair<>(pairs[i].first, pairs[i].second);
        }
        return BundleKt.bundleOf(real);
    }
}
