/*
 * Stores, replaces, updates, deletes and reads rows of the `game_detail` table, each row mapping
 * one-to-one to a SpareadGame object through 68 columns. The constructor builds three reusable
 * statement helpers on the shared RoomDatabase: an INSERT OR REPLACE adapter, an UPDATE OR ABORT
 * adapter keyed on `game_id`, and a prepared DELETE. The write methods run their statement inside
 * a database transaction, and the read method builds a one-row query and copies each column back
 * into a new SpareadGame. Three list columns pass through JSON converters held as fields, so the
 * same converter instance serves both writing and reading.
 */
package com.dravovel.mobileirdc.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dravovel.mobileirdc.data.model.bean.v2.AppTool;
import com.dravovel.mobileirdc.data.model.bean.v2.GameTag;
import com.dravovel.mobileirdc.data.model.bean.v2.GameType;
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame;

import java.util.Collections;
import java.util.List;

/**
 * Implements GameDetailDao over one RoomDatabase; every method first asserts it is not inside a
 * suspending transaction and then works synchronously on the calling thread, so callers must keep
 * these calls off threads where blocking is not allowed.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GameDetailDaoImpl implements GameDetailDao {
  // Database shared by all statements and transactions below; every adapter created in the
  // constructor is bound to this same instance.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insert call, so the SQL text and the bind
  // order are fixed for the life of this object.
  private final EntityInsertionAdapter<SpareadGame> __insertionAdapterOfSpareadGame;

  // Turns the appTools list into the string stored in the `appTools` column and back again; the
  // same instance is used by the insert binder, the update binder and the read path, so both
  // directions always use one format.
  private final app.game.AppToolConverter __appToolListConverter = new app.game.AppToolConverter();

  // Converts the gameTags list to and from its stored string form for column 12 on writes and for
  // the `gameTags` column on reads.
  private final app.game.GameTagConverter __gameTagListConverter = new app.game.GameTagConverter();

  // Converts the gameTypes list to and from its stored string form for column 13 on writes and for
  // the `gameTypes` column on reads.
  private final app.game.GameTypeConverter __gameTypeListConverter = new app.game.GameTypeConverter();

  // Update helper whose SQL sets every column and selects the target row by `game_id`; it is used
  // only by updateGameDetail.
  private final EntityDeletionOrUpdateAdapter<SpareadGame> __updateAdapterOfSpareadGame;

  // Reusable DELETE statement; acquire() hands out a compiled statement and release() returns it,
  // so each acquire must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteGameDetailById;

  // Wires the database into the three statement helpers; no SQL runs here, as the helpers only
  // compile their query when first acquired.
  public GameDetailDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter: createQuery supplies the SQL and bind fills its 68 placeholders from one
    // SpareadGame, in the same order as the column list.
    this.__insertionAdapterOfSpareadGame = new EntityInsertionAdapter<SpareadGame>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means inserting a SpareadGame whose key already exists deletes the old row
        // and writes the new one instead of failing; `index` is backtick-quoted because INDEX is
        // an SQL keyword, and the column order here fixes every bind index below.
        return "INSERT OR REPLACE INTO `game_detail` (`game_id`,`appTools`,`configId`,`createdAt`,`deletedAt`,`updatedAt`,`gameArchivePaths`,`gameIntroduction1`,`gameIntroduction2`,`gamePath`,`score`,`gameTags`,`gameTypes`,`screenWidth`,`screenHeight`,`index`,`keyBoardId`,`keyWord`,`logo`,`logoDetail`,`logoDetail2`,`logoDetail3`,`name`,`status`,`androidQQNumber`,`androidQQLink`,`highConfigAreaFlag`,`displayModel`,`gamePlatformType`,`androidApkDownloadUrl`,`androidApkName`,`serverList`,`vpnSwitch`,`vpnAutoSwitch`,`handle_id`,`key_kind`,`assistantSwitch`,`noAccountSwitch`,`accountSwitch`,`noAccountPath`,`accountPath`,`assistantPath`,`noAccountSort`,`accountSort`,`assistantSort`,`openAssistantArchive`,`openAccountArchive`,`openNoAccountArchive`,`tencentGameId`,`tencentSwitch`,`phoneGameConfigType`,`bounceSwitch`,`bounceTitle`,`bounceText`,`picVertical`,`awardsImageUrl`,`appChannel`,`playerNum`,`reCommandRate`,`scoreNumber`,`pusherName`,`pusherImage`,`config_url`,`peration`,`storage`,`storageEnter`,`storageUrl`,`clear_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder indices are 1-based and must match the column list position; for example
      // `screenWidth` is the 14th column, so it is bound at index 14, and shifting one column
      // means renumbering every later bind.
      @Override
      public void bind(SupportSQLiteStatement stmt, SpareadGame value) {
        // The id goes into `game_id` as a long; an int value widens without loss.
        stmt.bindLong(1, value.getId());
        // The list is serialised before binding; when the converter yields null the column is
        // bound as SQL NULL rather than a string, so a null list and a stored string stay
        // distinguishable.
        final String _tmp = __appToolListConverter.toJson(value.getAppTools());
        if(_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // Primitive numeric getters are bound directly with no null check, since an int getter can
        // never return null.
        stmt.bindLong(3, value.getConfigId());
        // Each nullable String field gets the same pattern: null binds SQL NULL, otherwise the
        // text is bound, because bindString is not given null here.
        if(value.getCreatedAt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreatedAt());
        }
        if(value.getDeletedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDeletedAt());
        }
        if(value.getUpdatedAt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUpdatedAt());
        }
        if(value.getGameArchivePaths() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGameArchivePaths());
        }
        if(value.getGameIntroduction1() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGameIntroduction1());
        }
        if(value.getGameIntroduction2() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGameIntroduction2());
        }
        if(value.getGamePath() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGamePath());
        }
        if(value.getScore() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getScore());
        }
        final String _tmp_1 = __gameTagListConverter.toJson(value.getGameTags());
        if(_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_1);
        }
        final String _tmp_2 = __gameTypeListConverter.toJson(value.getGameTypes());
        if(_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_2);
        }
        // Dimensions, index and keyboard id are primitive ints and are always written as numbers.
        stmt.bindLong(14, value.getScreenWidth());
        stmt.bindLong(15, value.getScreenHeight());
        stmt.bindLong(16, value.getIndex());
        stmt.bindLong(17, value.getKeyBoardId());
        if(value.getKeyWord() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getKeyWord());
        }
        if(value.getLogo() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLogo());
        }
        if(value.getLogoDetail() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLogoDetail());
        }
        if(value.getLogoDetail2() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getLogoDetail2());
        }
        if(value.getLogoDetail3() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getLogoDetail3());
        }
        if(value.getName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getName());
        }
        // Status, and the later flag-like ints, are stored as plain integers; any meaning of their
        // values is left to the caller.
        stmt.bindLong(24, value.getStatus());
        if(value.getAndroidQQNumber() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getAndroidQQNumber());
        }
        if(value.getAndroidQQLink() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getAndroidQQLink());
        }
        stmt.bindLong(27, value.getHighConfigAreaFlag());
        stmt.bindLong(28, value.getDisplayModel());
        stmt.bindLong(29, value.getGamePlatformType());
        if(value.getAndroidApkDownloadUrl() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getAndroidApkDownloadUrl());
        }
        if(value.getAndroidApkName() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getAndroidApkName());
        }
        if(value.getServerList() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getServerList());
        }
        // The nullable Boolean becomes three states in the column: true as 1, false as 0 and null
        // as SQL NULL; reading maps NULL back to null and any non-zero value to true.
        final Integer _tmp_3 = value.getVpnSwitch() == null ? null : (value.getVpnSwitch() ? 1 : 0);
        if(_tmp_3 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, _tmp_3);
        }
        // Same three-state mapping as `vpnSwitch`, written into column 34.
        final Integer _tmp_4 = value.getVpnAutoSwitch() == null ? null : (value.getVpnAutoSwitch() ? 1 : 0);
        if(_tmp_4 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, _tmp_4);
        }
        // Columns 35 to 39 hold primitive ints read through underscore-named getters and are bound
        // unconditionally.
        stmt.bindLong(35, value.getHandle_id());
        stmt.bindLong(36, value.getKey_kind());
        stmt.bindLong(37, value.getAssistantSwitch());
        stmt.bindLong(38, value.getNoAccountSwitch());
        stmt.bindLong(39, value.getAccountSwitch());
        if(value.getNoAccountPath() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getNoAccountPath());
        }
        if(value.getAccountPath() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getAccountPath());
        }
        if(value.getAssistantPath() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getAssistantPath());
        }
        stmt.bindLong(43, value.getNoAccountSort());
        stmt.bindLong(44, value.getAccountSort());
        stmt.bindLong(45, value.getAssistantSort());
        stmt.bindLong(46, value.getOpenAssistantArchive());
        stmt.bindLong(47, value.getOpenAccountArchive());
        stmt.bindLong(48, value.getOpenNoAccountArchive());
        if(value.getTencentGameId() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getTencentGameId());
        }
        stmt.bindLong(50, value.getTencentSwitch());
        stmt.bindLong(51, value.getPhoneGameConfigType());
        stmt.bindLong(52, value.getBounceSwitch());
        if(value.getBounceTitle() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getBounceTitle());
        }
        if(value.getBounceText() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getBounceText());
        }
        if(value.getPicVertical() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getPicVertical());
        }
        if(value.getAwardsImageUrl() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.getAwardsImageUrl());
        }
        if(value.getAppChannel() == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, value.getAppChannel());
        }
        stmt.bindLong(58, value.getPlayerNum());
        // The rate is the only floating-point column and is bound with bindDouble so fractional
        // values survive; for example 4.5 is stored as a REAL, not truncated to 4.
        stmt.bindDouble(59, value.getReCommandRate());
        stmt.bindLong(60, value.getScoreNumber());
        if(value.getPusherName() == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindString(61, value.getPusherName());
        }
        if(value.getPusherImage() == null) {
          stmt.bindNull(62);
        } else {
          stmt.bindString(62, value.getPusherImage());
        }
        if(value.getConfig_url() == null) {
          stmt.bindNull(63);
        } else {
          stmt.bindString(63, value.getConfig_url());
        }
        if(value.getPeration() == null) {
          stmt.bindNull(64);
        } else {
          stmt.bindString(64, value.getPeration());
        }
        if(value.getStorage() == null) {
          stmt.bindNull(65);
        } else {
          stmt.bindString(65, value.getStorage());
        }
        stmt.bindLong(66, value.getStorageEnter());
        if(value.getStorageUrl() == null) {
          stmt.bindNull(67);
        } else {
          stmt.bindString(67, value.getStorageUrl());
        }
        // Clear time is the last of the 68 columns, so this bind completes the statement and no
        // placeholder is left unbound.
        if(value.getClearTime() == null) {
          stmt.bindNull(68);
        } else {
          stmt.bindString(68, value.getClearTime());
        }
      }
    };
    // Update adapter: handle() binds one SpareadGame and runs a single UPDATE, touching only the
    // row whose `game_id` matches the object's id.
    this.__updateAdapterOfSpareadGame = new EntityDeletionOrUpdateAdapter<SpareadGame>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw and undo just this statement; `game_id`
        // appears both in SET and in WHERE, so the query needs 69 binds, one more than the insert.
        return "UPDATE OR ABORT `game_detail` SET `game_id` = ?,`appTools` = ?,`configId` = ?,`createdAt` = ?,`deletedAt` = ?,`updatedAt` = ?,`gameArchivePaths` = ?,`gameIntroduction1` = ?,`gameIntroduction2` = ?,`gamePath` = ?,`score` = ?,`gameTags` = ?,`gameTypes` = ?,`screenWidth` = ?,`screenHeight` = ?,`index` = ?,`keyBoardId` = ?,`keyWord` = ?,`logo` = ?,`logoDetail` = ?,`logoDetail2` = ?,`logoDetail3` = ?,`name` = ?,`status` = ?,`androidQQNumber` = ?,`androidQQLink` = ?,`highConfigAreaFlag` = ?,`displayModel` = ?,`gamePlatformType` = ?,`androidApkDownloadUrl` = ?,`androidApkName` = ?,`serverList` = ?,`vpnSwitch` = ?,`vpnAutoSwitch` = ?,`handle_id` = ?,`key_kind` = ?,`assistantSwitch` = ?,`noAccountSwitch` = ?,`accountSwitch` = ?,`noAccountPath` = ?,`accountPath` = ?,`assistantPath` = ?,`noAccountSort` = ?,`accountSort` = ?,`assistantSort` = ?,`openAssistantArchive` = ?,`openAccountArchive` = ?,`openNoAccountArchive` = ?,`tencentGameId` = ?,`tencentSwitch` = ?,`phoneGameConfigType` = ?,`bounceSwitch` = ?,`bounceTitle` = ?,`bounceText` = ?,`picVertical` = ?,`awardsImageUrl` = ?,`appChannel` = ?,`playerNum` = ?,`reCommandRate` = ?,`scoreNumber` = ?,`pusherName` = ?,`pusherImage` = ?,`config_url` = ?,`peration` = ?,`storage` = ?,`storageEnter` = ?,`storageUrl` = ?,`clear_time` = ? WHERE `game_id` = ?";
      }

      // Binds indices 1 to 68 exactly like the insert binder, then binds the WHERE key; both
      // binders must be edited together when a column is added.
      @Override
      public void bind(SupportSQLiteStatement stmt, SpareadGame value) {
        // Writing `game_id` back to its own value keeps the key unchanged; the row to update is
        // chosen by the 69th bind, not by this one.
        stmt.bindLong(1, value.getId());
        final String _tmp = __appToolListConverter.toJson(value.getAppTools());
        if(_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, value.getConfigId());
        if(value.getCreatedAt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreatedAt());
        }
        if(value.getDeletedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDeletedAt());
        }
        if(value.getUpdatedAt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUpdatedAt());
        }
        if(value.getGameArchivePaths() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGameArchivePaths());
        }
        if(value.getGameIntroduction1() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGameIntroduction1());
        }
        if(value.getGameIntroduction2() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGameIntroduction2());
        }
        if(value.getGamePath() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGamePath());
        }
        if(value.getScore() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getScore());
        }
        final String _tmp_1 = __gameTagListConverter.toJson(value.getGameTags());
        if(_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_1);
        }
        final String _tmp_2 = __gameTypeListConverter.toJson(value.getGameTypes());
        if(_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_2);
        }
        stmt.bindLong(14, value.getScreenWidth());
        stmt.bindLong(15, value.getScreenHeight());
        stmt.bindLong(16, value.getIndex());
        stmt.bindLong(17, value.getKeyBoardId());
        if(value.getKeyWord() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getKeyWord());
        }
        if(value.getLogo() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLogo());
        }
        if(value.getLogoDetail() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLogoDetail());
        }
        if(value.getLogoDetail2() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getLogoDetail2());
        }
        if(value.getLogoDetail3() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getLogoDetail3());
        }
        if(value.getName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getName());
        }
        stmt.bindLong(24, value.getStatus());
        if(value.getAndroidQQNumber() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getAndroidQQNumber());
        }
        if(value.getAndroidQQLink() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getAndroidQQLink());
        }
        stmt.bindLong(27, value.getHighConfigAreaFlag());
        stmt.bindLong(28, value.getDisplayModel());
        stmt.bindLong(29, value.getGamePlatformType());
        if(value.getAndroidApkDownloadUrl() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getAndroidApkDownloadUrl());
        }
        if(value.getAndroidApkName() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getAndroidApkName());
        }
        if(value.getServerList() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getServerList());
        }
        // Same 1, 0 or NULL encoding as the insert binder, so the two write paths produce
        // identical column values.
        final Integer _tmp_3 = value.getVpnSwitch() == null ? null : (value.getVpnSwitch() ? 1 : 0);
        if(_tmp_3 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, _tmp_3);
        }
        final Integer _tmp_4 = value.getVpnAutoSwitch() == null ? null : (value.getVpnAutoSwitch() ? 1 : 0);
        if(_tmp_4 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, _tmp_4);
        }
        stmt.bindLong(35, value.getHandle_id());
        stmt.bindLong(36, value.getKey_kind());
        stmt.bindLong(37, value.getAssistantSwitch());
        stmt.bindLong(38, value.getNoAccountSwitch());
        stmt.bindLong(39, value.getAccountSwitch());
        if(value.getNoAccountPath() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getNoAccountPath());
        }
        if(value.getAccountPath() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getAccountPath());
        }
        if(value.getAssistantPath() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getAssistantPath());
        }
        stmt.bindLong(43, value.getNoAccountSort());
        stmt.bindLong(44, value.getAccountSort());
        stmt.bindLong(45, value.getAssistantSort());
        stmt.bindLong(46, value.getOpenAssistantArchive());
        stmt.bindLong(47, value.getOpenAccountArchive());
        stmt.bindLong(48, value.getOpenNoAccountArchive());
        if(value.getTencentGameId() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getTencentGameId());
        }
        stmt.bindLong(50, value.getTencentSwitch());
        stmt.bindLong(51, value.getPhoneGameConfigType());
        stmt.bindLong(52, value.getBounceSwitch());
        if(value.getBounceTitle() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getBounceTitle());
        }
        if(value.getBounceText() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getBounceText());
        }
        if(value.getPicVertical() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getPicVertical());
        }
        if(value.getAwardsImageUrl() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.getAwardsImageUrl());
        }
        if(value.getAppChannel() == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, value.getAppChannel());
        }
        stmt.bindLong(58, value.getPlayerNum());
        stmt.bindDouble(59, value.getReCommandRate());
        stmt.bindLong(60, value.getScoreNumber());
        if(value.getPusherName() == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindString(61, value.getPusherName());
        }
        if(value.getPusherImage() == null) {
          stmt.bindNull(62);
        } else {
          stmt.bindString(62, value.getPusherImage());
        }
        if(value.getConfig_url() == null) {
          stmt.bindNull(63);
        } else {
          stmt.bindString(63, value.getConfig_url());
        }
        if(value.getPeration() == null) {
          stmt.bindNull(64);
        } else {
          stmt.bindString(64, value.getPeration());
        }
        if(value.getStorage() == null) {
          stmt.bindNull(65);
        } else {
          stmt.bindString(65, value.getStorage());
        }
        stmt.bindLong(66, value.getStorageEnter());
        if(value.getStorageUrl() == null) {
          stmt.bindNull(67);
        } else {
          stmt.bindString(67, value.getStorageUrl());
        }
        if(value.getClearTime() == null) {
          stmt.bindNull(68);
        } else {
          stmt.bindString(68, value.getClearTime());
        }
        // The 69th placeholder is the WHERE key; it reuses getId(), so an object whose id matches
        // no row updates nothing and raises no error.
        stmt.bindLong(69, value.getId());
      }
    };
    // Single-parameter DELETE shared between calls; the statement object is reused, so concurrent
    // callers rely on acquire and release to avoid sharing it mid-execution.
    this.__preparedStmtOfDeleteGameDetailById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unquoted column names work here because neither `game_id` nor the table name is an SQL
        // keyword.
        final String _query = "DELETE FROM game_detail WHERE game_id=?";
        return _query;
      }
    };
  }

  // Inserts all given objects in one transaction and returns one row id per object, in argument
  // order; if any insert throws, setTransactionSuccessful is skipped and none of the rows are
  // kept.
  @Override
  public long[] insertGameDetails(final SpareadGame... game) {
    // Rejects a blocking call made from inside a suspending transaction on this database, which
    // would otherwise risk a deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the insert adapter once per element of the varargs array and collects each new row
      // id; with OR REPLACE an existing key yields the id of the replacing row.
      final long[] _result = __insertionAdapterOfSpareadGame.insertAndReturnIdsArray(game);
      // Marks the transaction for commit; without this call endTransaction rolls back every insert
      // made above.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Always ends the transaction, committing only if it was marked successful, so an exception
      // still releases the database lock.
      __db.endTransaction();
    }
  }

  // Updates one row selected by the object's id; the affected-row count returned by handle() is
  // discarded, so callers cannot tell whether a row matched.
  @Override
  public void updateGameDetail(final SpareadGame gameStatus) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds all 69 parameters and executes the UPDATE; a constraint failure throws here and
      // skips the commit mark below.
      __updateAdapterOfSpareadGame.handle(gameStatus);
      // Reached only if the update did not throw, so a failed update is rolled back when the
      // transaction ends.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row with the given game id and returns how many rows were removed: 1 when a row
  // existed, 0 when none matched.
  @Override
  public int deleteGameDetailById(final int gameId) {
    __db.assertNotSuspendingTransaction();
    // Takes a compiled copy of the shared DELETE; binding happens before the transaction starts,
    // which is fine because binding does not touch the database.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGameDetailById.acquire();
    int _argIndex = 1;
    // The id is the only parameter, so it always goes to index 1.
    _stmt.bindLong(_argIndex, gameId);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows changed, which becomes the method's result;
      // for example deleting id 7 twice returns 1 and then 0.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The statement is released only after the transaction ends, so it goes back to the shared
      // helper even when the delete throws.
      __preparedStmtOfDeleteGameDetailById.release(_stmt);
    }
  }

  // Loads the row with the given game id into a new SpareadGame, or returns null when no row
  // matches; no transaction is opened, as the read is a single query.
  @Override
  public SpareadGame getGameDetailById(final int gameId) {
    // Selects all columns; values are then looked up by column name, so a change in table column
    // order does not break the mapping, but a renamed column does.
    final String _sql = "SELECT * FROM game_detail where game_id=?";
    // Gets a query object sized for one bind argument from Room's shared pool; it must be released
    // in the finally block below to go back to that pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, gameId);
    // Checked before querying so that a blocking read is not issued from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // Runs the query and returns a cursor that must be closed; everything after this point is
    // inside try so the close in finally always runs.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is resolved by name once before reading; if any named column is missing
      // from the result, the lookup throws and no object is built.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "game_id");
      final int _cursorIndexOfAppTools = CursorUtil.getColumnIndexOrThrow(_cursor, "appTools");
      final int _cursorIndexOfConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "configId");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfGameArchivePaths = CursorUtil.getColumnIndexOrThrow(_cursor, "gameArchivePaths");
      final int _cursorIndexOfGameIntroduction1 = CursorUtil.getColumnIndexOrThrow(_cursor, "gameIntroduction1");
      final int _cursorIndexOfGameIntroduction2 = CursorUtil.getColumnIndexOrThrow(_cursor, "gameIntroduction2");
      final int _cursorIndexOfGamePath = CursorUtil.getColumnIndexOrThrow(_cursor, "gamePath");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfGameTags = CursorUtil.getColumnIndexOrThrow(_cursor, "gameTags");
      final int _cursorIndexOfGameTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "gameTypes");
      final int _cursorIndexOfScreenWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "screenWidth");
      final int _cursorIndexOfScreenHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "screenHeight");
      // The `index` column is looked up by its bare name here; quoting is only needed inside SQL
      // text.
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfKeyBoardId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyBoardId");
      final int _cursorIndexOfKeyWord = CursorUtil.getColumnIndexOrThrow(_cursor, "keyWord");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfLogoDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "logoDetail");
      final int _cursorIndexOfLogoDetail2 = CursorUtil.getColumnIndexOrThrow(_cursor, "logoDetail2");
      final int _cursorIndexOfLogoDetail3 = CursorUtil.getColumnIndexOrThrow(_cursor, "logoDetail3");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfAndroidQQNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "androidQQNumber");
      final int _cursorIndexOfAndroidQQLink = CursorUtil.getColumnIndexOrThrow(_cursor, "androidQQLink");
      final int _cursorIndexOfHighConfigAreaFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "highConfigAreaFlag");
      final int _cursorIndexOfDisplayModel = CursorUtil.getColumnIndexOrThrow(_cursor, "displayModel");
      final int _cursorIndexOfGamePlatformType = CursorUtil.getColumnIndexOrThrow(_cursor, "gamePlatformType");
      final int _cursorIndexOfAndroidApkDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "androidApkDownloadUrl");
      final int _cursorIndexOfAndroidApkName = CursorUtil.getColumnIndexOrThrow(_cursor, "androidApkName");
      final int _cursorIndexOfServerList = CursorUtil.getColumnIndexOrThrow(_cursor, "serverList");
      final int _cursorIndexOfVpnSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "vpnSwitch");
      final int _cursorIndexOfVpnAutoSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "vpnAutoSwitch");
      final int _cursorIndexOfHandleId = CursorUtil.getColumnIndexOrThrow(_cursor, "handle_id");
      final int _cursorIndexOfKeyKind = CursorUtil.getColumnIndexOrThrow(_cursor, "key_kind");
      final int _cursorIndexOfAssistantSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "assistantSwitch");
      final int _cursorIndexOfNoAccountSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "noAccountSwitch");
      final int _cursorIndexOfAccountSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "accountSwitch");
      final int _cursorIndexOfNoAccountPath = CursorUtil.getColumnIndexOrThrow(_cursor, "noAccountPath");
      final int _cursorIndexOfAccountPath = CursorUtil.getColumnIndexOrThrow(_cursor, "accountPath");
      final int _cursorIndexOfAssistantPath = CursorUtil.getColumnIndexOrThrow(_cursor, "assistantPath");
      final int _cursorIndexOfNoAccountSort = CursorUtil.getColumnIndexOrThrow(_cursor, "noAccountSort");
      final int _cursorIndexOfAccountSort = CursorUtil.getColumnIndexOrThrow(_cursor, "accountSort");
      final int _cursorIndexOfAssistantSort = CursorUtil.getColumnIndexOrThrow(_cursor, "assistantSort");
      final int _cursorIndexOfOpenAssistantArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "openAssistantArchive");
      final int _cursorIndexOfOpenAccountArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "openAccountArchive");
      final int _cursorIndexOfOpenNoAccountArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "openNoAccountArchive");
      final int _cursorIndexOfTencentGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "tencentGameId");
      final int _cursorIndexOfTencentSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "tencentSwitch");
      final int _cursorIndexOfPhoneGameConfigType = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneGameConfigType");
      final int _cursorIndexOfBounceSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "bounceSwitch");
      final int _cursorIndexOfBounceTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "bounceTitle");
      final int _cursorIndexOfBounceText = CursorUtil.getColumnIndexOrThrow(_cursor, "bounceText");
      final int _cursorIndexOfPicVertical = CursorUtil.getColumnIndexOrThrow(_cursor, "picVertical");
      final int _cursorIndexOfAwardsImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "awardsImageUrl");
      final int _cursorIndexOfAppChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "appChannel");
      final int _cursorIndexOfPlayerNum = CursorUtil.getColumnIndexOrThrow(_cursor, "playerNum");
      final int _cursorIndexOfReCommandRate = CursorUtil.getColumnIndexOrThrow(_cursor, "reCommandRate");
      final int _cursorIndexOfScoreNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreNumber");
      final int _cursorIndexOfPusherName = CursorUtil.getColumnIndexOrThrow(_cursor, "pusherName");
      final int _cursorIndexOfPusherImage = CursorUtil.getColumnIndexOrThrow(_cursor, "pusherImage");
      final int _cursorIndexOfConfigUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "config_url");
      final int _cursorIndexOfPeration = CursorUtil.getColumnIndexOrThrow(_cursor, "peration");
      final int _cursorIndexOfStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "storage");
      final int _cursorIndexOfStorageEnter = CursorUtil.getColumnIndexOrThrow(_cursor, "storageEnter");
      final int _cursorIndexOfStorageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "storageUrl");
      final int _cursorIndexOfClearTime = CursorUtil.getColumnIndexOrThrow(_cursor, "clear_time");
      final SpareadGame _result;
      // Only the first row is read; moveToFirst returns false on an empty result, which leads to
      // the null return further down.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        // Primitive int columns are read with getInt and no null check, unlike the String and
        // Boolean columns that check isNull first.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final List<AppTool> _tmpAppTools;
        final String _tmp;
        // A NULL column becomes a null string, which is then handed to the converter as is, so the
        // converter decides what list a stored NULL becomes.
        if (_cursor.isNull(_cursorIndexOfAppTools)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAppTools);
        }
        // Rebuilds the list from the stored string using the same converter instance that wrote
        // it, keeping the two formats in step.
        _tmpAppTools = __appToolListConverter.fromJson(_tmp);
        final int _tmpConfigId;
        _tmpConfigId = _cursor.getInt(_cursorIndexOfConfigId);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final String _tmpGameArchivePaths;
        if (_cursor.isNull(_cursorIndexOfGameArchivePaths)) {
          _tmpGameArchivePaths = null;
        } else {
          _tmpGameArchivePaths = _cursor.getString(_cursorIndexOfGameArchivePaths);
        }
        final String _tmpGameIntroduction1;
        if (_cursor.isNull(_cursorIndexOfGameIntroduction1)) {
          _tmpGameIntroduction1 = null;
        } else {
          _tmpGameIntroduction1 = _cursor.getString(_cursorIndexOfGameIntroduction1);
        }
        final String _tmpGameIntroduction2;
        if (_cursor.isNull(_cursorIndexOfGameIntroduction2)) {
          _tmpGameIntroduction2 = null;
        } else {
          _tmpGameIntroduction2 = _cursor.getString(_cursorIndexOfGameIntroduction2);
        }
        final String _tmpGamePath;
        if (_cursor.isNull(_cursorIndexOfGamePath)) {
          _tmpGamePath = null;
        } else {
          _tmpGamePath = _cursor.getString(_cursorIndexOfGamePath);
        }
        final String _tmpScore;
        if (_cursor.isNull(_cursorIndexOfScore)) {
          _tmpScore = null;
        } else {
          _tmpScore = _cursor.getString(_cursorIndexOfScore);
        }
        final List<GameTag> _tmpGameTags;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfGameTags)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfGameTags);
        }
        // Tags go through the same isNull then converter steps as appTools, with their own
        // converter.
        _tmpGameTags = __gameTagListConverter.fromJson(_tmp_1);
        final List<GameType> _tmpGameTypes;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfGameTypes)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfGameTypes);
        }
        // Types follow the same pattern; the resulting list is passed straight to the SpareadGame
        // constructor.
        _tmpGameTypes = __gameTypeListConverter.fromJson(_tmp_2);
        final int _tmpScreenWidth;
        _tmpScreenWidth = _cursor.getInt(_cursorIndexOfScreenWidth);
        final int _tmpScreenHeight;
        _tmpScreenHeight = _cursor.getInt(_cursorIndexOfScreenHeight);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        final int _tmpKeyBoardId;
        _tmpKeyBoardId = _cursor.getInt(_cursorIndexOfKeyBoardId);
        final String _tmpKeyWord;
        if (_cursor.isNull(_cursorIndexOfKeyWord)) {
          _tmpKeyWord = null;
        } else {
          _tmpKeyWord = _cursor.getString(_cursorIndexOfKeyWord);
        }
        final String _tmpLogo;
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _tmpLogo = null;
        } else {
          _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        }
        final String _tmpLogoDetail;
        if (_cursor.isNull(_cursorIndexOfLogoDetail)) {
          _tmpLogoDetail = null;
        } else {
          _tmpLogoDetail = _cursor.getString(_cursorIndexOfLogoDetail);
        }
        final String _tmpLogoDetail2;
        if (_cursor.isNull(_cursorIndexOfLogoDetail2)) {
          _tmpLogoDetail2 = null;
        } else {
          _tmpLogoDetail2 = _cursor.getString(_cursorIndexOfLogoDetail2);
        }
        final String _tmpLogoDetail3;
        if (_cursor.isNull(_cursorIndexOfLogoDetail3)) {
          _tmpLogoDetail3 = null;
        } else {
          _tmpLogoDetail3 = _cursor.getString(_cursorIndexOfLogoDetail3);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpAndroidQQNumber;
        if (_cursor.isNull(_cursorIndexOfAndroidQQNumber)) {
          _tmpAndroidQQNumber = null;
        } else {
          _tmpAndroidQQNumber = _cursor.getString(_cursorIndexOfAndroidQQNumber);
        }
        final String _tmpAndroidQQLink;
        if (_cursor.isNull(_cursorIndexOfAndroidQQLink)) {
          _tmpAndroidQQLink = null;
        } else {
          _tmpAndroidQQLink = _cursor.getString(_cursorIndexOfAndroidQQLink);
        }
        final int _tmpHighConfigAreaFlag;
        _tmpHighConfigAreaFlag = _cursor.getInt(_cursorIndexOfHighConfigAreaFlag);
        final int _tmpDisplayModel;
        _tmpDisplayModel = _cursor.getInt(_cursorIndexOfDisplayModel);
        final int _tmpGamePlatformType;
        _tmpGamePlatformType = _cursor.getInt(_cursorIndexOfGamePlatformType);
        final String _tmpAndroidApkDownloadUrl;
        if (_cursor.isNull(_cursorIndexOfAndroidApkDownloadUrl)) {
          _tmpAndroidApkDownloadUrl = null;
        } else {
          _tmpAndroidApkDownloadUrl = _cursor.getString(_cursorIndexOfAndroidApkDownloadUrl);
        }
        final String _tmpAndroidApkName;
        if (_cursor.isNull(_cursorIndexOfAndroidApkName)) {
          _tmpAndroidApkName = null;
        } else {
          _tmpAndroidApkName = _cursor.getString(_cursorIndexOfAndroidApkName);
        }
        final String _tmpServerList;
        if (_cursor.isNull(_cursorIndexOfServerList)) {
          _tmpServerList = null;
        } else {
          _tmpServerList = _cursor.getString(_cursorIndexOfServerList);
        }
        // The Boolean is rebuilt in two steps: first an Integer that is null for a NULL column,
        // then a Boolean that stays null or becomes true for any non-zero value.
        final Boolean _tmpVpnSwitch;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfVpnSwitch)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfVpnSwitch);
        }
        if(_tmp_3 == null) {
          _tmpVpnSwitch = null;
        } else {
          // Non-zero means true, so a stored 1 reads as true, 0 as false, and an unexpected value
          // such as 2 still reads as true.
          _tmpVpnSwitch = _tmp_3 != 0;
        }
        final Boolean _tmpVpnAutoSwitch;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfVpnAutoSwitch)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfVpnAutoSwitch);
        }
        if(_tmp_4 == null) {
          _tmpVpnAutoSwitch = null;
        } else {
          // Same non-zero rule for the second Boolean column; NULL stays null rather than
          // defaulting to false.
          _tmpVpnAutoSwitch = _tmp_4 != 0;
        }
        final int _tmpHandle_id;
        _tmpHandle_id = _cursor.getInt(_cursorIndexOfHandleId);
        final int _tmpKey_kind;
        _tmpKey_kind = _cursor.getInt(_cursorIndexOfKeyKind);
        final int _tmpAssistantSwitch;
        _tmpAssistantSwitch = _cursor.getInt(_cursorIndexOfAssistantSwitch);
        final int _tmpNoAccountSwitch;
        _tmpNoAccountSwitch = _cursor.getInt(_cursorIndexOfNoAccountSwitch);
        final int _tmpAccountSwitch;
        _tmpAccountSwitch = _cursor.getInt(_cursorIndexOfAccountSwitch);
        final String _tmpNoAccountPath;
        if (_cursor.isNull(_cursorIndexOfNoAccountPath)) {
          _tmpNoAccountPath = null;
        } else {
          _tmpNoAccountPath = _cursor.getString(_cursorIndexOfNoAccountPath);
        }
        final String _tmpAccountPath;
        if (_cursor.isNull(_cursorIndexOfAccountPath)) {
          _tmpAccountPath = null;
        } else {
          _tmpAccountPath = _cursor.getString(_cursorIndexOfAccountPath);
        }
        final String _tmpAssistantPath;
        if (_cursor.isNull(_cursorIndexOfAssistantPath)) {
          _tmpAssistantPath = null;
        } else {
          _tmpAssistantPath = _cursor.getString(_cursorIndexOfAssistantPath);
        }
        final int _tmpNoAccountSort;
        _tmpNoAccountSort = _cursor.getInt(_cursorIndexOfNoAccountSort);
        final int _tmpAccountSort;
        _tmpAccountSort = _cursor.getInt(_cursorIndexOfAccountSort);
        final int _tmpAssistantSort;
        _tmpAssistantSort = _cursor.getInt(_cursorIndexOfAssistantSort);
        final int _tmpOpenAssistantArchive;
        _tmpOpenAssistantArchive = _cursor.getInt(_cursorIndexOfOpenAssistantArchive);
        final int _tmpOpenAccountArchive;
        _tmpOpenAccountArchive = _cursor.getInt(_cursorIndexOfOpenAccountArchive);
        final int _tmpOpenNoAccountArchive;
        _tmpOpenNoAccountArchive = _cursor.getInt(_cursorIndexOfOpenNoAccountArchive);
        final String _tmpTencentGameId;
        if (_cursor.isNull(_cursorIndexOfTencentGameId)) {
          _tmpTencentGameId = null;
        } else {
          _tmpTencentGameId = _cursor.getString(_cursorIndexOfTencentGameId);
        }
        final int _tmpTencentSwitch;
        _tmpTencentSwitch = _cursor.getInt(_cursorIndexOfTencentSwitch);
        final int _tmpPhoneGameConfigType;
        _tmpPhoneGameConfigType = _cursor.getInt(_cursorIndexOfPhoneGameConfigType);
        final int _tmpBounceSwitch;
        _tmpBounceSwitch = _cursor.getInt(_cursorIndexOfBounceSwitch);
        final String _tmpBounceTitle;
        if (_cursor.isNull(_cursorIndexOfBounceTitle)) {
          _tmpBounceTitle = null;
        } else {
          _tmpBounceTitle = _cursor.getString(_cursorIndexOfBounceTitle);
        }
        final String _tmpBounceText;
        if (_cursor.isNull(_cursorIndexOfBounceText)) {
          _tmpBounceText = null;
        } else {
          _tmpBounceText = _cursor.getString(_cursorIndexOfBounceText);
        }
        final String _tmpPicVertical;
        if (_cursor.isNull(_cursorIndexOfPicVertical)) {
          _tmpPicVertical = null;
        } else {
          _tmpPicVertical = _cursor.getString(_cursorIndexOfPicVertical);
        }
        final String _tmpAwardsImageUrl;
        if (_cursor.isNull(_cursorIndexOfAwardsImageUrl)) {
          _tmpAwardsImageUrl = null;
        } else {
          _tmpAwardsImageUrl = _cursor.getString(_cursorIndexOfAwardsImageUrl);
        }
        final String _tmpAppChannel;
        if (_cursor.isNull(_cursorIndexOfAppChannel)) {
          _tmpAppChannel = null;
        } else {
          _tmpAppChannel = _cursor.getString(_cursorIndexOfAppChannel);
        }
        final int _tmpPlayerNum;
        _tmpPlayerNum = _cursor.getInt(_cursorIndexOfPlayerNum);
        final double _tmpReCommandRate;
        // The one double column is read with getDouble to match the bindDouble used when writing.
        _tmpReCommandRate = _cursor.getDouble(_cursorIndexOfReCommandRate);
        final int _tmpScoreNumber;
        _tmpScoreNumber = _cursor.getInt(_cursorIndexOfScoreNumber);
        final String _tmpPusherName;
        if (_cursor.isNull(_cursorIndexOfPusherName)) {
          _tmpPusherName = null;
        } else {
          _tmpPusherName = _cursor.getString(_cursorIndexOfPusherName);
        }
        final String _tmpPusherImage;
        if (_cursor.isNull(_cursorIndexOfPusherImage)) {
          _tmpPusherImage = null;
        } else {
          _tmpPusherImage = _cursor.getString(_cursorIndexOfPusherImage);
        }
        final String _tmpConfig_url;
        if (_cursor.isNull(_cursorIndexOfConfigUrl)) {
          _tmpConfig_url = null;
        } else {
          _tmpConfig_url = _cursor.getString(_cursorIndexOfConfigUrl);
        }
        final String _tmpPeration;
        if (_cursor.isNull(_cursorIndexOfPeration)) {
          _tmpPeration = null;
        } else {
          _tmpPeration = _cursor.getString(_cursorIndexOfPeration);
        }
        final String _tmpStorage;
        if (_cursor.isNull(_cursorIndexOfStorage)) {
          _tmpStorage = null;
        } else {
          _tmpStorage = _cursor.getString(_cursorIndexOfStorage);
        }
        final int _tmpStorageEnter;
        _tmpStorageEnter = _cursor.getInt(_cursorIndexOfStorageEnter);
        final String _tmpStorageUrl;
        if (_cursor.isNull(_cursorIndexOfStorageUrl)) {
          _tmpStorageUrl = null;
        } else {
          _tmpStorageUrl = _cursor.getString(_cursorIndexOfStorageUrl);
        }
        final String _tmpClearTime;
        if (_cursor.isNull(_cursorIndexOfClearTime)) {
          _tmpClearTime = null;
        } else {
          _tmpClearTime = _cursor.getString(_cursorIndexOfClearTime);
        }
        // Arguments must follow the SpareadGame constructor's parameter order, which here equals
        // the table's column order; adding a column means adding both a local and an argument in
        // the right place.
        _result = new SpareadGame(_tmpId,_tmpAppTools,_tmpConfigId,_tmpCreatedAt,_tmpDeletedAt,_tmpUpdatedAt,_tmpGameArchivePaths,_tmpGameIntroduction1,_tmpGameIntroduction2,_tmpGamePath,_tmpScore,_tmpGameTags,_tmpGameTypes,_tmpScreenWidth,_tmpScreenHeight,_tmpIndex,_tmpKeyBoardId,_tmpKeyWord,_tmpLogo,_tmpLogoDetail,_tmpLogoDetail2,_tmpLogoDetail3,_tmpName,_tmpStatus,_tmpAndroidQQNumber,_tmpAndroidQQLink,_tmpHighConfigAreaFlag,_tmpDisplayModel,_tmpGamePlatformType,_tmpAndroidApkDownloadUrl,_tmpAndroidApkName,_tmpServerList,_tmpVpnSwitch,_tmpVpnAutoSwitch,_tmpHandle_id,_tmpKey_kind,_tmpAssistantSwitch,_tmpNoAccountSwitch,_tmpAccountSwitch,_tmpNoAccountPath,_tmpAccountPath,_tmpAssistantPath,_tmpNoAccountSort,_tmpAccountSort,_tmpAssistantSort,_tmpOpenAssistantArchive,_tmpOpenAccountArchive,_tmpOpenNoAccountArchive,_tmpTencentGameId,_tmpTencentSwitch,_tmpPhoneGameConfigType,_tmpBounceSwitch,_tmpBounceTitle,_tmpBounceText,_tmpPicVertical,_tmpAwardsImageUrl,_tmpAppChannel,_tmpPlayerNum,_tmpReCommandRate,_tmpScoreNumber,_tmpPusherName,_tmpPusherImage,_tmpConfig_url,_tmpPeration,_tmpStorage,_tmpStorageEnter,_tmpStorageUrl,_tmpClearTime);
      } else {
        // No row matched the id, so the method returns null instead of throwing; callers must
        // check for null.
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor on every path, including when a column lookup or conversion throws.
      _cursor.close();
      // Returns the query object to the shared pool; it must not be used after this point.
      _statement.release();
    }
  }

  // Returns an empty list because the three converters are created directly as fields of this
  // class rather than supplied by the database builder.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
