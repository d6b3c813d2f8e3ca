/*
 * Adds cameras to a HIKVISION recorder for the V2 device-management interface, sending one request
 * per channel. For each requested channel, addCamera builds an InputProxyChannel XML body and
 * sends it with the digest-authenticated ADD_DEVICE call. It then parses the XML reply with
 * parseXml and collects the channel id the reply contains. The two convertor factories supply the
 * request and reply converters that the HTTP helper uses on every channel's call.
 */
package com.quanetia.zkbiosecurity.cuserver.service.v2.hikvison.impl;

import com.alibaba.fastjson.JSONArray;
import com.quanetia.zkbiosecurity.cuserver.contants.HIKVISONMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.v2.request.cu.device.CameraAddV2Request;
import com.quanetia.zkbiosecurity.cuserver.dto.v2.respond.cu.device.CameraAddV2Respond;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.impl.hikvision.AbstractHIKVISIONService;
import com.quanetia.zkbiosecurity.cuserver.service.v2.DeviceManageV2Service;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.io.StringReader;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.xml.sax.SAXException;

@Service("deviceManageHIKVISONV2Service")
public class DeviceManageHIKVISONV2ServiceImpl extends AbstractHIKVISIONService implements DeviceManageV2Service<IServerType.HIKVISION> {

    private static final Logger LOGGER = LoggerFactory.getLogger(DeviceManageHIKVISONV2ServiceImpl.class);

    @Override
    public CameraAddV2Respond addCamera(ParamBean<CameraAddV2Request> obj) {
        // Filled in step with resultArray, so position i in each array belongs to the i-th
        // requested channel. Both arrays are returned empty when the channel list is empty.
        JSONArray channelCodejsonArray = new JSONArray();
        JSONArray resultArray = new JSONArray();
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        List<CameraAddV2Request.ChannelInfo> channelInfos = obj.getRequestBody().getChannelInfo();
        // An SDKException or a DocumentException aborts the whole call as InvokeException "500".
        try {
            // Channels are added in request order, with one HTTP call each. If a call fails
            // partway, nothing is returned for the channels already handled, because the exception
            // ends the method.
            for (CameraAddV2Request.ChannelInfo channelInfo : channelInfos) {
                Document document = DocumentHelper.createDocument();
                Element InputProxyChannel = document.addElement("InputProxyChannel");
                // The request carries id 0. What the method reports is the id read back from the
                // reply, not this value.
                InputProxyChannel.addElement("id").setText("0");
                InputProxyChannel.addElement("quickAdd").setText("false");
                Element sourceInputPortDescriptor = InputProxyChannel.addElement("sourceInputPortDescriptor");
                sourceInputPortDescriptor.addElement("proxyProtocol").setText(channelInfo.getProtocol());
                sourceInputPortDescriptor.addElement("addressingFormatType").setText("ipaddress");
                sourceInputPortDescriptor.addElement("ipAddress").setText(channelInfo.getIp());
                sourceInputPortDescriptor.addElement("managePortNo").setText(channelInfo.getPort());
                sourceInputPortDescriptor.addElement("srcInputPort").setText("1");
                sourceInputPortDescriptor.addElement("userName").setText(channelInfo.getDeviceUser());
                sourceInputPortDescriptor.addElement("password").setText(channelInfo.getDevicePassword());
                sourceInputPortDescriptor.addElement("streamType").setText("auto");
                // The XML text goes to the convertor from objectToMsgConvertor, with the JSON
                // headers. The reply is asked for as a plain String, which parseXml then turns
                // into a dom4j Document.
                String rsp = HttpRequestUtil.requestDigestForHIKVISION(vcmInfo, HIKVISONMsgType.ADD_DEVICE, null, objectToMsgConvertor(document.asXML(), false),
                        msgToObjectConvertor(null, String.class), getJSONHeaders(vcmInfo));
                document = parseXml(rsp);
                Element rootElement = document.getRootElement();
                // A reply whose root holds <id>3</id> yields the code "CH3". If the root has no id
                // child, elementText returns null and the code becomes "CHnull".
                channelCodejsonArray.add("CH" + rootElement.elementText("id"));
                // Every channel that reaches this line is marked 0. A failing channel never gets
                // an entry here, because the method throws instead.
                resultArray.add(0);
            }
        } catch (SDKException e) {
            LOGGER.error("HIKVISON add Camera error :", e);
            throw new InvokeException("500", e.getMessage());
        } catch (DocumentException e) {
            LOGGER.error("HIKVISON add Camera result to xml error :", e);
            throw new InvokeException("500", e.getMessage());
        }
        CameraAddV2Respond cameraAddRespond = new CameraAddV2Respond();
        cameraAddRespond.setCameraCode(channelCodejsonArray);
        cameraAddRespond.setResult(resultArray);
        return cameraAddRespond;
    }

    /**
     * Turns a device reply string into a dom4j Document. If the DOCTYPE ban cannot be switched on,
     * the error is rethrown as DocumentException, so addCamera's catch reports it as a 500 like
     * any parse error.
     */
    private static Document parseXml(String text) throws DocumentException {
        SAXReader reader = new SAXReader();
        try {
            // reject DOCTYPE so the device reply cannot pull in external entities
            reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch (SAXException e) {
            throw new DocumentException(e.getMessage(), e);
        }
        return reader.read(new StringReader(text));
    }

    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(e);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }

}
