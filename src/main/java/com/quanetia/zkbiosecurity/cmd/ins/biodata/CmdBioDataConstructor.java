/*
 * Turns one CmdBioDataInfo into a device command line made of the fixed update header for the
 * BIODATA table and then its ten fields as tab-separated key=value pairs, ending in a newline.
 */
package com.quanetia.zkbiosecurity.cmd.ins.biodata;

import java.util.Objects;

public class CmdBioDataConstructor {

    /**
     * 设置生物数据
     *
     * @param cmdBioDataInfo 生物数据
     * @return 命令字符串
     */
    public static String setBioData(final CmdBioDataInfo cmdBioDataInfo) {
        if (Objects.nonNull(cmdBioDataInfo)) {
            return CmdBioDataInfo.SET_BIODATA_HEAD + String.format(CmdBioDataInfo.SET_BIODATA_CONTENT, cmdBioDataInfo.getPin(), cmdBioDataInfo.getNo(), cmdBioDataInfo.getIndex(), cmdBioDataInfo.getValid(), cmdBioDataInfo.getDuress(), cmdBioDataInfo.getType(), cmdBioDataInfo.getMajaorVer(), cmdBioDataInfo.getMinorVer(), cmdBioDataInfo.getFormat(), cmdBioDataInfo.getTmp());
        }
        // Null input gives null, so callers must check before sending.
        return null;
    }
}
