/*
 * Describes a voice category with six string fields and a mutable VIP flag, and implements
 * Parcelable by hand. writeToParcel and CREATOR must use the same order: the six strings in
 * constructor order, then isVip as one byte.
 */
package com.evriza.daquan.bean

import android.os.Parcel
import android.os.Parcelable

data class VoiceCategory(
    val id: String,
    val type: String,
    @JvmField val title: String,
    val theme: String,
    @JvmField val imgUrl: String,
    val typeId: String
) : Parcelable {

    /**
     * Declared outside the constructor, so the data-class equals, hashCode, copy and toString all
     * ignore it.
     */
    @JvmField
    var isVip: Boolean = false

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeString(title)
        parcel.writeString(theme)
        parcel.writeString(imgUrl)
        parcel.writeString(typeId)
        // Written as 1 or 0, and read back as true for any nonzero byte.
        parcel.writeByte(if (isVip) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        /**
         * Ten fixed category labels shared by all instances.
         */
        @JvmField
        val categoryList = arrayOf(
            "王者",
            "女神",
            "搞怪",
            "男神",
            "明星",
            "聊天",
            "二次元",
            "吃鸡",
            "影视",
            "游戏"
        )

        @JvmField
        val CREATOR: Parcelable.Creator<VoiceCategory> =
            object : Parcelable.Creator<VoiceCategory> {
                override fun createFromParcel(parcel: Parcel): VoiceCategory {
                    // A null string read back becomes an empty string, so a null field does not
                    // survive a round trip.
                    return VoiceCategory(
                        parcel.readString() ?: "", parcel.readString() ?: "",
                        parcel.readString() ?: "", parcel.readString() ?: "",
                        parcel.readString() ?: "", parcel.readString() ?: ""
                    ).also {
                        it.isVip = parcel.readByte().toInt() != 0
                    }
                }

                override fun newArray(size: Int): Array<VoiceCategory?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
