// Stand-in for androidx.emoji2.text.EmojiProcessor.EmojiProcessCallback.
package emoji

interface SpanCallback {
    fun getResult(): Any?

    fun handleMatch(text: CharSequence, spanStart: Int, spanEnd: Int, lineBreakConfigSpan: GlyphEntry): Boolean
}
