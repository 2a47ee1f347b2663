// Stand-in for utilcode's short SpanUtils member names (the served SpanUtils has only the long ones): each hands on to it.
package com.blankj.utilcode.util

import android.text.SpannableStringBuilder
import androidx.annotation.ColorInt

/** append */
fun SpanUtils.OooO00o(text: CharSequence): SpanUtils = append(text)

/** setForegroundColor */
fun SpanUtils.Oooo00O(@ColorInt color: Int): SpanUtils = setForegroundColor(color)

/** append, in the one-letter form */
fun SpanUtils.a(text: CharSequence): SpanUtils = append(text)

/** appendSpace, in the one-letter form */
fun SpanUtils.a(size: Int): SpanUtils = appendSpace(size)

/** setForegroundColor, in the one-letter form */
fun SpanUtils.c(@ColorInt color: Int): SpanUtils = setForegroundColor(color)

/** setFontSize */
fun SpanUtils.OooOooo(size: Int, isSp: Boolean): SpanUtils = setFontSize(size, isSp)

/** appendSpace */
fun SpanUtils.OooOO0o(size: Int): SpanUtils = appendSpace(size)

/** create */
fun SpanUtils.OooOOOo(): SpannableStringBuilder = create()

/** appendLine, with the line's text */
fun SpanUtils.OooOO0O(text: CharSequence): SpanUtils = appendLine(text)

/** setBold */
fun SpanUtils.OooOo00(): SpanUtils = setBold()

/** setStrikethrough */
fun SpanUtils.OoooO0O(): SpanUtils = setStrikethrough()
