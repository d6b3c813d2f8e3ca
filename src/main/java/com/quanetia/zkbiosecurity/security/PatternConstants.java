/*
 * Compiles, once at class load, case-insensitive regex lists for SQL keywords, SQL functions,
 * operator words and HTML or script fragments, plus plain symbol strings, and offers match helpers
 * that report whether any pattern finds a hit in a value. The static block builds the keyword
 * lists by wrapping each word of a "|"-separated string between a prefix and a suffix regex, then
 * initHtml fills the markup list and makes it read-only. Each hit is logged at error level with
 * its position and the matched text.
 */
package com.quanetia.zkbiosecurity.security;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PatternConstants {
    private static final Logger log = LoggerFactory.getLogger(PatternConstants.class);
    /**
     * Split on "|" by convertStringToList, so each word becomes its own Pattern rather than one
     * alternation.
     */
    private static String keyOne = "insert|select|delete|update|drop|truncate|declare";
    private static String keyTwo = "and|or|xor|like|rlike|not";
    private static String keyFun = "exec|count|chr|mid|char|avg|sum|min|max|cast|convert|lower|upper|trim|ltrim|rtrim";
    /**
     * Kept as plain strings and never compiled, so "+" and "%" keep their literal meaning.
     */
    private static String keySym = "%|--|+";
    public final static List<Pattern> keyOneSet;
    public final static List<Pattern> keyTwoSet;
    public final static List<Pattern> keyFunSet;
    public final static List<String> keySymSet;
    public static final Pattern moreStar = Pattern.compile("[*]{2,}");
    public static final Pattern urlPattern = Pattern.compile("%[0-9a-fA-F]{2}");
    /**
     * Matches a plus followed by a quote, or by digits ending in a comma or semicolon, e.g. "+'x"
     * or "+ 12,".
     */
    public static final Pattern keyPattern1 = Pattern.compile("[+][\\s]*(('(.)*)|([\\d]+[\\s]*(,|;)))");
    /**
     * Digits, plus, optional minus, digits, e.g. "1+1" or "3 + -4".
     */
    public static final Pattern keyPattern2 = Pattern.compile("[\\d]+[\\s]*[+][\\s]*(-)?[\\s]*[\\d]+");
    /**
     * Flag 2 is Pattern.CASE_INSENSITIVE. No word boundary is required, so "color 5" matches
     * through "or 5", and "x and+" matches through "and+".
     */
    public static final Pattern sqlKeyPattern1 = Pattern.compile("[+]*(like|and|or|xor|rlike|not)(([+])|([\\s]+['0-9]+))", 2);
    /**
     * Unlike the previous pattern, whitespace must precede the word and a single plus after it is
     * not enough; it needs "++" or whitespace then a quote or digit.
     */
    public static final Pattern sqlKeyPattern2 = Pattern.compile("[+]*[\\s]+(like|and|or|xor|rlike|not)(([+]{2})|([\\s]+['0-9]+))", 2);
    /**
     * Hits an operator word next to % or a quote on either side, or "||" or "&&" anywhere; e.g.
     * "x' or 1" matches through "' or ".
     */
    public static final Pattern sqlKeyPattern3 = Pattern.compile("((like|and|or|xor|rlike|not)[\\s]*[%'])|([%'][\\s]*(like|and|or|xor|rlike|not)[\\W]+)|(\\|\\|)|(&&)", 2);
    public static final Pattern dqPattern;
    public static final Pattern bdqPattern;
    public static final Pattern htmlPattern;
    public static final Pattern imagePattern;
    public static List<Pattern> htmlPatterns;

    static {
        // A statement keyword preceded by whitespace, ";" or "(" and followed by whitespace or
        // "+", e.g. ";drop+" or " select ".
        keyOneSet = convertStringToList(keyOne, "([\\s]+|;|(\\([\\s]*))", "([\\s]+|[+])");
        // The same keywords at the very start of the value, e.g. "delete from t".
        keyOneSet.addAll(convertStringToList(keyOne, "^", "([\\s]+|[+])"));
        keyOneSet.addAll(convertStringToList(keyOne, "", "[\\s]*/\\*(.)*\\*/"));
        // e.g. " and 1" or " or '".
        keyTwoSet = convertStringToList(keyTwo, "[\\s]+", "[\\s]+([\\d]+|')");
        // A function name directly before "(", e.g. "count(" or "char (", also inside longer words
        // such as "discount(".
        keyFunSet = convertStringToList(keyFun, "", "[\\s]*\\(");
        keySymSet = convertStringToSet(keySym);
        dqPattern = Pattern.compile("[\"]+(.)*[\"]+");
        bdqPattern = Pattern.compile("\\{\"");
        htmlPattern = Pattern.compile("<([^>]*)>");
        // Matches the prefix of a base64 data URI for an image, e.g. "data:image/png;base64,".
        imagePattern = Pattern.compile("data:image/(.)*;base64,");
        // initHtml must run after this assignment and only once, because it ends by replacing this
        // list with a read-only view.
        htmlPatterns = new ArrayList();
        initHtml();
    }

    private static void initHtml() {
        List<String> regexs = new ArrayList();
        regexs.add("<([^>]*)>");
        regexs.add("<script>(.*?)</script>");
        regexs.add("(href|src)[\r\n]*=[\r\n]*\\'(.*?)");
        regexs.add("(href|src)[\r\n]*=[\r\n]*\\\"(.*?)");
        regexs.add("(window\\[\"location\"\\]|window\\['location'\\]|location)[\\s]*=(.*)");
        regexs.add("onmouse(over|down|out|move|up|wheel|enter)[\\s]*=(.*)");
        regexs.add("(onclick|ondblclick|onsubmit|onblur|onchange|onfocus|onerror)[\\s]*=(.*)");
        regexs.add("alert[\\s]*\\((.*?)\\)");
        regexs.add("prompt[\\s]*\\((.*?)\\)");
        regexs.add(":[\\s]*alert");
        regexs.add("</script>");
        regexs.add("<script(.*?)");
        regexs.add("eval\\((.*?)\\)");
        regexs.add("function[\\s]*\\((.*?)\\)");
        regexs.add("(;|=)[\\s]*new[\\s]+");
        regexs.add("expression\\((.*?)\\)");
        regexs.add("javascript:");
        regexs.add("vbscript:");
        regexs.add("[\\\"\\'][\\s]*javascript:(.*)[\\\"\\']");
        regexs.add("onload(.*?)=");
        regexs.add("<iframe>(.*?)</iframe>");
        regexs.add("</iframe>");
        regexs.add("<iframe(.*?)>");
        regexs.add("<frame>(.*?)</frame>");
        regexs.add("</frame>");
        regexs.add("<frame(.*?)>");
        regexs.add("<a>(.*?)</a>");
        regexs.add("</a>");
        regexs.add("<a(.*?)>");
        regexs.add("<input[\\s]+");
        regexs.add("\\)\\([\\||&|!]");
        regexs.add("\\)\\([\\w]+=");
        regexs.add("@type");
        // These last entries are SQL-style operator and quote patterns, so a hit on htmlPatterns
        // does not by itself mean the value holds markup.
        regexs.add("((like|and|or|xor|not|rlike)[\\s]*[%'])|([%'][\\s]*(like|and|or|xor|not|rlike)[\\W]+)");
        regexs.add("(/\\*(.)*\\*/)[\\s]*(like|and|or|xor|not|rlike)");
        regexs.add("(like|and|or|xor|not|rlike)[\\s]*(/\\*(.)*\\*/)");
        regexs.add("'[\\s]*[+][\\s]*''[\\s]*[+][\\s]*'");
        regexs.add("'[\\s]+[']+[\\s]+'");
        regexs.add("%'[\\s]*(like|and|or|xor|not|rlike)[\\s]*'(.)*%'[\\s]*=[\\s]*'");

        // 42 = CASE_INSENSITIVE | MULTILINE | DOTALL
        for (String regex : regexs) {
            Pattern pattern = Pattern.compile(regex, 42);
            htmlPatterns.add(pattern);
        }

        // After this, adding to htmlPatterns throws UnsupportedOperationException.
        htmlPatterns = Collections.unmodifiableList(htmlPatterns);
    }

    private static List<Pattern> convertStringToList(String keysText, String prefix, String suffix) {
        List<Pattern> patterns = new ArrayList();

        for(String key : keysText.split("\\|")) {
            // Each word is inserted into the regex as is, so any regex characters in a word would
            // act as syntax; flag 2 makes matching case-insensitive.
            patterns.add(Pattern.compile(prefix + key + suffix, 2));
        }

        return patterns;
    }

    private static List<String> convertStringToSet(String keysText) {
        List<String> ret = new ArrayList(0);

        for(String key : keysText.split("\\|")) {
            ret.add(key);
        }

        return ret;
    }

    public static boolean match(List<Pattern> patterns, String value) {
        // A null list or blank value gives false without trying any pattern; the first pattern
        // that hits ends the loop.
        if (Objects.nonNull(patterns) && StringUtils.isNotBlank(value)) {
            for(Pattern pattern : patterns) {
                if (match(pattern, value)) {
                    return true;
                }
            }
        }

        return false;
    }

    public static boolean match(Pattern pattern, String value) {
        Matcher match = pattern.matcher(value);
        // find() accepts a hit anywhere in the value rather than requiring the whole value to
        // match.
        if (match.find()) {
            log.error("pos:" + match.start() + " cont:" + match.group());
            return true;
        } else {
            return false;
        }
    }
}
