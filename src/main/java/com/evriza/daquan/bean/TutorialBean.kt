/*
 * Holds an immutable integer position paired with a title string.
 */
package com.evriza.daquan.bean

class TutorialBean(
    val pos: Int,
    val title: String
)
