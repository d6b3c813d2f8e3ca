/*
 * Declares the service contract for watch-list categories. Categories are saved, listed, found by
 * id, checked for whether initial categories are needed, created, and told apart from initial
 * category ids.
 */
package com.quanetia.zkbiosecurity.vis.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.vis.vo.VisWatchListCategoryItem;

import java.util.List;

public interface VisWatchListCategoryService extends BaseService {

	void saveCategory(VisWatchListCategoryItem item);
	
	List<VisWatchListCategoryItem> listAll();
	
	// 黑名单
	String blackCategoryId();
	
	
	Boolean needInitCategory();


	void initCategory(String id, String userName);

	/**
	 * Overload of initCategory that takes a language instead of an id and a user name.
	 */
	void initCategory(String language);

	String findByID(String categoryId);

	VisWatchListCategoryItem findItemById(String categoryId);
	
	boolean isInitCategoryId(String categoryId);
	boolean isExecCategory(String categoryIds);
	

}
