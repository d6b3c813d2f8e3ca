/*
 * Declares a BaseService contract for WeChatUsersItem records.
 */
package com.quanetia.zkbiosecurity.wechat.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.wechat.vo.WeChatUsersItem;

import java.util.List;

/**
* 微信用户保存service
*/
public interface WeChatUsersService  extends BaseService{

	WeChatUsersItem saveItem(WeChatUsersItem weChatUsersItem);
	
	List<WeChatUsersItem> getByCondition(WeChatUsersItem weChatUsersItem);
	
	WeChatUsersItem getItemById(String id);

	/**
	 * A void overload of saveItem that takes openid, wechatId and an int instead of a whole item.
	 */
	void saveItem(String openid, String wechatId, int i);

	/**
	 * Looks up by openId alone. The next overload narrows the same lookup by wechatId.
	 */
	WeChatUsersItem getWeChatUsersItem(String openId);

	WeChatUsersItem getWeChatUsersItem(String openId, String wechatId);

	/**
	 * Returns only the open-id strings for one wechatId, not full items.
	 */
	List<String> getWeChatUsersOpenIds(String wechatId);
}
