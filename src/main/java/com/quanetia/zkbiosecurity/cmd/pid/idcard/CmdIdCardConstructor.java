/*
 * Builds the text of identity-card update and delete commands from a card record or a PIN.
 */
package com.quanetia.zkbiosecurity.cmd.pid.idcard;

public class CmdIdCardConstructor {
    /**
     * 组装添加身份证信息的指令内容
     * @param cmdIdCard 添加的身份证信息
     */
    public static String setIdCard(CmdIdCard cmdIdCard) {
        if (cmdIdCard != null) {
            // The argument order follows the template, not the record. The physical number fills
            // SNNum, and DNNum, AdditionalInfo, Reserve and Notice are sent empty.
            return CmdIdCard.SET_IDCARD_HEAD + String.format(CmdIdCard.SET_IDCARD_CONTENT,
            		cmdIdCard.getPersonPin(),
            		cmdIdCard.getIdCardPhysicalNo(),
            		cmdIdCard.getIdCardNumber(),
            		"",
            		cmdIdCard.getPersonName(),
            		cmdIdCard.getGender(),
            		cmdIdCard.getNation(),
            		cmdIdCard.getBirthday(),
            		cmdIdCard.getValidInfo(),
            		cmdIdCard.getAddress(),
            		"",
            		cmdIdCard.getIssuer(),
            		cmdIdCard.getPhoto(),
            		cmdIdCard.getfPTemplate1(),
            		cmdIdCard.getfPTemplate2(),
            		"",
            		"");
        }
        // A null record gives null instead of a command string.
        return null;
    }

    /**
     * 组装删除身份证信息的指令
     * @param personPin 人员PIN
     */
    public static String delIdCard (String personPin){
        // A null, empty or blank PIN yields null. Otherwise the untrimmed PIN is used, so 1001
        // gives DATA DELETE IDCARD PIN=1001 followed by a newline.
        if (personPin != null&&!personPin.trim().equals("")) {
            return CmdIdCard.DEL_IDCARD_HEAD + String.format(CmdIdCard.DEL_IDCARD_CONTENT,personPin);
        }
        return null;
    }

}
