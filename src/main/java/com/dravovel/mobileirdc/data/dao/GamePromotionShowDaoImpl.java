/*
 * Stores a set of game ids in game_promotion_show, one int column per row. The constructor
 * compiles four statements against the one RoomDatabase: an insert-or-replace, a same-id update, a
 * delete by id and a delete of every row. Each write calls Room's suspending-transaction guard,
 * then runs inside begin/setTransactionSuccessful/end, so a throw before the success mark rolls
 * the write back. The shared delete statements are acquired per call and released in a finally
 * block. The read borrows a pooled query, maps at most one row and returns the query to the pool.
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

import com.dravovel.mobileirdc.data.model.bean.db.GamePromotionShowData;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the game_promotion_show table, keyed by game id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GamePromotionShowDaoImpl implements GamePromotionShowDao {
    // The database that every adapter and statement below is bound to, and whose transactions wrap
    // each write.
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<GamePromotionShowData> __insertionAdapterOfGamePromotionShowData;

    private final EntityDeletionOrUpdateAdapter<GamePromotionShowData> __updateAdapterOfGamePromotionShowData;

    private final SharedSQLiteStatement __preparedStmtOfDeleteGamePromotionShowByGameId;

    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public GamePromotionShowDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // With INSERT OR REPLACE, a row that conflicts on a unique or primary key is deleted and
        // the new one written, instead of the insert failing.
        this.__insertionAdapterOfGamePromotionShowData = new EntityInsertionAdapter<GamePromotionShowData>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `game_promotion_show` (`game_id`) VALUES (?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, GamePromotionShowData value) {
                stmt.bindLong(1, value.getGameId());
            }
        };
        // The same game id is bound as both the new value and the match. An update therefore
        // rewrites a row's only column with itself. An id with no row changes nothing, and no row
        // is added.
        this.__updateAdapterOfGamePromotionShowData = new EntityDeletionOrUpdateAdapter<GamePromotionShowData>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `game_promotion_show` SET `game_id` = ? WHERE `game_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, GamePromotionShowData value) {
                stmt.bindLong(1, value.getGameId());
                stmt.bindLong(2, value.getGameId());
            }
        };
        // The upper-case table name still finds game_promotion_show, because SQLite table names
        // are case-insensitive.
        this.__preparedStmtOfDeleteGamePromotionShowByGameId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE  FROM GAME_PROMOTION_SHOW where game_id=?";
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE  FROM GAME_PROMOTION_SHOW";
            }
        };
    }

    @Override
    public long insertGamePromotionShow(final GamePromotionShowData data) {
        // Room's guard against running this blocking call from inside a suspending transaction; it
        // throws instead of going on.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the SQLite rowid of the row that was written.
            long _result = __insertionAdapterOfGamePromotionShowData.insertAndReturnId(data);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // endTransaction commits only if setTransactionSuccessful ran. A throw in between
            // skips that call and rolls the insert back.
            __db.endTransaction();
        }
    }

    @Override
    public void updateGamePromotionShow(final GamePromotionShowData data) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns how many rows changed; this method drops that count.
            __updateAdapterOfGamePromotionShowData.handle(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteGamePromotionShowByGameId(final int gameId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGamePromotionShowByGameId.acquire();
        // The id is bound before the transaction starts. This is fine because the acquired
        // statement belongs to this call until it is released.
        _stmt.bindLong(1, gameId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Releasing in the finally block hands the compiled statement back for reuse, even
            // when the delete throws.
            __preparedStmtOfDeleteGamePromotionShowByGameId.release(_stmt);
        }
    }

    // Empties the whole table, since its statement has no WHERE clause. On an already empty table
    // nothing changes.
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
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    @Override
    public GamePromotionShowData getGamePromotionShowByGameId(final int gameId) {
        final String _sql = "SELECT * FROM GAME_PROMOTION_SHOW  WHERE game_id= ? ";
        // Borrows a pooled query with one bind slot; the release in the finally block returns it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, gameId);
        __db.assertNotSuspendingTransaction();
        // false means the cursor is used as returned rather than copied; null means no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Throws IllegalArgumentException if the result has no game_id column.
            final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "game_id");
            final GamePromotionShowData _result;
            // Only the first row is read. For an id never inserted, say 7, no row comes back and
            // the method returns null.
            if (_cursor.moveToFirst()) {
                _result = new GamePromotionShowData();
                _result.setGameId(_cursor.getInt(_cursorIndexOfGameId));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Empty because the only column binds as a plain integer, so no type converter is needed.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
