package savedstate;

import androidx.lifecycle.t_2;

import app.ui.TaggedHolder;

/**
 * Supplies the TaggedHolder that providers register with.
 */
public interface RegistryOwner extends t_2 {
    TaggedHolder getRegistry();
}
