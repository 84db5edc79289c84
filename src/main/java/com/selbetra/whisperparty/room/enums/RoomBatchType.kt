/*
 * Batch push kinds. des is only a constructor parameter and is not stored.
 */
package com.selbetra.whisperparty.room.enums

/**
 * 批量推送类型
 */
enum class RoomBatchType(val type: Int,des:String){
    ROOM_MIC_GIFT_VALUE_UPDATE(1, "礼物值更新"),
    ROOM_MIC_UPDATE(2, "坑位更新"),
    PRANK_GIFT_TYPE(3, "整蛊礼物")
}
