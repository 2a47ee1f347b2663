package com.dravovel.mobileirdc.bridge.callback

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import org.json.JSONObject

/** What the remote desktop's screens share within HomeActivity: the mouse speed, the video config and remote events. */
class SharedViewModel : ViewModel() {
    val mouseSpeed = MutableLiveData<Int>()
    val remoteConfig = MutableLiveData<JSONObject>()
    val remoteEvent = MutableLiveData<Any>()
}
