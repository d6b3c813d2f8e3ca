package com.quanetia.zkbiosecurity.auth.service;

import com.quanetia.zkbiosecurity.auth.vo.AuthCompanyItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.List;

/**
 * <p>
 * 名称：AuthCompanyService.java 。
 * </p>
 *
 */

public interface AuthCompanyService extends BaseService{

	/**
	 * 保存
	 * @param item
	 * @return
	 */
	public AuthCompanyItem saveItem(AuthCompanyItem item);
	/**
	 * 通过条件查询
	 * @param item
	 * @return
	 */
	public List<AuthCompanyItem> getByCondition(AuthCompanyItem item);

	/**
	 * 通过Id查询
	 * @param id
	 * @return
	 */
	public AuthCompanyItem getItemById(String id);

	/**
	 * 审核
	 */
	public boolean auditByIds(String ids);
	
	/**
	 * Changes the password of the company given by the item; the boolean reports the outcome.
	 */
	public boolean modifyPwd(AuthCompanyItem item);
	
	/**
	 * Checks the given password against the company with this id.
	 */
	public boolean vaildPwd(String companyId, String password);

	/**
	 * 公司注册
	 * @param item
	 * @return
	 */
	public AuthCompanyItem register(AuthCompanyItem item);

	/**
	 * 通过名称查询公司信息
	 * @param name
	 * @return
	 */
	public AuthCompanyItem getCompanyByName(String name);

	/**
	 * Companies visible to this user, narrowed by companyId.
	 */
	List<AuthCompanyItem> getAuthCompanyFilter(String userId, String companyId);
	/**
	 * 修改公司为定位
	 * @param item
	 */
	public void modifyCompanyPosition(AuthCompanyItem item);
}
