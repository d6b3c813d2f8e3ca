package com.quanetia.zkbiosecurity.pos.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.pos.vo.PosTransactionCardItem;
import com.quanetia.zkbiosecurity.pos.vo.PosTransactionRecordBackCardItem;
import com.quanetia.zkbiosecurity.pos.vo.PosTransactionRecordCardBlanceItem;
import com.quanetia.zkbiosecurity.pos.vo.PosTransactionRecordCardCostItem;
import com.quanetia.zkbiosecurity.pos.vo.PosTransactionRecordCardNoCardBackCardItem;
import com.quanetia.zkbiosecurity.pos.vo.PosTransactionRecordCardRefundItem;
import com.quanetia.zkbiosecurity.pos.vo.PosTransactionRecordCardSubsidyItem;
import com.quanetia.zkbiosecurity.pos.vo.PosTransactionRecordLoseUniteCardItem;
import com.quanetia.zkbiosecurity.pos.vo.PosTransactionRecordRechargeformItem;
import com.quanetia.zkbiosecurity.pos.vo.PosTransactionRecordSendTableItem;

import java.util.List;

/**
 *<p>Title:PosTransactionCardService.java</p>
 */
public interface PosTransactionCardService extends BaseService {
    
	/**
	 * 保存交易记录卡信息
	 * @param item
	 * @return
	 */
    public PosTransactionCardItem saveItem(PosTransactionCardItem item);
	
	/**
	 * 根据条件查询交易记录卡信息
	 * @param item
	 * @return
	 */
	public List<PosTransactionCardItem> getByCondition(PosTransactionCardItem item);
	
	/**
	 * 根据Id查询交易记录信息
	 * @param id
	 * @return
	 */
	public PosTransactionCardItem getItemById(String id);
	
	/**
	 * 获取数据列表
	 * @param queryObj
	 * @param startRow
	 * @param pageSize
	 * @return List<?>
	 */
	public List<?> getItemData(PosTransactionCardItem queryObj, int startRow, int pageSize);
	
	/**
	 * 补发卡
	 * @param queryItem
	 * @param startRow
	 * @param pageSize
	 * @param authFilter
	 * @return
	 */
	public List getSendTableItemData(PosTransactionRecordSendTableItem queryItem, int startRow, int pageSize, String authFilter);
	
	/**
	 * 充值 List<?>
	 * @param queryItem
	 * @param startRow
	 * @param pageSize
	 * @param authFilter
	 * @return
	 */
	public List getRechargeformItemData(PosTransactionRecordRechargeformItem queryItem, int startRow, int pageSize, String authFilter);

	/**
	 * 卡退款记录
	 * @param queryItem
	 * @param startRow
	 * @param pageSize
	 * @param authFilter
	 * @return
	 */
	public List getCardRefundItemData(PosTransactionRecordCardRefundItem queryItem, int startRow, int pageSize, String authFilter);
	
	/**
	 * 卡补助记录
	 * @param queryItem
	 * @param startRow
	 * @param pageSize
	 * @param authFilter
	 * @return
	 */
	public List getCardSubsidyItemData(PosTransactionRecordCardSubsidyItem queryItem, int startRow, int pageSize, String authFilter);
	
	/**
	 * 退卡
	 * @param queryItem
	 * @param startRow
	 * @param pageSize
	 * @param authFilter
	 * @return
	 */
	public List getBackCardItemData(PosTransactionRecordBackCardItem queryItem, int startRow, int pageSize, String authFilter);
	
	/**
	 * 卡费记录
	 * @param queryItem
	 * @param startRow
	 * @param pageSize
	 * @param authFilter
	 * @return
	 */
	public List getCardCostItemData(PosTransactionRecordCardCostItem queryItem, int startRow, int pageSize, String authFilter);
	
	/**
	 * 余额清零
	 * @param queryItem
	 * @param startRow
	 * @param pageSize
	 * @param authFilter
	 * @return
	 */
	public List getCardBlanceItemData(PosTransactionRecordCardBlanceItem queryItem, int startRow, int pageSize, String authFilter);
	
	/**
	 * 无卡退款
	 * @param queryItem
	 * @param startRow
	 * @param pageSize
	 * @param authFilter
	 * @return
	 */
	public List<PosTransactionRecordCardNoCardBackCardItem> getCardNoCardBackItemData(PosTransactionRecordCardNoCardBackCardItem queryItem, int startRow, int pageSize, String authFilter);
	
	/**
	 * 解除挂失
	 * @param queryItem
	 * @param startRow
	 * @param pageSize
	 * @param authFilter
	 * @return
	 */
	public List<PosTransactionRecordLoseUniteCardItem> getLoseUniteCardItemData(PosTransactionRecordLoseUniteCardItem queryItem, int startRow, int pageSize, String authFilter);

    /**
     * 带范围过滤器，分页获取数据列表
     * @param item，查询条件，所有参数都是查询条件
     * @param start，当前页码
     * @param limit，每页记录条数
     * @param authFilter，查看权限范围过滤条件
     * @param listCount
     * @return
     */
    public Pager loadPagerByAuthFilter(PosTransactionCardItem item, int start, int limit, String authFilter,long listCount);
    
    /**
     * 带范围过滤器，分页获取数据列表
     * @param item，查询条件，所有参数都是查询条件
     * @param start，当前页码
     * @param limit，每页记录条数
     * @param authFilter，查看权限范围过滤条件
     * @param listCount
     * @return
     */
    public Pager loadPagerByAuthFilter(PosTransactionRecordLoseUniteCardItem item, int start, int limit, String authFilter,long listCount);
    /**
     * Each overload here has the same record item type as one getXxxItemData query above and adds
     * listCount. The overload called is fixed at compile time by the declared type of item, so a
     * bare null argument is ambiguous and must be cast. This one is for reissued-card records, as
     * in getSendTableItemData.
     */
    public Pager loadPagerByAuthFilter(PosTransactionRecordSendTableItem item, int start, int limit, String authFilter,long listCount);
    /**
     * Paged form for recharge records, with the same item type as getRechargeformItemData.
     */
    public Pager loadPagerByAuthFilter(PosTransactionRecordRechargeformItem item, int start, int limit, String authFilter,long listCount);
    /**
     * Paged form for card refund records, with the same item type as getCardRefundItemData.
     */
    public Pager loadPagerByAuthFilter(PosTransactionRecordCardRefundItem item, int start, int limit, String authFilter,long listCount);
    /**
     * Paged form for card subsidy records, with the same item type as getCardSubsidyItemData.
     */
    public Pager loadPagerByAuthFilter(PosTransactionRecordCardSubsidyItem item, int start, int limit, String authFilter,long listCount);
    /**
     * Paged form for returned-card records, with the same item type as getBackCardItemData.
     */
    public Pager loadPagerByAuthFilter(PosTransactionRecordBackCardItem item, int start, int limit, String authFilter,long listCount);
    /**
     * Paged form for card fee records, with the same item type as getCardCostItemData.
     */
    public Pager loadPagerByAuthFilter(PosTransactionRecordCardCostItem item, int start, int limit, String authFilter,long listCount);
    /**
     * Paged form for balance-clearing records, with the same item type as getCardBlanceItemData.
     */
    public Pager loadPagerByAuthFilter(PosTransactionRecordCardBlanceItem item, int start, int limit, String authFilter,long listCount);
    /**
     * Paged form for no-card refund records, with the same item type as getCardNoCardBackItemData.
     * A new record type needs its own item class, because two overloads with the same parameter
     * types do not compile.
     */
    public Pager loadPagerByAuthFilter(PosTransactionRecordCardNoCardBackCardItem item, int start, int limit, String authFilter,long listCount);
    
    /**
     * 带范围过滤器，根据条件获取记录列表，参数posTransactionCardItem只能作为查询条件
     * @param posTransactionCardItem
     * @param start，记录开始下标
     * @param limit，记录条数
     * @param authFilter
     * @return
     */
    public List loadListByAuthFilter(PosTransactionCardItem posTransactionCardItem, int start, int limit, String authFilter);
    
    /**
     * 数据传输后的业务处理
     * @param items 传输过来的所有数据
     */
	public void handlerTransfer(List<PosTransactionCardItem> items);
}
