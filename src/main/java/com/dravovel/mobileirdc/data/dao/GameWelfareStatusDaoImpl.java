/*
 * Keeps one record per game id in game_welfare_status: a day string and a count, both nullable.
 * Insert replaces a conflicting row, and update rewrites all three columns of the row matching the
 * id. Delete removes one game's row, and the query reads one row back into a GameWelfareStatusData
 * or returns null. Every write runs its statement in a transaction on the shared RoomDatabase, so
 * it commits only if the statement finishes. The delete statement is compiled once and lent out
 * per call.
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

import com.dravovel.mobileirdc.data.model.bean.db.GameWelfareStatusData;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the game_welfare_status table, one row per game id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GameWelfareStatusDaoImpl implements GameWelfareStatusDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<GameWelfareStatusData> __insertionAdapterOfGameWelfareStatusData;

    private final EntityDeletionOrUpdateAdapter<GameWelfareStatusData> __updateAdapterOfGameWelfareStatusData;

    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public GameWelfareStatusDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // With INSERT OR REPLACE, writing a row whose key conflicts with a stored one deletes the
        // old row first, so insert also overwrites.
        this.__insertionAdapterOfGameWelfareStatusData = new EntityInsertionAdapter<GameWelfareStatusData>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `game_welfare_status` (`game_id`,`show_day`,`show_count`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, GameWelfareStatusData value) {
                stmt.bindLong(1, value.getGameId());
                // A null day or count is stored as SQL NULL. Otherwise the count is unboxed from
                // its Integer, so a count of 3 binds as 3.
                if (value.getShowDay() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getShowDay());
                }
                if (value.getShowCount() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getShowCount());
                }
            }
        };
        this.__updateAdapterOfGameWelfareStatusData = new EntityDeletionOrUpdateAdapter<GameWelfareStatusData>(__db) {
            @Override
            public String createQuery() {
                // All three columns are set and the fourth slot repeats the game id as the match.
                // A null day or count in the object therefore clears the stored value, and an id
                // with no row changes nothing.
                return "UPDATE OR ABORT `game_welfare_status` SET `game_id` = ?,`show_day` = ?,`show_count` = ? WHERE `game_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, GameWelfareStatusData value) {
                stmt.bindLong(1, value.getGameId());
                if (value.getShowDay() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getShowDay());
                }
                if (value.getShowCount() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getShowCount());
                }
                // Slot 4 is the WHERE game_id. Because it holds the same id as slot 1, an update
                // never moves a row to another id.
                stmt.bindLong(4, value.getGameId());
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes only the row of the bound game id. When that id has no row, nothing
                // matches and no error is raised.
                return "delete from game_welfare_status where game_id =?";
            }
        };
    }

    @Override
    public void insert(final GameWelfareStatusData data) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // insert discards the rowid, so the caller gets nothing back.
            __insertionAdapterOfGameWelfareStatusData.insert(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final GameWelfareStatusData data) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle runs the UPDATE for this one object; the count of changed rows it yields is
            // not passed on.
            __updateAdapterOfGameWelfareStatusData.handle(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final int gameId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        _stmt.bindLong(1, gameId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released in the finally block so the compiled statement goes back for reuse, even
            // when the delete throws.
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    @Override
    public GameWelfareStatusData getGameWelfareStatusByGameId(final int gameId) {
        final String _sql = "select * from game_welfare_status where game_id =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, gameId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each lookup throws if its column is missing, before any row is read.
            final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "game_id");
            final int _cursorIndexOfShowDay = CursorUtil.getColumnIndexOrThrow(_cursor, "show_day");
            final int _cursorIndexOfShowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "show_count");
            final GameWelfareStatusData _result;
            // Only the first row counts; no row for the id gives null.
            if (_cursor.moveToFirst()) {
                _result = new GameWelfareStatusData();
                _result.setGameId(_cursor.getInt(_cursorIndexOfGameId));
                if (_cursor.isNull(_cursorIndexOfShowDay)) {
                    _result.setShowDay(null);
                } else {
                    _result.setShowDay(_cursor.getString(_cursorIndexOfShowDay));
                }
                // isNull is checked first because getInt on a NULL column reads as 0. Without the
                // check, an unknown count would turn into 0 instead of null.
                if (_cursor.isNull(_cursorIndexOfShowCount)) {
                    _result.setShowCount(null);
                } else {
                    _result.setShowCount(_cursor.getInt(_cursorIndexOfShowCount));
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

    // Empty because every column binds directly as an integer or a string.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
