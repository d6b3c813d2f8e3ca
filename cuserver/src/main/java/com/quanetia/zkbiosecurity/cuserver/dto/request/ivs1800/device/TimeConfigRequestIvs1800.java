/*
 * The constructor builds the whole device time configuration from a TimeConfigRequest: daylight
 * saving off, NTP on with a server IP, a fixed DNS address, and the timezone as signed seconds.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.device;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.config.ConfigHolder;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.deviceconfig.TimeConfigRequest;

import org.apache.commons.lang3.StringUtils;

public class TimeConfigRequestIvs1800 {
    private int configType;
    private JSONObject configItem;

    public TimeConfigRequestIvs1800(TimeConfigRequest configRequest) {
        super();
        configType = 3;
        configItem = new JSONObject();
        configItem.put("deviceTimeConfig", new JSONObject());
        JSONObject deviceTimeConfigJson = configItem.getJSONObject("deviceTimeConfig");
        deviceTimeConfigJson.put("enableDST", 0);
        deviceTimeConfigJson.put("reserve", "");
        // 是否启用ntp，启用
        deviceTimeConfigJson.put("enableNTP", 1);
        JSONObject ntpJson = new JSONObject();
        // ntp同步类型
        ntpJson.put("ntpType", 1);
        ntpJson.put("ntpServerIP", new JSONObject());
        // ntp服务器IP类型
        ntpJson.getJSONObject("ntpServerIP").put("ipType", 0);
        // 未指定ntp服务器时使用本机IP
        if (StringUtils.isBlank(configRequest.getNtpServer())) {
            // Blank covers null, empty and whitespace-only values, all of which fall back to
            // ConfigHolder.getIp().
            ntpJson.getJSONObject("ntpServerIP").put("ip", ConfigHolder.getIp());
        } else {
            ntpJson.getJSONObject("ntpServerIP").put("ip", configRequest.getNtpServer());
        }
        // 配置DNS
        JSONObject dnsJson = new JSONObject();
        dnsJson.put("ipType", 0);
        // The DNS address is fixed and does not depend on the request.
        dnsJson.put("ip", "192.168.1.1");
        ntpJson.put("dnsIP", dnsJson);
        // 设置ntp
        deviceTimeConfigJson.put("ntp", ntpJson);
        // 设置时区，换算为带符号的秒数
        String strZone = configRequest.getTimezone().replace("GMT", "");
        // The character right after "GMT" must be the sign; a null timezone or one without "hh:mm"
        // after the sign throws here or while parsing below.
        String flag = strZone.substring(0, 1);
        String[] timezones = strZone.substring(1).split(":");
        // Hours times 3600 plus minutes times 60: "GMT-05:30" gives 5*3600 + 30*3600/60 = 19800.
        int iZone = ((Integer.parseInt(timezones[0]) * 3600) + ((Integer.parseInt(timezones[1]) * 3600) / 60));
        // The sign is put back before parsing, so that example becomes -19800 and "GMT+08:00"
        // becomes 28800.
        deviceTimeConfigJson.put("timezone", Integer.parseInt(flag + iZone));
    }

    public int getConfigType() {
        return configType;
    }

    public JSONObject getConfigItem() {
        return configItem;
    }

    public void setConfigType(int configType) {
        this.configType = configType;
    }

    public void setConfigItem(JSONObject configItem) {
        this.configItem = configItem;
    }
}
