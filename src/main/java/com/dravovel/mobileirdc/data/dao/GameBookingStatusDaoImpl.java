/*
 * Runs Room's SQL for the booking_status_data rows of GameBookingStatusBean. Each write method
 * (insert, update and both deletes) runs in its own transaction, which commits only if the
 * statement finishes and otherwise rolls back in endTransaction. Each write with a fixed query
 * reuses one compiled statement, acquired before use and released in finally. Reads map cursor
 * columns by name into beans, and close the cursor and release the query even when mapping throws.
 * Every method blocks and starts with Room's assertNotSuspendingTransaction check.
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

import com.dravovel.mobileirdc.data.model.bean.GameBookingStatusBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the booking_status_data table. The key is the generated id; rows are found by
 * game_id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GameBookingStatusDaoImpl implements GameBookingStatusDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<GameBookingStatusBean> __insertionAdapterOfGameBookingStatusBean;

    // A shared statement can hand back the same compiled statement on the next acquire, so each
    // use must release it.
    private final SharedSQLiteStatement __preparedStmtOfUpdateBookingStatus;

    private final SharedSQLiteStatement __preparedStmtOfDelete;

    private final SharedSQLiteStatement __preparedStmtOfDelete_1;

    public GameBookingStatusDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfGameBookingStatusBean = new EntityInsertionAdapter<GameBookingStatusBean>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite generates a new key for a new
                // bean. A non-zero id together with OR REPLACE overwrites the row that has that
                // key. For example, id 0 adds a row, and id 7 replaces row 7.
                return "INSERT OR REPLACE INTO `booking_status_data` (`id`,`game_id`,`game_name`,`status`,`actual_num`,`virtual_num`,`on_line_time`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, GameBookingStatusBean value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getGame_id());
                if (value.getGame_name() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getGame_name());
                }
                stmt.bindLong(4, value.getStatus());
                stmt.bindLong(5, value.getActual_num());
                stmt.bindLong(6, value.getVirtual_num());
                if (value.getOn_line_time() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getOn_line_time());
                }
            }
        };
        this.__preparedStmtOfUpdateBookingStatus = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Only status and virtual_num change. If no row has the game id, nothing changes
                // and no error is raised.
                return "UPDATE booking_status_data SET status = ?  , virtual_num = ? WHERE game_id = ?";
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Empties the whole table.
                return "delete from booking_status_data";
            }
        };
        this.__preparedStmtOfDelete_1 = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "delete from booking_status_data where game_id = ?";
            }
        };
    }

    @Override
    public void insert(final GameBookingStatusBean bean) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally
            // rolls the insert back.
            __insertionAdapterOfGameBookingStatusBean.insert(bean);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final List<GameBookingStatusBean> beans) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list goes in one transaction, so a failure partway rolls back the rows
            // already written.
            __insertionAdapterOfGameBookingStatusBean.insert(beans);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateBookingStatus(final int status, final int num, final int gameId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBookingStatus.acquire();
        // The bind order follows the SQL: status, then num into virtual_num, then the game id in
        // the WHERE clause.
        _stmt.bindLong(1, status);
        _stmt.bindLong(2, num);
        _stmt.bindLong(3, gameId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // The statement is released only after the transaction ends, and it is released
            // whether or not the update threw.
            __preparedStmtOfUpdateBookingStatus.release(_stmt);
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
    public void delete(final int gameId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_1.acquire();
        // Every row with this game id is removed; an id with no rows removes nothing.
        _stmt.bindLong(1, gameId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDelete_1.release(_stmt);
        }
    }

    @Override
    public GameBookingStatusBean getBookingStatusByGameId(final int gameId) {
        final String _sql = "select * from booking_status_data where game_id = ?";
        // The query is taken from Room's pool with one argument slot and goes back in finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, gameId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // getColumnIndexOrThrow throws if the table lacks a column, before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "game_id");
            final int _cursorIndexOfGameName = CursorUtil.getColumnIndexOrThrow(_cursor, "game_name");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfActualNum = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_num");
            final int _cursorIndexOfVirtualNum = CursorUtil.getColumnIndexOrThrow(_cursor, "virtual_num");
            final int _cursorIndexOfOnLineTime = CursorUtil.getColumnIndexOrThrow(_cursor, "on_line_time");
            final GameBookingStatusBean _result;
            // Only the first matching row becomes the result, and no match gives null. If several
            // rows share the game id, the others are ignored.
            if (_cursor.moveToFirst()) {
                final String _tmpGame_name;
                // NULL text columns stay null in the bean; the int columns are read directly.
                if (_cursor.isNull(_cursorIndexOfGameName)) {
                    _tmpGame_name = null;
                } else {
                    _tmpGame_name = _cursor.getString(_cursorIndexOfGameName);
                }
                final String _tmpOn_line_time;
                if (_cursor.isNull(_cursorIndexOfOnLineTime)) {
                    _tmpOn_line_time = null;
                } else {
                    _tmpOn_line_time = _cursor.getString(_cursorIndexOfOnLineTime);
                }
                // The constructor takes the values in column order: id, game id, name, status,
                // actual, virtual, online time.
                _result = new GameBookingStatusBean(_cursor.getInt(_cursorIndexOfId), _cursor.getInt(_cursorIndexOfGameId), _tmpGame_name,
                        _cursor.getInt(_cursorIndexOfStatus), _cursor.getInt(_cursorIndexOfActualNum), _cursor.getInt(_cursorIndexOfVirtualNum), _tmpOn_line_time);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<GameBookingStatusBean> getAllBookingStatus() {
        final String _sql = "select * from booking_status_data";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "game_id");
            final int _cursorIndexOfGameName = CursorUtil.getColumnIndexOrThrow(_cursor, "game_name");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfActualNum = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_num");
            final int _cursorIndexOfVirtualNum = CursorUtil.getColumnIndexOrThrow(_cursor, "virtual_num");
            final int _cursorIndexOfOnLineTime = CursorUtil.getColumnIndexOrThrow(_cursor, "on_line_time");
            // The list is sized to the row count. An empty table gives an empty list, never null.
            final List<GameBookingStatusBean> _result = new ArrayList<GameBookingStatusBean>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits every row once.
            while (_cursor.moveToNext()) {
                final String _tmpGame_name;
                if (_cursor.isNull(_cursorIndexOfGameName)) {
                    _tmpGame_name = null;
                } else {
                    _tmpGame_name = _cursor.getString(_cursorIndexOfGameName);
                }
                final String _tmpOn_line_time;
                if (_cursor.isNull(_cursorIndexOfOnLineTime)) {
                    _tmpOn_line_time = null;
                } else {
                    _tmpOn_line_time = _cursor.getString(_cursorIndexOfOnLineTime);
                }
                _result.add(new GameBookingStatusBean(_cursor.getInt(_cursorIndexOfId), _cursor.getInt(_cursorIndexOfGameId), _tmpGame_name,
                        _cursor.getInt(_cursorIndexOfStatus), _cursor.getInt(_cursorIndexOfActualNum), _cursor.getInt(_cursorIndexOfVirtualNum), _tmpOn_line_time));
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
