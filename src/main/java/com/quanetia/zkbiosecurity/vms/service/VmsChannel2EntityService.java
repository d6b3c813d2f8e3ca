/*
 * Declares operations on bindings between video channels and other entities: saving, querying,
 * binding or unbinding, name and channel lookups by entity and bind type, and deletes by entity
 * id.
 */
package com.quanetia.zkbiosecurity.vms.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.vms.vo.VmsChannel2EntityItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsChannelItem;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
*description:视频和门禁的通道绑定的信息
*@param 
*@return
*/
public interface VmsChannel2EntityService extends BaseService{
	
	public VmsChannel2EntityItem saveItem(VmsChannel2EntityItem item);
	
	public List<VmsChannel2EntityItem> getByCondition(VmsChannel2EntityItem item);
	
	public VmsChannel2EntityItem getItemById(String id);
	
	/**
	 * One method covers both binding and unbinding; no flag argument selects the action.
	 */
	public void bindOrUnbindChannel(String channelId, String entityId, String rs485Id);
	
	/**
	 * Returns the matching channel ids packed into one String rather than a collection.
	 */
	public String getBindChannelIds(Collection<String> entityIds, String bindType);
	
	public Map<String, String> getPsgReaderBindChannelNames(Collection<String> entityIds);
	
	/**
	 * Reader names accept any Collection, while aux-in names need a List; both return a
	 * String-to-String map.
	 */
	public Map<String, String> getPsgAuxInBindChannelNames(List<String> entityIds);
	
	public void deleteByEntityIdAndPsgAuxIn(String entityId);
	
	public void deleteByEntityIdAndPsgReader(String entityId);
	
	public List<VmsChannelItem> getBindChannels(String entityId, String bindType);
	 
}
