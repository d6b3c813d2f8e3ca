package com.quanetia.zkbiosecurity.ivs.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsTransactionItem;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Paging here goes through loadPagerByAuthFilter, which takes a login user id next to the filter
 * item.
 */
public interface IvsTransactionService extends BaseService {

    /**
     * 保存数据
     * @param transactionItem
     * @return IvsTransaction
     */
    IvsTransactionItem saveItem(IvsTransactionItem transactionItem);
    
    /**
     * 根据条件查询
     * @param cond
     * @return List<IvsTransaction>
     */
    List<IvsTransactionItem> getByCondition(IvsTransactionItem cond);
    
    /**
     * 根据主键查询
     * @param id
     * @return IvsTransaction
     */
    IvsTransactionItem getItemById(String id);
    
    /**
     * 清理数据
     */
    void clearData();
    
    
    
    /**
     * The ids can arrive in any Collection, such as a list or a set, and a list of items comes
     * back.
     */
    List<IvsTransactionItem> findTransactionByIds(Collection<String> transactionIds);


	/**
	 * The result is an untyped String-to-Object map, so callers must know the keys and cast the
	 * values themselves.
	 */
	Map<String, Object> getVideoFileValidate(String name);



	/**
	 * This takes a name and returns a String, not bytes or a stream.
	 */
	String batchDownloadPic(String name);    

 
	
	/**
     * 批量传送
     * 
     * @param transactions
     */
    void handlerTransfer(List<IvsTransactionItem> transactions);

    /**
     * 根据条件查询
     * 
     * @param loginUserId
     * @param cond 实体条件
     * @param start
     * @param limit
     * @return Pager
     */
    Pager loadPagerByAuthFilter(String loginUserId, IvsTransactionItem cond, int start, int limit);

    /**
     * 根据配置清理视频数据
     * 
     * @param userId
     */
    void executeVidDataClean(String userId);

    
    /**
     * 是否开启图片模糊
     * @param picture
     * @return
     */
    byte[] isEnablePictureBlur(byte[] picture);
}
