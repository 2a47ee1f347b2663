/*
 * Runs a local VPN that sends the IPv4 traffic of one app, the package named in the stored speed
 * config, into a tun interface. Each start command sets up the tunnel on a new thread, and that
 * thread then stays in readPackets until running turns false. Other components talk to it through
 * broadcasts: it announces vpn_started, vpn_stopped and the error actions, and it answers stop_vpn
 * and ping. closeTunnel is the shutdown path for config errors, establish failure, revocation and
 * stop requests.
 */
package com.dravovel.mobileirdc.app.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.VpnService
import android.os.ParcelFileDescriptor
import android.util.Log
import androidx.core.content.ContextCompat
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import java.io.FileInputStream
import java.io.FileOutputStream
import java.nio.ByteBuffer
import kotlin.concurrent.thread

class LocalVPNService : VpnService() {

    /**
     * Volatile because the reading thread polls it while closeTunnel may clear it from another
     * thread.
     */
    @Volatile
    private var running = false
    private var vpnThread: Thread? = null
    private var vpnInterface: ParcelFileDescriptor? = null
    private var inputStream: FileInputStream? = null
    private var outputStream: FileOutputStream? = null

    class SocketProtector(private val vpnService: VpnService) {
        fun protect(fd: Long): Boolean {
            return vpnService.protect(fd.toInt())
        }

    }

    class StreamWriter(private val outFileOutputStream: FileOutputStream?) {
        fun write(mBuffer: ByteArray?) {
            outFileOutputStream?.write(mBuffer)
        }
    }

    //VpnService核心
    private var buffer: ByteBuffer = ByteBuffer.allocate(1501)

    /**
     * Blocks on the tun descriptor until running is false. A null stream ends the loop at once,
     * while read errors are printed and the loop continues.
     */
    private fun readPackets() {
        while (running) {
            try {
                // 输入流为空时结束读取
                val len = inputStream?.read(buffer.array()) ?: return
                    len.let{
                        if (it>0) {
                            buffer.limit(it)
                            buffer.clear()
                        }
                }
            } catch (ex: Exception) {
                println("failed to read bytes from TUN fd")
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        vpnThread = thread {
            // Without a speed config there is no package to route, so vpn_start_err_config is
            // broadcast and the tunnel is torn down.
            val speedGameData = AppDatabase.getInstance().speedConfigDao().getSpeedData()
            if (speedGameData == null) {
                sendBroadcast(Intent("vpn_start_err_config"))
                closeTunnel()
                return@thread
            }

            val builder = Builder()
                .setSession(getString(R.string.cloud_pc_app_name))
                .setMtu(1500)
                .addAddress("10.0.2.2", 30)
                .addDnsServer("8.8.8.8")
                .addRoute("0.0.0.0", 0)
            builder.addAllowedApplication(speedGameData.speedGamePackageName)
            // establish returns null when the app has not been prepared for VPN use or permission
            // was revoked.
            vpnInterface = builder.establish()

            if (vpnInterface == null) {
                Log.i("jdoe", "failed to put tunFd in blocking mode")
                sendBroadcast(Intent("vpn_start_err"))
                closeTunnel()
                return@thread
            }

            inputStream = FileInputStream(vpnInterface!!.fileDescriptor)
            outputStream = FileOutputStream(vpnInterface!!.fileDescriptor)
            val outFileOutputStream = StreamWriter(outputStream)
            val serverId = speedGameData.speedGameServerId

            //初始化结束

            sendBroadcast(Intent("vpn_started"))
            // Set after the streams exist, so ping is answered with pong only once the tunnel is
            // ready.
            running = true
            readPackets()
        }

        return START_NOT_STICKY
    }

    /**
     * Clearing running lets readPackets exit at its next loop check; stopSelf ends the service
     * after vpn_stopped is broadcast.
     */
    private fun closeTunnel() {
        vpnInterface?.close()
        vpnInterface = null
        inputStream = null
        outputStream = null
        running = false
        sendBroadcast(Intent("vpn_stopped"))
        stopSelf()
    }

    override fun onRevoke() {
        super.onRevoke()
        closeTunnel()
    }

    private val commandReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
            when (intent?.action) {
                "stop_vpn" -> {
                    closeTunnel()
                }
                "ping" -> {
                    // Replies only while the tunnel is up, so a missing pong tells the caller it
                    // is not running.
                    if (running) {
                        sendBroadcast(Intent("pong"))
                    }
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The same receiver is registered once per action. The single unregisterReceiver in
        // onDestroy removes both registrations, and RECEIVER_NOT_EXPORTED keeps other apps'
        // broadcasts from reaching it.
        ContextCompat.registerReceiver(
            this,
            commandReceiver,
            IntentFilter("stop_vpn"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        ContextCompat.registerReceiver(
            this,
            commandReceiver,
            IntentFilter("ping"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(commandReceiver)
    }
}
