/*
 * Builds text commands for a device's DiffTimezoneVS data: a set command carrying one full record
 * per timezone, a delete command listing timezone IDs, and a delete-all command that sends "*".
 * Each of the three static methods first requires the device to report "1" at position 12 of
 * getAccSupportFunList. Each returns null when that check fails, and the two collection-based
 * methods also return null when the collection is null or empty, so callers must treat null as
 * nothing to send. Records are tab-separated Key=value pairs ending in CRLF, appended after a
 * header constant held by CmdDiffTimezoneVS.
 */
package com.quanetia.zkbiosecurity.cmd.sec.difftimezonevs;

import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;

import java.util.Collection;

public class CmdDiffTimezoneVSExtConstructor {
    /**
     * Builds the set command; the collection's iteration order decides the order of the record
     * lines in the output.
     */
    public static String setDiffTimezoneVS(CmdDevice cmdDevice, Collection<CmdDiffTimezoneVSExt> cmdDiffTimezoneVSExtList){
        // "1" is the receiver of equals, so a null from getAccSupportFunList just fails the check
        // instead of throwing; the size check keeps an empty collection from yielding a header
        // with no records.
        if("1".equals(cmdDevice.getAccSupportFunList(12)) &&
                cmdDiffTimezoneVSExtList != null && cmdDiffTimezoneVSExtList.size() > 0){
            // The lambda appends to this buffer, which only requires the reference to be
            // effectively final; each entry contributes exactly one line.
            StringBuffer cmdContent = new StringBuffer();
            cmdDiffTimezoneVSExtList.forEach(cmdDiffTimezoneVS->{
                // The template has 91 placeholders: TimezoneID, then ten day groups (Sun through
                // Sat, then Hol1 to Hol3), each with three time segments of Time, VSUser and
                // VSDoor, so 1 + 10 × 3 × 3 = 91. The argument list below must keep exactly this
                // order, because %s is filled by position and a missing argument throws
                // MissingFormatArgumentException. A null getter value is written as the text
                // "null".
                cmdContent.append(String.format("TimezoneID=%s\tSunTime1=%s\tSunTime1VSUser=%s\tSunTime1VSDoor=%s\tSunTime2=%s\tSunTime2VSUser=%s\tSunTime2VSDoor=%s\tSunTime3=%s\tSunTime3VSUser=%s\tSunTime3VSDoor=%s\tMonTime1=%s\tMonTime1VSUser=%s\tMonTime1VSDoor=%s\tMonTime2=%s\tMonTime2VSUser=%s\tMonTime2VSDoor=%s\tMonTime3=%s\tMonTime3VSUser=%s\tMonTime3VSDoor=%s\tTueTime1=%s\tTueTime1VSUser=%s\tTueTime1VSDoor=%s\tTueTime2=%s\tTueTime2VSUser=%s\tTueTime2VSDoor=%s\tTueTime3=%s\tTueTime3VSUser=%s\tTueTime3VSDoor=%s\tWedTime1=%s\tWedTime1VSUser=%s\tWedTime1VSDoor=%s\tWedTime2=%s\tWedTime2VSUser=%s\tWedTime2VSDoor=%s\tWedTime3=%s\tWedTime3VSUser=%s\tWedTime3VSDoor=%s\tThuTime1=%s\tThuTime1VSUser=%s\tThuTime1VSDoor=%s\tThuTime2=%s\tThuTime2VSUser=%s\tThuTime2VSDoor=%s\tThuTime3=%s\tThuTime3VSUser=%s\tThuTime3VSDoor=%s\tFriTime1=%s\tFriTime1VSUser=%s\tFriTime1VSDoor=%s\tFriTime2=%s\tFriTime2VSUser=%s\tFriTime2VSDoor=%s\tFriTime3=%s\tFriTime3VSUser=%s\tFriTime3VSDoor=%s\tSatTime1=%s\tSatTime1VSUser=%s\tSatTime1VSDoor=%s\tSatTime2=%s\tSatTime2VSUser=%s\tSatTime2VSDoor=%s\tSatTime3=%s\tSatTime3VSUser=%s\tSatTime3VSDoor=%s\tHol1Time1=%s\tHol1Time1VSUser=%s\tHol1Time1VSDoor=%s\tHol1Time2=%s\tHol1Time2VSUser=%s\tHol1Time2VSDoor=%s\tHol1Time3=%s\tHol1Time3VSUser=%s\tHol1Time3VSDoor=%s\tHol2Time1=%s\tHol2Time1VSUser=%s\tHol2Time1VSDoor=%s\tHol2Time2=%s\tHol2Time2VSUser=%s\tHol2Time2VSDoor=%s\tHol2Time3=%s\tHol2Time3VSUser=%s\tHol2Time3VSDoor=%s\tHol3Time1=%s\tHol3Time1VSUser=%s\tHol3Time1VSDoor=%s\tHol3Time2=%s\tHol3Time2VSUser=%s\tHol3Time2VSDoor=%s\tHol3Time3=%s\tHol3Time3VSUser=%s\tHol3Time3VSDoor=%s\r\n",
                        cmdDiffTimezoneVS.getTimezoneId(),
                        cmdDiffTimezoneVS.getSunTime1(),cmdDiffTimezoneVS.getSunTime1VSUser(),cmdDiffTimezoneVS.getSunTime1VSDoor(),
                        cmdDiffTimezoneVS.getSunTime2(),cmdDiffTimezoneVS.getSunTime2VSUser(),cmdDiffTimezoneVS.getSunTime2VSDoor(),
                        cmdDiffTimezoneVS.getSunTime3(),cmdDiffTimezoneVS.getSunTime3VSUser(),cmdDiffTimezoneVS.getSunTime3VSDoor(),
                        cmdDiffTimezoneVS.getMonTime1(),cmdDiffTimezoneVS.getMonTime1VSUser(),cmdDiffTimezoneVS.getMonTime1VSDoor(),
                        cmdDiffTimezoneVS.getMonTime2(),cmdDiffTimezoneVS.getMonTime2VSUser(),cmdDiffTimezoneVS.getMonTime2VSDoor(),
                        cmdDiffTimezoneVS.getMonTime3(),cmdDiffTimezoneVS.getMonTime3VSUser(),cmdDiffTimezoneVS.getMonTime3VSDoor(),
                        cmdDiffTimezoneVS.getTueTime1(),cmdDiffTimezoneVS.getTueTime1VSUser(),cmdDiffTimezoneVS.getTueTime1VSDoor(),
                        cmdDiffTimezoneVS.getTueTime2(),cmdDiffTimezoneVS.getTueTime2VSUser(),cmdDiffTimezoneVS.getTueTime2VSDoor(),
                        cmdDiffTimezoneVS.getTueTime3(),cmdDiffTimezoneVS.getTueTime3VSUser(),cmdDiffTimezoneVS.getTueTime3VSDoor(),
                        cmdDiffTimezoneVS.getWedTime1(),cmdDiffTimezoneVS.getWedTime1VSUser(),cmdDiffTimezoneVS.getWedTime1VSDoor(),
                        cmdDiffTimezoneVS.getWedTime2(),cmdDiffTimezoneVS.getWedTime2VSUser(),cmdDiffTimezoneVS.getWedTime2VSDoor(),
                        cmdDiffTimezoneVS.getWedTime3(),cmdDiffTimezoneVS.getWedTime3VSUser(),cmdDiffTimezoneVS.getWedTime3VSDoor(),
                        cmdDiffTimezoneVS.getThuTime1(),cmdDiffTimezoneVS.getThuTime1VSUser(),cmdDiffTimezoneVS.getThuTime1VSDoor(),
                        cmdDiffTimezoneVS.getThuTime2(),cmdDiffTimezoneVS.getThuTime2VSUser(),cmdDiffTimezoneVS.getThuTime2VSDoor(),
                        cmdDiffTimezoneVS.getThuTime3(),cmdDiffTimezoneVS.getThuTime3VSUser(),cmdDiffTimezoneVS.getThuTime3VSDoor(),
                        cmdDiffTimezoneVS.getFriTime1(),cmdDiffTimezoneVS.getFriTime1VSUser(),cmdDiffTimezoneVS.getFriTime1VSDoor(),
                        cmdDiffTimezoneVS.getFriTime2(),cmdDiffTimezoneVS.getFriTime2VSUser(),cmdDiffTimezoneVS.getFriTime2VSDoor(),
                        cmdDiffTimezoneVS.getFriTime3(),cmdDiffTimezoneVS.getFriTime3VSUser(),cmdDiffTimezoneVS.getFriTime3VSDoor(),
                        cmdDiffTimezoneVS.getSatTime1(),cmdDiffTimezoneVS.getSatTime1VSUser(),cmdDiffTimezoneVS.getSatTime1VSDoor(),
                        cmdDiffTimezoneVS.getSatTime2(),cmdDiffTimezoneVS.getSatTime2VSUser(),cmdDiffTimezoneVS.getSatTime2VSDoor(),
                        cmdDiffTimezoneVS.getSatTime3(),cmdDiffTimezoneVS.getSatTime3VSUser(),cmdDiffTimezoneVS.getSatTime3VSDoor(),
                        cmdDiffTimezoneVS.getHol1Time1(),cmdDiffTimezoneVS.getHol1Time1VSUser(),cmdDiffTimezoneVS.getHol1Time1VSDoor(),
                        cmdDiffTimezoneVS.getHol1Time2(),cmdDiffTimezoneVS.getHol1Time2VSUser(),cmdDiffTimezoneVS.getHol1Time2VSDoor(),
                        cmdDiffTimezoneVS.getHol1Time3(),cmdDiffTimezoneVS.getHol1Time3VSUser(),cmdDiffTimezoneVS.getHol1Time3VSDoor(),
                        cmdDiffTimezoneVS.getHol2Time1(),cmdDiffTimezoneVS.getHol2Time1VSUser(),cmdDiffTimezoneVS.getHol2Time1VSDoor(),
                        cmdDiffTimezoneVS.getHol2Time2(),cmdDiffTimezoneVS.getHol2Time2VSUser(),cmdDiffTimezoneVS.getHol2Time2VSDoor(),
                        cmdDiffTimezoneVS.getHol2Time3(),cmdDiffTimezoneVS.getHol2Time3VSUser(),cmdDiffTimezoneVS.getHol2Time3VSDoor(),
                        cmdDiffTimezoneVS.getHol3Time1(),cmdDiffTimezoneVS.getHol3Time1VSUser(),cmdDiffTimezoneVS.getHol3Time1VSDoor(),
                        cmdDiffTimezoneVS.getHol3Time2(),cmdDiffTimezoneVS.getHol3Time2VSUser(),cmdDiffTimezoneVS.getHol3Time2VSDoor(),
                        cmdDiffTimezoneVS.getHol3Time3(),cmdDiffTimezoneVS.getHol3Time3VSUser(),cmdDiffTimezoneVS.getHol3Time3VSDoor()
                ));
            });
            // The header is prepended once, so N entries give the header followed by N
            // CRLF-terminated record lines.
            return CmdDiffTimezoneVS.SET_DIFFTIMEZONEVS_HEAD + cmdContent.toString();
        }
        return null;
    }

    /**
     * Builds a delete command with one TimezoneID line per ID; for IDs 3 and 7 the body after the
     * delete header is "TimezoneID=3\r\nTimezoneID=7\r\n".
     */
    public static String delDiffTimezoneVS(CmdDevice cmdDevice, Collection<Long> timezoneIds){
        if("1".equals(cmdDevice.getAccSupportFunList(12)) && timezoneIds != null && timezoneIds.size() > 0){
            StringBuffer cmdContent = new StringBuffer();
            // IDs are written as given, so a repeated ID in the collection produces a repeated
            // line.
            timezoneIds.forEach(timezoneId->{
                cmdContent.append(String.format("TimezoneID=%s\r\n",timezoneId));
            });
            return CmdDiffTimezoneVS.DEL_DIFFTIMEZONEVS_HEAD + cmdContent.toString();
        }
        return null;
    }

    /**
     * Removes every record in one command by sending "*" in place of an ID list; only the support
     * flag is checked because there is no input to validate.
     */
    public static String delAllDiffTimezoneVS(CmdDevice cmdDevice){
        if("1".equals(cmdDevice.getAccSupportFunList(12))){
            return CmdDiffTimezoneVS.DEL_DIFFTIMEZONEVS_HEAD + "*\r\n";
        }
        return null;
    }
}
