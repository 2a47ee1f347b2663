/*
 * Saves server room rows into the server_room_config table, reads them back, and rewrites rows of
 * the game_detail table, all on the RoomDatabase given to the constructor. Writes go through two
 * adapters built once in the constructor: one binds a ServerListBean into an INSERT OR REPLACE,
 * the other binds a SpareadGame into an UPDATE keyed on game_id. Each write method wraps its
 * adapter call in a transaction that commits only if the call returns without throwing. Reads bind
 * an id into a pooled query, map cursor columns by name back into a ServerListBean, and close the
 * cursor and release the query in finally blocks. List-valued fields pass through the converter
 * fields, which turn them into text when written and back into lists when read.
 */
package com.dravovel.mobileirdc.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dravovel.mobileirdc.data.model.bean.ServerListBean;
import com.dravovel.mobileirdc.data.model.bean.StringListConverter;
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame;

import java.util.Collections;
import java.util.ArrayList;
import java.util.List;

/**
 * Each instance holds one database and the adapters prepared for it, so the SQL text and bind code
 * are set up once rather than on each call.
 */
public final class ServerConfigDaoImpl implements ServerRoomConfigDao {
  /**
   * Every statement and transaction in this class runs against this one database.
   */
  private final RoomDatabase __db;

  /**
   * Its bind callback fills the 23 placeholders of the insert from a ServerListBean's getters;
   * insertServerRoomConfigs is the only caller here.
   */
  private final EntityInsertionAdapter<ServerListBean> __insertionAdapterOfServerListBean;

  /**
   * Used in both directions: listToJson when binding room_ip and jsonToList when reading it, so
   * whatever listToJson writes must be text that jsonToList can turn back into the list.
   */
  private final StringListConverter __roomIpConverter = new StringListConverter();

  /**
   * Turns the appTools list of a SpareadGame into the text stored in the appTools column; only the
   * update adapter uses it, since no method here reads game_detail.
   */
  private final app.game.AppToolConverter __appToolListConverter = new app.game.AppToolConverter();

  /**
   * Turns the gameTags list into the text of the gameTags column, used only when binding an
   * update.
   */
  private final app.game.GameTagConverter __gameTagListConverter = new app.game.GameTagConverter();

  /**
   * Turns the gameTypes list into the text of the gameTypes column, used only when binding an
   * update.
   */
  private final app.game.GameTypeConverter __gameTypeListConverter = new app.game.GameTypeConverter();

  /**
   * Its bind callback fills the 69 placeholders of the game_detail update; update is its only
   * caller here.
   */
  private final EntityDeletionOrUpdateAdapter<SpareadGame> __updateAdapterOfSpareadGame;

  /**
   * Only stores the database and builds the two adapters that the write methods reuse.
   */
  public ServerConfigDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServerListBean = new EntityInsertionAdapter<ServerListBean>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder numbers used in bind below, 1 for room_id
        // through 23 for config_id, so a new column must be added in both places at the same
        // position. OR REPLACE means a row that clashes with an existing key replaces that row
        // instead of failing the insert.
        return "INSERT OR REPLACE INTO `server_room_config` (`room_id`,`room_name`,`room_ip`,`status`,`app_link_ip`,`busy`,`webrtc_address`,`ws_address`,`wss_address`,`webrtc_bak_address`,`ws_bak_address`,`wss_bak_address`,`tecent_switch`,`mobile_game_switch`,`app_speed_address`,`app_speed_bak_address`,`tencent_cloud_key`,`tencent_cloud_group`,`coturn`,`custom_field`,`easy_player_game_switch`,`kao_pu_yun_switch`,`config_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServerListBean value) {
        // Numeric fields are bound straight with bindLong; each nullable string goes through a
        // null check so that a null getter result is stored as SQL NULL rather than handed to
        // bindString.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // room_ip is stored as text: the list is converted first, and a null result from the
        // converter becomes SQL NULL in placeholder 3.
        final String _tmp = __roomIpConverter.listToJson(value.getRoomIp());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        stmt.bindLong(4, value.getStatus());
        if (value.getApp_link_ip() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getApp_link_ip());
        }
        stmt.bindLong(6, value.getBusy());
        if (value.getWebrtcAddress() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWebrtcAddress());
        }
        if (value.getWsAddress() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWsAddress());
        }
        if (value.getWssAddress() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWssAddress());
        }
        if (value.getWebrtcBakAddress() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getWebrtcBakAddress());
        }
        if (value.getWsBakAddress() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getWsBakAddress());
        }
        if (value.getWssBakAddress() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getWssBakAddress());
        }
        // The switch fields are plain ints stored as they are; nothing in this class limits them
        // to 0 or 1.
        stmt.bindLong(13, value.getTecentSwitch());
        stmt.bindLong(14, value.getMobileGameSwitch());
        if (value.getAppSpeedAddress() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAppSpeedAddress());
        }
        if (value.getAppSpeedBackAddress() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAppSpeedBackAddress());
        }
        if (value.getTencentCloudKey() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTencentCloudKey());
        }
        if (value.getTencentCloudGroup() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTencentCloudGroup());
        }
        if (value.getCoturn() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCoturn());
        }
        if (value.getCustomField() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCustomField());
        }
        stmt.bindLong(21, value.getEasyPlayerGameSwitch());
        stmt.bindLong(22, value.getKaoPuYunSwitch());
        // config_id comes last as placeholder 23, matching its last place in the column list of
        // createQuery.
        stmt.bindLong(23, value.getConfigId());
      }
    };
    this.__updateAdapterOfSpareadGame = new EntityDeletionOrUpdateAdapter<SpareadGame>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 68 are the SET values in the listed column order and placeholder 69 is
        // the WHERE key; a game whose game_id has no row changes nothing and raises no error. OR
        // ABORT makes a constraint clash fail the statement, which throws out of update so its
        // transaction rolls back.
        return "UPDATE OR ABORT `game_detail` SET `game_id` = ?,`appTools` = ?,`configId` = ?,`createdAt` = ?,`deletedAt` = ?,`updatedAt` = ?,`gameArchivePaths` = ?,`gameIntroduction1` = ?,`gameIntroduction2` = ?,`gamePath` = ?,`score` = ?,`gameTags` = ?,`gameTypes` = ?,`screenWidth` = ?,`screenHeight` = ?,`index` = ?,`keyBoardId` = ?,`keyWord` = ?,`logo` = ?,`logoDetail` = ?,`logoDetail2` = ?,`logoDetail3` = ?,`name` = ?,`status` = ?,`androidQQNumber` = ?,`androidQQLink` = ?,`highConfigAreaFlag` = ?,`displayModel` = ?,`gamePlatformType` = ?,`androidApkDownloadUrl` = ?,`androidApkName` = ?,`serverList` = ?,`vpnSwitch` = ?,`vpnAutoSwitch` = ?,`handle_id` = ?,`key_kind` = ?,`assistantSwitch` = ?,`noAccountSwitch` = ?,`accountSwitch` = ?,`noAccountPath` = ?,`accountPath` = ?,`assistantPath` = ?,`noAccountSort` = ?,`accountSort` = ?,`assistantSort` = ?,`openAssistantArchive` = ?,`openAccountArchive` = ?,`openNoAccountArchive` = ?,`tencentGameId` = ?,`tencentSwitch` = ?,`phoneGameConfigType` = ?,`bounceSwitch` = ?,`bounceTitle` = ?,`bounceText` = ?,`picVertical` = ?,`awardsImageUrl` = ?,`appChannel` = ?,`playerNum` = ?,`reCommandRate` = ?,`scoreNumber` = ?,`pusherName` = ?,`pusherImage` = ?,`config_url` = ?,`peration` = ?,`storage` = ?,`storageEnter` = ?,`storageUrl` = ?,`clear_time` = ? WHERE `game_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SpareadGame value) {
        // getId is bound here as the new game_id and again at placeholder 69 for the WHERE clause,
        // so the matched row keeps the same id.
        stmt.bindLong(1, value.getId());
        // appTools, gameTags and gameTypes are lists turned into text by their converters;
        // whenever a converter gives null, that placeholder is bound as NULL.
        final String _tmp = __appToolListConverter.toJson(value.getAppTools());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, value.getConfigId());
        if (value.getCreatedAt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreatedAt());
        }
        if (value.getDeletedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDeletedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUpdatedAt());
        }
        if (value.getGameArchivePaths() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGameArchivePaths());
        }
        if (value.getGameIntroduction1() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGameIntroduction1());
        }
        if (value.getGameIntroduction2() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGameIntroduction2());
        }
        if (value.getGamePath() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGamePath());
        }
        if (value.getScore() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getScore());
        }
        final String _tmp_1 = __gameTagListConverter.toJson(value.getGameTags());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_1);
        }
        final String _tmp_2 = __gameTypeListConverter.toJson(value.getGameTypes());
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_2);
        }
        stmt.bindLong(14, value.getScreenWidth());
        stmt.bindLong(15, value.getScreenHeight());
        stmt.bindLong(16, value.getIndex());
        stmt.bindLong(17, value.getKeyBoardId());
        if (value.getKeyWord() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getKeyWord());
        }
        if (value.getLogo() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLogo());
        }
        if (value.getLogoDetail() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLogoDetail());
        }
        if (value.getLogoDetail2() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getLogoDetail2());
        }
        if (value.getLogoDetail3() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getLogoDetail3());
        }
        if (value.getName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getName());
        }
        stmt.bindLong(24, value.getStatus());
        if (value.getAndroidQQNumber() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getAndroidQQNumber());
        }
        if (value.getAndroidQQLink() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getAndroidQQLink());
        }
        stmt.bindLong(27, value.getHighConfigAreaFlag());
        stmt.bindLong(28, value.getDisplayModel());
        stmt.bindLong(29, value.getGamePlatformType());
        if (value.getAndroidApkDownloadUrl() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getAndroidApkDownloadUrl());
        }
        if (value.getAndroidApkName() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getAndroidApkName());
        }
        if (value.getServerList() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getServerList());
        }
        // The nullable Boolean vpnSwitch is stored as 1 for true, 0 for false and NULL when unset,
        // so all three states survive in the column; vpnAutoSwitch below does the same for
        // placeholder 34.
        final Integer _tmp_3;
        if (value.getVpnSwitch() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getVpnSwitch() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.getVpnAutoSwitch() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getVpnAutoSwitch() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, _tmp_4);
        }
        stmt.bindLong(35, value.getHandle_id());
        stmt.bindLong(36, value.getKey_kind());
        stmt.bindLong(37, value.getAssistantSwitch());
        stmt.bindLong(38, value.getNoAccountSwitch());
        stmt.bindLong(39, value.getAccountSwitch());
        if (value.getNoAccountPath() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getNoAccountPath());
        }
        if (value.getAccountPath() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getAccountPath());
        }
        if (value.getAssistantPath() == null) {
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
        if (value.getTencentGameId() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getTencentGameId());
        }
        stmt.bindLong(50, value.getTencentSwitch());
        stmt.bindLong(51, value.getPhoneGameConfigType());
        stmt.bindLong(52, value.getBounceSwitch());
        if (value.getBounceTitle() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getBounceTitle());
        }
        if (value.getBounceText() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getBounceText());
        }
        if (value.getPicVertical() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getPicVertical());
        }
        if (value.getAwardsImageUrl() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.getAwardsImageUrl());
        }
        if (value.getAppChannel() == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, value.getAppChannel());
        }
        stmt.bindLong(58, value.getPlayerNum());
        // reCommandRate is the only real-number value in this statement, so it is bound with
        // bindDouble rather than bindLong.
        stmt.bindDouble(59, value.getReCommandRate());
        stmt.bindLong(60, value.getScoreNumber());
        if (value.getPusherName() == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindString(61, value.getPusherName());
        }
        if (value.getPusherImage() == null) {
          stmt.bindNull(62);
        } else {
          stmt.bindString(62, value.getPusherImage());
        }
        if (value.getConfig_url() == null) {
          stmt.bindNull(63);
        } else {
          stmt.bindString(63, value.getConfig_url());
        }
        if (value.getPeration() == null) {
          stmt.bindNull(64);
        } else {
          stmt.bindString(64, value.getPeration());
        }
        if (value.getStorage() == null) {
          stmt.bindNull(65);
        } else {
          stmt.bindString(65, value.getStorage());
        }
        stmt.bindLong(66, value.getStorageEnter());
        if (value.getStorageUrl() == null) {
          stmt.bindNull(67);
        } else {
          stmt.bindString(67, value.getStorageUrl());
        }
        if (value.getClearTime() == null) {
          stmt.bindNull(68);
        } else {
          stmt.bindString(68, value.getClearTime());
        }
        // This second use of getId feeds WHERE game_id = ?; left unbound, the parameter would be
        // NULL and the WHERE would match no row.
        stmt.bindLong(69, value.getId());
      }
    };
  }

  /**
   * Inserts all given beans in one transaction and returns their row ids in argument order; an
   * empty call returns an empty array. If any bind or insert throws, setTransactionSuccessful is
   * skipped and endTransaction rolls back every row of the call, so the insert is all or nothing.
   */
  @Override
  public long[] insertServerRoomConfigs(final ServerListBean... serverRoomConfigs) {
    // Room's guard that throws if this blocking call is made while a suspending transaction is
    // open; it runs before a transaction is begun here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfServerListBean.insertAndReturnIdsArray(serverRoomConfigs);
      // Marks success only after every row is in; endTransaction in the finally block then
      // commits, or rolls back if this line was never reached.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the row whose room_id equals id as a ServerListBean, or null when no such row exists;
   * only the first cursor row is used.
   */
  @Override
  public ServerListBean getServerRoomConfigById(final int id) {
    final String _sql = "select * from server_room_config where room_id = ?";
    // The query object comes from Room's shared pool with room for one argument; release in the
    // finally block returns it, so every path out must pass through that block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The two trailing arguments ask for no in-memory copy of the cursor and no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the column order of select * does not matter; a missing
      // column throws here, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "room_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "room_name");
      final int _cursorIndexOfRoomIp = CursorUtil.getColumnIndexOrThrow(_cursor, "room_ip");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfAppLinkIp = CursorUtil.getColumnIndexOrThrow(_cursor, "app_link_ip");
      final int _cursorIndexOfBusy = CursorUtil.getColumnIndexOrThrow(_cursor, "busy");
      final int _cursorIndexOfWebrtcAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "webrtc_address");
      final int _cursorIndexOfWsAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ws_address");
      final int _cursorIndexOfWssAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "wss_address");
      final int _cursorIndexOfWebrtcBakAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "webrtc_bak_address");
      final int _cursorIndexOfWsBakAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ws_bak_address");
      final int _cursorIndexOfWssBakAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "wss_bak_address");
      final int _cursorIndexOfTecentSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "tecent_switch");
      final int _cursorIndexOfMobileGameSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_game_switch");
      final int _cursorIndexOfAppSpeedAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "app_speed_address");
      final int _cursorIndexOfAppSpeedBackAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "app_speed_bak_address");
      final int _cursorIndexOfTencentCloudKey = CursorUtil.getColumnIndexOrThrow(_cursor, "tencent_cloud_key");
      final int _cursorIndexOfTencentCloudGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "tencent_cloud_group");
      final int _cursorIndexOfCoturn = CursorUtil.getColumnIndexOrThrow(_cursor, "coturn");
      final int _cursorIndexOfCustomField = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_field");
      final int _cursorIndexOfEasyPlayerGameSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "easy_player_game_switch");
      final int _cursorIndexOfKaoPuYunSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "kao_pu_yun_switch");
      final int _cursorIndexOfConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "config_id");
      final ServerListBean _result;
      // moveToFirst is false for an empty result, which yields null; any further rows are ignored.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfRoomIp)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfRoomIp);
        }
        final List<String> _tmpRoomIp;
        // The converter is called even when room_ip is NULL, with null as input, so what an empty
        // column becomes is decided by jsonToList.
        _tmpRoomIp = __roomIpConverter.jsonToList(_tmp);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpApp_link_ip;
        if (_cursor.isNull(_cursorIndexOfAppLinkIp)) {
          _tmpApp_link_ip = null;
        } else {
          _tmpApp_link_ip = _cursor.getString(_cursorIndexOfAppLinkIp);
        }
        final int _tmpBusy;
        _tmpBusy = _cursor.getInt(_cursorIndexOfBusy);
        final String _tmpWebrtcAddress;
        if (_cursor.isNull(_cursorIndexOfWebrtcAddress)) {
          _tmpWebrtcAddress = null;
        } else {
          _tmpWebrtcAddress = _cursor.getString(_cursorIndexOfWebrtcAddress);
        }
        final String _tmpWsAddress;
        if (_cursor.isNull(_cursorIndexOfWsAddress)) {
          _tmpWsAddress = null;
        } else {
          _tmpWsAddress = _cursor.getString(_cursorIndexOfWsAddress);
        }
        final String _tmpWssAddress;
        if (_cursor.isNull(_cursorIndexOfWssAddress)) {
          _tmpWssAddress = null;
        } else {
          _tmpWssAddress = _cursor.getString(_cursorIndexOfWssAddress);
        }
        final String _tmpWebrtcBakAddress;
        if (_cursor.isNull(_cursorIndexOfWebrtcBakAddress)) {
          _tmpWebrtcBakAddress = null;
        } else {
          _tmpWebrtcBakAddress = _cursor.getString(_cursorIndexOfWebrtcBakAddress);
        }
        final String _tmpWsBakAddress;
        if (_cursor.isNull(_cursorIndexOfWsBakAddress)) {
          _tmpWsBakAddress = null;
        } else {
          _tmpWsBakAddress = _cursor.getString(_cursorIndexOfWsBakAddress);
        }
        final String _tmpWssBakAddress;
        if (_cursor.isNull(_cursorIndexOfWssBakAddress)) {
          _tmpWssBakAddress = null;
        } else {
          _tmpWssBakAddress = _cursor.getString(_cursorIndexOfWssBakAddress);
        }
        final int _tmpTecentSwitch;
        _tmpTecentSwitch = _cursor.getInt(_cursorIndexOfTecentSwitch);
        final int _tmpMobileGameSwitch;
        _tmpMobileGameSwitch = _cursor.getInt(_cursorIndexOfMobileGameSwitch);
        final String _tmpAppSpeedAddress;
        if (_cursor.isNull(_cursorIndexOfAppSpeedAddress)) {
          _tmpAppSpeedAddress = null;
        } else {
          _tmpAppSpeedAddress = _cursor.getString(_cursorIndexOfAppSpeedAddress);
        }
        final String _tmpAppSpeedBackAddress;
        if (_cursor.isNull(_cursorIndexOfAppSpeedBackAddress)) {
          _tmpAppSpeedBackAddress = null;
        } else {
          _tmpAppSpeedBackAddress = _cursor.getString(_cursorIndexOfAppSpeedBackAddress);
        }
        final String _tmpTencentCloudKey;
        if (_cursor.isNull(_cursorIndexOfTencentCloudKey)) {
          _tmpTencentCloudKey = null;
        } else {
          _tmpTencentCloudKey = _cursor.getString(_cursorIndexOfTencentCloudKey);
        }
        final String _tmpTencentCloudGroup;
        if (_cursor.isNull(_cursorIndexOfTencentCloudGroup)) {
          _tmpTencentCloudGroup = null;
        } else {
          _tmpTencentCloudGroup = _cursor.getString(_cursorIndexOfTencentCloudGroup);
        }
        final String _tmpCoturn;
        if (_cursor.isNull(_cursorIndexOfCoturn)) {
          _tmpCoturn = null;
        } else {
          _tmpCoturn = _cursor.getString(_cursorIndexOfCoturn);
        }
        final String _tmpCustomField;
        if (_cursor.isNull(_cursorIndexOfCustomField)) {
          _tmpCustomField = null;
        } else {
          _tmpCustomField = _cursor.getString(_cursorIndexOfCustomField);
        }
        final int _tmpEasyPlayerGameSwitch;
        _tmpEasyPlayerGameSwitch = _cursor.getInt(_cursorIndexOfEasyPlayerGameSwitch);
        final int _tmpKaoPuYunSwitch;
        _tmpKaoPuYunSwitch = _cursor.getInt(_cursorIndexOfKaoPuYunSwitch);
        // The constructor takes 22 values in table order but not config_id, which is filled in on
        // the next line through setConfigId.
        _result = new ServerListBean(_tmpId,_tmpName,_tmpRoomIp,_tmpStatus,_tmpApp_link_ip,_tmpBusy,_tmpWebrtcAddress,_tmpWsAddress,_tmpWssAddress,_tmpWebrtcBakAddress,_tmpWsBakAddress,_tmpWssBakAddress,_tmpTecentSwitch,_tmpMobileGameSwitch,_tmpAppSpeedAddress,_tmpAppSpeedBackAddress,_tmpTencentCloudKey,_tmpTencentCloudGroup,_tmpCoturn,_tmpCustomField,_tmpEasyPlayerGameSwitch,_tmpKaoPuYunSwitch);
        _result.setConfigId(_cursor.getInt(_cursorIndexOfConfigId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen even when a column lookup or the
      // converter throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads the room ids stored under configId, then each room as getServerRoomConfigById does.
   */
  @Override
  public List<ServerListBean> getServerByConfigId(final int configId) {
    // Only room_id is selected, so column 0 of each row below is that id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select room_id from server_room_config where config_id = ?", 1);
    _statement.bindLong(1, configId);
    __db.assertNotSuspendingTransaction();
    // Ids are collected and this cursor is closed before any per-room lookup, so at most one
    // cursor is open at a time.
    final List<Integer> _roomIds = new ArrayList<Integer>();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      while (_cursor.moveToNext()) {
        _roomIds.add(_cursor.getInt(0));
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
    // For example, config 7 with rooms 3 and 5 leads to two further queries and a two-item list,
    // in the order the first query returned the ids; no matching rows gives an empty list.
    final List<ServerListBean> _result = new ArrayList<ServerListBean>(_roomIds.size());
    // Each lookup is a separate query with no enclosing transaction, so a room deleted between the
    // two phases appears as a null entry in the list.
    for (final int _roomId : _roomIds) {
      _result.add(getServerRoomConfigById(_roomId));
    }
    return _result;
  }

  /**
   * Writes every column of the game_detail row matching gameStatus's id inside a transaction; the
   * count of changed rows from handle is dropped, so a caller cannot tell whether a row matched.
   */
  @Override
  public void update(final SpareadGame gameStatus) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSpareadGame.handle(gameStatus);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns an empty list, so no type converter has to be supplied from outside; this class
   * creates its own converter instances as fields.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
