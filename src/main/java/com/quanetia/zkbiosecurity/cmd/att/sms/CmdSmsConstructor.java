/*
 * Formats one DATA UPDATE SMS line from the five CmdSmsInfo fields in template order; null fields
 * print as "null" and a null argument throws NullPointerException.
 */
package com.quanetia.zkbiosecurity.cmd.att.sms;

public class CmdSmsConstructor {

  private static final String UPDATE_SMS_MSG ="DATA UPDATE SMS MSG=%s\tTAG=%s\tUID=%s\tMIN=%s\tStartTime=%s";

  public static String updateSmsMsg(CmdSmsInfo cmdSmsInfo) {
    return String.format(UPDATE_SMS_MSG, cmdSmsInfo.getMsg(), cmdSmsInfo.getTag(), cmdSmsInfo.getUid(), cmdSmsInfo.getMin(), cmdSmsInfo.getStartTime());
  }
}
