// Stand-in for androidx.compose.runtime.DisposableEffectResult's target.
package platform

interface DisposableTarget
