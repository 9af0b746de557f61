/*
 * Lists the selectable sound effects, each with a drawable icon, a display title, and either a
 * numeric voice-change type or an asset path to background music. The first eight entries carry a
 * type and a null path, and the rest carry a null type and a path. The companion object splits
 * them into two lists, one for voice changing and one for background sound. Both lists start with
 * None, so the plain-voice option appears in each.
 */
package app.dalvenia.listeners

import com.evriza.daquan.R

/**
 * 音效
 *
 * @param resId 图标
 * @param title 名称
 * @param type 变声音效ID
 * @param path 背景音乐路径
 */
enum class VoiceEffect(
    val resId: Int,
    val title: String,
    val type: Int?,
    val path: String?
) {
    /**
     * None is the only entry in both lists: type 0 and no background path.
     */
    None(R.drawable.ic_voice_o, "原声", 0, null),
    LuoLi(R.drawable.ic_voice_luoli, "萝莉", 1, null),
    DaShu(R.drawable.ic_voice_dashu, "大叔", 2, null),
    JingSong(R.drawable.ic_voice_jingsong, "惊悚", 3, null),
    GaoGuai(R.drawable.ic_voice_gaoguai, "搞怪", 4, null),
    KongLing(R.drawable.ic_voice_kongling, "空灵", 5, null),
    HeChangTuan(R.drawable.ic_voice_hechangtuan, "合唱团", 6, null),
    ChanYing(R.drawable.ic_voice_chanyin, "颤音", 7, null),
    /**
     * From here on, type is null, so these entries can only be used by their path to an MP3 file.
     */
    XiJu(R.drawable.ic_voice_xiju, "喜剧", null, "sound/background_1.mp3"),
    XingTiao(R.drawable.ic_voice_xintiao, "心跳", null, "sound/background_2.mp3"),
    KongBu(R.drawable.ic_voice_kongbu, "恐怖", null, "sound/background_3.mp3"),
    ZhanZheng(R.drawable.ic_voice_zhanzheng, "战争", null, "sound/background_4.mp3"),
    HaiOu(R.drawable.ic_voice_haiou, "海鸥", null, "sound/background_5.mp3"),
    DouBi(R.drawable.ic_voice_doub, "逗比", null, "sound/background_6.mp3"),
    YuSheng(R.drawable.ic_voice_yusheng, "雨声", null, "sound/background_7.mp3"),
    LeiMing(R.drawable.ic_voice_leiming, "雷鸣", null, "sound/background_8.mp3"),
    NiaoMing(R.drawable.ic_voice_niaoming, "鸟鸣", null, "sound/background_9.mp3"),
    GuZhang(R.drawable.ic_voice_guzhang, "鼓掌", null, "sound/background_10.mp3"),
    DongGan(R.drawable.ic_voice_donggan, "动感", null, "sound/background_11.mp3");

    companion object {
        @JvmField val voiceEffects: MutableList<VoiceEffect?>
        val backgroundEffects: MutableList<VoiceEffect?>

        init {
            voiceEffects = mutableListOf<VoiceEffect?>(
                None,
                LuoLi,
                DaShu,
                JingSong,
                GaoGuai,
                KongLing,
                HeChangTuan,
                ChanYing
            )
            backgroundEffects = mutableListOf<VoiceEffect?>(
                None,
                XiJu,
                XingTiao,
                KongBu,
                ZhanZheng,
                HaiOu,
                DouBi,
                YuSheng,
                LeiMing,
                NiaoMing,
                GuZhang,
                DongGan
            )
        }
    }
}
