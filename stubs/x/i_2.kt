// Stand-in for androidx.compose.animation.core.Animatable of a float.
package x

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

typealias i_2 = Animatable<Float, AnimationVector1D>
