package com.dravovel.mobileirdc.repository

/**
 * 仓库通用接口
 */
interface ShopRepository
