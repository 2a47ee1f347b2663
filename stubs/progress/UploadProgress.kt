// Stand-in for the upload progress of the RxHttp add-on (not served): percent, bytes sent, total bytes.
package progress

class UploadProgress(val progress: Int, val currentSize: Long, val totalSize: Long)
