/*
 * Shows one switch for personalized content, stored in SharedPreferences under personalizedSwitch
 * and on by default when no value is saved. Each toggle saves the new state, sets
 * appViewModel.onPersonalizedSwitchEvent to true so observers elsewhere can react, and passes 1
 * for on or 0 for off to TTAdManagerHolder.updatePersonalAdsType.
 */
package com.dravovel.mobileirdc.ui.activity

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.blankj.utilcode.util.SPStaticUtils
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.gyf.immersionbar.ktx.immersionBar
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.app.utils.TTAdManagerHolder
import com.dravovel.mobileirdc.databinding.ActivityPersonalizedContentRecommendationBinding
import org.json.JSONArray
import org.json.JSONObject

/**
 * 个性化内容推荐开关
 */
class PersonalizedContentRecommendationActivity :
    BaseActivity<SystemSettingModel, ActivityPersonalizedContentRecommendationBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        immersionBar {
            titleBar(findViewById<Toolbar>(R.id.toolbar))
            statusBarDarkFont(true, 0.2f)
        }
        // The saved state is applied before the listener is attached, so restoring it here does
        // not save again or fire the event.
        mBinding.personalizedSwitch.isChecked =
            SPStaticUtils.getBoolean("personalizedSwitch", true)
        mBinding.personalizedSwitch.setOnCheckedChangeListener({ _, check ->
            SPStaticUtils.put("personalizedSwitch", check);
            appViewModel.onPersonalizedSwitchEvent.value = true
            TTAdManagerHolder.updatePersonalAdsType( if (check) 1 else 0);
        })
    }

    /**
     * Builds a one-element JSON array whose object has name personal_ads_type and the number as a
     * string value, e.g. 1 becomes "1", then applies it with TTAdSdk.updateAdConfig.
     */
    private fun updateAdPersonalization(isCanUse: Int) {
        val array = JSONArray()
        val personalAds = JSONObject()
        personalAds.put("name", "personal_ads_type")
        personalAds.put("value", isCanUse.toString())
        array.put(personalAds)
        TTAdSdk.updateAdConfig(TTAdConfig.Builder().data(array.toString()).build())
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_personalized_content_recommendation
    }

    override fun bindEventHandlers() {
        super.bindEventHandlers()
        mBinding.setClick(BackHandler())
    }

    inner class BackHandler() {
        fun onBackClick() {
            finish()
        }
    }
}
