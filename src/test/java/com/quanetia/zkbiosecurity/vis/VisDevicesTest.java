/*
 * Runs the visitor module end to end against push-protocol devices, the database and Redis. A
 * visit's access and passage levels become user commands for the devices, and an exit-point record
 * checks a visitor out. Screens, kiosk routes, app routes and the cloud and reservation API are
 * each driven with their own credentials. Screen calls go through call with the admin session;
 * kiosk, app and api calls go through the helpers at the end, which send JSON and carry no
 * session. Several tests change shared state, such as the server place or visitor parameters, and
 * put it back in finally blocks.
 */
package com.quanetia.zkbiosecurity.vis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.jayway.jsonpath.JsonPath;
import com.quanetia.zkbiosecurity.acc.AccPushDeviceTest;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.service.AccDoorService;
import com.quanetia.zkbiosecurity.acc.service.AccReaderService;
import com.quanetia.zkbiosecurity.acc.service.AccTimeSegService;
import com.quanetia.zkbiosecurity.adms.service.AdmsDevCmdService;
import com.quanetia.zkbiosecurity.adms.vo.AdmsDevCmdItem;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.ins.service.InsDeviceService;
import com.quanetia.zkbiosecurity.ins.vo.InsDeviceItem;
import com.quanetia.zkbiosecurity.vid.service.VidChannelService;
import com.quanetia.zkbiosecurity.vid.vo.VidChannelItem;
import com.quanetia.zkbiosecurity.vis.constants.VisConstants;
import com.quanetia.zkbiosecurity.vis.dao.VisBioTemplateDao;
import com.quanetia.zkbiosecurity.vis.dao.VisLevelDao;
import com.quanetia.zkbiosecurity.vis.dao.VisReservationDao;
import com.quanetia.zkbiosecurity.vis.dao.VisTransactionDao;
import com.quanetia.zkbiosecurity.vis.dao.VisVisitorDao;
import com.quanetia.zkbiosecurity.vis.model.VisLevel;
import com.quanetia.zkbiosecurity.vis.model.VisReservation;
import com.quanetia.zkbiosecurity.vis.model.VisVisitor;
import com.quanetia.zkbiosecurity.vis.api.service.VisCloudApiInvitationService;
import com.quanetia.zkbiosecurity.vis.service.VisCardPrintTemplateService;
import com.quanetia.zkbiosecurity.vis.service.VisParamsService;
import com.quanetia.zkbiosecurity.vis.service.VisReservationService;
import com.quanetia.zkbiosecurity.vis.service.VisTransactionService;
import com.quanetia.zkbiosecurity.vis.vo.VisPlaceItem;
import com.quanetia.zkbiosecurity.vis.vo.VisReservationItem;
import com.quanetia.zkbiosecurity.vis.service.VisPlaceService;

import java.util.Date;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.connection.RedisConnection;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The visitors' jobs that reach devices, print, messages, the app's v1 routes and the cloud API: a
 * reservation's access levels written to the levels' device, the sign-in points at the readers, a
 * visit's card, the system message of an audit on its topic, the kiosks, the visitor's edit dialog.
 */
class VisDevicesTest extends AccPushDeviceTest {

    @Autowired
    private VisParamsService visParamsService;

    @Autowired
    private AccTimeSegService accTimeSegService;

    @Autowired
    private PersPersonService persPersonService;

    @Autowired
    private VisLevelDao visLevelDao;

    @Autowired
    private VisReservationDao visReservationDao;

    @Autowired
    private VisTransactionDao visTransactionDao;

    @Autowired
    private VisVisitorDao visVisitorDao;

    @Autowired
    private VisBioTemplateDao visBioTemplateDao;

    @Autowired
    private VisPlaceService visPlaceService;

    @Autowired
    private VisCardPrintTemplateService visCardPrintTemplateService;

    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    @Autowired
    private VisCloudApiInvitationService visCloudApiInvitationService;

    @Autowired
    private VisReservationService visReservationService;

    @Autowired
    private VisTransactionService visTransactionService;

    @Autowired
    private VidChannelService vidChannelService;

    @Autowired
    private InsDeviceService insDeviceService;

    @Autowired
    private AdmsDevCmdService admsDevCmdService;

    @Autowired
    private AccDeviceService accDeviceService;

    @Autowired
    private AccDoorService accDoorService;

    @Autowired
    private AccReaderService accReaderService;

    /** an access level of the init time segment, with the doors of a new device of the push protocol */
    private String levelWithDevice(String sn) throws Exception {
        // The level takes the init time segment; its id is read back from the list by its name, V
        // plus sn.
        call(post("/accLevel.do").param("save", "").param("name", "V" + sn).param("timeSegId", accTimeSegService.getInitTimeSegId()))
            .andExpect(jsonPath("$.ret").value("ok"));
        String levelId = JsonPath.read(body(call(get("/accLevel.do").param("list", "").param("name", "V" + sn))), "$.rows[0].id");
        addDevice(sn, levelId);
        takeCommands(sn);
        return levelId;
    }

    /**
     * Saves a person through the person screen with the name Host plus pin and returns his id,
     * which the visit routes take as visitedEmpId.
     */
    private String host(String pin) throws Exception {
        call(post("/persPerson.do").param("save", "").param("pin", pin).param("name", "Host" + pin)).andExpect(jsonPath("$.ret").value("ok"));
        return persPersonService.getItemByPin(pin).getId();
    }

    /**
     * Reads a finished request's response body as text.
     */
    private static String body(ResultActions result) throws Exception {
        return result.andReturn().getResponse().getContentAsString();
    }

    @Test
    void aReservationWithAnAccessLevelSendsItsVisitorToTheLevelsDevice() throws Exception {
        String sn = "VR" + run;
        // The visitor level is saved straight through the DAO and points at the acc level through
        // moduleId.
        VisLevel level = new VisLevel();
        level.setLevelName("Door" + run);
        level.setLevelModule("acc");
        level.setModuleId(levelWithDevice(sn));
        visLevelDao.save(level);
        call(post("/visReservation.do").param("save", "").param("visitorName", "Dev" + run).param("certType", "2").param("certNumber", "V" + run)
                .param("visitedEmpId", host("81" + run)).param("visitDate", "2030-01-02 10:00:00").param("visitEndDate", "2030-01-02 12:00:00")
                .param("levelIds", level.getId()))
            .andExpect(jsonPath("$.ret").value("ok"));
        // The system assigns the visitor's pin, so it is found through the cert type and number
        // that were sent.
        String pin = visVisitorDao.findFirstByCertTypeAndCertNumber("2", "V" + run).getPin();
        // The device's getrequest answer must hold a user line with that pin.
        String commands = device("/iclock/getrequest?SN=" + sn, null);
        assertTrue(commands.contains("Pin=" + pin), commands);
    }

    /** a passage level of the gate of a new device of the push protocol */
    private String passageLevelWithGate(String sn) throws Exception {
        // Passage device options: one lock and two readers.
        String options = "DeviceType=psg,~DeviceName=Gate,IPAddress=10.0.0.8,LockCount=1,ReaderCount=2,AuxInCount=1,AuxOutCount=1";
        device("/iclock/registry?SN=" + sn, options);
        call(get("/psgDevice.do").param("searchDevice", "").param("nowTime", "1"));
        // Granting the found device with gateType 2 lets it in as a passage device; it registers
        // again below.
        call(post("/psgDevice.do").param("grantAuthority", "").param("sn", sn).param("devName", "G" + sn).param("gateType", "2"))
            .andExpect(jsonPath("$.ret").value("ok"));
        device("/iclock/registry?SN=" + sn, options);
        // The device, gate and level ids are read back from their lists in turn, because each next
        // call needs the one before.
        String devId = JsonPath.read(body(call(get("/psgDevice.do").param("list", "").param("sn", sn))), "$.rows[0].id");
        String gateId = JsonPath.read(body(call(get("/psgGate.do").param("list", "").param("deviceId", devId))), "$.rows[0].id");
        call(post("/psgLevel.do").param("save", "").param("name", "P" + sn)).andExpect(jsonPath("$.ret").value("ok"));
        String levelId = JsonPath.read(body(call(get("/psgLevel.do").param("list", "").param("name", "P" + sn))), "$.rows[0].id");
        call(post("/psgLevel.do").param("addGate", "").param("levelId", levelId).param("gateIds", gateId)).andExpect(jsonPath("$.ret").value("ok"));
        return levelId;
    }

    /**
     * Builds an unsaved visitor level; callers save it and take the id from the returned entity.
     */
    private static VisLevel visLevel(String name, String module, String moduleId) {
        VisLevel level = new VisLevel();
        level.setLevelName(name);
        level.setLevelModule(module);
        level.setModuleId(moduleId);
        return level;
    }

    @Test
    void aVisitsLevelsSendHisCardAndPasswordToTheAccessDeviceAndThePushGateUntilHeChecksOut() throws Exception {
        String sn = "VV" + run, gateSn = "VG" + run;
        VisLevel level = visLevelDao.save(visLevel("Gate" + run, "acc", levelWithDevice(sn)));
        VisLevel passage = visLevelDao.save(visLevel("Pass" + run, "psg", passageLevelWithGate(gateSn)));
        // pin and card carry run; the password is the last six characters of run.
        String pin = "88" + run, card = "77" + run, password = run.substring(run.length() - 6);
        // The server place is the place present from the start.
        String placeId = visPlaceService.getItemByName("server").getId();
        call(post("/visPCRegistration.do").param("save", "").param("visEmpPin", pin).param("visEmpName", "Gate" + run).param("visEmpCertType", "2")
            .param("visEmpCertNumber", "G" + run).param("enterPlace", placeId).param("cardNo", card).param("personPwd", password)
            .param("levelIds", level.getId() + "," + passage.getId())).andExpect(jsonPath("$.ret").value("ok"));
        String commands = device("/iclock/getrequest?SN=" + sn, null);
        // The acc device receives one tab-separated user line with card, pin, password and
        // Group=0, in that order.
        assertTrue(commands.contains("CardNo=" + card + "\tPin=" + pin + "\tPassword=" + password + "\tGroup=0\t"), commands);
        AdmsDevCmdItem gate = new AdmsDevCmdItem();
        gate.setSn(gateSn);
        // The gate's commands are read from the stored device commands and joined, rather than
        // polled from the gate.
        String gateCommands = admsDevCmdService.getByCondition(gate).stream().map(AdmsDevCmdItem::getContent).collect(Collectors.joining("\n"));
        assertTrue(gateCommands.contains("CardNo=" + card + "\tPin=" + pin + "\tPassword=" + password), gateCommands);
        // The visit is found among all transactions by its visitor pin; get() throws if none
        // matches.
        String visitId = visTransactionDao.findAll().stream().filter(visit -> pin.equals(visit.getVisEmpPin())).findFirst().get().getId();
        call(post("/visPCRegistration.do").param("exit", "").param("id", visitId).param("exitPlace", placeId).param("visEmpCertType", "2")
            .param("visEmpCertNumber", "G" + run).param("visEmpName", "Gate" + run)).andExpect(jsonPath("$.ret").value("ok"));
        // After the checkout, the device's next commands delete the visitor's pin.
        commands = device("/iclock/getrequest?SN=" + sn, null);
        assertTrue(commands.contains("DELETE") && commands.contains("Pin=" + pin), commands);
    }

    @Test
    void aVisitorsRecordAtAnExitPointIsHisLastPlaceAndChecksHimOut() throws Exception {
        String sn = "VX" + run;
        levelWithDevice(sn);
        String doorId = accDoorService.getByDoorNoAndDeviceId((short) 1, accDeviceService.getItemByDevSn(sn).getId()).getId();
        // The reader of state 1 on door 1 of the new device becomes the exit point.
        String readerId = accReaderService.getByReaderStateAndDoorId((short) 1, doorId).getId();
        call(post("/visAutoExit.do").param("savePoint", "").param("delIds", "").param("autoExitIds", readerId)).andExpect(jsonPath("$.ret").value("ok"));
        // Card auto exit is switched on for this test only; finally switches it off again even if
        // an assertion fails.
        visParamsService.saveValueByName("vis.enableCardAutoExit", "1");
        try {
            String pin = "79" + run;
            call(post("/visPCRegistration.do").param("save", "").param("visEmpPin", pin).param("visEmpName", "Exit" + run).param("visEmpCertType", "2")
                .param("visEmpCertNumber", "X" + run).param("enterPlace", visPlaceService.getItemByName("server").getId())).andExpect(jsonPath("$.ret").value("ok"));
            String time = DateUtil.dateToString(new Date(), "yyyy-MM-dd HH:mm:ss");
            // Posts a real-time log line for the visitor's pin at door 1, stamped with the current
            // time; the device answer must be OK.
            assertEquals("OK", device("/iclock/cdata?SN=" + sn + "&table=rtlog", "time=" + time + "\tpin=" + pin
                + "\tcardno=0\teventaddr=1\tevent=0\tinoutstatus=1\tverifytype=1\tindex=1"));
            String visitId = visTransactionDao.findAll().stream().filter(visit -> pin.equals(visit.getVisEmpPin())).findFirst().get().getId();
            // The checkout is polled: up to 50 rounds of 200 ms, 10 s in all, while visitState
            // stays 0.
            for (int i = 0; i < 50 && visTransactionDao.findById(visitId).get().getVisitState() == 0; i++) {
                Thread.sleep(200);
            }
            // Visit state 1 marks the visit ended by the exit point.
            assertEquals(Short.valueOf((short) 1), visTransactionDao.findById(visitId).get().getVisitState());
            // The visitor's last place is the device, named D plus sn.
            call(post("/visVisitorLastAddr.do").param("list", "").param("pin", pin)).andExpect(jsonPath("$.total").value(1))
                .andExpect(content().string(Matchers.containsString("D" + sn)));
            call(post("/visAutoExitReport.do").param("list", "").param("pin", pin)).andExpect(jsonPath("$.total").value(1));
        } finally {
            visParamsService.saveValueByName("vis.enableCardAutoExit", "0");
        }
    }

    @Test
    void aPlaceOffersTheVideoChannelsAsItsCamerasAndTheSelfServiceDevices() throws Exception {
        // The channel is saved through the service with only a name.
        String channelId = vidChannelService.saveItem(new VidChannelItem().setName("Cam" + run)).getId();
        call(get("/visPlace.do").param("getChannelList", "")).andExpect(content().string(Matchers.containsString(channelId)));
        call(get("/visPlace.do").param("getVidItemByChannelId", "").param("channelId", channelId)).andExpect(jsonPath("$.data.name").value("Cam" + run));
        // An unknown channel id answers with no data field.
        call(get("/visPlace.do").param("getVidItemByChannelId", "").param("channelId", "none")).andExpect(jsonPath("$.data").doesNotExist());
        insDeviceService.saveItem(new InsDeviceItem().setSn("IN" + run).setDevName("Kiosk" + run));
        call(get("/visPlace.do").param("getInsDeviceList", "")).andExpect(content().string(Matchers.containsString("IN" + run)));
        call(get("/visPlace.do").param("getInsDeviceByDeviceSn", "").param("deviceSn", "IN" + run)).andExpect(jsonPath("$.data.devName").value("Kiosk" + run));
    }

    @Test
    void aLevelsDialogAddsAVisitorInsideToTheLevelOnce() throws Exception {
        // This level points at a module id that names no saved acc level; only the visitor level
        // itself is used.
        VisLevel level = new VisLevel();
        level.setLevelName("Hall" + run);
        level.setLevelModule("acc");
        level.setModuleId("H" + run);
        visLevelDao.save(level);
        String pin = "90" + run;
        call(post("/visPCRegistration.do").param("save", "").param("visEmpPin", pin).param("visEmpName", "Hall" + run).param("visEmpCertType", "2")
            .param("visEmpCertNumber", "H" + run).param("enterPlace", visPlaceService.getItemByName("server").getId())).andExpect(jsonPath("$.ret").value("ok"));
        String visitId = visTransactionDao.findAll().stream().filter(visit -> pin.equals(visit.getVisEmpPin())).findFirst().get().getId();
        call(get("/skip.do").param("page", "vis_level_selectVisitorContent").param("visLevelId", level.getId()))
            .andExpect(content().string(Matchers.containsString(level.getId())));
        // The same visitor is added twice; the second add changes nothing.
        for (int i = 0; i < 2; i++) {
            call(post("/visVisitorLevel.do").param("addVisitor", "").param("ids", level.getId() + "," + visitId)).andExpect(jsonPath("$.ret").value("ok"));
        }
        // With the duplicate ignored, the visit's level ids are just the one level id, with no
        // separator.
        assertEquals(level.getId(), visTransactionService.getVisLevelIdsByTransactionId(visitId));
        // the screen's grid below lists the level's visitors, and takes one out
        String listed = "/visVisitorLevel.do?list&levelId=" + level.getId();
        // The row id here is the link between level and visitor, which del takes.
        String id = JsonPath.read(call(post(listed)).andExpect(jsonPath("$.total").value(1)).andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        // the app lists the level's visitors by his pin
        app("/app/v1/getLevelPersonByFilter", "{\"levelId\":\"" + level.getId() + "\",\"filter\":\"" + pin + "\"}", appToken())
            .andExpect(jsonPath("$.data.totalCount").value(1));
        call(post("/visVisitorLevel.do").param("del", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        call(post(listed)).andExpect(jsonPath("$.total").value(0));
        // With the link removed, the visit's level ids are the empty string.
        assertEquals("", visTransactionService.getVisLevelIdsByTransactionId(visitId));
    }

    @Test
    void theRegistrationsDailyLimitsCountTodaysVisitsAndTheHostsVisits() throws Exception {
        String hostId = host("91" + run);
        call(post("/visPCRegistration.do").param("save", "").param("visEmpPin", "92" + run).param("visEmpName", "Day" + run).param("visEmpCertType", "2")
                .param("visEmpCertNumber", "Y" + run).param("enterPlace", visPlaceService.getItemByName("server").getId()).param("visitedEmpId", hostId))
            .andExpect(jsonPath("$.ret").value("ok"));
        // The host already has this visit today. A per-person limit of 1 is therefore reached and
        // answers false, while a limit of 2 answers true.
        call(get("/visPCRegistration.do").param("checkMaxVisitorForPerson", "").param("openMaxVisitorForPerson", "1").param("visitedEmpId", hostId))
            .andExpect(content().string("false"));
        call(get("/visPCRegistration.do").param("checkMaxVisitorForPerson", "").param("openMaxVisitorForPerson", "2").param("visitedEmpId", hostId))
            .andExpect(content().string("true"));
        // At least one visit exists today, so a daily limit of 1 answers false.
        call(get("/visPCRegistration.do").param("checkMaxVisitorForDay", "").param("maxVisitorForDay", "1")).andExpect(content().string("false"));
        // a new visit's dialog asks the day's limit where the parameters switch it on
        visParamsService.saveValueByName("vis.openMaxVisitorForDay", "1");
        // Both parameters are set before the dialog is requested.
        visParamsService.saveValueByName("vis.maxVisitorForDay", "1");
        call(get("/visPCRegistration.do").param("edit", "")).andExpect(content().string(Matchers.containsString("checkMaxVisitorForDay")));
        visParamsService.saveValueByName("vis.openMaxVisitorForDay", "0");
    }

    @Test
    void theAccessReadersTickedBecomeSignInPointsAndLeaveWhenUnticked() throws Exception {
        String sn = "VS" + run;
        levelWithDevice(sn);
        // Lists the acc readers of this device that are not yet sign-in points.
        String readers = body(call(get("/visAutoSign.do").param("selectAutoSignReaderList", "").param("type", "noSelected")
            .param("autoSignReaderType", "acc").param("deviceSn", sn)));
        String readerId = JsonPath.read(readers, "$.rows[0].id");
        // autoSignAccType 1 marks the ticked readers as sign-in points.
        call(post("/visAutoSign.do").param("savePoint", "").param("autoSignAccIds", readerId).param("autoSignAccType", "1"))
            .andExpect(jsonPath("$.ret").value("ok"));
        String page = body(call(get("/visAutoSign.do").param("autoSign", "1")));
        assertTrue(page.contains(sn), page);
        // A reader that is already a point is no longer offered.
        call(get("/visAutoSign.do").param("selectAutoSignReaderList", "").param("type", "noSelected").param("autoSignReaderType", "acc")
            .param("deviceSn", sn)).andExpect(jsonPath("$.rows[*].id", Matchers.not(Matchers.hasItem(readerId))));
        // (?s) lets .* run across line breaks. The pattern takes the value of the checked input
        // just before the device sn, and replaceAll swaps the whole page for that value. With no
        // match, the page comes back unchanged.
        String pointId = page.replaceAll("(?s).*value=\"([^\"]+)\" checked> " + sn + " .*", "$1");
        call(post("/visAutoSign.do").param("savePoint", "").param("accDelIds", pointId)).andExpect(jsonPath("$.ret").value("ok"));
        assertFalse(body(call(get("/visAutoSign.do").param("autoSign", "1"))).contains(sn));
        // The page for autoSign 0 links to the page for autoSign 4.
        assertTrue(body(call(get("/visAutoSign.do").param("autoSign", "0"))).contains("visAutoSign.do?autoSign=4"));
    }

    @Test
    void aVisitIsDrawnOnTheCardTemplateWithItsQrCodeAndThePreviewOpens() throws Exception {
        String pin = "82" + run;
        String placeId = visPlaceService.getItemByName("server").getId();
        call(post("/visPCRegistration.do").param("save", "").param("visEmpPin", pin).param("visEmpName", "Card" + run)
                .param("visEmpCertType", "2").param("visEmpCertNumber", "C" + run).param("enterPlace", placeId))
            .andExpect(jsonPath("$.ret").value("ok"));
        String visitId = visTransactionDao.findAll().stream().filter(visit -> pin.equals(visit.getVisEmpPin())).findFirst().get().getId();
        // The default receipt template's front data must refer to the visit's QR code.
        String templateId = visCardPrintTemplateService.getRceiptDefaultTemplateId();
        assertTrue(visCardPrintTemplateService.getPrintTemplate(templateId).get("frontData").contains("printData.visTransaction.qrcode"));
        // The template is drawn for the visit; the answer holds the visitor's pin and a non-empty
        // front.
        String card = body(call(get("/visCardPrintTemplate.do").param("getPicTemplate", "").param("templateId", templateId).param("visTranId", visitId)));
        assertEquals(pin, JsonPath.read(card, "$.data.visEmpPin"));
        assertFalse(((String) JsonPath.read(card, "$.data.front")).isEmpty());
        call(get("/visCardPrintTemplate.do").param("preview", "").param("templateId", templateId))
            .andExpect(content().string(Matchers.containsString("data-template=\"" + templateId + "\"")));
    }

    @Test
    void theAuditOfAReservationIsPublishedOnTheSystemMessagesTopic() throws Exception {
        BlockingQueue<String> messages = new LinkedBlockingQueue<>();
        RedisConnection connection = stringRedisTemplate.getConnectionFactory().getConnection();
        // The subscription is made before the audit, because Redis pub/sub delivers only to
        // subscribers present when a message is published. Each message body goes into the queue.
        connection.subscribe((message, channel) -> messages.add(new String(message.getBody())), VisConstants.SYSTEM_MESSAGE_TOPIC.getBytes());
        try {
            call(post("/visReservation.do").param("save", "").param("visitorName", "Msg" + run).param("certType", "2").param("certNumber", "M" + run)
                .param("visitedEmpId", host("83" + run)).param("visitDate", "2030-01-02 10:00:00")).andExpect(jsonPath("$.ret").value("ok"));
            VisReservation reservation = visReservationDao.findAll().stream()
                .filter(res -> ("M" + run).equals(res.getVisVisitor().getCertNumber())).findFirst().get();
            call(post("/visReservationAudit.do").param("audit", "").param("ids", reservation.getId())).andExpect(jsonPath("$.ret").value("ok"));
            // poll waits at most 10 s and gives null if nothing arrived, which assertNotNull then
            // reports.
            String message = messages.poll(10, TimeUnit.SECONDS);
            assertNotNull(message);
            assertTrue(message.contains("system_event_type_visitor_reservation_approval") && message.contains(reservation.getId()), message);
        } finally {
            // Closing the connection ends the subscription; it sits in finally so it also happens
            // on failure.
            connection.close();
        }
    }

    @Test
    void theReservationsDeviceRoutesGiveAReservationToSignInAndOneInsideToLeave() throws Exception {
        String placeId = visPlaceService.getItemByName("server").getId();
        // This reservation has no host.
        call(post("/visReservation.do").param("save", "").param("visitorName", "Sign" + run).param("certType", "2").param("certNumber", "S" + run)
            .param("visitDate", "2030-01-02 10:00:00")).andExpect(jsonPath("$.ret").value("ok"));
        String id = visReservationDao.findAll().stream().filter(res -> ("S" + run).equals(res.getVisVisitor().getCertNumber())).findFirst().get().getId();
        // The lookup takes the reservation id in the deviceSn parameter; an unknown value answers
        // vis_reservation_none.
        call(get("/visReservationAudit.do").param("getVisReservation", "").param("deviceSn", id)).andExpect(jsonPath("$.data.id").value(id));
        call(get("/visReservationAudit.do").param("getVisReservation", "").param("deviceSn", "none")).andExpect(jsonPath("$.msg").value("vis_reservation_none"));
        call(post("/visReservationAudit.do").param("visReservationAudit", "").param("id", id)).andExpect(jsonPath("$.ret").value("ok"));
        // After the audit, the sign-in lookup finds the reservation by its cert number, sent as
        // deviceSn. The exit lookup finds no visit yet.
        call(get("/visReservationAudit.do").param("getSignInVisReservation", "").param("deviceSn", "S" + run)).andExpect(jsonPath("$.data.id").value(id));
        call(get("/visReservationAudit.do").param("getExitVisReservation", "").param("deviceSn", id)).andExpect(jsonPath("$.msg").value("vis_message_noVisitRecord"));
        // batchSave signs the reservation in and creates its visit.
        call(post("/visPCRegistration.do").param("batchSave", "").param("enterPlace", placeId).param("visReservationList", "[{\"visReservationId\":\"" + id + "\"}]"))
            .andExpect(jsonPath("$.ret").value("ok"));
        // Once signed in, the reservation is no longer offered for sign-in but is offered for
        // exit.
        call(get("/visReservationAudit.do").param("getSignInVisReservation", "").param("deviceSn", "S" + run)).andExpect(jsonPath("$.msg").value("vis_reservation_none"));
        call(get("/visReservationAudit.do").param("getExitVisReservation", "").param("deviceSn", id)).andExpect(jsonPath("$.data.id").value(id));
        call(post("/visReservationAudit.do").param("checkVisReservation", "").param("id", id)).andExpect(jsonPath("$.ret").value("ok"));
        // batchExit takes the visit id that the reservation now holds.
        call(post("/visPCRegistration.do").param("batchExit", "").param("visRegistrationIdList", visReservationDao.findById(id).get().getVisTransactionId())
            .param("exitPlace", placeId)).andExpect(jsonPath("$.ret").value("ok"));
        // After the exit, the check finds no visit record.
        call(post("/visReservationAudit.do").param("checkVisReservation", "").param("id", id)).andExpect(jsonPath("$.msg").value("vis_message_noVisitRecord"));
    }

    @Test
    void aKioskPlaceIsListedAndItsSyncSaysTheDeviceIsNotReached() throws Exception {
        // the licence's places are taken: the start's place becomes a kiosk for a while
        VisPlaceItem place = visPlaceService.getItemByName("server");
        // The server place is made a kiosk, visMachineType 2; finally saves it back.
        call(post("/visPlace.do").param("save", "").param("id", place.getId()).param("name", place.getName()).param("visMachineType", "2"))
            .andExpect(jsonPath("$.ret").value("ok"));
        try {
            call(post("/visReservation.do").param("save", "").param("visitorName", "Kio" + run).param("certType", "2").param("certNumber", "K" + run)
                .param("visitedEmpId", host("84" + run)).param("visitDate", "2030-01-02 10:00:00")).andExpect(jsonPath("$.ret").value("ok"));
            call(get("/visPlace.do").param("getKioskList", "").param("pageSize", "1000")).andExpect(content().string(Matchers.containsString(place.getId())));
            // With no kiosk connected, syncing answers the offline prompt, and so does the
            // reservation's sync below.
            call(post("/visPlace.do").param("syncVisitorToKiosk", "").param("ids", place.getId())).andExpect(jsonPath("$.msg").value("common_dev_offlinePrompt"));
            String reservation = visReservationDao.findAll().stream().filter(res -> ("K" + run).equals(res.getVisVisitor().getCertNumber())).findFirst().get().getId();
            call(post("/visReservation.do").param("getVisitorSyncToDevice", "").param("reservationIds", reservation).param("placeIds", place.getId()))
                .andExpect(jsonPath("$.msg").value("common_dev_offlinePrompt"));
        } finally {
            // The old machine type is restored, or 1 where it was null.
            call(post("/visPlace.do").param("save", "").param("id", place.getId()).param("name", place.getName())
                .param("visMachineType", String.valueOf(place.getVisMachineType() == null ? 1 : place.getVisMachineType())));
        }
    }

    @Test
    void aKioskRegistersAVisitorWhoWaitsForHisAuditSignsInOnceAndSignsOut() throws Exception {
        // a kiosk registers itself by its physical key (token.do?savePlace) within the licence's places, which other
        // tests may have taken: the start's place takes the kiosk's key for a while
        VisPlaceItem place = visPlaceService.getItemByName("server");
        visPlaceService.saveItem(place.setPhysicalKey("K" + run));
        // The kiosk registers with the key, the name server and type 2, and must answer ok.
        call(post("/token.do").param("savePlace", "").param("physicalKey", "K" + run).param("name", "server").param("visMachineType", "2"))
            .andExpect(jsonPath("$.ret").value("ok"));
        try {
            // A key that no place holds answers VIS_PLACE_UNDEFIED.
            kiosk("testServiceIsConnected", "{\"physicalKey\":\"none\"}").andExpect(jsonPath("$.code").value(VisConstants.VIS_PLACE_UNDEFIED));
            call(get("/visPrintParam.do").param("getPrintParams", "").param("placeId", visPlaceService.getItemByPhysicalKey("K" + run).getId()))
                .andExpect(jsonPath("$.data.visCertCaptureType").value("0"));
            // Switches audit on through the kiosk route; finally switches it off again.
            kiosk("getEnableAuditFromIns", "{\"physicalKey\":\"K" + run + "\",\"enableAudit\":\"1\"}").andExpect(jsonPath("$.ret").value("ok"));
            String hostId = host("86" + run);
            String visit = "{\"physicalKey\":\"K" + run + "\",\"visitorName\":\"Ins" + run + "\",\"certType\":\"2\",\"certNumber\":\"I" + run
                + "\",\"visitedEmpId\":\"" + hostId + "\",\"visitDate\":\"" + DateUtil.dateToString(new Date(), "yyyy-MM-dd HH:mm:ss") + "\"}";
            // The first save answers code 0 and a history pin, which serves as the reservation's
            // id and is looked up by it below.
            String historyPin = JsonPath.read(body(kiosk("saveVisReservation", visit).andExpect(jsonPath("$.code").value(0))), "$.data[0].visitorHistory.historyPin");
            // Saving the same visit again while it awaits audit answers VIS_RESERVATION_AUDITING,
            // and so does a sign-in attempted before the audit.
            kiosk("saveVisReservation", visit).andExpect(jsonPath("$.code").value(VisConstants.VIS_RESERVATION_AUDITING));
            String checkIn = "{\"physicalKey\":\"K" + run + "\",\"historyPin\":\"" + historyPin + "\"}";
            kiosk("visReservationAudit", checkIn).andExpect(jsonPath("$.code").value(VisConstants.VIS_RESERVATION_AUDITING));
            // The admin audits the visit through the screen, by its history pin.
            call(post("/visReservationAudit.do").param("audit", "").param("ids", historyPin)).andExpect(jsonPath("$.ret").value("ok"));
            kiosk("queryReservationAudit", checkIn).andExpect(jsonPath("$.data.checkStatus").value(VisConstants.RESERVATION_INS_SIGN_IN.intValue()));
            // The first sign-in answers 0, and a second answers VIS_REGISTRATION_S. getVisInfo
            // then gives the check status RESERVATION_INS_SIGN_OUT.
            kiosk("visReservationAudit", checkIn).andExpect(jsonPath("$.code").value(0));
            kiosk("visReservationAudit", checkIn).andExpect(jsonPath("$.code").value(VisConstants.VIS_REGISTRATION_S));
            kiosk("getVisInfo", "{\"physicalKey\":\"K" + run + "\",\"certType\":\"2\",\"certNumber\":\"I" + run + "\"}")
                .andExpect(jsonPath("$.data[0].checkStatus").value(VisConstants.RESERVATION_INS_SIGN_OUT.intValue()));
            // While the visitor is inside, the same visit cannot be saved again.
            kiosk("saveVisReservation", visit).andExpect(jsonPath("$.code").value(VisConstants.VIS_RESERVATION_VISITING));
            // The first exit answers 0 and a second answers VIS_CHECK_ILLEGAL; afterwards the
            // visit's state is 1.
            kiosk("exitVisVisitor", checkIn).andExpect(jsonPath("$.code").value(0));
            kiosk("exitVisVisitor", checkIn).andExpect(jsonPath("$.code").value(VisConstants.VIS_CHECK_ILLEGAL));
            assertEquals(Short.valueOf((short) 1), visTransactionDao.findById(visReservationDao.findById(historyPin).get().getVisTransactionId()).get().getVisitState());
        } finally {
            kiosk("getEnableAuditFromIns", "{\"physicalKey\":\"K" + run + "\",\"enableAudit\":\"0\"}");
            // The server place loses its key and is set to type 1, whatever its type was before.
            visPlaceService.saveItem(visPlaceService.getItemByName("server").setPhysicalKey("").setVisMachineType((short) 1));
        }
    }

    /**
     * Posts JSON to the kiosk route with no session or token.
     */
    private ResultActions kiosk(String route, String body) throws Exception {
        return mvc.perform(post("/tokenVisInsRegistration.do?" + route).contentType(MediaType.APPLICATION_JSON).content(body));
    }

    @Test
    void aVisitorIsEditedInHisDialog() throws Exception {
        call(post("/visReservation.do").param("save", "").param("visitorName", "Edit" + run).param("certType", "2").param("certNumber", "E" + run)
            .param("visitedEmpId", host("85" + run)).param("visitDate", "2030-01-02 10:00:00")).andExpect(jsonPath("$.ret").value("ok"));
        String visitorId = visVisitorDao.findFirstByCertTypeAndCertNumber("2", "E" + run).getId();
        // loadVisInfo finds the visitor by cert type and number.
        call(post("/visReservation.do").param("loadVisInfo", "").param("certType", "2").param("certNumber", "E" + run))
            .andExpect(jsonPath("$.data.id").value(visitorId));
        call(get("/visVisitor.do").param("edit", "").param("id", visitorId)).andExpect(content().string(Matchers.containsString("Edit" + run)));
        // The save sends no cert fields, and the cert number must stay as it was.
        call(post("/visVisitor.do").param("save", "").param("id", visitorId).param("name", "Edit" + run).param("phone", "555" + run))
            .andExpect(jsonPath("$.ret").value("ok"));
        assertEquals("555" + run, visVisitorDao.findById(visitorId).get().getPhone());
        assertEquals("E" + run, visVisitorDao.findById(visitorId).get().getCertNumber());
    }

    @Test
    void aVisitorsBioTemplateIsSavedByHisPinListedEditedAndDeleted() throws Exception {
        call(post("/visReservation.do").param("save", "").param("visitorName", "Bio" + run).param("certType", "2").param("certNumber", "B" + run)
            .param("visitedEmpId", host("87" + run)).param("visitDate", "2030-01-02 10:00:00")).andExpect(jsonPath("$.ret").value("ok"));
        VisVisitor visitor = visVisitorDao.findFirstByCertTypeAndCertNumber("2", "B" + run);
        // The page request resolves to this view name.
        call(get("/visBioTemplate.do")).andExpect(view().name("vis/bioTemplate/visBioTemplate"));
        // The template is saved under the pin the system gave the visitor.
        call(post("/visBioTemplate.do").param("save", "").param("visitorPin", visitor.getPin()).param("template", "T" + run).param("bioType", "1"))
            .andExpect(jsonPath("$.ret").value("ok"));
        String id = JsonPath.read(body(call(get("/visBioTemplate.do").param("list", "").param("visitorId", visitor.getId()))), "$.rows[0].id");
        call(get("/visBioTemplate.do").param("edit", "").param("id", id)).andExpect(content().string(Matchers.containsString(visitor.getPin())));
        call(post("/visBioTemplate.do").param("del", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        // None of the visitor's templates remain.
        assertTrue(visBioTemplateDao.findByVisVisitor_IdIn(List.of(visitor.getId())).isEmpty());
    }

    @Test
    void theAppsV1RoutesAddAnAccessLevelKeepTheParametersAndSaveAReservation() throws Exception {
        String token = appToken();
        String levelId = "A1" + run;
        // The app routes answer ret OK in capitals, where the screens answer ok.
        app("/app/v1/addAccLevel", "{\"levelIds\":\"" + levelId + "\",\"levelNames\":\"App" + run + "\"}", token).andExpect(jsonPath("$.ret").value("OK"));
        // The app's level is found by name, with the given id as its moduleId.
        app("/app/v1/getVisLevels", "{\"moduleName\":\"acc\",\"levelName\":\"App" + run + "\"}", token)
            .andExpect(jsonPath("$.data.rows[0].moduleId").value(levelId));
        // The receiver parameter set through the app reads back unchanged.
        app("/app/v1/setVisParam", "{\"receiver\":\"r" + run + "@example.com\"}", token).andExpect(jsonPath("$.ret").value("OK"));
        app("/app/v1/getVisParam", "{}", token).andExpect(jsonPath("$.data.receiver").value("r" + run + "@example.com"));
        String hostPin = "86" + run;
        host(hostPin);
        // The host's name comes back through his pin.
        app("/app/v1/getDeptByVisitEmpPin", "{\"empPin\":\"" + hostPin + "\"}", token).andExpect(jsonPath("$.data.visitEmpName").value("Host" + hostPin));
        app("/app/v1/editVisReservation", "{\"visCertType\":\"2\",\"visCertNumber\":\"P" + run + "\",\"visName\":\"App" + run
            + "\",\"visDate\":\"2030-01-02 10:00:00\",\"visitEmpId\":\"" + persPersonService.getItemByPin(hostPin).getId() + "\"}", token)
            .andExpect(jsonPath("$.ret").value("OK"));
        // The visitor's name is read from the top level of the answer, not from data.
        app("/app/v1/getVisInfoByCertTypeAndCertNumber", "{\"visCertType\":\"2\",\"visCertNumber\":\"P" + run + "\"}", token)
            .andExpect(jsonPath("$.visName").value("App" + run));
        // the reservations of the filters: the criteria that getCriteriaByType gives, as a list or not, else the visitor's name
        app("/app/v1/getVisReservationByFilters", "{\"filters\":\"App" + run + "\"}", token).andExpect(jsonPath("$.data.totalCount").value(1));
        // A list of filter names selects by criteria, and the new reservation counts as not
        // visited.
        app("/app/v1/getVisReservationByFilters", "{\"filters\":[\"notVisited\"],\"pageSize\":\"1000\"}", token)
            .andExpect(jsonPath("$.data.rows[*].visitorName", Matchers.hasItem("App" + run)));
        // A comma-separated string of names also selects by criteria, and these two names leave
        // the new reservation out.
        app("/app/v1/getVisReservationByFilters", "{\"filters\":\"hasVisited,waste\",\"pageSize\":\"1000\"}", token)
            .andExpect(jsonPath("$.data.rows[*].visitorName", Matchers.not(Matchers.hasItem("App" + run))));
        app("/app/v1/synchronousLevel", "{}", token).andExpect(jsonPath("$.data[*].moduleId", Matchers.hasItem(levelId)));
        // The v2 invite route knows the host by his pin and refuses an unknown pin.
        app("/app/v2/vis/getInviteAuthorize", "{\"personPin\":\"" + hostPin + "\"}", token).andExpect(jsonPath("$.data.pin").value(hostPin));
        app("/app/v2/vis/getInviteAuthorize", "{\"personPin\":\"none" + run + "\"}", token).andExpect(jsonPath("$.ret").value(Matchers.not("OK")));
    }

    @Test
    void theCloudInvitationIsBehindTheLicenceAndAnInvitedVisitorConfirmsIsApprovedAndRevoked() throws Exception {
        // The token is made unique by combining run with the current nanoTime.
        String token = "cloud" + run + System.nanoTime();
        call(post("/authApiToken.do").param("save", "").param("clientName", token).param("clientToken", token)).andExpect(jsonPath("$.ret").value("ok"));
        // the trial licence holds no visitors' API
        mvc.perform(post("/api/visInvitation/getCertType").param("access_token", token).contentType(MediaType.APPLICATION_JSON).content("{}"))
            .andExpect(jsonPath("$.msg").value("common_api_nopermission"));
        // The invitation is saved through the service, not over the API that the licence blocks.
        VisReservationItem invitation = new VisReservationItem().setVisitorName("Cloud" + run).setCertType("2").setCertNumber("L" + run)
            .setVisitedEmpId(host("87" + run)).setVisitDate("2030-01-02 10:00:00");
        String id = visCloudApiInvitationService.saveVisitorReservation(invitation).getId();
        // The invitation's state moves from HASINVITE to CONFIRMINVITE when the visitor confirms
        // with a phone number.
        assertEquals(VisConstants.VIS_CLOUD_HASINVITE, visReservationDao.findById(id).get().getIsVisited());
        visCloudApiInvitationService.confirmInvite(new VisReservationItem().setId(id).setPhone("1" + run));
        assertEquals(VisConstants.VIS_CLOUD_CONFIRMINVITE, visReservationDao.findById(id).get().getIsVisited());
        VisReservationItem audit = new VisReservationItem().setId(id);
        audit.setAuditRemark("fine");
        // Approval with 1 sets the audit status and keeps the remark.
        assertTrue(visCloudApiInvitationService.confirmReservation(audit, "1").isSuccess());
        assertEquals(VisConstants.RESERVATION_AUDIT, visReservationDao.findById(id).get().getAuditStatus());
        assertEquals("fine", visReservationDao.findById(id).get().getAuditRemark());
        // Revoking the invitation sets its state to CANCELINVITE.
        assertTrue(visReservationService.revokeInvitation(id, true).isSuccess());
        assertEquals(VisConstants.VIS_CLOUD_CANCELINVITE, visReservationDao.findById(id).get().getIsVisited());
    }

    @Test
    void theApiAddsAReservationOnceForItsHostAndDeletesIt() throws Exception {
        String token = "res" + run + System.nanoTime();
        call(post("/authApiToken.do").param("save", "").param("clientName", token).param("clientToken", token)).andExpect(jsonPath("$.ret").value("ok"));
        String pin = "89" + run;
        host(pin);
        // %s takes the host's pin in each add.
        String reservation = "{\"persPersonPin\":\"%s\",\"certType\":\"2\",\"certNum\":\"Q" + run + "\",\"visitEmpName\":\"Api" + run
            + "\",\"visitReason\":\"meet\",\"visitDate\":\"2030-01-03 09:00:00\"}";
        // An unknown host pin answers API_PERSON_NOTFOUND and the host's pin answers 0. The same
        // reservation sent again answers -244 and still leaves one row.
        api(post("/api/visReservation/add").content(String.format(reservation, "none" + run)), token).andExpect(jsonPath("$.code").value(VisConstants.API_PERSON_NOTFOUND));
        api(post("/api/visReservation/add").content(String.format(reservation, pin)), token).andExpect(jsonPath("$.code").value(0));
        api(post("/api/visReservation/add").content(String.format(reservation, pin)), token).andExpect(jsonPath("$.code").value(-244));
        assertEquals(1, visReservationDao.findAll().stream().filter(res -> ("Q" + run).equals(res.getVisVisitor().getCertNumber())).count());
        // its row names the host
        call(post("/visReservation.do").param("list", "").param("likeName", "Api" + run)).andExpect(jsonPath("$.rows[0].data[1]").value(pin));
        // Deletion matches cert type, cert number and visit date.
        api(post("/api/visReservation/del").param("certType", "2").param("certNum", "Q" + run).param("visitDate", "2030-01-03 09:00:00"), token)
            .andExpect(jsonPath("$.code").value(0));
        assertTrue(visReservationDao.findAll().stream().noneMatch(res -> ("Q" + run).equals(res.getVisVisitor().getCertNumber())));
    }

    @Test
    void aVisitorsApprovalFlowIsKeptInTheApprovalEngine() throws Exception {
        // flowNo is V plus the first five characters of run; the flow is saved disabled with no
        // nodes.
        call(post("/visWfFlow.do").param("save", "").param("flowNo", "V" + run.substring(0, 5)).param("flowName", "Vis" + run).param("validFlag", "0")
            .param("wfflowNodeStrs", "[]")).andExpect(jsonPath("$.ret").value("ok"));
        call(get("/visWfFlow.do").param("getItemByFlowType", "").param("flowType", "vis")).andExpect(jsonPath("$.data.flowType").value("vis"));
        call(get("/visWfFlow.do").param("editFlow", "")).andExpect(content().string(Matchers.containsString("wfFlow.do?save")));
    }

    /**
     * Adds the access_token parameter and a JSON content type; callers set the body.
     */
    private ResultActions api(MockHttpServletRequestBuilder request, String token) throws Exception {
        return mvc.perform(request.param("access_token", token).contentType(MediaType.APPLICATION_JSON));
    }

    /**
     * Posts a JSON body with the Access-Token header, without the admin session.
     */
    private ResultActions app(String route, String body, String token) throws Exception {
        return mvc.perform(post(route).header("Access-Token", token).contentType(MediaType.APPLICATION_JSON).content(body));
    }

}
