/*
 * Adds IP cameras to free digital channels of an NVR over HTTP. addCamera first works out the free
 * channels: getChannelStatus lists the ids of channels in use, getChannelSum reads the device's
 * digital channel count, and getEmptyChannelCode keeps the numbers in 1..count that are not in
 * use. Each camera then takes the next free channel in order. buildAddCameraReq fetches a channel
 * template XML from the device and fills in that camera's details, and the filled template is sent
 * with a PUT to that channel's URI. Results come back per camera in input order, so one camera
 * failing does not stop the others.
 */
package com.quanetia.zkbiosecurity.cuserver.service.v2.tianDy.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.TianDyMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.tiandy.TianDyChannelInfoStatusBean;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.tiandy.TianDyDeviceBasicCapBean;
import com.quanetia.zkbiosecurity.cuserver.dto.v2.request.cu.device.CameraAddV2Request;
import com.quanetia.zkbiosecurity.cuserver.dto.v2.respond.cu.device.CameraAddV2Respond;
import com.quanetia.zkbiosecurity.cuserver.enums.HttpMethodEnum;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.impl.tiandy.AbstractTIANDYService;
import com.quanetia.zkbiosecurity.cuserver.service.v2.DeviceManageV2Service;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.TDYUtils;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.xml.sax.SAXException;

@Service("deviceManageTIANDYV2Service")
public class DeviceManageTIANDYV2ServiceImpl extends AbstractTIANDYService implements DeviceManageV2Service<IServerType.Tiandy> {

    private static final Logger LOGGER = LoggerFactory.getLogger(DeviceManageTIANDYV2ServiceImpl.class);

    @Override
    public CameraAddV2Respond addCamera(ParamBean<CameraAddV2Request> obj) {
        // These two arrays stay parallel to channelInfos: index i holds camera i's channel label
        // and its result code (0 sent, 1 failed, 7001 no free channel).
        JSONArray channelCodejsonArray = new JSONArray();
        JSONArray resultArray = new JSONArray();
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        List<CameraAddV2Request.ChannelInfo> channelInfos = obj.getRequestBody().getChannelInfo();
        // A failure in either status query throws InvokeException out of addCamera before any
        // camera is handled.
        List<Integer> emptyChannelCode = getEmptyChannelCode(obj.getVcmInfo());
        for(int i = 0; i<channelInfos.size(); i++){
            // With free channels [3, 5] and three cameras, cameras 0 and 1 get CH3 and CH5, and
            // camera 2 is labelled "CH3" from i+1 with result 7001, so a 7001 label is a position
            // and not an assigned channel.
            if(emptyChannelCode.size() == 0 || emptyChannelCode.size() <= i){
                // no free channel left for this camera
                channelCodejsonArray.add("CH" + (i+1));
                resultArray.add(7001);
                continue;
            }
            CameraAddV2Request.ChannelInfo channelInfo = channelInfos.get(i);
            // The i-th camera takes the i-th free channel in ascending order, so the order of
            // channelInfos decides which camera gets which channel.
            Integer channelIndex = emptyChannelCode.get(i);
            channelCodejsonArray.add("CH" + channelIndex);
            try {
                String xmlStr = buildAddCameraReq(vcmInfo, channelInfo, channelIndex);
                // A null here means the template could not be parsed; the camera is marked failed
                // and no PUT is sent.
                if (xmlStr == null) {
                    resultArray.add(1);
                    LOGGER.error("TianDy nvr build camera request error -- name:{} ip:{}", channelInfo.getName(),channelInfo.getIp());
                    continue;
                }
                // The channel number is appended to the update URI, and the filled XML string is
                // the body of the PUT.
                HttpRequestUtil.requestDigestForTianDy(obj.getVcmInfo(),
                        new TianDyMsgType(HttpMethodEnum.HTTP_METHOD_PUT, TianDyMsgType.UPDATE_CHANNEL_INFO.getUri() + channelIndex),
                        null,
                        objectToMsgConvertor(xmlStr, false),
                        msgToObjectConvertor(null, String.class),
                        getJSONHeaders(obj.getVcmInfo()));
                resultArray.add(0);
            } catch (InvokeException e) {
                // This also catches the InvokeException that buildAddCameraReq throws when
                // fetching the template fails, so that failure is recorded for this camera only.
                resultArray.add(1);
                LOGGER.error("TianDy nvr set camera InvokeException error -- name:{} ip:{}", channelInfo.getName(),channelInfo.getIp());
            } catch (SDKException e) {
                resultArray.add(1);
                LOGGER.error("TianDy nvr set camera error -- name:{} ip:{}", channelInfo.getName(),channelInfo.getIp());
            }
        }
        CameraAddV2Respond cameraAddRespond = new CameraAddV2Respond();
        cameraAddRespond.setCameraCode(channelCodejsonArray);
        cameraAddRespond.setResult(resultArray);

        return cameraAddRespond;
    }

    /**
     * Each camera fetches a fresh template from the device and overwrites only the listed fields,
     * so every other element keeps the value the device returned.
     */
    private String buildAddCameraReq(VcmReqBaseInfo vcmInfo, CameraAddV2Request.ChannelInfo channelInfo, Integer chIdx) {
        String rsp = null;
        try {
            rsp = HttpRequestUtil.requestDigestForTianDy(vcmInfo,
                    TianDyMsgType.GET_DIGITAL_CHANNEL_OPERATE,
                    null,
                    msgToObjectConvertor(null, String.class),
                    getJSONHeaders(vcmInfo));
            SAXReader reader = new SAXReader();
            // Any DOCTYPE in the device reply fails the parse, and the catch below then returns
            // null.
            reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            Document doc = reader.read(new StringReader(rsp));
            Element root = doc.getRootElement();
            // Both the root id and the descriptor's channel are set to the assigned channel
            // number, so the record and its input port point at the same slot.
            root.element("id").setText(String.valueOf(chIdx));
            root.element("quickAdd").setText("false");
            Element childElement = root.element("sourceInputPortDescriptor");
            childElement.element("access").setText(channelInfo.getConnectCode());
            childElement.element("enable").setText("true");
            childElement.element("channel").setText(String.valueOf(chIdx));
            childElement.element("channelName").setText(channelInfo.getName());
            childElement.element("adminProtocol").setText(channelInfo.getProtocol());
            childElement.element("addressingFormatType").setText("ipaddress");
            childElement.element("ipAddress").setText(channelInfo.getIp());
            childElement.element("adminPortNo").setText(channelInfo.getPort());
            childElement.element("srcInputPort").setText("1");
            childElement.element("userName").setText(channelInfo.getDeviceUser());
            childElement.element("password").setText(channelInfo.getDevicePassword());
            childElement.element("activated").setText("active");
            childElement.element("synchroToIpc").setText("true");
            childElement.element("streamType").setText("tcp");
            childElement.element("mainstreamRtspURL").setText("rtsp://");
            childElement.element("substreamRtspURL").setText("rtsp://");
            // The root element is serialized without an XML declaration, and that string becomes
            // the request body.
            return doc.getRootElement().asXML();
        } catch (SDKException e) {
            LOGGER.error("build AddCamera Req fail", e);
            throw new InvokeException("500", e.getMessage(), TDYUtils.reasonHelper(e));
        } catch (DocumentException | SAXException e) {
            LOGGER.error("Document Exception", e);
        }
        // Reached only after a parse failure; null is returned so the camera is not sent.
        return null;
    }

    /**
     * get empty channel
     *
     * @param vcmInfo device info
     * @return numbers of the unused digital channels
     */
    private List<Integer> getEmptyChannelCode(VcmReqBaseInfo vcmInfo) {
        // For example, iDigitalChanNums "4" with channels 1 and 3 in use gives [2, 4]; the result
        // is in ascending order, which addCamera depends on.
        List<Integer> emptyChannels = new ArrayList<>();
        List<Integer> existChannelCode = getChannelStatus(vcmInfo);
        JSONObject channelSum = getChannelSum(vcmInfo);
        // The count is read as a string and parsed, so a missing or non-numeric value throws here
        // rather than returning an empty list.
        Integer maxChNum = Integer.parseInt(channelSum.getString("iDigitalChanNums"));
        for(int i=1; i<=maxChNum; i++){
            if(!existChannelCode.contains(i)){
                emptyChannels.add(i);
            }
        }

        return emptyChannels;
    }

    private List<Integer> getChannelStatus(VcmReqBaseInfo vcmReqBaseInfo) {
        try {
            TianDyChannelInfoStatusBean rsp = HttpRequestUtil.requestDigestForTianDy(vcmReqBaseInfo,
                    TianDyMsgType.GET_ALL_CHANNELS_STATUS,
                    null,
                    msgToObjectConvertor(null, TianDyChannelInfoStatusBean.class),
                    getJSONHeaders(vcmReqBaseInfo));
            // The typed bean is converted to JSON and read back as a JSONObject so that the ids
            // can be taken from the inputProxyChnBasicStatus array by name; each id must be a
            // numeric string.
            JSONArray infoJson = JSONObject.parseObject(JSON.toJSONString(rsp)).getJSONArray("inputProxyChnBasicStatus");
            List<Integer> res = new ArrayList<>();
            for(int i = 0; i < infoJson.size(); i++){
                res.add(Integer.parseInt(infoJson.getJSONObject(i).getString("id")));
            }

            return res;
        } catch (SDKException e) {
            LOGGER.error("get Channel Status fail", e);
            throw new InvokeException("500", e.getMessage(), TDYUtils.reasonHelper(e));
        }
    }

    public JSONObject getChannelSum(VcmReqBaseInfo vcmInfo) {
        try {
            TianDyDeviceBasicCapBean rsp = HttpRequestUtil.requestDigestForTianDy(vcmInfo,
                    TianDyMsgType.GET_DEVICE_BASIC_CAPABILITIES,
                    null,
                    msgToObjectConvertor(null, TianDyDeviceBasicCapBean.class),
                    getJSONHeaders(vcmInfo));
            // The capabilities bean is returned as a generic JSONObject, and getEmptyChannelCode
            // reads iDigitalChanNums from it.
            return JSONObject.parseObject(JSON.toJSONString(rsp));
        } catch (SDKException e) {
            LOGGER.error("get Channel Sum "+ " fail", e);
            throw new InvokeException("500", e.getMessage(), TDYUtils.reasonHelper(e));
        }
    }

    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(e);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        // Only the target class is used; pClass is ignored.
        return new JSONMsgToObjectConvertor<>(cClass);
    }

}
