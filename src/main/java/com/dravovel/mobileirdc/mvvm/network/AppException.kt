package com.dravovel.mobileirdc.mvvm.network

/**
 * A failed request: the server's code, its message and any extra detail.
 */
class AppException(val errCode: Int, val errorMsg: String, val errorLog: String) : Exception(errorMsg)
