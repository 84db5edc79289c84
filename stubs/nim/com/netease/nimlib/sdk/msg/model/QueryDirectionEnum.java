package com.netease.nimlib.sdk.msg.model;

/** Stand-in for the NetEase IM SDK: towards older (QUERY_OLD) or newer (QUERY_NEW) entries. */
public enum QueryDirectionEnum {
    QUERY_OLD, QUERY_NEW
}
