/*
 * Declares the service for people in combined door-opening setups. It covers saving and querying
 * entries, adding or removing people, counting them, paging with an authority filter, and moving
 * data between versions. The per-combination calls checkPersonCount, addPerson, delPerson and
 * getPersonCount each take the combination id as a parameter.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccCombOpenPersonItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;

/**
 * Extends BaseService, so its generic operations come along with the declarations here.
 */
public interface AccCombOpenPersonService extends BaseService{
	/**
     * 添加基本信息表
     * @param item
     * @return
     */
    public AccCombOpenPersonItem saveItem(AccCombOpenPersonItem item);



    /**
     * 根据主项Id查询Person明细列表
     * @param item
     * @return
     */
     List<AccCombOpenPersonItem> getByCondition(AccCombOpenPersonItem item);
     
     
     /**
     * 根据主键查询一条记录
     * @param id
     * @return
     */
     AccCombOpenPersonItem getItemById(String id);

     
     /**
      * 根据名称查询一条记录
      * @param name
      * @return
      */
      AccCombOpenPersonItem getItemByName(String name);
      
      
      /**
       * 获取JsonData
       * @return
       */
      ZKResultMsg getCombOpenJsonData();
      
      /**
       * 检测人员个数
       * @param comOpenId
       * @return
       */
      ZKResultMsg checkPersonCount(String comOpenId);
      
      /**
       * 增加多个Person
       * @return ZKResultMsg
       */
      ZKResultMsg addPerson(String comOpenId, List<String> personIds);
      
      /**
       * 删除指定组合PIN
       * @return ZKResultMsg
       */
      ZKResultMsg delPerson(String pin,String comOpenId);


    /**
     * 不同版本之间的数据迁移
     * @param items
     */
    public void handlerTransfer(List<AccCombOpenPersonItem> items);


	/**
	 * Pages the entries that match the query item, narrowed by the authFilter string; pageNo and
	 * pageSize choose the page.
	 */
	Pager loadPagerByAuthFilter(String authFilter, AccCombOpenPersonItem item, int pageNo, int pageSize);
	
	/**
	 * 获取组合开门
	 * @return
	 */
	public List<SelectItem> getCombOpenList();
	
	/**
	 * 获取所有在组合开门中的人员ID
	 * @return
	 */
	public List<String> getExistPersonIds();


	/**
	 * Returns the count inside a ZKResultMsg rather than as a plain number, scoped by both the
	 * combination id and the group id.
	 */
	ZKResultMsg getPersonCount(String combOpenId, String groupId);
}
