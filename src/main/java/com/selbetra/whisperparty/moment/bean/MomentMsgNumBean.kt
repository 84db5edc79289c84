package com.selbetra.whisperparty.moment.bean

/**
 * 消息提醒条数
 */
data class MomentMsgNumBean(val uid: Long? = null,//	long	用户关联id
                            val thumbCount: Int? = 0,//	int	点赞条数
                            val commentCount: Int? = 0,//	int	评论条数
                            val atUserCount: Int? = 0,//	int	@条数
                            val totalCount: Int? = 0//	int	全部统计
)
