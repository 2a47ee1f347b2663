/*
 * Stores one keyboard mode and keyboard type per game_id in currently_keyboard_mode. Insert,
 * update, delete-by-game and the lookup all match rows on game_id. The constructor prepares an
 * insert adapter, an update adapter and two reusable delete statements. Each write method runs its
 * single statement in its own transaction and, for the shared statements, returns them to the pool
 * in finally. getKeyboardModeByGameId turns the first matching row into a
 * CurrentlyKeyboardModeData and returns null when no row matches.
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

import com.dravovel.mobileirdc.data.model.bean.db.CurrentlyKeyboardModeData;

import java.util.Collections;
import java.util.List;

public final class CurrentlyKeyboardModeDaoImpl implements CurrentlyKeyboardModeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CurrentlyKeyboardModeData> __insertionAdapterOfCurrentlyKeyboardModeData;

  /**
   * An update adapter that rewrites the row found by the entity's own game_id.
   */
  private final EntityDeletionOrUpdateAdapter<CurrentlyKeyboardModeData> __updateAdapterOfCurrentlyKeyboardModeData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteKeyboardModeByGameId;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public CurrentlyKeyboardModeDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCurrentlyKeyboardModeData = new EntityInsertionAdapter<CurrentlyKeyboardModeData>(__db) {
      @Override
      public String createQuery() {
        // On a conflict with a unique key, OR REPLACE deletes the old row and inserts the new one.
        // That lets insertKeyboardMode overwrite the mode already stored for a game.
        return "INSERT OR REPLACE INTO `currently_keyboard_mode` (`game_id`,`keyboard_mode`,`keyboard_type`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CurrentlyKeyboardModeData value) {
        stmt.bindLong(1, value.getGameId());
        stmt.bindLong(2, value.getKeyboardMode());
        stmt.bindLong(3, value.getKeyboardType());
      }
    };
    this.__updateAdapterOfCurrentlyKeyboardModeData = new EntityDeletionOrUpdateAdapter<CurrentlyKeyboardModeData>(__db) {
      @Override
      public String createQuery() {
        // game_id is both a SET value and the WHERE key. A row whose game_id is absent matches
        // nothing and changes nothing without error. OR ABORT makes a constraint failure throw
        // instead of replacing rows.
        return "UPDATE OR ABORT `currently_keyboard_mode` SET `game_id` = ?,`keyboard_mode` = ?,`keyboard_type` = ? WHERE `game_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CurrentlyKeyboardModeData value) {
        stmt.bindLong(1, value.getGameId());
        stmt.bindLong(2, value.getKeyboardMode());
        stmt.bindLong(3, value.getKeyboardType());
        // The fourth placeholder repeats the game id for the WHERE clause, so the value set and
        // the row matched always agree.
        stmt.bindLong(4, value.getGameId());
      }
    };
    this.__preparedStmtOfDeleteKeyboardModeByGameId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite table names ignore case, so CURRENTLY_KEYBOARD_MODE is the same table the
        // adapters write to.
        final String _query = "DELETE  FROM CURRENTLY_KEYBOARD_MODE WHERE game_id= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM CURRENTLY_KEYBOARD_MODE";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insertKeyboardMode(final CurrentlyKeyboardModeData mode) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the SQLite rowid of the inserted row. The value is kept and
      // returned only after the transaction is marked successful.
      long _result = __insertionAdapterOfCurrentlyKeyboardModeData.insertAndReturnId(mode);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateKeyboardMode(final CurrentlyKeyboardModeData mode) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, but the count is dropped here, so callers
      // cannot tell whether a row for that game existed.
      __updateAdapterOfCurrentlyKeyboardModeData.handle(mode);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteKeyboardModeByGameId(final int gameId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteKeyboardModeByGameId.acquire();
    int _argIndex = 1;
    // The argument is bound before the transaction begins. It stays bound on the pooled statement
    // until the next acquire rebinds it.
    _stmt.bindLong(_argIndex, gameId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction in finally, so the statement is returned whether the
      // delete succeeds or throws.
      __preparedStmtOfDeleteKeyboardModeByGameId.release(_stmt);
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in the table. The number of rows removed is not returned.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public CurrentlyKeyboardModeData getKeyboardModeByGameId(final int gameId) {
    final String _sql = "SELECT * FROM CURRENTLY_KEYBOARD_MODE WHERE game_id= ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, gameId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "game_id");
      final int _cursorIndexOfKeyboardMode = CursorUtil.getColumnIndexOrThrow(_cursor, "keyboard_mode");
      final int _cursorIndexOfKeyboardType = CursorUtil.getColumnIndexOrThrow(_cursor, "keyboard_type");
      final CurrentlyKeyboardModeData _result;
      // Only the first row is read: no match gives null, and any extra matching rows are ignored.
      if(_cursor.moveToFirst()) {
        final int _tmpGameId;
        _tmpGameId = _cursor.getInt(_cursorIndexOfGameId);
        final int _tmpKeyboardMode;
        _tmpKeyboardMode = _cursor.getInt(_cursorIndexOfKeyboardMode);
        final int _tmpKeyboardType;
        _tmpKeyboardType = _cursor.getInt(_cursorIndexOfKeyboardType);
        _result = new CurrentlyKeyboardModeData(_tmpGameId,_tmpKeyboardMode,_tmpKeyboardType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released on both the found and not-found paths.
      _cursor.close();
      _statement.release();
    }
  }
}
