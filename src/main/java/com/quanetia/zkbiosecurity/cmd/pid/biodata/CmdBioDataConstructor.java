/*
 * Builds a BIODATA update command: the table header followed by one tab-separated row of ten
 * fields ending in "\n". The three public methods have identical bodies, so face, fingerprint or
 * other kinds differ only by the Type value the caller sets.
 */
package com.quanetia.zkbiosecurity.cmd.pid.biodata;

import java.util.Objects;

/**
 * cmd指令构建类
 **/
public class CmdBioDataConstructor {
   /* *
    * 设置人脸信息
    *
    * @return java.lang.String
    **/
    public static String setFace(CmdBioDataInfo cmdBioDataInfo) {
        // A null info object returns null instead of a command.
        if(Objects.nonNull(cmdBioDataInfo)){
            // The argument order must match the ten placeholders from Pin to Tmp. Values are
            // inserted unchanged, and a null field prints as "null".
            return CmdBioDataInfo.SET_BIODATA_HEAD + String.format(CmdBioDataInfo.SET_BIODATA_CONTENT
                , cmdBioDataInfo.getPin(), cmdBioDataInfo.getNo(), cmdBioDataInfo.getIndex(), cmdBioDataInfo.getValid(), cmdBioDataInfo.getDuress(), cmdBioDataInfo.getType(), cmdBioDataInfo.getMajaorVer(), cmdBioDataInfo.getMinorVer(), cmdBioDataInfo.getFormat(), cmdBioDataInfo.getTmp());
        }
        return null;
    }

   /* *
    * 设置生物特征信息
    *
    * @return java.lang.String
    **/
    public static String setBioData(CmdBioDataInfo cmdBioDataInfo) {
        if(Objects.nonNull(cmdBioDataInfo)){
            // Same header and row as setFace, field for field.
            return CmdBioDataInfo.SET_BIODATA_HEAD + String.format(CmdBioDataInfo.SET_BIODATA_CONTENT
                , cmdBioDataInfo.getPin(), cmdBioDataInfo.getNo(), cmdBioDataInfo.getIndex(), cmdBioDataInfo.getValid(), cmdBioDataInfo.getDuress(), cmdBioDataInfo.getType(), cmdBioDataInfo.getMajaorVer(), cmdBioDataInfo.getMinorVer(), cmdBioDataInfo.getFormat(), cmdBioDataInfo.getTmp());
        }
        return null;
    }

   /* *
    * 设置指纹信息
    *
    * @return java.lang.String
    **/
    public static String setFinger(CmdBioDataInfo cmdBioDataInfo) {
        if(Objects.nonNull(cmdBioDataInfo)){
            // Same output as setFace; any fingerprint type value must already be set on the info
            // object.
            return CmdBioDataInfo.SET_BIODATA_HEAD + String.format(CmdBioDataInfo.SET_BIODATA_CONTENT
                , cmdBioDataInfo.getPin(), cmdBioDataInfo.getNo(), cmdBioDataInfo.getIndex(), cmdBioDataInfo.getValid(), cmdBioDataInfo.getDuress(), cmdBioDataInfo.getType(), cmdBioDataInfo.getMajaorVer(), cmdBioDataInfo.getMinorVer(), cmdBioDataInfo.getFormat(), cmdBioDataInfo.getTmp());
        }
        return null;
    }

}
