/*
 * Wraps a MessageNotifyBean as an entry for the adapter library's multi-type lists, reporting a
 * numeric message type through getItemType so each entry can be bound to its own view type.
 */
package com.dravovel.mobileirdc.data.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MessageNotifyItem implements MultiItemEntity {
    public static final int MESSAGE_TYPE_1 = 1;
    public static final int MESSAGE_TYPE_2 = 2;
    public static final int MESSAGE_TYPE_3 = 3;
    public static final int MESSAGE_TYPE_4 = 4;
    public static final int MESSAGE_TYPE_5 = 5;
    public static final int MESSAGE_TYPE_6 = 6;
    private final int messageType;
    private final MessageNotifyBean messageNotifyBean;

    /**
     * Takes the type from the bean's msg_type; neither constructor checks it against the six known
     * values.
     */
    public MessageNotifyItem(MessageNotifyBean messageNotifyBean) {
        this(messageNotifyBean.getMsg_type(), messageNotifyBean);
    }

    public MessageNotifyItem(int messageType, MessageNotifyBean messageNotifyBean) {
        this.messageType = messageType;
        this.messageNotifyBean = messageNotifyBean;
    }

    /**
     * True only for 1 through 6, so 0 or 7 gives false.
     */
    public static boolean isValidMessageType(int itemType) {
        return itemType == MESSAGE_TYPE_1 || itemType == MESSAGE_TYPE_2 || itemType == MESSAGE_TYPE_3 || itemType == MESSAGE_TYPE_4 || itemType == MESSAGE_TYPE_5 || itemType == MESSAGE_TYPE_6;
    }

    public MessageNotifyBean getMessageNotifyBean() {
        return messageNotifyBean;
    }

    @Override
    public int getItemType() {
        return messageType;
    }
}
