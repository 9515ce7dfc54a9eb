package com.wangjing.utilslibrary;

/** Stand-in for the utility library's string helper. */
public class StringUtils {

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
