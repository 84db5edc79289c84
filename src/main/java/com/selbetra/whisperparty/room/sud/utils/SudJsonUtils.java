/*
 * Wraps one shared Gson for game json; fromJson turns null input and malformed json into null
 * instead of throwing.
 */
package com.selbetra.whisperparty.room.sud.utils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * 与游戏交互的 json 转换
 */
public class SudJsonUtils {
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /**
     * Returns null for null or malformed json.
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        if (json == null) return null;
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }
}
