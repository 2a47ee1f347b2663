/*
 * Moves the Room schema from version 99 to 100 with raw SQL. It adds a nullable game_logo text
 * column to assistant_account. It then rebuilds modifier_data_config through a temporary table so
 * that the table gains a NOT NULL is_upload column.
 */
package com.dravovel.mobileirdc.data.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * modifier_data_config 表添加 is_upload 字段，初始值默认为0
 */
class Migration99To100 : Migration(99, 100) {
    /**
     * The rebuild copies every row and writes a literal 0 into is_upload, because the new column
     * has no default. The copy must run before the DROP, or the rows are gone before the rename.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        // 给 assistant_account 表添加 game_logo 字段
        database.execSQL("ALTER TABLE assistant_account ADD COLUMN game_logo TEXT")

        // 创建临时表：
        database.execSQL(
            "CREATE TABLE temp_modifier_data_config (" +
                    "id INTEGER PRIMARY KEY, " +
                    "connect_id TEXT NOT NULL, " +
                    "game_id INTEGER NOT NULL, " +
                    "is_buy INTEGER NOT NULL, " +
                    "modifier TEXT NOT NULL, " +
                    "is_upload INTEGER NOT NULL" +
                    ")"
        )
        // 拷贝旧表数据到临时表：
        database.execSQL("INSERT INTO temp_modifier_data_config (id, connect_id, game_id, is_buy, modifier, is_upload) SELECT id, connect_id, game_id, is_buy, modifier, 0 FROM modifier_data_config")
        // 删除旧表：
        database.execSQL("DROP TABLE modifier_data_config")
        // 将临时表重命名为旧表名：
        database.execSQL("ALTER TABLE temp_modifier_data_config RENAME TO modifier_data_config")
    }
}
