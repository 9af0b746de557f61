/*
 * Starts an ActivityAction from the owner's context, with an UnlockRewardCallback bound to this
 * click's owner and CategoryClickListener.
 */
package app.ui.clicklisteners;

import android.view.View;

import app.action.ActivityAction;

public final class DialogActionClickListener implements View.OnClickListener {
    public final CategoryCallbacks owner;
    public final CategoryCallbacks.CategoryClickListener listener;

    @Override
    public final void onClick(View view) {
        CategoryCallbacks owner1 = owner;
        CategoryCallbacks.CategoryClickListener listener1 = this.listener;
        ActivityAction builder = new ActivityAction(owner1.getContext());
        // The callback is assigned before start(), so it is in place when the action begins.
        builder.callback = new UnlockRewardCallback(owner1, listener1);
        builder.start();
    }

    public DialogActionClickListener(CategoryCallbacks owner1, CategoryCallbacks.CategoryClickListener listener1) {
        owner = owner1;
        this.listener = listener1;
    }
}
