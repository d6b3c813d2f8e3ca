/*
 * Declares the contract for connector records: saving, condition and id lookups, two existence
 * checks, and three paged pickers that list doors, auxiliary inputs and auxiliary outputs to
 * choose from.
 */
package com.quanetia.zkbiosecurity.ivideo.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.ivideo.vo.IVideoConnectorItem;
import com.quanetia.zkbiosecurity.ivideo.vo.IVideoConnectorSelectAuxInItem;
import com.quanetia.zkbiosecurity.ivideo.vo.IVideoConnectorSelectAuxOutItem;
import com.quanetia.zkbiosecurity.ivideo.vo.IVideoConnectorSelectDoorItem;

import java.util.List;

public interface IVideoConnectorService extends BaseService {
	
	/**
	 * 保存连接器信息
	 * 
	 * @param item
	 */
	IVideoConnectorItem saveItem(IVideoConnectorItem item);

	/**
	 * 根据条件获取列表
	 * 
	 * @return
	 */
	List<IVideoConnectorItem> getByCondition(IVideoConnectorItem item);
	
	/**
	 * 获取单个
	 * 
	 * @param id
	 * @return
	 */
	IVideoConnectorItem getItemById(String id);
	
	boolean isExist(String id);
	
	boolean isExistConnectorId(String id);

	/**
	 * The door, aux-in and aux-out pickers share one parameter shape: a connector id, a
	 * filter-and-paging item of the matching select type, a list of connector ids, a channel type
	 * and an ivideo mode, and each returns a Pager.
	 */
	Pager getDoorSelectItemsByPage(String connectorId, IVideoConnectorSelectDoorItem item, 
			List<String> connectorList, int channelType, int ivideoMode);
	
	Pager getAuxInSelectItemsByPage(String connectorId, IVideoConnectorSelectAuxInItem item, 
			List<String> connectorList, int channelType, int ivideoMode);
	
	Pager getAuxOutSelectItemsByPage(String connectorId, IVideoConnectorSelectAuxOutItem item, 
			List<String> connectorList, int channelType, int ivideoMode);
}
