// Stand-in for the block androidx.work's setForegroundAsync runs through executeAsync.
package app.work;

import kotlin.jvm.functions.Function0;

public interface ForegroundWork extends Function0<Object> {
}
