package com.quanetia.zkbiosecurity.isp.integration.service.map;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.ivs.param.cloudivs.CloudIVSFaceSearchParams;
import com.quanetia.zkbiosecurity.isp.integration.ivs.param.cloudivs.CloudIVSVehicleSearchParamsV1_6;
import com.quanetia.zkbiosecurity.isp.integration.ivs.param.cloudivs.CloudIVSVehicleSearchParamsV1_7;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationMapGetAccAuxInItem;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationMapGetAccAuxOutItem;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationMapGetAccDoorItem;

import java.util.List;
import java.util.Map;

/*
 * @Description map模块的部分跨服务
 */
public interface IspIntegrationMapGetAccService {


    /**
     * @param cloudIVSFaceSearchParams
     */
    ZKResultMsg accIVSApiFaceSearchBatch(List<CloudIVSFaceSearchParams> cloudIVSFaceSearchParams);
    /**
     * @param cloudIVSVehicleSearchParams
     */
	ZKResultMsg accIVSApiVehicleSearchBatchV1_6(List<CloudIVSVehicleSearchParamsV1_6> cloudIVSVehicleSearchParams);

	/**
	 * V1_7 counterpart of the V1_6 vehicle batch search above. It has the same shape as the batch
	 * methods of AccCloudIVSApiService: a list goes in and one ZKResultMsg comes out.
	 */
	ZKResultMsg accIVSApiVehicleSearchBatchV1_7(List<CloudIVSVehicleSearchParamsV1_7> cloudIVSVehicleSearchParams);
    
    /**
     * 根据權限获取当前用户有效的门列表
     *
     * @return
     */
    List<IspIntegrationMapGetAccDoorItem> loadAccDoorItemByAuthFilter(String parentId, IspIntegrationMapGetAccDoorItem filter);
    /**
     * 根据设备id获取设备 （分页）
     * @param doorId
     * @param page
     * @param pageSize
     * @return
     */
    List<IspIntegrationMapGetAccDoorItem> getAccDoorByCondetion(String doorId, Integer page, Integer pageSize);

    /**
     * 判断该设备是否是基于mqtt通讯
     *
     * @param controllerId
     * @return true false
     */
    boolean isMqttDev(String controllerId);

    /**
     * 根据标识判断出是否支持当前功能
     * @param controllerId
     * @param funcFlag 功能标识
     * @return
     */
    boolean isSupportFun(String controllerId, String funcFlag);

    /**
     * 获取对应的图标文件夹名称
     * @param doorName
     * @return
     */
    String getIconFolderName(Short doorName);

    /**
     * 获取告警级别
     * @param controllerId
     * @param alarmType
     * @return
     */
    short getAlarmLevel(String controllerId, String alarmType);

    /**
     * 门状态
     * @param closeSpeStat
     * @param alarmSpeStat
     * @param runSpeStat
     * @param grapSpeStat
     * @param enableSupperPWDState
     * @param valid
     * @return
     */
    String getDoorStates(int closeSpeStat, int alarmSpeStat, short runSpeStat, int grapSpeStat, int enableSupperPWDState, int valid);

    /**
     * 根据区域id获取门列表
     * @param mapId
     * @return
     */
    List<IspIntegrationMapGetAccDoorItem> getItemsByAreaId(String mapId);

    /**
     * 门操作
     * @param pointId
     * @param power
     * @param delay
     * @return
     */
    Map<String, String> operateDoor(String pointId, String power, String delay);

    /**
     * 辅助输出操作
     * @param pointId
     * @param power
     * @param delay
     * @return
     */
    Map<String, String> operateAuxOut(String pointId, String power, String delay);

    /**
     * 只获取辅助输出点id，及状态,控制器信息
     * @param pointId
     * @return
     */
    Map getMapPosAccAuxOutInfo(String pointId);

    /**
     * 根据命令id获取命令执行结果
     * @param cmdId
     * @param confirmState
     * @return
     */
    Map<String, String> getCmdResultById(Long cmdId, int confirmState);

    /**
     * 通信异常原因
     * @param reason
     * @return
     */
    String getCommReason(Integer reason);

    /**
     * 获取门的设备信息
     * @param pointId
     * @return
     */
    Map getMapPosAccDoorDeviceInfo(String pointId);

    /**
     * 获取门状态
     * @param params
     * @param result
     * @return
     */
    JSONObject getDoorStates(JSONObject params, JSONObject result);

    /**
     * 获取辅助输入列表
     *
     * @param item
     * @param page
     * @param pageSize
     * @return
     */
    List<IspIntegrationMapGetAccAuxInItem> getAccAuxInByCondition(IspIntegrationMapGetAccAuxInItem item, Integer page, Integer pageSize);

    /**
     * 获取辅助输出列表
     *
     * @param item
     * @param page
     * @param pageSize
     * @return
     */
    List<IspIntegrationMapGetAccAuxOutItem> getAccAuxOutByCondition(IspIntegrationMapGetAccAuxOutItem item, Integer page, Integer pageSize);

    /**
     * 获取设备的门状态
     * @param pointId
     * @return
     */
    ZKResultMsg getDeviceDoorState(String pointId);
}
