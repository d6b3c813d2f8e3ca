package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.ele.vo.Ele4VisLevelItem;

import java.util.List;

/**
 * 电梯本地授权
 */
public interface Ele4VisLevelService {
    /**
     * 本地授权--修改保存的操作
     *
     * @param levelItem
     */
	void editLevelModule(Ele4VisLevelItem levelItem);
	
	
	/**
	 * 检测moduleId是否在已经被权限使用了
	 * @param moduleIds
	 * @return
	 */
	public String checkEleLevelModuleIdIsUsed(List<String> moduleIds);
	

    /**
     * 检查电子权限是否被使用
     * @param levelId
     * @return
     */
    boolean checkDelLevel(String levelId);
}
