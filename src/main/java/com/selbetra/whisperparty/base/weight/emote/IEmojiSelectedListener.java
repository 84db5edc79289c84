/*
 * Callbacks for choosing an emoji by its key and for a send click.
 */
package com.selbetra.whisperparty.base.weight.emote;

public interface IEmojiSelectedListener {
    void onEmojiSelected(String key);
    void onEmojiSendClick();
}
