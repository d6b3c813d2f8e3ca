package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * Description: 防区人员库访问接口
 *
 */
public interface Acc4DefencePersonService {
	
	/**
	 * @Title: getPersonLibraryByPage 
	 * @Description: 分页获取人员库
	 * @param baseItem 基础类接口
	 * @param page 页码
	 * @param pageSize 每页显示数量
	 * @return 
	 */
	public Pager getPersonLibraryByPage(BaseItem baseItem, int page, int pageSize);

	/**
	 * @Title: getPersonLibraryId 
	 * @Description: 根据门禁人员获取默认人员库
	 * @param accId 门禁人员ID
	 * @return 
	 */
	public String getPersonLibraryId(String accId);
	
	/**
	 * @Title: getPersonDefaultLibraryId 
	 * @Description: 获取默认人员库
	 * @param  
	 * @return
	 */
	public String getPersonDefaultLibraryId();
	
}
