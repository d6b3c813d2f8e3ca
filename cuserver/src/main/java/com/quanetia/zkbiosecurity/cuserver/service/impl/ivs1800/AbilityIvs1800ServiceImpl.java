/*
 * Reports which intelligent-analysis features a camera behind an IVS1800 platform supports, and
 * reads and sets a host-level targetAbility flag. getAbility sends several passthrough GET
 * requests for the camera through cameraPassThrouth, reusing one request object whose URL is
 * replaced before each call. It merges the replies into one map from feature names to booleans.
 * cameraPassThrouth unwraps the platform's reply and turns each form of error into an
 * InvokeException. getAbilityAuth and setAbilityAuth call the platform directly and check the
 * reply with checkJsonRespond from AbstractIvs1800Service.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.ivs1800;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.Ivs1800MsgType;
import com.quanetia.zkbiosecurity.cuserver.contants.SdcMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChannelRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.penetrateRequest.CameraPassThroughInfoIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.penetrateRequest.CameraPassThrouthRequestIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.request.sdc.intelligent.SdcAbilityRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.penetrateRequest.CameraPassThrouthRespondIvs1800;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.AbilityService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.Ivs1800Utils;
import com.quanetia.zkbiosecurity.cuserver.utils.JsonUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Spring bean named "abilityIvs1800ServiceImpl"; the IServerType.IVS1800 type argument binds this
 * AbilityService to that server type.
 */
@Service("abilityIvs1800ServiceImpl")
public class AbilityIvs1800ServiceImpl extends AbstractIvs1800Service implements AbilityService<IServerType.IVS1800> {

    private static final Logger LOGGER = LoggerFactory.getLogger(AbilityIvs1800ServiceImpl.class);

    /**
     * Builds the answer from four passthrough calls in a fixed order: base ability, audio
     * capability, behavior-analysis options, then multi-task app ability. If any call throws, the
     * whole method aborts, so a camera that rejects a later query yields no map at all, even
     * though earlier answers were already read.
     */
    @Override
    public Map<String, Boolean> getAbility(ParamBean<ChannelRequest> obj) {
        String channelCode = obj.getRequestBody().getChannelCode();

        // One request object is reused for every call. The same infoIvs1800 instance is set on it,
        // so each setRequestUrl below takes effect on the next cameraPassThrouth.
        CameraPassThrouthRequestIvs1800 requestIvs1800 = new CameraPassThrouthRequestIvs1800();
        requestIvs1800.setCameraCode(channelCode);
        CameraPassThroughInfoIvs1800 infoIvs1800 = new CameraPassThroughInfoIvs1800();
        infoIvs1800.setRequestUrl("GET " + SdcMsgType.ABILITY_GET.getUri());
        requestIvs1800.setInfo(infoIvs1800);

        JSONObject abilityMapJson = cameraPassThrouth(obj, requestIvs1800);
        // Converting through SdcAbilityRespond and back to a Map keeps only the fields that class
        // maps, under their JSON names, which the renames below rely on.
        Optional<SdcAbilityRespond> operateBean = JsonUtil.convertJsonToBean(abilityMapJson.toJSONString(), SdcAbilityRespond.class);
        Map<String, Boolean> map = JSONObject.parseObject(JSONObject.toJSONString(operateBean.get()), Map.class);
        // map.remove returns null when the device did not report a field, so the new key is still
        // added, with a null value, rather than left out. For example, a reply without "heatMap"
        // gives HeatMap=null. Keys that are not renamed stay in the map under their original
        // names.
        map.put("CrossCounting", map.remove("humanCount"));
        map.put("LeaveDetect", map.remove("leaveDetect"));
        map.put("QueueDetect", map.remove("queueDetect"));
        map.put("CrowdDensity", map.remove("crowdDensity"));
        map.put("HeatMap", map.remove("heatMap"));
        map.put("FaceDetection", map.remove("faceDetection"));
        map.put("FaceRecognition", map.remove("featureSynergyMode"));
        map.put("LensBlocking", map.remove("occlustion"));
        map.put("MotionDetect", map.remove("motionDetection"));
        map.put("FaceAttribute", map.remove("faceAttr"));
        // MaskAlarm is always reported true and SoundAbnormalAlarm always false, without asking
        // the device.
        map.put("MaskAlarm", true);
        map.put("SoundDetect", map.remove("audio"));
        map.put("SoundAbnormalAlarm", false);
        map.put("VehicleDetection", map.remove("vhdClassify"));
        map.put("VehicleParameter", map.remove("vlpr"));
        // Starts false; only the multi-task check further down can set it true.
        map.put("VehicleIllegalPark", false);

        // 设备是否有音频能力：音频能力有可能存在音频输出能力
        infoIvs1800.setRequestUrl("GET " + SdcMsgType.AUDIO_IAAS_CAPABILITY.getUri());
        JSONObject audioIass = cameraPassThrouth(obj, requestIvs1800);

        // Defaults to false and is replaced by the device's value only when the reply carries
        // isSupportAudioFile.
        map.put("AudioOutAlarm", false);
        if (audioIass.containsKey("isSupportAudioFile")) {
            //isSupportAudioFile：是否支持本地音频文件上传或选择存储在服务器的音频文件
            map.put("AudioOutAlarm", audioIass.getBoolean("isSupportAudioFile"));
        }
        // 通过透传接口获取行为识别中所有的智能项，这里主要用于行为智能项
        infoIvs1800.setRequestUrl("GET " + SdcMsgType.BEHAPP_PARAMOPTION.getUri());
        JSONObject behappMapJson = cameraPassThrouth(obj, requestIvs1800);
        // Each paramOption entry lists alarmType codes. Each code from 0 to 9 switches one feature
        // key to true, and codes outside that range are ignored.
        if (behappMapJson != null && behappMapJson.containsKey("paramOption")) {
            JSONArray paramOptionList = behappMapJson.getJSONArray("paramOption");
            for (int i = 0; i < paramOptionList.size(); i++) {
                JSONObject paramOption = (JSONObject) paramOptionList.get(i);
                List<Integer> alarmType = JSONObject.parseArray(paramOption.getJSONArray("alarmType").toJSONString(), Integer.class);
                //对应列表中每一种行为识别
                for (Integer integer : alarmType) {
                    // Example: alarmType [1, 3] sets PerimeterZone and ItemLeave to true. These
                    // keys are only ever added as true, so a behavior the camera lacks is absent
                    // from the map rather than false.
                    if (integer == 0) {
                        map.put("PerimeterLine", true);
                    } else if (integer == 1) {
                        map.put("PerimeterZone", true);
                    } else if (integer == 2) {
                        map.put("Loitering", true);
                    } else if (integer == 3) {
                        map.put("ItemLeave", true);
                    } else if (integer == 4) {
                        map.put("ItemMove", true);
                    } else if (integer == 5) {
                        map.put("AreaEnter", true);
                    } else if (integer == 6) {
                        map.put("AreaExit", true);
                    } else if (integer == 7) {
                        map.put("FastMove", true);
                    } else if (integer == 8) {
                        map.put("ElectroMobile", true);
                    } else if (integer == 9) {
                        map.put("ParkingDetection", true);
                    }
                }
            }
        }
        // 通过透传接口获取多任务应用能力，判断是否支持违停检测
        infoIvs1800.setRequestUrl("GET " + SdcMsgType.MULTI_TASK_APP_ABILITY.getUri());
        JSONObject jsonObject = cameraPassThrouth(obj, requestIvs1800);
        // Scans every algList entry in abilityList. Only algorithms with algMode 4 are checked,
        // and any of them listing "parkingViolation" in supportTask sets VehicleIllegalPark to
        // true.
        if (jsonObject != null && jsonObject.containsKey("abilityList")) {
            for (int i = 0; i < jsonObject.getJSONArray("abilityList").size(); i++) {
                JSONObject abilityList = (JSONObject) jsonObject.getJSONArray("abilityList").get(i);
                JSONArray algList = abilityList.getJSONArray("algList");
                for (Object algObject : algList) {
                    JSONObject algInfo = (JSONObject) algObject;
                    if (algInfo.getInteger("algMode") == 4) {
                        JSONArray supportTask = algInfo.getJSONArray("supportTask");
                        List<String> strings = JSONObject.parseArray(supportTask.toJSONString(), String.class);
                        for (String string : strings) {
                            if ("parkingViolation".equals(string)) {
                                map.put("VehicleIllegalPark", true);
                            }
                        }
                    }
                }
            }
        }

        return map;
    }

    /**
     * Sends one passthrough request through the platform and unwraps the camera's reply. The
     * platform's resultCode must be 0; resultInfo is then a JSON array whose first element holds
     * RspCode and Data. Returns Data itself when it is an object with no error, or its first
     * element when Data is an array.
     */
    private JSONObject cameraPassThrouth(ParamBean<ChannelRequest> obj, CameraPassThrouthRequestIvs1800 requestIvs1800) {
        CameraPassThrouthRespondIvs1800 respondIvs1800;
        try {
            respondIvs1800 = HttpRequestUtil.request(obj.getVcmInfo(),
                    Ivs1800MsgType.DEVICE_REQUEST_PASSTHROUGH,
                    objectToMsgConvertor(requestIvs1800, false),
                    msgToObjectConvertor(null, CameraPassThrouthRespondIvs1800.class),
                    getJSONHeaders(obj.getVcmInfo()));
            LOGGER.debug("get ability from sdk is end.");
            if (respondIvs1800.getResultCode() != 0) {
                // Platform code 189108033 maps to the message key
                // "cu_not_supported_intelligent_error"; any other non-zero code is passed on as
                // its number text.
                if (respondIvs1800.getResultCode() == 189108033) {
                    throw new InvokeException("500", "cu_not_supported_intelligent_error");
                } else {
                    throw new InvokeException("500", respondIvs1800.getResultCode().toString());
                }
            }
            JSONArray jsonArray = JSONObject.parseArray(respondIvs1800.getResultInfo());
            // A null or empty resultInfo array is also treated as the feature not being supported.
            if (jsonArray == null || jsonArray.isEmpty()) {
                throw new InvokeException("500", "cu_not_supported_intelligent_error");
            }
            JSONObject returnJson = (JSONObject) jsonArray.get(0);
            // An array-shaped Data is returned at once, so the RspCode and ResponseStatus checks
            // below apply only to object-shaped Data.
            if (returnJson.getString("Data").startsWith("[")) {
                return (JSONObject) returnJson.getJSONArray("Data").get(0);
            }
            // 根据返回数据判断
            if (returnJson.getInteger("RspCode") != 0 || returnJson.getJSONObject("Data").containsKey("ResponseStatus")) {
                if (returnJson.getJSONObject("Data").getJSONObject("ResponseStatus") == null) {
                    throw new InvokeException("500", returnJson.getString("RspCode"));
                }
                if(returnJson.getJSONObject("Data").getJSONObject("ResponseStatus").getInteger("StatusCode")==3){
                    throw new InvokeException("500", "cu_not_supported_intelligent_error");
                }
                throw new InvokeException("500", returnJson.getJSONObject("Data").getJSONObject("ResponseStatus").getString("StatusCode"));
            }
            return returnJson.getJSONObject("Data");
        } catch (SDKException e) {
            LOGGER.error("get ability happen exception ", e);
            // SDK failures are turned into a message by Ivs1800Utils.reasonHelper and rethrown as
            // InvokeException "500".
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }


    /**
     * 获取设备ability权限
     *
     * @param obj
     * @return
     */
    @Override
    public Map<String, Boolean> getAbilityAuth(ParamBean<ChannelRequest> obj) {

        // Returns null, not an empty map, when a successful reply has no targetAbility field.
        // Otherwise the map holds that single key: true only for the value 1, false for any other
        // number.
        Map<String, Boolean> map = null;
        try {
            JSONObject rsp = HttpRequestUtil.request(obj.getVcmInfo(),
                    Ivs1800MsgType.HOST_ABILITY_AUTH_GET,
                    msgToObjectConvertor(null, JSONObject.class),
                    getJSONHeaders(obj.getVcmInfo()));
            // Throws unless the reply's resultCode is 0, so the targetAbility read below comes
            // only from a successful reply.
            checkJsonRespond(rsp);

            if (rsp.containsKey("targetAbility")) {
                map = new HashMap<>();
                map.put("targetAbility", rsp.getIntValue("targetAbility") == 1);
            }
        } catch (SDKException e) {
            // SDK error code "400" is reported as "cu_device_not_support" without being logged;
            // other SDK errors are logged first.
            if ("400".equals(e.getErrorCode())) {
                throw new InvokeException("500", "cu_device_not_support");
            }
            LOGGER.error("get AbilityAuth happen exception ", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
        return map;
    }


    /**
     * 设置设备权限
     *
     * @param vcmInfo
     * @param request
     * @return
     */
    @Override
    public Boolean setAbilityAuth(VcmReqBaseInfo vcmInfo, ChannelRequest request) {
        try {

            JSONObject dataObject = new JSONObject();
            // The flag goes to the platform as 1 for true and 0 for false, the same encoding
            // getAbilityAuth reads back.
            dataObject.put("targetAbility", request.getTargetAbility() ? 1 : 0);
            JSONObject rsp = HttpRequestUtil.request(vcmInfo,
                    Ivs1800MsgType.HOST_ABILITY_AUTH_PUT,
                    objectToMsgConvertor(dataObject, false),
                    msgToObjectConvertor(null, JSONObject.class),
                    getJSONHeaders(vcmInfo));
            checkJsonRespond(rsp);
            // Never returns false: success returns true, and every failure throws, either from
            // checkJsonRespond or as an InvokeException from the catch.
            return true;
        } catch (SDKException e) {
            LOGGER.error("set AbilityAuth happen exception ", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }


    /**
     * 获取objecttomsg转换器
     *
     * @param eTemplate
     * @param isTransferred
     * @param <E>
     * @return
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E eTemplate, boolean isTransferred) {
        // isTransferred is ignored; every body, here a JSONObject or a passthrough request bean,
        // is wrapped in an ObjectToJSONMsgConvertor.
        return new ObjectToJSONMsgConvertor<>(eTemplate);
    }

    /**
     * 获取msgtoobject转换器
     *
     * @param pClass
     * @param cClass
     * @param <T>
     * @return
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        // pClass is ignored; only cClass selects the type the reply is read into.
        return new JSONMsgToObjectConvertor<>(cClass);
    }

}
