package com.quanetia.zkbiosecurity.isp.integration.service.map;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationMapGetPsgAuxInItem;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationMapGetPsgGateItem;

import java.util.List;
import java.util.Map;

/*
 * @Description 通道地图服务获取相关
 */
public interface IspIntegrationMapGetPsgService {
    /**
     * 得到关联的地图中的闸机
     * @param item 筛选条件
     * @return
     */
    List<IspIntegrationMapGetPsgGateItem> getBarrierByCondition(IspIntegrationMapGetPsgGateItem item);

    /**
     * 得到关联地图中的辅助输入
     * @param item 筛选条件
     * @return
     */
    List<IspIntegrationMapGetPsgAuxInItem> getPsgAuxInByCondition(IspIntegrationMapGetPsgAuxInItem item);

    /**
     * 得到设备的接入状态信息
     * @param sn
     * @return
     */
    String getDevStateBySn(String sn);

    /**
     * 地图获取设备状态
     * @param params
     * @param result
     * @return
     */
    JSONObject getPsgDeviceState(JSONObject params, JSONObject result);

    /**
     * 设备操作
     * @param pointId 子设备id
     * @param operate 操作
     * @return
     */
    Map<String, String> operateGate(String pointId, String operate);

    /**
     * 获取闸机设备信息
     * @param pointId
     * @return
     */
    Map getMapPosBarrierDeviceInfo(String pointId);

}
