/*
 * Declares two lookups of IVideoGetAccAuxOutItem data: a paged one that returns a Pager for a user
 * id, a filter item, a page number and a page size, and one that takes a single id String.
 */
package com.quanetia.zkbiosecurity.ivideo.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.ivideo.vo.IVideoGetAccAuxOutItem;
import com.quanetia.zkbiosecurity.ivideo.vo.IVideoGetAccAuxOutSelectItem;

import java.util.List;

public interface IVideoGetAccAuxOutService {	
	public Pager getItemByAuthFilter(String userId, IVideoGetAccAuxOutSelectItem acc, int pageNo, int pageSize);

	/**
	 * The ids come in as one String rather than a list, so any separator format is left to the
	 * implementation.
	 */
	List<IVideoGetAccAuxOutItem> getAccAuxOutByIdsIn(String accAuxOutIds);
}
