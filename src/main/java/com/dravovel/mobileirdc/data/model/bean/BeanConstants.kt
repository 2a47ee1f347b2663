/*
 * A single package-level integer constant, zero, available to any importer.
 */
package com.dravovel.mobileirdc.data.model.bean

const val DEFAULT_VALUE = 0
