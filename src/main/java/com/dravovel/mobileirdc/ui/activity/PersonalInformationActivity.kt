/*
 * Lets the user change their avatar and username on a profile screen. initView creates one
 * HeadPhotoDialog, registers this activity as its selection listener, fills it with ten preset
 * avatars, and observes the avatar result code from the view model. Picking an avatar calls
 * onHeaderPhotoSelected, which sends the photo URL with the cached nickname to mViewModel. A code
 * of 0 then shows a success toast, calls appViewModel.onProfileUpdated and reloads user info; any
 * other code shows a failure toast. Taps reach the dialogs through ClickHandler, which
 * bindEventHandlers sets on the layout binding.
 */
package com.dravovel.mobileirdc.ui.activity

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ktx.immersionBar
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.data.common.ParcelableCreators
import com.dravovel.mobileirdc.data.model.bean.HeaderPhotoBean
import com.dravovel.mobileirdc.data.model.bean.UserInfoData
import com.dravovel.mobileirdc.databinding.ActivityPersonalInformationBinding
import com.dravovel.mobileirdc.event.UserViewModel
import com.dravovel.mobileirdc.ui.dialog.ChangeUsernameDialog
import com.dravovel.mobileirdc.ui.dialog.HeadPhotoDialog
import com.lxj.xpopup.XPopup

/**
 * 个人资料
 */
class PersonalInformationActivity : BaseActivity<UserViewModel, ActivityPersonalInformationBinding>(), HeadPhotoDialog.HeaderPhotoSelectListener {
    /**
     * Preset avatars with ids 1 to 10; filled once in loadHeaderPhotos and then handed to the
     * dialog.
     */
    private val headerPhotos = ArrayList<HeaderPhotoBean>()//头像列表

    private var headPhotoDialog: HeadPhotoDialog? = null

    override fun initView(savedInstanceState: Bundle?) {
        immersionBar {
            titleBar(findViewById<Toolbar>(R.id.toolbar))
            statusBarDarkFont(true, 0.2f)
        }
        setTitle("个人资料")
        // The dialog must exist before loadHeaderPhotos runs, because that method dereferences it
        // with !!. One instance is kept and reused each time the picker opens.
        headPhotoDialog = HeadPhotoDialog(this)
        headPhotoDialog!!.setOnAllBankSelectListener(this)

        loadHeaderPhotos()

        // Only a code of 0 counts as success and updates shared app state and user info; every
        // other value is reported as a failure.
        mViewModel.getHeaderPhotoEvent().observe(this) { it ->
            if (it != 0) {
                ToastUtils.showShort("修改头像失败")
            } else {
                appViewModel.onProfileUpdated(2, 9)
                ToastUtils.showShort("修改头像成功")
                appViewModel.getUserInfo()
            }
        }
    }

    /**
     * 加载头像列表
     */
    private fun loadHeaderPhotos() {
        headerPhotos.add(HeaderPhotoBean("https://dl.avatars.example/img/icon_one.png", 1))
        headerPhotos.add(HeaderPhotoBean("https://dl.avatars.example/img/icon_two.png", 2))
        headerPhotos.add(HeaderPhotoBean("https://dl.avatars.example/img/icon_three.png", 3))
        headerPhotos.add(HeaderPhotoBean("https://dl.avatars.example/img/icon_four.png", 4))
        headerPhotos.add(HeaderPhotoBean("https://dl.avatars.example/img/icon_five.png", 5))
        headerPhotos.add(HeaderPhotoBean("https://dl.avatars.example/img/icon_six.png", 6))
        headerPhotos.add(HeaderPhotoBean("https://dl.avatars.example/img/icon_seven.png", 7))
        headerPhotos.add(HeaderPhotoBean("https://dl.avatars.example/img/icon_eight.png", 8))
        headerPhotos.add(HeaderPhotoBean("https://dl.avatars.example/img/icon_nine.png", 9))
        headerPhotos.add(HeaderPhotoBean("https://dl.avatars.example/img/icon_ten.png", 10))

        // Passes the full list of ten avatars to the dialog in id order.
        headPhotoDialog!!.setData(headerPhotos)
    }

    /**
     * 弹出选择头像窗口
     */
    private fun showHeadPhotoDialog() {
        XPopup.Builder(this)
            .asCustom(headPhotoDialog)
            .show()
    }

    /**
     * 显示修改用户名弹窗
     */
    private fun showChangeUsernameDialog(){
        // A new ChangeUsernameDialog is built on every tap and receives both view models; drag to
        // dismiss is enabled for it.
        XPopup.Builder(this)
            .enableDrag(true)
            .asCustom(ChangeUsernameDialog(this, mViewModel, appViewModel))
            .show()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_personal_information
    }

    override fun bindEventHandlers() {
        super.bindEventHandlers()
        mBinding.appViewModel = appViewModel
        mBinding.setClick(ClickHandler())
    }

    override fun onHeaderPhotoSelected(photo: String, photoId: Int) {
        // Reads the user info cached under user_info_data. If nothing is cached, the selection is
        // dropped with no request and no toast. Only the photo URL and the cached nickname are
        // passed on; photoId is not used here.
        val userInfo: UserInfoData? = CacheDoubleStaticUtils.getParcelable("user_info_data", ParcelableCreators.userInfoCreator())
        if (userInfo != null) {
            mViewModel.setHeaderPhoto(photo, userInfo.nickName)
        }
    }

    inner class ClickHandler{
        fun onBackClick(){
            finishAfterTransition()
        }

        fun onChangeUsernameClick(){
            showChangeUsernameDialog()
        }

        fun onAvatarClick(){
            showHeadPhotoDialog()
        }
    }
}
