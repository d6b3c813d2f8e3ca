package com.quanetia.zkbiosecurity.isp.integration.service.map;

import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationGetVidChannelItem;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationMapGetVidDeviceItem;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationServer4VidItem;

import java.util.List;
import java.util.Map;

/*
 * @Description map模块的部分vid业务服务
 */
public interface IspIntegrationMapGetVidService {
    /**
     * 获取VcmAlgorithm列表
     * @param controllerId
     * @return
     */
    List<TreeItem> getVcmAlgorithmList(String controllerId);

    /**
     * 向vid服务申请指定的截图
     * @param photoId 指定截图
     * @return 图片
     */
    byte[] downloadPhoto(String photoId);

    /**
     * 根据id列表查询视频通道
     */
    public String getVidChannelDeviceItemInId(List<String> vidIdList);

    /**
     * 根据id查询VcmAlgorithm
     */
    ZKResultMsg  getVidVcmAlgorithmItem(String id);

    /**
     * 从vid服务中异步获取图片
     * @param serviceId
     * @param channelId
     * @param taskId
     * @param fileName
     * @return
     */
    String downloadPhotoAsyn(String serviceId, String channelId, String taskId, String fileName);

    /**
     * 异步下载多张图片
     * @param photoIdList
     * @return
     */
    public String downloadPhotoAsyncBatch(String photoIdList);

    /**
     * 获取可用的视频设备
     * @return
     */
    List<IspIntegrationMapGetVidDeviceItem> getEnabledVidDevice();

    /**
     * 根据权限获取视频通道
     * @param authFilter 权限过滤条件
     * @param item 筛选条件
     * @return
     */
    List<IspIntegrationGetVidChannelItem> loadVidOptionItemByAuthFilter(String authFilter, IspIntegrationGetVidChannelItem item);

    /**
     * 根据编号获取地图中巡更点关联的巡更计划
     */
	Integer countPatrolPlanByMapId(String mapId);

	/**
	 * 根据权限获取所有视频通道（分页）
	 * @param authFilter 权限过滤条件
     * @param vidList 集成服务列表
     * @param page
     * @param pageSize
     * @return
	 */
	ZKResultMsg loadAllVidOptionItemByAuthFilter(String authFilter, List<IspIntegrationServer4VidItem> vidList, Integer page,
			Integer pageSize);


    /**
     * 根据权限获取当前用户有效的设备
     * @param loginUserId 用户id
     * @param deviceType 设备类型
     * @return
     */
    ZKResultMsg getDeviceByAuth(String loginUserId, String deviceType);

    /**
     * 从vid服务批量下载图片
     * @param photoIdList
     * @return
     */
    String downloadPhotoBatch(String photoIdList);

    /**
     * 获取地图关联的设备数量
     * @return
     */
    ZKResultMsg getAllDataNum();

    /**
     * 获取地图一个设备
     * @param vidChannelId 子设备id
     * @return
     */
    Map getMapPosVidChannelDeviceInfo(String vidChannelId);
}
