package com.quanetia.zkbiosecurity.system.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.system.vo.BaseRegisterItem;

import java.util.List;

/**
 * BaseRegister的service接口定义
 * <p>Description: BaseRegisterService是对数据实体类BaseRegister的操作类接口
 * 主要包括： saveItem() 保存记录  getByCondition() 获取满足查询条件的数据集合</p>
 * @see BaseRegister 数据实体类
 * @see BaseRegisterItem VO实体类
 * @see BaseRegisterDao 数据访问类接口
 * @see Criteria 查询条件构造器     
 * @see BaseRegisterServiceImpl 实现类    
 */
public interface BaseRegisterService extends BaseService {

	public BaseRegisterItem saveItem(BaseRegisterItem item);
	
	public BaseRegisterItem getItemById(String id);

	public List<BaseRegisterItem> getByCondition(BaseRegisterItem filterItem);
	
	/**
	 * Returns a primitive boolean. isExistRegCode and activationRegCode return Boolean, whose type
	 * allows null, so unbox those with care.
	 */
	public boolean isExist(String register);

	public void reset(String id);

	/**
	 * 验证注册码是否有效
	 * 
	 * @param clientType
	 * @param regCode
	 * @return
	 */
	public Boolean isExistRegCode(String clientType, String regCode);

	/**
	 * 修改客户端注册码状态，验证并记录注册码客户端信息
	 * 
	 * @param clientType
	 * @param regCode
	 * @param state
	 * @return
	 */
	public Boolean activationRegCode(String clientType, String regCode,
			Short state);

	/**
	 * APP绑定注册码
	 * 
	 * @param regCode 注册码
	 * @param clientName APP的uuid
	 * @param userName 登录用户
	 * @return int 511 未注册，514 已被其他客户端绑定，200 成功
	 */
	public int appBinding(String regCode, String clientName, String userName);

	/**
	 * 根据注册码的授权过滤 BaseRegister 列表
	 * 
	 * @param item
	 * @param offset
	 * @param pageNum
	 * @return Pager
	 */
	public Pager getItemFilterByLicense(BaseRegisterItem item, int offset,
			int pageNum);

	/**
	 * 获取注册码数量
	 * 
	 * @return int
	 */
	public int getRegisterCount();

	/**
	 * Filters by client type, as getCountByClientType and the regCode lookups do; both counts
	 * return primitive int.
	 */
	public List<SelectItem> getRegistrationCodeList(String clientType);
	
	/**
	 * 获取系统模块授权信息
	 * @return
	 */
	public ZKResultMsg getLicenseMsg(String loadConfigPath);
	
	/**
	 * Takes clientTypes as one String and returns a String.
	 */
	public String checkRegisterClient(String clientTypes);
	
	/**
	 * <p>
	 * Function: 判断模块是否已授权
	 * </p>
	 * 
	 * @param loadConfigPath
	 * @param modules
	 * @return
	 */
	public ZKResultMsg isCertLicensed(String loadConfigPath, String modules);

	public int getCountByClientType(String clientType);
	
	/**
	 * 获取所有的已配置的client name
	 * @return SelectItem object list
	 */
	public List<SelectItem> getRegistClientList();
	
	/**
	 * 获取所有的已配置的注册客户端
	 * @return SelectItem object list
	 */
	public List<SelectItem> getRegistClientList(Boolean ssrServer);
	
	/**
	 * @param clientType
	 * @param regCode
	 * @return BaseRegisterItem object
	 */
	public BaseRegisterItem getItemByClientTypeAndRegCode(String clientType,String regCode);
	
	/**
	 * @param clientType
	 * @param clientName
	 * @return BaseRegisterItem list object
	 */
	public List<BaseRegisterItem> getItemByClientTypeAndClientName(String clientType,String clientName);
	
	//delete other odd register client relationship
	
	public void delByClientNameAndClientType(String clientName, String clientType);

	/** 获取生成的注册码 */
	String getRegisterCode();

	/** 保存生成的注册码 */
	void setAuthCode(String authCode);
}
