// Stand-in for RxHttp's rxhttp.wrapper.param.Method (library not served): the HTTP method of a request.
package rxhttp.wrapper.param

enum class Method { GET, POST }
