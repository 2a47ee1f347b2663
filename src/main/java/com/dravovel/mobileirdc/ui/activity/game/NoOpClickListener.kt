/*
 * A shared listener whose onClick ignores every click, including null views.
 */
package com.dravovel.mobileirdc.ui.activity.game

import android.view.View

object NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
