/*
 * Fetches a camera's ability list over a digest-authenticated HTTP request and turns the JSON
 * reply into a map from ability name to flag. getAbility sends SdcMsgType.ABILITY_GET with no
 * request body and parses the reply with this class's own JSON converter. An SDKException is
 * logged and rethrown as an InvokeException with code 500 and a reason built by SdcReasonUtil.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.strategy.rest;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.SdcMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChannelRequest;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.AbilityService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.config.SdcServiceType;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.SdcReasonUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * function:
 *      Get Ability of SDC
 */
@Service("abilityServiceSdkRestStrategy")
@SdcServiceType(1)
public class AbilityServiceSdkRestStrategy implements AbilityService<IServerType.SDC> {

    private static final Logger LOGGER= LoggerFactory.getLogger(AbilityServiceSdkRestStrategy.class);

    /**
     * Get the ability of SDC
     * @return Correspondence of the condition with the ability information
     */
    @Override
    public Map<String,Boolean> getAbility(ParamBean<ChannelRequest> obj) {
        try{
            // Only a response converter and JSON headers built from the same VcmReqBaseInfo are
            // passed, since this request carries no body.
            JSONObject jsonObject = HttpRequestUtil.<JSONObject>requestDigest(obj.getVcmInfo(), SdcMsgType.ABILITY_GET,
                    msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(obj.getVcmInfo()));
            Map<String,Boolean> conditionMap = new HashMap<>();
            Set<String> keys = jsonObject.keySet();
            for (String key : keys){
                // Each value goes through fastjson's getBoolean, so a JSON null stays null in the
                // map; for example {"face":true} yields face -> true.
                Boolean val = jsonObject.getBoolean(key);
                conditionMap.put(key, val);
            }
            return conditionMap;
        }
        catch (SDKException e) {
            LOGGER.error("Get sdc ability fail", e);
            throw new InvokeException("500", SdcReasonUtil.reasonHelper(e));
        }
    }

    /**
     * Both converter factories ignore their extra arguments: requests are always written as JSON
     * from the template and replies are always parsed into cClass.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E eTemplate, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(eTemplate);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }

}
