package com.common.base.ext

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.Group

/**
 * A Group is not clicked itself; the listener goes to every view the group references.
 */
fun Group.setGroupClickListener(listener: View.OnClickListener) {
    // Without a ViewGroup parent no listener is set.
    val container = parent as? ViewGroup ?: return
    for (id in referencedIds) {
        // Ids not found in the parent are skipped.
        container.findViewById<View>(id)?.setOnClickListener(listener)
    }
}
