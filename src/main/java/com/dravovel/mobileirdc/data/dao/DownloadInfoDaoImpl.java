/*
 * Saves and looks up a download URL and a local path for each game in download_info. The
 * constructor builds one insertion adapter, and insert runs it inside a transaction.
 * getDownloadInfoByGameId maps the first row for a game id into a DownloadInfo, or returns null
 * when there is none. Null strings round-trip: a null field is written as SQL NULL and read back
 * as null.
 */
package com.dravovel.mobileirdc.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dravovel.mobileirdc.data.model.bean.db.DownloadInfo;

import java.util.Collections;
import java.util.List;

public final class DownloadInfoDaoImpl implements DownloadInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DownloadInfo> __insertionAdapterOfDownloadInfo;

  public DownloadInfoDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloadInfo = new EntityInsertionAdapter<DownloadInfo>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means inserting a game whose key already exists overwrites its url and path
        // instead of failing.
        return "INSERT OR REPLACE INTO `download_info` (`game_id`,`download_url`,`download_path`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadInfo value) {
        stmt.bindLong(1, value.getGameId());
        // Null fields are bound with bindNull, because SQLite bindString does not take a null
        // value.
        if (value.getDownloadUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDownloadUrl());
        }
        if (value.getDownloadPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDownloadPath());
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final DownloadInfo item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inside the transaction, so a failed write leaves the table as it was.
      __insertionAdapterOfDownloadInfo.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DownloadInfo getDownloadInfoByGameId(final int gameId) {
    final String _sql = "select * from download_info where game_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, gameId);
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly, not copied, and is closed in finally below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "game_id");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "download_url");
      final int _cursorIndexOfDownloadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "download_path");
      final DownloadInfo _result;
      // Only the first matching row is used. With no match the method returns null instead of
      // throwing.
      if(_cursor.moveToFirst()) {
        final int _tmpGameId;
        _tmpGameId = _cursor.getInt(_cursorIndexOfGameId);
        final String _tmpDownloadUrl;
        // isNull is checked first so a NULL column becomes a Java null and not whatever getString
        // returns for it.
        if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
          _tmpDownloadUrl = null;
        } else {
          _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        }
        final String _tmpDownloadPath;
        if (_cursor.isNull(_cursorIndexOfDownloadPath)) {
          _tmpDownloadPath = null;
        } else {
          _tmpDownloadPath = _cursor.getString(_cursorIndexOfDownloadPath);
        }
        _result = new DownloadInfo(_tmpGameId,_tmpDownloadUrl,_tmpDownloadPath);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
