package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.Acc4VisVisitorLastAddrItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * Title: Acc4VisService.java
 * @Package com.quanetia.zkbiosecurity.acc.service
 * @Description: 预约子系统业务访问类
 */
@Service
public interface Acc4VisService {
	/**
	 * Get Employee list which is not selected
	 * @param areaId 区域
	 * @param deptCode 部门编号
	 */
	public Pager getNoSelectPerson(final String areaId, final String deptCode, int page, int per_page);

	/**
	 * 获取出口readerId
	 * @return
	 */
	public List<String> getExitPointId();

	/**
	 * Generic paged query on a BaseItem condition. page is the page number and pageSize the rows
	 * per page, as in the other paged calls here.
	 */
	public Pager getItemsByCondition(BaseItem baseItem, int page, int pageSize);
	
	/**
	 * 获取全部门的编号
	 * @return 门编号列表
	 */
	List<String> getAllDoorIdsForVisPlace();
	
	/**
	 * 保存到预约人员权限组
	 * @param visitor 预约人员
	 */
	void saveToRegistrationDB(Acc4VisVisitorLastAddrItem visitor);

	/**
	 * @Title: syncVisVisitorToAccDevice 
	 * @Description: 同步预约人员到门禁设备
	 * @param visitorIds
	 * @return void 
	 */
	public void syncVisVisitorToAccDevice(List<String> visitorIds);
	
}
