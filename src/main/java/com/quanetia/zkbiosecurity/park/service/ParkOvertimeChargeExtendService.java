/*
 * Declares the service contract for ParkOvertimeChargeExtendItem records on top of BaseService. It
 * covers saving, lookup by an example item or by id, listing by an overtimeId for editing, and a
 * bulk handlerTransfer that takes a list of items.
 */
package com.quanetia.zkbiosecurity.park.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.park.vo.ParkOvertimeChargeExtendItem;

import java.util.List;

public interface ParkOvertimeChargeExtendService extends BaseService{
    
    public ParkOvertimeChargeExtendItem saveItem(ParkOvertimeChargeExtendItem form);
    
    public List<ParkOvertimeChargeExtendItem> getByCondition(ParkOvertimeChargeExtendItem parkOvertimeChargeExtendItem);
    
    public ParkOvertimeChargeExtendItem getItemById(String id);
    
    /**
     * Keyed by an overtimeId parameter rather than an extend-item id, and it returns a list, so
     * several items can come back for one overtimeId.
     */
    public List<ParkOvertimeChargeExtendItem> getOvertimeChargeExtendItemsForEdit(String overtimeId);
    
    public ParkOvertimeChargeExtendItem getOverTimeChargeExtendByCarType(String id);

    /**
     * @param parkOvertimeChargeExtendItemList		
     * @Description 处理数据迁移
     */
	public void handlerTransfer(List<ParkOvertimeChargeExtendItem> parkOvertimeChargeExtendItemList);
    
}
