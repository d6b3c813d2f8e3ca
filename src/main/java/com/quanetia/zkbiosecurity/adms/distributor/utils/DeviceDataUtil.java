package com.quanetia.zkbiosecurity.adms.distributor.utils;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.InvalidPathException;
import java.nio.file.Paths;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;

/**
 * The readings of what the devices send: "key=value" lists, their times and their state bits.
 */
public class DeviceDataUtil {

    /**
     * @return the "key=value" pairs of the data, split by the separator; the value is all after the first "="
     */
    public static Map<String, String> formateStrToMap(String data, String split) {
        Map<String, String> dataMap = new LinkedHashMap<>();
        if (StringUtils.isNotEmpty(data)) {
            for (String pair : data.split(split)) {
                String[] keyValue = pair.split("=", 2);
                if (keyValue.length == 2) {
                    dataMap.put(keyValue[0].trim(), keyValue[1].trim());
                }
            }
        }
        return dataMap;
    }

    /**
     * @return the options of the lines that the device sends ("key=value" a line)
     */
    public static Map<String, String> getAttOptions(String[] lines) {
        Map<String, String> options = new LinkedHashMap<>();
        for (String line : lines) {
            options.putAll(formateStrToMap(line, "\n"));
        }
        return options;
    }

    /**
     * @return the options that a device gave when it asked to register, kept with its record
     */
    public static String getExParamByOptionMap(Map<String, String> optionMap) {
        return JSON.toJSONString(optionMap);
    }

    /**
     * @return the time as the devices count it: seconds from 2000-01-01 00:00:00, each month taken as 31 days
     */
    public static long enCodeTime(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        long days = ((cal.get(Calendar.YEAR) - 2000) * 12L + cal.get(Calendar.MONTH)) * 31 + cal.get(Calendar.DAY_OF_MONTH) - 1;
        return ((days * 24 + cal.get(Calendar.HOUR_OF_DAY)) * 60 + cal.get(Calendar.MINUTE)) * 60 + cal.get(Calendar.SECOND);
    }

    /**
     * @return the time that the devices count (enCodeTime) as a date
     */
    public static Date deCodeTime(long seconds) {
        long days = seconds / 86400;
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set((int)(days / 372) + 2000, (int)(days / 31 % 12), (int)(days % 31) + 1, (int)(seconds / 3600 % 24), (int)(seconds / 60 % 60), (int)(seconds % 60));
        return cal.getTime();
    }

    /**
     * @return a row of a device's records table (the push protocol's query) as a real-time record (time, pin, cardno,
     *         eventaddr, event, inoutstatus, verifytype, index)
     */
    public static String rtLog(Map<String, String> row) {
        return String.format("time=%tF %<tT", deCodeTime(NumberUtils.toLong(row.get("Time_second")))) + "\tpin=" + StringUtils.defaultString(row.get("Pin"))
            + "\tcardno=" + StringUtils.defaultString(row.get("Cardno")) + "\teventaddr=" + StringUtils.defaultString(row.get("DoorID"))
            + "\tevent=" + StringUtils.defaultString(row.get("EventType")) + "\tinoutstatus=" + StringUtils.defaultString(row.get("InOutState"))
            + "\tverifytype=" + StringUtils.defaultString(row.get("Verified")) + "\tindex=" + StringUtils.defaultString(row.get("Index"));
    }

    /**
     * Splits a state that a device reports for all its doors into one value a door, comma separated, door 1
     * first.
     *
     * @param value the state as the device sends it, a hex number
     * @param lockCount the number of doors
     * @param bits the bits of one door in the number (1 relay, 2 sensor, 8 door and alarm)
     * @param byteWise true when each door takes a whole byte of the number, else the doors' bits follow each
     *            other from the lowest
     * @param deviceType the device's type
     * @return the doors' values, "" for none
     */
    public static String getNewBinary(String value, int lockCount, int bits, boolean byteWise, String deviceType) {
        if (StringUtils.isBlank(value)) {
            return "";
        }
        long number = Long.parseLong(value.trim(), 16);
        int width = byteWise ? 8 : bits;
        StringBuilder doors = new StringBuilder();
        for (int door = 0; door < lockCount; door++) {
            long doorValue = (number >> (door * width)) & ((1L << bits) - 1);
            doors.append(door == 0 ? "" : ",").append(doorValue);
        }
        return doors.toString();
    }

    /**
     * @return the bytes of the file at that path, none when there is no such file
     */
    public static byte[] File2byte(String filePath) {
        try {
            return Files.readAllBytes(Paths.get(filePath));
        } catch (IOException | InvalidPathException e) {
            return new byte[0];
        }
    }
}
