/*
 * Contract for device-level camera operations: rebooting, reading device information and
 * capabilities, fetching live stream URLs, reading and writing OSD and video stream settings,
 * reading main and sub channel information, and discovery. Every method takes a DeviceRequest
 * holding a typed payload, using IpcEmptyRequest where the operation needs none, and most methods
 * return a typed respond bean.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.DeviceRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.DiscoveryDeviceRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.IpcEmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.OsdPartcularParaRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.RtspRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.VideoStreamRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond.DeviceAbilityRespond;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond.DeviceInfoRespond;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond.DiscoveryDeviceRespond;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond.MasterSlaveChannelInfoRespond;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond.OsdPartcularParaRespond;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond.StreamAbilityRespond;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond.VideoStreamRespond;

import java.util.List;

/**
 * Return types are not uniform. setOSDChannelConfig returns void while setVideoStreamInfo and
 * reboot return boolean, and getRealTimeRTSP yields raw fastjson JSONObject entries rather than a
 * respond bean, so callers must handle those results differently.
 */
public interface DeviceService {
     /**
      * @Title: reboot
      * @Description: 重启设备
      * @param ipcEmptyRequest
      */
     boolean reboot(DeviceRequest<IpcEmptyRequest> ipcEmptyRequest);

     /**
      * @Title: getDeviceInfo
      * @Description: 获取设备信息
      * @param ipcEmptyRequest
      */
     DeviceInfoRespond getDeviceInfo(DeviceRequest<IpcEmptyRequest> ipcEmptyRequest);

     /**
      * @Title: getRealTimeRTSP
      * @Description: 获取实时码流URL
      * @param url
      */
     List<JSONObject> getRealTimeRTSP(DeviceRequest<RtspRequest> url);

     /**
      * @Title: getDeviceAbility
      * @Description: 获取设备能力
      * @param ipcEmptyRequest
      */
     DeviceAbilityRespond getDeviceAbility(DeviceRequest<IpcEmptyRequest> ipcEmptyRequest);

     /**
      * @Title: getStreamAbility
      * @Description: 获取码流能力
      * @param ipcEmptyRequest
      */
     StreamAbilityRespond getStreamAbility(DeviceRequest<IpcEmptyRequest> ipcEmptyRequest);
     /**
      * @Title: 查看OSD信息
      * @Description: 获取OSD信息
      */
     OsdPartcularParaRespond getOSDChannelConfig(DeviceRequest<OsdPartcularParaRequest> osdParam);
     /**
      * @Title: 配置OSD信息
      * @Description: 配置OSD信息
      */
     void setOSDChannelConfig(DeviceRequest<OsdPartcularParaRequest> osdParam);

     /**
      * @Title: getVideoStreamInfo
      * @Description: 获取码流信息
      * @params: ipcEmptyRequest
      */
     VideoStreamRespond getVideoStreamInfo(DeviceRequest<IpcEmptyRequest> ipcEmptyRequest);

     /**
      * @Title: setVideoStreamInfo
      * @Description: 设置码流信息
      */
     boolean setVideoStreamInfo(DeviceRequest<VideoStreamRequest> videoStreamInfo);

     /**
      * @Title: getMasterSlaveChannelInfo
      * @Description: 获取主副码流编码通道的所有信息
      * @params: ipcEmptyRequest
      */
     MasterSlaveChannelInfoRespond getMasterSlaveChannelInfo(DeviceRequest<IpcEmptyRequest> ipcEmptyRequest);

     /**
      * Discovery is driven by a DiscoveryDeviceRequest payload inside the same DeviceRequest
      * wrapper, and it answers with a single DiscoveryDeviceRespond bean rather than a list.
      */
     DiscoveryDeviceRespond discoveryDevice(DeviceRequest<DiscoveryDeviceRequest> devRequest);
}
