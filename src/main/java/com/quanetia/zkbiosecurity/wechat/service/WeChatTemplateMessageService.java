/*
 * Declares a BaseService contract for WeChatTemplateMessageItem records. Items are addressed by
 * id, by a wechatId and templateShort pair, or by a single string.
 */
package com.quanetia.zkbiosecurity.wechat.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.wechat.vo.WeChatTemplateMessageItem;

import java.util.List;

/**
* 模板信息(群发) 服务类
*/
public interface WeChatTemplateMessageService extends BaseService{

	WeChatTemplateMessageItem saveItem(WeChatTemplateMessageItem weChatTemplateMessageItem);
	
	List<WeChatTemplateMessageItem> getByCondition(WeChatTemplateMessageItem weChatTemplateMessageItem);
	
	WeChatTemplateMessageItem getItemById(String id);

	/**
	 * Returns its result wrapped in a ZKResultMsg. findByConfigIdAndTemplateShort takes the same
	 * pair of strings and returns the item itself.
	 */
	ZKResultMsg getTemplateMessageId(String wechatId, String templateShort);

	List<WeChatTemplateMessageItem> getTemplateMessageList(String model);

	/**
	 * ids arrives as one string, and wechatDel is a second string passed alongside it.
	 */
	void deleteByIds(String ids, String wechatDel);

	WeChatTemplateMessageItem findByConfigIdAndTemplateShort(String wechatId, String templateShort);
}
