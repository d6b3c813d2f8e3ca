package com.quanetia.zkbiosecurity.pos.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pos.vo.PosTransactionBakItem;

import java.util.List;

/**
 * 历史录数据Service
 *<p>Title:PosTransactionBakService.java</p>
 */
public interface PosTransactionBakService extends BaseService {
	
	/**
     * 根据Id获取历史录数据
     * @param id
     * @return
     */
	public PosTransactionBakItem getItemById(String id);
	
	/**
     * 根据条件查询历史录数据，参数queryItem只能作为查询条件
     * @param queryItem
     * @return
     */
    public List<PosTransactionBakItem> getByCondition(PosTransactionBakItem queryItem);
    
    /**
     * 保存历史录数据（只能单次操作）
     * @param item
     */
	public PosTransactionBakItem saveItem(PosTransactionBakItem item);
	
	/**
	 * Takes a field name and a definition name as plain strings. PosTransactionService uses the
	 * same pair for handlerBuyLog.
	 */
	public void handlerBuyLogBak(String fieldName, String defName);
    
    /**
     * 带范围过滤器，分页获取数据列表
     * @param queryItem 参数只能作为查询条件
     * @param start 当前页码
     * @param limit 每页记录条数
     * @param authFilter 查看权限范围过滤条件
     * @return
     */
    public Pager loadPagerByAuthFilter(PosTransactionBakItem queryItem, int start, int limit, String authFilter);
    
    /**
     * 带范围过滤器，根据条件获取记录列表，参数queryItem只能作为查询条件
     * @param queryItem
     * @param start 记录开始下标
     * @param limit 记录条数
     * @return
     */
    public List<PosTransactionBakItem> loadListByAuthFilter(PosTransactionBakItem queryItem, int start, int limit, String authFilter);
    
    /**
     * Unlike loadListByAuthFilter, this takes no authFilter argument. queryItem only supplies
     * conditions, and startRow and pageSize are passed as given.
     */
    public List<PosTransactionBakItem> getItemData(PosTransactionBakItem queryItem, int startRow, int pageSize);
    
    /**
	 * 补录单次权限
	 * @param idsStr
	 */
	public ZKResultMsg correct(String idsStr);
}
