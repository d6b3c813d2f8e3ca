package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccAuxOutItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;
import java.util.Map;

/**
 * 辅助输出
 */
public interface AccAuxOutService extends BaseService {
	/**
	 * 添加基本信息表
	 * 
	 * @param item
	 * @return
	 */
	public AccAuxOutItem saveItem(AccAuxOutItem item);

	/**
	 * 查询辅助输出参数
	 * 
	 * @param item
	 * @return
	 */
	List<AccAuxOutItem> getByCondition(AccAuxOutItem item);

	/**
	 * 查询辅助输出信息
	 * 
	 * @param id
	 * @return
	 */
	AccAuxOutItem getItemById(String id);

	/**
	 * 查询选中设备的辅助输出点列表
	 * @param devIds
	 * @return
	 */
	public Map<String, String> getAuxOutIds(List<String> devIds);

	/**
	 * 根据名称判断辅助输出是否存在
	 * 
	 * @param item
	 * @return boolean
	 */
	boolean isExist(AccAuxOutItem item);

	/**
	 * 设备是否支持辅助输出点设置，包括enable、disable、定时和pulse
	 * 
	 * @param deviceId
	 * @return true : 支持，false：不支持
	 */
	public boolean isSupportOutRelaySet(String deviceId);

	/**
	 * 获取辅助输出状态
	 * 
	 * @param devId
	 * @return
	 */
	ZKResultMsg getAuxOutStatus(String devId);

	/**
	 * 根据查询条件
	 * 
	 * @param authFilter
	 * @param auxOutItem
	 * @param pageNo
	 * @param pageSize
	 * @return Pager
	 */
	Pager loadPagerByAuthFilter(String authFilter, AccAuxOutItem auxOutItem, int pageNo, int pageSize);

	/**
	 * 根据设备ID，获取辅助输出
	 * 
	 * @param devIds
	 * @return List<AccAuxOutItem>
	 */
	List<AccAuxOutItem> getItemsByDevIds(List<String> devIds);

	/**
	 * 根据多个辅助输出，获取辅助输出点的辅助输出接线情况
	 * 
	 * @param ids
	 * @return
	 */
	public List<AccAuxOutItem> getItemsByIds(List<String> ids);

	/**
	 * 不同版本之间的数据迁移
	 * 
	 * @param items
	 */
	public void handlerTransfer(List<AccAuxOutItem> items);

	/**
	 * 判断某个时间段是否被辅助输出点使用
	 * 
	 * @param timeSegId
	 *            时间段的ID
	 * @return true表示被使用, false表示没有被使用
	 */
	public boolean checkTimeSegUsed(String timeSegId);

	/**
	 * 保存设备返回的辅助输出参数到系统
	 * 
	 * @param auxOutList
	 *            辅助输出列表
	 */
	public void saveAuxOutList(AccDeviceItem deviceItem, List<AccAuxOutItem> auxOutList);

	/**
	 * 保存不带readerid的辅助输出点
	 * 
	 * @param auxOutItem
	 * @return AccAuxOutItem
	 */
	public AccAuxOutItem saveSimpleItem(AccAuxOutItem auxOutItem);

	/**
	 * 根据AUX NO和设备ID获取辅助输出点
	 * 
	 * @param auxNo
	 *            aux no
	 * @param devId
	 *            设备ID
	 * @return
	 */
	public AccAuxOutItem getItemByAuxNoAndDevId(short auxNo, String devId);

	/**
	 * 根据设备ID获取辅助输出的NO
	 * 
	 * @param devId
	 *            设备ID
	 * @return
	 */
	public List<Short> getAuxOutNoByDevId(String devId);

	/**
	 * 根据时间段的ID，判断某个时间段被辅助输出点使用的次数
	 * 
	 * @param timeSegId
	 *            时间段的id
	 * @return 被使用的次数
	 */
	public abstract int countByTimeSegId(String timeSegId);
	
	/**
	 * 获取辅助输出的类名
	 * @return
	 */
	public String getAuxOutSimpleName();

    ZKResultMsg isMqttByAuxOutId(String auxOutId);

    ZKResultMsg isMqttDevByAuxOutId(String ids);
}
