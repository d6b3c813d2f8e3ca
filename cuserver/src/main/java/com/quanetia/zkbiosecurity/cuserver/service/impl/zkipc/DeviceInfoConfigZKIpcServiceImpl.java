/*
 * Reads and writes a camera's colour settings as JSON over HTTP digest requests. Both the read and
 * the write send the FRM_VIDEO_PARAEX message type and pass the reply through checkJsonRespond. A
 * read sends Type 0 through getVideoParaex and maps the reply's Data object into a response with
 * fixed ranges. A write sends Type 1 with a Data object built from the request's colour values. An
 * SDKException on either path is logged and rethrown as InvokeException with code "500".
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.zkipc;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.ZKIpcMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.EmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.deviceconfig.ColorConfigRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.deviceconfig.DateTimeRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.deviceconfig.OsdConfigRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.deviceconfig.ColorConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.deviceconfig.DateTimeRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.deviceconfig.OsdConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.DeviceInfoConfigService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * @Describe zkipc参数配置类
 */
@Service("deviceInfoConfigZKIpcService")
public class DeviceInfoConfigZKIpcServiceImpl extends AbstractZKIpcService implements DeviceInfoConfigService<IServerType.ZKIPC> {

    private static final Logger LOGGER = LoggerFactory.getLogger(DeviceInfoConfigZKIpcServiceImpl.class);

    @Override
    public DateTimeRespond getTimeConfig(ParamBean<EmptyRequest> obj) {
        return null;
    }

    @Override
    public boolean setTimeConfig(ParamBean<DateTimeRequest> obj) {
        return false;
    }

    @Override
    public OsdConfigRespond getOsdConfig(ParamBean<OsdConfigRequest> obj) {
        return null;
    }

    @Override
    public boolean setOsdConfig(ParamBean<OsdConfigRequest> obj) {
        return false;
    }

    @Override
    public ColorConfigRespond getColorConfig(ParamBean<ColorConfigRequest> obj) {
        // The request body is never read here: only the connection details in vcmInfo are used,
        // and the query always targets Ch 1 and Dev 1.
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        JSONObject jsonObject = new JSONObject();
        // Type 0 marks a read of video parameters, while setColorConfig sends Type 1 to the same
        // message type.
        jsonObject.put("Type", 0);
        jsonObject.put("Ch", 1);
        jsonObject.put("Dev", 1);

        JSONObject rsp = getVideoParaex(vcmInfo, jsonObject);

        // Assumes the checked reply carries a Data object, because buildColorConfigRep reads from
        // it directly without a null check.
        return buildColorConfigRep(rsp.getJSONObject("Data"));
    }

    /**
     * Copies the four device values as returned, so a key missing from Data gives a null Integer
     * in the matching field.
     */
    private ColorConfigRespond buildColorConfigRep(JSONObject data) {
        ColorConfigRespond colorConfigRespond = new ColorConfigRespond();
        colorConfigRespond.setBright(data.getInteger("Brightness"));
        colorConfigRespond.setContrast(data.getInteger("Contrast"));
        colorConfigRespond.setHue(data.getInteger("Hue"));
        colorConfigRespond.setSaturation(data.getInteger("Saturation"));
        ColorConfigRespond.ColorRange colorRange = new ColorConfigRespond.ColorRange();
        // The ranges are constants rather than values reported by the device: 0 to 255 for hue,
        // contrast, brightness and saturation.
        colorRange.setHueMin(0);
        colorRange.setHueMax(255);
        colorRange.setContrastMin(0);
        colorRange.setContrastMax(255);
        colorRange.setBrightMin(0);
        colorRange.setBrightMax(255);
        colorRange.setSaturationMin(0);
        colorRange.setSaturationMax(255);
        // The sharpness range is set to 0 to 0, and no sharpness value is taken from Data.
        colorRange.setSharpnessMin(0);
        colorRange.setSharpnessMax(0);
        colorConfigRespond.setRange(colorRange);
        return colorConfigRespond;
    }

    @Override
    public boolean setColorConfig(ParamBean<ColorConfigRequest> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        JSONObject jsonObject = new JSONObject();
        // Unlike the read, the write sends no Dev key, and the new values travel nested under
        // Data.
        jsonObject.put("Type", 1);
        jsonObject.put("Ch", 1);
        // The request body and its colour config must both be present, or this line throws before
        // any request is sent.
        jsonObject.put("Data", buildColorConfigReq(obj.getRequestBody().getColorConfig()));

        try {
            JSONObject rsp = HttpRequestUtil.requestDigest(vcmInfo, ZKIpcMsgType.FRM_VIDEO_PARAEX,
                    objectToMsgConvertor(jsonObject, false),
                    msgToObjectConvertor(null, JSONObject.class),
                    getHeaders(vcmInfo));
            // This method only returns true or throws: an SDKException from the request or this
            // check becomes an InvokeException, so false is never returned.
            checkJsonRespond(rsp);
            return true;

        } catch (SDKException e) {
            LOGGER.error("zkipc setColorConfig error ip: " + vcmInfo.getVcmIp(), e.getMessage());
            throw new InvokeException("500", e.getMessage());
        }
    }

    /**
     * Uses the same key names that buildColorConfigRep reads, so values read from the device can
     * be written back unchanged.
     */
    private JSONObject buildColorConfigReq(ColorConfigRespond colorConfigRespond) {
        JSONObject data = new JSONObject();
        data.put("Brightness", colorConfigRespond.getBright());
        data.put("Contrast", colorConfigRespond.getContrast());
        data.put("Saturation", colorConfigRespond.getSaturation());
        data.put("Hue", colorConfigRespond.getHue());
        return data;
    }

    /**
     * Returns the whole checked reply rather than only Data, leaving each caller to pick out the
     * part it needs.
     */
    private JSONObject getVideoParaex(VcmReqBaseInfo vcmInfo, JSONObject jsonObject) {
        try {
            JSONObject rsp = HttpRequestUtil.requestDigest(vcmInfo, ZKIpcMsgType.FRM_VIDEO_PARAEX,
                    objectToMsgConvertor(jsonObject, false),
                    msgToObjectConvertor(null, JSONObject.class),
                    getHeaders(vcmInfo));
            checkJsonRespond(rsp);

            return rsp;
        } catch (SDKException e) {
            LOGGER.error("zkipc getVideoEffect error ip: " + vcmInfo.getVcmIp(), e.getMessage());
            throw new InvokeException("500", e.getMessage());
        }
    }

    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(e);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
