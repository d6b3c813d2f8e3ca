package com.quanetia.zkbiosecurity.pos.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pos.vo.PosSplitTimeItem;

import java.util.List;

/**
 * Service for 时间段分档设置
 *<p>Title:PosSplitTimeService.java</p>
 *<p>Description: 时间段分档设置</p>
 */
public interface PosSplitTimeService extends BaseService {
	
	/**
	 * 保存时间段分档设置
	 * @param item
	 * @return
	 */
	public PosSplitTimeItem saveItem(PosSplitTimeItem item, boolean loadPosType);

	/**
	 * 查询时间段分档设置
	 * @param queryItem
	 * @return
	 */
	public List<PosSplitTimeItem> getByCondition(PosSplitTimeItem queryItem);

	/**
	 * 获取时间段分档设置
	 * @param id
	 * @return
	 */
	public PosSplitTimeItem getItemById(String id);
	
	/**
	 * 初始化参数
	 * @param item
	 * @return
	 */
	public PosSplitTimeItem initData(PosSplitTimeItem item);
	
	/**
     * 检查时间段是否完全重合，返回重合的名字
     * @param id
     * @param startTime
     * @param endTime
     * @return
     */
    public ZKResultMsg checkTimeseg(String id, String startTime, String endTime, boolean loadPosType);
    
    
    /**
     * 数据保存
     * @param items
     */
 	public void handlerTransfer(List<PosSplitTimeItem> items);
}
