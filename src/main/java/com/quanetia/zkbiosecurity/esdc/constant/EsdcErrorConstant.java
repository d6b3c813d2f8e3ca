/*
 * Turns error codes reported by devices into localized messages. Two static tables map AI-box
 * codes and SDC codes to i18n keys. getMsg and getSdcMsg look a code up in their own table and
 * pass the resulting key to I18nUtil; a code with no entry is passed on unchanged. getSdcMsg also
 * accepts JSON text that carries the code under the "error code" field and pulls the code out
 * before the lookup. The tables are filled once in the static initializer and are only read
 * afterwards.
 */
package com.quanetia.zkbiosecurity.esdc.constant;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EsdcErrorConstant {
    /**
     * Used only by getSdcMsg, to record input that mentions the error-code field but cannot be
     * parsed as a JSON object.
     */
    private static final Logger log = LoggerFactory.getLogger(EsdcErrorConstant.class);

    /**
     * Serves two roles: getSdcMsg uses it as the substring that triggers JSON parsing and as the
     * JSON field name to read. The embedded space must match the device payload exactly.
     */
    private static final String ERROR_CODE = "error code";
    /**
     * Keys are codes as decimal strings matched exactly, so "0103000" or "103000 " will not hit an
     * entry. Values are i18n resource keys, not message text; I18nUtil resolves them to text.
     */
    private final static Map<String, String> AI_BOX_ERROR_MAP = new HashMap<>();
    private final static Map<String, String> SDC_ERROR_MAP = new HashMap<>();
    
    static {
        // The static initializer runs once during class initialization, and the Java memory model
        // makes those writes visible to any thread that later calls getMsg or getSdcMsg. No method
        // writes to either map afterwards, so concurrent readers always see the full tables.
        AI_BOX_ERROR_MAP.put("103000", "esdc_ai_box_error_code_103000");
        AI_BOX_ERROR_MAP.put("103001", "esdc_ai_box_error_code_103001");
        AI_BOX_ERROR_MAP.put("103002", "esdc_ai_box_error_code_104005");
        AI_BOX_ERROR_MAP.put("100301", "esdc_ai_box_error_code_100301");
        AI_BOX_ERROR_MAP.put("100302", "esdc_ai_box_error_code_100302");
        AI_BOX_ERROR_MAP.put("104000", "esdc_ai_box_error_code_104000");
        AI_BOX_ERROR_MAP.put("104001", "esdc_ai_box_error_code_104001");
        AI_BOX_ERROR_MAP.put("104002", "esdc_ai_box_error_code_104002");
        AI_BOX_ERROR_MAP.put("104003", "esdc_ai_box_error_code_104003");
        AI_BOX_ERROR_MAP.put("104004", "esdc_ai_box_error_code_104004");
        AI_BOX_ERROR_MAP.put("104005", "esdc_ai_box_error_code_104005");
        AI_BOX_ERROR_MAP.put("104006", "esdc_ai_box_error_code_104006");
        AI_BOX_ERROR_MAP.put("104007", "esdc_ai_box_error_code_104007");
        AI_BOX_ERROR_MAP.put("104008", "esdc_ai_box_error_code_104008");
        AI_BOX_ERROR_MAP.put("104009", "esdc_ai_box_error_code_104009");
        AI_BOX_ERROR_MAP.put("104010", "esdc_ai_box_error_code_104010");
        AI_BOX_ERROR_MAP.put("104011", "esdc_ai_box_error_code_104011");
        AI_BOX_ERROR_MAP.put("104012", "esdc_ai_box_error_code_104012");
        AI_BOX_ERROR_MAP.put("104013", "esdc_ai_box_error_code_104013");
        AI_BOX_ERROR_MAP.put("104014", "esdc_ai_box_error_code_104014");
        AI_BOX_ERROR_MAP.put("104017", "esdc_ai_box_error_code_104017");
        AI_BOX_ERROR_MAP.put("104018", "esdc_ai_box_error_code_104018");
        AI_BOX_ERROR_MAP.put("104100", "esdc_ai_box_error_code_104100");
        AI_BOX_ERROR_MAP.put("104101", "esdc_ai_box_error_code_104101");
        AI_BOX_ERROR_MAP.put("104200", "esdc_ai_box_error_code_104200");
        AI_BOX_ERROR_MAP.put("104201", "esdc_ai_box_error_code_104201");
        AI_BOX_ERROR_MAP.put("104202", "esdc_ai_box_error_code_104202");
        AI_BOX_ERROR_MAP.put("104203", "esdc_ai_box_error_code_104203");
        AI_BOX_ERROR_MAP.put("104204", "esdc_ai_box_error_code_104204");
        AI_BOX_ERROR_MAP.put("104205", "esdc_ai_box_error_code_104205");
        AI_BOX_ERROR_MAP.put("104206", "esdc_ai_box_error_code_104206");
        AI_BOX_ERROR_MAP.put("104207", "esdc_ai_box_error_code_104207");
        AI_BOX_ERROR_MAP.put("104208", "esdc_ai_box_error_code_104208");
        AI_BOX_ERROR_MAP.put("104209", "esdc_ai_box_error_code_104209");
        AI_BOX_ERROR_MAP.put("104210", "esdc_ai_box_error_code_104210");
        AI_BOX_ERROR_MAP.put("104211", "esdc_ai_box_error_code_104211");
        AI_BOX_ERROR_MAP.put("104212", "esdc_ai_box_error_code_104212");
        AI_BOX_ERROR_MAP.put("104213", "esdc_ai_box_error_code_104213");
        AI_BOX_ERROR_MAP.put("104214", "esdc_ai_box_error_code_104214");
        AI_BOX_ERROR_MAP.put("104215", "esdc_ai_box_error_code_104215");
        AI_BOX_ERROR_MAP.put("104216", "esdc_ai_box_error_code_104216");
        AI_BOX_ERROR_MAP.put("104300", "esdc_ai_box_error_code_104300");
        AI_BOX_ERROR_MAP.put("104301", "esdc_ai_box_error_code_104301");
        AI_BOX_ERROR_MAP.put("104302", "esdc_ai_box_error_code_104302");
        AI_BOX_ERROR_MAP.put("104303", "esdc_ai_box_error_code_104303");
        AI_BOX_ERROR_MAP.put("104304", "esdc_ai_box_error_code_104304");
        AI_BOX_ERROR_MAP.put("104305", "esdc_ai_box_error_code_104305");
        AI_BOX_ERROR_MAP.put("104306", "esdc_ai_box_error_code_104306");
        AI_BOX_ERROR_MAP.put("104307", "esdc_ai_box_error_code_104307");
        AI_BOX_ERROR_MAP.put("104308", "esdc_ai_box_error_code_104308");
        AI_BOX_ERROR_MAP.put("104309", "esdc_ai_box_error_code_104309");
        AI_BOX_ERROR_MAP.put("104310", "esdc_ai_box_error_code_104310");
        AI_BOX_ERROR_MAP.put("104311", "esdc_ai_box_error_code_104311");
        AI_BOX_ERROR_MAP.put("104312", "esdc_ai_box_error_code_104312");
        AI_BOX_ERROR_MAP.put("104314", "esdc_ai_box_error_code_104314");
        AI_BOX_ERROR_MAP.put("104315", "esdc_ai_box_error_code_104315");
        AI_BOX_ERROR_MAP.put("104400", "esdc_ai_box_error_code_104400");
        AI_BOX_ERROR_MAP.put("104401", "esdc_ai_box_error_code_104401");
        AI_BOX_ERROR_MAP.put("104402", "esdc_ai_box_error_code_104402");
        AI_BOX_ERROR_MAP.put("104403", "esdc_ai_box_error_code_104403");
        AI_BOX_ERROR_MAP.put("104404", "esdc_ai_box_error_code_104404");
        AI_BOX_ERROR_MAP.put("104405", "esdc_ai_box_error_code_104405");
        AI_BOX_ERROR_MAP.put("104406", "esdc_ai_box_error_code_104406");
        AI_BOX_ERROR_MAP.put("104502", "esdc_ai_box_error_code_104502");        
        AI_BOX_ERROR_MAP.put("105000", "esdc_ai_box_error_code_105000");

        // SDC codes are unpadded decimal strings, and "0" is a key like any other. Most values
        // follow the pattern of the prefix plus the code, so a new code needs both a map entry and
        // a matching resource key.
        SDC_ERROR_MAP.put("0", "esdc_sdc_error_code_0");
        SDC_ERROR_MAP.put("1", "esdc_sdc_error_code_1");
        SDC_ERROR_MAP.put("2", "esdc_sdc_error_code_2");
        SDC_ERROR_MAP.put("3", "esdc_sdc_error_code_3");
        SDC_ERROR_MAP.put("4", "esdc_sdc_error_code_4");
        SDC_ERROR_MAP.put("5", "esdc_sdc_error_code_5");
        SDC_ERROR_MAP.put("6", "esdc_sdc_error_code_6");
        SDC_ERROR_MAP.put("7", "esdc_sdc_error_code_7");
        SDC_ERROR_MAP.put("8", "esdc_sdc_error_code_8");
        SDC_ERROR_MAP.put("9", "esdc_sdc_error_code_9");
        SDC_ERROR_MAP.put("10", "esdc_sdc_error_code_10");
        SDC_ERROR_MAP.put("11", "esdc_sdc_error_code_11");
        SDC_ERROR_MAP.put("15", "esdc_sdc_error_code_15");
        SDC_ERROR_MAP.put("101", "esdc_sdc_error_code_101");
        SDC_ERROR_MAP.put("102", "esdc_sdc_error_code_102");
        SDC_ERROR_MAP.put("103", "esdc_sdc_error_code_103");
        SDC_ERROR_MAP.put("104", "esdc_sdc_error_code_104");
        SDC_ERROR_MAP.put("105", "esdc_sdc_error_code_105");
        SDC_ERROR_MAP.put("106", "esdc_sdc_error_code_106");
        SDC_ERROR_MAP.put("107", "esdc_sdc_error_code_107");
        SDC_ERROR_MAP.put("108", "esdc_sdc_error_code_108");
        SDC_ERROR_MAP.put("136", "esdc_sdc_error_code_136");
        SDC_ERROR_MAP.put("137", "esdc_sdc_error_code_137");
        SDC_ERROR_MAP.put("141", "esdc_sdc_error_code_141");
        SDC_ERROR_MAP.put("151", "esdc_sdc_error_code_151");
        SDC_ERROR_MAP.put("152", "esdc_sdc_error_code_152");
        SDC_ERROR_MAP.put("153", "esdc_sdc_error_code_153");
        SDC_ERROR_MAP.put("154", "esdc_sdc_error_code_154");
        SDC_ERROR_MAP.put("155", "esdc_sdc_error_code_155");
        SDC_ERROR_MAP.put("161", "esdc_sdc_error_code_161");
        SDC_ERROR_MAP.put("162", "esdc_sdc_error_code_162");
        SDC_ERROR_MAP.put("163", "esdc_sdc_error_code_163");
        SDC_ERROR_MAP.put("164", "esdc_sdc_error_code_164");
        SDC_ERROR_MAP.put("165", "esdc_sdc_error_code_165");
        SDC_ERROR_MAP.put("167", "esdc_sdc_error_code_167");
        SDC_ERROR_MAP.put("168", "esdc_sdc_error_code_168");
        SDC_ERROR_MAP.put("169", "esdc_sdc_error_code_169");
        SDC_ERROR_MAP.put("170", "esdc_sdc_error_code_170");
        SDC_ERROR_MAP.put("171", "esdc_sdc_error_code_171");
        SDC_ERROR_MAP.put("172", "esdc_sdc_error_code_172");
        SDC_ERROR_MAP.put("1008", "esdc_sdc_error_code_1008");
        SDC_ERROR_MAP.put("10001", "esdc_sdc_error_code_10001");
        SDC_ERROR_MAP.put("10002", "esdc_sdc_error_code_10002");
        SDC_ERROR_MAP.put("10003", "esdc_sdc_error_code_10003");
        SDC_ERROR_MAP.put("10004", "esdc_sdc_error_code_10004");
        SDC_ERROR_MAP.put("10106", "esdc_sdc_error_code_10106");
        SDC_ERROR_MAP.put("10108", "esdc_sdc_error_code_10108");
        SDC_ERROR_MAP.put("10112", "esdc_sdc_error_code_10112");
        SDC_ERROR_MAP.put("10114", "esdc_sdc_error_code_10114");
        SDC_ERROR_MAP.put("10167", "esdc_sdc_error_code_10167");
        SDC_ERROR_MAP.put("10184", "esdc_sdc_error_code_10184");
        SDC_ERROR_MAP.put("10185", "esdc_sdc_error_code_10185");
        SDC_ERROR_MAP.put("12100", "esdc_sdc_error_code_12100");
        SDC_ERROR_MAP.put("12101", "esdc_sdc_error_code_12101");
        SDC_ERROR_MAP.put("12102", "esdc_sdc_error_code_12102");
        SDC_ERROR_MAP.put("12103", "esdc_sdc_error_code_12103");
        SDC_ERROR_MAP.put("12104", "esdc_sdc_error_code_12104");
        SDC_ERROR_MAP.put("12105", "esdc_sdc_error_code_12105");
        SDC_ERROR_MAP.put("12106", "esdc_sdc_error_code_12106");
        SDC_ERROR_MAP.put("12107", "esdc_sdc_error_code_12107");
        SDC_ERROR_MAP.put("12108", "esdc_sdc_error_code_12108");
        SDC_ERROR_MAP.put("12109", "esdc_sdc_error_code_12109");
        SDC_ERROR_MAP.put("12110", "esdc_sdc_error_code_12110");
        SDC_ERROR_MAP.put("12111", "esdc_sdc_error_code_12111");
        SDC_ERROR_MAP.put("12112", "esdc_sdc_error_code_12112");
        SDC_ERROR_MAP.put("12113", "esdc_sdc_error_code_12113");
        SDC_ERROR_MAP.put("12114", "esdc_sdc_error_code_12114");
        SDC_ERROR_MAP.put("12115", "esdc_sdc_error_code_12115");
        SDC_ERROR_MAP.put("12116", "esdc_sdc_error_code_12116");
        SDC_ERROR_MAP.put("12117", "esdc_sdc_error_code_12117");
        SDC_ERROR_MAP.put("12118", "esdc_sdc_error_code_12118");
        SDC_ERROR_MAP.put("12119", "esdc_sdc_error_code_12119");
        SDC_ERROR_MAP.put("12120", "esdc_sdc_error_code_12120");
        SDC_ERROR_MAP.put("12121", "esdc_sdc_error_code_12121");
        SDC_ERROR_MAP.put("12122", "esdc_sdc_error_code_12122");
        SDC_ERROR_MAP.put("12123", "esdc_sdc_error_code_12123");
        SDC_ERROR_MAP.put("12124", "esdc_sdc_error_code_12124");
        SDC_ERROR_MAP.put("12125", "esdc_sdc_error_code_12125");
        SDC_ERROR_MAP.put("12126", "esdc_sdc_error_code_12126");
        SDC_ERROR_MAP.put("12127", "esdc_sdc_error_code_12127");
        SDC_ERROR_MAP.put("12128", "esdc_sdc_error_code_12128");
        SDC_ERROR_MAP.put("12144", "esdc_sdc_error_code_12144");
    }

    /**
     * get internationalized error message
     *
     * @param code error code
     * @return error message
     */
    public static String getMsg(String code) {
        // The lookup uses only the AI-box table: getMsg("104000") resolves the key
        // "esdc_ai_box_error_code_104000". An unmapped code such as "101", which exists only in
        // the SDC table, goes to I18nUtil as the literal "101".
        return I18nUtil.i18nCode(AI_BOX_ERROR_MAP.getOrDefault(code, code));
    }

    /**
     * get internationalized error message
     *
     * @param code error code
     * @return error message
     */
    public static String getSdcMsg(String code) {
        // Starting from the raw input means that plain codes and input that fails to parse both
        // fall through to the same lookup below.
        String errorCode = code;
        // This is a plain substring test, so code must be non-null or contains throws
        // NullPointerException. For example, {"error code":"101"} takes the JSON branch, while
        // "101" skips it.
        if (code.contains(ERROR_CODE)) {
            try {
                // Text that mentions the phrase but is not a JSON object, such as "bad error
                // code", makes fastjson throw here, and the catch block below handles it.
                JSONObject jsonObject = JSON.parseObject(code);
                // fastjson's getString converts the field value to a string, so {"error code":101}
                // still gives "101". If the field is absent it returns null, and that null then
                // goes into the map lookup and to I18nUtil.
                errorCode = jsonObject.getString(ERROR_CODE);
            } catch (Exception e) {
                // The exception is logged and swallowed rather than rethrown, so errorCode keeps
                // the whole raw input. That text then reaches I18nUtil as its own key.
                log.error("{} can not cast to JSONObject", code);
                e.printStackTrace();
            }
        }
        // Worked example: {"error code":"12144"} parses to "12144", which maps to
        // "esdc_sdc_error_code_12144" before localization. An unknown value such as "999" goes to
        // I18nUtil as "999".
        return I18nUtil.i18nCode(SDC_ERROR_MAP.getOrDefault(errorCode, errorCode));
    }
}
