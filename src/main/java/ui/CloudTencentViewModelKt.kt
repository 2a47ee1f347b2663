/*
 * Builds the CloudTencentViewModel through a factory that holds the application and the repository
 * singleton. The activity and fragment helpers keep it in the App's own view-model store, so every
 * screen gets the same instance, while the Application helper uses the owner passed in. A factory
 * is built on each call but is used only when the store has no instance yet.
 */
package ui

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.event.CloudTencentViewModel
import com.dravovel.mobileirdc.factory.CloudTencentFactory
import com.dravovel.mobileirdc.repository.CloudTencentRepository

fun Application.provideCloudViewModel(owner: ViewModelStoreOwner): CloudTencentViewModel {
    val factory = CloudTencentFactory(this, CloudTencentRepository.getInstance())
    return ViewModelProvider(owner, factory)[CloudTencentViewModel::class.java]
}

fun AppCompatActivity.activityCloudViewModel(): CloudTencentViewModel {
    val app = application as App
    val factory = CloudTencentFactory(app, CloudTencentRepository.getInstance())
    return ViewModelProvider(app,factory)[CloudTencentViewModel::class.java]
}

fun Fragment.fragmentCloudViewModel(): CloudTencentViewModel {
    val app = requireActivity().application as App
    val factory = CloudTencentFactory(app, CloudTencentRepository.getInstance())
    return ViewModelProvider(app,factory)[CloudTencentViewModel::class.java]
}
