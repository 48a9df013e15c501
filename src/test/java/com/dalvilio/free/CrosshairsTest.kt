/*
 * Robolectric tests that start MainActivity and then the Crosshairs picker, flatten the picker
 * window and any showing dialog into lists of Compose semantics nodes, and press nodes by calling
 * their OnClick actions and then running the looper. Outcomes are read back from the MainActivity
 * instance, from per-tab unlock flags in the picker's default preferences, and from whether the
 * picker is finishing. Only the test that calls LevelPlayRewardedAd.provideAd() before unlocking
 * sees a locked tab open.
 */
package com.dalvilio.free

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.dalvilio.core.MainActivity
import com.dalvilio.core.utils.CrosshairListManager
import com.fpsmeter.crosshairfree.R
import com.unity3d.mediation.rewarded.LevelPlayRewardedAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

// The crosshair picker (job 7), read through its Compose semantics tree.
@RunWith(RobolectricTestRunner::class)
class CrosshairsTest {
    private lateinit var main: MainActivity
    private lateinit var picker: Crosshairs

    @Before
    fun openPicker() {
        // MainActivity is set up before the picker, and the tests read the pick back from this
        // instance.
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        picker = Robolectric.buildActivity(Crosshairs::class.java).setup().get()
        // The tabs come from a LaunchedEffect: wait for the first frames that show them.
        repeat(30) { if (screen().cells().isEmpty()) idle() }
    }

    /**
     * Ten steps of 100 ms advance the main looper clock by one second per call, running any posted
     * tasks and frames that come due.
     */
    private fun idle() = repeat(10) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }

    /**
     * A Compose root yields its whole unmerged tree depth-first, parent before children; other
     * view groups recurse into their children in order, and plain views give nothing. In the
     * unmerged tree a button's label sits in its own child node, which withText allows for.
     */
    private fun nodes(view: View?): List<SemanticsNode> {
        if (view is ViewRootForTest) {
            val all = mutableListOf<SemanticsNode>()
            fun walk(n: SemanticsNode) { all.add(n); n.children.forEach(::walk) }
            walk(view.semanticsOwner.unmergedRootSemanticsNode)
            return all
        }
        return if (view is ViewGroup) (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) } else emptyList()
    }

    private fun screen() = nodes(picker.window.decorView)
    /**
     * Only the most recent dialog counts, and only while it is showing; otherwise the list is
     * empty and a following withText throws NoSuchElementException.
     */
    private fun dialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { nodes(it.window!!.decorView) }.orEmpty()
    private fun List<SemanticsNode>.texts() = flatMap { n -> n.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { it.text } }
    /**
     * Clickable nodes without a Role: the first test expects exactly 30 of these with five tabs on
     * screen, so the tabs are not among them.
     */
    private fun List<SemanticsNode>.cells() = filter { SemanticsActions.OnClick in it.config && SemanticsProperties.Role !in it.config }
    /**
     * Matches one whole text string on the node itself or on a direct child, taking the first such
     * node in tree order.
     */
    private fun List<SemanticsNode>.withText(text: String) = first { text in (listOf(it) + it.children).texts() }
    /**
     * Calls the action directly rather than simulating a touch, then lets recomposition, dialogs
     * and activity changes settle.
     */
    private fun click(node: SemanticsNode) { node.config[SemanticsActions.OnClick].action!!.invoke(); idle() }
    /**
     * The index is zero-based: the tab labelled 3 is checked as crosshair_tab_2_activated.
     */
    private fun tabUnlocked(i: Int) = picker.getSharedPreferences(picker.packageName + "_preferences", 0).getBoolean("crosshair_tab_${i}_activated", false)

    @Test
    fun showsFiveTabsWithTheLaterThreeLockedAndThirtyCrosshairs() {
        val texts = screen().texts()
        assertTrue(texts.containsAll(listOf("1", "2", "3 \uD83D\uDD12", "4 \uD83D\uDD12", "5 \uD83D\uDD12")))
        assertEquals(30, screen().cells().size)
    }

    @Test
    fun pickingAnUnlockedCrosshairSelectsItOnTheMainScreenAndCloses() {
        click(screen().withText("2"))
        click(screen().cells()[4])
        // With thirty crosshairs per tab, tab 2 (index 1) and cell 4 give 1 × 30 + 4 = 34, whose
        // drawable is crosshair_035 because names count from 001; the ad test likewise gives 3 ×
        // 30 + 7 = 97.
        assertEquals(34, main.crosshairIndex)
        assertEquals(R.drawable.crosshair_035, shadowOf(main.binding.crosshairImage.drawable).createdFromResId)
        assertTrue(picker.isFinishing)
    }

    @Test
    fun aLockedTabAsksForAnAdAndStaysLockedWithoutOne() {
        click(screen().withText("3 \uD83D\uDD12"))
        click(screen().cells()[0])
        assertTrue(dialog().texts().contains("Unlock Tab?"))
        click(dialog().withText("Watch video"))
        assertFalse(tabUnlocked(2))
        assertTrue(screen().texts().contains("3 \uD83D\uDD12"))
        assertFalse(picker.isFinishing)
    }

    @Test
    fun aRewardedAdUnlocksTheTabAndSelectsThePendingCrosshair() {
        LevelPlayRewardedAd.provideAd()
        click(screen().withText("4 \uD83D\uDD12"))
        click(screen().cells()[7])
        click(dialog().withText("Watch video"))
        assertTrue(tabUnlocked(3))
        assertEquals(97, main.crosshairIndex)
        assertTrue(picker.isFinishing)
    }

    @Test
    fun crosshairListHoldsTheHundredFiftyIdsInOrder() {
        val ids = CrosshairListManager().getCrosshairDrawableResIds()
        // Assumes the ids of crosshair_001 to crosshair_150 run consecutively, so entry 34 is
        // crosshair_001 + 34.
        assertEquals((0 until 150).map { R.drawable.crosshair_001 + it }, ids)
    }
}
