// Stand-in for RxHttp's rxhttp.wrapper.entity.Progress and ProgressT (library not served): a transfer's progress.
package rxhttp.wrapper.entity

open class Progress(val progress: Int, val currentSize: Long, val totalSize: Long)

class ProgressT<T>(progress: Int, currentSize: Long, totalSize: Long, val result: T? = null) :
    Progress(progress, currentSize, totalSize)
