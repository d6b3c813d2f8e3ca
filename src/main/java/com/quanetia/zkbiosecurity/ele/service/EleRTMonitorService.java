package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.ele.vo.EleElevatorItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import java.util.Map;

/**
 * 实时监控接口 包括楼层的各种操作、报警确认等接口
 * 
 */
public interface EleRTMonitorService {
	/**
	 * 楼层操作
	 * 
	 * @param id
	 * @param readerId
	 * @param operTypeCode
	 * @return
	 */
	public Map<String, String> operateFloor(String id, String readerId, String operTypeCode);

	/**
	 * 取消紧急情况
	 * 
	 * @param areaId
	 * @param userId
	 * @param devId
	 * @return
	 */
	public Map<String, String> cancelEmergency(String areaId, String userId, String devId);

	/**
	 * Returns a primitive boolean, while the other methods of this interface return Strings or
	 * String maps.
	 */
	boolean checkIsChinaLanguage();
	
	/**
	 * 获取公共区域列表
	 * @param userId
	 * @return
	 */
	public Map<String,String> getFilterAreaMap(String userId);
	
	/**
	 * 获取区域名称字符串
	 * @param userId
	 * @return
	 */
	public String getAreaNamesBySessionId(String userId);

	/** the state of the elevator's floors, as its device last reported them */
	ZKResultMsg getFloorStateData(EleElevatorItem eleElevatorItem);
}
