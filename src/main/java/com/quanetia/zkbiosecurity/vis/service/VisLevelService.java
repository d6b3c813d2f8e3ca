package com.quanetia.zkbiosecurity.vis.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.vis.vo.VisAccLevelSelectItem;
import com.quanetia.zkbiosecurity.vis.vo.VisEleLevelSelectItem;
import com.quanetia.zkbiosecurity.vis.vo.VisLevelItem;
import com.quanetia.zkbiosecurity.vis.vo.VisPsgLevelSelectItem;

import java.util.List;

/**
 * Visitor levels built from in-site access, elevator and passage levels.
 */
public interface VisLevelService extends BaseService {

	VisLevelItem saveItem(VisLevelItem visLevelItem);

	/**
	 * final on the parameter does not bind implementations.
	 */
	List<VisLevelItem> getByCondition(final VisLevelItem visLevelItem);

	VisLevelItem getItemById(String id);

	/**
	 * Each not-yet-added level pager takes a url before the filter item.
	 */
	Pager getNoExistAccLevel(String url, VisAccLevelSelectItem item, int pageIndex, int pageSize);

	Pager getNoExistEleLevel(String url, VisEleLevelSelectItem item, int pageIndex, int pageSize);

	Pager getNoExistPsgLevel(String url, VisPsgLevelSelectItem item, int pageIndex, int pageSize);

	/**
	 * Takes all ids in one String. getCommonLevelIdByModuleLevelIds in the common level service
	 * takes a List instead.
	 */
	List<VisLevelItem> getItemsByIds(String ids);

	/**
	 * @return java.util.List<java.lang.String>
	 * @Description: 获取默认权限组
	 */
	List<String> getVisDefaultLevel(String visitEmpPin, String curPin, String areaId);

	/**
	 * Both checks return primitive booleans and take no arguments.
	 */
	boolean isExistEle();

	boolean isExistAcc();

	/**
	 * The two module checks share one String parameter and signature and differ only by name.
	 */
	boolean isExistModuleByCode(String moduleCode);

	boolean isExistModuleByModuleCode(String moduleCode);

	/**
	 * Deletes by a single String id.
	 */
	void deleteLevelById(String id);

	/** 通过场内权限组id集合获取相关的访客权限组
	 *
	 * @param levelIds
	 */
	String checkLevelModuleIdIsUsed(List<String> levelIds);

	/**
	 * 检查场内权限组id是否存在访客权限组
	 * @param levelId
	 * @return
	 */
    boolean checkLevelModuleIsUsed(String levelId);

    /**
     * 编辑三种权限组
     * @param levelItem
     */
    void editLevelModule(VisLevelItem levelItem);

    /**
	 * 数据初始化
	 */
	void handlerTransfer(List<VisLevelItem> levelItemList);

	/**
	 * 获取预约时候分页查询的类型
	 * @param keyword 搜索类型
	 * @param page
	 * @param rows
	 * @return
	 */
    Pager getLevelPager(String keyword, int page, int rows);

	/**
	 * 获取场内门禁权限组,分页查询
	 * @param keyword
	 * @param areaId
	 * @param pageIndex
	 * @param pageSize
	 * @return
	 */
	Pager getVisAccLevelPager(String keyword, String areaId, int pageIndex, int pageSize);
	/**
	 * 获取场内梯控权限组,分页查询
	 * @param keyword
	 * @param areaId
	 * @param pageIndex
	 * @param pageSize
	 * @return
	 */
	Pager getVisEleLevelPager(String keyword, String areaId, int pageIndex, int pageSize);

	/**
	 * Returns tree nodes filtered by the keyword.
	 */
	List<TreeItem> getDefaultFloorTree(String keyword);

	/**
	 * 根据人员id,获取默认权限组
	 * @param personId
	 * @return
	 */
    List<String> getDefaultFloorIdsByPersonId(String personId);
}
