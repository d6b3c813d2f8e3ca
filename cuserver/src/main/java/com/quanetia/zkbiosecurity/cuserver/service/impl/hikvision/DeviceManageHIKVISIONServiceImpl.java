/*
 * Reads and manages the channels of a HIKVISION recorder through digest-authenticated HTTP
 * requests made by HttpRequestUtil; each reply is read as a String and parsed as XML by parseXml.
 * listCamera and listChannel both fetch the full channel list and the channel status map, then
 * join the two on the plain channel id. They keep only channels that have a status entry, and give
 * those channels a "CH" prefix. getDeviceInfo combines two requests, and getDeviceVersion builds
 * on it. searchCamera returns at once and later pushes its results over the WebSocket service.
 * Request and XML errors are logged and rethrown as InvokeException with code "500".
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.hikvision;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.HIKVISONMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.EmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.CameraAddRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.CameraRebootRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.CameraRemoveRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.CameraSearchRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChannelRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChannelUpdateRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.user.PasswordUpdateRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.CameraAddRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.CameraRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.CameraSearchRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.ChannelRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.DeviceEventRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.DeviceInfoRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.DeviceRouteRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.hikvision.HIKVISIONChannelBean;
import com.quanetia.zkbiosecurity.cuserver.enums.ChannelStatusEnum;
import com.quanetia.zkbiosecurity.cuserver.enums.DeviceTypeEnum;
import com.quanetia.zkbiosecurity.cuserver.enums.EventTypeEnum;
import com.quanetia.zkbiosecurity.cuserver.enums.HttpMethodEnum;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.DeviceManageService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.WebSocketService;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.xml.sax.SAXException;

/**
 * 海康威视设备接入服务
 *
 */
@Service("deviceManageHIKVISIONService")

public class DeviceManageHIKVISIONServiceImpl extends AbstractHIKVISIONService implements DeviceManageService<IServerType.HIKVISION>{
   private static final Logger LOGGER = LoggerFactory.getLogger(DeviceManageHIKVISIONServiceImpl.class);


    /**
     * Used by searchCamera to push its search result to clients, since that method returns before
     * the search finishes.
     */
    @Autowired
    private WebSocketService webSocketService;

    /**
     * 查询摄像机
     * @param vcmReqBaseInfo 视频矩阵调用基础信息（视频矩阵故场景调用基础信息）
     * @return List<CameraRespond>
     */
    @Override
    public List<CameraRespond> listCamera(VcmReqBaseInfo vcmReqBaseInfo) {
        List<CameraRespond> cameraRespondList = new ArrayList<>();
        // Two separate device requests: channel details come from one, online state from the
        // other, and the status map is keyed by the plain id text.
        List<HIKVISIONChannelBean> channelBeans = this.getChannelList(vcmReqBaseInfo);
        Map<String, JSONObject> channelStatus = this.getChannelStatus(vcmReqBaseInfo);
        for (int i = 0; i < channelBeans.size(); i++) {
            HIKVISIONChannelBean hikvisionChannelBean = channelBeans.get(i);
            CameraRespond cameraRespond = new CameraRespond();
            cameraRespond.setCameraCode(hikvisionChannelBean.getId());
            cameraRespond.setCameraName(hikvisionChannelBean.getName());
            cameraRespond.setIp(hikvisionChannelBean.getIpAddress());
            // If managePortNo is missing or not numeric, Integer.valueOf throws
            // NumberFormatException, which is not caught here, so the whole listing fails.
            cameraRespond.setPort(Integer.valueOf(hikvisionChannelBean.getManagePortNo()));
            cameraRespond.setUserName(hikvisionChannelBean.getUserName());
            cameraRespond.setVendor("");
            cameraRespond.setCameraType("FIX");
            cameraRespond.setProtocolType(hikvisionChannelBean.getProxyProtocol());
            // The lookup must use the raw id before it is rewritten below; channels with no status
            // entry are left out of the result.
            if(channelStatus.containsKey(cameraRespond.getCameraCode())){
                JSONObject channel = channelStatus.get(cameraRespond.getCameraCode());
                // For example, a channel with id "3" is reported with camera code "CH3", which
                // removeCamera later strips back to "3".
                cameraRespond.setCameraCode("CH"+hikvisionChannelBean.getId());
                // Only the exact text "true" counts as online; a missing element (null) or any
                // other value gives OFFLINE.
                if("true".equals(channel.getString("online"))){
                    cameraRespond.setStatus(ChannelStatusEnum.ONLINE);
                }else{
                    cameraRespond.setStatus(ChannelStatusEnum.OFFLINE);
                }
                cameraRespondList.add(cameraRespond);
            }
        }
        return cameraRespondList;
    }

    @Override
    public List<ChannelRespond> listChannel(VcmReqBaseInfo vcmReqBaseInfo) {
        List<ChannelRespond> channelRespondList = new ArrayList<>();
        List<HIKVISIONChannelBean> channelBeans = this.getChannelList(vcmReqBaseInfo);
        Map<String, JSONObject> channelStatus = this.getChannelStatus(vcmReqBaseInfo);
        for (int i = 0; i < channelBeans.size(); i++) {
            HIKVISIONChannelBean channelBean = channelBeans.get(i);
            ChannelRespond channelRespond = new ChannelRespond();
            channelRespond.setCategory(DeviceTypeEnum.HIKVISION.val());
            channelRespond.setChannelCode(channelBean.getId());
            // The parent code is built from the raw id, so channel id "5" gets parent "CH5", the
            // same code listCamera gives its camera; after the rewrite below, the channel code is
            // also "CH5".
            channelRespond.setParentCode("CH"+channelRespond.getChannelCode());
            channelRespond.setCameraName(channelBean.getName());
            // The numeric channel is parsed from the id text; a non-numeric id throws
            // NumberFormatException.
            channelRespond.setChannel(Integer.parseInt(channelBean.getId()));
            channelRespond.setProtocolType(channelBean.getProxyProtocol());
            channelRespond.setVendor("");
            channelRespond.setIp(channelBean.getIpAddress());
            channelRespond.setPort(Integer.valueOf(channelBean.getManagePortNo()));
            channelRespond.setModel("");
            channelRespond.setType(0);
            channelRespond.setCameraType("FIX");
            channelRespond.setUserName(channelBean.getUserName());
            // As in listCamera, matching happens on the unprefixed id, and unmatched channels are
            // dropped.
            if(channelStatus.containsKey(channelRespond.getChannelCode())){
                JSONObject channel = channelStatus.get(channelRespond.getChannelCode());
                channelRespond.setChannelCode("CH"+channelBean.getId());
                if("true".equals(channel.getString("online"))){
                    channelRespond.setStatus(ChannelStatusEnum.ONLINE);
                }else{
                    channelRespond.setStatus(ChannelStatusEnum.OFFLINE);
                }
                channelRespondList.add(channelRespond);
            }
        }
        return channelRespondList;
    }

    /**
     * 解析设备返回的XML，禁止加载外部实体
     * @param xml
     * @return
     */
    private static Document parseXml(String xml) throws DocumentException {
        // External general and parameter entities and external DTD loading are switched off before
        // any reading, so the device reply is parsed without fetching outside content.
        SAXReader reader = new SAXReader();
        try {
            reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
            reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        } catch (SAXException e) {
            // Wrapping the SAXException from setFeature lets callers handle one exception type,
            // DocumentException.
            throw new DocumentException(e);
        }
        return reader.read(new StringReader(xml));
    }

    /**
     * 获取设备通道状态
     * @param vcmReqBaseInfo
     * @return
     */
    private Map<String,JSONObject> getChannelStatus(VcmReqBaseInfo vcmReqBaseInfo){
        try {
            // GET_CHANNELS_STATUS is sent with no body, and the convertor returns the reply as a
            // raw String for XML parsing.
            String rsp = HttpRequestUtil.requestDigestForHIKVISION(
                    vcmReqBaseInfo,
                    HIKVISONMsgType.GET_CHANNELS_STATUS,
                    null,
                    this.msgToObjectConvertor(null,String.class),
                    this.getJSONHeaders(vcmReqBaseInfo)
            );
            Document document = parseXml(rsp);
            Element rootElement = document.getRootElement();
            // Only direct children of the root named InputProxyChannelStatus are read; an empty
            // list yields an empty map.
            List<Element> inputProxyChannelStatus = rootElement.elements("InputProxyChannelStatus");
            Map<String, JSONObject> resultMap = new HashMap<>();
            if(Objects.nonNull(inputProxyChannelStatus)&&inputProxyChannelStatus.size()>0){
                for(Element element:inputProxyChannelStatus){
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("online",element.elementText("online"));
                    jsonObject.put("chanDetectResult",element.elementText("chanDetectResult"));
                    // Each entry is keyed by the channel's id text, and a repeated id overwrites
                    // the earlier entry.
                    resultMap.put(element.elementText("id"),jsonObject);
                }
            }
            return resultMap;
        } catch (SDKException e) {
            LOGGER.error("HIKVISION Get Channel Status Error ", e);
            throw new InvokeException("500", e.getMessage());
        } catch (DocumentException e) {
            LOGGER.error("HIKVISION Get Channel Status Result To XML Error ", e);
            throw new InvokeException("500", e.getMessage());
        }
    }
    /**
     * 获取包含所有信息的设备通道
     * @param vcmReqBaseInfo
     * @return
     */
    private List<HIKVISIONChannelBean> getChannelList(VcmReqBaseInfo vcmReqBaseInfo){
        try {
            String rsp = HttpRequestUtil.requestDigestForHIKVISION(
                    vcmReqBaseInfo,
                    HIKVISONMsgType.GET_CHANNELS_INFO,
                    null,
                    this.msgToObjectConvertor(null,String.class),
                    this.getJSONHeaders(vcmReqBaseInfo)
            );
            Document document = parseXml(rsp);
            Element rootElement = document.getRootElement();
            // Each InputProxyChannel child of the root becomes one bean, in document order.
            List<Element> inputProxyChannel = rootElement.elements("InputProxyChannel");
            List<HIKVISIONChannelBean> channelList = new ArrayList<>();
            if(Objects.nonNull(inputProxyChannel)&&inputProxyChannel.size()>0){
                for(Element element:inputProxyChannel){
                    HIKVISIONChannelBean hikvisionChannelBean = new HIKVISIONChannelBean();
                    hikvisionChannelBean.setId(element.elementText("id"));
                    hikvisionChannelBean.setName(element.elementText("name"));
                    // The address data sits inside sourceInputPortDescriptor; when it is absent,
                    // these fields are not set, which later breaks the port parsing in listCamera
                    // and listChannel.
                    Element sourceInputPortDescriptor = element.element("sourceInputPortDescriptor");
                    if(Objects.nonNull(sourceInputPortDescriptor)){
                        hikvisionChannelBean.setProxyProtocol(sourceInputPortDescriptor.elementText("proxyProtocol"));
                        hikvisionChannelBean.setAddressingFormatType(sourceInputPortDescriptor.elementText("addressingFormatType"));
                        hikvisionChannelBean.setIpAddress(sourceInputPortDescriptor.elementText("ipAddress"));
                        hikvisionChannelBean.setManagePortNo(sourceInputPortDescriptor.elementText("managePortNo"));
                        hikvisionChannelBean.setSrcInputPort(sourceInputPortDescriptor.elementText("srcInputPort"));
                        hikvisionChannelBean.setUserName(sourceInputPortDescriptor.elementText("userName"));
                        hikvisionChannelBean.setStreamType(sourceInputPortDescriptor.elementText("streamType"));
                        hikvisionChannelBean.setDeviceID(sourceInputPortDescriptor.elementText("deviceID"));
                    }
                    // enableAnr is read from the channel element itself, not from the descriptor.
                    hikvisionChannelBean.setEnableAnr(element.elementText("enableAnr"));
                    channelList.add(hikvisionChannelBean);
                }
            }
            return channelList;
        } catch (SDKException e) {
            LOGGER.error("HIKVISION Get Channel List Fail",e);
            throw new InvokeException("500", e.getMessage());
        } catch (DocumentException e) {
            LOGGER.error("HIKVISION Get Channel List Result To XML Error ", e);
            throw new InvokeException("500", e.getMessage());
        }
    }


    @Override
    public ChannelRespond getChannel(ParamBean<ChannelRequest> obj) {

        return null;
    }

    @Override
    public List<String> getEmptyChannel(ParamBean<EmptyRequest> obj) {

        return null;
    }

    @Override
    public boolean updateChannel(ParamBean<ChannelUpdateRequest> obj) {
        return false;
    }

    @Override
    public List<ChannelRespond> listChannelsByCamera(VcmReqBaseInfo vcmReqBaseInfo, String cameraCode) {
        return null;
    }

    @Override
    public CameraAddRespond addCamera(ParamBean<CameraAddRequest> obj) {
        return null;
    }

    @Override
    public boolean removeCamera(ParamBean<CameraRemoveRequest> obj) {
        try {
            HttpRequestUtil.requestDigestForTianDy(
                    obj.getVcmInfo(),
                    new HIKVISONMsgType(HttpMethodEnum.HTTP_METHOD_DELETE, HIKVISONMsgType.DEL_DEVICE.getUri() + obj.getRequestBody().getCameraCode().replaceAll("CH","")),
                    null,
                    this.msgToObjectConvertor(null,String.class),
                    this.getJSONHeaders(obj.getVcmInfo())
            );
        } catch (SDKException e) {
            LOGGER.error("HIKVISION Remove Camera Fail", e);
            throw new InvokeException("500", e.getMessage());
        }
        return true;
    }

    @Override
    public boolean updatePassword(ParamBean<PasswordUpdateRequest> obj) {
        return false;
    }

    @Override
    public boolean rebootCamera(ParamBean<CameraRebootRequest> obj) {
        return false;
    }

    @Override
    public DeviceInfoRespond getDeviceInfo(VcmReqBaseInfo vcmInfo) {
        DeviceInfoRespond respond = new DeviceInfoRespond();
        try {
            // This is the first of two requests: device info gives the model, firmware version and
            // name.
            String rsp = HttpRequestUtil.requestDigestForHIKVISION(
                    vcmInfo,
                    HIKVISONMsgType.GET_DEVICE_INFO,
                    null,
                    null,
                    this.msgToObjectConvertor(null,String.class),
                    this.getJSONHeaders(vcmInfo)
            );
            Document document = parseXml(rsp);
            Element rootElement = document.getRootElement();
            // deviceType, firmwareVersion and deviceName must all be present, because element()
            // gives null for a missing child and getStringValue would then throw
            // NullPointerException.
            respond.setModel(rootElement.element("deviceType").getStringValue());
            respond.setDeviceVersion(rootElement.element("firmwareVersion").getStringValue());
            respond.setProductName(rootElement.element("deviceName").getStringValue());
            // The second request, for capabilities, reuses the same variables; its reply must have
            // an inputProxyNums element holding an integer.
            rsp = HttpRequestUtil.requestDigestForHIKVISION(
                    vcmInfo,
                    HIKVISONMsgType.GET_DEVICE_CAPABILITIES,
                    null,
                    null,
                    this.msgToObjectConvertor(null,String.class),
                    this.getJSONHeaders(vcmInfo)
            );
            document = parseXml(rsp);
            rootElement = document.getRootElement();
            respond.setMaxChannelNumber(Integer.parseInt(rootElement.element("inputProxyNums").getStringValue()));
        } catch (SDKException e) {
            LOGGER.error("HIKVISION Get Device Info Error,IP:" + vcmInfo.getVcmIp(), e);
            throw new InvokeException("500", e.getMessage());
        } catch (DocumentException e) {
            // A parse failure is logged and turned into a "500" InvokeException.
            LOGGER.error("HIKVISION Get Device Result To XML error",e);
            throw new InvokeException("500", e.getMessage());
        }

        return respond;
    }

    @Override
    public DeviceRouteRespond getDeviceVersion(VcmReqBaseInfo vcmInfo) {
        // Makes both device requests through getDeviceInfo; the IP comes from the caller's request
        // info, not from the device reply.
        DeviceInfoRespond deviceInfo = this.getDeviceInfo(vcmInfo);
        DeviceRouteRespond respond = new DeviceRouteRespond();
        respond.setDeviceVersion(deviceInfo.getDeviceVersion());
        respond.setIp(vcmInfo.getVcmIp());
        respond.setModel(deviceInfo.getModel());
        respond.setProductName(deviceInfo.getProductName());
        return respond;
    }

    @Override
    public List<CameraSearchRespond> searchCamera(VcmReqBaseInfo vcmReqBaseInfo, CameraSearchRequest request) {
        // The search runs on CompletableFuture's default executor, and the future is not kept, so
        // nothing here waits for it or sees its outcome.
        CompletableFuture.runAsync(()->{
            String rsp = null;
            try {
                rsp = HttpRequestUtil.requestDigestForHIKVISION(
                        vcmReqBaseInfo,
                        HIKVISONMsgType.SEARCH_DEVICE,
                        null,
                        null,
                        this.msgToObjectConvertor(null,String.class),
                        this.getJSONHeaders(vcmReqBaseInfo)
                );
                Document document = parseXml(rsp);
                Element rootElement = document.getRootElement();
                List<Element> videoSourceDescriptor = rootElement.elements("VideoSourceDescriptor");
                DeviceEventRespond deviceEventRespond = new DeviceEventRespond();
                // The event is marked as an operation result at 100 percent with subtype
                // "searchCamera", and is tied to the caller's domain code.
                deviceEventRespond.setType(EventTypeEnum.OPERATE_RESULT);
                deviceEventRespond.setDomainCode(request.getDomainCode());
                deviceEventRespond.setPercent("100");
                deviceEventRespond.setSubtype("searchCamera");
                // With no VideoSourceDescriptor elements, the event is still sent, with no cameras
                // added.
                if(Objects.nonNull(videoSourceDescriptor)&&videoSourceDescriptor.size()>0){
                    deviceEventRespond.getData().getCameras().addAll(this.buildCameraSearchRespondList(videoSourceDescriptor,request.getProtocolType(),request.getIpList()));
                }
                webSocketService.send(deviceEventRespond);
            } catch (SDKException e) {
                LOGGER.error("HIKVISION Search Camera Error", e);
                throw new InvokeException("500", e.getMessage());
            } catch (DocumentException e) {
                // A parse failure is only logged, so clients receive no event for this search.
                LOGGER.error("HIKVISION Search Camera Result To XML Error", e);
            }
        });
        // The caller always gets an empty list; the cameras found arrive later in the WebSocket
        // event.
        return new ArrayList<>();
    }

    /**
     * 构建搜索摄像头列表
     * @param videoSourceDescriptor
     * @return
     */
    private List<CameraSearchRespond> buildCameraSearchRespondList(List<Element> videoSourceDescriptor,String protocolType,List<CameraSearchRequest.IpInfo> ipList){
        List<CameraSearchRespond> cameraSearchResponds =new ArrayList<>();
        for(Element element:videoSourceDescriptor){
            String proxyProtocol = element.elementText("proxyProtocol");
            // Only descriptors whose proxyProtocol exactly equals the requested protocol type are
            // kept; a missing proxyProtocol element gives null here and throws
            // NullPointerException.
            if(proxyProtocol.equals(protocolType)){
                CameraSearchRespond searchRespond = new CameraSearchRespond();
                searchRespond.setCameraType("FIX");
                searchRespond.setIp(element.elementText("ipAddress"));
                searchRespond.setProtocol(proxyProtocol);
                // Both the web port and the port are taken from the same managePortNo text.
                searchRespond.setWebPort(element.elementText("managePortNo"));
                // The channel number is parsed from the descriptor id; a non-numeric id throws
                // NumberFormatException and aborts the whole list.
                searchRespond.setChannelNumber(Integer.valueOf(element.elementText("id")));
                searchRespond.setSerialNumber(element.elementText("serialNumber"));
                searchRespond.setSubnetMask(element.elementText("subnetMask"));
                searchRespond.setVendor(element.elementText(""));
                searchRespond.setPort(element.elementText("managePortNo"));
                searchRespond.setDeviceType("ipc");
                searchRespond.setGateway("");
                cameraSearchResponds.add(searchRespond);
            }
        }
        return cameraSearchResponds;
    }

    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(e);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        // The private request helpers call this with String.class, so the device's XML reply comes
        // back as plain text for parseXml.
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
