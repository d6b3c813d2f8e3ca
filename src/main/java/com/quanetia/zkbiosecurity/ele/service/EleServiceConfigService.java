package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ele.integration.vo.EleCacheServiceConfigItem;
import com.quanetia.zkbiosecurity.ele.vo.EleServiceConfigItem;

import java.util.List;

/**
 * Unlike the other services, saveItem here returns a ZKResultMsg rather than the saved item.
 * getIntegrationFloorNoEx returns a primitive short.
 */
public interface EleServiceConfigService extends BaseService {
	/**
	 * 根据ID获取服务配置信息
	 *
	 * @param id
	 * @return
	 */
	public EleServiceConfigItem getItemById(String id);

	/**
	 * 保存服务模式
	 * 
	 * @param eleServiceConfigItem
	 * @return
	 */
	public ZKResultMsg saveItem(EleServiceConfigItem eleServiceConfigItem);

	public Pager loadPagerByAuthFilter(String userId,
			EleServiceConfigItem eleServiceConfigItem, int offset, int limit);

	/**
	 * 根据服务ID获取楼层号
	 * 
	 * @param serviceId
	 * @return short
	 */
	public short getIntegrationFloorNoEx(String serviceId);

	/**
	 * 获取楼层描述
	 *
	 * @param floorNo
	 * @param id
	 * @param matchType
	 * @return
	 */
	public String getServiceFloorName(int floorNo, String id, int matchType);

	public List<EleServiceConfigItem> getByCondition(EleServiceConfigItem eleServiceConfigItem);

	/**
	 * 根据名称判断是否重复
	 *
	 * @param excludeId
	 * @return
	 */
	public boolean isExistName(String excludeId);

	public List<EleServiceConfigItem> getItemsByIds(List<String> siManufacturerList);

	/**
	 * 获取电梯厂商列表
	 *
	 * @return
	 */
	public List<SelectItem> getManufacturerList();

	/**
	 * 检查ip是否存在
	 *
	 * @param ip
	 * @return boolean
	 */
	boolean isExistServerIp(String ip);

	/**
	 * 获取服务列表
	 *
	 * @return List
	 */
	List<SelectItem> getServiceConfigSelectItemList();

	/**
	 * 根据searchKey条件查询服务列表
	 *
	 * @param searchKey 可以空
	 * @return List
	 */
	List<EleServiceConfigItem> getServiceConfigItemsByCondition(EleServiceConfigItem searchKey);

	/**
	 * 根据服务ID获取服务模式
	 *
	 * @param id
	 * @return
	 */
	EleServiceConfigItem getServiceConfigItemById(String id);

	/**
	 * 根据服务ID获取服务模式缓存服务
	 *
	 * @param id
	 * @return
	 */
	EleCacheServiceConfigItem getCacheServiceConfigItem(String id);

	/**
	 * 获取缓存中的服务模式列表
	 *
	 * @return
	 */
	List<EleCacheServiceConfigItem> getCacheServiceConfigList();

	/**
	 * Looks up by ip and port together. The result is a boxed Short, so unboxing a null result
	 * into short throws NullPointerException.
	 */
	Short getStatusByServiceIp(String ip, Integer port);

	/**
	 * 根据电梯组 ID， 生成该电梯组下的楼层数节点
	 *
	 * @param serviceId
	 * @return
	 */
	public List<TreeItem> createServiceFloorTree(String serviceId);

	/**
	 * 根据厂商ID获取可用通行方式列表
	 *
	 * @return List
	 */
	List<SelectItem> getCallTypeByManufacturer(String id);

	/**
	 * Returns a boxed Boolean. Testing it directly in an if statement throws NullPointerException
	 * when the value is null.
	 */
	Boolean isExistEleDCS();

	public List<SelectItem> getLicenseManufacturerList();

	List<SelectItem> getInternalManufacturerList();

	/**
	 * Returns a primitive int count.
	 */
	int getServiceConfigCount();

	/**
	 * 生成电梯组树节点
	 *
	 * @param objId
	 * @return
	 */
	public List<TreeItem> createServiceTree(String objId);

	List<SelectItem> getSourceSideList(String id);

	/**
	 * enable and disable both report their outcome through a ZKResultMsg rather than a boolean.
	 */
	ZKResultMsg enable(String id);

	ZKResultMsg disable(String id);
	
}
