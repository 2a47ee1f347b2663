package com.dravovel.mobileirdc.event

import com.blankj.utilcode.util.o00oOoo_2
import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun AppViewModel.getUserByImei1() {
    val userByImei = HttpRequestManger.getInstance().getUserByImei()
    if (userByImei.code == 0) {
        // Null data or any is_register other than 1 stores false.
        if (userByImei.data?.is_register == 1) {
            o00oOoo_2.Ooooo00("is_register", true)
        } else {
            o00oOoo_2.Ooooo00("is_register", false)
        }
    }
    // Totals are stored whenever data is present, even if code is not 0.
    userByImei.data?.let { o00oOoo_2.Oooo0o0("current_total", it.curent_total) }
    userByImei.data?.let { o00oOoo_2.Oooo0o0("total", it.total) }
}
