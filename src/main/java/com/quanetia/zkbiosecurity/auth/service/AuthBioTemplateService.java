package com.quanetia.zkbiosecurity.auth.service;

import com.quanetia.zkbiosecurity.auth.vo.AuthBioTemplateItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthUserItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 名称：AuthBioTemplateService.java 。
 * </p>
 *
 */

public interface AuthBioTemplateService extends BaseService{

	/**
	 * 保存人员生物模板信息
	 * @param authUserItem
	 * @param authBioTemplateMap key:bioTemplateId,value:BioTemplate 生物模板信息集合
	 */
	void saveBioTemplateJson(AuthUserItem authUserItem, Map<String, AuthBioTemplateItem> authBioTemplateMap);
	 /**
	  * 通过人员id查询该人员所有生物模板集合
	  * @param authUserId
	  * @return
	  */
	List<AuthBioTemplateItem> findByAuthUserId(String authUserId);

}
