/*
 * Picks an iText font for a piece of text by the script it contains, for PDF output. A static
 * block builds the shared fonts map once at class load. For Chinese, Japanese, Thai, Korean and
 * Latin text it stores a 10-point normal body font and a 16-point bold title font under keys such
 * as "cnBodyFont". getBodyFont and getTitleFont derive a language prefix from the text and read
 * that map.
 */
package com.quanetia.zkbiosecurity.core.utils;

import com.itextpdf.text.Font;
import com.itextpdf.text.pdf.BaseFont;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ZKBaseFontUtil {

    /**
     * These paths are read only by the static block, so changing them after the class loads has no
     * effect.
     */
    public static String TH_FONT_PATH = "/fonts/angsa.ttf"; // 泰文
    public static String EN_FONT_PATH = "/fonts/arial.ttf"; // 欧文
    public static String KO_FONT_PATH =  "/fonts/korean.ttf";

    public  static  Map< String, Font> fonts = new HashMap<String, Font>();

    static {
        // One try covers every font, so a failure skips all later entries: if the Thai file cannot
        // be loaded, the th, ko and en keys are never put and getBodyFont("abc") returns null.
        try {
            // 中文
            BaseFont bfChinese = BaseFont.createFont("STSong-Light", "UniGB-UCS2-H", false);
            Font cnBodyFont = new Font(bfChinese, 10, Font.NORMAL);
            Font cnTitleFont = new Font(bfChinese, 16, Font.BOLD);
            fonts.put("cnBodyFont", cnBodyFont);
            fonts.put("cnTitleFont", cnTitleFont);

            // 日文
            BaseFont bfJP = BaseFont.createFont("HeiseiKakuGo-W5", "UniJIS-UCS2-H", true);
            Font jpBodyFont = new Font(bfJP, 10, Font.NORMAL);
            Font jpTitleFont = new Font(bfJP, 16, Font.BOLD);
            fonts.put("jpBodyFont", jpBodyFont);
            fonts.put("jpTitleFont", jpTitleFont);

            // 泰文
            BaseFont bfth = BaseFont.createFont(TH_FONT_PATH, "Identity-H", BaseFont.EMBEDDED);
            Font thBodyFont = new Font(bfth, 10, Font.NORMAL);
            Font thTitleFont = new Font(bfth, 16, Font.BOLD);
            fonts.put("thBodyFont", thBodyFont);
            fonts.put("thTitleFont", thTitleFont);

            // 韩文
            BaseFont bfko = BaseFont.createFont(KO_FONT_PATH, "Identity-H", BaseFont.EMBEDDED);
            Font koBodyFont = new Font(bfko, 10, Font.NORMAL);
            Font koTitleFont = new Font(bfko, 16, Font.BOLD);
            fonts.put("koBodyFont", koBodyFont);
            fonts.put("koTitleFont", koTitleFont);

            // 欧文
            BaseFont bfen = BaseFont.createFont(EN_FONT_PATH, "Identity-H",BaseFont.EMBEDDED);
            Font enBodyFont = new Font(bfen, 10, Font.NORMAL);
            Font enTitleFont = new Font(bfen, 16, Font.BOLD);
            fonts.put("enBodyFont", enBodyFont);
            fonts.put("enTitleFont", enTitleFont);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Order matters because the ranges overlap: the Japanese range also spans some Korean blocks
     * and the character U+4E00, so Korean and Chinese are tested first, and "東京です" returns "cn",
     * not "jp". Arabic text and text matching no range fall back to "en".
     */
    private static String getFontKey(String s) {
        if (isContainTH(s)) {
            return "th";
        } else if (isContainChinese(s)) {
            return "cn";
        } else if (isContainArab(s)) {
            return "en";
        } else if (isContainKo(s)) {
            return "ko";
        } else if (isContainJP(s)) {
            return "jp";
        } else {
                return "en";
        }
    }

    /**
     *
     * @param str 需要判断的韩语字符串
     * @return 是否韩语
     */
    private static boolean isContainKo(String str) {
        // A single matching character anywhere is enough, as find() scans the whole string.
        Pattern p = Pattern.compile("([\\u1100-\\u11ff\\uac00-\\ud7af\\u3130-\\u318F\\u3200-\\u32FF\\uA960-\\uA97F" +
                "\\uD7B0-\\uD7FF\\uFFA0-\\uFFDC]+)");
        Matcher m =  p.matcher(str);
        if(m.find()){
            return true;
        }
        return false;
    }

    public static Font getBodyFont(String s) {
        // The prefix is joined with the suffix, so Thai text looks up "thBodyFont"; a null string
        // throws from Pattern.matcher.
        return fonts.get(getFontKey(s) + "BodyFont");
    }

    public static Font getTitleFont(String s) {
        return fonts.get(getFontKey(s) + "TitleFont");
    }

    /**
     *
     * @param str 需要判断的中文字符串
     * @return 是否中文
     */
    public static boolean isContainChinese(String str) {
        Pattern p = Pattern.compile("[\u4e00-\u9fa5]");
        Matcher m =  p.matcher(str);
        if(m.find()){
            return true;
        }
        return false;
    }

    /**
     *
     * @param str 需要判断的日文字符串
     * @return 是否日文
     */
    public static boolean isContainJP(String str) {
        Pattern p = Pattern.compile("[\u2e80-\u4e00]");
        Matcher m =  p.matcher(str);
        if(m.find()){
            return true;
        }
        return false;
    }

    /**
     *
     * @param str 需要判断的阿拉伯语字符串
     * @return 是否阿拉伯语
     */
    public static boolean isContainArab(String str) {
        Pattern p = Pattern.compile("[\u060c-\u06fe]");
        Matcher m =  p.matcher(str);
        if(m.find()){
            return true;
        }
        return false;
    }

    /**
     *
     * @param str 需要判断的泰语字符串
     * @return 是否泰语
     */
    public static boolean isContainTH(String str) {
        Pattern p = Pattern.compile("[\u0e00-\u0e7f]");
        Matcher m =  p.matcher(str);
        if(m.find()){
            return true;
        }
        return false;
    }
}
