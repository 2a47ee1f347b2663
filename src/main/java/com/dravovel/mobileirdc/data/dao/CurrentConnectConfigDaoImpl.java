/*
 * Stores one connection configuration in the SQLite table current_connect_config_copy through Room
 * and reads it back. On write it flattens the nested DispatchData, ExtraInfo and KaoPuCloudExtra
 * objects into plain columns, and on read it rebuilds them. The constructor prepares three
 * reusable statement holders: an insert-or-replace, an update keyed by id, and a delete of the row
 * with id 0. The public write methods run these inside their own transactions. Two read methods
 * rebuild CurrentConnectConfigCopy objects from a cursor, and a third joins the table with
 * game_detail on game_id to build a SpareadGame. PlatformType values are stored as their constant
 * names, and two private switch methods convert them in each direction.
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

import com.dravovel.mobileirdc.data.model.bean.DispatchData;
import com.dravovel.mobileirdc.data.model.bean.db.KaoPuCloudExtra;
import com.dravovel.mobileirdc.data.model.bean.db.PlatformType;
import com.dravovel.mobileirdc.data.model.bean.v2.AppTool;
import com.dravovel.mobileirdc.data.model.bean.v2.GameTag;
import com.dravovel.mobileirdc.data.model.bean.v2.GameType;
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame;
import com.timmy.mylibrary.ExtraInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import data.db.CurrentConnectConfigCopy;

/**
 * Implements the DAO interface with explicit SQL against a single RoomDatabase. Every public
 * method runs synchronously and blocks the calling thread until SQLite answers. The write methods
 * open and end their own transaction. The read methods issue one SELECT each and close their
 * cursor before returning.
 */
@SuppressWarnings(value = {"unchecked", "deprecation"})
public final class CurrentConnectConfigDaoImpl implements CurrentConnectConfigDao {
    // The database that every statement below is compiled against and every transaction is opened
    // on. It is the only state that the adapters, the shared delete statement and the read methods
    // have in common.
    private final RoomDatabase __db;

    // Holds the INSERT OR REPLACE statement and the code that binds an entity to it. Room reuses
    // the compiled statement across calls, so insert() pays the compile cost only once while the
    // statement is not in use elsewhere.
    private final EntityInsertionAdapter<CurrentConnectConfigCopy> __insertionAdapterOfCurrentConnectConfigCopy;

    // Turns the appTools text column of game_detail into a List<AppTool>. It is created when the
    // DAO is created and is used only by getSpareadGameWithDetail.
    private final app.game.AppToolConverter __appToolListConverter = new app.game.AppToolConverter();

    // Turns the gameTags text column into a List<GameTag> while getSpareadGameWithDetail builds
    // its result.
    private final app.game.GameTagConverter __gameTagListConverter = new app.game.GameTagConverter();

    // Turns the gameTypes text column into a List<GameType> for getSpareadGameWithDetail.
    private final app.game.GameTypeConverter __gameTypeListConverter = new app.game.GameTypeConverter();

    // Holds the UPDATE OR ABORT statement and its binder. update() hands entities to it through
    // handle().
    private final EntityDeletionOrUpdateAdapter<CurrentConnectConfigCopy> __updateAdapterOfCurrentConnectConfigCopy;

    // One reusable compiled DELETE statement. Callers must pair acquire() with release() so that
    // later calls can take the cached statement instead of compiling a new one.
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    // Only builds the statement holders here; no SQL is compiled. Each createQuery text is
    // compiled the first time its statement is acquired. All three holders receive the same __db,
    // so their statements run on that database's connection and take part in its transactions.
    public CurrentConnectConfigDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCurrentConnectConfigCopy = new EntityInsertionAdapter<CurrentConnectConfigCopy>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE turns this insert into an upsert. If the new row clashes with a
                // uniqueness constraint, such as a row that already has the same id, SQLite
                // removes the old row and writes the new one instead of failing. The 27 column
                // names and the 27 placeholders line up one for one with the bind indices 1 to 27
                // below. Adding or reordering a column means changing this text and every index
                // after it.
                return "INSERT OR REPLACE INTO `current_connect_config_copy` (`id`,`platform_type`,`game_id`,`server_config_id`,`server_room_id`,`is_reconnect`,`is_queue`,`start_queue_time`,`finish_queue_time`,`business`,`device_host_name`,`webrtc_address`,`webrtc_address_backup`,`irdc_ws_address`,`irdc_ws_address_backup`,`ping_value`,`cluster_id`,`tencent_game_local_session`,`tencent_game_server_session`,`dispatch_name`,`dispatch_address`,`dispatch_address_bak`,`url`,`user`,`pass`,`kao_pu_session`,`kao_pu_token`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CurrentConnectConfigCopy value) {
                // The connect key becomes the id column. That column decides which row OR REPLACE
                // overwrites, and the reads that filter on id = 0 can only see a row whose key was
                // 0.
                stmt.bindLong(1, value.getConnectKey());
                if (value.getPlatformType() == null) {
                    stmt.bindNull(2);
                } else {
                    // Stores the constant's name. For example, PlatformType.BUKA_CLOUD_PC is
                    // written as "BUKA_CLOUD_PC". The read side needs exactly this spelling to map
                    // the text back.
                    stmt.bindString(2, __PlatformType_enumToString(value.getPlatformType()));
                }
                stmt.bindLong(3, value.getGameId());
                stmt.bindLong(4, value.getServerConfigId());
                stmt.bindLong(5, value.getServerRoomId());
                // SQLite has no boolean type, so the flag is stored as 1 or 0. The readers treat
                // any non-zero value as true.
                final int _tmp = value.isReconnect() ? 1 : 0;
                stmt.bindLong(6, _tmp);
                final int _tmp_1 = value.isQueue() ? 1 : 0;
                stmt.bindLong(7, _tmp_1);
                stmt.bindLong(8, value.getStartQueueTime());
                stmt.bindLong(9, value.getFinishQueueTime());
                // getState is written into the column named business at position 10. The readers
                // map that same column back through setState, so the name mismatch stays
                // consistent on both sides.
                stmt.bindLong(10, value.getState());
                if (value.getDeviceHostName() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getDeviceHostName());
                }
                if (value.getWebrtcAddress() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getWebrtcAddress());
                }
                if (value.getWebrtcAddressBackup() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getWebrtcAddressBackup());
                }
                if (value.getIrdcWsAddress() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getIrdcWsAddress());
                }
                if (value.getIrdcWsAddressBackup() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getIrdcWsAddressBackup());
                }
                // The ping value is bound as a double and stored in the REAL column ping_value.
                stmt.bindDouble(16, value.getPingValue());
                stmt.bindLong(17, value.getClusterId());
                // The two session strings at positions 18 and 19 follow the same rule as the other
                // nullable strings: a null value is stored as NULL.
                if (value.getTencentLocalSession() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getTencentLocalSession());
                }
                if (value.getTencentServerSession() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getTencentServerSession());
                }
                // DispatchData has no table of its own; its three fields are spread over columns
                // 20 to 22. A null DispatchData stores three NULLs. So does a DispatchData whose
                // three fields are all null, and both read back as a null DispatchData, not as an
                // empty object.
                final DispatchData _tmpDispatchData = value.getDispatchData();
                if (_tmpDispatchData != null) {
                    if (_tmpDispatchData.getName() == null) {
                        stmt.bindNull(20);
                    } else {
                        stmt.bindString(20, _tmpDispatchData.getName());
                    }
                    if (_tmpDispatchData.getDispatchAddress() == null) {
                        stmt.bindNull(21);
                    } else {
                        stmt.bindString(21, _tmpDispatchData.getDispatchAddress());
                    }
                    if (_tmpDispatchData.getDispatchAddressBackUp() == null) {
                        stmt.bindNull(22);
                    } else {
                        stmt.bindString(22, _tmpDispatchData.getDispatchAddressBackUp());
                    }
                } else {
                    stmt.bindNull(20);
                    stmt.bindNull(21);
                    stmt.bindNull(22);
                }
                // ExtraInfo is read through its public fields url, user and pass into columns 23
                // to 25. A null ExtraInfo writes NULL to all three.
                final ExtraInfo _tmpExtraInfo = value.getExtraInfo();
                if (_tmpExtraInfo != null) {
                    if (_tmpExtraInfo.url == null) {
                        stmt.bindNull(23);
                    } else {
                        stmt.bindString(23, _tmpExtraInfo.url);
                    }
                    if (_tmpExtraInfo.user == null) {
                        stmt.bindNull(24);
                    } else {
                        stmt.bindString(24, _tmpExtraInfo.user);
                    }
                    if (_tmpExtraInfo.pass == null) {
                        stmt.bindNull(25);
                    } else {
                        stmt.bindString(25, _tmpExtraInfo.pass);
                    }
                } else {
                    stmt.bindNull(23);
                    stmt.bindNull(24);
                    stmt.bindNull(25);
                }
                // KaoPuCloudExtra covers columns 26 and 27. A null object, or one whose session
                // and token are both null, reads back as null.
                final KaoPuCloudExtra _tmpKaoPuCloudExtra = value.getKaoPuCloudExtra();
                if (_tmpKaoPuCloudExtra != null) {
                    if (_tmpKaoPuCloudExtra.getKaoPuSession() == null) {
                        stmt.bindNull(26);
                    } else {
                        stmt.bindString(26, _tmpKaoPuCloudExtra.getKaoPuSession());
                    }
                    if (_tmpKaoPuCloudExtra.getKaoPuToken() == null) {
                        stmt.bindNull(27);
                    } else {
                        stmt.bindString(27, _tmpKaoPuCloudExtra.getKaoPuToken());
                    }
                } else {
                    stmt.bindNull(26);
                    stmt.bindNull(27);
                }
            }
        };
        // The update adapter runs the statement below once for each entity handed to handle(). It
        // reports how many rows changed, and update() discards that count.
        this.__updateAdapterOfCurrentConnectConfigCopy = new EntityDeletionOrUpdateAdapter<CurrentConnectConfigCopy>(__db) {
            @Override
            public String createQuery() {
                // Rewrites all 27 columns of the row whose id equals parameter 28. OR ABORT means
                // a constraint violation ends the statement with an exception instead of replacing
                // anything. If no row has that id, nothing changes and no row is inserted.
                return "UPDATE OR ABORT `current_connect_config_copy` SET `id` = ?,`platform_type` = ?,`game_id` = ?,`server_config_id` = ?,`server_room_id` = ?,`is_reconnect` = ?,`is_queue` = ?,`start_queue_time` = ?,`finish_queue_time` = ?,`business` = ?,`device_host_name` = ?,`webrtc_address` = ?,`webrtc_address_backup` = ?,`irdc_ws_address` = ?,`irdc_ws_address_backup` = ?,`ping_value` = ?,`cluster_id` = ?,`tencent_game_local_session` = ?,`tencent_game_server_session` = ?,`dispatch_name` = ?,`dispatch_address` = ?,`dispatch_address_bak` = ?,`url` = ?,`user` = ?,`pass` = ?,`kao_pu_session` = ?,`kao_pu_token` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CurrentConnectConfigCopy value) {
                stmt.bindLong(1, value.getConnectKey());
                if (value.getPlatformType() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, __PlatformType_enumToString(value.getPlatformType()));
                }
                stmt.bindLong(3, value.getGameId());
                stmt.bindLong(4, value.getServerConfigId());
                stmt.bindLong(5, value.getServerRoomId());
                final int _tmp = value.isReconnect() ? 1 : 0;
                stmt.bindLong(6, _tmp);
                final int _tmp_1 = value.isQueue() ? 1 : 0;
                stmt.bindLong(7, _tmp_1);
                stmt.bindLong(8, value.getStartQueueTime());
                stmt.bindLong(9, value.getFinishQueueTime());
                stmt.bindLong(10, value.getState());
                if (value.getDeviceHostName() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getDeviceHostName());
                }
                if (value.getWebrtcAddress() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getWebrtcAddress());
                }
                if (value.getWebrtcAddressBackup() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getWebrtcAddressBackup());
                }
                if (value.getIrdcWsAddress() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getIrdcWsAddress());
                }
                if (value.getIrdcWsAddressBackup() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getIrdcWsAddressBackup());
                }
                stmt.bindDouble(16, value.getPingValue());
                stmt.bindLong(17, value.getClusterId());
                if (value.getTencentLocalSession() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getTencentLocalSession());
                }
                if (value.getTencentServerSession() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getTencentServerSession());
                }
                final DispatchData _tmpDispatchData = value.getDispatchData();
                if (_tmpDispatchData != null) {
                    if (_tmpDispatchData.getName() == null) {
                        stmt.bindNull(20);
                    } else {
                        stmt.bindString(20, _tmpDispatchData.getName());
                    }
                    if (_tmpDispatchData.getDispatchAddress() == null) {
                        stmt.bindNull(21);
                    } else {
                        stmt.bindString(21, _tmpDispatchData.getDispatchAddress());
                    }
                    if (_tmpDispatchData.getDispatchAddressBackUp() == null) {
                        stmt.bindNull(22);
                    } else {
                        stmt.bindString(22, _tmpDispatchData.getDispatchAddressBackUp());
                    }
                } else {
                    stmt.bindNull(20);
                    stmt.bindNull(21);
                    stmt.bindNull(22);
                }
                final ExtraInfo _tmpExtraInfo = value.getExtraInfo();
                if (_tmpExtraInfo != null) {
                    if (_tmpExtraInfo.url == null) {
                        stmt.bindNull(23);
                    } else {
                        stmt.bindString(23, _tmpExtraInfo.url);
                    }
                    if (_tmpExtraInfo.user == null) {
                        stmt.bindNull(24);
                    } else {
                        stmt.bindString(24, _tmpExtraInfo.user);
                    }
                    if (_tmpExtraInfo.pass == null) {
                        stmt.bindNull(25);
                    } else {
                        stmt.bindString(25, _tmpExtraInfo.pass);
                    }
                } else {
                    stmt.bindNull(23);
                    stmt.bindNull(24);
                    stmt.bindNull(25);
                }
                final KaoPuCloudExtra _tmpKaoPuCloudExtra = value.getKaoPuCloudExtra();
                if (_tmpKaoPuCloudExtra != null) {
                    if (_tmpKaoPuCloudExtra.getKaoPuSession() == null) {
                        stmt.bindNull(26);
                    } else {
                        stmt.bindString(26, _tmpKaoPuCloudExtra.getKaoPuSession());
                    }
                    if (_tmpKaoPuCloudExtra.getKaoPuToken() == null) {
                        stmt.bindNull(27);
                    } else {
                        stmt.bindString(27, _tmpKaoPuCloudExtra.getKaoPuToken());
                    }
                } else {
                    stmt.bindNull(26);
                    stmt.bindNull(27);
                }
                // Parameter 28 feeds the WHERE clause with the same connect key as parameter 1. As
                // a result the id column is rewritten to the value it already has. For example,
                // key 0 gives SET id = 0 WHERE id = 0, so an update never moves a row to another
                // id.
                stmt.bindLong(28, value.getConnectKey());
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes only the row with id 0 and leaves rows with any other id alone. The
                // fixed id 0 pairs with the filter used by getCurrentConnectConfig.
                final String _query = "delete from current_connect_config_copy where id = 0";
                return _query;
            }
        };
    }

    @Override
    public void insert(final CurrentConnectConfigCopy currentConnectConfig) {
        // Room's check that refuses this blocking call when it is made inside a suspending
        // transaction context. It runs before the transaction is opened so that a misuse fails
        // without touching the database.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter acquires its compiled statement, binds the entity through bind() above,
            // executes the insert and releases the statement. The row id that SQLite returns is
            // not passed back to the caller.
            __insertionAdapterOfCurrentConnectConfigCopy.insert(currentConnectConfig);
            // Marks the transaction for commit only after the insert has returned. If the insert
            // throws, this line is skipped and endTransaction rolls the write back.
            __db.setTransactionSuccessful();
        } finally {
            // Runs on success and on failure alike. Without it the transaction would stay open on
            // the connection and block later writers.
            __db.endTransaction();
        }
    }

    @Override
    public void update(final CurrentConnectConfigCopy currentConnectConfig) {
        // The same guard, transaction and commit rule as insert().
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Binds the entity and runs the UPDATE. The number of affected rows is dropped, so a
            // caller cannot tell an update that matched no row from one that changed a row.
            __updateAdapterOfCurrentConnectConfigCopy.handle(currentConnectConfig);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int delete() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction begins and released in the finally
        // block after the transaction ends. This returns it to the shared holder even when
        // executeUpdateDelete throws. If it were never released, every later acquire would compile
        // a fresh statement instead of reusing this one.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        __db.beginTransaction();
        try {
            // executeUpdateDelete reports the count of rows changed. That count is captured before
            // the commit is marked, so the caller gets it only when the delete succeeded.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            // Release comes after endTransaction, so the statement is not handed to another caller
            // while this transaction is still open.
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    @Override
    public CurrentConnectConfigCopy getCurrentConnectConfig() {
        final String _sql = "select * from current_connect_config_copy where id = 0";
        // Takes a pooled query object that carries no bind arguments. It must be released in the
        // finally block so the pool can reuse it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // The false flag asks for the cursor as is, without copying it into memory first. The null
        // cancellation signal means the query cannot be cancelled once started.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each column index is looked up by name once, before the cursor moves.
            // getColumnIndexOrThrow throws IllegalArgumentException if a named column is absent,
            // for example after the schema changes, so a renamed column surfaces here instead of
            // as silently wrong data.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPlatformType = CursorUtil.getColumnIndexOrThrow(_cursor, "platform_type");
            final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "game_id");
            final int _cursorIndexOfServerConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_config_id");
            final int _cursorIndexOfServerRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_room_id");
            final int _cursorIndexOfIsReconnect = CursorUtil.getColumnIndexOrThrow(_cursor, "is_reconnect");
            final int _cursorIndexOfIsQueue = CursorUtil.getColumnIndexOrThrow(_cursor, "is_queue");
            final int _cursorIndexOfStartQueueTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_queue_time");
            final int _cursorIndexOfFinishQueueTime = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_queue_time");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "business");
            final int _cursorIndexOfDeviceHostName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_host_name");
            final int _cursorIndexOfWebrtcAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "webrtc_address");
            final int _cursorIndexOfWebrtcAddressBackup = CursorUtil.getColumnIndexOrThrow(_cursor, "webrtc_address_backup");
            final int _cursorIndexOfIrdcWsAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "irdc_ws_address");
            final int _cursorIndexOfIrdcWsAddressBackup = CursorUtil.getColumnIndexOrThrow(_cursor, "irdc_ws_address_backup");
            final int _cursorIndexOfPingValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ping_value");
            final int _cursorIndexOfClusterId = CursorUtil.getColumnIndexOrThrow(_cursor, "cluster_id");
            final int _cursorIndexOfTencentLocalSession = CursorUtil.getColumnIndexOrThrow(_cursor, "tencent_game_local_session");
            final int _cursorIndexOfTencentServerSession = CursorUtil.getColumnIndexOrThrow(_cursor, "tencent_game_server_session");
            final int _cursorIndexOfDispatchName = CursorUtil.getColumnIndexOrThrow(_cursor, "dispatch_name");
            final int _cursorIndexOfDispatchAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "dispatch_address");
            final int _cursorIndexOfDispatchAddressBackUp = CursorUtil.getColumnIndexOrThrow(_cursor, "dispatch_address_bak");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
            final int _cursorIndexOfPass = CursorUtil.getColumnIndexOrThrow(_cursor, "pass");
            final int _cursorIndexOfKaoPuSession = CursorUtil.getColumnIndexOrThrow(_cursor, "kao_pu_session");
            final int _cursorIndexOfKaoPuToken = CursorUtil.getColumnIndexOrThrow(_cursor, "kao_pu_token");
            final CurrentConnectConfigCopy _result;
            // moveToFirst returns false for an empty result, and that case yields null. With the
            // id = 0 filter at most one row can match if id is unique.
            if(_cursor.moveToFirst()) {
                final DispatchData _tmpDispatchData;
                final String _tmpName;
                // DispatchData is treated as absent only when all three of its columns are NULL.
                // If any one of them holds a value, an object is built and the missing fields stay
                // null. For example, a row with only dispatch_address set gives DispatchData(null,
                // that address, null).
                if (_cursor.isNull(_cursorIndexOfDispatchName) && _cursor.isNull(_cursorIndexOfDispatchAddress) && _cursor.isNull(_cursorIndexOfDispatchAddressBackUp)) {
                    _tmpDispatchData = null;
                } else {
                    if (_cursor.isNull(_cursorIndexOfDispatchName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfDispatchName);
                    }
                    final String _tmpDispatchAddress;
                    if (_cursor.isNull(_cursorIndexOfDispatchAddress)) {
                        _tmpDispatchAddress = null;
                    } else {
                        _tmpDispatchAddress = _cursor.getString(_cursorIndexOfDispatchAddress);
                    }
                    final String _tmpDispatchAddressBackUp;
                    if (_cursor.isNull(_cursorIndexOfDispatchAddressBackUp)) {
                        _tmpDispatchAddressBackUp = null;
                    } else {
                        _tmpDispatchAddressBackUp = _cursor.getString(_cursorIndexOfDispatchAddressBackUp);
                    }
                    _tmpDispatchData = new DispatchData(_tmpName,_tmpDispatchAddress,_tmpDispatchAddressBackUp);
                }
                final ExtraInfo _tmpExtraInfo;
                // The same all-NULL rule applies to ExtraInfo. Here the object is created with its
                // no-argument constructor and its public fields are then assigned one by one.
                if (_cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfUser) && _cursor.isNull(_cursorIndexOfPass)) {
                    _tmpExtraInfo = null;
                } else {
                    _tmpExtraInfo = new ExtraInfo();
                    if (_cursor.isNull(_cursorIndexOfUrl)) {
                        _tmpExtraInfo.url = null;
                    } else {
                        _tmpExtraInfo.url = _cursor.getString(_cursorIndexOfUrl);
                    }
                    if (_cursor.isNull(_cursorIndexOfUser)) {
                        _tmpExtraInfo.user = null;
                    } else {
                        _tmpExtraInfo.user = _cursor.getString(_cursorIndexOfUser);
                    }
                    if (_cursor.isNull(_cursorIndexOfPass)) {
                        _tmpExtraInfo.pass = null;
                    } else {
                        _tmpExtraInfo.pass = _cursor.getString(_cursorIndexOfPass);
                    }
                }
                final KaoPuCloudExtra _tmpKaoPuCloudExtra;
                // KaoPuCloudExtra is absent only when both kao_pu_session and kao_pu_token are
                // NULL. Otherwise it is filled through its setters, and a NULL column becomes a
                // null field.
                if (_cursor.isNull(_cursorIndexOfKaoPuSession) && _cursor.isNull(_cursorIndexOfKaoPuToken)) {
                    _tmpKaoPuCloudExtra = null;
                } else {
                    _tmpKaoPuCloudExtra = new KaoPuCloudExtra();
                    if (_cursor.isNull(_cursorIndexOfKaoPuSession)) {
                        _tmpKaoPuCloudExtra.setKaoPuSession(null);
                    } else {
                        _tmpKaoPuCloudExtra.setKaoPuSession(_cursor.getString(_cursorIndexOfKaoPuSession));
                    }
                    if (_cursor.isNull(_cursorIndexOfKaoPuToken)) {
                        _tmpKaoPuCloudExtra.setKaoPuToken(null);
                    } else {
                        _tmpKaoPuCloudExtra.setKaoPuToken(_cursor.getString(_cursorIndexOfKaoPuToken));
                    }
                }
                _result = new CurrentConnectConfigCopy();
                // Numeric columns are read with getInt or getLong without a NULL test. On Android
                // a NULL column read this way yields 0, so these fields never come back null.
                _result.setConnectKey(_cursor.getInt(_cursorIndexOfId));
                // getString returns null for a NULL column, and the converter maps null to null.
                // Any other text must match one of the eight constant names exactly, or the
                // converter throws. That exception aborts the whole read, while the finally block
                // still closes the cursor.
                _result.setPlatformType(__PlatformType_stringToEnum(_cursor.getString(_cursorIndexOfPlatformType)));
                _result.setGameId(_cursor.getInt(_cursorIndexOfGameId));
                _result.setServerConfigId(_cursor.getInt(_cursorIndexOfServerConfigId));
                _result.setServerRoomId(_cursor.getInt(_cursorIndexOfServerRoomId));
                final boolean _tmpIsReconnect;
                // Any non-zero value counts as true. For example, a stored 1 or 2 gives true and 0
                // gives false.
                _tmpIsReconnect = _cursor.getInt(_cursorIndexOfIsReconnect) != 0;
                _result.setReconnect(_tmpIsReconnect);
                final boolean _tmpIsQueue;
                _tmpIsQueue = _cursor.getInt(_cursorIndexOfIsQueue) != 0;
                _result.setQueue(_tmpIsQueue);
                _result.setStartQueueTime(_cursor.getLong(_cursorIndexOfStartQueueTime));
                _result.setFinishQueueTime(_cursor.getLong(_cursorIndexOfFinishQueueTime));
                // The business column fills state, which mirrors the write side where getState is
                // bound into business.
                _result.setState(_cursor.getInt(_cursorIndexOfState));
                if (_cursor.isNull(_cursorIndexOfDeviceHostName)) {
                    _result.setDeviceHostName(null);
                } else {
                    _result.setDeviceHostName(_cursor.getString(_cursorIndexOfDeviceHostName));
                }
                if (_cursor.isNull(_cursorIndexOfWebrtcAddress)) {
                    _result.setWebrtcAddress(null);
                } else {
                    _result.setWebrtcAddress(_cursor.getString(_cursorIndexOfWebrtcAddress));
                }
                if (_cursor.isNull(_cursorIndexOfWebrtcAddressBackup)) {
                    _result.setWebrtcAddressBackup(null);
                } else {
                    _result.setWebrtcAddressBackup(_cursor.getString(_cursorIndexOfWebrtcAddressBackup));
                }
                if (_cursor.isNull(_cursorIndexOfIrdcWsAddress)) {
                    _result.setIrdcWsAddress(null);
                } else {
                    _result.setIrdcWsAddress(_cursor.getString(_cursorIndexOfIrdcWsAddress));
                }
                if (_cursor.isNull(_cursorIndexOfIrdcWsAddressBackup)) {
                    _result.setIrdcWsAddressBackup(null);
                } else {
                    _result.setIrdcWsAddressBackup(_cursor.getString(_cursorIndexOfIrdcWsAddressBackup));
                }
                // ping_value is read back with getFloat.
                _result.setPingValue(_cursor.getFloat(_cursorIndexOfPingValue));
                _result.setClusterId(_cursor.getInt(_cursorIndexOfClusterId));
                if (_cursor.isNull(_cursorIndexOfTencentLocalSession)) {
                    _result.setTencentLocalSession(null);
                } else {
                    _result.setTencentLocalSession(_cursor.getString(_cursorIndexOfTencentLocalSession));
                }
                if (_cursor.isNull(_cursorIndexOfTencentServerSession)) {
                    _result.setTencentServerSession(null);
                } else {
                    _result.setTencentServerSession(_cursor.getString(_cursorIndexOfTencentServerSession));
                }
                // The three nested objects prepared above are attached last. Each is either null
                // or was built from at least one non-NULL column.
                _result.setDispatchData(_tmpDispatchData);
                _result.setExtraInfo(_tmpExtraInfo);
                _result.setKaoPuCloudExtra(_tmpKaoPuCloudExtra);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the pooled query happen on both normal return and
            // exception. The cursor is closed before the query object is handed back to the pool.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<CurrentConnectConfigCopy> getCurrentConnectConfigs() {
        final String _sql = "select * from current_connect_config_copy LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPlatformType = CursorUtil.getColumnIndexOrThrow(_cursor, "platform_type");
            final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "game_id");
            final int _cursorIndexOfServerConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_config_id");
            final int _cursorIndexOfServerRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_room_id");
            final int _cursorIndexOfIsReconnect = CursorUtil.getColumnIndexOrThrow(_cursor, "is_reconnect");
            final int _cursorIndexOfIsQueue = CursorUtil.getColumnIndexOrThrow(_cursor, "is_queue");
            final int _cursorIndexOfStartQueueTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_queue_time");
            final int _cursorIndexOfFinishQueueTime = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_queue_time");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "business");
            final int _cursorIndexOfDeviceHostName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_host_name");
            final int _cursorIndexOfWebrtcAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "webrtc_address");
            final int _cursorIndexOfWebrtcAddressBackup = CursorUtil.getColumnIndexOrThrow(_cursor, "webrtc_address_backup");
            final int _cursorIndexOfIrdcWsAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "irdc_ws_address");
            final int _cursorIndexOfIrdcWsAddressBackup = CursorUtil.getColumnIndexOrThrow(_cursor, "irdc_ws_address_backup");
            final int _cursorIndexOfPingValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ping_value");
            final int _cursorIndexOfClusterId = CursorUtil.getColumnIndexOrThrow(_cursor, "cluster_id");
            final int _cursorIndexOfTencentLocalSession = CursorUtil.getColumnIndexOrThrow(_cursor, "tencent_game_local_session");
            final int _cursorIndexOfTencentServerSession = CursorUtil.getColumnIndexOrThrow(_cursor, "tencent_game_server_session");
            final int _cursorIndexOfDispatchName = CursorUtil.getColumnIndexOrThrow(_cursor, "dispatch_name");
            final int _cursorIndexOfDispatchAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "dispatch_address");
            final int _cursorIndexOfDispatchAddressBackUp = CursorUtil.getColumnIndexOrThrow(_cursor, "dispatch_address_bak");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
            final int _cursorIndexOfPass = CursorUtil.getColumnIndexOrThrow(_cursor, "pass");
            final int _cursorIndexOfKaoPuSession = CursorUtil.getColumnIndexOrThrow(_cursor, "kao_pu_session");
            final int _cursorIndexOfKaoPuToken = CursorUtil.getColumnIndexOrThrow(_cursor, "kao_pu_token");
            // The list is sized from getCount. Because of LIMIT 1 that size is 0 or 1.
            final List<CurrentConnectConfigCopy> _result = new ArrayList<CurrentConnectConfigCopy>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each returned row
            // exactly once and stops when no row remains.
            while(_cursor.moveToNext()) {
                final CurrentConnectConfigCopy _item;
                final DispatchData _tmpDispatchData;
                final String _tmpName;
                // Nested objects are rebuilt with the same all-NULL rules as in
                // getCurrentConnectConfig. Any change to the column mapping has to be made in both
                // readers.
                if (_cursor.isNull(_cursorIndexOfDispatchName) && _cursor.isNull(_cursorIndexOfDispatchAddress) && _cursor.isNull(_cursorIndexOfDispatchAddressBackUp)) {
                    _tmpDispatchData = null;
                } else {
                    if (_cursor.isNull(_cursorIndexOfDispatchName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfDispatchName);
                    }
                    final String _tmpDispatchAddress;
                    if (_cursor.isNull(_cursorIndexOfDispatchAddress)) {
                        _tmpDispatchAddress = null;
                    } else {
                        _tmpDispatchAddress = _cursor.getString(_cursorIndexOfDispatchAddress);
                    }
                    final String _tmpDispatchAddressBackUp;
                    if (_cursor.isNull(_cursorIndexOfDispatchAddressBackUp)) {
                        _tmpDispatchAddressBackUp = null;
                    } else {
                        _tmpDispatchAddressBackUp = _cursor.getString(_cursorIndexOfDispatchAddressBackUp);
                    }
                    _tmpDispatchData = new DispatchData(_tmpName,_tmpDispatchAddress,_tmpDispatchAddressBackUp);
                }
                final ExtraInfo _tmpExtraInfo;
                if (_cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfUser) && _cursor.isNull(_cursorIndexOfPass)) {
                    _tmpExtraInfo = null;
                } else {
                    _tmpExtraInfo = new ExtraInfo();
                    if (_cursor.isNull(_cursorIndexOfUrl)) {
                        _tmpExtraInfo.url = null;
                    } else {
                        _tmpExtraInfo.url = _cursor.getString(_cursorIndexOfUrl);
                    }
                    if (_cursor.isNull(_cursorIndexOfUser)) {
                        _tmpExtraInfo.user = null;
                    } else {
                        _tmpExtraInfo.user = _cursor.getString(_cursorIndexOfUser);
                    }
                    if (_cursor.isNull(_cursorIndexOfPass)) {
                        _tmpExtraInfo.pass = null;
                    } else {
                        _tmpExtraInfo.pass = _cursor.getString(_cursorIndexOfPass);
                    }
                }
                final KaoPuCloudExtra _tmpKaoPuCloudExtra;
                if (_cursor.isNull(_cursorIndexOfKaoPuSession) && _cursor.isNull(_cursorIndexOfKaoPuToken)) {
                    _tmpKaoPuCloudExtra = null;
                } else {
                    _tmpKaoPuCloudExtra = new KaoPuCloudExtra();
                    if (_cursor.isNull(_cursorIndexOfKaoPuSession)) {
                        _tmpKaoPuCloudExtra.setKaoPuSession(null);
                    } else {
                        _tmpKaoPuCloudExtra.setKaoPuSession(_cursor.getString(_cursorIndexOfKaoPuSession));
                    }
                    if (_cursor.isNull(_cursorIndexOfKaoPuToken)) {
                        _tmpKaoPuCloudExtra.setKaoPuToken(null);
                    } else {
                        _tmpKaoPuCloudExtra.setKaoPuToken(_cursor.getString(_cursorIndexOfKaoPuToken));
                    }
                }
                // A fresh object is built for each row, with the same getter-to-column mapping as
                // the single-row reader. That includes business mapping to state and the boolean
                // columns being tested for non-zero.
                _item = new CurrentConnectConfigCopy();
                _item.setConnectKey(_cursor.getInt(_cursorIndexOfId));
                _item.setPlatformType(__PlatformType_stringToEnum(_cursor.getString(_cursorIndexOfPlatformType)));
                _item.setGameId(_cursor.getInt(_cursorIndexOfGameId));
                _item.setServerConfigId(_cursor.getInt(_cursorIndexOfServerConfigId));
                _item.setServerRoomId(_cursor.getInt(_cursorIndexOfServerRoomId));
                final boolean _tmpIsReconnect;
                _tmpIsReconnect = _cursor.getInt(_cursorIndexOfIsReconnect) != 0;
                _item.setReconnect(_tmpIsReconnect);
                final boolean _tmpIsQueue;
                _tmpIsQueue = _cursor.getInt(_cursorIndexOfIsQueue) != 0;
                _item.setQueue(_tmpIsQueue);
                _item.setStartQueueTime(_cursor.getLong(_cursorIndexOfStartQueueTime));
                _item.setFinishQueueTime(_cursor.getLong(_cursorIndexOfFinishQueueTime));
                _item.setState(_cursor.getInt(_cursorIndexOfState));
                if (_cursor.isNull(_cursorIndexOfDeviceHostName)) {
                    _item.setDeviceHostName(null);
                } else {
                    _item.setDeviceHostName(_cursor.getString(_cursorIndexOfDeviceHostName));
                }
                if (_cursor.isNull(_cursorIndexOfWebrtcAddress)) {
                    _item.setWebrtcAddress(null);
                } else {
                    _item.setWebrtcAddress(_cursor.getString(_cursorIndexOfWebrtcAddress));
                }
                if (_cursor.isNull(_cursorIndexOfWebrtcAddressBackup)) {
                    _item.setWebrtcAddressBackup(null);
                } else {
                    _item.setWebrtcAddressBackup(_cursor.getString(_cursorIndexOfWebrtcAddressBackup));
                }
                if (_cursor.isNull(_cursorIndexOfIrdcWsAddress)) {
                    _item.setIrdcWsAddress(null);
                } else {
                    _item.setIrdcWsAddress(_cursor.getString(_cursorIndexOfIrdcWsAddress));
                }
                if (_cursor.isNull(_cursorIndexOfIrdcWsAddressBackup)) {
                    _item.setIrdcWsAddressBackup(null);
                } else {
                    _item.setIrdcWsAddressBackup(_cursor.getString(_cursorIndexOfIrdcWsAddressBackup));
                }
                _item.setPingValue(_cursor.getFloat(_cursorIndexOfPingValue));
                _item.setClusterId(_cursor.getInt(_cursorIndexOfClusterId));
                if (_cursor.isNull(_cursorIndexOfTencentLocalSession)) {
                    _item.setTencentLocalSession(null);
                } else {
                    _item.setTencentLocalSession(_cursor.getString(_cursorIndexOfTencentLocalSession));
                }
                if (_cursor.isNull(_cursorIndexOfTencentServerSession)) {
                    _item.setTencentServerSession(null);
                } else {
                    _item.setTencentServerSession(_cursor.getString(_cursorIndexOfTencentServerSession));
                }
                _item.setDispatchData(_tmpDispatchData);
                _item.setExtraInfo(_tmpExtraInfo);
                _item.setKaoPuCloudExtra(_tmpKaoPuCloudExtra);
                // Each finished row is added to the list. The list is returned only after the loop
                // has ended and before the finally block closes the cursor.
                _result.add(_item);
            }
            return _result;
        } finally {
            // Cleanup matches the other readers: the cursor is closed and the query object
            // released, whether the loop finished or threw.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public SpareadGame getSpareadGameWithDetail() {
        final String _sql = "SELECT * FROM current_connect_config_copy inner JOIN game_detail ON game_detail.game_id = current_connect_config_copy.game_id LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // The cursor carries the columns of both tables, because the query uses SELECT * across
        // the join.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "game_id");
            // Both tables have a game_id column, and both lookups use the same name. Because the
            // join requires the two values to be equal, whichever column the lookup lands on gives
            // the same number.
            final int _cursorIndexOfGameId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "game_id");
            // The remaining indices refer to game_detail columns. The names must match the table
            // exactly, including the mix of camelCase names and snake_case names such as
            // handle_id, config_url and clear_time. A single mismatch makes getColumnIndexOrThrow
            // fail for the whole call.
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
            final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
            final int _cursorIndexOfKeyBoardId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyBoardId");
            final int _cursorIndexOfKeyWord = CursorUtil.getColumnIndexOrThrow(_cursor, "keyWord");
            final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
            final int _cursorIndexOfLogoDetail1 = CursorUtil.getColumnIndexOrThrow(_cursor, "logoDetail");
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
            // Only the first joined row is used, which fits the LIMIT 1 in the query.
            if(_cursor.moveToFirst()) {
                final int _tmpGameId;
                _tmpGameId = _cursor.getInt(_cursorIndexOfGameId);
                final int _tmpGameId_1;
                _tmpGameId_1 = _cursor.getInt(_cursorIndexOfGameId_1);
                final List<AppTool> _tmpAppTools;
                final String _tmp;
                // A NULL appTools column is passed to the converter as null. What fromJson returns
                // for null is up to the converter.
                if (_cursor.isNull(_cursorIndexOfAppTools)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfAppTools);
                }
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
                // The gameTags text goes through its converter. A NULL column reaches fromJson as
                // null, just as with appTools.
                _tmpGameTags = __gameTagListConverter.fromJson(_tmp_1);
                final List<GameType> _tmpGameTypes;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfGameTypes)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfGameTypes);
                }
                // The gameTypes text goes through its converter, following the same null hand-off.
                _tmpGameTypes = __gameTypeListConverter.fromJson(_tmp_2);
                final int _tmpScreenWidth;
                // Screen size and the other int columns are read without a NULL test, so a NULL
                // value becomes 0.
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
                final String _tmpLogoDetail1;
                if (_cursor.isNull(_cursorIndexOfLogoDetail1)) {
                    _tmpLogoDetail1 = null;
                } else {
                    _tmpLogoDetail1 = _cursor.getString(_cursorIndexOfLogoDetail1);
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
                // status is a plain int, so a NULL status reads as 0 and cannot be told apart from
                // a stored 0.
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
                // vpnSwitch has three states, unlike the int flags around it. NULL stays null, 0
                // becomes false, and any other number becomes true; for example, 5 gives true.
                final Boolean _tmpVpnSwitch;
                final Integer _tmp_3;
                if (_cursor.isNull(_cursorIndexOfVpnSwitch)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getInt(_cursorIndexOfVpnSwitch);
                }
                if (_tmp_3 == null) {
                    _tmpVpnSwitch = null;
                } else {
                    _tmpVpnSwitch = _tmp_3 != 0;
                }
                // vpnAutoSwitch uses the same three-state mapping as vpnSwitch: NULL gives null, 0
                // gives false, and non-zero gives true.
                final Boolean _tmpVpnAutoSwitch;
                final Integer _tmp_4;
                if (_cursor.isNull(_cursorIndexOfVpnAutoSwitch)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getInt(_cursorIndexOfVpnAutoSwitch);
                }
                if (_tmp_4 == null) {
                    _tmpVpnAutoSwitch = null;
                } else {
                    _tmpVpnAutoSwitch = _tmp_4 != 0;
                }
                final int _tmpHandleId;
                _tmpHandleId = _cursor.getInt(_cursorIndexOfHandleId);
                final int _tmpKeyKind;
                _tmpKeyKind = _cursor.getInt(_cursorIndexOfKeyKind);
                final int _tmpAssistantSwitch;
                // The switch, sort and archive columns from here on are plain ints. NULL reads as
                // 0, so callers see 0 both for an explicit 0 and for a missing value.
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
                // reCommandRate is the only column here read with getDouble. A NULL value reads as
                // 0.0.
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
                final String _tmpConfigUrl;
                if (_cursor.isNull(_cursorIndexOfConfigUrl)) {
                    _tmpConfigUrl = null;
                } else {
                    _tmpConfigUrl = _cursor.getString(_cursorIndexOfConfigUrl);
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
                // The arguments are positional, 68 of them, and must follow the SpareadGame
                // constructor's order. Swapping two String or two int arguments would still
                // compile but would put values into the wrong fields. No column from the
                // connection configuration other than game_id reaches the result.
                _result = new SpareadGame(_tmpGameId,_tmpAppTools,_tmpConfigId,_tmpCreatedAt,_tmpDeletedAt,_tmpUpdatedAt,_tmpGameArchivePaths,_tmpGameIntroduction1,_tmpGameIntroduction2,_tmpGamePath,_tmpScore,_tmpGameTags,_tmpGameTypes,_tmpScreenWidth,_tmpScreenHeight,_tmpIndex,_tmpKeyBoardId,_tmpKeyWord,_tmpLogo,_tmpLogoDetail1,_tmpLogoDetail2,_tmpLogoDetail3,_tmpName,_tmpStatus,_tmpAndroidQQNumber,_tmpAndroidQQLink,_tmpHighConfigAreaFlag,_tmpDisplayModel,_tmpGamePlatformType,_tmpAndroidApkDownloadUrl,_tmpAndroidApkName,_tmpServerList,_tmpVpnSwitch,_tmpVpnAutoSwitch,_tmpHandleId,_tmpKeyKind,_tmpAssistantSwitch,_tmpNoAccountSwitch,_tmpAccountSwitch,_tmpNoAccountPath,_tmpAccountPath,_tmpAssistantPath,_tmpNoAccountSort,_tmpAccountSort,_tmpAssistantSort,_tmpOpenAssistantArchive,_tmpOpenAccountArchive,_tmpOpenNoAccountArchive,_tmpTencentGameId,_tmpTencentSwitch,_tmpPhoneGameConfigType,_tmpBounceSwitch,_tmpBounceTitle,_tmpBounceText,_tmpPicVertical,_tmpAwardsImageUrl,_tmpAppChannel,_tmpPlayerNum,_tmpReCommandRate,_tmpScoreNumber,_tmpPusherName,_tmpPusherImage,_tmpConfigUrl,_tmpPeration,_tmpStorage,_tmpStorageEnter,_tmpStorageUrl,_tmpClearTime);
            } else {
                _result = null;
            }
            // Either the built SpareadGame or null is returned before the finally block closes the
            // cursor and releases the query.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Maps each of the eight PlatformType constants to its own name, and null to null. The default
    // branch throws for any constant added to the enum but not listed here. Both binders call this
    // only after checking for null.
    private String __PlatformType_enumToString(final PlatformType _value) {
        if (_value == null) {
            return null;
        }
        switch (_value) {
            case UN_KNOW: return "UN_KNOW";
            case BUKA_CLOUD_PC: return "BUKA_CLOUD_PC";
            case BUKA_CLOUD_GAME: return "BUKA_CLOUD_GAME";
            case TENCENT_CLOUD_GAME: return "TENCENT_CLOUD_GAME";
            case TENCENT_PHONE_GAME: return "TENCENT_PHONE_GAME";
            case EASY_PLAYER_CLOUD_GAME: return "EASY_PLAYER_CLOUD_GAME";
            case KAO_PU_PLAYER_CLOUD_GAME: return "KAO_PU_PLAYER_CLOUD_GAME";
            case DIS_PATCH_CENTER: return "DIS_PATCH_CENTER";
            // Reaching this branch means the enum has a constant the switch does not list. An
            // insert or update of such a value fails before any row is written, and its
            // transaction is rolled back.
            default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
        }
    }

    // Turns stored text back into a PlatformType by exact, case-sensitive match. "BUKA_CLOUD_PC"
    // maps to that constant, while "buka_cloud_pc" or a name absent from this switch throws
    // IllegalArgumentException. Renaming a constant would therefore make existing rows unreadable.
    private PlatformType __PlatformType_stringToEnum(final String _value) {
        if (_value == null) {
            return null;
        }
        switch (_value) {
            case "UN_KNOW": return PlatformType.UN_KNOW;
            case "BUKA_CLOUD_PC": return PlatformType.BUKA_CLOUD_PC;
            case "BUKA_CLOUD_GAME": return PlatformType.BUKA_CLOUD_GAME;
            case "TENCENT_CLOUD_GAME": return PlatformType.TENCENT_CLOUD_GAME;
            case "TENCENT_PHONE_GAME": return PlatformType.TENCENT_PHONE_GAME;
            case "EASY_PLAYER_CLOUD_GAME": return PlatformType.EASY_PLAYER_CLOUD_GAME;
            case "KAO_PU_PLAYER_CLOUD_GAME": return PlatformType.KAO_PU_PLAYER_CLOUD_GAME;
            case "DIS_PATCH_CENTER": return PlatformType.DIS_PATCH_CENTER;
            default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
    }

    // Reports that Room has to supply no external type converters for this DAO. The three list
    // converters it uses are instantiated directly as fields.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
