package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.vo.AttApproveItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;

/**
 * approve reports its outcome as a ZKResultMsg, so callers must inspect the message rather than
 * rely on the call simply returning.
 */
public interface AttApproveService extends BaseService {
	
	/**
	 * 保存item对象;根据item对象是否含有id，判断为更新或新增操作
	 * @param item 保存的对象
	 * @return 保存后的对象
	 */
	AttApproveItem saveItem(AttApproveItem item);

	/**
	 * 条件查询全部对象
	 * @param attApproveItem 条件对象
	 * @return 查询到的全部对象
	 */
	List<AttApproveItem> getByCondition(AttApproveItem attApproveItem);

	/**
	 * 根据id 获取item
	 * @param id 唯一键
	 * @return 查询到的对象
	 */
	AttApproveItem getItemById(String id);

	/**
	 * 审批
	 * @param id 唯一键
	 * @return ZKResultMsg
	 */
	ZKResultMsg approve(String id);
}
