package com.quanetia.zkbiosecurity.ele.service;

/**
 * Default floor ids are saved and returned as one String per person, not as a list.
 */
public interface ElePersonDefaultFloorService {

	void savePersonDefaultIds(String personId, String floorIds);

	void deleteByPersonId(String personId);

	String getDefaultFloorIdsByPersonId(String personId);

	/**
	 * 根据人员唯一标识和电梯组唯一标识，获取该人员默认配置楼层在电梯组中的楼层唯一标识集合
	 * 
	 * @param personId
	 * @param serviceId
	 * @param levelId
	 * @param floorId
	 * @return
	 */
	String getDefaultFloorIdsByPersonIdAndServiceId(String personId,
			String serviceId, String levelId, String floorId);

}
