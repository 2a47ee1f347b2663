/*
 * Stores and reads advert picture rows in the advert_data table through a Room database. The
 * constructor prepares one insert adapter and one shared delete statement against the database it
 * is given, and insert, delete and getAdvertPicture then use them. Only rows whose idData is 0 are
 * matched by delete and getAdvertPicture. A bean saved with any other idData is written but is
 * never read back or cleared here. Each write runs in its own transaction, and the read returns at
 * most one bean.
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

import com.dravovel.mobileirdc.data.model.bean.AdvertPictureBean;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AdvertDaoImpl implements AdvertPictureDao {

    // Database that every statement below is compiled against and every transaction is opened on.
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<AdvertPictureBean> __insertionAdapterOfAdvertPath;

    private final SharedSQLiteStatement __preparedStmtOfClear;

    public AdvertDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // INSERT OR REPLACE: when a new row clashes with an existing one on a unique or primary
        // key, the old row is deleted and the new one written, so saving the same bean twice
        // leaves one row. The id is bound as given, with no zero-to-null step, so an id of 0 is
        // stored as 0.
        this.__insertionAdapterOfAdvertPath = new EntityInsertionAdapter<AdvertPictureBean>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `advert_data` (`id`,`create_time`,`name`,`position`,`linkUrl`,`picUrl`,`status`,`idData`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AdvertPictureBean value) {
                // Parameter numbers follow the column list in the query above. The string columns
                // bind NULL when their getter returns null, while id, position, status and idData
                // are primitives and always bind a number.
                stmt.bindLong(1, value.getId());
                if (value.getCreate_time() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCreate_time());
                }
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                stmt.bindLong(4, value.getPosition());
                if (value.getLinkUrl() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getLinkUrl());
                }
                if (value.getPicUrl() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getPicUrl());
                }
                stmt.bindLong(7, value.getStatus());
                stmt.bindLong(8, value.getIdData());
            }
        };
        // One compiled delete statement shared across calls; acquire hands it out and release must
        // give it back.
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "delete from advert_data where idData = 0";
            }
        };
    }

    @Override
    public void insert(final AdvertPictureBean advert) {
        // Room check that this blocking call is not made while a suspending transaction is active
        // on the database.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfAdvertPath.insert(advert);
            __db.setTransactionSuccessful();
        } finally {
            // Ending the transaction without setTransactionSuccessful, which is what happens when
            // the insert throws, rolls the write back.
            __db.endTransaction();
        }
    }

    @Override
    public void delete() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released only after the transaction
        // ends, inside finally, so it is returned for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
            // Removes every row with idData 0; when no row matches, nothing changes and no error
            // is raised.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClear.release(_stmt);
        }
    }

    @Override
    public AdvertPictureBean getAdvertPicture() {
        final String _sql = "select * from advert_data where idData = 0";
        // Pooled query object with zero bound arguments; it is released in finally after the
        // cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // The false flag makes the method use the cursor directly instead of copying it into
        // memory first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are found by name, so the column order that select * returns does not
            // matter, and a missing column throws before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "linkUrl");
            final int _cursorIndexOfPicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "picUrl");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfIdData = CursorUtil.getColumnIndexOrThrow(_cursor, "idData");
            final AdvertPictureBean _result;
            // Only the first matching row is used. When several rows have idData 0 the rest are
            // ignored, and when none exist the method returns null.
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpCreate_time;
                if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                    _tmpCreate_time = null;
                } else {
                    _tmpCreate_time = _cursor.getString(_cursorIndexOfCreateTime);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final int _tmpPosition;
                _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                final String _tmpLinkUrl;
                if (_cursor.isNull(_cursorIndexOfLinkUrl)) {
                    _tmpLinkUrl = null;
                } else {
                    _tmpLinkUrl = _cursor.getString(_cursorIndexOfLinkUrl);
                }
                final String _tmpPicUrl;
                if (_cursor.isNull(_cursorIndexOfPicUrl)) {
                    _tmpPicUrl = null;
                } else {
                    _tmpPicUrl = _cursor.getString(_cursorIndexOfPicUrl);
                }
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                _result = new AdvertPictureBean(_tmpId,_tmpCreate_time,_tmpName,_tmpPosition,_tmpLinkUrl,_tmpPicUrl,_tmpStatus);
                // idData is not a constructor argument, so it is set after construction; given the
                // query's filter it is always 0 here.
                _result.setIdData(_cursor.getInt(_cursorIndexOfIdData));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
