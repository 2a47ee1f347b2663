/*
 * Keeps one remote-session connection manager running while the service lives, and installs its
 * callbacks on the first start command. Most callbacks become EventBus events. Session info is
 * saved to preferences and the memory cache. Trial callbacks drive a loop on messageHandler: while
 * a queue position is reported, the queue is polled again. Otherwise a session is requested again
 * after a delay. The connect callback resets the state that loop shares: queueCount, queueTime and
 * retryCount.
 */
package com.dravovel.mobileirdc.service

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Message
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.SPUtils
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.common.utils.FloatViewUtils
import com.dravovel.mobileirdc.connect.ConnectManager
import com.dravovel.mobileirdc.event.connect.CodeCBEvent
import com.dravovel.mobileirdc.event.connect.ConnectCBEvent
import com.dravovel.mobileirdc.event.connect.CreateSessionCBEvent
import com.dravovel.mobileirdc.event.connect.OnTrialCBEvent
import com.dravovel.mobileirdc.event.connect.RequestCBEvent
import mobileirdc.CodeCB
import mobileirdc.ConnectCB
import mobileirdc.CreateSessionCB
import mobileirdc.OnTrialCB
import mobileirdc.RequestCB
import mobileirdc.SessionInfoCB
import org.greenrobot.eventbus.EventBus

class MobileirdcService : Service() {
    /**
     * Set by the first onStartCommand; once it is non-null, later start commands do not register
     * the callbacks again.
     */
    private var bridge: ConnectManager? = null
    /**
     * Counts session retries since the last connect callback; its value picks the retry delay in
     * the trial callback.
     */
    private var retryCount: Int = 0

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private val MSG_QUEUE_POLL = 1010
    private val MSG_SHOW_FLOAT = 1011
    private val MSG_RETRY_SESSION = 1012
    /**
     * Created without an explicit Looper, so messages run on the looper of the thread that
     * constructs the service; returning false lets the Handler's own handleMessage run too.
     */
    private val messageHandler: Handler =
        Handler(Handler.Callback { message ->
            if (message.what == MSG_QUEUE_POLL) {
                val remoteCommandEncoderHolder = ConnectManager.RemoteCommandEncoderHolder.instance()
                remoteCommandEncoderHolder.pollQueue()
            } else if (message.what == MSG_SHOW_FLOAT) {
                FloatViewUtils.updateQueueNumber(queueCount, ActivityUtils.getTopActivity())
            } else if (message.what == MSG_RETRY_SESSION) {
                // arg1 carries the btId from the trial callback, and a session is created again
                // for that id.
                val createSession = message.arg1
                val app = Utils.getApp() as App
                app.createSession(createSession, 1)
            }
            false
        })

    /**
     * -1 before the first trial report and after each connect, so the next report is always
     * published.
     */
    private var queueCount = -1
    private var queueTime = -1L

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int,
    ): Int {
        if (bridge == null) {
            bridge = ConnectManager.RemoteCommandEncoderHolder.instance()?.apply {
                start(
                    object : ConnectCB {
                        override fun goConnectCB(
                            btID: Int,
                            eventCode: Int,
                        ) {
                            EventBus.getDefault().post(
                                ConnectCBEvent(btID, eventCode),
                            )
                            // A connect restarts the retry backoff and makes the next trial report
                            // publish even if it is unchanged.
                            retryCount = 0
                            queueTime = -1
                            queueCount = -1
                        }
                    },
                    RequestForwarder,
                    CreateSessionForwarder,
                    CodeForwarder,
                    object : OnTrialCB {
                        override fun goOnTrialCB(
                            btId: Int,
                            queue: Long,
                            deviceNum: Long,
                            time: Long,
                            retrialIn: Long,
                        ) {
                            // Only publish when the queue position or waiting time changed
                            if (queueTime != time || queueCount != queue.toInt()) {
                                queueTime = time
                                queueCount = queue.toInt()
                                // Cached values are one above the reported ones: queue 3 and time
                                // 40 store QUEUE_COUNT 4 and queue_time 41. HomeActivity reads
                                // QUEUE_COUNT back.
                                CacheMemoryStaticUtils.put("queue_time", time + 1)
                                CacheMemoryStaticUtils.put("QUEUE_COUNT", queue + 1)
                                EventBus.getDefault().post(
                                    OnTrialCBEvent(
                                        btId,
                                        queue, deviceNum, time, retrialIn,
                                    ),
                                )
                            }
                            // A positive position means still waiting, so the queue is polled
                            // again in five seconds.
                            if (queue > 0) {
                                messageHandler.sendEmptyMessageDelayed(MSG_QUEUE_POLL, 5000)
                            } else {
                                // Retry quickly at first, then back off
                                retryCount++
                                var next = 100L
                                // retryCount is incremented before this check, so the first nine
                                // retries wait 100 ms and the tenth and later wait 10 s until a
                                // connect resets it.
                                if (retryCount >= 10) {
                                    next = 10000L
                                }
                                val message = Message()
                                message.what = MSG_RETRY_SESSION
                                message.arg1 = btId
                                messageHandler.sendMessageDelayed(message, next)
                            }
                        }
                    },
                    SessionInfoSaver,
                )
            }
        }
        // START_STICKY lets the system recreate the service after it is killed; the new instance
        // has a null bridge and starts the manager again.
        return START_STICKY
    }

    private object RequestForwarder : RequestCB {
        override fun goRequestCB(
            btID: Int,
            code: Long,
            sessionId: String,
        ) {
            EventBus.getDefault().post(RequestCBEvent(btID, code, sessionId))
        }
    }

    private object CreateSessionForwarder : CreateSessionCB {
        override fun goCreateSessionCB(
            btID: Int,
            eventCode: Long,
            result: Long,
            sessionId: String,
            authentication: String,
        ) {
            EventBus.getDefault().post(
                CreateSessionCBEvent(
                    btID,
                    eventCode,
                    result,
                    sessionId,
                    authentication,
                ),
            )
        }
    }

    private object CodeForwarder : CodeCB {
        override fun goCodeCB(
            btID: Int,
            code: Long,
        ) {
            EventBus.getDefault().post(CodeCBEvent(btID, code))
        }
    }

    /**
     * Posts no event; the session id is stored persistently under connect_id and in the memory
     * cache under connectId.
     */
    private object SessionInfoSaver : SessionInfoCB {
        override fun goSessionInfoCB(
            btID: Int,
            eventCode: Long,
            sessionId: String,
        ) {
            SPUtils.getInstance().put("connect_id", sessionId)
            CacheMemoryStaticUtils.put("connectId", sessionId)
        }
    }

    /**
     * Returning null means clients cannot bind; the service is only started.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
