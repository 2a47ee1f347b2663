/*
 * An empty view model that takes all its behaviour from BaseViewModel.
 */
package com.dravovel.mobileirdc.ui.activity

import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel

class InformationDetailsViewModel : BaseViewModel()
