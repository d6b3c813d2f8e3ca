package com.quanetia.zkbiosecurity.map.center.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.map.center.query.MapCenterEventItem;

import java.util.List;
import java.util.Map;

/**
 * Map monitoring service. It does not extend BaseService. Event counts are returned as int. Most
 * lookups wrap their outcome in a result message, but event detail comes back as a JSONObject.
 */
public interface MapMonitoringService {


    /**
     * 地图报警信息：查询 当前页 的报警信息
     *
     * @param: [queryItem：查询条件 ]
     * @return: java.util.List<com.quanetia.zkbiosecurity.map.center.query.MapCenterEventItem>
     */
    public List<MapCenterEventItem> listAlarmItemByPage(MapCenterEventItem queryItem);


    /**
     * 地图报警信息：确认报警
     *
     * @param eventId:报警id userId:用户id
     * @return: com.quanetia.zkbiosecurity.base.vo.ZKResultMsg
     */
    ZKResultMsg confirmEvent(String eventId, String userId);


    /**
     * 根据事件级别和区域统计事件数量
     *
     * @return: int 事件数量
     */
    int countByEventLevelAndType(String level, String areaIds);

    /**
     * 获取视频设备状态
     *
     * @return: ZKResultMsg
     */
    ZKResultMsg getVidDeviceStatus(String authFilter);

    /**
     * 获取门禁门状态
     *
     * @return: ZKResultMsg
     */
    ZKResultMsg getAccDoorStatus(String selectGroupId,String enableState,String authFilter);

    /**
     * 根据eventId查询详细信息
     *
     * @param eventId:安防事件id  userId：用户id
     * @return: com.alibaba.fastjson.JSONObject
     */
    JSONObject getEventDetailById(String eventId, String userId);

    /**
     * 获取事件人脸信息
     *
     * @param params 查询条件
     * @return: ZKResultMsg
     */
    ZKResultMsg getPersonFaceTrack(Map params);

    /**
     * 获取视频设备EVENTCODE
     */
    ZKResultMsg getVideoDeviceCode(String cameraId, String mapId);

    /**
     * 透传信息
     *
     * @return: com.quanetia.zkbiosecurity.base.vo.ZKResultMsg
     */
    ZKResultMsg penetrateInfo(String type, String data, String key);

    /**
     * 按通道统计事件级别数量
     */
    public void getLevelCountByChannelId();

    /**
     * 获取所有事件中心级别
     *
     * @return: 所有事件中心级别表
     */
    public Map<String, String> getAllEventCenterLevel();


    /**
     * Like getAllEventCenterLevel, but with a color for each level, keyed by String.
     */
    Map<String, String> getAllEventCenterLevelAndColor();

    /**
     * Takes the locus picture data source as a String and returns the decoded result as a String.
     */
    String decodeLocusPicData(String dataSource);

    /**
     * authFilter comes first here, but it comes last in getAccDoorStatus, so keep the argument
     * order per method.
     */
    ZKResultMsg getDefendAreaStatus(String authFilter, String enableState, String searchAreaName);

    /**
     * 根据地图元素类型和区域id查询状态
     */
    ZKResultMsg getMapElementStatus(JSONObject jsonObject);

    /**
     * 根据地图设备id等条件 获取相关的子设备状态
     *
     * @param elementId     门id
     * @param elementTypeId 设备type
     * @return 设备状态
     */
    ZKResultMsg getDeviceSubsetStatus(String elementId, String elementTypeId);

    /**
     * Checks the given password for the given user id and returns only true or false.
     */
    boolean verifyLoginPwd(String password, String userId);

    /**
     * Returns a list of event items, even though it is looked up by a single id.
     */
    List<MapCenterEventItem> getEventTypeItemById(String id);

    /**
     * 根据事件级别、类型和事件名称统计事件数量
     *
     * @return: int 事件数量
     */
    int countByEventLevelAndTypeAndEventName(String userId, String groupId, String eventName);

    /**
     * 获取入侵报警防区子设备详情
     * @param deviceId
     * @param elementId 防区id
     * @return
     */
    ZKResultMsg getIasDeviceSubsetStatus(String deviceId, String elementId);
}
