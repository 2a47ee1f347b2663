/*
 * Pairs an integer background value with a list of SelectedCollectionGameBean entries.
 */
package com.dravovel.mobileirdc.data.model.bean

data class SelectedCollectionBean(
    var selectedCollectionGameBg: Int,
    var SelectedCollectionGameBean: List<SelectedCollectionGameBean>
)
