package com.quanetia.zkbiosecurity.vid.service;

import java.util.List;

/**
 * Implementations define what happens for empty, null or unknown entity IDs.
 */
public interface Vid4AccMapPosService {

	/**
	 * 根据 实体ID 删除
	 * @param ids
	 */
	void delVidMapPostByEntityId(List<String> ids); 
}
