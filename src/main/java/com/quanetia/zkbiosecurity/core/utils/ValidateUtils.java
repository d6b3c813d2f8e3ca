package com.quanetia.zkbiosecurity.core.utils;

import java.util.regex.Pattern;

/**
 * Checks on user input.
 */
public class ValidateUtils {

    private static final Pattern SPECIAL_CHAR = Pattern.compile("[`~!@#$%^&*()+=|{}':;\",\\[\\].<>/?\\\\]");

    /**
     * @return true when the text holds a punctuation character other than - and _
     */
    public static boolean isSpecialChar(String str) {
        return str != null && SPECIAL_CHAR.matcher(str).find();
    }
}
