/*
 * Registers a Spring service that provides the ability query and message convertors of
 * AbilityService for the ZKIPC server type, and inherits the JSON reply check from
 * AbstractZKIpcService.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.zkipc;

import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChannelRequest;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.AbilityService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * The bean name abilityZKIpcService lets this implementation be injected or looked up by that
 * name.
 */
@Service(value = "abilityZKIpcService")
public class AbilityZKIpcServiceImpl  extends AbstractZKIpcService implements AbilityService<IServerType.ZKIPC> {

    private final static Logger LOGGER = LoggerFactory.getLogger(AbilityZKIpcServiceImpl.class);

    @Override
    public Map<String, Boolean> getAbility(ParamBean<ChannelRequest> obj) throws SDKException {
        //TODO 补充实现
        return null;
    }

    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        //TODO 补充实现
        return null;
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        //TODO 补充实现
        return null;
    }
}
