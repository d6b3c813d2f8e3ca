/*
 * Declares storage of mail records, reading and saving mail parameters as a String map, test
 * sends, export paging, cleanup of expired mail and resending of failed mail by an id string.
 */
package com.quanetia.zkbiosecurity.system.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.system.vo.BaseMailItem;
import com.quanetia.zkbiosecurity.system.vo.BaseMailParamsItem;

import java.util.List;
import java.util.Map;

/**
 * BaseMail的service接口定义
 * <p>Description: BaseMailService是对数据实体类BaseMail的操作类接口
 * 主要包括： getByCondition() 获取满足查询条件的数据集合</p>
 * @see BaseMail 数据实体类
 * @see BaseMailItem VO实体类
 * @see BaseMailDao 数据访问类接口
 * @see Criteria 查询条件构造器     
 * @see BaseMailServiceImpl 实现类    
 */
public interface BaseMailService extends BaseService {

	public BaseMailItem saveItem(BaseMailItem item);

	public List<BaseMailItem> getByCondition(BaseMailItem filterItem);

	public BaseMailItem getItemById(String id);
	
	/**
	 * 获取邮件参数Map
	 */
	public Map<String, String> getBaseMailParams();
	
	/**
	 * Takes the same Map<String, String> shape that getBaseMailParams returns, so parameters can
	 * be read, edited and saved back through one map.
	 */
	public void saveBaseMailParams(Map<String, String> params);

	public boolean completeMailInfo();

	public void cleanExpiredMail();

	/**
	 * Test send with each setting passed separately; the overload further down takes them bundled
	 * in a BaseMailParamsItem.
	 */
	public void testSend(String mailHKey, String mailHName, String mailHValue, Integer port, boolean sslEnabled, String froms, String tos, boolean authEnabled);

	public List<BaseMailItem> getExportItemList(BaseMailItem filterItem, int pageNum, int pagesize);

	void initMethod();

	void updateData();

	public void testSend(BaseMailParamsItem mailParamsItem);

	/** 重新发送发送失败的邮件 */
	ZKResultMsg resendMail(String ids);
}
