/*
 * Package-private list entry pairing a KeyboardCategoryBean with an item type that getItemType
 * reports to the multi-type adapter.
 */
package com.dravovel.mobileirdc.data.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dravovel.mobileirdc.data.model.bean.KeyboardCategoryBean;

class KeyboardCategoryItem2 implements MultiItemEntity {
    private int itemType;
    private KeyboardCategoryBean keyboardCategory;

    /**
     * Without an explicit type the entry is type 1; the other constructor accepts any int
     * unchecked.
     */
    public KeyboardCategoryItem2(KeyboardCategoryBean keyboardCategoryBean) {
        this.keyboardCategory = keyboardCategoryBean;
        this.itemType = 1;
    }

    public KeyboardCategoryItem2(int itemType, KeyboardCategoryBean keyboardCategoryBean) {
        this.itemType = itemType;
        this.keyboardCategory = keyboardCategoryBean;
    }

    @Override
    public int getItemType() {
        return this.itemType;
    }
}
