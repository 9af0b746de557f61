/*
 * Shows one tutorial page built in code. The activity loads its layout, inflates a voice-content
 * row into the cl_voiceContentRoot container and sets a fixed text. It then adds a background view
 * held between the container's top and bottom with 10 dp margins, centred horizontally on
 * tv_voice_content. ExactHeightView sets its width from its exact height, so the backdrop comes
 * out square. The back image gets a listener built with this activity.
 */
package com.evriza.daquan.ui.tutorial

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import com.evriza.daquan.R
import com.evriza.daquan.databinding.LayoutVoiceContentBinding

import app.audio.ActivityHelper
import app.tutorial.TutorialContent2BackListener

class TutorialContent2Activity : AppCompatActivity() {

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    lateinit var imgBack: View
    lateinit var clVoiceContentRoot: ConstraintLayout

    @JvmField
    val activity = this@TutorialContent2Activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityHelper.setup(activity)
        setContentView(R.layout.activity_tutorial_content2)
        // The !! makes a missing id fail at once with a NullPointerException, not later.
        imgBack = this.findViewById<View>(R.id.img_back)!!
        clVoiceContentRoot = this.findViewById<ConstraintLayout>(R.id.cl_voiceContentRoot)!!

        // attachToRoot is true, so the inflated row is already a child of clVoiceContentRoot when
        // this returns.
        val binding = LayoutVoiceContentBinding.inflate(LayoutInflater.from(activity), clVoiceContentRoot, true)
        binding.textView.text = "我信你个鬼你这个糟老头子坏得很"
        val view = ExactHeightView(activity)
        view.setBackgroundResource(R.drawable.bg_voice_content_content)
        // MATCH_CONSTRAINT height with top and bottom tied to the parent gives the view the parent
        // height minus both margins; WRAP_CONTENT width is then replaced in onMeasure.
        val params = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT)
        params.startToStart = R.id.tv_voice_content
        params.endToEnd = R.id.tv_voice_content
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        // 10 dp converted to pixels and truncated, e.g. 30 px at density 3.0; the bottom margin
        // reuses the same value.
        params.topMargin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 10f,
            activity.resources.displayMetrics
        ).toInt()
        params.bottomMargin = params.topMargin
        // The view is added after the inflated row, so by default draw order it is drawn over that
        // row.
        clVoiceContentRoot.addView(view, params)

        imgBack.setOnClickListener(TutorialContent2BackListener(this@TutorialContent2Activity))
    }

    /** A view whose width follows an exact height spec, so it measures square. */
    class ExactHeightView constructor(context: Context) : View(context, null, 0, 0) {

        /**
         * When the height spec is EXACTLY, the width becomes exactly the same size: a 100 px
         * height gives a 100 px by 100 px view. Any other mode falls back to the default View
         * measuring.
         */
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
                val size = MeasureSpec.getSize(heightMeasureSpec)
                setMeasuredDimension(MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY), heightMeasureSpec)
            } else {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            }
        }
    }
}
