package com.quanetia.zkbiosecurity.ivs.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.vo.IvsVehicleIntelligenceInfoItem;

/**
 * 车辆智能Service Interface
 */
public interface IvsVehicleIntelligenceService extends BaseService {
	
	/**
	 * 获取车辆智能
	 */
	ZKResultMsg getVehicleIntelligence(IvsVehicleIntelligenceInfoItem ivsVehicleIntelligenceInfoItem);
	
	/**
	 * 设置车辆智能
	 */
	ZKResultMsg setVehicleIntelligence(IvsVehicleIntelligenceInfoItem ivsVehicleIntelligenceInfoItem);
}
