package com.quanetia.zkbiosecurity.system.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.system.vo.BaseMessageItem;

import java.util.List;

/**
 * BaseMessage的service接口定义
 * <p>Description: BaseMessageService是对数据实体类BaseMessage的操作类接口
 * 主要包括： saveItem() 保存记录  getByCondition() 获取满足查询条件的数据集合</p>
 * @see BaseMessage 数据实体类
 * @see BaseMessageItem VO实体类
 * @see BaseMessageDao 数据访问类接口
 * @see Criteria 查询条件构造器     
 * @see BaseMessageServiceImpl 实现类    
 */
public interface BaseMessageService extends BaseService {

	public BaseMessageItem saveItem(BaseMessageItem item);

	public List<BaseMessageItem> getByCondition(BaseMessageItem filterItem);

	/**
	 * Overload that also takes roleIds as one String, as getItemsByFilter does with roles.
	 */
	public List<BaseMessageItem> getByCondition(String roleIds, BaseMessageItem filterItem);

	public BaseMessageItem getItemById(String id);
	
	/**
	 * Returns the saved item, while sendToCloud alone returns void.
	 */
	public BaseMessageItem saveAndSendToCloud(BaseMessageItem item);

	/**
	 * sendToCloud
	 * 发待办消息到云端
	 * @param item BaseMessage object
	 */
	public void sendToCloud(BaseMessageItem item);

	public void createSystemMsg(String todoId, String description, String code);

	public void alreadyRead(String id);

	public void saveTodoMsgRead(String todoId, String userId);
	
	/**
	 * 获取未读的系统消息
	 * @return
	 */
	public List<BaseMessageItem> getSystemMsg();

	public Pager getItemsByFilter(BaseMessageItem filter, String roles, int page, int rows);

	public void sendSaveTodoMsgRead(BaseMessageItem item);
	
}
