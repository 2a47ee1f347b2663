/*
 * A shared singleton click listener whose onClick does nothing with the clicked view.
 */
package com.dravovel.mobileirdc.ui.activity.room

import android.view.View

object NoOpClickListener : View.OnClickListener{
    override fun onClick(v: View?) {

    }

}
