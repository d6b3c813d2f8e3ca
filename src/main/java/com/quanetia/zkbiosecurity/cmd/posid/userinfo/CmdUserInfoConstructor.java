package com.quanetia.zkbiosecurity.cmd.posid.userinfo;

/**
 * 用户信息 cmd构造
 */
public class CmdUserInfoConstructor {
    
    /**
     * 删除用户信息
     * 
     * @param pin 用户信息编号
     * @return Cmd
     */
    public static String delUserInfo(String pin) {
        // A null or blank pin yields null instead of a command, so callers must check the result.
        if (pin == null || "".equals(pin.trim())) {
            return null;
        }
        // Pin "1001" gives "DATA DELETE BIOUSERINFO PIN=1001\n"; the pin is not trimmed.
        return CmdUserInfo.DEL_USERINFO_HEAD + String.format(CmdUserInfo.DEL_USERINFO_CONTENT, pin);
    }
    
    /**
     * 清空用户信息
     * 
     * @return Cmd
     */
    public static String clearAllUserInfo() {
        return "CLEAR DATA";
    }
}
