package com.quanetia.zkbiosecurity.auth.service;

import com.quanetia.zkbiosecurity.auth.vo.AuthAppItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.List;

/**
 * APP服务接口类 。
 * 
 *
 */

public interface AuthAppService extends BaseService{
	

	/**
	 * 保存item
	 * @param item
	 * @return
	 */
	public AuthAppItem saveItem(AuthAppItem item);

	/**
	 * 通过条件查询
	 * @param item
	 * @return
	 */
	public List<AuthAppItem> getByCondition(AuthAppItem item);
	
	/**
	 * 通过Id查询
	 * @param id
	 * @return
	 */
	public AuthAppItem getItemById(String id);

	/**
	 * 通过applicationId 查询
	 * @param applicationId
	 * @return
	 */
	public AuthAppItem getItemByApplicationId(String applicationId);



	/**
	 * 通过LicenseId和type查询
	 * @param licenseId
	 * @param type
	 */
	public AuthAppItem findByLicenseIdAndType(String licenseId,String type);

	/**
	 * 通过Id判断是否存在该数据
	 * @param appId
	 * @return
	 */
	public boolean isExistAppId(String appId);
	/**
	 *  AppId验重
	 * @param appId
	 * @param id
	 * @return
	 */
	public boolean validAppId(String appId,String id);
	/**
	 * AppId查重(不能前后模糊查询)
	 * @param appId
	 * @return
	 */
	public List<AuthAppItem> findByAppId(String appId);

	/**
	 * 创建默认APP应用权限
	 * @param loginUser
	 * @return
	 */
	AuthAppItem createDefaultApp(AuthAppItem loginUser);


	/**
	 * 根据公司ID删除 APP数据
	 * @param companyId
	 */
	void deleteByCompanyId(String companyId);

	/**
	 * 根据公司ID获取appId集合
	 * @param companyId
	 */
	public List<String> getAppIdsByCompanyId(String companyId);
}
