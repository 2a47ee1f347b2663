// Stand-in for ImmersionBar's Kotlin extension (its ktx module) under the obfuscated bar type that the callers configure; hands on to the served ImmersionBar.
package com.gyf.immersionbar.ktx

import android.app.Activity
import com.gyf.immersionbar.OooOOO_2

fun Activity.immersionBar(block: OooOOO_2.() -> Unit) {
    OooOOO_2.o00O0o00(this).apply(block).o00000oo()
}
