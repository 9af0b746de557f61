/*
 * Runs the membership purchase screen: onCreate inflates the layout, marks Alipay as the chosen
 * payment type, attaches the price list, enqueues the package request and registers for EventBus
 * pay results. Package rows come from VipPackageCallback, and clicks go to the VipXxx listener
 * objects, which receive this activity or the adapter. Payment outcomes arrive through onEvent; on
 * success the account is refreshed. The first back press tries to show RetentionDialogHolder's
 * offer, whose 24-hour window is kept in shared preferences across launches, and onDestroy tears
 * down the dialog, its timer and the EventBus registration.
 */
package com.evriza.daquan.ui.mine

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.base.common.tools.AccountRefresher
import app.voice.core.net.ApiCallback
import app.voice.core.net.ApiClient
import app.mine.VipBackClickListener
import app.mine.VipCountdownTimer
import app.mine.VipDialogCloseClickListener
import app.mine.VipDialogDismissListener
import app.mine.VipDisableClickListener
import app.mine.VipEnableClickListener
import app.mine.VipItemSelectClickListener
import app.mine.VipPackageCallback
import app.mine.VipPackagePurchaseClickListener
import app.mine.VipPayFinishCallback
import app.mine.VipPurchaseClickListener
import app.mine.VipSpanWidthRunnable
import app.audio.ActivityHelper
import app.audio.PriceFormats
import app.audio.RefreshCallback
import com.evriza.daquan.MyApplication
import com.evriza.daquan.R
import com.evriza.daquan.bean.EB_PayResult
import com.evriza.daquan.bean.VipPackageInfo
import com.evriza.daquan.databinding.ActivityVipBinding
import com.evriza.daquan.databinding.DialogVipRetentionBinding
import com.evriza.daquan.databinding.ListitemVipPriceBinding
import java.math.BigDecimal
import java.math.RoundingMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VipActivity : AppCompatActivity() {

    lateinit var binding: ActivityVipBinding
    @JvmField val activity = this

    lateinit var priceListAdapter: PriceAdapter

    /**
     * Created at construction, which is safe because the holder touches nothing of the activity
     * until showDialog runs; its binding stays unset until then.
     */
    val retentionDialog = RetentionDialogHolder(this)
    /**
     * Handed to the retention dialog on back press; when null the dialog shows a placeholder price
     * and passes null to its purchase listener.
     */
    var selectedPackage: VipPackageInfo? = null
    /**
     * onBackPressed clears this before trying the dialog, so the offer is attempted once even when
     * it cannot be shown.
     */
    var showRetention = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityHelper.setup(activity)

        binding = ActivityVipBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must come after binding is assigned, since selectPayType writes to the bound views.
        selectPayType(true)

        priceListAdapter = PriceAdapter(activity, binding.rvPriceList)
        binding.rvPriceList.adapter = priceListAdapter

        // Zero change duration stops selection rebinds from cross-fading.
        binding.rvPriceList.itemAnimator?.changeDuration = 0

        binding.secondText.startAnimation(
            AnimationUtils.loadAnimation(
                activity,
                R.anim.vip_purchase_btn_anim
            )
        )

        binding.vipImage.setOnClickListener(VipBackClickListener(this))
        binding.thirdText.setOnClickListener(VipEnableClickListener(this))
        binding.firstText.setOnClickListener(VipDisableClickListener(this))
        binding.secondText.setOnClickListener(VipPurchaseClickListener(this))


        // Asynchronous; the list stays empty until VipPackageCallback handles the response.
        ApiClient.getService().getVipPackages().enqueue(ApiCallback(VipPackageCallback(this)))

        // EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The retention dialog and its countdown end with the screen; its dismiss listener, which
        // finishes the screen, is not run for that.
        retentionDialog.timer?.cancel()
        retentionDialog.dialog?.setOnDismissListener(null)
        retentionDialog.dialog?.dismiss()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


    class PriceAdapter(
        @JvmField val context: Context,
        container: RecyclerView
    ) :
        RecyclerView.Adapter<PriceViewHolder>() {

        /**
         * Initial capacity only; getItemCount follows whatever the list holds.
         */
        @JvmField val priceList = ArrayList<VipPackageInfo>(3)
        val format = PriceFormats.defaultFormat

        @JvmField var defaultPosition: Int = -1
        @JvmField var itemWidth = 0
        /**
         * -1 matches no position, so every row binds unselected until this is set.
         */
        @JvmField var selectedPosition = -1

        init {
            // Posted so the width work runs later on the UI thread instead of during adapter
            // construction.
            container.post(VipSpanWidthRunnable(container, this))
        }

        override fun getItemCount(): Int {
            return priceList.size
        }

        override fun onBindViewHolder(holder: PriceViewHolder, position: Int) {
            val binding = holder.binding
            val vipInfo = priceList[position]

            binding.tvMemDesc.text = vipInfo.memDesc
            val fixPrice = format.format(vipInfo.todayPrice)
            binding.tvTodayPrice.text = "￥$fixPrice"
            // Parses the formatted string, so the format must yield plain decimal digits or the
            // BigDecimal constructor throws NumberFormatException.
            val bigDecimal = BigDecimal(fixPrice)
            binding.tvOriginalPrice.text = StringBuilder().append('￥').append(format.format(vipInfo.originalPrice))
            var isShowDiscount = false

            // Daily price is the formatted price over 30, 90 or 365 days, kept to two places with
            // HALF_UP; for example 68 over 90 is 0.7555…, shown as 0.76. Type 4 shows a fixed 0.01
            // and the discount tag; any other type leaves the text empty.
            val dayPrice = when (vipInfo.type) {
                1 -> format.format(bigDecimal.divide(BigDecimal(30), 2, RoundingMode.HALF_UP))
                2 -> format.format(bigDecimal.divide(BigDecimal(90), 2, RoundingMode.HALF_UP))
                3 -> format.format(bigDecimal.divide(BigDecimal(365), 2, RoundingMode.HALF_UP))
                4 -> {
                    isShowDiscount = true
                    "0.01"
                }
                else -> {
                    null
                }
            }

            binding.tagView.visibility = if (isShowDiscount) View.VISIBLE else View.GONE
            binding.tvDayPrice.text = dayPrice?.let { "${it}元/天" } ?: ""

            // Every view in the row gets the same selected flag, so the row switches state as a
            // whole.
            binding.priceLayout.isSelected = selectedPosition == position
            binding.tvMemDesc.isSelected = selectedPosition == position
            binding.tvTodayPrice.isSelected = selectedPosition == position
            binding.tvOriginalPrice.isSelected = selectedPosition == position
            binding.checkView.isSelected = selectedPosition == position
            binding.tvDayPrice.isSelected = selectedPosition == position

            // A new listener is set on each bind, tied to this holder and adapter.
            binding.root.setOnClickListener(VipItemSelectClickListener(holder, this))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PriceViewHolder {
            val holder = PriceViewHolder(context)
            // Rows created while itemWidth is still 0 keep the width from the layout file.
            if (itemWidth > 0) {
                holder.binding.priceLayout.layoutParams =
                    holder.binding.priceLayout.layoutParams.also {
                        it.width = itemWidth
                    }
            }
            return holder
        }

    }

    /**
     * The private constructor leaves the inflating constructor as the only way to build a holder.
     */
    class PriceViewHolder private constructor(val binding: ListitemVipPriceBinding) :
        RecyclerView.ViewHolder(binding.root) {
        constructor(context: Context)
                : this(inflate(context))
        companion object {
            private fun inflate(context: Context): ListitemVipPriceBinding {
                // Inflated without a parent, so root layout_ attributes from the XML are not
                // applied.
                return ListitemVipPriceBinding.inflate(LayoutInflater.from(context))
            }
        }
    }


    /**
     * Only the first back press can open the offer; if showDialog returns false the screen closes
     * normally.
     */
    override fun onBackPressed() {
        if (showRetention) {
            showRetention = false
            if (retentionDialog.showDialog(selectedPackage)) {
                // Stops the purchase button animation started in onCreate while the dialog is up.
                binding.secondText.clearAnimation()
                return
            }
        }
        super.onBackPressed()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(payResult: EB_PayResult) {
        // Code 0 means success; any other code is treated as failure.
        if (payResult.code == 0) {
            Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show()
            // The refresh uses the application instance, and its result goes to
            // VipPayFinishCallback with this activity.
            AccountRefresher.refreshAccount(MyApplication.getInstance(), RefreshCallback(VipPayFinishCallback(this)))
        } else {
            Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The two payment options always hold opposite selected states.
     */
    fun selectPayType(isAlipay: Boolean) {
        binding.thirdText.isSelected = isAlipay
        binding.firstText.isSelected = !isAlipay
    }

    /**
     * Builds the dialog lazily on the first showDialog and reuses it afterwards.
     */
    class RetentionDialogHolder(@JvmField val activity: VipActivity) {
        lateinit var binding: DialogVipRetentionBinding
        @JvmField var dialog: Dialog? = null

        @JvmField var timer: CountDownTimer? = null

        fun showDialog(vipInfo: VipPackageInfo?): Boolean {
            if (null == dialog) {
                binding = DialogVipRetentionBinding.inflate(LayoutInflater.from(activity))
                dialog = Dialog(activity)

                dialog?.setContentView(binding.root)
                // Neither back nor an outside tap closes it; closing goes through the icon's
                // listener.
                dialog?.setCanceledOnTouchOutside(false)
                dialog?.setCancelable(false)
                binding.iconImageView.setOnClickListener(
                    VipDialogCloseClickListener(
                        this
                    )
                )
                dialog?.setOnDismissListener(VipDialogDismissListener(this))
            }

            // Cancels any earlier countdown so two timers never run for one dialog.
            timer?.cancel()
            timer = null

            // The offer stays available for 24 hours after it was first shown.
            val currentTimeMillis = System.currentTimeMillis()
            var millisInFuture: Long = 0
            // Mode 0 is Context.MODE_PRIVATE.
            val sharedPreferences = activity.getSharedPreferences("JUZHEN_Account_DATA", 0)
            val start = sharedPreferences.getLong("vip_ret_start", -1)
            // The first ever showing stores its start time, written synchronously with commit, so
            // the window survives restarts.
            if (start < 0L) {
                val localStart = currentTimeMillis
                sharedPreferences.edit().let {
                    it.putLong("vip_ret_start", localStart)
                    it.commit()
                }
                millisInFuture = 1000L * 60L * 60L * 24L
            } else {
                // Remaining time is 24 h minus elapsed; started 10 h ago gives 86,400,000 −
                // 36,000,000 = 50,400,000 ms. A negative offset or one past 24 h leaves 0, and
                // exactly 24 h also gives 0, so the dialog is not shown.
                val offset = currentTimeMillis - start
                if (offset >= 0 && offset <= 1000L * 60L * 60L * 24L) {
                    millisInFuture = 1000L * 60L * 60L * 24L - offset
                }
            }

            val canShow = millisInFuture > 0
            if (canShow) {
                binding.firstTextView.visibility = View.VISIBLE
                // The timer receives the remaining time and this holder.
                timer = VipCountdownTimer(millisInFuture, this)

                binding.secondTextView.startAnimation(
                    AnimationUtils.loadAnimation(
                        activity,
                        R.anim.vip_purchase_btn_anim
                    )
                )
                binding.thirdTextView.text = vipInfo?.let {
                    "仅需￥${PriceFormats.defaultFormat.format(it.todayPrice)}"
                } ?: "仅需￥#.##"
                binding.secondTextView.setOnClickListener(VipPackagePurchaseClickListener(vipInfo, this))

                dialog?.show()
                // Window changes are applied after show(): the background is cleared and the width
                // matches the parent.
                dialog?.window?.also {
                    it.setBackgroundDrawable(null)
                    val lp = it.attributes
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT
                    it.attributes = lp
                }
            } else {
                // Expired or invalid window: nothing is shown and false lets the back press finish
                // the screen.
                binding.firstTextView.visibility = View.GONE
            }
            return canShow
        }
    }


    companion object {
        const val DEFAULT_INDEX = 0
    }
}
