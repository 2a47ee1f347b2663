// Room's generated database class for AppDatabase, written from its entities and DAOs (room-runtime 2.2.5).
package com.dravovel.mobileirdc.app.base;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.dravovel.mobileirdc.data.dao.UserInfoDao;
import com.dravovel.mobileirdc.data.dao.MachineListConfigDao;
import com.dravovel.mobileirdc.data.dao.CurrentConnectConfigDao;
import com.dravovel.mobileirdc.data.dao.GameBookingStatusDao;
import com.dravovel.mobileirdc.data.dao.AdvertPictureDao;
import com.dravovel.mobileirdc.data.dao.MobileGameSpeedDao;
import com.dravovel.mobileirdc.data.dao.DownloadInfoDao;
import com.dravovel.mobileirdc.data.dao.BeginnerGuideGameDao;
import com.dravovel.mobileirdc.data.dao.AssistantAccountDao;
import com.dravovel.mobileirdc.data.dao.GameLoginModeDao;
import com.dravovel.mobileirdc.data.dao.CurrentlyKeyboardModeDao;
import com.dravovel.mobileirdc.data.dao.GamePromotionShowDao;
import com.dravovel.mobileirdc.data.dao.GameFileUpdateDao;
import com.dravovel.mobileirdc.data.dao.GameFeedbackDao;
import com.dravovel.mobileirdc.data.dao.ServerRoomConfigDao;
import com.dravovel.mobileirdc.data.dao.GameDetailDao;
import com.dravovel.mobileirdc.data.dao.GameWelfareStatusDao;
import com.dravovel.mobileirdc.data.dao.ModifierDataConfigDao;
import com.dravovel.mobileirdc.data.dao.AdvertDaoImpl;
import com.dravovel.mobileirdc.data.dao.AssistantAccountDaoImpl;
import com.dravovel.mobileirdc.data.dao.BeginnerGuideGameDaoImpl;
import com.dravovel.mobileirdc.data.dao.CurrentConnectConfigDaoImpl;
import com.dravovel.mobileirdc.data.dao.CurrentlyKeyboardModeDaoImpl;
import com.dravovel.mobileirdc.data.dao.DownloadInfoDaoImpl;
import com.dravovel.mobileirdc.data.dao.GameBookingStatusDaoImpl;
import com.dravovel.mobileirdc.data.dao.GameDetailDaoImpl;
import com.dravovel.mobileirdc.data.dao.GameFeedbackDaoImpl;
import com.dravovel.mobileirdc.data.dao.GameFileUpdateDaoImpl;
import com.dravovel.mobileirdc.data.dao.GameLoginModeDaoImpl;
import com.dravovel.mobileirdc.data.dao.GamePromotionShowDaoImpl;
import com.dravovel.mobileirdc.data.dao.GameWelfareStatusDaoImpl;
import com.dravovel.mobileirdc.data.dao.MachineListConfigDaoImpl;
import com.dravovel.mobileirdc.data.dao.MobileGameSpeedDaoImpl;
import com.dravovel.mobileirdc.data.dao.ModifierDataConfigDaoImpl;
import com.dravovel.mobileirdc.data.dao.ServerConfigDaoImpl;
import com.dravovel.mobileirdc.data.dao.UserInfoDaoImpl;
import com.dravovel.mobileirdc.data.dao.PlayInfoDao;
import com.dravovel.mobileirdc.data.dao.PlayInfoDaoImpl;
import com.dravovel.mobileirdc.data.dao.QueueDao;
import com.dravovel.mobileirdc.data.dao.QueueDaoImpl;
import com.dravovel.mobileirdc.data.dao.TaskTypeDao;
import com.dravovel.mobileirdc.data.dao.TaskTypeDaoImpl;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room database backed by one SupportSQLiteOpenHelper at schema version 102. createOpenHelper
 * connects table creation, dropping, opening and schema checks to RoomOpenHelper.
 * createInvalidationTracker names the tables observers may watch, and clearAllTables empties them.
 * Each DAO getter builds its implementation on first use and returns the same object afterwards.
 * The annotation silences unchecked and deprecation warnings for the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field is volatile, so a thread that reads it outside the lock in its getter sees
  // either null or a fully built instance, never a half-built one. The fields start null and are
  // written only inside the synchronized block of their own getter.
  private volatile UserInfoDao _userInfoDao;

  private volatile MachineListConfigDao _machineListConfigDao;

  private volatile CurrentConnectConfigDao _currentConnectConfigDao;

  private volatile GameBookingStatusDao _gameBookingStatusDao;

  // Declared with the AdvertPictureDao interface type, but advertPictureDao fills it with an
  // AdvertDaoImpl, a class whose name differs from the interface.
  private volatile AdvertPictureDao _advertPictureDao;

  private volatile MobileGameSpeedDao _mobileGameSpeedDao;

  private volatile DownloadInfoDao _downloadInfoDao;

  private volatile BeginnerGuideGameDao _beginnerGuideGameDao;

  private volatile AssistantAccountDao _assistantAccountDao;

  private volatile GameLoginModeDao _gameLoginModeDao;

  private volatile CurrentlyKeyboardModeDao _currentlyKeyboardModeDao;

  private volatile GamePromotionShowDao _gamePromotionShowDao;

  private volatile GameFileUpdateDao _gameFileUpdateDao;

  private volatile GameFeedbackDao _gameFeedbackDao;

  // Holds the DAO that saveMachines uses to insert rooms. The getter fills it with
  // ServerConfigDaoImpl rather than a class named after ServerRoomConfigDao.
  private volatile ServerRoomConfigDao _serverRoomConfigDao;

  private volatile GameDetailDao _gameDetailDao;

  private volatile GameWelfareStatusDao _gameWelfareStatusDao;

  private volatile ModifierDataConfigDao _modifierDataConfigDao;

  private volatile PlayInfoDao _playInfoDao;

  private volatile TaskTypeDao _taskTypeDao;

  private volatile QueueDao _queueDao;

  // Builds the helper that Room opens the file through. The RoomOpenHelper callback decides what
  // happens on first creation, on upgrade and on every open. The helper itself comes from the
  // factory in the configuration, so the same steps run on whichever SQLite wrapper the builder
  // picked.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 102 is compared with the version stored in the file. A lower stored version makes
    // RoomOpenHelper run the configured migrations, or drop and recreate the tables when
    // destructive fallback is allowed. The two hash arguments that close this call are the
    // identity hash and the legacy hash. They are equal here, and the stored hash must match one
    // of them, or opening an existing file fails the integrity check.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(102) {
      // Runs on an empty file, and again after dropAllTables during a destructive migration. IF
      // NOT EXISTS lets a statement skip a table that already exists but never changes that table,
      // so an altered column list still needs a migration. For each table that onValidateSchema
      // checks, the types, NOT NULL flags, keys and defaults here must agree with the expected
      // TableInfo there.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every user_info column is NOT NULL, so an insert must supply all 36 values. The key
        // userInfoDataId has no AUTOINCREMENT, so the row id comes from the entity. Writing a
        // second row with an id already present follows the conflict strategy of the DAO's insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_info` (`server_time` TEXT NOT NULL, `create_time` TEXT NOT NULL, `growth_value` INTEGER NOT NULL, `head_img` TEXT NOT NULL, `ip_address` TEXT NOT NULL, `login_time` TEXT NOT NULL, `my_coin` INTEGER NOT NULL, `give_coin` INTEGER NOT NULL, `nick_name` TEXT NOT NULL, `phone` TEXT NOT NULL, `register_ip` TEXT NOT NULL, `used_coin` INTEGER NOT NULL, `used_sec` INTEGER NOT NULL, `userId` TEXT NOT NULL, `vipLevel` INTEGER NOT NULL, `newUserCdKeyState` INTEGER NOT NULL, `noReadMsgCount` INTEGER NOT NULL, `imAccId` TEXT NOT NULL, `imToken` TEXT NOT NULL, `cyCount` INTEGER NOT NULL, `firstPayTime` TEXT NOT NULL, `vipIndate` TEXT NOT NULL, `name` TEXT NOT NULL, `idCard` TEXT NOT NULL, `idCardClient` TEXT NOT NULL, `freeTime` INTEGER NOT NULL, `userType` INTEGER NOT NULL, `freeInDate` TEXT NOT NULL, `platform` TEXT NOT NULL, `channel` TEXT NOT NULL, `age` INTEGER NOT NULL, `birthday` TEXT NOT NULL, `vipResidueTime` INTEGER NOT NULL, `vipTime` INTEGER NOT NULL, `card` TEXT NOT NULL, `userInfoDataId` INTEGER NOT NULL, PRIMARY KEY(`userInfoDataId`))");
        // product_data stores product_price and discount as REAL, while originalPrice is TEXT. Its
        // key id is taken from the data rather than assigned by SQLite, and all sixteen columns
        // are required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `product_data` (`id` INTEGER NOT NULL, `created_time` TEXT NOT NULL, `product_name` TEXT NOT NULL, `coin_count` INTEGER NOT NULL, `give_count` INTEGER NOT NULL, `product_type` INTEGER NOT NULL, `product_price` REAL NOT NULL, `product_status` INTEGER NOT NULL, `product_sort` INTEGER NOT NULL, `describe` TEXT NOT NULL, `discount` REAL NOT NULL, `goldCoin` INTEGER NOT NULL, `originalPrice` TEXT NOT NULL, `orderNo` TEXT NOT NULL, `payMethod` TEXT NOT NULL, `productId` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // In advert_data, create_time, name, linkUrl and picUrl have no NOT NULL and may hold
        // null. position, status and idData may not.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `advert_data` (`id` INTEGER NOT NULL, `create_time` TEXT, `name` TEXT, `position` INTEGER NOT NULL, `linkUrl` TEXT, `picUrl` TEXT, `status` INTEGER NOT NULL, `idData` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // booking_status_data uses AUTOINCREMENT on id, so SQLite hands out rising ids and never
        // reuses one from a deleted row. game_id has no unique constraint, so one game can have
        // several rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `booking_status_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `game_id` INTEGER NOT NULL, `game_name` TEXT NOT NULL, `status` INTEGER NOT NULL, `actual_num` INTEGER NOT NULL, `virtual_num` INTEGER NOT NULL, `on_line_time` TEXT NOT NULL)");
        // mobile_game_speed_data is keyed by speedGameId, giving at most one row per id. Package
        // name, server name and alias may be null; the numeric fields may not.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mobile_game_speed_data` (`speedGameId` INTEGER NOT NULL, `state` INTEGER NOT NULL, `speedGamePackageName` TEXT, `speedGameServerName` TEXT, `speedGameServerAlias` TEXT, `speedGameServerId` INTEGER NOT NULL, `speedGameServerType` INTEGER NOT NULL, PRIMARY KEY(`speedGameId`))");
        // beginner_guide_game holds only an autoincrement id and a game_id, and nothing stops the
        // same game_id being stored twice.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `beginner_guide_game` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `game_id` INTEGER NOT NULL)");
        // assistant_account keeps game_id as TEXT, as game_login_mode and game_feedback do, while
        // most other tables here store game_id as INTEGER. Every text column here is nullable,
        // account and password included. use_time is the only required value besides the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `assistant_account` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `game_icon` TEXT, `game_logo` TEXT, `game_id` TEXT, `game_name` TEXT, `game_account` TEXT, `game_password` TEXT, `mode_path` TEXT, `use_time` INTEGER NOT NULL)");
        // All three value columns of game_login_mode, login_mode_type included, are nullable TEXT
        // behind an autoincrement _id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `game_login_mode` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `game_id` TEXT, `login_mode` TEXT, `login_mode_type` TEXT)");
        // currently_keyboard_mode is keyed by game_id itself, so each game has at most one row of
        // keyboard mode and type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `currently_keyboard_mode` (`game_id` INTEGER NOT NULL, `keyboard_mode` INTEGER NOT NULL, `keyboard_type` INTEGER NOT NULL, PRIMARY KEY(`game_id`))");
        // game_promotion_show has only its key column, so whether a row exists for a game_id is
        // the whole record.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `game_promotion_show` (`game_id` INTEGER NOT NULL, PRIMARY KEY(`game_id`))");
        // game_file_update keeps a required show_time next to an autoincrement _id. game_id is not
        // unique, so a game may have several rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `game_file_update` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `game_id` INTEGER NOT NULL, `show_time` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `game_feedback` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `game_id` TEXT)");
        // server_room_config is keyed by room_id alone, so each room id is stored only once, even
        // if two machine groups list it. saveMachines copies each group's configId into its rooms
        // before inserting them, and config_id links a room to its server_machine_config row.
        // room_ip is the only nullable column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `server_room_config` (`room_id` INTEGER NOT NULL, `room_name` TEXT NOT NULL, `room_ip` TEXT, `status` INTEGER NOT NULL, `app_link_ip` TEXT NOT NULL, `busy` INTEGER NOT NULL, `webrtc_address` TEXT NOT NULL, `ws_address` TEXT NOT NULL, `wss_address` TEXT NOT NULL, `webrtc_bak_address` TEXT NOT NULL, `ws_bak_address` TEXT NOT NULL, `wss_bak_address` TEXT NOT NULL, `tecent_switch` INTEGER NOT NULL, `mobile_game_switch` INTEGER NOT NULL, `app_speed_address` TEXT NOT NULL, `app_speed_bak_address` TEXT NOT NULL, `tencent_cloud_key` TEXT NOT NULL, `tencent_cloud_group` TEXT NOT NULL, `coturn` TEXT NOT NULL, `custom_field` TEXT NOT NULL, `easy_player_game_switch` INTEGER NOT NULL, `kao_pu_yun_switch` INTEGER NOT NULL, `config_id` INTEGER NOT NULL, PRIMARY KEY(`room_id`))");
        // game_detail is the widest table. The column named index is an SQL keyword and works only
        // because every identifier is quoted in backticks. clear_time is TEXT NOT NULL with
        // DEFAULT 0, so an insert that leaves it out stores the default. vpnSwitch and
        // vpnAutoSwitch are its only INTEGER columns that accept null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `game_detail` (`game_id` INTEGER NOT NULL, `appTools` TEXT, `configId` INTEGER NOT NULL, `createdAt` TEXT NOT NULL, `deletedAt` TEXT, `updatedAt` TEXT NOT NULL, `gameArchivePaths` TEXT NOT NULL, `gameIntroduction1` TEXT NOT NULL, `gameIntroduction2` TEXT NOT NULL, `gamePath` TEXT NOT NULL, `score` TEXT NOT NULL, `gameTags` TEXT, `gameTypes` TEXT, `screenWidth` INTEGER NOT NULL, `screenHeight` INTEGER NOT NULL, `index` INTEGER NOT NULL, `keyBoardId` INTEGER NOT NULL, `keyWord` TEXT NOT NULL, `logo` TEXT NOT NULL, `logoDetail` TEXT NOT NULL, `logoDetail2` TEXT NOT NULL, `logoDetail3` TEXT NOT NULL, `name` TEXT NOT NULL, `status` INTEGER NOT NULL, `androidQQNumber` TEXT NOT NULL, `androidQQLink` TEXT NOT NULL, `highConfigAreaFlag` INTEGER NOT NULL, `displayModel` INTEGER NOT NULL, `gamePlatformType` INTEGER NOT NULL, `androidApkDownloadUrl` TEXT, `androidApkName` TEXT, `serverList` TEXT, `vpnSwitch` INTEGER, `vpnAutoSwitch` INTEGER, `handle_id` INTEGER NOT NULL, `key_kind` INTEGER NOT NULL, `assistantSwitch` INTEGER NOT NULL, `noAccountSwitch` INTEGER NOT NULL, `accountSwitch` INTEGER NOT NULL, `noAccountPath` TEXT NOT NULL, `accountPath` TEXT NOT NULL, `assistantPath` TEXT NOT NULL, `noAccountSort` INTEGER NOT NULL, `accountSort` INTEGER NOT NULL, `assistantSort` INTEGER NOT NULL, `openAssistantArchive` INTEGER NOT NULL, `openAccountArchive` INTEGER NOT NULL, `openNoAccountArchive` INTEGER NOT NULL, `tencentGameId` TEXT NOT NULL, `tencentSwitch` INTEGER NOT NULL, `phoneGameConfigType` INTEGER NOT NULL, `bounceSwitch` INTEGER NOT NULL, `bounceTitle` TEXT NOT NULL, `bounceText` TEXT NOT NULL, `picVertical` TEXT NOT NULL, `awardsImageUrl` TEXT NOT NULL, `appChannel` TEXT NOT NULL, `playerNum` INTEGER NOT NULL, `reCommandRate` REAL NOT NULL, `scoreNumber` INTEGER NOT NULL, `pusherName` TEXT NOT NULL, `pusherImage` TEXT NOT NULL, `config_url` TEXT NOT NULL, `peration` TEXT NOT NULL, `storage` TEXT NOT NULL, `storageEnter` INTEGER NOT NULL, `storageUrl` TEXT NOT NULL, `clear_time` TEXT NOT NULL DEFAULT 0, PRIMARY KEY(`game_id`))");
        // server_machine_config keeps one row per config_id. This is the group key that
        // saveMachines writes through insertMachineListConfigs and copies into
        // server_room_config.config_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `server_machine_config` (`config_id` INTEGER NOT NULL, `vip_cost` INTEGER NOT NULL, `normal_cost` INTEGER NOT NULL, `config_name` TEXT, `environment` INTEGER NOT NULL, `home_intrd` TEXT, `title_context` TEXT, PRIMARY KEY(`config_id`))");
        // current_connect_config_copy is keyed by a plain id that the caller supplies. The
        // dispatch, url, user, pass and kao_pu fields may be null, while the addresses, ping value
        // and session strings are required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `current_connect_config_copy` (`id` INTEGER NOT NULL, `platform_type` TEXT NOT NULL, `game_id` INTEGER NOT NULL, `server_config_id` INTEGER NOT NULL, `server_room_id` INTEGER NOT NULL, `is_reconnect` INTEGER NOT NULL, `is_queue` INTEGER NOT NULL, `start_queue_time` INTEGER NOT NULL, `finish_queue_time` INTEGER NOT NULL, `business` INTEGER NOT NULL, `device_host_name` TEXT NOT NULL, `webrtc_address` TEXT NOT NULL, `webrtc_address_backup` TEXT NOT NULL, `irdc_ws_address` TEXT NOT NULL, `irdc_ws_address_backup` TEXT NOT NULL, `ping_value` REAL NOT NULL, `cluster_id` INTEGER NOT NULL, `tencent_game_local_session` TEXT NOT NULL, `tencent_game_server_session` TEXT NOT NULL, `dispatch_name` TEXT, `dispatch_address` TEXT, `dispatch_address_bak` TEXT, `url` TEXT, `user` TEXT, `pass` TEXT, `kao_pu_session` TEXT, `kao_pu_token` TEXT, PRIMARY KEY(`id`))");
        // In game_welfare_status both show_day and show_count lack NOT NULL, so a row can hold a
        // game with no day or count yet.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `game_welfare_status` (`game_id` INTEGER NOT NULL, `show_day` TEXT, `show_count` INTEGER, PRIMARY KEY(`game_id`))");
        // download_info holds one required url and path pair per game_id. Saving a game again
        // meets the key on game_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `download_info` (`game_id` INTEGER NOT NULL, `download_url` TEXT NOT NULL, `download_path` TEXT NOT NULL, PRIMARY KEY(`game_id`))");
        // modifier_data_config declares its AUTOINCREMENT key id as the last column. is_upload has
        // DEFAULT 0, so rows inserted without it start at 0, and the validation below expects that
        // same default.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `modifier_data_config` (`connect_id` TEXT NOT NULL, `game_id` INTEGER NOT NULL, `is_buy` INTEGER NOT NULL, `is_upload` INTEGER NOT NULL DEFAULT 0, `modifier` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // play_info_copy and task_type_copy on the next line each key on an id the caller
        // supplies, and each carries a required is_upload flag with no default.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `play_info_copy` (`id` INTEGER NOT NULL, `video_queue_id` TEXT, `is_upload` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `task_type_copy` (`id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `is_upload` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // queue_record has an autoincrement id and stores type as TEXT beside integer game_id and
        // queue_id. Nothing makes a pair of game and queue unique.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `queue_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `game_id` INTEGER NOT NULL, `queue_id` INTEGER NOT NULL)");
        // room_master_table is Room's own bookkeeping table. It is created here like the app
        // tables but is left out of dropAllTables, the invalidation tracker and clearAllTables, so
        // it survives all three.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row at key 42 and overwrites its identity_hash.
        // RoomOpenHelper reads that row on later opens and compares it with the hashes given to
        // the delegate. A mismatch means the file was built from another schema, and the open
        // fails.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5c2e1d7a0b8f4e6c9a3d2b1f0e7c6a59')");
      }

      // Called when RoomOpenHelper falls back to a destructive migration. Every app table listed
      // here is dropped, and createAllTables then rebuilds them empty, so their stored rows are
      // lost. IF EXISTS keeps a drop from failing when an older file never had that table.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `user_info`");
        _db.execSQL("DROP TABLE IF EXISTS `product_data`");
        _db.execSQL("DROP TABLE IF EXISTS `advert_data`");
        _db.execSQL("DROP TABLE IF EXISTS `booking_status_data`");
        _db.execSQL("DROP TABLE IF EXISTS `mobile_game_speed_data`");
        _db.execSQL("DROP TABLE IF EXISTS `beginner_guide_game`");
        _db.execSQL("DROP TABLE IF EXISTS `assistant_account`");
        _db.execSQL("DROP TABLE IF EXISTS `game_login_mode`");
        _db.execSQL("DROP TABLE IF EXISTS `currently_keyboard_mode`");
        _db.execSQL("DROP TABLE IF EXISTS `game_promotion_show`");
        _db.execSQL("DROP TABLE IF EXISTS `game_file_update`");
        _db.execSQL("DROP TABLE IF EXISTS `game_feedback`");
        _db.execSQL("DROP TABLE IF EXISTS `server_room_config`");
        _db.execSQL("DROP TABLE IF EXISTS `game_detail`");
        _db.execSQL("DROP TABLE IF EXISTS `server_machine_config`");
        _db.execSQL("DROP TABLE IF EXISTS `current_connect_config_copy`");
        _db.execSQL("DROP TABLE IF EXISTS `game_welfare_status`");
        _db.execSQL("DROP TABLE IF EXISTS `download_info`");
        _db.execSQL("DROP TABLE IF EXISTS `modifier_data_config`");
        _db.execSQL("DROP TABLE IF EXISTS `play_info_copy`");
        _db.execSQL("DROP TABLE IF EXISTS `task_type_copy`");
        _db.execSQL("DROP TABLE IF EXISTS `queue_record`");
        // Callbacks added on the database builder hear of the destructive migration only after all
        // drops have run. mCallbacks is null when none were added, hence the check.
        if (mCallbacks != null) {
          // The list size is read once before the loop, so the loop visits exactly the callbacks
          // present when it starts.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a brand-new file only, so builder callbacks can act on the
      // fresh, empty tables, for instance by inserting first rows.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after creation or migration. mDatabase is set first because the
      // invalidation tracker and later queries go through it. internalInitInvalidationTracker then
      // prepares this connection so writes to the tables named in createInvalidationTracker can
      // reach observers. Builder callbacks see the database only after both steps.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes any FTS content sync triggers before migrations run. This schema registers no FTS
      // table, and onPostMigrate recreates nothing afterwards.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing needs restoring after migrations, since no FTS triggers were kept and the schema
      // registers no views.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each entity table it checks with what the file actually holds, one table at a
      // time. It returns at the first mismatch, so a failure names only that table, with its
      // expected and found layouts. RoomOpenHelper calls this after migrations, and a false result
      // stops the open with the returned text.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map capacity is the table's column count. Each TableInfo.Column takes, in order: the
        // name, the declared type, whether NOT NULL is set, the column's place in the primary key
        // (0 when not in it), and the default value text (null when there is none).
        // CREATED_FROM_ENTITY marks the side built from the entity rather than read from the file.
        final HashMap<String, TableInfo.Column> _columnsUserInfo = new HashMap<String, TableInfo.Column>(36);
        _columnsUserInfo.put("server_time", new TableInfo.Column("server_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("create_time", new TableInfo.Column("create_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("growth_value", new TableInfo.Column("growth_value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("head_img", new TableInfo.Column("head_img", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("ip_address", new TableInfo.Column("ip_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("login_time", new TableInfo.Column("login_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("my_coin", new TableInfo.Column("my_coin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("give_coin", new TableInfo.Column("give_coin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("nick_name", new TableInfo.Column("nick_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("register_ip", new TableInfo.Column("register_ip", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("used_coin", new TableInfo.Column("used_coin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("used_sec", new TableInfo.Column("used_sec", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("vipLevel", new TableInfo.Column("vipLevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("newUserCdKeyState", new TableInfo.Column("newUserCdKeyState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("noReadMsgCount", new TableInfo.Column("noReadMsgCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("imAccId", new TableInfo.Column("imAccId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("imToken", new TableInfo.Column("imToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("cyCount", new TableInfo.Column("cyCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("firstPayTime", new TableInfo.Column("firstPayTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("vipIndate", new TableInfo.Column("vipIndate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("idCard", new TableInfo.Column("idCard", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("idCardClient", new TableInfo.Column("idCardClient", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("freeTime", new TableInfo.Column("freeTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("userType", new TableInfo.Column("userType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("freeInDate", new TableInfo.Column("freeInDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("platform", new TableInfo.Column("platform", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("channel", new TableInfo.Column("channel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("age", new TableInfo.Column("age", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("birthday", new TableInfo.Column("birthday", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("vipResidueTime", new TableInfo.Column("vipResidueTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("vipTime", new TableInfo.Column("vipTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("card", new TableInfo.Column("card", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // userInfoDataId is the only key column, so its key position is 1. A composite key would
        // number its columns 1, 2 and so on.
        _columnsUserInfo.put("userInfoDataId", new TableInfo.Column("userInfoDataId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // These tables have no foreign keys or indices, so both sets are empty. The table in the
        // file must have none either, or the comparison fails.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserInfo = new TableInfo("user_info", _columnsUserInfo, _foreignKeysUserInfo, _indicesUserInfo);
        // TableInfo.read inspects the open file for the named table: its columns, foreign keys and
        // indices. A missing table reads back with no columns and so fails the comparison.
        final TableInfo _existingUserInfo = TableInfo.read(_db, "user_info");
        // equals compares column names, type affinity, NOT NULL, key position and defaults.
        // Changing any of these in the CREATE statement without the matching change here makes the
        // check fail after the next migration.
        if (! _infoUserInfo.equals(_existingUserInfo)) {
          // The message names the table and its entity class, then prints both layouts, so a
          // logged failure shows the exact difference.
          return new RoomOpenHelper.ValidationResult(false, "user_info(com.dravovel.mobileirdc.data.model.bean.UserInfoData).\n"
                  + " Expected:\n" + _infoUserInfo + "\n"
                  + " Found:\n" + _existingUserInfo);
        }
        // product_data expects 16 columns, all NOT NULL, with id as the only key column.
        final HashMap<String, TableInfo.Column> _columnsProductData = new HashMap<String, TableInfo.Column>(16);
        _columnsProductData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductData.put("created_time", new TableInfo.Column("created_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductData.put("product_name", new TableInfo.Column("product_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductData.put("coin_count", new TableInfo.Column("coin_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductData.put("give_count", new TableInfo.Column("give_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductData.put("product_type", new TableInfo.Column("product_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductData.put("product_price", new TableInfo.Column("product_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductData.put("product_status", new TableInfo.Column("product_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductData.put("product_sort", new TableInfo.Column("product_sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductData.put("describe", new TableInfo.Column("describe", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductData.put("discount", new TableInfo.Column("discount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductData.put("goldCoin", new TableInfo.Column("goldCoin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductData.put("originalPrice", new TableInfo.Column("originalPrice", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductData.put("orderNo", new TableInfo.Column("orderNo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductData.put("payMethod", new TableInfo.Column("payMethod", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductData.put("productId", new TableInfo.Column("productId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductData = new TableInfo("product_data", _columnsProductData, _foreignKeysProductData, _indicesProductData);
        final TableInfo _existingProductData = TableInfo.read(_db, "product_data");
        if (! _infoProductData.equals(_existingProductData)) {
          return new RoomOpenHelper.ValidationResult(false, "product_data(com.dravovel.mobileirdc.data.model.bean.ProductData).\n"
                  + " Expected:\n" + _infoProductData + "\n"
                  + " Found:\n" + _existingProductData);
        }
        // For advert_data, the false notNull flags mark create_time, name, linkUrl and picUrl,
        // matching the columns declared without NOT NULL. Making one of them required in only one
        // place breaks the check.
        final HashMap<String, TableInfo.Column> _columnsAdvertData = new HashMap<String, TableInfo.Column>(8);
        _columnsAdvertData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvertData.put("create_time", new TableInfo.Column("create_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvertData.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvertData.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvertData.put("linkUrl", new TableInfo.Column("linkUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvertData.put("picUrl", new TableInfo.Column("picUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvertData.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvertData.put("idData", new TableInfo.Column("idData", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdvertData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdvertData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdvertData = new TableInfo("advert_data", _columnsAdvertData, _foreignKeysAdvertData, _indicesAdvertData);
        final TableInfo _existingAdvertData = TableInfo.read(_db, "advert_data");
        if (! _infoAdvertData.equals(_existingAdvertData)) {
          return new RoomOpenHelper.ValidationResult(false, "advert_data(com.dravovel.mobileirdc.data.model.bean.AdvertPictureBean).\n"
                  + " Expected:\n" + _infoAdvertData + "\n"
                  + " Found:\n" + _existingAdvertData);
        }
        final HashMap<String, TableInfo.Column> _columnsBookingStatusData = new HashMap<String, TableInfo.Column>(7);
        // The expected id carries only key position 1. AUTOINCREMENT is not among the
        // TableInfo.Column arguments, so this check neither requires it nor notices it.
        _columnsBookingStatusData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingStatusData.put("game_id", new TableInfo.Column("game_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingStatusData.put("game_name", new TableInfo.Column("game_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingStatusData.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingStatusData.put("actual_num", new TableInfo.Column("actual_num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingStatusData.put("virtual_num", new TableInfo.Column("virtual_num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingStatusData.put("on_line_time", new TableInfo.Column("on_line_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookingStatusData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookingStatusData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookingStatusData = new TableInfo("booking_status_data", _columnsBookingStatusData, _foreignKeysBookingStatusData, _indicesBookingStatusData);
        final TableInfo _existingBookingStatusData = TableInfo.read(_db, "booking_status_data");
        if (! _infoBookingStatusData.equals(_existingBookingStatusData)) {
          return new RoomOpenHelper.ValidationResult(false, "booking_status_data(com.dravovel.mobileirdc.data.model.bean.GameBookingStatusBean).\n"
                  + " Expected:\n" + _infoBookingStatusData + "\n"
                  + " Found:\n" + _existingBookingStatusData);
        }
        final HashMap<String, TableInfo.Column> _columnsMobileGameSpeedData = new HashMap<String, TableInfo.Column>(7);
        _columnsMobileGameSpeedData.put("speedGameId", new TableInfo.Column("speedGameId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobileGameSpeedData.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobileGameSpeedData.put("speedGamePackageName", new TableInfo.Column("speedGamePackageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobileGameSpeedData.put("speedGameServerName", new TableInfo.Column("speedGameServerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobileGameSpeedData.put("speedGameServerAlias", new TableInfo.Column("speedGameServerAlias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobileGameSpeedData.put("speedGameServerId", new TableInfo.Column("speedGameServerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobileGameSpeedData.put("speedGameServerType", new TableInfo.Column("speedGameServerType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMobileGameSpeedData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMobileGameSpeedData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMobileGameSpeedData = new TableInfo("mobile_game_speed_data", _columnsMobileGameSpeedData, _foreignKeysMobileGameSpeedData, _indicesMobileGameSpeedData);
        final TableInfo _existingMobileGameSpeedData = TableInfo.read(_db, "mobile_game_speed_data");
        if (! _infoMobileGameSpeedData.equals(_existingMobileGameSpeedData)) {
          return new RoomOpenHelper.ValidationResult(false, "mobile_game_speed_data(com.dravovel.mobileirdc.data.model.bean.db.MobileGameSpeedData).\n"
                  + " Expected:\n" + _infoMobileGameSpeedData + "\n"
                  + " Found:\n" + _existingMobileGameSpeedData);
        }
        // Two columns only: game_id is required but is not part of the key.
        final HashMap<String, TableInfo.Column> _columnsBeginnerGuideGame = new HashMap<String, TableInfo.Column>(2);
        _columnsBeginnerGuideGame.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeginnerGuideGame.put("game_id", new TableInfo.Column("game_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBeginnerGuideGame = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBeginnerGuideGame = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBeginnerGuideGame = new TableInfo("beginner_guide_game", _columnsBeginnerGuideGame, _foreignKeysBeginnerGuideGame, _indicesBeginnerGuideGame);
        final TableInfo _existingBeginnerGuideGame = TableInfo.read(_db, "beginner_guide_game");
        if (! _infoBeginnerGuideGame.equals(_existingBeginnerGuideGame)) {
          return new RoomOpenHelper.ValidationResult(false, "beginner_guide_game(com.dravovel.mobileirdc.data.model.bean.db.BeginnerGuideGameData).\n"
                  + " Expected:\n" + _infoBeginnerGuideGame + "\n"
                  + " Found:\n" + _existingBeginnerGuideGame);
        }
        // assistant_account expects nine columns, with game_id typed TEXT. Switching it to INTEGER
        // in the CREATE statement alone would fail this check.
        final HashMap<String, TableInfo.Column> _columnsAssistantAccount = new HashMap<String, TableInfo.Column>(9);
        _columnsAssistantAccount.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssistantAccount.put("game_icon", new TableInfo.Column("game_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssistantAccount.put("game_logo", new TableInfo.Column("game_logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssistantAccount.put("game_id", new TableInfo.Column("game_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssistantAccount.put("game_name", new TableInfo.Column("game_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssistantAccount.put("game_account", new TableInfo.Column("game_account", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssistantAccount.put("game_password", new TableInfo.Column("game_password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssistantAccount.put("mode_path", new TableInfo.Column("mode_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssistantAccount.put("use_time", new TableInfo.Column("use_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssistantAccount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAssistantAccount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAssistantAccount = new TableInfo("assistant_account", _columnsAssistantAccount, _foreignKeysAssistantAccount, _indicesAssistantAccount);
        final TableInfo _existingAssistantAccount = TableInfo.read(_db, "assistant_account");
        if (! _infoAssistantAccount.equals(_existingAssistantAccount)) {
          return new RoomOpenHelper.ValidationResult(false, "assistant_account(com.dravovel.mobileirdc.data.model.bean.db.AssistantAccountData).\n"
                  + " Expected:\n" + _infoAssistantAccount + "\n"
                  + " Found:\n" + _existingAssistantAccount);
        }
        // All three value columns of game_login_mode are expected with notNull false.
        final HashMap<String, TableInfo.Column> _columnsGameLoginMode = new HashMap<String, TableInfo.Column>(4);
        _columnsGameLoginMode.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameLoginMode.put("game_id", new TableInfo.Column("game_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameLoginMode.put("login_mode", new TableInfo.Column("login_mode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameLoginMode.put("login_mode_type", new TableInfo.Column("login_mode_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGameLoginMode = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGameLoginMode = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGameLoginMode = new TableInfo("game_login_mode", _columnsGameLoginMode, _foreignKeysGameLoginMode, _indicesGameLoginMode);
        final TableInfo _existingGameLoginMode = TableInfo.read(_db, "game_login_mode");
        if (! _infoGameLoginMode.equals(_existingGameLoginMode)) {
          return new RoomOpenHelper.ValidationResult(false, "game_login_mode(com.dravovel.mobileirdc.data.model.bean.db.GameLoginModeData).\n"
                  + " Expected:\n" + _infoGameLoginMode + "\n"
                  + " Found:\n" + _existingGameLoginMode);
        }
        final HashMap<String, TableInfo.Column> _columnsCurrentlyKeyboardMode = new HashMap<String, TableInfo.Column>(3);
        // Here game_id itself holds key position 1, unlike the tables above that key on a separate
        // id.
        _columnsCurrentlyKeyboardMode.put("game_id", new TableInfo.Column("game_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentlyKeyboardMode.put("keyboard_mode", new TableInfo.Column("keyboard_mode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentlyKeyboardMode.put("keyboard_type", new TableInfo.Column("keyboard_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCurrentlyKeyboardMode = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCurrentlyKeyboardMode = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCurrentlyKeyboardMode = new TableInfo("currently_keyboard_mode", _columnsCurrentlyKeyboardMode, _foreignKeysCurrentlyKeyboardMode, _indicesCurrentlyKeyboardMode);
        final TableInfo _existingCurrentlyKeyboardMode = TableInfo.read(_db, "currently_keyboard_mode");
        if (! _infoCurrentlyKeyboardMode.equals(_existingCurrentlyKeyboardMode)) {
          return new RoomOpenHelper.ValidationResult(false, "currently_keyboard_mode(com.dravovel.mobileirdc.data.model.bean.db.CurrentlyKeyboardModeData).\n"
                  + " Expected:\n" + _infoCurrentlyKeyboardMode + "\n"
                  + " Found:\n" + _existingCurrentlyKeyboardMode);
        }
        // game_promotion_show expects exactly one column, game_id, as its key. An extra column in
        // the file would also fail the comparison, because the column maps must be equal.
        final HashMap<String, TableInfo.Column> _columnsGamePromotionShow = new HashMap<String, TableInfo.Column>(1);
        _columnsGamePromotionShow.put("game_id", new TableInfo.Column("game_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGamePromotionShow = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGamePromotionShow = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGamePromotionShow = new TableInfo("game_promotion_show", _columnsGamePromotionShow, _foreignKeysGamePromotionShow, _indicesGamePromotionShow);
        final TableInfo _existingGamePromotionShow = TableInfo.read(_db, "game_promotion_show");
        if (! _infoGamePromotionShow.equals(_existingGamePromotionShow)) {
          return new RoomOpenHelper.ValidationResult(false, "game_promotion_show(com.dravovel.mobileirdc.data.model.bean.db.GamePromotionShowData).\n"
                  + " Expected:\n" + _infoGamePromotionShow + "\n"
                  + " Found:\n" + _existingGamePromotionShow);
        }
        // show_time is expected as required TEXT, and game_id as required but outside the key.
        final HashMap<String, TableInfo.Column> _columnsGameFileUpdate = new HashMap<String, TableInfo.Column>(3);
        _columnsGameFileUpdate.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameFileUpdate.put("game_id", new TableInfo.Column("game_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameFileUpdate.put("show_time", new TableInfo.Column("show_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGameFileUpdate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGameFileUpdate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGameFileUpdate = new TableInfo("game_file_update", _columnsGameFileUpdate, _foreignKeysGameFileUpdate, _indicesGameFileUpdate);
        final TableInfo _existingGameFileUpdate = TableInfo.read(_db, "game_file_update");
        if (! _infoGameFileUpdate.equals(_existingGameFileUpdate)) {
          return new RoomOpenHelper.ValidationResult(false, "game_file_update(com.dravovel.mobileirdc.data.model.bean.db.GameFileUpdateData).\n"
                  + " Expected:\n" + _infoGameFileUpdate + "\n"
                  + " Found:\n" + _existingGameFileUpdate);
        }
        final HashMap<String, TableInfo.Column> _columnsGameFeedback = new HashMap<String, TableInfo.Column>(2);
        _columnsGameFeedback.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameFeedback.put("game_id", new TableInfo.Column("game_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGameFeedback = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGameFeedback = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGameFeedback = new TableInfo("game_feedback", _columnsGameFeedback, _foreignKeysGameFeedback, _indicesGameFeedback);
        final TableInfo _existingGameFeedback = TableInfo.read(_db, "game_feedback");
        if (! _infoGameFeedback.equals(_existingGameFeedback)) {
          return new RoomOpenHelper.ValidationResult(false, "game_feedback(com.dravovel.mobileirdc.data.model.bean.db.GameFeedbackData).\n"
                  + " Expected:\n" + _infoGameFeedback + "\n"
                  + " Found:\n" + _existingGameFeedback);
        }
        // server_room_config expects 23 columns, and room_ip alone has notNull false.
        final HashMap<String, TableInfo.Column> _columnsServerRoomConfig = new HashMap<String, TableInfo.Column>(23);
        _columnsServerRoomConfig.put("room_id", new TableInfo.Column("room_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerRoomConfig.put("room_name", new TableInfo.Column("room_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerRoomConfig.put("room_ip", new TableInfo.Column("room_ip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerRoomConfig.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerRoomConfig.put("app_link_ip", new TableInfo.Column("app_link_ip", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerRoomConfig.put("busy", new TableInfo.Column("busy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerRoomConfig.put("webrtc_address", new TableInfo.Column("webrtc_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerRoomConfig.put("ws_address", new TableInfo.Column("ws_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerRoomConfig.put("wss_address", new TableInfo.Column("wss_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerRoomConfig.put("webrtc_bak_address", new TableInfo.Column("webrtc_bak_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerRoomConfig.put("ws_bak_address", new TableInfo.Column("ws_bak_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerRoomConfig.put("wss_bak_address", new TableInfo.Column("wss_bak_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerRoomConfig.put("tecent_switch", new TableInfo.Column("tecent_switch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerRoomConfig.put("mobile_game_switch", new TableInfo.Column("mobile_game_switch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerRoomConfig.put("app_speed_address", new TableInfo.Column("app_speed_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerRoomConfig.put("app_speed_bak_address", new TableInfo.Column("app_speed_bak_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerRoomConfig.put("tencent_cloud_key", new TableInfo.Column("tencent_cloud_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerRoomConfig.put("tencent_cloud_group", new TableInfo.Column("tencent_cloud_group", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerRoomConfig.put("coturn", new TableInfo.Column("coturn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerRoomConfig.put("custom_field", new TableInfo.Column("custom_field", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerRoomConfig.put("easy_player_game_switch", new TableInfo.Column("easy_player_game_switch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerRoomConfig.put("kao_pu_yun_switch", new TableInfo.Column("kao_pu_yun_switch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // config_id is expected NOT NULL and outside the key. This is where the group id that
        // saveMachines copies into each room is stored.
        _columnsServerRoomConfig.put("config_id", new TableInfo.Column("config_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServerRoomConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServerRoomConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServerRoomConfig = new TableInfo("server_room_config", _columnsServerRoomConfig, _foreignKeysServerRoomConfig, _indicesServerRoomConfig);
        final TableInfo _existingServerRoomConfig = TableInfo.read(_db, "server_room_config");
        if (! _infoServerRoomConfig.equals(_existingServerRoomConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "server_room_config(com.dravovel.mobileirdc.data.model.bean.ServerListBean).\n"
                  + " Expected:\n" + _infoServerRoomConfig + "\n"
                  + " Found:\n" + _existingServerRoomConfig);
        }
        // game_detail expects 68 columns, matching the map capacity and the column list of its
        // CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsGameDetail = new HashMap<String, TableInfo.Column>(68);
        _columnsGameDetail.put("game_id", new TableInfo.Column("game_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameDetail.put("appTools", new TableInfo.Column("appTools", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameDetail.put("configId", new TableInfo.Column("configId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameDetail.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameDetail.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameDetail.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameDetail.put("gameArchivePaths", new TableInfo.Column("gameArchivePaths", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameDetail.put("gameIntroduction1", new TableInfo.Column("gameIntroduction1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameDetail.put("gameIntroduction2", new TableInfo.Column("gameIntroduction2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameDetail.put("gamePath", new TableInfo.Column("gamePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameDetail.put("score", new TableInfo.Column("score", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameDetail.put("gameTags", new TableInfo.Column("gameTags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameDetail.put("gameTypes", new TableInfo.Column("gameTypes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameDetail.put("screenWidth", new TableInfo.Column("screenWidth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameDetail.put("screenHeight", new TableInfo.Column("screenHeight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Here index needs no backticks, because it is only a map key and a Java string, not SQL
        // text.
        _columnsGameDetail.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameDetail.put("keyBoardId", new TableInfo.Column("keyBoardId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameDetail.put("keyWord", new TableInfo.Column("keyWord", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameDetail.put("logo", new TableInfo.Column("logo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameDetail.put("logoDetail", new TableInfo.Column("logoDetail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameDetail.put("logoDetail2", new TableInfo.Column("logoDetail2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameDetail.put("logoDetail3", new TableInfo.Column("logoDetail3", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameDetail.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameDetail.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameDetail.put("androidQQNumber", new TableInfo.Column("androidQQNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameDetail.put("androidQQLink", new TableInfo.Column("androidQQLink", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameDetail.put("highConfigAreaFlag", new TableInfo.Column("highConfigAreaFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameDetail.put("displayModel", new TableInfo.Column("displayModel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameDetail.put("gamePlatformType", new TableInfo.Column("gamePlatformType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameDetail.put("androidApkDownloadUrl", new TableInfo.Column("androidApkDownloadUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameDetail.put("androidApkName", new TableInfo.Column("androidApkName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameDetail.put("serverList", new TableInfo.Column("serverList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // vpnSwitch and vpnAutoSwitch are the INTEGER columns expected with notNull false,
        // matching their lack of NOT NULL above.
        _columnsGameDetail.put("vpnSwitch", new TableInfo.Column("vpnSwitch", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameDetail.put("vpnAutoSwitch", new TableInfo.Column("vpnAutoSwitch", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameDetail.put("handle_id", new TableInfo.Column("handle_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameDetail.put("key_kind", new TableInfo.Column("key_kind", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameDetail.put("assistantSwitch", new TableInfo.Column("assistantSwitch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameDetail.put("noAccountSwitch", new TableInfo.Column("noAccountSwitch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameDetail.put("accountSwitch", new TableInfo.Column("accountSwitch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameDetail.put("noAccountPath", new TableInfo.Column("noAccountPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameDetail.put("accountPath", new TableInfo.Column("accountPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameDetail.put("assistantPath", new TableInfo.Column("assistantPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameDetail.put("noAccountSort", new TableInfo.Column("noAccountSort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameDetail.put("accountSort", new TableInfo.Column("accountSort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameDetail.put("assistantSort", new TableInfo.Column("assistantSort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameDetail.put("openAssistantArchive", new TableInfo.Column("openAssistantArchive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameDetail.put("openAccountArchive", new TableInfo.Column("openAccountArchive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameDetail.put("openNoAccountArchive", new TableInfo.Column("openNoAccountArchive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameDetail.put("tencentGameId", new TableInfo.Column("tencentGameId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameDetail.put("tencentSwitch", new TableInfo.Column("tencentSwitch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameDetail.put("phoneGameConfigType", new TableInfo.Column("phoneGameConfigType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameDetail.put("bounceSwitch", new TableInfo.Column("bounceSwitch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameDetail.put("bounceTitle", new TableInfo.Column("bounceTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameDetail.put("bounceText", new TableInfo.Column("bounceText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameDetail.put("picVertical", new TableInfo.Column("picVertical", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameDetail.put("awardsImageUrl", new TableInfo.Column("awardsImageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameDetail.put("appChannel", new TableInfo.Column("appChannel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameDetail.put("playerNum", new TableInfo.Column("playerNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameDetail.put("reCommandRate", new TableInfo.Column("reCommandRate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameDetail.put("scoreNumber", new TableInfo.Column("scoreNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameDetail.put("pusherName", new TableInfo.Column("pusherName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameDetail.put("pusherImage", new TableInfo.Column("pusherImage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameDetail.put("config_url", new TableInfo.Column("config_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameDetail.put("peration", new TableInfo.Column("peration", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameDetail.put("storage", new TableInfo.Column("storage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameDetail.put("storageEnter", new TableInfo.Column("storageEnter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameDetail.put("storageUrl", new TableInfo.Column("storageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // clear_time is the only game_detail column with a default. The expected default text 0
        // must equal what SQLite reports for DEFAULT 0, or the check fails even when the column is
        // otherwise the same.
        _columnsGameDetail.put("clear_time", new TableInfo.Column("clear_time", "TEXT", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGameDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGameDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGameDetail = new TableInfo("game_detail", _columnsGameDetail, _foreignKeysGameDetail, _indicesGameDetail);
        final TableInfo _existingGameDetail = TableInfo.read(_db, "game_detail");
        if (! _infoGameDetail.equals(_existingGameDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "game_detail(com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame).\n"
                  + " Expected:\n" + _infoGameDetail + "\n"
                  + " Found:\n" + _existingGameDetail);
        }
        // server_machine_config expects config_id as its key, with config_name, home_intrd and
        // title_context optional.
        final HashMap<String, TableInfo.Column> _columnsServerMachineConfig = new HashMap<String, TableInfo.Column>(7);
        _columnsServerMachineConfig.put("config_id", new TableInfo.Column("config_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerMachineConfig.put("vip_cost", new TableInfo.Column("vip_cost", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerMachineConfig.put("normal_cost", new TableInfo.Column("normal_cost", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerMachineConfig.put("config_name", new TableInfo.Column("config_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerMachineConfig.put("environment", new TableInfo.Column("environment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerMachineConfig.put("home_intrd", new TableInfo.Column("home_intrd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerMachineConfig.put("title_context", new TableInfo.Column("title_context", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServerMachineConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServerMachineConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServerMachineConfig = new TableInfo("server_machine_config", _columnsServerMachineConfig, _foreignKeysServerMachineConfig, _indicesServerMachineConfig);
        final TableInfo _existingServerMachineConfig = TableInfo.read(_db, "server_machine_config");
        if (! _infoServerMachineConfig.equals(_existingServerMachineConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "server_machine_config(com.dravovel.mobileirdc.data.model.bean.db.MachineListConfig).\n"
                  + " Expected:\n" + _infoServerMachineConfig + "\n"
                  + " Found:\n" + _existingServerMachineConfig);
        }
        // current_connect_config_copy expects 27 columns. The last eight, from dispatch_name to
        // kao_pu_token, are optional.
        final HashMap<String, TableInfo.Column> _columnsCurrentConnectConfigCopy = new HashMap<String, TableInfo.Column>(27);
        _columnsCurrentConnectConfigCopy.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentConnectConfigCopy.put("platform_type", new TableInfo.Column("platform_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentConnectConfigCopy.put("game_id", new TableInfo.Column("game_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentConnectConfigCopy.put("server_config_id", new TableInfo.Column("server_config_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentConnectConfigCopy.put("server_room_id", new TableInfo.Column("server_room_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentConnectConfigCopy.put("is_reconnect", new TableInfo.Column("is_reconnect", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentConnectConfigCopy.put("is_queue", new TableInfo.Column("is_queue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentConnectConfigCopy.put("start_queue_time", new TableInfo.Column("start_queue_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentConnectConfigCopy.put("finish_queue_time", new TableInfo.Column("finish_queue_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentConnectConfigCopy.put("business", new TableInfo.Column("business", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentConnectConfigCopy.put("device_host_name", new TableInfo.Column("device_host_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentConnectConfigCopy.put("webrtc_address", new TableInfo.Column("webrtc_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentConnectConfigCopy.put("webrtc_address_backup", new TableInfo.Column("webrtc_address_backup", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentConnectConfigCopy.put("irdc_ws_address", new TableInfo.Column("irdc_ws_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentConnectConfigCopy.put("irdc_ws_address_backup", new TableInfo.Column("irdc_ws_address_backup", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentConnectConfigCopy.put("ping_value", new TableInfo.Column("ping_value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentConnectConfigCopy.put("cluster_id", new TableInfo.Column("cluster_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentConnectConfigCopy.put("tencent_game_local_session", new TableInfo.Column("tencent_game_local_session", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentConnectConfigCopy.put("tencent_game_server_session", new TableInfo.Column("tencent_game_server_session", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentConnectConfigCopy.put("dispatch_name", new TableInfo.Column("dispatch_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentConnectConfigCopy.put("dispatch_address", new TableInfo.Column("dispatch_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentConnectConfigCopy.put("dispatch_address_bak", new TableInfo.Column("dispatch_address_bak", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentConnectConfigCopy.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentConnectConfigCopy.put("user", new TableInfo.Column("user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentConnectConfigCopy.put("pass", new TableInfo.Column("pass", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentConnectConfigCopy.put("kao_pu_session", new TableInfo.Column("kao_pu_session", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentConnectConfigCopy.put("kao_pu_token", new TableInfo.Column("kao_pu_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCurrentConnectConfigCopy = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCurrentConnectConfigCopy = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCurrentConnectConfigCopy = new TableInfo("current_connect_config_copy", _columnsCurrentConnectConfigCopy, _foreignKeysCurrentConnectConfigCopy, _indicesCurrentConnectConfigCopy);
        final TableInfo _existingCurrentConnectConfigCopy = TableInfo.read(_db, "current_connect_config_copy");
        if (! _infoCurrentConnectConfigCopy.equals(_existingCurrentConnectConfigCopy)) {
          // This message names the entity by the class path data.db.CurrentConnectConfigCopy,
          // outside the bean packages the other messages name.
          return new RoomOpenHelper.ValidationResult(false, "current_connect_config_copy(data.db.CurrentConnectConfigCopy).\n"
                  + " Expected:\n" + _infoCurrentConnectConfigCopy + "\n"
                  + " Found:\n" + _existingCurrentConnectConfigCopy);
        }
        // Both value columns of game_welfare_status are expected optional, show_count being an
        // INTEGER without NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsGameWelfareStatus = new HashMap<String, TableInfo.Column>(3);
        _columnsGameWelfareStatus.put("game_id", new TableInfo.Column("game_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameWelfareStatus.put("show_day", new TableInfo.Column("show_day", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameWelfareStatus.put("show_count", new TableInfo.Column("show_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGameWelfareStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGameWelfareStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGameWelfareStatus = new TableInfo("game_welfare_status", _columnsGameWelfareStatus, _foreignKeysGameWelfareStatus, _indicesGameWelfareStatus);
        final TableInfo _existingGameWelfareStatus = TableInfo.read(_db, "game_welfare_status");
        if (! _infoGameWelfareStatus.equals(_existingGameWelfareStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "game_welfare_status(com.dravovel.mobileirdc.data.model.bean.db.GameWelfareStatusData).\n"
                  + " Expected:\n" + _infoGameWelfareStatus + "\n"
                  + " Found:\n" + _existingGameWelfareStatus);
        }
        // download_info expects game_id as its key, with both url and path required.
        final HashMap<String, TableInfo.Column> _columnsDownloadInfo = new HashMap<String, TableInfo.Column>(3);
        _columnsDownloadInfo.put("game_id", new TableInfo.Column("game_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadInfo.put("download_url", new TableInfo.Column("download_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadInfo.put("download_path", new TableInfo.Column("download_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownloadInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownloadInfo = new TableInfo("download_info", _columnsDownloadInfo, _foreignKeysDownloadInfo, _indicesDownloadInfo);
        final TableInfo _existingDownloadInfo = TableInfo.read(_db, "download_info");
        if (! _infoDownloadInfo.equals(_existingDownloadInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "download_info(com.dravovel.mobileirdc.data.model.bean.db.DownloadInfo).\n"
                  + " Expected:\n" + _infoDownloadInfo + "\n"
                  + " Found:\n" + _existingDownloadInfo);
        }
        // modifier_data_config puts id last, where the CREATE statement declares it. Column order
        // does not matter to the map; only names and attributes are compared.
        final HashMap<String, TableInfo.Column> _columnsModifierDataConfig = new HashMap<String, TableInfo.Column>(6);
        _columnsModifierDataConfig.put("connect_id", new TableInfo.Column("connect_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModifierDataConfig.put("game_id", new TableInfo.Column("game_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModifierDataConfig.put("is_buy", new TableInfo.Column("is_buy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // is_upload is expected with default text 0, matching DEFAULT 0 in the CREATE statement.
        _columnsModifierDataConfig.put("is_upload", new TableInfo.Column("is_upload", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsModifierDataConfig.put("modifier", new TableInfo.Column("modifier", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModifierDataConfig.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModifierDataConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModifierDataConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModifierDataConfig = new TableInfo("modifier_data_config", _columnsModifierDataConfig, _foreignKeysModifierDataConfig, _indicesModifierDataConfig);
        final TableInfo _existingModifierDataConfig = TableInfo.read(_db, "modifier_data_config");
        if (! _infoModifierDataConfig.equals(_existingModifierDataConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "modifier_data_config(com.dravovel.mobileirdc.data.model.bean.db.ModifierDataConfig).\n"
                  + " Expected:\n" + _infoModifierDataConfig + "\n"
                  + " Found:\n" + _existingModifierDataConfig);
        }
        // Reached only when every table checked above matched. A valid result carries a null
        // message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5c2e1d7a0b8f4e6c9a3d2b1f0e7c6a59", "5c2e1d7a0b8f4e6c9a3d2b1f0e7c6a59");
    // The SQLite configuration carries the file name from the builder, which is null for an
    // in-memory database, and the RoomOpenHelper callback that the helper calls on create, upgrade
    // and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The builder's factory turns that configuration into the actual helper. The file is opened
    // later, on first access to a readable or writable database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose changes observers can watch. The shadow table map is empty because no
  // FTS table exists, and the view map is empty because the schema has no views.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Each name must exactly match a created table. The tracker watches only listed tables, so
    // writes to a table left out of this list never reach observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_info","product_data","advert_data","booking_status_data","mobile_game_speed_data","beginner_guide_game","assistant_account","game_login_mode","currently_keyboard_mode","game_promotion_show","game_file_update","game_feedback","server_room_config","game_detail","server_machine_config","current_connect_config_copy","game_welfare_status","download_info","modifier_data_config","play_info_copy","task_type_copy","queue_record");
  }

  // Deletes every row from the tables listed in this method but keeps their schema and
  // room_master_table in place.
  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, because the
    // deletes and VACUUM can take long.
    super.assertNotMainThread();
    // Getting the writable database opens the file if it is not open yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction goes through the RoomDatabase methods, so the invalidation tracker is
      // synced before it and refreshed after it. The deletes then commit together or not at all.
      super.beginTransaction();
      // DELETE without WHERE removes all rows but does not reset AUTOINCREMENT counters, so tables
      // such as booking_status_data keep counting from their old highest id.
      _db.execSQL("DELETE FROM `user_info`");
      _db.execSQL("DELETE FROM `product_data`");
      _db.execSQL("DELETE FROM `advert_data`");
      _db.execSQL("DELETE FROM `booking_status_data`");
      _db.execSQL("DELETE FROM `mobile_game_speed_data`");
      _db.execSQL("DELETE FROM `beginner_guide_game`");
      _db.execSQL("DELETE FROM `assistant_account`");
      _db.execSQL("DELETE FROM `game_login_mode`");
      _db.execSQL("DELETE FROM `currently_keyboard_mode`");
      _db.execSQL("DELETE FROM `game_promotion_show`");
      _db.execSQL("DELETE FROM `game_file_update`");
      _db.execSQL("DELETE FROM `game_feedback`");
      _db.execSQL("DELETE FROM `server_room_config`");
      _db.execSQL("DELETE FROM `game_detail`");
      _db.execSQL("DELETE FROM `server_machine_config`");
      _db.execSQL("DELETE FROM `current_connect_config_copy`");
      _db.execSQL("DELETE FROM `game_welfare_status`");
      _db.execSQL("DELETE FROM `download_info`");
      _db.execSQL("DELETE FROM `modifier_data_config`");
      _db.execSQL("DELETE FROM `play_info_copy`");
      _db.execSQL("DELETE FROM `task_type_copy`");
      _db.execSQL("DELETE FROM `queue_record`");
      // Success is marked only after the last delete. An exception before this line makes
      // endTransaction roll back every delete.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction even on failure. The cleanup below runs whether or not the deletes
      // committed.
      super.endTransaction();
      // A full WAL checkpoint copies logged pages back into the main file before VACUUM. The
      // query's cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this call was made within an
      // outer transaction that is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Every DAO getter in this class follows the same pattern. It returns the cached instance when
  // set, and otherwise builds it under the database lock and caches it, so all callers share one
  // DAO of each kind per database.
  @Override
  public UserInfoDao userInfoDao() {
    // Fast path with no locking. The volatile read shows a complete instance once another thread
    // has set it.
    if (_userInfoDao != null) {
      return _userInfoDao;
    } else {
      // All getters lock on this same database object, so the first call for one DAO can briefly
      // wait while another DAO is being built.
      synchronized(this) {
        // Checked again under the lock, because another thread may have built the DAO between the
        // first check and taking the lock. Without this check, two instances could be created.
        if(_userInfoDao == null) {
          // The DAO receives this database and runs its statements through it.
          _userInfoDao = new UserInfoDaoImpl(this);
        }
        return _userInfoDao;
      }
    }
  }

  // saveMachines calls this to insert the machine group configs before it inserts their rooms
  // through serverRoomConfigDao.
  @Override
  public MachineListConfigDao machineListConfigDao() {
    if (_machineListConfigDao != null) {
      return _machineListConfigDao;
    } else {
      synchronized(this) {
        if(_machineListConfigDao == null) {
          _machineListConfigDao = new MachineListConfigDaoImpl(this);
        }
        return _machineListConfigDao;
      }
    }
  }

  @Override
  public CurrentConnectConfigDao currentConnectConfigDao() {
    if (_currentConnectConfigDao != null) {
      return _currentConnectConfigDao;
    } else {
      synchronized(this) {
        if(_currentConnectConfigDao == null) {
          _currentConnectConfigDao = new CurrentConnectConfigDaoImpl(this);
        }
        return _currentConnectConfigDao;
      }
    }
  }

  @Override
  public GameBookingStatusDao gameBookingStatusDao() {
    if (_gameBookingStatusDao != null) {
      return _gameBookingStatusDao;
    } else {
      synchronized(this) {
        if(_gameBookingStatusDao == null) {
          _gameBookingStatusDao = new GameBookingStatusDaoImpl(this);
        }
        return _gameBookingStatusDao;
      }
    }
  }

  // Returns the object under its interface type while building an AdvertDaoImpl, so callers reach
  // only the AdvertPictureDao methods.
  @Override
  public AdvertPictureDao advertPictureDao() {
    if (_advertPictureDao != null) {
      return _advertPictureDao;
    } else {
      synchronized(this) {
        if(_advertPictureDao == null) {
          _advertPictureDao = new AdvertDaoImpl(this);
        }
        return _advertPictureDao;
      }
    }
  }

  @Override
  public MobileGameSpeedDao mobileGameSpeedDao() {
    if (_mobileGameSpeedDao != null) {
      return _mobileGameSpeedDao;
    } else {
      synchronized(this) {
        if(_mobileGameSpeedDao == null) {
          _mobileGameSpeedDao = new MobileGameSpeedDaoImpl(this);
        }
        return _mobileGameSpeedDao;
      }
    }
  }

  @Override
  public DownloadInfoDao downloadInfoDao() {
    if (_downloadInfoDao != null) {
      return _downloadInfoDao;
    } else {
      synchronized(this) {
        if(_downloadInfoDao == null) {
          _downloadInfoDao = new DownloadInfoDaoImpl(this);
        }
        return _downloadInfoDao;
      }
    }
  }

  @Override
  public BeginnerGuideGameDao beginnerGuideGameDao() {
    if (_beginnerGuideGameDao != null) {
      return _beginnerGuideGameDao;
    } else {
      synchronized(this) {
        if(_beginnerGuideGameDao == null) {
          _beginnerGuideGameDao = new BeginnerGuideGameDaoImpl(this);
        }
        return _beginnerGuideGameDao;
      }
    }
  }

  @Override
  public AssistantAccountDao assistantAccountDao() {
    if (_assistantAccountDao != null) {
      return _assistantAccountDao;
    } else {
      synchronized(this) {
        if(_assistantAccountDao == null) {
          _assistantAccountDao = new AssistantAccountDaoImpl(this);
        }
        return _assistantAccountDao;
      }
    }
  }

  @Override
  public GameLoginModeDao gameLoginModeDao() {
    if (_gameLoginModeDao != null) {
      return _gameLoginModeDao;
    } else {
      synchronized(this) {
        if(_gameLoginModeDao == null) {
          _gameLoginModeDao = new GameLoginModeDaoImpl(this);
        }
        return _gameLoginModeDao;
      }
    }
  }

  @Override
  public CurrentlyKeyboardModeDao currentlyKeyboardModeDao() {
    if (_currentlyKeyboardModeDao != null) {
      return _currentlyKeyboardModeDao;
    } else {
      synchronized(this) {
        if(_currentlyKeyboardModeDao == null) {
          _currentlyKeyboardModeDao = new CurrentlyKeyboardModeDaoImpl(this);
        }
        return _currentlyKeyboardModeDao;
      }
    }
  }

  @Override
  public GamePromotionShowDao gamePromotionShowDao() {
    if (_gamePromotionShowDao != null) {
      return _gamePromotionShowDao;
    } else {
      synchronized(this) {
        if(_gamePromotionShowDao == null) {
          _gamePromotionShowDao = new GamePromotionShowDaoImpl(this);
        }
        return _gamePromotionShowDao;
      }
    }
  }

  @Override
  public GameFileUpdateDao gameFileUpdateDao() {
    if (_gameFileUpdateDao != null) {
      return _gameFileUpdateDao;
    } else {
      synchronized(this) {
        if(_gameFileUpdateDao == null) {
          _gameFileUpdateDao = new GameFileUpdateDaoImpl(this);
        }
        return _gameFileUpdateDao;
      }
    }
  }

  @Override
  public GameFeedbackDao gameFeedbackDao() {
    if (_gameFeedbackDao != null) {
      return _gameFeedbackDao;
    } else {
      synchronized(this) {
        if(_gameFeedbackDao == null) {
          _gameFeedbackDao = new GameFeedbackDaoImpl(this);
        }
        return _gameFeedbackDao;
      }
    }
  }

  // This DAO is built as ServerConfigDaoImpl and shared by every caller, including saveMachines
  // when it stores each group's rooms.
  @Override
  public ServerRoomConfigDao serverRoomConfigDao() {
    if (_serverRoomConfigDao != null) {
      return _serverRoomConfigDao;
    } else {
      synchronized(this) {
        if(_serverRoomConfigDao == null) {
          _serverRoomConfigDao = new ServerConfigDaoImpl(this);
        }
        return _serverRoomConfigDao;
      }
    }
  }

  @Override
  public GameDetailDao gameDetailDao() {
    if (_gameDetailDao != null) {
      return _gameDetailDao;
    } else {
      synchronized(this) {
        if(_gameDetailDao == null) {
          _gameDetailDao = new GameDetailDaoImpl(this);
        }
        return _gameDetailDao;
      }
    }
  }

  @Override
  public GameWelfareStatusDao gameWelfareStatusDao() {
    if (_gameWelfareStatusDao != null) {
      return _gameWelfareStatusDao;
    } else {
      synchronized(this) {
        if(_gameWelfareStatusDao == null) {
          _gameWelfareStatusDao = new GameWelfareStatusDaoImpl(this);
        }
        return _gameWelfareStatusDao;
      }
    }
  }

  @Override
  public ModifierDataConfigDao modifierDataConfigDao() {
    if (_modifierDataConfigDao != null) {
      return _modifierDataConfigDao;
    } else {
      synchronized(this) {
        if(_modifierDataConfigDao == null) {
          _modifierDataConfigDao = new ModifierDataConfigDaoImpl(this);
        }
        return _modifierDataConfigDao;
      }
    }
  }

  @Override
  public PlayInfoDao playInfoDao() {
    if (_playInfoDao != null) {
      return _playInfoDao;
    } else {
      synchronized(this) {
        if(_playInfoDao == null) {
          _playInfoDao = new PlayInfoDaoImpl(this);
        }
        return _playInfoDao;
      }
    }
  }

  @Override
  public TaskTypeDao taskTypeDao() {
    if (_taskTypeDao != null) {
      return _taskTypeDao;
    } else {
      synchronized(this) {
        if(_taskTypeDao == null) {
          _taskTypeDao = new TaskTypeDaoImpl(this);
        }
        return _taskTypeDao;
      }
    }
  }

  // None of these DAO fields is ever cleared in this class, so each DAO lives as long as the
  // database object that holds it.
  @Override
  public QueueDao queueDao() {
    if (_queueDao != null) {
      return _queueDao;
    } else {
      synchronized(this) {
        if(_queueDao == null) {
          _queueDao = new QueueDaoImpl(this);
        }
        return _queueDao;
      }
    }
  }
}
