/*
 * Reads and writes channel ability settings on an NVR800 device through HTTP JSON requests. Each
 * public method builds a request body and sends it through HttpRequestUtil with the JSON
 * convertors defined at the bottom of the class. It checks the reply with the inherited
 * checkRespond and then reshapes the reply's data object into a map or a Boolean. Transport
 * failures arrive as SDKException, which is logged and rethrown as InvokeException with code "500"
 * and a reason from Nvr800Utils.reasonHelper. setAbilityAuth writes one value to both ai_switch
 * and ai_auth_switch, the two keys getAbilityAuth reads from.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.nvr800;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.Nvr800MsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChannelListRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChannelRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800.device.ChannelListRequestNvr800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.nvr800.CommonRespondNvr800;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.AbilityService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.Nvr800Utils;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("abilityNvr800Service")
public class AbilityNvr800ServiceImpl extends AbstractNvr800Service implements AbilityService<IServerType.NVR800> {

    private static final Logger LOGGER = LoggerFactory.getLogger(AbilityNvr800ServiceImpl.class);

    /**
     * Maps every channel in the reply to its list of ability names. The TreeMap keeps channel
     * codes in sorted order. Channels whose entry has no "ability" key are left out, so a reply
     * listing channels "2" and "1" with abilities only on "1" yields a map holding "1" alone.
     */
    public Map<String, List<String>> getAbilities(ParamBean<ChannelListRequest> obj) {
        ChannelListRequestNvr800 requestNvr800 = new ChannelListRequestNvr800(obj.getRequestBody().getChannelCode());
        try {
            // The false flag is ignored by objectToMsgConvertor, and the null first class is
            // ignored by msgToObjectConvertor.
            CommonRespondNvr800 respondNvr800 = HttpRequestUtil.request(obj.getVcmInfo(),
                    Nvr800MsgType.ABILITY_GET,
                    this.objectToMsgConvertor(requestNvr800, false),
                    this.msgToObjectConvertor(null, CommonRespondNvr800.class),
                    getJSONHeaders(obj.getVcmInfo()));
            // This must run before getData is read: a null reply, or a result other than
            // "success", throws InvokeException here.
            this.checkRespond(respondNvr800);
            Map<String, List<String>> resultMap = new TreeMap<>();
            JSONObject channelInfoMap = respondNvr800.getData().getJSONObject("channel_info");
            for (String channelCode : channelInfoMap.keySet()) {
                JSONObject channelInfo = channelInfoMap.getJSONObject(channelCode);
                if(channelInfo.containsKey("ability")){
                    resultMap.put(channelCode, channelInfo.getJSONArray("ability").toJavaList(String.class));
                }
            }
            return resultMap;
        } catch (SDKException e) {
            LOGGER.error("get ability happen exception ", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    @Override
    public Map<String, Boolean> getAbility(ParamBean<ChannelRequest> obj) {
        String channelCode = obj.getRequestBody().getChannelCode();
        ChannelListRequestNvr800 requestNvr800 = new ChannelListRequestNvr800(Arrays.asList(channelCode));
        try {
            CommonRespondNvr800 respondNvr800 = HttpRequestUtil.request(obj.getVcmInfo(),
                    Nvr800MsgType.ABILITY_GET,
                    this.objectToMsgConvertor(requestNvr800, false),
                    this.msgToObjectConvertor(null, CommonRespondNvr800.class),
                    getJSONHeaders(obj.getVcmInfo()));
            this.checkRespond(respondNvr800);
            JSONObject channelInfoMap = respondNvr800.getData().getJSONObject("channel_info");
            // Only the requested channel's entry is read; any other entries under channel_info are
            // ignored.
            JSONObject channelInfo = channelInfoMap.getJSONObject(channelCode);
            if(channelInfo.containsKey("ability")){
                List<String> abilityList = channelInfo.getJSONArray("ability").toJavaList(String.class);
                Map<String, Boolean> map = new HashMap<>();
                for (String key : abilityList) {
                    map.put(key, true);
                }
                return map;
            }
            else{
                // An entry without "ability" gives an empty map rather than null.
                return new HashMap<>();
            }
        } catch (SDKException e) {
            LOGGER.error("get ability happen exception ", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    @Override
    public Map<String, Boolean> getAbilityAuth(ParamBean<ChannelRequest> obj) {
        Map<String, Boolean> map = null;
        try {
            // No body convertor is passed to this call; only the reply is converted.
            CommonRespondNvr800 respondNvr800 = HttpRequestUtil.request(obj.getVcmInfo(),
                    Nvr800MsgType.SYSTEM_CONFIG_GET,
                    this.msgToObjectConvertor(null, CommonRespondNvr800.class),
                    getJSONHeaders(obj.getVcmInfo()));
            this.checkRespond(respondNvr800);
            // When both keys are present, ai_auth_switch wins, and ai_switch is read only as a
            // fallback.
            if(respondNvr800.getData().containsKey("ai_auth_switch")){
                map = new HashMap<>();
                map.put("targetAbility", respondNvr800.getData().getBoolean("ai_auth_switch"));
            }
            else if(respondNvr800.getData().containsKey("ai_switch")){
                map = new HashMap<>();
                map.put("targetAbility", respondNvr800.getData().getBoolean("ai_switch"));
            }
            else{
                // InvokeException is not an SDKException, so it passes the catch below unchanged
                // and reaches the caller with the "cu_device_not_support" reason.
                throw new InvokeException("500", "cu_device_not_support");
            }
            return map;
        } catch (SDKException e) {
            LOGGER.error("get AbilityAuth config happen exception ", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    @Override
    public Boolean setAbilityAuth(VcmReqBaseInfo vcmInfo, ChannelRequest request) {
        try {
            JSONObject dataObject = new JSONObject();
            JSONObject requestObject = new JSONObject();
            requestObject.put("ai_switch", request.getTargetAbility());
            requestObject.put("ai_auth_switch", request.getTargetAbility());
            dataObject.put("data", requestObject);
            CommonRespondNvr800 respondNvr800 = HttpRequestUtil.request(vcmInfo,
                    Nvr800MsgType.SYSTEM_CONFIG_SET,
                    this.objectToMsgConvertor(dataObject, false),
                    this.msgToObjectConvertor(null,
                            CommonRespondNvr800.class),
                    getJSONHeaders(vcmInfo));
            this.checkRespond(respondNvr800);
            return true;
        } catch (SDKException e) {
            LOGGER.error("set AbilityAuth happen exception ", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E eTemplate, boolean isTransferred){
        return new ObjectToJSONMsgConvertor<>(eTemplate);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass){
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
