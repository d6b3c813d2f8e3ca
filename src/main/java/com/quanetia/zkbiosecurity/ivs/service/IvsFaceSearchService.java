package com.quanetia.zkbiosecurity.ivs.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsFaceSearchItem;

import java.util.List;

/**
 * Title: IvsFaceSearchService 
 * Description : Intelligent Search Face
 * 
 */
public interface IvsFaceSearchService {

	/**
	 * Returns a plain List, not a Pager, even though page index and size are passed.
	 */
	public List<IvsFaceSearchItem> getItemData(IvsFaceSearchItem ivsFaceSearchItem, int pageIndex, int pageSize);
	
	/**
	 * Get the latest search record 
	 * @param deviceCode search device code
	 * @param modelId picture ID
	 * @param  doneTime Search completion time
	 * @return FaceSearchItem
	 */
	IvsFaceSearchItem getFaceSearchTail(String deviceCode, String modelId, String doneTime);
	
	/**
	 * get Pager Item By Page
	 * @param filterItem
	 * @param pageIndex
	 * @param pageSize
	 * @param sortFileds
	 * @return
	 */
	Pager getItemsByPage(BaseItem filterItem, int pageIndex, int pageSize, String sortFileds);

}
