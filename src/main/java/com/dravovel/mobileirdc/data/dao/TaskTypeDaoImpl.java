/*
 * Carries out TaskTypeDao's two queries on task_type_copy: reading one record by id into a
 * TaskTypeCopy, and setting is_upload to 1 on a record. The update statement is compiled once on
 * the shared RoomDatabase and lent out per call. The read borrows a pooled query and returns it
 * when done.
 */
package com.dravovel.mobileirdc.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dravovel.mobileirdc.data.model.bean.db.TaskTypeCopy;

/**
 * Room DAO for the task_type_copy table. The update runs in its own transaction, and the query
 * releases its cursor and statement in a finally block.
 */
public final class TaskTypeDaoImpl implements TaskTypeDao {
    private final RoomDatabase __db;

    private final SharedSQLiteStatement __preparedStmtOfUpdateTaskTypeCopy;

    public TaskTypeDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__preparedStmtOfUpdateTaskTypeCopy = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE task_type_copy SET is_upload = 1 WHERE id = ?";
            }
        };
    }

    @Override
    public TaskTypeCopy getRecordTaskType(final int key) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM task_type_copy WHERE id = ?", 1);
        _statement.bindLong(1, key);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // With no row for this id the method returns null and never looks up a column;
            // otherwise only the first row is mapped.
            if (!_cursor.moveToFirst()) {
                return null;
            }
            final TaskTypeCopy _result = new TaskTypeCopy();
            // Columns are found by name on each read, so a missing id, type or is_upload column
            // throws IllegalArgumentException.
            _result.setId(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id")));
            _result.setType(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "type")));
            _result.setUpload(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "is_upload")));
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void updateTaskTypeCopy(final int key) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTaskTypeCopy.acquire();
        // Binding before beginTransaction is fine, because the acquired statement belongs to this
        // call until it is released.
        _stmt.bindLong(1, key);
        __db.beginTransaction();
        try {
            // An id with no row updates nothing and raises no error; a repeated call leaves
            // is_upload at 1.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateTaskTypeCopy.release(_stmt);
        }
    }
}
