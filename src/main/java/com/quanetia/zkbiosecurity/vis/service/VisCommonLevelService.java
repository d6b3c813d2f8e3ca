/*
 * Declares handling of common visitor permission levels built from Acc, Ele and Psg module levels.
 * It covers saving and lookup, paging the module levels not yet added, existence checks per
 * module, deletion, and mapping module level ids back to common level ids.
 */
package com.quanetia.zkbiosecurity.vis.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.vis.vo.VisAccLevelSelectItem;
import com.quanetia.zkbiosecurity.vis.vo.VisCommonLevelItem;
import com.quanetia.zkbiosecurity.vis.vo.VisEleLevelSelectItem;
import com.quanetia.zkbiosecurity.vis.vo.VisPsgLevelSelectItem;

import java.util.List;

public interface VisCommonLevelService extends BaseService {

	VisCommonLevelItem saveItem(VisCommonLevelItem visCommonLevelItem);

	List<VisCommonLevelItem> getByCondition(final VisCommonLevelItem visCommonLevelItem);

	VisCommonLevelItem getItemById(String id);

	/**
	 * The three getNoExist*Level methods share one shape: a url, a filter item specific to the
	 * kind, and a page window.
	 */
	Pager getNoExistAccLevel(String url, VisAccLevelSelectItem item, int pageIndex, int pageSize);

	Pager getNoExistEleLevel(String url, VisEleLevelSelectItem item, int pageIndex, int pageSize);

	Pager getNoExistPsgLevel(String url, VisPsgLevelSelectItem item, int pageIndex, int pageSize);

	boolean isExistEle();

	boolean isExistAcc();

	boolean isExistPsg();

    /**
     * isExistPid has no matching getNoExist method in this interface.
     */
    boolean isExistPid();

    void deleteLevelById(String levelId);

	/**
	 * 通过场内三种权限组集合获取来宾权限组id
	 * @param list
	 * @return
	 */
	List<String> getCommonLevelIdByModuleLevelIds(List<String> list);

    /**
     * Answers for a single module level id; getCommonLevelIdByModuleLevelIds is the list-based
     * lookup.
     */
    boolean checkLevelModuleIsUsed(String moduleLevelId);

    /**
     * 编辑三种权限组
     * @param levelItem
     */
    void editLevelModule(VisCommonLevelItem levelItem);
}
