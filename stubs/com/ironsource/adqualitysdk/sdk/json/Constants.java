// Stand-in for the ad SDK's constants; the hidden key is not given.
package com.ironsource.adqualitysdk.sdk.json;

final class Constants {
    static String SENSITIVE_KEY;
}
