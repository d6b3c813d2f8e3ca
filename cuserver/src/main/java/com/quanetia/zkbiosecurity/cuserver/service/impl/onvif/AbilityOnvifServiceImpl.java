/*
 * Answers ONVIF capability requests for a channel. It looks up the ONVIF device bound to the
 * caller's session and posts the getCapabilities.xml request template to the device's media
 * service address. It then parses the XML reply into JSON. The two convertor factories make every
 * outgoing message XML and decode every reply from XML, and both ignore one of their parameters.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.onvif;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChannelRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.onvif.Device;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.AbilityService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.utils.OnvifUtils;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToXmlMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.XmlMsgToObjectConvertor;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 云端接口ONVIF设备能力实现
 *
 */
@Service("abilityOnvifServiceImpl")
public class AbilityOnvifServiceImpl extends AbstractOnvifService implements AbilityService<IServerType.Onvif> {

    private static final Logger LOGGER = LoggerFactory.getLogger(AbilityOnvifServiceImpl.class);

    @Override
    public Map<String, Boolean> getAbility(ParamBean<ChannelRequest> obj) throws SDKException {
        Device device = OnvifUtils.getDevice(obj.getVcmInfo().getVcmSession());
        // No device for the session is treated as the device being offline, and raises error code
        // 500 before any network request is made.
        if(device == null){
            throw new InvokeException("500", "cu_offline_error");
        }
        // The request body comes from the named XML template and is posted, with the session's
        // connection info, to the media URL that the device record holds.
        String result = OnvifUtils.getPostString(obj.getVcmInfo(), device.getMediaUrl(), "getCapabilities.xml");
        JSONObject jsonObject = OnvifUtils.xml2Json(result);
        System.out.println(jsonObject.toJSONString());
        return null;
    }

    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        // isTransferred is ignored, so each payload is serialized as XML.
        return new ObjectToXmlMsgConvertor<>(e);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        // Only cClass decides the decoded type; pClass is not consulted.
        return new XmlMsgToObjectConvertor<>(cClass);
    }
}
