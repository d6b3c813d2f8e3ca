/*
 * Declares a BaseService contract for WeChatCompanyItem records with three operations: save an
 * item, list items matching an example item, and fetch one by id.
 */
package com.quanetia.zkbiosecurity.wechat.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.wechat.vo.WeChatCompanyItem;

import java.util.List;

/**
* 微信公司信息表 服务类
*/
public interface WeChatCompanyService extends BaseService{

	WeChatCompanyItem saveItem(WeChatCompanyItem weChatCompanyItem);
	
	List<WeChatCompanyItem> getByCondition(WeChatCompanyItem weChatCompanyItem);
	
	WeChatCompanyItem getItemById(String id);
}
