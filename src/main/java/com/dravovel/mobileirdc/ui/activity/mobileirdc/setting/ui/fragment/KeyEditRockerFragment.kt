/*
 * Shows the rocker options of the key-editing screen and hands each tap to the
 * KeyEditRockerListener given at construction. initView puts a ClickListener on the data binding,
 * and the layout's click handlers call its onClick, which picks a listener callback by the tapped
 * view's id.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseFragment
import com.dravovel.mobileirdc.databinding.FragmentKeyEditRockerBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.MobileirdcViewModel
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.viewmodel.SettingsViewModel

class KeyEditRockerFragment(private val keyEditRockerListener: KeyEditRockerListener) :
    BaseFragment<MobileirdcViewModel, FragmentKeyEditRockerBinding>() {

    private val settingsViewModel: SettingsViewModel by activityViewModels()

    override fun layoutId(): Int {
        return R.layout.fragment_key_edit_rocker
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.run {
            // Taps only reach the listener once this binding variable has been set in initView.
            this.setClickListener(ClickListener())
        }
    }

    override fun lazyLoadData() {

    }

    override fun createObserver() {
    }

    inner class ClickListener {
        fun onClick(v: View) {
            // Ids other than the three listed fall through without calling the listener.
            when (v.id) {
                R.id.key_editing_four_way_disc -> {
                    keyEditRockerListener.onFourWayDiscClick()
                }
                R.id.key_editing_wsad_disc -> {
                    keyEditRockerListener.onWsadDiscClick()
                }
                R.id.shooting_key_addition -> {
                    keyEditRockerListener.onShootingKeyAddition()
                }
            }
        }
    }

    /**
     * Implemented by whoever creates this fragment; each method runs once per tap on its matching
     * view.
     */
    interface KeyEditRockerListener {
        /**
         * 点击四向盘
         */
        fun onFourWayDiscClick()

        /**
         * 点击WSAD盘
         */
        fun onWsadDiscClick()

        /**
         * 点击射击键追加
         */
        fun onShootingKeyAddition()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
