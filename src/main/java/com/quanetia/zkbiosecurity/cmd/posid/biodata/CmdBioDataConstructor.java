/*
 * Builds a BIODATA update command from one biometric-template record.
 */
package com.quanetia.zkbiosecurity.cmd.posid.biodata;

import java.util.Objects;

public class CmdBioDataConstructor {

    /**
     * 上传人员指纹的命令
     * @param cmdBioDataInfo 人员生物特征信息
     */
    public static String setBioData(CmdBioDataInfo cmdBioDataInfo){
        if(Objects.nonNull(cmdBioDataInfo)){
            // A null record yields null. Otherwise the ten getters fill Pin through Tmp in
            // template order, so the majaorVer value lands under the MajorVer key and the line
            // ends with Tmp and a newline.
            return CmdBioDataInfo.SET_BIODATA_HEAD+String.format(CmdBioDataInfo.SET_BIODATA_CONTENT,
                    cmdBioDataInfo.getPin(),
                    cmdBioDataInfo.getNo(),
                    cmdBioDataInfo.getIndex(),
                    cmdBioDataInfo.getValid(),
                    cmdBioDataInfo.getDuress(),
                    cmdBioDataInfo.getType(),
                    cmdBioDataInfo.getMajaorVer(),
                    cmdBioDataInfo.getMinorVer(),
                    cmdBioDataInfo.getFormat(),
                    cmdBioDataInfo.getTmp());
        }
        return null;
    }
}
