/*
 * Builds the data for a guide screen: banner slides and two mode choices are appended to
 * observable lists inside lifecycle-bound coroutines, and a one-shot event is fired once each list
 * is filled. It also uploads guide log entries. Each call to a loader appends again, because
 * nothing clears the lists first.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.rxLifeScope
import app.banner2.BannerBean
import app.banner2.ChooseItem
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.utils.SingleLiveEvent
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel

class GuideViewModel:BaseViewModel(){
    var modeList = ObservableArrayList<ChooseItem>()
    var bannerList = ObservableArrayList<BannerBean>()
    var hints = ObservableArrayList<String>()

    /**
     * Fired with no payload only after both mode items are added, so observers can read a complete
     * list.
     */
    val modeLoadedEvent = SingleLiveEvent<Void>()

    val bannerLoadedEvent = SingleLiveEvent<Void>()

    fun sendRemoteControlGuideLog(type: Int, pageIndex: Int = 0){

        rxLifeScope.launch{
            val map = HashMap<String, Any>()
            // a page index of 0 means no page is reported
            if (pageIndex != 0) {
                map["pageIndex"] = pageIndex
            }
            // The map is sent empty when no page index was given.
            HttpRequestManger.getInstance()
                .uploadLog("remote_control_guide", type, map)
        }
    }

    fun getBannerInfo() {
        rxLifeScope.launch {
            // Add order sets slide order, matching the 1–5 numbering in the titles.
            bannerList.add(BannerBean(R.mipmap.guide_mouse,"1.鼠标模式"))
            bannerList.add(BannerBean(R.mipmap.guide_touch_screen,"2.触屏模式"))
            bannerList.add(BannerBean(R.mipmap.guide_call_out_keyboard,"3.三指点击呼出打字键盘"))
            bannerList.add(BannerBean(R.mipmap.guide_right_click_to_call_out,"4.二指点击触发鼠标右键"))
            bannerList.add(BannerBean(R.mipmap.guide_verification_code,"5.长按拖动滑块验证"))
            bannerLoadedEvent.call()
        }
    }

     fun getChooseModeList(){
         rxLifeScope.launch {
             // The first number is the mode id: 1 for mouse mode, 2 for touch-screen mode.
             modeList.add(ChooseItem(1,"鼠标模式","通用性强",R.mipmap.mouse_mode))
             modeList.add(ChooseItem(2,"触屏模式","操作更便捷",R.mipmap.touch_screen_mode))
             modeLoadedEvent.call()
         }
    }

}
