// Stand-in for the RxHttp classes that RxHttp's code generator writes (library not served): request builders over OkHttp, also under their shortened names.
package rxhttp

import com.dravovel.mobileirdc.data.network.ApiConfig
import com.dravovel.mobileirdc.data.network.PkgFormRequest
import com.google.gson.JsonObject
import java.io.File
import okhttp3.Response
import rxhttp.wrapper.cahce.CacheMode
import rxhttp.wrapper.param.JsonParam
import rxhttp.wrapper.param.Method
import rxhttp.wrapper.param.NoBodyParam
import rxhttp.wrapper.param.OooO00o_2
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.param.OooO0o_2 as FormParam

abstract class RxHttp {
    abstract val param: OooO00o_2<*>

    /** Runs the request on this thread, through the cache mode that applies. */
    fun execute(): Response = RxHttpPlugins.execute(param)

    fun <T> OooOooo(parser: Parser<T>): T = parser.OooO00o(execute())

    companion object {
        fun get(url: String): RxHttpNoBodyParam = RxHttpNoBodyParam(NoBodyParam(url, Method.GET))
        fun postForm(url: String): RxHttpFormParam = RxHttpFormParam(FormParam(url, Method.POST))
        fun postJson(url: String): RxHttpJsonParam = RxHttpJsonParam(JsonParam(url, Method.POST))
        fun newPkgForm(url: String, method: Method): RxHttpFormParam = RxHttpFormParam(PkgFormRequest(url, method))
    }
}

@Suppress("UNCHECKED_CAST")
abstract class OooO0OO_2<P : OooO00o_2<P>, R : OooO0OO_2<P, R>>(override val param: P) : RxHttp() {
    fun add(key: String, value: Any?): R {
        param.add(key, value)
        return this as R
    }

    fun addHeader(key: String, value: String): R {
        param.headers.add(key, value)
        return this as R
    }

    fun setCacheMode(cacheMode: CacheMode): R {
        param.cacheMode = cacheMode
        return this as R
    }

    protected fun domain(url: String): R {
        param.setDomainIfAbsent(url)
        return this as R
    }

    companion object {
        fun Ooooo0o(url: String): RxHttpJsonParam = postJson(url)
        fun Ooooo00(url: String): RxHttpFormParam = postForm(url)
        fun Oooo0OO(url: String): RxHttpNoBodyParam = get(url)
    }
}

abstract class OooO0o_2<P : OooO00o_2<P>, R : OooO0o_2<P, R>>(param: P) : OooO0OO_2<P, R>(param) {
    val OooO0oo: P get() = param
}

class RxHttpNoBodyParam(param: NoBodyParam) : OooO0OO_2<NoBodyParam, RxHttpNoBodyParam>(param) {
    fun o0000(key: String, value: Any?) = add(key, value)

    /** Asks for the bytes from [start] on; with [connectLastProgress] the progress counts them as done. */
    fun v0(start: Long, connectLastProgress: Boolean): RxHttpNoBodyParam {
        param.rangeStart = if (connectLastProgress) start else 0
        return addHeader("RANGE", "bytes=$start-")
    }

    fun setDomainToUpdateInfoIfAbsent() = domain(ApiConfig.updateInfoUrl)
    fun setDomainToCloudpc_update_infoIfAbsent() = domain(ApiConfig.updateInfoUrl)
    fun setDomainTodpc_update_infoIfAbsent() = domain(ApiConfig.updateInfoUrl)
    fun o0ooOOo() = domain(ApiConfig.updateInfoUrl)
    fun setDomainToArchiveIfAbsent() = domain(ApiConfig.archiveServerUrl)
    fun setDomainToAddressByUrlIfAbsent() = domain(ApiConfig.ipAddressUrl)
    fun o0OO00O() = domain(ApiConfig.myIpUrl)
    fun oo0o0Oo() = domain(ApiConfig.shandwPlatformUrl)
    fun o0O0O00() = domain(ApiConfig.shandwAuthUrl)
}

class RxHttpFormParam(param: FormParam) : OooO0o_2<FormParam, RxHttpFormParam>(param) {
    fun OooOOOo(key: String, value: Any?) = add(key, value)

    fun addFile(key: String, file: File): RxHttpFormParam {
        param.addFile(key, file)
        return this
    }

    /** Sends the fields as a multipart form. */
    fun o000O0oO(): RxHttpFormParam {
        param.multipart = true
        return this
    }
}

class RxHttpJsonParam(param: JsonParam) : OooO0o_2<JsonParam, RxHttpJsonParam>(param) {
    fun o0000O00(key: String, value: Any?) = add(key, value)

    fun addAll(json: String): RxHttpJsonParam {
        param.addAll(json)
        return this
    }

    fun addAll(json: JsonObject): RxHttpJsonParam {
        param.addAll(json)
        return this
    }

    fun o0000O0(json: String) = addAll(json)
    fun o00Oo0(cacheMode: CacheMode) = setCacheMode(cacheMode)
    fun o0OOO0o() = domain(ApiConfig.ipHaimaUrl)
    fun o00oO0O() = domain(ApiConfig.logUrl)
}
