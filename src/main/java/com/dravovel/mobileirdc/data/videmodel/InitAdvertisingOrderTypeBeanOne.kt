/*
 * Requests the order type for query type 1 and returns the result unchanged; any exception from
 * the request propagates to the caller.
 */
package com.dravovel.mobileirdc.data.videmodel

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.QueryOrderTypeBean
import com.dravovel.mobileirdc.data.request.HttpRequestManger

/**
 * 查询类型 1 的订单类型
 */
suspend fun MainActivityViewModel.fetchOrderTypeBeanOne(): BaseResult<QueryOrderTypeBean> {
    return HttpRequestManger.getInstance().getOrderType(1)
}
