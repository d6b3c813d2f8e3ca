package com.quanetia.zkbiosecurity.pos.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.pos.vo.PosTransactionConsumeItem;

import java.util.List;

/**
 * <p>Title:PosTransactionConsumeService.java</p>
 */
public interface PosTransactionConsumeService extends BaseService {

	/**
     * 根据条件查询消费汇总数据
     * @param posTransactionConsumeItem
     * @return
     */
    public List<PosTransactionConsumeItem> getByCondition(PosTransactionConsumeItem posTransactionConsumeItem);
    
    /**
	 * 根据Id查询消费汇总数据
	 * @param id
	 * @return
	 */
	public PosTransactionConsumeItem getItemById(String id);
	
	/**
	 * 根据class获取消费汇总项目
	 * @param clazz
	 * @param queryObj
	 * @param startRow
	 * @param pageSize
	 * @return
	 */
	public List<?> getItemData(Class<PosTransactionConsumeItem> clazz, PosTransactionConsumeItem queryObj, int startRow, int pageSize);
	
	/**
	 * 根据每类来区分各个类型
	 * @param queryItem
	 * @param startRow
	 * @param pageSize
	 * @return
	 */
	public Pager getItemsByPage(PosTransactionConsumeItem queryItem, int startRow, int pageSize);
	
	
	/**
	 * 获取单条记录
	 * @param queryItem
	 * @return
	 */
	public PosTransactionConsumeItem getItemByCondition(PosTransactionConsumeItem queryItem);

}
