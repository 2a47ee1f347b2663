package com.dravovel.mobileirdc.ui.base

import android.os.Bundle
import android.view.View
import com.dravovel.mobileirdc.app.base.App

abstract class BaseEventScene : BaseScene() {
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // BaseScene's setup runs first; the cast throws ClassCastException if getApplication() is not an App.
        val app = getApplication() as App
    }
}
