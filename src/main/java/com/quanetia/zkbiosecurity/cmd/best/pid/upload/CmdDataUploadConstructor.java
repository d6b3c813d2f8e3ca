/*
 * Builds the request-all-data command, which carries only its func id and no payload.
 */
package com.quanetia.zkbiosecurity.cmd.best.pid.upload;

import com.quanetia.zkbiosecurity.cmd.best.bean.CmdBest;

public class CmdDataUploadConstructor {

    /**
     * 平台到计算盒子
     */
    private static final String CMD_DATA_UPLOAD_OPTION = "cmd.data.upload.option";//请求获取数据


    //请求所有数据
    public static CmdBest setCmdDataUploadOption(){
        CmdBest cmdBest = CmdBest.generalCmd(CMD_DATA_UPLOAD_OPTION);
        return cmdBest;
    }
}
