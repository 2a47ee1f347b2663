// Stand-in for the NetEase voice-room kit's VoiceRoomSeat: one mic seat with its status, reason and user; no one takes a seat without the remote service.
package com.netease.yunxin.nertc.nertcvoiceroom.model;

public class VoiceRoomSeat {
    public static final int STATUS_INIT = 0;
    public static final int STATUS_ON = 2;

    private final int index;
    private final int status = STATUS_INIT;
    private final int reason = 0;
    private final VoiceRoomUser user = null;

    public VoiceRoomSeat(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public int getStatus() {
        return status;
    }

    public int getReason() {
        return reason;
    }

    public VoiceRoomUser getUser() {
        return user;
    }

    public String getAccount() {
        return user == null ? null : user.getAccount();
    }

    public boolean isOn() {
        return status == STATUS_ON;
    }
}
