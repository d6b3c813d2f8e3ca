/*
 * Declares camera-platform requests, each scoped by server id: keepalive, device listing by camera
 * code with an isUpdate switch, logout, adding a device described as one string, and deleting by
 * camera code plus an eid list. It also covers snapshot and recording triggers, with recording
 * taking a picture count, and channel queries for a list of camera guids. Every method except
 * asyncGetSnapshot returns a ZKResultMsg. That method takes image info as a JSONArray and its
 * camera guid as an int, where the other methods use String ids, and it returns a plain string
 * map.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.producer;

import com.alibaba.fastjson.JSONArray;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.ivs.param.cameracode.PlatformSnapshotParams;

import java.util.List;
import java.util.Map;

public interface IspIntegrationUscApiService {

    //Keepalive摄像机心跳检测；
    ZKResultMsg getKeepalive(String serverId);

    //获取usc摄像机列表数据；
    ZKResultMsg getDeviceList(String serverId, String cameraCode, boolean isUpdate);

    //注销usc的登录；
    ZKResultMsg serverLogout(String serverId);

    //添加摄像机；
    ZKResultMsg getAddDevice(String serverId, String uscAddDevice);

    //删除摄像机；
    ZKResultMsg getDelDevice(String serverId, String cameraCode, List<String> eids);

    //触发图片识别;
    ZKResultMsg platefromSnapshot(String serverId, PlatformSnapshotParams snapshotParams);

    //触发视频取流；
    ZKResultMsg manualRecordStart(String serverId, String cameraGuid, Integer pictureCount);

    //Usc获取图片,并返回图片名称与图片EID
    Map<String, String> asyncGetSnapshot(JSONArray imgInfo, int cameraGuid, String serverId);

    //查询指定的摄像机通道信息;
    ZKResultMsg getChannelList(String serverId, List<String> cameraGuid);
}
