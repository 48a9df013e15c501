/*
 * Opens one of four screens from the NicknameGenerator activity according to mode: 0 opens
 * CustomGenerator, 1 RandomGenerator, 2 SpecialGenerator, and any other value FavoriteNicks. Each
 * intent is explicit, built from the generator as Context and the target Activity class.
 */
package lordenex;

import android.content.Intent;
import android.view.View;

import com.dalvilio.core.generator.activities.CustomGenerator;
import com.dalvilio.core.generator.activities.FavoriteNicks;
import com.dalvilio.core.generator.activities.NicknameGenerator;
import com.dalvilio.core.generator.activities.RandomGenerator;
import com.dalvilio.core.generator.activities.SpecialGenerator;

public final class NavigateClickListener implements View.OnClickListener {
    public final int mode;
    public final NicknameGenerator generator;

    public NavigateClickListener(final NicknameGenerator generator, final int mode) {
        this.mode = mode;
        this.generator = generator;
    }

    @Override
    public final void onClick(final View view) {
        switch (mode) {
            case 0:
                generator.startActivity(new Intent(generator, CustomGenerator.class));
                break;

            case 1:
                generator.startActivity(new Intent(generator, RandomGenerator.class));
                break;

            case 2:
                generator.startActivity(new Intent(generator, SpecialGenerator.class));
                break;

            // Every other mode value, negatives included, falls through to FavoriteNicks.
            default:
                generator.startActivity(new Intent(generator, FavoriteNicks.class));
                break;
        }
    }
}
