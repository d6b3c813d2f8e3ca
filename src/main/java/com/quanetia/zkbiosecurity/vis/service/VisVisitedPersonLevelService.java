/*
 * Declares the service contract that links visited persons to access levels. Items are saved, read
 * by id or by a condition item, created from one level id or in batch from two id strings, and
 * removed by level id.
 */
package com.quanetia.zkbiosecurity.vis.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitedPersonLevelItem;

import java.util.List;

public interface VisVisitedPersonLevelService extends BaseService {
	public VisVisitedPersonLevelItem saveItem(VisVisitedPersonLevelItem visVisitedPersonLevel);
	
	public List<VisVisitedPersonLevelItem> getByCondition(VisVisitedPersonLevelItem condition);
	
	public VisVisitedPersonLevelItem getItemById(String id);

	/**
	 * 根据levelId添加访客目的门信息
	 * @param visLevelId
	 */
	public void addLevel(String visLevelId);
	
	public void deleteByVisLevelId(String visLevelId);
	
	/**
	 * Returns the level ids for one visited person as a single String, not as a list.
	 */
	public String getLevelIdsByPersonId(String visitedPersonId);

	public void handlerTransfer(List<VisVisitedPersonLevelItem> list);

	/**
	 * add visited person levels
	 *
	 * @param levelIds
	 *            level ids
	 * @param visitedPersonIds
	 *            visited person ids
	 */
	public void addBatchLevel(String levelIds, String visitedPersonIds);
}
