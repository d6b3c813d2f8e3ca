/*
 * Single paged channel query taking a channel id, a filter item, a page number and a page size.
 */
package com.quanetia.zkbiosecurity.vid.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.vid.vo.Vid4OtherChannelItem;

/**
 * 其他视频模块从通道表获取数据
 *
 */
public interface Vid4OtherGetVidChannelService {
	
	public Pager loadPagerByAuthFilter(String channelId,Vid4OtherChannelItem vidGetChannelItem, int pageNum, int pageSize);
}
