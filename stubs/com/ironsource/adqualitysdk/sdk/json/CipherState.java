// Stand-in for the ad SDK's string-cipher state; it decodes nothing (mix and transform do no cipher work).
package com.ironsource.adqualitysdk.sdk.json;

final class CipherState {
    static final Object lock = new Object();
    static int index;
    static int left;
    static int right;

    static void mix(int[] keys) {
    }

    static int transform(int value) {
        return 0;
    }
}
