// Stand-in for an upload-progress item of the RxHttp add-on (not served): progress so far, or the request's result.
package progress

class ProgressResult<T>(
    val progress: Int = 0,
    val currentSize: Long = 0,
    val totalSize: Long = 0,
    val result: T? = null
)
