/*
 * Turns CmdUserInfo objects or PINs into USERINFO update, delete, query and clear commands, using
 * the templates held in CmdUserInfo.
 */
package com.quanetia.zkbiosecurity.cmd.att.userinfo;

public class CmdUserInfoConstructor {

    /**
     * A null user gives null. Verify prints empty when unset, but a null name or privilege prints
     * "null". For example, PIN 1001 with privilege 0 and no verify ends with "Pri=0", an empty
     * Verify= field and a newline.
     */
    public static String setUserInfo(CmdUserInfo user) {
        if (user != null) {
            return CmdUserInfo.SET_USERINFO_HEAD + String.format(CmdUserInfo.SET_USERINFO_CONTENT, user.getPin(), user.getName(), user.getPassword(),
                    user.getCardNo(), user.getPrivilege(), user.getVerify() == null ? "" : user.getVerify());
        }
        return null;
    }

    public static String setInsUserInfo(CmdUserInfo user) {
        if (user != null) {
            return CmdUserInfo.SET_USERINFO_HEAD + String.format(CmdUserInfo.SET_INSUSERINFO_CONTENT, user.getPin(), user.getName(), user.getPassword(),
                    user.getCardNo(), user.getPrivilege(), user.getCategory() == null ? "0" : user.getCategory());
        }
        return null;
    }

    /**
     * A null or whitespace-only pin returns null rather than a delete with an empty PIN.
     */
    public static String delUserInfo(String pin) {
        if (pin != null && !"".equals(pin.trim())) {
            return CmdUserInfo.DEL_USERINFO_HEAD + String.format(CmdUserInfo.DEL_USERINFO_CONTENT, pin);
        }
        return null;
    }

    public static String clearAllUserInfo() {
        return CmdUserInfo.CLEAR_ALL_USERINFO;
    }

    /**
     * pin is not checked here, so a null pin formats as "DATA QUERY USERINFO PIN=null".
     */
    public static String getUserInfo(String pin) {
        return String.format(CmdUserInfo.QUERY_USERINFO, pin);
    }

}
