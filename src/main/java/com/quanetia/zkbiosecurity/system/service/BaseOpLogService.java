package com.quanetia.zkbiosecurity.system.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.system.vo.BaseOpLogItem;

import java.util.List;

/**
 * BaseOpLog的service接口定义
 * <p>Description: BaseOpLogService是对数据实体类BaseOpLog的操作类接口
 * 主要包括： saveItem() 保存记录  getByCondition() 获取满足查询条件的数据集合</p>
 * @see BaseOpLog 数据实体类
 * @see BaseOpLogItem VO实体类
 * @see BaseOpLogDao 数据访问类接口
 * @see Criteria 查询条件构造器     
 * @see BaseOpLogServiceImpl 实现类    
 */
public interface BaseOpLogService extends BaseService {
	
	public BaseOpLogItem saveItem(BaseOpLogItem item);

	public List<BaseOpLogItem> getByCondition(BaseOpLogItem filterItem);

	public BaseOpLogItem getItemById(String id);
	
	/**
	 * Returns a plain list for one page rather than a Pager, unlike loadPagerByAuthFilter; clazz
	 * is fixed to BaseOpLogItem by its type.
	 */
	public List<BaseOpLogItem> getItemData(String moduleName, Class<BaseOpLogItem> clazz, BaseOpLogItem filterItem, int pageNum, int pagesize);
	
	/**
	 * 获取user表展示到看操作日志界面
	 * @param relationId
	 * @return
	 */
	public SecuritySubject getCurrentUser(String relationId);

	/**
	 * 按权限过滤分页查询操作日志
	 * @param userId 当前用户ID
	 * @param item 查询类
	 * @param pageIneex 页数
	 * @param pagesize 页面大小
	 */
	public Pager loadPagerByAuthFilter(String userId, BaseOpLogItem item,int pageIneex, int pagesize);

	/**
	 * @param authTime cookies中保存的权限校验更新时间
	 */
	public Pager loadPagerByAuthFilter(String userId, BaseOpLogItem item,int pageIneex, int pagesize, long authTime);

	/**
	 * 获取日志明细
	 * @param logId 日志id
	 * @return
	 */
	public String getLogView(String logId);
}
