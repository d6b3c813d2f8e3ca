/*
 * Declares the service contract for a visitor's common levels, tied both to a reservation or
 * transaction id and to a visitor id. Levels are set, looked up and deleted by those ids. Separate
 * methods push common-level changes to access devices for one item, in bulk, or on a timer.
 */
package com.quanetia.zkbiosecurity.vis.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.vis.vo.VisCommonLevelToDevItem;
import com.quanetia.zkbiosecurity.vis.vo.VisPersonInfo;
import com.quanetia.zkbiosecurity.vis.vo.VisReservationItem;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitorCommonLevelItem;

import java.util.List;

public interface VisVisitorCommonLevelService extends BaseService {

	/**
	 * Receives the wanted common level ids and the ones that already exist as two separate lists,
	 * together with both owner ids.
	 */
	public void setVisitorLevels(String visReseOrTranId, String visiotrId, List<String> commonLevelIds,
			List<String> exitedCommonLevelIds);

	/**
	 * Returns an Integer, while deleteByVisitorId and deleteByVisitorIdIn return nothing.
	 */
	public Integer deleteByVisReseOrTranId(String reseOrTranId);

	public VisVisitorCommonLevelItem getItemById(String id);

	public List<VisVisitorCommonLevelItem> getByCondition(VisVisitorCommonLevelItem item);

	/**
	 * 获取验证的常出入信息
	 * @param commonLevelId
	 * @return
	 */
	public List<VisPersonInfo> getVisitorInfosByLevelId(String commonLevelId);

	/**
	 * 根据访客 id 批量删除
	 * @param vistiorId
	 */
	public void deleteByVisitorId(String vistiorId);
	
	/**
	 * The modul string is passed as given, next to the pin.
	 */
	public List<String> getCommonLevelIdsByPinAndModul(String pin, String modul);
	
	/**
	 * 定时执行常出入权删除
	*/
	public void timingOptCommonLevelToDev();

	/**
	 * 删除常出入人员下发门禁设备
	 * 
	 * @param item
	 */
	public void sendCommonLevelToDev(VisCommonLevelToDevItem item);

	/**
	 * 添加人员下发门禁设备。
	 * 
	 * @param item
	 */
	public void sendCommonLevelToDev(VisReservationItem item);

	/**
	 * 批量删除常出入人员下发门禁设备
	 */
	public void delCommonLevelToDev();

	/**
	 * Timer-driven counterpart of the two sendCommonLevelToDev overloads; it takes no item.
	 */
	public void sendCommonLevelToDevByTiming();

	/**
	 * Batch form of deleteByVisitorId that takes a list of visitor ids.
	 */
	void deleteByVisitorIdIn(List<String> collect);

	void addCommonLevelToReservation(List<VisReservationItem> reservationItemList);
}
