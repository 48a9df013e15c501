// Stand-in for androidx.emoji2.text.TypefaceEmojiRasterizer.
package emoji

class GlyphEntry(val flags: Int)
