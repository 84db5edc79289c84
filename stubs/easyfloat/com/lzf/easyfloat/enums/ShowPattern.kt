/*
 * A stand-in for EasyFloat's ShowPattern (com.lzf.easyfloat), written from the app's calls: a
 * float stays on the activity that showed it, or follows the app's activities (ALL_TIME).
 */
package com.lzf.easyfloat.enums

enum class ShowPattern {
    CURRENT_ACTIVITY,
    ALL_TIME
}
