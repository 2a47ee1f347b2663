/*
 * Holds the fields of one room entry as plain values, with a getter and setter per field and no
 * other behaviour. It implements Serializable so an instance can be written out with Java
 * serialization or passed where a Serializable is expected. Nothing checks or converts values on
 * the way in or out, and a field that is never set stays null, 0 or 0L.
 */
package com.dravovel.mobileirdc.data.model.bean;

import java.io.Serializable;

public class CollectRoomBean implements Serializable {
    private String announcement;
    private String channelId;
    private String channelName;
    private String createTime;
    private String describe;
    /**
     * id is an int while uid below is a long, so copying a uid into an int would cut off large
     * values.
     */
    private int id;
    private String imAccid;
    /**
     * isCollect and status are raw ints; this class gives their values no meaning.
     */
    private int isCollect;
    /**
     * The member count is kept as text, so a caller must parse it before doing arithmetic on it.
     */
    private String memberNum;
    private String name;
    private String password;
    private String roomCover;
    private String roomId;
    private int status;
    private long uid;
    private String updateTime;
    private String welcome;
    private String userId;

    public String getMemberNum() {
        return memberNum;
    }

    public String getAnnouncement() {
        return announcement;
    }


    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public String getDescribe() {
        return describe;
    }

    public String getImAccid() {
        return imAccid;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public String getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }

    public String getRoomCover() {
        return roomCover;
    }

    public int getStatus() {
        return status;
    }

    public String getRoomId() {
        return roomId;
    }

    public long getUid() {
        return uid;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getWelcome() {
        return welcome;
    }

    public String getUserId() {
        return userId;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    /**
     * Setter parameter names such as create_time differ from the field names, but each setter
     * stores its argument unchanged.
     */
    public void setCreateTime(String create_time) {
        this.createTime = create_time;
    }

    public void setChannelId(String channel_id) {
        this.channelId = channel_id;
    }

    public void setChannelName(String channel_name) {
        this.channelName = channel_name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setIsCollect(int is_collect) {
        this.isCollect = is_collect;
    }

    public void setImAccid(String im_accid) {
        this.imAccid = im_accid;
    }

    public void setMemberNum(String member_num) {
        this.memberNum = member_num;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRoomCover(String room_cover) {
        this.roomCover = room_cover;
    }

    public void setRoomId(String roomid) {
        this.roomId = roomid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUpdateTime(String update_time) {
        this.updateTime = update_time;
    }

    public void setWelcome(String welcome) {
        this.welcome = welcome;
    }

    public void setUserId(String user_id) {
        this.userId = user_id;
    }
}
