/*
 * Declares a BaseService contract for WeChatMiniProgramItem records and the operations performed
 * with them. A program can be looked up by id, by an original id, by its app id, by a string of
 * ids, or by a product label and type. Several operations take a WeChatMiniProgramItem as their
 * first argument, so the program is resolved through one of these lookups before those calls.
 */
package com.quanetia.zkbiosecurity.wechat.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.wechat.vo.WeChatMiniProgramItem;
import com.quanetia.zkbiosecurity.wechat.vo.WechatMiniPhoneItem;
import com.quanetia.zkbiosecurity.wechat.vo.WechatMiniTemplateMsgItem;
import com.quanetia.zkbiosecurity.wechat.vo.WechatMiniUserItem;
import com.quanetia.zkbiosecurity.wechat.vo.WechatMpTemplateMsgItem;
import com.quanetia.zkbiosecurity.wechat.vo.WxCode2SessionItem;

import java.util.List;

/**
* 小程序管理表 服务类
*/
public interface WeChatMiniProgramService extends BaseService{

	WeChatMiniProgramItem saveItem(WeChatMiniProgramItem weChatMiniProgramItem);
	
	List<WeChatMiniProgramItem> getByCondition(WeChatMiniProgramItem weChatMiniProgramItem);
	
	WeChatMiniProgramItem getItemById(String id);

	WeChatMiniProgramItem getMiniProgramByOriginal(String wechatId);

	WeChatMiniProgramItem getMiniProgramByMiniProgramAppId(String appID);
	
	/**
	 * encryptedData, sessionKey and iv are passed as three separate strings. getWxMiniPhone takes
	 * the same three and returns a WechatMiniPhoneItem instead.
	 */
	WechatMiniUserItem getWxMiniUsers(WeChatMiniProgramItem weChatMiniProgramItem, String encryptedData,String sessionKey, String iv);

	WechatMiniPhoneItem getWxMiniPhone(WeChatMiniProgramItem weChatMiniProgramItem, String ncryptedData,String sessionKey, String iv);

	/**
	 * Accepts both a mini-program template item and a public-account template item in one call,
	 * addressed by wechatId and openId, and reports the outcome as a ZKResultMsg.
	 */
	ZKResultMsg sendUniformMessage(String wechatId, String openId,
			WechatMiniTemplateMsgItem miniTemplateMsg,
			WechatMpTemplateMsgItem mpTemplateMsg);
	
	/**
	 * 获取微信小程序AccessToken
	 * @param weChatMiniProgramItem
	 * @return
	 */
	String getWxMiniAccessToken(WeChatMiniProgramItem weChatMiniProgramItem);

	/**
	 * Takes the program item together with an explicit appid and secret alongside the jscode, and
	 * returns a WxCode2SessionItem.
	 */
	WxCode2SessionItem getWxMiniOpenIdByCode(WeChatMiniProgramItem program,
			String jscode, String appid, String sercet);



	List<WeChatMiniProgramItem> getItemByIds(String ids);

	/**
	 * width is a boxed Integer, so it can be null. The result comes back inside a ZKResultMsg.
	 */
	ZKResultMsg getSmallAppCode(String smallCompanyId, String path, String params,Integer width);

	boolean validSmallAppType(Integer type, String smallCompanyId);

	List<WeChatMiniProgramItem> getItemByProductLabelIdAndMiniProgramAppType(
			String productLabelId, int type);

}
