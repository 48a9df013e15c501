/*
 * LifecycleOwner that also exposes a TaggedHolder via getRegistry.
 */
package savedstate;

import androidx.lifecycle.LifecycleOwner;

import app.ui.TaggedHolder;

public interface RegistryOwner extends LifecycleOwner {
    TaggedHolder getRegistry();
}
