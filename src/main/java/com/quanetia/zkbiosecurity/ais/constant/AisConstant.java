/*
 * String constants for the AI module: two AI provider type codes, seven bot type codes, and the
 * App and Web source labels. KNOWLEDGE_WEB and KNOWLEDGE_APP hold the same strings as PLATFORM_WEB
 * and PLATFORM_APP, so a value compares equal against either pair.
 */
package com.quanetia.zkbiosecurity.ais.constant;

public class AisConstant {

    //ai类型
    public static final String AI_TYPE_COZE="coze";

    public static final String AI_TYPE_MARS="mars";

    //问答类型
    public static final String BOT_TYPE_KNOWLEDGE = "knowledge";
    public static final String BOT_TYPE_ATT = "att";
    public static final String BOT_TYPE_ACC = "acc";
    public static final String BOT_TYPE_SPACE = "space";
    public static final String BOT_TYPE_VIS = "vis";
    public static final String BOT_TYPE_IVS = "ivs";
    public static final String BOT_TYPE_SMART_SPACE = "smartSpace";

    //来源
    public static final String PLATFORM_APP = "App";
    public static final String PLATFORM_WEB = "Web";

    //智能问答来源
    public static final String KNOWLEDGE_WEB = "Web";
    public static final String KNOWLEDGE_APP = "App";
}
