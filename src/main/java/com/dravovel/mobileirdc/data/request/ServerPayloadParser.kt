/*
 * Converts a reply body straight into a ProductListBean, with no wrapper.
 */
package com.dravovel.mobileirdc.data.request

import app.data.model.ProductListBean
import rxhttp.wrapper.parse.SimpleParser

class ServerPayloadParser : SimpleParser<ProductListBean>()
