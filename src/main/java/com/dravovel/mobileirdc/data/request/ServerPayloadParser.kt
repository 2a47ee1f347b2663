package com.dravovel.mobileirdc.data.request

import app.data.model.ProductListBean
import rxhttp.wrapper.parse.OooO_2

class ServerPayloadParser : OooO_2<ProductListBean>()
