/*
 * Static checks that return true when a string has the given form and false for null, holding no
 * state. The date checks pair a regex for the exact width with a non-lenient parse, and the ID
 * check adds a checksum and a birth-date test to its pattern.
 */
package com.quanetia.zkbiosecurity.pers.util;

import com.quanetia.zkbiosecurity.core.utils.ValidateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.regex.Pattern;

/**
 * Format checks of the values that persons are registered with (PersCheckUtil, the H5 register)
 * and of the dates that the attendance H5 routes take.
 */
public class ValidatorsUtils {

    /**
     * Eleven digits: a 1, then 3 to 9, then nine more.
     */
    private static final Pattern MOBILE_PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    private static final Pattern ALPHANUMERIC = Pattern.compile("^[A-Za-z0-9]+$");
    private static final Pattern NUMBER = Pattern.compile("^\\d+$");
    /**
     * Any one of these characters makes isNameSpecialChar true, since it uses find rather than
     * matches.
     */
    private static final Pattern NAME_SPECIAL_CHAR = Pattern.compile("[`~!@#$%^&*()+=|{}:;\",\\[\\]<>/?\\\\]");
    private static final Pattern IDENTITY_CARD = Pattern.compile("^(\\d{15}|\\d{17}[\\dXx])$");
    /**
     * Weights of the first 17 digits; the weighted sum modulo 11 indexes IDENTITY_CARD_CHECK, e.g.
     * a sum of 145 gives 145 % 11 = 2, so the 18th character must be X.
     */
    private static final int[] IDENTITY_CARD_WEIGHT = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String IDENTITY_CARD_CHECK = "10X98765432";
    /** 照片不超过5M, as on the person screen */
    private static final long IMAGE_MAX_SIZE = 5L * 1024 * 1024;

    /** yyyy-MM-dd, a real day */
    public static boolean isDate(String str) {
        return isFormat(str, "\\d{4}-\\d{2}-\\d{2}", "yyyy-MM-dd");
    }

    /** yyyy-MM-dd HH:mm:ss, a real time */
    public static boolean isDateTime(String str) {
        return isFormat(str, "\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}", "yyyy-MM-dd HH:mm:ss");
    }

    /** yyyy-MM, a real month */
    public static boolean isMonth(String str) {
        return isFormat(str, "\\d{4}-\\d{2}", "yyyy-MM");
    }

    private static boolean isFormat(String str, String regex, String pattern) {
        // The regex fixes the digit widths and rejects trailing text, which the parse alone would
        // let through.
        if (str == null || !str.matches(regex)) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        // Non-lenient, so a 13th month or a 30th of February fails instead of rolling over into
        // the next period.
        format.setLenient(false);
        try {
            format.parse(str);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }

    public static boolean isMobilePhone(String str) {
        return str != null && MOBILE_PHONE.matcher(str).matches();
    }

    public static boolean isEmail(String str) {
        return str != null && EMAIL.matcher(str).matches();
    }

    public static boolean isAlphanumeric(String str) {
        return str != null && ALPHANUMERIC.matcher(str).matches();
    }

    public static boolean isNumberStr(String str) {
        return str != null && NUMBER.matcher(str).matches();
    }

    /** A name may hold letters of any language, digits, spaces, dots, dashes and apostrophes. */
    public static boolean isNameSpecialChar(String str) {
        return str != null && NAME_SPECIAL_CHAR.matcher(str).find();
    }

    public static boolean isSpecialChar(String str) {
        return ValidateUtils.isSpecialChar(str);
    }

    /** 身份证号: 15 digits, or 18 whose last character is the check code of the first 17. */
    public static boolean checkCertType(String certNumber) {
        if (certNumber == null || !IDENTITY_CARD.matcher(certNumber).matches()) {
            return false;
        }
        // A 15-digit number passes on its pattern alone, with no checksum or date test.
        if (certNumber.length() == 15) {
            return true;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (certNumber.charAt(i) - '0') * IDENTITY_CARD_WEIGHT[i];
        }
        // Digits 7 to 14 hold the birth date, checked as a real yyyy-MM-dd day.
        return Character.toUpperCase(certNumber.charAt(17)) == IDENTITY_CARD_CHECK.charAt(sum % 11)
            && isDate(certNumber.substring(6, 10) + "-" + certNumber.substring(10, 12) + "-" + certNumber.substring(12, 14));
    }

    public static boolean isImage(String imgBase64) {
        return PersPersonUtils.isImage(imgBase64);
    }

    public static boolean isOverSize(String imgBase64) {
        // Estimates decoded bytes as length / 4 * 3; e.g. 7,000,000 characters give 5,250,000
        // bytes, above the 5,242,880-byte limit. Null is not oversize.
        return imgBase64 != null && imgBase64.length() / 4L * 3 > IMAGE_MAX_SIZE;
    }
}
