/*
 * Exposes IVS1800 device time and system settings through the common system config interface. Only
 * reading the date configuration calls the device. It fetches the config, reads deviceTimeConfig,
 * and turns its NTP flag, NTP server and timezone seconds into a TimeConfigRespond. The set
 * methods return false, and getSystemConfig returns null, without contacting the device.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.ivs1800;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.Ivs1800MsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.EmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.deviceconfig.SystemConfigRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.deviceconfig.TimeConfigRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.device.TimeConfigGetRequestIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.TimeConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.ConfigRespondIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.nvr800.SystemConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.SystemConfigService;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.Ivs1800Utils;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * ivs1800 系统配置
 **/
@Service("systemConfigIvs1800Service")
public class SystemConfig1800ServiceImpl extends AbstractIvs1800Service
        implements SystemConfigService<IServerType.IVS1800> {

    private static final Logger LOGGER = LoggerFactory.getLogger(SystemConfig1800ServiceImpl.class);


    /**
     * Always returns false without a device call, so callers see every time-set request as failed.
     */
    @Override
    public boolean setTimeConfig(ParamBean<TimeConfigRequest> obj) {
        //ivs1800 不支持设置时间配置
        return false;
    }

    @Override
    public TimeConfigRespond getDateConfig(ParamBean<EmptyRequest> obj) {


        try {
            // Requests the system config with an empty TimeConfigGetRequestIvs1800 body and parses
            // the reply into ConfigRespondIvs1800.
            ConfigRespondIvs1800 respondIvs1800 = HttpRequestUtil.request(obj.getVcmInfo(), Ivs1800MsgType.SYSTEM_CONFIG_GET_URI,
                    objectToMsgConvertor(new TimeConfigGetRequestIvs1800(), false), msgToObjectConvertor(null, ConfigRespondIvs1800.class),
                    getJSONHeaders(obj.getVcmInfo()));

            checkRespond(respondIvs1800);
            // All time fields below are read from the deviceTimeConfig object inside configItem.
            JSONObject timeConfigJson = respondIvs1800.getConfigItem().getJSONObject("deviceTimeConfig");
            TimeConfigRespond respond = new TimeConfigRespond();
            // NTP counts as enabled only when enableNTP is exactly 1; any other number gives
            // false.
            respond.setEnableNTP(timeConfigJson.getInteger("enableNTP") == 1);
            //是否启用ntp同步,只有启用ntp同步的情况下才响应ntp服务器信息
            if(respond.isEnableNTP()){
                // ntpServer stays unset when NTP is off.
                respond.setNtpServer(timeConfigJson.getJSONObject("ntp").getJSONObject("ntpServerIP").getString("ip"));
            }
            //时区以秒为单位，转换为 GMT±H:MM
            int iZone = timeConfigJson.getIntValue("timezone");
            // Integer division truncates toward zero, so the sign is added separately and both
            // parts use absolute values. For example, -19800 seconds gives h -5 and m 30,
            // producing GMT-5:30. -1800 gives h 0, and its sign comes only from the check on
            // iZone.
            int h = iZone / 3600;
            int m = Math.abs(iZone % 3600) / 60;
            StringBuilder sb = new StringBuilder("GMT");
            if (iZone > 0) {
                sb.append("+");
            } else if (iZone < 0) {
                sb.append("-");
            }
            sb.append(Math.abs(h)).append(":");
            // Minutes below 10 are zero-padded, so 28800 seconds gives GMT+8:00, and 0 gives
            // GMT0:00 with no sign.
            if (m < 10) {
                sb.append("0");
            }
            sb.append(m);
            respond.setTimezone(sb.toString());
            return respond;
        }catch (SDKException e){
            // SDK failures become InvokeException 500, with the reason from
            // Ivs1800Utils.reasonHelper.
            throw new InvokeException("500",Ivs1800Utils.reasonHelper(e));
        }
    }

    @Override
    public boolean setSystemConfig(ParamBean<SystemConfigRequest> obj) {
        //ivs1800 不支持设置系统配置
        return false;
    }

    /**
     * Returns null, so callers must handle a missing system config for this device type.
     */
    @Override
    public SystemConfigRespond getSystemConfig(ParamBean<EmptyRequest> obj) {
        //ivs1800 不支持获取系统配置
        return null;
    }


    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E el, boolean isTransferred) {
        // isTransferred is ignored; every body is serialised as JSON.
        return new ObjectToJSONMsgConvertor<>(el);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        // pClass is ignored; the reply is parsed directly into cClass.
        return new JSONMsgToObjectConvertor<>(cClass);
    }

}
