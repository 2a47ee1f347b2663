package com.dravovel.mobileirdc.ext.guide.core

import android.app.Activity
import android.app.Fragment
import app.guide.GuideHelper
import com.dravovel.mobileirdc.ext.guide.model.GuidePage

/** Collects the pages of a guide shown once per label (unless alwaysShow) over an activity. */
class GuideBuilder(private val activity: Activity) {
    private var label = ""
    private var alwaysShow = false
    private val pages = ArrayList<GuidePage>()

    constructor(fragment: Fragment) : this(fragment.activity)

    fun setLabel(label: String) = apply { this.label = label }

    fun alwaysShow(always: Boolean) = apply { alwaysShow = always }

    fun addGuidePage(page: GuidePage) = apply { pages.add(page) }

    /** Shows the guide unless its label was already shown; returns null then. */
    fun show(): Guide? {
        val preferences = activity.getSharedPreferences(GuideHelper.PREF_NAME, 0)
        if (pages.isEmpty() || (!alwaysShow && preferences.getInt(label, 0) > 0)) {
            return null
        }
        preferences.edit().putInt(label, preferences.getInt(label, 0) + 1).apply()
        return Guide(activity, pages).apply { show() }
    }
}
