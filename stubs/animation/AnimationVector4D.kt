// Stand-in for androidx.compose.animation.core.AnimationVector4D.
package animation

typealias AnimationVector4D = androidx.compose.animation.core.AnimationVector4D
