// Stand-in for the onFrame lambda of androidx.compose.runtime.withFrameNanos (by kind); frame time in, nothing to do.
package app.tasks

class FrameCallback(val kind: Int) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = Unit
}
