package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.vo.ApplyViewItem;
import com.quanetia.zkbiosecurity.att.vo.AttApplyItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.List;

/**
 * saveItem returns the saved object, so callers should keep working with the return value rather
 * than the argument.
 */
public interface AttApplyService extends BaseService {
	
	/**
	 * 保存item对象;根据item对象是否含有id，判断为更新或新增操作
	 * @param item 要保存的对象
	 * @return 保存后的对象
	 */
	AttApplyItem saveItem(AttApplyItem item);
	
	/**
	 * 通过条件查询全部对象
	 * @param applyItem 条件对象
	 * @return 查询对象集合
	 */
	List<AttApplyItem> getByCondition(AttApplyItem applyItem);
	
	/**
	 * 获取item，通过id
	 * @param id 唯一键
	 * @return 查询对象
	 */
	AttApplyItem getItemById(String id);

	/**
	 * get applyViewItem list information
	 * @param sponsorId user id
	 * @return applyViewItem list
	 */
	List<ApplyViewItem> getApplyInfoList(String sponsorId);
}
