/*
 * Drives cars through the parking by screen routes and by the device, booth-client, app and token
 * APIs, and checks the rows each call leaves behind. login saves an API token first. Most tests
 * then build a lane with channelWithCamera, which saves an area, entrance area, booth, channel and
 * camera in that order, each step needing the id of the one before it. Camera readings go through
 * plate, token routes through api or json, and screen routes through call with the admin session;
 * app routes carry appToken's value in an Access-Token header. Records in and out, fees,
 * authorisations and report totals are then read from the DAOs.
 */
package com.quanetia.zkbiosecurity.park;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.park.dao.ParkAuthorizeDao;
import com.quanetia.zkbiosecurity.park.dao.ParkCarNumberDao;
import com.quanetia.zkbiosecurity.park.dao.ParkCarTypeDao;
import com.quanetia.zkbiosecurity.park.model.ParkAuthorize;
import com.quanetia.zkbiosecurity.park.model.ParkPerson;
import com.quanetia.zkbiosecurity.park.vo.ParkAuthorizeItem;
import com.quanetia.zkbiosecurity.park.dao.ParkPersonDao;
import com.quanetia.zkbiosecurity.park.service.ParkAuthorizeService;
import com.quanetia.zkbiosecurity.park.service.ParkCacheService;
import com.quanetia.zkbiosecurity.park.service.ParkDeviceService;
import com.quanetia.zkbiosecurity.park.service.ParkParkingLotService;
import com.quanetia.zkbiosecurity.park.dao.ParkChannelDao;
import com.quanetia.zkbiosecurity.park.dao.ParkDailyReportDao;
import com.quanetia.zkbiosecurity.park.dao.ParkMonthlyReportDao;
import com.quanetia.zkbiosecurity.park.model.ParkDailyReport;
import com.quanetia.zkbiosecurity.park.model.ParkMonthlyReport;
import com.quanetia.zkbiosecurity.park.dao.ParkEntranceAreaDao;
import com.quanetia.zkbiosecurity.park.dao.ParkParkingAreaDao;
import com.quanetia.zkbiosecurity.park.dao.ParkParkingMeterDao;
import com.quanetia.zkbiosecurity.park.dao.ParkPavilioDao;
import com.quanetia.zkbiosecurity.park.dao.ParkRecordinDao;
import com.quanetia.zkbiosecurity.park.dao.ParkRecordinSideDao;
import com.quanetia.zkbiosecurity.park.dao.ParkRecordoutDao;
import com.quanetia.zkbiosecurity.park.dao.ParkTemporaryChargeDao;
import com.quanetia.zkbiosecurity.park.dao.ParkTemporaryChargeExtendDao;
import com.quanetia.zkbiosecurity.park.model.ParkParkingMeter;
import com.quanetia.zkbiosecurity.park.model.ParkRecordin;
import com.quanetia.zkbiosecurity.park.model.ParkRecordout;
import com.quanetia.zkbiosecurity.park.model.ParkTemporaryCharge;
import com.quanetia.zkbiosecurity.park.model.ParkTemporaryChargeExtend;
import com.quanetia.zkbiosecurity.park.model.ParkWorkRecord;
import com.quanetia.zkbiosecurity.park.dao.ParkWorkRecordDao;
import com.quanetia.zkbiosecurity.park.dao.ParkBlackWhiteDao;
import com.quanetia.zkbiosecurity.park.dao.ParkDeviceDao;
import com.quanetia.zkbiosecurity.park.dao.ParkParkingLotDao;
import com.quanetia.zkbiosecurity.park.model.ParkEntranceArea;
import com.quanetia.zkbiosecurity.park.model.ParkParkingArea;
import com.quanetia.zkbiosecurity.park.model.ParkParkingLot;
import com.quanetia.zkbiosecurity.park.model.ParkPavilio;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.Date;
import java.util.List;
import java.util.HashSet;
import java.util.function.Function;
import java.util.function.Supplier;

import javax.servlet.http.Cookie;

import com.jayway.jsonpath.JsonPath;
import org.hamcrest.Matchers;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * A car through the parking from the platform's start: the area, entrance, booth, an entrance and
 * an exit channel and their cameras are saved on their screens; the cameras' plates come in on the
 * devices' route (/api/v1/parking/postRealTimeData) and the car's stay is charged by the
 * temporary-car rule that the user set, and the day's and the month's reports take the charge.
 */
class ParkEntryExitTest extends PlatformTest {

    @Autowired
    private ParkParkingAreaDao parkParkingAreaDao;
    @Autowired
    private ParkEntranceAreaDao parkEntranceAreaDao;
    @Autowired
    private ParkPavilioDao parkPavilioDao;
    @Autowired
    private ParkChannelDao parkChannelDao;
    @Autowired
    private ParkCarTypeDao parkCarTypeDao;
    @Autowired
    private ParkTemporaryChargeDao parkTemporaryChargeDao;
    @Autowired
    private ParkTemporaryChargeExtendDao parkTemporaryChargeExtendDao;
    @Autowired
    private ParkRecordinDao parkRecordinDao;
    @Autowired
    private ParkRecordinSideDao parkRecordinSideDao;
    @Autowired
    private ParkRecordoutDao parkRecordoutDao;
    @Autowired
    private ParkParkingMeterDao parkParkingMeterDao;
    @Autowired
    private ParkCarNumberDao parkCarNumberDao;
    @Autowired
    private ParkAuthorizeDao parkAuthorizeDao;
    @Autowired
    private ParkAuthorizeService parkAuthorizeService;
    @Autowired
    private ParkDeviceService parkDeviceService;
    @Autowired
    private ParkParkingLotService parkParkingLotService;
    @Autowired
    private ParkCacheService parkCacheService;
    @Autowired
    private ParkWorkRecordDao parkWorkRecordDao;
    @Autowired
    private ParkBlackWhiteDao parkBlackWhiteDao;
    @Autowired
    private ParkDeviceDao parkDeviceDao;
    @Autowired
    private ParkParkingLotDao parkParkingLotDao;
    @Autowired
    private ParkPersonDao parkPersonDao;
    @Autowired
    private ParkDailyReportDao parkDailyReportDao;
    @Autowired
    private ParkMonthlyReportDao parkMonthlyReportDao;

    /**
     * Suffix from the clock that keeps names, plates and the token apart per test instance; for
     * example nanoTime 987654321 gives "654321".
     */
    private final String run = Long.toString(System.nanoTime() % 1000000L);

    private Cookie session;

    /**
     * Client token saved in login and sent as access_token on the device, client and v1/v2 API
     * routes.
     */
    private String token;

    @BeforeEach
    void login() throws Exception {
        session = adminSession();
        token = "park" + run;
        // The token is saved through the screen before each test, because every API call in the
        // tests passes it.
        call(post("/authApiToken.do").param("save", "").param("clientName", "park" + run).param("clientToken", token))
            .andExpect(jsonPath("$.ret").value("ok"));
    }

    @Test
    void aCarEntersAndLeavesAndItsStayIsChargedByTheRule() throws Exception {
        String inChannel = channelWithCamera("1", "10.77.0.1");
        channelWithCamera("2", "10.77.0.2");
        // the user's rule of the temporary cars (tempA): 30 free minutes, then 2 an hour
        ParkTemporaryCharge rule = parkTemporaryChargeDao.findFirstByParkCarType_Id(parkCarTypeDao.findByCode("tempA").getId());
        // Every field of the shared tempA rule is set here, so earlier edits to that row cannot
        // change the charge this test expects.
        rule.setFreeMinutes((short) 30).setIncludingFlag((short) 1).setChargeMode((short) 1).setMaxfeePreday(0d).setNaturalDays((short) 1);
        parkTemporaryChargeDao.save(rule);
        // The rule's old periods are deleted, so the period saved next is the only one.
        parkTemporaryChargeExtendDao.deleteAll(parkTemporaryChargeExtendDao.findByParkTemporaryCharge_IdOrderByPeriodNumberAsc(rule.getId()));
        parkTemporaryChargeExtendDao.save(new ParkTemporaryChargeExtend().setParkTemporaryCharge(rule).setPeriodNumber((short) 1)
            .setStartTime("00:00").setEndTime("00:00").setFirstUnitTime((short) 0).setFirstTimeCharge(0d).setUnitTime((short) 60)
            .setUnitTimeCharge(2d).setMaximumCharge(0d));

        String plate = "P" + run;
        // The plate is new to the parking, so the car enters as a temporary car, on the channel
        // whose camera read it.
        plate("10.77.0.1", plate).andExpect(jsonPath("$.code").value(0));
        ParkRecordin inside = parkRecordinDao.findFirstByCarNumberOrderByCheckInTimeDesc(plate);
        assertEquals(inChannel, inside.getChannelInId());
        assertEquals("tempA", inside.getParkCarType().getCode());
        call(post("/parkRecordin.do").param("list", "")).andExpect(content().string(Matchers.containsString(plate)));

        // it stayed 3 hours and 10 minutes: 4 hours begun, 8
        inside.setCheckInTime(new Date(System.currentTimeMillis() - (190L * 60 * 1000)));
        parkRecordinDao.save(inside);
        // The monthly list is called before the baselines are read, just as the lists are called
        // before the final reads, so both reads follow the same step.
        call(post("/parkMonthlyReport.do").param("list", "")).andExpect(jsonPath("$.rows").isArray());
        // Baselines are needed because other tests also add to today's and this month's reports;
        // the checks compare differences, not totals.
        ParkDailyReport dayBefore = parkDailyReportDao.findFirstByRecordTime(LocalDate.now().toString());
        ParkMonthlyReport monthBefore = parkMonthlyReportDao.findFirstByRecordTime(YearMonth.now().toString());
        // the API bills the stay so far and takes its payment: the exit charges nothing more
        json("/api/v1/parkCost/vehicleBilling", "{\"carNumber\":\"" + plate + "\"}")
            .andExpect(jsonPath("$.data.recordId").value(inside.getId())).andExpect(jsonPath("$.data.finalAmount").value("8.0"));
        json("/api/v1/parkCost/payNotify", "{\"recordId\":\"" + inside.getId() + "\",\"paymentType\":\"cash\"}")
            .andExpect(jsonPath("$.code").value(0));
        // Once paid, the same bill comes to "0.0". A plate that never entered gets -22004.
        json("/api/v1/parkCost/vehicleBilling", "{\"carNumber\":\"" + plate + "\"}").andExpect(jsonPath("$.data.finalAmount").value("0.0"));
        json("/api/v1/parkCost/vehicleBilling", "{\"carNumber\":\"N" + plate + "\"}").andExpect(jsonPath("$.code").value(-22004));
        // The exit reads the plate at the second camera, the one on the out channel.
        plate("10.77.0.2", plate).andExpect(jsonPath("$.code").value(0));
        // the day's and the month's reports take the exit's charge and its payment before the exit (online)
        call(post("/parkDailyReport.do").param("list", "")).andExpect(jsonPath("$.rows").isArray());
        call(post("/parkMonthlyReport.do").param("list", "")).andExpect(jsonPath("$.rows").isArray());
        ParkDailyReport day = parkDailyReportDao.findFirstByRecordTime(LocalDate.now().toString());
        // Besides the 8 paid through the API, the exit adds one car to the free exits, as nothing
        // was left to pay at the gate.
        assertEquals(dayBefore.getTurnover() + 8, day.getTurnover(), 0.001);
        assertEquals(dayBefore.getOnlineAmount() + 8, day.getOnlineAmount(), 0.001);
        assertEquals(dayBefore.getFreeoutCarNum() + 1, day.getFreeoutCarNum());
        assertEquals(monthBefore.getTurnover() + 8, parkMonthlyReportDao.findFirstByRecordTime(YearMonth.now().toString()).getTurnover(), 0.001);

        // The exit removes the record in; the record out keeps that record's id.
        assertNull(parkRecordinDao.findFirstByCarNumberOrderByCheckInTimeDesc(plate));
        ParkRecordout out = parkRecordoutDao.findAll().stream().filter(r -> plate.equals(r.getCarNumber())).findFirst().orElse(null);
        assertNotNull(out);
        assertEquals(inside.getId(), out.getRecordinId());
        // The fee row shows 8 receivable but 0 received at the exit, because the money came
        // earlier through the API. It also points to the record out.
        ParkParkingMeter fee = parkParkingMeterDao.findAll().stream().filter(m -> plate.equals(m.getCarNumber())).findFirst().orElse(null);
        assertEquals(8d, fee.getAmountReceivable());
        assertEquals(0d, fee.getReceiveAmount());
        assertEquals(out.getId(), fee.getRecordoutId());
        // A side record tied to the record in remains after the exit.
        assertNotNull(parkRecordinSideDao.findAll().stream().filter(s -> inside.getId().equals(s.getParkRecordinId())).findFirst().orElse(null));
        call(post("/parkParkingMeter.do").param("list", "")).andExpect(content().string(Matchers.containsString(plate)));

        // a plate of a camera the parking does not know is refused
        plate("10.77.9.9", plate).andExpect(jsonPath("$.code").value(-1));
    }

    @Test
    void aRegisteredCarEntersAsItsAuthorisationsTypeAndLeavesFreeUntilItExpires() throws Exception {
        channelWithCamera("1", "10.78.0.1");
        channelWithCamera("2", "10.78.0.2");
        String plate = "F" + run;
        // The car is saved on its screen, found again by its plate, and then given a monthA
        // authorisation.
        call(post("/parkCarNumber.do").param("save", "").param("carNumber", plate)).andExpect(jsonPath("$.ret").value("ok"));
        String car = id(() -> parkCarNumberDao.findAll().stream().filter(c -> plate.equals(c.getCarNumber())).findFirst().get().getId());
        call(post("/parkAuthorize.do").param("save", "").param("carNumberId", car)
            .param("carTypeId", parkCarTypeDao.findByCode("monthA").getId())).andExpect(jsonPath("$.ret").value("ok"));

        plate("10.78.0.1", plate).andExpect(jsonPath("$.code").value(0));
        ParkRecordin inside = parkRecordinDao.findFirstByCarNumberOrderByCheckInTimeDesc(plate);
        // The car enters with its authorisation's type rather than tempA.
        assertEquals("monthA", inside.getParkCarType().getCode());
        inside.setCheckInTime(new Date(System.currentTimeMillis() - (190L * 60 * 1000)));
        parkRecordinDao.save(inside);
        plate("10.78.0.2", plate).andExpect(jsonPath("$.code").value(0));
        ParkParkingMeter fee = parkParkingMeterDao.findAll().stream().filter(m -> plate.equals(m.getCarNumber())).findFirst().orElse(null);
        // The same 190-minute stay that cost 8 as a temporary car costs nothing while the
        // authorisation holds.
        assertEquals(0d, fee.getAmountReceivable());

        // once its end has passed the scheduled task makes it invalid, and the car comes in as a temporary car
        ParkAuthorize auth = parkAuthorizeDao.findAll().stream().filter(a -> a.getParkCarNumber() != null && car.equals(a.getParkCarNumber().getId())).findFirst().get();
        // The end time is moved one minute (60000 ms) into the past, and the scheduled task's
        // method is then called directly instead of waiting for its schedule.
        auth.setEndTime(new Date(System.currentTimeMillis() - 60000));
        parkAuthorizeDao.save(auth);
        parkAuthorizeService.updateExpireAuthStatus();
        assertEquals((short) 2, parkAuthorizeDao.findById(auth.getId()).get().getStatus());
        // The car left at the exit above, so this reading is a new entry.
        plate("10.78.0.1", plate).andExpect(jsonPath("$.code").value(0));
        assertEquals("tempA", parkRecordinDao.findFirstByCarNumberOrderByCheckInTimeDesc(plate).getParkCarType().getCode());

        // a delay runs it on to the new end and puts it in force again
        call(post("/parkAuthorizeDelay.do").param("save", "").param("id", auth.getId()).param("delayEndTime", "2099-01-01 00:00:00"))
            .andExpect(jsonPath("$.ret").value("ok"));
        // The delay sets the status back to 1.
        assertEquals((short) 1, parkAuthorizeDao.findById(auth.getId()).get().getStatus());

        // Deleting removes the row itself, not only its status.
        call(post("/parkAuthorize.do").param("del", "").param("ids", auth.getId())).andExpect(jsonPath("$.ret").value("ok"));
        assertFalse(parkAuthorizeDao.findById(auth.getId()).isPresent());
    }

    @Test
    void aCarInsideIsTakenOffTheListAsLeftByAGateOpenedByHand() throws Exception {
        // The camera's last number varies per run from 1 to 250; for example nanoTime % 250 = 37
        // gives 38.
        channelWithCamera("1", "10.86.0." + (1 + System.nanoTime() % 250));
        // The address is read back from the device named Camera1- plus the suffix, since a second
        // nanoTime call would give a different number.
        String camera = parkDeviceDao.findAll().stream().filter(d -> ("Camera1-" + run).equals(d.getName())).findFirst().get().getIpAddress();
        String plate = "R" + run;
        plate(camera, plate).andExpect(jsonPath("$.code").value(0));
        ParkRecordin inside = parkRecordinDao.findFirstByCarNumberOrderByCheckInTimeDesc(plate);
        // the app lists the entries of the period that it gives
        String app = appToken();
        // Each pair is a start day and the expected total for this plate: from 2000-01-01 the
        // entry counts, from 2099-01-01 none does.
        for (String[] period : new String[][] {{"2000-01-01", "1"}, {"2099-01-01", "0"}}) {
            mvc.perform(post("/app/v1/getParkRecordin").header("Access-Token", app).contentType(MediaType.APPLICATION_JSON)
                .content("{\"carNumber\":\"" + plate + "\",\"startTime\":\"" + period[0] + "\"}"))
                .andExpect(jsonPath("$.data.total").value(Integer.parseInt(period[1])));
        }
        // the screens' button names the route that takes the car off
        call(get("/parkRecordin.do")).andExpect(content().string(Matchers.containsString("parkRecordout.do?RemoveOnSiteCar")));
        // The button takes the record in off the list and writes a record out for it.
        call(post("/parkRecordout.do").param("RemoveOnSiteCar", "").param("ids", inside.getId())).andExpect(jsonPath("$.ret").value("ok"));
        assertNull(parkRecordinDao.findFirstByCarNumberOrderByCheckInTimeDesc(plate));
        ParkRecordout out = parkRecordoutDao.findAll().stream().filter(r -> inside.getId().equals(r.getRecordinId())).findFirst().get();
        // The record out gets event type 5 and, as its duty name, the logged-in user.
        assertEquals((short) 5, out.getEventType());
        assertEquals("admin", out.getDutyName());
    }

    @Test
    void aBoothsClientIsResetToRegisterAnew() throws Exception {
        // channelWithCamera names the state-2 booth Booth2- plus the suffix, which is how it is
        // found next.
        channelWithCamera("2", "10.87.0." + (1 + System.nanoTime() % 250));
        ParkPavilio booth = parkPavilioDao.findAll().stream().filter(p -> ("Booth2-" + run).equals(p.getName())).findFirst().get();
        // The booth is first given a code and activation state 1, so the reset has something to
        // clear.
        parkPavilioDao.save(booth.setRegistrationCode("code" + run).setActivationState((short) 1));
        call(post("/parkPavilio.do").param("reset", "").param("ids", booth.getId())).andExpect(jsonPath("$.ret").value("ok"));
        ParkPavilio reset = parkPavilioDao.findById(booth.getId()).get();
        assertNull(reset.getRegistrationCode());
        assertEquals((short) 0, reset.getActivationState());
    }

    @Test
    void theMonitorCountsTheCarsThatCameInToday() throws Exception {
        String camera = "10.88.0." + (1 + System.nanoTime() % 250);
        channelWithCamera("1", camera);
        // The count before the entry is the baseline, since other tests may also add entries
        // today.
        Integer before = JsonPath.read(call(get("/parkMonitorRoom.do").param("flowCount", "").param("flowType", "in").param("flowTimeType", "day"))
            .andReturn().getResponse().getContentAsString(), "$.count");
        plate(camera, "M" + run).andExpect(jsonPath("$.code").value(0));
        call(get("/parkMonitorRoom.do").param("flowCount", "").param("flowType", "in").param("flowTimeType", "day"))
            .andExpect(jsonPath("$.count").value(before + 1));
        // With a car just in, the number inside is at least one.
        call(get("/parkMonitorRoom.do").param("parkSpaceCount", "")).andExpect(jsonPath("$.inside").value(Matchers.greaterThan(0)));
    }

    @Test
    void theBoothClientGetsItsChannelsByTheParkingsCode() throws Exception {
        channelWithCamera("2", "10.89.0." + (1 + System.nanoTime() % 250));
        // Two separate nanoTime calls give the third number 0 to 249 and the fourth 1 to 250.
        String boothIp = "10.90." + (System.nanoTime() % 250) + "." + (1 + System.nanoTime() % 250);
        // The booth gets this address, which the client then sends as pavilionIp together with the
        // lot's code.
        parkPavilioDao.save(parkPavilioDao.findAll().stream().filter(p -> ("Booth2-" + run).equals(p.getName())).findFirst().get().setIpAddress(boothIp));
        parkParkingLotDao.save(new ParkParkingLot().setName("Lot" + run).setParkCode("LOT" + run));
        // The lot's code and the booth's address give the booth's channel, Lane2- plus the suffix.
        // An unknown code gets -20001.
        mvc.perform(get("/api/client/v1/getParkingChannelList").param("access_token", token).param("parkCode", "LOT" + run).param("pavilionIp", boothIp))
            .andExpect(jsonPath("$.code").value(0)).andExpect(content().string(Matchers.containsString("Lane2-" + run)));
        mvc.perform(get("/api/client/v1/getParkingChannelList").param("access_token", token).param("parkCode", "none" + run).param("pavilionIp", boothIp))
            .andExpect(jsonPath("$.code").value(-20001));
    }

    @Test
    void aBoothClientListsNoMovedEntryAndItsPictureIsRefused() throws Exception {
        parkParkingLotDao.save(new ParkParkingLot().setName("MoveLot" + run).setParkCode("MV" + run));
        // A new lot has no moved entries, so data is empty.
        mvc.perform(get("/api/client/v1/getParkingMoveRecordInList").param("access_token", token).param("parkCode", "MV" + run).param("pavilionIp", "10.94.0.1"))
            .andExpect(jsonPath("$.code").value(0)).andExpect(jsonPath("$.data").isEmpty());
        // A picture sent with only the lot's code is refused with -20013; an unknown lot gets
        // -20001.
        json("/api/client/v1/postParkingRecordInOutPicture", "{\"parkCode\":\"MV" + run + "\"}").andExpect(jsonPath("$.code").value(-20013));
        json("/api/client/v1/postParkingRecordInOutPicture", "{\"parkCode\":\"none" + run + "\"}").andExpect(jsonPath("$.code").value(-20001));
    }

    @Test
    void aBoothClientActivatesItsBoothAndReadsItsAreaAndAuthorisations() throws Exception {
        String ip = "10.91.0." + (1 + System.nanoTime() % 250);
        ParkPavilio booth = parkPavilioDao.save(new ParkPavilio().setName("Active" + run).setRegistrationCode("A" + run));
        parkPavilioDao.save(new ParkPavilio().setName("Other" + run).setRegistrationCode("O" + run));
        parkParkingLotDao.save(new ParkParkingLot().setName("ActiveLot" + run).setParkCode("AL" + run));
        // Builds the activation body for a registration code, with this lot's code and this run's
        // address; areaCode stays fixed.
        Function<String, String> active = code -> "{\"parkCode\":\"AL" + run + "\",\"areaCode\":\"a\",\"pavilionCode\":\"" + code
            + "\",\"pavilionIp\":\"" + ip + "\"}";
        // Order matters here. A wrong code goes first, then the first booth's code activates that
        // booth, then the second booth's code is sent from the same address while the first is
        // already active.
        for (String[] answer : new String[][] {{"wrong", "-20003"}, {"A", "0"}, {"O", "-20007"}}) {
            mvc.perform(post("/api/client/v1/pavilionActive").param("access_token", token).contentType(MediaType.APPLICATION_JSON)
                .content(active.apply(answer[0] + run))).andExpect(jsonPath("$.code").value(Integer.parseInt(answer[1])));
        }
        ParkPavilio activated = parkPavilioDao.findById(booth.getId()).get();
        // Activation stores the address that was sent and sets the state to 1.
        assertEquals(ip, activated.getIpAddress());
        assertEquals((short) 1, activated.getActivationState());
        // the booth's client reads its booth's data by the registration code
        mvc.perform(post("/api/client/v1/postParkingPavilionInfo").param("access_token", token).contentType(MediaType.APPLICATION_JSON)
            .content(active.apply("A" + run))).andExpect(jsonPath("$.data.name").value("Active" + run));
        String area = parkParkingAreaDao.save(new ParkParkingArea().setName("ActiveArea" + run)).getId();
        // areaCode is passed the parking area's id.
        mvc.perform(get("/api/client/v1/getParkingArea").param("access_token", token).param("parkCode", "AL" + run).param("areaCode", area))
            .andExpect(jsonPath("$.data.name").value("ActiveArea" + run));
        // the authorisations of an entrance area
        String entrance = parkEntranceAreaDao.save(new ParkEntranceArea().setName("ActiveGate" + run)).getId();
        call(post("/parkCarNumber.do").param("save", "").param("carNumber", "F" + run)).andExpect(jsonPath("$.ret").value("ok"));
        // The authorisation is given this entrance area, and the client lists it by that area's
        // id.
        call(post("/parkAuthorize.do").param("save", "").param("carNumberId", parkCarNumberDao.findFirstByCarNumber("F" + run).getId())
            .param("parkEntZoneIds", entrance)).andExpect(jsonPath("$.ret").value("ok"));
        mvc.perform(get("/api/client/v1/getParkingFixedAuthList").param("access_token", token).param("parkCode", "AL" + run)
            .param("parkEntranceAreaId", entrance)).andExpect(jsonPath("$.data[0].carNumber").value("F" + run));
        // the persons authorised in an area's entrance areas
        ParkEntranceArea gate = parkEntranceAreaDao.save(new ParkEntranceArea().setName("PersonGate" + run)
            .setParkParkingArea(parkParkingAreaDao.findById(area).get()));
        // Saved directly, with a new park person and the gate as the authorisation's only entrance
        // area.
        parkAuthorizeDao.save(new ParkAuthorize().setParkCarNumber(parkCarNumberDao.findFirstByCarNumber("F" + run)).setParkPerson(parkPersonDao.save(new ParkPerson().setPersPersonId("AP" + run).setPersPersonPin("AP" + run)))
            .setParkEntranceAreaSet(new HashSet<>(List.of(gate))));
        mvc.perform(get("/api/client/v1/getParkingPersonList").param("access_token", token).param("parkCode", "AL" + run).param("areaCode", area))
            .andExpect(jsonPath("$.data[0].persPersonPin").value("AP" + run));
    }

    @Test
    void aBoothClientUploadsACarsEntryAndItsChargedExit() throws Exception {
        String in = channelWithCamera("1", "10.92.0." + (1 + System.nanoTime() % 250));
        String out = channelWithCamera("2", "10.93.0." + (1 + System.nanoTime() % 250));
        parkParkingLotDao.save(new ParkParkingLot().setName("UpLot" + run).setParkCode("UP" + run));
        String car = "\"parkCode\":\"UP" + run + "\",\"carNumber\":\"U" + run + "\"";
        // The entry is uploaded with a fixed time and the tempA type's id, and is saved on the
        // channel given.
        json("/api/client/v1/postParkingRecordIn", "{" + car + ",\"channelId\":\"" + in + "\",\"checkInTime\":\"2026-01-01 08:00:00\",\"carTypeId\":\""
            + parkCarTypeDao.findByCode("tempA").getId() + "\"}").andExpect(jsonPath("$.code").value(0));
        ParkRecordin inside = parkRecordinDao.findFirstByCarNumberOrderByCheckInTimeDesc("U" + run);
        assertEquals(in, inside.getChannelInId());
        assertEquals("tempA", inside.getParkCarType().getCode());
        // The exit carries the amounts, 6 receivable and 5 received, which end up in the fee row
        // found by the record in's id.
        json("/api/client/v1/postParkingRecordOut", "{" + car + ",\"channelId\":\"" + out + "\",\"amountReceivable\":\"6\",\"receiveAmount\":\"5\"}")
            .andExpect(jsonPath("$.code").value(0));
        assertNull(parkRecordinDao.findFirstByCarNumberOrderByCheckInTimeDesc("U" + run));
        ParkParkingMeter fee = parkParkingMeterDao.findFirstByRecordinId(inside.getId());
        assertEquals(6d, fee.getAmountReceivable());
        assertEquals(5d, fee.getReceiveAmount());
        // A second exit of the same car, no longer inside, gets -22004.
        json("/api/client/v1/postParkingRecordOut", "{" + car + ",\"channelId\":\"" + out + "\"}").andExpect(jsonPath("$.code").value(-22004));
    }

    @Test
    void newAuthorisationsAreGivenToEachCarChosen() throws Exception {
        // The batch screen's page names the route its form posts to.
        call(get("/parkAuthorize.do").param("batchAdd", "")).andExpect(content().string(Matchers.containsString("saveBatchAuthorize")));
        String first = "C1" + run;
        String second = "C2" + run;
        for (String plate : new String[] {first, second}) {
            call(post("/parkCarNumber.do").param("save", "").param("carNumber", plate)).andExpect(jsonPath("$.ret").value("ok"));
        }
        // The two cars' ids joined by commas, for example "a,b", form the selection.
        String ids = parkCarNumberDao.findAll().stream().filter(c -> first.equals(c.getCarNumber()) || second.equals(c.getCarNumber()))
            .map(c -> c.getId()).reduce((a, b) -> a + "," + b).get();
        call(post("/parkAuthorize.do").param("saveBatchAuthorize", "").param("batchAuthorizeSelect", ids)
            .param("carTypeId", parkCarTypeDao.findByCode("monthA").getId())).andExpect(jsonPath("$.ret").value("ok"));
        // Each chosen car gets an authorisation of its own: two in all.
        assertEquals(2, parkAuthorizeDao.findAll().stream().filter(a -> a.getParkCarNumber() != null && ids.contains(a.getParkCarNumber().getId())).count());
    }

    @Test
    void aCarOnTheBlackListIsNotLetIn() throws Exception {
        channelWithCamera("1", "10.80.0.1");
        String plate = "B" + run;
        // State 1 puts the plate on the list. The camera's reading still answers 0, but no record
        // in is made.
        call(post("/parkBlackWhite.do").param("save", "").param("carNumber", plate).param("state", "1")).andExpect(jsonPath("$.ret").value("ok"));
        plate("10.80.0.1", plate).andExpect(jsonPath("$.code").value(0));
        assertNull(parkRecordinDao.findFirstByCarNumberOrderByCheckInTimeDesc(plate));
        // the plate is taken once on the list
        call(get("/parkBlackWhite.do").param("isNotExist", "").param("carNumber", plate)).andExpect(content().string("false"));
    }

    @Test
    void theStartLoadsTheDevicesAndParkingLotsIntoTheCache() throws Exception {
        channelWithCamera("1", "10.79.0.1");
        // The camera's id is found through its address.
        String camera = parkDeviceService.getByIpAddress("10.79.0.1").getId();
        // the device screen's disable and enable buttons
        call(post("/parkDevice.do").param("disable", "").param("ids", camera)).andExpect(jsonPath("$.ret").value("ok"));
        // disable sets the status to 0 and enable sets it back to 1.
        assertEquals((short) 0, parkDeviceService.getByIpAddress("10.79.0.1").getStatus());
        call(post("/parkDevice.do").param("enable", "").param("ids", camera)).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals((short) 1, parkDeviceService.getByIpAddress("10.79.0.1").getStatus());
        // Both cache loads are called directly. Afterwards the all-devices entry holds the
        // camera's address, and its cached state is offLine, as the camera never connects.
        parkDeviceService.setAllDeviceDetailToCache();
        parkParkingLotService.setParkingLotInfoToCache(null);
        assertTrue(parkCacheService.getStr("park:alldev_ip").contains("10.79.0.1"));
        assertEquals("offLine", parkCacheService.getCacheDevInfo("10.79.0.1").getString("state"));
    }

    @Test
    void theBoothHandsItsShiftOverWithWhatItTook() throws Exception {
        // The address is random per run. The shift routes are sent with X-Forwarded-For set to it,
        // which ties those requests to this booth.
        String ip = "10.83." + (System.nanoTime() % 250) + "." + (1 + System.nanoTime() % 250);
        call(post("/parkPavilio.do").param("save", "").param("name", "Shift booth" + run).param("ipAddress", ip)).andExpect(jsonPath("$.ret").value("ok"));
        String booth = id(() -> parkPavilioDao.findAll().stream().filter(p -> ip.equals(p.getIpAddress())).findFirst().get().getId());
        // the admin takes the duty at the booth: a work record begins
        call(post("/parkChangeShifts.do").param("save", "").param("username", "admin").param("password", "admin").header("X-Forwarded-For", ip))
            .andExpect(jsonPath("$.ret").value("ok"));
        // The open duty is the booth's newest work record with handover state 0.
        ParkWorkRecord duty = parkWorkRecordDao.findByPavilioIdAndHandoverStateOrderByStartTimeDesc(booth, (short) 0).get(0);
        // a car leaves through the booth and pays 5
        ParkRecordout out = parkRecordoutDao.save(new ParkRecordout().setParkPavilioId(booth).setCheckOutTime(new Date()).setCarNumber("S" + run));
        parkParkingMeterDao.save(new ParkParkingMeter().setRecordoutId(out.getId()).setReceiveAmount(5d).setDiscountAmount(1d));
        // The current shift sums what the booth took during the duty, 5 received and 1 discount,
        // and names the duty's work record.
        call(get("/parkChangeShifts.do").param("getCurrPavilioShiftsInfo", "").header("X-Forwarded-For", ip))
            .andExpect(jsonPath("$.data.turnover").value(5d)).andExpect(jsonPath("$.data.discountAmount").value(1d))
            .andExpect(jsonPath("$.data.workRecordId").value(duty.getId()));
        call(get("/parkChangeShifts.do").param("getShiftsInfoToShift", "").header("X-Forwarded-For", ip))
            .andExpect(content().string(Matchers.containsString("opParkChangeShiftsForm")));
        // the next user takes over: the duty so far is handed over
        call(post("/parkChangeShifts.do").param("save", "").param("username", "admin").param("password", "admin").header("X-Forwarded-For", ip))
            .andExpect(jsonPath("$.ret").value("ok"));
        // The second login at the booth hands the open duty over: its state becomes 1.
        assertEquals((short) 1, parkWorkRecordDao.findById(duty.getId()).get().getHandoverState());
    }

    @Test
    void aGateOfACameraOffLineIsNotOpenedAndTheListsAreNotWrittenToIt() throws Exception {
        String ip = "10.84.0." + (1 + System.nanoTime() % 250);
        // The camera is saved but never connects; loading the cache next lets the routes see it as
        // offline.
        String channel = channelWithCamera("2", ip);
        parkDeviceService.setAllDeviceDetailToCache();
        // Opening the gate answers something other than ok, with the offline message key.
        call(post("/parkRecordout.do").param("openGateByChannelId", "").param("parkChannelId", channel))
            .andExpect(jsonPath("$.ret").value(Matchers.not("ok"))).andExpect(jsonPath("$.msg").value("common_dev_offlinePrompt"));
        // Syncing the black list reports opRet -2 for this camera's address, and so does each of
        // the three device commands.
        call(post("/parkBlackWhite.do").param("syncBlack", ""))
            .andExpect(jsonPath("$.data[?(@.devIpAddress == '" + ip + "')].opRet").value(-2));
        for (String command : new String[] {"reboot", "getParameter", "readDevVerInfo"}) {
            call(post("/parkDevice.do").param(command, "").param("ids", parkDeviceService.getByIpAddress(ip).getId()))
                .andExpect(jsonPath("$.data[0].opRet").value(-2));
        }
        // the booth's limit mode is turned on for the channel
        call(post("/parkChannel.do").param("saveLimitLineMode", "").param("openIds", channel).param("closeIds", "-1"))
            .andExpect(jsonPath("$.ret").value("ok"));
        // Limit mode is 1 for the channel passed in openIds.
        assertEquals((short) 1, parkChannelDao.findById(channel).get().getLimitMode());
        // the channels are listed on the API
        mvc.perform(get("/api/v2/parkBase/getParkChannelList").param("access_token", token).param("pageNo", "1").param("pageSize", "1000"))
            .andExpect(content().string(Matchers.containsString("Lane2-" + run)));
    }

    @Test
    void theApiAddsRenamesAndDeletesAPersonsPlate() throws Exception {
        parkPersonDao.save(new ParkPerson().setPersPersonId("pp" + run).setPersPersonPin("plate" + run));
        String plate = "{\"pin\":\"plate" + run + "\",\"carNumber\":\"";
        // addPlate gives the person plate N. Sending M with oldCarNumber N renames it, so
        // afterwards N is gone and M exists.
        json("/api/v1/parkPlate/addPlate", plate + "N" + run + "\"}").andExpect(jsonPath("$.code").value(0));
        json("/api/v1/parkPlate/addPlate", plate + "M" + run + "\",\"oldCarNumber\":\"N" + run + "\"}").andExpect(jsonPath("$.code").value(0));
        assertNull(parkCarNumberDao.findFirstByCarNumber("N" + run));
        assertNotNull(parkCarNumberDao.findFirstByCarNumber("M" + run));
        // another person's plate is refused
        parkPersonDao.save(new ParkPerson().setPersPersonId("pq" + run).setPersPersonPin("other2" + run));
        // M belongs to the first person, so adding it for another person gets -22003.
        json("/api/v1/parkPlate/addPlate", "{\"pin\":\"other2" + run + "\",\"carNumber\":\"M" + run + "\"}").andExpect(jsonPath("$.code").value(-22003));
        json("/api/v1/parkPlate/delPlate", plate + "M" + run + "\"}").andExpect(jsonPath("$.code").value(0));
        assertNull(parkCarNumberDao.findFirstByCarNumber("M" + run));
    }

    @Test
    void aCamerasHeartBeatAsksForTheHttpModeOutsideIt() throws Exception {
        // A heartbeat on this route answers with the plain text "enable http".
        mvc.perform(post("/api/v1/parking/heartBeat").param("access_token", token).param("serialno", "s" + run).param("ipaddr", "10.96.0.1"))
            .andExpect(content().string("enable http"));
    }

    @Test
    void theTransactionsApiChecksItsPageAndDates() throws Exception {
        // pageNo 0 is refused with -90, a start day after its end with -228, and a valid page gets
        // 0.
        mvc.perform(get("/api/v2/parkTransaction/listParkRecordin").param("access_token", token).param("pageNo", "0").param("pageSize", "10"))
            .andExpect(jsonPath("$.code").value(-90));
        mvc.perform(get("/api/v2/parkTransaction/listParkRecordin").param("access_token", token).param("pageNo", "1").param("pageSize", "10")
            .param("startDate", "2026-02-01 00:00:00").param("endDate", "2026-01-01 00:00:00")).andExpect(jsonPath("$.code").value(-228));
        mvc.perform(get("/api/v2/parkTransaction/listParkRecordin").param("access_token", token).param("pageNo", "1").param("pageSize", "10"))
            .andExpect(jsonPath("$.code").value(0));
    }

    @Test
    void theApiGivesAPersonsCarAFixedAuthorisationReadsAndTakesItOff() throws Exception {
        parkPersonDao.save(new ParkPerson().setPersPersonId("p" + run).setPersPersonPin("pin" + run).setPersPersonName("Owner" + run));
        String plate = "V" + run;
        // The vehicle's JSON with the monthA type and a date range. The variant with month 13
        // below is refused with -220.
        String vehicle = "{\"pin\":\"pin" + run + "\",\"carNumber\":\"" + plate + "\",\"carTypeId\":\""
            + parkCarTypeDao.findByCode("monthA").getId() + "\",\"startTime\":\"2026-01-01\",\"endTime\":\"2099-12-31\",\"amount\":\"0\"}";
        json("/api/v2/parkPlate/addFixedVehicle", vehicle).andExpect(jsonPath("$.code").value(0));
        assertEquals("monthA", parkAuthorizeService.getByCarNumber(plate, true).getCarTypeCode());
        json("/api/v2/parkPlate/addFixedVehicle", vehicle.replace("2099-12-31", "2099-13-31")).andExpect(jsonPath("$.code").value(-220));
        // Reading by pin and plate gives one entry.
        json("/api/v2/parkPlate/getFixedVehicle", "{\"pin\":\"pin" + run + "\",\"carNumber\":\"" + plate + "\"}")
            .andExpect(jsonPath("$.data.length()").value(1));
        // another pin is not the car's owner, and an unknown one is refused
        parkPersonDao.save(new ParkPerson().setPersPersonId("o" + run).setPersPersonPin("other" + run));
        // Another person's pin gets -22003 and an unknown pin -22002; then the owner's pin removes
        // the authorisation.
        json("/api/v2/parkPlate/delFixedVehicle", "{\"pin\":\"other" + run + "\",\"carNumber\":\"" + plate + "\"}")
            .andExpect(jsonPath("$.code").value(-22003));
        json("/api/v2/parkPlate/getFixedVehicle", "{\"pin\":\"none" + run + "\",\"carNumber\":\"" + plate + "\"}")
            .andExpect(jsonPath("$.code").value(-22002));
        json("/api/v2/parkPlate/delFixedVehicle", "{\"pin\":\"pin" + run + "\",\"carNumber\":\"" + plate + "\"}")
            .andExpect(jsonPath("$.code").value(0));
        assertNull(parkAuthorizeService.getByCarNumber(plate, false));
    }

    @Test
    void theAppGivesACarAFixedAuthorisationAndCancelsIt() throws Exception {
        String plate = "W" + run;
        call(post("/parkCarNumber.do").param("save", "").param("carNumber", plate)).andExpect(jsonPath("$.ret").value("ok"));
        String car = id(() -> parkCarNumberDao.findAll().stream().filter(c -> plate.equals(c.getCarNumber())).findFirst().get().getId());
        String app = appToken();
        // The field name stratTime is sent as written. The first request writes the start day as
        // day/month/year and is refused with "400".
        String fixed = "{\"carNumberId\":\"" + car + "\",\"parkCarTypeId\":\"" + parkCarTypeDao.findByCode("monthA").getId()
            + "\",\"stratTime\":\"2026-01-01\",\"endTime\":\"2099-12-31 23:59:59\"}";
        mvc.perform(post("/app/v1/editFixCarLience").header("Access-Token", app).contentType(MediaType.APPLICATION_JSON)
            .content(fixed.replace("2026-01-01", "01/01/2026"))).andExpect(jsonPath("$.ret").value("400"));
        mvc.perform(post("/app/v1/editFixCarLience").header("Access-Token", app).contentType(MediaType.APPLICATION_JSON)
            .content(fixed)).andExpect(jsonPath("$.ret").value("OK"));
        ParkAuthorizeItem auth = parkAuthorizeService.getByCarNumber(plate, true);
        assertEquals("monthA", auth.getCarTypeCode());
        // The app's list, with a large page size, holds the new authorisation's id.
        mvc.perform(post("/app/v1/getParkAuthorize").header("Access-Token", app).contentType(MediaType.APPLICATION_JSON)
            .content("{\"token\":\"" + app + "\",\"pageSize\":\"100000\"}")).andExpect(content().string(Matchers.containsString(auth.getId())));
        // its authorisation is delayed to a new end, a day not written as one is refused
        String delay = "{\"id\":\"" + auth.getId() + "\",\"delayMoney\":\"3\",\"delayTime\":\"2100-01-31\"}";
        // The delay with a day/month/year day is refused; the well-formed one turns its delay
        // money, 3, into the authorisation's debt.
        mvc.perform(post("/app/v1/editParkCarDelay").header("Access-Token", app).contentType(MediaType.APPLICATION_JSON)
            .content(delay.replace("2100-01-31", "31/01/2100"))).andExpect(jsonPath("$.ret").value("400"));
        mvc.perform(post("/app/v1/editParkCarDelay").header("Access-Token", app).contentType(MediaType.APPLICATION_JSON)
            .content(delay)).andExpect(jsonPath("$.ret").value("OK"));
        assertEquals(3d, parkAuthorizeService.getItemById(auth.getId()).getDebt());
        // Cancelling leaves no authorisation for the plate.
        mvc.perform(post("/app/v1/FixCarCancel").header("Access-Token", app).contentType(MediaType.APPLICATION_JSON)
            .content("{\"id\":\"" + auth.getId() + "\"}")).andExpect(jsonPath("$.ret").value("OK"));
        assertNull(parkAuthorizeService.getByCarNumber(plate, true));
    }

    @Test
    void theApiPutsAPlateOnTheListAndTakesItOff() throws Exception {
        String plate = "A" + run;
        // Type 1 stores the list entry with state 1.
        api("/api/v1/parkPlate/addBlackWhite", "type", "1", "carNumber", plate, "fromTime", "2026-01-01", "toTime", "2099-12-31")
            .andExpect(jsonPath("$.code").value(0));
        assertEquals((short) 1, parkBlackWhiteDao.findAll().stream().filter(b -> plate.equals(b.getCarNumber())).findFirst().get().getState());
        // the same plate again, a wrong type and a wrong day are refused
        api("/api/v1/parkPlate/addBlackWhite", "type", "1", "carNumber", plate, "fromTime", "2026-01-01", "toTime", "2099-12-31")
            .andExpect(jsonPath("$.code").value(-224));
        api("/api/v1/parkPlate/addBlackWhite", "type", "7", "carNumber", "X" + plate, "fromTime", "2026-01-01", "toTime", "2099-12-31")
            .andExpect(jsonPath("$.code").value(-221));
        api("/api/v1/parkPlate/addBlackWhite", "type", "0", "carNumber", "X" + plate, "fromTime", "2026-13-01", "toTime", "2099-12-31")
            .andExpect(jsonPath("$.code").value(-220));
        // Deleting by plate leaves no row with that plate.
        api("/api/v1/parkPlate/delBlackWhite", "carNumber", plate).andExpect(jsonPath("$.code").value(0));
        assertFalse(parkBlackWhiteDao.findAll().stream().anyMatch(b -> plate.equals(b.getCarNumber())));
    }

    @Test
    void theAppListsTheChannelsAndOpensAGate() throws Exception {
        String camera = "10.85.0." + (1 + System.nanoTime() % 250);
        String channel = channelWithCamera("1", camera);
        String app = appToken();
        // The channel's device addresses list this camera first.
        mvc.perform(post("/app/v1/getParkDeviceIps").header("Access-Token", app).contentType(MediaType.APPLICATION_JSON)
            .content("{\"id\":\"" + channel + "\"}")).andExpect(jsonPath("$.data[0]").value(camera));
        mvc.perform(post("/app/v1/getParkChannel").header("Access-Token", app).contentType(MediaType.APPLICATION_JSON)
            .content("{\"pageNo\":1,\"pageSize\":1000}")).andExpect(content().string(Matchers.containsString("Lane1-" + run)));
        // its camera has not connected: the gate is not opened
        mvc.perform(post("/app/v1/ManualChannelOpening").header("Access-Token", app).contentType(MediaType.APPLICATION_JSON)
            .content("{\"id\":\"" + channel + "\"}")).andExpect(jsonPath("$.ret").value("400"));
    }

    @Test
    void theAppSavesABoothAndAChannel() throws Exception {
        String app = appToken();
        // A booth saved through the app keeps onechannelFlag 1. A channel is then saved under it,
        // and the channel's info names the booth.
        mvc.perform(post("/app/v1/editParkPavilio").header("Access-Token", app).contentType(MediaType.APPLICATION_JSON)
            .content("{\"name\":\"AppBooth" + run + "\",\"onechannelFlag\":\"1\"}")).andExpect(jsonPath("$.ret").value("OK"));
        ParkPavilio booth = parkPavilioDao.findAll().stream().filter(p -> ("AppBooth" + run).equals(p.getName())).findFirst().get();
        assertEquals((short) 1, booth.getOnechannelFlag());
        mvc.perform(post("/app/v1/editParkChannel").header("Access-Token", app).contentType(MediaType.APPLICATION_JSON)
            .content("{\"name\":\"AppLane" + run + "\",\"parkPavilioId\":\"" + booth.getId() + "\",\"state\":1}")).andExpect(jsonPath("$.ret").value("OK"));
        String lane = parkChannelDao.findAll().stream().filter(c -> ("AppLane" + run).equals(c.getName())).findFirst().get().getId();
        mvc.perform(post("/app/v1/getChannelInfo").header("Access-Token", app).contentType(MediaType.APPLICATION_JSON)
            .content("{\"channelId\":\"" + lane + "\"}")).andExpect(jsonPath("$.data.pavilioName").value("AppBooth" + run));
    }

    /** A channel of the given state (1 in, 2 out) under a new booth, with a camera at the address. */
    private String channelWithCamera(String state, String cameraIp) throws Exception {
        // The name links every saved row: for example state 2 and suffix 654321 give Area2-654321,
        // Gate2-654321, Booth2-654321, Lane2-654321 and Camera2-654321.
        String name = state + "-" + run;
        call(post("/parkParkingArea.do").param("save", "").param("name", "Area" + name)).andExpect(jsonPath("$.ret").value("ok"));
        String area = id(() -> parkParkingAreaDao.findAll().stream().filter(a -> ("Area" + name).equals(a.getName())).findFirst().get().getId());
        call(post("/parkEntranceArea.do").param("save", "").param("name", "Gate" + name).param("areaId", area))
            .andExpect(jsonPath("$.ret").value("ok"));
        String entrance = id(() -> parkEntranceAreaDao.findAll().stream().filter(e -> ("Gate" + name).equals(e.getName())).findFirst().get().getId());
        // The booth's address depends only on the state, unlike the camera's, which the caller
        // passes in.
        call(post("/parkPavilio.do").param("save", "").param("name", "Booth" + name).param("ipAddress", "127.0.0." + state)
            .param("entranceAreaId", entrance)).andExpect(jsonPath("$.ret").value("ok"));
        String booth = id(() -> parkPavilioDao.findAll().stream().filter(p -> ("Booth" + name).equals(p.getName())).findFirst().get().getId());
        // The state sent is the channel's state: 1 for in, 2 for out.
        call(post("/parkChannel.do").param("save", "").param("name", "Lane" + name).param("pavilioId", booth).param("state", state))
            .andExpect(jsonPath("$.ret").value("ok"));
        String channel = id(() -> parkChannelDao.findAll().stream().filter(c -> ("Lane" + name).equals(c.getName())).findFirst().get().getId());
        // The camera is saved last because it needs the channel's id.
        call(post("/parkDevice.do").param("save", "").param("name", "Camera" + name).param("ipAddress", cameraIp).param("channelId", channel))
            .andExpect(jsonPath("$.ret").value("ok"));
        // Only the channel's id is returned; tests find the other rows again by name.
        return channel;
    }

    /**
     * Returns the supplier's value once. A missing row throws from Optional.get inside the
     * supplier.
     */
    private String id(Supplier<String> find) {
        return find.get();
    }

    /**
     * params are name/value pairs: for example ("carNumber", plate) adds carNumber. An odd count
     * would throw ArrayIndexOutOfBoundsException at the last name.
     */
    private ResultActions api(String route, String... params) throws Exception {
        MockHttpServletRequestBuilder request = post(route).param("access_token", token);
        for (int i = 0; i < params.length; i += 2) {
            request.param(params[i], params[i + 1]);
        }
        // Sent with the token only, with no session cookie.
        return mvc.perform(request);
    }

    private ResultActions json(String route, String body) throws Exception {
        // Sends the body as JSON, with the token as a query parameter and no session.
        return mvc.perform(post(route).param("access_token", token).contentType(MediaType.APPLICATION_JSON).content(body));
    }

    /**
     * Sends a camera reading of the plate and the camera's address in infoplate; the tests show
     * the parking picks the channel from that address.
     */
    private ResultActions plate(String cameraIp, String plate) throws Exception {
        return mvc.perform(post("/api/v1/parking/postRealTimeData").param("access_token", token).contentType(MediaType.APPLICATION_JSON)
            .content("{\"infoplate\":{\"plate\":\"" + plate + "\",\"ipAddress\":\"" + cameraIp + "\"}}"));
    }

    private ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
        // Screen routes carry the session cookie and the X-Requested-With header.
        return mvc.perform(request.cookie(session).header("X-Requested-With", "XMLHttpRequest"));
    }
}
