/*
 * Stores and loads modifier configuration rows in modifier_data_config, keyed by an integer id and
 * looked up by connect_id. Insert and update both use Room statement adapters, each call in its
 * own transaction. Both adapters bind connect_id, game_id, is_buy, is_upload, the modifier list as
 * converted text, and id. A lookup by connect_id builds the entity from the first matching row
 * with the five-argument constructor and then sets id on its own.
 */
package com.dravovel.mobileirdc.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dravovel.mobileirdc.data.model.bean.db.ModifierDataConfig;
import com.dravovel.mobileirdc.ui.fragment.Modifier;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ModifierDataConfigDaoImpl implements ModifierDataConfigDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<ModifierDataConfig> __insertionAdapterOfModifierDataConfig;

    // Rewrites every column of the row whose id equals the entity's id; an id that matches no row
    // changes nothing.
    private final EntityDeletionOrUpdateAdapter<ModifierDataConfig> __updateAdapterOfModifierDataConfig;

    // Shared by the insert, update and read paths, so the modifier list is written with toJson and
    // read back with the matching fromJson.
    private final data.db.ModifierConverter modifierConverter = new data.db.ModifierConverter();

    public ModifierDataConfigDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfModifierDataConfig = new EntityInsertionAdapter<ModifierDataConfig>(__db) {
            @Override
            public String createQuery() {
                // an id of 0 becomes NULL so that SQLite assigns a new row id
                return "INSERT OR REPLACE INTO `modifier_data_config` (`connect_id`,`game_id`,`is_buy`,`is_upload`,`modifier`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ModifierDataConfig value) {
                // connect_id may be null and is then stored as NULL.
                if (value.getConnectId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getConnectId());
                }
                stmt.bindLong(2, value.getGameId());
                // is_buy and is_upload are bound as integers and read back with getInt, so any
                // stored number comes back unchanged, not just 0 or 1.
                stmt.bindLong(3, value.isBuy());
                stmt.bindLong(4, value.isUpload());
                final String _tmp = modifierConverter.toJson(value.getModifier());
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp);
                }
                // An id of 7 is stored as given, and an existing row with a conflicting key is
                // replaced under INSERT OR REPLACE.
                stmt.bindLong(6, value.getId());
            }
        };
        this.__updateAdapterOfModifierDataConfig = new EntityDeletionOrUpdateAdapter<ModifierDataConfig>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `modifier_data_config` SET `connect_id` = ?,`game_id` = ?,`is_buy` = ?,`is_upload` = ?,`modifier` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ModifierDataConfig value) {
                if (value.getConnectId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getConnectId());
                }
                stmt.bindLong(2, value.getGameId());
                stmt.bindLong(3, value.isBuy());
                stmt.bindLong(4, value.isUpload());
                final String _tmp = modifierConverter.toJson(value.getModifier());
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp);
                }
                stmt.bindLong(6, value.getId());
                // Parameters 6 and 7 carry the same id, so SET leaves id as it is while WHERE uses
                // it to pick the row.
                stmt.bindLong(7, value.getId());
            }
        };
    }

    @Override
    public void insert(final ModifierDataConfig modifierDataConfig) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The row id SQLite assigns is neither returned nor set on the entity, so an entity
            // inserted with id 0 still holds 0 afterwards; reading it back by connect_id gives the
            // stored id.
            __insertionAdapterOfModifierDataConfig.insert(modifierDataConfig);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateModifierDataConfig(final ModifierDataConfig modifierDataConfig) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The count of changed rows from handle is dropped, so an update that matched no row
            // looks the same to the caller as one that did.
            __updateAdapterOfModifierDataConfig.handle(modifierDataConfig);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public ModifierDataConfig getModifierDataConfigByConnectId(final String connectId) {
        final String _sql = "select * from modifier_data_config where connect_id =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null connectId binds NULL, and connect_id = NULL is never true in SQL, so a null
        // argument returns null even when rows hold a NULL connect_id.
        if (connectId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, connectId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfConnectId = CursorUtil.getColumnIndexOrThrow(_cursor, "connect_id");
            final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "game_id");
            final int _cursorIndexOfBuy = CursorUtil.getColumnIndexOrThrow(_cursor, "is_buy");
            final int _cursorIndexOfUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_upload");
            final int _cursorIndexOfModifier = CursorUtil.getColumnIndexOrThrow(_cursor, "modifier");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final ModifierDataConfig _result;
            // Only the first row is used; with no ORDER BY, the query doesn't fix which row comes
            // first when several share a connect_id.
            if (_cursor.moveToFirst()) {
                final String _tmpConnectId;
                if (_cursor.isNull(_cursorIndexOfConnectId)) {
                    _tmpConnectId = null;
                } else {
                    _tmpConnectId = _cursor.getString(_cursorIndexOfConnectId);
                }
                final int _tmpGameId;
                _tmpGameId = _cursor.getInt(_cursorIndexOfGameId);
                final int _tmpBuy;
                _tmpBuy = _cursor.getInt(_cursorIndexOfBuy);
                final int _tmpUpload;
                _tmpUpload = _cursor.getInt(_cursorIndexOfUpload);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfModifier)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfModifier);
                }
                final List<Modifier> _tmpModifier;
                _tmpModifier = modifierConverter.fromJson(_tmp);
                _result = new ModifierDataConfig(_tmpConnectId,_tmpGameId,_tmpBuy,_tmpUpload,_tmpModifier);
                // id is not a constructor argument, so it is copied onto the new entity
                // afterwards; without this the returned entity would keep whatever id the
                // constructor leaves.
                _result.setId(_cursor.getInt(_cursorIndexOfId));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled statement released whether the row was read or
            // an exception was thrown.
            _cursor.close();
            _statement.release();
        }
    }

    // Lists no converter classes to be supplied from outside; the converter this class needs is
    // created by its own field initializer.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
