package com.quanetia.zkbiosecurity.auth.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;

/**
 * <p>
 * 名称：AuthBioVerifyService.java 。
 * </p>
 *
 */
public interface AuthBioVerifyService  extends BaseService{

	/**
	 * Returns fingerprint server details as a plain string; existFpServer reports separately
	 * whether such a server is available.
	 */
	String getFPServerInfo();
	/**
	 * 	1：1验证，待验证的数据和当前pin绑定的有效手指模板比对
	 * @param pin:待验证人员的pin码
	 * @param data:当前登陆人的指纹输入
	 * @return
	 */
    String oneToOne(String pin, String data);
	/**
	 * 1：多
	 * @param data
	 * @return
	 */
    String oneToMany(String data);
    /**
     * 	数据删除（指定某用户的某指数据)
     * */
    String delete(String pin);
	/**
	 * 根据用户ID删除指纹
	 */
	void deleteByUserId(String userId);
	/**
	 * 指纹信息保存
	 * @param pin
	 * @param data
	 * @return
	 */
	String save(String pin, String data);
	/**
	 * 指纹比对
	 * @param data
	 * @return
	 */
	String comparison(String data);
	/**
	 * 是否存在指纹比对服务
	 * @return
	 */
	boolean existFpServer();
	/**
	 * 清除指纹比对服务中指纹数据
	 * @return
	 */
	String clearFpServerData();

}
