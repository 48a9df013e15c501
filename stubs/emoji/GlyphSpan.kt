// Stand-in for androidx.emoji2.text.TypefaceEmojiSpan.
package emoji

class GlyphSpan(entry: GlyphEntry)
