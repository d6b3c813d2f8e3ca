package com.quanetia.zkbiosecurity.acc.service;

/**
 * Counts the patrol plans on one map. Zero means no plan uses it.
 */
public interface Acc4VidPatrolPlanService {

	/**
	 * 当前巡更地图下的巡更计划总数
	 * @param document 电子地图GUID
	 * @return 数量
	 */
	public Integer countPatrolPlanByMapId(String document);
}
