package com.dravovel.mobileirdc.data.request

import rxhttp.wrapper.parse.OooO_2

class StringListParser2 : OooO_2<List<String>>()
