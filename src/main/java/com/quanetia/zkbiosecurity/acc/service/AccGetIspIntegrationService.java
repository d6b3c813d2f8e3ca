/*
 * Server lookups: a paged search by a condition string, a per-server string map of settings, a
 * list query by example item, and a void push of transaction info.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.Acc4IspIntegrationServerItem;
import com.quanetia.zkbiosecurity.acc.vo.AccTransactionInfo;
import com.quanetia.zkbiosecurity.base.bean.Pager;

import java.util.List;
import java.util.Map;

public interface AccGetIspIntegrationService {

	public Pager getServerItemsByPage(String condition, int page, int pageSize);

	/**
	 * @Title: getIspIntegrationParamInfoByServerId 
	 * @Description: 根据ServerId获取IspIntegrationServer连接需要用的配置项 
	 * @param serverId
	 * @return
	 */
	public Map<String, String> getIspIntegrationParamInfoByServerId(String serverId);
	/**
	 * The same item type serves as the filter and as each result element.
	 */
	public List<Acc4IspIntegrationServerItem> getByCondition(Acc4IspIntegrationServerItem serverItem);
	
	/**
	 * @Title: pushAccTransactionsToHanwha 
	 * @Description:上传门禁交易数据到集成Server
	 * @param accTransactionInfo 
	 */
	public void pushAccTransactionsToHanwha(AccTransactionInfo accTransactionInfo);
}
