package com.quanetia.zkbiosecurity.system.utils;

/**
 * 推送属性类型
 */
public class PushDataAttrTypeUtil {
    /**
     * 服务器的全局变量属性
     */
    public static final String DATA_WORKPLACE_GLOBAL = "global";
    /**
     * 文件长度属性
     */
    public static final String FILE_LENGTH = "fileLength";
}
