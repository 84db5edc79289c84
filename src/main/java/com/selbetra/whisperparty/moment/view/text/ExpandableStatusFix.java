package com.selbetra.whisperparty.moment.view.text;

/**
 * Holds the StatusType that a piece of text should be in.
 */
public interface ExpandableStatusFix {
    /**
     * 设置或获取文本应处于的状态
     *
     * @param status 一个{@link StatusType}参数
     */
    void setStatus(StatusType status);

    /**
     * Returns the state the text should be in, as set through setStatus.
     */
    StatusType getStatus();
}
