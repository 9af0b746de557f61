package com.evriza.daquan.bean

data class VoiceListData(
    val isLastPage: Boolean,
    val page: String,
    val pageSize: String,
    val total: String,
    val soundlist: ArrayList<Voice>
) {
    /**
     * isLike is mutable and part of data-class equality, so toggling it changes equals and
     * hashCode.
     */
    data class Voice(
        val audioImg: String,
        val audioUrl: String,
        val title: String,
        val audioText: String,
        val id: String,
        val type: String,
        var isLike: Boolean
    )
}
