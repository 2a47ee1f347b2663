// Stand-in for an RxHttp entry class under its shortened name (library not served): starts a GET request.
package rxhttp.wrapper.param

import rxhttp.RxHttp
import rxhttp.RxHttpNoBodyParam

object z {
    fun A(url: String): RxHttpNoBodyParam = RxHttp.get(url)
}
