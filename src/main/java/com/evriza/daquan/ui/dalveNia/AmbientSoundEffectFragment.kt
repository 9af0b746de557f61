/*
 * Shows the ambient sound effects in a four-column grid and passes each tapped effect to whatever
 * `onItemSelected` the host has assigned, so the hosting activity decides what a selection means.
 */
package com.evriza.daquan.ui.dalveNia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.dalvenia.listeners.VoiceEffect
import com.evriza.daquan.databinding.FragmentAmbientSoundEffectsBinding

class AmbientSoundEffectFragment :Fragment(){

    private lateinit var binding: FragmentAmbientSoundEffectsBinding
    lateinit var adapter: SoundEffectAdapter
    /**
     * Stays null until the host assigns it, and taps made while it is null are dropped because it
     * is invoked with a safe call.
     */
    var onItemSelected: ((VoiceEffect) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAmbientSoundEffectsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 初始化RecyclerView
        binding.recyclerView.layoutManager = GridLayoutManager(context,4)
        adapter = SoundEffectAdapter(requireContext(), false, VoiceEffect.backgroundEffects)
        // The lambda reads `onItemSelected` at click time, so a callback assigned after the view
        // exists still receives taps.
        adapter.onItemClick = { onItemSelected?.invoke(it) }
        binding.recyclerView.adapter = adapter

    }


}
