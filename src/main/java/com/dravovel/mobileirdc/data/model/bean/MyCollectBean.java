/*
 * Data holder for one collected game record: its own timestamps, ids and a Pay value, plus a
 * nested GameBean with the game's details, links, images and status. Both classes implement
 * Serializable and contain nothing but fields with plain getters and setters, so a whole record
 * can be serialized at once and changed field by field.
 */
package com.dravovel.mobileirdc.data.model.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class MyCollectBean implements Serializable {

    private String CreatedAt;
    /**
     * Typed as Object because its shape is not fixed here; Java serialization of the record
     * succeeds only if the value held here is itself Serializable or null.
     */
    private Object DeletedAt;
    /**
     * GameBean also implements Serializable; without that, serializing a record whose Game is
     * non-null would throw NotSerializableException.
     */
    private GameBean Game;
    /**
     * Primitive ints default to 0, so an id or Pay that was never set reads as 0 rather than null.
     */
    private int GameId;
    private int ID;
    private int Pay;
    private String UpdatedAt;
    private String UserId;

    public String getCreatedAt() {
        return CreatedAt;
    }

    public void setCreatedAt(String CreatedAt) {
        this.CreatedAt = CreatedAt;
    }

    public Object getDeletedAt() {
        return DeletedAt;
    }

    public void setDeletedAt(Object DeletedAt) {
        this.DeletedAt = DeletedAt;
    }

    public GameBean getGame() {
        return Game;
    }

    public void setGame(GameBean Game) {
        this.Game = Game;
    }

    public int getGameId() {
        return GameId;
    }

    public void setGameId(int GameId) {
        this.GameId = GameId;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getPay() {
        return Pay;
    }

    public void setPay(int Pay) {
        this.Pay = Pay;
    }

    public String getUpdatedAt() {
        return UpdatedAt;
    }

    public void setUpdatedAt(String UpdatedAt) {
        this.UpdatedAt = UpdatedAt;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    /**
     * A static nested class, so it can be created and serialized without an enclosing
     * MyCollectBean instance.
     */
    public static class GameBean implements Serializable{

        private String archivepaths;
        private String channel;
        private String created_at;
        private String game_introduction1;
        private String game_introduction2;
        private String gamepath;
        /**
         * The Object-typed fields here (gametypes, gametags, app_tools, deleted_at) follow the
         * same rule as DeletedAt above: their runtime values must be Serializable for the outer
         * record to serialize.
         */
        private Object gametypes;
        private Object gametags;
        private Object app_tools;
        private Object deleted_at;
        /**
         * index, keyboard_id, id, status and config_id are primitive ints and read as 0 when never
         * set.
         */
        private int index;
        private int keyboard_id;
        /**
         * QQ link and number are kept separately for Android, iOS and PC, each with its own getter
         * and setter pair.
         */
        private String android_qq_link;
        private String android_qq_number;
        private String ios_qq_link;
        private String ios_qq_number;
        private String pc_qq_link;
        private String pc_qq_number;
        private String keyword;
        private int id;
        private String logo;
        private String logo_detail;
        private String logo_detail2;
        private String logo_detail3;
        private String name;
        private int status;
        private String updated_at;

        /**
         * Accessor names here are camel case and several differ from the snake_case fields they
         * read, so anything that maps by field name and anything that maps by accessor name see
         * different property names.
         */
        public Object getGameTypes() {
            return gametypes;
        }

        public void setGameTypes(Object gametypes) {
            this.gametypes = gametypes;
        }

        public String getAndroidQqLink() {
            return android_qq_link;
        }

        public String getAndroidQqNumber() {
            return android_qq_number;
        }

        public void setAndroidQqNumber(String android_qq_number) {
            this.android_qq_number = android_qq_number;
        }

        public void setAndroidQqLink(String android_qq_link) {
            this.android_qq_link = android_qq_link;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        /**
         * Reads this game's created_at, not the outer CreatedAt returned by
         * MyCollectBean.getCreatedAt.
         */
        public String getCreatedAt2() {
            return created_at;
        }

        public void setCreatedAt2(String created_at) {
            this.created_at = created_at;
        }

        public void setGameIntroduction1(String game_introduction1) {
            this.game_introduction1 = game_introduction1;
        }

        public void setGameTags(Object gametags) {
            this.gametags = gametags;
        }

        /**
         * Reads archivepaths; the accessor name adds Game and capitalises the words.
         */
        public String getGameArchivePaths() {
            return archivepaths;
        }

        public void setGameArchivePaths(String archivepaths) {
            this.archivepaths = archivepaths;
        }

        public String getGameIntroduction1() {
            return game_introduction1;
        }

        public String getGameIntroduction2() {
            return game_introduction2;
        }

        public void setGameIntroduction2(String game_introduction2) {
            this.game_introduction2 = game_introduction2;
        }

        /**
         * Returns the game's own id, which is separate from the outer ID and GameId fields;
         * nothing here keeps them in step.
         */
        public int getID2() {
            return id;
        }

        public void setID2(int id) {
            this.id = id;
        }

        public String getGamePath() {
            return gamepath;
        }

        public void setGamePath(String gamepath) {
            this.gamepath = gamepath;
        }

        public Object getGameTags() {
            return gametags;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public String getIosQqLink() {
            return ios_qq_link;
        }

        public void setIosQqLink(String ios_qq_link) {
            this.ios_qq_link = ios_qq_link;
        }

        public int getKeyBoardId() {
            return keyboard_id;
        }

        public void setKeyBoardId(int keyboard_id) {
            this.keyboard_id = keyboard_id;
        }

        public String getIosQqNumber() {
            return ios_qq_number;
        }

        public String getKeyWord() {
            return keyword;
        }

        public void setKeyWord(String keyword) {
            this.keyword = keyword;
        }

        public String getLogoDetail2() {
            return logo_detail2;
        }

        public void setLogoDetail2(String logo_detail2) {
            this.logo_detail2 = logo_detail2;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getLogoDetail() {
            return logo_detail;
        }

        public void setLogoDetail(String logo_detail) {
            this.logo_detail = logo_detail;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogoDetail3() {
            return logo_detail3;
        }

        public void setLogoDetail3(String logo_detail3) {
            this.logo_detail3 = logo_detail3;
        }

        public String getPcQqNumber() {
            return pc_qq_number;
        }


        public void setIosQqNumber(String ios_qq_number) {
            this.ios_qq_number = ios_qq_number;
        }

        public String getPcQqLink() {
            return pc_qq_link;
        }

        public void setPcQqLink(String pc_qq_link) {
            this.pc_qq_link = pc_qq_link;
        }

        public void setPcQqNumber(String pc_qq_number) {
            this.pc_qq_number = pc_qq_number;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Reads this game's updated_at, not the outer UpdatedAt.
         */
        public String getUpdatedAt2() {
            return updated_at;
        }

        public void setUpdatedAt2(String updated_at) {
            this.updated_at = updated_at;
        }

        /**
         * config_id is declared at the end of the class; Java lets methods that appear before a
         * field's declaration use it.
         */
        public int getConfigId() {
            return config_id;
        }

        public void setConfigId(int config_id) {
            this.config_id = config_id;
        }

        public Object getAppTools() {
            return app_tools;
        }

        public void setAppTools(Object app_tools) {
            this.app_tools = app_tools;
        }

        /**
         * Same name as the outer getDeletedAt but reads this game's deleted_at, not the record's
         * DeletedAt.
         */
        public Object getDeletedAt() {
            return deleted_at;
        }

        public void setDeletedAt(Object deleted_at) {
            this.deleted_at = deleted_at;
        }

        private int config_id;
    }
}
