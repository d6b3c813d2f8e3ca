package com.quanetia.zkbiosecurity.wechat.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.wechat.bean.TemplateData;
import com.quanetia.zkbiosecurity.wechat.vo.WeChatConfigItem;

import java.util.Map;

/**
 * Two entry points: by type and userId, or by a resolved config and openId.
 */
public interface WeChatMessageService {
	
	/**
	 * Takes a type and userId, unlike the sendTemplateMsg overloads, which take a config and an
	 * openId directly.
	 */
	ZKResultMsg sendTemplateMessage(String type, String userId, Map<String, TemplateData> messageData, String channel);
	
	/**
	 * 发送微信模板消息
	 * 
	 * @param conf
	 * @param openId
	 * @param templateShort
	 * @param messageData
	 * @return
	 */
	ZKResultMsg sendTemplateMsg(WeChatConfigItem conf, String openId ,
			String templateShort, Map<String,TemplateData> messageData);

	/**
	 * 发送微信模板消息
	 * 
	 * @param conf
	 * @param openId
	 * @param templateShort
	 * @param messageData
	 * @param url
	 * @return
	 */
	ZKResultMsg sendTemplateMsg(WeChatConfigItem conf, String openId ,
			String templateShort, Map<String,TemplateData> messageData,String url);
}
