/*
 * Gives the ability service for one server type. The three ability methods return null without
 * sending any request to a device. The two convertor factories hand out JSON convertors to the
 * callers that send HTTP requests through this bean.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.tiandy;

import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChannelRequest;
import com.quanetia.zkbiosecurity.cuserver.service.AbilityService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service(value = "abilityTianDyService")
public class AbilityTianDyServiceImpl implements AbilityService<IServerType.Tiandy> {

    private static final Logger LOGGER = LoggerFactory.getLogger(AbilityTianDyServiceImpl.class);

    @Override
    public Map<String, Boolean> getAbility(ParamBean<ChannelRequest> obj) {
        return null;
    }

    @Override
    public Map<String, Boolean> getAbilityAuth(ParamBean<ChannelRequest> obj) {
        return null;
    }

    @Override
    public Boolean setAbilityAuth(VcmReqBaseInfo vcmInfo, ChannelRequest request) {
        return null;
    }

    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E eTemplate, boolean isTransferred) {
        // The template becomes the body source of a JSON convertor. isTransferred is never read,
        // so true and false give the same convertor.
        return new ObjectToJSONMsgConvertor<>(eTemplate);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        // Only cClass, the target type of the decoded reply, reaches the JSON convertor. pClass is
        // ignored and may be null.
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
