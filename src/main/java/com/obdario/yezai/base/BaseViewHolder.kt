package com.obdario.yezai.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife

/**
 * Inflates its item layout into the parent without attaching it, then binds the subclass's
 * @BindView fields to that item view.
 */
open class BaseViewHolder(parent: ViewGroup, layout: Int) :
    RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false)) {

    init {
        ButterKnife.bind(this, itemView)
    }
}
