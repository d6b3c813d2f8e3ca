/*
 * Declares a BaseService contract for WeChatCustomizationItem records. Besides the condition and
 * id lookups, saving and deleting go through methods that report their outcome as a ZKResultMsg
 * instead of returning the item.
 */
package com.quanetia.zkbiosecurity.wechat.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.wechat.vo.WeChatCustomizationItem;

import java.util.List;

/**
* 微信定制表 服务类
*/
public interface WeChatCustomizationService extends BaseService{

	List<WeChatCustomizationItem> getByCondition(WeChatCustomizationItem weChatCustomizationItem);
	
	WeChatCustomizationItem getItemById(String id);

	ZKResultMsg saveCompanyAuthorization(WeChatCustomizationItem item);

	ZKResultMsg delCompanyAuthorization(String wechatId);
	
	/**删除和我相关的企业授权数据*/
	ZKResultMsg deleteByWechatId(String companyId);

	/**
	 * Resolves one item from a pair of company ids rather than from a single key.
	 */
	WeChatCustomizationItem getItemByWechatIdAndCompanyId(String companyId, String powerCompanyId);
}
