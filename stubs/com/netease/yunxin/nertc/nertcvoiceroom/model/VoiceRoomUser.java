// Stand-in for the NetEase voice-room kit's VoiceRoomUser: a room member's account, nick and avatar.
package com.netease.yunxin.nertc.nertcvoiceroom.model;

public class VoiceRoomUser {
    private final String account;
    private final String nick;
    private final String avatar;

    public VoiceRoomUser(String account, String nick, String avatar) {
        this.account = account;
        this.nick = nick;
        this.avatar = avatar;
    }

    public String getAccount() {
        return account;
    }

    public String getNick() {
        return nick;
    }

    public String getAvatar() {
        return avatar;
    }
}
