package com.quanetia.zkbiosecurity.vis.service;

import com.quanetia.zkbiosecurity.vis.vo.VisTransactionLinkItem;

import java.util.List;

 /**
 * 称：VisTransactionLinkService <br/>
 * 功能：访问能力链服务器 <br/>
 * 描述: <br/>
 *
 */
public interface VisTransactionLinkService {

	/**
	 *
	 * @param visitransactionlink 访问能力链
	 * @return 访问能力链
	 */
	public VisTransactionLinkItem saveItem(VisTransactionLinkItem visitransactionlink);

	/**
	 * Returns a single link. findByVisTransactionIdIn handles many transaction IDs.
	 */
	public VisTransactionLinkItem findByVisTransactionId(String visTransactionId);

	/**
	 *
	 * @param visTransactionIds id列表
	 * @return 能力链列表
	 */
	public List<VisTransactionLinkItem> findByVisTransactionIdIn(List<String> visTransactionIds);

    /**
     *
     * @param status 状态
     * @param visTransactionIds ID列表
     */
	public void updateStatusByVisTransactionIds(String status, List<String> visTransactionIds);
	
}
