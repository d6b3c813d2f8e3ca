/*
 * Declares face retrieval queries: paged results by condition or sign id, a single image by file
 * name and sign id, an asynchronous retrieval call and a search count.
 */
package com.quanetia.zkbiosecurity.ivs.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.vo.IvsFaceImageItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsFaceRetrievalItem;

/**
 * Title: IvsFaceRetrievalService 
 * Description : face retrieval
 * 
 */
public interface IvsFaceRetrievalService {

	public Pager getItemsByCondition(IvsFaceRetrievalItem retrievalItem);

	public Pager getRetrievaInfoBySignId(String signId);

	/**
	 * Needs both the file name and the sign id to pick out one image item.
	 */
	public IvsFaceImageItem getRetrievaInfoByFileId(String fileName, String signId);

	public ZKResultMsg getIvsFaceRetrievalDataAsyn(IvsFaceRetrievalItem retrievalItem);

	public ZKResultMsg getFaceSearchCount(IvsFaceRetrievalItem item);
}
