/*
 * Models one page of a room listing: a total count, a page count, the list of rooms on the page,
 * and a separate room held in my_room. The outer class and its two static nested classes are
 * Serializable value holders whose getters and setters store and return field values without
 * copying, checking or converting them. ListBean describes one entry in the list and carries a
 * nickname and phone. MyRoomBean carries an id and create and update times instead. Both share the
 * room fields such as channelId, roomId, name and password.
 */
package com.dravovel.mobileirdc.data.model.bean;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class DiscoveryGangUpBean implements Serializable {

    /**
     * Both counts default to 0 when never set. Nothing here checks that page_count agrees with
     * total_count or with the size of list.
     */
    private int total_count;
    private int page_count;
    /**
     * Stays null if never set. getList hands back this same list object, so changes a caller makes
     * to it show through the bean.
     */
    private List<ListBean> list;
    /**
     * Null until setMy_room is called. It is a separate MyRoomBean, not one of the entries in
     * list.
     */
    private MyRoomBean my_room;

    public List<ListBean> getList() {
        return list;
    }

    public MyRoomBean getMy_room() {
        return my_room;
    }

    public int getPage_count() {
        return page_count;
    }

    public int getTotal_count() {
        return total_count;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setMy_room(MyRoomBean my_room) {
        this.my_room = my_room;
    }

    public void setPage_count(int page_count) {
        this.page_count = page_count;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    /**
     * One room in the list. Unlike MyRoomBean it has no id, createTime or updateTime, and it adds
     * nickName and phone.
     */
    public static class ListBean implements Serializable {
        private String userId;
        private String roomId;
        /**
         * Raw int flag and status values, stored and returned unchanged.
         */
        private int isCollect;
        private String nickName;
        private String describe;
        private String imAccid;
        private String announcement;
        private String phone;
        private int status;
        /**
         * Member count held as a string, as in MyRoomBean, so it is never parsed here.
         */
        private String memberNum;
        private String channelId;
        private String password;
        private String channelName;
        private String welcome;
        private String name;
        private String roomCover;
        /**
         * uid is a long while userId is a String; the two are stored independently and never
         * checked against each other.
         */
        private long uid;

        public String getNickName() {
            return nickName;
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

        public String getDescribe() {
            return describe;
        }

        public int getIsCollect() {
            return isCollect;
        }

        public String getImAccid() {
            return imAccid;
        }

        public String getMemberNum() {
            return memberNum;
        }

        public String getName() {
            return name;
        }

        public String getPassword() {
            return password;
        }

        public String getPhone() {
            return phone;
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

        public String getUserId() {
            return userId;
        }

        public void setAnnouncement(String announcement) {
            this.announcement = announcement;
        }

        public String getWelcome() {
            return welcome;
        }

        /**
         * The parameter name channel_id differs from the field, but the value is stored as is; the
         * other snake_case setters behave the same way.
         */
        public void setChannelId(String channel_id) {
            this.channelId = channel_id;
        }

        public void setImAccid(String im_accid) {
            this.imAccid = im_accid;
        }

        public void setChannelName(String channel_name) {
            this.channelName = channel_name;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public void setMemberNum(String member_num) {
            this.memberNum = member_num;
        }

        public void setIsCollect(int is_collect) {
            this.isCollect = is_collect;
        }

        public void setNickName(String nick_name) {
            this.nickName = nick_name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setUid(long uid) {
            this.uid = uid;
        }

        public void setRoomCover(String room_cover) {
            this.roomCover = room_cover;
        }

        public void setRoomId(String roomid) {
            this.roomId = roomid;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUserId(String user_id) {
            this.userId = user_id;
        }

        public void setWelcome(String welcome) {
            this.welcome = welcome;
        }
    }

    /**
     * The room held in my_room. It has the same fields as ListBean minus nickName and phone, plus
     * id, createTime and updateTime.
     */
    public static class MyRoomBean implements Serializable {
        private String announcement;
        private String channelId;
        private String channelName;
        private String createTime;
        private String describe;
        /**
         * An int id, unlike the long uid below.
         */
        private int id;
        private String imAccid;
        /**
         * The explicit 0 equals Java's default for int, so an instance built without setIsCollect
         * reads 0 either way.
         */
        private int isCollect = 0;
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
}
