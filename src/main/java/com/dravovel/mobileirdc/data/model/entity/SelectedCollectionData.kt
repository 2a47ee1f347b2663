/*
 * Wraps a SelectedCollectionBean list in a var property, so the list can be replaced after
 * construction.
 */
package com.dravovel.mobileirdc.data.model.entity

import androidx.annotation.Keep
import com.dravovel.mobileirdc.data.model.bean.SelectedCollectionBean

@Keep
data class SelectedCollectionData(
    var selectedCollectionData: List<SelectedCollectionBean>
)
