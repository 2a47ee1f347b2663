package com.dravovel.mobileirdc.ui.adapter

import com.chad.library.adapter.base.BaseBinderAdapter

/**
 * The home page's list: one item binder per module data class, added by CloudGameFragment.
 */
class CloudGameAdapter : BaseBinderAdapter()
