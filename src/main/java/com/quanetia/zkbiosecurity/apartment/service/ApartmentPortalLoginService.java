package com.quanetia.zkbiosecurity.apartment.service;

import com.quanetia.zkbiosecurity.apartment.vo.ApartmentPortalLoginItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Map;

/**
 * Portal login by SMS code. Every sendVerifyCode argument is a plain String, including platform
 * and type. getApartmentLoginInfo returns an untyped map, so callers read its keys by name.
 */
public interface ApartmentPortalLoginService {

	/**
	 * 
	 * @Description 发送验证码
	 * @param mobile
	 * @param countryCode
	 * @param platform
	 * @param type
	 * @return
	 */
	ZKResultMsg sendVerifyCode(String mobile, String countryCode, String platform, String type);

	/**
	 * 
	 * @Description C端验证码登录
	 * @param item
	 * @return
	 */
	ZKResultMsg verifyCodeLogin(ApartmentPortalLoginItem item);

	/**
	 * 
	 * @Description 公寓登陆信息
	 * @param personId
	 * @param code
	 * @return
	 */
	Map<String, Object> getApartmentLoginInfo(String personId, String code);

}
