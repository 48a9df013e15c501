/*
 * Runs one of many unrelated actions on a single target, picked by an integer kind, behind a
 * no-argument function interface. Each branch of invoke casts target to the type that branch
 * needs, so a target that does not match its kind fails with ClassCastException. The actions range
 * from reading channels and saving state, through dispatching snapshot change notifications and
 * invalidating nodes, to enqueuing and rescheduling work and opening database helpers. The result
 * is whatever the branch produces, often Unit, so callers must know which kind they built.
 */
package app.tasks

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.database.sqlite.SQLiteOpenHelper
import android.os.Build
import android.view.ViewParent
import animation.ContextValues
import animation.TransitionState
import channels.EventChannel
import channels.ReceiveFailure
import coroutines.PendingContinuationImpl
import coroutines.TaskScope
import decorations.OverlayNode
import elements.ModifierNode
import geometry.PackedSize
import graphics.StaticShaderHolder
import jobs.JobSchedulerCompat
import jobs.JobSchedulerHelper
import nodes.NodeInvalidation
import painters.ShaderPainter
import runtime.LongRecord
import runtime.Recomposer
import runtime.RecomposerState
import saveable.BundleSaver
import saveable.SaveableHolder
import savedstate.SavedStateObserver
import savedstate.RegistryOwner
import snapshots.ObservedScopeMap
import snapshots.SnapshotObserver
import snapshots.Snapshots
import sqlite.DatabaseHelper
import sqlite.OpenHelper
import app.database.SqlSessionFactory
import views.ViewTarget
import work.Schedulers
import work.Support
import work.WorkChain
import work.WorkRuntime
import workutils.EnqueueChecks
import workutils.EnqueueTask
import java.io.File
import java.util.HashSet
import java.util.concurrent.CancellationException

/**
 * The kind decides both how target is cast and what invoke returns.
 */
class TaskRunner(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : () -> Any? {

    /**
     * Builds a kind 12 runner that keeps only the holder, so invoke returns the holder's shader;
     * sizeBits is not stored.
     */
    constructor(holder: StaticShaderHolder, sizeBits: Long) : this(12, holder)

    /**
     * Under stateLock it derives the pending awaiter and refuses to continue once the recomposer
     * is shutting down, throwing a CancellationException whose cause is the close cause. The
     * resume happens after the lock is released, so the resumed code does not run while the lock
     * is held.
     */
    private fun resumeFrameAwaiter(): Any {
        val recomposer = target as Recomposer
        val awaiter = synchronized(recomposer.stateLock) {
            val pending = recomposer.deriveStateLocked()
            // Enum order: ShuttingDown and every state declared before it count as closed.
            if ((recomposer.state.value as RecomposerState).compareTo(RecomposerState.ShuttingDown) <= 0) {
                val cause = recomposer.closeCause
                val error = CancellationException("Recomposer shutdown; frame clock awaiter will never resume")
                error.initCause(cause)
                throw error
            }
            pending
        }
        if (awaiter != null) {
            (awaiter as PendingContinuationImpl).resumeWith(Result.success(Unit))
        }
        return Unit
    }

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // A ReceiveFailure (nothing buffered or a closed channel) turns into null instead
                // of an element.
                val result = (target as EventChannel).tryReceive()
                (if (result !is ReceiveFailure) result else null) as ChannelElement?
            }
            1 -> androidx.lifecycle.k0_2.g(target as androidx.lifecycle.ViewModelStoreOwner)
            2 -> {
                val lifecycleScope = target as SaveableHolder
                val saver = lifecycleScope.saver
                // An unset value is an error here, not a null save result.
                val initialState = lifecycleScope.value
                    ?: throw IllegalArgumentException("Value should be initialized")
                saver.save(lifecycleScope, initialState)
            }
            3 -> {
                val holder = target as BundleSaver
                val bundle = androidx.core.os.bundleOf()
                holder.registry.saveState(bundle)
                // An empty bundle maps to null, so nothing is saved when the registry wrote
                // nothing.
                if (!bundle.isEmpty) bundle else null
            }
            4 -> {
                val scheduler = target as SnapshotObserver
                // sendingNotifications blocks a nested pass while one is already dispatching; the
                // outer loop repeats for as long as drainChanges reports true.
                do {
                    synchronized(scheduler.lock) {
                        if (!scheduler.sendingNotifications) {
                            scheduler.sendingNotifications = true
                            try {
                                val maps = scheduler.observedMaps
                                val content = maps.content
                                val size = maps.size
                                for (i in 0 until size) {
                                    val track = content[i] as ObservedScopeMap
                                    val frequentlyCalculateCache = track.invalidated
                                    val run = track.onChanged
                                    val elements = frequentlyCalculateCache.elements
                                    val metadata = frequentlyCalculateCache.metadata
                                    // Metadata holds one control byte per slot, eight to a long,
                                    // and the table walk stops at index size - 2.
                                    val lastIndex = metadata.size - 2
                                    if (lastIndex >= 0) {
                                        var group = 0
                                        while (true) {
                                            var word = metadata[group]
                                            // a group with at least one full slot
                                            if ((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                                // 8 for every group before lastIndex and 7 for the
                                                // last one: with lastIndex 3, group 2 gives
                                                // (-1).inv() = 0, shifted to 0; group 3 gives
                                                // 0.inv() = -1, whose sign bit shifted down is 1.
                                                val count = 8 - ((group - lastIndex).inv() ushr 31)
                                                for (slot in 0 until count) {
                                                    // A control byte below 128 marks a full slot; the
                                                    // element sits at index group * 8 + slot.
                                                    if ((word and 0xffL) < 128L) {
                                                        run(elements[(group shl 3) + slot])
                                                    }
                                                    word = word shr 8
                                                }
                                                // A short count only happens on the last group, so
                                                // the walk ends there.
                                                if (count != 8) {
                                                    break
                                                }
                                            }
                                            if (group == lastIndex) {
                                                break
                                            }
                                            group++
                                        }
                                    }
                                    // Clearing after dispatch reports each invalidated element
                                    // once per pass.
                                    frequentlyCalculateCache.clear()
                                }
                            } finally {
                                // Reset even when a callback throws, so later passes are not
                                // skipped for good.
                                scheduler.sendingNotifications = false
                            }
                        }
                    }
                } while (scheduler.drainChanges())
                Unit
            }
            5 -> {
                val owner: androidx.lifecycle.LifecycleOwner = target as RegistryOwner
                // Attaches a SavedStateObserver with mode 0 to the owner's own lifecycle.
                owner.lifecycle.addObserver(SavedStateObserver(0, owner))
                Unit
            }
            6 -> {
                val owner = target as DatabaseHelper
                val name = owner.name
                // The no-backup directory is used only when a name exists and the flag is set;
                // otherwise the name is passed through unchanged.
                val helper: SQLiteOpenHelper = if (name != null && owner.useNoBackupDirectory) {
                    val file = File(owner.context.noBackupFilesDir, name)
                    OpenHelper(owner.context, file.absolutePath, SwitchCallback(25), owner.callback, owner.allowDataLoss)
                } else {
                    OpenHelper(owner.context, owner.name, SwitchCallback(25), owner.callback, owner.allowDataLoss)
                }
                // Write-ahead logging follows the owner's flag on both paths.
                helper.setWriteAheadLoggingEnabled(owner.writeAheadLogging)
                helper
            }
            7 -> {
                val hierarchyNode = target as ModifierNode
                // The cache is dropped before the three invalidations, and the branch always
                // returns true.
                hierarchyNode.cache = null
                NodeInvalidation.invalidateSemantics(hierarchyNode)
                NodeInvalidation.invalidateMeasurement(hierarchyNode)
                NodeInvalidation.invalidateDraw(hierarchyNode)
                true
            }
            8 -> {
                // Only drawing is invalidated for an overlay, not semantics or measurement.
                NodeInvalidation.invalidateDraw(target as OverlayNode)
                Unit
            }
            9 -> resumeFrameAwaiter()
            10 -> {
                val workContinuationImpl = target as WorkChain
                EnqueueTask.tag
                val workManager = workContinuationImpl.workManager
                // A cycle exists when any id of this chain also appears among its own
                // prerequisites, and enqueuing then stops with an exception.
                val ids = HashSet<String>()
                ids.addAll(workContinuationImpl.ids)
                val prerequisites = WorkChain.prerequisitesFor(workContinuationImpl)
                var hasCycle = false
                for (id in ids) {
                    if (prerequisites.contains(id)) {
                        hasCycle = true
                        break
                    }
                }
                if (!hasCycle) {
                    ids.removeAll(workContinuationImpl.ids)
                }
                if (hasCycle) {
                    throw IllegalStateException("WorkContinuation has cycles ($workContinuationImpl)")
                }
                val database = workManager.database
                val configuration = workManager.configuration
                // Validation and enqueue share one transaction: setTransactionSuccessful is
                // reached only if both finish without throwing, and endTransaction runs either
                // way.
                database.beginTransaction()
                val needsScheduling = try {
                    EnqueueChecks.validate(database, configuration, workContinuationImpl)
                    val added = EnqueueTask.enqueue(workContinuationImpl)
                    database.setTransactionSuccessful()
                    added
                } finally {
                    database.endTransaction()
                }
                // Schedulers run only when the enqueue reports that it added work.
                if (needsScheduling) {
                    Schedulers.schedule(configuration, workManager.database, workManager.schedulers)
                }
                Unit
            }
            11 -> {
                val workManager = target as WorkRuntime
                val database = workManager.database
                val context = workManager.context
                JobSchedulerHelper.tag
                // From SDK 34 the namespaced scheduler's jobs are cancelled as well.
                if (Build.VERSION.SDK_INT >= 34) {
                    JobSchedulerCompat.namespaced(context).cancelAll()
                }
                val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler
                val jobs = JobSchedulerHelper.pendingJobs(context, jobScheduler)
                // A null or empty pending list skips the loop; each job is cancelled by its id.
                if (jobs != null && !jobs.isEmpty()) {
                    for (i in 0 until jobs.size) {
                        JobSchedulerHelper.cancelJob(jobScheduler, (jobs[i] as JobInfo).id)
                    }
                }
                (Support.performBlocking(database.v().a, false, true, IndexedBlock(10)) as Number).toInt()
                // After cancelling jobs and running the blocking database step, the schedulers are
                // run again against the same database.
                Schedulers.schedule(workManager.configuration, database, workManager.schedulers)
                Unit
            }
            12 -> {
                val shaderHolder = target as StaticShaderHolder
                shaderHolder.shader
            }
            13 -> {
                val painter = target as ShaderPainter
                val anchor = painter.sizeState
                // The shader is read only when the packed size differs from the constant compared
                // here and is not empty; otherwise the result is null.
                if ((anchor.value as PackedSize).packedValue != 9205357640488583168L &&
                    !PackedSize.isEmpty((anchor.value as PackedSize).packedValue)
                ) {
                    val source = painter.source
                    source.shader
                } else {
                    null
                }
            }
            14 -> {
                (target as () -> Any?).invoke()
                Unit
            }
            15 -> {
                val generator = target as TaskScope
                // Builds the context values from the scope's coroutine context.
                ContextValues.from(generator.context())
            }
            16 -> {
                val transition = target as TransitionState
                var result = true
                // The result is false only when the transition sits at its target, its start time
                // record reads Long.MIN_VALUE and it is not running; every other case gives true.
                if (transition.current.value == transition.target()) {
                    val startTime = transition.startTime
                    if ((Snapshots.readable(startTime.firstRecord, startTime) as LongRecord).value == Long.MIN_VALUE &&
                        !(transition.isRunning.value as Boolean)
                    ) {
                        result = false
                    }
                }
                result
            }
            // Returns target unchanged after a type check, which throws if the type does not
            // match.
            17 -> target as ViewTarget
            // Same cast-only pass-through for a view parent.
            18 -> target as ViewParent
            else -> (target as SqlSessionFactory).openSession(":memory:")
        }
    }
}
