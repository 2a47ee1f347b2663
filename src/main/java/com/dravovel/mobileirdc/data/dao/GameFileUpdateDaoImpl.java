/*
 * Reads and writes rows of the game_file_update table, each holding a row id, a game id and an
 * optional show-time string, for the GameFileUpdateDao interface. The constructor builds one
 * insert adapter, one update adapter and two reusable delete statements against the given
 * RoomDatabase. Every write method runs its statement inside its own transaction and marks it
 * successful only after the statement returns, so a thrown exception rolls it back. The single
 * query method binds a game id, maps at most the first matching row onto a GameFileUpdateData, and
 * returns null when nothing matches.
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

import com.dravovel.mobileirdc.data.model.bean.db.GameFileUpdateData;

import java.util.Collections;
import java.util.List;

public final class GameFileUpdateDaoImpl implements GameFileUpdateDao {
    private final RoomDatabase database;

    /**
     * Column order in its query fixes the bind indexes: 1 is _id, 2 is game_id and 3 is show_time.
     */
    private final EntityInsertionAdapter<GameFileUpdateData> insertionAdapter;

    private final EntityDeletionOrUpdateAdapter<GameFileUpdateData> updateAdapter;

    private final SharedSQLiteStatement deleteByGameIdStatement;

    private final SharedSQLiteStatement deleteAllStatement;

    public GameFileUpdateDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<GameFileUpdateData>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL so SQLite picks a fresh rowid. For
                // example, an entity with id 0 and game id 7 gets a new row, while one with id 5
                // replaces whatever row already has _id 5 because of OR REPLACE.
                return "INSERT OR REPLACE INTO `game_file_update` (`_id`,`game_id`,`show_time`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, GameFileUpdateData value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getGameId());
                // A null show time is bound as SQL NULL rather than passed to bindString.
                if (value.getShowTime() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getShowTime());
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<GameFileUpdateData>(__db) {
            @Override
            public String createQuery() {
                // The id is bound twice, once as the new _id value and once in the WHERE clause,
                // so the row keeps its id, and an entity whose id matches no row changes nothing.
                return "UPDATE OR ABORT `game_file_update` SET `_id` = ?,`game_id` = ?,`show_time` = ? WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, GameFileUpdateData value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getGameId());
                if (value.getShowTime() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getShowTime());
                }
                stmt.bindLong(4, value.getId());
            }
        };
        this.deleteByGameIdStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // SQLite table names are case-insensitive, so GAME_FILE_UPDATE names the same
                // table the adapters write to.
                final String _query = "DELETE  FROM GAME_FILE_UPDATE where game_id=?";
                return _query;
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE  FROM GAME_FILE_UPDATE";
                return _query;
            }
        };
    }

    /**
     * Returns an empty list because every column maps straight to a long, int or String and needs
     * no type converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void updateGameFileUpdate(final GameFileUpdateData gameFileUpdateData) {
        // Room's check that this blocking call is not made on a thread inside a suspending
        // transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The affected-row count that handle returns is dropped, so callers cannot tell
            // whether any row was updated.
            updateAdapter.handle(gameFileUpdateData);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public GameFileUpdateData getGameFileUpdateByGameId(final int gameId) {
        // Only the first row is read, so if several rows share a game id the one the cursor yields
        // first wins; with no rows the result stays null.
        final String _sql = "SELECT * FROM GAME_FILE_UPDATE  WHERE game_id= ? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, gameId);
        database.assertNotSuspendingTransaction();
        GameFileUpdateData _result = null;
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Column positions are looked up by name once before reading, and a missing column
            // throws instead of returning -1.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "game_id");
            final int _cursorIndexOfShowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "show_time");
            if (_cursor.moveToFirst()) {
                final GameFileUpdateData _item = new GameFileUpdateData();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpGameId;
                _tmpGameId = _cursor.getInt(_cursorIndexOfGameId);
                _item.setGameId(_tmpGameId);
                final String _tmpShowTime;
                if (_cursor.isNull(_cursorIndexOfShowTime)) {
                    _tmpShowTime = null;
                } else {
                    _tmpShowTime = _cursor.getString(_cursorIndexOfShowTime);
                }
                _item.setShowTime(_tmpShowTime);
                _result = _item;
            }
        } finally {
            // Closing the cursor and releasing the pooled query run even when mapping throws, so
            // neither is left open.
            _cursor.close();
            _statement.release();
        }
        return _result;
    }

    @Override
    public long insertGameFileUpdate(final GameFileUpdateData gameFileUpdateData) {
        long _result = 0L;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The id reported by the insert is returned only after the transaction has been marked
            // successful and ended.
            _result = insertionAdapter.insertAndReturnId(gameFileUpdateData);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return _result;
    }

    @Override
    public void deleteGameFileUpdateByGameId(final int gameId) {
        database.assertNotSuspendingTransaction();
        // The shared statement is acquired and bound, then released in the finally block so later
        // calls can reuse the cached statement.
        final SupportSQLiteStatement _stmt = deleteByGameIdStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, gameId);
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteByGameIdStatement.release(_stmt);
        }
    }

    @Override
    public void delete() {
        database.assertNotSuspendingTransaction();
        // Deletes every row of the table; the statement takes no arguments, so nothing is bound
        // before it executes.
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllStatement.release(_stmt);
        }
    }
}
