/*
 * Translates the server's generic device-configuration calls into JSON requests for an NVR. Each
 * request goes through HttpRequestUtil.requestDigest under a ZKNvrMsgType frame code, and the
 * reply is decoded into a JSONObject. Every body carries a Type field (0 on reads, 1 on writes in
 * this class) and usually a channel number Ch parsed from the channel code; writes also carry Data
 * and a CopyChannels array built by getAllChannel. Most setters read the current settings first,
 * overwrite selected fields in the returned JSON and send that object back, so fields the client
 * did not edit keep the device's values. Private helpers wrap each frame type, pass the reply to
 * checkJsonRespond and turn an SDKException into an InvokeException with code "500".
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.zknvr;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.ZKNvrMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.EmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChannelRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.deviceconfig.ColorConfigRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.deviceconfig.DateTimeRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.deviceconfig.OsdConfigRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.zknvr.ZkNvrConfigRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.ChannelRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.deviceconfig.ColorConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.deviceconfig.DateTimeRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.deviceconfig.OsdConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.zknvr.ZkNvrCaptureConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.zknvr.ZkNvrCompressAbilityRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.zknvr.ZkNvrCompressParaRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.zknvr.ZkNvrConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.zknvr.ZkNvrEffectRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.zknvr.ZkNvrSingleLineOsdRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.zknvr.ZkNvrVidCameraInfoItem;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.DeviceInfoConfigService;
import com.quanetia.zkbiosecurity.cuserver.service.DeviceManageService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Registered as the bean deviceInfoConfigZKNvrService; the generic parameter binds this
 * implementation to the ZKNVR server type.
 */
@Service(value = "deviceInfoConfigZKNvrService")
public class DeviceInfoConfigZKNvrServiceImpl extends AbstractZKNvrService implements DeviceInfoConfigService<IServerType.ZKNVR> {

    /**
     * slf4j
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(DeviceInfoConfigZKNvrServiceImpl.class);

    /**
     * Used only by getCameraInfo, to look up a channel's type before it is mapped to the NVR's
     * camera type code.
     */
    @Autowired
    private DeviceManageService<IServerType.ZKNVR> deviceManageZKNvrService;

    @Override
    public DateTimeRespond getTimeConfig(com.quanetia.zkbiosecurity.cuserver.dto.ParamBean<EmptyRequest> obj) {
        return null;
    }

    @Override
    public boolean setTimeConfig(com.quanetia.zkbiosecurity.cuserver.dto.ParamBean<DateTimeRequest> obj) {
        return false;
    }

    /**
     * Reads one channel's single-line OSD with Type 0 and converts it into the generic OSD
     * response. Device coordinates sit on a 352 x 288 grid and are scaled to 704 x 576, so each
     * value is doubled and rounded: OSDTopLeftX 100.4 becomes round(200.8) = 201. Only one text
     * entry, the channel name, is returned, and the time overlay's visibility is taken from
     * IsDisplayWeek.
     */
    @Override
    public OsdConfigRespond getOsdConfig(com.quanetia.zkbiosecurity.cuserver.dto.ParamBean<OsdConfigRequest> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        JSONObject json = new JSONObject();
        json.put("Type", 0);
        // The first two characters of the channel code are dropped and the rest must parse as an
        // integer, so a code of the form "xx7" gives channel 7; a shorter, null or non-numeric
        // code throws before any request is sent.
        Integer ch = Integer.valueOf(obj.getRequestBody().getChannelCode().substring(2));
        json.put("Ch", ch);
        JSONObject rsp = this.operationOSD(vcmInfo, json);
        // Requires the reply to contain a Data object holding an OSD object.
        JSONObject jsonObject = rsp.getJSONObject("Data").getJSONObject("OSD");
        OsdConfigRespond osdConfigRespond = new OsdConfigRespond();
        // Covert is set to false on every call; no device field is read for it.
        osdConfigRespond.setCovert(false);
        // The comparison unboxes the Integer, so IsDisplayWeek must be present in the reply; any
        // value other than 1 reads as hidden.
        osdConfigRespond.getTime().setShow(jsonObject.getInteger("IsDisplayWeek") == 1);
        osdConfigRespond.getTime().getPos().setTextX(String.valueOf(Math.round(jsonObject.getFloatValue("OSDTopLeftX") / 352 * 704)));
        // Same scaling on the vertical axis: OSDTopLeftY 144 gives 144 / 288 * 576 = 288.
        osdConfigRespond.getTime().getPos().setTextY(String.valueOf(Math.round(jsonObject.getFloatValue("OSDTopLeftY") / 288 * 576)));
        List<OsdConfigRespond.OsdName> texts = new ArrayList<>();
        OsdConfigRespond.OsdName text = new OsdConfigRespond.OsdName();
        text.setShow(jsonObject.getInteger("IsShowChanName") == 1);
        text.setText(jsonObject.getString("ChanName"));
        OsdConfigRespond.Position position = new OsdConfigRespond.Position();
        position.setTextX(String.valueOf(Math.round(jsonObject.getFloatValue("ChanNameTopLeftX") / 352 * 704)));
        position.setTextY(String.valueOf(Math.round(jsonObject.getFloatValue("ChanNameTopLeftY") / 288 * 576)));
        text.setPos(position);
        texts.add(text);
        osdConfigRespond.setTexts(texts);
        return osdConfigRespond;
    }

    /**
     * Writes the OSD in three requests. It first reads the channel's current OSD, then fetches the
     * channel array through getAllChannel, and finally sends the edited OSD object back with Type
     * 1. Channel-name and time fields are replaced with client values scaled back from 704 x 576
     * to 352 x 288, and all other OSD fields keep the values read. It returns false only when the
     * read reply has no Data; request failures throw InvokeException instead.
     */
    @Override
    public boolean setOsdConfig(com.quanetia.zkbiosecurity.cuserver.dto.ParamBean<OsdConfigRequest> obj) {
        OsdConfigRespond osdConfig = obj.getRequestBody().getOsdConfig();
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        JSONObject json = new JSONObject();
        json.put("Type", 0);
        Integer ch = Integer.valueOf(obj.getRequestBody().getChannelCode().substring(2));
        json.put("Ch", ch);
        JSONObject getRsp = operationOSD(vcmInfo, json);
        JSONObject data = getRsp.getJSONObject("Data");
        if (Objects.nonNull(data)) {
            JSONObject osd = data.getJSONObject("OSD");
            JSONObject setJson = new JSONObject();
            JSONObject setData = new JSONObject();
            setJson.put("Type", 1);
            setJson.put("Ch", ch);
            // Only the first text entry is used, so the list must hold at least one element whose
            // position coordinates parse as floats.
            List<OsdConfigRespond.OsdName> texts = osdConfig.getTexts();
            osd.put("ChanName", texts.get(0).getText());
            // Boolean.TRUE.equals maps both null and false to 0.
            osd.put("IsShowChanName", Boolean.TRUE.equals(texts.get(0).getShow()) ? 1 : 0);
            // The reverse scaling halves the client value and stores a float: TextX "201" gives
            // 201 / 704 * 352 = 100.5.
            osd.put("ChanNameTopLeftX", (Float.parseFloat(texts.get(0).getPos().getTextX())) / 704 * 352);
            osd.put("ChanNameTopLeftY", (Float.parseFloat(texts.get(0).getPos().getTextY())) / 576 * 288);
            OsdConfigRespond.OsdTime time = osdConfig.getTime();
            // The client's time visibility is written to IsDisplayWeek, the same key getOsdConfig
            // reads it from.
            osd.put("IsDisplayWeek", Boolean.TRUE.equals(time.getShow()) ? 1 : 0);
            osd.put("OSDTopLeftX", (Float.parseFloat(time.getPos().getTextX())) / 704 * 352);
            osd.put("OSDTopLeftY", (Float.parseFloat(time.getPos().getTextY())) / 576 * 288);
            setData.put("OSD", osd);
            setData.put("CopyChannels", getAllChannel(vcmInfo));
            setJson.put("Data", setData);
            // The write reply goes through checkJsonRespond inside operationOSD but is not read
            // further; reaching the next line means success.
            this.operationOSD(vcmInfo, setJson);
            return true;
        }
        return false;
    }

    /**
     * Reads the channel's video effect with Type 0 and maps Data.VideoEffect to the generic colour
     * response through buildColorConfigRep.
     */
    @Override
    public ColorConfigRespond getColorConfig(com.quanetia.zkbiosecurity.cuserver.dto.ParamBean<ColorConfigRequest> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Type", 0);
        jsonObject.put("Ch", Integer.valueOf(obj.getRequestBody().getChannelCode().substring(2)));
        JSONObject rsp = getVideoEffect(vcmInfo, jsonObject);
        return buildColorConfigRep(rsp.getJSONObject("Data"));
    }

    /**
     * Sends whatever body it is given under the video-effect frame, so it serves both reads (Type
     * 0 from getColorConfig and getZkNvrConfig) and writes (Type 1 from setVideoEffect). The reply
     * goes to checkJsonRespond before it is returned, and an SDKException raised in the try is
     * logged with the device IP and rethrown as InvokeException with code "500".
     */
    private JSONObject getVideoEffect(VcmReqBaseInfo vcmInfo, JSONObject jsonObject) {
        try {
            JSONObject rsp = com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil.requestDigest(vcmInfo,
                    ZKNvrMsgType.FRM_VIDEO_EFFECT,
                    objectToMsgConvertor(jsonObject, false),
                    msgToObjectConvertor(null, JSONObject.class), getHeaders(vcmInfo));
            checkJsonRespond(rsp);
            return rsp;
        } catch (SDKException e) {
            LOGGER.error("zkNvr getVideoEffect error ip: " + vcmInfo.getVcmIp(), e.getMessage());
            throw new InvokeException("500", e.getMessage());
        }
    }

    /**
     * Copies four levels from VideoEffect and attaches fixed ranges of 0 to 255 for hue, contrast,
     * brightness and saturation; the sharpness range is 0 to 0 and no sharpness level is set. When
     * VideoEffect is absent the response comes back with no levels and no range. The data argument
     * itself must not be null.
     */
    private ColorConfigRespond buildColorConfigRep(JSONObject data) {
        ColorConfigRespond colorConfigRespond = new ColorConfigRespond();
        JSONObject videoEffect = data.getJSONObject("VideoEffect");
        if (Objects.nonNull(videoEffect)) {
            colorConfigRespond.setBright(videoEffect.getInteger("Brightness"));
            colorConfigRespond.setContrast(videoEffect.getInteger("Contrast"));
            colorConfigRespond.setHue(videoEffect.getInteger("Hue"));
            colorConfigRespond.setSaturation(videoEffect.getInteger("Saturation"));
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
            colorRange.setSharpnessMax(0);
            colorConfigRespond.setRange(colorRange);
        }
        return colorConfigRespond;
    }

    /**
     * Writes the four colour levels to the channel with Type 1. The body is built before the write
     * is sent, so getAllChannel's request runs first, and a failure there throws before anything
     * is written. Returns true once the reply passes checkJsonRespond.
     */
    @Override
    public boolean setColorConfig(com.quanetia.zkbiosecurity.cuserver.dto.ParamBean<ColorConfigRequest> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Type", 1);
        jsonObject.put("Ch", Integer.valueOf(obj.getRequestBody().getChannelCode().substring(2)));
        jsonObject.put("Data", buildColorConfigReq(vcmInfo, obj.getRequestBody().getColorConfig()));
        try {
            JSONObject rsp = com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil.requestDigest(vcmInfo,
                    ZKNvrMsgType.FRM_VIDEO_EFFECT,
                    objectToMsgConvertor(jsonObject, false),
                    msgToObjectConvertor(null, JSONObject.class), getHeaders(vcmInfo));
            checkJsonRespond(rsp);
            return true;
        } catch (SDKException e) {
            LOGGER.error("zkNvr setColorConfig error ip: " + vcmInfo.getVcmIp(), e.getMessage());
            throw new InvokeException("500", e.getMessage());
        }
    }

    /**
     * Builds the Data object for a video-effect write: the client's levels under VideoEffect and a
     * zero-filled CopyChannels array sized to the device's channel count. Because data is new,
     * putIfAbsent always inserts here.
     */
    private JSONObject buildColorConfigReq(VcmReqBaseInfo vcmInfo, ColorConfigRespond colorConfigRespond) {
        JSONObject data = new JSONObject();
        JSONObject videoEffect = new JSONObject();
        videoEffect.put("Brightness", colorConfigRespond.getBright());
        videoEffect.put("Contrast", colorConfigRespond.getContrast());
        videoEffect.put("Saturation", colorConfigRespond.getSaturation());
        videoEffect.put("Hue", colorConfigRespond.getHue());
        data.put("VideoEffect", videoEffect);
        data.putIfAbsent("CopyChannels", getAllChannel(vcmInfo));
        return data;
    }

    /**
     * Queries the device's channel info and returns a JSON array of MaxChNum zeros, used as
     * CopyChannels in every write here. For example, MaxChNum 4 gives [0,0,0,0] and MaxChNum 0
     * gives an empty array. MaxChNum must be present in the reply, because the loop bound unboxes
     * it. Each call is a separate request to the device.
     */
    private JSONArray getAllChannel(VcmReqBaseInfo vcmInfo) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Type", 0);
        try {
            JSONObject rsp = com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil.requestDigest(vcmInfo,
                    ZKNvrMsgType.FRM_GET_DEV_CHN_INFO,
                    objectToMsgConvertor(jsonObject, false),
                    msgToObjectConvertor(null, JSONObject.class), getHeaders(vcmInfo));
            checkJsonRespond(rsp);
            Integer maxChNum = rsp.getJSONObject("Data").getInteger("MaxChNum");
            JSONArray channelArr = new JSONArray();
            for (int i = 0; i < maxChNum; i++) {
                channelArr.add(0);
            }
            return channelArr;
        } catch (SDKException e) {
            LOGGER.error("zkNvr getAllChannel error ", e.getMessage());
            throw new InvokeException("500", e.getMessage());
        }
    }

    /**
     * Shared by OSD reads and writes; the Type in the body decides which, and the reply is checked
     * and failures converted as in the other helpers.
     */
    private JSONObject operationOSD(VcmReqBaseInfo vcmInfo, JSONObject json) {
        try {
            JSONObject rsp = com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil.requestDigest(vcmInfo,
                    ZKNvrMsgType.FRM_SINGLE_LINE_OSD,
                    objectToMsgConvertor(json, false),
                    msgToObjectConvertor(null, JSONObject.class), getHeaders(vcmInfo));
            checkJsonRespond(rsp);
            return rsp;
        } catch (SDKException e) {
            LOGGER.error("zkNvr operationOSD error ip: " + vcmInfo.getVcmIp(), e.getMessage());
            throw new InvokeException("500", e.getMessage());
        }
    }

    /**
     * Fills only the groups selected by the request type. Type "0" fills camera type, single-line
     * OSD and video effect; "1" fills main and sub stream compression ability and parameters; "2"
     * fills the capture configuration. Any other value returns an empty response, and a null type
     * throws from the string switch. The same jsonObject is reused throughout: the compression
     * helpers each replace its Data before sending, so every call carries only its own
     * AbilityType.
     */
    @Override
    public ZkNvrConfigRespond getZkNvrConfig(com.quanetia.zkbiosecurity.cuserver.dto.ParamBean<ZkNvrConfigRequest> obj) {
        ZkNvrConfigRespond zkNvrConfigRespond = new ZkNvrConfigRespond();
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        String channelCode = obj.getRequestBody().getChannelCode();
        String type = obj.getRequestBody().getType();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Type", 0);
        jsonObject.put("Ch", Integer.valueOf(channelCode.substring(2)));
        switch (type) {
            case "0":
                zkNvrConfigRespond.setCameraInfo(getCameraInfo(vcmInfo, channelCode));
                // The OSD and effect objects are bound straight onto the response classes with
                // fastjson toJavaObject, so those classes' field names must match the device keys.
                zkNvrConfigRespond.setSingleLineOsd(operationOSD(vcmInfo, jsonObject).getJSONObject("Data").getJSONObject("OSD").toJavaObject(ZkNvrSingleLineOsdRespond.class));
                zkNvrConfigRespond.setVideoEffect(getVideoEffect(vcmInfo, jsonObject).getJSONObject("Data").getJSONObject("VideoEffect").toJavaObject(ZkNvrEffectRespond.class));
                break;
            case "1":
                // Main stream uses AbilityType 0 and sub stream uses 1; each helper overwrites
                // Data in the shared body before its request.
                zkNvrConfigRespond.setMainCompressAbility(getCompressAbility(vcmInfo, jsonObject, true));
                zkNvrConfigRespond.setMainCompressPara(getCompressPara(vcmInfo, jsonObject, true));
                zkNvrConfigRespond.setSubCompressAbility(getCompressAbility(vcmInfo, jsonObject, false));
                zkNvrConfigRespond.setSubCompressPara(getCompressPara(vcmInfo, jsonObject, false));
                break;
            case "2":
                // The capture read sends the bare Type 0 body with Ch and no Data.
                zkNvrConfigRespond.setCaptureConfig(buildCaptureConfig(getCaptureConfig(vcmInfo, jsonObject)));
                break;
        }
        return zkNvrConfigRespond;
    }

    /**
     * Looks up the channel through DeviceManageService and shifts types 0 to 4 up by one (channel
     * type 2 gives camera type 3); any other type leaves camera type 0. Only cameraType is set on
     * the returned item.
     */
    private ZkNvrVidCameraInfoItem getCameraInfo(VcmReqBaseInfo vcmInfo, String channelCode) {
        Integer cameraType = 0;
        ZkNvrVidCameraInfoItem zkNvrVidCameraInfoItem = new ZkNvrVidCameraInfoItem();
        ParamBean<ChannelRequest> channelRequestParamBean = new ParamBean<>();
        ChannelRequest channelRequest = new ChannelRequest();
        channelRequest.setChannelCode(channelCode);
        channelRequestParamBean.setVcmInfo(vcmInfo);
        channelRequestParamBean.setRequestBody(channelRequest);
        ChannelRespond channel = deviceManageZKNvrService.getChannel(channelRequestParamBean);
        switch (channel.getType()) {
            case 0:
                cameraType = 1;
                break;
            case 1:
                cameraType = 2;
                break;
            case 2:
                cameraType = 3;
                break;
            case 3:
                cameraType = 4;
                break;
            case 4:
                cameraType = 5;
                break;
        }
        zkNvrVidCameraInfoItem.setCameraType(cameraType);
        return zkNvrVidCameraInfoItem;
    }

    /**
     * Applies one group of settings chosen by type, using the same codes as getZkNvrConfig.
     * getAllChannel runs once up front, even for an unmatched type, and its array is shared by
     * every write in the group. setJson is also shared; each helper replaces its Data before
     * sending. Each write is a separate request, so an exception in a later step leaves earlier
     * writes applied. Returns true when no helper throws.
     */
    @Override
    public boolean setZkNvrConfig(com.quanetia.zkbiosecurity.cuserver.dto.ParamBean<ZkNvrConfigRequest> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        ZkNvrConfigRespond zkNvrConfigRespond = obj.getRequestBody().getZkNvrConfigRespond();
        String channelCode = obj.getRequestBody().getChannelCode();
        String type = obj.getRequestBody().getType();
        Integer ch = Integer.valueOf(channelCode.substring(2));
        JSONObject setJson = new JSONObject();
        setJson.put("Type", 1);
        setJson.put("Ch", ch);
        JSONArray allChannel = this.getAllChannel(vcmInfo);
        switch (type) {
            case "0":
                // The request body must carry the sub-objects for the chosen group; here camera
                // info, single-line OSD and video effect must all be non-null.
                setCameraType(vcmInfo, ch, zkNvrConfigRespond.getCameraInfo().getCameraType());
                setSingleLineOsd(vcmInfo, allChannel, setJson, zkNvrConfigRespond.getSingleLineOsd());
                setVideoEffect(vcmInfo, allChannel, setJson, zkNvrConfigRespond.getVideoEffect());
                break;
            case "1":
                setCompressPara(vcmInfo, allChannel, setJson, zkNvrConfigRespond.getMainCompressPara(), true);
                setCompressPara(vcmInfo, allChannel, setJson, zkNvrConfigRespond.getSubCompressPara(), false);
                break;
            case "2":
                setCaptureConfig(vcmInfo, allChannel, setJson, zkNvrConfigRespond.getCaptureConfig());
                break;
        }
        return true;
    }

    /**
     * Sends a channel's camera type under the channel-type frame. Unlike the other writes, the
     * body has no Ch or CopyChannels and names the channel through Data.ChIdx. Returns true once
     * the reply passes checkJsonRespond.
     */
    private Boolean setCameraType(VcmReqBaseInfo vcmInfo, Integer ch, Integer cameraType) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Type", 1);
        JSONObject data = new JSONObject();
        data.put("ChIdx", ch);
        data.put("IPCTypeLocal", cameraType);
        jsonObject.put("Data", data);
        try {
            JSONObject rsp = com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil.requestDigest(vcmInfo,
                    ZKNvrMsgType.FRM_SET_CHANNEL_TYPE_LOCAL,
                    objectToMsgConvertor(jsonObject, false),
                    msgToObjectConvertor(null, JSONObject.class), getHeaders(vcmInfo));
            checkJsonRespond(rsp);
            return true;
        } catch (SDKException e) {
            LOGGER.error("zkNvr setCameraType error ip: " + vcmInfo.getVcmIp(), e.getMessage());
            throw new InvokeException("500", e.getMessage());
        }
    }

    /**
     * Reads the current capture configuration, overwrites DwCaptResolution and CaptTimeDelay, adds
     * CopyChannels and sends the whole Data back with Type 1 through getCaptureConfig. Other
     * fields from the read, such as the CaptResolution list, go back unchanged.
     */
    private boolean setCaptureConfig(VcmReqBaseInfo vcmInfo, JSONArray allChannel, JSONObject setJson, ZkNvrCaptureConfigRespond captureConfig) {
        JSONObject getJson = new JSONObject();
        getJson.put("Type", 0);
        // A separate read body is built so setJson keeps Type 1 for the later write.
        getJson.put("Ch", setJson.getInteger("Ch"));
        JSONObject jsonObject = getCaptureConfig(vcmInfo, getJson);
        JSONObject data = jsonObject.getJSONObject("Data");
        data.put("DwCaptResolution", captureConfig.getDwCaptResolution());
        data.put("CaptTimeDelay", captureConfig.getCaptTimeDelay());
        data.put("CopyChannels", allChannel);
        setJson.put("Data", data);
        getCaptureConfig(vcmInfo, setJson);
        return true;
    }

    /**
     * Builds VideoEffect from the client's four levels only. Unlike the OSD and capture writes, no
     * read comes first, so the device receives just these keys plus CopyChannels.
     */
    private boolean setVideoEffect(VcmReqBaseInfo vcmInfo, JSONArray allChannel, JSONObject setJson, ZkNvrEffectRespond videoEffect) {
        JSONObject data = new JSONObject();
        JSONObject videoEffectJson = new JSONObject();
        videoEffectJson.put("Brightness", videoEffect.getBrightness());
        videoEffectJson.put("Contrast", videoEffect.getContrast());
        videoEffectJson.put("Saturation", videoEffect.getSaturation());
        videoEffectJson.put("Hue", videoEffect.getHue());
        data.put("VideoEffect", videoEffectJson);
        data.put("CopyChannels", allChannel);
        setJson.put("Data", data);
        getVideoEffect(vcmInfo, setJson);
        return true;
    }

    /**
     * Read-modify-write for the OSD: the five client fields replace the fetched ones, while
     * position fields such as OSDTopLeftX keep the device's values.
     */
    private boolean setSingleLineOsd(VcmReqBaseInfo vcmInfo, JSONArray allChannel, JSONObject setJson, ZkNvrSingleLineOsdRespond singleLineOsd) {
        JSONObject getJson = new JSONObject();
        getJson.put("Type", 0);
        getJson.put("Ch", setJson.getInteger("Ch"));
        JSONObject jsonObject = operationOSD(vcmInfo, getJson);
        JSONObject osdJson = jsonObject.getJSONObject("Data").getJSONObject("OSD");
        osdJson.put("IsShowChanName", singleLineOsd.getIsShowChanName());
        osdJson.put("ChanName", singleLineOsd.getChanName());
        osdJson.put("IsDisplayWeek", singleLineOsd.getIsDisplayWeek());
        osdJson.put("OSDType", singleLineOsd.getOsdType());
        osdJson.put("OSDHourType", singleLineOsd.getOsdHourType());
        JSONObject data = new JSONObject();
        data.put("OSD", osdJson);
        data.put("CopyChannels", allChannel);
        setJson.put("Data", data);
        operationOSD(vcmInfo, setJson);
        return true;
    }

    /**
     * Writes one stream's compression parameters with no prior read. Data.AbilityType is chosen by
     * isMainStream (0 main, 1 sub), while the nested CompressPara.AbilityType copies the client
     * value. A null VideoH264Profile or VideoEncType is sent as 0, and other fields are put as
     * given.
     */
    private boolean setCompressPara(VcmReqBaseInfo vcmInfo, JSONArray allChannel, JSONObject setJson, ZkNvrCompressParaRespond mainCompressPara, boolean isMainStream) {
        JSONObject data = new JSONObject();
        if (isMainStream) {
            data.put("AbilityType", 0);
        } else {
            data.put("AbilityType", 1);
        }
        JSONObject mainCompressParaJson = new JSONObject();
        mainCompressParaJson.put("StreamType", mainCompressPara.getStreamType());
        mainCompressParaJson.put("AbilityType", mainCompressPara.getAbilityType());
        mainCompressParaJson.put("VideoH264Profile", mainCompressPara.getVideoH264Profile() == null ? 0 : mainCompressPara.getVideoH264Profile());
        mainCompressParaJson.put("Resolution", mainCompressPara.getResolution());
        mainCompressParaJson.put("BitrateType", mainCompressPara.getBitrateType());
        mainCompressParaJson.put("VideoBitrate", mainCompressPara.getVideoBitrate());
        mainCompressParaJson.put("VideoEncType", mainCompressPara.getVideoEncType() == null ? 0 : mainCompressPara.getVideoEncType());
        mainCompressParaJson.put("VideoFrameRate", mainCompressPara.getVideoFrameRate());
        mainCompressParaJson.put("PicQuality", mainCompressPara.getPicQuality());
        mainCompressParaJson.put("InBit", mainCompressPara.getInBit());
        // The client's VideoIFrameInterval goes out under the device key IFrameInterval.
        mainCompressParaJson.put("IFrameInterval", mainCompressPara.getVideoIFrameInterval());
        data.put("CompressPara", mainCompressParaJson);
        data.put("CopyChannels", allChannel);
        setJson.put("Data", data);
        reqCompressPara(vcmInfo, setJson, isMainStream);
        return true;
    }

    /**
     * Sends read or write bodies under the capture frame; the Type in the body decides which. Both
     * getZkNvrConfig and setCaptureConfig use it.
     */
    private JSONObject getCaptureConfig(VcmReqBaseInfo vcmInfo, JSONObject jsonObject) {
        try {
            JSONObject rsp = com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil.requestDigest(vcmInfo,
                    ZKNvrMsgType.FRM_CAPTURE_CONFIG,
                    objectToMsgConvertor(jsonObject, false),
                    msgToObjectConvertor(null, JSONObject.class), getHeaders(vcmInfo));
            checkJsonRespond(rsp);
            return rsp;
        } catch (SDKException e) {
            LOGGER.error("zkNvr getCaptureConfig error ip: " + vcmInfo.getVcmIp(), e.getMessage());
            throw new InvokeException("500", e.getMessage());
        }
    }

    /**
     * CaptResolution must be present, and each of its entries must itself be an array. Only an
     * entry's first element is read and stored as both key and value of a one-entry map, so ["x",
     * "y"] adds {x: x}. DwCaptResolution is read as a string and CaptTimeDelay as an Integer.
     */
    private ZkNvrCaptureConfigRespond buildCaptureConfig(JSONObject rsp) {
        ZkNvrCaptureConfigRespond zkNvrCaptureConfigRespond = new ZkNvrCaptureConfigRespond();
        JSONObject data = rsp.getJSONObject("Data");
        JSONArray captResolutions = data.getJSONArray("CaptResolution");
        for (int i = 0; i < captResolutions.size(); i++) {
            JSONArray captResolution = captResolutions.getJSONArray(i);
            Map<String, String> captResolutionMap = new HashMap<>();
            captResolutionMap.put(captResolution.getString(0), captResolution.getString(0));
            zkNvrCaptureConfigRespond.getCaptResolution().add(captResolutionMap);
        }
        zkNvrCaptureConfigRespond.setDwCaptResolution(data.getString("DwCaptResolution"));
        zkNvrCaptureConfigRespond.setCaptTimeDelay(data.getInteger("CaptTimeDelay"));
        return zkNvrCaptureConfigRespond;
    }

    /**
     * Sets Data to {AbilityType: 0 or 1}, replacing any earlier Data in the caller's body, then
     * binds the reply's Data.CompressPara onto ZkNvrCompressParaRespond.
     */
    private ZkNvrCompressParaRespond getCompressPara(VcmReqBaseInfo vcmInfo, JSONObject jsonObject, boolean isMainStream) {
        JSONObject data = new JSONObject();
        Integer abilityType = 0;
        if (!isMainStream) {
            abilityType = 1;
        }
        data.put("AbilityType", abilityType);
        jsonObject.put("Data", data);
        JSONObject rsp = reqCompressPara(vcmInfo, jsonObject, isMainStream);
        JSONObject compressPara = rsp.getJSONObject("Data").getJSONObject("CompressPara");
        return compressPara.toJavaObject(ZkNvrCompressParaRespond.class);
    }

    /**
     * Sends the body under the compression-parameter frame. The stream is selected by the
     * AbilityType already inside the body, for both reads from getCompressPara and writes from
     * setCompressPara.
     */
    private JSONObject reqCompressPara(VcmReqBaseInfo vcmInfo, JSONObject jsonObject, boolean isMainStream) {
        try {
            JSONObject rsp = com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil.requestDigest(vcmInfo,
                    ZKNvrMsgType.FRM_VIDEO_COMPRESS_PARA,
                    objectToMsgConvertor(jsonObject, false),
                    msgToObjectConvertor(null, JSONObject.class), getHeaders(vcmInfo));
            checkJsonRespond(rsp);
            return rsp;
        } catch (SDKException e) {
            LOGGER.error("zkNvr reqCompressPara error ip: " + vcmInfo.getVcmIp(), e.getMessage());
            throw new InvokeException("500", e.getMessage());
        }
    }

    /**
     * Uses the same Data substitution as getCompressPara, then converts the reply's
     * Data.CompressAbility with buildCompressAbility.
     */
    private ZkNvrCompressAbilityRespond getCompressAbility(VcmReqBaseInfo vcmInfo, JSONObject jsonObject, boolean isMainStream) {
        JSONObject data = new JSONObject();
        Integer abilityType = 0;
        if (!isMainStream) {
            abilityType = 1;
        }
        data.put("AbilityType", abilityType);
        jsonObject.put("Data", data);
        try {
            JSONObject rsp = com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil.requestDigest(vcmInfo,
                    ZKNvrMsgType.FRM_VIDEO_COMPRESS_ABILITY,
                    objectToMsgConvertor(jsonObject, false),
                    msgToObjectConvertor(null, JSONObject.class), getHeaders(vcmInfo));
            checkJsonRespond(rsp);
            JSONObject compressAbility = rsp.getJSONObject("Data").getJSONObject("CompressAbility");
            return buildCompressAbility(compressAbility);
        } catch (SDKException e) {
            LOGGER.error("zkNvr getCompressAbility error ip: " + vcmInfo.getVcmIp(), e.getMessage());
            throw new InvokeException("500", e.getMessage());
        }
    }

    /**
     * Turns each of four option lists (Resolution, FrameRate, Bitrate, VideoEncType) into a list
     * of one-entry maps, keyed by element 1 of each pair with element 0 as the value. For example,
     * the pair ["a", "b"] becomes {"b": "a"}. A missing or empty list is skipped, and every entry
     * must hold at least two elements.
     */
    private ZkNvrCompressAbilityRespond buildCompressAbility(JSONObject compressAbility) {
        ZkNvrCompressAbilityRespond zkNvrCompressAbilityRespond = new ZkNvrCompressAbilityRespond();
        JSONArray resolutions = compressAbility.getJSONArray("Resolution");
        if (Objects.nonNull(resolutions) && resolutions.size() > 0) {
            for (int i = 0; i < resolutions.size(); i++) {
                Map<String, String> resolutionMap = new HashMap<>();
                JSONArray resolution = resolutions.getJSONArray(i);
                resolutionMap.put(resolution.getString(1), resolution.getString(0));
                zkNvrCompressAbilityRespond.getResolution().add(resolutionMap);
            }
        }
        JSONArray frameRates = compressAbility.getJSONArray("FrameRate");
        if (Objects.nonNull(frameRates) && frameRates.size() > 0) {
            for (int j = 0; j < frameRates.size(); j++) {
                Map<String, String> frameRateMap = new HashMap<>();
                JSONArray frameRate = frameRates.getJSONArray(j);
                frameRateMap.put(frameRate.getString(1), frameRate.getString(0));
                zkNvrCompressAbilityRespond.getFrameRate().add(frameRateMap);
            }
        }
        JSONArray bitrates = compressAbility.getJSONArray("Bitrate");
        if (Objects.nonNull(bitrates) && bitrates.size() > 0) {
            for (int k = 0; k < bitrates.size(); k++) {
                Map<String, String> bitrateMap = new HashMap<>();
                JSONArray bitrate = bitrates.getJSONArray(k);
                bitrateMap.put(bitrate.getString(1), bitrate.getString(0));
                zkNvrCompressAbilityRespond.getBitrate().add(bitrateMap);
            }
        }
        JSONArray videoEncTypes = compressAbility.getJSONArray("VideoEncType");
        if (Objects.nonNull(videoEncTypes) && videoEncTypes.size() > 0) {
            for (int h = 0; h < videoEncTypes.size(); h++) {
                Map<String, String> videoEncTypeMap = new HashMap<>();
                JSONArray videoEncType = videoEncTypes.getJSONArray(h);
                videoEncTypeMap.put(videoEncType.getString(1), videoEncType.getString(0));
                zkNvrCompressAbilityRespond.getVideoEncType().add(videoEncTypeMap);
            }
        }
        return zkNvrCompressAbilityRespond;
    }

    /**
     * Returns a JSON converter for the given object; every call in this class passes false for
     * isTransferred.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(e);
    }

    /**
     * Replies are decoded as JSON into cClass; every call in this class passes null for pClass and
     * JSONObject for cClass.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor<>(cClass);
    }
}
