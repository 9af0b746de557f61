package app.dalvenia.listeners

import com.evriza.daquan.ui.dalveNia.DalveNiaActivity

internal class VoiceProgressLambda(private val activity: DalveNiaActivity) :
    Function1<Long, Unit> {
    override fun invoke(progress: Long) {
        // This hands the progress value straight to the activity without any scaling.
        activity.playAfter(progress)
    }
}
