/*
 * Adds no members or behaviour of its own to BaseViewModel.
 */
package com.dravovel.mobileirdc.ui.activity

import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel

class EmptyViewModel : BaseViewModel()
