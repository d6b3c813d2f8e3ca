package com.quanetia.zkbiosecurity.pos.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.pos.vo.PosStoreDetailItem;

import java.util.List;

/**
 * <p>Title:PosStoreDetailService.java</p>
 */
public interface PosStoreDetailService extends BaseService {
	
	/**
	 * 保存流水线信息
	 * @param item
	 * @return
	 */
	public PosStoreDetailItem saveItem(PosStoreDetailItem item);
	
	/**
	 * 根据条件查询流水线信息
	 * @param queryItem
	 * @return
	 */
	public List<PosStoreDetailItem> getByCondition(PosStoreDetailItem queryItem);
	
	/**
	 * 根据流水线Id获取记录
	 * @param id
	 * @return
	 */
	public PosStoreDetailItem getItemById(String id);
	
	 /**
	  * 根据流水线号获取实例
	  * @param storeCode  机具号
	  * @return
	  */
    public PosStoreDetailItem getItemByCode(String storeCode);
	
    /**
	 * 数据传输后的业务处理
	 * @param items 传输过来的所有数据
	 */
	public void handlerTransfer(List<PosStoreDetailItem> items);
}
