/*
 * Room data access for the my_voice table. Every method is a blocking, non-suspending call, and
 * update and delete find their row by the entity's primary key.
 */
package app.db.voice

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.evriza.daquan.bean.MyVoiceBean

@Dao
interface MyVoiceDao {
    /**
     * 获取所有的数据
     */
    @Query("select * from my_voice")
    fun getAll(): List<MyVoiceBean>

    /**
     * With REPLACE, inserting a row whose key already exists deletes the old row and writes this
     * one instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(voice: MyVoiceBean)

    @Query("select * from my_voice where filename = :filename")
    fun getByFilename(filename: String):List<MyVoiceBean>

    /**
     * Returns rows that share the filename but have any other id, so passing a row's own id leaves
     * that row out; the list is empty when no other row matches.
     */
    @Query("select * from my_voice where id != :withoutId and filename = :filename")
    fun getByFilenameExcluding(filename: String, withoutId: Int):List<MyVoiceBean>

    @Update
    fun update(voice: MyVoiceBean)

    @Delete
    fun delete(voice: MyVoiceBean)
}
