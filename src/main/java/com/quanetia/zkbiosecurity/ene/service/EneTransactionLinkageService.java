package com.quanetia.zkbiosecurity.ene.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.ene.vo.EneTransactionLinkageItem;

import java.util.List;

/**
 * Linkage transaction records. getItemData takes a row offset and limit rather than a page number;
 * for example, the third page of 20 rows is offset 40, limit 20.
 */
public interface EneTransactionLinkageService extends BaseService {

    /**
     * 保存项
     * @param item
     * @return
     */
    public EneTransactionLinkageItem saveItem(EneTransactionLinkageItem item);

    /**
     * 根据条件获取列表
     * @param item
     * @return
     */
    public List<EneTransactionLinkageItem> getByCondition(EneTransactionLinkageItem item);

    /**
     * 通过ID获取项
     * @param id
     * @return
     */
    public EneTransactionLinkageItem getItemById(String id);

    /**
     * 获取实时记录项
     * @param itemClass
     * @param filterItem
     * @param offset
     * @param limit
     * @return
     */
    List<EneTransactionLinkageItem> getItemData(Class<EneTransactionLinkageItem> itemClass, EneTransactionLinkageItem filterItem, int offset, int limit);
}
