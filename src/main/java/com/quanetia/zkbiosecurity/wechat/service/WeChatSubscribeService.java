/*
 * Declares a BaseService contract for WeChatSubscribeItem records with save and lookup methods.
 */
package com.quanetia.zkbiosecurity.wechat.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.wechat.vo.WeChatSubscribeItem;

import java.util.List;

/**
* 微信关注和自动回复设置表 服务类
*/
public interface WeChatSubscribeService extends BaseService{

	WeChatSubscribeItem saveItem(WeChatSubscribeItem weChatSubscribeItem);
	
	List<WeChatSubscribeItem> getByCondition(WeChatSubscribeItem weChatSubscribeItem);
	
	WeChatSubscribeItem getItemById(String id);

	/**
	 * Looks up by wechatId and a boxed Integer subType, and returns a single item rather than a
	 * list.
	 */
	WeChatSubscribeItem findUniqueSub(String wechatId, Integer subType);

	/**
	 * setWelcome and calcelWelcome each take an item id and return a boolean.
	 */
	boolean setWelcome(String id);


	boolean calcelWelcome(String id);
}
