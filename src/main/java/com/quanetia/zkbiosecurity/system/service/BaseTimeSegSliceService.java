package com.quanetia.zkbiosecurity.system.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.system.vo.BaseTimeSegSliceItem;

import java.util.List;

/**
 * BaseTimeSegSlice的service接口定义
 * <p>Description: BaseTimeSegSliceService是对数据实体类BaseTimeSegSlice的操作类接口
 * 主要包括： saveItem() 保存记录  getByCondition() 获取满足查询条件的数据集合</p>
 * @see BaseTimeSegSlice 数据实体类
 * @see BaseTimeSegSliceItem VO实体类
 * @see BaseTimeSegSliceDao 数据访问类接口
 * @see Criteria 查询条件构造器     
 * @see BaseTimeSegSliceServiceImpl 实现类    
 */
public interface BaseTimeSegSliceService extends BaseService {

	public BaseTimeSegSliceItem saveItem(BaseTimeSegSliceItem item);

	public List<BaseTimeSegSliceItem> getByCondition(BaseTimeSegSliceItem filterItem);

	public BaseTimeSegSliceItem getItemById(String id);
	
	/**
	 * Removes slices by their segment id; saveItemList saves a batch and returns nothing.
	 */
	public void deleteByTimeSegId(String timeSegId);
	
	public void saveItemList(List<BaseTimeSegSliceItem> itemList);
	
}
