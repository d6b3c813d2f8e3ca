package com.quanetia.zkbiosecurity.cuserver.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class DHNvrUtils {
    /**
     * Reads the flat keys "table.ChannelTitle[i].Name". The scan bound is the total key count of
     * the input, and indices without a Name key are skipped. For example, names at [0] "Channel1"
     * and [1] "Door" give channel 1 with status 1 and channel 2 with status 0.
     */
    public static String convertToChannelTitleSON(String inputJson) {
        // 解析原始的 JSON 字符串为 JSONObject
        JSONObject sourceObject = JSON.parseObject(inputJson);

        // 创建一个 JSONArray 用于存放结果
        JSONArray channelTitleArray = new JSONArray();

        // 遍历输入的 JSONObject
        for (int i = 0; i < sourceObject.size(); i++) {
            // 构建每个 "ChannelTitle" 的 key
            String key = "table.ChannelTitle[" + i + "].Name";

            // 检查 sourceObject 是否包含这个 key
            if (sourceObject.containsKey(key)) {
                // 创建一个新的 JSONObject 来存放单个 channel 信息
                JSONObject channelObject = new JSONObject();

                // 将名称、channel 和 status 放入新的 JSONObject 中
                channelObject.put("name", sourceObject.getString(key));
                // Output channels are 1-based, unlike convertToChannelInfoSON.
                channelObject.put("channel", i + 1);  // channel 值为遍历的索引 + 1
                channelObject.put("status", sourceObject.getString(key).toLowerCase().contains("channel") ? 1 : 0); // 名称包含 "channel" 时 status 为 1，否则为 0

                // 将这个 channel 的 JSONObject 添加到结果 JSONArray 中
                channelTitleArray.add(channelObject);
            }
        }

        // 返回结果，将 JSONArray 转换为字符串
        return channelTitleArray.toJSONString();
    }

    /**
     * Scans indices 0 to size-1. An index is included only when its UserName key exists. The other
     * fields are put even if absent, so they may be null.
     */
    public static Map<Integer, JSONObject> convertToChannelInfoSON(String inputJson,int size) {
        // 解析原始的 JSON 字符串为 JSONObject
        JSONObject sourceObject = JSON.parseObject(inputJson);

        // 创建一个 Map 用于存放结果，key 为通道索引
        Map<Integer, JSONObject> map = new HashMap<>();

        // 遍历每个通道索引
        for (int i = 0; i < size; i++) {
            // 构建每个 "RemoteDevice" 的 key
            String key = "table.RemoteDevice.uuid:System_CONFIG_NETCAMERA_INFO_"+i+".UserName";
            String protocolType = "table.RemoteDevice.uuid:System_CONFIG_NETCAMERA_INFO_"+i+".ProtocolType";
            String vendor = "table.RemoteDevice.uuid:System_CONFIG_NETCAMERA_INFO_"+i+".Vendor";
            String serialNo = "table.RemoteDevice.uuid:System_CONFIG_NETCAMERA_INFO_"+i+".SerialNo";
            String deviceType = "table.RemoteDevice.uuid:System_CONFIG_NETCAMERA_INFO_"+i+".DeviceType";
            String address = "table.RemoteDevice.uuid:System_CONFIG_NETCAMERA_INFO_"+i+".Address";

            // 检查 sourceObject 是否包含这个 key
            if (sourceObject.containsKey(key)) {
                // 创建一个新的 JSONObject 来存放单个 channel 信息
                JSONObject channelObject = new JSONObject();

                // The channel number and the map key are both the 0-based index i.
                channelObject.put("channel", i);
                channelObject.put("protocolType", sourceObject.getString(protocolType));
                channelObject.put("vendor", sourceObject.getString(vendor));
                channelObject.put("serialNo", sourceObject.getString(serialNo));
                channelObject.put("deviceType", sourceObject.getString(deviceType));
                channelObject.put("address", sourceObject.getString(address));

                // 将这个 channel 的 JSONObject 放入结果 Map 中
                map.put(i, channelObject);
            }
        }

        // 返回结果 Map
        return map;
    }

}
