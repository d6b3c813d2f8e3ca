/*
 * Formats a single command that updates a user's SMS entry from the PIN and UID held in a
 * CmdUserSmsInfo.
 */
package com.quanetia.zkbiosecurity.cmd.att.usersms;

public class CmdUserSmsConstructor {

    //DATA UPDATE USER_SMS PIN=127\tUID=1210
    private static final String UPDATE_USER_SMS = "DATA UPDATE USER_SMS PIN=%s\tUID=%s";

    /**
     * Has no null check, so a null argument throws NullPointerException.
     */
    public static String updateUserSms(final CmdUserSmsInfo cmdUserSmsInfo) {
        return String.format(UPDATE_USER_SMS,
                cmdUserSmsInfo.getPin(),
                cmdUserSmsInfo.getUid()
        );
    }
}
