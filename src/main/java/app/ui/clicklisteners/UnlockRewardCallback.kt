/*
 * Reward outcome for the unlock dialog: success closes the dialog and calls onUnlock, and error
 * shows a failure toast.
 */
package app.ui.clicklisteners

import app.ad.RewardCallback
import app.base.common.tools.AccountRefresher

/**
 * 奖励回调：成功后关闭弹窗并解锁
 */
class UnlockRewardCallback(private val unlockDialog: CategoryCallbacks, private val listener: CategoryCallbacks.CategoryClickListener) : RewardCallback {

    override fun success() {
        // This requires that show() has already run; until then the dialog is null and the
        // non-null assertion throws.
        unlockDialog.dialog!!.dismiss() // 关闭弹窗
        listener.onUnlock()
    }

    override fun error() {
        AccountRefresher.showToast(unlockDialog.context, "奖励获取失败")
    }

}
