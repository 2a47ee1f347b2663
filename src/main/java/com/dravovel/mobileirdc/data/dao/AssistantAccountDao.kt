/*
 * Reads and writes stored assistant accounts, listing them most recently used first by sorting on
 * use_time descending, either for one game or across all games. Rows are addressed by _id, and
 * insertAssistantAccount returns the row id of what it wrote. The alias methods below only forward
 * to the annotated queries, so each alias behaves exactly like its target.
 */
package com.dravovel.mobileirdc.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dravovel.mobileirdc.data.model.bean.db.AssistantAccountData

@Dao
interface AssistantAccountDao {

    @Query("SELECT * FROM ASSISTANT_ACCOUNT  WHERE game_id= :gameId ORDER BY use_time DESC")
    fun getAssistantAccountsByGameId(gameId: String): List<AssistantAccountData>

    /**
     * REPLACE means a row with the same primary key is deleted and rewritten instead of the insert
     * failing; the returned Long is SQLite's row id for the written row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAssistantAccount(assistantAccount: AssistantAccountData): Long

    /**
     * Matches by primary key and changes nothing when no such row exists, unlike the inserts,
     * which create it.
     */
    @Update
    fun updateAssistantAccount(assistantAccount: AssistantAccountData)

    @Query(" SELECT * FROM ASSISTANT_ACCOUNT ORDER BY use_time DESC")
    fun getAllAssistantAccounts(): List<AssistantAccountData>

    @Query(" SELECT * FROM ASSISTANT_ACCOUNT ORDER BY use_time DESC")
    fun getAssistantAccountsByUseTime(): List<AssistantAccountData>

    @Query("SELECT * FROM ASSISTANT_ACCOUNT  where _id=:id")
    fun getAssistantAccountById(id: Long): AssistantAccountData?

    @Query("DELETE  FROM ASSISTANT_ACCOUNT where _id=:id")
    fun deleteAssistantAccountById(id: Long)

    @Query("DELETE  FROM ASSISTANT_ACCOUNT")
    fun delete()

    // Other names under which callers use the methods above.
    fun findById(id: Long) = getAssistantAccountById(id)
    fun update(assistantAccount: AssistantAccountData) = updateAssistantAccount(assistantAccount)
    fun insert(assistantAccount: AssistantAccountData) = insertAssistantAccount(assistantAccount)
    /**
     * Runs the same REPLACE insert as insert, so saving an account that already exists overwrites
     * it.
     */
    fun save(assistantAccount: AssistantAccountData) = insertAssistantAccount(assistantAccount)
    fun deleteById(id: Long) = deleteAssistantAccountById(id)
    fun getAccountList() = getAssistantAccountsByUseTime()
    fun getAssistantAccounts() = getAssistantAccountsByUseTime()
    fun loadAll() = getAllAssistantAccounts()
    fun getAll() = getAllAssistantAccounts()
}
