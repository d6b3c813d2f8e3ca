package com.quanetia.zkbiosecurity.pos.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pos.api.vo.PosApiTransactionItem;
import com.quanetia.zkbiosecurity.pos.vo.PosTransactionItem;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

/**
 * 历史录数据Service
 *<p>Title:PosTransactionService.java</p>
 */
public interface PosTransactionService extends BaseService {
	
	/**
     * 根据Id获取历史录数据
     * @param id
     * @return
     */
	public PosTransactionItem getItemById(String id);
	
	/**
     * 根据条件查询历史录数据，参数queryItem只能作为查询条件
     * @param queryItem
     * @return
     */
    public List<PosTransactionItem> getByCondition(PosTransactionItem queryItem);
	
	/**
     * 保存历史录数据（单次操作）
     * @param item
     */
	public PosTransactionItem saveItem(PosTransactionItem item);
	
	/**
	 * 设备消费交易单次权限
	 * @param ids
	 * @param param
	 * @return
	 */
	
	public ZKResultMsg errorRecoveryData(String ids, Map<String, Object> param);
	
	
	/**
	 * Takes the same fieldName and defName pair as handlerFullLog and handlerAllowLog.
	 */
	public void handlerBuyLog(String fieldName, String defName);
	
	/**
	 * 定时同步
	 * @param fieldName
	 * @param defName
	 */
	public void handlerFullLog(String fieldName, String defName);
	
	/**
	 * Shares the fieldName and defName parameters with handlerBuyLog and handlerFullLog.
	 */
	public void handlerAllowLog(String fieldName, String defName);
	
	/**
	 * Returns a String for the record with the given id.
	 */
	public String getRecordComplete(String id);
	
	/**
	 * Unlike loadListByAuthFilter, this takes no authFilter argument. startRow and pageSize are
	 * passed through.
	 */
	public List<?> getItemData(PosTransactionItem queryObj, int startRow, int pageSize);
	
	/**
	 * 取出来类型
	 * @param  idsStr 
	 * @return Integer 
	 */
	public Integer checkErrorRecovery(String idsStr);
	
	/**
     * 带范围过滤器，分页获取数据列表
     * @param queryItem 参数只能作为查询条件
     * @param start 当前页码
     * @param limit 每页记录条数
     * @param authFilter 查看权限范围过滤条件
     * @return
     */
    public Pager loadPagerByAuthFilter(PosTransactionItem queryItem, int start, int limit, String authFilter, long listCount);
    
    /**
     * 带范围过滤器，根据条件获取记录列表，参数queryItem只能作为查询条件
     * @param queryItem
     * @param start 记录开始下标
     * @param limit 记录条数
     * @return
     */
    public List loadListByAuthFilter(PosTransactionItem queryItem, int start, int limit, String authFilter);

    /**
     * Returns a long, the same type loadPagerByAuthFilter takes as listCount.
     */
    public long getTransactionsCount();
    
    /**
     * 数据传输后的业务处理
     * @param items 传输过来的所有数据
     */
	public void handlerTransfer(List<PosTransactionItem> items);
	
	
	/**
	 * List form of buildPersonDept. Items go in and come back as PosTransactionItem.
	 */
	public List<PosTransactionItem> buildPersonDeptList(List<PosTransactionItem> list);
	
	/**
	 * Single-item form of buildPersonDeptList.
	 */
	public PosTransactionItem buildPersonDept(PosTransactionItem item);
	/**
	 * 导入TXT
	 * @param in
	 * @return
	 */
	public ZKResultMsg txtImport(InputStream in);
	
	/**
     * POS数据清洗
     * @param date String
     */
   public void executePosDataClean(String date);
   
   /**
    * 查询交易记录列表
    * @param startDate 开始日期
    * @param endDate 结束日期
    * @param deviceId 机具Id
    * @param idOrCardNo 用户id/卡号/卡序列号，定位到某人
    * @param pageIndex 页码
    * @param pageSize 页大小
    */
   public List<PosApiTransactionItem> getApiTransactionList(String startDate,String endDate,String deviceId,String idOrCardNo,int pageIndex,int pageSize);
}
