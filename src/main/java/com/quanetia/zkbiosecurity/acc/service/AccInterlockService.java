package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccInterlockItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.List;
import java.util.Map;

/**
 * Interlock service. getLockCountByDevice returns the count as a String, not a number, so callers
 * parse it themselves.
 */
public interface AccInterlockService extends BaseService {
	
	/**
	 * 保存
	 * @param item
	 * @return AccInterlockItem
	 */
	AccInterlockItem saveItem(AccInterlockItem item);

	/**
	 * 根据条件查找
	 * @param item
	 * @return List<AccInterlockItem>
	 */
	List<AccInterlockItem> getByCondition(AccInterlockItem item);
	
	/**
	 * 根据ID查找
	 * @param id
	 * @return AccInterlockItem
	 */
	AccInterlockItem getItemById(String id);
	
	/**
	 * 是否存在
	 * @param name
	 */
	boolean nameExists(String name);

	/**
	 * 根据设备获取门锁数量
	 * @param devId
	 * @return
	 */
	String getLockCountByDevice(String devId);
	
	/**
	 * 返回已经绑定了联锁的设备ID
	 * @return
	 */
	String getDevIdWithInterlock();

	/**
	 * 根据联锁id查询出对应的联锁规则
	 * @param id 联锁id
	 * @return
	 */
	Map<Integer, String> getRule(String id);

	/**
	 * 组装联锁规则以便逻辑处理
	 * @param interlockId
	 * @return
	 */
	String convertInterlockRule(String interlockId);
	
	/**
	 * 设备删除，综合服务调用此接口删除关联的数据
	 * @param devId
	 */
	void delInterLockByDevId(String devId);

	/**
	 * 传输进来的调整参数和变更联锁设备
	 * @param items
	 */
	public void handlerTransfer(List<AccInterlockItem> items);

	/**
	 * 获取联锁列表
	 * @param userId 操作用户
	 * @param item 查询参数
	 * @param page 页数
	 * @param pageSize 每页个数
	 * @return 联锁分页数据
	 */
	Pager loadPagerByAuthFilter(String userId, AccInterlockItem item, int page, int pageSize);

	/**
	 * 校验是否满足联锁身份验证
	 * @param id
	 * @return
	 */
	Boolean validDetermineInterlock(String id);

	/**
	 * Lookup keyed by device id, the same key delInterLockByDevId uses for removal.
	 */
	List<AccInterlockItem> getItemsByDevId(String devId);

	/**
	 * 增加补充名称数据
	 * @param item
	 * @return
	 */
	AccInterlockItem completionItem(AccInterlockItem item);

    AccInterlockItem getItemByName(String interLockName);

    AccInterlockItem getMqttInterLockItemById(String id);
}
