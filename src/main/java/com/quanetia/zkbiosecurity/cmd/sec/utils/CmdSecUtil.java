package com.quanetia.zkbiosecurity.cmd.sec.utils;

import com.quanetia.zkbiosecurity.cmd.sec.constants.CmdSecConstants;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * The encodings of the access devices' command fields: times, dates, door sets and hex numbers.
 */
public class CmdSecUtil {

    /**
     * @return the time as the devices count it: seconds from 2000-01-01 00:00:00, each month taken as 31 days
     */
    public static long encodeTime(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        long days = ((cal.get(Calendar.YEAR) - 2000) * 12L + cal.get(Calendar.MONTH)) * 31 + cal.get(Calendar.DAY_OF_MONTH) - 1;
        return ((days * 24 + cal.get(Calendar.HOUR_OF_DAY)) * 60 + cal.get(Calendar.MINUTE)) * 60 + cal.get(Calendar.SECOND);
    }

    /**
     * @return the date as the number yyyyMMdd, for the devices that take no time of day
     */
    public static long encodeDate(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal.get(Calendar.YEAR) * 10000L + (cal.get(Calendar.MONTH) + 1) * 100 + cal.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * @param start the start of a time segment, HH:mm
     * @param end the end of the segment, HH:mm
     * @return the segment as one number: the start (hour * 100 + minute) in the high 16 bits, the end in the low
     */
    public static String formatTime(String start, String end) {
        return String.valueOf((hhmm(start) << 16) + hhmm(end));
    }

    /**
     * @return the time of validity as the devices count it (see encodeTime), "0" for none
     */
    public static String formatTime(Date date) {
        return date == null ? "0" : String.valueOf(encodeTime(date));
    }

    private static int hhmm(String time) {
        if (StringUtils.isBlank(time)) {
            return 0;
        }
        String[] parts = time.trim().split(":");
        return Integer.parseInt(parts[0]) * 100 + (parts.length > 1 ? Integer.parseInt(parts[1]) : 0);
    }

    /**
     * @return the doors as one number: the bit of door n (1 << (n - 1)) set for each door
     */
    public static String formatDoorAuth(CmdDevice cmdDevice, Collection<Short> doorNos) {
        long auth = 0;
        if (doorNos != null) {
            for (Short doorNo : doorNos) {
                auth |= 1L << (doorNo - 1);
            }
        }
        return String.valueOf(auth);
    }

    /**
     * @return the text, left-padded with zeros to that many digits
     */
    public static String fillStrDigits(String str, int digits) {
        return StringUtils.leftPad(str, digits, '0');
    }

    /**
     * @return the number as two hex digits
     */
    public static String toHex(int value) {
        return String.format("%02X", value);
    }

    public static boolean isC3Device(Short machineType) {
        return machineType != null && (machineType == CmdSecConstants.C3_100 || machineType == CmdSecConstants.C3_200
            || machineType == CmdSecConstants.C3_400 || machineType == CmdSecConstants.C3_400_TO_200);
    }

    /**
     * @return whether the device is a standalone terminal (access control, vein, face), whose users carry a privilege
     */
    public static boolean isStandaloneDevice(Short machineType) {
        return machineType != null && machineType >= CmdSecConstants.ACCESS_CONTROL && machineType <= CmdSecConstants.DEVICE_ACCESS_FC1000;
    }

    /**
     * @return the MD5 of the file, as 32 hex digits
     */
    public static String getFileMD5String(File file) {
        try (InputStream in = new FileInputStream(file)) {
            return DigestUtils.md5Hex(in);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + file, e);
        }
    }
}
