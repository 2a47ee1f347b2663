// Stand-in for the NetEase voice-room kit's RoomQuery: looks up the room's members, here the voice room held by this process.
package com.netease.yunxin.nertc.nertcvoiceroom.model;

import com.netease.nimlib.sdk.RequestCallback;

import java.util.ArrayList;
import java.util.List;

public class RoomQuery {
    private final Anchor room;

    RoomQuery(Anchor room) {
        this.room = room;
    }

    /** The members among accounts that are in the room, in the order asked. */
    public void fetchMembersByAccount(List<String> accounts, boolean includeOffline, RequestCallback<List<VoiceRoomUser>> callback) {
        List<VoiceRoomUser> found = new ArrayList<>();
        for (String account : accounts) {
            VoiceRoomUser member = room.member(account);
            if (member != null) found.add(member);
        }
        callback.onSuccess(found);
    }
}
