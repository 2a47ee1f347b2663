package app.data.model

/**
 * 位置及对应的数据
 */
class PositionDataBean(
    val position: Int?=null,
    val data: ResponseBean.ResponseData.KeyboardConfig?=null,
)
