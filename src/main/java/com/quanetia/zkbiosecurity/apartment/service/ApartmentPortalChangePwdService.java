package com.quanetia.zkbiosecurity.apartment.service;

import com.quanetia.zkbiosecurity.apartment.vo.ApartmentMobileChangeTenantPwdItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

/**
 * originPwdExist has the same signature as in ApartmentPersonDetailService. changePwd returns a
 * ZKResultMsg rather than a plain boolean.
 */
public interface ApartmentPortalChangePwdService {

	/**
	 * 
	 * @Description 检查用户原密码是否存在
	 * @param personId
	 * @param originPwd
	 * @return
	 */
	Boolean originPwdExist(String personId, String originPwd);

	/**
	 * 
	 * @Description 修改租客密码
	 * @param changeTenantPwdItem
	 * @return
	 */
	ZKResultMsg changePwd(ApartmentMobileChangeTenantPwdItem changeTenantPwdItem);
}
