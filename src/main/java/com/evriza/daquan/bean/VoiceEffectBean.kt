package com.evriza.daquan.bean

/**
 * Plain holder with no equals override, so instances compare by reference.
 */
class VoiceEffectBean(
    val type: Int,
    val name: String
)
