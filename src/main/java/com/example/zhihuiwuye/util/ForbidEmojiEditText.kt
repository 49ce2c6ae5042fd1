package com.example.zhihuiwuye.util

import android.content.Context
import android.text.InputFilter
import android.text.Spanned
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * An EditText that refuses emoji: typed or pasted emoji are dropped, the rest of the text is kept.
 * The filter is added to those set from XML (e.g. maxLength).
 */
class ForbidEmojiEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    init {
        // The filter is appended, so filters set from XML such as maxLength still apply.
        filters = filters + EmojiFilter()
    }

    private class EmojiFilter : InputFilter {
        override fun filter(
            source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int
        ): CharSequence? {
            val text = source.subSequence(start, end).toString()
            // Returning null keeps the input as typed; it is rebuilt only when it contains an
            // emoji.
            if (text.codePoints().noneMatch { isEmoji(it) }) return null
            val kept = StringBuilder()
            // Working on code points drops both halves of a surrogate pair together. The rebuilt
            // text carries no spans from the source.
            text.codePoints().filter { !isEmoji(it) }.forEach { kept.appendCodePoint(it) }
            return kept
        }

        /**
         * Pictographs, emoticons, symbols and flags (U+1F000..U+1FAFF), miscellaneous symbols and
         * dingbats (U+2600..U+27BF), the emoji among technical symbols and arrows, and the joiner,
         * variation selector, keycap and tag characters that build emoji sequences.
         */
        private fun isEmoji(cp: Int): Boolean =
            cp in 0x1F000..0x1FAFF ||
                cp in 0x2600..0x27BF ||
                cp in 0x2300..0x23FF ||
                cp in 0x2B00..0x2BFF ||
                cp in 0xE0020..0xE007F ||
                cp == 0x200D || cp == 0xFE0F || cp == 0x20E3 ||
                cp == 0x3030 || cp == 0x303D || cp == 0x3297 || cp == 0x3299
    }
}
