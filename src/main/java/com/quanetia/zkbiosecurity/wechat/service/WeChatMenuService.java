/*
 * Declares a BaseService contract for WeChatMenuItem records: save, list by example, and fetch by
 * id. It also has a void operation that takes an access token string.
 */
package com.quanetia.zkbiosecurity.wechat.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.wechat.vo.WeChatMenuItem;

import java.util.List;

/**
* 微信菜单信息表 服务类
*/
public interface WeChatMenuService extends BaseService{

	WeChatMenuItem saveItem(WeChatMenuItem weChatMenuItem);
	
	List<WeChatMenuItem> getByCondition(WeChatMenuItem weChatMenuItem);
	
	WeChatMenuItem getItemById(String id);

	/**生成微信菜单*/
	public void createMenus(String accesstoken);
}
