package app.dalvenia.listeners

import com.evriza.daquan.ui.dalveNia.DalveNiaActivity

internal class VoiceProgressLambda(private val activity: DalveNiaActivity) :
    Function1<Long, Unit> {
    override fun invoke(delaySeconds: Long) {
        // This hands the delay in seconds straight to the activity without any scaling.
        activity.playAfter(delaySeconds)
    }
}
