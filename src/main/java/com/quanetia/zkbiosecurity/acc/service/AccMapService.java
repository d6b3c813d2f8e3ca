/*
 * Declares the access map service. It covers saving and finding maps, building a map tree, placing
 * entities and positions on a map by coordinates, checking whether names or video sources exist,
 * and paging selectable channels for a session.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccMapItem;
import com.quanetia.zkbiosecurity.acc.vo.AccMapPosItem;
import com.quanetia.zkbiosecurity.acc.vo.AccMapSelectChannelItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.List;
import java.util.Map;

public interface AccMapService extends BaseService {
	
	/**
	 * 保存
	 * @param item
	 * @return AccMapItem
	 */
	AccMapItem saveItem(AccMapItem item);

	/**
	 * 根据条件查找
	 * @param item
	 * @return List<AccMapItem>
	 */
	List<AccMapItem> getByCondition(AccMapItem item);
	
	/**
	 * 根据ID查找
	 * @param id
	 * @return AccMapItem
	 */
	AccMapItem getItemById(String id);

	List<TreeItem> createMapTree(String mapId);

	/**
	 * Positions use boxed Double coordinates, so null is a possible argument at the type level.
	 */
	void saveMapPos(String relateId, Double posX, Double posY, String mapId);

	/**
	 * Unlike saveMapPos, this takes only posX, and relateEntityIds is a single String.
	 */
	void addEntity(String mapId, Double posX, String entityType, String relateEntityIds, String entityName);

	boolean isExist(String name);

	boolean isExistVid();

	boolean isExistVms();

	boolean isExistVidDevice();

	Pager getSelectChannelItemsByPage(String sessionId, AccMapSelectChannelItem it, int page, int pageSize);

	Map<String, String> getVmsChannelById(String entityId);

	List<AccMapPosItem> getMapPosList(String mapId);

}
