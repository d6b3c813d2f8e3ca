/*
 * Translates camera configuration requests into JSON calls against an NVR800 recorder, and maps
 * the JSON replies back into the service's camera and stream beans. Base camera details are read
 * by fetching the camera list from the injected device manage service and picking the entry whose
 * code matches. Writes, alarm-input reads and stream reads build nested JSON bodies and send them
 * through HttpRequestUtil, using the recorder info carried in each ParamBean. Every device call
 * here uses the two converter overrides at the bottom. SDK failures are logged and usually
 * rethrown as InvokeException with code 500.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.nvr800;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.Nvr800MsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.bean.StreamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.CameraRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChannelRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800.StreamConfigRequestNvr800;
import com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800.device.ChannelRequestNvr800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.CameraRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.nvr800.CommonRespondNvr800;
import com.quanetia.zkbiosecurity.cuserver.dto.v2.request.cu.device.CameraV2Request;
import com.quanetia.zkbiosecurity.cuserver.dto.v2.respond.cu.device.CameraV2Respond;
import com.quanetia.zkbiosecurity.cuserver.enums.DeviceTypeEnum;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.DeviceConfigManageService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.JsonUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.Nvr800Utils;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Description 设备(摄像机)配置管理实现接口
 */
@Service
public class DeviceConfigManageNvr800ServiceImpl extends AbstractNvr800Service implements DeviceConfigManageService<IServerType.NVR800> {

    private static final Logger LOGGER = LoggerFactory.getLogger(DeviceConfigManageNvr800ServiceImpl.class);

    /**
     * Injected by Spring; both base-config getters depend on its listCamera call against the same
     * recorder to find a camera's details.
     */
    @Autowired
    private DeviceManageNvr800ServiceImpl deviceManageNvr800Service;

    /**
     * 获取指定摄像机的基本配置信息
     */
    @Override
    public CameraV2Respond getBaseConfig(ParamBean<CameraRequest> obj) {
        // Lists every camera on the recorder described by the VcmInfo, then scans for the
        // requested code; the first entry whose code is equal wins.
        List<CameraRespond> respondList = this.deviceManageNvr800Service.listCamera(obj.getVcmInfo());
        CameraV2Respond respond = new CameraV2Respond();
        for (CameraRespond cameraRespond : respondList) {
            // equals is called on the request's code, so a null cameraCode throws
            // NullPointerException instead of reaching the not-found error below.
            if (obj.getRequestBody().getCameraCode().equals(cameraRespond.getCameraCode())) {
                respond.setCameraCode(cameraRespond.getCameraCode());
                respond.setCameraName(cameraRespond.getCameraName());
                respond.setConnectCode(cameraRespond.getConnectCode());
                respond.setDomainCode(cameraRespond.getDomainCode());
                respond.setIp(cameraRespond.getIp());
                respond.setPort(String.valueOf(cameraRespond.getPort()));
                respond.setModel(cameraRespond.getModel());
                respond.setVendor(cameraRespond.getVendor());
                respond.setProtocolType(cameraRespond.getProtocolType());
                respond.setUserName(cameraRespond.getUserName());
                // Category is always the NVR800 device type, whatever vendor the listed camera
                // reports.
                respond.setCategory(DeviceTypeEnum.NVR800.val());
                respond.setCanModifyPwd(cameraRespond.getCanModifyPwd());
                respond.setModifyAllPwd(cameraRespond.getModifyAllPwd());
                // Maps the listing's camera type text to a code: DOME gives 2, HALFDOME gives 3,
                // BULLET gives 4, and any other value, null included, stays 1. For example, a
                // camera listed as "HALFDOME" comes back with cameraType "3".
                String cameraType = "1";
                if ("DOME".equals(cameraRespond.getCameraType())) {
                    cameraType = "2";
                } else if ("HALFDOME".equals(cameraRespond.getCameraType())) {
                    cameraType = "3";
                } else if ("BULLET".equals(cameraRespond.getCameraType())) {
                    cameraType = "4";
                }

                respond.setCameraType(cameraType);
                return respond;
            }
        }

        // Reached when no listed camera matches, including when the listing is empty; the caller
        // gets error key object_not_exist with code 500 instead of an empty respond.
        throw new InvokeException("500", "object_not_exist");
    }

    /**
     * 获取指定摄像机的时间配置信息
     */
    @Override
    public JSONObject getTimeConfig(ParamBean<CameraRequest> obj) {
        return null;
    }

    /**
     * Same lookup and type mapping as getBaseConfig, but canModifyPwd and modifyAllPwd are not
     * copied and keep whatever a new CameraV2Respond holds.
     */
    @Override
    public CameraV2Respond getCameraBaseConfig(ParamBean<CameraRequest> obj) {
        List<CameraRespond> respondList = this.deviceManageNvr800Service.listCamera(obj.getVcmInfo());
        CameraV2Respond respond = new CameraV2Respond();
        for (CameraRespond cameraRespond : respondList) {
            if (obj.getRequestBody().getCameraCode().equals(cameraRespond.getCameraCode())) {
                respond.setCameraCode(cameraRespond.getCameraCode());
                respond.setCameraName(cameraRespond.getCameraName());
                respond.setConnectCode(cameraRespond.getConnectCode());
                respond.setDomainCode(cameraRespond.getDomainCode());
                respond.setIp(cameraRespond.getIp());
                respond.setPort(String.valueOf(cameraRespond.getPort()));
                respond.setModel(cameraRespond.getModel());
                respond.setVendor(cameraRespond.getVendor());
                respond.setProtocolType(cameraRespond.getProtocolType());
                respond.setUserName(cameraRespond.getUserName());
                respond.setCategory(DeviceTypeEnum.NVR800.val());

                // Uses the same type codes as getBaseConfig, so both getters report a camera the
                // same way.
                String cameraType = "1";
                if ("DOME".equals(cameraRespond.getCameraType())) {
                    cameraType = "2";
                } else if ("HALFDOME".equals(cameraRespond.getCameraType())) {
                    cameraType = "3";
                } else if ("BULLET".equals(cameraRespond.getCameraType())) {
                    cameraType = "4";
                }

                respond.setCameraType(cameraType);
                return respond;
            }
        }

        throw new InvokeException("500", "object_not_exist");
    }

    /**
     * Writes only the camera type. The other CameraV2Request fields are not sent, so one
     * AddOrEditChannel operation changes just camera_type of one channel.
     */
    @Override
    public Boolean setCameraBaseConfig(ParamBean<CameraV2Request> obj) {

        CameraV2Request request = obj.getRequestBody();

        JSONObject paramObject = new JSONObject();
        // Turns the numeric type into the recorder's words: 2 gives dome, 3 gives ball, 4 gives
        // bullet, and 1 or any other value, null included, gives fixed_bullet.
        String cameraType = "fixed_bullet";//1
        if ("2".equals(request.getCameraType())) {
            cameraType = "dome";
        } else if ("3".equals(request.getCameraType())) {
            cameraType = "ball";
        } else if ("4".equals(request.getCameraType())) {
            cameraType = "bullet";
        }
        paramObject.put("camera_type", cameraType);

        JSONObject channelObject = new JSONObject();
        String code = request.getCameraCode();
        // Only the part before the first '#' is used as the channel key; for example "3#1" becomes
        // "3". A code without '#' is used unchanged, and a null code throws NullPointerException
        // here.
        if (code.contains("#")) {
            code = code.split("#")[0];
        }
        channelObject.put(code, paramObject);

        // The finished body has the form
        // {"data":{"operation_type":"AddOrEditChannel","channel_info":{code:{"camera_type":type}}}}.
        JSONObject operationObject = new JSONObject();
        operationObject.put("operation_type", "AddOrEditChannel");
        operationObject.put("channel_info", channelObject);

        JSONObject dataObject = new JSONObject();
        dataObject.put("data", operationObject);

        try {
            // The reply is parsed as a plain JSONObject and checked by checkJsonRespond; only
            // SDKException is caught, so any other exception propagates unchanged.
            JSONObject rsp = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.SET_CHANNEL_URI,
                    objectToMsgConvertor(dataObject, false),
                    msgToObjectConvertor(null, JSONObject.class),
                    getJSONHeaders(obj.getVcmInfo()));
            checkJsonRespond(rsp);
        } catch (SDKException e) {
            LOGGER.error("NVR 800 set camera base config error", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }

        return true;
    }

    @Override
    public JSONObject getCameraStreamConfig(ParamBean<CameraRequest> obj) {
        return null;
    }

    @Override
    public JSONObject getCameraOSDConfig(ParamBean<CameraRequest> obj) {
        return null;
    }

    @Override
    public JSONObject getCameraAudioConfig(ParamBean<CameraRequest> obj) {
        return null;
    }

    /**
     * Reads IO alarm parameters for the single input named by cameraCode and flattens the reply
     * into alarmInName, switchType, autoClearAlarmTime and alarmPlanList. The result is an empty
     * object when the reply has no channel_info key or that value is null.
     */
    @Override
    public JSONObject getCameraAlarmInConfig(ParamBean<CameraRequest> obj) {
        JSONObject alarmInConfig = new JSONObject();
        try {
            JSONObject dataObject = new JSONObject();

            JSONObject alarmObject = new JSONObject();

            JSONArray alarmArray = new JSONArray();
            // The body is {"data":{"alarm_in":[cameraCode]}}.
            alarmArray.add(obj.getRequestBody().getCameraCode());
            alarmObject.put("alarm_in", alarmArray);

            dataObject.put("data", alarmObject);

            // Sent through requestJsonOrder, while the other calls here use request.
            JSONObject rsp = HttpRequestUtil.requestJsonOrder(obj.getVcmInfo(), Nvr800MsgType.IO_ALARM_PARAMETERS_GET,
                    objectToMsgConvertor(dataObject, false),
                    msgToObjectConvertor(null, JSONObject.class),
                    getJSONHeaders(obj.getVcmInfo()));
            checkJsonRespond(rsp);

            if (rsp.getJSONObject("data").containsKey("channel_info")) {
                // !Objects.nonNull is a null test, so a channel_info key holding null returns the
                // empty result.
                if (!Objects.nonNull(rsp.getJSONObject("data").getJSONObject("channel_info"))) {
                    return alarmInConfig;
                } else {
                    // Every key writes the same four fields, so when several entries arrive the
                    // last one iterated is what gets returned.
                    for (String s : rsp.getJSONObject("data").getJSONObject("channel_info").keySet()) {
                        JSONObject channelInfo = rsp.getJSONObject("data").getJSONObject("channel_info").getJSONObject(s);
                        alarmInConfig.put("alarmInName", s);
                        // alarm_type becomes switchType 0 for NormallyClose, 1 for NormallyOpen
                        // and 2 for Off; any other value leaves switchType unset.
                        // setCameraAlarmInConfig uses the same codes.
                        if ("NormallyClose".equals(channelInfo.getString("alarm_type"))) {
                            alarmInConfig.put("switchType", 0);
                        } else if ("NormallyOpen".equals(channelInfo.getString("alarm_type"))) {
                            alarmInConfig.put("switchType", 1);
                        } else if ("Off".equals(channelInfo.getString("alarm_type"))) {
                            alarmInConfig.put("switchType", 2);
                        }

                        // getInteger gives null when detect_interval is absent, so
                        // autoClearAlarmTime is then stored as null.
                        alarmInConfig.put("autoClearAlarmTime", channelInfo.getInteger("detect_interval"));
                        alarmInConfig.put("alarmPlanList", channelInfo.getJSONArray("alarm_plan_list"));
                    }
                }
            }
        } catch (SDKException e) {
            LOGGER.error("NVR 800 getCameraAlarmInConfig error,IP:" + obj.getVcmInfo().getVcmIp(), e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
        return alarmInConfig;
    }

    /**
     * Builds {"data":{"channel_info":{cameraCode:{alarm_plan_list, detect_interval, alarm_type}}}}
     * from the request's AlarmInConfig and posts it to IO_ALARM_PARAMETERS_SET.
     */
    @Override
    public Boolean setCameraAlarmInConfig(ParamBean<CameraRequest> obj) {
        try {
            // A null AlarmInConfig throws NullPointerException at the next use, and the
            // SDKException handler does not catch it.
            CameraRequest.AlarmInConfig alarmInConfig = obj.getRequestBody().getAlarmInConfig();
            JSONObject alarmIn = new JSONObject();

            // The plan list and interval pass through as given; getCameraAlarmInConfig reads them
            // back under the same keys.
            alarmIn.put("alarm_plan_list", alarmInConfig.getAlarmPlanList());
            alarmIn.put("detect_interval", alarmInConfig.getAutoClearAlarmTime());
            // switchType 0, 1 and 2 map to NormallyClose, NormallyOpen and Off; any other value
            // leaves alarm_type out of the body.
            if (alarmInConfig.getSwitchType() == 0) {
                alarmIn.put("alarm_type", "NormallyClose");
            } else if (alarmInConfig.getSwitchType() == 1) {
                alarmIn.put("alarm_type", "NormallyOpen");
            } else if (alarmInConfig.getSwitchType() == 2) {
                alarmIn.put("alarm_type", "Off");
            }
            JSONObject linkageInfo = new JSONObject();
            linkageInfo.put(obj.getRequestBody().getCameraCode(), alarmIn);
            JSONObject channelInfo = new JSONObject();
            channelInfo.put("channel_info", linkageInfo);
            JSONObject dataObject = new JSONObject();
            dataObject.put("data", channelInfo);
            JSONObject rsp = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.IO_ALARM_PARAMETERS_SET,
                    objectToMsgConvertor(dataObject, false),
                    msgToObjectConvertor(null, JSONObject.class),
                    getJSONHeaders(obj.getVcmInfo()));
            checkJsonRespond(rsp);
        } catch (SDKException e) {
            LOGGER.error("NVR 800 setCameraAlarmInConfig error,IP:" + obj.getVcmInfo().getVcmIp(), e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
        return true;
    }

    @Override
    public JSONObject getCameraAlarmOutConfig(ParamBean<CameraRequest> obj) {
        return null;
    }

    @Override
    public Boolean setCameraAlarmOutConfig(ParamBean<CameraRequest> obj) {
        return null;
    }

    /**
     * Main and sub stream reads share getStreamConfig. The message type passed in also decides
     * which range request follows.
     */
    @Override
    public StreamBean getMainStreamConfig(ParamBean<ChannelRequest> obj) {
        return getStreamConfig(obj, Nvr800MsgType.MAIN_STREAM_GET);
    }

    @Override
    public StreamBean getSubStreamConfig(ParamBean<ChannelRequest> obj) {
        return getStreamConfig(obj, Nvr800MsgType.SUB_STREAM_GET);
    }

    /**
     * Makes two device calls. The first gets the channel's current stream settings, which are
     * copied into a StreamBean through JSON; the second gets the allowed ranges, which fill a
     * StreamRange. An SDKException from either call stops the whole read.
     */
    private StreamBean getStreamConfig(ParamBean<ChannelRequest> obj, Nvr800MsgType msgType) {

        String channelCode = obj.getRequestBody().getChannelCode();
        // The same channel request body is sent again for the range request below.
        ChannelRequestNvr800 requestNvr800 = new ChannelRequestNvr800(channelCode);
        try {
            CommonRespondNvr800 respondNvr800 = HttpRequestUtil.request(obj.getVcmInfo(), msgType,
                    objectToMsgConvertor(requestNvr800, false),
                    msgToObjectConvertor(null, CommonRespondNvr800.class),
                    getJSONHeaders(obj.getVcmInfo()));
            checkRespond(respondNvr800);

            // The settings sit under data.channel_info.<channelCode>, and their JSON fields are
            // mapped onto StreamBean by JsonUtil.
            JSONObject channelInfo = respondNvr800.getData().getJSONObject("channel_info").getJSONObject(channelCode);
            StreamBean streamBean = JsonUtil.convertJsonToBean(channelInfo.toJSONString(), StreamBean.class).get();
            // channelCode comes from the request, not from the reply object.
            streamBean.setChannelCode(channelCode);
            // isEmpty covers both null and "", so callers get an empty string here, never null.
            if (StringUtils.isEmpty(streamBean.getResolution())) {
                streamBean.setResolution("");
            }
            if (StringUtils.isEmpty(streamBean.getVideoEncodeType())) {
                streamBean.setVideoEncodeType("");
            }
            // 范围
            Nvr800MsgType rangeMsgType;
            // The range request is chosen from the URI text: a message type whose URI contains
            // MainStream gets the main-stream range, and any other gets the sub-stream range.
            if (msgType.getUri().contains("MainStream")) {
                rangeMsgType = Nvr800MsgType.CHANNEL_MAIN_STREAM_RANGE;
            } else {
                rangeMsgType = Nvr800MsgType.CHANNEL_SUB_STREAM_RANGE;
            }

            CommonRespondNvr800 rangeRespond = HttpRequestUtil.request(obj.getVcmInfo(), rangeMsgType,
                    objectToMsgConvertor(requestNvr800, false),
                    msgToObjectConvertor(null, CommonRespondNvr800.class),
                    getJSONHeaders(obj.getVcmInfo()));
            checkRespond(rangeRespond);

            // Ranges sit under data.channel_info.items.<channelCode>.items, with items appearing
            // at two levels.
            JSONObject rangeObject = rangeRespond.getData().getJSONObject("channel_info")
                    .getJSONObject("items").getJSONObject(channelCode).getJSONObject("items");

            StreamBean.StreamRange streamRange = new StreamBean.StreamRange();
            List<Integer> fpsRangeList = new ArrayList<>();
            List<String> resolutionRangeList = new ArrayList<>();
            List<Integer> bitRateRangeList = new ArrayList<>();
            List<String> videoEncodeTypeRangeList = new ArrayList<>();

            JSONArray streamArray = rangeObject.getJSONObject("streaminfo").getJSONArray("items");
            // CollectionUtils.isEmpty treats a null array like an empty one, so both fall to the
            // fixed defaults.
            if (!CollectionUtils.isEmpty(streamArray)) {
                // fps范围
                for (int i = 0; i < streamArray.getJSONObject(0).getJSONObject("fps").getJSONArray("ranges").getJSONArray(0).size(); i++) {
                    // Frame rates come from the first stream entry only, copying the first array
                    // in its ranges list value by value; for example, ranges [[1,15,25]] gives
                    // fpsRangeList [1,15,25].
                    fpsRangeList.add(streamArray.getJSONObject(0).getJSONObject("fps").getJSONArray("ranges").getJSONArray(0).getIntValue(i));
                }

                // 视频编码范围
                videoEncodeTypeRangeList.add("H.264");
                // With the line above, this fixes the encode type range to H.264 and H.265 without
                // reading the reply, just as the default branch does.
                videoEncodeTypeRangeList.add("H.265");

                // bitrate 范围
                for (int i = 0; i < streamArray.getJSONObject(0).getJSONObject("bitrate").getJSONArray("ranges").getJSONArray(0).size(); i++) {
                    // Bitrates are copied the same way as frame rates, from the first array of the
                    // first entry's bitrate ranges.
                    bitRateRangeList.add(streamArray.getJSONObject(0).getJSONObject("bitrate").getJSONArray("ranges").getJSONArray(0).getIntValue(i));
                }

                // resolution 范围
                for (int i = 0; i < streamArray.size(); i++) {
                    // Resolutions are merged across all stream entries in first-seen order, with
                    // duplicates dropped by a contains check. For example, entries
                    // ["720*576","1280*720"] and ["1280*720","1920*1080"] give three values.
                    for (int j = 0; j < streamArray.getJSONObject(i).getJSONObject("resolution").getJSONArray("items").size(); j++) {
                        if (!resolutionRangeList.contains(streamArray.getJSONObject(i).getJSONObject("resolution").getJSONArray("items").getString(j))) {
                            resolutionRangeList.add(streamArray.getJSONObject(i).getJSONObject("resolution").getJSONArray("items").getString(j));
                        }
                    }
                }
            } else {// 范围为空时使用默认范围
                // Used when the device reports no stream entries: three resolutions, three frame
                // rates and three bitrates.
                resolutionRangeList.add("720*576");
                resolutionRangeList.add("1280*720");
                resolutionRangeList.add("1920*1080");

                fpsRangeList.add(15);
                fpsRangeList.add(20);
                fpsRangeList.add(25);

                bitRateRangeList.add(512);
                bitRateRangeList.add(1024);
                bitRateRangeList.add(2048);

                videoEncodeTypeRangeList.add("H.264");
                videoEncodeTypeRangeList.add("H.265");
            }

            streamRange.setVideoEncodeTypeRange(videoEncodeTypeRangeList);
            streamBean.setRange(streamRange);
            streamRange.setBitRateRange(bitRateRangeList);
            streamRange.setResolutionRange(resolutionRangeList);
            streamRange.setFpsRange(fpsRangeList);

            return streamBean;
        } catch (SDKException e) {

            LOGGER.error("set stream happen exception", e);

            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    /**
     * Main and sub stream writes share setStreamConfig and differ only in the message type.
     */
    @Override
    public boolean setMainStreamConfig(ParamBean<StreamBean> obj) {
        return setStreamConfig(obj, Nvr800MsgType.MAIN_STREAM_SET);
    }

    @Override
    public boolean setSubStreamConfig(ParamBean<StreamBean> obj) {
        return setStreamConfig(obj, Nvr800MsgType.SUB_STREAM_SET);
    }

    /**
     * Wraps the whole StreamBean in a StreamConfigRequestNvr800 and sends it; a reply that passes
     * checkRespond returns true.
     */
    private boolean setStreamConfig(ParamBean<StreamBean> obj, Nvr800MsgType msgType) {

        StreamConfigRequestNvr800 requestNvr800 = new StreamConfigRequestNvr800(obj.getRequestBody());

        try {
            CommonRespondNvr800 respondNvr800 = HttpRequestUtil.request(obj.getVcmInfo(), msgType,
                    objectToMsgConvertor(requestNvr800, false),
                    msgToObjectConvertor(null, CommonRespondNvr800.class),
                    getJSONHeaders(obj.getVcmInfo()));
            checkRespond(respondNvr800);
            return true;
        } catch (SDKException e) {
            LOGGER.error("set stream happen exception ", e);

            // 异常信息含 ch_error_code 时，只在本通道出错时抛出其错误码
            if (StringUtils.isNotBlank(e.getMessage()) && e.getMessage().contains("ch_error_code")) {
                // The message is parsed as JSON holding a ch_error_code array of objects with
                // channel and error_code. If no entry names this channel, the loop ends without
                // throwing; for example, errors for channels 2 and 5 while writing channel 3 end
                // in a true result.
                JSONObject resultObject = JSONObject.parseObject(e.getMessage());
                JSONArray errorCodeArray = resultObject.getJSONArray("ch_error_code");
                if (!CollectionUtils.isEmpty(errorCodeArray)) {
                    for (int i = 0; i < errorCodeArray.size(); i++) {
                        JSONObject errorCodeObject = errorCodeArray.getJSONObject(i);
                        if (obj.getRequestBody().getChannelCode().equals(errorCodeObject.getString("channel"))) {
                            // The device's error_code string becomes the InvokeException message.
                            throw new InvokeException("500", errorCodeObject.getString("error_code"));
                        }
                    }
                } else {
                    // An empty or absent ch_error_code array falls back to the generic reason
                    // text.
                    throw new InvokeException("500", Nvr800Utils.reasonHelper(e));

                }
            } else {
                throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
            }
        }
        // Reached only when ch_error_code listed errors for other channels and none for this one.
        return true;
    }

    /**
     * isTransferred is not used; every outgoing body is wrapped in an ObjectToJSONMsgConvertor.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E eTemplate, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(eTemplate);
    }

    /**
     * pClass is not used; replies are converted using only the target class cClass.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
