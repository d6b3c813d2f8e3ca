/*
 * Declares, on top of BaseService, how secondary servers are saved, looked up by condition or id,
 * registered, token-verified, paged, checked for online status and enabled or disabled. It also
 * checks whether a site code or server name already exists.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.multiserver;

import com.alibaba.fastjson.JSONArray;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.isp.integration.param.RegisterSecondaryServerItem;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationSecondaryServerItem;

import java.util.List;

public interface IspIntegrationSecondaryServerService extends BaseService {

	void saveItem(IspIntegrationSecondaryServerItem item);

	List<IspIntegrationSecondaryServerItem> getByCondition(IspIntegrationSecondaryServerItem item);

	IspIntegrationSecondaryServerItem getItemById(String serverId);

	RegisterSecondaryServerItem getRegisterItemById(String serverId);

	String registerSecondaryServer(RegisterSecondaryServerItem item);

	String verifyToken(RegisterSecondaryServerItem item);

	/**
	 * Overload of verifyToken that takes the server id, token and site code as separate strings
	 * instead of a RegisterSecondaryServerItem.
	 */
	String verifyToken(String serverId, String token, String siteCode);

	boolean existSiteCode(String siteCode);

	boolean existServerName(String serverName);

	Pager registerList(int page, int limit);

	JSONArray getOnlineStatus(String serverId);

	/**
	 * enable and disable take their ids as a single String, not a list.
	 */
	void enable(String ids);

	void disable(String ids);
}
