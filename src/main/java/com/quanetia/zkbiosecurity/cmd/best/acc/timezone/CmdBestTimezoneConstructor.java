/*
 * Builds the JSON command strings that update, delete or clear time zone lists on a device, using
 * CmdBestBuilder and addressing the device by its serial number. Each public method returns null,
 * and builds nothing, when the device does not support the function ID. setTimezone and
 * delTimezone also return null for null or empty input. setTimezone turns each CmdBestTimezoneList
 * into one "tzLists" entry, and createTimezoneList turns that group's slots into the entry's
 * "timezones" array.
 */
package com.quanetia.zkbiosecurity.cmd.best.acc.timezone;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cmd.best.util.CmdBestBuilder;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;

import java.util.Collection;
import java.util.List;

/**
 * 新智能时间段组装工具类
 */
public class CmdBestTimezoneConstructor {
    private static final String FUNC_ID_DELETE = "cmd.data.delete.tzList";
    private static final String FUNC_ID_CLEAR = "cmd.data.clear.tzList";
    private static final String FUNC_ID_UPDATE = "cmd.data.update.tzList";

    /**
     * 设置时间段
     * @param cmdDevice     设备对象
     * @param times 需要添加的时间段列表
     * @return              JSON命令
     */
    public static String setTimezone(CmdDevice cmdDevice, Collection<CmdBestTimezoneList> times){
        if(times == null || times.size() <= 0){
            return null;
        }
        String funId = FUNC_ID_UPDATE;
        // The input is checked before the capability check, so empty input returns null without
        // calling the device. cmdDevice must not be null, or this call throws.
        if(!cmdDevice.isSupportFuncId(funId)){
            return null;
        }

        CmdBestBuilder cmd = new CmdBestBuilder(funId)
            .target(cmdDevice.getSn())
            .arrayKey("tzLists");
        // The index grows only when an entry is actually added, so the array stays dense. For
        // example, groups A (30 slots), B (no slots) and C (30 slots) become entries 0 and 1, and
        // B is dropped.
        int index = 0;
        JSONArray timezoneList;
        for(CmdBestTimezoneList time : times){
            timezoneList = createTimezoneList(time.getTimezones());
            // Groups whose slot list is null or empty give a null array here and add no entry. The
            // builder is still called, even if every group was skipped.
            if(timezoneList != null && timezoneList.size() > 0){
                cmd.arrayIndex(index++)
                    .paramsArrayObj("tzListNum", time.getBussinessId())
                    .paramsArrayObj("timezones", timezoneList);
            }
        }
        return cmd.builder();
    }

    /**
     * 生成一个时间段列表
     * @param timezones 时间段列表
     * @return		    时间段列表JSONArray对象
     */
    private static JSONArray createTimezoneList(List<CmdBestTimezone> timezones){
        if(timezones == null || timezones.size() <= 0){
            return null;
        }

        // The size plus one is only the starting capacity; the array ends up with exactly one
        // object per slot.
        JSONArray timeArray = new JSONArray(timezones.size() + 1);
        JSONObject timezone;
        // Each slot becomes an object with the keys tzNum, type, startTime and endTime, in the
        // input order. The type key takes the slot's day or holiday type code.
        for(CmdBestTimezone dto : timezones){
            timezone = new JSONObject();
            CmdBestBuilder.putToJon(timezone, "tzNum", dto.getTzNum());
            CmdBestBuilder.putToJon(timezone, "type", dto.getTimeType());
            CmdBestBuilder.putToJon(timezone, "startTime", dto.getTimeStart());
            CmdBestBuilder.putToJon(timezone, "endTime", dto.getTimeEnd());
            timeArray.add(timezone);
        }
        return timeArray;
    }

    /**
     * 删除时间段
     * @param cmdDevice	     设备对象
     * @param timezoneIds    时间段ID列表
     * @return				JSON命令
     */
    public static String delTimezone(CmdDevice cmdDevice, Collection<Long> timezoneIds){
        if(timezoneIds == null || timezoneIds.size() <= 0){
            return null;
        }
        String funId = FUNC_ID_DELETE;
        if(!cmdDevice.isSupportFuncId(funId)){
            return null;
        }

        // The IDs go into a "tzListNums" array in the order the collection iterates them.
        return new CmdBestBuilder(funId).target(cmdDevice.getSn()).arrayKey("tzListNums").paramArray(timezoneIds).builder();
    }

    /**
     * 清除全部时间段
     * @param cmdDevice	设备对象
     * @return			JSON命令
     */
    public static String delAllTimezone(CmdDevice cmdDevice){
        String funId = FUNC_ID_CLEAR;
        if(!cmdDevice.isSupportFuncId(funId)){
            return null;
        }

        // Clearing needs no parameters, so only the function ID and the target serial are sent.
        return new CmdBestBuilder(funId).target(cmdDevice.getSn()).builder();
    }
}
