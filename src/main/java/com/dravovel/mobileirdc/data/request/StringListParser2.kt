/*
 * Converts a reply body into a bare list of strings.
 */
package com.dravovel.mobileirdc.data.request

import rxhttp.wrapper.parse.SimpleParser

class StringListParser2 : SimpleParser<List<String>>()
