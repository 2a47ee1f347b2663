/*
 * Models one page of information items with a total count and a page count, and lets each item
 * report a type to a multi-type list adapter. InformationItem implements MultiItemEntity from the
 * imported com.chad adapter library, whose getItemType tells that adapter which view type to use.
 * Here getItemType returns the types field set through setTypes. Everything else is a plain field
 * with a getter and setter that store values unchanged.
 */
package com.dravovel.mobileirdc.data.model.bean;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

@Keep
public class InformationMultiBean implements Serializable {

    private int total_count;
    private int page_count;
    /**
     * May be null if never set; getList returns the same list object without copying it.
     */
    private List<InformationItem> list;

    public int getTotal_count() {
        return total_count;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    public int getPage_count() {
        return page_count;
    }

    public void setPage_count(int page_count) {
        this.page_count = page_count;
    }

    public List<InformationItem> getList() {
        return list;
    }

    public void setList(List<InformationItem> list) {
        this.list = list;
    }

    /**
     * One item of the page. TYPE_ONE and TYPE_TWO are the values 1 and 2, which callers can
     * compare with getItemType.
     */
    public static class InformationItem implements MultiItemEntity {
        public static final int TYPE_ONE = 1;
        public static final int TYPE_TWO = 2;
        /**
         * Watch, praise and collect counts are held as strings, so this class never parses or adds
         * them.
         */
        private String actual_watch_num;
        private int art_id;
        private String praise_num;
        private String collect_num;
        private String user_id;
        /**
         * is_read, is_collect and is_praise are raw int flags, stored and returned unchanged.
         */
        private int is_read;
        private String descript;
        private String vitual_watch_num;
        private int status;
        private String name;
        private int is_collect;
        private int is_praise;
        /**
         * The only source for both getItemType and getItemKind. It defaults to 0, which matches
         * neither TYPE_ONE nor TYPE_TWO until setTypes is called.
         */
        private int types;
        private String context;
        private List<String> image_url;

        public int getIs_read() {
            return is_read;
        }

        public String getActual_watch_num() {
            return actual_watch_num;
        }

        public int getArt_id() {
            return art_id;
        }

        public String getCollect_num() {
            return collect_num;
        }

        public List<String> getImage_url() {
            return image_url;
        }

        public String getDescript() {
            return descript;
        }

        public int getIs_collect() {
            return is_collect;
        }

        public int getIs_praise() {
            return is_praise;
        }

        /**
         * Returns the same types value as getItemType; for example, both return 2 after
         * setTypes(2).
         */
        public int getItemKind() {
            return types;
        }

        public String getName() {
            return name;
        }

        public String getPraise_num() {
            return praise_num;
        }

        public String getUser_id() {
            return user_id;
        }

        public int getStatus() {
            return status;
        }

        public String getVitual_watch_num() {
            return vitual_watch_num;
        }

        public void setActual_watch_num(String actual_watch_num) {
            this.actual_watch_num = actual_watch_num;
        }

        public void setCollect_num(String collect_num) {
            this.collect_num = collect_num;
        }

        public void setArt_id(int art_id) {
            this.art_id = art_id;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public void setIs_read(int is_read) {
            this.is_read = is_read;
        }

        public void setImage_url(List<String> image_url) {
            this.image_url = image_url;
        }

        public void setDescript(String descript) {
            this.descript = descript;
        }

        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }

        public void setIs_praise(int is_praise) {
            this.is_praise = is_praise;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTypes(int types) {
            this.types = types;
        }

        public void setPraise_num(String praise_num) {
            this.praise_num = praise_num;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setVitual_watch_num(String vitual_watch_num) {
            this.vitual_watch_num = vitual_watch_num;
        }

        public String getContext() {
            return context;
        }

        /**
         * The adapter reads this to choose the item's view type, so an item whose types was never
         * set reports 0.
         */
        @Override
        public int getItemType() {
            return types;
        }
    }
}
