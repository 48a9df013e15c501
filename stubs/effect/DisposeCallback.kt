// Stand-in for androidx.compose.runtime.DisposableEffectResult (kind 1 disposes the target).
package effect

import platform.DisposableTarget

/**
 * No dispose method, unlike DisposableEffectResult, so target is never disposed.
 */
class DisposeCallback(kind: Int, target: DisposableTarget)
