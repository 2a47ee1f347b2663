/*
 * Converts a reply body into a BaseResult whose ProductData data may be null.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.ProductData
import rxhttp.wrapper.parse.SimpleParser

class ProductParser : SimpleParser<BaseResult<ProductData?>>()
