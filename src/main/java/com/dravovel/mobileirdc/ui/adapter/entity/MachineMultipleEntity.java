/*
 * Wraps a machine room for a multi-type list; its view type is fixed at construction, while the
 * room itself stays replaceable.
 */
package com.dravovel.mobileirdc.ui.adapter.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dravovel.mobileirdc.data.bean.MachineDataBean;

/**
 * A machine room row: type 2 is the selected room, 1 a plain one.
 */
public class MachineMultipleEntity implements MultiItemEntity {
    public MachineDataBean.Room room;
    /**
     * Read by the multi-item adapter to pick the row layout.
     */
    private final int itemType;

    public MachineMultipleEntity(int itemType, MachineDataBean.Room room) {
        this.itemType = itemType;
        this.room = room;
    }

    public MachineDataBean.Room room() {
        return room;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
