/*
 * Holds an immutable integer type paired with a name string.
 */
package com.evriza.daquan.bean

class BackgroundMusicBean(
    @JvmField val type: Int,
    @JvmField val name: String
)
