/*
 * Builds a user-photo update command from a photo record's PIN, size and content.
 */
package com.quanetia.zkbiosecurity.cmd.pid.userpic;

import java.util.Objects;

public class CmdUserPicDataConstructor {


    /**
     * 组装添加人员照片的命令
     * @param userPicDataInfo 人员照片信息
     */
    public static String setUserPic(CmdUserPicDataInfo userPicDataInfo){
        if(Objects.nonNull(userPicDataInfo)){
            // A null record yields null. Otherwise the three values follow the head as
            // tab-separated key=value pairs, with nothing after Content.
            return CmdUserPicDataInfo.SET_USERPIC_HEAD+String.format("PIN=%s\tSize=%s\tContent=%s",
                    userPicDataInfo.getPin(),
                    userPicDataInfo.getSize(),
                    userPicDataInfo.getContent());
        }
        return null;
    }
}
