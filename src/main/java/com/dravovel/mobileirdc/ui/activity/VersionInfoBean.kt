package com.dravovel.mobileirdc.ui.activity

/** One entry of a game product's "version_list"; the cheapest is offered. */
data class VersionInfoBean(val price: String = "0")
