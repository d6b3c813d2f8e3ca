package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccCombOpenCombItem;
import com.quanetia.zkbiosecurity.acc.vo.AccCombOpenDoorItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.List;

/**
 * Combination-open door rules. saveItem receives the door, group and person ID arrays together
 * with the item, so the rule and its members are stored in one call.
 */
public interface AccCombOpenDoorService extends BaseService{
	  /**
     * 添加基本信息表
     * @param item
     * @return
     */
    public AccCombOpenDoorItem saveItem(AccCombOpenDoorItem item, String[] doorId, String[] groupId, String[] personId);



    /**
     * 查询AccCombOpenDoorItem参数
     * @param item
     * @return
     */
     List<AccCombOpenDoorItem> getByCondition(AccCombOpenDoorItem item);
     
     
     /**
     * 根据主键查询一条记录
     * @param id
     * @return
     */
     AccCombOpenDoorItem getItemById(String id);

     
     /**
      * 根据组合开门Id获取门组列表
      * @param combOpenDoorId
      * @return
      */
 	List<AccCombOpenCombItem> getAccCombOpenCombList(String combOpenDoorId);

 	
 	/**
 	 * 根据名称查询一条记录
 	 * @param name
 	 * @return
 	 */
 	 AccCombOpenDoorItem getItemByName(String name);


 	/**
 	 * 判断门是否支持后台验证
 	 * @param doorId
 	 * @return
 	 */
 	public boolean validBackgroundVerify(String doorId);


	/**
	 * 获取门组规则
	 * @param combOpenId 组合开门Id
	 * @return
	 */
	String getCombOpenComb(String combOpenId);
    /**
     * 不同版本之间的数据迁移
     * @param items
     */
    
    public void handlerTransfer(List<AccCombOpenDoorItem> items);


	/**
	 * Returns a boxed Integer, so check for null before unboxing it.
	 */
	Integer getCombOpenPersonByGroup(String groupId);


	/**
	 * Looks up combination-open rules for several door IDs at once.
	 */
	List<AccCombOpenDoorItem> getItemsByDoorIds(List<String> doorIds);


}
