/*
 * Declares map-side elevator access: paged device queries, auxiliary input queries by a filter
 * item, device operation by point id with power and delay strings, and device info lookup by point
 * id.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.map;

import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationMapGetEleAuxInItem;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationMapGetEleDeviceItem;

import java.util.List;
import java.util.Map;

/**
 * Only the device query takes page and pageSize; the auxiliary input query takes no paging
 * arguments.
 */
public interface IspIntegrationMapGetEleService {

    /**
     * 根据条件获取电梯
     *  id:设备id,devName：设备名称，sn：设备sn
     * @return
     */
    List<IspIntegrationMapGetEleDeviceItem> getEleDeviceByCondition(IspIntegrationMapGetEleDeviceItem item, Integer page, Integer pageSize);
    
    
    /**
     * 根据条件获取辅助输入
     *  id:设备id,devName：设备名称，sn：设备sn
     * @return
     */
	List<IspIntegrationMapGetEleAuxInItem> getEleAuxInItemByCondition(IspIntegrationMapGetEleAuxInItem item);

	
	/**
     * 电梯操作
     * @param pointId
     * @param power
     * @param delay
     * @return
     */
    Map<String, String> operateEleDevice(String pointId, String power, String delay);


    /**
     * 获取电梯设备信息
     * @param pointId
     * @return
     */
    Map getMapPosEleDeviceInfo(String pointId);

}
