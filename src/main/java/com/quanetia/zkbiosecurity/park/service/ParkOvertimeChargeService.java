/*
 * Declares the contract for ParkOvertimeChargeItem records on top of BaseService. It covers save,
 * query, id lookup and a name check, a per-car-type query, a bulk transfer, and a cloud sync that
 * takes no arguments.
 */
package com.quanetia.zkbiosecurity.park.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.park.vo.ParkOvertimeChargeItem;

import java.util.List;

public interface ParkOvertimeChargeService extends BaseService {

    public ParkOvertimeChargeItem saveItem(ParkOvertimeChargeItem form);

    public List<ParkOvertimeChargeItem> getByCondition(ParkOvertimeChargeItem item);

    public ParkOvertimeChargeItem getItemById(String id);

    public boolean isNotExist(String name);

    /**
     * Answers with a String rather than a boolean, keyed by the carType text.
     */
    public String isEnableOvertime(String carType);

    /**
     * @param parkOvertimeChargeItemList		
     * @Description 处理数据迁移
     */
    public void handlerTransfer(List<ParkOvertimeChargeItem> parkOvertimeChargeItemList);

	/**
	 * 同步超时收费规则到云端
	 */
	public void syncOvertimeChargeToCloud();
	

}
