/*
 * Looks up the most recent queue id stored for a game under one TcgType, taking the row with the
 * highest id.
 */
package com.dravovel.mobileirdc.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.dravovel.mobileirdc.event.TcgType;

/** Room DAO for the queue_record table; the query releases its cursor and statement in a finally block. */
public final class QueueDaoImpl implements QueueDao {
    private final RoomDatabase __db;

    public QueueDaoImpl(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public Integer loadLastQueueId(final TcgType type, final int gameId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
                "SELECT queue_id FROM queue_record WHERE type = ? AND game_id = ? ORDER BY id DESC LIMIT 1", 2);
        // The type is matched by its enum constant name, so rows must store that name as text.
        // Renaming a constant stops older rows from matching.
        _statement.bindString(1, type.name());
        _statement.bindLong(2, gameId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Null both when no row matches and when the matching row's queue_id is NULL.
            return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getInt(0) : null;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
