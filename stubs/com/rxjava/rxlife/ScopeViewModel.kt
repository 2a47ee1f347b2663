// Stand-in for RxLife's ScopeViewModel (not served): an AndroidViewModel whose work ends when it is cleared.
package com.rxjava.rxlife

import android.app.Application
import androidx.lifecycle.AndroidViewModel

open class ScopeViewModel(application: Application) : AndroidViewModel(application)
