/*
 * Declares a BaseService contract for WeChatTemplateItem records: save, list by example, fetch by
 * id or by templateShort plus wechatId, and delete by id.
 */
package com.quanetia.zkbiosecurity.wechat.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.wechat.vo.WeChatTemplateItem;

import java.util.List;

/**
* 微信模板 服务类
*/
public interface WeChatTemplateService extends BaseService{

	WeChatTemplateItem saveTemplateItem(WeChatTemplateItem weChatTemplateItem);
	
	List<WeChatTemplateItem> getTemplateItemsByCondition(WeChatTemplateItem weChatTemplateItem);
	
	/**
	 * Reports the outcome through a ZKResultMsg instead of returning the removed item.
	 */
	ZKResultMsg deleteTemplate(String id);
	
	WeChatTemplateItem getTemplateItemById(String id);

	WeChatTemplateItem getTemplateItem(String templateShort, String wechatId);
}
