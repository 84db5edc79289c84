/*
 * Treats a null list the same as an empty one.
 */
package com.selbetra.whisperparty.base.util;

import java.util.List;

public class ListUtils {

    public static boolean isListEmpty(List<?> list) {
        return (list == null || list.isEmpty());
    }

}
