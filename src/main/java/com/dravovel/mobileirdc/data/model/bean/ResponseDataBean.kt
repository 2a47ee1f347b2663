/*
 * A plain id and type pair; id starts at 0 and type at -1 until assigned.
 */
package com.dravovel.mobileirdc.data.model.bean

class ResponseDataBean {
    var id: Int = 0
    var type: Int = -1
}
