package com.quanetia.zkbiosecurity.apartment.service;

import com.quanetia.zkbiosecurity.apartment.vo.ApartmentUnlockRecordItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;

import java.util.Date;
import java.util.List;

/**
 * Unlock records. page counts with page and size, unlike the startIndex and rows used by room
 * lookups. save takes unlockType as a boxed Short and createTime as a Date, so both may be null by
 * type.
 */
public interface ApartmentUnlockRecordService {
	
	/**
	 * 
	 * @Description 获取开门记录
	 * @param apartmentUnlockRecordItem
	 * @param page
	 * @param size
	 * @return
	 */
	Pager page(ApartmentUnlockRecordItem apartmentUnlockRecordItem, int page,int size);

	/**
	 * 
	 * @Description 获取开门记录
	 * @param unlockRecordItem
	 * @return
	 */
	List<ApartmentUnlockRecordItem> getByCondition(ApartmentUnlockRecordItem unlockRecordItem);
	
	/**
	 * 
	 * @Description 保存开门记录
	 * @param doorId
	 * @param userId
	 * @param unlockType
	 * @param createTime
	 */
	void save(String doorId, String userId, Short unlockType, Date createTime);
	
	/**
	 * 
	 * @Description 推送开门记录
	 * @param doorId
	 */
	void sendUnlockOffLineRecord(String doorId);

}
