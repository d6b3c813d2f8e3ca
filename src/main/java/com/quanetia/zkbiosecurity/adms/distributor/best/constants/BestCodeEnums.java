/*
 * Maps each protocol result code to its human-readable message. Codes beginning with S are the
 * server-side results, and the D-prefixed ones are device command errors. The static message
 * method turns a code received or sent back into its text.
 */
package com.quanetia.zkbiosecurity.adms.distributor.best.constants;

import org.apache.commons.lang3.StringUtils;

/**
 * BEST错误码
 */
public enum BestCodeEnums {
    /**
     * BestParkProcessor puts this code and message into every success reply it sends.
     */
    SUCCESS("00000000", "成功"),
    NO_PERMISSION("S00E0001", "权限不足"),
    DEVKEY_MISMATCH("S00E0002", "设备密钥不匹配"),
    AUTHCODE_MISMATCH("S00E0003", "授权码不匹配"),
    SECRET_MISMATCH("S00E0004", "登录密码不匹配"),
    FORMAT_ERROR("S00E0005", "json数据格式不对"),
    NOT_SUPPORTED("S00E0006", "funId功能不支持"),
    SERVER_ERROR("S00E0007", "服务端数据处理异常"),
    SERVER_REFUSE("S00E0008", "服务端主动拒绝"),
    PRODUCTID_MISMATCH("S00E0009", "产品ID不匹配"),


    UNREGISTER("S00E0010", "设备未注册"),
    UNLOGIN("S00E0011", "设备未登录"),
    UNACCREDIT("S00E0012", "设备未授权"),
    UNREPORT("S00E0013", "设备未上报"),
    UNKNOWN_DEVICE("S00E0014", "未知设备"),
    SN_MISMATCH("S00E0015", "序列号未匹配"),

    SERVER_NOAUTH("S00E0016", "服务端未授权设备"),
    SERVER_SEND_FAIL("S00E0017", "服务端下发失败"),
    SERVER_REPORT_FAIL("S00E0018", "服务端设备上报失败"),
    SERVER_DISABLED("S00E0019", "The server device is disabled"),

    DEV_CMD_EXEC_ERR("D00E0101", "命令执行错误"),
    DEV_CMD_FILE_READ_FAIL("D00E0102", "读文件失败"),
    DEV_CMD_FILE_EXIST_FAIL("D00E0103", "文件不存在"),
    DEV_CMD_SPACE_FAIL("D00E0104", "设备空间不足"),
    DEV_CMD_FORMAT_ERR("D00E0105", "命令格式错误"),
    DOC_CHECK_ERROR("S00E0201", "文件校验出错");

    private String code;

    private String message;

    BestCodeEnums(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the message of the constant whose code equals the argument exactly, case-sensitive;
     * null, blank and unknown codes all give null. For example, "S00E0003" gives the
     * authorization-code-mismatch text. values() copies the array on each call.
     */
    public static String message(String code) {
        if (StringUtils.isNotBlank(code)) {
            for (BestCodeEnums value : values()) {
                if (value.getCode().equals(code)) {
                    return value.getMessage();
                }
            }
        }
        return null;
    }
}
