/*
 * Spring bean named "abilityZKNvrService" that plugs the ZKNVR server type into AbilityService. It
 * inherits the reply check from AbstractZKNvrService and declares the two converter factories that
 * the interface requires. Its logger is declared but never used in this class.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.zknvr;

import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChannelRequest;
import com.quanetia.zkbiosecurity.cuserver.service.AbilityService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * The explicit bean name lets callers pick this implementation by name among other AbilityService
 * beans.
 */
@Service("abilityZKNvrService")
public class AbilityZKNvrServiceImpl extends AbstractZKNvrService implements AbilityService<IServerType.ZKNVR> {

    private static final Logger LOGGER = LoggerFactory.getLogger(AbilityZKNvrServiceImpl.class);

    @Override
    public Map<String, Boolean> getAbility(ParamBean<ChannelRequest> obj) {
        return null;
    }

    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return null;
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return null;
    }
}
