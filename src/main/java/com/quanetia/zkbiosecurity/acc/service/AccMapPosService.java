package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccMapPosItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.List;
import java.util.Map;

/**
 * Map position service. It extends BaseService.
 */
public interface AccMapPosService extends BaseService {
	
	/**
	 * 保存
	 * @param item
	 * @return AccMapPosItem
	 */
	AccMapPosItem saveItem(AccMapPosItem item);

	/**
	 * 根据条件查找
	 * @param item
	 * @return List<AccMapPosItem>
	 */
	List<AccMapPosItem> getByCondition(AccMapPosItem item);
	
	/**
	 * 根据ID查找
	 * @param id
	 * @return AccMapPosItem
	 */
	AccMapPosItem getItemById(String id);

	/**
	 * Returns entity ids as one String, not a List.
	 */
	String getEntityIdsByMapIdAndEntityType(String mapId, String type);

	/**
	 * Deletes by entity ids, scoped to one map id.
	 */
	void delMapPosByEntityId(List<String> entityIds, String mapId);

	/**
	 * The only argument is named string, so the name does not say what key it takes.
	 */
	String getVidChannel2EntityName(String string);

	/**
	 * 获取视频通道
	 * @param string
	 * @return
	 */
	String getVidChannelName(String string);

	/**
	 * Returns a String-to-String map for one map-position entity id.
	 */
	Map<String, String> getVidChannelById(String mapPosItemEntityId);



	
}
