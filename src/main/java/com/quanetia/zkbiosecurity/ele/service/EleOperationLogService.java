/*
 * Declares how operation log records are written and read. Records can be saved and queried by an
 * example item or paged through a per-user filter. A dedicated call records a service connecting
 * or disconnecting at an IP address and port, and another purges all history.
 */
package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ele.vo.EleOperationLogItem;

import java.util.List;

public interface EleOperationLogService extends BaseService {

	public List<EleOperationLogItem> getByCondition(EleOperationLogItem item);

	public EleOperationLogItem saveItem(EleOperationLogItem item);

	/**
	 * The userId feeds the authorization filter, and offset and limit select the page.
	 */
	public Pager loadPagerByAuthFilter(String userId,
			EleOperationLogItem eleOperationLogItem, int offset, int limit);

	/**
	 * 保存服务连接日志
	 * 
	 * @param serverIp
	 * @param port
	 * @return
	 */
	public ZKResultMsg saveServiceConnectLog(String serverIp, Integer port);

	/**
	 * 保存服务断开日志
	 * 
	 * @param ip
	 * @param port
	 * @return
	 */
	public ZKResultMsg saveDisconnectLog(String ip, Integer port);

	/**
	 * 清空历史数据
	 */
	void deleteAllData();

}
