/*
 * Turns person records or PINs into USERINFO update, delete and clear-all command text for a
 * device.
 */
package com.quanetia.zkbiosecurity.cmd.pid.userinfo;

public class CmdUserInfoConstructor {
    /**
     * 组装添加人员信息的指令内容
     * @param cmdUserInfo 添加的人员信息
     */
    public static String setUserInfo(CmdUserInfo cmdUserInfo) {
        // A null record yields null. Otherwise the getters fill the template in PIN, Name, Card,
        // Gender, Nation, IDNum, Phone order after the DATA UPDATE USERINFO head.
        if (cmdUserInfo != null) {
            return CmdUserInfo.SET_USERINFO_HEAD + String.format(CmdUserInfo.SET_USERINFO_CONTENT,
            		cmdUserInfo.getPersonPin(),
                    cmdUserInfo.getPersonName(),
                    cmdUserInfo.getCardNo(),
                    cmdUserInfo.getGender(),
                    cmdUserInfo.getNation(),
                    cmdUserInfo.getIdCard(),
                    cmdUserInfo.getPhone());
        }
        return null;
    }

    /**
     * 组装删除人员信息的指令内容
     * @param personPin 删除的人员信息的pin码
     */
    public static String delUserInfo(String personPin){
        // A blank or null PIN yields null. PIN 12 gives DATA DELETE USERINFO PIN=12 followed by a
        // newline.
        if(personPin!=null&&!personPin.trim().equals("")){
            return CmdUserInfo.DEL_USERINFO_HEAD+String.format(CmdUserInfo.DEL_USERINFO_CONTENT,personPin);
        }
        return null;
    }

    /**
     * 组装删除所有人员信息的指令内容
     */
    public static String clearAllUserInfo(){
        return "CLEAR ALL USERINFO";
    }
}
