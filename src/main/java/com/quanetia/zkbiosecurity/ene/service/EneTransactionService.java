package com.quanetia.zkbiosecurity.ene.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.ene.vo.EneTransactionItem;

import java.util.List;

/**
 * Transaction records. getItemData pages by row offset and limit, not by page number.
 * executeEneDateClean takes its clean start time as a String, so the caller supplies it already
 * formatted.
 */
public interface EneTransactionService extends BaseService {

    /**
     * 保存项
     * @param item
     * @return
     */
    public EneTransactionItem saveItem(EneTransactionItem item);

    /**
     * 根据条件获取列表
     * @param item
     * @return
     */
    public List<EneTransactionItem> getByCondition(EneTransactionItem item);

    /**
     * 通过ID获取项
     * @param id
     * @return
     */
    public EneTransactionItem getItemById(String id);

    /**
     * 获取实时记录项
     * @param itemClass
     * @param filterItem
     * @param offset
     * @param limit
     * @return
     */
    List<EneTransactionItem> getItemData(Class<EneTransactionItem> itemClass, EneTransactionItem filterItem, int offset, int limit);

    /**
     * ENE实时记录清洗
     *
     * @param cleanDate 清洗开始时间
     */
    public void executeEneDateClean(String cleanDate);
}
