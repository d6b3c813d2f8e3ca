/*
 * Builds the office dashboard. getOfficeChartData calls the query methods below and folds their
 * lists into a map of charts, keyed by chart-type values in insertion order. Applications, unused
 * rooms and booth uses are read by JPQL on the shared entity manager, between bounds that default
 * to the epoch and to a hundred years from now when null. Work orders come through SQL built from
 * a DataCenterWorkOrderItem and gain the name of the room or booth whose id they carry. The
 * helpers day and counted turn the lists into counts per day or per value; everything runs in a
 * read-only transaction.
 */
package com.quanetia.zkbiosecurity.office.service.impl;

import com.quanetia.zkbiosecurity.dataCenter.constants.DataCenterConstants.OfficeChartItemType;
import com.quanetia.zkbiosecurity.dataCenter.service.DataCenterOfficeService;
import com.quanetia.zkbiosecurity.dataCenter.vo.DataCenterOfficeConferenItem;
import com.quanetia.zkbiosecurity.dataCenter.vo.DataCenterOfficeWorkBoothItem;
import com.quanetia.zkbiosecurity.dataCenter.vo.DataCenterWorkOrderItem;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.office.dao.OfficeConferenRoomDao;
import com.quanetia.zkbiosecurity.office.dao.OfficeSharedWorkBoothDao;
import com.quanetia.zkbiosecurity.office.model.OfficeConferenApplication;
import com.quanetia.zkbiosecurity.office.model.OfficeConferenRoom;
import com.quanetia.zkbiosecurity.office.model.OfficeSharedWorkBooth;
import com.quanetia.zkbiosecurity.office.model.OfficeSharedWorkBoothUsage;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The data centre's office charts and lists, from the conference rooms and the shared work
 * booths: how many there are and their lists, the rooms' applications of a period (and the rooms
 * none books), the booths' uses, and the system's work orders on rooms and booths.
 */
@Service
@Transactional(readOnly = true)
public class DataCenterOfficeServiceImpl implements DataCenterOfficeService {

    /**
     * Runs the JPQL queries; the two DAOs serve the work-order SQL and the lookups by id.
     */
    @PersistenceContext
    private EntityManager entityManager;
    @Autowired
    private OfficeConferenRoomDao officeConferenRoomDao;
    @Autowired
    private OfficeSharedWorkBoothDao officeSharedWorkBoothDao;

    @Override
    public Map<String, Map> getOfficeChartData(String areaId, Date startTime, Date endTime, String apprType, String appliType) {
        Map<String, Map> charts = new LinkedHashMap<>();
        Map<String, Object> rooms = new LinkedHashMap<>();
        // Counts all room rows; the count comes back as a single Long.
        rooms.put("count", entityManager.createQuery("select count(r) from OfficeConferenRoom r").getSingleResult());
        charts.put(OfficeChartItemType.OFFICECOUNT.getValue(), rooms);
        Map<String, Object> booths = new LinkedHashMap<>();
        booths.put("count", entityManager.createQuery("select count(b) from OfficeSharedWorkBooth b").getSingleResult());
        charts.put(OfficeChartItemType.STATIONCOUNT.getValue(), booths);
        Map<String, Object> meetings = new LinkedHashMap<>();
        // Applications per room name: merge starts each room at 1 and adds 1 after, so three
        // applications of room A give A=3.
        getOfficeApplicationByCondition(null, startTime, endTime).forEach(a -> meetings.merge(a.getRoomName(), 1, (x, y) -> (int) x + 1));
        charts.put(OfficeChartItemType.OFFICEMEETING.getValue(), meetings);
        Map<String, Object> orders = new LinkedHashMap<>();
        // Work orders per status, counted the same way.
        getSystemWordOrderItems(areaId, startTime, endTime, null, null).forEach(o -> orders.merge(o.getStatus(), 1, (x, y) -> (int) x + 1));
        charts.put(OfficeChartItemType.OFFICEREPAIRREOPRT.getValue(), orders);
        // the rooms' applications of the period by day, the ten rooms booked most, the hours and attendees of each room,
        // the rooms booked and not, those under repair; the booths by state and their uses by day and hours;
        // the work orders of rooms (type 1) and booths (type 2): how many, by day, the ten rooms or booths with most
        List<DataCenterOfficeConferenItem> applications = getOfficeApplicationByCondition(null, startTime, endTime);
        // Per-day counts; yyyy-MM-dd text sorts in date order, and applications with no start time
        // drop out as null days.
        charts.put(OfficeChartItemType.OFFICERESERVATIONCOUNT.getValue(), counted(applications.stream().map(a -> day(a.getTimeStart())), 0));
        // The ten room names with most applications of the period.
        charts.put(OfficeChartItemType.OFFICEUSETOP10.getValue(), counted(applications.stream().map(DataCenterOfficeConferenItem::getRoomName), 10));
        // Hours per room: durations in milliseconds are summed before the division, so two
        // 45-minute meetings give 5,400,000 ms and 1 hour; open-ended applications are left out.
        charts.put(OfficeChartItemType.OFFICEUSINGTIME.getValue(), applications.stream().filter(a -> a.getTimeEnd() != null).collect(Collectors
            .groupingBy(DataCenterOfficeConferenItem::getRoomName, TreeMap::new, Collectors.collectingAndThen(
                Collectors.summingLong(a -> a.getTimeEnd().getTime() - a.getTimeStart().getTime()), ms -> ms / 3600000))));
        // Attendees per room: the entries strToList finds in the person and visitor id lists, e.g.
        // two persons and one visitor give 3.
        charts.put(OfficeChartItemType.OFFICEATTENDEESCOUNT.getValue(), applications.stream().collect(Collectors.groupingBy(
            DataCenterOfficeConferenItem::getRoomName, TreeMap::new, Collectors.summingInt(a -> StrUtil.strToList(a.getParticipantPersonIds()).size()
                + StrUtil.strToList(a.getParticipantVisitorsIds()).size()))));
        List<DataCenterOfficeConferenItem> allRooms = getOfficeRoomCount(areaId);
        // Rooms with no application in the period, from a separate query.
        int unused = getUnusedOfficeItems(startTime, endTime).size();
        charts.put(OfficeChartItemType.UNUSEDOFFICE.getValue(), Map.of("count", unused));
        // Booked rooms are all rooms minus unbooked ones, e.g. 10 rooms with 4 unbooked give used
        // 6 and unused 4.
        charts.put(OfficeChartItemType.OFFICEUSINGPERCENTAGE.getValue(), Map.of("used", allRooms.size() - unused, "unused", unused));
        // Rooms per repair status; String.valueOf turns a null status into "null", which is
        // counted like any other value.
        charts.put(OfficeChartItemType.ABNORMALOFFICE.getValue(), counted(allRooms.stream().map(r -> String.valueOf(r.getRepairsStatus())), 0));
        // Booths per use status, null shown as "null" the same way.
        charts.put(OfficeChartItemType.OFFICESTATION.getValue(), counted(getOfficeSharedWorkBoothItems(areaId).stream()
            .map(b -> String.valueOf(b.getStatus())), 0));
        // Booth uses that began in the period, shared by the next two charts.
        List<DataCenterOfficeWorkBoothItem> uses = getUsedWorkBoothItems(areaId, startTime, endTime);
        // Uses per day of their start.
        charts.put(OfficeChartItemType.STATIONUSEDCOUNT.getValue(), counted(uses.stream().map(u -> day(u.getStartTime())), 0));
        // Hours per booth name, summed before dividing as for rooms; uses with no end time are
        // left out.
        charts.put(OfficeChartItemType.USETIMESTATISTICS.getValue(), uses.stream().filter(u -> u.getEndTime() != null).collect(Collectors
            .groupingBy(DataCenterOfficeWorkBoothItem::getSharedWorkBoothName, TreeMap::new, Collectors.collectingAndThen(
                Collectors.summingLong(u -> u.getEndTime().getTime() - u.getStartTime().getTime()), ms -> ms / 3600000))));
        // Chart keys per work-order type: total, by day and top ten; booths have no by-day chart,
        // so null skips it.
        String[][] repairs = {{OfficeChartItemType.OFFICEREPAIRCOUNT.getValue(), OfficeChartItemType.OFFICEREPAIRCOUNTBYTIME.getValue(),
            OfficeChartItemType.OFFICEREPAIRNAMETOP10.getValue()}, {OfficeChartItemType.STATIONREAPIRCOUNT.getValue(), null,
            OfficeChartItemType.STATIONREPAIRNAMRTOP10.getValue()}};
        // Type 1 is rooms and type 2 booths; type - 1 picks the row of keys.
        for (int type = 1; type <= 2; type++) {
            List<DataCenterWorkOrderItem> typed = getSystemWordOrderItems(areaId, startTime, endTime, null, type);
            // Total work orders of the type in the period.
            charts.put(repairs[type - 1][0], Map.of("count", typed.size()));
            if (repairs[type - 1][1] != null) {
                charts.put(repairs[type - 1][1], counted(typed.stream().map(o -> day(o.getSubmitTime())), 0));
            }
            // The ten room or booth names with most work orders.
            charts.put(repairs[type - 1][2], counted(typed.stream().map(DataCenterWorkOrderItem::getName), 10));
        }
        return charts;
    }

    private static String day(Date time) {
        // Null stays null, so counted drops it.
        return time == null ? null : DateUtil.dateToString(time, "yyyy-MM-dd");
    }

    /** how many times each value (that is not empty) comes: by value where max is 0, else most first, the first max of them */
    private static Map<String, Long> counted(Stream<String> values, int max) {
        // Blank and null values are dropped; the TreeMap keeps values sorted.
        Map<String, Long> counts = values.filter(StringUtils::isNotBlank).collect(Collectors.groupingBy(value -> value, TreeMap::new, Collectors.counting()));
        // With max 0 every value is kept, in value order.
        if (max == 0) {
            return counts;
        }
        Map<String, Long> data = new LinkedHashMap<>();
        // Sorts by count, most first; the sort is stable, so ties keep the TreeMap's value order,
        // e.g. A=2, B=5, C=2 with max 2 gives B=5, A=2.
        counts.entrySet().stream().sorted(Map.Entry.<String, Long>comparingByValue().reversed()).limit(max)
            .forEach(entry -> data.put(entry.getKey(), entry.getValue()));
        return data;
    }

    @Override
    public List<DataCenterOfficeConferenItem> getOfficeApplicationByCondition(String deviceIds, Date startTime, Date endTime) {
        // Inner join of application to room, so applications whose room is gone are left out;
        // between includes both bounds, and rows come in start-time order.
        List<Object[]> rows = entityManager.createQuery("select a, r from OfficeConferenApplication a, OfficeConferenRoom r where a.conferenRoomId = r.id "
            + "and a.timeStart between :begin and :end order by a.timeStart", Object[].class).setParameter("begin", start(startTime))
            .setParameter("end", end(endTime)).getResultList();
        return rows.stream().map(row -> {
            OfficeConferenApplication application = (OfficeConferenApplication) row[0];
            // Room fields first, then the application's own fields on the same item.
            DataCenterOfficeConferenItem item = room((OfficeConferenRoom) row[1]);
            item.setApplicationTheme(application.getApplicationTheme());
            item.setApplicationName(application.getApplicationName());
            item.setTimeStart(application.getTimeStart());
            item.setTimeEnd(application.getTimeEnd());
            // A null status becomes "null".
            item.setStatus(String.valueOf(application.getStatus()));
            item.setParticipant(application.getParticipant());
            item.setParticipantPersonIds(application.getParticipantPersonIds());
            item.setParticipantVisitorsIds(application.getParticipantVisitorsIds());
            return item;
        }).collect(Collectors.toList());
    }

    private static Date start(Date date) {
        // No start bound means from the epoch.
        return date == null ? new Date(0) : date;
    }

    private static Date end(Date date) {
        // No end bound means up to a hundred years from now, in practice no upper limit.
        return date == null ? DateUtils.addYears(new Date(), 100) : date;
    }

    /**
     * Room fields shared by the application, room and unused-room lists.
     */
    private static DataCenterOfficeConferenItem room(OfficeConferenRoom room) {
        DataCenterOfficeConferenItem item = new DataCenterOfficeConferenItem();
        item.setConferenRoomId(room.getId());
        item.setRoomName(room.getName());
        item.setCapacity(room.getCapacity());
        item.setAreaId(room.getAreaId());
        item.setShareMark(room.getShareMark());
        item.setRepairsStatus(room.getRepairsStatus());
        return item;
    }

    /** the conference rooms */
    @Override
    public List<DataCenterOfficeConferenItem> getOfficeRoomCount(String areaId) {
        // Every room, ordered by name.
        return entityManager.createQuery("select r from OfficeConferenRoom r order by r.name", OfficeConferenRoom.class).getResultList().stream()
            .map(DataCenterOfficeServiceImpl::room).collect(Collectors.toList());
    }

    @Override
    public List<DataCenterOfficeWorkBoothItem> getSharedWorkBoothUsageItems(String areaId) {
        // Null bounds give the uses of any time.
        return getUsedWorkBoothItems(areaId, null, null);
    }

    /** the shared work booths */
    @Override
    public List<DataCenterOfficeWorkBoothItem> getOfficeSharedWorkBoothItems(String areaId) {
        // Every booth, ordered by code, with its use status as status.
        return entityManager.createQuery("select b from OfficeSharedWorkBooth b order by b.code", OfficeSharedWorkBooth.class).getResultList()
            .stream().map(booth -> {
                DataCenterOfficeWorkBoothItem item = new DataCenterOfficeWorkBoothItem();
                item.setCreateTime(booth.getCreateTime());
                item.setSharedWorkBoothCode(booth.getCode());
                item.setSharedWorkBoothName(booth.getName());
                item.setStatus(booth.getUseStatus());
                return item;
            }).collect(Collectors.toList());
    }

    @Override
    public List<DataCenterOfficeConferenItem> getConferenceApplicationParamsByTime(Date startTime, Date endTime) {
        // The period's applications with their rooms, as getOfficeApplicationByCondition gives
        // them.
        return getOfficeApplicationByCondition(null, startTime, endTime);
    }

    /** the rooms that no application of the period books */
    @Override
    public List<DataCenterOfficeConferenItem> getUnusedOfficeItems(Date startTime, Date endTime) {
        // Uses the same bounds as the application query, so each room is either booked in the
        // period or in this list.
        return entityManager.createQuery("select r from OfficeConferenRoom r where not exists (select a from OfficeConferenApplication a "
            + "where a.conferenRoomId = r.id and a.timeStart between :begin and :end) order by r.name", OfficeConferenRoom.class)
            .setParameter("begin", start(startTime)).setParameter("end", end(endTime)).getResultList().stream()
            .map(DataCenterOfficeServiceImpl::room).collect(Collectors.toList());
    }

    /** the system's work orders submitted in the period, of the status and type (1 room, 2 booth) where given, with their room or booth */
    @Override
    public List<DataCenterWorkOrderItem> getSystemWordOrderItems(String areaId, Date startTime, Date endTime, String workOrderStatus, Integer priority) {
        // The item's fields give the submit-time range, status and type filters of the built SQL.
        List<DataCenterWorkOrderItem> orders = officeConferenRoomDao.getItemsBySql(DataCenterWorkOrderItem.class, SQLUtil.getSqlByItem(
            new DataCenterWorkOrderItem().setStartSubmitTime(startTime).setEndSubmitTime(endTime).setStatus(workOrderStatus).setType(priority)));
        for (DataCenterWorkOrderItem order : orders) {
            // Turns a null device id into a string, so findById is never called with null, which
            // Spring Data rejects.
            String id = StringUtils.defaultString(order.getDeviceId());
            // Both stores are tried with the same id; if both match, the booth's name is set last
            // and wins as name.
            officeConferenRoomDao.findById(id).ifPresent(room -> order.setConferenName(room.getName()).setName(room.getName()));
            officeSharedWorkBoothDao.findById(id).ifPresent(booth -> order.setWorkboothName(booth.getName()).setName(booth.getName()));
        }
        return orders;
    }

    /** the booths' uses that began in the period */
    @Override
    public List<DataCenterOfficeWorkBoothItem> getUsedWorkBoothItems(String areaId, Date startTime, Date endTime) {
        // Inner join to the booth, for its current name; uses whose booth is gone are left out.
        List<Object[]> rows = entityManager.createQuery("select u, b.name from OfficeSharedWorkBoothUsage u, OfficeSharedWorkBooth b "
            + "where u.sharedWorkBoothId = b.id and u.startTime between :begin and :end order by u.startTime", Object[].class)
            .setParameter("begin", start(startTime)).setParameter("end", end(endTime)).getResultList();
        return rows.stream().map(row -> {
            OfficeSharedWorkBoothUsage usage = (OfficeSharedWorkBoothUsage) row[0];
            DataCenterOfficeWorkBoothItem item = new DataCenterOfficeWorkBoothItem();
            item.setCreateTime(usage.getCreateTime());
            item.setSharedWorkBoothCode(usage.getSharedWorkBoothCode());
            // The name comes from the joined booth row, not from the use record.
            item.setSharedWorkBoothName((String) row[1]);
            item.setStatus(usage.getStatus());
            item.setStartTime(usage.getStartTime());
            item.setEndTime(usage.getEndTime());
            return item;
        }).collect(Collectors.toList());
    }
}
