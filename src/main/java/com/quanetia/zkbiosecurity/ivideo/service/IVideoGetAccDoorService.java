/*
 * Declares lookups of IVideoGetAccDoorItem data: a paged query by user id, filter item, page
 * number and page size, a fetch by one id String, and a fetch of a single item by name.
 */
package com.quanetia.zkbiosecurity.ivideo.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.ivideo.vo.IVideoGetAccDoorItem;
import com.quanetia.zkbiosecurity.ivideo.vo.IVideoGetAccDoorSelectItem;

import java.util.List;

public interface IVideoGetAccDoorService {	
	
	public Pager getItemByAuthFilter(String userId, IVideoGetAccDoorSelectItem acc, int pageNo, int pageSize);
	
	List<IVideoGetAccDoorItem> getAccDoorByDoorIdsIn(String accDoorIds);

	IVideoGetAccDoorItem getItemByName(String accDoorName);

	/**
	 * Returns null unless an implementation overrides it, so callers must check for null before
	 * they iterate the result.
	 */
	default List<IVideoGetAccDoorItem> getAccDevNameBySn(String sns){
		return null;
	}
	
}
