package com.quanetia.zkbiosecurity.park.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.park.bean.ParkChargingResults;
import com.quanetia.zkbiosecurity.park.constants.ParkConstants;
import com.quanetia.zkbiosecurity.park.dao.ParkCarTypeDao;
import com.quanetia.zkbiosecurity.park.dao.ParkTemporaryChargeDao;
import com.quanetia.zkbiosecurity.park.dao.ParkTemporaryChargeExtendDao;
import com.quanetia.zkbiosecurity.park.model.ParkTemporaryCharge;
import com.quanetia.zkbiosecurity.park.model.ParkTemporaryChargeExtend;
import com.quanetia.zkbiosecurity.park.service.ParkTemporaryChargeService;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceOpRecordItem;
import com.quanetia.zkbiosecurity.park.vo.ParkTemporaryChargeExtendItem;
import com.quanetia.zkbiosecurity.park.vo.ParkTemporaryChargeItem;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Timestamp;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The charge rules of the temporary cars (one per car type) and the fee of a stay by them.
 * <p>
 * A stay within the free minutes is free. Otherwise the stay is cut into days (24 hours from the
 * entry, or natural days when the rule restarts at midnight) and each day is charged by the
 * rule's periods (times of day, a period may cross midnight): by time (a first unit of minutes at
 * its price, then each started unit at the unit price, up to the period's maximum) or by visit
 * (the period's price once when the stay reaches into it). A day costs at most the rule's daily
 * maximum.
 */
@Service
@Transactional
public class ParkTemporaryChargeServiceImpl implements ParkTemporaryChargeService {

    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Autowired
    private ParkTemporaryChargeDao parkTemporaryChargeDao;

    @Autowired
    private ParkTemporaryChargeExtendDao parkTemporaryChargeExtendDao;

    @Autowired
    private ParkCarTypeDao parkCarTypeDao;

    /**
     * Saves the rule and replaces its periods by those of its mode. The charging parameters reach
     * the cameras only through the device service, so no device operation is recorded here.
     */
    @Override
    public List<ParkDeviceOpRecordItem> saveItem(ParkTemporaryChargeItem item) {
        ParkTemporaryCharge charge = StringUtils.isBlank(item.getId()) ? new ParkTemporaryCharge()
            : parkTemporaryChargeDao.findById(item.getId()).orElseGet(ParkTemporaryCharge::new);
        ModelUtil.copyPropertiesIgnoreNull(item, charge);
        if (StringUtils.isNotBlank(item.getCarTypeId())) {
            charge.setParkCarType(parkCarTypeDao.findById(item.getCarTypeId()).orElse(null));
        }
        parkTemporaryChargeDao.save(charge);
        item.setId(charge.getId());
        List<ParkTemporaryChargeExtendItem> periods = ParkConstants.TEMPCHARGE_BYCYCLE.equals(item.getChargeMode())
            ? item.getParkTemporaryChargeExtendByCycle() : item.getParkTemporaryChargeExtendByTime();
        if (periods != null) {
            parkTemporaryChargeExtendDao.deleteAll(charge.getParkTemporaryChargeExtendList());
            charge.getParkTemporaryChargeExtendList().clear();
            short number = 1;
            for (ParkTemporaryChargeExtendItem period : periods) {
                if (StringUtils.isBlank(period.getStartTime()) && period.getFirstTimeCharge() == null) {
                    continue;
                }
                ParkTemporaryChargeExtend extend = ModelUtil.copyProperties(period, new ParkTemporaryChargeExtend());
                extend.setId(null);
                extend.setPeriodNumber(number++);
                extend.setParkTemporaryCharge(charge);
                charge.getParkTemporaryChargeExtendList().add(parkTemporaryChargeExtendDao.save(extend));
            }
        }
        return new ArrayList<>();
    }

    @Override
    public List<ParkTemporaryChargeItem> getByCondition(ParkTemporaryChargeItem item) {
        return parkTemporaryChargeDao.getItemsBySql(ParkTemporaryChargeItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public ParkTemporaryChargeItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : parkTemporaryChargeDao.findById(id).map(this::toItem).orElse(null);
    }

    @Override
    public ParkTemporaryChargeItem getTemporaryChargeByCarTypeCode(String code) {
        ParkTemporaryCharge charge = parkTemporaryChargeDao.findFirstByParkCarType_Code(code);
        return charge == null ? null : toItem(charge);
    }

    /**
     * The fee of a car of the car type that stays from the entry to the exit time
     * (yyyy-MM-dd HH:mm:ss), by its type's rule.
     */
    @Override
    public ParkChargingResults testTemporaryCharge(String carTypeId, String checkInTime, String checkOutTime) {
        ParkTemporaryCharge charge = parkTemporaryChargeDao.findFirstByParkCarType_Id(carTypeId);
        LocalDateTime in = LocalDateTime.parse(checkInTime, DATE_TIME);
        LocalDateTime out = LocalDateTime.parse(checkOutTime, DATE_TIME);
        ParkChargingResults result = new ParkChargingResults().setLastCheckInTime(Timestamp.valueOf(in));
        if (charge == null) {
            return result.setChargingType(ParkConstants.CHARGE_TYPE_FREE);
        }
        return calculate(charge, parkTemporaryChargeExtendDao.findByParkTemporaryCharge_IdOrderByPeriodNumberAsc(charge.getId()),
            in, out, result);
    }

    /** The fee of a stay from in to out by the rule and its periods. */
    static ParkChargingResults calculate(ParkTemporaryCharge charge, List<ParkTemporaryChargeExtend> periods,
        LocalDateTime in, LocalDateTime out, ParkChargingResults result) {
        long stay = Math.max(0, Duration.between(in, out).toMinutes());
        int free = charge.getFreeMinutes() == null ? 0 : charge.getFreeMinutes();
        result.setFreeMinutes((short)free);
        if (stay <= free) {
            return result.setChargingType(ParkConstants.CHARGE_TYPE_FREETIME).setFinalAmount(0d);
        }
        // Without the including flag the free minutes are not charged when the stay is longer.
        LocalDateTime from = Objects.equals(charge.getIncludingFlag(), (short)1) ? in : in.plusMinutes(free);
        boolean byVisit = ParkConstants.TEMPCHARGE_BYCYCLE.equals(charge.getChargeMode());
        boolean naturalDays = Objects.equals(charge.getNaturalDays(), (short)0);
        BigDecimal total = BigDecimal.ZERO;
        boolean capped = false;
        LocalDateTime dayStart = from;
        while (dayStart.isBefore(out)) {
            LocalDateTime dayEnd = naturalDays ? dayStart.toLocalDate().plusDays(1).atStartOfDay() : dayStart.plusDays(1);
            LocalDateTime end = dayEnd.isBefore(out) ? dayEnd : out;
            BigDecimal day = BigDecimal.ZERO;
            for (ParkTemporaryChargeExtend period : periods) {
                day = day.add(periodFee(period, dayStart, end, byVisit));
            }
            if (charge.getMaxfeePreday() != null && charge.getMaxfeePreday() > 0
                && day.compareTo(BigDecimal.valueOf(charge.getMaxfeePreday())) > 0) {
                day = BigDecimal.valueOf(charge.getMaxfeePreday());
                capped = true;
            }
            total = total.add(day);
            dayStart = end;
        }
        return result.setFinalAmount(total.setScale(2, RoundingMode.HALF_UP).doubleValue())
            .setChargingType(capped ? ParkConstants.CHARGE_TYPE_MAXCHARGEFULL : ParkConstants.CHARGE_TYPE_NORMAL);
    }

    /** The fee of one period's times of day within [from, to) (at most a day). */
    private static BigDecimal periodFee(ParkTemporaryChargeExtend period, LocalDateTime from, LocalDateTime to, boolean byVisit) {
        LocalTime start = StringUtils.isBlank(period.getStartTime()) ? LocalTime.MIDNIGHT : LocalTime.parse(period.getStartTime());
        LocalTime end = StringUtils.isBlank(period.getEndTime()) ? LocalTime.MIDNIGHT : LocalTime.parse(period.getEndTime());
        long minutes = 0;
        // The period's windows that may meet [from, to): those starting the day before, that day and the next.
        for (LocalDateTime day = from.toLocalDate().minusDays(1).atStartOfDay(); day.isBefore(to); day = day.plusDays(1)) {
            LocalDateTime windowStart = day.with(start);
            LocalDateTime windowEnd = end.isAfter(start) ? day.with(end) : day.plusDays(1).with(end);
            LocalDateTime a = windowStart.isAfter(from) ? windowStart : from;
            LocalDateTime b = windowEnd.isBefore(to) ? windowEnd : to;
            if (a.isBefore(b)) {
                minutes += Duration.between(a, b).toMinutes();
            }
        }
        if (minutes <= 0) {
            return BigDecimal.ZERO;
        }
        BigDecimal first = BigDecimal.valueOf(period.getFirstTimeCharge() == null ? 0 : period.getFirstTimeCharge());
        if (byVisit) {
            return first;
        }
        int firstUnit = period.getFirstUnitTime() == null ? 0 : period.getFirstUnitTime();
        int unit = period.getUnitTime() == null || period.getUnitTime() <= 0 ? 60 : period.getUnitTime();
        BigDecimal fee = first;
        if (minutes > firstUnit) {
            long units = (minutes - firstUnit + unit - 1) / unit;
            fee = fee.add(BigDecimal.valueOf(period.getUnitTimeCharge() == null ? 0 : period.getUnitTimeCharge())
                .multiply(BigDecimal.valueOf(units)));
        }
        if (period.getMaximumCharge() != null && period.getMaximumCharge() > 0
            && fee.compareTo(BigDecimal.valueOf(period.getMaximumCharge())) > 0) {
            fee = BigDecimal.valueOf(period.getMaximumCharge());
        }
        return fee;
    }

    @Override
    public void handlerTransfer(List<ParkTemporaryChargeItem> items) {
        for (ParkTemporaryChargeItem item : items) {
            if (parkTemporaryChargeDao.findFirstByParkCarType_Id(item.getCarTypeId()) == null) {
                saveItem(item);
            }
        }
    }

    @Override
    public boolean deleteByIds(String ids) {
        parkTemporaryChargeDao.deleteAll(parkTemporaryChargeDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return parkTemporaryChargeDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    private ParkTemporaryChargeItem toItem(ParkTemporaryCharge charge) {
        ParkTemporaryChargeItem item = ModelUtil.copyProperties(charge, new ParkTemporaryChargeItem());
        if (charge.getParkCarType() != null) {
            item.setCarTypeId(charge.getParkCarType().getId()).setCarTypeName(charge.getParkCarType().getName());
        }
        return item;
    }
}
