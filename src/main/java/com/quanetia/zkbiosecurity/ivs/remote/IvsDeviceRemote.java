/*
 * Declares the HTTP endpoints under /ivsDevice.do. Each action is chosen by which request
 * parameter is present, such as list, edit, del or reboot, not by a sub-path. Handlers that return
 * ModelAndView render pages or dialogs. Those marked @ResponseBody write a ZKResultMsg, DxGrid or
 * TreeItem straight into the response body. Batch actions such as del, reboot, saveDeviceArea and
 * delChannels receive their targets as one ids string, while form-style actions bind request
 * parameters of matching names into an item object. The declarations fall into device-level
 * actions, storage and recording settings, and the channel actions after the 通道 marker.
 */
package com.quanetia.zkbiosecurity.ivs.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.vo.IvsCameraSettingItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsChannelDeviceItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsChannelItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsDeviceItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsExtDeviceItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsMainDevItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsServerRecordingPlanItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsStorageStrategyItem;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsApiRtspPlayBackItem;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * Spring picks a method here by its params condition, and the bare index mapping is the fallback
 * used when no action parameter matches. A request that carries two action names, say both list
 * and del, satisfies two conditions of equal specificity, so Spring rejects it as ambiguous
 * instead of choosing one. Clients should therefore send exactly one action parameter per request.
 */
@RequestMapping("/ivsDevice.do")
public interface IvsDeviceRemote {

    /**
     * 设备列表首页
     * @return
     */
    @RequestMapping
    public ModelAndView index();

    /**
     * 编辑设备信息设备
     * @return
     */
    @RequestMapping(params = "edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id, @RequestParam("parentDeviceId") String parentDeviceId);

    /**
     *  编辑rtsp流设备名称
     * @return
     */
    @RequestMapping(params = "editDeviceName")
    public ModelAndView editDeviceName(@RequestParam(value = "id", required = false) String id);

    /**
     *  修改设备所属区域
     * @return
     */
    @RequestMapping(params = "editDeviceArea")
    public ModelAndView editDeviceArea(@RequestParam(value = "deviceId", required = true) String deviceId);

    /**
     * 保存rtsp流设备名称
     * @return
     */
    @RequestMapping(params = "saveVidExtDeviceName")
    @ResponseBody
    public ZKResultMsg saveVidExtDeviceName(IvsDeviceItem ivsDeviceItem);

    /**
     * 保存客户端设备名称
     * @return
     */
    @RequestMapping(params = "saveClientDevice")
    @ResponseBody
    public ZKResultMsg saveClientDevice(IvsDeviceItem ivsDeviceItem);

    /**
     *  保存rtsp流设备所属区域
     * @return
     */
    @RequestMapping(params = "saveDeviceArea")
    @ResponseBody
    public ZKResultMsg saveDeviceArea(@RequestParam("ids")String ids,
                                     @RequestParam("areaId")String areaId);

    /**
     * 查询设备列表
     * @param ivsDeviceItem
     * @return
     */
    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(IvsDeviceItem ivsDeviceItem);

    /**
     * 查询视频扩展盒子绑定的设备列表
     * @param extDeviceItem
     * @return
     */
    @RequestMapping(params = "getExtDeviceList")
    @ResponseBody
    public DxGrid getExtDeviceList(IvsExtDeviceItem extDeviceItem);

    /**
     * 删除设备
     * @return
     */
    @RequestMapping(params = "del")
    @ResponseBody
    public ZKResultMsg delete(@RequestParam("ids") String ids);

    /**
     * 重启设备
     * @return
     */
    @RequestMapping(params = "reboot")
    @ResponseBody
    public ZKResultMsg reboot(@RequestParam("ids") String ids, @RequestParam("isDefault") String isDefault);

    /**
     * 获取rtsp流边缘设备详情
     * @param channelItem
     * @return
     */
    @RequestMapping(params = "getRTSPStreamEdgeDeviceInfo")
    @ResponseBody
    public ZKResultMsg getRTSPStreamEdgeDeviceInfo(IvsChannelItem channelItem);

    /**
     * 获取rtsp流视频播放
     * @param channelItem
     * @return
     */
    @RequestMapping(params = "getRTSPStream")
    @ResponseBody
    public ZKResultMsg getRTSPStream(IvsChannelItem channelItem);

    /**
     * 显示rtsp流弹窗
     * @return
     */
    @RequestMapping(params = "toShowRTSPStreamView")
    public ModelAndView toShowRTSPStreamView(@RequestParam("id")String id);

    /**
     * 获取rtsp流视频播放（绘制周界）
     * @param channelItem
     * @return
     */
    @RequestMapping(params = "getDrawLineRTSPStream")
    @ResponseBody
    public ZKResultMsg getDrawLineRTSPStream(IvsChannelItem channelItem);

    /**
     * 客户端录像回放
     * @param item
     * @return
     */
    @RequestMapping(params = "getRtspPlayBack")
    @ResponseBody
    public ZKResultMsg getRtspPlayBack(IvsApiRtspPlayBackItem item);

    /**
     * 视频流服务客户端装饰插件
     * @return
     */
    @RequestMapping(params = "getIClientCameraSetting")
    public ModelAndView getIClientCameraSetting(@RequestParam("code") String code, @RequestParam("domainCode") String domainCode);

    /**
     * Both id and type are required, so a request lacking either fails parameter binding and the
     * handler never runs.
     */
    @RequestMapping(params = "getCameraSettingParams")
    @ResponseBody
    public ZKResultMsg getCameraSettingParams(@RequestParam("id")String id, @RequestParam("type")String type);

    @RequestMapping(params = "setCameraSettingParams")
    @ResponseBody
    public ZKResultMsg setCameraSettingParams(@RequestBody IvsCameraSettingItem item);

    /**
     *  根据设备管理信息获取设备列表
     * @return
     */
    @RequestMapping(params = "storageManageDeviceList")
    @ResponseBody
    public DxGrid storageManageDeviceList(String ids);

    /**
     *  加载主设备存储策略
     * @param id
     * @return
     */
    @RequestMapping(params="storageStrategy")
    @ResponseBody
    public ModelAndView storageStrategy(String id);

    /**
     *  保存主设备存储策略
     * @param storageStrategyItem
     * @return
     */
    @RequestMapping(params="saveStorageStrategy")
    @ResponseBody
    ZKResultMsg saveStorageStrategy(IvsStorageStrategyItem storageStrategyItem);

    /**
     *  加载服务端录像计划
     * @param id
     * @return
     */
    @RequestMapping(params="serverRecordingPlan")
    @ResponseBody
    public ModelAndView serverRecordingPlan(String id);

    /**
     *  保存服务端录像计划
     * @param recordingPlanItem
     * @return
     */
    @RequestMapping(params="saveServerRecordingPlan")
    @ResponseBody
    ZKResultMsg saveServerRecordingPlan(IvsServerRecordingPlanItem recordingPlanItem);

    /**
     * 修改离线密码
     * @param item
     * @return
     */
    @RequestMapping(params = "updateOfflinePassword")
    @ResponseBody
    public ZKResultMsg updateOfflinePassword(IvsMainDevItem item);

    @RequestMapping(params = "createSnap")
    public ModelAndView createSnap(@RequestParam(value = "id", required = false) String id);

    /**
     * 是否存在主设备
     * @return
     */
    @RequestMapping(params = "existParentDevice")
    @ResponseBody
    public ZKResultMsg existParentDevice();

    /**
     *  获取主设备选项列表
     * @return
     */
    @RequestMapping(params = "getParentSelectItem")
    @ResponseBody
    public ZKResultMsg getParentSelectItem();

    /**
     * 获取主设备信息
     * @return
     */
    @RequestMapping(params = "getParentDeviceInfo")
    @ResponseBody
    public ZKResultMsg getParentDeviceInfo(@RequestParam("id") String id);

    /*********** 通道  ************/
    @RequestMapping(params = "showDeviceView")
    public ModelAndView showDeviceView( @RequestParam("id") String id, @RequestParam("devIds") String devIds);

    /**
     * Filters and paging fields are bound from request parameters into IvsChannelDeviceItem;
     * fields not sent keep the object's defaults.
     */
    @RequestMapping(params = "deviceList")
    @ResponseBody
    public DxGrid deviceList(IvsChannelDeviceItem channelDeviceItem);

    /**
     * addChannelDevice and editChannelDevice bind the same IvsChannelDeviceItem, so only the
     * action parameter decides whether a record is created or changed.
     */
    @RequestMapping(params = "addChannelDevice")
    @ResponseBody
    public ZKResultMsg addChannelDevice(IvsChannelDeviceItem channelDeviceItem);

    /**
     * Takes the same bound fields as addChannelDevice; an edit request differs only in naming
     * editChannelDevice as its action.
     */
    @RequestMapping(params = "editChannelDevice")
    @ResponseBody
    public ZKResultMsg editChannelDevice(IvsChannelDeviceItem channelDeviceItem);

    /**
     * ids is required; an empty or missing value stops the request at binding rather than deleting
     * nothing.
     */
    @RequestMapping(params = "delChannels")
    @ResponseBody
    public ZKResultMsg delChannels(@RequestParam("ids") String ids);

    /**
     * Works like createSnap for channels: id may be omitted and then arrives as null.
     */
    @RequestMapping(params = "createChannelSnap")
    public ModelAndView createChannelSnap(@RequestParam(value = "id", required = false) String id);

    /**
     * Reuses the channel-device form object, so the download target is described by the same
     * fields used for listing and editing.
     */
    @RequestMapping(params = "videoDownload")
    @ResponseBody
    public ZKResultMsg videoDownload(IvsChannelDeviceItem channelDeviceItem);

    /**
     * 获取截图列表信息
     * @return
     */
    @RequestMapping(params = "getSnapshotList")
    @ResponseBody
    public DxGrid getSnapshotList(String id);

    /**
     * 获取录像列表信息
     * @return
     */
    @RequestMapping(params = "getVideoList")
    @ResponseBody
    public DxGrid getVideoList(String id);

    /**
     * 获取树状的ivs设备
     * @return
     */
    @RequestMapping(params = "getIvsDeviceTree")
    @ResponseBody
    public TreeItem getIvsDeviceTree();


    /**
     *  查询设备下的通道列表
     * @return
     */
    @RequestMapping(params = "getChannelList")
    @ResponseBody
    public DxGrid getChannelList(IvsChannelItem channelItem);

    @RequestMapping(params = "videoStorage")
    @ResponseBody
    public ZKResultMsg videoStorage(String id,String targetDirectory);
}
