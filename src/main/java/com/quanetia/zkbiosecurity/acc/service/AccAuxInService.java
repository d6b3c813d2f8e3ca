package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.api.vo.AccApiAuxInItem;
import com.quanetia.zkbiosecurity.acc.vo.AccAuxInItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;

/**
 * 辅助输入
 */
public interface AccAuxInService extends BaseService {

	/**
	 * 添加基本信息表
	 * 
	 * @param item
	 * @return
	 */
	public AccAuxInItem saveItem(AccAuxInItem item);

	/**
	 * 查询辅助输入参数
	 * 
	 * @param item
	 * @return
	 */
	List<AccAuxInItem> getByCondition(AccAuxInItem item);

	/**
	 * 查询辅助输入信息
	 * 
	 * @param id
	 * @return
	 */
	AccAuxInItem getItemById(String id);

	/**
	 * 根据名称判断辅助输入是否存在
	 * 
	 * @param item
	 * @return boolean
	 */
	boolean isExist(AccAuxInItem item);

	/**
	 * 获取辅助输入状态
	 * 
	 * @param devId
	 * @return
	 */
	ZKResultMsg getAuxInStatus(String devId);

	/**
	 * 根据查询条件
	 * 
	 * @param authFilter
	 * @param auxInItem
	 * @param pageNo
	 * @param pageSize
	 * @return Pager
	 */
	Pager loadPagerByAuthFilter(String authFilter, AccAuxInItem auxInItem, int pageNo, int pageSize);

	/**
	 * 根据多个设备ID，获取辅助输入
	 * 
	 * @param devIds
	 * @return
	 */
	List<AccAuxInItem> getItemsByDevIds(List<String> devIds);

	/**
	 * 根据多个辅助输入，获取辅助输入点的辅助输入接线情况
	 * 
	 * @param ids
	 * @return
	 */
	public List<AccAuxInItem> getItemsByIds(List<String> ids);

	/**
	 * 不同版本之间的数据迁移
	 * 
	 * @param items
	 */
	public void handlerTransfer(List<AccAuxInItem> items);

	/**
	 * 判断某个时间段是否被辅助输入点使用
	 * 
	 * @param timeSegId
	 *            时间段的ID
	 * @return true表示被使用, false表示没有被使用
	 */
	public boolean checkTimeSegUsed(String timeSegId);

	/**
	 * 保存设备返回的辅助输入参数到系统
	 * 
	 * @param auxInList
	 *            辅助输入列表
	 */
	public void saveAuxInList(AccDeviceItem deviceItem, List<AccAuxInItem> auxInList);

	/**
	 * 获取不带readerId的辅助输入列表
	 * 
	 * @param accAuxInItem
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	public Pager getSimpleItemsByPage(BaseItem accAuxInItem, int pageNo, int pageSize);

	/**
	 * 根据AUX NO和设备ID获取辅助输入点
	 * 
	 * @param auxNo
	 *            aux no
	 * @param devId
	 *            设备ID
	 * @return
	 */
	public AccAuxInItem getItemByAuxNoAndDevId(short auxNo, String devId);

	/**
	 * 根据设备ID获取辅助输入点No
	 * 
	 * @param devId
	 *            设备ID
	 * @return
	 */
	public List<Short> getAuxInNoByDevId(String devId);

	/**
	 * 保存不带readerId的辅助输入点
	 * 
	 * @param item
	 *            辅助输入点AccAuxInItem
	 * @return AccAuxInItem
	 */
	public AccAuxInItem saveSimpleItem(AccAuxInItem item);

	/**
	 * 根据时间段的ID，判断某个时间段被辅助输入点使用的次数
	 * 
	 * @param timeSegId
	 *            时间段的id
	 * @return 被使用的次数
	 */
	public abstract int countByTimeSegId(String timeSegId);
	
	/**
	 * 获取辅助输入的类名
	 * @return
	 */
	public String getAuxInSimpleName();

    List<AccApiAuxInItem> buildAccApiAuxInItemList(List<AccAuxInItem> items);

    void enableOrDisable(String ids, String opType);

    List<Integer> getAuxInAddressByExtDevId(String extDevId);

    int paresAuxInVal(int connect, int auxInState);
}
