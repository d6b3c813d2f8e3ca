/*
 * Declares a BaseService contract for WeChatAuthenticationItem records: save one, list those
 * matching an example item, and fetch a single item by id or by a wechatId string.
 */
package com.quanetia.zkbiosecurity.wechat.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.wechat.vo.WeChatAuthenticationItem;

import java.util.List;

/**
* 微信鉴权信息表 服务类
*/
public interface WeChatAuthenticationService extends BaseService {
	WeChatAuthenticationItem saveItem(WeChatAuthenticationItem weChatAuthenticationItem);
	List<WeChatAuthenticationItem> getByCondition(WeChatAuthenticationItem weChatAuthenticationItem);
	WeChatAuthenticationItem getItemById(String id);
	WeChatAuthenticationItem getWeChatAuthenticationItem(String wechatId);
}
