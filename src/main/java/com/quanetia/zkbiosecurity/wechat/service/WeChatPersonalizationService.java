/*
 * Declares a BaseService contract for WeChatPersonalizationItem records. Saving and deleting
 * return a ZKResultMsg rather than the item, and deletion is keyed by a single id string. It also
 * offers condition, id and single-string lookups.
 */
package com.quanetia.zkbiosecurity.wechat.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.wechat.vo.WeChatPersonalizationItem;

import java.util.List;

/**
* 小程序定制表 服务类
*/
public interface WeChatPersonalizationService extends BaseService{

	ZKResultMsg saveMiniProgramAuthorization(WeChatPersonalizationItem weChatPersonalizationItem);
	
	ZKResultMsg delMiniProgramAuthorization(String id);
	
	List<WeChatPersonalizationItem> getByCondition(WeChatPersonalizationItem weChatPersonalizationItem);
	
	WeChatPersonalizationItem getItemById(String id);

	WeChatPersonalizationItem getItemByWechatId(String model);
}
