package com.quanetia.zkbiosecurity.park.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.park.vo.ParkCarNumberSelectUserItem;

import java.util.List;

/**
 * Keeps the link between a car-number record and users. Every call takes the carNumberId. The two
 * select lists return a Pager for pageNum and pageSize: one over persons, one over users.
 */
public interface ParkCarNumberUserService extends BaseService {
	/**
	 * 保存车牌与用户关联关系
	 * @param carNumberId
	 * @param userIds
	 */
	void saveItems(String carNumberId, List<String> userIds);

	/**
	 * 车牌号是否存在
	 * @param carNumberId 车牌Id
	 * @param carNumber 车牌号
	 * @return
	 */
	boolean isUserByLicense(String carNumberId, String carNumber);

	/**
	 * 获取人员字典的列表
	 * @param carNumberId
	 * @param condition
	 * @param pageNum
	 * @param pageSize
	 * @return
	 */
	Pager getSelectPersonlist(String carNumberId, ParkCarNumberSelectUserItem condition, int pageNum, int pageSize);

	/**
	 * 获取用户字典的列表
	 * @param carNumberId
	 * @param condition
	 * @param pageNum
	 * @param pageSize
	 * @return
	 */
	Pager getSelectUserlist(String carNumberId, ParkCarNumberSelectUserItem condition, int pageNum, int pageSize);
}
