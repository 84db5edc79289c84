package com.selbetra.whisperparty.room.widget.screen.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * 公屏消息ViewHolder，持有该行的binding
 */
class BaseMsgViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
