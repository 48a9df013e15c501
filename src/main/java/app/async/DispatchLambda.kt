package app.async

import android.content.res.Configuration
import android.content.res.Resources
import android.os.CancellationSignal

import androidx.compose.animation.core.AnimationVector4D
import kotlinx.coroutines.channels.Channel
import checks.throwIllegalStateException
import androidx.collection.IntObjectMap
import androidx.collection.ObjectList
import androidx.collection.ScatterMap
import androidx.collection.ScatterSet
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import com.google.common.util.concurrent.ListenableFuture
import dnd.DragAndDropSession
import draganddrop.DragAndDropNode
import drawing.DrawScope
import effect.DisposeCallback
import event.Event
import graphics.CanvasTransform
import androidx.compose.ui.graphics.Color
import graphics.ReusableGraphicsLayerScope
import graphics.SimpleGraphicsLayerModifier
import input.PointerEvent
import input.PointerInputHandler
import kotlin.jvm.internal.Ref
import layer.GraphicsLayer
import node.AlignmentLines
import node.AlignmentLinesOwner
import node.TraversalAction
import node.traverseDescendants
import platform.DisposableTarget
import platform.DrawLayer
import platform.GlobalSnapshotManager
import platform.describeNode
import request.PendingRequest
import androidx.compose.runtime.MutableState
import semantics.Role
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import semantics.setRole
import sink.EventSink

// A single callback class; mode selects which callback invoke runs
class DispatchLambda(
    val mode: Int,
    val captured: Any?
) : (Any?) -> Any? {

    /**
     * Only handled is kept. session and node are ignored, and the mode is fixed at 9.
     */
    constructor(
        session: DragAndDropSession,
        node: DragAndDropNode,
        handled: Ref.BooleanRef
    ) : this(9, handled)

    override fun invoke(arg: Any?): Any? {
        // Text used for elements in modes 18 to 20 that are the collection itself. It keeps a
        // collection that contains itself from recursing in toString.
        val self = "(this)"
        return when (mode) {
            0 -> {
                (captured as ListenableFuture<*>).cancel(false)
                Unit
            }
            1 -> {
                val owner = arg as AlignmentLinesOwner
                val lines = captured as AlignmentLines
                if (owner.isPlaced) {
                    // Dirty alignment lines are laid out again first, so the copied positions are
                    // current.
                    if (owner.alignmentLines.dirty) {
                        owner.layoutChildren()
                    }
                    for ((line, position) in owner.alignmentLines.alignmentLineMap) {
                        AlignmentLines.addAlignmentLine(lines, line, position, owner.innerCoordinator)
                    }
                    // Walk up the coordinator chain until the owner of the collected lines
                    var coordinator = owner.innerCoordinator.wrappedBy!!
                    while (coordinator != lines.alignmentLinesOwner.innerCoordinator) {
                        for (line in lines.getAlignmentLinesMap(coordinator).keys) {
                            AlignmentLines.addAlignmentLine(
                                lines, line, lines.getPositionFor(coordinator, line), coordinator
                            )
                        }
                        coordinator = coordinator.wrappedBy!!
                    }
                }
                Unit
            }
            2 -> {
                (captured as EventSink).accept(arg as Event)
                true
            }
            3 -> (captured as IntObjectMap<*>).get((arg as SemanticsNode).id)
            4 -> describeNode(arg as SemanticsNode, captured as Resources)
            5 -> {
                val configuration = arg as Configuration
                (captured as MutableState<Configuration>).value = Configuration(configuration)
                Unit
            }
            6 -> DisposeCallback(1, captured as DisposableTarget)
            7 -> {
                // Only the caller that flips sent from false to true sends. At most one Unit is
                // queued while the flag stays true.
                if (GlobalSnapshotManager.sent.compareAndSet(false, true)) {
                    (captured as Channel<Unit>).trySend(Unit)
                }
                Unit
            }
            8 -> {
                val scope = arg as DrawScope
                val layer = captured as DrawLayer
                val canvas = scope.drawContext.canvas
                val drawBlock = layer.drawBlock
                if (drawBlock != null) {
                    drawBlock(canvas, scope.drawContext.graphicsLayer)
                }
                Unit
            }
            9 -> {
                val node = arg as DragAndDropNode
                // A detached node skips its subtree, while an attached node lets traversal
                // continue.
                var action = TraversalAction.SkipSubtreeAndContinueTraversal
                if (node.isAttached) {
                    if (node.currentTarget != null) {
                        // Throws if a target is already set when the session starts.
                        throwIllegalStateException("DragAndDropTarget self reference must be null at the start of a drag and drop session")
                    }
                    node.currentTarget = null
                    val handled = captured as Ref.BooleanRef
                    // No target was accepted, so the handled flag stays as it was
                    handled.element = handled.element
                    action = TraversalAction.ContinueTraversal
                }
                action
            }
            10 -> {
                val node = arg as DragAndDropNode
                var action = TraversalAction.SkipSubtreeAndContinueTraversal
                if (node.node.isAttached) {
                    val target = node.currentTarget
                    if (target != null) {
                        val session = captured as DragAndDropSession
                        // Mode 10 is applied to the current target first. Its descendants are
                        // visited only if that call returns ContinueTraversal. Both target fields
                        // are then cleared.
                        val visitor = DispatchLambda(10, session)
                        if (visitor.invoke(target) == TraversalAction.ContinueTraversal) {
                            traverseDescendants(target, visitor)
                        }
                    }
                    node.currentTarget = null
                    node.lastChildTarget = null
                    action = TraversalAction.ContinueTraversal
                }
                action
            }
            11 -> {
                // Cancels only when arg is non-null.
                if (arg != null) {
                    (captured as CancellationSignal).cancel()
                }
                Unit
            }
            12 -> {
                setRole(arg as SemanticsPropertyReceiver, (captured as Role).value)
                Unit
            }
            13 -> {
                val receiver = arg as SemanticsPropertyReceiver
                val description = captured as String
                receiver.set(SemanticsProperties.ContentDescription, listOf(description))
                Unit
            }
            14 -> {
                (arg as MutableList<Float>).add((captured as Function0<Float>).invoke())
                true
            }
            15 -> {
                // Only properties that differ are copied, and each one sets its own bit. For
                // example, if only scaleX and alpha change, mutatedFields gains 0x1 or 0x4, which
                // is 0x5.
                val scope = arg as ReusableGraphicsLayerScope
                val modifier = captured as SimpleGraphicsLayerModifier
                // Copy each changed property and mark it in mutatedFields
                val scaleX = modifier.scaleX
                if (scope.scaleX != scaleX) {
                    scope.mutatedFields = scope.mutatedFields or 0x1
                    scope.scaleX = scaleX
                }
                val scaleY = modifier.scaleY
                if (scope.scaleY != scaleY) {
                    scope.mutatedFields = scope.mutatedFields or 0x2
                    scope.scaleY = scaleY
                }
                val alpha = modifier.alpha
                if (scope.alpha != alpha) {
                    scope.mutatedFields = scope.mutatedFields or 0x4
                    scope.alpha = alpha
                }
                val translationX = modifier.translationX
                if (scope.translationX != translationX) {
                    scope.mutatedFields = scope.mutatedFields or 0x8
                    scope.translationX = translationX
                }
                val translationY = modifier.translationY
                if (scope.translationY != translationY) {
                    scope.mutatedFields = scope.mutatedFields or 0x10
                    scope.translationY = translationY
                }
                val shadowElevation = modifier.shadowElevation
                if (scope.shadowElevation != shadowElevation) {
                    scope.mutatedFields = scope.mutatedFields or 0x20
                    scope.shadowElevation = shadowElevation
                }
                val rotationX = modifier.rotationX
                if (scope.rotationX != rotationX) {
                    scope.mutatedFields = scope.mutatedFields or 0x100
                    scope.rotationX = rotationX
                }
                val rotationY = modifier.rotationY
                if (scope.rotationY != rotationY) {
                    scope.mutatedFields = scope.mutatedFields or 0x200
                    scope.rotationY = rotationY
                }
                val rotationZ = modifier.rotationZ
                if (scope.rotationZ != rotationZ) {
                    scope.mutatedFields = scope.mutatedFields or 0x400
                    scope.rotationZ = rotationZ
                }
                val cameraDistance = modifier.cameraDistance
                if (scope.cameraDistance != cameraDistance) {
                    scope.mutatedFields = scope.mutatedFields or 0x800
                    scope.cameraDistance = cameraDistance
                }
                val transformOrigin = modifier.transformOrigin
                if (scope.transformOrigin != transformOrigin) {
                    scope.mutatedFields = scope.mutatedFields or 0x1000
                    scope.transformOrigin = transformOrigin
                }
                val shape = modifier.shape
                if (scope.shape != shape) {
                    scope.mutatedFields = scope.mutatedFields or 0x2000
                    scope.shape = shape
                }
                val clip = modifier.clip
                if (scope.clip != clip) {
                    scope.mutatedFields = scope.mutatedFields or 0x4000
                    scope.clip = clip
                }
                val ambientShadowColor = modifier.ambientShadowColor
                if (scope.ambientShadowColor != ambientShadowColor) {
                    scope.mutatedFields = scope.mutatedFields or 0x40
                    scope.ambientShadowColor = ambientShadowColor
                }
                val spotShadowColor = modifier.spotShadowColor
                if (scope.spotShadowColor != spotShadowColor) {
                    scope.mutatedFields = scope.mutatedFields or 0x80
                    scope.spotShadowColor = spotShadowColor
                }
                val compositingStrategy = modifier.compositingStrategy
                if (scope.compositingStrategy != compositingStrategy) {
                    scope.mutatedFields = scope.mutatedFields or 0x8000
                    scope.compositingStrategy = compositingStrategy
                }
                Unit
            }
            16 -> {
                val scope = arg as DrawScope
                val layer = captured as GraphicsLayer
                val clipPath = layer.clipPath
                if (layer.clip && layer.outlineValid && clipPath != null) {
                    val context = scope.drawContext
                    val previousSize = context.size
                    // The canvas state and size are restored in finally, so the clip is undone
                    // even if drawContent throws.
                    context.canvas.save()
                    try {
                        (context.transform as CanvasTransform).drawContext.canvas.clipPath(clipPath)
                        layer.drawContent(scope)
                    } finally {
                        context.canvas.restore()
                        context.size = previousSize
                    }
                } else {
                    layer.drawContent(scope)
                }
                Unit
            }
            17 -> {
                val event = arg as PointerEvent
                val handler = captured as PointerInputHandler
                handler.handleEvent(event)
                // The handler runs first, and the optional onEvent listener runs after it.
                handler.onEvent?.invoke(event)
                Unit
            }
            18 -> if (arg !== captured as ScatterMap<*, *>) arg.toString() else self
            19 -> if (arg !== captured as ScatterSet<*>) arg.toString() else self
            20 -> if (arg !== captured as ObjectList<*>) arg.toString() else self
            21 -> {
                val vector = arg as AnimationVector4D
                // v1 is alpha, v2 is lightness, and v3 and v4 are the Oklab a and b values. Each
                // is clamped before the colour is built, so an animation overshoot of v2 = 1.2
                // becomes 1.0. The result is converted into the captured colour space.
                val lightness = vector.v2.coerceIn(0f, 1f)
                val a = vector.v3.coerceIn(-0.5f, 0.5f)
                val b = vector.v4.coerceIn(-0.5f, 0.5f)
                val alpha = vector.v1.coerceIn(0f, 1f)
                Color(lightness, a, b, alpha, ColorSpaces.Oklab).convert(captured as ColorSpace)
            }
            else -> {
                val cause = arg as Throwable?
                val request = captured as PendingRequest
                request.continuation?.cancel(cause)
                request.continuation = null
                Unit
            }
        }
    }
}
