/*
 * Implements the BeginnerGuideGameDao interface on a Room database, keeping (id, game_id) pairs in
 * the beginner_guide_game table. The constructor builds one insertion adapter and one shared
 * delete statement, and every write method reuses them. Each write runs inside its own
 * transaction, and that transaction commits only if the statement finishes without throwing. The
 * read methods build a pooled RoomSQLiteQuery, map each cursor row into a BeginnerGuideGameData,
 * and close the cursor and release the query in a finally block.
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

import com.dravovel.mobileirdc.data.model.bean.db.BeginnerGuideGameData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BeginnerGuideGameDaoImpl implements BeginnerGuideGameDao {
  /**
   * The one database that every statement, transaction and query in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Compiles the insert SQL once and rebinds it for each entity, so both insert overloads share
   * the same prepared statement.
   */
  private final EntityInsertionAdapter<BeginnerGuideGameData> __insertionAdapterOfBeginnerGuideGameData;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public BeginnerGuideGameDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBeginnerGuideGameData = new EntityInsertionAdapter<BeginnerGuideGameData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `beginner_guide_game` (`id`,`game_id`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BeginnerGuideGameData value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getGameId());
      }
    };
    // SharedSQLiteStatement hands out a single compiled statement through acquire and takes it
    // back through release, so repeated delete calls do not recompile the SQL.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from beginner_guide_game";
        return _query;
      }
    };
  }

  /**
   * No type converters are listed because every column is bound and read as a plain integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final BeginnerGuideGameData beginnerGuideGameData) {
    // Room throws here if the call is made from inside a coroutine-based transaction, where a
    // blocking call like this one is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBeginnerGuideGameData.insert(beginnerGuideGameData);
      // If the insert throws, this line is skipped, so endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<BeginnerGuideGameData> beginnerGuideGameData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes into one transaction, so a failure on any element also rolls back the
      // elements already inserted. An empty list commits an empty transaction.
      __insertionAdapterOfBeginnerGuideGameData.insert(beginnerGuideGameData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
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
      // The statement is released after the transaction ends and inside finally, so it goes back
      // to the pool even when the delete throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<BeginnerGuideGameData> getAll() {
    final String _sql = "SELECT * FROM beginner_guide_game";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument means the cursor is read directly rather than copied into memory first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column lookups throw at once if the table has no such column, before any row is mapped.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "game_id");
      // The list is sized from the row count, so an empty table gives an empty list, not null.
      final List<BeginnerGuideGameData> _result = new ArrayList<BeginnerGuideGameData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BeginnerGuideGameData _item;
        final long id;
        id = _cursor.getLong(_cursorIndexOfId);
        final int gameId;
        // id is read as a long and game_id as an int, matching the BeginnerGuideGameData
        // constructor.
        gameId = _cursor.getInt(_cursorIndexOfGameId);
        _item = new BeginnerGuideGameData(id,gameId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BeginnerGuideGameData> getBeginnerGuideGamesByGameId(final int gameId) {
    // Returns every row with this game_id, possibly several. Example: gameId 5 with rows (1,5) and
    // (2,5) gives two items, in no guaranteed order because there is no ORDER BY.
    final String _sql = "SELECT * FROM beginner_guide_game  WHERE game_id= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, gameId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "game_id");
      final List<BeginnerGuideGameData> _result = new ArrayList<BeginnerGuideGameData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BeginnerGuideGameData _item;
        final long id;
        id = _cursor.getLong(_cursorIndexOfId);
        final int _tmpGameId;
        _tmpGameId = _cursor.getInt(_cursorIndexOfGameId);
        _item = new BeginnerGuideGameData(id,_tmpGameId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
