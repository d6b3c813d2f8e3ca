package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.param.AccAlarmConfirmParams;
import com.quanetia.zkbiosecurity.acc.param.AccAlertsAlarmParams;
import com.quanetia.zkbiosecurity.acc.service.AccAccessAlarmService;
import com.quanetia.zkbiosecurity.acc.service.AccAlarmService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.vo.Acc4VidVcmAlgorithmItem;
import com.quanetia.zkbiosecurity.acc.vo.AccAccessAlarmItem;
import com.quanetia.zkbiosecurity.acc.vo.AccAlarmCountItem;
import com.quanetia.zkbiosecurity.acc.vo.AccAlarmItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;
import com.quanetia.zkbiosecurity.auth.provider.AuthSessionProvider;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

/**
 * The alerts of the map and monitor pages: of their types (1 face, 2 vehicle, 3 camera, 4 access,
 * 5 arming) the access alarms are here; the others, and the cameras and their algorithms, come with
 * the video modules, which are not in this platform, so there are none of them.
 */
@Service
public class AccAlarmServiceImpl implements AccAlarmService {

    private static final String TYPE_ACCESS = "4";
    private static final int PAGE_SIZE = 20;

    @Autowired
    @Lazy
    private AccAccessAlarmService accAccessAlarmService;
    @Autowired
    @Lazy
    private AccDeviceService accDeviceService;
    @Autowired
    private AuthSessionProvider authSessionProvider;

    /**
     * @param sessionId the user, whose areas' alarms are listed
     * @return the page (alarm.pageNo, from 0) of the access alarms not confirmed yet, of the level
     *         given
     */
    @Override
    public List<AccAlarmItem> listAlarmItemByPage(AccAlarmItem alarm, String sessionId) {
        @SuppressWarnings("unchecked")
        List<AccAlarmItem> items = getAccAlarmsByPage(alarm, sessionId).getData();
        return items;
    }

    /**
     * @return the number of access alarms not confirmed yet of each level (for the type access or
     *         all types)
     */
    @Override
    public List<AccAlarmCountItem> totalAlarmLevelCount(String alarmType, String sessionId) {
        List<AccAlarmCountItem> counts = new ArrayList<>();
        if (StringUtils.isNotBlank(alarmType) && !TYPE_ACCESS.equals(alarmType)) {
            return counts;
        }
        for (Map<String, String> level : accAccessAlarmService.getAlarmOfLevel(sessionId)) {
            AccAlarmCountItem count = new AccAlarmCountItem();
            count.setAlarmType(TYPE_ACCESS);
            count.setAlarmLevel(StringUtils.isNumeric(level.get("eventLevel")) ? Integer.valueOf(level.get("eventLevel")) : null);
            count.setAlarmLevelCount(Integer.valueOf(level.get("countNum")));
            counts.add(count);
        }
        return counts;
    }

    /**
     * The states of cameras and video devices belong to the video modules: none.
     */
    @Override
    public ZKResultMsg getDeviceAlarmStateByType(String entityClassName, List<String> entityIdList) {
        return new ZKResultMsg(new ArrayList<>());
    }

    /**
     * @return the access devices of the user's areas (acc; none for the other modules), id to name
     */
    @Override
    public Map<String, Object> loadDeviceByAuthFilter(String sessionId, String moduleType) {
        Map<String, Object> devices = new LinkedHashMap<>();
        if (StringUtils.isBlank(moduleType) || "acc".equals(moduleType)) {
            List<String> areaIds = com.quanetia.zkbiosecurity.core.utils.StrUtil.strToList(authSessionProvider.getAreaIdsByAuthFilter(sessionId));
            for (AccDeviceItem device : accDeviceService.getAllDeviceItems()) {
                if (areaIds.isEmpty() || areaIds.contains(device.getAuthAreaId())) {
                    devices.put(device.getId(), device.getAlias());
                }
            }
        }
        return devices;
    }

    /**
     * Confirms the access alarms given (alarmAccessIdList, and the alert itself when it is one) with
     * the report and who made it.
     */
    @Override
    public ZKResultMsg confirmAlarm(AccAlarmConfirmParams params) {
        List<String> ids = new ArrayList<>();
        if (params.getAlarmAccessIdList() != null) {
            ids.addAll(params.getAlarmAccessIdList());
        }
        if (StringUtils.isNotBlank(params.getAlertsAlarmId())) {
            ids.add(params.getAlertsAlarmId());
        }
        return accAccessAlarmService.saveIntroductionReportList(ids, params.getIntroductionReport(), params.getReportOperator());
    }

    /**
     * The video alerts are kept by the video modules, which are not in this platform.
     */
    @Override
    public ZKResultMsg saveAlertsAlarmAndRedis(AccAlertsAlarmParams accAlertsAlarm) {
        return ZKResultMsg.failMsg();
    }

    @Override
    public ZKResultMsg getAlarmDetail(String id) {
        AccAccessAlarmItem alarm = accAccessAlarmService.getItemById(id);
        return alarm == null ? ZKResultMsg.failMsg() : new ZKResultMsg(toAlarmItem(alarm));
    }

    @Override
    public ZKResultMsg getVidVcmAlgorithmItem(String id) {
        return ZKResultMsg.failMsg();
    }

    @Override
    public List<TreeItem> getVcmAlgorithmList(Acc4VidVcmAlgorithmItem accVidVcmAlgorithmFilterItem) {
        return new ArrayList<>();
    }

    @Override
    public ZKResultMsg getDeviceByChannelId(List<String> channelIdList) {
        return new ZKResultMsg(new ArrayList<>());
    }

    /**
     * @return the page (alarm.pageNo from 0, alarm.pageSize) of the access alarms not confirmed yet
     *         of the user's areas, of the level given, as alerts
     */
    @Override
    public Pager getAccAlarmsByPage(AccAlarmItem alarm, String sessionId) {
        int size = alarm.getPageSize() > 0 ? alarm.getPageSize() : PAGE_SIZE;
        if (StringUtils.isNotBlank(alarm.getAlarmType()) && !TYPE_ACCESS.equals(alarm.getAlarmType())) {
            Pager pager = new Pager(Math.max(alarm.getPageNo(), 0), size);
            pager.setData(new ArrayList<>());
            return pager;
        }
        AccAccessAlarmItem condition = new AccAccessAlarmItem();
        condition.setVerifyFlag(false);
        condition.setAlarmLevelIn(StringUtils.defaultIfBlank(alarm.getAlarmLevel(), null));
        condition.setAreaNameIn(StringUtils.defaultIfBlank(authSessionProvider.getAreaNamesByAuthFilter(sessionId), null));
        Pager pager = accAccessAlarmService.getItemsByPage(condition, Math.max(alarm.getPageNo(), 0), size);
        @SuppressWarnings("unchecked")
        List<AccAccessAlarmItem> alarms = pager.getData();
        pager.setData(alarms.stream().map(AccAlarmServiceImpl::toAlarmItem).collect(Collectors.toList()));
        return pager;
    }

    private static AccAlarmItem toAlarmItem(AccAccessAlarmItem alarm) {
        AccAlarmItem item = new AccAlarmItem();
        item.setId(alarm.getId());
        item.setAlarmId(alarm.getId());
        item.setAlarmType(TYPE_ACCESS);
        item.setAlarmLevel(alarm.getAlarmLevel());
        item.setAlarmTime(alarm.getAlarmTime());
        item.setAlarmEvent(alarm.getEventNo() == null ? null : String.valueOf(alarm.getEventNo()));
        item.setAlarmEventName(alarm.getEventName());
        item.setAlarmEventObjectID(alarm.getEventPointId());
        item.setAlarmEventObjectName(alarm.getEventPointName());
        item.setIntroductionReport(alarm.getIntroductionReport());
        item.setIsDeviceEvent(alarm.getIsDeviceEvent());
        return item;
    }

    @Override
    public boolean deleteByIds(String ids) {
        return accAccessAlarmService.deleteByIds(ids);
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return accAccessAlarmService.getItemsByPage(condition, page, size);
    }
}
