package com.evriza.daquan.dao

import androidx.room.RoomDatabase
import app.db.voice.MyVoiceDao
import com.evriza.daquan.bean.MyVoiceBean

/**
 * The app's Room database "data.db": one table, my_voice, for the saved voices.
 */
@androidx.room.Database(entities = [MyVoiceBean::class], version = 1, exportSchema = false)
abstract class Database : RoomDatabase() {
    /**
     * Database_Impl builds this DAO once and returns the same instance on every call.
     */
    abstract fun myVoiceDao(): MyVoiceDao
}
