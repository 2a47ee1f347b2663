/*
 * Runs one activity-for-result round trip through a fragment. launchForResult stores the intent,
 * request code and callback, onAttach starts the stored intent, and onActivityResult hands the
 * data to the callback. launchForResult must be called before the fragment is attached, or nothing
 * is started.
 */
package com.dravovel.mobileirdc.mvvm.util

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

/**
 * Invisible fragment that starts the pending intent once attached and hands the
 * result intent (or null when not RESULT_OK) to the callback.
 */
class GhostFragment : Fragment() {

    private var pendingIntent: Intent? = null
    private var requestCode: Int = -1
    private var resultCallback: ((Intent?) -> Unit)? = null

    fun launchForResult(requestCode: Int, intent: Intent, callback: (Intent?) -> Unit) {
        this.requestCode = requestCode
        this.pendingIntent = intent
        this.resultCallback = callback
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        pendingIntent?.let {
            startActivityForResult(it, requestCode)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode) {
            resultCallback?.invoke(if (resultCode == Activity.RESULT_OK) data else null)
        }
    }

    override fun onDetach() {
        super.onDetach()
        // After detaching, the callback is null, so a matching result that arrives later is
        // ignored.
        pendingIntent = null
        resultCallback = null
    }
}
