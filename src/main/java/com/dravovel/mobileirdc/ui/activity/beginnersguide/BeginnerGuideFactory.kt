/*
 * Lets ViewModelProvider build a BeginnerGuideViewModel around the given repository and rejects
 * any other class.
 */
package com.dravovel.mobileirdc.ui.activity.beginnersguide

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class BeginnerGuideFactory(
    private val beginnerGuideRepository: BeginnerGuideRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass != BeginnerGuideViewModel::class.java) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }

        // The unchecked cast fits T because the check above admits only BeginnerGuideViewModel.
        return BeginnerGuideViewModel(beginnerGuideRepository) as T
    }
}
