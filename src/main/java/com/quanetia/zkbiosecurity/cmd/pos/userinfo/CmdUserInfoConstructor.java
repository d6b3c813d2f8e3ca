/*
 * Builds user update and delete command text from a user record or a SysID, using the head
 * constants of the CmdUserInfo class in this package.
 */
package com.quanetia.zkbiosecurity.cmd.pos.userinfo;

public class CmdUserInfoConstructor {

    /**
     * 设置人员权限命令的组装方法
     * @param cmdUserInfo 人员权限
     */
    public static String setUserInfo(CmdUserInfo cmdUserInfo){
        if(cmdUserInfo!=null){
            // Eight values fill the template in SysID, UserID, PIN, CardNo, Name, PassWord,
            // UserType, Privage order. A null record yields null instead.
            return CmdUserInfo.SET_USERINFO_HEAD +
                    String.format("SysID=%s\tUserID=%s\tPIN=%s\tCardNo=%s\tName=%s\tPassWord=%s\tUserType=%s\tPrivage=%s\n",
                            cmdUserInfo.getSysId(),
                            cmdUserInfo.getUserId(),
                            cmdUserInfo.getPin(),
                            cmdUserInfo.getCardNo(),
                            cmdUserInfo.getName(),
                            cmdUserInfo.getPassword(),
                            cmdUserInfo.getUserType(),
                            cmdUserInfo.getPrivage());
        }
        return null;
    }

    /**
     * 删除人员权限的命令的组装方法
     * @param sysId  需要删除的人员 SysID
     */
    public static String delUserInfo(Integer sysId){
        // The delete line names only the SysID, so 5 gives the delete head followed by SysID=5,
        // with no newline after it. A null id yields null.
        if(sysId!=null){
            return CmdUserInfo.DEL_USERINFO_HEAD+String.format("SysID=%s",sysId);
        }
        return null;
    }
}
