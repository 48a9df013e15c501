// Stand-in for the block androidx.work's setForegroundAsync runs through executeAsync.
package app.work;

import functions.Block;

public interface ForegroundWork extends Block {
}
