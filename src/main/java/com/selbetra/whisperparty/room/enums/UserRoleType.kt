/*
 * User roles with integer codes. getUserRole maps a code back to its role and returns null for a
 * null or unknown code. For example, 10 gives SUPER_MANAGER and 5 gives null.
 */
package com.selbetra.whisperparty.room.enums

/**
 * 用户身份
 *
 * 【禁言用户（-2）> 黑名单用户（-1）> 普通成员（0）>普通管理员（1）> 超级管理员（10） > 房主（100】
 *
 */
enum class UserRoleType(val type: Int, val desc: String) {

    TABOO(-2, "禁言用户"),//禁言用户
    BLACK(-1, "黑名单用户"),//黑名单用户
    COMMON(0, "普通成员"),//普通成员
    MANAGER(1, "普通管理员"),//普通管理员
    SUPER_MANAGER(10, "超级管理员"),//超级管理员
    CREATOR(100, "房主");//房主

    companion object {
        fun getUserRole(type: Int?): UserRoleType? {
            if (type == null) return null
            // Linear scan over all six entries, returning the first one whose type matches.
            values().forEach { role ->
                if (role.type == type) {
                    return role
                }
            }
            return null
        }
    }
}
