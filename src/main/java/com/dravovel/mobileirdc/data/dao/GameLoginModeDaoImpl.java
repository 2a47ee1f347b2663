/*
 * Runs Room's SQL for the game_login_mode rows of GameLoginModeData, where game_id is text.
 * Inserting returns the row id, the deletes clear either one game's rows or the whole table, and
 * the lookup returns the first row for a game id or null. Each write runs in its own transaction
 * that rolls back if the statement throws, and each shared statement is acquired and released
 * around its use. Every text field can be null both when stored and when read back.
 */
package com.dravovel.mobileirdc.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dravovel.mobileirdc.data.model.bean.db.GameLoginModeData;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the game_login_mode table. The key is the generated _id; rows are found by game_id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GameLoginModeDaoImpl implements GameLoginModeDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<GameLoginModeData> __insertionAdapterOfGameLoginModeData;

    private final SharedSQLiteStatement __preparedStmtOfDeleteGameLoginModeByGameId;

    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public GameLoginModeDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfGameLoginModeData = new EntityInsertionAdapter<GameLoginModeData>(__db) {
            @Override
            public String createQuery() {
                // An _id of 0 becomes NULL through nullif, so SQLite assigns a new key. A non-zero
                // _id replaces the row with that key.
                return "INSERT OR REPLACE INTO `game_login_mode` (`_id`,`game_id`,`login_mode`,`login_mode_type`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, GameLoginModeData value) {
                stmt.bindLong(1, value.getId());
                if (value.getGameId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getGameId());
                }
                if (value.getLoginMode() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getLoginMode());
                }
                if (value.getLoginModeType() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getLoginModeType());
                }
            }
        };
        this.__preparedStmtOfDeleteGameLoginModeByGameId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The upper-case table name still matches game_login_mode, because SQLite ignores
                // case in table names.
                return "DELETE  FROM GAME_LOGIN_MODE where game_id=?";
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE  FROM GAME_LOGIN_MODE";
            }
        };
    }

    @Override
    public long insertGameLoginMode(final GameLoginModeData data) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the row id SQLite reports for the written row; the value is returned only
            // after the transaction is marked successful.
            long _result = __insertionAdapterOfGameLoginModeData.insertAndReturnId(data);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteGameLoginModeByGameId(final String gameId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGameLoginModeByGameId.acquire();
        // A null gameId is bound as NULL. In SQL, game_id = NULL is never true, so the delete
        // removes nothing.
        if (gameId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, gameId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // The statement is released after the transaction ends, even if the delete threw.
            __preparedStmtOfDeleteGameLoginModeByGameId.release(_stmt);
        }
    }

    @Override
    public void delete() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    @Override
    public GameLoginModeData getGameLoginModeByGameId(final String gameId) {
        final String _sql = "SELECT * FROM GAME_LOGIN_MODE  WHERE game_id= ? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // As with the delete, a null gameId matches no row, so the lookup returns null.
        if (gameId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, gameId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each column index is found by name, and a missing column throws before any row is
            // read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "game_id");
            final int _cursorIndexOfLoginMode = CursorUtil.getColumnIndexOrThrow(_cursor, "login_mode");
            final int _cursorIndexOfLoginModeType = CursorUtil.getColumnIndexOrThrow(_cursor, "login_mode_type");
            final GameLoginModeData _result;
            // Only the first matching row is read. If several rows share the game id, the others
            // are ignored.
            if (_cursor.moveToFirst()) {
                // Unlike the booking bean, this object is built with a no-argument constructor and
                // filled through setters.
                _result = new GameLoginModeData();
                _result.setId(_cursor.getLong(_cursorIndexOfId));
                if (_cursor.isNull(_cursorIndexOfGameId)) {
                    _result.setGameId(null);
                } else {
                    _result.setGameId(_cursor.getString(_cursorIndexOfGameId));
                }
                if (_cursor.isNull(_cursorIndexOfLoginMode)) {
                    _result.setLoginMode(null);
                } else {
                    _result.setLoginMode(_cursor.getString(_cursorIndexOfLoginMode));
                }
                if (_cursor.isNull(_cursorIndexOfLoginModeType)) {
                    _result.setLoginModeType(null);
                } else {
                    _result.setLoginModeType(_cursor.getString(_cursorIndexOfLoginModeType));
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Room needs no type converters for this table.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
