/*
 * Declares a BaseService contract for WeChatAuthCompanyItem records. Items are saved, matched
 * against an example item, or fetched by id or by a single account string. Besides these, it
 * offers a paged query, an existence check that answers with a boolean, and a lookup that returns
 * mini-program items instead of company items.
 */
package com.quanetia.zkbiosecurity.wechat.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.wechat.vo.WeChatAuthCompanyItem;
import com.quanetia.zkbiosecurity.wechat.vo.WeChatMiniProgramItem;
import com.quanetia.zkbiosecurity.wechat.vo.WechatAuthCompanySelectItem;

import java.util.List;

/**
* 授权公司表 服务类
*/
public interface WeChatAuthCompanyService extends BaseService{

	WeChatAuthCompanyItem saveItem(WeChatAuthCompanyItem weChatAuthCompanyItem);
	
	List<WeChatAuthCompanyItem> getByCondition(WeChatAuthCompanyItem weChatAuthCompanyItem);
	
	WeChatAuthCompanyItem getItemById(String id);

	/**
	 * Filtering comes from the select item together with wechatId. pageNo and pageSize are plain
	 * ints, and the page comes back wrapped in a Pager rather than as a list.
	 */
	Pager getListCompanyByPage(String wechatId,
			WechatAuthCompanySelectItem selectItem,int pageNo, int pageSize);

	boolean isExitByWechatId(String wechatId);

	List<WeChatAuthCompanyItem> getItemByCompanyId(String wechatId);

	/**
	 * Takes a company id and an int solution code, and returns WeChatMiniProgramItem entries.
	 */
	List<WeChatMiniProgramItem> getMiniProgramItemByCompanyIdAndType(String companyId,
			int solution);

	WeChatAuthCompanyItem getItemByWechatId(String companyId);
}
