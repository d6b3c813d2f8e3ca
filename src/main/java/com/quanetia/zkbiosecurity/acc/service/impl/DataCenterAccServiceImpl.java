package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.constants.AccConstants;
import com.quanetia.zkbiosecurity.acc.model.AccDevice;
import com.quanetia.zkbiosecurity.acc.model.AccTransaction;
import com.quanetia.zkbiosecurity.core.utils.ConstUtil;
import com.quanetia.zkbiosecurity.dataCenter.constants.DataCenterConstants;
import com.quanetia.zkbiosecurity.dataCenter.constants.DataCenterConstants.AccChartItemType;
import com.quanetia.zkbiosecurity.dataCenter.service.DataCenterAccService;
import com.quanetia.zkbiosecurity.dataCenter.vo.DataCenterAccDeviceItem;
import com.quanetia.zkbiosecurity.dataCenter.vo.DataCenterAccTransactionItem;
import com.quanetia.zkbiosecurity.dataCenter.vo.DataCenterPersonItem;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The data centre's access charts and lists, from access control's devices and records: the
 * records in a period, the five doors opened most, the cancelled alarms, the devices and the
 * persons whose validity has ended, the devices with no door in a level and the doors of the
 * levels, and the devices that other modules use.
 */
@Service
@Transactional(readOnly = true)
public class DataCenterAccServiceImpl implements DataCenterAccService {

    private static final String DAY = "cast(t.eventTime as date)";

    @PersistenceContext
    private EntityManager entityManager;

    /**
     * the door openings of the period (the data centre's door-open events) by event and by day, against those of the
     * period of the same length just before it, the five doors opened most and fewest; the normal openings by day and
     * the ten doors opened most; the remote operations by day and by type, against the period before, the five doors
     * operated most, and those whose alarms were cancelled, held open or opened remotely most; the devices' disconnections
     * by day and the ten devices disconnected most; the abnormal temperatures, unauthorized accesses (and their five doors)
     * and doors left open, by day, and the persons of the abnormal temperatures; how many door openings and remote
     * operations; the alarms of the period by their state; the devices and the persons whose validity ended
     */
    @Override
    public Map<String, Map> getAccChartData(String areaList, Date startTime, Date endTime, String doorStatus, String doorEventType) {
        Map<String, Map> charts = new LinkedHashMap<>();
        List<Short> opened = DataCenterConstants.DOOR_OPEN_EVENT;
        List<Short> remote = DataCenterConstants.DOOR_REMOTE_OPERATION_EVENT;
        List<Short> cancelAlarm = AccConstants.CANCEL_ALARM_VALUE.stream().map(Integer::shortValue).collect(Collectors.toList());
        String door = "t.eventPointName";
        charts.put(AccChartItemType.OPENDOOREVENT.getValue(), grouped("t.eventName", opened, "count(t) desc", startTime, endTime, 0));
        charts.put(AccChartItemType.OPENDOORTIMES.getValue(), grouped(DAY, opened, DAY, startTime, endTime, 0));
        charts.put(AccChartItemType.OPENDOORMOMRATIO.getValue(), againstPeriodBefore(opened, startTime, endTime));
        charts.put(AccChartItemType.OPENDOORTIMESTOP5.getValue(), grouped(door, opened, "count(t) desc", startTime, endTime, 5));
        charts.put(AccChartItemType.OPENDOORTIMESLOWTOP5.getValue(), grouped(door, opened, "count(t) asc", startTime, endTime, 5));
        charts.put(AccChartItemType.NORMALOPENDOORTIMES.getValue(), grouped(DAY, DataCenterConstants.NORMAL_OPEN, DAY, startTime, endTime, 0));
        charts.put(AccChartItemType.NORMALOPENTOP10.getValue(), grouped(door, DataCenterConstants.NORMAL_OPEN, "count(t) desc", startTime, endTime, 10));
        charts.put(AccChartItemType.REMOTEOPERATENUM.getValue(), grouped(DAY, remote, DAY, startTime, endTime, 0));
        charts.put(AccChartItemType.REMOTETIMESOFTYPE.getValue(), grouped("t.eventName", remote, "count(t) desc", startTime, endTime, 0));
        charts.put(AccChartItemType.REMOTEMONRATIO.getValue(), againstPeriodBefore(remote, startTime, endTime));
        charts.put(AccChartItemType.REMOTEOPETOP5.getValue(), grouped(door, remote, "count(t) desc", startTime, endTime, 5));
        charts.put(AccChartItemType.CANCELALARMTOP5.getValue(), grouped(door, cancelAlarm, "count(t) desc", startTime, endTime, 5));
        charts.put(AccChartItemType.REMOTENORMLOPENTOP5.getValue(), grouped(door, DataCenterConstants.REMOTE_NORMAL_OPEN, "count(t) desc", startTime, endTime, 5));
        charts.put(AccChartItemType.REMOTEOPENTOP5.getValue(), grouped(door, DataCenterConstants.REMOTE_OPEN, "count(t) desc", startTime, endTime, 5));
        List<Short> disconnect = List.of(DataCenterConstants.EVENT_DISCONNECT.shortValue());
        charts.put(AccChartItemType.DEVOFFLINE.getValue(), grouped(DAY, disconnect, DAY, startTime, endTime, 0));
        charts.put(AccChartItemType.DEVOFFLINETOP10.getValue(), grouped("t.devAlias", disconnect, "count(t) desc", startTime, endTime, 10));
        charts.put(AccChartItemType.ABNORMALTEMPERATURE.getValue(),
            grouped(DAY, List.of(DataCenterConstants.ABNORMAL_TEMPERATURE.shortValue()), DAY, startTime, endTime, 0));
        List<Short> unauthorized = List.of(DataCenterConstants.UNAUTHORIZED_ACCESS.shortValue());
        charts.put(AccChartItemType.UNAUTHORIZEDACCESS.getValue(), grouped(DAY, unauthorized, DAY, startTime, endTime, 0));
        charts.put(AccChartItemType.UNAUTHORIZEDACCESSTOP5.getValue(), grouped(door, unauthorized, "count(t) desc", startTime, endTime, 5));
        charts.put(AccChartItemType.DOOROPENSUNEXPECTEDLY.getValue(), grouped(DAY, List.of(DataCenterConstants.DOOR_OPENS_UNEXPECTEDLY.shortValue(),
            DataCenterConstants.DOOR_OPENS_UNEXPECTEDLY_MQTT.shortValue()), DAY, startTime, endTime, 0));
        charts.put(AccChartItemType.ABNORMALTEMPERATUREPERSON.getValue(),
            grouped("t.name", List.of(DataCenterConstants.ABNORMAL_TEMPERATURE.shortValue()), "count(t) desc", startTime, endTime, 0));
        charts.put(AccChartItemType.DOOROPENCOUNT.getValue(), Map.of("count", count(opened, start(startTime), end(endTime), "<=")));
        charts.put(AccChartItemType.REMOTEOPERATIONEVENT.getValue(), Map.of("count", count(remote, start(startTime), end(endTime), "<=")));
        Map<String, Object> alarms = new LinkedHashMap<>();
        entityManager.createQuery("select m.status, count(m) from AccAlarmMonitor m where m.eventTime between :begin and :end group by m.status "
            + "order by m.status", Object[].class).setParameter("begin", start(startTime)).setParameter("end", end(endTime)).getResultList()
            .forEach(row -> alarms.put(String.valueOf(row[0]), row[1]));
        charts.put(AccChartItemType.DEVALARMANDDEAL.getValue(), alarms);
        // the devices, by area, those with no door in a level, those other modules use (by module), the levels with most doors, the persons whose validity ended
        List<DataCenterAccDeviceItem> devices = getDevInfoByCurrentUser(areaList);
        charts.put(AccChartItemType.ACCDEVICECOUNT.getValue(), Map.of("count", devices.size()));
        charts.put(AccChartItemType.AREADEVICECOUNT.getValue(), counted(devices.stream().map(DataCenterAccDeviceItem::getAreaName), 0));
        charts.put(AccChartItemType.UNAUTHORIZEDDEV.getValue(), Map.of("count", getDevInfoNoLevel(null).size()));
        charts.put(AccChartItemType.DEVICEINOTHERMOD.getValue(), counted(getDevInfoUseInOtherModule(null).stream()
            .flatMap(device -> Arrays.stream(device.getUseModules().split(","))), 0));
        charts.put(AccChartItemType.LEVELSETTOP10.getValue(), counted(getDevInfoHasLevel(areaList, null).stream()
            .map(DataCenterAccDeviceItem::getLevelName), 10));
        charts.put(AccChartItemType.OVERDUEPERSON.getValue(), Map.of("count", getOverduePerson().size()));
        return charts;
    }

    /** how many times each value comes, most first (the first max of them where max is more than 0) */
    private static Map<String, Object> counted(Stream<String> values, int max) {
        Map<String, Long> counts = values.collect(Collectors.groupingBy(String::valueOf, Collectors.counting()));
        Map<String, Object> data = new LinkedHashMap<>();
        counts.entrySet().stream().sorted(Map.Entry.<String, Long>comparingByValue().reversed()).limit(max > 0 ? max : Long.MAX_VALUE)
            .forEach(entry -> data.put(entry.getKey(), entry.getValue()));
        return data;
    }

    /** how many records of the events the period has ("current"), and the period of the same length that ends where it begins ("previous") */
    private Map<String, Object> againstPeriodBefore(List<Short> events, Date startTime, Date endTime) {
        Date begin = start(startTime);
        Date end = end(endTime);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("previous", count(events, new Date(2 * begin.getTime() - end.getTime()), begin, "<"));
        data.put("current", count(events, begin, end, "<="));
        return data;
    }

    private Object count(List<Short> events, Date begin, Date end, String toEnd) {
        return entityManager.createQuery("select count(t) from AccTransaction t where t.eventNo in :events and t.eventTime >= :begin "
            + "and t.eventTime " + toEnd + " :end").setParameter("events", events).setParameter("begin", begin).setParameter("end", end)
            .getSingleResult();
    }

    private Map<String, Object> grouped(String field, List<Short> events, String orderBy, Date startTime, Date endTime, int max) {
        javax.persistence.TypedQuery<Object[]> query = entityManager.createQuery("select " + field + ", count(t) from AccTransaction t "
            + "where t.eventTime between :begin and :end" + (events == null ? "" : " and t.eventNo in :events") + " group by " + field
            + " order by " + orderBy, Object[].class);
        if (events != null) {
            query.setParameter("events", events);
        }
        if (max > 0) {
            query.setMaxResults(max);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        query.setParameter("begin", start(startTime)).setParameter("end", end(endTime)).getResultList()
            .forEach(row -> data.put(String.valueOf(row[0]), row[1]));
        return data;
    }

    @Override
    public List<DataCenterAccDeviceItem> getDevInfoByCurrentUser(String areaId) {
        return devices(entityManager.createQuery("select d, a.name from AccDevice d, AuthArea a where d.authAreaId = a.id order by d.alias",
            Object[].class).getResultList());
    }

    private static List<DataCenterAccDeviceItem> devices(List<Object[]> rows) {
        return rows.stream().map(row -> {
            AccDevice device = (AccDevice) row[0];
            return new DataCenterAccDeviceItem().setAlias(device.getAlias()).setSn(device.getSn()).setAreaName((String) row[1])
                .setIpAddress(device.getIpAddress()).setDeviceName(device.getDeviceName()).setFwVersion(device.getFwVersion());
        }).collect(Collectors.toList());
    }

    @Override
    public List<DataCenterAccTransactionItem> getTransByCondition(String deviceList, Date startTime, Date endTime, String doorEventType) {
        return items(entityManager.createQuery("select t from AccTransaction t where t.eventTime between :begin and :end order by t.eventTime desc",
            AccTransaction.class).setParameter("begin", start(startTime)).setParameter("end", end(endTime)).getResultList());
    }

    /** the records of the period whose event cancels an alarm */
    @Override
    public List<DataCenterAccTransactionItem> getTransOfAlarmCanceled(String deviceList, Date startTime, Date endTime, String cancelTime) {
        List<Short> events = AccConstants.CANCEL_ALARM_VALUE.stream().map(Integer::shortValue).collect(Collectors.toList());
        return items(entityManager.createQuery("select t from AccTransaction t where t.eventNo in :events "
            + "and t.eventTime between :begin and :end order by t.eventTime desc", AccTransaction.class).setParameter("events", events)
            .setParameter("begin", start(startTime)).setParameter("end", end(endTime)).getResultList());
    }

    /** the devices none of whose doors is in a level */
    @Override
    public List<DataCenterAccDeviceItem> getDevInfoNoLevel(String deviceStatus) {
        List<Object[]> rows = entityManager.createQuery("select d, a.name from AccDevice d, AuthArea a where d.authAreaId = a.id and not exists "
            + "(select l from AccLevelDoor l where l.accDoor.device = d) order by d.alias", Object[].class).getResultList();
        return devices(rows);
    }

    /** the devices that other modules use (patrol's devices, ele's integration devices, park's verification devices, office's rooms and booths), with those modules */
    @Override
    public List<DataCenterAccDeviceItem> getDevInfoUseInOtherModule(String sort) {
        String[][] uses = {{ConstUtil.SYSTEM_MODULE_PAT, "select p.deviceId from PatrolDevice p where p.module = 'acc'"},
            {ConstUtil.SYSTEM_MODULE_ELE, "select e.deviceId from EleIntegrationDevice e"},
            {ConstUtil.SYSTEM_MODULE_PARK, "select v.accDeviceId from ParkDoubleVerifyAccDevice v"},
            {ConstUtil.SYSTEM_MODULE_PARK, "select s.accDeviceId from ParkDualDeviceSettings s"},
            {"office", "select r.accDeviceId from OfficeConferenRoom r"}, {"office", "select b.accDeviceId from OfficeSharedWorkBooth b"}};
        Map<String, Set<String>> modules = new HashMap<>();
        for (String[] use : uses) {
            entityManager.createQuery(use[1], String.class).getResultList().stream().filter(Objects::nonNull)
                .flatMap(ids -> Arrays.stream(ids.split(","))).forEach(id -> modules.computeIfAbsent(id, k -> new TreeSet<>()).add(use[0]));
        }
        List<Object[]> rows = entityManager.createQuery("select d, a.name from AccDevice d, AuthArea a where d.authAreaId = a.id and d.id in :ids "
            + "order by d.alias", Object[].class).setParameter("ids", modules.isEmpty() ? Set.of("") : modules.keySet()).getResultList();
        List<DataCenterAccDeviceItem> devices = devices(rows);
        for (int i = 0; i < rows.size(); i++) {
            devices.get(i).setUseModules(String.join(",", modules.get(((AccDevice) rows.get(i)[0]).getId())));
        }
        return devices;
    }

    /** each door of each level, with the level's area and time segment and the door's device */
    @Override
    public List<DataCenterAccDeviceItem> getDevInfoHasLevel(String areaId, String devIds) {
        List<Object[]> rows = entityManager.createQuery("select l.accLevel.name, a.name, l.accLevel.accTimeSeg.name, l.accDoor.name, "
            + "l.accDoor.device.alias from AccLevelDoor l, AuthArea a where l.accLevel.authAreaId = a.id order by l.accLevel.name, l.accDoor.name",
            Object[].class).getResultList();
        return rows.stream().map(row -> new DataCenterAccDeviceItem().setLevelName((String) row[0]).setAreaName((String) row[1])
            .setTimeSegName((String) row[2]).setDoorName((String) row[3]).setAlias((String) row[4])).collect(Collectors.toList());
    }

    /** the persons whose validity has ended */
    @Override
    public List<DataCenterPersonItem> getOverduePerson() {
        List<Object[]> rows = entityManager.createQuery("select p.pin, p.name, p.endTime, d.name from PersPerson p, AuthDepartment d "
            + "where p.deptId = d.id and p.endTime < :now order by p.pin", Object[].class).setParameter("now", new Date()).getResultList();
        return rows.stream().map(row -> new DataCenterPersonItem().setPersonPin((String) row[0]).setPersonName((String) row[1])
            .setEndTime((Date) row[2]).setPersonDeptName((String) row[3])).collect(Collectors.toList());
    }

    private List<DataCenterAccTransactionItem> items(List<AccTransaction> records) {
        return records.stream().map(t -> new DataCenterAccTransactionItem().setEventTime(t.getEventTime()).setAreaName(t.getAreaName())
            .setDevAlias(t.getDevAlias()).setEventPointName(t.getEventPointName()).setDescription(t.getEventName()).setPin(t.getPin())
            .setName(t.getName()).setPersonType(t.getPersonType()).setCardNo(t.getCardNo()).setReaderName(t.getReaderName())
            .setVerifyModeName(t.getVerifyModeName())).collect(Collectors.toList());
    }

    private static Date start(Date date) {
        return date == null ? new Date(0) : date;
    }

    private static Date end(Date date) {
        return date == null ? new Date() : date;
    }
}
