/*
 * Keeps one speed record per game in mobile_game_speed_data: ids, package, server name, alias,
 * server id, server type and an integer state. The state column drives the flow.
 * updateSpeedGameState sets one game's state, setAllSpeedStatesOff sets every row to 0, and
 * getActiveSpeedGame returns a row whose state is 1. Nothing here limits state 1 to a single row,
 * so a caller that wants one active game has to reset all rows before setting one. Each write runs
 * one reusable statement inside its own transaction. The two lookups map at most one row into a
 * MobileGameSpeedData, or return null.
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

import com.dravovel.mobileirdc.data.model.bean.db.MobileGameSpeedData;

import java.util.Collections;
import java.util.List;

public final class MobileGameSpeedDaoImpl implements MobileGameSpeedDao {
  private final RoomDatabase __db;

  /**
   * Inserts or replaces a whole record. Its seven bound values follow the column list of the
   * INSERT.
   */
  private final EntityInsertionAdapter<MobileGameSpeedData> __insertionAdapterOfMobileGameSpeedData;

  /**
   * Changes only the state column of the row with the given speedGameId.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSpeedGameState;

  /**
   * Sets state to 0 on every row with no WHERE clause. It backs setAllSpeedStatesOff.
   */
  private final SharedSQLiteStatement __preparedStmtOfResetAllState;

  /**
   * Deletes the single speedGameId passed to delete(int).
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Deletes the whole table for the no-argument delete(). The suffix keeps it apart from the by-id
   * statement above.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete_1;

  public MobileGameSpeedDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMobileGameSpeedData = new EntityInsertionAdapter<MobileGameSpeedData>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a record whose key already exists replaces the old row, state included,
        // with the values given.
        return "INSERT OR REPLACE INTO `mobile_game_speed_data` (`speedGameId`,`state`,`speedGamePackageName`,`speedGameServerName`,`speedGameServerAlias`,`speedGameServerId`,`speedGameServerType`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MobileGameSpeedData value) {
        stmt.bindLong(1, value.getSpeedGameId());
        stmt.bindLong(2, value.getState());
        // Each of the three string fields is bound with bindNull when null, because bindString
        // does not take null. The four int fields are bound directly as longs.
        if (value.getSpeedGamePackageName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSpeedGamePackageName());
        }
        if (value.getSpeedGameServerName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSpeedGameServerName());
        }
        if (value.getSpeedGameServerAlias() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSpeedGameServerAlias());
        }
        stmt.bindLong(6, value.getSpeedGameServerId());
        stmt.bindLong(7, value.getSpeedGameServerType());
      }
    };
    this.__preparedStmtOfUpdateSpeedGameState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE mobile_game_speed_data SET state = ? WHERE speedGameId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetAllState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE mobile_game_speed_data SET state = 0";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from mobile_game_speed_data where speedGameId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from mobile_game_speed_data";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final MobileGameSpeedData mobileGameSpeedData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMobileGameSpeedData.insert(mobileGameSpeedData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateSpeedGameState(final int gameId, final int state) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSpeedGameState.acquire();
    int _argIndex = 1;
    // The bind order follows the SQL, not the parameter list: state fills the first placeholder
    // and gameId the second, though the method takes gameId first. Swapping the two would write
    // the id into state.
    _stmt.bindLong(_argIndex, state);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, gameId);
    __db.beginTransaction();
    try {
      // Returns how many rows the UPDATE changed: 0 when no row has that speedGameId. The count is
      // captured before endTransaction and returned after the commit in finally.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSpeedGameState.release(_stmt);
    }
  }

  @Override
  public int setAllSpeedStatesOff() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetAllState.acquire();
    __db.beginTransaction();
    try {
      // The count covers every row in the table, not only rows that were on. Example: three rows,
      // one with state 1, return 3, because SQLite counts each row the UPDATE matches even if the
      // value was already 0.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetAllState.release(_stmt);
    }
  }

  @Override
  public void delete(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // The id is bound before the transaction starts. Deleting an id that is not stored does
    // nothing and raises no error.
    _stmt.bindLong(_argIndex, id);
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
  public void delete() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_1.acquire();
    __db.beginTransaction();
    try {
      // Clears the whole table inside a transaction and discards the number of rows removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement goes back to the pool in finally even if the delete throws.
      __preparedStmtOfDelete_1.release(_stmt);
    }
  }

  @Override
  public MobileGameSpeedData getSpeedGameById(final int id) {
    // limit 1 stops after the first match, so at most one record comes back for an id.
    final String _sql = "select * from mobile_game_speed_data WHERE speedGameId = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All seven column indexes are looked up before reading, and any missing column throws
      // before a row is mapped.
      final int _cursorIndexOfSpeedGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "speedGameId");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfSpeedGamePackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "speedGamePackageName");
      final int _cursorIndexOfSpeedGameServerName = CursorUtil.getColumnIndexOrThrow(_cursor, "speedGameServerName");
      final int _cursorIndexOfSpeedGameServerAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "speedGameServerAlias");
      final int _cursorIndexOfSpeedGameServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "speedGameServerId");
      final int _cursorIndexOfSpeedGameServerType = CursorUtil.getColumnIndexOrThrow(_cursor, "speedGameServerType");
      final MobileGameSpeedData _result;
      // An empty result gives null. Otherwise the one row is copied field by field into a new
      // MobileGameSpeedData.
      if(_cursor.moveToFirst()) {
        final int _tmpSpeedGameId;
        _tmpSpeedGameId = _cursor.getInt(_cursorIndexOfSpeedGameId);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        final String _tmpSpeedGamePackageName;
        // Nullable text columns use isNull so a stored NULL comes back as a Java null. Integer
        // columns are read with getInt directly.
        if (_cursor.isNull(_cursorIndexOfSpeedGamePackageName)) {
          _tmpSpeedGamePackageName = null;
        } else {
          _tmpSpeedGamePackageName = _cursor.getString(_cursorIndexOfSpeedGamePackageName);
        }
        final String _tmpSpeedGameServerName;
        if (_cursor.isNull(_cursorIndexOfSpeedGameServerName)) {
          _tmpSpeedGameServerName = null;
        } else {
          _tmpSpeedGameServerName = _cursor.getString(_cursorIndexOfSpeedGameServerName);
        }
        final String _tmpSpeedGameServerAlias;
        if (_cursor.isNull(_cursorIndexOfSpeedGameServerAlias)) {
          _tmpSpeedGameServerAlias = null;
        } else {
          _tmpSpeedGameServerAlias = _cursor.getString(_cursorIndexOfSpeedGameServerAlias);
        }
        final int _tmpSpeedGameServerId;
        _tmpSpeedGameServerId = _cursor.getInt(_cursorIndexOfSpeedGameServerId);
        final int _tmpSpeedGameServerType;
        _tmpSpeedGameServerType = _cursor.getInt(_cursorIndexOfSpeedGameServerType);
        _result = new MobileGameSpeedData(_tmpSpeedGameId,_tmpState,_tmpSpeedGamePackageName,_tmpSpeedGameServerName,_tmpSpeedGameServerAlias,_tmpSpeedGameServerId,_tmpSpeedGameServerType);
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
  public MobileGameSpeedData getActiveSpeedGame() {
    // With several rows at state 1, which one comes back is not fixed, because there is no ORDER
    // BY.
    final String _sql = "select * from mobile_game_speed_data WHERE state = 1 limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSpeedGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "speedGameId");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfSpeedGamePackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "speedGamePackageName");
      final int _cursorIndexOfSpeedGameServerName = CursorUtil.getColumnIndexOrThrow(_cursor, "speedGameServerName");
      final int _cursorIndexOfSpeedGameServerAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "speedGameServerAlias");
      final int _cursorIndexOfSpeedGameServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "speedGameServerId");
      final int _cursorIndexOfSpeedGameServerType = CursorUtil.getColumnIndexOrThrow(_cursor, "speedGameServerType");
      final MobileGameSpeedData _result;
      // No row at state 1, for example right after setAllSpeedStatesOff, gives null.
      if(_cursor.moveToFirst()) {
        final int _tmpSpeedGameId;
        _tmpSpeedGameId = _cursor.getInt(_cursorIndexOfSpeedGameId);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        final String _tmpSpeedGamePackageName;
        if (_cursor.isNull(_cursorIndexOfSpeedGamePackageName)) {
          _tmpSpeedGamePackageName = null;
        } else {
          _tmpSpeedGamePackageName = _cursor.getString(_cursorIndexOfSpeedGamePackageName);
        }
        final String _tmpSpeedGameServerName;
        if (_cursor.isNull(_cursorIndexOfSpeedGameServerName)) {
          _tmpSpeedGameServerName = null;
        } else {
          _tmpSpeedGameServerName = _cursor.getString(_cursorIndexOfSpeedGameServerName);
        }
        final String _tmpSpeedGameServerAlias;
        if (_cursor.isNull(_cursorIndexOfSpeedGameServerAlias)) {
          _tmpSpeedGameServerAlias = null;
        } else {
          _tmpSpeedGameServerAlias = _cursor.getString(_cursorIndexOfSpeedGameServerAlias);
        }
        final int _tmpSpeedGameServerId;
        _tmpSpeedGameServerId = _cursor.getInt(_cursorIndexOfSpeedGameServerId);
        final int _tmpSpeedGameServerType;
        _tmpSpeedGameServerType = _cursor.getInt(_cursorIndexOfSpeedGameServerType);
        _result = new MobileGameSpeedData(_tmpSpeedGameId,_tmpState,_tmpSpeedGamePackageName,_tmpSpeedGameServerName,_tmpSpeedGameServerAlias,_tmpSpeedGameServerId,_tmpSpeedGameServerType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query is released even when mapping throws, so its pooled slot is not leaked.
      _statement.release();
    }
  }
}
