/*
 * Declares a singleton object with no members, state or behavior.
 */
package com.dravovel.mobileirdc.data.common

object EmptyConfig
