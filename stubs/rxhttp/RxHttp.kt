// Stand-in for the RxHttp classes that RxHttp's code generator writes (library not served): request builders over OkHttp.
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
import rxhttp.wrapper.param.AbstractParam
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.param.FormParam

abstract class RxHttp {
    abstract val param: AbstractParam<*>

    /** Runs the request on this thread, through the cache mode that applies. */
    fun execute(): Response = RxHttpPlugins.execute(param)

    fun <T> execute(parser: Parser<T>): T = parser.onParse(execute())

    companion object {
        fun get(url: String): RxHttpNoBodyParam = RxHttpNoBodyParam(NoBodyParam(url, Method.GET))
        fun postForm(url: String): RxHttpFormParam = RxHttpFormParam(FormParam(url, Method.POST))
        fun postJson(url: String): RxHttpJsonParam = RxHttpJsonParam(JsonParam(url, Method.POST))
        fun newPkgForm(url: String, method: Method): RxHttpFormParam = RxHttpFormParam(PkgFormRequest(url, method))
    }
}

@Suppress("UNCHECKED_CAST")
abstract class RxHttpParam<P : AbstractParam<P>, R : RxHttpParam<P, R>>(override val param: P) : RxHttp() {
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
}

abstract class RxHttpAbstractBodyParam<P : AbstractParam<P>, R : RxHttpAbstractBodyParam<P, R>>(param: P) : RxHttpParam<P, R>(param)

class RxHttpNoBodyParam(param: NoBodyParam) : RxHttpParam<NoBodyParam, RxHttpNoBodyParam>(param) {
    /** Asks for the bytes from [start] on; with [connectLastProgress] the progress counts them as done. */
    fun setRangeHeader(start: Long, connectLastProgress: Boolean): RxHttpNoBodyParam {
        param.rangeStart = if (connectLastProgress) start else 0
        return addHeader("RANGE", "bytes=$start-")
    }

    fun setDomainToUpdateInfoIfAbsent() = domain(ApiConfig.updateInfoUrl)
    fun setDomainToCloudpc_update_infoIfAbsent() = domain(ApiConfig.updateInfoUrl)
    fun setDomainTodpc_update_infoIfAbsent() = domain(ApiConfig.updateInfoUrl)
    fun setDomainToArchiveIfAbsent() = domain(ApiConfig.archiveServerUrl)
    fun setDomainToAddressByUrlIfAbsent() = domain(ApiConfig.ipAddressUrl)
    fun setDomainToMyIpIfAbsent() = domain(ApiConfig.myIpUrl)
    fun setDomainToShandwPlatformIfAbsent() = domain(ApiConfig.shandwPlatformUrl)
    fun setDomainToShandwAuthIfAbsent() = domain(ApiConfig.shandwAuthUrl)
}

class RxHttpFormParam(param: FormParam) : RxHttpAbstractBodyParam<FormParam, RxHttpFormParam>(param) {
    fun addFile(key: String, file: File): RxHttpFormParam {
        param.addFile(key, file)
        return this
    }

    /** Sends the fields as a multipart form. */
    fun setMultiForm(): RxHttpFormParam {
        param.multipart = true
        return this
    }
}

class RxHttpJsonParam(param: JsonParam) : RxHttpAbstractBodyParam<JsonParam, RxHttpJsonParam>(param) {
    fun addAll(json: String): RxHttpJsonParam {
        param.addAll(json)
        return this
    }

    fun addAll(json: JsonObject): RxHttpJsonParam {
        param.addAll(json)
        return this
    }

    fun setDomainToIpHaimaIfAbsent() = domain(ApiConfig.ipHaimaUrl)
    fun setDomainToLogIfAbsent() = domain(ApiConfig.logUrl)
}
