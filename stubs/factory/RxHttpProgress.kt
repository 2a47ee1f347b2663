// Stand-in for a name of RxHttp's form request with upload progress (library not served).
package factory

typealias RxHttpProgress = rxhttp.RxHttpFormParam
