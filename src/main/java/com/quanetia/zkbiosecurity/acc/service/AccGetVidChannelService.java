/*
 * Deprecated paged channel query: an auth filter string and a filter item select rows, returned as
 * one Pager page.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.Acc4VidChannelItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;

@Deprecated
public interface AccGetVidChannelService {
	/***
	 * 查询启用的通道
	 * @param authFilter 授权
	 * @return
	 */
    Pager loadPagerByAuthFilter(String authFilter, Acc4VidChannelItem acc4VidChannelItem, int pageCount,int pageSize);


}
