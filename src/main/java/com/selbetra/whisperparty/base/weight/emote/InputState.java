/*
 * Lists five input states: none, voice, input, emoji and more.
 */
package com.selbetra.whisperparty.base.weight.emote;

public enum InputState {
    none,voice, input,  emoji, more
}
