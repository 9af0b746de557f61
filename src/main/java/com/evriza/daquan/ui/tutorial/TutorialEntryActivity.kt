/*
 * Lists every tutorial as a numbered entry and gives each row an OpenTutorialClickListener.
 * EntryAdapter reads VoiceDataHelper.tutorials after calling initTutorials on each count and bind.
 * The list length and row text therefore follow the helper's current list. The back image gets a
 * listener built with this activity.
 */
package com.evriza.daquan.ui.tutorial

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.evriza.daquan.databinding.ActivityTutorialEntryBinding
import com.evriza.daquan.databinding.ListitemTutorialEntryBinding

import app.audio.ActivityHelper
import app.audio.VoiceDataHelper
import app.tutorial.OpenTutorialClickListener
import app.tutorial.TutorialEntryBackListener

class TutorialEntryActivity : AppCompatActivity() {

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    lateinit var binding: ActivityTutorialEntryBinding

    @JvmField
    val activity = this@TutorialEntryActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityHelper.setup(activity)
        binding = ActivityTutorialEntryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val adapter = EntryAdapter(activity)
        binding.entryList.adapter = adapter

        binding.entryImage.setOnClickListener(TutorialEntryBackListener(this@TutorialEntryActivity))
    }

    class EntryAdapter constructor(@JvmField val context: Context) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int {
            VoiceDataHelper.initTutorials()
            return VoiceDataHelper.tutorials.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return EntryViewHolder(context)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder as EntryViewHolder
            val textView = holder.binding.textView
            VoiceDataHelper.initTutorials()
            val bean = VoiceDataHelper.tutorials[position]
            // Label is the bean's pos, a "、" separator, then the title, e.g. pos 3 titled "X"
            // shows "3、X".
            textView.text = "${bean.pos}、${bean.title}"
            // The listener gets the holder and this adapter, not the bound position, and replaces
            // any listener set by an earlier bind of this recycled row.
            textView.setOnClickListener(OpenTutorialClickListener(holder, this))
        }
    }

    class EntryViewHolder private constructor(@JvmField val binding: ListitemTutorialEntryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Inflated without a parent, so the row root's XML layout params are not applied.
         */
        constructor(context: Context) : this(
            ListitemTutorialEntryBinding.inflate(LayoutInflater.from(context))
        )
    }
}
