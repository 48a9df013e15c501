// Stand-in for androidx.emoji2.text.UnprecomputeTextOnModificationSpannable.
package emoji

import android.text.Spannable

class SpanText(private val text: Spannable) {
    /**
     * Sets the span directly, without emoji2's unprecompute step.
     */
    fun setSpan(what: Any, start: Int, end: Int, flags: Int) {
        text.setSpan(what, start, end, flags)
    }
}
