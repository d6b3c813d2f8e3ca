/*
 * Declares the Spring MVC endpoints under /mapMonitoring.do that back the map monitoring page:
 * camera checks, face and vehicle tracks, alarm counts, lists and handling, element status, and
 * door control. Every method shares the one path and is chosen by a request parameter named after
 * the action, so a new action needs a params value not already used here. Most methods return a
 * ZKResultMsg in the response body. index, getPersonSetIndexForAnalytical,
 * getVehicleSetIndexForAnalytical and opShowMorePic return views instead. Each door action takes
 * the door id as a plain request parameter.
 */
package com.quanetia.zkbiosecurity.map.center.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.map.center.bean.MapBulkOperateAccParams;
import com.quanetia.zkbiosecurity.map.center.query.MapCenterEventItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * <p>
 * 描述:地图监控远程接口类
 */

@RequestMapping("/mapMonitoring.do")
public interface MapMonitoringRemote {

    /**
     * Mapped with no params condition, it handles the bare /mapMonitoring.do request and returns
     * the page view; a request carrying one of the action parameters below goes to that more
     * specific mapping instead.
     */
    @RequestMapping
    ModelAndView index();


    /**
     * @param mapId
     * @return ZKResultMsg
     * @description 查询该地图下是否有关联相机描点，如果有跳转实时预览，没有弹出模态框
     */
    @RequestMapping(params = "whetherAddCameras")
    @ResponseBody
    ZKResultMsg checkWheAddCamerasByMapId(String mapId);


    /**
     * @param pictureBase64
     * @return ModelAndView
     * @description ai分析查看大图
     */
    @RequestMapping(params = "getPersonSetIndexForAnalytical")
    ModelAndView getPersonSetIndexForAnalytical(String pictureBase64);


    /**
     * @return ZKResultMsg
     * @Description: 地图动态加载人员轨迹图
     */
    @RequestMapping(params = "getPersonFaceTrack")
    @ResponseBody
    ZKResultMsg getPersonFaceTrack();


    /**
     * @return com.quanetia.zkbiosecurity.base.vo.ZKResultMsg
     * @Description: 地图添加车辆轨迹图标
     */
    @RequestMapping(params = "getVehicleTrack")
    @ResponseBody
    ZKResultMsg getVehicleTrack();


    /**
     * @param pictureUrl
     * @return org.springframework.web.servlet.ModelAndView
     * @Description: ai分析查看车辆大图
     */
    @RequestMapping(params = "getVehicleSetIndexForAnalytical")
    ModelAndView getVehicleSetIndexForAnalytical(String pictureUrl);


    /**
     * @return com.quanetia.zkbiosecurity.base.vo.ZKResultMsg
     * @Description: 地图检索设备的最新事件
     */
    @RequestMapping(params = "getAlarmEventCount")
    @ResponseBody
    ZKResultMsg getAlarmEventCount(String mapId);

    /**
     * @Description: 获取所有的报警事件类别(多语言)
     */
    @RequestMapping(params = "getAllAlarmLevelI18n")
    @ResponseBody
    ZKResultMsg getAllAlarmLevelI18n();


    /**
     * @return com.quanetia.zkbiosecurity.base.vo.ZKResultMsg
     * @Description: 报警确认方法
     */
    @RequestMapping(params = "confirmAlarm")
    @ResponseBody
    ZKResultMsg confirmAlarm();


    /**
     * @param item
     * @return
     * @description 批量操作
     */
    @RequestMapping(params = "bulkOperations")
    @ResponseBody
    ZKResultMsg bulkOperations(MapBulkOperateAccParams item);


    /**
     * @param channelId
     * @return
     * @description 根据channelId查询通道和相机信息
     */
    @RequestMapping(params = "getDeviceByChannelId")
    @ResponseBody
    ZKResultMsg getDeviceByChannelId(String channelId);

    /**
     * Binds the request fields onto a MapCenterEventItem as a model attribute and returns the
     * result in a ZKResultMsg; getAlarmDetail below takes an optional id, which arrives as null
     * when the parameter is absent.
     */
    @RequestMapping(params = "listAlarmItemByPage")
    @ResponseBody
    ZKResultMsg listAlarmItemByPage(MapCenterEventItem item);

    //查询报警事件详情
    @RequestMapping(params = "getAlarmDetail")
    @ResponseBody
    ZKResultMsg getAlarmDetail(@RequestParam(value = "id", required = false) String id);

    /**
     * @Description: 地图加载门禁、道闸、相机、报警主机的控制状态
     */
    @RequestMapping(params = "getElementStatus")
    @ResponseBody
    ZKResultMsg getElementStatus();


    /**
     * @return com.quanetia.zkbiosecurity.base.vo.ZKResultMsg
     * @Description: 地图的门控功能(开、关、禁闭）
     */
    @RequestMapping(params = "openDoor")
    @ResponseBody
    ZKResultMsg openDoor(String doorId, String isOpenDoor);


    /**
     * Unlike openDoor it takes no isOpenDoor flag, only the door id bound from the request
     * parameter of the same name.
     */
    @RequestMapping(params = "closeDoor")
    @ResponseBody
    ZKResultMsg closeDoor(String doorId);


    /**
     * @return
     * @Description: 根据id来清除报警事件
     */
    @RequestMapping(params = "cancelAlarm")
    @ResponseBody
    ZKResultMsg cancelAlarm(String id);


    /**
     * lockDoor and unLockDoor share the path and are told apart only by their params value, so a
     * client must send exactly the action name it wants; both bind only doorId.
     */
    @RequestMapping(params = "lockDoor")
    @ResponseBody
    ZKResultMsg lockDoor(String doorId);


    /**
     * @return
     * @Description: 地图的门控功能(常闭）
     */
    @RequestMapping(params = "unLockDoor")
    @ResponseBody
    ZKResultMsg unLockDoor(String doorId);


    /**
     * @param
     * @Description: (24小时常开)地图门控的常开功能
     */
    @RequestMapping(params = "normalOpenDoor")
    @ResponseBody
    ZKResultMsg normalOpenDoor(String doorId);


    /**
     * @param doorId
     * @return com.quanetia.zkbiosecurity.base.vo.ZKResultMsg
     * @Description: 启用常开
     */
    @RequestMapping(params = "enableNormalOpenDoor")
    @ResponseBody
    ZKResultMsg enableNormalOpenDoor(String doorId);


    /**
     * @param doorId
     * @return com.quanetia.zkbiosecurity.base.vo.ZKResultMsg
     * @Description: 禁用常开
     */
    @RequestMapping(params = "disableNormalOpenDoor")
    @ResponseBody
    ZKResultMsg disableNormalOpenDoor(String doorId);

    /**
     * @param listPicData
     * @return
     * @Description:保存大图
     */
    @RequestMapping(params = "opShowMorePic")
    public ModelAndView opShowMorePic(@RequestParam(value = "listPicData") String listPicData);

}
