package com.quanetia.zkbiosecurity.park.service;

import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceOpRecordItem;
import com.quanetia.zkbiosecurity.park.vo.ParkPavilioItem;
import com.quanetia.zkbiosecurity.park.vo.ParkTerminalManageItem;

import java.util.Collection;
import java.util.List;

/**
 * Holds channel records, their lookups, and the client language and mode caches.
 */
public interface ParkPavilioService extends BaseService{
	
	/**
	 * @see 保存通道
	 * @param form
	 * @param id
	 */
	public List<ParkDeviceOpRecordItem> saveItem(ParkPavilioItem form, String id);

	/**
	 * This saveItem overload also takes mac. Both overloads return the device operation records
	 * produced by the save.
	 */
	public List<ParkDeviceOpRecordItem> saveItem(ParkPavilioItem form, String id, String mac);
	
	public List<ParkPavilioItem> getByCondition(ParkPavilioItem mproPavilioItem);
	
	/**
	 * findById also returns a single item for an id.
	 */
	public ParkPavilioItem getItemById(String id);

	/**
	 * Returns void, so a failure can only surface as an exception.
	 */
	public void reset(String id);

	public List<SelectItem> getAllPavilio();

	/**
	 * A true result means the name is not yet used by another channel.
	 */
	public boolean isNotExist(String name);

	/**
	 * @param ip
	 * @return boolean
	 * @description 通道IP地址是否唯一
	 */
	public boolean isNotExistIP(String ip);
	
	/**
	 * @param code
	 * @return boolean
	 * @description 通道编号是否唯一
	 */
	public boolean isNotExistCode(String code);

	/**
	 * @description 通过通道ID获取通道信息实体类
	 * @param channelId 通道ID
	 * @return ParkPavilioItem
	 */
	public ParkPavilioItem getPavilioByChannelId(String channelId);
	/**
	 * @return ParkPavilioItem
	 */
	public ParkPavilioItem getPavilioByIpAddress(String ipAddress);
	/**
	 * @description 获取可选通道
	 * @param pavilioId 
	 * @param areaId 停车场主键
	 * @param authId 授权ID
	 * @return List<SelectItem>
	 */
	public List<SelectItem> getAvoptionByEditAndOther(String pavilioId, String areaId, String authId);
	/**
	 * Takes the same parameters as getAvoptionByEditAndOther, for the AccModel case.
	 */
	public List<SelectItem> getAvoptionByEditAndOtherAccModel(String pavilioId, String areaId, String authId);
	/**
	 * @description 获取终端参数
	 * @param deviceId 设备id
	 * @return ParkTerminalManageItem
     */
	public ParkTerminalManageItem getTerminalParameter(String deviceId);

	/**
	 * Takes no arguments and returns void. Modes are written to the cache, not returned.
	 */
	public void setPavilioModeToCache();

	/**
	 * Looks up by the same code that isNotExistCode checks for uniqueness.
	 */
	public ParkPavilioItem getPavilioByCode(String code);

	/**
	 * getPavilioTreeList returns the tree restricted by an authorisation filter. This method
	 * returns it without one.
	 */
	public List<TreeItem> getPavilioTree();
	
	/**
	 * 
	 * @Description 更新通道状态
	 */
	public void updatePavilioState(String recordoutId, String recordoutName);
	
	/**
	 * 
	 * @Description 根据停车场区域获取通道
	 */
	public List<SelectItem> getAllPavilioByArea(String areaId);
	
	/**
	 * Accepts any Collection of ids, so a Set can be passed to avoid duplicate ids.
	 */
	public List<ParkPavilioItem> getParkPavilioItemsByIds(Collection<String> ids);
	/**
	 * @description 同步通道基础数据到云端
	 */
	public void synPavilioToCloud();
	
	
	/**
	 * @description 是否存在CS客户端
	 * @return boolean
	 */
	public boolean isExistCSClient();

	/**
	 * @param clientAuthId
	 * @param language
	 * @see 缓存客户端语言
	 */
	public void setCSLanguage(String clientAuthId, String language);

	/**
	 * @param clientAuthId
	 * @return String
	 * @description 获取客户端语言
	 */
	public String getCSLanguage(String clientAuthId);
	
	/**
	 * @param id the ParkPavilioItem id
	 * @return one ParkPavilioItem // NULL(if not found)
	 */
	public ParkPavilioItem findById(String id);

	/**
	 * @return all of ParkPavilioItem
	 */
	public List<ParkPavilioItem> findAll();
	
	/**
     * Returns the number of entities available.
     *
     * @return The number of entities.
     */
    public long getCount();
    /**
     * 更新客户端的通道模式
     */
    public void updatePavilionMode2Client();
	
	/**
	 * 
	 * @Description 处理数据迁移
	 */
	public void handlerTransfer(List<ParkPavilioItem> parkPavilioList);
	
	/**
	 * @Description 根据授权过滤ID获取通道列表
	 * @param filter 授权过滤ID
	 */
	public List<SelectItem> getAllPavilioList(String filter);
	
	/**
	 * @Description 根据授权过滤ID获取通道树
	 * @param filter 授权过滤ID
	 */
	public List<TreeItem> getPavilioTreeList(String filter);
}
