/*
 * Declares a BaseService contract for WxMiniPubTemplateItem records. Items are saved directly or
 * through savePubTemplateItem, which returns a ZKResultMsg. They can be queried by id, by several
 * ids, by mini-program id, by business type or through a paged select item. They are also used to
 * send subscription messages.
 */
package com.quanetia.zkbiosecurity.wechat.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.wechat.vo.WxMiniPubTemplateItem;
import com.quanetia.zkbiosecurity.wechat.vo.WxMiniPubTemplateSelectItem;
import com.quanetia.zkbiosecurity.wechat.vo.WxSubMessageItem;

import java.util.List;

/**
* 微信小程序公共服务号通知 服务类
*/
public interface WxMiniPubTemplateService extends BaseService{

	WxMiniPubTemplateItem saveItem(WxMiniPubTemplateItem wxMiniPubTemplateItem);

	ZKResultMsg savePubTemplateItem(WxMiniPubTemplateItem wxMiniPubTemplateItem);
	
	List<WxMiniPubTemplateItem> getByCondition(WxMiniPubTemplateItem wxMiniPubTemplateItem);
	
	WxMiniPubTemplateItem getItemById(String id);

	List<WxMiniPubTemplateItem> getItemByMiniProgramId(String wechatId);

	/**
	 * Takes a companyId and returns nothing, so its effect shows only through later lookups.
	 */
	void syncMiniPubTemplate(String companyId);

	List<WxMiniPubTemplateItem> getItemByIds(String ids);

	/**
	 * The filter comes from the select item and the paging from pageNo and pageSize. The result is
	 * wrapped in a Pager.
	 */
	Pager getMiniPubTemplatePager(WxMiniPubTemplateSelectItem pubTemplateSelectItem, int pageNo, int pageSize);

	/**
	 * Checks an id together with a type string and answers with a boolean.
	 */
	boolean isExist(String id, String type);

	WxMiniPubTemplateItem getByMiniProgramIdAndBusinessType(String model, String businessType);

	ZKResultMsg sendSubMessage(String wechatId, WxSubMessageItem subMessageItem);

	/**
	 * Takes a whole item as the query key rather than separate strings.
	 */
	WxMiniPubTemplateItem getByOriginalIdAndBusinessType(WxMiniPubTemplateItem wxMiniPubTemplateItem);
}
