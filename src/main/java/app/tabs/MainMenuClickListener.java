/*
 * Handles clicks from the activity's main menu, with one listener per button and the action code
 * fixed at construction. Code 0 opens the Crosshairs screen and code 1 opens an external store
 * page. The remaining codes record which feature a rewarded ad should unlock, then ask the
 * activity to load one.
 */
package app.tabs;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.dalvilio.free.Crosshairs;
import com.dalvilio.free.MainActivityFree;

public final class MainMenuClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivityFree activity;

    public MainMenuClickListener(MainActivityFree activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivityFree mainActivityFree = this.activity;
        switch (this.action) {
            case 0: {
                mainActivityFree.startActivity(new Intent(mainActivityFree, Crosshairs.class));
                break;
            }
            case 1: {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalvilio.gamerbubbles"));
                    mainActivityFree.startActivity(intent);
                    break;
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(mainActivityFree, "Play store or webview not found! Link copied!", Toast.LENGTH_SHORT).show();
                    break;
                }
            }
            case 2: {
                // pendingFeature is written before loadRewardedAd, so the chosen feature is
                // already set when the ad request begins; codes 2, 3 and 4 map to features 1, 2
                // and 3.
                mainActivityFree.pendingFeature = 1;
                mainActivityFree.loadRewardedAd();
                break;
            }
            case 3: {
                mainActivityFree.pendingFeature = 2;
                mainActivityFree.loadRewardedAd();
                break;
            }
            case 4: {
                mainActivityFree.pendingFeature = 3;
                mainActivityFree.loadRewardedAd();
                break;
            }
            // Any code other than 0 to 4, including negative ones, lands here and selects feature
            // 4.
            default: {
                mainActivityFree.pendingFeature = 4;
                mainActivityFree.loadRewardedAd();
                break;
            }
        }
    }
}
