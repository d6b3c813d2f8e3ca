/*
 * Declares decoder-group operations: saving, lookups, paged listing and a TreeItem tree of groups.
 */
package com.quanetia.zkbiosecurity.vms.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.vms.vo.VmsDecoderGroupItem;

import java.util.List;

/**
*description:解码器分组的service
*@param 
*@return
*/
public interface VmsDecoderGroupService extends BaseService{
	
	/**
	 * Returns a boolean, whereas several other saveItem methods in this module return the saved
	 * item.
	 */
	public boolean saveItem(VmsDecoderGroupItem item);
	
	public List<VmsDecoderGroupItem> getByCondition(VmsDecoderGroupItem item);
	
	public VmsDecoderGroupItem getItemById(String id);
	
	public Pager getDecoderGroupsByPage(VmsDecoderGroupItem item, int offset, int length);
	
	public List<TreeItem> getGroupTree();
}
