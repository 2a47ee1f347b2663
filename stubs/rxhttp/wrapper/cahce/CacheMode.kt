// Stand-in for RxHttp's rxhttp.wrapper.cahce.CacheMode (library not served): when a stored response may answer a request.
package rxhttp.wrapper.cahce

enum class CacheMode { ONLY_NETWORK, ONLY_CACHE, NETWORK_SUCCESS_WRITE_CACHE }
