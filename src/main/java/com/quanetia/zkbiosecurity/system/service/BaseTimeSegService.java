package com.quanetia.zkbiosecurity.system.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.system.vo.BaseTimeSegItem;

import java.util.List;

/**
 * BaseTimeSeg的service接口定义
 * <p>Description: BaseTimeSegService是对数据实体类BaseTimeSeg的操作类接口
 * 主要包括： saveItem() 保存记录  getByCondition() 获取满足查询条件的数据集合</p>
 * @see BaseTimeSeg 数据实体类
 * @see BaseTimeSegItem VO实体类
 * @see BaseTimeSegDao 数据访问类接口
 * @see Criteria 查询条件构造器     
 * @see BaseTimeSegServiceImpl 实现类    
 */
public interface BaseTimeSegService extends BaseService {
	
	/**
	 * BaseTimeSegSliceService keys its slices to a segment by timeSegId.
	 */
	public BaseTimeSegItem saveItem(BaseTimeSegItem item);

	public List<BaseTimeSegItem> getByCondition(BaseTimeSegItem filterItem);

	public BaseTimeSegItem getItemById(String id);
	
	/**
	 * 根据名称查询时间段信息
	 */
	public BaseTimeSegItem getItemByName(String valiName);
	
	/**
	 * 初始化时间段
	 */
	public void initTimeSeg();
}
