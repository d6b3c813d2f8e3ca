/*
 * Drives the parking module's controller routes through MockMvc as a logged-in administrator and
 * checks both the JSON or text answers and the rows they leave in the database. Before each test,
 * login builds a fresh chain of records: a big parking area, an entrance area under it, a
 * web-client booth on that entrance, an exit channel of that booth and a master plate camera on
 * the channel. Every name carries the run suffix, so the tests can pick their own rows out of any
 * others by filtering on it. Requests go through call, which attaches the session cookie and the
 * XMLHttpRequest header. A few checks bypass HTTP and use the DAOs or the dispatcher service
 * directly.
 */
package com.quanetia.zkbiosecurity.park;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.dispather.service.DispatcherService;
import com.quanetia.zkbiosecurity.message.bean.ZKMessage;
import com.quanetia.zkbiosecurity.park.bean.ParkWeChatCharge;
import com.quanetia.zkbiosecurity.park.constants.ParkConstants;
import com.quanetia.zkbiosecurity.park.dao.ParkAccDoorDao;
import com.quanetia.zkbiosecurity.park.dao.ParkAuthorizeDao;
import com.quanetia.zkbiosecurity.park.dao.ParkCarNumberDao;
import com.quanetia.zkbiosecurity.park.dao.ParkCarTypeDao;
import com.quanetia.zkbiosecurity.park.dao.ParkChannelDao;
import com.quanetia.zkbiosecurity.park.dao.ParkDeviceDao;
import com.quanetia.zkbiosecurity.park.dao.ParkEntranceAreaDao;
import com.quanetia.zkbiosecurity.park.dao.ParkParkingAreaDao;
import com.quanetia.zkbiosecurity.park.dao.ParkParkingMeterDao;
import com.quanetia.zkbiosecurity.park.dao.ParkPavilioDao;
import com.quanetia.zkbiosecurity.park.dao.ParkPersonGroupDao;
import com.quanetia.zkbiosecurity.park.dao.ParkRecordinDao;
import com.quanetia.zkbiosecurity.park.dao.ParkRecordoutDao;
import com.quanetia.zkbiosecurity.park.dao.ParkTransactionDao;
import com.quanetia.zkbiosecurity.park.dao.ParkVidChannelDao;
import com.quanetia.zkbiosecurity.park.model.ParkAccDoor;
import com.quanetia.zkbiosecurity.park.model.ParkAuthorize;
import com.quanetia.zkbiosecurity.park.model.ParkCarNumber;
import com.quanetia.zkbiosecurity.park.model.ParkChannel;
import com.quanetia.zkbiosecurity.park.model.ParkDevice;
import com.quanetia.zkbiosecurity.park.model.ParkEntranceArea;
import com.quanetia.zkbiosecurity.park.model.ParkParkingArea;
import com.quanetia.zkbiosecurity.park.model.ParkPavilio;
import com.quanetia.zkbiosecurity.park.model.ParkRecordin;
import com.quanetia.zkbiosecurity.park.model.ParkRecordout;

import java.util.Date;
import java.util.Map;

import javax.servlet.http.Cookie;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The parking's routes beside the screens' lists, from the platform's start: the pickers and trees
 * of the forms, the cameras' commands answered off line, the booth's corrections of an exit, the
 * groups that share a car, the channels of the access control model, and a payment asked by the cloud.
 */
class ParkRoutesTest extends PlatformTest {

    @Autowired
    private ParkParkingAreaDao parkParkingAreaDao;
    @Autowired
    private ParkEntranceAreaDao parkEntranceAreaDao;
    @Autowired
    private ParkPavilioDao parkPavilioDao;
    @Autowired
    private ParkChannelDao parkChannelDao;
    @Autowired
    private ParkDeviceDao parkDeviceDao;
    @Autowired
    private ParkRecordinDao parkRecordinDao;
    @Autowired
    private ParkRecordoutDao parkRecordoutDao;
    @Autowired
    private ParkCarTypeDao parkCarTypeDao;
    @Autowired
    private ParkCarNumberDao parkCarNumberDao;
    @Autowired
    private ParkPersonGroupDao parkPersonGroupDao;
    @Autowired
    private ParkAccDoorDao parkAccDoorDao;
    @Autowired
    private ParkVidChannelDao parkVidChannelDao;
    @Autowired
    private ParkTransactionDao parkTransactionDao;
    @Autowired
    private ParkParkingMeterDao parkParkingMeterDao;
    @Autowired
    private DispatcherService dispatcherService;
    @Autowired
    private ParkAuthorizeDao parkAuthorizeDao;

    /**
     * Decimal text of nanoTime modulo 1,000,000, so between one and six digits; for example a
     * nanoTime ending in 789012 gives "789012", and every saved name and plate below ends with it.
     */
    private final String run = Long.toString(System.nanoTime() % 1000000L);

    /**
     * Session cookie that call sends with every request; it is renewed before each test.
     */
    private Cookie session;

    /**
     * Big area built in login; its id and name are looked for in the area lists and trees.
     */
    private ParkParkingArea area;

    /**
     * Web-client booth under the area's entrance; its id is the key for the booth, camera and
     * window lookups.
     */
    private ParkPavilio booth;

    /**
     * Exit channel of the booth, state 2, to which the camera is bound and through which the exit
     * corrections are posted.
     */
    private ParkChannel exit;

    /**
     * Master plate camera on the exit, shown in window 1; the device lists and the offline
     * commands are checked against it.
     */
    private ParkDevice camera;

    /**
     * Builds the records each test relies on, in dependency order: area, then entrance, then
     * booth, then channel, then camera, since each is saved with a reference to the one before it.
     */
    @BeforeEach
    void login() throws Exception {
        session = adminSession();
        // PARKAREA_BIG is what makes isBigAreaByPavilioId answer true for the booth later, reached
        // through booth, entrance and area.
        area = parkParkingAreaDao.save(new ParkParkingArea().setName("Big" + run).setAreaType(ParkConstants.PARKAREA_BIG).setParkingLot(10));
        ParkEntranceArea entrance = parkEntranceAreaDao.save(new ParkEntranceArea().setName("Gate" + run).setParkParkingArea(area));
        // The third octet is the length of run (1 to 6) and the last is 1 to 250; for run "789012"
        // and nanoTime % 250 of 41 the address is 10.91.6.42. PAVILIO_WEB is what the isWebClient
        // flag reports.
        booth = parkPavilioDao.save(new ParkPavilio().setName("Booth" + run).setIpAddress("10.91." + run.length() + "." + (1 + System.nanoTime() % 250))
            .setParkEntranceArea(entrance).setClientMode(ParkConstants.PAVILIO_WEB));
        exit = parkChannelDao.save(new ParkChannel().setName("Out" + run).setState((short) 2).setParkPavilio(booth));
        // Its last octet comes from a second nanoTime reading, 1 to 250. Avoption 1 takes window 1
        // of the booth, which the window picker must then leave out.
        camera = parkDeviceDao.save(new ParkDevice().setName("Cam" + run).setIpAddress("10.92.0." + (1 + System.nanoTime() % 250))
            .setDeviceType(ParkConstants.DEVICE_LPR).setPriorities(ParkConstants.DEVICE_MASTER).setAvoption((short) 1).setParkChannel(exit));
    }

    /**
     * The pickers and trees of the forms must each list the records built in login, reached
     * through their parent ids.
     */
    @Test
    void theFormsPickAreasBoothsCamerasAndEntrancesFromTheirTreesAndLists() throws Exception {
        call(get("/parkParkingArea.do").param("getAllBigParkingArea", "")).andExpect(content().string(Matchers.containsString(area.getId())));
        call(get("/parkParkingArea.do").param("getParkingAreaLevelTree", "")).andExpect(content().string(Matchers.containsString("Big" + run)));
        // Both flags come from the booth alone: the area is found through its entrance, and the
        // client mode is read off the booth.
        call(get("/parkParkingArea.do").param("isBigAreaByPavilioId", "").param("pavilioId", booth.getId()))
            .andExpect(jsonPath("$.data.isBigArea").value(true)).andExpect(jsonPath("$.data.isWebClient").value(true));
        // Only the booth built in login hangs under this area, so it is the first and only option.
        call(get("/parkPavilio.do").param("getAllPavilioByArea", "").param("parkingAreaId", area.getId()))
            .andExpect(jsonPath("$.data[0].value").value(booth.getId()));
        call(get("/parkPavilio.do").param("getPavilioTree", "")).andExpect(content().string(Matchers.containsString("Booth" + run)));
        // the booth shows the camera in its first window: the other windows of the four are free
        call(get("/parkPavilio.do").param("getAvoptionByEditAndOther", "").param("pavilioId", booth.getId()))
            .andExpect(content().string(Matchers.not(Matchers.containsString("\"1\"")))).andExpect(jsonPath("$.data[0].value").value("2"));
        call(get("/parkDevice.do").param("getByPavilioId", "").param("pavilioId", booth.getId())).andExpect(jsonPath("$.data[0].id").value(camera.getId()));
        // The route answers whether a name is still free, so a camera name already saved gives
        // "false".
        call(get("/parkDevice.do").param("isNotExist", "").param("name", "Cam" + run)).andExpect(content().string("false"));
        // a camera that a channel holds is not offered, unless it is the edited one
        call(get("/parkDevice.do").param("getByEditIdAndOtherId", "").param("editId", "").param("otherId", "").param("opType", "S"))
            .andExpect(content().string(Matchers.not(Matchers.containsString(camera.getId()))));
        // Passing the camera as editId offers it again, even though the exit channel holds it.
        call(get("/parkDevice.do").param("getByEditIdAndOtherId", "").param("editId", camera.getId()).param("otherId", "").param("opType", "S"))
            .andExpect(content().string(Matchers.containsString(camera.getId())));
        call(get("/parkEntranceArea.do").param("getTreeByParkingAreaId", "").param("parkingAreaId", area.getId()))
            .andExpect(content().string(Matchers.containsString("Gate" + run)));
        call(get("/parkAuthorize.do").param("getEntranceAreaTree", "").param("init", "false"))
            .andExpect(content().string(Matchers.allOf(Matchers.containsString("Big" + run), Matchers.containsString("Gate" + run))));
        // "false" because the area has the entrance made in login.
        call(get("/parkParkingLot.do").param("isNotExistParkEntranceArea", "").param("parkingAreaId", area.getId())).andExpect(content().string("false"));
        // The camera is bound to a channel, so the answer carries its name in data rather than an
        // empty value.
        call(get("/parkParkingLot.do").param("isNotExistDeviceChannel", "").param("deviceIds", camera.getId()))
            .andExpect(jsonPath("$.data").value("Cam" + run));
    }

    /**
     * Every command on a camera that is not connected comes back per device with opRet -2 and its
     * name, instead of failing the request.
     */
    @Test
    void aCameraOffLineAnswersItsCommandsSo() throws Exception {
        // All ten commands take the same ids parameter and share the same reply shape, so one loop
        // checks them all.
        for (String command : new String[] {"syncParams", "syncCharging", "readParams", "readBlack", "readWhite", "readAuth", "readCharging",
            "cleanCharging", "recovery", "deleteCmd"}) {
            call(post("/parkDevice.do").param(command, "").param("ids", camera.getId()))
                .andExpect(jsonPath("$.data[0].opRet").value(-2)).andExpect(jsonPath("$.data[0].devName").value("Cam" + run));
        }
        // authDevice takes a single id and answers with the offline message key.
        call(post("/parkDevice.do").param("authDevice", "").param("id", camera.getId())).andExpect(jsonPath("$.msg").value("common_dev_offlinePrompt"));
        // No booth address is sent, so the list of online cameras is empty.
        call(post("/parkDevice.do").param("getOnlineByPavilioIpAddress", "")).andExpect(jsonPath("$.data").isEmpty());
    }

    /**
     * Corrections from the booth write exit records. A double verification that fails puts the car
     * back inside and records the refusal as a transaction.
     */
    @Test
    void theBoothCorrectsAnExitAndADoubleVerificationRefusesIt() throws Exception {
        // a car that no entry matches is let out free, a car paid at the central station leaves charged as paid there
        call(post("/parkRecordout.do").param("unMatch", "").param("license", "U" + run).param("parkChannelId", exit.getId()))
            .andExpect(jsonPath("$.ret").value("ok"));
        // An unmatched exit is stored with the EVENT_LICENSE_UNMATCH event type; recordout throws
        // when no row carries the plate.
        assertEquals(ParkConstants.EVENT_LICENSE_UNMATCH, recordout("U" + run).getEventType());
        // Entry one hour back (3,600,000 ms) with the tempA car type and status in, so the central
        // charge has a stay to settle.
        parkRecordinDao.save(new ParkRecordin().setCarNumber("C" + run).setCheckInTime(new Date(System.currentTimeMillis() - 3600000))
            .setParkCarType(parkCarTypeDao.findByCode("tempA")).setStatus(ParkConstants.CAR_STATUS_IN));
        call(post("/parkRecordout.do").param("centerCharge", "").param("license", "C" + run).param("parkChannelId", exit.getId()))
            .andExpect(jsonPath("$.ret").value("ok"));
        // After the central charge the entry record for the plate is gone, so the exit consumed
        // it.
        assertEquals(null, parkRecordinDao.findFirstByCarNumberOrderByCheckInTimeDesc("C" + run));
        // a car whose exit failed its double verification is inside again, and the refusal kept
        parkRecordinDao.save(new ParkRecordin().setCarNumber("V" + run).setCheckInTime(new Date()).setStatus(ParkConstants.CAR_STATUS_IN)
            .setParkCarType(parkCarTypeDao.findByCode("tempA")));
        // Confirming the exit leaves a parking meter row for the plate, and the verification call
        // below needs its id.
        call(post("/parkRecordout.do").param("fixCheckoutConfirm", "").param("license", "V" + run).param("parkChannelId", exit.getId()))
            .andExpect(jsonPath("$.ret").value("ok"));
        // get() throws if no meter row carries the plate, which fails the test at this point.
        String meter = parkParkingMeterDao.findAll().stream().filter(m -> ("V" + run).equals(m.getCarNumber())).findFirst().get().getId();
        // validationFailed true on the exit channel, together with the meter id, makes the exit be
        // refused.
        call(post("/parkDoubleVerifyParams.do").param("validationFailedOutClose", "").param("validationFailed", "true")
            .param("channelId", exit.getId()).param("parkingMeterId", meter).param("validationFailedName", "refused" + run))
            .andExpect(jsonPath("$.ret").value("ok"));
        // The entry record is present again, so the car counts as inside.
        assertNotNull(parkRecordinDao.findFirstByCarNumberOrderByCheckInTimeDesc("V" + run));
        // The refusal is kept as a transaction whose event type is the string form of
        // EVENT_VERIFICATION_FAILED, carrying the plate and the exit's name.
        assertTrue(parkTransactionDao.findAll().stream().anyMatch(t -> ("V" + run).equals(t.getCarNumber())
            && String.valueOf(ParkConstants.EVENT_VERIFICATION_FAILED).equals(t.getEventType()) && ("Out" + run).equals(t.getChannelName())));
    }

    /**
     * Groups of people are tied to a car number, and a channel saved through the access model
     * holds a door and a video channel until it is deleted.
     */
    @Test
    void aGroupSharesACarAndAChannelOfTheAccessModelKeepsItsDoor() throws Exception {
        String car = parkCarNumberDao.save(new ParkCarNumber().setCarNumber("G" + run)).getId();
        // Two comma-separated person ids give two group rows for the car, which the total of 2
        // below confirms.
        call(post("/parkPersonGroup.do").param("addPerson", "").param("parkCarNumberId", car).param("personIds", "p1" + run + ",p2" + run))
            .andExpect(jsonPath("$.ret").value("ok"));
        call(post("/parkPersonGroup.do").param("getGroupPerson", "").param("carNumberId", car)).andExpect(jsonPath("$.total").value(2));
        // Takes any one of the two group rows of this car to delete.
        String member = parkPersonGroupDao.findAll().stream().filter(g -> car.equals(g.getCarNumberId())).findFirst().get().getId();
        call(post("/parkPersonGroup.do").param("delPerson", "").param("ids", member)).andExpect(jsonPath("$.ret").value("ok"));
        assertFalse(parkPersonGroupDao.existsById(member));

        ParkAccDoor door = parkAccDoorDao.save(new ParkAccDoor().setName("Door" + run).setDoorId("d" + run));
        // Saving through the access model creates a channel, binds the door to it and stores
        // devMaster as its video channel.
        call(post("/parkChannelAccModel.do").param("save", "").param("name", "Acc" + run).param("state", "1").param("parkAccDoorId", door.getId())
            .param("devMaster", "vid" + run).param("devMasterName", "Cam" + run).param("devMasterAvoption", "1")).andExpect(jsonPath("$.ret").value("ok"));
        // The channel id is found by its unique name, since the save answer is only checked for
        // ok.
        String channel = parkChannelDao.findAll().stream().filter(c -> ("Acc" + run).equals(c.getName())).findFirst().get().getId();
        call(get("/parkChannelAccModel.do").param("edit", "").param("id", channel))
            .andExpect(content().string(Matchers.containsString("Acc" + run)));
        // The door now refers to the new channel.
        assertEquals(channel, parkAccDoorDao.findById(door.getId()).get().getParkChannel().getId());
        assertEquals("vid" + run, parkVidChannelDao.findByParkChannel_Id(channel).get(0).getVidChannelId());
        call(post("/parkChannelAccModel.do").param("del", "").param("ids", channel)).andExpect(jsonPath("$.ret").value("ok"));
        // Deleting the channel leaves the door row in place but clears its channel.
        assertEquals(null, parkAccDoorDao.findById(door.getId()).get().getParkChannel());
        // The video channel rows of the deleted channel are removed with it.
        assertTrue(parkVidChannelDao.findByParkChannel_Id(channel).isEmpty());
    }

    /**
     * A payment request from the cloud arrives as a message. The dispatcher answers with the fee
     * of the car whose entry record is named, even a car that just came in.
     */
    @Test
    void theCloudsPaymentAsksACarInsideItsFee() {
        ParkRecordin inside = parkRecordinDao.save(new ParkRecordin().setCarNumber("W" + run).setCheckInTime(new Date())
            .setParkCarType(parkCarTypeDao.findByCode("tempA")).setStatus(ParkConstants.CAR_STATUS_IN));
        ZKMessage message = new ZKMessage();
        // The message id selects the handler, and the content carries the entry record's id.
        message.setMessageId("parkWechatCharge#wechatCharge");
        message.setContent(Map.of("recordinId", inside.getId()));
        ZKResultMsg answer = dispatcherService.handle(message);
        // The cast throws ClassCastException if the handler answers with any other data type.
        ParkWeChatCharge charge = (ParkWeChatCharge) answer.getData();
        assertEquals(inside.getId(), charge.getRecordinId());
        // A car of type tempA is charged as tempCharge.
        assertEquals("tempCharge", charge.getChargeType());
        assertNotNull(charge.getFinalAmount());
    }

    /**
     * Deleting a channel keeps its camera but clears the camera's channel.
     */
    @Test
    void aChannelDeletedLeavesItsCameraUnbound() throws Exception {
        call(post("/parkChannel.do").param("del", "").param("ids", exit.getId())).andExpect(jsonPath("$.ret").value("ok"));
        assertFalse(parkChannelDao.existsById(exit.getId()));
        assertEquals(null, parkDeviceDao.findById(camera.getId()).get().getParkChannel());
    }

    /**
     * The open API lists channels with the id of their master camera and lists devices, including
     * a camera that no channel holds.
     */
    @Test
    void theApiListsTheChannelsWithTheirMasterCameraAndACameraThatNoChannelHolds() throws Exception {
        // Camera saved with no channel, so only a device list that includes unbound cameras can
        // show it.
        ParkDevice loose = parkDeviceDao.save(new ParkDevice().setName("Loose" + run).setIpAddress("10.93.0." + (1 + System.nanoTime() % 250)));
        // A page size of 1000 keeps all channels on one page; the filter selects the row of the
        // exit channel, whose masterDevice must be the camera's id.
        call(get("/api/parkChannel/getChannelList").param("pageNo", "1").param("pageSize", "1000"))
            .andExpect(jsonPath("$.data[?(@.channelId == '" + exit.getId() + "')].masterDevice").value(camera.getId()));
        // code 0 marks success in this API's answer.
        call(get("/api/parkDevice/list").param("pageNo", "1").param("pageSize", "1000000"))
            .andExpect(jsonPath("$.code").value(0)).andExpect(content().string(Matchers.containsString(loose.getId())));
    }

    /**
     * Screens that are opened only by links still render without the failure key. A batch delay of
     * an expired authorisation marks it valid.
     */
    @Test
    void theScreensThatNoMenuOpensOpenAndChosenAuthorisationsAreDelayedTogether() throws Exception {
        // Entries with "?name" open the route with that parameter present and empty, as the menu
        // links do.
        for (String screen : new String[] {"/parkPerson.do", "/parkTicketRecord.do", "/parkPersonGroup.do", "/parkRecordout.do?exceptionOutIndex",
            "/parkAuthorizeDelay.do?batchDelay", "/parkGuide.do", "/parkBestTest.do", "/parkAuthorize.do?edit"}) {
            call(get(screen)).andExpect(status().isOk()).andExpect(content().string(Matchers.not(Matchers.containsString("common_op_failed"))));
        }
        // The end time is now, so without a delay the authorisation is at its end.
        String auth = parkAuthorizeDao.save(new ParkAuthorize().setEndTime(new Date())).getId();
        // The new end time is far ahead, which is why the stored status becomes AUTHORIZE_VALID.
        call(post("/parkAuthorizeDelay.do").param("saveBatchAuthorizeDelay", "").param("batchAuthorizeSelect", auth)
            .param("delayEndTime", "2099-01-31 00:00:00")).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals(ParkConstants.AUTHORIZE_VALID, parkAuthorizeDao.findById(auth).get().getStatus());
    }

    /**
     * First exit record with the given plate; throws NoSuchElementException when none exists.
     */
    private ParkRecordout recordout(String plate) {
        return parkRecordoutDao.findAll().stream().filter(r -> plate.equals(r.getCarNumber())).findFirst().get();
    }

    /**
     * Adds the session cookie and the XMLHttpRequest header, the same for every route here; mvc
     * comes from PlatformTest.
     */
    private ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
        return mvc.perform(request.cookie(session).header("X-Requested-With", "XMLHttpRequest"));
    }
}
