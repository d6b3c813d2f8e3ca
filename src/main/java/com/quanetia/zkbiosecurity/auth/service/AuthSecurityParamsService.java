package com.quanetia.zkbiosecurity.auth.service;

import com.quanetia.zkbiosecurity.auth.vo.AuthUserItem;

import java.util.Date;
import java.util.List;
import java.util.Map;

public interface AuthSecurityParamsService {
	/**
	 * Flags are strings, so compare them with equals: "1" means not the initial password, "0"
	 * means the initial one.
	 */
	String NOT_INIT_PWD = "1";
	String INIT_PWD = "0";
	
    /**
     * 获取系统是否开启验证码表示值。
     * 
     *
     * @return ："1"：开启。
     */
    public String getOpenVerCodeValue();

    public String getVerCodeValue(String key);

    /**
     * isDecrypt selects whether the stored value is decrypted before it is returned.
     */
    public String getVerCodeValue(String key,boolean isDecrypt);

    public boolean userEmailCodeCheck(String pin,String email);

    void saveParams(Map<String, String> params);

    /**
     * 获取所有名称包含AUTH_SET_前缀的参数
     *
     * @return
     */
    Map<String, String> getParams();

    /**
     * 获取所有以prefix为前缀的参数的参数列表
     * @param prefix
     * @return
     */
    Map<String , String> getParams(String prefix);

    /**
     * 获取所有key所对应的参数数值
     * @param keys
     * @return
     */
    Map<String , String> getParamsMap(List<String> keys);
    /**
     * 初始化系统参数
     * @param key
     * @param value
     */
    void initParams(String key, String value);

	/**
	 * Returns Integer rather than int, so guard against null before unboxing.
	 */
	Integer loginError(String loginName, String password);

	Boolean allowLogin(String loginName);

	void clearLoginErrorCount(String userId, String userName);

	/**
	 * Overload of the method above without the user name.
	 */
	void clearLoginErrorCount(String userId);

	/**
	 * 判断用户是否是初始状态(密码)，等同于下次操作前是否需要提醒修改密码
	 * @param strOpId 用户ID
	 * @return 默认为false。true需要修改密码，false不需要修改
	 */
	public boolean isInitPwd(String strOpId);

	/**
	 * 设置用户的密码，用于管理员重置。
	 * @param userId
	 * @param password
	 */
	public Boolean setUserPwd(String userId, String password);

	Boolean setUserItem(AuthUserItem userItem);

	/**
	 * 检查密码强度是否简单
	 * @param userId 用户ID
	 * @return true 密码强度正常，false 密码强度简单
	 */
	Boolean checkStrength(String userId);

	Boolean getIsNeedVerCodeParams(String userName);

	Map<String, String> getLoginVerificationParams(String userName);

	/**
	 * (提供给认证使用)
	 * 由用户ID获取并得到有效的用户锁定时间，如果在过期时间内使用缓存锁定时间，
	 * 过期时刷新锁定时间，若没设置，自动查询备份数据库，并将锁定时间存入缓存
	 * @param strOpId 用户id
	 * @return 过期时间或原先锁定时间，用于redis保存和计算，long型
	 */
	Long getUserLockTime(String strOpId);

	Integer getUserLoginErrorCount(String userId);
	/**
	 * 判断用户是否过期,true过期,false没过期
	 * @param userId
	 * @return
	 */
	public Boolean isUserPwdTimeOut(String userId);

	/**
	 * Long, like getUserLockTime, so compare values with equals or after unboxing, not with ==.
	 */
	Long getPwdOutTime(String userId);
	/**
	 * 获取同一账号允许同时在线登录数量
	 * @return
	 */
	public Integer getLoginPlaceCount(String userId);

	/**
	 * Remaining lock time comes back as Integer, while getUserLockTime returns a Long.
	 */
	Integer getRemainingLockTime(String strOpId);
	/**
	 * 获取密码验证周期
	 * @return
	 */
	public String getPwdAuthenticationInterval();

	public String getPwdRequiredForOperation();
	
	/**
	 * 服务器是否被锁定
	 * @return
	 */
	Boolean isServerDeviceLocked();
	
	/**
	 * 改变服务器的锁定状态
	 * @param locked
	 */
	void changeServerDeviceStatus(Boolean locked);
	
	/**
	 * 获取服务器锁定时间
	 * @return
	 */
	Date getServerDeviceLockedDate();
	
	/**
	 * 是否2FA
	 * @return
	 */
	boolean isEnable2FAVerification();
}
