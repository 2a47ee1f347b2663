/*
 * Tracks exposures of content within the active sparead group and stores the times of ad exposures
 * in a named SPUtils store. loadRecords or bindContent fill contentToSpareadId and spareadItems
 * together, and setCurrentSpareadId chooses the active group. Views then call updateExposure,
 * which counts exposures of content in that group and, for ad content that the strategy allows,
 * stores the current time. isRecentlyExposed reads that time back to tell whether an ad was
 * exposed in the last 24 hours. All state lives in the single instance from getInstance.
 */
package com.dravovel.mobileirdc.ui.view.exposure;

import android.util.Log;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.LogUtils;
import com.dravovel.mobileirdc.app.base.AppDatabase;
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class ExposureHelper {
    private final String TAG = "ExposureHelper";
    private int currentSpareadId;
    /**
     * all records every ad exposure; exactly records only ids added through addExactContent.
     */
    private ExposureStrategy strategy = ExposureStrategy.all;
    //exactly 策略下需要记录曝光的 contentId
    private HashSet<Integer> exactlyContentIds = new HashSet<>();
    private HashMap<Integer, Integer> exposureHistory = new HashMap<>();
    //通过 ContentId 查寻 SpareadId 的映射列表
    private HashMap<Integer, Integer> contentToSpareadId = new HashMap<>();
    //存储按照 SpareadId 存储其子元素 ExposureId 的 List
    private HashMap<Integer, List<ExposureItem>> spareadItems = new HashMap<>();
    //content 当前曝光次数
    private HashMap<Integer, Integer> exposureCounts = new HashMap<>();
    private static ExposureHelper instance;
    private static final String LOCK = "lock";
    private boolean initialized = false;
    /**
     * Preferences store named exposure_count, holding ad timestamps keyed by genExposureKey.
     */
    private SPUtils storage;

    /**
     * Lazily builds the instance; the null check is repeated inside the lock so that two racing
     * first calls create only one.
     */
    public static ExposureHelper getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new ExposureHelper();
                }
            }
        }
        return instance;
    }

    private ExposureHelper() {
        this.storage = SPUtils.getInstance("exposure_count");
    }

    //数据库中查询不到记录时返回 null
    private String genExposureKey(int contentId) {
        // A key exists only when a user is stored; otherwise callers neither store nor
        // read. Example: content 42 gives "AD_interaction__42".
        boolean isAdElement = AppDatabase.Companion.getInstance().userInfoDao().getUserInfoOnce() != null;
        String key = null;
        if (isAdElement) {
            key = "AD_interaction__" + contentId;
        }
        Log.i(TAG, "genExposureKey() key=" + key);
        return key;
    }

    private void resetExposureCount(String key) {
        SPStaticUtils.put(key, 0, storage);
    }

    private void recordExposureInternal(int contentId) {
        long now = System.currentTimeMillis();
        String key = genExposureKey(contentId);
        if (key != null) {
            // Overwrites any earlier time for the key; isRecentlyExposed compares against this
            // value.
            SPStaticUtils.put(key, now, true, storage);
            Log.i(TAG, "recordExposureInternal() succ: id=" + contentId);
        }
    }

    private void recordExposure(int contentId) {
        System.currentTimeMillis();
        this.recordExposureInternal(contentId);
    }

    //接收元素个体的映射，形成 ContentId 指定 SpareadId 的列表
    public void bindContent(int contentId, int spareadId) {
        // Binding a content id again moves it to the new group in this map, but its item stays in
        // the old group's list too.
        this.contentToSpareadId.put(contentId, spareadId);

        // 按照 spareadId 对应缓存全部元素
        List<ExposureItem> items = this.spareadItems.get(spareadId);
        if (items == null) {
            items = new ArrayList<>();
            this.spareadItems.put(spareadId, items);
        }
        // Items start unattached; binding the same pair again adds another item, though
        // updateExposure only updates the first match.
        items.add(new ExposureItem(contentId, false));
    }

    public void addExactContent(int contentId) {
        Log.i(TAG, "addExactlyContentId() contentId=" + contentId);
        this.exactlyContentIds.add(contentId);
    }

    public void clearRecords() {
        // Removes every stored timestamp, so isRecentlyExposed then returns false for every id.
        SPStaticUtils.clear(true, storage);
    }

    //接受当前元素映射，更新曝光记录
    public void updateExposure(ExposureData exposureData, boolean attached) {
        if (exposureData == null) return;
        int contentId = exposureData.getExposureId();
        //根据下属 Content 映射 SpareadId，判断是否存在
        Integer spareadId = this.contentToSpareadId.get(contentId);
        if (spareadId == null) return;
        //判断该映射 spareadId 是否为当前 spareadId
        if (this.currentSpareadId != spareadId) {
            return;
        }
        //与当前元素 List 匹配是否成功
        List<ExposureItem> exposureItems = this.spareadItems.get(this.currentSpareadId);
        Integer curCount = 0;
        // Attach and detach reports both add one. Content 7 reported by setExposureData and again
        // on detach reaches a count of 2.
        for (int i = 0, size = exposureItems.size(); i < size; i++) {
            ExposureItem item = exposureItems.get(i);
            if (item.getContentId() == contentId) {
                item.setAttached(attached);
                Integer integer = this.exposureCounts.get(contentId);
                curCount = integer == null ? 0 : integer;
                this.exposureCounts.put(contentId, ++curCount);
                break;
            }
        }


        //控制是否记录广告曝光
        if (exposureData.getType() == ExposureType.ad && curCount >= 1) {
            if (this.strategy == ExposureStrategy.all) {
                this.recordExposure(contentId);
            } else if (this.strategy == ExposureStrategy.exactly && this.exactlyContentIds.contains(contentId)) {
                this.recordExposure(contentId);
            }
        }

    }

    public ExposureData createExposureData(int exposureType, int contentId, String contentName) {
        // Codes other than 1 and 2 become module, which updateExposure never records.
        ExposureType type = ExposureType.fromValue(exposureType);
        ExposureData exposureData = new ExposureData(contentId, type, contentName);
        return exposureData;
    }

    //处理广告上报过滤逻辑
    public boolean isRecentlyExposed(int id) {
        Log.i(TAG, "filter(): id=" + id);
        String key = genExposureKey(id);
        // With no stored user there is no key, so the id counts as not recently exposed.
        if (key == null) return false;

        long aLong = SPStaticUtils.getLong(key, 0L, storage);
        Log.i(TAG, "filter,id=" + id + ",aLong=" + aLong);
        // A missing entry reads as 0 and gives false. The window is 86,400,000 ms, so a time
        // stored two hours earlier (7,200,000 ms) gives true.
        return System.currentTimeMillis() - aLong <= 3600 * 24 * 1000l;
    }

    public void recordContentExposure(int contentId) {
        this.recordExposure(contentId);
    }

    public SPUtils getStorage() {
        return this.storage;
    }

    public void loadRecords(List<SpareadRecordListData.SpareadRecord> data) {
        LogUtils.d("ExposureHelper init start");
        // Only the counts are reset; existing bindings and item lists are kept, and new records
        // are appended to them.
        this.exposureCounts.clear();
        for (int i = 0; i < data.size(); i++) {
            //  基于 contentId 保存广告内容
            SpareadRecordListData.SpareadRecord record = data.get(i);
            this.contentToSpareadId.put(record.getId(), record.getSpareadId());

            // 基于 spareadId 对应缓存全部元素
            List<ExposureItem> items = this.spareadItems.get(record.getSpareadId());
            if (items == null) {
                items = new ArrayList<>();
                this.spareadItems.put(record.getSpareadId(), items);
            }
            items.add(new ExposureItem(record.getId(), false));
        }
        this.initialized = true;
    }

    public void reportExposureEvent(ExposureType type, int exposureId, String exposureName) {
        LogUtils.d("type=" + type + ",exposureId=" + exposureId + ",exposureName=" + exposureName);

        if (type == ExposureType.ad) {
            // Only ad events are written, to the default SPStaticUtils store rather than storage,
            // under AD_interaction_ followed by the id.
            SPStaticUtils.put("AD_interaction_" + exposureId, System.currentTimeMillis());
        }
    }

    public void reportExposure(int type, int exposureId, String exposureName) {
        reportExposureEvent(ExposureType.fromValue(type), exposureId, exposureName);
    }

    public ExposureHelper setStrategy(ExposureStrategy strategy) {
        this.strategy = strategy;
        // Returns the shared instance for chaining.
        return instance;
    }

    //接受映射的 SpareadId 更新当前使用的 SpareadId 并且检查 attached 情况
    public void setCurrentSpareadId(int spareadId) {
        // Changes which group updateExposure accepts; counts kept per content id carry over from
        // earlier groups.
        this.currentSpareadId = spareadId;
        List<ExposureItem> spareadIds = this.spareadItems.get(spareadId);
        if (spareadIds == null || spareadIds.size() <= 0) return;

        for (int i = 0; i < spareadIds.size(); i++) {
            spareadIds.get(i).isAttached();
        }

    }
}
