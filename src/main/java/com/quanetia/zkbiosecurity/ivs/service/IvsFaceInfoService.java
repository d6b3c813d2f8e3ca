/*
 * Declares saving and querying of face info records. It also handles real-time face items and
 * alarm events, and offers paged or counted queries over device ids and time ranges.
 */
package com.quanetia.zkbiosecurity.ivs.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsAlarmEventItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsAnalyseFaceItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsVidFaceInfoItem;

import java.util.Date;
import java.util.List;

/**
 * Title: IvsFaceInfoService 
 * Description : VID person Detect result dealing
 * 
 */
public interface IvsFaceInfoService extends BaseService { 

	/**
	 * Function: saveItem
	 * Description: add or update FaceInfoItem
	 * 
	 * @param vidFaceInfoItem
	 *            FaceInfoItem
	 * @return FaceInfoItem
	 */
	public IvsVidFaceInfoItem saveItem(IvsVidFaceInfoItem vidFaceInfoItem);

	/**
	 * Function: getByCondition
	 * Description: Binding query's all list
	 * 
	 * @param condition
	 *            FaceInfoItem
	 * @return List<FaceInfoItem>
	 */
	public List<IvsVidFaceInfoItem> getByCondition(IvsVidFaceInfoItem condition);
	
	/**
	 * Returns an analyse item of the same type it receives, so callers should continue with the
	 * returned object.
	 */
	public IvsAnalyseFaceItem dealRtFaceInfo(IvsAnalyseFaceItem analyseFaceItem);
	
	public void dealAlarmEventInfo(IvsAlarmEventItem alarmEventItem);
	
	/**
	 * Device ids come in one String here, whereas the count queries below take a List of ids. Both
	 * pager queries pass pageIndex and pageSize through.
	 */
	public Pager getItemPagerByDevIdsAndStartTimeAndEndTime(String devIds, Date startTime, Date endTime, int pageIndex,
			int pageSize);

	/**
	 * Same shape as the previous query, but the range is on create time instead of time.
	 */
	public Pager getItemPagerByDevIdsAndStartCreateTimeAndEndCreateTime(String devIds, Date startCreateTime,
			Date endCreateTime, int pageIndex, int pageSize);

	/**
	 * Returns a boxed Integer, which the type allows to be null, so callers should check it before
	 * unboxing.
	 */
	public Integer getCountByDevIdsAndStartTimeAndEndTime(List<String> devIds, Date startTime, Date endTime);

	public Integer getCountByDevIdsAndStartCreateTimeAndEndCreateime(List<String> devIds, Date startCreateTime, Date endCreateTime);

	/**
	 * The amount and list queries share the same code and time-range parameters, so their results
	 * can be compared for one range.
	 */
	public Integer getAmountByGroupName(String code, Date startTime, Date endTime);

	public List<IvsVidFaceInfoItem> getItemListByGroupName(String code, Date startTime, Date endTime);
}
