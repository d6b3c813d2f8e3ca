/*
 * Builds text commands for the device's biodata table: counting templates of a type, querying them
 * by type, and deleting them by person pin or all at once. Every public method except
 * getBiodataCountByFace first checks the device's bio-data flag through isSupportBiodata and
 * returns null when it is not "1", so callers must handle null as "send nothing". Each command is
 * a header such as "DATA DELETE biodata " followed by one or more lines ending in CRLF.
 */
package com.quanetia.zkbiosecurity.cmd.sec.biodata;

import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;

import java.util.Collection;

/**
 * 指令构造器，用户生物数据（人脸、指纹、虹膜和掌纹等）
 */
public class CmdBiodataConstructor {

    private static final String BIODATA = "biodata";

    private static final String SET_BIODATA_HEAD = String.format("DATA UPDATE %s ", BIODATA);
    private static final String SET_BIODATA_CONTENT = "Pin=%s\tNo=0\tType=%s\tIndex=%s\tValid=1\tDuress=0\t" +
            "MajorVer=%s\tMinorVer=0\tFormat=0\tTmp=%s\r\n";

    private static final String COUNT_BIODATA_HEAD = String.format("DATA COUNT %s ", BIODATA);
    private static final String COUNT_BIODATA_CONTENT_BY_TYPE = "Type=%s";

    /***
     * 查询生物模版数量
     * @param cmdDevice
     * @return
     */
    public static String getBiodataCountByType(CmdDevice cmdDevice, Short type) {
        // Returns null for unsupported devices; for type 8 the result is "DATA COUNT biodata
        // Type=8", and a null type prints as "Type=null".
        if (isSupportBiodata(cmdDevice)) {
            return COUNT_BIODATA_HEAD + String.format(COUNT_BIODATA_CONTENT_BY_TYPE, type);
        }
        return null;
    }

    /***
     * 查询人脸模版数量
     * @return
     */
    public static String getBiodataCountByFace() {
        // Unlike getBiodataCountByType there is no device check, so this always yields "DATA COUNT
        // biodata Type=9".
        return COUNT_BIODATA_HEAD + String.format(COUNT_BIODATA_CONTENT_BY_TYPE, Short.valueOf((short) 9));
    }

    /***
     * 按类型查询设备上的生物模版
     * @param cmdDevice
     * @return
     */
    public static String getAllBiodataByType(CmdDevice cmdDevice, Short type) {
        if (isSupportBiodata(cmdDevice)) {
            // For type 2 this gives "DATA QUERY tablename=biodata,fielddesc=*,filter=Type=2" plus
            // CRLF; the whole command is one line with no separate header.
            return String.format("DATA QUERY tablename=%s,fielddesc=%s,filter=%s\r\n", BIODATA, "*", "Type=" + type);
        }
        return null;
    }

    protected static final String DEL_BIODATA_HEAD = String.format("DATA DELETE %s ", BIODATA);
    protected static final String DEL_ALL_BIODATA_CONTENT = "Pin=%s\r\n";
    protected static final String DEL_SOME_BIODATA_CONTENT = "Pin=%s\tType=%s\r\n";

    protected static final String DEL_BIODATA_BY_PIN_CONTENT = "Pin=%s\r\n";

    /***
     * 根据人员pin删除生物模版
     * @param collection
     * @return
     */
    public static String delBiodataByPins(CmdDevice cmdDevice, Collection<String> collection) {
        // A null or empty collection returns null, so a delete header with no pin lines is never
        // produced.
        if (isSupportBiodata(cmdDevice) && collection != null && collection.size() > 0) {
            StringBuffer cmdContent = new StringBuffer();
            // One "Pin=" line per element in iteration order, with duplicates repeated; pins A and
            // B give "DATA DELETE biodata Pin=A\r\nPin=B\r\n".
            collection.stream().forEach(pin -> {
                cmdContent.append(String.format(DEL_BIODATA_BY_PIN_CONTENT, pin));
            });
            return DEL_BIODATA_HEAD + cmdContent.toString();
        }
        return null;
    }

    /***
     * 删除所有数据
     * @return
     */
    public static String delAllBiodata(CmdDevice cmdDevice) {
        if (isSupportBiodata(cmdDevice)) {
            StringBuffer cmdContent = new StringBuffer();
            // A single "*" line follows the delete header in place of pin lines.
            cmdContent.append("*\r\n");
            return DEL_BIODATA_HEAD + cmdContent.toString();
        }
        return null;
    }

    /**
     * Only the exact string "1" counts as supported, so a null or any other flag value returns
     * false; cmdDevice itself must not be null.
     */
    private static Boolean isSupportBiodata(CmdDevice cmdDevice){
        //是否支持下发生物数据
        return "1".equals(cmdDevice.getBioDataFun());
    }
}
