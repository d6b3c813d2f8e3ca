package com.quanetia.zkbiosecurity.dataCenter.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.dataCenter.service.FunctionChartAlarmService;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The function charts' alarms: access control's records whose event is an alarm on their device
 * (AccDeviceEvent level 2), per day and per device, ten to a page (page counted from 0; a page
 * below 0 is the first), and, ten to a page, the persons and vehicles of the video libraries and the
 * alarms that the video servers reported (intelligent, face and vehicle). The alarms by area are not
 * written.
 */
@Service
@Transactional(readOnly = true)
public class FunctionChartAlarmServiceImpl implements FunctionChartAlarmService {

    private static final int PAGE_SIZE = 10;
    private static final short ALARM = 2;
    private static final String ALARMS = "from AccTransaction t, AccDeviceEvent e where e.accDevice.id = t.devId and e.eventNo = t.eventNo "
        + "and e.eventLevel = :level and t.eventTime between :begin and :end";

    @PersistenceContext
    private EntityManager entityManager;

    /** the access alarms of each day of the period (by default the last seven days) */
    @Override
    public Map<String, Map> getAlarmChartData(String areaList, Date startTime, Date endTime, String eventType, String manualConfirm,
        int defaultSize) {
        Date end = endTime == null ? DateUtil.getTodayEndTime() : DateUtil.getDayEndTime(endTime);
        Date day = DateUtil.getDayBeginTime(startTime == null ? DateUtil.getDateBefore(end, 6) : startTime);
        Map<String, Object> perDay = new LinkedHashMap<>();
        for (; day.before(end); day = DateUtil.addDay(day, 1)) {
            perDay.put(DateUtil.dateToString(day, "yyyy-MM-dd"), entityManager.createQuery("select count(t) " + ALARMS)
                .setParameter("level", ALARM).setParameter("begin", day).setParameter("end", DateUtil.getDayEndTime(day)).getSingleResult());
        }
        Map<String, Map> charts = new LinkedHashMap<>();
        charts.put("accAlarm", perDay);
        return charts;
    }

    /** one page of the access alarms of the device (all devices where none is given) in the period */
    @Override
    public ZKResultMsg getAccDeviceAlarm(String devId, Date startTime, Date endTime, int page) {
        TypedQuery<Object[]> query = entityManager.createQuery("select t.id, t.eventTime, t.devAlias, t.eventPointName, t.eventName, t.pin, "
            + "t.name " + ALARMS + (StringUtils.isBlank(devId) ? "" : " and t.devId = :devId") + " order by t.eventTime desc", Object[].class)
            .setParameter("level", ALARM).setParameter("begin", startTime == null ? new Date(0) : startTime)
            .setParameter("end", endTime == null ? new Date() : endTime);
        if (StringUtils.isNotBlank(devId)) {
            query.setParameter("devId", devId);
        }
        return page(query, page, "id", "eventTime", "devAlias", "eventPointName", "eventName", "pin", "name");
    }

    /** one page of the query's rows, each with the names of its columns */
    private static ZKResultMsg page(TypedQuery<Object[]> query, int page, String... names) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Object[] row : query.setFirstResult(Math.max(page, 0) * PAGE_SIZE).setMaxResults(PAGE_SIZE).getResultList()) {
            Map<String, Object> values = new LinkedHashMap<>();
            for (int i = 0; i < names.length; i++) {
                values.put(names[i], row[i]);
            }
            rows.add(values);
        }
        return new ZKResultMsg(rows);
    }

    /** one page of the video servers' intelligent alarms of the period (of the NVR where one is given) */
    @Override
    public ZKResultMsg getIvsDeviceAlarm(String devId, Date startTime, Date endTime, int page) {
        TypedQuery<Object[]> query = entityManager.createQuery("select n.id, n.occurTime, n.alarmInName, n.alarmTypeName, n.alarmLevelName, "
            + "n.alarmDesc from VidIvsAlarmNotify n where n.occurTime between :begin and :end" + (StringUtils.isBlank(devId) ? ""
            : " and n.nvrCode = :devId") + " order by n.occurTime desc", Object[].class);
        if (StringUtils.isNotBlank(devId)) {
            query.setParameter("devId", devId);
        }
        return page(period(query, startTime, endTime), page, "id", "occurTime", "alarmInName", "alarmTypeName", "alarmLevelName", "alarmDesc");
    }

    /** the bounds of the period as the video alarms keep their times (yyyy-MM-dd HH:mm:ss) */
    private static TypedQuery<Object[]> period(TypedQuery<Object[]> query, Date startTime, Date endTime) {
        return query.setParameter("begin", DateUtil.dateToString(startTime == null ? new Date(0) : startTime, "yyyy-MM-dd HH:mm:ss"))
            .setParameter("end", DateUtil.dateToString(endTime == null ? new Date() : endTime, "yyyy-MM-dd HH:mm:ss"));
    }

    /** the access record of the alarm */
    @Override
    public ZKResultMsg getAlarmDetail(String recordId, String lieLayer) {
        List<?> records = entityManager.createQuery("select t from AccTransaction t where t.id = :id").setParameter("id", recordId)
            .getResultList();
        return records.isEmpty() ? ZKResultMsg.failMsg() : new ZKResultMsg(records.get(0));
    }

    /** the first page of the video servers' intelligent alarms of the period of the event type (the route's eventType) */
    @Override
    public ZKResultMsg getIvsAlarmByEventType(String deviceIds, String eventType, Date startTime, Date endTime) {
        return page(period(entityManager.createQuery("select n.id, n.occurTime, n.alarmInName, n.alarmTypeName, n.alarmLevelName, n.alarmDesc "
            + "from VidIvsAlarmNotify n where n.alarmType = :type and n.occurTime between :begin and :end order by n.occurTime desc", Object[].class)
            .setParameter("type", eventType), startTime, endTime), 0, "id", "occurTime", "alarmInName", "alarmTypeName", "alarmLevelName", "alarmDesc");
    }

    /**
     * one page of the video servers' intelligent alarms of the period raised by the cameras of the area (an alarm's source code is
     * its device's serial number), of the event type where one is given: the route hands on its area, event type and page
     */
    @Override
    public ZKResultMsg getIvsAlarmByAreaId(String areaId, String eventType, Date startTime, Date endTime, int page) {
        TypedQuery<Object[]> query = entityManager.createQuery("select n.id, n.occurTime, n.alarmInName, n.alarmTypeName, n.alarmLevelName, "
            + "n.alarmDesc from VidIvsAlarmNotify n where n.alarmInCode in (select d.sn from VidDevice d where d.areaId = :areaId)"
            + (StringUtils.isBlank(eventType) ? "" : " and n.alarmType = :type") + " and n.occurTime between :begin and :end order by n.occurTime desc",
            Object[].class).setParameter("areaId", areaId);
        if (StringUtils.isNotBlank(eventType)) {
            query.setParameter("type", eventType);
        }
        return page(period(query, startTime, endTime), page, "id", "occurTime", "alarmInName", "alarmTypeName", "alarmLevelName", "alarmDesc");
    }

    /** one page of the persons of the video face library */
    @Override
    public ZKResultMsg getFaceLibraryPersonByGroupId(String groupId, int page) {
        return page(entityManager.createQuery("select p.id, p.persPin, p.name, p.listType, p.listName from VidPersonnalManage p "
            + "where p.groupId = :groupId order by p.persPin", Object[].class).setParameter("groupId", groupId), page,
            "id", "persPin", "persName", "listType", "listName");
    }

    /** one page of the vehicles of the video vehicle library */
    @Override
    public ZKResultMsg getVehicleLibraryPersonByGroupId(String groupId, int page) {
        return page(entityManager.createQuery("select c.id, c.license, c.masterName, c.licenseColor, c.carType from VidCarList c "
            + "where c.vidCarGroup.id = :groupId order by c.license", Object[].class).setParameter("groupId", groupId), page,
            "id", "license", "masterName", "licenseColor", "carType");
    }

    /** one page of the face alarms of the period that the face alert task (its id on the VCM server) raised */
    @Override
    public ZKResultMsg getFaceAlarmByVcmId(String areaId, Date startTime, Date endTime, String vcmId, int page) {
        return page(period(entityManager.createQuery("select a.id, a.alarmTime, a.cameraName, a.alarmLevel, a.alarmPicGroupname, a.confidence "
            + "from VidFaceAlertsAlarm a where a.taskId = :vcmId and a.alarmTime between :begin and :end order by a.alarmTime desc", Object[].class)
            .setParameter("vcmId", vcmId), startTime, endTime), page, "id", "alarmTime", "cameraName", "alarmLevel", "groupName", "confidence");
    }

    /** one page of the vehicle alarms of the period that the vehicle monitoring task raised */
    @Override
    public ZKResultMsg getVehicleAlarmByVcmId(String areaId, Date startTime, Date endTime, String vcmId, int page) {
        return page(period(entityManager.createQuery("select a.id, a.alarmTime, a.cameraName, a.alarmLevel, a.pnr, a.confidence "
            + "from VidVehicleMonitorAlarm a where a.taskId = :vcmId and a.alarmTime between :begin and :end order by a.alarmTime desc",
            Object[].class).setParameter("vcmId", vcmId), startTime, endTime), page, "id", "alarmTime", "cameraName", "alarmLevel", "plate",
            "confidence");
    }
}
