/*
 * Declares the BaseService contract for ParkTransactionItem values: save, condition query, lookup
 * by id, a paged query returning a plain list, and a photo lookup returning a String.
 */
package com.quanetia.zkbiosecurity.park.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.park.vo.ParkTransactionItem;

import java.util.List;

public interface ParkTransactionService extends BaseService {

    ParkTransactionItem saveItem(ParkTransactionItem item);

    /*
     * 根据条件查询记录
     */
    List<ParkTransactionItem> getByCondition(ParkTransactionItem item);

    public ParkTransactionItem getItemById(String id);

    /*
     * 查询交易记录(多条件分页)
     */
    List<ParkTransactionItem> getItemData(ParkTransactionItem item, int pageIndex, int pageSize);

    /*
     * 根据记录id获取图片
     */
    public String getPhotoByTransactionId(String item, String type);
}
