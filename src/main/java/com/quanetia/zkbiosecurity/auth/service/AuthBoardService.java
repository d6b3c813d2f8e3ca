package com.quanetia.zkbiosecurity.auth.service;

import com.quanetia.zkbiosecurity.auth.vo.AuthBoardItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.List;

/**
 * <p>
 * 名称：AuthBoardService.java 。
 * </p>
 *
 */

public interface AuthBoardService extends BaseService{
	
	/**
	 * 保存
	 * @param item
	 * @return
	 */
	public AuthBoardItem saveItem(AuthBoardItem item);

	/**
	 * 通过条件查询
	 * @param item
	 * @return
	 */
	public List<AuthBoardItem> getByCondition(AuthBoardItem item);
	
	/**
	 * 通过Id查询
	 * @param id
	 * @return
	 */
	public AuthBoardItem getItemById(String id);
	
	/**
	 * 通过名称查询
	 * @param name
	 * @return
	 */
	public AuthBoardItem getItemByName(String name);
	
	/**
	 * 查询某员工所拥有的看板
	 * @param userId
	 * @return
	 */
	List<AuthBoardItem> findByUserId(String userId);
	
	/**
	 * 查询某领域所拥有的看板
	 * @param subjectId
	 * @return
	 */
	List<AuthBoardItem> findBySubject(String subjectId);

}
