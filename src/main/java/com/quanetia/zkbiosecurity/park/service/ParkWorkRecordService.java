package com.quanetia.zkbiosecurity.park.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.park.vo.ParkPavilioItem;
import com.quanetia.zkbiosecurity.park.vo.ParkWorkRecordItem;

import java.util.List;

/**
 * 
 * @ClassName: ParkWorkRecordService 
 * @Description: 岗位记录服务类
 *
 */
public interface ParkWorkRecordService extends BaseService {

	/**
	 * 
	 * @Title: getWorkRecordByPavilioIdAndStatus 
	 * @Description: 根据岗位ID及状态获取岗位工作记录状态
	 * @param pavilioId
	 * @param status
	 * @return ParkWorkRecordItem
	 */
	public ParkWorkRecordItem getWorkRecordByPavilioIdAndStatus(String pavilioId, Short status);

	/**
	 * 
	 * @Title: saveItemByParkPavilioId 
	 * @Description: 岗位签到更新岗位工作状态
	 * @param pavilioItem
	 * @param bizUserId
	 * @param deviceNo
	 * @return void
	 */
	public void saveItemByParkPavilioId(ParkPavilioItem pavilioItem, String bizUserId, String deviceNo);

	/**
	 * 
	 * @Title: dutyLoginUpdateWork 
	 * @Description: 岗位签退更新岗位工作状态
	 * @param bizUserId
	 * @param parkPavilioId
	 * @param deviceNo
	 * @return void
	 */
	public void dutyLoginUpdateWork(String bizUserId, String parkPavilioId, String deviceNo);

	/**
	 * 
	 * @Title: getItemData 
	 * @Description: 分页查询岗位工作记录
	 * @param requestClass
	 * @param item
	 * @param page
	 * @param limit
	 * @return List<ParkWorkRecordItem>
	 */
	public List<ParkWorkRecordItem> getItemData(Class<ParkWorkRecordItem> requestClass, ParkWorkRecordItem item,
			int page, int limit);

	
	/**
	 * 
	 * @Title: updateDutyStatus 
	 * @Description: 交接完成后更改岗位状态为已交接
	 * @param pavilioId
	 * @return void
	 */
	public void updateDutyStatus(String pavilioId);
	
	
	/**
	 * 
	 * @Title: handlerTransfer 
	 * @Description:  处理未完成交接的情况
	 * @param itemList 需要交接的岗位工作记录
	 * @return void
	 */
	public void handlerTransfer(List<ParkWorkRecordItem> itemList);
}
