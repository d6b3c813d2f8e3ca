package com.quanetia.zkbiosecurity.ivs.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsApiChannelGroupItem;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsApiParentDeviceItem;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsApiPersPersonItem;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsApiRtspPlayBackItem;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsApiRtspRealPlayItem;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsApiVideoListItem;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsFavoritesReqItem;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsFavoritesReqListItem;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsGetAllRtspItem;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsGuardPointItem;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsOsdConfigItem;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsPTZControlItem;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsPluginConfigReqItem;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsPresetCruiseItem;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsPresetPositionItem;
import com.quanetia.zkbiosecurity.ivs.vo.video.IvsRtspVideoDownloadItem;

import java.util.List;

/**
 * API-facing calls for devices, streams, PTZ, favorites, presets and cruises. This does not extend
 * BaseService. Most calls wrap their result in ZKResultMsg. getClientDeviceRtsp returns a bare
 * JSONObject instead. snaShot and setPushSetting return a boxed Boolean, so callers must allow for
 * null. getAllParentDevs and getDeviceTree are deprecated, and getV2DeviceTree takes the same
 * parameters as getDeviceTree.
 */
public interface IvsApiDealService {

    /**
     * 获取设备列表
     * @deprecated
     * @param item 设备数据实体
     * @param relatedObjId 相关对象id
     * @return 设备列表
     */
    @Deprecated
    List<IvsApiParentDeviceItem> getAllParentDevs(IvsApiParentDeviceItem item, String relatedObjId);

    /**
     * 获取设备树
     *
     * @param item 设备树数据实体v
     * @return 设备树数据
     */
    List<IvsApiChannelGroupItem> getGroupTree(IvsApiChannelGroupItem item);

    /**
     * 同步当前设备的所有关联设备
     */
    ZKResultMsg syncDev(String devId, String domainCode);

    /**
     * 获取人员信息数据
     *
     * @param item 人员查询参数实体
     * @return 符合条件的人员数据
     */
    ZKResultMsg getPersByCondition(IvsApiPersPersonItem item);

    /**
     * 获取监控视频rtsp取流地址
     *
     * @param item 监控视频所属设备及通道编码
     * @return
     */
    ZKResultMsg getDeviceRtsp(IvsApiRtspRealPlayItem item);

    /**
     * 根据查询参数获取视频录像列表
     *
     * @param item 查询参数实体ivsApiVideoListItem
     * @return 视频录像数据
     */
    ZKResultMsg getVideoList(IvsApiVideoListItem item);

    /**
     * 获取录像回放rtsp取流地址
     *
     * @param item 录像回放参数实体ivsApiRtspPlayBackItem
     * @return 回放视频的rtsp取流地址
     */
    ZKResultMsg getRtspPlayBack(IvsApiRtspPlayBackItem item);

    /**
     * ptz 接口
     *
     * @param item
     * @return
     */
    ZKResultMsg ptzControl(IvsPTZControlItem item);

    /**
     * 语音对讲
     *
     * @param item
     * @return
     */
    ZKResultMsg getRtspVoice(IvsApiRtspRealPlayItem item);
    
    /**
     * 获取视频取流路径。供客户端调用
     * @param item rtsp实时的请求实体
     * @return JSONObject
     */
    JSONObject getClientDeviceRtsp(IvsApiRtspRealPlayItem item);

    /**
     * 实时广播
     * @param item
     * @return
     */
    ZKResultMsg getRtspBroadcast(IvsApiRtspRealPlayItem item);

    /**
     * 设置osd信息
     * @param item
     * @return
     */
    ZKResultMsg setOsdConfig(IvsOsdConfigItem item);

    /**
     * Counterpart of setOsdConfig, taking the same item type. Here the item serves as the lookup
     * key rather than as the payload.
     */
    ZKResultMsg getOsdConfig(IvsOsdConfigItem item);
    
    /**
     * @Description: 获取录像下载的信息
     * @param item
     * @return ZKResultMsg
     */
    ZKResultMsg videoDownload(IvsRtspVideoDownloadItem item);

    /**
     * 获取通道树
     * @deprecated
     * @param item IvsApiParentDeviceItem
     * @param domainCode 域代码
     * @return List<IvsApiParentDeviceItem>
     */
    @Deprecated
    List<IvsApiParentDeviceItem> getDeviceTree(IvsApiParentDeviceItem item, String domainCode);

    /**
     * 获取通道树
     * @param item IvsApiParentDeviceItem
     * @param domainCode 域代码
     * @return List<IvsApiParentDeviceItem>
     */
    List<IvsApiParentDeviceItem> getV2DeviceTree(IvsApiParentDeviceItem item, String domainCode);

    /**
     * 创建收藏夹
     * @param item IvsFavoritesReqItem
     * @return ZKResultMsg
     */
    ZKResultMsg creatFavorites(IvsFavoritesReqItem item);

    /**
     * 删除收藏夹
     * @param item IvsFavoritesReqItem
     * @return ZKResultMsg
     */
    ZKResultMsg delFavorites(IvsFavoritesReqItem item);

    /**
     * 获取收藏夹信息
     * @param item
     * @param domainCode
     * @return
     */
    ZKResultMsg getFavorites(IvsFavoritesReqItem item, String domainCode);

    /**
     * 将通道添加到收藏夹中
     * @param item IvsFavoritesReqListItem
     * @return ZKResultMsg
     */
    ZKResultMsg addChannel2Favorites(IvsFavoritesReqListItem item);

    /**
     * 从收藏夹中删除通道
     * @param item IvsFavoritesReqListItem
     * @return ZKResultMsg
     */
    ZKResultMsg delChannel4Favorites(IvsFavoritesReqListItem item);

    /**
     * 创建插件配置信息
     * @param item IvsPluginConfigReqItem
     * @return ZKResultMsg
     */
    ZKResultMsg creatPluginConfig(IvsPluginConfigReqItem item);

    /**
     * 删除插件配置信息
     * @param item IvsPluginConfigReqItem
     * @return ZKResultMsg
     */
    ZKResultMsg delPluginConfig(IvsPluginConfigReqItem item);

    /**
     * 获取插件配置信息
     * @param item IvsPluginConfigReqItem
     * @return ZKResultMsg
     */
    ZKResultMsg getPluginConfigs(IvsPluginConfigReqItem item);

    /**
     * 按照条件分页获取预置位页面
     * 
     * @param item
     * @return
     */
    ZKResultMsg getPresetPositionList(IvsPresetPositionItem item);


    /**
     * 添加云台预置位信息
     * 
     * @param item
     * @return
     */
    ZKResultMsg addPresetPosition(IvsPresetPositionItem item);

    /**
     * 编辑云台预置位信息
     * 
     * @param item
     * @return
     */
    ZKResultMsg editPresetPosition(IvsPresetPositionItem item);

    /**
     * 删除云台预置位信息
     * 
     * @param item
     * @return
     */
    ZKResultMsg delPresetPosition(IvsPresetPositionItem item);

    /**
     * 获取设备上配置的守望点 点名是预置位
     * @param item
     * @return
     */
    ZKResultMsg getGuardPoint(IvsGuardPointItem item);


    /**
     * 设置守望位点
     * @param item
     * @return
     */
    ZKResultMsg setGuardPoint(IvsGuardPointItem item);

    /**
     * All preset cruise calls share IvsPresetCruiseItem. Which fields each call reads is decided
     * by the implementation, not by the type.
     */
    ZKResultMsg getCruiseNo(IvsPresetCruiseItem item);

    /**
     * Same item type as setPresetCruise. The two are separate entry points and are not overloads.
     */
    ZKResultMsg uptPresetCruise(IvsPresetCruiseItem item);

    ZKResultMsg setPresetCruise(IvsPresetCruiseItem item);

    /**
     * Deletion is keyed by the same item type used to create the cruise.
     */
    ZKResultMsg delPresetCruise(IvsPresetCruiseItem item);

    ZKResultMsg getPresetCruiseList(IvsPresetCruiseItem item);

    /**
     * The detail lookup uses the same item type as the list call, so the item must carry enough
     * fields to pick out a single cruise.
     */
    ZKResultMsg getPresetCruiseDetail(IvsPresetCruiseItem item);

    /**
     *  是否上墙接口
     */
    ZKResultMsg isOnWall();
    /**
     *  客户端获取视频取流接口
     */
    ZKResultMsg getRtspDynamicAndStatic(IvsGetAllRtspItem item);
    
    /**
     * @Description:手动截图接口
     * @param devId
     * @param channelId
     * @param domainCode
     * @return
     * Boolean
     */
    Boolean snaShot(String devId, String channelId, String domainCode);

    /**
     * 设置推流地址
     * @param pushUrl
     * @param channelIds
     * @return
     */
    Boolean setPushSetting(String pushUrl, String channelIds);
}
