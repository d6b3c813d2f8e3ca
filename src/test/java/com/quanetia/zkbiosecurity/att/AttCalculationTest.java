/*
 * Drives attendance through its web endpoints with MockMvc as the admin, each request going
 * through call with the session cookie taken before each test. The first test only reads the leave
 * type list. The second builds a person, a time slot, a shift and a cycle schedule through their
 * save actions, then writes two punches straight through the transaction DAO instead of a device.
 * It then runs the manual calculation for one day and checks the day detail report for it. The run
 * suffix keeps the pins, names and numbers saved by one run apart from those left by another.
 */
package com.quanetia.zkbiosecurity.att;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.att.dao.AttTransactionDao;
import com.quanetia.zkbiosecurity.att.model.AttTransaction;
import com.quanetia.zkbiosecurity.att.service.AttShiftService;
import com.quanetia.zkbiosecurity.att.service.AttTimeSlotService;
import com.quanetia.zkbiosecurity.att.vo.AttShiftItem;
import com.quanetia.zkbiosecurity.att.vo.AttTimeSlotItem;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;

import java.text.SimpleDateFormat;

import javax.servlet.http.Cookie;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * Attendance as it joins at the start (its init's leave types), and the manual calculation of a
 * scheduled day with its punches, shown by the day report.
 */
class AttCalculationTest extends PlatformTest {

    @Autowired
    private PersPersonService persPersonService;

    @Autowired
    private AttTimeSlotService attTimeSlotService;

    @Autowired
    private AttShiftService attShiftService;

    @Autowired
    private AttTransactionDao attTransactionDao;

    /**
     * A suffix of one to six digits taken from the clock, e.g. a nanoTime ending in 004521 gives
     * "4521" and the pin "84521".
     */
    private final String run = Long.toString(System.nanoTime() % 1000000L);

    private Cookie session;

    @BeforeEach
    void login() throws Exception {
        // A fresh admin session for each test, sent by call with every request.
        session = adminSession();
    }

    @Test
    void attendanceJoinsAtTheStartWithItsLeaveTypes() throws Exception {
        // The check is on the raw text of the answer, so the key only has to appear in quotes
        // somewhere in the list.
        call(post("/attLeaveType.do").param("list", "")).andExpect(content().string(Matchers.containsString("\"att_leaveType_leaveThing\"")));
    }

    @Test
    void theManualCalculationOfAScheduledDayWritesTheRecordThatTheDayReportShows() throws Exception {
        String pin = "8" + run;
        call(post("/persPerson.do").param("save", "").param("pin", pin).param("name", "Nina")).andExpect(jsonPath("$.ret").value("ok"));
        // The save answer is only checked for ret ok, so the new person's id is read back by its
        // pin.
        String personId = persPersonService.getItemByPin(pin).getId();
        // A 09:00 to 18:00 slot with sign-in accepted from 07:00 to 11:00 and sign-off from 16:00
        // to 23:00, with no late or early allowance. workingHours 540 is the 9 hours of the slot
        // in minutes (9 × 60). Both punches written below fall inside these windows.
        call(post("/attTimeSlot.do").param("save", "").param("periodName", "Day" + run).param("periodNo", "D" + run).param("periodType", "0")
            .param("toWorkTime", "09:00").param("offWorkTime", "18:00").param("startSignInTime", "07:00").param("endSignInTime", "11:00")
            .param("startSignOffTime", "16:00").param("endSignOffTime", "23:00").param("allowLateMinutes", "0").param("allowEarlyMinutes", "0")
            .param("isMustSignIn", "true").param("isMustSignOff", "true").param("workingHours", "540").param("markWorkingDays", "1")
            .param("isSegmentDeduction", "false").param("interSegmentDeduction", "0").param("isDelayCountOvertime", "false")
            .param("isAdvanceCountOvertime", "false").param("isPostponeCountOvertime", "false").param("isCountOvertime", "false")
            .param("elasticCal", "0").param("enableWorkingHours", "false").param("enableFlexibleWork", "false"))
            .andExpect(jsonPath("$.ret").value("ok"));
        // The slot is found among all slots by its period name, which holds run. get() fails the
        // test if the save stored nothing.
        String slotId = attTimeSlotService.getByCondition(new AttTimeSlotItem()).stream()
            .filter(slot -> ("Day" + run).equals(slot.getPeriodName())).findFirst().get().getId();
        call(post("/attShift.do").param("save", "").param("shiftName", "S" + run).param("shiftNo", "S" + run).param("shiftType", "0")
            .param("periodicUnit", "0").param("periodNumber", "1").param("periodStartMode", "0").param("startDate", "2024-03-01")
            .param("attendanceMode", "0").param("overtimeMode", "0").param("overtimeSign", "0")).andExpect(jsonPath("$.ret").value("ok"));
        // The shift is found in the same way, by its shift number.
        String shiftId = attShiftService.getByCondition(new AttShiftItem()).stream()
            .filter(shift -> ("S" + run).equals(shift.getShiftNo())).findFirst().get().getId();
        // Ties the slot to the shift with the value slot id, "_" and 0. Its answer is not checked.
        call(post("/attShift.do").param("saveTimeSlot", "").param("id", shiftId).param("timeSlotDetailIds", slotId + "_0"));
        // Schedules the person on the shift for the whole of March 2024, which holds the day
        // calculated below.
        call(post("/attCycleSch.do").param("save", "").param("addIds", personId).param("cycleType", "2").param("scheduleType", "0")
            .param("startDate", "2024-03-01").param("endDate", "2024-03-31").param("shiftIds", shiftId)).andExpect(jsonPath("$.ret").value("ok"));
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Punches 12 minutes after 09:00 and 5 minutes after 18:00. attDatetime is parsed from the
        // day and the time, while attDate and attTime keep the same text as strings.
        for (String punch : new String[] {"09:12:00", "18:05:00"}) {
            attTransactionDao.save(new AttTransaction().setPersonPin(pin).setPersonName("Nina").setMark("att")
                .setAttDatetime(time.parse("2024-03-05 " + punch)).setAttDate("2024-03-05").setAttTime(punch));
        }

        // Calculates 2024-03-05 alone, naming the person by id and by pin. Its answer is not
        // checked; the report below shows what it wrote.
        call(post("/attManualCalculation.do").param("calculate", "").param("personIds", personId).param("pins", pin)
            .param("startDateStr", "2024-03-05").param("endDateStr", "2024-03-05").param("totalLeaver", "false").param("isIncludeLower", "false"));

        // Only that day was calculated, so the month's report has one row. Its text must show the
        // slot's times and the punched times as adjacent quoted values, and the pin directly
        // followed by the name.
        call(post("/attDayDetailReport.do").param("list", "").param("personPin", pin).param("startDatetimeBegin", "2024-03-01").param("startDatetimeEnd", "2024-03-31"))
            .andExpect(jsonPath("$.total").value(1))
            .andExpect(content().string(Matchers.containsString("\"09:00-18:00\",\"09:12-18:05\"")))
            .andExpect(content().string(Matchers.containsString("\"" + pin + "\",\"Nina\"")));
    }

    /**
     * Every request of a test carries the same session cookie and the X-Requested-With header.
     */
    private ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
        return mvc.perform(request.cookie(session).header("X-Requested-With", "XMLHttpRequest"));
    }
}
