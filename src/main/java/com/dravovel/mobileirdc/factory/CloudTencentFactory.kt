/*
 * Builds CloudTencentViewModel from the application and repository given at construction.
 */
package com.dravovel.mobileirdc.factory

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dravovel.mobileirdc.event.CloudTencentViewModel
import com.dravovel.mobileirdc.repository.CloudTencentRepository

class CloudTencentFactory constructor(app: Application, cloudTencentRepository: CloudTencentRepository) : ViewModelProvider.Factory {
    private val repository: CloudTencentRepository = cloudTencentRepository
    private val application = app
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // This passes for CloudTencentViewModel or any supertype of it, such as ViewModel. Any
        // other class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(CloudTencentViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return CloudTencentViewModel(application, repository) as T
        }
        throw IllegalArgumentException("Unable to construct viewModel")
    }
}
