/*
 * Collects statistics records as JSON objects in a bounded shared list and uploads them in bulk as
 * one signed POST through a Volley queue. addEvent, addPerfRecord and addRecord each build a
 * record from the common params set by putParam, a millisecond timestamp and their own fields,
 * then hand it to enqueue, which guards the list with lock. stop() unregisters from
 * ActivityTracker, cancels flushTask and, only if a task was set, runs one last upload on the
 * single-thread executor. signatureKey and volleyQueue must be set before that upload runs, and a
 * failed request puts its batch back into records.
 */
package com.tencent.tcgsdk.internal;

import android.text.TextUtils;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tencent.tcgsdk.ServerProvider;
import com.tencent.tcgsdk.TLog;
import com.tencent.tcgsdk.api.PerfValue;
import com.tencent.tcgsdk.util.HashUtil;
import com.tencent.tcgsdk.util.RedirectStringRequest;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StatReporter implements Observer {

    /**
     * Common params copied into the start of every record; keys written later in a record
     * overwrite them.
     */
    private final ConcurrentHashMap<String, Object> params = new ConcurrentHashMap<>();
    /**
     * One thread, so scheduled work and the final flush run one at a time in submission order.
     */
    final ScheduledExecutorService executor = Executors.newScheduledThreadPool(1);
    /**
     * Monitor for the record list in enqueue, the final flush's emptiness check and the error
     * listener.
     */
    final byte[] lock = new byte[0];
    ScheduledFuture<?> flushTask;
    volatile RequestQueue volleyQueue;
    /**
     * The final flush swaps in a fresh list instead of clearing this one, so the old list can be
     * serialized while new records go to the new list.
     */
    @NonNull
    volatile ArrayList<JSONObject> records = new ArrayList<>(100);
    /**
     * Key passed to HashUtil.sign; when empty the final flush returns and leaves the pending
     * records in place.
     */
    @Nullable
    volatile String signatureKey;
    /**
     * When false, addPerfRecord leaves out the frame, packet, jitter and delay fields and keeps
     * only the base network and load values.
     */
    public volatile boolean perfEnabled = true;
    /**
     * Sent as the rtt field of each perf record, next to raw_rtt taken from PerfValue.
     */
    volatile long rtt;
    /**
     * Byte total added as total_trans to the next perf record and then reset to zero.
     */
    volatile long transBytes;

    private StatReporter() {
    }

    /**
     * Holder idiom: the JVM builds the single instance on the first getInstance() call, with no
     * explicit locking.
     */
    static final class InstanceHolder {
        private static final StatReporter instance = new StatReporter();
    }

    public static StatReporter getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Order is common params, then timestamp, then key=value, so a key equal to a param name or to
     * timestamp overwrites it. Returns false when the list is full.
     */
    public final boolean addEvent(@NonNull String key, @NonNull Object value) {

        JSONObject record = new JSONObject();
        // 1. 放入公共参数
        putParams(record, params);
        // 2. 放入时间戳
        putValue(record, "timestamp", System.currentTimeMillis());
        // 3. 放入事件
        putValue(record, key, value);
        // 4. 入队
        return enqueue(record);
    }

    public final void putParam(@NonNull String key, @NonNull Object value) {
        params.put(key, value);
    }

    /**
     * Logs and drops a value that org.json rejects, such as a non-finite number, instead of
     * throwing.
     */
    private static void putValue(@NonNull JSONObject record, @NonNull String key, @Nullable Object value) {
        try {
            record.put(key, value);
        } catch (JSONException e) {
            TLog.e("TcgReporter", "putParams2Record key=" + key + " value=" + value + " e=" + e.getMessage());
        }
    }

    /**
     * Stores a numeric string as an int; null or empty skips the key, and a non-integer such as
     * "12.5" is logged and skipped too. Only a JSONException from put reaches the caller.
     */
    private static void putIntValue(@NonNull JSONObject record, @NonNull String key, String value) throws JSONException {
        if (TextUtils.isEmpty(value)) {
            return;
        }

        try {
            record.put(key, Integer.parseInt(value));
        } catch (NumberFormatException e) {
            TLog.w("TcgReporter", "putIntVal() NFE value=" + value);
        }
    }

    /**
     * Copies entries in iteration order; an exception ends the loop, so entries after the failing
     * one are not copied.
     */
    private static void putParams(@NonNull JSONObject record, @NonNull Map<String, Object> map) {
        try {
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                record.put(entry.getKey(), entry.getValue());
            }
        } catch (JSONException e) {
            TLog.e("TcgReporter", "putParams2Record e=" + e.getMessage());
        }
    }

    /**
     * Returns false for null input; otherwise the record is enqueued even when a JSONException cut
     * the field list short.
     */
    public final boolean addPerfRecord(PerfValue perfValue) {
        if (perfValue == null) {
            return false;
        }
        JSONObject record = new JSONObject();
        // 1. 放入公共参数
        putParams(record, params);

        try {
            // 附带时间戳
            record.put("timestamp", System.currentTimeMillis());
            record.put("stun_ping_req", perfValue.stunPingRequest);
            record.put("stun_ping_resp", perfValue.stunPingResponse);
            String cpu = perfValue.cpu;
            // cpu is parsed as a float, so "37.5" is kept; an unparseable string is logged and the
            // key left out.
            if (!TextUtils.isEmpty(cpu)) {
                try {
                    record.put("cpu", Float.parseFloat(cpu));
                } catch (NumberFormatException e) {
                    TLog.w("TcgReporter", "putIntVal() NFE value=" + cpu);
                }
            }
            if (!TextUtils.isEmpty(perfValue.gpu)) {
                record.put("gpu", perfValue.gpu);
            }
            // 首帧从收到到解码的耗时（毫秒）
            putIntValue(record, "first_frame_to_decoded_ms", perfValue.googFirstFrameReceivedToDecodedMs);
            long gateRtt = perfValue.gateRtt;
            // Network rtt values are added only when positive and signal strength only when
            // non-zero, so absent readings are not reported as 0.
            if (gateRtt > 0) {
                record.put("gate_rtt", gateRtt);
            }
            long baiduRtt = perfValue.baiduRtt;
            if (baiduRtt > 0L) {
                record.put("baidu_rtt", baiduRtt);
            }
            long signalStrength = perfValue.signalStrength;
            if (signalStrength != 0) {
                record.put("signal_strength", signalStrength);
            }
            record.put("load_cost_time", perfValue.loadCostTime); // 加载耗时
            record.put("input_delay", perfValue.ackCost);//输入延时
            record.put("rtt", rtt);
            record.put("raw_rtt", perfValue.rtt);
            // Reported once and then cleared, so each accumulated byte count appears in at most
            // one record.
            if (transBytes != 0) {
                record.put("total_trans", transBytes);
                transBytes = 0L;
            }
            if (perfEnabled) {
                record.put("freeze_count", perfValue.freezeCount);
                record.put("freeze_duration", perfValue.totalFreezesDuration);
                record.put("freeze_duration_last_10seconds", perfValue.freezeDuringLast10s);
                record.put("frame_decoded", perfValue.framesDecoded);
                record.put("frame_dropped", perfValue.framesDropped);
                record.put("frame_received", perfValue.framesReceived);
                // jitter_buffer and jitter_buffer_delay both read googJitterBufferMs, just as fps
                // and fps2 both read fps.
                putIntValue(record, "jitter_buffer", perfValue.googJitterBufferMs);
                putIntValue(record, "jitter_buffer_delay", perfValue.googJitterBufferMs);
                record.put("fps", perfValue.fps);
                record.put("fps2", perfValue.fps);
                // Scales bitrate by 1000/1048576; for example 1048576 becomes 1000.0.
                record.put("bit_rate", perfValue.bitrate * 1000.0d / 1024.0d / 1024.0d);
                record.put("nack", perfValue.nackCount);
                record.put("packet_received", perfValue.packetsRecved);
                record.put("packet_lost", perfValue.packetsLost);
                record.put("bytes_received", perfValue.bytesReceived);
                record.put("audio_packet_lost", perfValue.audioPacketsLost);
                record.put("audio_packet_received", perfValue.audioPacketsReceived);
                record.put("audio_packet_sent", perfValue.audioPacketsSent);
                putIntValue(record, "interfame_delay_max_ms", perfValue.googInterframeDelayMax); // 视频帧最大间隔时间（毫秒）
                putIntValue(record, "delay", perfValue.googCurrentDelayMs);
                putIntValue(record, "render_frame_rate", perfValue.googFrameRateOutput);
                putIntValue(record, "receive_frame_rate", perfValue.googFrameRateReceived);
                putIntValue(record, "decoded_frame_rate", perfValue.googFrameRateDecoded);
                putIntValue(record, "target_delay", perfValue.googTargetDelayMs);
                putIntValue(record, "decode_ms", perfValue.googDecodeMs);
                putIntValue(record, "max_decode_ms", perfValue.googMaxDecodeMs);
                putIntValue(record, "render_delay_ms", perfValue.googRenderDelayMs);
                putIntValue(record, "min_playout_delay_ms", perfValue.googMinPlayoutDelayMs);
            }
        } catch (JSONException e) {
            TLog.e("TcgReporter", "addRecord() perf ex=" + e.getMessage());
        }

        return enqueue(record);
    }

    /**
     * Common params and timestamp go in first, then fields, so a field with the same key wins. An
     * empty map enqueues nothing and returns false.
     */
    public final boolean addRecord(Map<String, Object> fields) {
        if (fields.isEmpty()) {
            return false;
        }
        JSONObject record = new JSONObject();
        putParams(record, params);
        putValue(record, "timestamp", System.currentTimeMillis());
        putParams(record, fields);

        return enqueue(record);
    }

    /**
     * Accepts while size is at most 100, so the list can reach 101 records: at size 100 the add
     * succeeds, at 101 it is refused and logged.
     */
    private boolean enqueue(JSONObject record) {
        synchronized (lock) {
            int size = records.size();
            if (size > 100) {
                TLog.e("TcgReporter", "addRecord() fail. size=" + size);
                return false;
            }
            return records.add(record);
        }
    }

    /**
     * Deleting the observer first means no further foreground_chg events arrive from
     * ActivityTracker; the final flush is queued only when a scheduled task existed.
     */
    @MainThread
    public final void stop() {
        ActivityTracker.getInstance().deleteObserver(this);

        ScheduledFuture<?> flushTask = this.flushTask;
        if (flushTask != null) {
            TLog.i("TcgReporter", "stop() call cancel");
            // cancel(false) lets a run already in progress finish; a failed cancel is logged but
            // the final flush is still queued.
            boolean cancel = flushTask.cancel(false);
            if (!cancel) {
                TLog.w(true, "TcgReporter", "stop() cancel fail");
            }
            this.flushTask = null;
            // 停止前最后1次flush，尝试flush未报完的数据
            executor.execute(new Runnable() {
                // Runs on the executor thread after any work already queued there.
                @Override
                public void run() {
                    ArrayList<JSONObject> pending;
                    synchronized (lock) {
                        // Nothing pending: return without building a request.
                        if (records.size() == 0) {
                            return;
                        }
                    }
                    // Read once into a local so the check and the signing use the same key; when
                    // empty the records stay for a later attempt.
                    String sigKey = signatureKey;
                    if (TextUtils.isEmpty(sigKey)) {
                        TLog.w("TcgReporter", "doReport() mSignatureKey empty");
                        return;
                    }
                    // 需要上报的ArrayList
                    pending = records;
                    // 换成新的，供addRecord()使用
                    records = new ArrayList<>(100);
                    // 构造json body
                    JSONObject pendingPayload = new JSONObject();
                    // Payload shape is {"metric":"cg_client_stat","bulk":[record, ...]}.
                    JSONArray recordArray = new JSONArray();
                    try {
                        pendingPayload.put("metric", "cg_client_stat");
                        for (JSONObject record : pending) {
                            recordArray.put(record);
                        }
                        pendingPayload.put("bulk", recordArray);
                    } catch (JSONException e) {
                        TLog.e("TcgReporter", "doReport() e=" + e.getMessage());
                    }
                    // 数据打包为json
                    final String json = pendingPayload.toString();
                    // 拼接上报地址：baseUrl + ?sig=签名
                    String baseUrl = ServerProvider.get().reportBulkProxy();
                    // 签名
                    String sigHex = HashUtil.sign(json.getBytes(Charset.forName("UTF-8")), sigKey);
                    // The signature covers the exact UTF-8 bytes that getBody() sends, so body and
                    // sig must come from the same json string.
                    String signatureParams = "?" + "sig" + "=" + sigHex;
                    // The sig is the only query parameter appended to the proxy base URL.
                    String url = baseUrl + signatureParams;

                    Response.Listener<String> okListener = new Response.Listener<String>() {
                        @Override
                        public final void onResponse(String response) {
                            // Starts at 0, so a response that is not JSON with an integer code is
                            // only warned about, not reported as a code error; neither case
                            // re-queues records.
                            int errCode = 0;
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                errCode = jsonObject.getInt("code");
                            } catch (JSONException e) {
                                TLog.w("TcgReporter", "doReport() json error. response=" + response);
                            }
                            if (errCode != 0) {
                                TLog.e("TcgReporter", "doReport() code error. response=" + response);
                            }
                        }
                    };
                    Response.ErrorListener errListener = new Response.ErrorListener() {
                        @Override
                        public final void onErrorResponse(VolleyError error) {
                            TLog.e("TcgReporter", "doReport() error=" + error.getMessage());
                            // Puts the batch back into whichever list is current, under lock, so a
                            // later upload can send it; this path does not apply the enqueue size
                            // bound.
                            synchronized (lock) {
                                records.addAll(pending);
                            }
                        }
                    };
                    // 发起请求
                    RedirectStringRequest stringRequest = new RedirectStringRequest(volleyQueue, 1, url, okListener, errListener) {
                        // Supplies the same bytes that were signed; method 1 passed to the
                        // constructor is Volley's POST.
                        @Override
                        public byte[] getBody() {
                            return json.getBytes(Charset.forName("UTF-8"));
                        }
                    };
                    volleyQueue.add(stringRequest);
                }
            });
        }
    }

    @Override
    public final void update(Observable observable, Object data) {
        if (observable instanceof ActivityTracker) {
            // data is cast to int; status 0 and 1 become foreground_chg events with values 0 and
            // 1, and any other value is ignored.
            int status = (int) data;
            if (status == 0) {
                this.addEvent("foreground_chg", 0L);
            } else if (status == 1) {
                this.addEvent("foreground_chg", 1L);
            }
        }
    }
}
