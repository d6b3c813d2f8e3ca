package com.quanetia.zkbiosecurity.park;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.park.bean.ParkChargingResults;
import com.quanetia.zkbiosecurity.park.constants.ParkConstants;
import com.quanetia.zkbiosecurity.park.dao.ParkCarTypeDao;
import com.quanetia.zkbiosecurity.park.dao.ParkTemporaryChargeDao;
import com.quanetia.zkbiosecurity.park.dao.ParkTemporaryChargeExtendDao;
import com.quanetia.zkbiosecurity.park.model.ParkCarType;
import com.quanetia.zkbiosecurity.park.model.ParkTemporaryCharge;
import com.quanetia.zkbiosecurity.park.model.ParkTemporaryChargeExtend;
import com.quanetia.zkbiosecurity.park.service.ParkTemporaryChargeService;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The rules of the temporary cars' fee: the free minutes, the units of a period after its first
 * unit, a charge by visit, and the daily maximum.
 */
class ParkTemporaryChargeTest extends PlatformTest {

    @Autowired
    private ParkTemporaryChargeService parkTemporaryChargeService;
    @Autowired
    private ParkCarTypeDao parkCarTypeDao;
    @Autowired
    private ParkTemporaryChargeDao parkTemporaryChargeDao;
    @Autowired
    private ParkTemporaryChargeExtendDao parkTemporaryChargeExtendDao;

    private final String run = Long.toString(System.nanoTime() % 1000000L);

    @Test
    void aStayWithinTheFreeMinutesIsFreeAndALongerOneIsChargedByUnitsBegun() {
        String carType = rule("unit", (short) 1, 0d, 5d, 30d, 0d);
        ParkChargingResults free = parkTemporaryChargeService.testTemporaryCharge(carType, "2026-01-05 08:00:00", "2026-01-05 08:05:00");
        assertEquals(ParkConstants.CHARGE_TYPE_FREETIME, free.getChargingType());
        assertEquals(0d, free.getFinalAmount());
        // 2 h 10 min from the entry: 5 for the first hour, then 1 for each of the three half hours begun
        ParkChargingResults charged = parkTemporaryChargeService.testTemporaryCharge(carType, "2026-01-05 08:00:00", "2026-01-05 10:10:00");
        assertEquals(ParkConstants.CHARGE_TYPE_NORMAL, charged.getChargingType());
        assertEquals(8d, charged.getFinalAmount());
    }

    @Test
    void aChargeByVisitTakesTheFirstChargeOnceADayUpToTheDailyMaximum() {
        String byVisit = rule("visit", ParkConstants.TEMPCHARGE_BYCYCLE, 0d, 7d, 30d, 0d);
        assertEquals(7d, parkTemporaryChargeService.testTemporaryCharge(byVisit, "2026-01-05 08:00:00", "2026-01-05 20:00:00").getFinalAmount());
        String capped = rule("cap", (short) 1, 10d, 5d, 30d, 0d);
        ParkChargingResults day = parkTemporaryChargeService.testTemporaryCharge(capped, "2026-01-05 08:00:00", "2026-01-05 20:00:00");
        assertEquals(ParkConstants.CHARGE_TYPE_MAXCHARGEFULL, day.getChargingType());
        assertEquals(10d, day.getFinalAmount());
    }

    /**
     * A car type with its rule: 10 free minutes, one period all day whose first hour costs
     * firstCharge and each unit of unitMinutes after it 1, at most periodMax (0: none) a day.
     */
    private String rule(String name, Short chargeMode, double maxPerDay, double firstCharge, double unitMinutes, double periodMax) {
        ParkCarType carType = parkCarTypeDao.save(new ParkCarType().setType((short) 1).setName(name + run).setCode(name + run).setStatus((short) 0));
        ParkTemporaryCharge charge = parkTemporaryChargeDao.save(new ParkTemporaryCharge().setName(name + run).setParkCarType(carType)
            .setFreeMinutes((short) 10).setIncludingFlag((short) 1).setChargeMode(chargeMode).setMaxfeePreday(maxPerDay).setNaturalDays((short) 0));
        parkTemporaryChargeExtendDao.save(new ParkTemporaryChargeExtend().setParkTemporaryCharge(charge).setPeriodNumber((short) 1)
            .setStartTime("00:00").setEndTime("00:00").setFirstUnitTime((short) 60).setFirstTimeCharge(firstCharge)
            .setUnitTime((short) unitMinutes).setUnitTimeCharge(1d).setMaximumCharge(periodMax));
        return carType.getId();
    }
}
