package app.ad

/**
 * 激励视频结果：看完发放奖励走 success，没有广告或中途失败走 error
 */
interface RewardCallback {
    /**
     * Runs once the reward is verified.
     */
    fun success()

    /**
     * Runs on a load or play error.
     */
    fun error()
}
