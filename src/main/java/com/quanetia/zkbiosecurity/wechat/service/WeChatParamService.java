/*
 * Declares a BaseService contract for WeChatParamItem records and related image uploads. Several
 * lookups take a SecuritySubject alongside the wechatId. Deletes and uploads report their outcome
 * through ZKResultMsg rather than returning data.
 */
package com.quanetia.zkbiosecurity.wechat.service;

import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.wechat.vo.WeChatApiParamsItem;
import com.quanetia.zkbiosecurity.wechat.vo.WeChatParamItem;

import java.util.List;

/**
* 微信自定义参数 服务类
*/
public interface WeChatParamService extends BaseService{

	ZKResultMsg deleteByWechatIdAndCompanyId(String wechatId, String companyId);
	/**
	 * The file is passed as a String, with its extension given separately in fileExt.
	 */
	ZKResultMsg uploadImage(String file, String fileExt);
	ZKResultMsg deleteImage(String imageId);
	
	WeChatParamItem saveParamItem(WeChatParamItem weChatParamItem);
	ZKResultMsg deleteParamItem(WeChatParamItem weChatParamItem);
	
	/**
	 * Returns a WeChatApiParamsItem keyed by three strings: wechatId, companyId and type.
	 */
	WeChatApiParamsItem getApiParamsItem(String wechatId,String companyId,String type);
	
	List<WeChatParamItem> getByCondition(WeChatParamItem weChatParamItem);

	List<WeChatParamItem> getParamItems(String wechatId, SecuritySubject securitySubject);

	WeChatParamItem getParamItem(String paramCode, String wechatId,SecuritySubject securitySubject);
	WeChatParamItem buildCommonInfo(String wechatId,SecuritySubject securitySubject);
	
	ZKResultMsg getAppParams(String paramCode);
	
	/**
	 * Adds a wechatId to the same paramCode lookup that getAppParams performs.
	 */
	ZKResultMsg getAppParams4Company(String wechatId,String paramCode);

}
