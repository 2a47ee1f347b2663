/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel

class EventViewModel : BaseViewModel()
