package com.selbetra.whisperparty.base.queue

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import java.util.LinkedList

/**
 * 任务队列：任务依次交给 getFlow() 的收集者，一次一个。The next task is handed on only after
 * runDone() reports that the current one has finished.
 */
class SimpleLinkedQueue<T> {

    private val tasks = LinkedList<T>()
    private val channel = Channel<T>(Channel.UNLIMITED)
    private var running = false

    /** 加到队尾 */
    @Synchronized
    fun addTask(task: T) {
        tasks.addLast(task)
        next()
    }

    /** 插到队首，当前任务结束后先执行它 */
    @Synchronized
    fun addFirst(task: T) {
        tasks.addFirst(task)
        next()
    }

    /** 当前任务结束，交出下一个 */
    @Synchronized
    fun runDone() {
        running = false
        next()
    }

    /** 清空未执行的任务 */
    @Synchronized
    fun clearTask() {
        tasks.clear()
        while (channel.tryReceive().isSuccess) Unit
        running = false
    }

    fun getFlow(): Flow<T> = channel.receiveAsFlow()

    private fun next() {
        if (running) return
        val task = tasks.pollFirst() ?: return
        running = true
        channel.trySend(task)
    }
}
