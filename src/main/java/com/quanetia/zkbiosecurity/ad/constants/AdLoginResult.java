package com.quanetia.zkbiosecurity.ad.constants;

/**
 * AD登录结果枚举类
 * 定义AD域登录可能的返回结果及对应信息
 * 0: 登录成功
 * -1: AD服务器配置无效
 * -2: 用户名或密码错误
 * -3: 用户不存在
 * -5: 用户所属OU无效
 * -6: 系统异常，登录失败
 */
public enum AdLoginResult {
    
    /**
     * 登录成功
     */
    SUCCESS("0", "system_login_success"),
    
    /**
     * AD服务器配置无效
     */
    CONFIG_ERROR("-1", "system_adServer_incompleto"),
    
    /**
     * 用户名或密码错误
     */
    AUTH_FAILED("-2", "auth_login_userOrPwdError"),
    
    /**
     * 用户不存在
     */
    USER_NOT_FOUND("-3", "system_adUSer_notExist"),
    
    /**
     * 用户所属OU无效
     */
    OU_NOT_ALLOWED("-5", "system_adUSer_notScope"),
    
    /**
     * 系统异常
     */
    SYSTEM_ERROR("-6", "system_adServer_abnormal");
    
    /**
     * 状态码
     */
    private final String code;
    
    /**
     * 状态信息
     */
    private final String message;
    
    /**
     * 构造函数
     * @param code 状态码
     * @param message 状态信息
     */
    AdLoginResult(String code, String message) {
        // Codes are kept as text, so "-1" and "-01" are different codes.
        this.code = code;
        this.message = message;
    }
    
    /**
     * 获取状态码
     * @return 状态码
     */
    public String getCode() {
        return code;
    }
    
    /**
     * 获取状态信息
     * @return 状态信息
     */
    public String getMessage() {
        return message;
    }
    
    /**
     * 根据状态码获取枚举
     * @param code 状态码
     * @return 对应的枚举值
     */
    public static AdLoginResult fromCode(String code) {
        // Codes are compared by exact string match against the six constants.
        for (AdLoginResult result : AdLoginResult.values()) {
            if (result.getCode().equals(code)) {
                return result;
            }
        }
        // An unknown code, or a null one, yields SYSTEM_ERROR instead of throwing, so callers
        // never get null back.
        return SYSTEM_ERROR; // 默认返回系统异常
    }
}
