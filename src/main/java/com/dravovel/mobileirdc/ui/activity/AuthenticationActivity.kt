/*
 * Collects a name and an 18-character ID number, then submits a real-name check either directly or
 * after a face-verification round. The submit button becomes active only while both fields
 * qualify, and its debounced click calls checkAuthentication at once unless the app-level
 * authentication status is 2. For status 2, submitVerification validates the input and requests an
 * API ticket. The "face_sign" message is then handed to AuthResultHandler, requestFaceSign stores
 * a sign and asks for a face id, and the "face_id" message launches the face SDK through
 * openCloudFaceService. Outcomes arrive through authResult and infoMsg, which dismiss the loading
 * indicator and show a toast or a result dialog.
 */
package com.dravovel.mobileirdc.ui.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.callback2.FlowCallback
import app.face.WbFaceError
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.StringUtils
import com.gyf.immersionbar.ImmersionBar
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.app.utils.authentication.AuthResultHandler
import com.dravovel.mobileirdc.app.utils.authentication.IdCardValidator
import com.dravovel.mobileirdc.data.videmodel.AuthenticationViewModel
import com.dravovel.mobileirdc.databinding.ActivityAuthenticationBinding
import com.dravovel.mobileirdc.ui.dialog.AuthenticationResultDialog
import com.lxj.xpopup.XPopup
import com.webank.facelight.api.WbCloudFaceVerifySdk
import com.webank.facelight.process.FaceVerifyStatus
import com.webank.mbank.wehttp2.WeLog
import com.webank.mbank.wehttp2.o0OOO0o_2
import eventbus.EventBusManager
import java.util.UUID

class AuthenticationActivity :
    BaseActivity<AuthenticationViewModel, ActivityAuthenticationBinding>() {

    companion object {

        const val EXTRA_FROM_SETTING = "is_from_setting"
        /**
         * Starts the screen with the flag under EXTRA_FROM_SETTING; initViews reads it back into
         * isFromSetting, defaulting to false.
         */
        fun start(context: Context, isFromSetting: Boolean) {
            val intent = Intent(context, AuthenticationActivity::class.java)
            intent.putExtra(EXTRA_FROM_SETTING, isFromSetting)
            context.startActivity(intent)
        }
    }


    private val TAG = "AuthenticationActivity"
    /**
     * Created in initViews; receives the "face_sign" payload, so that event must not arrive before
     * initViews has run.
     */
    private var faceHelper: AuthResultHandler? = null
    private var nameFilled = false
    private var idCardFilled = false
    private var userName: String? = null
    private var idCard: String? = null
    /**
     * Client configured in initViews with 20, 20, 20 and body-level logging.
     */
    private val httpClient = o0OOO0o_2()
    /**
     * Taken from the current user in initViews and replaced with a "WbFaceVerifyREF" plus time
     * value after every face result.
     */
    private var userId = ""
    private var orderNo = ""
    private var encryptedKey = ""
    private var appId = ""
    private var refId = ""
    /**
     * Set only by requestFaceSign and passed with refId into openCloudFaceService by the "face_id"
     * observer, so requestFaceSign must run before that event for the SDK to get a non-empty sign.
     */
    private var sign = ""
    /**
     * Chooses the submitVerification branch and is also passed to the SDK as "compareType".
     */
    private var verifyType: String? = null
    var isFromSetting = false

    override fun getLayoutId(): Int = R.layout.activity_authentication
    override fun initViews(savedInstanceState: Bundle?) {
        //初始化头部状态栏
        val immersionBar = ImmersionBar.with(this)
        immersionBar.titleBar(findViewById<Toolbar>(R.id.toolbar))
        immersionBar.statusBarDarkFont(true, 0.2f)
        immersionBar.init()
        setTitle("实名认证")
        // The real-name switch and kind (status 2: with face verification) decide the submit path.
        appViewModel.fetchPreventIndulgeApp()

        // Gives the binding an ActivityCloser whose close() finishes this activity.
        binding.clickHandler = ActivityCloser()

        binding.inputNameEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // Any non-empty text counts, so a name of only spaces enables the button; only
                // submitVerification later trims it and rejects it with a toast.
                nameFilled = charSequence.toString().isNotEmpty()
                updateSubmitButton()
            }

            override fun afterTextChanged(editable: Editable?) {
            }

        })
        binding.inputCardEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // Requires exactly 18 characters: 17 or 19 leaves the button disabled, and digits
                // are not checked here.
                idCardFilled = charSequence.toString().length == 18
                updateSubmitButton()
            }

            override fun afterTextChanged(editable: Editable?) {
            }

        })

        faceHelper = AuthResultHandler(this)

        //set timeouts and log level
        httpClient.OooO0Oo()
            .Oooo0o(20, 20, 20)
            .OooOoo0(WeLog.Level.BODY)
        // A 36-character UUID minus its four hyphens gives a 32-character order number, reused for
        // the ticket request and the SDK input for the life of this screen.
        orderNo = UUID.randomUUID().toString().replace("-", "")
        userId = AppDatabase.instance.userDao().currentUser().userId
        appId = "YOUR_APP_ID"
        encryptedKey = "YOUR_LICENCE_KEY"
        verifyType = "idCard"
        // Asks for storage read and write permissions with request code 8.
        ActivityCompat.requestPermissions(
            this, arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ), 8
        )
        // Without extras the flag keeps its default false.
        if (intent.extras != null) {
            isFromSetting = intent.getBooleanExtra(EXTRA_FROM_SETTING, false)
        }
    }

    /**
     * Runs on every keystroke in either field, so the click action is applied again each time both
     * fields qualify.
     */
    private fun updateSubmitButton() {

        if (nameFilled && idCardFilled) {
            binding.submitCd.setCardBackgroundColor(ContextCompat.getColor(this,R.color.color_f9dd4a))
            binding.submitTv.setTextColor(ContextCompat.getColor(this,R.color.color_0d))
            // A second tap within 1000 ms of the first is ignored.
            ClickUtils.applySingleDebouncing(binding.submitTv, 1000L) {
                // Status 2 goes through face verification first. Any other value, or no value,
                // goes straight to checkAuthentication, where no value counts as 0.
                if (appViewModel.authenticationStatus.value == null || appViewModel.authenticationStatus.value != 2) {
                    showLoading("实名中...")
                    viewModel.checkAuthentication(appViewModel.authenticationFlag.value, appViewModel.authenticationStatus.value ?: 0, binding.inputNameEt.text.toString().trim(), binding.inputCardEt.text.toString().trim())
                } else {
                    submitVerification()
                }
            }
        } else {
            binding.submitCd.setCardBackgroundColor(ContextCompat.getColor(this,R.color.color_f3))
            binding.submitTv.setTextColor(ContextCompat.getColor(this,R.color.color_87))
            // Removing the listener makes taps on the greyed button do nothing.
            binding.submitTv.setOnClickListener(null)
        }
    }

    /**
     * Only reached when the authentication status is 2; it checks the input and then requests an
     * API ticket, which starts the face-verification chain.
     */
    private fun submitVerification() {
        if (verifyType == "idCard") {
            userName = binding.inputNameEt.text.toString().trim()
            idCard = binding.inputCardEt.text.toString().trim()
            if (userName == null || userName!!.isEmpty()) {
                Toast.makeText(this, "用户姓名不能为空", Toast.LENGTH_SHORT).show()
                return
            }
            if (idCard == null || idCard!!.isEmpty()) {
                Toast.makeText(this, "用户证件号不能为空", Toast.LENGTH_SHORT).show()
                return
            }
            // A 17-digit number followed by a lowercase x becomes the same number with an
            // uppercase X before validation.
            if (idCard!!.contains("x")) {
                idCard = idCard!!.replace('x', 'X')
            }

            //checking validate
            val verifyParam = IdCardValidator.validateEffective(idCard)
            // The validator's return value must equal the normalized number exactly; any other
            // result shows the error toast and stops the submit.
            if (verifyParam == idCard) {
                Log.i(TAG, "Param right!")
            } else {
                Toast.makeText(this, "用户证件号错误", Toast.LENGTH_SHORT).show()
                return
            }
            Log.i(TAG, "Called Face Verify Sdk MODE=data_mode_desense")
        } else {
            Log.i(TAG, "No need check Param!")
            userName = ""
            idCard = ""
            Log.i(TAG, "Called Face Verify Sdk!data_mode_desense")
        }
        showLoading("加载中...")
        // The loading indicator stays up until one of the observers or SDK callbacks dismisses it.
        viewModel.getApiTicket(userName!!, idCard!!, userId, orderNo)
    }



    inner class ActivityCloser {
        fun close() {
            finish()
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Code 0 opens the success dialog and 999 shows a network-error toast; any other code only
        // dismisses the loading indicator.
        viewModel.authResult.observe(this) {
            dismissLoading()
            when (it) {
                0 -> {
                    showResultDialog(true)
                }
                999 -> {
                    ToastUtils.showShort("网络出错~")
                }
            }
        }
        viewModel.infoMsg.observe(this) {
            // A null or empty message is shown as a network error.
            if (StringUtils.isEmpty(it)) {
                ToastUtils.showShort("网络出错~")
                return@observe
            }
            // This one server message opens the failure dialog instead of a toast.
            if(it == "您的身份信息已绑定其他账号，请修改后再认证") {
                showResultDialog(false)
                return@observe
            }
            ToastUtils.showShort(it)
        }
        // A null payload ends the flow with a data-error toast; otherwise the payload goes to
        // AuthResultHandler in "data_mode_desense" mode.
        EventBusManager.observe<String?>(this, "face_sign") {
            if (it != null) {
                faceHelper?.sendResult("data_mode_desense", it)
            } else {
                dismissLoading()
                ToastUtils.showShort("数据异常")
            }
        }
        // Passes the received face id with the stored appId, refId and sign, so the SDK sees
        // whatever requestFaceSign last set.
        EventBusManager.observe<String>(this, "face_id") {
            openCloudFaceService(
                FaceVerifyStatus.Mode.GRADE, appId, refId, sign, it
            )
        }
        EventBusManager.observe<String>(this, "get_face_id_false") {
            dismissLoading()
            ToastUtils.showShort(it.toString() + "")
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only a press that starts outside the focused input field hides the keyboard; the event
        // is always passed on afterwards.
        if (ev!!.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isTouchOutside(v, ev)) {
                val manager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                manager.hideSoftInputFromWindow(v!!.windowToken, 0)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Returns true only when one of the two input fields has focus and the touch lies outside its
     * window bounds; for any other view, or none, it returns false and the keyboard stays.
     * Example: a field at window position (40, 300), 600 wide and 100 high, counts a touch as
     * inside only for 40 < x < 640 and 300 < y < 400, so a touch at exactly x = 40 counts as
     * outside.
     */
    private fun isTouchOutside(view: View?, event: MotionEvent): Boolean {
        if (view != null) {
            when (view.id) {
                R.id.authentication_input_card_et -> {
                    val leftTop = intArrayOf(0, 0)
                    //获取输入框当前的location位置
                    view.getLocationInWindow(leftTop)
                    val left: Int = leftTop[0]
                    val top: Int = leftTop[1]
                    val bottom: Int = top + view.height
                    val right: Int = left + view.width
                    return !(event.x > left && event.x < right
                            && event.y > top && event.y < bottom)
                }
                R.id.authentication_input_name_et -> {
                    val leftTop = intArrayOf(0, 0)
                    //获取输入框当前的location位置
                    view.getLocationInWindow(leftTop)
                    val left: Int = leftTop[0]
                    val top: Int = leftTop[1]
                    val bottom: Int = top + view.height
                    val right: Int = left + view.width
                    return !(event.x > left && event.x < right
                            && event.y > top && event.y < bottom)
                }
            }
        }
        return false
    }

    /**
     * The dialog can close only through its own controls, not by back press or outside touch, and
     * is destroyed once dismissed.
     */
    private fun showResultDialog(isSuccess: Boolean) {
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true)
            .setPopupCallback(AuthenticationActivityConfirmListener(isSuccess, this))
            .asCustom(AuthenticationResultDialog(this, isSuccess))
            .show()
    }

    /**
     * Stores the sign, makes a new refId from a fixed prefix and the current millisecond time, and
     * requests a face id for the trimmed field values.
     */
    fun requestFaceSign(sign: String) {
        //刷脸鉴权
        this.sign = sign
        refId = "testReflect" + System.currentTimeMillis()
        viewModel.getFaceId(
            binding.inputNameEt.text.toString().trim(), binding.inputCardEt.text.toString().trim()
        )
    }

    /** AuthResultHandler's failure path: the sign request failed. */
    fun onAuthFailed() {
        dismissLoading()
        ToastUtils.showShort("数据异常")
    }

    /**
     * Packs the ids, orderNo, userId, sign, mode and encryptedKey into the SDK input, turns off
     * the SDK's result pages, video upload, voice and logging, and hands control to the SDK.
     */
    fun openCloudFaceService(
        mode: FaceVerifyStatus.Mode?,
        appId: String?,
        refId: String?,
        sign: String?,
        faceId: String?
    ) {
        Log.d(TAG, "openCloudFaceService")
        val inputData = WbCloudFaceVerifySdk.InputData(
            faceId, refId, appId, "1.0.0", orderNo, userId, sign, mode, encryptedKey
        )
        val faceVerifyArgs = Bundle()
        faceVerifyArgs.putSerializable("inputData", inputData)
        faceVerifyArgs.putBoolean("showSuccessPage", false)
        faceVerifyArgs.putBoolean("showFailPage", false)
        faceVerifyArgs.putBoolean("videoUpload", false)
        faceVerifyArgs.putBoolean("playVoice", false)
        faceVerifyArgs.putString("compareType", verifyType)
        faceVerifyArgs.putBoolean("isEnableLog", false)
        Log.d(TAG, "WbCloudFaceVerifySdk initSdk")
        WbCloudFaceVerifySdk.OooO00o().OooO0OO(this, faceVerifyArgs, object : FlowCallback {
            // This callback receives a WbFaceError and is handled as a failed SDK login: it logs
            // the error and shows a toast.
            override fun onSuccess(error: WbFaceError) {
                Log.i(TAG, "onLoginFailed!")
                dismissLoading()
                Log.d(
                    TAG,
                    "登录失败！domain=" + error.domain + " ;code= " + error.code + " ;desc=" + error.desc + ";reason=" + error.reason
                )
                // A parameter-domain error gets its own toast text; every other domain gets the
                // generic login-failure toast.
                if (error.domain == "WBFaceErrorDomainParams") {
                    //传入参数有误, 请检查传入参数信息
                    Toast.makeText(
                        this@AuthenticationActivity,
                        "传入参数有误！" + error.desc,
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        this@AuthenticationActivity,
                        "登录刷脸sdk失败！" + error.desc,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            // Handled as a successful SDK login: it starts verification, and the result lambda
            // decides what happens next.
            override fun onCancel() {
                Log.i(TAG, "onLoginSuccess")
                dismissLoading()
                WbCloudFaceVerifySdk.OooO00o().OooO0o0(this@AuthenticationActivity) { result ->
                    WbCloudFaceVerifySdk.OooO00o()
                        .OooO0Oo()// 清除人脸sdk回调监听

                    if (result != null) {
                        if (result.isSuccess) {

                            Log.d(
                                TAG,
                                "刷脸成功! Sign=" + result.nonce + "; liveRate=" + result.userId + "; similarity=" + result.faceId + "userImageString=" + result.orderNo
                            )
                            showLoading("请稍后...")
                            // The check is sent only if the authentication status is non-null at
                            // this point; if it is null, the loading indicator stays up.
                            appViewModel.authenticationStatus.value?.let { it1 -> viewModel.checkAuthentication(appViewModel.authenticationFlag.value, it1, binding.inputNameEt.text.toString().trim(), binding.inputCardEt.text.toString().trim()) }

                        } else {
                            val error = result.error
                            if (error != null) {
                                Log.d(
                                    TAG,
                                    "刷脸失败！domain=" + error.domain + " ;code= " + error.code + " ;desc=" + error.desc + ";reason=" + error.reason
                                )
                                // Comparison-server errors also log the rate and similarity
                                // fields, which this code reads from userId and faceId.
                                if (error.domain == "WBFaceErrorDomainCompareServer") {
                                    Log.d(
                                        TAG,
                                        "对比失败，liveRate=" + result.userId + "; similarity=" + result.faceId
                                    )
                                }
                                Toast.makeText(
                                    this@AuthenticationActivity,
                                    "刷脸失败!" + error.desc,
                                    Toast.LENGTH_LONG
                                ).show()
                            } else {
                                Log.e(TAG, "sdk返回error为空！")
                            }
                        }
                    } else {
                        Log.e(TAG, "sdk返回结果为空！")
                    }
                    Log.d(TAG, "更新userId")
                    // Runs for every result, including a null one, so the next SDK launch and
                    // ticket request use the new userId.
                    userId = "WbFaceVerifyREF" + System.currentTimeMillis()
                }
            }
        })
    }
}

