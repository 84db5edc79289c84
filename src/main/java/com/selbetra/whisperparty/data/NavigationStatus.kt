package com.selbetra.whisperparty.data

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * 留存主页导航条显示状态
 */
@Keep
data class NavigationStatus(
    val fragment: Fragment,
    var navigationBinding: ViewDataBinding? = null,
    val titleName: String,
    @DrawableRes val unSelectIcon: Int,
    @DrawableRes val selectedIcon: Int
)
