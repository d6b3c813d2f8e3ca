package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccAntiPassbackItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;
import java.util.Map;

/**
 * 全局反潜
 */
public interface AccAntiPassbackService extends BaseService {
	/**
	 * 编辑、新建全局反潜
	 * 
	 * @param antiPassbackItem
	 * @return
	 */
	public AccAntiPassbackItem saveItem(AccAntiPassbackItem antiPassbackItem);

	/**
	 * 根据查询条件antiPassbackItem获取反潜信息列表
	 * 
	 * @param antiPassbackItem
	 * @return
	 */
	public List<AccAntiPassbackItem> getByCondition(AccAntiPassbackItem antiPassbackItem);

	/**
	 * 根据主键查询
	 * 
	 * @param id
	 * @return
	 */
	public AccAntiPassbackItem getItemById(String id);

	/**
	 * 通过设备id获取反潜规则
	 * 
	 * @param devId
	 * @return map [rule:0]
	 */
	public Map<String, Object> getApbRule(String devId);
	
	/**
	 * 获取已经设置了反潜规则的设备ID
	 * 
	 * @return String 设备Id
	 */
	public String getDevIdWithApb();

	/**
	 * 判断是否存在全局反潜
	 * 
	 * @param devId
	 *            设备ID
	 * @return
	 */
	public Boolean validGlobalApb(String devId);

	/**
	 * 根据toString()方法生成规则
	 * 
	 * @param toStr
	 * @return
	 */
	public String convertAntiPassbackRule(String toStr);

	/**
	 * 删除设备对应的反潜
	 * 
	 * @param devId
	 */
	public void delAntipassbackByDevId(String devId);

	/**
	 * 判断设备是否在全局反潜中被使用
	 * 
	 * @param devIds
	 * @return Boolean
	 */
	public Boolean validApbByDevIds(List<String> devIds);

	/**
	 * 数据迁移
	 * 
	 * @param items
	 */
	public void handlerTransfer(List<AccAntiPassbackItem> items);

	/**
	 * 获取设备对应得反潜信息
	 * @param devId
	 * @return
	 */
	public List<AccAntiPassbackItem> getItemsByDevId(String devId);
	
	/**
	 * 判断该设备是否设置了反潜
	 * @param devId
	 * @return
	 */
	public Boolean validDetermineApb(String devId);

	/**
	 * 判断当前名称是否存在
	 * 
	 * @param name
	 *            名称
	 * @return true 存在，false 否则
	 */
	public boolean nameExists(String name);

	/**
	 * 给实体类赋默认属性和级联属性(没有查询的那个属性，填默认属性)
	 * 
	 * @param item
	 */
	public AccAntiPassbackItem completionItem(AccAntiPassbackItem item);

    void apbIsExists(AccAntiPassbackItem item, Boolean reverse);

    AccAntiPassbackItem getItemByName(String antiPassBackName);

    /**
     * 校验 反潜回方式 是否 重复: whether the anti-passback mode of the device is set more than once.
     */
    ZKResultMsg validApbCount(String id);
}
