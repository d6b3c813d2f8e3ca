/*
 * Converts NVR settings to and from the fastjson shapes used for the device. Motion handling and
 * PTZ settings become JSON fields holding integer arrays. A weekly alarm schedule moves between
 * "HH:mm" string objects and [startHour, startMinute, endHour, endMinute] integer lists.
 * buildJsonToPtz reads the same six keys that buildPtzToJson writes. A static map holds string
 * settings by key, shared by every caller in the process.
 */
package com.quanetia.zkbiosecurity.cuserver.utils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.zknvr.ZKNvrAlarmTime;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.zknvr.ZKNvrMotionHandleType;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.zknvr.ZKNvrPtz;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ZKNvrUtils {

    /**
     * Writes into the given object and returns that same object. A null motionHandleType or a null
     * field leaves any existing key untouched rather than clearing it.
     */
    public static JSONObject buildMotionHandleTypeToJson(JSONObject motionHandleTypeJson, ZKNvrMotionHandleType motionHandleType) {
        if (Objects.nonNull(motionHandleType)) {
            Integer handleType = motionHandleType.getHandleType();
            if (Objects.nonNull(handleType)) {
                motionHandleTypeJson.put("HandleType", handleType);
            }

            List<Integer> relAlarmOut = motionHandleType.getRelAlarmOut();
            if (Objects.nonNull(relAlarmOut)) {
                motionHandleTypeJson.put("RelAlarmOut", relAlarmOut.toArray());
            }

        }
        return motionHandleTypeJson;
    }

    /**
     * Each non-null list is copied under its key as an array. A null list leaves that key as it
     * was, and the passed object itself is returned.
     */
    public static JSONObject buildPtzToJson(JSONObject ptzJson, ZKNvrPtz ptz) {
        if (Objects.nonNull(ptz)) {
            List<Integer> cruiseEnable = ptz.getCruiseEnable();
            if (Objects.nonNull(cruiseEnable)) {
                ptzJson.put("CruiseEnable", cruiseEnable.toArray());
            }

            List<Integer> cruiseNo = ptz.getCruiseNo();
            if (Objects.nonNull(cruiseNo)) {
                ptzJson.put("CruiseNo", cruiseNo.toArray());
            }

            List<Integer> presetEnable = ptz.getPresetEnable();
            if (Objects.nonNull(presetEnable)) {
                ptzJson.put("PresetEnable", presetEnable.toArray());
            }

            List<Integer> presetNo = ptz.getPresetNo();
            if (Objects.nonNull(presetNo)) {
                ptzJson.put("PresetNo", presetNo.toArray());
            }

            List<Integer> trackEnable = ptz.getTrackEnable();
            if (Objects.nonNull(trackEnable)) {
                ptzJson.put("TrackEnable", trackEnable.toArray());
            }

            List<Integer> trackNo = ptz.getTrackNo();
            if (Objects.nonNull(trackNo)) {
                ptzJson.put("TrackNo", trackNo.toArray());
            }

        }
        return ptzJson;
    }

    /**
     * building JSON object for the data entry
     */
    public static List<List<List<Integer>>> buildAlarmTimeToJson(List<List<ZKNvrAlarmTime>> alarmTime) {
        // Expects at least 7 day lists with at least 8 slots each. Only the first 7 days and the
        // first 8 slots are read; fewer make get throw an index error.
        List<List<List<Integer>>> alarmTimeList = new ArrayList<List<List<Integer>>>();
        for (int i = 0; i < 7; i++) {
            List<List<Integer>> dayAlarmTime = new ArrayList<List<Integer>>();
            List<ZKNvrAlarmTime> alarmTimes = alarmTime.get(i);
            for (int j = 0; j < 8; j++) {
                List<Integer> alarmTimeQuantumList = new ArrayList<Integer>();
                ZKNvrAlarmTime alarmTimeQuantum = alarmTimes.get(j);
                String[] startTime = alarmTimeQuantum.getStartTime().split(":");
                // A leading zero is dropped by taking the second character, so "08:30" gives 8 and
                // 30, and "00" gives 0. The start and end pairs are appended in that order.
                alarmTimeQuantumList.add(Integer.valueOf(startTime[0].startsWith("0") ? startTime[0].substring(1, 2) : startTime[0]));
                alarmTimeQuantumList.add(Integer.valueOf(startTime[1].startsWith("0") ? startTime[1].substring(1, 2) : startTime[1]));
                String[] endTime = alarmTimeQuantum.getEndTime().split(":");
                alarmTimeQuantumList.add(Integer.valueOf(endTime[0].startsWith("0") ? endTime[0].substring(1, 2) : endTime[0]));
                alarmTimeQuantumList.add(Integer.valueOf(endTime[1].startsWith("0") ? endTime[1].substring(1, 2) : endTime[1]));
                dayAlarmTime.add(alarmTimeQuantumList);
            }
            alarmTimeList.add(dayAlarmTime);
        }
        return alarmTimeList;
    }


    /**
     * Builds one list per outer element and one ZKNvrAlarmTime per inner four-integer array,
     * numbered from 1 by position. A null or empty input returns an empty list.
     */
    public static List<List<ZKNvrAlarmTime>> buildJsonToAlarmTime(JSONArray alarmTimesJson) {
        List<List<ZKNvrAlarmTime>> alarmTimes = new ArrayList<List<ZKNvrAlarmTime>>();
        if (Objects.nonNull(alarmTimesJson) && alarmTimesJson.size() > 0) {
            for (int i = 0; i < alarmTimesJson.size(); i++) {
                List<ZKNvrAlarmTime> alarmTimes4week = new ArrayList<ZKNvrAlarmTime>();
                JSONArray alarmTimeJson = alarmTimesJson.getJSONArray(i);
                for (int j = 0; j < alarmTimeJson.size(); j++) {
                    ZKNvrAlarmTime alarmTime = new ZKNvrAlarmTime();
                    JSONArray time = alarmTimeJson.getJSONArray(j);
                    alarmTime.setIndex(j + 1);
                    alarmTime.setStartTime(buildAlarmTime(time, true));
                    alarmTime.setEndTime(buildAlarmTime(time, false));
                    alarmTimes4week.add(alarmTime);
                }
                alarmTimes.add(alarmTimes4week);
            }
        }
        return alarmTimes;
    }


    /**
     * Reads elements 0 and 1 for the start, or 2 and 3 for the end, and pads each to two digits.
     * For example, [8, 0, 17, 30] gives "08:00" and "17:30".
     */
    private static String buildAlarmTime(JSONArray alarmTimeJson, Boolean isStart) {
        String time = "";
        if (isStart) {
            time = timeAddZero(alarmTimeJson.getString(0)) + ":" + timeAddZero(alarmTimeJson.getString(1));
        } else {
            time = timeAddZero(alarmTimeJson.getString(2)) + ":" + timeAddZero(alarmTimeJson.getString(3));
        }
        return time;
    }

    /**
     * Only a one-character value is padded. An empty string and values of two or more characters
     * pass through unchanged.
     */
    private static String timeAddZero(String num) {
        if (num.length() < 2 && num.length() > 0) {
            num = "0" + num;
        }
        return num;
    }

    /**
     * Reads all six arrays whenever ptzJson is non-null, so each key is expected to be present. A
     * null ptzJson yields a fresh ZKNvrPtz with no setter called.
     */
    public static ZKNvrPtz buildJsonToPtz(JSONObject ptzJson) {
        ZKNvrPtz ptz = new ZKNvrPtz();
        if (Objects.nonNull(ptzJson)) {
            ptz.setPresetEnable(ptzJson.getJSONArray("PresetEnable").toJavaList(Integer.class));
            ptz.setPresetNo(ptzJson.getJSONArray("PresetNo").toJavaList(Integer.class));
            ptz.setCruiseEnable(ptzJson.getJSONArray("CruiseEnable").toJavaList(Integer.class));
            ptz.setCruiseNo(ptzJson.getJSONArray("CruiseNo").toJavaList(Integer.class));
            ptz.setTrackEnable(ptzJson.getJSONArray("TrackEnable").toJavaList(Integer.class));
            ptz.setTrackNo(ptzJson.getJSONArray("TrackNo").toJavaList(Integer.class));
        }
        return ptz;
    }

    /**
     * 存储配置数据的map
     */
    private static final Map<String, String> CONFIG_MAP = new HashMap<>();

    /**
     * Stores any string under the key despite the parameter name, and overwrites an existing
     * value.
     */
    public static void setConfig(String key, String rtspPort) {
        CONFIG_MAP.put(key,  rtspPort);
    }

    public static String getConfig(String key){
        return CONFIG_MAP.get(key);
    }

    public static void delConfig(String key) {
        CONFIG_MAP.remove(key);
    }
}
