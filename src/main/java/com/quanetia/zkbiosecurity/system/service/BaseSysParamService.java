package com.quanetia.zkbiosecurity.system.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.system.vo.BaseSysParamItem;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * BaseSysParam的service接口定义
 * <p>Description: BaseSysParamService是对数据实体类BaseSysParam的操作类接口
 * 主要包括： saveItem() 保存记录  getByCondition() 获取满足查询条件的数据集合</p>
 * @see BaseSysParam 数据实体类
 * @see BaseSysParamItem VO实体类
 * @see BaseSysParamDao 数据访问类接口
 * @see Criteria 查询条件构造器     
 * @see BaseSysParamServiceImpl 实现类    
 */
public interface BaseSysParamService extends BaseService {
	
	public BaseSysParamItem saveItem(BaseSysParamItem item);


	/**
	 * Pairs with getValByName for reading a single value by name.
	 */
	public void saveValueByName(String name, String value);
	
	public BaseSysParamItem initData(BaseSysParamItem item);

	public List<BaseSysParamItem> getByCondition(BaseSysParamItem filterItem);

	public BaseSysParamItem getItemById(String id);
	
	public BaseSysParamItem findByParamName(String name);
	
	/**
	 * 根据系统参数名获取系统参数值
	 * @param paramName
	 * @return
	 */
	public String getValByName(String paramName);
	
	/**
	 * Takes the same Map<String, String> shape returned by getParamsByModule and getParamsByNames.
	 */
	public void saveParams(Map<String, String> params);
	
	public Map<String, String> getParamsByModule(String module);

	/** 保存参数中以模块名开头的那些（表单的其他字段不保存） */
	public void saveParamsByModule(String module, Map<String, String> params);
	
	public Map<String, String> getParamsByNames(Collection<String> names);
	
	/**
	 * Sets the flag that getAlreadyInitModule reads.
	 */
	public void setAlreadyInitModule(String moduleId);

	/* 判断模块是否已经被初始化过。
	   如果已初始化返回true，否则返回false */
	public boolean getAlreadyInitModule(String KeysType);

	public void deleteValByName(String paramModule);

	public String generateSecretKey();

	public String getSecretKey();
	
	/**
	 * Pairs with getDecryptAESB64. Text encrypted here must be decrypted by that method, not by
	 * getDecryptECIES256.
	 */
	public String createEncryptAESB64(String content);

	/**
	 * 生成椭圆曲线密钥对
	 * @return
	 */
	public Map<String, String> generateECIES256SecretKey();

	/**
	 * 获取椭圆曲线密钥
	 * @return
	 */
	public Map<String, String> getECIES256SecretKey();

	/***
	 * 敏感信息ECIES256加密
	 * @param content
	 * @return
	 */
	public String createEncryptECIES256(String content);

	/***
	 * 二维码的加密
	 * @param content
	 * @return
	 */
	public String createEncryptQrcode(String content);
	
	public String getDecryptAESB64(String content);
	
	public String getDecryptECIES256(String content);

	/**
	 * 获取敏感信息
	 * @param content
	 * @return
	 */
	public String getPrivacyContent(String content);

	/* 上云-判断系统是否支持sip电话 */
	public Boolean supportCloudSip();

	/* 判断系统是否可以上传至数据库的值 */
	public Boolean checkTxtValue(String value);

	/** 更新参数到对应的模块中 */
	void updateFaceVerifyParam2Other();

	/** 以参数名为盐加密要保存的值（如邮箱、ftp密码） */
	String aesEncrypt(String paramName, String content);

	/** 解密aesEncrypt加密的值 */
	String aesDecrypt(String paramName, String content);
}
