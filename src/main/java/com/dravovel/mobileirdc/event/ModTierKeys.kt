/*
 * Holds four string keys, such as act and mod_id, as constants.
 */
package com.dravovel.mobileirdc.event

object ModTierKeys {
    const val ACT_KEY = "act"
    const val MOD_ID_KEY = "mod_id"
    const val TIER_ID_KEY = "tier_id"
    const val SET_ID_KEY = "set_id"
}
