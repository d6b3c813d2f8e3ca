/*
 * Declares the service contract for access levels attached to visitors and to visit transactions.
 * Levels are added, updated, or set against already existing ones per visitor. They are found or
 * deleted by transaction id, paged, and grouped into a map for given common level ids and
 * transactions.
 */
package com.quanetia.zkbiosecurity.vis.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitorLevelItem;

import java.util.List;
import java.util.Map;

public interface VisVisitorLevelService extends BaseService {
	/**
	 * Returns a ZKResultMsg, while addVisiotrLevel takes the same two arguments and returns
	 * nothing.
	 */
	ZKResultMsg UpdateVisiotrLevel(String levelId, String visiotrId);

	/**
	 * attach levels to visitor
	 *
	 * @param visitorId
	 * @param newLevelIds
	 * @param existedLevelIds
	 */
	public void setVisitorLevels(String visitorId, List<String> newLevelIds, List<String> existedLevelIds);

	// 添加访客权限
	void addVisiotrLevel(String levelId, String visiotrId);

	/**
	 * Returns a wildcard List, so this contract gives callers no element type.
	 */
	List<?> getVisiotrInfosByLevelId(String levelId);

	void deleteByVisTransactionId(String visTransactionId);

	/**
	 * Takes a list of id strings and an int page and returns a list of strings.
	 */
	public List<String> cutVisIdsToArray(List<String> visAddrList, int page);

	public void handlerTransfer(List<VisVisitorLevelItem> list);

	Pager getVisitorLevelPager(VisVisitorLevelItem visVisitorLevelItem, int pageIndex, int pageSize);

	public List<String> findLevelIdsByTransactionId(String transactionId);

	/**
	 * get visitor's levels attach to transaction
	 *
	 * @param commonLevelIds
	 * @param transactions
	 * @return
	 */
	Map<String, List<String>> getVisiotrLevelsByLevelIdAndTranId(List<String> commonLevelIds, List<String> transactions);
}
