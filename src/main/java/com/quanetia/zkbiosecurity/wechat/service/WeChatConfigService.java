package com.quanetia.zkbiosecurity.wechat.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.wechat.vo.WeChatConfigItem;
import com.quanetia.zkbiosecurity.wechat.vo.WeChatSignatureItem;
import com.quanetia.zkbiosecurity.wechat.vo.WeChatWebTokenItem;

import java.util.List;

/**
* 微信基础配置信息表 服务类
*/
public interface WeChatConfigService extends BaseService {

	WeChatConfigItem saveItem(WeChatConfigItem weChatConfigItem);
	
	List<WeChatConfigItem> getByCondition(WeChatConfigItem weChatConfigItem);
	
	WeChatConfigItem getItemById(String id);
	
	/**根据原始ID获取item*/
	WeChatConfigItem getWebChatConfigByOriginalAccountid(String originalaccountId);
	
	/**根据appId获取token*/
	String getWebChatTokenById(String configId);

	/**获取wx.config签名*/
	WeChatSignatureItem getWxConfigSign(String companyId, String url);
	
	/**删除配置信息*/
	public void deleteById(String id);
	
	/**获取微信授权URL*/
	String getWxAuthorizeUrl(String appId, String redirectUrl, String extParam);
	
	/**获取微信accessToken*/
	WeChatWebTokenItem getAccessToken(String code, String appId);
	
	WeChatConfigItem getItemByAppId(String appId);
	
	/**
	* @method getWebWxAuthorizeUrl
	* @param appId
	* @param redirectUrl
	* @return String
	* @description web微信授权URL
	*/
	String getWebWxAuthorizeUrl(String appId, String redirectUrl, String extParam);
	
	/**
	* @method getShortUrl
	* @param appId
	* @param longUrl
	* @return String
	* @description 获取短链接
	*/
	String getShortUrl(String appId, String longUrl);
}
