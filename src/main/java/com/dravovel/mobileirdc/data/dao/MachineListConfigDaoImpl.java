/*
 * Stores and reads machine list configuration rows in the server_machine_config table through
 * Room. The constructor builds two statement adapters that share one column order: config_id,
 * vip_cost, normal_cost, config_name, environment, home_intrd, title_context. One adapter does
 * insert-or-replace and the other does an update keyed by config_id. The title-context list is
 * kept in one text column through the shared converter. Writes run in a transaction that commits
 * only when the adapter call returns normally, while the lookup by id reads at most one row and
 * builds a new MachineListConfig from it.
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

import com.dravovel.mobileirdc.data.model.bean.TitleContext;
import com.dravovel.mobileirdc.data.model.bean.db.MachineListConfig;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MachineListConfigDaoImpl implements MachineListConfigDao {
    // Owns the connection and transactions; both adapters are built on it and every method opens
    // its statements or transactions through it.
    private final RoomDatabase __db;

    // Writes whole rows with INSERT OR REPLACE, so a row whose key conflicts with the new one is
    // replaced rather than raising an error.
    private final EntityInsertionAdapter<MachineListConfig> __insertionAdapterOfServerMachineConfig;

    // Rewrites every column of the row matched by config_id; a config whose id matches no row
    // leaves the table unchanged without failing.
    private final EntityDeletionOrUpdateAdapter<MachineListConfig> __updateAdapterOfServerMachineConfig;

    // One converter instance serves the insert, update and read paths, so text written by toJson
    // is read back by the matching fromJson.
    private final data.db.TitleContextConverter titleContextConverter = new data.db.TitleContextConverter();

    public MachineListConfigDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfServerMachineConfig = new EntityInsertionAdapter<MachineListConfig>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `server_machine_config` (`config_id`,`vip_cost`,`normal_cost`,`config_name`,`environment`,`home_intrd`,`title_context`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MachineListConfig value) {
                stmt.bindLong(1, value.getConfigId());
                stmt.bindLong(2, value.getVipCost());
                stmt.bindLong(3, value.getNormalCost());
                if (value.getName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getName());
                }
                stmt.bindLong(5, value.getEnvironment());
                if (value.getHomeIntrd() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getHomeIntrd());
                }
                // The list is turned into text before binding; when toJson yields null,
                // title_context is stored as NULL.
                final String _tmp = titleContextConverter.toJson(value.getTitleContext());
                if (_tmp == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, _tmp);
                }
            }
        };
        this.__updateAdapterOfServerMachineConfig = new EntityDeletionOrUpdateAdapter<MachineListConfig>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `server_machine_config` SET `config_id` = ?,`vip_cost` = ?,`normal_cost` = ?,`config_name` = ?,`environment` = ?,`home_intrd` = ?,`title_context` = ? WHERE `config_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MachineListConfig value) {
                stmt.bindLong(1, value.getConfigId());
                stmt.bindLong(2, value.getVipCost());
                stmt.bindLong(3, value.getNormalCost());
                if (value.getName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getName());
                }
                stmt.bindLong(5, value.getEnvironment());
                if (value.getHomeIntrd() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getHomeIntrd());
                }
                final String _tmp = titleContextConverter.toJson(value.getTitleContext());
                if (_tmp == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, _tmp);
                }
                // Parameter 8 repeats config_id for the WHERE clause, and parameter 1 sets the
                // same value, so an update never moves a row to a different id.
                stmt.bindLong(8, value.getConfigId());
            }
        };
    }

    @Override
    public long[] insertMachineListConfigs(final MachineListConfig... serverMachineConfig) {
        __db.assertNotSuspendingTransaction();
        // All rows go in one transaction; if any insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back the whole batch, so either every given config is
        // stored or none is.
        __db.beginTransaction();
        try {
            // Yields one row id per argument, in argument order; passing two configs gives an
            // array of length two.
            final long[] _result = __insertionAdapterOfServerMachineConfig.insertAndReturnIdsArray(serverMachineConfig);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public MachineListConfig getMachineListConfigById(final int configId) {
        final String _sql = "select * from server_machine_config where config_id = ?";
        // Takes a pooled statement with one argument slot; it is handed back by release in the
        // finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, configId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are resolved before any row is checked, so a missing column throws
            // even when no row matches.
            final int _cursorIndexOfConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "config_id");
            final int _cursorIndexOfVipCost = CursorUtil.getColumnIndexOrThrow(_cursor, "vip_cost");
            final int _cursorIndexOfNormalCost = CursorUtil.getColumnIndexOrThrow(_cursor, "normal_cost");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "config_name");
            final int _cursorIndexOfEnvironment = CursorUtil.getColumnIndexOrThrow(_cursor, "environment");
            final int _cursorIndexOfHomeIntrd = CursorUtil.getColumnIndexOrThrow(_cursor, "home_intrd");
            final int _cursorIndexOfTitleContext = CursorUtil.getColumnIndexOrThrow(_cursor, "title_context");
            final MachineListConfig _result;
            // Only the first row is read; when config_id matches nothing, the method returns null
            // instead of throwing.
            if (_cursor.moveToFirst()) {
                final int _tmpConfigId;
                _tmpConfigId = _cursor.getInt(_cursorIndexOfConfigId);
                final int _tmpVipCost;
                _tmpVipCost = _cursor.getInt(_cursorIndexOfVipCost);
                final int _tmpNormalCost;
                _tmpNormalCost = _cursor.getInt(_cursorIndexOfNormalCost);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final int _tmpEnvironment;
                _tmpEnvironment = _cursor.getInt(_cursorIndexOfEnvironment);
                final String _tmpHomeIntrd;
                if (_cursor.isNull(_cursorIndexOfHomeIntrd)) {
                    _tmpHomeIntrd = null;
                } else {
                    _tmpHomeIntrd = _cursor.getString(_cursorIndexOfHomeIntrd);
                }
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfTitleContext)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfTitleContext);
                }
                final List<TitleContext> _tmpTitleContext;
                // A NULL title_context reaches fromJson as null, and whatever it returns for null
                // becomes the list.
                _tmpTitleContext = titleContextConverter.fromJson(_tmp);
                _result = new MachineListConfig(_tmpConfigId,_tmpVipCost,_tmpNormalCost,_tmpName,_tmpEnvironment,_tmpHomeIntrd,_tmpTitleContext);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the statement run both on normal return and when
            // reading a column throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void update(final MachineListConfig gameStatus) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle runs the update, but its count of changed rows is dropped, so callers can't
            // tell whether a matching row existed.
            __updateAdapterOfServerMachineConfig.handle(gameStatus);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Lists no converter classes to be supplied from outside; the converter this class needs is
    // created by its own field initializer.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
