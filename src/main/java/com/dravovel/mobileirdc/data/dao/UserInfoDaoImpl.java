/*
 * Stores and reads one user-profile record in the user_info table through Room. insert writes
 * every field of a UserInfoData as a single row with INSERT OR REPLACE, and delete removes the row
 * whose userInfoDataId is 0. Three readers fetch that same id-0 row: getUserInfo and
 * getUserInfoOnce run the query at once on the calling thread and return null when the row is
 * absent, while getUserInfoFlow wraps the query in a Flow that re-runs it whenever Room sees a
 * write to user_info. All members share the one RoomDatabase given to the constructor, and the two
 * prebuilt statements are set up there before any method can run. Reads and the delete only touch
 * id 0, so a record inserted with any other userInfoDataId is stored but is neither returned nor
 * deleted here.
 */
package com.dravovel.mobileirdc.data.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dravovel.mobileirdc.data.model.bean.UserInfoData;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for the user_info table, holding every SQL text and every column-to-field mapping in
 * one place. The column list in the insert, the bind positions and the column names read back in
 * all three readers must change together, or values land in the wrong fields.
 */
public final class UserInfoDaoImpl implements UserInfoDao {
  /**
   * The database every method works through: it starts and ends the write transactions, opens the
   * read cursors, and tells the Flow when user_info has been written.
   */
  private final RoomDatabase database;

  /**
   * Built once in the constructor and reused for every insert; it supplies the INSERT text and
   * fills its placeholders from a UserInfoData through bind.
   */
  private final EntityInsertionAdapter<UserInfoData> insertionAdapter;

  /**
   * Reusable compiled DELETE. Each acquire must be matched by a release, as delete does in its
   * finally block, so later calls can take the same statement again.
   */
  private final SharedSQLiteStatement deleteStatement;

  /**
   * Both anonymous adapters get the same database that the readers query. A write made through
   * them therefore reaches the rows the readers see, and it also marks user_info as changed for
   * any collector of getUserInfoFlow.
   */
  public UserInfoDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<UserInfoData>(database) {
      @Override
      public String createQuery() {
        // Thirty-six columns and thirty-six placeholders. A column's place in this list is the
        // index that bind must use: placeholder 1 is `server_time`, 9 is `nick_name` and 36 is
        // `userInfoDataId`. OR REPLACE makes an insert that clashes with an existing row on a
        // unique or primary key overwrite that row instead of failing.
        return "INSERT OR REPLACE INTO `user_info` (`server_time`,`create_time`,`growth_value`,`head_img`,`ip_address`,`login_time`,`my_coin`,`give_coin`,`nick_name`,`phone`,`register_ip`,`used_coin`,`used_sec`,`userId`,`vipLevel`,`newUserCdKeyState`,`noReadMsgCount`,`imAccId`,`imToken`,`cyCount`,`firstPayTime`,`vipIndate`,`name`,`idCard`,`idCardClient`,`freeTime`,`userType`,`freeInDate`,`platform`,`channel`,`age`,`birthday`,`vipResidueTime`,`vipTime`,`card`,`userInfoDataId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 36 in the same order as the column list above. Each string getter
      // that returns null is written as SQL NULL. The numeric getters have no null branch and all
      // go through bindLong, so int values are widened to long before they are stored.
      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfoData value) {
        // Android's bindString does not accept a null value, so every text field takes this
        // two-way form. For example, a record with no server time binds NULL at position 1 instead
        // of calling bindString.
        if (value.getServerTime() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getServerTime());
        }

        if (value.getCreateTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreateTime());
        }
        // Position 3 is `growth_value`, the first numeric column, so it is bound directly with no
        // null check.
        stmt.bindLong(3, value.getGrowthValue());

        if (value.getHeadImg() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHeadImg());
        }

        if (value.getIpAddress() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIpAddress());
        }

        if (value.getLoginTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLoginTime());
        }
        // Positions 7 and 8 are `my_coin` and `give_coin`. Both are numbers, so swapping these two
        // lines would still compile and run, but each value would be stored in the other's column.
        stmt.bindLong(7, value.getMyCoin());
        stmt.bindLong(8, value.getGiveCoin());

        if (value.getNickName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNickName());
        }

        if (value.getPhone() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPhone());
        }

        if (value.getRegisterIp() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRegisterIp());
        }
        stmt.bindLong(12, value.getUsedCoin());
        stmt.bindLong(13, value.getUsedSec());

        // userId is stored as text at position 14 in its own column. It is a different field from
        // userInfoDataId at position 36, which is the only column the queries below filter on.
        if (value.getUserId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUserId());
        }
        // Positions 15 to 17 hold the three numeric fields vipLevel, newUserCdKeyState and
        // noReadMsgCount, in that order.
        stmt.bindLong(15, value.getVipLevel());
        stmt.bindLong(16, value.getNewUserCdKeyState());
        stmt.bindLong(17, value.getNoReadMsgCount());

        if (value.getImAccId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getImAccId());
        }

        if (value.getImToken() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getImToken());
        }
        stmt.bindLong(20, value.getCyCount());

        if (value.getFirstPayTime() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getFirstPayTime());
        }

        if (value.getVipIndate() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getVipIndate());
        }

        if (value.getName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getName());
        }

        if (value.getIdCard() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getIdCard());
        }

        if (value.getIdCardClient() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getIdCardClient());
        }
        // freeTime at position 26 is the one numeric column the readers load with getLong. Every
        // other numeric column comes back through getInt.
        stmt.bindLong(26, value.getFreeTime());
        stmt.bindLong(27, value.getUserType());

        if (value.getFreeInDate() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getFreeInDate());
        }

        if (value.getPlatform() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getPlatform());
        }

        if (value.getChannel() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getChannel());
        }
        // Position 31 is `age`. It is numeric, so it is bound directly with no NULL case.
        stmt.bindLong(31, value.getAge());

        if (value.getBirthday() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getBirthday());
        }
        // Positions 33 and 34 are vipResidueTime and vipTime, both bound as numbers.
        stmt.bindLong(33, value.getVipResidueTime());
        stmt.bindLong(34, value.getVipTime());

        if (value.getCard() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getCard());
        }
        // The key is bound last and taken from the entity itself. An entity whose id is not 0 is
        // stored under that id, and the readers below, which look only for 0, will not return it.
        stmt.bindLong(36, value.getUserInfoDataId());
      }
    };
    // A fixed DELETE with no placeholders, so the same compiled statement can be reused on every
    // call without any rebinding.
    this.deleteStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Removes only the row whose userInfoDataId is 0. If no such row exists, nothing changes
        // and no error is raised.
        final String _query = "delete from user_info where userInfoDataId = 0";
        return _query;
      }
    };
  }

  /**
   * Writes one record inside its own transaction. If insertionAdapter.insert throws,
   * setTransactionSuccessful is skipped, endTransaction in the finally block rolls the write back,
   * and the exception still reaches the caller. So a failed insert commits nothing.
   */
  @Override
  public void insert(final UserInfoData users) {
    // Room check that throws instead of letting this blocking write run inside a suspending
    // transaction it cannot take part in.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // Takes the compiled INSERT, calls bind with this record, executes the statement and gives
      // it back. The row it writes, or the row it replaces, is what the readers return next.
      insertionAdapter.insert(users);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Acquires the shared statement before the transaction starts and releases it only after
   * endTransaction, inside the finally block. A failed delete therefore still rolls back and still
   * returns the statement for reuse.
   */
  @Override
  public void delete() {
    this.database.assertNotSuspendingTransaction();
    // The statement is taken before beginTransaction, so the finally block that ends the
    // transaction can also hand it back.
    final SupportSQLiteStatement _stmt = deleteStatement.acquire();
    this.database.beginTransaction();
    try {
      // executeUpdateDelete returns how many rows were removed, zero or more. The count is dropped
      // here, so a caller cannot tell whether a row with id 0 existed.
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      deleteStatement.release(_stmt);
    }
  }

  /**
   * Blocking read of the id-0 row that returns null when no such row exists. Room's query path
   * refuses to run on the main thread unless the database was built to allow main-thread queries,
   * so this normally runs on a background thread.
   */
  @Override
  public UserInfoData getUserInfo() {
    // select * makes the result depend on the column names looked up below. If a column is missing
    // or renamed in the table, getColumnIndexOrThrow throws before any row is read.
    final String _sql = "select * from user_info where userInfoDataId = 0";
    // Borrows a query object with zero bind arguments from Room's shared pool. It goes back to the
    // pool through release in the finally block, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    // false asks Room not to copy the cursor, and null passes no cancellation signal, so the query
    // cannot be cancelled from outside.
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      // Column indexes are found by name once, before moving to the row. Unlike the positional
      // insert, reading therefore does not depend on the order of columns in the table.
      final int _cursorIndexOfServerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "server_time");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfGrowthValue = CursorUtil.getColumnIndexOrThrow(_cursor, "growth_value");
      final int _cursorIndexOfHeadImg = CursorUtil.getColumnIndexOrThrow(_cursor, "head_img");
      final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ip_address");
      final int _cursorIndexOfLoginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "login_time");
      final int _cursorIndexOfMyCoin = CursorUtil.getColumnIndexOrThrow(_cursor, "my_coin");
      final int _cursorIndexOfGiveCoin = CursorUtil.getColumnIndexOrThrow(_cursor, "give_coin");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfRegisterIp = CursorUtil.getColumnIndexOrThrow(_cursor, "register_ip");
      final int _cursorIndexOfUsedCoin = CursorUtil.getColumnIndexOrThrow(_cursor, "used_coin");
      final int _cursorIndexOfUsedSec = CursorUtil.getColumnIndexOrThrow(_cursor, "used_sec");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfVipLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "vipLevel");
      final int _cursorIndexOfNewUserCdKeyState = CursorUtil.getColumnIndexOrThrow(_cursor, "newUserCdKeyState");
      final int _cursorIndexOfNoReadMsgCount = CursorUtil.getColumnIndexOrThrow(_cursor, "noReadMsgCount");
      final int _cursorIndexOfImAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "imAccId");
      final int _cursorIndexOfImToken = CursorUtil.getColumnIndexOrThrow(_cursor, "imToken");
      final int _cursorIndexOfCyCount = CursorUtil.getColumnIndexOrThrow(_cursor, "cyCount");
      final int _cursorIndexOfFirstPayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "firstPayTime");
      final int _cursorIndexOfVipIndate = CursorUtil.getColumnIndexOrThrow(_cursor, "vipIndate");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIdCard = CursorUtil.getColumnIndexOrThrow(_cursor, "idCard");
      final int _cursorIndexOfIdCardClient = CursorUtil.getColumnIndexOrThrow(_cursor, "idCardClient");
      final int _cursorIndexOfFreeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "freeTime");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
      final int _cursorIndexOfFreeInDate = CursorUtil.getColumnIndexOrThrow(_cursor, "freeInDate");
      final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
      final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfVipResidueTime = CursorUtil.getColumnIndexOrThrow(_cursor, "vipResidueTime");
      final int _cursorIndexOfVipTime = CursorUtil.getColumnIndexOrThrow(_cursor, "vipTime");
      final int _cursorIndexOfCard = CursorUtil.getColumnIndexOrThrow(_cursor, "card");
      final int _cursorIndexOfUserInfoDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "userInfoDataId");
      final UserInfoData _result;
      // moveToFirst returns false when the result set is empty, and the method then returns null.
      // When a row is present, only the first row is read.
      if(_cursor.moveToFirst()) {
        final String _tmpServerTime;
        // Each text column is checked for NULL first, so a missing value stays null in the record
        // instead of being passed through getString.
        if (_cursor.isNull(_cursorIndexOfServerTime)) {
          _tmpServerTime = null;
        } else {
          _tmpServerTime = _cursor.getString(_cursorIndexOfServerTime);
        }
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        // Numeric columns are read straight into primitives with no NULL check. What getInt gives
        // back for a stored NULL is left to the cursor.
        final int _tmpGrowthValue;
        _tmpGrowthValue = _cursor.getInt(_cursorIndexOfGrowthValue);
        final String _tmpHeadImg;
        if (_cursor.isNull(_cursorIndexOfHeadImg)) {
          _tmpHeadImg = null;
        } else {
          _tmpHeadImg = _cursor.getString(_cursorIndexOfHeadImg);
        }
        final String _tmpIpAddress;
        if (_cursor.isNull(_cursorIndexOfIpAddress)) {
          _tmpIpAddress = null;
        } else {
          _tmpIpAddress = _cursor.getString(_cursorIndexOfIpAddress);
        }
        final String _tmpLoginTime;
        if (_cursor.isNull(_cursorIndexOfLoginTime)) {
          _tmpLoginTime = null;
        } else {
          _tmpLoginTime = _cursor.getString(_cursorIndexOfLoginTime);
        }
        final int _tmpMyCoin;
        _tmpMyCoin = _cursor.getInt(_cursorIndexOfMyCoin);
        final int _tmpGiveCoin;
        _tmpGiveCoin = _cursor.getInt(_cursorIndexOfGiveCoin);
        final String _tmpNickName;
        if (_cursor.isNull(_cursorIndexOfNickName)) {
          _tmpNickName = null;
        } else {
          _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        }
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        final String _tmpRegisterIp;
        if (_cursor.isNull(_cursorIndexOfRegisterIp)) {
          _tmpRegisterIp = null;
        } else {
          _tmpRegisterIp = _cursor.getString(_cursorIndexOfRegisterIp);
        }
        final int _tmpUsedCoin;
        _tmpUsedCoin = _cursor.getInt(_cursorIndexOfUsedCoin);
        final int _tmpUsedSec;
        _tmpUsedSec = _cursor.getInt(_cursorIndexOfUsedSec);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final int _tmpVipLevel;
        _tmpVipLevel = _cursor.getInt(_cursorIndexOfVipLevel);
        final int _tmpNewUserCdKeyState;
        _tmpNewUserCdKeyState = _cursor.getInt(_cursorIndexOfNewUserCdKeyState);
        final int _tmpNoReadMsgCount;
        _tmpNoReadMsgCount = _cursor.getInt(_cursorIndexOfNoReadMsgCount);
        final String _tmpImAccId;
        if (_cursor.isNull(_cursorIndexOfImAccId)) {
          _tmpImAccId = null;
        } else {
          _tmpImAccId = _cursor.getString(_cursorIndexOfImAccId);
        }
        final String _tmpImToken;
        if (_cursor.isNull(_cursorIndexOfImToken)) {
          _tmpImToken = null;
        } else {
          _tmpImToken = _cursor.getString(_cursorIndexOfImToken);
        }
        final int _tmpCyCount;
        _tmpCyCount = _cursor.getInt(_cursorIndexOfCyCount);
        final String _tmpFirstPayTime;
        if (_cursor.isNull(_cursorIndexOfFirstPayTime)) {
          _tmpFirstPayTime = null;
        } else {
          _tmpFirstPayTime = _cursor.getString(_cursorIndexOfFirstPayTime);
        }
        final String _tmpVipIndate;
        if (_cursor.isNull(_cursorIndexOfVipIndate)) {
          _tmpVipIndate = null;
        } else {
          _tmpVipIndate = _cursor.getString(_cursorIndexOfVipIndate);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpIdCard;
        if (_cursor.isNull(_cursorIndexOfIdCard)) {
          _tmpIdCard = null;
        } else {
          _tmpIdCard = _cursor.getString(_cursorIndexOfIdCard);
        }
        final String _tmpIdCardClient;
        if (_cursor.isNull(_cursorIndexOfIdCardClient)) {
          _tmpIdCardClient = null;
        } else {
          _tmpIdCardClient = _cursor.getString(_cursorIndexOfIdCardClient);
        }
        // The only getLong read, matching the long local that the constructor receives for
        // freeTime.
        final long _tmpFreeTime;
        _tmpFreeTime = _cursor.getLong(_cursorIndexOfFreeTime);
        final int _tmpUserType;
        _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
        final String _tmpFreeInDate;
        if (_cursor.isNull(_cursorIndexOfFreeInDate)) {
          _tmpFreeInDate = null;
        } else {
          _tmpFreeInDate = _cursor.getString(_cursorIndexOfFreeInDate);
        }
        final String _tmpPlatform;
        if (_cursor.isNull(_cursorIndexOfPlatform)) {
          _tmpPlatform = null;
        } else {
          _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
        }
        final String _tmpChannel;
        if (_cursor.isNull(_cursorIndexOfChannel)) {
          _tmpChannel = null;
        } else {
          _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
        }
        final int _tmpAge;
        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        final String _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        final int _tmpVipResidueTime;
        _tmpVipResidueTime = _cursor.getInt(_cursorIndexOfVipResidueTime);
        final int _tmpVipTime;
        _tmpVipTime = _cursor.getInt(_cursorIndexOfVipTime);
        final String _tmpCard;
        if (_cursor.isNull(_cursorIndexOfCard)) {
          _tmpCard = null;
        } else {
          _tmpCard = _cursor.getString(_cursorIndexOfCard);
        }
        // The constructor takes 35 positional values, in column order without the id. Two string
        // fields swapped in this argument list would compile and quietly exchange their values.
        _result = new UserInfoData(_tmpServerTime,_tmpCreateTime,_tmpGrowthValue,_tmpHeadImg,_tmpIpAddress,_tmpLoginTime,_tmpMyCoin,_tmpGiveCoin,_tmpNickName,_tmpPhone,_tmpRegisterIp,_tmpUsedCoin,_tmpUsedSec,_tmpUserId,_tmpVipLevel,_tmpNewUserCdKeyState,_tmpNoReadMsgCount,_tmpImAccId,_tmpImToken,_tmpCyCount,_tmpFirstPayTime,_tmpVipIndate,_tmpName,_tmpIdCard,_tmpIdCardClient,_tmpFreeTime,_tmpUserType,_tmpFreeInDate,_tmpPlatform,_tmpChannel,_tmpAge,_tmpBirthday,_tmpVipResidueTime,_tmpVipTime,_tmpCard);
        // The id is not a constructor argument, so it is set afterwards. Because of the WHERE
        // clause, this row's id is 0, which means setUserInfoDataId(0) is called here.
        _result.setUserInfoDataId(_cursor.getInt(_cursorIndexOfUserInfoDataId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both the return path and the exception path close the cursor first and then hand the
      // pooled query back.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a cold Flow: no query runs until something collects it. On collection the Callable
   * runs once, and runs again whenever Room records a write to user_info, each time emitting the
   * current id-0 row or null.
   */
  @Override
  public Flow<UserInfoData> getUserInfoFlow() {
    final String _sql = "select * from user_info where userInfoDataId = 0";
    // Acquired once here and shared by every re-run of the Callable. The blocking readers, by
    // contrast, release their query at the end of a single call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means each run is not wrapped in a transaction. The table array lists the tables whose
    // writes re-trigger the query, so writes to any other table cause no new emission.
    return CoroutinesRoom.createFlow(database, false, new String[]{"user_info"}, new Callable<UserInfoData>() {
      @Override
      public UserInfoData call() throws Exception {
        // The same query and field mapping as getUserInfo, repeated for each emission. The cursor
        // is opened fresh on every run, while the statement is kept for the next one.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfServerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "server_time");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfGrowthValue = CursorUtil.getColumnIndexOrThrow(_cursor, "growth_value");
          final int _cursorIndexOfHeadImg = CursorUtil.getColumnIndexOrThrow(_cursor, "head_img");
          final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ip_address");
          final int _cursorIndexOfLoginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "login_time");
          final int _cursorIndexOfMyCoin = CursorUtil.getColumnIndexOrThrow(_cursor, "my_coin");
          final int _cursorIndexOfGiveCoin = CursorUtil.getColumnIndexOrThrow(_cursor, "give_coin");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfRegisterIp = CursorUtil.getColumnIndexOrThrow(_cursor, "register_ip");
          final int _cursorIndexOfUsedCoin = CursorUtil.getColumnIndexOrThrow(_cursor, "used_coin");
          final int _cursorIndexOfUsedSec = CursorUtil.getColumnIndexOrThrow(_cursor, "used_sec");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfVipLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "vipLevel");
          final int _cursorIndexOfNewUserCdKeyState = CursorUtil.getColumnIndexOrThrow(_cursor, "newUserCdKeyState");
          final int _cursorIndexOfNoReadMsgCount = CursorUtil.getColumnIndexOrThrow(_cursor, "noReadMsgCount");
          final int _cursorIndexOfImAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "imAccId");
          final int _cursorIndexOfImToken = CursorUtil.getColumnIndexOrThrow(_cursor, "imToken");
          final int _cursorIndexOfCyCount = CursorUtil.getColumnIndexOrThrow(_cursor, "cyCount");
          final int _cursorIndexOfFirstPayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "firstPayTime");
          final int _cursorIndexOfVipIndate = CursorUtil.getColumnIndexOrThrow(_cursor, "vipIndate");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIdCard = CursorUtil.getColumnIndexOrThrow(_cursor, "idCard");
          final int _cursorIndexOfIdCardClient = CursorUtil.getColumnIndexOrThrow(_cursor, "idCardClient");
          final int _cursorIndexOfFreeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "freeTime");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
          final int _cursorIndexOfFreeInDate = CursorUtil.getColumnIndexOrThrow(_cursor, "freeInDate");
          final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
          final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfVipResidueTime = CursorUtil.getColumnIndexOrThrow(_cursor, "vipResidueTime");
          final int _cursorIndexOfVipTime = CursorUtil.getColumnIndexOrThrow(_cursor, "vipTime");
          final int _cursorIndexOfCard = CursorUtil.getColumnIndexOrThrow(_cursor, "card");
          final int _cursorIndexOfUserInfoDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "userInfoDataId");
          final UserInfoData _result;
          // An empty result emits null and does not end the flow. A collector therefore sees null
          // after delete, and a new object after a later insert of an id-0 record.
          if(_cursor.moveToFirst()) {
            final String _tmpServerTime;
            if (_cursor.isNull(_cursorIndexOfServerTime)) {
              _tmpServerTime = null;
            } else {
              _tmpServerTime = _cursor.getString(_cursorIndexOfServerTime);
            }
            final String _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            final int _tmpGrowthValue;
            _tmpGrowthValue = _cursor.getInt(_cursorIndexOfGrowthValue);
            final String _tmpHeadImg;
            if (_cursor.isNull(_cursorIndexOfHeadImg)) {
              _tmpHeadImg = null;
            } else {
              _tmpHeadImg = _cursor.getString(_cursorIndexOfHeadImg);
            }
            final String _tmpIpAddress;
            if (_cursor.isNull(_cursorIndexOfIpAddress)) {
              _tmpIpAddress = null;
            } else {
              _tmpIpAddress = _cursor.getString(_cursorIndexOfIpAddress);
            }
            final String _tmpLoginTime;
            if (_cursor.isNull(_cursorIndexOfLoginTime)) {
              _tmpLoginTime = null;
            } else {
              _tmpLoginTime = _cursor.getString(_cursorIndexOfLoginTime);
            }
            final int _tmpMyCoin;
            _tmpMyCoin = _cursor.getInt(_cursorIndexOfMyCoin);
            final int _tmpGiveCoin;
            _tmpGiveCoin = _cursor.getInt(_cursorIndexOfGiveCoin);
            final String _tmpNickName;
            if (_cursor.isNull(_cursorIndexOfNickName)) {
              _tmpNickName = null;
            } else {
              _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpRegisterIp;
            if (_cursor.isNull(_cursorIndexOfRegisterIp)) {
              _tmpRegisterIp = null;
            } else {
              _tmpRegisterIp = _cursor.getString(_cursorIndexOfRegisterIp);
            }
            final int _tmpUsedCoin;
            _tmpUsedCoin = _cursor.getInt(_cursorIndexOfUsedCoin);
            final int _tmpUsedSec;
            _tmpUsedSec = _cursor.getInt(_cursorIndexOfUsedSec);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final int _tmpVipLevel;
            _tmpVipLevel = _cursor.getInt(_cursorIndexOfVipLevel);
            final int _tmpNewUserCdKeyState;
            _tmpNewUserCdKeyState = _cursor.getInt(_cursorIndexOfNewUserCdKeyState);
            final int _tmpNoReadMsgCount;
            _tmpNoReadMsgCount = _cursor.getInt(_cursorIndexOfNoReadMsgCount);
            final String _tmpImAccId;
            if (_cursor.isNull(_cursorIndexOfImAccId)) {
              _tmpImAccId = null;
            } else {
              _tmpImAccId = _cursor.getString(_cursorIndexOfImAccId);
            }
            final String _tmpImToken;
            if (_cursor.isNull(_cursorIndexOfImToken)) {
              _tmpImToken = null;
            } else {
              _tmpImToken = _cursor.getString(_cursorIndexOfImToken);
            }
            final int _tmpCyCount;
            _tmpCyCount = _cursor.getInt(_cursorIndexOfCyCount);
            final String _tmpFirstPayTime;
            if (_cursor.isNull(_cursorIndexOfFirstPayTime)) {
              _tmpFirstPayTime = null;
            } else {
              _tmpFirstPayTime = _cursor.getString(_cursorIndexOfFirstPayTime);
            }
            final String _tmpVipIndate;
            if (_cursor.isNull(_cursorIndexOfVipIndate)) {
              _tmpVipIndate = null;
            } else {
              _tmpVipIndate = _cursor.getString(_cursorIndexOfVipIndate);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpIdCard;
            if (_cursor.isNull(_cursorIndexOfIdCard)) {
              _tmpIdCard = null;
            } else {
              _tmpIdCard = _cursor.getString(_cursorIndexOfIdCard);
            }
            final String _tmpIdCardClient;
            if (_cursor.isNull(_cursorIndexOfIdCardClient)) {
              _tmpIdCardClient = null;
            } else {
              _tmpIdCardClient = _cursor.getString(_cursorIndexOfIdCardClient);
            }
            // freeTime is again read as a long, matching the blocking readers, so all three
            // methods build the same record from the same row.
            final long _tmpFreeTime;
            _tmpFreeTime = _cursor.getLong(_cursorIndexOfFreeTime);
            final int _tmpUserType;
            _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
            final String _tmpFreeInDate;
            if (_cursor.isNull(_cursorIndexOfFreeInDate)) {
              _tmpFreeInDate = null;
            } else {
              _tmpFreeInDate = _cursor.getString(_cursorIndexOfFreeInDate);
            }
            final String _tmpPlatform;
            if (_cursor.isNull(_cursorIndexOfPlatform)) {
              _tmpPlatform = null;
            } else {
              _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
            }
            final String _tmpChannel;
            if (_cursor.isNull(_cursorIndexOfChannel)) {
              _tmpChannel = null;
            } else {
              _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
            }
            final int _tmpAge;
            _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            final String _tmpBirthday;
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _tmpBirthday = null;
            } else {
              _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            }
            final int _tmpVipResidueTime;
            _tmpVipResidueTime = _cursor.getInt(_cursorIndexOfVipResidueTime);
            final int _tmpVipTime;
            _tmpVipTime = _cursor.getInt(_cursorIndexOfVipTime);
            final String _tmpCard;
            if (_cursor.isNull(_cursorIndexOfCard)) {
              _tmpCard = null;
            } else {
              _tmpCard = _cursor.getString(_cursorIndexOfCard);
            }
            _result = new UserInfoData(_tmpServerTime,_tmpCreateTime,_tmpGrowthValue,_tmpHeadImg,_tmpIpAddress,_tmpLoginTime,_tmpMyCoin,_tmpGiveCoin,_tmpNickName,_tmpPhone,_tmpRegisterIp,_tmpUsedCoin,_tmpUsedSec,_tmpUserId,_tmpVipLevel,_tmpNewUserCdKeyState,_tmpNoReadMsgCount,_tmpImAccId,_tmpImToken,_tmpCyCount,_tmpFirstPayTime,_tmpVipIndate,_tmpName,_tmpIdCard,_tmpIdCardClient,_tmpFreeTime,_tmpUserType,_tmpFreeInDate,_tmpPlatform,_tmpChannel,_tmpAge,_tmpBirthday,_tmpVipResidueTime,_tmpVipTime,_tmpCard);
            // The id is set after construction, as in the blocking reader; under this query it is
            // always 0.
            _result.setUserInfoDataId(_cursor.getInt(_cursorIndexOfUserInfoDataId));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement has to stay usable, because the Flow may
          // run this Callable again after the next write.
          _cursor.close();
        }
      }

      // The pooled statement is released only when this Callable is garbage-collected, which
      // happens after nothing references the Flow any longer. The exact timing is left to the
      // garbage collector.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public UserInfoData getUserInfoOnce() {
    final String _sql = "select * from user_info where userInfoDataId = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same blocking-call check as in the write methods, made before the cursor is opened.
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfServerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "server_time");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfGrowthValue = CursorUtil.getColumnIndexOrThrow(_cursor, "growth_value");
      final int _cursorIndexOfHeadImg = CursorUtil.getColumnIndexOrThrow(_cursor, "head_img");
      final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ip_address");
      final int _cursorIndexOfLoginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "login_time");
      final int _cursorIndexOfMyCoin = CursorUtil.getColumnIndexOrThrow(_cursor, "my_coin");
      final int _cursorIndexOfGiveCoin = CursorUtil.getColumnIndexOrThrow(_cursor, "give_coin");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfRegisterIp = CursorUtil.getColumnIndexOrThrow(_cursor, "register_ip");
      final int _cursorIndexOfUsedCoin = CursorUtil.getColumnIndexOrThrow(_cursor, "used_coin");
      final int _cursorIndexOfUsedSec = CursorUtil.getColumnIndexOrThrow(_cursor, "used_sec");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfVipLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "vipLevel");
      final int _cursorIndexOfNewUserCdKeyState = CursorUtil.getColumnIndexOrThrow(_cursor, "newUserCdKeyState");
      final int _cursorIndexOfNoReadMsgCount = CursorUtil.getColumnIndexOrThrow(_cursor, "noReadMsgCount");
      final int _cursorIndexOfImAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "imAccId");
      final int _cursorIndexOfImToken = CursorUtil.getColumnIndexOrThrow(_cursor, "imToken");
      final int _cursorIndexOfCyCount = CursorUtil.getColumnIndexOrThrow(_cursor, "cyCount");
      final int _cursorIndexOfFirstPayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "firstPayTime");
      final int _cursorIndexOfVipIndate = CursorUtil.getColumnIndexOrThrow(_cursor, "vipIndate");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIdCard = CursorUtil.getColumnIndexOrThrow(_cursor, "idCard");
      final int _cursorIndexOfIdCardClient = CursorUtil.getColumnIndexOrThrow(_cursor, "idCardClient");
      final int _cursorIndexOfFreeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "freeTime");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
      final int _cursorIndexOfFreeInDate = CursorUtil.getColumnIndexOrThrow(_cursor, "freeInDate");
      final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
      final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfVipResidueTime = CursorUtil.getColumnIndexOrThrow(_cursor, "vipResidueTime");
      final int _cursorIndexOfVipTime = CursorUtil.getColumnIndexOrThrow(_cursor, "vipTime");
      final int _cursorIndexOfCard = CursorUtil.getColumnIndexOrThrow(_cursor, "card");
      final int _cursorIndexOfUserInfoDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "userInfoDataId");
      final UserInfoData _result;
      // Worked case: right after delete, no id-0 row exists, so moveToFirst is false and null
      // comes back. After insert of a record with id 0, this returns a new object built from the
      // stored row, not the instance that was inserted.
      if(_cursor.moveToFirst()) {
        final String _tmpServerTime;
        if (_cursor.isNull(_cursorIndexOfServerTime)) {
          _tmpServerTime = null;
        } else {
          _tmpServerTime = _cursor.getString(_cursorIndexOfServerTime);
        }
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        final int _tmpGrowthValue;
        _tmpGrowthValue = _cursor.getInt(_cursorIndexOfGrowthValue);
        final String _tmpHeadImg;
        if (_cursor.isNull(_cursorIndexOfHeadImg)) {
          _tmpHeadImg = null;
        } else {
          _tmpHeadImg = _cursor.getString(_cursorIndexOfHeadImg);
        }
        final String _tmpIpAddress;
        if (_cursor.isNull(_cursorIndexOfIpAddress)) {
          _tmpIpAddress = null;
        } else {
          _tmpIpAddress = _cursor.getString(_cursorIndexOfIpAddress);
        }
        final String _tmpLoginTime;
        if (_cursor.isNull(_cursorIndexOfLoginTime)) {
          _tmpLoginTime = null;
        } else {
          _tmpLoginTime = _cursor.getString(_cursorIndexOfLoginTime);
        }
        final int _tmpMyCoin;
        _tmpMyCoin = _cursor.getInt(_cursorIndexOfMyCoin);
        final int _tmpGiveCoin;
        _tmpGiveCoin = _cursor.getInt(_cursorIndexOfGiveCoin);
        final String _tmpNickName;
        if (_cursor.isNull(_cursorIndexOfNickName)) {
          _tmpNickName = null;
        } else {
          _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        }
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        final String _tmpRegisterIp;
        if (_cursor.isNull(_cursorIndexOfRegisterIp)) {
          _tmpRegisterIp = null;
        } else {
          _tmpRegisterIp = _cursor.getString(_cursorIndexOfRegisterIp);
        }
        final int _tmpUsedCoin;
        _tmpUsedCoin = _cursor.getInt(_cursorIndexOfUsedCoin);
        final int _tmpUsedSec;
        _tmpUsedSec = _cursor.getInt(_cursorIndexOfUsedSec);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final int _tmpVipLevel;
        _tmpVipLevel = _cursor.getInt(_cursorIndexOfVipLevel);
        final int _tmpNewUserCdKeyState;
        _tmpNewUserCdKeyState = _cursor.getInt(_cursorIndexOfNewUserCdKeyState);
        final int _tmpNoReadMsgCount;
        _tmpNoReadMsgCount = _cursor.getInt(_cursorIndexOfNoReadMsgCount);
        final String _tmpImAccId;
        if (_cursor.isNull(_cursorIndexOfImAccId)) {
          _tmpImAccId = null;
        } else {
          _tmpImAccId = _cursor.getString(_cursorIndexOfImAccId);
        }
        final String _tmpImToken;
        if (_cursor.isNull(_cursorIndexOfImToken)) {
          _tmpImToken = null;
        } else {
          _tmpImToken = _cursor.getString(_cursorIndexOfImToken);
        }
        final int _tmpCyCount;
        _tmpCyCount = _cursor.getInt(_cursorIndexOfCyCount);
        final String _tmpFirstPayTime;
        if (_cursor.isNull(_cursorIndexOfFirstPayTime)) {
          _tmpFirstPayTime = null;
        } else {
          _tmpFirstPayTime = _cursor.getString(_cursorIndexOfFirstPayTime);
        }
        final String _tmpVipIndate;
        if (_cursor.isNull(_cursorIndexOfVipIndate)) {
          _tmpVipIndate = null;
        } else {
          _tmpVipIndate = _cursor.getString(_cursorIndexOfVipIndate);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpIdCard;
        if (_cursor.isNull(_cursorIndexOfIdCard)) {
          _tmpIdCard = null;
        } else {
          _tmpIdCard = _cursor.getString(_cursorIndexOfIdCard);
        }
        final String _tmpIdCardClient;
        if (_cursor.isNull(_cursorIndexOfIdCardClient)) {
          _tmpIdCardClient = null;
        } else {
          _tmpIdCardClient = _cursor.getString(_cursorIndexOfIdCardClient);
        }
        // Read with getLong, as in the other two readers, so freeTime keeps its full value.
        final long _tmpFreeTime;
        _tmpFreeTime = _cursor.getLong(_cursorIndexOfFreeTime);
        final int _tmpUserType;
        _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
        final String _tmpFreeInDate;
        if (_cursor.isNull(_cursorIndexOfFreeInDate)) {
          _tmpFreeInDate = null;
        } else {
          _tmpFreeInDate = _cursor.getString(_cursorIndexOfFreeInDate);
        }
        final String _tmpPlatform;
        if (_cursor.isNull(_cursorIndexOfPlatform)) {
          _tmpPlatform = null;
        } else {
          _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
        }
        final String _tmpChannel;
        if (_cursor.isNull(_cursorIndexOfChannel)) {
          _tmpChannel = null;
        } else {
          _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
        }
        final int _tmpAge;
        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        final String _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        final int _tmpVipResidueTime;
        _tmpVipResidueTime = _cursor.getInt(_cursorIndexOfVipResidueTime);
        final int _tmpVipTime;
        _tmpVipTime = _cursor.getInt(_cursorIndexOfVipTime);
        final String _tmpCard;
        if (_cursor.isNull(_cursorIndexOfCard)) {
          _tmpCard = null;
        } else {
          _tmpCard = _cursor.getString(_cursorIndexOfCard);
        }
        _result = new UserInfoData(_tmpServerTime,_tmpCreateTime,_tmpGrowthValue,_tmpHeadImg,_tmpIpAddress,_tmpLoginTime,_tmpMyCoin,_tmpGiveCoin,_tmpNickName,_tmpPhone,_tmpRegisterIp,_tmpUsedCoin,_tmpUsedSec,_tmpUserId,_tmpVipLevel,_tmpNewUserCdKeyState,_tmpNoReadMsgCount,_tmpImAccId,_tmpImToken,_tmpCyCount,_tmpFirstPayTime,_tmpVipIndate,_tmpName,_tmpIdCard,_tmpIdCardClient,_tmpFreeTime,_tmpUserType,_tmpFreeInDate,_tmpPlatform,_tmpChannel,_tmpAge,_tmpBirthday,_tmpVipResidueTime,_tmpVipTime,_tmpCard);
        // Set after construction; since the query matched id 0, the record returned always carries
        // id 0.
        _result.setUserInfoDataId(_cursor.getInt(_cursorIndexOfUserInfoDataId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closed before the query is released, in the same order as getUserInfo, whether the method
      // returns or throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list, stating that none of this DAO's queries needs a type converter class.
   * Every column maps straight to a string or a number.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
