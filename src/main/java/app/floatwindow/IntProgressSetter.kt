/*
 * Callback that stores each reported progress value into a shared Ref.IntRef.
 */
package app.floatwindow

import kotlin.jvm.internal.Ref

class IntProgressSetter(private val progress: Ref.IntRef) : Function1<Int, Unit> {

    override fun invoke(value: Int) {
        progress.element = value
    }
}
