/*
 * Turns blacklist data into device commands: an update line from a CmdBlackList, or a delete line
 * keyed by ID number. It returns null when there is nothing to send.
 */
package com.quanetia.zkbiosecurity.cmd.pid.blacklist;

public class CmdBlackListConstructor {

    public static String setBlackList(CmdBlackList cmdBlackList) {
        if (null != cmdBlackList) {
            return CmdBlackList.SET_BLACKLIST_HEAD + String.format(CmdBlackList.SET_BLACKLIST_CONTENT,
                    cmdBlackList.getIdCardNumber(), cmdBlackList.getPersonName(), cmdBlackList.getGender(), cmdBlackList.getNation());
        }
        return null;
    }

    public static String delBlackList(String idCardNumber) {
        // Trimming is used only for this check; the untrimmed value goes into the command.
        if(null == idCardNumber || idCardNumber.trim().equals("")){
            return null;
        }
        return CmdBlackList.DEL_BLACKLIST_HEAD + String.format(CmdBlackList.DEL_BLACKLIST_CONTENT, idCardNumber);
    }

}
