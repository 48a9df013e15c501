// Stand-in for androidx.compose.animation.core helpers (j is spring, d is Animatable.animateTo); hands on to them.
package x

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object d_2 {
    @JvmStatic
    fun j(visibilityThreshold: Float, stiffness: Float, dampingRatio: Float, mask: Int): SpringSpec<Float> =
        spring(dampingRatio, stiffness, visibilityThreshold)

    /**
     * endListener is ignored; animateTo runs without a block.
     */
    @JvmStatic
    fun d(animatable: Animatable<Float, AnimationVector1D>, target: Float, spec: SpringSpec<Float>, endListener: Any?, continuation: Continuation<Any?>): Any? =
        (suspend { animatable.animateTo(target, spec) }).startCoroutineUninterceptedOrReturn(continuation)
}
