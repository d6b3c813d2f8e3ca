/*
 * Declares the contract for ParkPrintingTicketsItem records on top of BaseService. It covers save,
 * query by example, id lookup, and handlerTransfer for a list of items.
 */
package com.quanetia.zkbiosecurity.park.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.park.vo.ParkPrintingTicketsItem;

import java.util.List;

public interface ParkPrintingTicketsService extends BaseService{
	
	public ParkPrintingTicketsItem saveItem(ParkPrintingTicketsItem form);
	
	/**
	 * Takes an item as the filter and returns every match as a list.
	 */
	public List<ParkPrintingTicketsItem> getByCondition(ParkPrintingTicketsItem mproPrintingTicketsItem);
	
	public ParkPrintingTicketsItem getItemById(String id);
	
	/**
	 * @param parkPrintingTicketsItemList		
	 * @Description 处理数据迁移
	 */
    public void handlerTransfer(List<ParkPrintingTicketsItem> parkPrintingTicketsItemList);

}
