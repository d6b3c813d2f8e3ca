package com.quanetia.zkbiosecurity.ivs.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsSearchByImageItem;

import java.util.List;

/**
 * 
 * <p>
 * Description: 图集Service Interface
 * </p>
 */
public interface IvsSearchByImageService extends BaseService{
	/**
	 * 动态条件查询（分）
	 * @param pictureItem
	 * @param pageIndex
	 * @param pageSize
	 * @return
	 */
	List<IvsSearchByImageItem> getItemData(IvsSearchByImageItem pictureItem, int pageIndex, int pageSize);
}
