/*
 * Builds the monitor room's counters as maps: parking spaces in use and free, charges over a
 * period, and cars in or out over a period. periodStart turns each period into a start date, and
 * each counter asks the DAOs for rows on or after that date. Deletion and paging are not
 * supported.
 */
package com.quanetia.zkbiosecurity.park.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.park.service.ParkMonitorRoomService;
import com.quanetia.zkbiosecurity.park.dao.ParkParkingAreaDao;
import com.quanetia.zkbiosecurity.park.dao.ParkParkingMeterDao;
import com.quanetia.zkbiosecurity.park.dao.ParkRecordinDao;
import com.quanetia.zkbiosecurity.park.dao.ParkRecordinSideDao;
import com.quanetia.zkbiosecurity.park.dao.ParkRecordoutDao;
import com.quanetia.zkbiosecurity.park.model.ParkParkingMeter;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ParkMonitorRoomServiceImpl implements ParkMonitorRoomService {

    @Autowired
    private ParkParkingAreaDao parkParkingAreaDao;
    @Autowired
    private ParkRecordinDao parkRecordinDao;
    @Autowired
    private ParkRecordinSideDao parkRecordinSideDao;
    @Autowired
    private ParkRecordoutDao parkRecordoutDao;
    @Autowired
    private ParkParkingMeterDao parkParkingMeterDao;

    /** The start of this day, week, month or year; of all time for another period. */
    private Date periodStart(String period) {
        // Uses the system clock and zone. A week starts on Monday, so on a Sunday the start is six
        // days back; any other text, null included, gives the epoch, so all rows count.
        LocalDate today = LocalDate.now();
        LocalDate start = "day".equals(period) ? today : "week".equals(period) ? today.with(DayOfWeek.MONDAY)
            : "month".equals(period) ? today.withDayOfMonth(1) : "year".equals(period) ? today.withDayOfYear(1) : null;
        return start == null ? new Date(0) : Date.from(start.atStartOfDay(ZoneId.systemDefault()).toInstant());
    }

    @Override
    public Map<String, Object> parkSpaceCount() {
        // the spaces of the parking areas, the cars inside and what is free
        long total = parkParkingAreaDao.findAll().stream().mapToLong(area -> area.getParkingLot() == null ? 0 : area.getParkingLot()).sum();
        // Areas with no lot size add 0 to the total. Cars inside are the rows of the check-in
        // records table only; the side check-in table is not counted here.
        long inside = parkRecordinDao.count();
        Map<String, Object> count = new HashMap<>();
        count.put("total", total);
        count.put("inside", inside);
        // Clamped at 0: 100 spaces and 105 records inside give 0 free, not -5.
        count.put("free", Math.max(0, total - inside));
        return count;
    }

    @Override
    public Map<String, Object> chargeCount(String token) {
        // the callers give the period (day, week, month or year): the charges since it began
        List<ParkParkingMeter> fees = parkParkingMeterDao.findByChargeTimeGreaterThanEqual(periodStart(token));
        // The count is the number of charges since the period start, and null amounts add 0 to the
        // sums.
        Map<String, Object> count = new HashMap<>();
        count.put("count", fees.size());
        count.put("receivable", fees.stream().mapToDouble(fee -> fee.getAmountReceivable() == null ? 0 : fee.getAmountReceivable()).sum());
        count.put("received", fees.stream().mapToDouble(fee -> fee.getReceiveAmount() == null ? 0 : fee.getReceiveAmount()).sum());
        count.put("discount", fees.stream().mapToDouble(fee -> fee.getDiscountAmount() == null ? 0 : fee.getDiscountAmount()).sum());
        return count;
    }

    @Override
    public Map<String, Object> flowCount(String token, String id) {
        // the callers give the way (in or out) and the period: the cars that came in (inside or gone since) or went out
        Date start = periodStart(id);
        Map<String, Object> count = new HashMap<>();
        // Any way other than "out", null included, counts check-ins from both the main and the
        // side check-in tables.
        count.put("count", "out".equals(token) ? parkRecordoutDao.countByCheckOutTimeGreaterThanEqual(start)
            : parkRecordinDao.countByCheckInTimeGreaterThanEqual(start) + parkRecordinSideDao.countByCheckInTimeGreaterThanEqual(start));
        return count;
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Not supported for the monitor room; always throws.
        throw new UnsupportedOperationException("ParkMonitorRoomService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("ParkMonitorRoomService.getItemsByPage");
    }
}
