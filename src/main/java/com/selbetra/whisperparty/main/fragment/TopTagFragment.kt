package com.selbetra.whisperparty.main.fragment

/**
 * Argument bundle keys; TAG_ID is the same string TopTagFirstFragment reads.
 */
private const val TAG_ID = "TAG_ID"
private const val VIEW_TYPE = "VIEW_TYPE"
private const val VIEW_PERMIT = "VIEW_PERMIT"
