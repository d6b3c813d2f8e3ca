/*
 * Builds the room use report from the conference applications. The private countDays is the core:
 * it empties the report table and refills it from the applications, and every public statistic
 * calls it first, so each read also rewrites the stored report. The totals and per-day maps are
 * then summed in memory from the rows it returns. The class also marks finished meetings as ended
 * (which moves them into the counted statuses) and clears old data before a given time.
 */
package com.quanetia.zkbiosecurity.office.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.office.dao.OfficeConferenApplicationDao;
import com.quanetia.zkbiosecurity.office.dao.OfficeConferenApplicationReportDayDao;
import com.quanetia.zkbiosecurity.office.dao.OfficeConferenRoomDao;
import com.quanetia.zkbiosecurity.office.dao.OfficeConferenceMeetingRecordsDao;
import com.quanetia.zkbiosecurity.office.model.OfficeConferenApplication;
import com.quanetia.zkbiosecurity.office.model.OfficeConferenApplicationReportDay;
import com.quanetia.zkbiosecurity.office.model.OfficeConferenRoom;
import com.quanetia.zkbiosecurity.office.param.ConferenReportDaySelectParams;
import com.quanetia.zkbiosecurity.office.param.PersonMailParams;
import com.quanetia.zkbiosecurity.office.service.OfficeConferen4otherService;
import com.quanetia.zkbiosecurity.office.service.OfficeConferenReportDayService;
import com.quanetia.zkbiosecurity.office.vo.OfficeConferenReportByDayItem;
import com.quanetia.zkbiosecurity.office.vo.OfficeConferenTotalItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The room use report: each room's booked and held meetings (status 1 and 3) summed per day, in minutes, meetings
 * and participants.
 */
@Service
@Transactional
public class OfficeConferenReportDayServiceImpl implements OfficeConferenReportDayService {

    @Autowired
    private OfficeConferenApplicationReportDayDao officeConferenApplicationReportDayDao;

    @Autowired
    private OfficeConferenApplicationDao officeConferenApplicationDao;

    @Autowired
    private OfficeConferenRoomDao officeConferenRoomDao;

    @Autowired
    private OfficeConferenceMeetingRecordsDao officeConferenceMeetingRecordsDao;

    @Autowired
    private OfficeConferen4otherService officeConferen4otherService;

    /**
     * @return the days of the last month, counted anew
     */
    @Override
    public List<OfficeConferenApplicationReportDay> statisticsConferenCount() {
        // Counting first makes the returned rows match the applications as they are now, since the
        // table is emptied and refilled by that call.
        statisticsConferenToConferenReportDay();
        // The cut-off is the start of the day one month back: called in the afternoon of some day,
        // it keeps rows from midnight of the same day number in the previous month.
        Date monthAgo = DateUtil.getDayBeginTime(DateUtil.addMonth(new Date(), -1));
        // Every row is loaded and filtered in memory, and a row starting exactly at the cut-off
        // stays because the test is "not before".
        return officeConferenApplicationReportDayDao.findAll().stream().filter(day -> !day.getTimeStart().before(monthAgo))
            .collect(Collectors.toList());
    }

    @Override
    public OfficeConferenApplicationReportDay saveConferenReportByDay(OfficeConferenApplicationReportDay conferenApplicationReportDay) {
        return officeConferenApplicationReportDayDao.save(conferenApplicationReportDay);
    }

    @Override
    public List<ConferenReportDaySelectParams> getByCondition(ConferenReportDaySelectParams conferenReportDaySelectParams) {
        return officeConferenApplicationReportDayDao.getItemsBySql(ConferenReportDaySelectParams.class,
            SQLUtil.getSqlByItem(conferenReportDaySelectParams));
    }

    /**
     * For each room, its minutes and meetings on each day of timeList (yyyy-MM-dd).
     */
    @Override
    public ZKResultMsg statisticsConferenReportByType(OfficeConferenReportByDayItem officeConferenReportByDayItem) {
        // A null time list still gives one report per room, each with empty maps.
        List<String> days = officeConferenReportByDayItem.getTimeList() == null ? new ArrayList<>() : officeConferenReportByDayItem.getTimeList();
        // Rows are grouped by room name in the order countDays made them. A room without booked or
        // held meetings has no rows and so gets no report. Two rooms sharing a name fall into one
        // report.
        Map<String, List<OfficeConferenApplicationReportDay>> byRoom = countDays().stream()
            .collect(Collectors.groupingBy(OfficeConferenApplicationReportDay::getConferenRoomName, LinkedHashMap::new, Collectors.toList()));
        List<OfficeConferenReportByDayItem.ConferenReport> reports = new ArrayList<>();
        for (Map.Entry<String, List<OfficeConferenApplicationReportDay>> room : byRoom.entrySet()) {
            // ConferenReport is an inner class, so each one is created through the request item.
            OfficeConferenReportByDayItem.ConferenReport report = officeConferenReportByDayItem.new ConferenReport();
            report.setType(officeConferenReportByDayItem.getType());
            report.setRoomName(room.getKey());
            Map<String, String> useTime = new LinkedHashMap<>();
            Map<String, String> useCount = new LinkedHashMap<>();
            // Every requested day gets an entry, "0" where the room had nothing that day, so all
            // reports have the same keys in the order of timeList.
            for (String day : days) {
                List<OfficeConferenApplicationReportDay> ofDay = room.getValue().stream()
                    .filter(row -> day.equals(DateUtil.dateToString(row.getTimeStart(), "yyyy-MM-dd"))).collect(Collectors.toList());
                useTime.put(day, String.valueOf(ofDay.stream().mapToInt(OfficeConferenApplicationReportDay::getConferenUseTime).sum()));
                useCount.put(day, String.valueOf(ofDay.stream().mapToInt(OfficeConferenApplicationReportDay::getConferenUseCount).sum()));
            }
            report.setRoomUseTimeMap(useTime);
            report.setRoomUseCountMap(useCount);
            report.setTimeReportList(days);
            reports.add(report);
        }
        // The answer is the request item itself, filled with the reports.
        officeConferenReportByDayItem.setConferenReportDateList(reports);
        return new ZKResultMsg(officeConferenReportByDayItem);
    }

    /**
     * The meetings, participants and hours between timeStart and timeEnd, and the share (in percent)
     * of the rooms' working hours (8 a day) that the meetings took.
     */
    @Override
    public ZKResultMsg getConferenTotalItem(OfficeConferenTotalItem conferenTotalItem) {
        // A missing start counts from the epoch and a missing end counts up to now.
        Date start = conferenTotalItem.getTimeStart() == null ? new Date(0) : conferenTotalItem.getTimeStart();
        Date end = conferenTotalItem.getTimeEnd() == null ? new Date() : conferenTotalItem.getTimeEnd();
        // The start is widened to the beginning of its day, but the end is used as given. A report
        // row starts at midnight, so it counts for the end day only when the end is at or after
        // that midnight.
        List<OfficeConferenApplicationReportDay> days = countDays().stream()
            .filter(day -> !day.getTimeStart().before(DateUtil.getDayBeginTime(start)) && !day.getTimeStart().after(end)).collect(Collectors.toList());
        int minutes = days.stream().mapToInt(OfficeConferenApplicationReportDay::getConferenUseTime).sum();
        // The day span runs from the start's day beginning to the end's day end, plus one
        // millisecond. If the day end is the day's last millisecond, a single day gives exactly
        // 86,400,000 ms and so 1. Integer division drops any remainder, and max keeps at least one
        // day.
        long dayCount = Math.max(1, (DateUtil.getDayEndTime(end).getTime() - DateUtil.getDayBeginTime(start).getTime() + 1) / 86400000L);
        // The working capacity is rooms × days × 480 minutes, for example 3 rooms over 2 days give
        // 2,880. Every room counts, including rooms with no meetings.
        long roomMinutes = officeConferenRoomDao.count() * dayCount * 8 * 60;
        conferenTotalItem.setConferences(String.valueOf(days.stream().mapToInt(OfficeConferenApplicationReportDay::getConferenUseCount).sum()));
        conferenTotalItem.setParticipants(String.valueOf(days.stream().mapToInt(OfficeConferenApplicationReportDay::getParticipantCount).sum()));
        // Minutes become hours with one decimal, for example 150 minutes give "2.5".
        conferenTotalItem.setDuration(String.format("%.1f", minutes / 60.0));
        // Continuing that example, 144 minutes out of 2,880 give "5.0". With no rooms the ratio is
        // "0" instead of a division by zero.
        conferenTotalItem.setRatio(roomMinutes == 0 ? "0" : String.format("%.1f", minutes * 100.0 / roomMinutes));
        return new ZKResultMsg(conferenTotalItem);
    }

    @Override
    public ZKResultMsg statisticsConferenToConferenReportDay() {
        // The counted rows are thrown away; only the rewrite of the report table matters here.
        countDays();
        return ZKResultMsg.successMsg();
    }

    /**
     * Counts the days anew: the report keeps one row for each room and day with booked or held meetings.
     */
    private List<OfficeConferenApplicationReportDay> countDays() {
        // Room id to name, read once so each group can take its name without another query.
        Map<String, String> roomNames = officeConferenRoomDao.findAll().stream()
            .collect(Collectors.toMap(OfficeConferenRoom::getId, OfficeConferenRoom::getName));
        // Only statuses 1 and 3 count, and applications whose room is not in the room table are
        // left out. The key joins the room id and the start day, so a room's meetings on one day
        // fall into one group. A meeting running past midnight counts whole on its start day.
        Map<String, List<OfficeConferenApplication>> byRoomAndDay = officeConferenApplicationDao.findAll().stream()
            .filter(application -> (application.getStatus() == 1 || application.getStatus() == 3) && roomNames.containsKey(application.getConferenRoomId()))
            .collect(Collectors.groupingBy(application -> application.getConferenRoomId() + "," + DateUtil.dateToString(application.getTimeStart(), "yyyy-MM-dd"),
                LinkedHashMap::new, Collectors.toList()));
        // The whole table is cleared before refilling, so rows for every day are replaced, not
        // only those in some range.
        officeConferenApplicationReportDayDao.deleteAll();
        List<OfficeConferenApplicationReportDay> days = new ArrayList<>();
        for (List<OfficeConferenApplication> applications : byRoomAndDay.values()) {
            // groupingBy never makes an empty group, so get(0) always exists; its start time and
            // room give the row's day and room.
            OfficeConferenApplication first = applications.get(0);
            // Participants are the number of ids in each list, summed, so a person invited to two
            // meetings that day counts twice.
            int persons = applications.stream().mapToInt(application -> StrUtil.strToList(application.getParticipantPersonIds()).size()).sum();
            int visitors = applications.stream().mapToInt(application -> StrUtil.strToList(application.getParticipantVisitorsIds()).size()).sum();
            // Use time is each meeting's length in whole minutes (the remainder is dropped),
            // summed: 09:00–10:30 and 14:00–14:45 give 90 + 45 = 135 minutes and a count of 2.
            // Company participants are the persons only, while the total adds the visitors.
            days.add(officeConferenApplicationReportDayDao.save(new OfficeConferenApplicationReportDay()
                .setTimeStart(DateUtil.getDayBeginTime(first.getTimeStart())).setConferenRoomId(first.getConferenRoomId())
                .setConferenRoomName(roomNames.get(first.getConferenRoomId()))
                .setConferenUseTime(applications.stream().mapToInt(application -> (int) ((application.getTimeEnd().getTime() - application.getTimeStart().getTime()) / 60000)).sum())
                .setConferenUseCount(applications.size()).setParticipantCount(persons + visitors).setCompanyParticipants(persons)));
        }
        return days;
    }

    /**
     * Marks today's booked meetings whose time is over as ended (status 3).
     */
    @Override
    public ZKResultMsg setNowDayConferenStatueByTime() {
        // Now is taken once, so every application is compared with the same instant.
        Date now = new Date();
        // Only status 1 meetings that end today and before now change. A booked meeting that ended
        // on an earlier day is not touched by this call.
        officeConferenApplicationDao.findAll().stream()
            .filter(application -> application.getStatus() == 1 && DateUtil.isSameDay(application.getTimeEnd(), now) && application.getTimeEnd().before(now))
            .forEach(application -> officeConferenApplicationDao.save(application.setStatus(3)));
        return ZKResultMsg.successMsg();
    }

    @Override
    public List<PersonMailParams> getPersPersonByIdList(List<String> ids) {
        // The ids are passed on unchanged to the other service.
        return officeConferen4otherService.getVisitorsByIdList(ids);
    }

    /**
     * Drops the meetings, report days and meeting log rows that began before the date (yyyy-MM-dd
     * HH:mm:ss).
     */
    @Override
    public void executeOfficeDataClean(String date) {
        // A blank date deletes nothing.
        if (StringUtils.isBlank(date)) {
            return;
        }
        Date before = DateUtil.stringToDate(date, "yyyy-MM-dd HH:mm:ss");
        // Each table is loaded whole and filtered in memory. The test is strictly "before", so a
        // row starting exactly at the given time stays.
        officeConferenApplicationDao.deleteAll(officeConferenApplicationDao.findAll().stream()
            .filter(application -> application.getTimeStart().before(before)).collect(Collectors.toList()));
        // Report days are deleted too, although the next countDays rebuilds them from whatever
        // applications remain.
        officeConferenApplicationReportDayDao.deleteAll(officeConferenApplicationReportDayDao.findAll().stream()
            .filter(day -> day.getTimeStart().before(before)).collect(Collectors.toList()));
        officeConferenceMeetingRecordsDao.deleteAll(officeConferenceMeetingRecordsDao.findAll().stream()
            .filter(records -> records.getTimeStart().before(before)).collect(Collectors.toList()));
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Each id is deleted on its own, and the result is true regardless.
        StrUtil.strToList(ids).forEach(officeConferenApplicationReportDayDao::deleteById);
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The rows are read as the condition's runtime class.
        return officeConferenApplicationReportDayDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
