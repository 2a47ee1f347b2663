// Stand-in for the NetEase voice-room kit's Anchor: the host's side of a voice room, held in this process in place of the remote service.
package com.netease.yunxin.nertc.nertcvoiceroom.model;

import com.netease.nimlib.sdk.RequestCallback;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Anchor {
    private final List<VoiceRoomSeat> seats = new ArrayList<>();
    private final Map<String, VoiceRoomUser> members = new LinkedHashMap<>();
    private final RoomQuery roomQuery = new RoomQuery(this);

    public Anchor(int seatCount) {
        for (int i = 0; i < seatCount; i++) seats.add(new VoiceRoomSeat(i));
    }

    public RoomQuery getRoomQuery() {
        return roomQuery;
    }

    public void fetchSeats(RequestCallback<List<VoiceRoomSeat>> callback) {
        callback.onSuccess(new ArrayList<>(seats));
    }

    VoiceRoomUser member(String account) {
        return members.get(account);
    }
}
