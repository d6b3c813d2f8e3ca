/*
 * Drives the temporary-car fee rules two ways: through the admin's web routes, where a rule is
 * posted from its edit form and then priced on the test route, and directly, where car type, rule
 * and period rows are saved through their DAOs and priced by the service. Both paths end in a
 * charging type and a final amount for a stay between an in time and an out time. The run suffix
 * keeps the names and codes made here apart from rows already in the database.
 */
package com.quanetia.zkbiosecurity.park;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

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

import javax.servlet.http.Cookie;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The rules of the temporary cars' fee: a rule saved from its form with its periods and tried on its
 * test route (the free minutes, the units of a period after its first unit), a charge by visit, and
 * the daily maximum.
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

    /**
     * The remainder of the nano clock by a million gives up to six digits, appended to each name
     * and code made here so that rows from earlier runs in the same database do not clash.
     */
    private final String run = Long.toString(System.nanoTime() % 1000000L);

    @Test
    void aRuleSavedFromItsFormChargesByUnitsBegunAfterTheFreeMinutes() throws Exception {
        Cookie session = adminSession();
        // The car type is saved first because the rule's form refers to it by id, and the lookup
        // below must list it.
        ParkCarType carType = parkCarTypeDao.save(new ParkCarType().setType(ParkConstants.CAR_TYPE_TEMP).setName("form" + run).setCode("form" + run).setStatus((short) 0));
        // The empty edit page must point its car-type picker at the lookup route and carry the
        // indexed period fields that the save below posts back under the same names.
        call(session, get("/parkTemporaryCharge.do").param("edit", "")).andExpect(content().string(Matchers.containsString(
            "parkCarType.do?getForTemporaryCharge"))).andExpect(content().string(Matchers.containsString("parkTemporaryChargeExtendByTime[0].unitTimeCharge")));
        call(session, get("/parkCarType.do").param("getForTemporaryCharge", "")).andExpect(content().string(Matchers.containsString(carType.getId())));
        // Ten free minutes and one period from 00:00 to 00:00, which the rule helper below treats
        // as the whole day; the first unit is 60 minutes for 5 and each later 30-minute unit costs
        // 1.
        call(session, post("/parkTemporaryCharge.do").param("save", "").param("name", "form" + run).param("carTypeId", carType.getId())
            .param("freeMinutes", "10").param("includingFlag", "1").param("chargeMode", "1").param("naturalDays", "0")
            .param("parkTemporaryChargeExtendByTime[0].startTime", "00:00").param("parkTemporaryChargeExtendByTime[0].endTime", "00:00")
            .param("parkTemporaryChargeExtendByTime[0].firstUnitTime", "60").param("parkTemporaryChargeExtendByTime[0].firstTimeCharge", "5")
            .param("parkTemporaryChargeExtendByTime[0].unitTime", "30").param("parkTemporaryChargeExtendByTime[0].unitTimeCharge", "1"))
            .andExpect(jsonPath("$.ret").value("ok"));
        // a stay within the free minutes is free; 2 h 10 min: 5 for the first hour, then 1 for each of the three half hours begun
        call(session, get("/parkTemporaryCharge.do").param("testTemporaryCharge", "").param("inTime", "2026-01-05 08:00:00")
            .param("outTime", "2026-01-05 08:05:00").param("carType", carType.getId()))
            .andExpect(jsonPath("$.data.chargingType").value((int) ParkConstants.CHARGE_TYPE_FREETIME)).andExpect(jsonPath("$.data.finalAmount").value(0d));
        // Traced: 130 minutes less the first 60 leaves 70, and 70 / 30 rounded up is 3 units, so 5
        // + 3 = 8.
        call(session, get("/parkTemporaryCharge.do").param("testTemporaryCharge", "").param("inTime", "2026-01-05 08:00:00")
            .param("outTime", "2026-01-05 10:10:00").param("carType", carType.getId()))
            .andExpect(jsonPath("$.data.chargingType").value((int) ParkConstants.CHARGE_TYPE_NORMAL)).andExpect(jsonPath("$.data.finalAmount").value(8d));
    }

    /**
     * Sends the admin cookie and the header an XMLHttpRequest carries, and returns the result
     * without checking its status, so each caller asserts what it needs.
     */
    private ResultActions call(Cookie session, MockHttpServletRequestBuilder request) throws Exception {
        return mvc.perform(request.cookie(session).header("X-Requested-With", "XMLHttpRequest"));
    }

    @Test
    void aChargeByVisitTakesTheFirstChargeOnceADayUpToTheDailyMaximum() {
        // A rule that charges by visit with no daily maximum: a twelve-hour stay on one day is
        // priced at the first charge alone, 7, not by its half hours.
        String byVisit = rule("visit", ParkConstants.TEMPCHARGE_BYCYCLE, 0d, 7d, 30d, 0d);
        assertEquals(7d, parkTemporaryChargeService.testTemporaryCharge(byVisit, "2026-01-05 08:00:00", "2026-01-05 20:00:00").getFinalAmount());
        // Mode 1 charges by units as in the form test; twelve hours would come to 5 for the first
        // hour plus 22 half hours, 27, so the daily maximum of 10 caps it and the result is marked
        // as capped.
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
        // The rule holds the free minutes, the mode and the daily maximum; it is saved before its
        // period, which points back to it.
        ParkTemporaryCharge charge = parkTemporaryChargeDao.save(new ParkTemporaryCharge().setName(name + run).setParkCarType(carType)
            .setFreeMinutes((short) 10).setIncludingFlag((short) 1).setChargeMode(chargeMode).setMaxfeePreday(maxPerDay).setNaturalDays((short) 0));
        parkTemporaryChargeExtendDao.save(new ParkTemporaryChargeExtend().setParkTemporaryCharge(charge).setPeriodNumber((short) 1)
            .setStartTime("00:00").setEndTime("00:00").setFirstUnitTime((short) 60).setFirstTimeCharge(firstCharge)
            .setUnitTime((short) unitMinutes).setUnitTimeCharge(1d).setMaximumCharge(periodMax));
        // The car type's id is returned because the service's test call names the rule by it.
        return carType.getId();
    }
}
