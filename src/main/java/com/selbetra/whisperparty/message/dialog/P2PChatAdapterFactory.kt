/*
 * Singleton factory; every call returns a new P2PChatAdapter.
 */
package com.selbetra.whisperparty.message.dialog

import com.selbetra.whisperparty.message.adapter.P2PChatAdapter

object P2PChatAdapterFactory : () -> P2PChatAdapter {

    override fun invoke() = P2PChatAdapter()
}
