package com.quanetia.zkbiosecurity.ivs.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.vo.IvsChannelDeviceItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsChannelItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsDeviceItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsEdgeDeviceItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsExtDeviceItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsMainDevItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsServerRecordingPlanItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsStorageStrategyItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsVcmInfoItem;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsApiDevItem;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsApiDeviceItem;

import java.util.Collection;
import java.util.List;

/**
 * Title: IvsDeviceService
 * Description: device
 */
public interface IvsDeviceService extends BaseService {

	/**
	 * Function: saveItem
	 * Description: add or update device info
	 * @param deviceItem DeviceItem
	 * @return DeviceItem
	 */
	public IvsDeviceItem saveItem(IvsDeviceItem deviceItem);

	/**
	 * Function: getByCondition
	 * Description: For the bound query of list
	 * @param deviceItem DeviceItem
	 * @return List<DeviceItem>
	 */
	public List<IvsDeviceItem> getByCondition(IvsDeviceItem deviceItem);
	
	/**
	 * Function: getItemById
	 * Description: For the bound query of devId
	 * @param id String
	 * @return DeviceItem
	 */
	public IvsDeviceItem getItemById(String id);

	/**
	 * Function: getItemByTypeAndIp
	 * @param type
	 * @param ip
	 * @return DeviceItem
	 */
	public IvsDeviceItem getItemByTypeAndIp(String type, String ip);
	
	/**
	 * Function: deleteByCode
	 * Description: delete by code and the exclude type
	 * @param excludeType
	 * @param code
	 * @return msg
	 */
	ZKResultMsg deleteByCode(String excludeType, String code);

	/**
	 * Device ids arrive as one String, while getChannelIdsByDeviceIds takes a Collection. The
	 * outcome is returned as a ZKResultMsg.
	 */
	public ZKResultMsg deleteDevByIds(String id);
	
	/**
	 * Intercom counterpart of deleteDevByIds, with the same single-String id argument.
	 */
	ZKResultMsg deleteIntercomDevByIds(String id);
	
	/**
	 * Maps a collection of device ids to the ids of their channels, returned as a List.
	 */
	List<String> getChannelIdsByDeviceIds(Collection<String> devIds);
	
	/**
	 * Takes the whole channel item rather than an id, as does getRTSPStreamByClientType.
	 */
	ZKResultMsg getRTSPStream(IvsChannelItem channelItem);
	
	/**
	 * Get rtsp stream url
	 * @param channelItem
	 * @return
	 */
	public ZKResultMsg getRTSPStreamByClientType(IvsChannelItem channelItem);
	/**
	 * Function: updateStatus
	 * Description: Change the status of a device
	 * @param devId
	 * @param status
	 */
	public void updateStatus(String devId, String status);
	
	/**
	 * Update the status of a device
	 * @param deviceItem
	 * @param treeDevStatus
	 */
	public void updateDevStatus(IvsDeviceItem deviceItem, String treeDevStatus);
	
	/**
	 * Function: findIdsByParentId
	 * Description: Queries the device ids belonging to a parent device
	 * @param parentId
	 * @return list of device ids
	 */
	public List<String> findIdsByParentId(String parentId);
	
	/**
	 * Function: rebootDev
	 * Description: reboot device
	 * @param deviceItem
	 * @return msg
	 */
	ZKResultMsg rebootDev(IvsDeviceItem deviceItem);
	
	/**
	 * Function: rebootDevByIds
	 * Description: reboot device by ids
	 * @param ids
	 * @param excludeType
	 * @return result
	 */
	public boolean rebootDevByIds(String ids, String excludeType);

	/**
	 * Function: saveDevListItem
	 * Description: gets the online parentdevice list and saves the data to the database and updates the cache
	 * @param edgeCacheItem
	 * @param saveDb
	 */
	void saveDevListItem(IvsEdgeDeviceItem edgeCacheItem, Boolean saveDb);
	
	/**
	 * Function: addCameras
	 * Description: Add the camera to the parentdevice.
	 * @param device the camera
	 * @param vcmItem the parentdevice login info
	 * @return IvsDeviceItem
	 */
	@Deprecated
	public IvsDeviceItem addCameras (IvsDeviceItem device, IvsVcmInfoItem vcmItem);
	/**
	 * Batch form of the deprecated addCameras. Every device in the list is added with the same
	 * vcmItem login info.
	 */
	List<IvsDeviceItem> addAllCameras (List<IvsDeviceItem> devices, IvsVcmInfoItem vcmItem);
	
	/**
	 * Description: 关联区域
	 * @param config
	 * @return msg
	 */
	ZKResultMsg updateDevArea(IvsApiDevItem config);

	/**
	 * Returns the matching ids as a single String rather than a collection.
	 */
	public String getIdsByAreaId(String areaId);
	
	/**
	 * Both the filter input and the result are plain Strings.
	 */
	public String getDevIdsFilter(String params);
	
	public String getAreaIdsByAuthFilter(String params);

	/**
	 * Singular form: one area id as a String, where getAreaIdsByAuthFilter returns several.
	 */
	public String getAreaIdByFilter(String params);

    /**
     * Devices and their channels are saved in one call under the given edge device.
     */
    public void saveDevicesAndChannels(List<IvsDeviceItem> deviceItems, IvsEdgeDeviceItem edgeDeviceItem);
	
	/**
	 * The device id is passed separately from devItem.
	 */
	public IvsVcmInfoItem buildSdcVcmInfo(IvsDeviceItem devItem, String devId);
	
	public List<IvsDeviceItem> getByParentId(String parentId);
	
	public List<TreeItem> getAreaTreeBySessionId(String containAreaId);
	
	/**
	 * Function: getItemByDomianCodeAndCode
	 * Description: get item from DB by domainCode and code
	 * @param domainCode
	 * @param code
	 * @return devItem
	 */
	public IvsDeviceItem getItemByDomianCodeAndCode(String domainCode, String code);

	/**
	 * Function: getItemByParentDeviceIdAndCode
	 * Description: get item from DB by parentDeviceId and code,null for not found
	 * @param parentId
	 * @param code
	 * @return devItem
	 */
	public IvsDeviceItem getItemByParentDeviceIdAndCode(String parentId, String code);
	
	/**
	 * Takes a second String, newV, besides the item to save.
	 */
	public ZKResultMsg saveClientItem(IvsDeviceItem ivsDeviceItem, String newV);	

	/**
	 * Function: saveDeviceArea
	 * Description: save the area when add parent device
	 * @param domainCode
	 * @param areaId
	 * @return
	 */
	ZKResultMsg saveDeviceArea(String domainCode, String areaId);
	
	/**
	 * Edits one API device item. addAllApiDevice below adds a list under a single parentDeviceId.
	 */
	ZKResultMsg editApiDevItem(IvsApiDeviceItem devItem);
	ZKResultMsg addAllApiDevice(List<IvsApiDeviceItem> apiDevItems, String parentDeviceId);



	/**
	 * @param parentDeviceId
	 * @param page
	 * @param limit
	 * @return
	 */
	public Pager getPagerByParentDeviceId(String parentDeviceId, int page, int limit);
	/**
	 * Recording plans and storage strategies are read by parentDeviceId, but saved from the item
	 * alone.
	 */
	public ZKResultMsg saveServerRecordingPlan(IvsServerRecordingPlanItem plan);
	IvsServerRecordingPlanItem getServerRecordingPlan(String parentDeviceId);
	IvsStorageStrategyItem getStorageStrategy(String parentDeviceId);
	ZKResultMsg saveStorageStrategy(IvsStorageStrategyItem storageStrategyItem);
	/**
	 * vidDeviceId scopes the page and filterItem narrows it further.
	 */
	Pager getExtItemsByPage(String vidDeviceId, IvsExtDeviceItem filterItem, int pageIndex, int pageSize);

	/**
	 * Reports its result as a String, not a ZKResultMsg.
	 */
	public String updateOfflinePassword(IvsMainDevItem item);

	/**
	 * Create a snap shot of a channel
	 * @param channelId channel Id
	 * @return the fullPath to snapShot image.
	 */
	String createSnapshot(String channelId);
	/**
	 * Create a snap shot of a channel
	 * @param channelId channel Id
	 * @return the base64 of to snapShot image.
	 */
	String createSnapshotBase64(String channelId);

	/**
	 * Returns nothing, so callers get no count or status back.
	 */
	void deleteByParentId(String parentId);

	/**get a device count
	 * @return a count of total device
	 */
	public Long getDeviceCount();
	
	
	/**
	 * The area filter is a String and sorting comes from sortItem. Paging is by index and size.
	 */
	Pager loadPagerByAuthFilter(String areaFilter,IvsDeviceItem sortItem, int pageIndex, int pageSize); 
	
	List<IvsDeviceItem> getAllDevices();

	ZKResultMsg saveIntercomDevice(IvsDeviceItem item);
	
	/**
	 * Deletes by a list of serial numbers. findItemBySn looks up a single one.
	 */
	void delBySn(List<String> sns);
	
	
	IvsDeviceItem findItemBySn(String sn);
	
	/**
	 *	根据主设备id获取通道设备分页数据
	 * @param parentDeviceId 主设备id
	 * @param keyStr 查询关键词（通道名称或者通道关联的主设备名称）
	 * @param pageIndex 页码
	 * @param pageSize 分页大小
	 * @return
	 */
	ZKResultMsg getDeviceItemPagerByParentDeviceId(String parentDeviceId, String keyStr, int pageIndex, int pageSize);
	/**
	 *	添加通道设备
	 * @param deviceItem 通道实体
	 * @return ZKResultMsg
	 */
	ZKResultMsg addChannelDevice(IvsChannelDeviceItem deviceItem);
	
	/**
	 *	编辑通道设备
	 * @param deviceItem 通道实体
	 * @return ZKResultMsg
	 */
	ZKResultMsg editChannelDevice(IvsChannelDeviceItem deviceItem);
	
	/**
	 *	删除通道设备
	 * @param channelId 通道id
	 * @return ZKResultMsg
	 */
	ZKResultMsg delChannelDevice(String channelId);

	/**
	 * Keyed by device id, whereas createSnapshot and createSnapshotBase64 take a channel id.
	 */
	String createChannelSnap(String devId);
	
	/**
	 *	视频下载VID
	 * @param deviceItem 通道实体
	 * @return filePath ZKResultMsg
	 */
	ZKResultMsg videoDownload(IvsChannelDeviceItem deviceItem);

	/**
	 * Builds a channel device item from a channel item.
	 */
	IvsChannelDeviceItem buildDeviceRtsp(IvsChannelItem channelItem);

	/**
	 *	修改附属设备的名称
	 * @param ivsDeviceItem
	 * @return ZKResultMsg
	 */
    ZKResultMsg saveVidExtDeviceName(IvsDeviceItem ivsDeviceItem);
    /**
	 * 
	 * 通道设备抓拍列表
	 * @param domainCode
	 * @return
	 */
	Pager getSnapshotList(String domainCode);

	/**
	 * 
	 * 通道设备本地录像列表
	 * @param domainCode
	 * @return
	 */
	Pager getVideoList(String domainCode);

	/**
	 * 通道设备开始本地录像
	 * @param domainCode
	 * @param index
	 * @param flag
	 * @return
	 */
	ZKResultMsg videoStorage(String domainCode, String index, String flag);


}
