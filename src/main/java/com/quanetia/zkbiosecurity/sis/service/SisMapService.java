/*
 * Declares map maintenance: lookup by id or by type, a name existence check, saving, and a
 * TreeItem tree built from a parent id. addEntity takes a single X coordinate with position and
 * entity types, while saveMapPos takes both X and Y along with a map id. Device info for a
 * position item comes back as a JSONObject, with a separate gate variant, and door selection is
 * paged.
 */
package com.quanetia.zkbiosecurity.sis.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.sis.vo.SisMapItem;
import com.quanetia.zkbiosecurity.sis.vo.SisMapPosItem;
import com.quanetia.zkbiosecurity.sis.vo.SisMapSelectDeviceItem;

import java.util.List;

public interface SisMapService extends BaseService {

	SisMapItem getItemById(String id);

	boolean isExist(String name);

	SisMapItem saveItem(SisMapItem modItem);

	List<TreeItem> createMapTree(String parentId);

	void addEntity(String entityId, Double posX, String pType, String type, String parentId);

	void saveMapPos(String id, Double posX, Double posY, String mapId);

	Pager getSelectDoorItemsByPage(SisMapSelectDeviceItem item, int pageIndex, int pageSize);

	JSONObject getDeviceInfoByNameAndId(SisMapPosItem sisCarPosItem);

	JSONObject getGateDeviceInfoByNameAndId(SisMapPosItem item);
	
	void deleteByEntityId(String type);
	
	SisMapItem getItemByType(String type);

}
