/*
 * Turns the VIP package response into the activity's price list. Each JSON element is parsed into
 * a VipPackageInfo and sorted by type: 1 is yearly, 3 is monthly, 4 is recharge, and 0 is set as
 * the activity's selectedPackage. Elements that fail to parse are logged and skipped. The list is
 * shown in the order monthly, recharge, yearly, and the recharge entry becomes both the default
 * and the selected item.
 */
package app.mine

import android.util.Log
import app.voice.core.net.callback.DataCallback
import app.base.common.tools.AccountRefresher
import com.evriza.daquan.bean.VipPackageInfo
import com.evriza.daquan.ui.mine.VipActivity
import org.json.JSONArray

internal class VipPackageCallback(private val activity: VipActivity) : DataCallback {
    override fun onError(reason: String?, errorCode: String?, failedRequest: String?) {
        AccountRefresher.showToast(activity.activity, "请求失败，请检查网络连接")
    }

    override fun onSuccess(data: Any?) {
        // Data that is not a JSONArray is ignored, so the current price list stays as it is.
        if (data !is JSONArray) return

        val list = ArrayList<VipPackageInfo>(3)
        var rechargeInfo: VipPackageInfo? = null
        var monthlyInfo: VipPackageInfo? = null
        var yearlyInfo: VipPackageInfo? = null
        for (i in 0 until data.length()) {
            try {
                val obj = data.getJSONObject(i)
                val info = AccountRefresher.fromJson(
                    obj.toString(),
                    VipPackageInfo::class.java
                )
                // If two elements share a type, the later one wins. Types other than 0, 1, 3 and 4
                // are dropped.
                when (info.type) {
                    1 -> yearlyInfo = info
                    3 -> monthlyInfo = info
                    4 -> rechargeInfo = info
                    0 -> activity.selectedPackage = info
                }
            } catch (e: Exception) {
                Log.v(
                    "mTAG",
                    "会员信息解析失败(" + e::class.simpleName + "): " + e.message
                )
            }
        }
        if (monthlyInfo != null) {
            list.add(monthlyInfo)
        }
        if (rechargeInfo != null) {
            list.add(rechargeInfo)
        }
        if (yearlyInfo != null) {
            list.add(yearlyInfo)
        }
        // Both positions are reset to -1, so nothing is preselected when no type-4 package
        // arrives.
        activity.priceListAdapter.defaultPosition = -1
        activity.priceListAdapter.selectedPosition = -1
        // The old items are removed and that removal is reported before the new ones are added, so
        // the adapter's item count stays consistent. For example, with 3 old items it reports
        // removal of range (0, 3) and then insertion of range (0, list.size).
        val priceListSize = activity.priceListAdapter.priceList.size
        if (priceListSize > 0) {
            activity.priceListAdapter.priceList.clear()
            activity.priceListAdapter
                .notifyItemRangeRemoved(0, priceListSize)
        }
        var i = 0
        for (element in list) {
            activity.priceListAdapter.priceList.add(element)
            // For example, if only monthly and recharge packages exist, recharge sits at index 1,
            // so the default and selected positions both become 1.
            if (element.type == 4) {
                activity.priceListAdapter.defaultPosition = i
                activity.priceListAdapter.selectedPosition = i
            }
            i++
        }
        activity.priceListAdapter
            .notifyItemRangeInserted(0, list.size)
    }
}
