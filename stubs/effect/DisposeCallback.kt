// Stand-in for androidx.compose.runtime.DisposableEffectResult (kind 1 disposes the target).
package effect

import platform.DisposableTarget

class DisposeCallback(val kind: Int, val target: DisposableTarget)
