/*
 * Reads one play_info_copy record by id, flags a record as uploaded, and clears a game's
 * queue_record rows. Both writes go through one private helper, each handing it a shared statement
 * with a single placeholder. The read borrows a pooled query and maps the row by column name into
 * a PlayInfoCopy.
 */
package com.dravovel.mobileirdc.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dravovel.mobileirdc.data.model.bean.db.PlayInfoCopy;

/**
 * Room DAO for the play_info_copy table (and the queue_record rows it clears). Each write runs in
 * its own transaction, and each query releases its cursor and statement in a finally block.
 */
public final class PlayInfoDaoImpl implements PlayInfoDao {
    private final RoomDatabase __db;

    private final SharedSQLiteStatement __preparedStmtOfUpdatePlayInfoCopy;

    private final SharedSQLiteStatement __preparedStmtOfDeleteQueueId;

    public PlayInfoDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__preparedStmtOfUpdatePlayInfoCopy = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE play_info_copy SET is_upload = 1 WHERE id = ?";
            }
        };
        this.__preparedStmtOfDeleteQueueId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM queue_record WHERE game_id = ?";
            }
        };
    }

    @Override
    public PlayInfoCopy loadPlayInfoCopy(final int key) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM play_info_copy WHERE id = ?", 1);
        _statement.bindLong(1, key);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Returns null before any column lookup when no row has this id; otherwise only the
            // first row is mapped.
            if (!_cursor.moveToFirst()) {
                return null;
            }
            final int _cursorIndexOfVideoQueueId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_queue_id");
            final PlayInfoCopy _result = new PlayInfoCopy();
            _result.setId(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id")));
            // A NULL video_queue_id stays null. id and is_upload are read with getInt directly,
            // and each column is found by name, which throws if it is missing.
            _result.setVideoQueueId(_cursor.isNull(_cursorIndexOfVideoQueueId) ? null : _cursor.getString(_cursorIndexOfVideoQueueId));
            _result.setUpload(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "is_upload")));
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void updatePlayInfoCopy(final int key) {
        // Sets is_upload to 1 for this id. A missing id updates nothing, and repeating the call
        // leaves the flag at 1.
        execute(__preparedStmtOfUpdatePlayInfoCopy, key);
    }

    @Override
    public void deleteQueueId(final int gameId) {
        // Removes every queue_record row for the game, however many there are, including none.
        execute(__preparedStmtOfDeleteQueueId, gameId);
    }

    /**
     * Binds the value at slot 1, so it suits only statements with exactly one placeholder, as both
     * callers' statements have. The release in the finally block returns the statement for reuse
     * even if the write throws.
     */
    private void execute(final SharedSQLiteStatement statement, final int value) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = statement.acquire();
        _stmt.bindLong(1, value);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            statement.release(_stmt);
        }
    }
}
