/*
 * Declares the app's Room database over the listed entity tables and keeps one process-wide
 * instance in the companion. init or setInstance must run before getInstance or any DAO call,
 * because reading the lateinit instance earlier throws UninitializedPropertyAccessException. The
 * database allows main-thread queries and falls back to destructive migration. Every time it
 * opens, three cache tables are emptied. Room generates the abstract DAO getters, and a block of
 * alias methods returns the same DAOs under other names.
 */
package com.dravovel.mobileirdc.app.base

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.dravovel.mobileirdc.data.dao.AdvertPictureDao
import com.dravovel.mobileirdc.data.dao.AssistantAccountDao
import com.dravovel.mobileirdc.data.dao.CurrentConnectConfigDao
import com.dravovel.mobileirdc.data.dao.CurrentlyKeyboardModeDao
import com.dravovel.mobileirdc.data.dao.DownloadInfoDao
import com.dravovel.mobileirdc.data.dao.GameBookingStatusDao
import com.dravovel.mobileirdc.data.dao.ModifierDataConfigDao
import com.dravovel.mobileirdc.data.dao.MachineListConfigDao
import com.dravovel.mobileirdc.data.dao.UserInfoDao
import com.dravovel.mobileirdc.data.dao.MobileGameSpeedDao
import com.dravovel.mobileirdc.data.dao.GameDetailDao
import com.dravovel.mobileirdc.data.dao.GameFeedbackDao
import com.dravovel.mobileirdc.data.dao.GameFileUpdateDao
import com.dravovel.mobileirdc.data.dao.GameLoginModeDao
import com.dravovel.mobileirdc.data.dao.GamePromotionShowDao
import com.dravovel.mobileirdc.data.dao.GameWelfareStatusDao
import com.dravovel.mobileirdc.data.dao.BeginnerGuideGameDao
import com.dravovel.mobileirdc.data.dao.ServerRoomConfigDao
import com.dravovel.mobileirdc.data.dao.PlayInfoDao
import com.dravovel.mobileirdc.data.dao.QueueDao
import com.dravovel.mobileirdc.data.dao.TaskTypeDao
import com.dravovel.mobileirdc.data.model.bean.AdvertPictureBean
import com.dravovel.mobileirdc.data.model.bean.GameBookingStatusBean
import com.dravovel.mobileirdc.data.model.bean.ProductData
import com.dravovel.mobileirdc.data.model.bean.ServerListBean
import com.dravovel.mobileirdc.data.model.bean.UserInfoData
import com.dravovel.mobileirdc.data.model.bean.db.AssistantAccountData
import com.dravovel.mobileirdc.data.model.bean.db.BeginnerGuideGameData
import com.dravovel.mobileirdc.data.model.bean.db.CurrentlyKeyboardModeData
import com.dravovel.mobileirdc.data.model.bean.db.DownloadInfo
import com.dravovel.mobileirdc.data.model.bean.db.GameFeedbackData
import com.dravovel.mobileirdc.data.model.bean.db.GameFileUpdateData
import com.dravovel.mobileirdc.data.model.bean.db.GameLoginModeData
import com.dravovel.mobileirdc.data.model.bean.db.GamePromotionShowData
import com.dravovel.mobileirdc.data.model.bean.db.GameWelfareStatusData
import com.dravovel.mobileirdc.data.model.bean.db.MachineListConfig
import com.dravovel.mobileirdc.data.model.bean.db.MobileGameSpeedData
import com.dravovel.mobileirdc.data.model.bean.db.ModifierDataConfig
import com.dravovel.mobileirdc.data.model.bean.db.PlayInfoCopy
import com.dravovel.mobileirdc.data.model.bean.db.QueueRecord
import com.dravovel.mobileirdc.data.model.bean.db.TaskTypeCopy
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import data.db.CurrentConnectConfigCopy

/**
 * Because of fallbackToDestructiveMigration, raising version without a matching migration makes
 * Room drop and recreate every table, so stored rows are lost. exportSchema asks Room to write the
 * schema out at build time.
 */
@Database(
    entities = [
        UserInfoData::class,
        ProductData::class,
        AdvertPictureBean::class,
        GameBookingStatusBean::class,
        MobileGameSpeedData::class,
        BeginnerGuideGameData::class,
        AssistantAccountData::class,
        GameLoginModeData::class,
        CurrentlyKeyboardModeData::class,
        GamePromotionShowData::class,
        GameFileUpdateData::class,
        GameFeedbackData::class,
        ServerListBean::class,
        SpareadGame::class,
        MachineListConfig::class,
        CurrentConnectConfigCopy::class,
        GameWelfareStatusData::class,
        DownloadInfo::class,
        ModifierDataConfig::class,
        PlayInfoCopy::class,
        TaskTypeCopy::class,
        QueueRecord::class
    ],
    version = 102,
    exportSchema = true
)
abstract class AppDatabase : RoomDatabase() {

    companion object {
        /**
         * The JvmName keeps the generated getter as instance(), so it does not clash on the JVM
         * with the explicit getInstance() function below.
         */
        @get:JvmName("instance")
        lateinit var instance: AppDatabase
            private set

        /**
         * Calling init a second time builds a new database object and replaces the old one without
         * closing it.
         */
        fun init(context: Context) {
            instance = buildDataBase(context)
        }

        fun getInstance(): AppDatabase {
            return instance
        }

        /**
         * Replaces the held instance directly, for example with a database built elsewhere; the
         * previous instance is not closed.
         */
        fun setInstance(instance: AppDatabase) {
            this.instance = instance
        }

        private fun buildDataBase(context: Context): AppDatabase {
            // Using applicationContext keeps the database from holding on to an Activity that was
            // passed in as context.
            return Room.databaseBuilder(
                context.applicationContext,
                AppDatabase::class.java,
                "cloudpc.db"
            )
                .allowMainThreadQueries()//主线程允许访问数据库
                .fallbackToDestructiveMigration()//不保留旧的数据内容
                .addCallback(object : RoomDatabase.Callback() {
                    // Runs on every open of the database, so these tables start empty in each
                    // process that opens it. The table names in the SQL must match the entities'
                    // table names, or execSQL throws.
                    override fun onOpen(db: SupportSQLiteDatabase) {
                        super.onOpen(db)

                        /**
                         * 打开数据库时清空缓存表
                         */
                        db.execSQL("delete from current_connect_config_copy")
                        db.execSQL("delete from product_data")
                        db.execSQL("delete from advert_data")
                    }
                })
                .build()
        }
    }

    abstract fun userInfoDao(): UserInfoDao

    abstract fun machineListConfigDao(): MachineListConfigDao

    abstract fun currentConnectConfigDao(): CurrentConnectConfigDao

    abstract fun gameBookingStatusDao(): GameBookingStatusDao

    abstract fun advertPictureDao(): AdvertPictureDao

    abstract fun mobileGameSpeedDao(): MobileGameSpeedDao

    abstract fun downloadInfoDao(): DownloadInfoDao

    abstract fun beginnerGuideGameDao(): BeginnerGuideGameDao

    abstract fun assistantAccountDao(): AssistantAccountDao

    abstract fun gameLoginModeDao(): GameLoginModeDao

    abstract fun currentlyKeyboardModeDao(): CurrentlyKeyboardModeDao

    abstract fun gamePromotionShowDao(): GamePromotionShowDao

    abstract fun gameFileUpdateDao(): GameFileUpdateDao

    abstract fun gameFeedbackDao(): GameFeedbackDao

    abstract fun serverRoomConfigDao(): ServerRoomConfigDao

    abstract fun gameDetailDao(): GameDetailDao

    abstract fun gameWelfareStatusDao(): GameWelfareStatusDao

    abstract fun modifierDataConfigDao(): ModifierDataConfigDao

    abstract fun playInfoDao(): PlayInfoDao

    abstract fun taskTypeDao(): TaskTypeDao

    abstract fun queueDao(): QueueDao

    // Other names under which callers ask for the same DAOs.
    fun userDao() = userInfoDao()
    fun getUserInfoDao() = userInfoDao()
    fun getUserDao() = userInfoDao()
    fun connectConfigDao() = currentConnectConfigDao()
    fun currentConnectConfigCopyDao() = currentConnectConfigDao()
    fun currentConnectDao() = currentConnectConfigDao()
    fun connectionDao() = currentConnectConfigDao()
    fun getCurrentConnectConfigDao() = currentConnectConfigDao()
    fun dao() = currentConnectConfigDao()
    fun getDao() = currentConnectConfigDao()
    fun keyboardModeDao() = currentlyKeyboardModeDao()
    /**
     * Alias names do not always match the target DAO: spareadGameDao and gameDao return
     * gameDetailDao, and gameConfigDao returns currentConnectConfigDao.
     */
    fun spareadGameDao() = gameDetailDao()
    fun gameConfigDao() = currentConnectConfigDao()
    fun gameDao() = gameDetailDao()
    fun serverDao() = serverRoomConfigDao()
    fun serverListDao() = serverRoomConfigDao()
    fun getGameLoginModeDao() = gameLoginModeDao()
    fun gameLoginDao() = gameLoginModeDao()
    /**
     * This alias returns gameLoginModeDao, not assistantAccountDao.
     */
    fun assistantModeAccountDao() = gameLoginModeDao()
    fun speedConfigDao() = mobileGameSpeedDao()
    fun accountDao() = userInfoDao()
    fun user() = userInfoDao()
    /**
     * Without the rename, the userDao getter would compile to getUserDao() and collide with the
     * getUserDao() function above; cloudDao is renamed the same way.
     */
    val userDao: UserInfoDao @JvmName("userDaoValue") get() = userInfoDao()
    val cloudDao: CurrentConnectConfigDao @JvmName("cloudDaoValue") get() = currentConnectConfigDao()

    /**
     * 清除数据库
     */
    fun clearData() {
        // Deletes the rows of every entity table but keeps the schema and the version.
        clearAllTables()
    }
}
