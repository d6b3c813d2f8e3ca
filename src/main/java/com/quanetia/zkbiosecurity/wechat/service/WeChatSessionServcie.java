package com.quanetia.zkbiosecurity.wechat.service;

import com.quanetia.zkbiosecurity.wechat.vo.WeChatSecuritySubject;

/**
* Session服务接口
*/
public interface WeChatSessionServcie {

	/**删除Session*/
	void removeSession(String openId);
	
	/**保存Session*/
	void saveSession(String openId, String appId, String weChatNum, int expiresIn,
			String token, WeChatSecuritySubject securitySubject);
	
	/**
	* @method getSecuritySubject
	* @param openId
	* @return WeChatSecuritySubject
	* @description 根据openId查询subject
	*/
	WeChatSecuritySubject getSecuritySubject(String openId);
}
