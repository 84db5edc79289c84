/*
 * Singleton supplier that creates a fresh P2PChatAdapter on every invocation.
 */
package com.selbetra.whisperparty.message.activity

import com.selbetra.whisperparty.message.adapter.P2PChatAdapter

object P2PChatAdapterProvider : Function0<P2PChatAdapter> {
    override fun invoke(): P2PChatAdapter {
        return P2PChatAdapter()
    }
}
