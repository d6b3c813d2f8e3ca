/*
 * Builds the text commands that write time zone records to a device or remove them from it. Each
 * record is one line of tab-separated Key=value pairs, and the lines follow a single head constant
 * taken from CmdTimezone. timezone() fills a CmdTimezone through Spring's BeanWrapper, and the two
 * setTimezone overloads render a collection of CmdTimezone objects into one command string. The
 * overload that takes a device adds StartTime and EndTime to each line only when
 * isSupportTimeZoneValidTime reports that the device supports them. Every builder that takes a
 * collection returns null for a null or empty one, not a bare head.
 */
package com.quanetia.zkbiosecurity.cmd.sec.timezone;

import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;

import java.util.Collection;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.PropertyAccessorFactory;

/**
 * @Description 时间段命令
 */
public class CmdTimezoneConstructor {
    /**
     * @return the time zone of the id with the slots given (SunTime1 ... Hol3Time3: their times as
     *         CmdSecUtil.formatTime gives them), the others closed ("0"), valid at all dates
     */
    public static CmdTimezone timezone(Long timezoneId, Map<String, String> slots) {
        CmdTimezone timezone = new CmdTimezone(timezoneId);
        // The wrapper sets properties by names built at run time, such as "sunTime1", so the
        // thirty slots can be set in loops instead of through thirty setter calls.
        BeanWrapper fields = PropertyAccessorFactory.forBeanPropertyAccess(timezone);
        for (String day : new String[] {"sun", "mon", "tue", "wed", "thu", "fri", "sat", "hol1", "hol2", "hol3"}) {
            for (int slot = 1; slot <= 3; slot++) {
                // Every one of the 10 × 3 slots starts as "0", so a slot that the map leaves out
                // stays closed instead of null.
                fields.setPropertyValue(day + "Time" + slot, "0");
            }
        }
        // Map keys use the casing of the command text, so "SunTime1" becomes the bean property
        // "sunTime1". These writes run after the defaults and override them. A key that names no
        // property makes setPropertyValue throw.
        slots.forEach((slot, time) -> fields.setPropertyValue(StringUtils.uncapitalize(slot), time));
        // These two fields reach the device only through setTimezone(CmdDevice, ...), and only
        // when the device supports them.
        timezone.setStartTime("0");
        timezone.setEndTime("0");
        return timezone;
    }

    /**
     * @Title setTimezone
     * @Description 设置特定设备的timezone集合
     * @Param [timezones]
     * @Return java.lang.String
     */
    public static String setTimezone(Collection<CmdTimezone> timezones) {
        // Returning null instead of a bare head means callers must check for null before sending.
        if (null == timezones || timezones.size() <= 0) {
            return null;
        }

        StringBuffer cmdContent = new StringBuffer();
        for (CmdTimezone cmdTimezone : timezones) {
            // One line per time zone: the id, then Sun to Sat and Hol1 to Hol3, each with slots 1
            // to 3, ending in \r\n. getTimezoneId().toString() throws if the id is null.
            cmdContent.append(
                    String.format("TimezoneId=%s\tSunTime1=%s\tSunTime2=%s\tSunTime3=%s\tMonTime1=%s\tMonTime2=%s\tMonTime3=%s\tTueTime1=%s\tTueTime2=%s\tTueTime3=%s\tWedTime1=%s\tWedTime2=%s\tWedTime3=%s\tThuTime1=%s\tThuTime2=%s\tThuTime3=%s\tFriTime1=%s\tFriTime2=%s\tFriTime3=%s\tSatTime1=%s\tSatTime2=%s\tSatTime3=%s\tHol1Time1=%s\tHol1Time2=%s\tHol1Time3=%s\tHol2Time1=%s\tHol2Time2=%s\tHol2Time3=%s\tHol3Time1=%s\tHol3Time2=%s\tHol3Time3=%s\r\n", cmdTimezone.getTimezoneId().toString(), cmdTimezone.getSunTime1(),
                            cmdTimezone.getSunTime2(), cmdTimezone.getSunTime3(), cmdTimezone.getMonTime1(),
                            cmdTimezone.getMonTime2(), cmdTimezone.getMonTime3(), cmdTimezone.getTueTime1(),
                            cmdTimezone.getTueTime2(), cmdTimezone.getTueTime3(), cmdTimezone.getWedTime1(),
                            cmdTimezone.getWedTime2(), cmdTimezone.getWedTime3(), cmdTimezone.getThuTime1(),
                            cmdTimezone.getThuTime2(), cmdTimezone.getThuTime3(), cmdTimezone.getFriTime1(),
                            cmdTimezone.getFriTime2(), cmdTimezone.getFriTime3(), cmdTimezone.getSatTime1(),
                            cmdTimezone.getSatTime2(), cmdTimezone.getSatTime3(),

                            cmdTimezone.getHol1Time1(), cmdTimezone.getHol1Time2(), cmdTimezone.getHol1Time3(),
                            cmdTimezone.getHol2Time1(), cmdTimezone.getHol2Time2(), cmdTimezone.getHol2Time3(),
                            cmdTimezone.getHol3Time1(), cmdTimezone.getHol3Time2(), cmdTimezone.getHol3Time3()));

        }
        // The head is prepended once, ahead of all the record lines.
        return CmdTimezone.SET_TIMEZONE_HEAD + cmdContent.toString();
    }


    /**
     * @param timezones:
     * @Description 设置特定设备的timezone集合
     * @return: java.lang.String
     */
    public static String setTimezone(CmdDevice device, Collection<CmdTimezone> timezones) {
        if (null == timezones || timezones.size() <= 0) {
            return null;
        }

        StringBuilder cmdContent = new StringBuilder();
        for (CmdTimezone cmdTimezone : timezones) {
            String timeZoneContent = String.format("TimezoneId=%s\tSunTime1=%s\tSunTime2=%s\tSunTime3=%s\tMonTime1=%s\tMonTime2=%s\tMonTime3=%s\tTueTime1=%s\tTueTime2=%s\tTueTime3=%s\tWedTime1=%s\tWedTime2=%s\tWedTime3=%s\tThuTime1=%s\tThuTime2=%s\tThuTime3=%s\tFriTime1=%s\tFriTime2=%s\tFriTime3=%s\tSatTime1=%s\tSatTime2=%s\tSatTime3=%s\tHol1Time1=%s\tHol1Time2=%s\tHol1Time3=%s\tHol2Time1=%s\tHol2Time2=%s\tHol2Time3=%s\tHol3Time1=%s\tHol3Time2=%s\tHol3Time3=%s\r\n", cmdTimezone.getTimezoneId().toString(), cmdTimezone.getSunTime1(),
                    cmdTimezone.getSunTime2(), cmdTimezone.getSunTime3(), cmdTimezone.getMonTime1(),
                    cmdTimezone.getMonTime2(), cmdTimezone.getMonTime3(), cmdTimezone.getTueTime1(),
                    cmdTimezone.getTueTime2(), cmdTimezone.getTueTime3(), cmdTimezone.getWedTime1(),
                    cmdTimezone.getWedTime2(), cmdTimezone.getWedTime3(), cmdTimezone.getThuTime1(),
                    cmdTimezone.getThuTime2(), cmdTimezone.getThuTime3(), cmdTimezone.getFriTime1(),
                    cmdTimezone.getFriTime2(), cmdTimezone.getFriTime3(), cmdTimezone.getSatTime1(),
                    cmdTimezone.getSatTime2(), cmdTimezone.getSatTime3(),

                    cmdTimezone.getHol1Time1(), cmdTimezone.getHol1Time2(), cmdTimezone.getHol1Time3(),
                    cmdTimezone.getHol2Time1(), cmdTimezone.getHol2Time2(), cmdTimezone.getHol2Time3(),
                    cmdTimezone.getHol3Time1(), cmdTimezone.getHol3Time2(), cmdTimezone.getHol3Time3());

            // The device flag is read again on each pass, and it gives the same answer for the
            // whole collection.
            if (isSupportTimeZoneValidTime(device)) {
                // The line ending is removed so that the two extra fields land on the same record
                // line. For example, "...Hol3Time3=0\r\n" becomes
                // "...Hol3Time3=0\tStartTime=0\tEndTime=0\r\n".
                timeZoneContent = timeZoneContent.replace("\r\n", "");
                timeZoneContent += String.format("\tStartTime=%s\tEndTime=%s\r\n", cmdTimezone.getStartTime(), cmdTimezone.getEndTime());
            }
            cmdContent.append(timeZoneContent);

        }
        // Without the device flag, the output matches the single-argument overload.
        return CmdTimezone.SET_TIMEZONE_HEAD + cmdContent.toString();
    }

    /**
     * @Title delTimezone
     * @Description 删除特定设备的timezone集合
     * @Param [timezoneIds]
     * @Return java.lang.String
     */
    public static String delTimezone(Collection<Long> timezoneIds) {
        if (null == timezoneIds || timezoneIds.size() <= 0) {
            return null;
        }

        StringBuffer cmdContent = new StringBuffer();
        for (Long timezoneId : timezoneIds) {
            // Each id gets its own line. Duplicate ids are written as many times as they occur.
            cmdContent.append(String.format("TimezoneId=%s\r\n", timezoneId));
        }

        return CmdTimezone.DEL_TIMEZONE_HEAD + cmdContent.toString();
    }

    /**
     * @Title delAllTimezone
     * @Description 删除特定设备的全部timezone
     * @Param []
     * @Return java.lang.String
     */
    public static String delAllTimezone() {
        // "*" stands in place of the id lines and selects every time zone.
        return CmdTimezone.DEL_TIMEZONE_HEAD + "*\r\n";
    }

    /**
     * @Description 是否支持时间段新功能开始结束时间（部分设备功能非参）
     * @Param [device]
     * @return boolean
    */
    public static boolean isSupportTimeZoneValidTime(CmdDevice device){
        // Reads entry 60 of the device's support-function list. Only the exact string "1" counts,
        // so null or any other value gives false. A null device throws.
        return "1".equals(device.getAccSupportFunList(60));
    }
}
