/*
 * Declares a BaseService contract for WeChatTextTemplateItem records with three operations: save
 * an item, list items matching an example item, and fetch one by id.
 */
package com.quanetia.zkbiosecurity.wechat.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.wechat.vo.WeChatTextTemplateItem;

import java.util.List;

/**
* 微信文本模板 服务类
*/
public interface WeChatTextTemplateService extends BaseService{

	WeChatTextTemplateItem saveItem(WeChatTextTemplateItem weChatTextTemplateItem);
	
	List<WeChatTextTemplateItem> getByCondition(WeChatTextTemplateItem weChatTextTemplateItem);
	
	WeChatTextTemplateItem getItemById(String id);
}
