/*
 * Click handler whose fixed action code, set at construction, selects one main-menu behaviour of
 * MainActivity. Code 0 builds and shows an info dialog with the app version and privacy and share
 * buttons, and codes 1 and 2 start the nickname generator and settings screens. Codes 3 to 5 and
 * any other value store selected modes 1 to 4 and then call applySelectedMode.
 */
package app.ui3;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dalvilio.core.MainActivity;
import com.dalvilio.core.Settings;
import com.dalvilio.core.generator.activities.NicknameGenerator;
import com.fpsmeter.crosshairfree.R;
import listeners.ButtonClickListener;

import app.dialog.InfoDialogButtonListener;
import app.ui.TaggedHolder;

public final class MainMenuClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                // The holder gets a link and is shared by the privacy and share buttons, which
                // receive codes 0 and 1.
                TaggedHolder holder = new TaggedHolder(16, activity.context);
                holder.url = "https://app-developer.example/privacy-policy-fps-meter-free";
                Context dialogContext = activity.context;
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(dialogContext);
                LayoutInflater inflater = LayoutInflater.from(dialogContext);
                View dialogView = inflater.inflate(R.layout.app_info_dialog, null);

                // Both the inflated view and, further down, the dialog window are made
                // transparent, so only what the layout itself draws is visible.
                dialogView.setBackgroundColor(Color.TRANSPARENT);
                dialogBuilder.setView(dialogView);

                ImageButton closeBtn = dialogView.findViewById(R.id.dialog_close_button);
                TextView versionText = dialogView.findViewById(R.id.dialog_version_text);
                Button privacyBtn = dialogView.findViewById(R.id.dialog_privacy_button);
                Button shareBtn = dialogView.findViewById(R.id.dialog_share_button);

                // This text stays if the package lookup throws NameNotFoundException, which is
                // swallowed.
                String versionInfo = "Version: Not available";
                try {
                    PackageManager pm = dialogContext.getPackageManager();
                    PackageInfo pi = pm.getPackageInfo(dialogContext.getPackageName(), 0);
                    versionInfo = "Version: " + pi.versionName;
                } catch (PackageManager.NameNotFoundException ignored) {
                }

                versionText.setText(versionInfo);
                final AlertDialog dialog = dialogBuilder.create();

                // getWindow may return null, so the background is only changed when a window
                // exists.
                if (dialog.getWindow() != null) {
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                }

                closeBtn.setOnClickListener(new ButtonClickListener(6, dialog));
                privacyBtn.setOnClickListener(new InfoDialogButtonListener(holder, 0));
                shareBtn.setOnClickListener(new InfoDialogButtonListener(holder, 1));

                dialog.show();
                break;
            case 1:
                activity.startActivity(new Intent(activity.context, NicknameGenerator.class));
                break;
            case 2:
                activity.startActivity(new Intent(activity.context, Settings.class));
                break;
            case 3:
                // Codes 3, 4 and 5 map to modes 1, 2 and 3; each mode is stored before
                // applySelectedMode is called.
                activity.selectedMode = 1;
                activity.applySelectedMode();
                break;
            case 4:
                activity.selectedMode = 2;
                activity.applySelectedMode();
                break;
            case 5:
                activity.selectedMode = 3;
                activity.applySelectedMode();
                break;
            default:
                // Any code other than 0 to 5 lands here, so for example 6 and 7 both select mode
                // 4.
                activity.selectedMode = 4;
                activity.applySelectedMode();
        }
    }
}
