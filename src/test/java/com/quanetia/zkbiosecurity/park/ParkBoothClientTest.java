package com.quanetia.zkbiosecurity.park;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.auth.service.AuthUserService;
import com.quanetia.zkbiosecurity.park.constants.ParkConstants;
import com.quanetia.zkbiosecurity.park.dao.ParkCarTypeDao;
import com.quanetia.zkbiosecurity.park.dao.ParkChannelDao;
import com.quanetia.zkbiosecurity.park.dao.ParkEntranceAreaDao;
import com.quanetia.zkbiosecurity.park.dao.ParkParkingAreaDao;
import com.quanetia.zkbiosecurity.park.dao.ParkParkingMeterDao;
import com.quanetia.zkbiosecurity.park.dao.ParkPavilioDao;
import com.quanetia.zkbiosecurity.park.dao.ParkRecordinDao;
import com.quanetia.zkbiosecurity.park.dao.ParkRecordoutDao;
import com.quanetia.zkbiosecurity.park.dao.ParkTempBillingDao;
import com.quanetia.zkbiosecurity.park.dao.ParkTemporaryChargeDao;
import com.quanetia.zkbiosecurity.park.dao.ParkTemporaryChargeExtendDao;
import com.quanetia.zkbiosecurity.park.model.ParkCarType;
import com.quanetia.zkbiosecurity.park.model.ParkEntranceArea;
import com.quanetia.zkbiosecurity.park.model.ParkParkingArea;
import com.quanetia.zkbiosecurity.park.model.ParkParkingMeter;
import com.quanetia.zkbiosecurity.park.model.ParkPavilio;
import com.quanetia.zkbiosecurity.park.model.ParkRecordin;
import com.quanetia.zkbiosecurity.park.model.ParkRecordout;
import com.quanetia.zkbiosecurity.park.model.ParkTempBilling;
import com.quanetia.zkbiosecurity.park.model.ParkTemporaryCharge;
import com.quanetia.zkbiosecurity.park.model.ParkTemporaryChargeExtend;
import com.quanetia.zkbiosecurity.park.service.ParkParamsService;
import com.quanetia.zkbiosecurity.park.service.ParkPavilioService;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.WebSocket;
import java.util.Date;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The booth client (085) on the parking's websocket server: it registers its booth by the booth's
 * registration code from its address and gets its booth's settings (its entrance area's parking
 * area among them), its user logs in, sets its language, lets in a car that its channel held and
 * takes its fee at the exit, lets it out free, charges it as another car type, reads the exit's details and a monthly car's entry details, cancels the charge, and
 * finds a car inside by its plate, lets a car in and out by hand, matches an exit's plate by hand, lets out free or charges a car that no entry matches, asks whether a car
 * inside has paid and gives a car free minutes.
 */
class ParkBoothClientTest extends PlatformTest {

    @Autowired
    private ParkPavilioDao parkPavilioDao;

    @Autowired
    private AuthUserService authUserService;

    @Autowired
    private ParkParamsService parkParamsService;

    @Autowired
    private ParkParkingAreaDao parkParkingAreaDao;

    @Autowired
    private ParkEntranceAreaDao parkEntranceAreaDao;

    @Autowired
    private ParkChannelDao parkChannelDao;

    @Autowired
    private ParkPavilioService parkPavilioService;

    @Autowired
    private ParkRecordinDao parkRecordinDao;

    @Autowired
    private ParkParkingMeterDao parkParkingMeterDao;

    @Autowired
    private ParkCarTypeDao parkCarTypeDao;

    @Autowired
    private ParkRecordoutDao parkRecordoutDao;

    @Autowired
    private ParkTempBillingDao parkTempBillingDao;

    @Autowired
    private ParkTemporaryChargeDao parkTemporaryChargeDao;

    @Autowired
    private ParkTemporaryChargeExtendDao parkTemporaryChargeExtendDao;

    private final BlockingQueue<JSONObject> received = new LinkedBlockingQueue<>();

    /** sends the message and waits for the answer of its kind (the server sends others between) */
    private JSONObject send(WebSocket socket, String ip, String funcId, JSONObject data) throws Exception {
        socket.sendText(new JSONObject().fluentPut("funcId", funcId).fluentPut("msgId", funcId).fluentPut("channelId", ip)
            .fluentPut("data", data).toJSONString(), true).get();
        return answer(funcId);
    }

    /** sends a message that has no answer: the server handles a client's messages in turn, so the time asked next comes once it is done */
    private void tell(WebSocket socket, String ip, String funcId, JSONObject data) throws Exception {
        socket.sendText(new JSONObject().fluentPut("funcId", funcId).fluentPut("channelId", ip).fluentPut("data", data).toJSONString(), true).get();
        sync(socket, ip);
    }

    private void sync(WebSocket socket, String ip) throws Exception {
        socket.sendText(new JSONObject().fluentPut("funcId", "getSystemTime").fluentPut("channelId", ip).toJSONString(), true).get();
        assertNotNull(answer("systemTime"));
    }

    private JSONObject answer(String funcId) throws Exception {
        for (JSONObject answer; (answer = received.poll(10, TimeUnit.SECONDS)) != null;) {
            if (funcId.equals(answer.getString("funcId"))) {
                return answer;
            }
        }
        return null;
    }

    @Test
    void aBoothClientRegistersItsBoothAndItsUserLogsIn() throws Exception {
        String run = Long.toString(System.nanoTime() % 1000000L);
        String ip = "10.67." + (System.nanoTime() % 250) + "." + (1 + System.nanoTime() / 1000 % 250);
        ParkParkingArea area = parkParkingAreaDao.save(new ParkParkingArea().setName("Area" + run).setParkingLot(40));
        // the entrance area's form gives its parking area (areaId)
        mvc.perform(post("/parkEntranceArea.do").param("save", "").param("name", "Gate" + run).param("areaId", area.getId())
            .cookie(adminSession()).header("X-Requested-With", "XMLHttpRequest")).andExpect(jsonPath("$.ret").value("ok"));
        ParkEntranceArea entrance = parkEntranceAreaDao.findAll().stream().filter(e -> ("Gate" + run).equals(e.getName())).findFirst().get();
        ParkPavilio booth = parkPavilioDao.save(new ParkPavilio().setName("Booth" + run).setRegistrationCode("C" + run)
            .setParkEntranceArea(entrance).setActivationState(ParkConstants.PAVILIO_INACTIVATED));
        WebSocket socket = HttpClient.newHttpClient().newWebSocketBuilder()
            .buildAsync(URI.create("ws://localhost:" + parkParamsService.getWebSocketPort() + "/websocket?channelId=" + ip), new WebSocket.Listener() {
                @Override
                public CompletionStage<?> onText(WebSocket webSocket, CharSequence text, boolean last) {
                    received.add(JSON.parseObject(text.toString()));
                    webSocket.request(1);
                    return null;
                }
            }).get(5, TimeUnit.SECONDS);

        assertEquals(-1, send(socket, ip, "regedit", new JSONObject().fluentPut("code", "wrong" + run)).getIntValue("ret"));
        assertEquals(1, send(socket, ip, "regedit", new JSONObject().fluentPut("code", "C" + run)).getIntValue("ret"));
        JSONObject info = answer("synchPavilioInfo");
        assertEquals(40, JSON.parseObject(info.getString("data")).getIntValue("parkingAreaLot"));
        ParkPavilio registered = parkPavilioDao.findById(booth.getId()).get();
        assertEquals(ip, registered.getIpAddress());
        assertEquals(ParkConstants.PAVILIO_ACTIVE, registered.getActivationState());

        JSONObject login = new JSONObject().fluentPut("userName", "admin").fluentPut("passWord", "admin").fluentPut("parkingAreaId", area.getId());
        JSONObject answer = send(socket, ip, "csLogin", login);
        assertEquals(1, answer.getIntValue("ret"));
        assertNotNull(JSON.parseObject(answer.getString("data")).getJSONObject("shiftsInfo"));
        assertEquals("40", JSON.parseObject(answer("parkingLot").getString("data")).getString("parkingLot"));
        assertEquals(-1, send(socket, ip, "csLogin", login.fluentPut("passWord", "wrong")).getIntValue("ret"));
        // a user who changes his password at the booth logs in with the new one
        mvc.perform(post("/authUser.do").param("save", "").param("username", "B" + run).param("loginPwd", "Old-" + run).param("isActive", "true")
            .cookie(adminSession()).header("X-Requested-With", "XMLHttpRequest")).andExpect(jsonPath("$.ret").value("ok"));
        String user = authUserService.getItemByUsername("B" + run).getId();
        send(socket, ip, "modifyPassWord", new JSONObject().fluentPut("dutyId", user).fluentPut("passWrod", "New-" + run));
        assertEquals(1, send(socket, ip, "csLogin", new JSONObject().fluentPut("userName", "B" + run).fluentPut("passWord", "New-" + run)
            .fluentPut("parkingAreaId", area.getId())).getIntValue("ret"));
        send(socket, ip, "setLanguage", new JSONObject().fluentPut("language", "en_US"));
        assertEquals("en_US", parkPavilioService.getCSLanguage(ip));

        // the booth lets in a car that its entrance channel held
        mvc.perform(post("/parkChannel.do").param("save", "").param("name", "Lane" + run).param("pavilioId", booth.getId()).param("state", "1")
            .cookie(adminSession()).header("X-Requested-With", "XMLHttpRequest")).andExpect(jsonPath("$.ret").value("ok"));
        String lane = parkChannelDao.findAll().stream().filter(c -> ("Lane" + run).equals(c.getName())).findFirst().get().getId();
        tell(socket, ip, "checkinOk", new JSONObject().fluentPut("channelId", lane).fluentPut("carNumber", "H" + run));
        ParkRecordin entry = parkRecordinDao.findFirstByCarNumberOrderByCheckInTimeDesc("H" + run);
        assertEquals(lane, entry.getChannelInId());
        assertEquals(area.getId(), entry.getParkingAreaId());

        // it takes the car's fee at its exit channel: the car leaves, charged what the booth took
        mvc.perform(post("/parkChannel.do").param("save", "").param("name", "Exit" + run).param("pavilioId", booth.getId()).param("state", "2")
            .cookie(adminSession()).header("X-Requested-With", "XMLHttpRequest")).andExpect(jsonPath("$.ret").value("ok"));
        String exit = parkChannelDao.findAll().stream().filter(c -> ("Exit" + run).equals(c.getName())).findFirst().get().getId();
        // with a camera on its lane, the booth's settings sent again at its registration give the camera's last record log id
        String camera = "10.69." + (System.nanoTime() % 250) + "." + (1 + System.nanoTime() / 1000 % 250);
        mvc.perform(post("/parkDevice.do").param("save", "").param("name", "Cam" + run).param("ipAddress", camera).param("channelId", lane)
            .cookie(adminSession()).header("X-Requested-With", "XMLHttpRequest")).andExpect(jsonPath("$.ret").value("ok"));
        parkRecordinDao.save(new ParkRecordin().setCarNumber("L" + run).setSourceDevIp(camera).setRecordinLogId(7).setCheckInTime(new Date()));
        assertEquals(1, send(socket, ip, "regedit", new JSONObject().fluentPut("code", "C" + run)).getIntValue("ret"));
        assertEquals(7, JSON.parseObject(answer("synchPavilioInfo").getString("data")).getJSONArray("parkingChannel").stream()
            .map(c -> (JSONObject) c).filter(c -> lane.equals(c.getString("channelId"))).findFirst().get()
            .getJSONArray("devices").getJSONObject(0).getIntValue("maxLogId"));
        tell(socket, ip, "checkoutOk", new JSONObject().fluentPut("channelId", exit).fluentPut("carNumber", "H" + run)
            .fluentPut("checkoutTime", System.currentTimeMillis()).fluentPut("lastCheckinTime", 0).fluentPut("isDiscount", false)
            .fluentPut("receivableAmount", 5).fluentPut("discountAmount", 1).fluentPut("receiveAmount", 4));
        ParkParkingMeter charge = parkParkingMeterDao.findFirstByRecordinId(entry.getId());
        assertEquals(4d, charge.getReceiveAmount());
        assertEquals(1d, charge.getDiscountAmount());
        assertNull(parkRecordinDao.findFirstByCarNumberOrderByCheckInTimeDesc("H" + run));

        // it lets the car out free, then charges its exit as another car type (a fixed one: no temporary charge)
        tell(socket, ip, "checkouFree", new JSONObject().fluentPut("parkingMeterId", charge.getId()).fluentPut("carNumber", "H" + run));
        assertEquals(0d, parkParkingMeterDao.findById(charge.getId()).get().getReceiveAmount());
        String monthly = parkCarTypeDao.findByCode("monthA").getId();
        tell(socket, ip, "changeCarType", new JSONObject().fluentPut("parkingMeterId", charge.getId()).fluentPut("carTypeId", monthly)
            .fluentPut("isManual", false));
        charge = parkParkingMeterDao.findById(charge.getId()).get();
        assertEquals(0d, charge.getAmountReceivable());
        assertEquals(monthly, charge.getCarTypeId());
        assertEquals(monthly, parkRecordoutDao.findById(charge.getRecordoutId()).get().getCarTypeId());
        // it reads the exit's details: the charge and the entry from the entry report
        socket.sendText(new JSONObject().fluentPut("funcId", "getEntryAndExitDetails").fluentPut("channelId", ip).fluentPut("data",
            new JSONObject().fluentPut("state", "out").fluentPut("recordId", charge.getId())).toJSONString(), true).get();
        JSONObject details = JSON.parseObject(answer("entryAndExitDetails").getString("data"));
        assertEquals(0d, details.getDoubleValue("charge"));
        assertEquals(entry.getCheckInTime().getTime(), details.getLongValue("checkinTime"));
        // and an entry's details of a monthly car whose plate holds no authorisation
        String monthlyIn = parkRecordinDao.save(new ParkRecordin().setCarNumber("N" + run).setParkCarType(parkCarTypeDao.findByCode("monthA"))
            .setCheckInTime(new Date())).getId();
        socket.sendText(new JSONObject().fluentPut("funcId", "getEntryAndExitDetails").fluentPut("channelId", ip).fluentPut("data",
            new JSONObject().fluentPut("state", "in").fluentPut("recordId", monthlyIn)).toJSONString(), true).get();
        assertEquals("N" + run, JSON.parseObject(answer("entryAndExitDetails").getString("data")).getString("carNumber"));
        // it cancels the charge: the exit is dropped and the car is inside again
        tell(socket, ip, "checkoutCancel", new JSONObject().fluentPut("parkingMeterId", charge.getId()));
        assertEquals(entry.getId(), parkRecordinDao.findFirstByCarNumberOrderByCheckInTimeDesc("H" + run).getId());
        assertEquals(false, parkParkingMeterDao.existsById(charge.getId()) || parkRecordoutDao.existsById(charge.getRecordoutId()));
        // it finds the car inside by its plate
        assertEquals(entry.getId(), JSON.parseArray(send(socket, ip, "searchCarNumber", new JSONObject().fluentPut("carNumber", "H" + run))
            .getString("data")).getJSONObject(0).getString("checkinId"));
        // it asks whether the car inside has paid: not until a payment of its stay is kept
        JSONObject plate = new JSONObject().fluentPut("carNumber", "H" + run);
        assertEquals(-1, send(socket, ip, "isWechatPay", plate).getIntValue("ret"));
        parkTempBillingDao.save(new ParkTempBilling().setLicense("H" + run).setStatus((short) 1).setReceiveAmount(0d).setRecordinId(entry.getId()));
        assertEquals(1, send(socket, ip, "isWechatPay", plate).getIntValue("ret"));
        // the plate read at the exit is matched by hand to the car inside, which leaves under it
        tell(socket, ip, "manualCorrect", new JSONObject().fluentPut("carNumber", "X" + run).fluentPut("channelId", exit)
            .fluentPut("checkinId", entry.getId()).fluentPut("isManual", false));
        assertEquals("X" + run, parkParkingMeterDao.findFirstByRecordinId(entry.getId()).getCarNumber());
        assertNull(parkRecordinDao.findFirstByCarNumberOrderByCheckInTimeDesc("X" + run));
        // a car that no entry matches is let out free
        tell(socket, ip, "manualCorrectFree", new JSONObject().fluentPut("carNumber", "Z" + run).fluentPut("channelId", exit).fluentPut("isManual", false));
        assertEquals(ParkConstants.EVENT_LICENSE_UNMATCH, parkRecordoutDao.findAll().stream().filter(r -> ("Z" + run).equals(r.getCarNumber()))
            .findFirst().get().getEventType());
        // one that no entry matches is charged the parking's fee for unmatched cars
        tell(socket, ip, "manualCorrectCharge", new JSONObject().fluentPut("carNumber", "U" + run).fluentPut("channelId", exit).fluentPut("isManual", false));
        ParkRecordout unmatched = parkRecordoutDao.findAll().stream().filter(r -> ("U" + run).equals(r.getCarNumber())).findFirst().get();
        assertEquals(Double.valueOf(parkParamsService.getChargeOpen()), parkParkingMeterDao.findAll().stream()
            .filter(m -> unmatched.getId().equals(m.getRecordoutId())).findFirst().get().getReceiveAmount());

        // its camera's reading is let in and out by hand: the entry and the exit are kept as a gate opened by hand
        JSONObject manual = new JSONObject().fluentPut("carNumber", "M" + run).fluentPut("isManual", "true").fluentPut("deviceIp", ip)
            .fluentPut("picBase64", "AAAA");
        tell(socket, ip, "checkinOut", manual.fluentPut("channelId", lane).fluentPut("channelStatus", "1"));
        ParkRecordin byHand = parkRecordinDao.findFirstByCarNumberOrderByCheckInTimeDesc("M" + run);
        assertEquals(ParkConstants.EVENT_ARTIFICIAL_GATE, byHand.getEventType());
        tell(socket, ip, "checkinOut", manual.fluentPut("channelId", exit).fluentPut("channelStatus", "2"));
        assertNull(parkRecordinDao.findFirstByCarNumberOrderByCheckInTimeDesc("M" + run));
        assertEquals(ParkConstants.EVENT_ARTIFICIAL_GATE, parkRecordoutDao.findAll().stream().filter(r -> byHand.getId().equals(r.getRecordinId()))
            .findFirst().get().getEventType());

        // free minutes given at the booth come off a 3-hour stay charged 2 an hour
        ParkCarType hourly = parkCarTypeDao.save(new ParkCarType().setType((short) 1).setName("Hourly" + run).setCode("h" + run).setStatus((short) 0));
        ParkTemporaryCharge rule = parkTemporaryChargeDao.save(new ParkTemporaryCharge().setName("Hourly" + run).setParkCarType(hourly)
            .setFreeMinutes((short) 0).setIncludingFlag((short) 1).setChargeMode((short) 1).setMaxfeePreday(0d).setNaturalDays((short) 1));
        parkTemporaryChargeExtendDao.save(new ParkTemporaryChargeExtend().setParkTemporaryCharge(rule).setPeriodNumber((short) 1)
            .setStartTime("00:00").setEndTime("00:00").setFirstUnitTime((short) 0).setFirstTimeCharge(0d).setUnitTime((short) 60)
            .setUnitTimeCharge(2d).setMaximumCharge(0d));
        long now = System.currentTimeMillis() / 60000 * 60000;
        ParkParkingMeter stay = parkParkingMeterDao.save(new ParkParkingMeter().setCarNumber("F" + run).setCarTypeId(hourly.getId())
            .setRecordinTime(new Date(now - 3 * 3600000L)).setRecordoutTime(new Date(now)).setAmountReceivable(6d).setReceiveAmount(6d));
        socket.sendText(new JSONObject().fluentPut("funcId", "freeTime").fluentPut("channelId", ip).fluentPut("data", new JSONObject()
            .fluentPut("parkingMeterId", stay.getId()).fluentPut("freeTime", "120").fluentPut("isManual", false)).toJSONString(), true).get();
        assertEquals(2d, JSON.parseObject(answer("freeMinutes").getString("data")).getDoubleValue("amountReceiveble"));
        sync(socket, ip);
        assertEquals(2d, parkParkingMeterDao.findById(stay.getId()).get().getReceiveAmount());
        socket.abort();
    }
}
