/*
 * Pairs a list of JVkeyBean key configs with an Int type.
 */
package com.dravovel.mobileirdc.data.model.bean

data class CurrentCloudKeyBean(var keyConfig:List<JVkeyBean>,var type:Int)
