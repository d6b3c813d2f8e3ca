/*
 * Reads and writes per-camera display settings on a remote video server, covering on-screen text
 * (OSD) and colour. Reads go through the private getConfig, which GETs a config item of a numeric
 * type for a camera and domain and checks the response. Writes build a fastjson object and hand it
 * to DeviceConfigManageIvs1800ServiceImpl.setCameraConfig with the same type code the read uses.
 * The OSD methods convert between pixel positions on a fixed 704 by 576 frame and the fractional
 * coordinates the server stores.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.ivs1800;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.Ivs1800MsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.EmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.deviceconfig.ColorConfigRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.deviceconfig.DateTimeRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.deviceconfig.OsdConfigRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.deviceconfig.ColorConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.deviceconfig.DateTimeRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.deviceconfig.OsdConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.ConfigRespondIvs1800;
import com.quanetia.zkbiosecurity.cuserver.enums.HttpMethodEnum;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.DeviceInfoConfigService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.Ivs1800Utils;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 设备配置管理(对惠恩设备的配置)
 */
@Service
public class DeviceInfoConfigIvs1800ServiceImpl extends AbstractIvs1800Service
    implements DeviceInfoConfigService<IServerType.IVS1800> {

    private static final Logger LOGGER = LoggerFactory.getLogger(DeviceInfoConfigIvs1800ServiceImpl.class);

    /**
     * Both set methods that reach the server write through this bean, while reads are made here
     * through getConfig.
     */
    @Autowired
    private DeviceConfigManageIvs1800ServiceImpl deviceConfigManageIvs1800Service;

    /**
     * 对象转换Msg方法.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(e);
    }

    /**
     * 消息转换为对象方法
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }

    /**
     * 对于惠恩1800设备，暂不支持时间配置的查询
     */
    @Override
    public DateTimeRespond getTimeConfig(ParamBean<EmptyRequest> obj) {
        // Callers receive null rather than an empty respond object.
        return null;
    }

    /**
     * 对于惠恩1800设备，暂不支持时间配置的设置
     */
    @Override
    public boolean setTimeConfig(ParamBean<DateTimeRequest> obj) {
        return false;
    }

    @Override
    public OsdConfigRespond getOsdConfig(ParamBean<OsdConfigRequest> obj) {
        // Type code 8 is read here and written back in setOsdConfig. The domain code comes from
        // the VCM info, not from the request body.
        ConfigRespondIvs1800 respondIvs1800 =
            this.getConfig(obj.getVcmInfo(), obj.getRequestBody().getChannelCode(), obj.getVcmInfo().getDomainCode(), 8);
        JSONObject configObject = respondIvs1800.getConfigItem().getJSONObject("cameraOSDConfig");
        OsdConfigRespond respond = new OsdConfigRespond();
        // Positions are stored as fractions of the frame and are scaled to pixels and rounded
        // here. For example, timeX 0.5 gives round(0.5 * 704) = 352 and timeY 0.25 gives
        // round(0.25 * 576) = 144, returned as the strings "352" and "144".
        respond.getTime().setShow(configObject.getJSONObject("osdTime").getBooleanValue("enableOSDTime"));
        // 目前分辨率统一默认704*576
        respond.getTime().getPos()
            .setTextX(String.valueOf(Math.round(configObject.getJSONObject("osdTime").getFloatValue("timeX") * 704)));
        respond.getTime().getPos()
            .setTextY(String.valueOf(Math.round(configObject.getJSONObject("osdTime").getFloatValue("timeY") * 576)));
        // A missing or empty osdNameList adds no text entries. Each present entry takes its
        // position from the left and top of its rectText.
        JSONArray osdNameArray = configObject.getJSONArray("osdNameList");
        if (!CollectionUtils.isEmpty(osdNameArray)) {
            for (int i = 0; i < osdNameArray.size(); i++) {
                OsdConfigRespond.OsdName osdName = new OsdConfigRespond.OsdName();
                JSONObject osdNameObject = osdNameArray.getJSONObject(i);
                // A name counts as shown only when its flag equals 1, while the time flag above is
                // read as a boolean. Both are written back as 1 or 0.
                osdName.setShow(osdNameObject.getIntValue("enableOSDName") == 1);
                osdName.getPos().setTextX(String.valueOf(Math.round(osdNameObject.getJSONObject("rectText").getFloatValue("left") * 704)));
                osdName.getPos().setTextY(String.valueOf(Math.round(osdNameObject.getJSONObject("rectText").getFloatValue("top") * 576)));
                osdName.setText(osdNameObject.getString("osdNameText"));

                respond.getTexts().add(osdName);
            }
        }
        return respond;
    }

    /**
     * Builds the whole cameraOSDConfig object from the request and writes it back. An empty or
     * missing texts list is sent as an empty osdNameList. OSD as a whole is always enabled and the
     * time format is fixed at 1. Positions are converted back to fractions, e.g. textX "352" gives
     * 352 / 704 = 0.5. A position that is not a number makes Float.parseFloat throw
     * NumberFormatException before anything is sent.
     */
    @Override
    public boolean setOsdConfig(ParamBean<OsdConfigRequest> obj) {
        OsdConfigRequest request = obj.getRequestBody();
        JSONObject configObject = new JSONObject();
        configObject.put("enableOSD", 1);

        JSONObject osdTimeObject = new JSONObject();
        osdTimeObject.put("enableOSDTime", request.getOsdConfig().getTime().getShow() ? 1 : 0);
        osdTimeObject.put("timeFormat", 1);

        osdTimeObject.put("timeX",
            Float.parseFloat(request.getOsdConfig().getTime().getPos().getTextX()) / 704);
        osdTimeObject.put("timeY",
            Float.parseFloat(request.getOsdConfig().getTime().getPos().getTextY()) / 576);
        osdTimeObject.put("reserve", "");
        configObject.put("osdTime", osdTimeObject);

        JSONArray osdNameArray = new JSONArray();

        if (!CollectionUtils.isEmpty(request.getOsdConfig().getTexts())) {
            for (int i = 0; i < request.getOsdConfig().getTexts().size(); i++) {
                JSONObject osdNameObject = new JSONObject();
                OsdConfigRespond.OsdName osdName = request.getOsdConfig().getTexts().get(i);
                osdNameObject.put("enableOSDName", osdName.getShow() ? 1 : 0);
                osdNameObject.put("osdNameText", osdName.getText());
                JSONObject namePositionObject = new JSONObject();
                namePositionObject.put("left",
                    Float.parseFloat(osdName.getPos().getTextX()) / 704);
                namePositionObject.put("top",
                    Float.parseFloat(osdName.getPos().getTextY()) / 576);

                osdNameObject.put("rectText", namePositionObject);
                // Switching, blinking and translucency are always sent as off, with translucency
                // percent 100, regardless of what the device held before.
                osdNameObject.put("enableSwitch", 0);
                osdNameObject.put("switchInterval", 0);
                osdNameObject.put("enableTextBlink", 0);
                osdNameObject.put("enableTextTranslucent", 0);
                osdNameObject.put("textTranslucentPercent", 100);
                osdNameObject.put("reserve", "");
                osdNameArray.add(osdNameObject);
            }
        }
        configObject.put("osdNameList", osdNameArray);
        configObject.put("reserve", "");

        JSONObject dataObject = new JSONObject();
        dataObject.put("cameraOSDConfig", configObject);
        
        // Returns setCameraConfig's boolean directly; type 8 matches the code read by
        // getOsdConfig.
        return deviceConfigManageIvs1800Service.setCameraConfig(obj.getVcmInfo(), 8, dataObject,
            request.getChannelCode());
    }

    /**
     * 对于惠恩1800设备，hue sharp contrast brightness saturation 取值范围 0-255，设备未返回 sharp 时锐度按 0 处理
     */
    @Override
    public ColorConfigRespond getColorConfig(ParamBean<ColorConfigRequest> obj) {
        // Type code 6 holds the cameraDisplayConfig item that setColorConfig writes back.
        ConfigRespondIvs1800 respondIvs1800 =
            this.getConfig(obj.getVcmInfo(), obj.getRequestBody().getChannelCode(), obj.getVcmInfo().getDomainCode(), 6);
        JSONObject configObject = respondIvs1800.getConfigItem().getJSONObject("cameraDisplayConfig");
        ColorConfigRespond configRespond = new ColorConfigRespond();
        // Values are read with getIntValue, so an absent key yields 0 rather than an error.
        configRespond.setHue(configObject.getIntValue("hue"));
        configRespond.setBright(configObject.getIntValue("brightness"));
        configRespond.setContrast(configObject.getIntValue("contrast"));
        configRespond.setSaturation(configObject.getIntValue("saturation"));

        ColorConfigRespond.ColorRange colorRange = new ColorConfigRespond.ColorRange();
        colorRange.setHueMin(0);
        colorRange.setHueMax(255);
        colorRange.setContrastMin(0);
        colorRange.setContrastMax(255);
        colorRange.setBrightMin(0);
        colorRange.setBrightMax(255);
        colorRange.setSaturationMin(0);
        colorRange.setSaturationMax(255);
        colorRange.setSharpnessMin(0);
        // Without sharp, the range maximum is also set to 0, so callers see a sharpness range of 0
        // to 0.
        if (configObject.containsKey("sharp")) {
            configRespond.setSharpness(configObject.getIntValue("sharp"));
            colorRange.setSharpnessMax(255);
        } else {
            configRespond.setSharpness(0);
            colorRange.setSharpnessMax(0);
        }

        configRespond.setRange(colorRange);
        return configRespond;
    }

    /**
     * Writes all five colour values, including sharp even when the device did not report it on
     * read. No range check is made on the values here.
     */
    @Override
    public boolean setColorConfig(ParamBean<ColorConfigRequest> obj) {
        ColorConfigRequest request = obj.getRequestBody();
        JSONObject configObject = new JSONObject();
        configObject.put("hue", request.getColorConfig().getHue());
        configObject.put("brightness", request.getColorConfig().getBright());
        configObject.put("contrast", request.getColorConfig().getContrast());
        configObject.put("saturation", request.getColorConfig().getSaturation());
        configObject.put("sharp", request.getColorConfig().getSharpness());
        configObject.put("reserve", "");

        JSONObject dataObject = new JSONObject();
        dataObject.put("cameraDisplayConfig", configObject);
        return deviceConfigManageIvs1800Service.setCameraConfig(obj.getVcmInfo(), 6, dataObject,
            request.getChannelCode());
    }

    /**
     * Builds the path from the type, camera and domain codes. For example, type 6, camera "C1" and
     * domain "D1" give "/device/deviceconfig/6/C1/D1", and a null code becomes the text "null"
     * through string concatenation. An SDKException from the GET is logged and rethrown as
     * InvokeException "500".
     */
    private ConfigRespondIvs1800 getConfig(VcmReqBaseInfo vcmReqBaseInfo, String cameraCode, String domainCode, int type) {
        String url = "/device/deviceconfig/" + type + "/" + cameraCode + "/" + domainCode;
        ConfigRespondIvs1800 respondIvs1800;
        try {
            respondIvs1800 = HttpRequestUtil.request(vcmReqBaseInfo, new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_GET, url),
                msgToObjectConvertor(null, ConfigRespondIvs1800.class), getJSONHeaders(vcmReqBaseInfo));
        } catch (SDKException e) {
            LOGGER.error("Get base config fail", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
        // checkRespond is called after the try, so nothing it throws passes through the
        // InvokeException wrapping above.
        checkRespond(respondIvs1800);
        return respondIvs1800;
    }
}
