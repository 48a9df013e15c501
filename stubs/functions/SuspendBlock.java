// Stand-in for a suspending kotlin.jvm.functions.Function2 block; typed as CrosshairTabCoroutine's block parameter.
package functions;

import kotlin.jvm.functions.Function1;

public interface SuspendBlock extends Function1<Integer, kotlin.Unit> {
}
