package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccFirstOpenItem;
import com.quanetia.zkbiosecurity.acc.vo.AccFirstOpenSelectDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonFirstOpenItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonOptItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;

/**
 * Service for first-open settings and the persons bound to them. It extends BaseService.
 */
public interface AccFirstOpenService extends BaseService {
	
	/**
	 * 保存
	 * @param item
	 * @return AccFirstOpenItem
	 */
	AccFirstOpenItem saveItem(AccFirstOpenItem item);

	/**
	 * 根据条件查找
	 * @param item
	 * @return List<AccFirstOpenItem>
	 */
	List<AccFirstOpenItem> getByCondition(AccFirstOpenItem item);
	
	/**
	 * 根据ID查找
	 * @param id
	 * @return AccFirstOpenItem
	 */
	AccFirstOpenItem getItemById(String id);
	
	/**
	 * (设备管理界面)返回已经绑定了首卡常开的门ID
	 * @return
	 */
	String getFilterDoorId();
	
	/**
	 * 单个/多个人员选择进行新增
	 * @param keyId
	 * @param personIds
	 * @return
	 */
	ZKResultMsg addPerson(String keyId, List<String> personIds);
	
	/**
	 * 删除人员
	 * @param keyId
	 * @param personId
	 */
	ZKResultMsg delPerson(String keyId, String personId);

	/**
	 * Returns the count wrapped in a ZKResultMsg and also takes the operator's session id.
	 * countPersonByAccFirstOpenId returns a bare Long for the same key.
	 */
	ZKResultMsg getPersonCount(String fristOpenId, String operSessionId);
	
	/**
	 * 设备删除，综合服务调用此接口删除关联的数据
	 * @param personOpts
	 */
	void delFirstOpenFromDev(List<AccPersonOptItem> personOpts);

	/**
	 * 删除多余的人员记录
	 * @param ids
	 */
	void deleteAccPersonFirstOpen(List<String> ids);
	
	/**
	 * 根据门ID查找
	 * @param ids
	 * @return
	 */
	List<AccFirstOpenItem> getItemsByDoorIds(List<String> ids);

	/**
	 * 传输进来的调整参数和变更首次开门参数
	 * @param items
	 */
	public void handlerTransfer(List<AccFirstOpenItem> items);

	/**
	 * 判断时间段id是否在首次开门中被使用
	 * @param id
	 * @return
	 */
	boolean checkTimeSegUsed(String id);

	/**
	 * 根据首次开门id查询出和首次开门相关的人员
	 * @param id
	 * @return
	 */
	List<AccPersonFirstOpenItem> getAccPersonFirstOpenItemById(String id);

	/**
	 * item查询
	 * @param objs
	 * @param item
	 * @return
	 */
	List<?> getItemsData(Class<?> objs, BaseItem item);
	
	/**
	 * 通过首次开门id和人员id查找对应数据
	 * @param firstOpenId
	 * @param personIds
	 * @return List<String>
	 */
	List<String> getPersonFirstOpenIdsByFirstOpenIdAndPersonIds(String firstOpenId,List<String> personIds);

	/** 通过keyId查找到的结果数量 */
	Long countPersonByAccFirstOpenId(String keyId);

	/** 根据时间段id查找在首次开门引用的个数 */
	int countByTimeSegId(String timeSegId);


	/**
	 * 获取首卡常开数据
	 * @param userId 操作用户
	 * @param item 查询参数
	 * @param page 页数
	 * @param pageSize 每页个数
	 * @return 首卡常开分页数据
	 */
	Pager loadPagerByAuthFilter(String userId, AccFirstOpenItem item, int page, int pageSize);
	
	/**
	 * 获取首卡常开门数据
	 * @param userId 操作用户
	 * @param item 查询参数
	 * @param page 页数
	 * @param pageSize 每页个数
	 * @return 首卡常开门分页数据
	 */
	Pager loadFirstOpenSelectDoorByAuthFilter(String userId, AccFirstOpenSelectDoorItem item, int page, int pageSize);

	/**
	 * Door ids arrive as one String here, while getItemsByDoorIds takes a List. Callers must
	 * format the ids for each method separately.
	 */
	void delFirstOpenByDoorIds(String doorIds);
}
