/*
 * Holds the string constants for device commands: two lookup tables filled once when the class
 * loads, plus fixed codes for comparison conditions, value methods, read and write markers, value
 * types and switch actions. The tables chain together: a key found in ATTR_CODE_SPLIT yields a
 * *_SWITCH code, and that code is then looked up in ATTR_CODE_CONVERT.
 */
package com.quanetia.zkbiosecurity.ene.constant;

import java.util.HashMap;
import java.util.Map;

public class EneCmdConstant {

    /**
     * The mapping is many-to-one: both "SL_SW_BS1-P2" and "SL_DOOYA-P2" give "P2_SWITCH", which
     * ATTR_CODE_CONVERT then turns into "P2".
     */
    public static final Map<String, String> ATTR_CODE_SPLIT = new HashMap<>();

    public static final Map<String, String> ATTR_CODE_CONVERT;

    static{
        ATTR_CODE_SPLIT.put("SL_SPOT-RGB", "RGB_SWITCH");
        ATTR_CODE_SPLIT.put("SL_SW_BS1-P2", "P2_SWITCH");
        ATTR_CODE_SPLIT.put("SL_SW_BS1-P3", "P3_SWITCH");
        ATTR_CODE_SPLIT.put("SL_DOOYA-P2", "P2_SWITCH");

        // ATTR_CODE_CONVERT is final and has no initializer, so this block must assign it exactly
        // once. ATTR_CODE_SPLIT is already built by its own initializer, which runs first because
        // it comes earlier in the file.
        ATTR_CODE_CONVERT = new HashMap<>();
        ATTR_CODE_CONVERT.put("RGB_SWITCH", "RGB");
        ATTR_CODE_CONVERT.put("P2_SWITCH", "P2");
        ATTR_CODE_CONVERT.put("P3_SWITCH", "P3");
    }

    public static final String CMD_CONDITION_EQ = "eq";

    public static final String CMD_CONDITION_NE = "ne";

    public static final String CMD_CONDITION_LTE = "lte";

    public static final String CMD_CONDITION_LT = "lt";

    public static final String CMD_CONDITION_GT = "gt";

    public static final String CMD_CONDITION_GTE = "gte";

    public static final String CMD_METHOD_BIT = "bit";

    public static final String CMD_METHOD_BA = "ba";

    public static final String CMD_METHOD_ES = "es";

    public static final String CMD_METHOD_MUL = "mul";

    public static final String CMD_METHOD_HEX = "hex";

    public static final String CMD_METHOD_DECIMAL = "decimal";

    public static final String CMD_WR = "WR";

    public static final String CMD_R = "R";

    public static final String CMD_TYPE_SWITCH = "switch";

    public static final String CMD_TYPE_NUMBER = "number";

    public static final String CMD_TYPE_SELECT = "select";


    /**
     * These are the same strings as EneOptionCodeEnum.Switch's code and the SwitchOpen and
     * SwitchClose event codes in EneEventEnum.
     */
    public static final String CMD_SWITCH = "Switch";
    /**
     * 开关打开
     */
    public static final String CMD_SWITCH_OPEN = "SwitchOpen";
    /**
     * 开关关闭
     */
    public static final String CMD_SWITCH_CLOSE = "SwitchClose";
}
