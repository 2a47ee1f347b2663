/*
 * Serves as one analytics instance behind the AppLogApi interface. Most of its calls forward to
 * helper objects that initialize creates once, in a fixed order: deviceStore, then headerManager,
 * then the engine, then pageTracker and exposureManager. Calls made before then are handled in one
 * of two ways: header or engine lookups log a warning and return an empty default, while user ids
 * are held in pendingUserId and events in pendingEvents until the helpers exist. Every event
 * passes through receiveEvent, which stamps the appId and sends it either to the engine or to the
 * pending cache. Configuration switches such as privacy mode, encryption and clipboard post an
 * "update_config" record built on demand.
 */
package app.analytics

import android.accounts.Account
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.Window
import app.api.AbConfigPullListener
import app.api.AppLogApi
import app.api.AppLogCallback
import app.api.DataObserver
import app.api.EventHandler
import app.api.EventHandlerFilter
import app.api.EventObserver
import app.api.GlobalListener
import app.api.InitConfig
import app.api.ParamsProvider
import app.api.UriHandler
import app.api.UriRuntime
import app.feature.FeatureSwitch
import app.profile.UserProfileCallback
import app.provider.ConfigProvider
import app.net.callback.RequestCallback
import app.support.BridgeHandler
import app.support.EventBuilder
import com.bytedance.applog.Level
import com.bytedance.applog.R
import com.bytedance.applog.exposure.ViewExposureManager
import com.bytedance.applog.log.OooO0o_2
import com.bytedance.applog.oneid.IDBindCallback
import com.bytedance.bdtracker.OooO0OO_2
import com.bytedance.bdtracker.m0
import java.lang.reflect.InvocationTargetException
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import org.json.JSONException
import org.json.JSONObject

/**
 * 应用日志实例实现类
 */
class AppLogInstance : AppLogApi {

    /**
     * Created in initialize from the application and the InitConfig; stays null until then, so
     * getInitConfig, getRequestHeader and the tracking and collection checks all fall back to
     * their empty answers.
     */
    @Volatile
    @JvmField
    var deviceStore: DeviceStore? = null

    /**
     * Created right after deviceStore and from it. Its presence is what checkHeaderReady tests,
     * and setUserUniqueId and setUserUniqueIdWithType use a null value to decide whether to buffer
     * the id instead of applying it.
     */
    @Volatile
    @JvmField
    var headerManager: HeaderManager? = null

    /**
     * Obtained from ActivityTracker during initialize; resume, pause and manual page-tracking
     * calls do nothing while it is null.
     */
    @Volatile
    @JvmField
    var pageTracker: ActivityTracker? = null

    /**
     * Built in initialize from deviceStore, headerManager and pendingEvents. Once it is non-null,
     * receiveEvent hands events to it directly instead of caching them. checkEngineReady tests it.
     */
    @Volatile
    @JvmField
    var engine: OooO0OO_2? = null

    /**
     * Created in initialize with this instance; getViewExposureManager returns it, or null before
     * initialize.
     */
    @Volatile
    @JvmField
    var exposureManager: ViewExposureManager? = null

    /**
     * Filled by getConfigProvider with a DefaultConfigProvider only when neither this field nor
     * the InitConfig supplies one; reads are volatile so the double-checked creation there sees a
     * completed write.
     */
    @Volatile
    @JvmField
    var configProvider: ConfigProvider? = null

    @Volatile
    @JvmField
    var uriHandler: UriHandler? = null

    /**
     * Rebuilt wholesale by setTagFilterList; null means no event-name filter is applied.
     */
    @Volatile
    @JvmField
    var tagFilter: TagFilter? = null

    @JvmField
    var requestCallback: RequestCallback? = null

    /**
     * Created lazily by the synchronized addDataObserver. removeDataObserver and
     * removeAllDataObservers do nothing while it is still null.
     */
    @JvmField
    var listenerRegistry: ListenerRegistry? = null

    @JvmField
    var appLogCallback: AppLogCallback? = null

    @JvmField
    var bridgeHandler: BridgeHandler? = null

    /**
     * Holds the last GpsLocation given to setGpsLocation; each call replaces the whole object
     * rather than editing it.
     */
    @Volatile
    @JvmField
    var streamClient: GpsLocation? = null

    //元素属性
    @JvmField
    val viewProperties: ConcurrentHashMap<String, JSONObject> = ConcurrentHashMap()

    //Event subscribe
    @JvmField
    val subscriptions: EventObserverHolder = EventObserverHolder()

    /**
     * Handlers are stored wrapped by Utils.wrapHandler. Each add and remove method wraps its
     * arguments the same way, so removeEventHandler (null filter) mirrors addEventHandler and
     * removeEventHandlerWithFilter mirrors addEventHandlerWithFilter.
     */
    @JvmField
    val identityFiller: EventHandlerGroup = EventHandlerGroup()

    /**
     * Returned by getEventBus; setAccount reaches it through headerManager.appLogInstance, and
     * writes the account either into its provider's store or onto the holder itself.
     */
    @JvmField
    val eventBus: AccountHolder = AccountHolder()

    // Events received before the engine exists
    @JvmField
    val pendingEvents: PendingEventCache = PendingEventCache()

    /**
     * Stores the hashCode of each page class's canonical name, not the class itself; isPageClass
     * hashes the same way, so a lookup compares only these integers.
     */
    @JvmField
    val pageClassHashes: MutableSet<Int> = HashSet()

    /**
     * Keys come from Utils.viewKey; ignoreView adds them and isIgnoredView checks them before the
     * class list.
     */
    @JvmField
    val ignoredViewIds: MutableSet<String> = HashSet()

    /**
     * Matched with isInstance in isIgnoredView, so a subclass of a listed class is ignored as
     * well.
     */
    @JvmField
    val ignoredViewClasses: MutableSet<Class<*>> = HashSet()

    /**
     * Keyed by event name. startDurationEvent creates an entry, pause and resume work on an
     * existing one, and endDurationEvent removes it after sending, so the same name can be started
     * afresh.
     */
    @JvmField
    val durationEvents: MutableMap<String, DurationEvent> = ConcurrentHashMap()

    /**
     * Zero until initialize sets it to 1; setInitState may overwrite it with any value.
     */
    @JvmField
    var initState: Int = 0

    /**
     * Empty until initialize. receiveEvent stamps each event with it, so events cached before
     * initialize carry the empty value; setEncryptEnabled and setPrivacyMode skip their config
     * record while it is empty.
     */
    @JvmField
    var appId: String = ""

    /**
     * Set in initialize by casting the context's applicationContext; getContext returns it.
     */
    @Volatile
    @JvmField
    var application: Application? = null

    /**
     * initialize copies InitConfig.isAutoStart into it; start() sets it to true only once and only
     * after the engine exists.
     */
    @Volatile
    @JvmField
    var started: Boolean = false

    @Volatile
    @JvmField
    var privacyMode: Boolean = false

    /**
     * Starts as true; setEncryptEnabled changes it and isEncryptEnabled reports it.
     */
    @Volatile
    @JvmField
    var encryptionEnabled: Boolean = true

    /**
     * Wall-clock milliseconds of the last pull that pullAbTestConfigs let through. Starting at 0
     * makes the elapsed time huge, so the first pull is normally sent.
     */
    @JvmField
    var lastPullTime: Long = 0L

    /**
     * Only read here, through isCustomFlag; the default is false.
     */
    @Volatile
    @JvmField
    var customFlag: Boolean = false

    // UUID（用户唯一ID）、UUID_TYPE（字段含义）, kept until the header manager exists
    @JvmField
    val pendingUserId: PendingValue<String> = PendingValue()

    /**
     * Paired with pendingUserId and holds the second argument of setUserUniqueIdWithType; its flag
     * decides which of the two save calls flushPendingUserId makes.
     */
    @JvmField
    val pendingUserIdAlt: PendingValue<String> = PendingValue()

    /**
     * A per-instance logger; initialize passes the appId to it before the first init log line.
     */
    @JvmField
    val logger: com.bytedance.applog.log.OooOO0_2

    /**
     * Builds common request parameters for putCommonParams and addNetCommonParams, and holds the
     * ParamsProvider set through setParamsProvider.
     */
    @JvmField
    val loggerDefault: CommonParamsAppender

    /**
     * Context object handed to DefaultConfigProvider when getConfigProvider has to create one.
     */
    @JvmField
    val appLogEvents: ProviderContext

    /**
     * Counting and registration happen at construction, not at initialize, so an instance that
     * never initializes still appears in instances and raises instanceCount.
     */
    init {
        instanceCount.incrementAndGet()
        logger = com.bytedance.applog.log.OooOo_2()
        loggerDefault = CommonParamsAppender(this)
        appLogEvents = ProviderContext(this)
        instances.add(this)
    }

    /**
     * Before initialize this prints the stack trace of an AssertionError and returns; it does not
     * throw to the caller.
     */
    override fun setSessionInterval(sessionInterval: Long?) {
        if (engine == null) {
            val error = AssertionError("Please initialize first")
            m0().initCause(error).printStackTrace()
            return
        }

        engine!!.OooO0O0(sessionInterval)
    }

    /**
     * After initialize the current id type is read from headerManager and the pair goes through
     * setUserUniqueIdWithType. Before initialize only the id is buffered and pendingUserIdAlt is
     * left as it was.
     */
    override fun setUserUniqueId(id: String?) {
        if (headerManager == null) {
            val pending = pendingUserId
            pending.value = id
            pending.flag = true
            return
        }
        setUserUniqueIdWithType(id, headerManager!!.getUserUniqueIdType())
    }

    /**
     * Forwards with event type 0, the same type onEvent uses.
     */
    override fun onEventV3(event: String, properties: JSONObject?) {
        onEventWithType(event, properties, 0)
    }

    override fun onEvent(event: String) {
        onEventWithType(event, null, 0)
    }

    /**
     * Returns null before the engine exists; the callers pass that result straight on to
     * MetricsUtil.recordDuration and to onEventWithType's metric records.
     */
    override fun getMonitor(): Monitor? {
        if (checkEngineReady("getMonitor")) return null
        return engine!!.o00O0
    }

    /**
     * The timestamp is taken before the name checks, so validation time is not counted. An empty
     * name or a name with no running entry logs a warning and changes nothing.
     */
    override fun resumeDurationEvent(event: String?) {
        val startTime = SystemClock.elapsedRealtime()

        if (Utils.Companion.warnIf(
                TextUtils.isEmpty(event),
                "Event name must not empty!"
            )
        ) return

        // The non-null assertion holds because TextUtils.isEmpty counts null as empty, and that
        // case returned above.
        val durationEvent = durationEvents[event!!]
        if (Utils.Companion.warnIfNull(
                durationEvent,
                "No duration event with name: $event"
            )
        ) return

        durationEvent!!.resume(startTime)
    }

    override fun getAbSdkVersion(): String {
        if (checkHeaderReady("getAbSdkVersion")) return ""

        return headerManager!!.getAbSdkVersion()
    }

    override fun removeAllDataObservers() {
        val registry = listenerRegistry
        if (registry != null) {
            registry.listeners.clear()
        }
    }

    override fun setTouchPoint(touchPoint: String) {
        setHeaderInfo("touch_point", touchPoint)
    }

    override fun getHeader(): JSONObject? {
        if (checkHeaderReady("getHeader")) return null

        return headerManager!!.getHeader()
    }

    /**
     * Pauses the named event at the current elapsed time, reads its accumulated duration, and
     * sends a custom event with the caller's parameters plus "$event_duration". Because the
     * duration is put after the merge, it overrides a same-named key in parameter.
     */
    override fun endDurationEvent(event: String?, parameter: JSONObject?) {
        val endTime = SystemClock.elapsedRealtime()

        if (Utils.Companion.warnIf(
                TextUtils.isEmpty(event),
                "Event name must not empty!"
            )
        ) return

        val durationEvent = durationEvents[event!!]
        if (Utils.Companion.warnIfNull(
                durationEvent,
                "No duration event with name: $event"
            )
        ) return

        var duration = 0L
        // elapsedRealtime counts from boot, so a non-positive value is only logged; the event is
        // still sent with a duration of 0 and then removed.
        if (endTime <= 0L) {
            val eventLogger = durationEvent!!.logger
            if (eventLogger != null) {
                eventLogger.OooOo0o(4, "End at illegal time: $endTime")
            }
        } else {
            durationEvent!!.pause(endTime)
            val eventLogger = durationEvent.logger
            if (eventLogger != null) {
                eventLogger.OooO0o(
                    4, "[DurationEvent:{}] End[ at:{} and duration is {}ms", durationEvent.name, endTime,
                    durationEvent.duration
                )
            }
            duration = durationEvent.duration
        }
        val payload = JSONObject()
        Utils.Companion.mergeJson(parameter, payload)
        try {
            payload.put("\$event_duration", duration)
        } catch (t: Throwable) {
            logger.OooO0oo("JSON handle failed", t)
        }
        // The entry is removed only after the event is queued; a later startDurationEvent with
        // this name creates a fresh DurationEvent.
        receiveEvent(com.bytedance.bdtracker.OooO00o_2(event, payload))
        durationEvents.remove(event)
    }

    /**
     * Requires headerManager only; the location is just stored here and read elsewhere.
     */
    override fun setGpsLocation(longitude: Float, latitude: Float, coordinateSystem: String?) {
        if (headerManager == null) {
            logger.OooO0O0("Please initialize first")
            return
        }
        streamClient = GpsLocation(longitude, latitude, coordinateSystem)
    }

    /**
     * Returns a one-entry map whose x-tt-dt value is the stored device_token, or an empty string
     * when none is stored; before initialize it returns an immutable empty map.
     */
    override fun getRequestHeader(): Map<String, String> {
        if (deviceStore == null) {
            return Collections.emptyMap()
        }
        val deviceToken = deviceStore!!.preferences.getString("device_token", "")
        val header = HashMap<String, String>()
        header["x-tt-dt"] = deviceToken ?: ""
        return header
    }

    /**
     * Throttles pulls by the engine's interval o000oooo. Example: with an interval of 600000 ms
     * and a last pull 200000 ms ago, diff is 400000, so the listener gets onThrottled(400000) and
     * nothing is sent. Once more than 600000 ms have passed, diff is negative, the time is
     * recorded, and message 18 carries sceneId and the listener.
     */
    override fun pullAbTestConfigs(sceneId: Int, listener: AbConfigPullListener?) {
        if (engine == null) {
            val error = AssertionError("Please initialize first")
            m0().initCause(error).printStackTrace()
            return
        }

        val startTime = SystemClock.elapsedRealtime()
        val now = System.currentTimeMillis()
        // Math.abs makes a clock moved backwards count as elapsed time of the same size, rather
        // than as a negative gap.
        val diff = engine!!.o000oooo - Math.abs(now - lastPullTime)

        if (diff < 0L) {
            lastPullTime = now
            val handler = engine!!.oo00o
            handler.sendMessage(handler.obtainMessage(18, sceneId, -1, listener))
        } else if (listener != null) {
            listener.onThrottled(diff)
        } else {
            logger.OooO0O0("Pull ABTest config too frequently")
        }

        // The usage metric is recorded for throttled calls as well as sent ones.
        MetricsUtil.recordDuration(getMonitor(), "api_usage", "pullAbTestConfigs", startTime)
    }

    override fun getTagFilter(): TagFilter? {
        return tagFilter
    }

    /**
     * Stores the flag on headerManager; when phone detail reporting is then not allowed, the
     * sim_serial_number header is cleared. The change is also posted as an update_config record
     * carrying the appId and the flag.
     */
    override fun setForbidReportPhoneDetailInfo(forbid: Boolean) {
        if (checkHeaderReady("setForbidReportPhoneDetailInfo")) return

        val manager = headerManager!!
        manager.forbidReportPhoneDetailInfo = forbid
        if (!manager.canReportPhoneDetailInfo()) {
            manager.putHeader("sim_serial_number", null)
        }
        com.bytedance.applog.log.OooOo00_2.OooO0Oo(
            "update_config",
            object : OooO0o_2.OooO0O0_2 {
                // Built only when the record supplier is invoked; a JSON error is swallowed and
                // the object built so far is returned.
                override fun OooO00o(): Any {
                    val jsonObject = JSONObject()
                    val config = JSONObject()
                    try {
                        jsonObject.put("appId", this@AppLogInstance.appId)
                        config.put("\u7981\u6b62\u91c7\u96c6\u8be6\u7ec6\u4fe1\u606f\u5f00\u5173", forbid)
                        jsonObject.put("config", config)
                    } catch (ignored: Throwable) {
                    }
                    return jsonObject
                }
            })
    }

    override fun getRequestCallback(): RequestCallback? {
        return this.requestCallback
    }

    override fun onActivityResume(activity: Activity, key: Int) {
        if (pageTracker != null) {
            pageTracker!!.onResumed(activity, key)
        }
    }

    /**
     * False before initialize; afterwards defers to the engine's OooOo0O.
     */
    override fun isEngineActive(): Boolean {
        return engine != null && engine!!.OooOo0O()
    }

    override fun setTracerData(data: JSONObject?) {
        if (checkHeaderReady("setTracerData")) return

        headerManager!!.putHeader("tracer_data", data)
    }

    @Throws(
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class,
        JSONException::class
    )
    /**
     * Updates the engine's linker with the link text (keeping the old text when deepLink is null)
     * and logs it. It then collects the link's parameters into JSON and maps them to DeepLinkData.
     * Message 1 is sent only when that yields a non-empty tr_token, and the linker's o00oOoo is
     * reset to 0 first.
     */
    override fun activateALink(deepLink: Uri?) {
        if (checkEngineReady("activateALink")) return

        val linker = engine!!.oo0oOO0
        linker.OooO0oo()
        if (deepLink != null) {
            linker.o00O00 = deepLink.toString()
        }
        linker.OooO0oO().OooO0o(3, "Activate deep link with url: {}...", linker.o00O00)
        val handler = linker.OooO0o()
        var token: CharSequence? = null
        val params: JSONObject? = try {
            val json = JSONObject()
            if (deepLink != null) {
                val scheme = deepLink.scheme
                if (scheme == "http" || scheme == "https") {
                    json.put("tr_token", deepLink.lastPathSegment)
                }
                for (name in deepLink.queryParameterNames) {
                    json.put(name, deepLink.getQueryParameter(name))
                }
            }
            json
        } catch (t: Throwable) {
            null
        }
        val linkData = JsonMapper.Companion.fromJson(params, DeepLinkData::class.java)
        if (linkData != null) {
            token = linkData.getTrToken()
        }
        if (token != null && token.length != 0) {
            linker.o00oOoo = 0
            handler.sendMessage(handler.obtainMessage(1, linkData))
        }
    }

    override fun getInitConfig(): InitConfig? {
        return if (deviceStore != null) deviceStore!!.initConfig else null
    }

    /**
     * Empty name, null parameter or an object with no keys is rejected with a log line. Otherwise
     * "log_type" is written into the caller's own JSONObject, and the event is sent under the
     * fixed name "log_data".
     */
    override fun onMiscEvent(event: String, parameter: JSONObject?) {
        if (TextUtils.isEmpty(event) || parameter == null || parameter.length() <= 0) {
            logger.OooO0O0("call onMiscEvent with invalid params")
            return
        }

        logger.OooOO0o(Arrays.asList("customEvent", "miscEvent"), "logType:{} params:{} ", event, parameter.toString())

        try {
            parameter.put("log_type", event)
            this.receiveEvent(MiscEvent("log_data", parameter))
        } catch (t: Throwable) {
            logger.OooO0oo("call onMiscEvent error", t)
        }
    }

    /**
     * Resets three pieces of AB state on headerManager: the config, the external version (to an
     * empty string) and the version list.
     */
    override fun clearAbTestConfigsCache() {
        if (headerManager == null) {
            val error = AssertionError("Please initialize first")
            m0().initCause(error).printStackTrace()
            return
        }

        val headerManager = headerManager!!

        headerManager.setAbConfig(null)

        headerManager.setExternalAbVersion("")

        headerManager.setAbVersions(null)
    }

    override fun setAppLogCallback(callback: AppLogCallback?) {
        appLogCallback = callback
    }

    override fun removeDataObserver(observer: DataObserver?) {
        val registry = listenerRegistry
        if (registry != null) {
            registry.removeListener(observer)
        }
    }

    override fun getBridgeHandler(): BridgeHandler? {
        return bridgeHandler
    }

    override fun addEventHandlerWithFilter(enter: EventHandler?, exit: EventHandlerFilter?) {
        identityFiller.add(
            Utils.Companion.wrapHandler(
                enter,
                exit
            )
        )
    }

    /**
     * Null config is ignored before the readiness check. The value is written to
     * customPreferences, not preferences as the other header setters do, and only when putHeader
     * returns true.
     */
    override fun setAppTrack(config: JSONObject?) {
        if (config == null) return

        if (checkHeaderReady("setAppTrack")) return

        val headerManager = headerManager!!

        if (headerManager.putHeader("app_track", config)) {
            StringBuilders.putString(
                headerManager.deviceStore.customPreferences,
                "app_track", config.toString()
            )
        }
    }

    override fun setExternalAbVersion(userAb: String) {
        if (checkHeaderReady("setExternalAbVersion")) return

        headerManager!!.setExternalAbVersion(userAb)
    }

    override fun trackClick(view: View?) {
        trackClickWithParams(view, null)
    }

    /**
     * Passes the current header, or null before initialize, to the appender along with the
     * caller's map, flag and level.
     */
    override fun putCommonParams(
        context: Context?,
        event: Map<String, String>?,
        properties: Boolean,
        logLevel: Level?
    ) {
        loggerDefault.putParams(
            if (headerManager != null) headerManager!!.getHeader() else null, properties, event, logLevel
        )
    }

    override fun removeEventHandler(exit: EventHandler?) {
        identityFiller.remove(
            Utils.Companion.wrapHandler(
                exit,
                null
            )
        )
    }

    /**
     * Sets the flag on the same engine member that activateALink works with, then posts an
     * update_config record with the appId and the flag.
     */
    override fun setClipboardEnabled(enable: Boolean) {
        if (checkEngineReady("setClipboardEnabled")) return

        engine!!.oo0oOO0.o000oooo = enable

        com.bytedance.applog.log.OooOo00_2.OooO0Oo(
            "update_config",
            object : OooO0o_2.OooO0O0_2 {
                override fun OooO00o(): Any {
                    val eventJsonObj = JSONObject()
                    val dataJsonObj = JSONObject()

                    try {
                        eventJsonObj.put("appId", this@AppLogInstance.appId)
                        dataJsonObj.put("\u526a\u5207\u677f\u5f00\u5173", enable)
                        eventJsonObj.put("config", dataJsonObj)
                    } catch (ignored: Throwable) {
                    }

                    return eventJsonObj
                }
            })
    }

    /**
     * Calls the static injectWebViewBridges(View, String) by reflection. getDeclaredMethod plus
     * setAccessible also reaches a non-public method; a missing class is logged and skipped, and
     * any invoke failure is logged.
     */
    override fun initH5Bridge(webView: View, jsHookClass: String) {
        val webViewUtilClass = Utils.Companion.findClass("com.bytedance.applog.tracker.WebViewUtil")
        if (webViewUtilClass == null) {
            logger.OooO0O0("No WebViewUtil class, and will not initialize h5 bridge")
            return
        }
        try {
            val method = webViewUtilClass.getDeclaredMethod(
                "injectWebViewBridges",
                View::class.java,
                String::class.java
            )
            method.isAccessible = true
            method.invoke(null, webView, jsHookClass)
        } catch (t: Throwable) {
            logger.OooO0oo("Initialize h5 bridge failed", t)
        }
    }

    override fun getSsid(): String {
        if (checkHeaderReady("getSsid")) return ""

        return headerManager!!.getSsid()
    }

    /**
     * Listeners go to GlobalListeners, not to any field of this instance; removeGlobalListener
     * undoes this.
     */
    override fun addGlobalListener(listener: GlobalListener?) {
        GlobalListeners.add(listener)
    }

    override fun pullAbTestConfigsDefault() {
        pullAbTestConfigs(-1, null)
    }

    /**
     * Stores the id as a view tag under applog_tag_view_id; a null view is ignored, and a null id
     * is stored as given.
     */
    override fun setViewId(view: View?, id: String?) {
        if (view == null) return

        view.setTag(R.id.applog_tag_view_id, id)
    }

    override fun addEventHandler(enter: EventHandler?) {
        identityFiller.add(
            Utils.Companion.wrapHandler(
                enter,
                null
            )
        )
    }

    /**
     * Persisted to preferences only when putHeader returns true.
     */
    override fun setGoogleAid(aid: String) {
        if (checkHeaderReady("setGoogleAid")) return

        val headerManager = headerManager!!

        if (headerManager.putHeader("google_aid", aid)) {
            StringBuilders.putString(
                headerManager.deviceStore.preferences,
                "google_aid",
                aid
            )
        }
    }

    override fun addEventObserver(listener: EventObserver?) {
        subscriptions.add(listener)
    }

    override fun getUserUniqueId(): String {
        if (checkHeaderReady("getUserUniqueID")) return ""

        return headerManager!!.getUserUniqueId()
    }

    /**
     * Non-Activity contexts are ignored; the activity's hashCode is used as the key for
     * onActivityResume.
     */
    override fun onContextResume(activity: Context) {
        if (activity is Activity) {
            onActivityResume(activity, activity.hashCode())
        }
    }

    /**
     * Drops empty names and keeps the rest in a set. Example: ["", "click", "click"] gives
     * {"click"}, and an allow filter when isWhite is true, a block filter otherwise. A null list,
     * an empty list or one with only empty names clears the filter.
     */
    override fun setTagFilterList(blacklist: MutableList<String>?, isWhite: Boolean) {
        if (blacklist == null || blacklist.isEmpty()) {
            tagFilter = null
            return
        }

        val eventNames: HashSet<String> = HashSet()

        for (name in blacklist) {
            if (!TextUtils.isEmpty(name)) {
                eventNames.add(name)
            }
        }

        tagFilter = if (eventNames.isEmpty()) {
            null
        } else {
            if (isWhite) {
                AllowTagFilter(eventNames, null)
            } else {
                BlockTagFilter(eventNames, null)
            }
        }
    }

    override fun newEventBuilder(event: String): EventBuilder {
        return EventBuilder(this).setEvent(event)
    }

    /**
     * Before initialize a new empty object is returned on each call rather than null.
     */
    override fun getAbConfigs(): JSONObject {
        return if (engine == null) JSONObject() else engine!!.o00oOoo.getAbConfig()
    }

    /**
     * Read straight from the header JSON under "clientudid"; a missing key gives an empty string.
     */
    override fun getClientUdid(): String {
        if (checkHeaderReady("getClientUdid")) return ""

        return headerManager!!.header.optString("clientudid", "")
    }

    /**
     * Before headerManager exists both values are buffered for flushPendingUserId. Once it exists
     * but the engine does not, the call warns and returns, applying nothing. When the id differs
     * from the current one, the engine first runs the same call flush() uses, with false. The last
     * page is then closed under the old id and reopened under the new one.
     */
    override fun setUserUniqueIdWithType(uuid: String?, ssid: String?) {
        if (headerManager == null) {
            val pending = pendingUserId
            pending.value = uuid
            pending.flag = true
            val pendingType = pendingUserIdAlt
            pendingType.value = ssid
            pendingType.flag = true
            return
        }

        if (checkEngineReady("setUserUniqueID")) return

        val startTime = SystemClock.elapsedRealtime()
        val engine = engine!!

        if (!Utils.Companion.isEqual(uuid, engine.o00O00O.getUserUniqueId())) {
            var userResume = false
            engine.OooO0oo(null, false)
            val failedEpisodes: MutableList<BaseEvent> = ArrayList()
            val now = System.currentTimeMillis()

            var lastBackgroundSession = ActivityTracker.getLastPausedPage()
            val hasPv = Utils.Companion.isNotEmpty(engine.o00O00o.OooO0O0())

            // Closing the old user's page: a clone of the last paused page gets duration now minus
            // its timestamp. Example: timestamp 10000 and now 15000 give 5000; a negative gap from
            // a clock change is recorded as 0.
            if (hasPv && lastBackgroundSession != null) {
                lastBackgroundSession = lastBackgroundSession.clone() as PageEvent
                lastBackgroundSession.appId = engine.o0O0ooO.appId
                val interval = now - lastBackgroundSession.timestamp

                lastBackgroundSession.updateTime(now)
                // 由于使用 currentTimeMillis 统计时长，有可能出现异常值一律标0
                lastBackgroundSession.duration = if (interval < 0L) 0L else interval
                lastBackgroundSession.sessionInfo = engine.o00O00o.OooO0oO()
                engine.o00O00o.OooO0Oo(
                    engine.o0O0ooO,
                    lastBackgroundSession
                )
                failedEpisodes.add(lastBackgroundSession)
            }
            // 保存用户id相关
            engine.OooO0Oo(uuid, ssid)

            // With no paused page the current page is reopened instead. userResume stays false, so
            // that page is only passed to OooO0OO and is not added to the list.
            if (lastBackgroundSession == null) {
                lastBackgroundSession = ActivityTracker.currentPage
            } else {
                userResume = true
            }

            if (hasPv && lastBackgroundSession != null) {
                val clone = lastBackgroundSession.clone() as PageEvent
                // The reopened page is stamped one millisecond after the closing record, so it
                // orders after it, and carries duration -1.
                clone.updateTime(now + 1L)
                clone.duration = -1L
                engine.o00O00o.OooO0OO(
                    engine.o0O0ooO,
                    clone,
                    failedEpisodes,
                    true
                ).o00O0OO0 = engine.o00O00o.OooO0oO()

                if (userResume) {
                    engine.o00O00o.OooO0Oo(
                        engine.o0O0ooO,
                        clone
                    )
                    failedEpisodes.add(clone)
                }
            }

            // Nothing is written when there was no page view or no page to close and reopen.
            if (!failedEpisodes.isEmpty()) {
                engine.OooOOO().OooO0OO.OooO0Oo(failedEpisodes)
            }

            engine.OooO0o(engine.o00O00Oo)
        }
        // The metric is recorded even when the id was unchanged and nothing else happened.
        MetricsUtil.recordDuration(getMonitor(), "api_usage", "setUserUniqueID", startTime)
    }

    override fun initialize(context: Context, config: InitConfig) {
        // Locking on the class stops two instances from interleaving the duplicate-appId check
        // with the setup below it. Each validation failure logs through Log.e and returns before
        // any field is changed.
        synchronized(AppLogInstance::class.java) {
            val startTime = SystemClock.elapsedRealtime()

            if (Utils.Companion.isEmpty(config.getAppId())) {
                Log.e("AppLog", "Init failed. App id must not be empty!")
                return
            }

            if (Utils.Companion.isEmpty(config.getChannel())) {
                Log.e("AppLog", "Channel must not be empty!")
                return
            }

            if (InstanceUtil.hasInstance(config.getAppId())) {
                Log.e(
                    "AppLog",
                    "The app id: " + config.getAppId() + " has initialized already"
                )
                return
            }

            logger.OooO0Oo(config.getAppId())
            appId = config.getAppId()
            application = context.applicationContext as Application

            // 监听自身日志输出
            if (config.isLogEnabled()) {
                val logListener: com.bytedance.applog.log.OooOO0O_2 = if (config.getLogger() != null)
                    CustomLogAdapter(config.getLogger()) else DefaultLogAdapter(this)
                com.bytedance.applog.log.OooOOOO_2.OooO0oo(appId, logListener)
            }

            logger.OooOo0("AppLog init begin...")

            // When option use is neither enabled, configured nor given a value, it is switched on
            // here.
            if (!config.isOptionEnabled() && !OptionChecker.isOptionConfigured(config)
                && config.getOptionValue() == null
            ) {
                config.setOptionEnabled(true)
            }

            // deviceStore is still null at this point, so getInitConfig returns null and
            // initMetaSec goes ahead whatever isMetaSecEnabled says.
            initMetaSec(context)

            if (TextUtils.isEmpty(config.getSpName())) {
                config.setSpName(InstanceUtil.getSpName(this, "applog_stats"))
            }

            // Order matters below: flushPendingUserId dereferences both deviceStore and
            // headerManager, and the engine is built after the flush with the same pendingEvents
            // cache that receiveEvent has been filling.
            deviceStore = DeviceStore(
                this,
                application!!,
                config
            )
            headerManager = HeaderManager(
                this,
                application!!,
                deviceStore!!
            )
            // 刷新之前设置的用户信息
            flushPendingUserId()
            engine = OooO0OO_2(this, deviceStore, headerManager, pendingEvents)

            com.bytedance.applog.log.OooOo00_2.OooO0Oo("init_begin", InitConfigSupplier(this, config))

            // Assignments up to here must succeed before initState becomes 1 and started takes the
            // auto-start setting.
            pageTracker = ActivityTracker.obtain(application!!)
            exposureManager = ViewExposureManager(this)
            if (FeatureSwitch.isEnabled(config.getFeatureOption())) {
                FeatureInitializer.init()
            }
            initState = 1
            started = config.isAutoStart()

            com.bytedance.applog.log.OooOo00_2.OooO0o("init_end", appId)
            logger.OooOo0("AppLog init end")
            // A simulation launcher starts only when the appId equals OooO00o_2.o00O00.
            if (Utils.Companion.isEqual(com.bytedance.applog.simulate.OooO00o_2.o00O00, appId)) {
                SimulateLauncher.launch(this)
            }

            deviceStore!!.onInitialized()
            MetricsUtil.recordDuration(getMonitor(), "sdk_init", null, startTime)
        }
    }

    override fun removeEventObserver(listener: EventObserver?) {
        subscriptions.remove(listener)
    }

    /**
     * False before initialize, as well as for an existing user.
     */
    override fun isNewUser(): Boolean {
        if (checkHeaderReady("isNewUser")) return false

        return headerManager!!.newUser
    }

    /**
     * Both values go through the same engine member, o00O00O, and each is persisted only when its
     * putHeader returns true. If either changed, the engine receives two follow-up calls; if
     * neither did, nothing further happens.
     */
    override fun setAppLanguageAndRegion(
        channelPackageInfo: String,
        packageName: String
    ) {
        if (checkEngineReady("setAppLanguageAndRegion")) return

        val engine = engine!!
        val languageManager = engine.o00O00O
        var appEdited = false

        if (languageManager.putHeader("app_language", channelPackageInfo)) {
            StringBuilders.putString(
                languageManager.deviceStore.preferences, "app_language",
                channelPackageInfo
            )
            appEdited = true
        }
        val regionManager = engine.o00O00O
        var regionEdited = true

        if (regionManager.putHeader("app_region", packageName)) {
            StringBuilders.putString(
                regionManager.deviceStore.preferences, "app_region", packageName
            )
        } else {
            regionEdited = false
        }
        if (appEdited || regionEdited) {
            engine.OooO0o(engine.o00O00OO)
            engine.OooO0o(engine.o00O000)
        }
    }

    override fun getUdid(): String {
        if (checkHeaderReady("getUdid")) return ""

        return headerManager!!.getUdid()
    }

    override fun trackPage(activity: Any?) {
        trackPageWithParams(activity, null)
    }

    /**
     * A class counts only if it is assignable to one of the known activity or fragment classes.
     * Classes without a canonical name, such as anonymous or local ones, are skipped.
     */
    override fun addPageClasses(vararg properties: Class<*>?) {
        for (property in properties) {
            if (property == null) {
                continue
            }
            var isSupport = false
            for (support in PageUtils.activityClasses) {
                if ((support as Class<*>).isAssignableFrom(property)) {
                    isSupport = true
                    break
                }
            }
            if (!isSupport) {
                for (normal in PageUtils.fragmentClasses) {
                    if ((normal as Class<*>).isAssignableFrom(property)) {
                        isSupport = true
                        break
                    }
                }
            }
            if (!isSupport) {
                logger.OooO0O0("{} is not a page class", property)
                continue
            }
            // Classes without a canonical name are skipped; what is stored is only the name's
            // hashCode, which isPageClass compares.
            val hash = property.canonicalName
            if (TextUtils.isEmpty(hash)) {
                continue
            }
            pageClassHashes.add(hash.hashCode())
        }
    }

    override fun isPrivacyMode(): Boolean {
        return this.privacyMode
    }

    /**
     * Null is ignored. Every other event is stamped with appId and then either cached or handed to
     * the engine; the "event_receive" record is posted in both cases.
     */
    override fun receiveEvent(event: BaseEvent?) {
        if (event == null) return

        event.appId = appId
        if (engine == null) {
            pendingEvents.addEvent(event)
        } else {
            engine!!.OooO0oO(event)
        }
        com.bytedance.applog.log.OooOo00_2.OooO0o0("event_receive", event)
    }

    /**
     * A null or empty Bundle yields null properties. If a put fails midway, the keys copied so far
     * are kept and the event is still sent.
     */
    override fun onBundleEventWithType(
        event: String,
        properties: Bundle?,
        eventType: Int
    ) {
        var jsonObject: JSONObject? = null
        if (properties != null) {
            try {
                if (!properties.isEmpty) {
                    jsonObject = JSONObject()
                    for (key in properties.keySet()) {
                        jsonObject.put(key, properties.get(key))
                    }
                }
            } catch (t: Throwable) {
                logger.OooO0oo("Parse event params failed", t)
            }
        }
        onEventWithType(event, jsonObject, eventType)
    }

    /**
     * Returns null before initialize, not defaultValue. For a key whose entry is {vid: "v1", val:
     * 5} it records v1 as exposed, sends an "abtest_exposure" event carrying v1, and returns 5. An
     * entry without "val" still triggers the exposure but returns defaultValue.
     */
    override fun <T> getAbConfig(key: String?, defaultValue: T): T? {
        if (checkHeaderReady("getAbConfig")) return null

        val startTime = SystemClock.elapsedRealtime()
        var result = defaultValue
        val m = headerManager!!
        val abValue = m.deviceStore.getAbConfig().optJSONObject(key)

        if (abValue != null) {
            val versionStr = abValue.optString("vid")
            val value = abValue.opt("val")

            // 曝光
            m.addExposedVid(versionStr)
            try {
                val exposure = JSONObject()
                exposure.put("ab_sdk_version", versionStr)
                m.appLogInstance.onEventWithType("abtest_exposure", exposure, 0)
            } catch (t: Throwable) {
                m.appLogInstance.logger.OooOOOO(Collections.singletonList("DeviceManager"), "JSON handle failed", t)
            }
            if (value != null) {
                // The cast is unchecked because of erasure, so a stored value of another type
                // fails only where the caller uses the result.
                @Suppress("UNCHECKED_CAST")
                result = value as T
            }
        }
        MetricsUtil.recordDuration(getMonitor(), "api_usage", "getAbConfig", startTime)
        return result
    }

    override fun addNetCommonParams(
        context: Context?,
        event: String?,
        properties: Boolean,
        logLevel: Level?
    ): String? {
        // Like putCommonParams, it passes null as the header before initialize and returns the
        // appender's result.
        return loggerDefault.appendParams(
            if (headerManager != null) headerManager!!.getHeader() else null, event, properties, logLevel
        )
    }

    override fun flush() {
        if (checkEngineReady("flush")) return

        val startTime = SystemClock.elapsedRealtime()
        // The same engine call setUserUniqueIdWithType makes, with true as the second argument.
        engine!!.OooO0oo(null, true)
        MetricsUtil.recordDuration(getMonitor(), "api_usage", "flush", startTime)
    }

    override fun getAppId(): String {
        return appId
    }

    override fun getContext(): Context? {
        return application
    }

    override fun getDeepLinkUrl(): String? {
        return if (engine != null) engine!!.oo0oOO0.o00O00 else null
    }

    override fun getSdkVersion(): String {
        return "6.15.4"
    }

    /**
     * Empty before initialize; afterwards whatever the engine reports.
     */
    override fun getSessionId(): String {
        var result = ""
        if (engine != null) {
            result = engine!!.OooOOOo()
        }
        return result
    }

    /**
     * Returns the engine's stored value as text, or null before initialize.
     */
    override fun getUserID(): String? {
        if (checkEngineReady("getUserID")) return null
        return engine!!.o00O00o.OooO00o.toString()
    }

    @Deprecated("Use getAppId() instead")
    override fun getAid(): String {
        return appId
    }

    override fun setUriHandler(handler: UriHandler?) {
        uriHandler = handler
    }

    /**
     * Uses the same canonical-name hash as addPageClasses; null classes and classes without a
     * canonical name are never page classes.
     */
    override fun isPageClass(value: Class<*>?): Boolean {
        if (value == null) {
            return false
        }
        val hash = value.canonicalName
        if (TextUtils.isEmpty(hash)) {
            return false
        }
        return pageClassHashes.contains(hash.hashCode())
    }

    /**
     * Stores the runtime on the engine and notifies it. When the InitConfig has auto-activation
     * on, it makes the same engine call as manualActivate, but with true.
     */
    override fun setUriRuntime(config: UriRuntime?) {
        if (checkEngineReady("setUriRuntime")) return

        val engine = engine!!
        engine.o00O00oO = config
        engine.OooO0o(engine.o00O00OO)
        if (engine.o00oOoo.initConfig.isAutoActive()) {
            engine.OooOO0(true)
        }
    }

    /**
     * Null or empty arrays are ignored. Before initialize the keys are kept in the pending cache.
     * Afterwards any queued message 4 is removed first, so only the newest keys stay queued.
     */
    override fun updateEventKeys(keys: Array<String>?) {
        if (keys != null && keys.size != 0) {
            for (key in keys) {
            }
            if (engine == null) {
                pendingEvents.setKeys(keys)
            } else {
                val engine = engine!!
                engine.oo00o.removeMessages(4)
                engine.oo00o.obtainMessage(4, keys).sendToTarget()
            }
        }
    }

    override fun canReportPhoneDetailInfo(): Boolean {
        return headerManager != null && headerManager!!.canReportPhoneDetailInfo()
    }

    override fun getUriRuntime(): UriRuntime? {
        if (checkEngineReady("getUriRuntime")) return null
        return engine!!.OooOOo()
    }

    override fun getPlugin(): AppLogPlugin? {
        return null
    }

    /**
     * Any running simulator is marked cancelled before the class lookup, so it stops even when the
     * new one cannot be created. The replacement is built by reflection from the engine and prefix
     * and posted as message 9; failures are logged.
     */
    override fun startSimulator(prefix: String) {
        if (checkEngineReady("startSimulator")) return

        val engine = engine!!
        val loopVerifyTask = engine.o00O0O0
        if (loopVerifyTask != null) {
            loopVerifyTask.cancelled = true
        }
        val startSimulateCls = Utils.Companion.findClass(
            "com.bytedance.applog.picker.DomSender"
        )
        if (startSimulateCls != null) {
            try {
                engine.o00O0O0 = startSimulateCls.getConstructor(
                    OooO0OO_2::class.java,
                    String::class.java
                ).newInstance(engine, prefix) as Simulator
                engine.oOO00O.sendMessage(engine.oOO00O.obtainMessage(9, engine.o00O0O0))
            } catch (t: Throwable) {
                engine.o0O0ooO.logger.OooO0oo("Start simulator failed.", t)
            }
        }
    }

    override fun setPlugin(appLogPage: AppLogPlugin) {
    }

    /**
     * Checks the view's key first and then the ignored classes, including their subclasses; null
     * views are never ignored.
     */
    override fun isIgnoredView(view: View?): Boolean {
        if (view == null) return false

        if (ignoredViewIds.contains(Utils.Companion.viewKey(view))) {
            return true
        }

        for (clz in ignoredViewClasses) {
            if (clz.isInstance(view)) return true
        }

        return false
    }

    /**
     * Returns false before initialize; otherwise the engine's result for OooOO0(false), with the
     * time recorded as a usage metric.
     */
    override fun manualActivate(): Boolean {
        if (checkEngineReady("manualActivate")) return false

        val startTime = SystemClock.elapsedRealtime()
        val result = engine!!.OooOO0(false)
        MetricsUtil.recordDuration(getMonitor(), "api_usage", "manualActivate", startTime)

        return result
    }

    override fun removeEventHandlerWithFilter(enter: EventHandler?, exit: EventHandlerFilter?) {
        identityFiller.remove(
            Utils.Companion.wrapHandler(
                enter,
                exit
            )
        )
    }

    override fun initWebViewBridge(webView: View, jsHookClass: String) {
        val webViewUtilClass = Utils.Companion.findClass("com.bytedance.applog.tracker.WebViewUtil")
        if (webViewUtilClass != null) {
            try {
                webViewUtilClass.getMethod("injectWebViewBridges", View::class.java, String::class.java)
                    .invoke(null, webView, jsHookClass)
            } catch (t: Throwable) {
                logger.OooO0oo("Init webview bridge failed", t)
            }
        }
    }

    override fun getDid(): String {
        if (checkHeaderReady("getDid")) return ""

        return headerManager!!.getDid()
    }

    /**
     * The flag is stored even before initialize; the config record is posted only once appId is
     * set.
     */
    override fun setEncryptEnabled(value: Boolean) {
        encryptionEnabled = value
        if (Utils.Companion.isNotEmpty(appId)) {
            com.bytedance.applog.log.OooOo00_2.OooO0Oo(
                "update_config",
                object : OooO0o_2.OooO0O0_2 {
                    override fun OooO00o(): Any {
                        val jsonObject = JSONObject()
                        val config = JSONObject()
                        try {
                            jsonObject.put("appId", this@AppLogInstance.appId)
                            config.put("\u63a5\u53e3\u52a0\u5bc6\u5f00\u5173", value)
                            jsonObject.put("config", config)
                        } catch (ignored: Throwable) {
                        }
                        return jsonObject
                    }
                })
        }
    }

    override fun trackPageWithParams(activity: Any?, properties: JSONObject?) {
        sendPageEvent(activity, properties)
    }

    /**
     * If the event bus provider is an AccountProviderImpl, the account goes into its accountStore,
     * and nothing happens when that store is null. Otherwise it is kept on the holder itself.
     */
    override fun setAccount(account: Account?) {
        if (checkHeaderReady("setAccount")) return
        val holder = headerManager!!.appLogInstance.getEventBus()
        if (holder.provider is AccountProviderImpl) {
            val store = (holder.provider as AccountProviderImpl).accountStore
            if (store != null) {
                store.setAccount(account)
            }
        } else {
            holder.account = account
        }
    }

    /**
     * Replays created and resumed callbacks for an activity already on screen, so page tracking
     * starts with it. Nothing is replayed when pageTracker is still null.
     */
    override fun initializeWithActivity(context: Context, config: InitConfig, activity: Activity?) {
        initialize(context, config)
        if (pageTracker != null && activity != null) {
            pageTracker!!.onActivityCreated(activity, null)
            pageTracker!!.onActivityResumed(activity)
        }
    }

    override fun setPrivacyMode(enable: Boolean) {
        privacyMode = enable
        if (Utils.Companion.isNotEmpty(appId)) {
            com.bytedance.applog.log.OooOo00_2.OooO0Oo(
                "update_config",
                object : OooO0o_2.OooO0O0_2 {
                    override fun OooO00o(): Any {
                        val jsonObject = JSONObject()
                        val config = JSONObject()
                        try {
                            jsonObject.put("appId", this@AppLogInstance.appId)
                            config.put("\u9690\u79c1\u6a21\u5f0f\u5f00\u5173", enable)
                            jsonObject.put("config", config)
                        } catch (ignored: Throwable) {
                        }
                        return jsonObject
                    }
                })
        }
    }

    override fun ignoreView(view: View?) {
        if (view == null) return

        ignoredViewIds.add(Utils.Companion.viewKey(view))
    }

    /**
     * Only Activity contexts count; the tracker's pause callback gets null rather than the
     * activity.
     */
    override fun onContextPause(context: Context) {
        if (context is Activity) {
            onActivityPause()
        }
    }

    override fun setBridgeHandler(handler: BridgeHandler?) {
        bridgeHandler = handler
    }

    override fun getOpenUdid(): String {
        if (checkHeaderReady("getOpenUdid")) return ""

        return headerManager!!.getOpenUdid()
    }

    /**
     * Only Integer values pass the type check. If the check itself throws, the error is logged and
     * the update still goes ahead; null or empty config is ignored silently.
     */
    override fun profileIncrement(config: JSONObject?) {
        if (checkEngineReady("profileIncrement")) return

        if (config == null || config.length() == 0) return

        try {
            if (!Utils.Companion.checkValueTypes(
                    config,
                    arrayOf<Class<*>>(Int::class.javaObjectType),
                    null
                )
            ) {
                logger.OooO0O0("only support Int param")
                return
            }
        } catch (t: Throwable) {
            logger.OooO0oo("JSON handle failed", t)
        }

        ParamChecker.checkProfile(logger, config)
        engine!!.OooOOOO(config)
    }

    override fun onActivityPause() {
        if (pageTracker != null) {
            pageTracker!!.onActivityPaused(null)
        }
    }

    override fun getIid(): String {
        if (checkHeaderReady("getIid")) return ""

        return headerManager!!.getIid()
    }

    override fun getViewExposureManager(): ViewExposureManager? {
        return exposureManager
    }

    /**
     * Looked up by the same view key setViewProperties uses; returns null for a null view or one
     * with no properties.
     */
    override fun getViewProperties(view: View?): JSONObject? {
        return if (view != null) viewProperties[Utils.Companion.viewKey(view)] else null
    }

    /**
     * Sent with mode 1 (userProfileSetOnce uses 0) and false as the last argument; nothing is sent
     * while the engine's oOO00O is null.
     */
    override fun userProfileSync(config: JSONObject?, callback: UserProfileCallback?) {
        if (checkEngineReady("userProfileSync")) return

        val engine = engine!!
        if (engine.oOO00O != null) {
            UserProfileHelper.send(
                engine, 1, config,
                callback, engine.oOO00O, false
            )
        }
    }

    override fun userProfileSetOnce(config: JSONObject?, callback: UserProfileCallback?) {
        if (checkEngineReady("userProfileSetOnce")) return

        val engine = engine!!
        if (engine.oOO00O != null) {
            UserProfileHelper.send(
                engine, 0, config,
                callback, engine.oOO00O, false
            )
        }
    }

    override fun setUserID(l: Long) {
        if (checkEngineReady("setUserID")) return
        engine!!.o00O00o.OooO00o = l
    }

    /**
     * The single pair is wrapped in a one-entry map so it shares validation and storage with
     * setHeaderInfoMap; empty or null keys are ignored.
     */
    override fun setHeaderInfo(key: String?, value: Any?) {
        if (checkHeaderReady("setHeaderInfo")) return

        if (!TextUtils.isEmpty(key)) {
            val info = HashMap<String, Any?>()
            info[key!!] = value
            ParamChecker.checkHeader(logger, info)
            headerManager!!.setCustomHeaders(info)
        }
    }

    override fun setInitState(state: Int) {
        initState = state
    }

    /**
     * False before initialize, because no InitConfig is available yet.
     */
    override fun isTrackingEnabled(): Boolean {
        return getInitConfig() != null && getInitConfig()!!.isTrackingEnabled()
    }

    override fun isEncryptEnabled(): Boolean {
        return encryptionEnabled
    }

    /**
     * Unlike the other engine calls, this one reports a missing engine by printing an
     * AssertionError stack trace rather than a warning.
     */
    override fun clearDb() {
        if (engine == null) {
            val error = AssertionError("clearDb before init")
            m0().initCause(error).printStackTrace()
            return
        }

        val startTime = SystemClock.elapsedRealtime()
        logger.OooO0oO("Start to clear db data...")
        engine!!.OooOOO().OooO0oo()
        logger.OooO0oO("Db data cleared")
        MetricsUtil.recordDuration(getMonitor(), "api_usage", "clearDb", startTime)
    }

    /**
     * Accepts String or Integer values and String arrays, judging by the second and third type
     * lists passed to the check. As in profileIncrement, a JSON error during the check is logged
     * and the append continues.
     */
    override fun profileAppend(config: JSONObject?) {
        if (checkEngineReady("profileAppend")) return

        if (config == null || config.length() == 0) return

        try {
            if (!Utils.Companion.checkValueTypes(
                    config,
                    arrayOf<Class<*>>(String::class.java, Int::class.javaObjectType),
                    arrayOf<Class<*>>(String::class.java)
                )
            ) {
                logger.OooO0O0("only support String\u3001Int\u3001String Array\uff01")
                return
            }
        } catch (t: Throwable) {
            logger.OooO0oo("JSON handle failed", t)
        }

        ParamChecker.checkProfile(logger, config)
        engine!!.OooOOO0(config)
    }

    /**
     * The properties replace the click event's params entirely rather than merging. When no event
     * is created, receiveEvent receives null and ignores it.
     */
    override fun trackClickWithParams(view: View?, properties: JSONObject?) {
        val event = Utils.Companion.createClickEvent(view, false)
        if (event != null && properties != null) {
            event.params = properties
        }
        this.receiveEvent(event)
    }

    /**
     * Precedence: this field, then the InitConfig's provider (read on each call, not cached), then
     * a default built once under this instance's lock. The second null check inside the lock stops
     * two threads from each creating one.
     */
    override fun getConfigProvider(): ConfigProvider {
        if (configProvider != null) {
            return configProvider!!
        }

        if (getInitConfig() != null && getInitConfig()!!.getConfigProvider() != null) {
            return getInitConfig()!!.getConfigProvider()!!
        }

        synchronized(this) {
            if (configProvider == null) {
                configProvider = DefaultConfigProvider(appLogEvents)
            }
        }
        return configProvider!!
    }

    override fun onBundleEvent(event: String, properties: Bundle?) {
        onBundleEventWithType(event, properties, 0)
    }

    /**
     * Callers treat true as "not ready" and return early with their empty default.
     */
    fun checkHeaderReady(api: String): Boolean {
        return Utils.Companion.warnIfNull(
            headerManager,
            "Call $api before please initialize first"
        )
    }

    fun getEventBus(): AccountHolder {
        return eventBus
    }

    /**
     * Tags the dialog window's decor view; does nothing for a null dialog or a dialog without a
     * window.
     */
    override fun setDialogViewId(dialog: Dialog?, id: String?) {
        if (dialog != null && dialog.window != null) {
            dialog.window!!.decorView.setTag(R.id.applog_tag_view_id, id)
        }
    }

    fun isCustomFlag(): Boolean {
        return customFlag
    }

    fun checkEngineReady(api: String): Boolean {
        return Utils.Companion.warnIfNull(engine, "Call $api before please initialize first")
    }

    /**
     * Runs only when a buffered id exists and differs from the stored one. The type-aware save is
     * used when a type was buffered too, and the register flag is updated with an empty string.
     * The pending flags are not cleared here.
     */
    fun flushPendingUserId() {
        // 只有未同步的用户信息，才进行同步
        if (pendingUserId.flag && !Utils.Companion.pendingEquals(
                pendingUserId,
                deviceStore!!.getStoredUserUniqueId()
            )
        ) {
            if (pendingUserIdAlt.flag) {
                headerManager!!.saveUserUniqueIdAndType(
                    pendingUserId.value, pendingUserIdAlt.value
                )
            } else {
                headerManager!!.saveUserUniqueId(pendingUserId.value)
            }

            headerManager!!.updateRegisterFlag("")
        }
    }

    /**
     * Synchronized so two first calls cannot each create a registry and lose an observer.
     */
    @Synchronized
    override fun addDataObserver(observer: DataObserver?) {
        if (listenerRegistry == null) {
            listenerRegistry = ListenerRegistry()
        }
        listenerRegistry!!.addListener(observer)
    }

    /**
     * Builds a "bav2b_page" event, but only after initialize and for a non-null page. Fragment
     * pages are keyed under their activity, for example com.x.MainActivity:com.x.HomeFragment. If
     * getActivity cannot be called, the key is just the fragment class name.
     */
    fun sendPageEvent(activity: Any?, properties: JSONObject?) {
        if (pageTracker != null && activity != null) {
            val event: BaseEvent = com.bytedance.bdtracker.OooO00o_2(
                "bav2b_page", true
            )
            val payload = JSONObject()
            var pageKey = activity.javaClass.name
            var isFragment = false
            for (fragmentClz in PageUtils.fragmentClasses) {
                if ((fragmentClz as Class<*>).isInstance(activity)) {
                    var parentActivity: Activity? = null
                    try {
                        val method = activity.javaClass.getMethod("getActivity")
                        parentActivity = method.invoke(
                            activity
                        ) as Activity?
                    } catch (ignored: Throwable) {
                    }
                    if (parentActivity != null) {
                        pageKey = parentActivity.javaClass.name + ":" + pageKey
                    }
                    isFragment = true
                    break
                }
            }

            try {
                payload.put("page_key", pageKey)
                payload.put("is_fragment", isFragment)
                // Fixed values for manual pages: duration is always 1000 and is_custom is true.
                // The caller's properties are merged last and can override them.
                payload.put("duration", 1000L)
                payload.put("page_title", PageUtils.getTitle(activity))
                payload.put("page_path", PageUtils.getPath(activity))
                payload.put("is_custom", true)
                Utils.Companion.mergeJson(properties, payload)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            event.params = payload

            this.receiveEvent(event)
        }
    }

    /**
     * Only support-library or AndroidX AlertDialog objects are accepted; getWindow is reached by
     * reflection and its decor view is tagged as in setDialogViewId.
     */
    override fun setAlertDialogViewId(dialog: Any?, id: String?) {
        if (dialog == null) {
            return
        }
        if (!Utils.Companion.isInstanceOfAny(
                dialog,
                "android.support.v7.app.AlertDialog",
                "androidx.appcompat.app.AlertDialog"
            )
        ) {
            logger.OooO0O0("Only support AlertDialog view")
            return
        }
        try {
            val method = dialog.javaClass.getMethod("getWindow")
            val window = method.invoke(dialog) as Window?
            if (window != null) {
                window.decorView.setTag(R.id.applog_tag_view_id, id)
            }
        } catch (e: NoSuchMethodException) {
            logger.OooO0oo("Not found getWindow method in alertDialog", e)
        } catch (t: Throwable) {
            logger.OooO0oo("Cannot set viewId for alertDialog", t)
        }
    }

    /**
     * Any pending message 15 is removed before a new one with the flag and URL is sent, so only
     * the newest setting is queued.
     */
    override fun setRangersEventVerifyEnable(verify: Boolean, reportUrl: String?) {
        if (checkEngineReady("setRangersEventVerifyEnable")) return

        val engine = engine!!
        engine.oOO00O.removeMessages(15)
        engine.oOO00O.obtainMessage(
            15, arrayOf<Any?>(
                verify, reportUrl
            )
        ).sendToTarget()
    }

    override fun setParamsProvider(provider: ParamsProvider?) {
        loggerDefault.paramsProvider = provider
    }

    override fun removeGlobalListener(handler: GlobalListener?) {
        GlobalListeners.remove(handler)
    }

    override fun getUriHandler(): UriHandler? {
        return uriHandler
    }

    /**
     * Null before initialize rather than defaultValue; afterwards headerManager resolves the key
     * and type.
     */
    override fun <T> getHeaderValue(key: String?, defaultValue: T?, type: Class<T>?): T? {
        if (checkHeaderReady("getHeaderValue")) return null

        return headerManager!!.getHeaderValue(key, defaultValue, type)
    }

    /**
     * An existing entry is reused, so a second start for the same name calls start again on the
     * same DurationEvent instead of creating a new one.
     */
    override fun startDurationEvent(key: String?) {
        val startTime = SystemClock.elapsedRealtime()

        if (Utils.Companion.warnIf(TextUtils.isEmpty(key), "Event name must not empty!")) return

        var event = durationEvents[key!!]

        if (event == null) {
            event = DurationEvent(
                logger, key
            )
            durationEvents[key] = event
        }

        event.start(startTime)
    }

    override fun hasStarted(): Boolean {
        return started
    }

    override fun trackActivityWithParams(activity: Activity?, properties: JSONObject?) {
        sendPageEvent(activity, properties)
    }

    /**
     * A null identities map is only logged; the callback is not called in that case.
     */
    override fun bind(identities: Map<String, String>?, callback: IDBindCallback?) {
        if (checkEngineReady("bind")) return

        val engine = engine!!
        if (identities == null) {
            engine.o0O0ooO.logger.OooO0O0("BindID identities is null")
        } else {
            engine.o00O0o00.OooO00o(identities, callback)
        }
    }

    /**
     * Empty names are logged and dropped. The properties go through ParamChecker and are
     * serialized to a string on the event; the event then goes through receiveEvent, so it is
     * cached before initialize.
     */
    override fun onEventWithType(event: String, properties: JSONObject?, type: Int) {
        if (TextUtils.isEmpty(event)) {
            logger.OooO0o0("event name is empty")
            return
        }

        logger.OooOO0o(
            Arrays.asList("customEvent", "eventV3"), "event:{} type:{} params:{} ",
            event, type, properties?.toString()
        )

        val startTime = SystemClock.elapsedRealtime()

        ParamChecker.checkEvent(logger, event, properties)

        val eventData = com.bytedance.bdtracker.OooO00o_2(
            this.appId,
            event,
            false,
            properties?.toString(),
            type
        )

        receiveEvent(eventData)

        // Two metrics are recorded when a monitor exists: the API time as "onEventV3", and a
        // SessionMetric built from 0, the session id and 1. Before initialize the monitor is null
        // and both are skipped.
        val monitor = getMonitor()
        val sessionId = getSessionId()
        val nowTime = SystemClock.elapsedRealtime()
        val metric = ApiMetric()
        metric.name = "onEventV3"
        metric.duration = nowTime - startTime
        if (monitor != null) {
            (monitor as MonitorImpl).record(metric)
        }

        if (monitor != null) {
            val sessionMetric = SessionMetric(0L, sessionId ?: "", 1L)
            (monitor as MonitorImpl).record(sessionMetric)
        }
    }

    override fun isCollectionEnabled(): Boolean {
        return getInitConfig() != null && getInitConfig()!!.isCollectionEnabled()
    }

    override fun getAppLogCallback(): AppLogCallback? {
        return appLogCallback
    }

    /**
     * Skips only when an InitConfig exists and disables this feature. Otherwise it calls the
     * static init(AppLogApi, Context) by reflection; a missing class or a failing call is only
     * logged.
     */
    override fun initMetaSec(context: Context) {
        if (getInitConfig() != null && !getInitConfig()!!.isMetaSecEnabled()) {
            return
        }
        val helperClass = Utils.Companion.findClass("com.bytedance.applog.metasec.AppLogSecHelper")
        if (helperClass == null) {
            logger.OooO0oO("No AppLogSecHelper class, and will not init")
            return
        }
        try {
            val method = helperClass.getDeclaredMethod("init", AppLogApi::class.java, Context::class.java)
            method.isAccessible = true
            method.invoke(null, this, context)
        } catch (t: Throwable) {
            logger.OooO0oo("Initialize AppLogSecHelper failed", t)
        }
    }

    override fun removeHeaderInfo(key: String?) {
        if (checkHeaderReady("removeHeaderInfo")) return

        headerManager!!.removeCustomHeader(key)
    }

    override fun pauseDurationEvent(event: String?) {
        val startTime = SystemClock.elapsedRealtime()

        if (Utils.Companion.warnIf(
                TextUtils.isEmpty(event),
                "Event name must not empty!"
            )
        ) return

        val durationEvent = durationEvents[event!!]

        if (Utils.Companion.warnIfNull(
                durationEvent,
                "No duration event with name: $event"
            )
        ) return

        // Pausing uses the time captured on entry, before the validation steps.
        durationEvent!!.pause(startTime)
    }

    override fun getInitState(): Int {
        return initState
    }

    override fun setRequestCallback(callback: RequestCallback?) {
        requestCallback = callback
    }

    override fun setUserAgent(userAgent: String) {
        if (checkHeaderReady("setUserAgent")) return

        val headerManager = headerManager!!
        if (headerManager.putHeader("user_agent", userAgent)) {
            StringBuilders.putString(headerManager.deviceStore.preferences, "user_agent", userAgent)
        }
    }

    override fun setHeaderInfoMap(headerInfos: HashMap<String, Any>?) {
        if (checkHeaderReady("setHeaderInfo")) return

        ParamChecker.checkHeader(logger, headerInfos)
        headerManager!!.setCustomHeaders(headerInfos)
    }

    override fun trackActivity(activity: Activity?) {
        trackActivityWithParams(activity, null)
    }

    /**
     * Adds only the identifiers that are non-empty. Before initialize every getter returns an
     * empty string and logs a warning, so the map is left unchanged.
     */
    override fun fillIdentityParams(builder: MutableMap<String, String>) {
        val did = getDid()

        if (!TextUtils.isEmpty(did)) {
            builder["device_id"] = did
        }

        val iid = getIid()

        if (!TextUtils.isEmpty(iid)) {
            builder["install_id"] = iid
        }

        val openUdid = getOpenUdid()

        if (!TextUtils.isEmpty(openUdid)) {
            builder["openudid"] = openUdid
        }

        val clientUdid = getClientUdid()

        if (!TextUtils.isEmpty(clientUdid)) {
            builder["clientudid"] = clientUdid
        }
    }

    override fun ignoreViewClasses(vararg clz: Class<*>) {
        // Classes are only ever added; nothing shown here removes them.
        ignoredViewClasses.addAll(Arrays.asList(*clz))
    }

    /**
     * Null or empty config is ignored silently after the readiness check.
     */
    override fun profileSet(config: JSONObject?) {
        if (checkEngineReady("profileSet")) return

        if (config != null && config.length() != 0) {
            ParamChecker.checkProfile(logger, config)
            engine!!.OooOOo0(config)
        }
    }

    override fun profileSetOnce(config: JSONObject?) {
        if (checkEngineReady("profileSetOnce")) return

        if (config != null && config.length() != 0) {
            ParamChecker.checkProfile(logger, config)
            engine!!.OooOOoo(config)
        }
    }

    /**
     * Sends the key with an empty string as its value. If the put fails, the error is logged and
     * an empty object still goes to the engine.
     */
    override fun profileUnset(key: String?) {
        if (checkEngineReady("profileUnset")) return

        val config = JSONObject()
        try {
            config.put(key, "")
        } catch (t: Throwable) {
            logger.OooO0oo("JSON handle failed", t)
        }
        ParamChecker.checkProfile(logger, config)
        engine!!.OooOo00(config)
    }

    override fun setViewProperties(view: View?, properties: JSONObject?) {
        if (view != null && properties != null) {
            viewProperties[Utils.Companion.viewKey(view)] = properties
        }
    }

    /**
     * Only the first successful call acts. The engine's OooOo runs only while its o00O0O00 flag is
     * false.
     */
    override fun start() {
        if (checkEngineReady("start")) return
        if (!started) {
            started = true
            val engine = engine!!
            if (!engine.o00O0O00) {
                engine.OooOo()
            }
        }
    }

    /**
     * The id shown is the shared instanceCount at the time of the call, so every instance prints
     * the same current count.
     */
    override fun toString(): String {
        return StringBuilders.create("AppLogInstance{id:").append(instanceCount.get())
            .append(";appId:").append(appId).append("}@").append(hashCode()).toString()
    }

    companion object {
        /**
         * A copy-on-write list, so it can be iterated while other threads add instances; nothing
         * shown here removes entries.
         */
        @JvmField
        val instances: MutableList<AppLogInstance> =
            CopyOnWriteArrayList<AppLogInstance>()

        @JvmField
        val instanceCount: AtomicInteger = AtomicInteger(0)
    }
}
