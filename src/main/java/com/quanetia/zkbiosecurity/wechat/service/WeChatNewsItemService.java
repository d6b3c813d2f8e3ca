/*
 * Declares a BaseService contract for WeChatNewsItemItem records with three operations: save an
 * item, list items matching an example item, and fetch one by id.
 */
package com.quanetia.zkbiosecurity.wechat.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.wechat.vo.WeChatNewsItemItem;

import java.util.List;

/**
* 图文内容表 服务类
*/
public interface WeChatNewsItemService extends BaseService{

	WeChatNewsItemItem saveItem(WeChatNewsItemItem weChatNewsItemItem);
	
	List<WeChatNewsItemItem> getByCondition(WeChatNewsItemItem weChatNewsItemItem);
	
	WeChatNewsItemItem getItemById(String id);
}
