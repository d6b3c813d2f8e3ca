/*
 * Declares indoor-monitor operations: save, lookup by condition or id, deletion by an id String
 * that returns a ZKResultMsg, auth-filtered paging, a name check and license checks.
 * getAreaIdsByAuthFilter turns an auth filter into area ids returned as one String, and
 * getItemsByInOutdoorMonitorIds takes monitor ids as one String and returns a List.
 */
package com.quanetia.zkbiosecurity.videoIntercom.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomIndoorMonitorItem;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomSelectIndoorMonitorItem;

import java.util.List;

public interface VideoIntercomIndoorMonitorService extends BaseService {

	public VideoIntercomIndoorMonitorItem saveItem(VideoIntercomIndoorMonitorItem t);

	public List<VideoIntercomIndoorMonitorItem> getByCondition(VideoIntercomIndoorMonitorItem condition);

	public ZKResultMsg del(String idsStr);

	public VideoIntercomIndoorMonitorItem getItemById(String id);

	public Pager loadPagerByAuthFilter(String authFilter, VideoIntercomIndoorMonitorItem condition, int orderIdx, int orderType);

	public boolean existByName(String name);

	public ZKResultMsg checkIndoorStationLicense();

	public int getBeforeLicensedCount();

	public Pager getNoExistIndoorMonitor(String filter, VideoIntercomSelectIndoorMonitorItem condition, int orderIdx,
										 int orderType);

	public String getAreaIdsByAuthFilter(String authFilter);

	public List<VideoIntercomIndoorMonitorItem> getItemsByInOutdoorMonitorIds(String monitorIds);

	/**
	 * Returns a plain boolean for an address or account name checked together with the given id.
	 */
	public boolean validAddressOrAccountFromSoftware(String id, String addressOrAccountName);

}
