/*
 * Reads and changes the per-channel mutual-aid binding of an NVR800 device over HTTP JSON
 * requests. The get path fetches all channels, keeps those whose object has a "subordination" key,
 * adds each channel's key as "channelCode" and converts them to beans with JsonUtil. The set path
 * builds one of three bodies chosen by the operation string. For "bind" it first obtains an
 * encrypted password from PasswordServiceImpl, then sends the body and validates it with
 * checkJsonRespond. SDKException on either path becomes InvokeException "500".
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.nvr800;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.Nvr800MsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.bean.EncPasswordBean;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.multiAircraft.MultiAircraftMutualAidRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.multiAircraft.MultiAircraftMutualAidRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.nvr800.CommonRespondNvr800;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.MultiAircraftMutualAidService;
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
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MultiAircraftNvr800ServiceImpl extends AbstractNvr800Service
        implements MultiAircraftMutualAidService<IServerType.NVR800> {
    private final static Logger LOGGER = LoggerFactory.getLogger(MultiAircraftNvr800ServiceImpl.class);


    /**
     * Used only for the "bind" operation, to turn the request's encPassword into the cipher and
     * seq pair the device expects.
     */
    @Autowired
    PasswordServiceImpl passwordService;

    @Override
    public List<MultiAircraftMutualAidRespond> getMultiAircraft(ParamBean<MultiAircraftMutualAidRequest>obj) {
        List<MultiAircraftMutualAidRespond> respond = new ArrayList<>();
        try {
            CommonRespondNvr800 rsp = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.MULTI_AIRCRAFT_MUTUAL_AID_GET, msgToObjectConvertor(null, CommonRespondNvr800.class),getJSONHeaders(obj.getVcmInfo()));
            checkRespond(rsp);

            JSONObject channelInfo = rsp.getData().getJSONObject("channel_info");
            // A reply without channel_info raises InvokeException directly. Since it is not an
            // SDKException, the catch below lets it pass unchanged.
            if (!Objects.nonNull(channelInfo)) {
                throw new InvokeException("500", "cu_device_not_return");
            }
            for (String s : channelInfo.keySet()) {
                // Channels whose value is not an object, or that lack "subordination", are left
                // out of the result, so the list may be empty.
                if (Objects.nonNull(channelInfo.getJSONObject(s))) {
                    if (channelInfo.getJSONObject(s).containsKey("subordination")) {
                        // The channel key is written into the reply object so the converted bean
                        // carries its channel code.
                        channelInfo.getJSONObject(s).put("channelCode",s);
                        Optional<MultiAircraftMutualAidRespond> operateBean = JsonUtil.convertJsonToBean(channelInfo.getJSONObject(s).toJSONString(), MultiAircraftMutualAidRespond.class);
                        // Optional.get throws if JsonUtil could not convert the object, and this
                        // is not caught as SDKException.
                        respond.add(operateBean.get());
                    }
                }
            }
            return respond;
        } catch (SDKException e) {
        	LOGGER.error("get MultiAircraft happen exception ", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    @Override
    public Boolean setMultiAircraft(ParamBean<MultiAircraftMutualAidRequest>obj) {
        try {
            MultiAircraftMutualAidRequest requestBody = obj.getRequestBody();
            JSONObject dataObject = new JSONObject();
            JSONObject chnObject = new JSONObject();
            JSONObject channelObject = new JSONObject();

            // The operation string picks the body shape. Any other value leaves chnObject empty,
            // and {"data":{}} is still sent.
            if ("enable".equals(requestBody.getOperation())) {
                // 启用多机互助
                JSONObject statusObject = new JSONObject();
                // "enable" sends {"operation":"enable","channel_info":{code:{"on_state":...}}}.
                statusObject.put("on_state",requestBody.isOnState());
                channelObject.put(requestBody.getChannelCode(),statusObject);
                chnObject.put("operation","enable");
                chnObject.put("channel_info",channelObject);
            } else if ("unbind".equals(requestBody.getOperation())) {
                //解绑

                JSONObject unbindObject = new JSONObject();
                // "unbind" needs only the channel code, so its per-channel object stays empty.
                channelObject.put(requestBody.getChannelCode(),unbindObject);

                chnObject.put("operation","unbind");
                chnObject.put("channel_info",channelObject);
            } else if ("bind".equals(requestBody.getOperation())) {
                //绑定
                JSONObject bindObject = new JSONObject();
                JSONObject passWordObject = new JSONObject();
                // The password is resolved before the body is built. A failure here is caught only
                // if it is an SDKException.
                EncPasswordBean encPasswordBean = passwordService.get(obj.getVcmInfo(), requestBody.getEncPassword());
                passWordObject.put("cipher", encPasswordBean.getCipher());
                passWordObject.put("seq", encPasswordBean.getSeq());
                bindObject.put("bonded_device",requestBody.getBondedDevice());
                bindObject.put("onvif_user",requestBody.getOnvifUser());
                bindObject.put("enc_password",passWordObject);

                channelObject.put(requestBody.getChannelCode(),bindObject);

                chnObject.put("operation","bind");
                chnObject.put("channel_info",channelObject);
            }

            dataObject.put("data",chnObject);
            // The reply is parsed as a plain JSONObject, not CommonRespondNvr800, so
            // checkJsonRespond validates it. This request passes an extra argument of 30 that the
            // other requests do not.
            JSONObject rsp = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.MULTI_AIRCRAFT_MUTUAL_AID_SET, objectToMsgConvertor(dataObject, false), msgToObjectConvertor(null, JSONObject.class),getJSONHeaders(obj.getVcmInfo()),30);
            checkJsonRespond(rsp);
        } catch (SDKException e) {
        	LOGGER.error("set MultiAircraft happen exception ", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
        // true is returned whenever no exception escaped, including for an unrecognised operation.
        return true;
    }

    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E el, boolean isTransferred) {
        // Wraps the given body in a JSON convertor; isTransferred plays no part here.
        return new ObjectToJSONMsgConvertor<>(el);
    }

	@Override
	public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
		// Parses the reply into the target class only; pClass is not used.
		return new JSONMsgToObjectConvertor<>(cClass);
	}
}
