/*
 * Lets one class play many unrelated roles: each constructor records a role number in kind and
 * fills the two untyped slots, primary and secondary, with the objects that role needs. Most
 * methods cast those slots to the types of one role, so a method called on an instance built for
 * another kind fails with a cast or null error. Roles include a block counter, a lock-guarded
 * token registry, an int position map with a list of entries to shift, saved-state bookkeeping, a
 * splash screen, crosshair seek-bar handling, emoji span collection and a card shadow padding
 * helper. The companion walks a layout tree and sends positioned callbacks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import android.animation.Animator
import android.content.res.Resources
import android.os.Bundle
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.util.TypedValue
import android.view.Choreographer
import android.view.View
import android.view.WindowInsetsAnimation
import androidx.core.graphics.Insets
import android.view.animation.Animation
import android.widget.EditText
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.r1_2

import saver.SaverScope
import saver.StateSaver

import layout.DefaultScreenCondition
import layout.MeasurePolicy

import base.Owner

import com.dalvilio.core.Settings
import com.dalvilio.core.StartScreen
import com.fpsmeter.crosshairfree.R
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.warkiz.widget.IndicatorSeekBar

import node.DelegatingNode
import node.LayoutNode
import node.LayoutState
import node.NodeUtils
import node.PositionAwareNode

import modifier.ModifierNode

import emoji.ContextHolder
import emoji.GlyphEntry
import emoji.GlyphSpan
import emoji.SpanCallback
import emoji.SpanText

import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

import font.FontRequestCallback

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import support.TokenRegistry

import model.WorkId
import token.RunToken
import seekbar.SeekListener
import seekbar.SeekState
import inject.Factory
import inject.TaskTracker
import client.ApiClient
import client.ClientOptions
import module.Module
import collection.ObjectVector
import savedstate.SavedStateCore
import savedstate.RestorableClassesProvider as RecreationRegistry
import androidx.savedstate.SavedStateRegistry.SavedStateProvider as StateProvider
import tasks.KindedRunnable
import typeface.TypefaceResult
import splash.ScreenCondition
import predraw.PreDrawHandler
import session.SessionCallback

open class TaggedHolder : StateSaver, SeekListener, SpanCallback, Factory, OnCompleteListener<Void> {
    // Selects which role this instance plays; set by the constructors.
    var kind: Int = 0
    /**
     * First role slot. Its type depends on kind: an ObjectVector for 6, a Choreographer for 11, an
     * AtomicInteger for 26, an IntArray for the position-map methods, and so on.
     */
    var primary: Any? = null
    /**
     * Second role slot. For kind 21 it is only a private lock object. For the position-map methods
     * it is the list whose indices are shifted.
     */
    var secondary: Any? = null
    // Kind 16 (the info dialog's holder): the privacy-policy link its buttons open and share.
    @JvmField var url: String? = null

    /**
     * Stores only primary. Secondary stays null, which scheduleRecreation and the shift methods
     * treat as having no registry or list yet.
     */
    constructor(kind: Int, v: Any?) {
        this.kind = kind
        this.primary = v
    }

    /**
     * Only the kind is recorded, so both slots start null. ensureSize then allocates the int array
     * on first use.
     */
    constructor(kind: Int, v: Boolean) {
        this.kind = kind
    }

    constructor(kind: Int, p: Any?, s: Any?) {
        this.kind = kind
        this.primary = p
        this.secondary = s
    }

    /**
     * Unlisted kinds get two synchronized weak-keyed maps, which notifyFailure snapshots. Their
     * entries can disappear once the keys are otherwise unreachable.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (this.kind) {
            6 -> {
                primary = ObjectVector(arrayOfNulls<LayoutNode>(16))
            }
            11 -> {
                primary = Choreographer.getInstance()
                secondary = Looper.myLooper()
            }
            24 -> {
                primary = mutableStateOf<Boolean>(false)
            }
            else -> {
                primary = Collections.synchronizedMap(WeakHashMap<Any, Any?>())
                secondary = Collections.synchronizedMap(WeakHashMap<Any, Any?>())
            }
        }
    }

    /**
     * Kind 19 gathers "name=value" strings through add and prints them in toString behind the
     * tag's simple class name.
     */
    constructor(tag: Any) {
        this.kind = 19
        this.secondary = tag
        primary = ArrayList<Any>()
    }

    constructor(tag: String, session: android.support.v4.media.session.a_2, callback: SessionCallback) {
        this.kind = 18
        this.secondary = tag
        this.primary = session
    }

    /**
     * The policy is wrapped in Compose mutable state, so getMeasurePolicy reads it as snapshot
     * state.
     */
    constructor(composition: LayoutNode, coroutineContext: MeasurePolicy) {
        this.kind = 5
        this.primary = composition
        this.secondary = mutableStateOf<MeasurePolicy>(coroutineContext)
    }

    /**
     * Kind 26 holds a count of active blocks and a flag that makes tryBlock refuse.
     */
    constructor(composition: Owner) {
        this.kind = 26
        this.primary = AtomicInteger(0)
        this.secondary = AtomicBoolean(false)
    }

    /**
     * Kind 8 serves the seek-bar callbacks: the settings go in secondary and the crosshair image
     * in primary.
     */
    constructor(setting: Settings, imageView: ImageView) {
        this.kind = 8
        this.secondary = setting
        this.primary = imageView
    }

    /**
     * The fresh Any is a private monitor, so tokenFor, contains and remove run one at a time on
     * this holder.
     */
    constructor(settings: TokenRegistry) {
        this.kind = 21
        this.primary = settings
        this.secondary = Any()
    }

    /**
     * Runs the kind-24 path first, so primary is a false MutableState and secondary then holds the
     * given nullable value.
     */
    constructor(value: Boolean?) : this(24) {
        this.secondary = mutableStateOf<Boolean?>(value)
    }

    /**
     * Kind 15 holds either a view Animation in primary or an Animator in secondary, with the other
     * slot null.
     */
    constructor(a: Animation) {
        this.kind = 15
        this.primary = a
        this.secondary = null
    }

    constructor(animator: Animator) {
        this.kind = 15
        this.primary = null
        this.secondary = animator
    }

    /**
     * Both bounds are converted to compat Insets, and toString prints them for kind 27.
     */
    constructor(bounds: WindowInsetsAnimation.Bounds) {
        this.kind = 27
        this.primary = Insets.toCompatInsets(bounds.lowerBound)
        this.secondary = Insets.toCompatInsets(bounds.upperBound)
    }

    /**
     * Attaches a watcher to the field and installs one shared editable factory. The outer null
     * check skips the lock once the factory exists, and the inner check stops two racing threads
     * from each publishing one.
     */
    constructor(view: EditText) {
        this.kind = 0
        this.primary = view
        this.secondary = EditTextWatcher(view)
        view.addTextChangedListener(this.secondary as EditTextWatcher)
        if (WatcherEditableFactory.instance == null) {
            synchronized(WatcherEditableFactory.lock) {
                if (WatcherEditableFactory.instance == null) {
                    val aVar2 = WatcherEditableFactory()
                    try {
                        // The lookup of the ChangeWatcher class by reflection may fail. The error
                        // is swallowed and the factory is published anyway.
                        WatcherEditableFactory.changeWatcherClass = Class.forName("android.text.DynamicLayout\$ChangeWatcher", false, WatcherEditableFactory::class.java.classLoader)
                    } catch (e2: Throwable) {
                    }
                    WatcherEditableFactory.instance = aVar2
                }
            }
        }
        view.setEditableFactory(WatcherEditableFactory.instance)
    }

    /**
     * Kind 23 drives a splash screen and starts with a default condition until setCondition
     * replaces it.
     */
    constructor(activity: StartScreen) {
        this.kind = 23
        this.primary = activity
        this.secondary = DefaultScreenCondition(15)
    }

    /**
     * Kind 20 keeps only the card view, in secondary. setShadowPadding reads it from there.
     */
    constructor(cardView: CardView) {
        this.kind = 20
        this.secondary = cardView
    }

    /**
     * Reads from the registry while holding the secondary monitor, the same lock that contains and
     * remove take.
     */
    fun tokenFor(id: WorkId): RunToken {
        return synchronized(this.secondary!!) {
            (this.primary as TokenRegistry).tokenFor(id)
        }
    }

    /**
     * Each call must match an earlier successful tryBlock. With the count at 0, the decrement
     * makes it -1 and the method throws.
     */
    fun unblock() {
        synchronized(this) {
            (this.primary as AtomicInteger).decrementAndGet()
            if ((this.primary as AtomicInteger).get() < 0) {
                throw IllegalStateException("Unbalanced call to unblock() detected.")
            }
        }
    }

    /**
     * Copies both maps while holding each map's own monitor, then iterates the copies so
     * concurrent writers don't interfere. If z is true, every task source fails; otherwise only
     * those whose value is true do. Example: z false with {t1:true, t2:false} sets an ApiException
     * on t1 only.
     */
    fun notifyFailure(z: Boolean, status: Status) {
        val pendingResults = this.primary as Map<Any?, Boolean>
        val map = synchronized(pendingResults) {
            HashMap(pendingResults)
        }
        val pendingTasks = this.secondary as Map<Any?, Boolean>
        val map1 = synchronized(pendingTasks) {
            HashMap(pendingTasks)
        }
        for (entry in map.entries) {
            if (z || entry.value) {
                // Entries of the first map can never be completed here.
                throw ClassCastException()
            }
        }
        for (entry in map1.entries) {
            if (!z && !entry.value) {
                continue
            }
            (entry.key as TaskCompletionSource<*>).trySetException(ApiException(status))
        }
    }

    /**
     * Stays null until handleMatch has created the SpanText.
     */
    override fun getResult(): Any? {
        return this.primary as SpanText?
    }

    /**
     * A match whose flags have the 4 bit set is skipped without a span. The text is wrapped on
     * first use: it is reused if already Spannable, otherwise copied. Later matches add spans to
     * the same SpanText. 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. The method always returns true.
     */
    override fun handleMatch(text: CharSequence, spanStart: Int, spanEnd: Int, lineBreakConfigSpan: GlyphEntry): Boolean {
        if ((lineBreakConfigSpan.flags and 4) > 0) {
            return true
        }
        if (this.primary == null) {
            val spannableString = if (text is Spannable) text else SpannableString(text)
            primary = SpanText(spannableString)
        }
        val k2Var = GlyphSpan(lineBreakConfigSpan)
        (this.primary as SpanText).setSpan(k2Var, spanStart, spanEnd, 33)
        return true
    }

    /**
     * Restoring delegates to the one-argument function in secondary, and save uses the
     * two-argument function in primary.
     */
    override fun restore(locale: Any?): Any? {
        return (this.secondary as Function1<Any?, Any?>).invoke(locale)
    }

    /**
     * Saves the final scale. Progress 60 gives 60 / 120 = 0.5 under "ch_scale_factor".
     */
    override fun onSeekFinished(indicatorSeekBar: IndicatorSeekBar) {
        (this.secondary as Settings).saveFloat("ch_scale_factor", indicatorSeekBar.progressFloat / 120.0f)
    }

    /**
     * Applies the scale live to both image axes and to the settings without saving it, and marks
     * the settings as changed.
     */
    override fun onSeeking(obj: SeekState) {
        val settings = this.secondary as Settings
        val f = obj.progress / 120.0f
        settings.crosshairScale = f
        val imageView = this.primary as ImageView
        imageView.scaleX = f
        imageView.scaleY = f
        settings.hasChanges = true
    }

    /**
     * Saving is the counterpart of restore and uses the function kept in primary.
     */
    override fun save(aVar: SaverScope, obj: Any?): Any? {
        return (this.primary as Function2<Any?, Any?, Any?>).invoke(aVar, obj)
    }

    /**
     * Entries keep insertion order, and toString joins them with ", ".
     */
    fun add(obj: Any?, str: String) {
        (this.primary as ArrayList<String>).add("$str=$obj")
    }

    /**
     * Synchronized on this, like unblock. Once the flag is set it returns false without counting;
     * otherwise it adds one active block.
     */
    fun tryBlock(): Boolean {
        synchronized(this) {
            if ((this.secondary as AtomicBoolean).get()) {
                return false
            }
            (this.primary as AtomicInteger).incrementAndGet()
            return true
        }
    }

    /**
     * Marks every slot as empty (-1) but keeps the array's size. It also drops the list of
     * entries.
     */
    fun clear() {
        val intArray = this.primary as IntArray?
        if (intArray != null) {
            Arrays.fill(intArray, -1)
        }
        this.secondary = null
    }

    /**
     * Hands out each key's bundle at most once: the key is removed after reading. When nothing is
     * left, restoredState becomes null so later calls return null at once.
     */
    fun consumeRestoredStateForKey(key: String): Bundle? {
        val aVar = this.primary as SavedStateCore
        if (!aVar.isRestored) {
            throw IllegalStateException("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state")
        }
        val bundle = aVar.restoredState ?: return null
        val bundle2 = if (bundle.containsKey(key)) bundle.getBundle(key) else null
        bundle.remove(key)
        if (bundle.isEmpty) {
            aVar.restoredState = null
        }
        return bundle2
    }

    /**
     * Checks under the same monitor as tokenFor and remove.
     */
    fun contains(key: WorkId?): Boolean {
        return synchronized(this.secondary!!) {
            (this.primary as TokenRegistry).tokens.containsKey(key)
        }
    }

    /**
     * Builds the client from the module's context and the options made by the nested factory. The
     * cast fails if that factory returns another type.
     */
    override fun create(): Any? {
        val context = ((this.primary as Module).contextHolder as ContextHolder).context
        val k = (this.secondary as Factory).create()
        return ApiClient(context, k as ClientOptions)
    }

    /**
     * Grows the map so that index is a valid slot, with new slots set to -1. From null with index
     * 3, it allocates max(3, 10) + 1 = 11 slots. From size 11 with index 30, the size doubles 11 →
     * 22 → 44, the old 11 values are copied, and slots 11 to 43 are filled with -1.
     */
    fun ensureSize(index: Int) {
        val intArray = this.primary as IntArray?
        if (intArray == null) {
            val intArray2 = IntArray(Math.max(index, 10) + 1)
            primary = intArray2
            Arrays.fill(intArray2, -1)
            return
        }
        if (index >= intArray.size) {
            var size = intArray.size
            while (size <= index) {
                size *= 2
            }
            val intArray3 = IntArray(size)
            java.lang.System.arraycopy(intArray, 0, intArray3, 0, intArray.size)
            primary = intArray3
            Arrays.fill(intArray3, intArray.size, intArray3.size, -1)
        }
    }

    fun getMeasurePolicy(): MeasurePolicy {
        return (this.secondary as MutableState<*>).value as MeasurePolicy
    }

    /**
     * Drops the finished task's source from the tracker's pending set while holding the tracker's
     * lock.
     */
    override fun onComplete(task: Task<Void>) {
        val jVar = this.primary as TaskTracker
        val taskCompletionSource = this.secondary as TaskCompletionSource<*>
        synchronized(jVar.lock) {
            jVar.pending.remove(taskCompletionSource)
        }
    }

    /**
     * Scans the providers for the fixed SavedStateHandles key under the core's lock. It returns
     * null if that key was never registered.
     */
    fun findHandlesProvider(): StateProvider? {
        val aVar = this.primary as SavedStateCore
        synchronized(aVar.lock) {
            var r0: StateProvider? = null
            for (entry in aVar.providers.entries) {
                val key = entry.key as String
                val dVar = entry.value as StateProvider
                if (key == "androidx.lifecycle.internal.SavedStateHandlesProvider") {
                    r0 = dVar
                }
                if (r0 != null) {
                    break
                }
            }
            return r0
        }
    }

    /**
     * One TypedValue is reused for each lookup, so each resolution overwrites the last. Only the
     * value resolved in applyPostSplashTheme decides the theme.
     */
    fun resolveSplashTheme() {
        val typedValue = TypedValue()
        val theme = (this.primary as StartScreen).theme
        theme.resolveAttribute(R.attr.windowSplashScreenBackground, typedValue, true)
        if (theme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, typedValue, true)) {
            theme.getDrawable(typedValue.resourceId)
        }
        theme.resolveAttribute(R.attr.splashScreenIconSize, typedValue, true)
        applyPostSplashTheme(theme, typedValue)
    }

    /**
     * Opens endShift empty slots at i. Example: size 11, i 1, endShift 2: slots 1 to 8 move to 3
     * to 10, slots 1 and 2 become -1, and list entries at index 1 or more gain 2. If i is beyond
     * the array, nothing changes, list included.
     */
    fun shiftForInsert(i: Int, endShift: Int) {
        val intArray = this.primary as IntArray?
        if (intArray == null || i >= intArray.size) {
            return
        }
        val i3 = i + endShift
        ensureSize(i3)
        // The copy length is the old size minus i minus endShift, so values pushed past the end
        // are dropped.
        System.arraycopy(primary as IntArray, i, primary as IntArray, i3, (primary as IntArray).size - i - endShift)
        java.util.Arrays.fill(primary as IntArray, i, i3, -1)
        val arrayList = this.secondary as ArrayList<r1_2>?
        if (arrayList != null) {
            for (i9 in arrayList.size - 1 downTo 0) {
                val i10 = this.secondary as ArrayList<r1_2>
                val index = i10[i9].a
                if (index >= i) {
                    i10[i9].a = index + endShift
                }
            }
        }
    }

    /**
     * Closes i2 slots starting at i. Example: size 11, i 1, i2 2: slots 3 to 10 move to 1 to 8 and
     * the last two become -1. List entries at 1 or 2 are removed and those at 3 or more drop by 2.
     * Iterating backwards keeps removeAt from skipping an entry.
     */
    fun shiftForRemove(i: Int, i2: Int) {
        val intArray = this.primary as IntArray?
        if (intArray != null && i < intArray.size) {
            val i3 = i + i2
            ensureSize(i3)
            System.arraycopy(primary as IntArray, i3, primary as IntArray, i, (primary as IntArray).size - i - i2)
            java.util.Arrays.fill(primary as IntArray, (primary as IntArray).size - i2, (primary as IntArray).size, -1)
            val arrayList = this.secondary as ArrayList<r1_2>?
            if (arrayList != null) {
                for (i9 in arrayList.size - 1 downTo 0) {
                    val i10 = this.secondary as ArrayList<r1_2>
                    val i11 = i10[i9].a
                    if (i11 >= i) {
                        if (i11 < i3) {
                            (this.secondary as ArrayList<r1_2>).removeAt(i9)
                        } else {
                            i10[i9].a = i11 - i2
                        }
                    }
                }
            }
        }
    }

    /**
     * Result code 0 hands the typeface to the callback through the executor. Any other code goes
     * to the failure runnable together with the callback.
     */
    fun onTypefaceResult(obj: TypefaceResult) {
        val kVar = this.secondary as com.google.android.gms.common.api.internal.k_2
        val i0Var = this.primary as FontRequestCallback
        val i2 = obj.result
        if (i2 == 0) {
            kVar.execute(KindedRunnable(i0Var, 14, obj.typeface))
        } else {
            kVar.execute(com.google.android.gms.common.api.internal.m_2(i2, 3, i0Var))
        }
    }

    /**
     * Kind 19 with a String tag and entries "a=1" and "b=2" gives "String{a=1, b=2}". Kind 27
     * prints both insets, and any other kind uses Object's form.
     */
    override fun toString(): String {
        when (this.kind) {
            19 -> {
                val sb2 = StringBuilder(100)
                sb2.append(this.secondary!!.javaClass.simpleName)
                sb2.append('{')
                val arrayList = this.primary as ArrayList<String>
                val size = arrayList.size
                for (i2 in 0 until size) {
                    sb2.append(arrayList[i2])
                    if (i2 < size - 1) {
                        sb2.append(", ")
                    }
                }
                sb2.append('}')
                return sb2.toString()
            }
            27 -> return "Bounds{lower=" + this.primary + " upper=" + this.secondary + "}"
            else -> return super.toString()
        }
    }

    /**
     * A key can be registered only once; a second registration throws, checked under the core's
     * lock.
     */
    fun registerProvider(key: String, provider: StateProvider) {
        val aVar = this.primary as SavedStateCore
        synchronized(aVar.lock) {
            if (!aVar.providers.containsKey(key)) {
                aVar.providers[key] = provider
            } else {
                throw IllegalArgumentException("SavedStateProvider with the given key is already registered")
            }
        }
    }

    fun remove(key: WorkId): RunToken {
        return synchronized(this.secondary!!) {
            (this.primary as TokenRegistry).remove(key)
        }
    }

    /**
     * Must run before state is saved. The registry is created lazily, and the target class is
     * checked by reflection for a no-argument constructor. Its name goes into a LinkedHashSet, so
     * repeated calls store it once.
     */
    fun scheduleRecreation() {
        if (!(this.primary as SavedStateCore).isAllowingSave) {
            throw IllegalStateException("Can not perform this action after onSaveInstanceState")
        }
        if (this.secondary == null) {
            this.secondary = RecreationRegistry(this)
        }
        try {
            androidx.lifecycle.k_2::class.java.getDeclaredConstructor()
        } catch (e2: NoSuchMethodException) {
            throw IllegalArgumentException("Class ${androidx.lifecycle.k_2::class.java.simpleName} must have default constructor in order to be automatically recreated", e2)
        }
        val a2Var = this.secondary as RecreationRegistry?
        (a2Var?.state as LinkedHashSet<String>?)?.add(androidx.lifecycle.k_2::class.java.name)
    }

    /**
     * Stores the new condition and adds a pre-draw listener, which gets this holder, to the
     * activity's content view.
     */
    fun setCondition(condition: ScreenCondition) {
        this.secondary = condition
        val findViewById = (this.primary as StartScreen).findViewById<View>(android.R.id.content)
        findViewById!!.viewTreeObserver.addOnPreDrawListener(PreDrawHandler(this, findViewById, 0))
    }

    /**
     * A resource id of 0 means no theme was resolved, and the current theme is kept.
     */
    fun applyPostSplashTheme(theme: Resources.Theme, typedValue: TypedValue) {
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, typedValue, true)) {
            val i = typedValue.resourceId
            if (i != 0) {
                (this.primary as StartScreen).setTheme(i)
            }
        }
    }

    /**
     * Adds the shadow to the stored content padding, never to the view's current padding, so
     * repeated calls don't pile up. Example: content (4,4,4,4) and shadow (2,3,2,3) give padding
     * (6,7,6,7).
     */
    fun setShadowPadding(left: Int, top: Int, right: Int, bottom: Int) {
        val kVar = this.secondary as CardView
        kVar.mShadowBounds.set(left, top, right, bottom)
        val rect = kVar.mContentPadding
        kVar.setPadding(left + rect.left, top + rect.top, right + rect.right, bottom + rect.bottom)
    }

    companion object {
        // Notifies the position-aware modifier nodes of this node, then recurses into its children.
        @JvmStatic
        fun dispatchOnPositioned(e0Var: LayoutNode) {
            // With no positioned callbacks counted, the node and its whole subtree are skipped,
            // including the flag reset below.
            if (e0Var.positionedCallbackCount <= 0) {
                return
            }
            // Only idle, placed, active nodes with no pending layout or measure notify their
            // modifiers. The others still clear the flag and recurse.
            if ((e0Var.layoutDelegate.layoutState == LayoutState.Idle) && !e0Var.isLayoutPending() && !e0Var.isMeasurePending() && !e0Var.isDeactivated && e0Var.isPlaced()) {
                var mVar: ModifierNode? = e0Var.nodes.head
                // The aggregate mask lets the whole chain be skipped when no node in it carries
                // the 256 bit.
                if (mVar!!.aggregateChildKindSet and 256 != 0) {
                    while (mVar != null) {
                        if (mVar.kindSet and 256 != 0) {
                            var node: ModifierNode? = mVar
                            var aVar: ObjectVector<ModifierNode>? = null
                            // Walks the delegates depth first. The first matching delegate is
                            // followed directly, further matches go on the aVar stack, and pop
                            // supplies the next node.
                            while (node != null) {
                                if (node is PositionAwareNode) {
                                    val d2Var = node as PositionAwareNode
                                    d2Var.onPositioned(NodeUtils.requireCoordinator(d2Var, 256))
                                } else if (node.kindSet and 256 != 0 && node is DelegatingNode) {
                                    val i_2Var = node as DelegatingNode
                                    var mVar2 = i_2Var.delegate
                                    var count = 0
                                    while (mVar2 != null) {
                                        if (mVar2.kindSet and 256 != 0) {
                                            count++
                                            if (count == 1) {
                                                node = mVar2
                                            } else {
                                                if (aVar == null) {
                                                    aVar = ObjectVector<ModifierNode>(arrayOfNulls<ModifierNode>(16))
                                                }
                                                if (node != null) {
                                                    aVar!!.add(node)
                                                    node = null
                                                }
                                                aVar!!.add(mVar2)
                                            }
                                        }
                                        mVar2 = mVar2.child
                                    }
                                    // With exactly one match, node already points at it, so the
                                    // loop continues without popping.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                node = NodeUtils.pop(aVar)
                            }
                        }
                        // Stops walking the chain once no later node carries the bit.
                        if (mVar.aggregateChildKindSet and 256 == 0) {
                            break
                        }
                        mVar = mVar.child
                    }
                }
            }
            // Cleared even when no callbacks ran, before descending into every child.
            e0Var.needsOnPositionedDispatch = false
            val z = e0Var.children()
            for (i in 0 until z.size) {
                dispatchOnPositioned(z.content[i] as LayoutNode)
            }
        }
    }
}
