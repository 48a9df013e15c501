// Stand-in for androidx.compose.runtime.Recomposer.State.
package runtime

enum class RecomposerState {
    ShutDown,
    ShuttingDown,
    Idle
}
