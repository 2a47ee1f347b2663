/*
 * Stores and reads rows of the game_feedback table, each an _id and a game_id string, through a
 * RoomDatabase. The constructor builds one insertion adapter and two shared delete statements;
 * Room compiles each of them once and reuses it through acquire and release. Every write runs
 * inside a transaction that is marked successful only after the statement has finished, so an
 * exception makes endTransaction roll the transaction back. Lookups and deletes match on game_id
 * alone.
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

import com.dravovel.mobileirdc.data.model.bean.db.GameFeedbackData;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GameFeedbackDaoImpl implements GameFeedbackDao {
    // Every statement and transaction in this class runs against this database, and the adapter
    // and statements below are bound to it.
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<GameFeedbackData> __insertionAdapterOfGameFeedbackData;

    private final SharedSQLiteStatement __preparedStmtOfDeleteGameFeedbackData;

    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public GameFeedbackDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfGameFeedbackData = new EntityInsertionAdapter<GameFeedbackData>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE replaces a row that clashes on a key instead of failing.
                // nullif turns an id of 0 into NULL, so an entity with id 5 binds 5, and one whose
                // id is still 0 binds NULL for _id.
                return "INSERT OR REPLACE INTO `game_feedback` (`_id`,`game_id`) VALUES (nullif(?, 0),?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, GameFeedbackData value) {
                statement.bindLong(1, value.getId());
                if (value.getGameId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getGameId());
                }
            }
        };
        this.__preparedStmtOfDeleteGameFeedbackData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE  FROM GAME_FEEDBACK where game_id=?";
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE  FROM GAME_FEEDBACK";
            }
        };
    }

    @Override
    public long insertGameFeedback(final GameFeedbackData gameFeedbackData) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The row id reported for the inserted or replacing row becomes the method's result
            // once the transaction commits.
            long _result = __insertionAdapterOfGameFeedbackData.insertAndReturnId(gameFeedbackData);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public GameFeedbackData getGameFeedbackByGameId(final String gameId) {
        final String _sql = "SELECT * FROM GAME_FEEDBACK  WHERE game_id= ? ";
        // Borrows a pooled query object sized for one bound argument; the finally block below must
        // release it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null gameId binds NULL, and game_id = NULL is never true in SQL, so a null argument
        // always yields null.
        if (gameId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, gameId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are looked up by name so the read doesn't depend on the column order of
            // SELECT *; a missing column throws.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "game_id");
            final GameFeedbackData _result;
            // Only the first matching row is read, and any further rows with the same game_id are
            // ignored.
            if(_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpGameId;
                if (_cursor.isNull(_cursorIndexOfGameId)) {
                    _tmpGameId = null;
                } else {
                    _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
                }
                _result = new GameFeedbackData();
                _result.setId(_tmpId);
                _result.setGameId(_tmpGameId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the query object goes back to the pool, on both the
            // normal and the exceptional path.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteGameFeedbackByGameId(final String gameId) {
        __db.assertNotSuspendingTransaction();
        // Reuses the compiled delete statement; binding below overwrites the argument left by any
        // earlier call.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGameFeedbackData.acquire();
        int _argIndex = 1;
        if (gameId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, gameId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // As in the lookup, a null gameId matches no row, so nothing is deleted.
            __preparedStmtOfDeleteGameFeedbackData.release(_stmt);
        }
    }

    @Override
    public void delete() {
        __db.assertNotSuspendingTransaction();
        // Clears every row of game_feedback in one transaction; an empty table finishes without
        // error.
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

    // Both columns map directly to a long and a String, so no type converters are needed.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
