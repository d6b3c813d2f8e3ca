/*
 * Declares the service contract for vehicle monitor alarm records, extending BaseService: saving
 * them from a list, a single item or a JSON object, looking them up by id or query item, paged
 * loading under an auth filter string, saving reports from record ids, fetching an alarm's device,
 * and cleaning old data by time.
 */
package com.quanetia.zkbiosecurity.vid.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vid.vo.VidVehicleMonitorAlarmGridItem;
import com.quanetia.zkbiosecurity.vid.vo.VidVehicleMonitorAlarmItem;

import java.util.List;

public interface VidVehicleMonitorAlarmService extends BaseService {
    ZKResultMsg saveItem(List<VidVehicleMonitorAlarmItem> items);
    
    VidVehicleMonitorAlarmItem getItemById(String id);

    List<VidVehicleMonitorAlarmItem> getItemList(VidVehicleMonitorAlarmItem queryItem);

    /**
     * Unlike the item-based saves, this takes raw JSON and the id of the creating user.
     */
    ZKResultMsg saveItemByJson(JSONObject params, String createUserId);

	ZKResultMsg save(VidVehicleMonitorAlarmItem templateItem);

	/**
	 * 保存自定义报告
	 * @param recordIds
	 * @param userId
	 * @return
	 */
	ZKResultMsg saveIntroductionReportList(List<String> recordIds, String userId);

	/**
	 * 获取设备
	 * @param id
	 * @return
	 */
	ZKResultMsg getVehicleAlarmDevice(String id);


	/**
	 * Both pager loaders take the same auth filter and paging arguments; this one works on grid
	 * items, the next on full items.
	 */
	Pager loadVidVehicleMonitorAlarmGridItemPagerByAuthFilter(String authFilter, VidVehicleMonitorAlarmGridItem queryItem,
			int first, int pagelength);
	Pager loadVidVehicleMonitorAlarmItemPagerByAuthFilter(String authFilter, VidVehicleMonitorAlarmItem queryItem,
			int first, int pagelength);

	/**
	 * 数据清理
	 * @param cleanTime  清理的数据时间
	 */
	void executeVidVehicleMonitorAlarmDataClean(String cleanTime);
}
