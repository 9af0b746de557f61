/*
 * Holds one page of voice results, with the paging values kept as strings.
 */
package com.evriza.daquan.bean

data class VoiceListData(
    @JvmField val isLastPage: Boolean,
    val page: String,
    val pageSize: String,
    @JvmField val total: String,
    @JvmField val soundlist: ArrayList<Voice>
) {
    /**
     * isLike is the only mutable field, and changing it changes this data class's equals and
     * hashCode.
     */
    data class Voice(
        val audioImg: String,
        @JvmField val audioUrl: String,
        val title: String,
        val audioText: String,
        @JvmField val id: String,
        val type: String,
        @JvmField var isLike: Boolean
    )
}
