package com.selbetra.whisperparty.base.weight.pickerview.adapter;

/**
 * WheelAdapter
 */
public interface WheelAdapter<T> {

    /**
     * 获取Item个数
     *
     * @return item个数
     */
    int getItemsCount();


    /**
     * @param index 下标
     * @return 目标Item
     */
    T getItem(int index);

    /**
     * 获取指定Item对应的下标
     *
     * @return Item对应的下标
     */
    int indexOf(T o);

}
