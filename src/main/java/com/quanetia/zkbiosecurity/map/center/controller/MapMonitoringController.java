/*
 * Serves the map monitoring screens. View methods put values into request attributes and return a
 * template name. Data methods read path arguments or request parameters, call the map element and
 * monitoring services, and wrap the result in ZKResultMsg, often localizing message keys through
 * I18nUtil. Alarm counts and details are built as fastjson objects with translated names and
 * formatted times. bulkOperations and every door or alarm control method call checkUserPwd before
 * passing the operation to penetrateInfo, so a failed password check stops the request before the
 * service is reached.
 */
package com.quanetia.zkbiosecurity.map.center.controller;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.ApplicationPropertiesUtil;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.map.center.bean.MapBulkOperateAccParams;
import com.quanetia.zkbiosecurity.map.center.constant.MapConstant;
import com.quanetia.zkbiosecurity.map.center.query.MapCenterEventItem;
import com.quanetia.zkbiosecurity.map.center.remote.MapMonitoringRemote;
import com.quanetia.zkbiosecurity.map.center.service.MapElementService;
import com.quanetia.zkbiosecurity.map.center.service.MapMapService;
import com.quanetia.zkbiosecurity.map.center.service.MapMonitoringService;
import com.quanetia.zkbiosecurity.map.center.vo.MapElementItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 地图监控模块Controller
 *
 */
@Controller
public class MapMonitoringController extends ExportController implements MapMonitoringRemote {
    /**
     * Used only by checkUserPwd, to log unexpected failures before they are replaced with the
     * incorrect-password error.
     */
    private static final Logger log = LoggerFactory.getLogger(MapMonitoringController.class);

    @Autowired
    private MapMapService mapMapService;
    @Autowired
    private MapElementService mapElementService;
    @Autowired
    private MapMonitoringService mapMonitoringService;

    @Override
    public ModelAndView index() {
        request.setAttribute("mapModuleInfoMap", MapConstant.MAP_MODULE_INFO);
        request.setAttribute("mapFilterModuleInfoMap", MapConstant.MAP_FILTER_MODULE_INFO);
        return new ModelAndView("map/monitoring/mapMainMonitor");
    }

    @Override
    public ZKResultMsg checkWheAddCamerasByMapId(String mapId) {
        ZKResultMsg res = new ZKResultMsg();
        MapElementItem queryItem = new MapElementItem();
        queryItem.setMapId(mapId);
        // The lookup is limited to elements of entity type VidChannel placed on the given map.
        queryItem.setEntityType("VidChannel");
        List<MapElementItem> mapPosItemList = mapElementService.getByCondition(queryItem);
        if (mapPosItemList.size() > 0) {
            res.setRet("ok");
        } else {
            res.setRet("ok");
        }
        // Both branches set ret to ok, so the response does not depend on how many camera elements
        // were found.
        return I18nUtil.i18nMsg(res);
    }

    @Override
    public ModelAndView getPersonSetIndexForAnalytical(String id) {
        request.setAttribute("mapId", id);
        return new ModelAndView("map/track/mapGetFaceTrackForAnalytical");
    }

    @Override
    public ZKResultMsg getPersonFaceTrack() {
        ZKResultMsg resultMsg = ZKResultMsg.failMsg();
        //参数获取
        String mapId = request.getParameter("mapId");//地图Id
        String startTime = request.getParameter("startTime");//开始时间
        String endTime = request.getParameter("endTime");//结束时间
        String personPhoto = request.getParameter("personPhoto");//检索人脸照
        String algorithmCode = request.getParameter("algorithmCode");//轨迹算法
        String visVisitPinId = request.getParameter("visVisitPinId");//访客卡
        String personnelType = request.getParameter("personnelType");//人员类型
        String confidenceThreshold = request.getParameter("confidenceThreshold");//置信度阈值
        // The times are parsed here only for the order check; the service receives the original
        // strings.
        Date startDate = DateUtil.stringToDate(startTime);
        Date endDate = DateUtil.stringToDate(endTime);
        //参数校验
        if (startDate.after(endDate)) {
            resultMsg.setMsg("common_startEndDateCompare");
            return I18nUtil.i18nMsg(resultMsg);
        }
        // Either a face photo or a visitor card is enough to continue. The request fails only when
        // both are empty.
        if (StringUtils.isEmpty(personPhoto) && StringUtils.isEmpty(visVisitPinId)) {
            //人脸照片和访客卡都没有录入的情况下：
            resultMsg.setMsg("acc_map_nonPhoto");
            return I18nUtil.i18nMsg(resultMsg);
        }
        // Every value is forwarded as a raw string and is not validated here, including
        // confidenceThreshold and algorithmCode. The HTTP session id is added alongside them.
        Map<String, String> mapParams = new HashMap<>(16);
        mapParams.put("mapId", mapId);
        mapParams.put("startTime", startTime);
        mapParams.put("endTime", endTime);
        mapParams.put("personPhoto", personPhoto);
        mapParams.put("confidenceThreshold", confidenceThreshold);
        mapParams.put("algorithmCode", algorithmCode);
        mapParams.put("visVisitPinId", visVisitPinId);
        mapParams.put("personnelType", personnelType);
        mapParams.put("sessionId", request.getSession().getId());
        resultMsg = mapMonitoringService.getPersonFaceTrack(mapParams);
        return I18nUtil.i18nMsg(resultMsg);
    }

    @Override
    public ModelAndView getVehicleSetIndexForAnalytical(String id) {
        request.setAttribute("mapId", id);
        return new ModelAndView("map/track/mapGetVehicleTrackForAnalytical");
    }

    @Override
    public ZKResultMsg getVehicleTrack() {
        // No service is consulted. The caller always gets data holding three empty lists under the
        // keys cameraSnList, cameraDataList and dataList.
        ZKResultMsg resultMsg = new ZKResultMsg();
        Map<String, Object> resultMap = new HashMap<>();
        resultMap.put("cameraSnList", new ArrayList<String>());
        resultMap.put("cameraDataList", new ArrayList<String>());
        resultMap.put("dataList", new ArrayList<String>());
        resultMsg.setData(resultMap);
        return resultMsg;
    }

    @Override
    public ZKResultMsg getAlarmEventCount(String eventTypeId) {
        ZKResultMsg zkResultMsg = ZKResultMsg.successMsg();
        JSONArray elements = new JSONArray();
        // This lookup runs before the empty check, so it is also made when eventTypeId is empty,
        // and its result is then not used.
        List<MapCenterEventItem> centerEventItem = mapMonitoringService.getEventTypeItemById(eventTypeId);
        // With no type id, one entry is built per configured level, counted across all types by
        // passing null as the type. Only keys that parse to 1, 2 or 3 are kept: levels "1", "2",
        // "3" and "4" give three entries. A non-numeric key throws NumberFormatException. Entry
        // order follows the map's iteration order.
        if (StringUtils.isEmpty(eventTypeId)) {
            Map<String, String> eventCenterLevel = mapMonitoringService.getAllEventCenterLevel();
            for (Map.Entry<String, String> levelEntry : eventCenterLevel.entrySet()) {
                String levelVal = levelEntry.getKey();
                if (Integer.parseInt(levelVal) == 2 || Integer.parseInt(levelVal) == 3 || Integer.parseInt(levelVal) == 1) {
                    JSONObject data = new JSONObject();
                    data.put("eventLevelCount", mapMonitoringService.countByEventLevelAndType(levelVal, null));
                    data.put("eventLevel", levelVal);
                    data.put("eventLevelName", I18nUtil.i18nCode(levelEntry.getValue()));
                    elements.add(data);
                }
            }
        } else {
            // With a type id, one entry is built per matched event item, counted by that item's
            // level, source module and event name. No matches give an empty array.
            if (!centerEventItem.isEmpty()) {
                for (MapCenterEventItem item : centerEventItem) {
                    JSONObject data = new JSONObject();
                    data.put("eventLevelCount", mapMonitoringService.countByEventLevelAndTypeAndEventName(item.getEventLevelVal(), item.getSourceModule(), item.getEventName()));
                    data.put("eventLevel", item.getEventLevelVal());
                    data.put("eventName", I18nUtil.i18nCode(item.getEventName()));
                    data.put("eventLevelName", I18nUtil.i18nCode(item.getTypeLevelName()));
                    data.put("eventType", item.getSourceModule());
                    elements.add(data);
                }
            }
        }
        zkResultMsg.setData(elements);
        return zkResultMsg;
    }

    @Override
    public ZKResultMsg getAllAlarmLevelI18n() {
        // Callers must rely on position: index 0 holds the level-to-name map and index 1 holds the
        // level-to-color map.
        List<Map<String, String>> getAllEventCenterLevelAndColorList = new ArrayList<>();
        Map<String, String> getAllEventCenterLevel = mapMonitoringService.getAllEventCenterLevel();
        Map<String, String> getAllEventCenterColor = mapMonitoringService.getAllEventCenterLevelAndColor();
        getAllEventCenterLevelAndColorList.add(getAllEventCenterLevel);
        getAllEventCenterLevelAndColorList.add(getAllEventCenterColor);
        return new ZKResultMsg(getAllEventCenterLevelAndColorList);
    }

    @Override
    public ZKResultMsg confirmAlarm() {
        // Both values come from request parameters rather than method arguments, and the service
        // result is returned without i18n processing.
        String recordId = request.getParameter("recordId");
        String remark = request.getParameter("eventRemark");
        return mapMonitoringService.confirmEvent(recordId, remark);
    }

    @Override
    public ZKResultMsg getDeviceByChannelId(String channelId) {
        return mapMonitoringService.getVideoDeviceCode(request.getSession().getId(), channelId);
    }

    @Override
    public ZKResultMsg listAlarmItemByPage(MapCenterEventItem accAlarmItemParam) {
        ZKResultMsg result = ZKResultMsg.successMsg();
        List<MapCenterEventItem> dataList = mapMonitoringService.listAlarmItemByPage(accAlarmItemParam);
        // The display format comes from application properties, falling back to yyyy-MM-dd
        // HH:mm:ss. The same lookup is used in getAlarmDetail.
        String localDataFormat = ApplicationPropertiesUtil.getProperty("biosecurity.date.sysDateTimeFmt.alias", "yyyy-MM-dd HH:mm:ss");
        // Items with a null event time are skipped, so their eventTimeStr is left unset.
        dataList.stream().filter(item -> item.getEventTime() != null).forEach(item -> item.setEventTimeStr(DateUtil.dateToLocaleString(item.getEventTime(), localDataFormat)));
        result.setData(dataList);
        return result;
    }

    @Override
    public ZKResultMsg getAlarmDetail(String id) {
        String sessionId = request.getSession().getId();
        JSONObject object = new JSONObject(mapMonitoringService.getEventDetailById(sessionId, id));
        ZKResultMsg resultMsg = ZKResultMsg.successMsg();
        // getLong reads eventTime as epoch milliseconds. When the key is missing, eventTimeStr is
        // not added to the response.
        Long eventTime = object.getLong("eventTime");
        if (null != eventTime) {
            object.put("eventTimeStr", DateUtil.dateToLocaleString(new Date(eventTime), ApplicationPropertiesUtil.getProperty("biosecurity.date.sysDateTimeFmt.alias", "yyyy-MM-dd HH:mm:ss")));
        }
        resultMsg.setData(object);
        return resultMsg;
    }

    @Override
    public ZKResultMsg getElementStatus() {
        String entityInfo = request.getParameter("entityInfo");
        JSONObject entityJson = new JSONObject();
        // A missing or blank parameter sends an empty JSONObject to the service. Otherwise the
        // text is parsed by fastjson, which throws on malformed JSON.
        if (StringUtils.isNotBlank(entityInfo)) {
            entityJson = JSON.parseObject(entityInfo);
        }
        return mapMonitoringService.getMapElementStatus(entityJson);
    }

    @Override
    public ZKResultMsg bulkOperations(MapBulkOperateAccParams mapBulkOperateAccParams) {
        // A failed check throws ZKBusinessException, so the operation never reaches penetrateInfo.
        checkUserPwd();
        return mapMonitoringService.penetrateInfo(mapBulkOperateAccParams.getOperationType(),
                mapBulkOperateAccParams.getOpenInterval(), mapBulkOperateAccParams.getIds());
    }

    @Override
    public ZKResultMsg openDoor(String ids, String openInterval) {
        checkUserPwd();
        // openDoor is the only single-operation method that forwards an open interval. The other
        // door methods pass null.
        return mapMonitoringService.penetrateInfo("openDoor", openInterval, ids);
    }

    @Override
    public ZKResultMsg closeDoor(String ids) {
        checkUserPwd();
        // The operation name is fixed per method, and ids are forwarded unchanged as one string.
        return mapMonitoringService.penetrateInfo("closeDoor", null,ids);
    }

    @Override
    public ZKResultMsg cancelAlarm(String ids) {
        checkUserPwd();
        return mapMonitoringService.penetrateInfo("cancelAlarm", null,ids);
    }

    @Override
    public ZKResultMsg lockDoor(String ids) {
        checkUserPwd();
        return mapMonitoringService.penetrateInfo("lockDoor", null,ids);
    }

    @Override
    public ZKResultMsg unLockDoor(String ids) {
        checkUserPwd();
        return mapMonitoringService.penetrateInfo("unLockDoor", null,ids);
    }

    @Override
    public ZKResultMsg normalOpenDoor(String ids) {
        checkUserPwd();
        return mapMonitoringService.penetrateInfo("normalOpenDoor", null,ids);
    }

    @Override
    public ZKResultMsg enableNormalOpenDoor(String ids) {
        checkUserPwd();
        return mapMonitoringService.penetrateInfo("enableNormalOpenDoor", null,ids);
    }

    @Override
    public ZKResultMsg disableNormalOpenDoor(String ids) {
        checkUserPwd();
        return mapMonitoringService.penetrateInfo("disableNormalOpenDoor", null,ids);
    }

    @Override
    public ModelAndView opShowMorePic(String listPicData) {
        // The service decodes the raw picture list, and the view reads it back from the
        // listPicData attribute.
        request.setAttribute("listPicData", mapMonitoringService.decodeLocusPicData(listPicData));
        return new ModelAndView("map/monitoring/opShowMorePic");
    }

    /**
     * Does nothing when the inherited isNeedValid("pwd") is false. Otherwise it verifies the
     * loginPwd request parameter against the current session and throws on failure.
     */
    public void checkUserPwd() {
        if(isNeedValid("pwd")){
            try {
                // 需要校验时，校验登录密码，不通过则抛出异常
                String loginPwd = request.getParameter("loginPwd");
                boolean ret = mapMonitoringService.verifyLoginPwd(request.getSession().getId(), loginPwd);
                if (!ret) {
                    // The key auth_user_pwdIncorrect is the one error every failure path of this
                    // check ends in.
                    throw new ZKBusinessException("auth_user_pwdIncorrect");
                }
            } catch (ZKBusinessException e) {
                // Rethrown unchanged, so the specific business error is not wrapped by the generic
                // handler below.
                throw e;
            } catch (Exception e) {
                // Any other failure, such as an error inside verifyLoginPwd, is logged and
                // replaced with the same incorrect-password error, so callers see a single kind of
                // failure.
                log.error("",e);
                throw new ZKBusinessException("auth_user_pwdIncorrect");
            }
        }
    }
}
