/*
 * Assigns IP cameras to free channels of a ZK160 NVR and reports a result code for each camera.
 * addCamera first calls getEmptyChannelCode, which relies on getChannelList to fetch the device's
 * channel info. getChannelList reshapes that info into a Data.NetChannelList of ChIdx entries, and
 * channels 1 to 4 that are not in that list count as free. The camera at position i is paired with
 * the i-th free channel, and buildAddCameraReq builds the request that updates that channel. Two
 * parallel arrays are returned together: one of channel codes and one of result codes.
 */
package com.quanetia.zkbiosecurity.cuserver.service.v2.zk160.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.ZK160MsgType;
import com.quanetia.zkbiosecurity.cuserver.contants.ZKNvrConstants;
import com.quanetia.zkbiosecurity.cuserver.dto.HttpUrlParam;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.v2.request.cu.device.CameraAddV2Request;
import com.quanetia.zkbiosecurity.cuserver.dto.v2.respond.cu.device.CameraAddV2Respond;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.impl.zk160.AbstractZK160Service;
import com.quanetia.zkbiosecurity.cuserver.service.v2.DeviceManageV2Service;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * @Description: 设备管理
 */
@Service("deviceManageZK160V2Service")
public class DeviceManageZK160V2ServiceImpl extends AbstractZK160Service implements DeviceManageV2Service<IServerType.ZK160> {
    private static final Logger LOGGER = LoggerFactory.getLogger(DeviceManageZK160V2ServiceImpl.class);

    @Override
    public CameraAddV2Respond addCamera(ParamBean<CameraAddV2Request> obj) {
        // Holds "CH" plus a channel number for each requested camera, in request order, in
        // parallel with resultArray.
        JSONArray channelCodejsonArray = new JSONArray();
        // One code per camera: 0 on success, 1 when the set request fails, and 7001 when no free
        // channel was left for it.
        JSONArray resultArray = new JSONArray();
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        List<CameraAddV2Request.ChannelInfo> channelInfos = obj.getRequestBody().getChannelInfo();
        // The free list is fetched once, before the loop, so the i-th camera always takes the i-th
        // free slot from that one snapshot.
        List<Integer> emptyChannelCode = getEmptyChannelCode(obj.getVcmInfo());
        for (int i = 0; i < channelInfos.size(); i++) {
            // Example: with free channels [2, 4] and three cameras, camera 0 goes to CH2, camera 1
            // goes to CH4, and camera 2 falls to the else branch.
            if(emptyChannelCode.size() > 0 && emptyChannelCode.size() > i){
                CameraAddV2Request.ChannelInfo channelInfo = channelInfos.get(i);
                // The VCM domain code is copied into the channel as its device id.
                // buildAddCameraReq parses it with Integer.parseInt, so it must be numeric.
                channelInfo.setDeviceId(vcmInfo.getDomainCode());
                Integer channelIndex = emptyChannelCode.get(i);
                JSONObject jsonObject = buildAddCameraReq(channelInfo,channelIndex);
                // The code is added before the request is sent, so a failed camera still reports
                // the channel it was meant for.
                channelCodejsonArray.add("CH" + channelIndex);
                try {
                    JSONObject rsp = HttpRequestUtil.request(vcmInfo, ZK160MsgType.FRM_SET_DEV_CHN_INFO, objectToMsgConvertor(jsonObject,false),
                            msgToObjectConvertor(null, JSONObject.class), getZK160AuthHeaders(vcmInfo));
                    // If the request or this check throws, the catch blocks below record 1 for
                    // this camera and the loop moves on to the next one.
                    checkJsonRespond(rsp);
                    LOGGER.info(rsp.toJSONString());
                    resultArray.add(0);
                } catch (InvokeException e){
                    resultArray.add(1);
                    LOGGER.error("zk nvr set camera InvokeException error -- name:{} ip:{}",channelInfo.getName(),channelInfo.getIp());
                } catch (SDKException e){
                    resultArray.add(1);
                    LOGGER.error("zk nvr set camera error -- name:{} ip:{}",channelInfo.getName(),channelInfo.getIp());
                }
            } else {
                // No free channel was paired here, so the reported code is the camera's 1-based
                // position. Example: the third camera, when only two slots are free, reports CH3
                // with 7001.
                channelCodejsonArray.add("CH" + (i+1));
                resultArray.add(7001);
            }
        }
        CameraAddV2Respond cameraAddRespond = new CameraAddV2Respond();
        cameraAddRespond.setCameraCode(channelCodejsonArray);
        cameraAddRespond.setResult(resultArray);
        return cameraAddRespond;
    }

    private JSONObject buildAddCameraReq(CameraAddV2Request.ChannelInfo channelInfo, Integer chIdx) {
        JSONObject reqBody = new JSONObject();
        // The device is asked to update the existing channel slot chIdx rather than create a new
        // one.
        reqBody.put("method", "update");
        reqBody.put("id", chIdx);
        reqBody.put("name", channelInfo.getName());
        reqBody.put("deviceId", Integer.parseInt(channelInfo.getDeviceId()));
        reqBody.put("analyzeStream", 2);
        // The protocol is translated through PROTOCOL_TYPE_MAP_NAME, so a protocol missing from
        // that map is sent as null.
        reqBody.put("protocol", ZKNvrConstants.PROTOCOL_TYPE_MAP_NAME.get(channelInfo.getProtocol()));
        reqBody.put("ip", channelInfo.getIp());
        // The port arrives as a string and is parsed here, so it must be numeric.
        reqBody.put("port", Integer.valueOf(channelInfo.getPort()));
        reqBody.put("mac", "");
        // The camera IP is sent as both ip and domain, and the main stream is sent as domainAux.
        reqBody.put("domain", channelInfo.getIp());
        reqBody.put("domainAux", channelInfo.getMainStream());
        reqBody.put("serialNum", "");
        reqBody.put("username", channelInfo.getDeviceUser());
        reqBody.put("password", channelInfo.getDevicePassword());
        reqBody.put("reg", 1);
        return reqBody;
    }

    // 返回1~maxChNum中尚未被占用的通道号
    private List<Integer> getEmptyChannelCode(VcmReqBaseInfo vcmInfo) {
        List<Integer> emptyChannels = new ArrayList<>();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Type", 0);
        JSONObject channelList = getChannelList(vcmInfo, jsonObject);
        JSONObject data = channelList.getJSONObject("Data");
        JSONArray netChannelList = data.getJSONArray("NetChannelList");
        // Only channel numbers 1 to 4 are candidates for being free.
        Integer maxChNum = 4;
        List<Integer> existChannelCode = new ArrayList<>();
        // Occupied numbers are read from every reported channel, however many there are. Example:
        // ChIdx [1, 3] gives [2, 4], and an empty list gives [1, 2, 3, 4].
        if(Objects.nonNull(netChannelList) && netChannelList.size() > 0){
            for (int i = 0; i < netChannelList.size(); i++) {
                Integer chIdx = netChannelList.getJSONObject(i).getInteger("ChIdx");
                existChannelCode.add(chIdx);
            }
        }
        for (int i = 1; i <= maxChNum; i++) {
            if(!existChannelCode.contains(i)){
                emptyChannels.add(i);
            }
        }
        return emptyChannels;
    }

    private JSONObject getChannelList(VcmReqBaseInfo vcmReqBaseInfo, JSONObject reqJson) {
        try {
            HttpUrlParam httpUrlParam = new HttpUrlParam();
            // The channel info query carries regSearch=1 as a URL parameter.
            httpUrlParam.addParam("regSearch", "1");
            JSONObject rsp = HttpRequestUtil.request(vcmReqBaseInfo, ZK160MsgType.FRM_GET_DEV_CHN_INFO,
                    httpUrlParam, msgToObjectConvertor(null, JSONObject.class), getZK160AuthHeaders(vcmReqBaseInfo));
            checkJsonRespond(rsp);

            JSONObject bodyData = rsp.getJSONObject("data");
            JSONArray ipcArray = bodyData.getJSONArray("ipc");
            JSONArray netChannelList = new JSONArray();

            // Each ipc entry becomes one channel entry, with id mapped to ChIdx, which is the
            // field getEmptyChannelCode reads.
            for (int i = 0; i < ipcArray.size(); i++) {
                JSONObject ipcItem = ipcArray.getJSONObject(i);
                JSONObject channelItem = new JSONObject();
                Integer status = ipcItem.getInteger("status");
                channelItem.put("ChIdx", ipcItem.getInteger("id"));
                channelItem.put("ChanName", ipcItem.getString("name"));
                channelItem.put("Domain", ipcItem.getString("deviceIp"));
                channelItem.put("VideoPort", ipcItem.getInteger("port"));
                channelItem.put("ProtocolType", ipcItem.getInteger("protocol"));
                channelItem.put("CameraType", ipcItem.getString("type"));
                channelItem.put("DeviceId", ipcItem.getString("deviceId"));
                // A device status of 1 becomes ChannelStatus 3, and any other status becomes 1;
                // for example, status 0 gives 1.
                channelItem.put("ChannelStatus", 1 == status ? 3 : 1);
                netChannelList.add(channelItem);
            }
            // The entries are wrapped as Data.NetChannelList, the shape that getEmptyChannelCode
            // reads.
            JSONObject outerData = new JSONObject();
            outerData.put("NetChannelList", netChannelList);

            JSONObject finalRsp = new JSONObject();
            finalRsp.put("Data", outerData);

            return finalRsp;
        } catch (SDKException e) {
            LOGGER.error("zkNvr getChannelList error ", e.getMessage());
            // An SDK failure while listing channels surfaces as InvokeException "500". It is
            // thrown before addCamera's loop starts, so no camera is sent.
            throw new InvokeException("500", e.getMessage());
        }
    }

    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        // isTransferred is ignored, and every payload is serialized as JSON.
        return new ObjectToJSONMsgConvertor<>(e);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        // pClass is ignored, and the reply is parsed directly into cClass.
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
