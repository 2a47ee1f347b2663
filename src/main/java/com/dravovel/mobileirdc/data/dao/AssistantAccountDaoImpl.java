/*
 * Keeps saved game account entries in the assistant_account table through a Room database. The
 * constructor builds an insert adapter, an update adapter and two shared delete statements once
 * against the given database. The write methods run each of these inside its own transaction. The
 * read methods run pooled queries and turn each row into an AssistantAccountData with the same
 * column-by-column mapping. The table is written as assistant_account in some statements and
 * ASSISTANT_ACCOUNT in others, which SQLite treats as one table because identifiers are not case
 * sensitive.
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

import com.dravovel.mobileirdc.data.model.bean.db.AssistantAccountData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AssistantAccountDaoImpl implements AssistantAccountDao {

    // Database that every adapter and statement below is compiled against and every transaction is
    // opened on.
    private final RoomDatabase __db;

    // Writes a whole AssistantAccountData as one row; used only by insertAssistantAccount.
    private final EntityInsertionAdapter<AssistantAccountData> __insertionAdapterOfAssistantAccountData;

    // Rewrites an existing row matched by its _id; used only by updateAssistantAccount.
    private final EntityDeletionOrUpdateAdapter<AssistantAccountData> __updateAdapterOfAssistantAccountData;

    // Shared statement that deletes one row by _id; its single parameter is bound on each call.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAssistantAccount;

    // Shared statement with no parameters that empties the whole table.
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public AssistantAccountDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // INSERT OR REPLACE deletes any row that clashes on a unique or primary key and writes the
        // new one. nullif(?, 0) turns an id of 0 into NULL, so an object with id 0 is inserted
        // with NULL for _id instead of 0. For example, id 0 binds NULL, while id 7 binds 7 and
        // replaces the row already holding _id 7.
        this.__insertionAdapterOfAssistantAccountData = new EntityInsertionAdapter<AssistantAccountData>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `assistant_account` (`_id`,`game_icon`,`game_logo`,`game_id`,`game_name`,`game_account`,`game_password`,`mode_path`,`use_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AssistantAccountData value) {
                // Parameter 1 feeds the nullif above. The string fields bind NULL when their
                // getter returns null, and useTime is a primitive that always binds a number.
                stmt.bindLong(1, value.getId());
                if (value.getGameIcon() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getGameIcon());
                }
                if (value.getGameLogo() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getGameLogo());
                }
                if (value.getGameId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getGameId());
                }
                if (value.getGameName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getGameName());
                }
                if (value.getGameAccount() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getGameAccount());
                }
                if (value.getGamePassword() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getGamePassword());
                }
                if (value.getModePath() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getModePath());
                }
                stmt.bindLong(9, value.getUseTime());
            }
        };
        // UPDATE OR ABORT: a constraint failure stops this statement and undoes its changes before
        // the exception reaches the caller. The WHERE clause uses the object's own id, so an
        // object whose id matches no row changes nothing.
        this.__updateAdapterOfAssistantAccountData = new EntityDeletionOrUpdateAdapter<AssistantAccountData>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `assistant_account` SET `_id` = ?,`game_icon` = ?,`game_logo` = ?,`game_id` = ?,`game_name` = ?,`game_account` = ?,`game_password` = ?,`mode_path` = ?,`use_time` = ? WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AssistantAccountData value) {
                // Parameters 1 to 9 follow the SET list in order. _id is set to the same value it
                // is matched on, so the key itself never changes here.
                stmt.bindLong(1, value.getId());
                if (value.getGameIcon() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getGameIcon());
                }
                if (value.getGameLogo() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getGameLogo());
                }
                if (value.getGameId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getGameId());
                }
                if (value.getGameName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getGameName());
                }
                if (value.getGameAccount() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getGameAccount());
                }
                if (value.getGamePassword() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getGamePassword());
                }
                if (value.getModePath() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getModePath());
                }
                stmt.bindLong(9, value.getUseTime());
                // Parameter 10 is the WHERE _id value; it repeats parameter 1.
                stmt.bindLong(10, value.getId());
            }
        };
        this.__preparedStmtOfDeleteAssistantAccount = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Deletes the one row whose _id equals the bound value; a value that matches no
                // row deletes nothing.
                return "DELETE  FROM ASSISTANT_ACCOUNT where _id=?";
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE  FROM ASSISTANT_ACCOUNT";
            }
        };
    }

    @Override
    public long insertAssistantAccount(final AssistantAccountData data) {
        // Room check that this blocking call is not made while a suspending transaction is active
        // on the database.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // insertAndReturnId gives the row id SQLite reports for the row just written. For an
            // object with id 0 that is the key the database assigned, since nullif sent NULL for
            // _id.
            final long _result = __insertionAdapterOfAssistantAccountData.insertAndReturnId(data);
            // The result is read before the commit mark. If the insert throws,
            // setTransactionSuccessful is skipped and endTransaction in finally rolls the insert
            // back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateAssistantAccount(final AssistantAccountData data) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds the object and runs the UPDATE; its count of changed rows is not passed
            // to the caller.
            __updateAdapterOfAssistantAccountData.handle(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAssistantAccountById(final long id) {
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired and its parameter bound before the transaction opens.
        // Release happens in finally after endTransaction, so the statement is returned even when
        // the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAssistantAccount.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
            // A missing id affects zero rows and raises no error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAssistantAccount.release(_stmt);
        }
    }

    @Override
    public void delete() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        __db.beginTransaction();
        try {
            // Removes every row in the table; on an empty table it changes nothing.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    @Override
    public AssistantAccountData getAssistantAccountById(final long id) {
        final String _sql = "SELECT * FROM ASSISTANT_ACCOUNT  where _id=?";
        // Pooled query with one argument slot; it goes back to the pool in finally after the
        // cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        // The false flag makes the method read the cursor directly instead of copying it into
        // memory first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before any row is read; a missing
            // column throws instead of returning a partly filled object.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfGameIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "game_icon");
            final int _cursorIndexOfGameLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "game_logo");
            final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "game_id");
            final int _cursorIndexOfGameName = CursorUtil.getColumnIndexOrThrow(_cursor, "game_name");
            final int _cursorIndexOfGameAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "game_account");
            final int _cursorIndexOfGamePassword = CursorUtil.getColumnIndexOrThrow(_cursor, "game_password");
            final int _cursorIndexOfModePath = CursorUtil.getColumnIndexOrThrow(_cursor, "mode_path");
            final int _cursorIndexOfUseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "use_time");
            final AssistantAccountData _result;
            // _id is filtered by equality, so at most the first row is read. When nothing matches,
            // the result is null, not an empty object.
            if (_cursor.moveToFirst()) {
                _result = new AssistantAccountData();
                // _id and use_time are read as longs without a null check, while each text column
                // becomes null when the stored value is NULL.
                _result.setId(_cursor.getLong(_cursorIndexOfId));
                final String _tmpGameIcon;
                if (_cursor.isNull(_cursorIndexOfGameIcon)) {
                    _tmpGameIcon = null;
                } else {
                    _tmpGameIcon = _cursor.getString(_cursorIndexOfGameIcon);
                }
                _result.setGameIcon(_tmpGameIcon);
                final String _tmpGameLogo;
                if (_cursor.isNull(_cursorIndexOfGameLogo)) {
                    _tmpGameLogo = null;
                } else {
                    _tmpGameLogo = _cursor.getString(_cursorIndexOfGameLogo);
                }
                _result.setGameLogo(_tmpGameLogo);
                final String _tmpGameId;
                if (_cursor.isNull(_cursorIndexOfGameId)) {
                    _tmpGameId = null;
                } else {
                    _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
                }
                _result.setGameId(_tmpGameId);
                final String _tmpGameName;
                if (_cursor.isNull(_cursorIndexOfGameName)) {
                    _tmpGameName = null;
                } else {
                    _tmpGameName = _cursor.getString(_cursorIndexOfGameName);
                }
                _result.setGameName(_tmpGameName);
                final String _tmpGameAccount;
                if (_cursor.isNull(_cursorIndexOfGameAccount)) {
                    _tmpGameAccount = null;
                } else {
                    _tmpGameAccount = _cursor.getString(_cursorIndexOfGameAccount);
                }
                _result.setGameAccount(_tmpGameAccount);
                final String _tmpGamePassword;
                if (_cursor.isNull(_cursorIndexOfGamePassword)) {
                    _tmpGamePassword = null;
                } else {
                    _tmpGamePassword = _cursor.getString(_cursorIndexOfGamePassword);
                }
                _result.setGamePassword(_tmpGamePassword);
                final String _tmpModePath;
                if (_cursor.isNull(_cursorIndexOfModePath)) {
                    _tmpModePath = null;
                } else {
                    _tmpModePath = _cursor.getString(_cursorIndexOfModePath);
                }
                _result.setModePath(_tmpModePath);
                _result.setUseTime(_cursor.getLong(_cursorIndexOfUseTime));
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
    public List<AssistantAccountData> getAssistantAccountsByGameId(final String gameId) {
        // The query returns the rows for one game, the largest use_time first. For example, stored
        // use_time values 100, 300 and 200 come back in the order 300, 200, 100.
        final String _sql = "SELECT * FROM ASSISTANT_ACCOUNT  WHERE game_id= ? ORDER BY use_time DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null gameId is bound as NULL. In SQL the comparison game_id = NULL is never true, so
        // this case returns an empty list, even for rows whose game_id is NULL.
        if (gameId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, gameId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfGameIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "game_icon");
            final int _cursorIndexOfGameLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "game_logo");
            final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "game_id");
            final int _cursorIndexOfGameName = CursorUtil.getColumnIndexOrThrow(_cursor, "game_name");
            final int _cursorIndexOfGameAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "game_account");
            final int _cursorIndexOfGamePassword = CursorUtil.getColumnIndexOrThrow(_cursor, "game_password");
            final int _cursorIndexOfModePath = CursorUtil.getColumnIndexOrThrow(_cursor, "mode_path");
            final int _cursorIndexOfUseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "use_time");
            // The list is sized from the row count up front, and the loop fills it by one object
            // per row. A query with no matches yields an empty list, never null.
            final List<AssistantAccountData> _result = new ArrayList<AssistantAccountData>(_cursor.getCount());
            // A fresh cursor starts before the first row, so moveToNext visits every row once and
            // stops after the last.
            while (_cursor.moveToNext()) {
                final AssistantAccountData _item;
                _item = new AssistantAccountData();
                // Each row gets its own new object. The mapping below is the same as in
                // getAssistantAccountById, field by field.
                _item.setId(_cursor.getLong(_cursorIndexOfId));
                final String _tmpGameIcon;
                if (_cursor.isNull(_cursorIndexOfGameIcon)) {
                    _tmpGameIcon = null;
                } else {
                    _tmpGameIcon = _cursor.getString(_cursorIndexOfGameIcon);
                }
                _item.setGameIcon(_tmpGameIcon);
                final String _tmpGameLogo;
                if (_cursor.isNull(_cursorIndexOfGameLogo)) {
                    _tmpGameLogo = null;
                } else {
                    _tmpGameLogo = _cursor.getString(_cursorIndexOfGameLogo);
                }
                _item.setGameLogo(_tmpGameLogo);
                final String _tmpGameId;
                if (_cursor.isNull(_cursorIndexOfGameId)) {
                    _tmpGameId = null;
                } else {
                    _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
                }
                _item.setGameId(_tmpGameId);
                final String _tmpGameName;
                if (_cursor.isNull(_cursorIndexOfGameName)) {
                    _tmpGameName = null;
                } else {
                    _tmpGameName = _cursor.getString(_cursorIndexOfGameName);
                }
                _item.setGameName(_tmpGameName);
                final String _tmpGameAccount;
                if (_cursor.isNull(_cursorIndexOfGameAccount)) {
                    _tmpGameAccount = null;
                } else {
                    _tmpGameAccount = _cursor.getString(_cursorIndexOfGameAccount);
                }
                _item.setGameAccount(_tmpGameAccount);
                final String _tmpGamePassword;
                if (_cursor.isNull(_cursorIndexOfGamePassword)) {
                    _tmpGamePassword = null;
                } else {
                    _tmpGamePassword = _cursor.getString(_cursorIndexOfGamePassword);
                }
                _item.setGamePassword(_tmpGamePassword);
                final String _tmpModePath;
                if (_cursor.isNull(_cursorIndexOfModePath)) {
                    _tmpModePath = null;
                } else {
                    _tmpModePath = _cursor.getString(_cursorIndexOfModePath);
                }
                _item.setModePath(_tmpModePath);
                _item.setUseTime(_cursor.getLong(_cursorIndexOfUseTime));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<AssistantAccountData> getAssistantAccountsByUseTime() {
        // Runs the same query as getAllAssistantAccounts. It returns every row with no filter, the
        // largest use_time first; rows with equal use_time have no fixed order.
        final String _sql = " SELECT * FROM ASSISTANT_ACCOUNT ORDER BY use_time DESC";
        // Zero argument slots because the query has no parameters.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfGameIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "game_icon");
            final int _cursorIndexOfGameLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "game_logo");
            final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "game_id");
            final int _cursorIndexOfGameName = CursorUtil.getColumnIndexOrThrow(_cursor, "game_name");
            final int _cursorIndexOfGameAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "game_account");
            final int _cursorIndexOfGamePassword = CursorUtil.getColumnIndexOrThrow(_cursor, "game_password");
            final int _cursorIndexOfModePath = CursorUtil.getColumnIndexOrThrow(_cursor, "mode_path");
            final int _cursorIndexOfUseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "use_time");
            // The list is sized from the row count; an empty table yields an empty list, not null.
            final List<AssistantAccountData> _result = new ArrayList<AssistantAccountData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AssistantAccountData _item;
                _item = new AssistantAccountData();
                // Each row becomes a new AssistantAccountData with the same column mapping as the
                // other read methods: longs for _id and use_time, and null for any NULL text
                // column.
                _item.setId(_cursor.getLong(_cursorIndexOfId));
                final String _tmpGameIcon;
                if (_cursor.isNull(_cursorIndexOfGameIcon)) {
                    _tmpGameIcon = null;
                } else {
                    _tmpGameIcon = _cursor.getString(_cursorIndexOfGameIcon);
                }
                _item.setGameIcon(_tmpGameIcon);
                final String _tmpGameLogo;
                if (_cursor.isNull(_cursorIndexOfGameLogo)) {
                    _tmpGameLogo = null;
                } else {
                    _tmpGameLogo = _cursor.getString(_cursorIndexOfGameLogo);
                }
                _item.setGameLogo(_tmpGameLogo);
                final String _tmpGameId;
                if (_cursor.isNull(_cursorIndexOfGameId)) {
                    _tmpGameId = null;
                } else {
                    _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
                }
                _item.setGameId(_tmpGameId);
                final String _tmpGameName;
                if (_cursor.isNull(_cursorIndexOfGameName)) {
                    _tmpGameName = null;
                } else {
                    _tmpGameName = _cursor.getString(_cursorIndexOfGameName);
                }
                _item.setGameName(_tmpGameName);
                final String _tmpGameAccount;
                if (_cursor.isNull(_cursorIndexOfGameAccount)) {
                    _tmpGameAccount = null;
                } else {
                    _tmpGameAccount = _cursor.getString(_cursorIndexOfGameAccount);
                }
                _item.setGameAccount(_tmpGameAccount);
                final String _tmpGamePassword;
                if (_cursor.isNull(_cursorIndexOfGamePassword)) {
                    _tmpGamePassword = null;
                } else {
                    _tmpGamePassword = _cursor.getString(_cursorIndexOfGamePassword);
                }
                _item.setGamePassword(_tmpGamePassword);
                final String _tmpModePath;
                if (_cursor.isNull(_cursorIndexOfModePath)) {
                    _tmpModePath = null;
                } else {
                    _tmpModePath = _cursor.getString(_cursorIndexOfModePath);
                }
                _item.setModePath(_tmpModePath);
                _item.setUseTime(_cursor.getLong(_cursorIndexOfUseTime));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<AssistantAccountData> getAllAssistantAccounts() {
        // Returns every stored account, the largest use_time first. The statement text matches
        // getAssistantAccountsByUseTime, so both return the same rows in the same order.
        final String _sql = " SELECT * FROM ASSISTANT_ACCOUNT ORDER BY use_time DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Called after the query object is acquired but before the cursor is opened, so a failed
        // check leaves the pooled query unreleased.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfGameIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "game_icon");
            final int _cursorIndexOfGameLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "game_logo");
            final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "game_id");
            final int _cursorIndexOfGameName = CursorUtil.getColumnIndexOrThrow(_cursor, "game_name");
            final int _cursorIndexOfGameAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "game_account");
            final int _cursorIndexOfGamePassword = CursorUtil.getColumnIndexOrThrow(_cursor, "game_password");
            final int _cursorIndexOfModePath = CursorUtil.getColumnIndexOrThrow(_cursor, "mode_path");
            final int _cursorIndexOfUseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "use_time");
            // One object per row is appended in cursor order, which keeps the use_time DESC
            // ordering of the query.
            final List<AssistantAccountData> _result = new ArrayList<AssistantAccountData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AssistantAccountData _item;
                _item = new AssistantAccountData();
                _item.setId(_cursor.getLong(_cursorIndexOfId));
                final String _tmpGameIcon;
                if (_cursor.isNull(_cursorIndexOfGameIcon)) {
                    _tmpGameIcon = null;
                } else {
                    _tmpGameIcon = _cursor.getString(_cursorIndexOfGameIcon);
                }
                _item.setGameIcon(_tmpGameIcon);
                final String _tmpGameLogo;
                if (_cursor.isNull(_cursorIndexOfGameLogo)) {
                    _tmpGameLogo = null;
                } else {
                    _tmpGameLogo = _cursor.getString(_cursorIndexOfGameLogo);
                }
                _item.setGameLogo(_tmpGameLogo);
                final String _tmpGameId;
                if (_cursor.isNull(_cursorIndexOfGameId)) {
                    _tmpGameId = null;
                } else {
                    _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
                }
                _item.setGameId(_tmpGameId);
                final String _tmpGameName;
                if (_cursor.isNull(_cursorIndexOfGameName)) {
                    _tmpGameName = null;
                } else {
                    _tmpGameName = _cursor.getString(_cursorIndexOfGameName);
                }
                _item.setGameName(_tmpGameName);
                final String _tmpGameAccount;
                if (_cursor.isNull(_cursorIndexOfGameAccount)) {
                    _tmpGameAccount = null;
                } else {
                    _tmpGameAccount = _cursor.getString(_cursorIndexOfGameAccount);
                }
                _item.setGameAccount(_tmpGameAccount);
                final String _tmpGamePassword;
                if (_cursor.isNull(_cursorIndexOfGamePassword)) {
                    _tmpGamePassword = null;
                } else {
                    _tmpGamePassword = _cursor.getString(_cursorIndexOfGamePassword);
                }
                _item.setGamePassword(_tmpGamePassword);
                final String _tmpModePath;
                if (_cursor.isNull(_cursorIndexOfModePath)) {
                    _tmpModePath = null;
                } else {
                    _tmpModePath = _cursor.getString(_cursorIndexOfModePath);
                }
                _item.setModePath(_tmpModePath);
                _item.setUseTime(_cursor.getLong(_cursorIndexOfUseTime));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // None of the mapped fields need a custom type converter, so the list is empty.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
