/*
 * Backs a voice-room screen with LiveData that its views observe: each public method launches work
 * in `rxLifeScope`, mostly a call on the `HttpRequestManger` singleton, and writes the result into
 * one LiveData. Private holders are exposed through getter methods, and the exit and image-upload
 * results use `UnPeekLiveData` instead of `MutableLiveData`. Where a second lambda is passed to
 * `launch`, it is the error branch and posts `null` or a fixed code, so observers also hear about
 * failures. Online-member lookup is the exception: it goes through the NetEase `Anchor` room query
 * and reports back through a callback.
 */
package com.dravovel.mobileirdc.event.room

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.blankj.utilcode.util.ToastUtils
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.CoupleTypeEntity
import com.dravovel.mobileirdc.data.model.bean.UploadData
import com.dravovel.mobileirdc.data.model.bean.UserInfoData
import com.dravovel.mobileirdc.data.model.bean.room.ReportBean
import com.dravovel.mobileirdc.data.model.bean.room.VoiceRoomAudioTokenBean
import com.dravovel.mobileirdc.data.model.bean.room.VoiceRoomInfoBean
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.netease.nimlib.sdk.RequestCallback
import com.netease.yunxin.nertc.nertcvoiceroom.model.Anchor
import com.netease.yunxin.nertc.nertcvoiceroom.model.VoiceRoomSeat
import com.netease.yunxin.nertc.nertcvoiceroom.model.VoiceRoomUser
import java.io.File

open class GangUpBaseVoiceRoomViewModel : BaseViewModel() {

    /**
     * Report reasons for the report dialog; it stays empty until `initDialogReportData` runs.
     */
    private val voiceRoomReportData: MutableLiveData<MutableList<CoupleTypeEntity>> = MutableLiveData()
    val voiceRoomSetting: MutableLiveData<Any?> = MutableLiveData()
    val voiceRoomCover: MutableLiveData<Any?> = MutableLiveData()
    val operateReport: MutableLiveData<Any?> = MutableLiveData()
    val onlineUser: MutableLiveData<List<VoiceRoomUser?>> = MutableLiveData()
    val onlineChannelUser: MutableLiveData<List<VoiceRoomSeat?>> = MutableLiveData()

    private val audioTokenBean = MutableLiveData<VoiceRoomAudioTokenBean>()
    private val roomUserInfoBeanLiveData = MutableLiveData<UserInfoData?>()
    /**
     * Exit outcome, read through `getRoomExitLiveData`; it holds either the server code or the
     * failure code set in `gangUpLeave`.
     */
    private val roomExitLiveData = UnPeekLiveData<Int>()
    private val uploadReportImageResultLiveData = UnPeekLiveData<UploadData?>()
    val gangUpCollect = MutableLiveData<BaseResult<Any>?>()

    /**
     * 收藏或取消收藏房间
     */
    fun gangUpCollectCheck(roomId: Int?, cancel_collect: Boolean) {
        rxLifeScope.launch(
            {
                // A null `roomId` makes `let` yield null, so `gangUpCollect` receives null, the
                // same value the error branch posts; observers cannot tell the two cases apart.
                val gangUpCollectCheck =
                    roomId?.let { HttpRequestManger.getInstance().gangUpCollect(it, cancel_collect) }
                gangUpCollect.value = gangUpCollectCheck
            }, { gangUpCollect.value = null })
    }

    fun gangUpLeave(operate: Int, roomId: Int?) {
        // On success the response code is posted; if the request throws, the error lambda posts
        // 999 instead.
        rxLifeScope.launch(
            {
                roomExitLiveData.value = HttpRequestManger.getInstance().leaveRoom(operate, roomId).code
            }, { roomExitLiveData.value = 999 })
    }


    fun initDialogReportData() {
        rxLifeScope.launch {
            // Reasons get ids 1 to 7 in this fixed order, and all start unselected (`false`).
            val arrayListOf = arrayListOf<CoupleTypeEntity>()
            arrayListOf.add(CoupleTypeEntity(1, false, "泄露隐私"))
            arrayListOf.add(CoupleTypeEntity(2, false, "人身攻击"))
            arrayListOf.add(CoupleTypeEntity(3, false, "淫秽色情"))
            arrayListOf.add(CoupleTypeEntity(4, false, "垃圾广告"))
            arrayListOf.add(CoupleTypeEntity(5, false, "敏感信息"))
            arrayListOf.add(CoupleTypeEntity(6, false, "侵权"))
            arrayListOf.add(CoupleTypeEntity(7, false, "赌博"))
            voiceRoomReportData.value = arrayListOf
        }
    }

    fun getVoiceRoomReportData(): MutableLiveData<MutableList<CoupleTypeEntity>> {
        return voiceRoomReportData
    }


    fun joinAndLeave(operate: Int, roomId: Int?, password: String) {
        rxLifeScope.launch {
            HttpRequestManger.getInstance().joinRoom(operate, roomId, password).code
        }
    }

    fun operateReportUser(reportBean: ReportBean) {
        rxLifeScope.launch {
            // Only the response `data` is kept. There is no error lambda, so a failed request
            // leaves `operateReport` holding its previous value.
            operateReport.value = HttpRequestManger.getInstance().reportOperate(
                reportBean.operate,
                reportBean.kind,
                reportBean.roomId,
                reportBean.forUserId,
                reportBean.describe,
                reportBean.label,
                reportBean.pictureArr
            ).data
        }
    }

    fun uploadReportImage(path: String) {
        // The path is wrapped in a `File` and uploaded; the uploaded result's `data` is posted, or
        // `null` if the upload throws.
        rxLifeScope.launch(
            { uploadReportImageResultLiveData.value = HttpRequestManger.getInstance().uploadReportImage(File(path)).data },
            {  uploadReportImageResultLiveData.value=null })

    }

    fun roomSettingOperate(voiceRoomInfoBean: VoiceRoomInfoBean) {
        rxLifeScope.launch {
            // The whole response object is posted unchanged; unlike `roomSettingCover`, no field
            // is extracted from it.
            voiceRoomSetting.value = HttpRequestManger.getInstance().updateRoomSetting(voiceRoomInfoBean)
        }
    }

    fun roomSettingCover(roomId: String, roomCover: String) {
        rxLifeScope.launch {
            // The safe call posts null when the response itself is null; otherwise it posts the
            // code.
            voiceRoomCover.value = HttpRequestManger.getInstance().updateRoomCover(roomId, roomCover)?.code
        }
    }


    fun queryOnlineChannelUser(seats: MutableList<VoiceRoomSeat>) {
        rxLifeScope.launch {
            // A seat is kept only if it has a user and `isOn` is true. For example, from three
            // seats (one empty, one switched off, one occupied and on) only the last is posted.
            val arrayListOf = arrayListOf<VoiceRoomSeat>()
            for (item in seats) {
                if (item.user != null && item.isOn) {
                    arrayListOf.add(item)
                }
            }
            onlineChannelUser.value = arrayListOf
        }
    }


    fun requestToken(audioName: String, audioCid: Int) {
        rxLifeScope.launch {
            // The first argument is always passed as 1; only the name and cid vary per call.
            audioTokenBean.value = HttpRequestManger.getInstance().requestAudioToken(1, audioName, audioCid).data
        }
    }

    fun getAudioTokenBean(): MutableLiveData<VoiceRoomAudioTokenBean> {
        return audioTokenBean
    }

    fun getRoomExitLiveData(): UnPeekLiveData<Int> {
        return roomExitLiveData
    }


    fun getRoomUserInfoBeanLiveData(): MutableLiveData<UserInfoData?> {
        return roomUserInfoBeanLiveData
    }

    /**
     * 根据IM账号查询用户信息
     */
    fun getUserInfoByImAccid(account: String) {
        rxLifeScope.launch(
            { roomUserInfoBeanLiveData.value = HttpRequestManger.getInstance().queryRoomUserInfo(account).data!!.roomUserInfoData },
            { roomUserInfoBeanLiveData.value = null })

    }

    fun getUploadReportImageResultLiveData(): UnPeekLiveData<UploadData?> {
        return uploadReportImageResultLiveData
    }


    /**
     * 按账号批量查询麦位上在线的成员
     */
    fun getOnlineUser(seats: List<VoiceRoomSeat>?, anchor: Anchor?) {
        rxLifeScope.launch {
            // Only seats that are on and carry a non-empty account contribute an account to the
            // member query.
            val onlineUserAccounts = arrayListOf<String>()
            seats?.forEach {
                if (it?.isOn!! && !TextUtils.isEmpty(it.account)) {
                    onlineUserAccounts.add(it.account)
                }
            }
            // `anchor` must be non-null here. The fetch completes asynchronously through the
            // callback below, after this coroutine body has already returned.
            anchor!!.roomQuery.fetchMembersByAccount(
                onlineUserAccounts, false,
                object : RequestCallback<List<VoiceRoomUser>> {
                    override fun onSuccess(param: List<VoiceRoomUser>?) {
                        // `param` may be null, and it is posted as is.
                        onlineUser.value = param
                    }

                    // Failure and exception only show a toast, so `onlineUser` keeps its previous
                    // list.
                    override fun onFailed(code: Int) {
                        ToastUtils.showShort("查询在线人数失败~")
                    }

                    override fun onException(exception: Throwable?) {
                        ToastUtils.showShort("查询在线人数异常~")
                    }
                })
        }
    }


}
