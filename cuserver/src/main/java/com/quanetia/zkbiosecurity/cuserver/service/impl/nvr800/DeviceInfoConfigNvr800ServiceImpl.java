/*
 * Translates this program's date/time, OSD and colour settings to and from the JSON bodies an
 * NVR800 device exchanges over HTTP. Each public get or set method builds a JSON body where one is
 * needed and sends it with HttpRequestUtil, using a message type, the JSON convertors defined at
 * the end of the class and headers from getJSONHeaders. It then runs checkRespond and maps
 * rsp.getData() through a matching convert helper. An SDKException from these steps is logged and
 * rethrown as InvokeException with code "500" and the text from Nvr800Utils.reasonHelper.
 * getColorConfig needs two requests in order: the current values first, then the allowed ranges,
 * which also reset any value the device gives no range for.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.nvr800;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.Nvr800MsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.EmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.deviceconfig.ColorConfigRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.deviceconfig.DateTimeRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.deviceconfig.OsdConfigRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.deviceconfig.ColorConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.deviceconfig.DateTimeRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.deviceconfig.OsdConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.nvr800.CommonRespondNvr800;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.DeviceInfoConfigService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.Nvr800Utils;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Registered as a Spring bean under an explicit name, and tied to the NVR800 server type through
 * the generic parameter of DeviceInfoConfigService.
 */
@Service("deviceInfoConfigNvr800Service")
public class DeviceInfoConfigNvr800ServiceImpl extends AbstractNvr800Service
        implements DeviceInfoConfigService<IServerType.NVR800> {
    private final static Logger LOGGER = LoggerFactory.getLogger(DeviceInfoConfigNvr800ServiceImpl.class);


    /**
     * get device time config
     *
     * @return device date and time
     */
    @Override
    public DateTimeRespond getTimeConfig(ParamBean<EmptyRequest> obj) {
        try {
            // This overload sends no body and parses the reply into CommonRespondNvr800; the date
            // and time fields are read from its data object.
            CommonRespondNvr800 rsp = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.SYSTEM_DATE_TIME_GET, msgToObjectConvertor(null, CommonRespondNvr800.class),getJSONHeaders(obj.getVcmInfo()));
            // checkRespond runs before getData is read, so the reply is validated before
            // dateTimeConvert maps it.
            checkRespond(rsp);
            return dateTimeConvert(rsp.getData());
        } catch (SDKException e) {
            LOGGER.error("get time config happen exception", e);
            // Only SDKException is translated here; any other runtime exception from the call or
            // the mapping propagates unchanged.
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    /**
     * set device time config
     *
     * @return true when the device accepted the config
     */
    @Override
    public boolean setTimeConfig(ParamBean<DateTimeRequest> obj) {
        // The body is built outside the try, so a failure while building it is not turned into
        // InvokeException.
        JSONObject request = dateTimeRequestConvert(obj.getRequestBody());
        try {
            CommonRespondNvr800 rsp = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.SYSTEM_DATE_TIME_SET, objectToMsgConvertor(request, false), msgToObjectConvertor(null, CommonRespondNvr800.class),getJSONHeaders(obj.getVcmInfo()));
            checkRespond(rsp);

        } catch (SDKException e) {
            LOGGER.error("set time config happen exception ", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
        // Reached only when no exception escaped, so this method never returns false; failure is
        // reported by the thrown InvokeException.
        return true;
    }

    /**
     * get device osd config of the requested channel
     *
     * @return osd config of the channel
     */
    @Override
    public OsdConfigRespond getOsdConfig(ParamBean<OsdConfigRequest>obj) {
        // The query body has the shape {"data":{"channel":[code]}}, with a one-element array that
        // holds the requested channel code.
        JSONObject request = new JSONObject();
        JSONObject data = new JSONObject();
        JSONArray channel = new JSONArray();
        channel.add(obj.getRequestBody().getChannelCode());
        data.put("channel",channel);
        request.put("data",data);
        try {
            CommonRespondNvr800 rsp = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.OSD_CONFIG_GET, objectToMsgConvertor(request, false), msgToObjectConvertor(null, CommonRespondNvr800.class),getJSONHeaders(obj.getVcmInfo()));
            checkRespond(rsp);
            // The reply nests settings under channel_info keyed by the same channel code that was
            // sent, and only that channel's object is mapped.
            return osdConfigConvert(rsp.getData().getJSONObject("channel_info").getJSONObject(obj.getRequestBody().getChannelCode()));
        } catch (SDKException e) {
            LOGGER.error("get osd config happen exception ", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    /**
     * set device osd config
     *
     * @return true when the device accepted the config
     */
    @Override
    public boolean setOsdConfig(ParamBean<OsdConfigRequest> obj) {
        // The whole set body, including fixed date/time format fields, comes from
        // osdConfigRequestConvert.
        JSONObject request = osdConfigRequestConvert(obj.getRequestBody());
        try {
            CommonRespondNvr800 rsp = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.OSD_CONFIG_SET, objectToMsgConvertor(request, false), msgToObjectConvertor(null, CommonRespondNvr800.class),getJSONHeaders(obj.getVcmInfo()));
            checkRespond(rsp);
            return true;
        } catch (SDKException e) {
            LOGGER.error("set osd config happen exception ", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    /**
     * Acquisition device color configuration information
     *
     * @param obj request holding the channel code
     * @return color configuration with its value ranges
     */
    @Override
    public ColorConfigRespond getColorConfig(ParamBean<ColorConfigRequest> obj) {
        // This builds the same {"data":{"channel":[code]}} body as getOsdConfig, and it is reused
        // unchanged for both requests below.
        JSONObject request = new JSONObject();
        JSONObject data = new JSONObject();
        JSONArray channel = new JSONArray();
        channel.add(obj.getRequestBody().getChannelCode());
        data.put("channel",channel);
        request.put("data",data);
        try {

            //Get parameters
            CommonRespondNvr800 rsp = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.IPC_COLOR_CONFIG_GET, objectToMsgConvertor(request, false), msgToObjectConvertor(null, CommonRespondNvr800.class),getJSONHeaders(obj.getVcmInfo()));
            checkRespond(rsp);
            // The first reply supplies the current hue, bright, contrast, saturation, sharpness
            // and support_default values.
            ColorConfigRespond colorConfigRespond = colorConfigConvert(rsp.getData().getJSONObject("channel_info").getJSONObject(obj.getRequestBody().getChannelCode()));

            //Acquisition range
            CommonRespondNvr800 configRsp =  HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.IPC_COLOR_CONFIG_RANGE, objectToMsgConvertor(request, false), msgToObjectConvertor(null, CommonRespondNvr800.class),getJSONHeaders(obj.getVcmInfo()));
            checkRespond(configRsp);
            // Ranges sit two "items" levels deep:
            // channel_info.items.<channelCode>.items.<property> with min and max.
            JSONObject configObject = configRsp.getData().getJSONObject("channel_info").getJSONObject("items").getJSONObject(obj.getRequestBody().getChannelCode()).getJSONObject("items");
            // A single ColorRange holds the min/max pairs for all five properties, despite its
            // variable name.
            ColorConfigRespond.ColorRange brightRange = new ColorConfigRespond.ColorRange();
            // Each of the five blocks follows one rule. If the property has a range, its min and
            // max are copied. Otherwise the value and both bounds are set to 0. For example, with
            // no "hue" entry the reply reports hue 0 within 0..0, even if the first reply had a
            // hue value.
            if(configObject.containsKey("hue")){
                brightRange.setHueMin(configObject.getJSONObject("hue").getIntValue("min"));
                brightRange.setHueMax(configObject.getJSONObject("hue").getIntValue("max"));
            }else{
                colorConfigRespond.setHue(0);
                brightRange.setHueMin(0);
                brightRange.setHueMax(0);
            }

            if(configObject.containsKey("contrast")){
                brightRange.setContrastMin(configObject.getJSONObject("contrast").getIntValue("min"));
                brightRange.setContrastMax(configObject.getJSONObject("contrast").getIntValue("max"));
            }else{
                colorConfigRespond.setContrast(0);
                brightRange.setContrastMin(0);
                brightRange.setContrastMax(0);
            }

            if(configObject.containsKey("bright")){
                brightRange.setBrightMin(configObject.getJSONObject("bright").getIntValue("min"));
                brightRange.setBrightMax(configObject.getJSONObject("bright").getIntValue("max"));
            }else{
                colorConfigRespond.setBright(0);
                brightRange.setBrightMin(0);
                brightRange.setBrightMax(0);
            }

            if(configObject.containsKey("saturation")){
                brightRange.setSaturationMin(configObject.getJSONObject("saturation").getIntValue("min"));
                brightRange.setSaturationMax(configObject.getJSONObject("saturation").getIntValue("max"));
            }else{
                colorConfigRespond.setSaturation(0);
                brightRange.setSaturationMin(0);
                brightRange.setSaturationMax(0);
            }

            if(configObject.containsKey("sharpness")){
                brightRange.setSharpnessMin(configObject.getJSONObject("sharpness").getIntValue("min"));
                brightRange.setSharpnessMax(configObject.getJSONObject("sharpness").getIntValue("max"));
            }else{
                colorConfigRespond.setSharpness(0);
                brightRange.setSharpnessMin(0);
                brightRange.setSharpnessMax(0);
            }

            // The range is attached only after all five properties are processed.
            colorConfigRespond.setRange(brightRange);
            return colorConfigRespond;
        } catch (SDKException e) {
            LOGGER.error("get color config happen exception ", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    /**
     * Set device color configuration
     *
     * @param obj Device color configuration request parameter
     * @return true when the device accepted the config
     */
    @Override
    public boolean setColorConfig(ParamBean<ColorConfigRequest> obj) {
        // The body {"data":{"channel_info":{code:{...}}}} comes from colorConfigRequestConvert.
        JSONObject request = colorConfigRequestConvert(obj.getRequestBody());
        try {
            CommonRespondNvr800 rsp = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.IPC_COLOR_CONFIG_SET, objectToMsgConvertor(request,false), msgToObjectConvertor(null, CommonRespondNvr800.class),getJSONHeaders(obj.getVcmInfo()));
            checkRespond(rsp);
            return true;
        } catch (SDKException e) {
            LOGGER.error("set color config happen exception", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    /**
     * Copies four string fields from the device's data object. With fastjson, a missing key gives
     * null for that field.
     */
    public DateTimeRespond dateTimeConvert(JSONObject dateTimeJson) {
        DateTimeRespond dateTimeRespond = new DateTimeRespond();
        dateTimeRespond.setDate(dateTimeJson.getString("date"));
        dateTimeRespond.setDateFormat(dateTimeJson.getString("date_format"));
        dateTimeRespond.setTime(dateTimeJson.getString("time"));
        dateTimeRespond.setTimeZone(dateTimeJson.getString("time_zone"));
        return dateTimeRespond;
    }

    /**
     * Writes the same four keys that dateTimeConvert reads, wrapped in a top-level "data" object.
     */
    public JSONObject dateTimeRequestConvert(DateTimeRequest request) {
        JSONObject jsonReq = new JSONObject();
        JSONObject data = new JSONObject();
        data.put("date", request.getDate());
        data.put("time", request.getTime());
        data.put("date_format", request.getDateFormat());
        data.put("time_zone", request.getTimeZone());
        jsonReq.put("data", data);
        return jsonReq;

    }

    /**
     * Slot 0 of the text list always comes from the "name" object. Slots 1 to 7 come from
     * "osd1".."osd7" and are skipped when absent, so the list holds 1 to 8 entries. For example,
     * name, osd1 and osd3 give a list of three with osd3 at index 2. This relies on getTime(),
     * getPos() and OsdName.getPos() returning existing objects that are filled in place.
     */
    public OsdConfigRespond osdConfigConvert(JSONObject osdConfig) {
        OsdConfigRespond rsp = new OsdConfigRespond();
        rsp.setCovert(osdConfig.getBoolean("covert"));
        rsp.getTime().setShow(osdConfig.getJSONObject("datetime").getBoolean("show"));
        rsp.getTime().getPos().setTextX(osdConfig.getJSONObject("datetime").getJSONObject("pos").getString("x"));
        rsp.getTime().getPos().setTextY(osdConfig.getJSONObject("datetime").getJSONObject("pos").getString("y"));

        List<OsdConfigRespond.OsdName> osdNames = new ArrayList<>();
        // The bound 8 covers "name" plus osd1..osd7. Keys numbered 8 or higher are never read.
        for (int i = 0; i < 8; i++) {
            // The null check applies only to the osd keys; "name" is read unconditionally.
            if (i > 0 && osdConfig.getJSONObject("osd" + i) == null) {
                continue;
            }
            OsdConfigRespond.OsdName osdName = new OsdConfigRespond.OsdName();
            if (i == 0) {
                osdName.setShow(osdConfig.getJSONObject("name").getBoolean("show"));
                osdName.setText(osdConfig.getJSONObject("name").getString("text"));
                osdName.getPos().setTextX(osdConfig.getJSONObject("name").getJSONObject("pos").getString("x"));
                osdName.getPos().setTextY(osdConfig.getJSONObject("name").getJSONObject("pos").getString("y"));
            } else {
                osdName.setShow(osdConfig.getJSONObject("osd" + i).getBoolean("show"));
                osdName.setText(osdConfig.getJSONObject("osd" + i).getString("text"));
                osdName.getPos().setTextX(osdConfig.getJSONObject("osd" + i).getJSONObject("pos").getString("x"));
                osdName.getPos().setTextY(osdConfig.getJSONObject("osd" + i).getJSONObject("pos").getString("y"));
            }
            osdNames.add(osdName);
        }
        rsp.setTexts(osdNames);
        return rsp;
    }

    /**
     * Builds {"data":{"channel_info":{code:{datetime, covert, name, osd1..}}}} for one channel.
     */
    public JSONObject osdConfigRequestConvert(OsdConfigRequest request) {
        String channelCode = request.getChannelCode();
        OsdConfigRespond.OsdTime osdTime = request.getOsdConfig().getTime();
        List<OsdConfigRespond.OsdName> texts = request.getOsdConfig().getTexts();
        Boolean covert = request.getOsdConfig().getCovert();


        JSONObject channelOsdInfo = new JSONObject();
        JSONObject datetime = new JSONObject();
        datetime.put("show", osdTime.getShow());
        // The date format, 24-hour time and show_week=false are fixed values sent on every set,
        // whatever the device reported.
        datetime.put("date_format", "YYYY-MM-DD");
        datetime.put("time_format", 24);
        datetime.put("show_week", false);
        JSONObject timePos = new JSONObject();
        // Positions arrive as strings and are parsed with Integer.valueOf. Non-numeric or null
        // text throws an unchecked exception, not SDKException.
        timePos.put("x", Integer.valueOf(osdTime.getPos().getTextX()));
        timePos.put("y", Integer.valueOf(osdTime.getPos().getTextY()));
        datetime.put("pos", timePos);
        channelOsdInfo.put("datetime", datetime);
        channelOsdInfo.put("covert", covert);

        // The count is capped at 8. Index 0 becomes "name" and indexes 1..7 become osd1..osd7. For
        // example, 10 entries give 8 sent objects, and entries 8 and 9 are dropped.
        int total = texts.size() > 8 ? 8 : texts.size();
        for (int i = 0; i < total; i++) {
            JSONObject osd = new JSONObject();
            osd.put("show", texts.get(i).getShow());
            osd.put("text", texts.get(i).getText());
            JSONObject pos = new JSONObject();
            pos.put("x", Integer.valueOf(texts.get(i).getPos().getTextX()));
            pos.put("y", Integer.valueOf(texts.get(i).getPos().getTextY()));
            osd.put("pos", pos);
            if (i == 0) {
                channelOsdInfo.put("name", osd);
            } else {
                channelOsdInfo.put("osd" + i, osd);
            }
        }

        // The per-channel object is keyed by the request's channel code under channel_info.
        JSONObject data = new JSONObject();
        JSONObject channelInfo = new JSONObject();
        channelInfo.put(channelCode, channelOsdInfo);
        data.put("channel_info", channelInfo);
        JSONObject jsonReq = new JSONObject();
        jsonReq.put("data", data);
        return jsonReq;
    }

    /**
     * Color configuration result object conversion
     *
     * @param colorConfig nvr800 Color configuration result object
     * @return models.ColorConfigRespond Color configuration result object
     */
    public ColorConfigRespond colorConfigConvert(JSONObject colorConfig) {
        // fastjson getIntValue yields 0 for a missing key, so an absent property maps to 0.
        // getBoolean yields null for a missing support_default.
        ColorConfigRespond rsp = new ColorConfigRespond();
        rsp.setHue(colorConfig.getIntValue("hue"));
        rsp.setBright(colorConfig.getIntValue("bright"));
        rsp.setContrast(colorConfig.getIntValue("contrast"));
        rsp.setSaturation(colorConfig.getIntValue("saturation"));
        rsp.setSharpness(colorConfig.getIntValue("sharpness"));
        rsp.setSupportDefault(colorConfig.getBoolean("support_default"));
        return rsp;
    }

    /**
     * Color configuration request parameter object conversion
     *
     * @param request models.ColorConfigRequest Color configuration request parameter object
     * @return nvr800 request color configuration object
     */
    public JSONObject colorConfigRequestConvert(ColorConfigRequest request) {
        // Only the five numeric properties are sent; support_default is read-only and is not part
        // of the body.
        JSONObject channel = new JSONObject();
        channel.put("hue", request.getColorConfig().getHue());
        channel.put("bright", request.getColorConfig().getBright());
        channel.put("contrast", request.getColorConfig().getContrast());
        channel.put("saturation", request.getColorConfig().getSaturation());
        channel.put("sharpness", request.getColorConfig().getSharpness());
        JSONObject channelInfo = new JSONObject();
        channelInfo.put(request.getChannelCode(), channel);
        JSONObject data = new JSONObject();
        data.put("channel_info", channelInfo);
        JSONObject jsonReq = new JSONObject();
        jsonReq.put("data", data);
        return jsonReq;

    }

    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E eTemplate,boolean isTransferred) {
        // Each call returns a new JSON convertor around the template. isTransferred plays no part
        // here.
        return new ObjectToJSONMsgConvertor<>(eTemplate);
    }

	@Override
	public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
		// Only the target class is used. pClass has no effect on the returned convertor.
		return new JSONMsgToObjectConvertor<>(cClass);
	}
}
