/*
 * Adapts a network video recorder's HTTP interface to the DeviceManageService contract, sending
 * every request through HttpRequestUtil.requestDigestForTianDy with the inherited JSON headers.
 * Channel and camera listings merge two device queries: the channel configuration array and a
 * status map keyed by channel id. Edits follow a fetch, modify, send-back pattern on the device's
 * XML. Public codes carry a "CH" prefix that is stripped before URIs are built. Camera search runs
 * asynchronously: it starts the scan, polls for results, stops the scan and pushes one event over
 * the WebSocket service, while the caller immediately gets an empty list.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.tiandy;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.TianDyMsgType;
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
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.DeviceDataBean;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.DeviceEventRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.DeviceInfoRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.DeviceRouteRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.tiandy.TianDyChannelInfoBean;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.tiandy.TianDyChannelInfoStatusBean;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.tiandy.TianDyChannelSearchListBean;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.tiandy.TianDyDeviceInfoBean;
import com.quanetia.zkbiosecurity.cuserver.enums.ChannelStatusEnum;
import com.quanetia.zkbiosecurity.cuserver.enums.DeviceTypeEnum;
import com.quanetia.zkbiosecurity.cuserver.enums.EventTypeEnum;
import com.quanetia.zkbiosecurity.cuserver.enums.HttpMethodEnum;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.DeviceManageService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.WebSocketService;
import com.quanetia.zkbiosecurity.cuserver.service.v2.tianDy.impl.DeviceManageTIANDYV2ServiceImpl;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.TDYUtils;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.xml.sax.SAXException;

/**
 * Registered under an explicit bean name so this implementation can be picked among the
 * DeviceManageService beans; getJSONHeaders is not defined here and comes from the inherited
 * hierarchy.
 */
@Service("deviceManageTIANDYService")
public class DeviceManageTIANDYServiceImpl extends AbstractTIANDYService implements DeviceManageService<IServerType.Tiandy> {
    private static final Logger LOGGER = LoggerFactory.getLogger(DeviceManageTIANDYServiceImpl.class);

    /**
     * Used only by getDeviceInfo, to read the device's channel count.
     */
    @Autowired
    private DeviceManageTIANDYV2ServiceImpl deviceManageTIANDYV2Service;

    /**
     * Used only to deliver the result of the asynchronous camera search.
     */
    @Autowired
    private WebSocketService webSocketService;

    /**
     * isTransferred is ignored, so every outgoing body goes through the JSON convertor, including
     * the XML strings built by updateChannel, updateOfflinePassword and the search requests.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(e);
    }

    /**
     * pClass is ignored and only cClass sets the target type; callers pass String.class when they
     * want the raw response body, such as the XML that is parsed later.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }

    // 解析设备返回的XML，不解析外部实体
    private static Document parseXml(String text) throws DocumentException {
        SAXReader reader = new SAXReader();
        // Turns off external general entities, external parameter entities and external DTD
        // loading before reading the device XML.
        try {
            reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
            reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        } catch (SAXException e) {
            LOGGER.warn("XML parser feature not supported", e);
        }
        // A malformed body raises DocumentException; the callers convert it into an
        // InvokeException.
        return reader.read(new StringReader(text));
    }


    @Override
    public List<CameraRespond> listCamera(VcmReqBaseInfo vcmReqBaseInfo) {
        List<CameraRespond> cameraRespondList = new ArrayList<>();
        JSONArray channelArray = getChannelArray(vcmReqBaseInfo);

        Map<String, JSONObject> channelStatus = getChannelStatus(vcmReqBaseInfo);

        for (int i = 0; i < channelArray.size(); i++) {
            JSONObject channelObj = channelArray.getJSONObject(i);
            JSONObject channelInfo = channelObj.getJSONObject("sourceInputPortDescriptor");
            CameraRespond cameraRespond = new CameraRespond();
            cameraRespond.setCameraCode(channelObj.getString("id"));
            cameraRespond.setCameraName(channelInfo.getString("channelName"));
            cameraRespond.setIp(channelInfo.getString("ipAddress"));
            cameraRespond.setPort(channelInfo.getIntValue("adminPortNo"));
            cameraRespond.setUserName(channelInfo.getString("userName"));
            cameraRespond.setVendor("");
            cameraRespond.setCameraType("FIX");
            cameraRespond.setProtocolType(channelInfo.getString("adminProtocol"));
            // The status map is keyed by the raw id, so the lookup must run before the code is
            // replaced with its "CH" form on the next line.
            if (channelStatus.containsKey(cameraRespond.getCameraCode())) {
                JSONObject channel = channelStatus.get(cameraRespond.getCameraCode());
                cameraRespond.setCameraCode("CH" + channelObj.getString("id"));
                // The flag is compared as a string, so any value other than "true", including a
                // missing one, yields OFFLINE.
                if ("true".equals(channel.getString("online"))) {
                    cameraRespond.setStatus(ChannelStatusEnum.ONLINE);
                } else {
                    cameraRespond.setStatus(ChannelStatusEnum.OFFLINE);
                }
                // A disabled channel still has its status computed, but it is dropped from the
                // result.
                if ("true".equals(channel.getJSONObject("sourceInputBasicDescriptor").getString("enable"))){
                cameraRespondList.add(cameraRespond);
                }
            }

        }

        return cameraRespondList;
    }

    @Override
    public List<ChannelRespond> listChannel(VcmReqBaseInfo vcmReqBaseInfo) {
        // The public listing excludes channels whose enable flag is not "true".
        return listChannel(vcmReqBaseInfo,false);
    }

    /**
     * Builds one ChannelRespond per configured channel. When containNotConfigured is true,
     * channels that are in the status map but not enabled are kept as well. Channels missing from
     * the status map are always left out.
     */
    private List<ChannelRespond> listChannel(VcmReqBaseInfo vcmReqBaseInfo,boolean containNotConfigured) {
        List<ChannelRespond> channelRespondList = new ArrayList<>();
        JSONArray channelArray = getChannelArray(vcmReqBaseInfo);

        Map<String, JSONObject> channelStatus = getChannelStatus(vcmReqBaseInfo);

        for (int i = 0; i < channelArray.size(); i++) {
            JSONObject channelObj = channelArray.getJSONObject(i);
            JSONObject channelInfo = channelObj.getJSONObject("sourceInputPortDescriptor");
            ChannelRespond channelRespond = new ChannelRespond();
            channelRespond.setCategory(DeviceTypeEnum.TIANDY.val());
            channelRespond.setChannelCode(channelObj.getString("id"));
            // The parent code is "CH" plus the raw id, which matches the camera code listCamera
            // produces for the same entry (id "3" gives parent "CH3").
            channelRespond.setParentCode("CH" + channelRespond.getChannelCode());
            channelRespond.setCameraName(channelInfo.getString("channelName"));
            // The channel number arrives as a string; Integer.parseInt throws
            // NumberFormatException if it is missing or not numeric.
            channelRespond.setChannel(Integer.parseInt(channelInfo.getString("channel")));
            channelRespond.setProtocolType(channelInfo.getString("adminProtocol"));
            channelRespond.setVendor("");
            channelRespond.setIp(channelInfo.getString("ipAddress"));
            channelRespond.setPort(channelInfo.getIntValue("adminPortNo"));
            channelRespond.setModel("");
            channelRespond.setType(0);
            channelRespond.setCameraType("FIX");
            channelRespond.setUserName(channelInfo.getString("userName"));
            // As in listCamera, the lookup uses the unprefixed id before the channel code becomes
            // "CH" plus the id.
            if (channelStatus.containsKey(channelRespond.getChannelCode())) {
                JSONObject channel = channelStatus.get(channelRespond.getChannelCode());
                channelRespond.setChannelCode("CH" + channelObj.getString("id"));
                if ("true".equals(channel.getString("online"))) {
                    channelRespond.setStatus(ChannelStatusEnum.ONLINE);
                } else {
                    channelRespond.setStatus(ChannelStatusEnum.OFFLINE);
                }
                if ("true".equals(channel.getJSONObject("sourceInputBasicDescriptor").getString("enable"))){
                channelRespondList.add(channelRespond);
                }else {
                    // Disabled channels are added only when the caller asked for unconfigured
                    // ones.
                    if (containNotConfigured) {
                        channelRespondList.add(channelRespond);
                    }
                }
            }
        }

        return channelRespondList;
    }


    /**
     * Returns the device's inputProxyChannel array. The typed response bean is serialized back to
     * JSON and reparsed so that the callers can read the fields generically.
     */
    private JSONArray getChannelArray(VcmReqBaseInfo vcmReqBaseInfo) {
        try {
            TianDyChannelInfoBean rsp = HttpRequestUtil.requestDigestForTianDy(vcmReqBaseInfo,
                    TianDyMsgType.GET_ALL_CHANNELS, null,
                    msgToObjectConvertor(null, TianDyChannelInfoBean.class),
                    getJSONHeaders(vcmReqBaseInfo));
            // Returns null if the response has no inputProxyChannel key.
            return JSONObject.parseObject(JSON.toJSONString(rsp)).getJSONArray("inputProxyChannel");
        } catch (SDKException e) {
            LOGGER.error("get Channel Array fail", e);
            // Every SDK failure in this class is rethrown as InvokeException with code "500", the
            // exception message, and a reason built by TDYUtils.reasonHelper.
            throw new InvokeException("500", e.getMessage(), TDYUtils.reasonHelper(e));
        }
    }

    /**
     * Builds a map from each status entry's "id" to the whole entry. If ids repeat, the last entry
     * wins.
     */
    private Map<String, JSONObject> getChannelStatus(VcmReqBaseInfo vcmReqBaseInfo) {
        try {
            TianDyChannelInfoStatusBean rsp = HttpRequestUtil.requestDigestForTianDy(vcmReqBaseInfo,
                    TianDyMsgType.GET_ALL_CHANNELS_STATUS, null,
                    msgToObjectConvertor(null, TianDyChannelInfoStatusBean.class),
                    getJSONHeaders(vcmReqBaseInfo));
            Map<String, JSONObject> resultMap = new HashMap<>();

            JSONArray infoJson = JSONObject.parseObject(JSON.toJSONString(rsp)).getJSONArray("inputProxyChnBasicStatus");

            for (int i = 0; i < infoJson.size(); i++) {
                resultMap.put(infoJson.getJSONObject(i).getString("id"), infoJson.getJSONObject(i));
            }
            return resultMap;
        } catch (SDKException e) {
            LOGGER.error("get Channel Status fail", e);
            throw new InvokeException("500", e.getMessage(), TDYUtils.reasonHelper(e));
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

    /**
     * Renames a channel in three steps. It GETs the channel's XML from the formatted URI, replaces
     * the text of channelNameOverlay/channelName, and PUTs the whole document back to the same
     * URI, so every other field is returned as the device sent it.
     */
    @Override
    public boolean updateChannel(ParamBean<ChannelUpdateRequest> obj) {
        try {
            // replaceAll removes every "CH" occurrence, not only the prefix; "CH5" becomes "5"
            // before it is formatted into the URI template along with the constant 1.
            String uri = String.format(TianDyMsgType.GET_CHANNEL_OTHER.getUri(),
                    obj.getRequestBody().getChannelCode().replaceAll("CH", ""), 1);
            TianDyMsgType url = new TianDyMsgType(HttpMethodEnum.HTTP_METHOD_PUT, uri);
            String channel = getChannelInfo(obj,uri);
            Document doc = parseXml(channel);
            Element root = doc.getRootElement();
            Element element = root.element("channelNameOverlay");
            element.element("channelName").setText(obj.getRequestBody().getName());
            // The response is read as a String and discarded. Success returns true, and failures
            // throw instead of returning false.
            HttpRequestUtil.requestDigestForTianDy(obj.getVcmInfo(), url, null,
                    objectToMsgConvertor(doc.asXML(), false),
                    msgToObjectConvertor(null, String.class),
                    getJSONHeaders(obj.getVcmInfo()));
            return true;
        } catch (SDKException | DocumentException e) {
            LOGGER.error("update Channel fail", e);
            throw new InvokeException("500", e.getMessage(),
                    e instanceof SDKException ? TDYUtils.reasonHelper((SDKException) e) : e.getMessage());
        }
    }

    /**
     * Issues a GET on a URI the caller already built and returns the raw body; updateChannel
     * parses it as XML.
     */
    private String getChannelInfo(ParamBean<ChannelUpdateRequest> obj, String uri) {
        // 获取通道信息
        try {
            TianDyMsgType url = new TianDyMsgType(HttpMethodEnum.HTTP_METHOD_GET, uri);
            String rsp = HttpRequestUtil.requestDigestForTianDy(obj.getVcmInfo(), url, null,
                    msgToObjectConvertor(null, String.class),
                    getJSONHeaders(obj.getVcmInfo()));
            return rsp;
        } catch (SDKException e) {
            LOGGER.error("get Channel fail", e);
            throw new InvokeException("500", e.getMessage(), TDYUtils.reasonHelper(e));
        }
    }

    @Override
    public List<ChannelRespond> listChannelsByCamera(VcmReqBaseInfo vcmReqBaseInfo, String cameraCode) {
        return null;
    }

    @Override
    public CameraAddRespond addCamera(ParamBean<CameraAddRequest> obj) {
        return null;
    }

    /**
     * Sends a DELETE to the channel-info base URI with the stripped id appended; "CH2" targets the
     * base URI followed by "2". There is no body, and the response is ignored.
     */
    @Override
    public boolean removeCamera(ParamBean<CameraRemoveRequest> obj) {
        try {
            HttpRequestUtil.requestDigestForTianDy(obj.getVcmInfo(),
                    new TianDyMsgType(HttpMethodEnum.HTTP_METHOD_DELETE,
                            TianDyMsgType.UPDATE_CHANNEL_INFO.getUri() + obj.getRequestBody().getCameraCode().replaceAll("CH", "")),
                    null, msgToObjectConvertor(null, String.class),
                    getJSONHeaders(obj.getVcmInfo()));
            return true;
        } catch (SDKException e) {
            LOGGER.error("remove Camera fail", e);
            throw new InvokeException("500", e.getMessage(), TDYUtils.reasonHelper(e));
        }
    }

    @Override
    public boolean updatePassword(ParamBean<PasswordUpdateRequest> obj) {
        return false;
    }

    /**
     * Sends a PUT with no body to the reboot URI template, filled with the stripped camera code.
     * It returns true once the request succeeds.
     */
    @Override
    public boolean rebootCamera(ParamBean<CameraRebootRequest> obj) {
        try {
            String uri = String.format(TianDyMsgType.CHANNEL_REBOOT.getUri(), obj.getRequestBody().getCameraCode().replaceAll("CH", ""));
            TianDyMsgType url = new TianDyMsgType(HttpMethodEnum.HTTP_METHOD_PUT, uri);
            HttpRequestUtil.requestDigestForTianDy(obj.getVcmInfo(), url, null,
                    msgToObjectConvertor(null, String.class),
                    getJSONHeaders(obj.getVcmInfo()));
            return true;
        } catch (SDKException e) {
            LOGGER.error("reboot Camera fail", e);
            throw new InvokeException("500", e.getMessage(), TDYUtils.reasonHelper(e));
        }
    }

    /**
     * Makes two calls: the device-info request gives the model, firmware version and device name,
     * and the companion service's channel summary gives the maximum channel number.
     */
    @Override
    public DeviceInfoRespond getDeviceInfo(VcmReqBaseInfo vcmInfo) {
        DeviceInfoRespond respond = new DeviceInfoRespond();
        try {
            TianDyDeviceInfoBean rsp = HttpRequestUtil.requestDigestForTianDy(vcmInfo, TianDyMsgType.GET_DEVICE_INFO,
                    null, msgToObjectConvertor(null, TianDyDeviceInfoBean.class),
                    getJSONHeaders(vcmInfo));
            respond.setModel(rsp.getModel());
            JSONObject channelSum = deviceManageTIANDYV2Service.getChannelSum(vcmInfo);
            // iDigitalChanNums is read as a string and parsed; a missing or non-numeric value
            // raises NumberFormatException, which the SDKException catch does not handle.
            Integer maxChNum = Integer.parseInt(channelSum.getString("iDigitalChanNums"));
            respond.setDeviceVersion(rsp.getFirmwareVersion());
            respond.setProductName(rsp.getDeviceName());
            respond.setMaxChannelNumber(maxChNum);
            return respond;
        } catch (SDKException e) {
            LOGGER.error("TianDy NVR get Device Info error,IP:"+vcmInfo.getVcmIp(),e);
            throw new InvokeException("500", e.getMessage(), TDYUtils.reasonHelper(e));
        }
    }

    @Override
    public DeviceRouteRespond getDeviceVersion(VcmReqBaseInfo vcmInfo) {
        // Reuses getDeviceInfo, so it costs the same two device requests and propagates its
        // InvokeException. The IP is copied from the request info rather than read from the
        // device.
        DeviceInfoRespond deviceInfo = getDeviceInfo(vcmInfo);
        DeviceRouteRespond respond = new DeviceRouteRespond();
        respond.setDeviceVersion(deviceInfo.getDeviceVersion());
        respond.setIp(vcmInfo.getVcmIp());
        respond.setModel(deviceInfo.getModel());
        respond.setProductName(deviceInfo.getProductName());
        return respond;
    }

    @Override
    public boolean updateOfflinePassword(ParamBean<CameraAddRequest> obj) {
        // 更新离线设备密码
    try {
        // 获取各路信息，根据通道name用户密码等不足，要将信息放入请求修改的信息中
        String channelInfo = getChannelInfo(obj);
        // The channel XML comes from a GET on the channel-info URI for the same stripped channel
        // code that the PUT below targets.
        Document doc = parseXml(channelInfo);
        Element root = doc.getRootElement();
        // The credential fields live under sourceInputPortDescriptor, the same descriptor the
        // listings read ip, port and user name from.
        Element element = root.element("sourceInputPortDescriptor");
        //增加access字段
        element.addElement("access").setText(obj.getRequestBody().getConnectCode());
        // Overwrites the existing userName and password elements; a missing element would be null
        // here.
        element.element("userName").setText(obj.getRequestBody().getDeviceUser());
        element.element("password").setText(obj.getRequestBody().getDevicePassword());
        // Unlike updateChannel, this sends only the root element's XML, without the document
        // declaration.
        HttpRequestUtil.requestDigestForTianDy(obj.getVcmInfo(),
                new TianDyMsgType(HttpMethodEnum.HTTP_METHOD_PUT,
                        TianDyMsgType.UPDATE_CHANNEL_INFO.getUri() + obj.getRequestBody().getChannelCode().replaceAll("CH", "")),
                   null, objectToMsgConvertor(doc.getRootElement().asXML(),false),  msgToObjectConvertor(null, String.class),
                getJSONHeaders(obj.getVcmInfo()));
        return true;
    } catch (SDKException  | DocumentException e) {
        LOGGER.error("update Offline Password", e);
        throw new InvokeException("500", e.getMessage(),
                e instanceof SDKException ? TDYUtils.reasonHelper((SDKException) e) : e.getMessage());
    }
    }

    /**
     * Overload for CameraAddRequest: it GETs the channel-info base URI with the stripped
     * channelCode appended and returns the raw XML body.
     */
    private String getChannelInfo(ParamBean<CameraAddRequest> obj) {
        try {
            String res = HttpRequestUtil.requestDigestForTianDy(obj.getVcmInfo(),
                    new TianDyMsgType(HttpMethodEnum.HTTP_METHOD_GET,
                            TianDyMsgType.UPDATE_CHANNEL_INFO.getUri() + obj.getRequestBody().getChannelCode().replaceAll("CH", "")),
                    null, msgToObjectConvertor(null, String.class),
                    getJSONHeaders(obj.getVcmInfo()));
            return res;
        } catch (SDKException e) {
            LOGGER.error("get Channel Info fail", e);
            throw new InvokeException("500", e.getMessage(), TDYUtils.reasonHelper(e));
        }
    }

    @Override
    public List<CameraSearchRespond> searchCamera(VcmReqBaseInfo vcmInfo, CameraSearchRequest request) {

        CompletableFuture.runAsync(()-> {
            // Protocol code "0" selects "Onvif". A null request or any other code selects
            // "private", which is matched case-insensitively against each result's proxyProtocol.
            String protocolType = Objects.nonNull(request) && "0".equals(request.getProtocolType()) ? "Onvif" : "private";
            DeviceEventRespond deviceEventRespond = new DeviceEventRespond();
            deviceEventRespond.setType(EventTypeEnum.OPERATE_RESULT);
            deviceEventRespond.setDomainCode(Objects.nonNull(request) ? request.getDomainCode() : null);
            // Percent is set to "100" from the start. The single event is sent only once the
            // search has finished or failed.
            deviceEventRespond.setPercent("100");
            deviceEventRespond.setSubtype("searchCamera");
                try {
                    // One SearchParam document serves both requests: it is posted with SearchType
                    // "1" to start the scan, and later the same document with SearchType changed
                    // to "0" is posted to stop it.
                    Document doc = DocumentHelper.createDocument();
                    Element searchParam = doc.addElement("SearchParam");
                    Element searchType = searchParam.addElement("SearchType");
                    searchType.setText("1");
                    Element searchMode = searchParam.addElement("SearchMode");
                    searchMode.setText("0");
                    // 开始搜索
                    searchCamera(vcmInfo, doc.asXML(), HttpMethodEnum.HTTP_METHOD_POST);

                    // t1 marks the start of polling. Each loop iteration records t2 before it
                    // fetches results, so the elapsed time checked later excludes that fetch.
                    long t1 = System.currentTimeMillis();
                    // 获取搜索结果
                    List<CameraSearchRespond> cameras = new ArrayList<>();
                    // Each poll can return devices found earlier, so duplicates are filtered by an
                    // "ip:port" key. Set.add returns false for a key already seen, and that result
                    // is not added again.
                    Set<String> seenCameras = new HashSet<>();
                    while (true) {
                        long t2 = System.currentTimeMillis();
                        TianDyChannelSearchListBean res = getCameraList(vcmInfo);
                        JSONObject channelSearch = JSONObject.parseObject(JSON.toJSONString(res));
                        JSONArray videoList = channelSearch.getJSONArray("videoSourceDescriptor");

                        for (int i = 0; i < videoList.size(); i++) {
                            JSONObject cameraObject = videoList.getJSONObject(i);
                            DeviceDataBean data = new DeviceDataBean();
                            CameraSearchRespond cameraInfo = new CameraSearchRespond();
                            cameraInfo.setIp(cameraObject.getString("ipAddress"));
                            cameraInfo.setProtocol(cameraObject.getString("proxyProtocol"));
                            cameraInfo.setChannelNumber(cameraObject.getIntValue(""));
                            cameraInfo.setSubnetMask(cameraObject.getString("mask"));
                            cameraInfo.setPort(cameraObject.getString("managePortNo"));
                            cameraInfo.setGateway(cameraObject.getString("gateway"));
                            if (protocolType.equalsIgnoreCase(cameraObject.getString("proxyProtocol"))
                                    && seenCameras.add(cameraObject.getString("ipAddress") + ":" + cameraObject.getString("managePortNo"))) {
                                cameras.add(cameraInfo);
                            }
                            // The same list instance is attached on every pass, so the event
                            // always holds the accumulated results. If no poll returns any
                            // entries, setData is never called.
                            data.setCameras(cameras);
                            deviceEventRespond.setData(data);

                        }
                        // 判断是否结束
                        if ("true".equals(res.getEnding())) {
                            break;
                        } else {
                            // 如果超过一分钟则返回
                        if (t2 - t1 > 60000) {
                            break;
                        }
                            try {
                                // Waits three seconds between polls.
                                Thread.sleep(3000);
                            } catch (InterruptedException e) {
                                LOGGER.error("TianDY Nvr search Thread sleep error:{0}", e);
                            }
                        }
                    }
                    // The stop request runs only when the loop exits normally. An exception
                    // earlier skips it and goes straight to the catch.
                    searchType.setText("0");
                    // 停止搜索
                    searchCamera(vcmInfo, doc.asXML(), HttpMethodEnum.HTTP_METHOD_POST);
                } catch (Exception e) {
                    LOGGER.error("search error,IP:" + vcmInfo.getVcmIp(), e);
                }
                LOGGER.info("TianDY Nvr search camera data:{}", deviceEventRespond.toJSON());
                // Runs exactly once per search, whether it succeeded or failed.
                webSocketService.send(deviceEventRespond);
        });
                return new ArrayList<>();
    }

    /**
     * Posts the given XML to the search-result URI with the given HTTP method. It returns the raw
     * body, which searchCamera ignores.
     */
    private String searchCamera(VcmReqBaseInfo vcmInfo, String xmlStr, HttpMethodEnum methodEnum) {
        try {
            String res = HttpRequestUtil.requestDigestForTianDy(vcmInfo, new TianDyMsgType(methodEnum, TianDyMsgType.GET_CHANNEL_SEARCH_RESULT.getUri()),
                    null, objectToMsgConvertor(xmlStr, false), msgToObjectConvertor(null, String.class), getJSONHeaders(vcmInfo));
            return res;
        } catch (SDKException e) {
            LOGGER.error("TianDY Nvr start or stop search Camera fail", e);
            throw new InvokeException("500", e.getMessage(), TDYUtils.reasonHelper(e));
        }
    }

    /**
     * GETs the same search-result URI and maps the body into the search list bean, whose ending
     * flag and videoSourceDescriptor entries drive the polling loop.
     */
    private TianDyChannelSearchListBean getCameraList(VcmReqBaseInfo vcmInfo) {
        try {
            TianDyChannelSearchListBean res = HttpRequestUtil.requestDigestForTianDy(vcmInfo,
                    new TianDyMsgType(HttpMethodEnum.HTTP_METHOD_GET, TianDyMsgType.GET_CHANNEL_SEARCH_RESULT.getUri()),
                    null, msgToObjectConvertor(null, TianDyChannelSearchListBean.class), getJSONHeaders(vcmInfo));
            return res;
        } catch (SDKException e) {
            LOGGER.error("TianDY Nvr get Camera List fail", e);
            throw new InvokeException("500", e.getMessage(), TDYUtils.reasonHelper(e));
        }
    }

}
