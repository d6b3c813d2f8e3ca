/*
 * Adds cameras to an NVR as network channels over digest-authenticated HTTP requests. addCamera
 * first calls getEmptyChannelCode, which asks the device for its channel list and turns the
 * reported maximum and the occupied indexes into a list of free indexes. Each requested camera is
 * then paired by position with a free index, sent as a channel-set request built by
 * buildAddCameraReq, and its outcome is recorded. The two converter overrides make every request
 * and reply travel as JSON objects. The caller gets two parallel arrays: channel codes and status
 * numbers.
 */
package com.quanetia.zkbiosecurity.cuserver.service.v2.zknvr.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.ZKNvrConstants;
import com.quanetia.zkbiosecurity.cuserver.contants.ZKNvrMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.v2.request.cu.device.CameraAddV2Request;
import com.quanetia.zkbiosecurity.cuserver.dto.v2.respond.cu.device.CameraAddV2Respond;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.impl.zknvr.AbstractZKNvrService;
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
 * @Description ZK NVR设备管理实现
 */
@Service(value = "deviceManageZkNvrV2Service")
public class DeviceManageZkNvrV2ServiceImpl extends AbstractZKNvrService implements DeviceManageV2Service<IServerType.ZKNVR> {

    private static final Logger LOGGER = LoggerFactory.getLogger(DeviceManageZkNvrV2ServiceImpl.class);

    @Override
    public CameraAddV2Respond addCamera(ParamBean<CameraAddV2Request> obj) {
        // Both arrays grow in step, one entry per requested camera in request order, so entry i of
        // one always matches entry i of the other.
        JSONArray channelCodejsonArray = new JSONArray();
        JSONArray resultArray = new JSONArray();

        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        List<CameraAddV2Request.ChannelInfo> channelInfos = obj.getRequestBody().getChannelInfo();
        // 获取空闲的channelCode,返回空闲数组
        List<Integer> emptyChannelCode = getEmptyChannelCode(obj.getVcmInfo());

        // Camera i takes the i-th free index. For example, free indexes [2, 5] and three cameras
        // give CH2 and CH5, and the third camera falls to the else branch.
        for (int i = 0; i < channelInfos.size(); i++) {
            if (emptyChannelCode.size() > 0 && emptyChannelCode.size() > i) {
                CameraAddV2Request.ChannelInfo channelInfo = channelInfos.get(i);
                Integer channelIndex = emptyChannelCode.get(i);
                // 组装添加通道请求
                JSONObject jsonObject = buildAddCameraReq(channelInfo, channelIndex);
                // The code is "CH" plus the device index, which is the form the PTZ service below
                // reads back by dropping the first two characters.
                channelCodejsonArray.add("CH" + channelIndex);
                // Any InvokeException or SDKException from the request or the reply check is
                // caught here. It records 1 and moves on to the next camera, so one failure does
                // not stop the batch.
                try {
                    JSONObject rsp = HttpRequestUtil.requestDigest(vcmInfo,
                        ZKNvrMsgType.FRM_SET_DEV_CHN_INFO, objectToMsgConvertor(jsonObject, false),
                        msgToObjectConvertor(null, JSONObject.class), getHeaders(vcmInfo));
                    checkJsonRespond(rsp);
                    // 0 marks a camera the device accepted.
                    resultArray.add(0);
                } catch (InvokeException e) {
                    resultArray.add(1);
                    LOGGER.error("zk nvr set camera InvokeException error -- name:{} ip:{}",
                            channelInfo.getName(), channelInfo.getIp());
                } catch (SDKException e) {
                    resultArray.add(1);
                    LOGGER.error("zk nvr set camera error -- name:{} ip:{}",
                            channelInfo.getName(), channelInfo.getIp());
                }
            } else {
                // With no free index left, the code is built from the camera's 1-based position in
                // the request, not from a channel the device assigned, and the status is 7001.
                channelCodejsonArray.add("CH" + (i + 1));
                resultArray.add(7001);
            }
        }

        CameraAddV2Respond cameraAddRespond = new CameraAddV2Respond();
        cameraAddRespond.setCameraCode(channelCodejsonArray);
        cameraAddRespond.setResult(resultArray);
        return cameraAddRespond;
    }

    /**
     * Builds a Type 1 request whose Data.NetChannelList holds this single channel. The camera
     * address goes into both Domain and IP, and the channel is sent enabled.
     */
    private JSONObject buildAddCameraReq(CameraAddV2Request.ChannelInfo channelInfo, Integer chIdx) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Type", 1);

        JSONObject data = new JSONObject();
        JSONObject netChannelList = new JSONObject();

        netChannelList.put("ChIdx", chIdx);
        netChannelList.put("Domain", channelInfo.getIp());
        netChannelList.put("DomainAux", channelInfo.getDomainAux());
        netChannelList.put("UserName", channelInfo.getDeviceUser());
        netChannelList.put("Password", channelInfo.getDevicePassword());
        // The protocol name from the request is translated to the device's protocol type through
        // the constants map.
        netChannelList.put("ProtocolType", ZKNvrConstants.PROTOCOL_TYPE_MAP_NAME.get(channelInfo.getProtocol()));
        netChannelList.put("VideoPort", Integer.valueOf(channelInfo.getPort()));
        netChannelList.put("LinkProtocol", 0);
        netChannelList.put("Mac", "");
        netChannelList.put("PhyIdx", 0);
        netChannelList.put("IP", channelInfo.getIp());
        netChannelList.put("Enable", 1);
        netChannelList.put("Description", "");

        data.put("NetChannelList", netChannelList);
        jsonObject.put("Data", data);
        return jsonObject;
    }

    /**
     * Returns the indexes from 1 to MaxChNum that no existing channel uses, in ascending order.
     * For example, MaxChNum 4 with existing ChIdx 1 and 3 gives [2, 4].
     */
    private List<Integer> getEmptyChannelCode(VcmReqBaseInfo vcmInfo) {
        List<Integer> emptyChannels = new ArrayList<>();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Type", 0);
        // 第一步就是获取通道列表信息
        JSONObject channelList = getChannelList(vcmInfo, jsonObject);
        JSONObject data = channelList.getJSONObject("Data");
        JSONArray netChannelList = data.getJSONArray("NetChannelList");
        // 最大通道数量
        Integer maxChNum = data.getInteger("MaxChNum");

        List<Integer> existChannelCode = new ArrayList<>();
        // 该NVR下已有监控通道
        if (Objects.nonNull(netChannelList) && netChannelList.size() > 0) {
            for (int i = 0; i < netChannelList.size(); i++) {
                Integer chIdx = netChannelList.getJSONObject(i).getInteger("ChIdx");
                existChannelCode.add(chIdx);
            }
        }

        // If the reply has no MaxChNum, fastjson's getInteger returns null, and unboxing it here
        // throws NullPointerException.
        for (int i = 1; i <= maxChNum; i++) {
            if (!existChannelCode.contains(i)) {
                emptyChannels.add(i);
            }
        }
        return emptyChannels;
    }

    /**
     * Sends a channel-info query and returns the raw reply after checking it. An SDKException is
     * rethrown as InvokeException "500". Because addCamera fetches the list before its loop, such
     * a failure ends the whole call before any camera is added.
     */
    private JSONObject getChannelList(VcmReqBaseInfo vcmReqBaseInfo, JSONObject reqJson) {
        try {
            JSONObject rsp = HttpRequestUtil.requestDigest(vcmReqBaseInfo, ZKNvrMsgType.FRM_GET_DEV_CHN_INFO,
                    objectToMsgConvertor(reqJson, false), msgToObjectConvertor(null, JSONObject.class), getHeaders(vcmReqBaseInfo));
            checkJsonRespond(rsp);
            return rsp;
        } catch (SDKException e) {
            throw new InvokeException("500", e.getMessage());
        }
    }

    /**
     * Wraps the object as a JSON message. isTransferred is not used.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(e);
    }

    /**
     * Decodes replies into cClass. pClass is not used.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
