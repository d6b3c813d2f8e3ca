/*
 * Negative integer result codes for the auth API, numbered consecutively from -10001 to -10006 and
 * grouped as parameter errors (missing or malformed) followed by data errors (missing, duplicate,
 * license limit, invalid parent area).
 */
package com.quanetia.zkbiosecurity.auth.constants;

public class AuthApiConstants {
    
    /** 请求参数不能为空 */
    public static final int PARAM_REQUIRE = -10001;
    
    /** 请求参数格式不正确 */
    public static final int PARAM_VALIDERROR = -10002;
    
    /** 记录不存在 */
    public static final int DATA_NOEXISTS = -10003;
    
    /** 记录已存在 */
    public static final int DATA_EXISTS = -10004;
    
    /** 已经达到license限制 */
    public static final int DATA_LICENSELIMIT = -10005;

    /** 父级区域无效 */
    public static final int DATA_PARENTAREAVALID = -10006;
}
