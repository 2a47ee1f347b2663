// Stand-in for a response bean of the RxHttp add-on (not served): a reply whose fields nothing reads.
package response

class HttpResponse
