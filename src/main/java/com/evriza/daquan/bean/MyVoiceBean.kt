/*
 * Maps one row of the Room table my_voice, holding file paths and audio and like flags. Identity
 * rests only on the generated id.
 */
package com.evriza.daquan.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "my_voice")
class MyVoiceBean(
    @ColumnInfo(name = "is_audio") @JvmField var isAudio: Boolean,
    @ColumnInfo(name = "filename") @JvmField var filename: String,
    @ColumnInfo(name = "file_path") @JvmField var filePath: String,
    @ColumnInfo(name = "src_file_path") @JvmField var srcFilePath: String,
    @ColumnInfo(name = "is_like") @JvmField var isLike: Boolean,
) {

    /**
     * Left at 0 so Room assigns a new id on insert, which means every bean not yet inserted shares
     * id 0.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    @JvmField var id = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // Rejects null and any other runtime class, including subclasses.
        if (javaClass != other?.javaClass) return false

        other as MyVoiceBean

        // Only id is compared, so two unsaved beans (both id 0) count as equal even when their
        // files differ.
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        // Returns id to stay consistent with equals.
        return id
    }

    override fun toString(): String {
        return "MyVoiceBean(id=$id, isAudio=$isAudio, filePath='$filePath', isLike=$isLike)"
    }
}
