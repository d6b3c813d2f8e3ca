/*
 * Drives the admin's space screens through MockMvc with a session cookie: menus, facilities,
 * services, spaces, devices, reservations, imports, records, linkages and rights. The helper space
 * saves a device and a space through the screens and returns the space's id. The helper book
 * reserves that space tomorrow, and reservation finds a booking's id by its start time. Some
 * checks call services or DAOs directly, for example to store device records, upload logs and
 * photos, grant areas or push linkage events, and then read the outcome through the list screens.
 * Names end in the run suffix, so lookups by name match only this run's rows.
 */
package com.quanetia.zkbiosecurity.space;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.header;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.service.AuthPermissionService;
import com.quanetia.zkbiosecurity.auth.service.AuthRoleService;
import com.quanetia.zkbiosecurity.auth.service.AuthUserService;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthUserItem;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.linkage.center.service.LinkageCenterConfigService;
import com.quanetia.zkbiosecurity.linkage.center.vo.LinkageCenterConfigItem;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.space.constant.SpaceConstants;
import com.quanetia.zkbiosecurity.space.service.SpaceDeviceService;
import com.quanetia.zkbiosecurity.space.service.SpaceFacilityService;
import com.quanetia.zkbiosecurity.space.service.SpacePersonService;
import com.quanetia.zkbiosecurity.space.service.SpaceReservationService;
import com.quanetia.zkbiosecurity.space.service.SpaceService;
import com.quanetia.zkbiosecurity.space.service.SpaceTransactionService;
import com.quanetia.zkbiosecurity.space.vo.SpaceDeviceItem;
import com.quanetia.zkbiosecurity.space.vo.SpaceExportItem;
import com.quanetia.zkbiosecurity.space.vo.SpaceFacilityItem;
import com.quanetia.zkbiosecurity.space.vo.SpaceItem;
import com.quanetia.zkbiosecurity.space.vo.SpacePersonItem;
import com.quanetia.zkbiosecurity.space.vo.SpaceReservationItem;
import com.quanetia.zkbiosecurity.space.vo.SpaceTransactionItem;
import com.quanetia.zkbiosecurity.system.dao.SystemZoomDao;
import com.quanetia.zkbiosecurity.system.model.SystemZoom;

import java.io.File;
import java.time.LocalDate;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.servlet.http.Cookie;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The space screens as the admin uses them: facilities, services, spaces, their devices, reservations and the
 * records of the space devices.
 */
class SpaceTest extends PlatformTest {

    @Autowired
    private SpaceFacilityService spaceFacilityService;

    @Autowired
    private SpaceService spaceService;

    @Autowired
    private SpaceDeviceService spaceDeviceService;

    @Autowired
    private SpaceReservationService spaceReservationService;

    @Autowired
    private SpaceTransactionService spaceTransactionService;

    @Autowired
    private AuthAreaService authAreaService;

    @Autowired
    private LinkageCenterConfigService linkageCenterConfigService;

    @Autowired
    private PersPersonService persPersonService;

    @Autowired
    private SpacePersonService spacePersonService;

    @Autowired
    private SystemZoomDao systemZoomDao;

    @Autowired
    private AuthPermissionService authPermissionService;

    @Autowired
    private AuthRoleService authRoleService;

    @Autowired
    private AuthUserService authUserService;

    /**
     * Up to eight clock digits; each test instance has its own, so the names made by the helpers
     * stay unique.
     */
    private final String run = Long.toString(System.nanoTime() % 100000000L);

    /**
     * ISO date of the next day; book and the prolong calls append " HH:mm:ss" to it.
     */
    private final String tomorrow = LocalDate.now().plusDays(1).toString();

    private Cookie session;

    @BeforeEach
    void login() throws Exception {
        session = adminSession();
    }

    @Test
    void theModuleRegistersItsMenusAndSeedsFacilitiesAndServices() throws Exception {
        // The Space menu is expected to link all four of its screens.
        call(get("/main.do").param("loadMenus", "").param("systemCode", "Space"))
            .andExpect(content().string(Matchers.allOf(Matchers.containsString("spaceDevice.do"), Matchers.containsString("space.do"),
                Matchers.containsString("spaceReservationDetails.do"), Matchers.containsString("spaceServiceTransaction.do"))));
        // Lower bounds, not exact counts: at least 8 seeded facilities and 5 seeded services,
        // since other tests may add more.
        call(get("/spaceFacility.do").param("list", "")).andExpect(jsonPath("$.total").value(Matchers.greaterThanOrEqualTo(8)));
        call(get("/spaceService.do").param("list", "")).andExpect(jsonPath("$.total").value(Matchers.greaterThanOrEqualTo(5)));
        // The participant picker page is expected to pass the given participantIds on in its
        // listSelectVisitorItem link.
        call(get("/spaceReservation.do").param("getSelectVisParticipantsPage", "").param("participantIds", "v" + run))
            .andExpect(content().string(Matchers.containsString("listSelectVisitorItem&participantIds=v" + run)));
    }

    @Test
    void facilitiesAreSavedByUniqueNameAndDeleted() throws Exception {
        mvc.perform(get("/spaceFacility.do").cookie(session)).andExpect(view().name("space/facility/spaceFacility"));
        // facilityNo is 9 followed by the first four digits of the run suffix, so it differs
        // between runs.
        call(post("/spaceFacility.do").param("save", "").param("name", "F" + run).param("facilityNo", "9" + run.substring(0, 4)))
            .andExpect(jsonPath("$.ret").value("ok"));
        // Asked right after the save, the check answers "false", meaning the name is already
        // taken.
        call(get("/spaceFacility.do").param("isExistName", "").param("name", "F" + run)).andExpect(content().string("false"));
        String id = spaceFacilityService.findByName("F" + run).getId();
        call(post("/spaceFacility.do").param("del", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        // After the delete, the service finds no item for the id and returns null.
        assertEquals(null, spaceFacilityService.getItemById(id));
    }

    @Test
    void aSpaceKeepsItsFacilitiesAndDevicesAndADisabledOneTakesNoReservation() throws Exception {
        String spaceId = space("S" + run);
        // The list row of the space also shows its device's name, DS plus the run suffix, as the
        // helper space names it.
        call(get("/space.do").param("list", "").param("name", "S" + run)).andExpect(jsonPath("$.total").value(1))
            .andExpect(content().string(Matchers.containsString("DS" + run)));
        call(get("/space.do").param("isBindDevice", "").param("spaceId", spaceId)).andExpect(content().string("true"));
        String deviceId = spaceDeviceService.getItemBySn("SNS" + run).getId();
        call(get("/spaceDevice.do").param("checkSpaceDeviceIsSpaceUsed", "").param("spaceId", "x").param("deviceId", deviceId))
            .andExpect(jsonPath("$.data").value(true));
        call(get("/spaceDevice.do").param("checkSpaceDeviceIsSpaceUsed", "").param("spaceId", spaceId).param("deviceId", deviceId))
            .andExpect(jsonPath("$.data").value(false));
        // The space's own name is reported as taken, as with facilities.
        call(get("/space.do").param("isExistName", "").param("name", "S" + run)).andExpect(content().string("false"));
        call(post("/space.do").param("setSpaceDisable", "").param("ids", spaceId).param("disableReason", "broken"))
            .andExpect(jsonPath("$.ret").value("ok"));
        assertEquals(SpaceConstants.SPACE_STATUS_DISABLED, spaceService.getItemById(spaceId).getStatus());
        // While disabled, a booking is refused with the key space_reservation_spaceDisabled. After
        // enabling, the same time slot is accepted.
        book(spaceId, "10:00:00", "11:00:00").andExpect(jsonPath("$.msg").value("space_reservation_spaceDisabled"));
        call(post("/space.do").param("setSpaceEnable", "").param("ids", spaceId)).andExpect(jsonPath("$.ret").value("ok"));
        book(spaceId, "10:00:00", "11:00:00").andExpect(jsonPath("$.ret").value("ok"));
    }

    @Test
    void reservationsOfOneSpaceMayNotOverlapAndAreProlongedAndCancelled() throws Exception {
        String spaceId = space("R" + run);
        book(spaceId, "10:00:00", "11:00:00").andExpect(jsonPath("$.ret").value("ok"));
        // 10:30–11:30 overlaps 10:00–11:00 and is refused. 11:00–12:00 only touches the first
        // booking's end, so it is accepted.
        book(spaceId, "10:30:00", "11:30:00").andExpect(jsonPath("$.msg").value("space_reservation_reservationTimeSame"));
        book(spaceId, "11:00:00", "12:00:00").andExpect(jsonPath("$.ret").value("ok"));
        String first = reservation(spaceId, "10:00:00");
        // Prolonging the first booking to 11:30 fails while 11:00–12:00 is still booked; once that
        // is cancelled, the same prolongation succeeds.
        call(post("/spaceReservationDetails.do").param("prolongReservation", "").param("ids", first)
            .param("prolongTime", tomorrow + " 11:30:00")).andExpect(jsonPath("$.ret").value("fail"));
        call(post("/spaceReservationDetails.do").param("cancelReservation", "").param("ids", reservation(spaceId, "11:00:00")))
            .andExpect(jsonPath("$.ret").value("ok"));
        call(post("/spaceReservationDetails.do").param("prolongReservation", "").param("ids", first)
            .param("prolongTime", tomorrow + " 11:30:00")).andExpect(jsonPath("$.ret").value("ok"));
        // %tF %<tR prints the end time as yyyy-MM-dd HH:mm; the < reuses the same argument, so the
        // end is now 11:30 tomorrow.
        assertEquals(tomorrow + " 11:30", String.format("%tF %<tR", spaceReservationService.getItemById(first).getEndTime()));
        // Finishing a booking sets its status to SPACE_RESERVATION_ENDED.
        call(post("/spaceReservationDetails.do").param("finishReservation", "").param("ids", first)).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals(SpaceConstants.SPACE_RESERVATION_ENDED, spaceReservationService.getItemById(first).getReservationStatus());
    }

    @Test
    void prolongingSeveralReservationsChangesNoneWhenOneOfThemCannotBe() throws Exception {
        String first = space("X" + run);
        String second = space("Y" + run);
        book(first, "10:00:00", "11:00:00").andExpect(jsonPath("$.ret").value("ok"));
        book(second, "10:00:00", "11:00:00").andExpect(jsonPath("$.ret").value("ok"));
        // Both bookings are sent in one request as a comma-separated list of ids.
        String ids = reservation(first, "10:00:00") + "," + reservation(second, "10:00:00");
        // a later booking blocks the one space, then the other, so that the free one comes first in one of the turns
        for (String blocked : List.of(first, second)) {
            // The blocker starts at 11:30, inside the wanted end time of 13:00, so only this
            // space's prolongation can fail.
            book(blocked, "11:30:00", "12:00:00").andExpect(jsonPath("$.ret").value("ok"));
            call(post("/spaceReservationDetails.do").param("prolongReservation", "").param("ids", ids)
                .param("prolongTime", tomorrow + " 13:00:00")).andExpect(jsonPath("$.ret").value("fail"));
            // The blocker is cancelled before the next turn, so in that turn only the other space
            // is blocked.
            call(post("/spaceReservationDetails.do").param("cancelReservation", "").param("ids", reservation(blocked, "11:30:00")))
                .andExpect(jsonPath("$.ret").value("ok"));
            for (String spaceId : List.of(first, second)) {
                // Both bookings still end at 11:00 after each turn. A refused batch therefore
                // changes none of its bookings, whichever one is blocked.
                assertEquals(tomorrow + " 11:00",
                    String.format("%tF %<tR", spaceReservationService.getItemById(reservation(spaceId, "10:00:00")).getEndTime()));
            }
        }
    }

    @Test
    void theImportTemplateIsAnXlsWorkbookAndARowWhoseDevicesAreUnknownIsNotSaved() throws Exception {
        // The import template's download name is expected to end in .xls.
        mvc.perform(get("/space.do").param("exportTemplate", "").param("tableNameParam", "space").cookie(session))
            .andExpect(header().string("Content-Disposition", Matchers.endsWith(".xls\"")));
        String pin = "8" + run;
        // The person is saved first so that the row's pin is valid; the unknown device names are
        // then the only fault in the row.
        persPersonService.saveItem(new PersPersonItem().setPin(pin).setName("Roe"), null, null, new HashMap<>());
        SpaceExportItem row = new SpaceExportItem().setName("I" + run).setCapacity("4").setPersonPin(pin)
            .setAuthAreaName(authAreaService.getByCondition(new AuthAreaItem()).get(0).getName()).setSpaceDeviceNames("none" + run);
        // Importing the row answers "fail", and the name lookup that follows finds no space, so
        // nothing of that row was saved.
        assertEquals("fail", spaceService.saveImportExcelData(List.of(row), false).getRet());
        SpaceItem condition = new SpaceItem();
        condition.setName("I" + run);
        assertTrue(spaceService.getByCondition(condition).isEmpty());
    }

    @Test
    void theZoomAccountsAreListedAndMicrosoft365AnswersNotReached() throws Exception {
        SystemZoom zoom = new SystemZoom();
        zoom.setName("Z" + run);
        zoom.setEnabled(true);
        // The Zoom account is stored through the DAO so that its id can be found in the list, then
        // deleted again.
        systemZoomDao.save(zoom);
        call(post("/spaceReservation.do").param("selectSystemZoomList", "")).andExpect(jsonPath("$.rows[?(@.id=='" + zoom.getId() + "')]").isNotEmpty());
        systemZoomDao.delete(zoom);
        // With no Microsoft 365 service reachable, the room list answers common_linkIO_fail.
        call(post("/spaceMicrosoft365.do").param("selectMicrosoft365RoomList", "")).andExpect(jsonPath("$.msg").value("common_linkIO_fail"));
        SpaceItem space = new SpaceItem();
        // A space with a mailbox address gives the calendar sync a room to try; the sync is
        // expected to fail the same way. The space is deleted afterwards.
        space.setName("M" + run).setCapacity(4).setEmail("room" + run + "@example.invalid").setAuthAreaId(authAreaService.getByCondition(new AuthAreaItem()).get(0).getId());
        String spaceId = spaceService.saveItem(space).getId();
        call(post("/spaceReservationDetails.do").param("syncMicrosoft365Event", "")).andExpect(jsonPath("$.msg").value("common_linkIO_fail"));
        spaceService.deleteByIds(spaceId);
    }

    @Test
    void theRecordsOfTheSpaceDevicesAreListed() throws Exception {
        SpaceTransactionItem record = new SpaceTransactionItem();
        record.setSpaceName("T" + run);
        record.setSubject("Meet" + run);
        record.setPersonPin(run);
        record.setEventTime(new Date());
        // One record with a space name, subject and pin, stored directly.
        spaceTransactionService.saveItems(Collections.singletonList(record));
        // The sign-in and usage lists both find it by space name, while the access list by pin
        // shows 0, so such a record does not count as an access.
        call(get("/spaceSignInTransaction.do").param("list", "").param("spaceName", "T" + run)).andExpect(jsonPath("$.total").value(1));
        call(get("/spaceUsageTransaction.do").param("list", "").param("spaceName", "T" + run)).andExpect(jsonPath("$.total").value(1));
        call(get("/spaceAccessTransaction.do").param("list", "").param("personPin", run)).andExpect(jsonPath("$.total").value(0));
    }

    @Test
    void theRecordsThatADeviceUploadsAreStoredOnceWithTheirSpace() throws Exception {
        // Creates space U with device SNU plus the run suffix, so that uploads from that SN can be
        // tied to this space.
        space("U" + run);
        JSONArray records = JSON.parseArray("[{\"logId\":\"1\",\"personPin\":\"" + run + "\",\"eventTime\":\"" + tomorrow
            + " 08:00:00\",\"verifyModeNo\":1}]");
        // The same upload is handled twice with logId 1, and the access list still shows one row.
        // The row's data begins with the space's name.
        spaceTransactionService.handleUploadVerifyLog("SNU" + run, records);
        spaceTransactionService.handleUploadVerifyLog("SNU" + run, records);
        call(get("/spaceAccessTransaction.do").param("list", "").param("personPin", run)).andExpect(jsonPath("$.total").value(1))
            .andExpect(content().string(Matchers.containsString("[\"U" + run + "\"")));
    }

    @Test
    void thePhotoOfAnUploadedRecordIsStoredByItsLogId() {
        // Three bytes, Base64-encoded, stand for the photo. They are expected to be written under
        // the device's SN directory as <logId>.jpg, here 7.jpg.
        spaceTransactionService.handleUploadVerifyPhoto("SNP" + run, JSON.parseArray("[{\"logId\":\"7\",\"photo\":\""
            + Base64.getEncoder().encodeToString(new byte[] {1, 2, 3}) + "\"}]"));
        assertTrue(new File(FileUtil.getLocalFullPath(SpaceConstants.VERIFY_PHOTO_PATH + "/SNP" + run + "/7.jpg")).isFile());
    }

    @Test
    void aReservationEventReachesTheLinkagesThatItTriggers() throws Exception {
        String spaceId = space("L" + run);
        book(spaceId, "10:00:00", "11:00:00").andExpect(jsonPath("$.ret").value("ok"));
        // A linkage triggered by START on this space; pushing both START and END gives one linkage
        // record, because only START matches.
        linkageCenterConfigService.saveItem(new LinkageCenterConfigItem().setName("L" + run).setEnabled(true).setLinkageInJson(
            "[{\"module\":\"space\",\"triggerEventNo\":\"START\",\"inputPointId\":\"" + spaceId + "\"}]"));
        spaceReservationService.pushTransactionToLinkageCenter(reservation(spaceId, "10:00:00"), SpaceConstants.LINKAGE_EVENT_START);
        spaceReservationService.pushTransactionToLinkageCenter(reservation(spaceId, "10:00:00"), SpaceConstants.LINKAGE_EVENT_END);
        call(get("/linkageCenterTransaction.do").param("list", "").param("linkageName", "L" + run)).andExpect(jsonPath("$.total").value(1));
    }

    @Test
    void theSpacePersonsAreThoseGrantedAnAreaUntilTheyAreTakenFromIt() throws Exception {
        String spaceId = space("G" + run);
        String pin = "5" + run;
        String personId = persPersonService.saveItem(new PersPersonItem().setPin(pin).setName("Lee"), null, null, new HashMap<>()).getId();
        // Grants the new person the space's area, which makes them a space person.
        SpacePersonItem grant = new SpacePersonItem(personId);
        grant.setAreaIds(spaceService.getItemById(spaceId).getAuthAreaId());
        spacePersonService.saveItem(grant);
        // Of the pin and an unknown one, only the granted pin is returned, both by pins and by
        // space and person ids.
        assertEquals(List.of(pin), spaceService.getSpacePersonPinsByPersonPins(List.of(pin, "x" + run)));
        assertEquals(List.of(pin), spaceService.getSpacePersonPinsBySpaceIdAndPersonIds(spaceId, List.of(personId)));
        // Taking the person away leaves an empty list for their id.
        spaceService.delSpacePerson(List.of(personId));
        assertEquals(List.of(), spaceService.getSpacePersonPinsByPersonIds(List.of(personId)));
    }

    @Test
    void aUserWithOnlyTheExportRightImportsNoSpaces() throws Exception {
        // A role holding only the SpaceExport permission is given to a new user who is not a
        // superuser.
        call(post("/authRole.do").param("save", "").param("code", "SE" + run).param("name", "SE" + run)
            .param("assignId", authPermissionService.getItemByCode("SpaceExport").getId())).andExpect(jsonPath("$.ret").value("ok"));
        authUserService.saveItem(new AuthUserItem().setUsername("se" + run).setLoginPwd("Pass-" + run).setIsActive(true).setIsSuperuser(false)
            .setRoleIds(authRoleService.getItemByCode("SE" + run).getId()));
        // Logs in as that user and keeps the SESSION cookie, so the import is made with that
        // user's rights.
        Cookie user = mvc.perform(post("/login.do").param("username", "se" + run).param("password", "Pass-" + run)
            .header("X-Requested-With", "XMLHttpRequest")).andExpect(jsonPath("$.ret").value("ok")).andReturn().getResponse().getCookie("SESSION");
        // An empty .xls upload is answered with the noAuthAccess view, so the export right alone
        // does not allow imports.
        mvc.perform(multipart("/space.do").file(new MockMultipartFile("upload", "spaces.xls", "application/vnd.ms-excel", new byte[0]))
            .param("import", "").cookie(user)).andExpect(view().name("noAuthAccess"));
    }

    /** a space of that name with a facility and a new device of the same area */
    private String space(String name) throws Exception {
        // The first area is used for both the device and the space; the device is named D plus
        // name, with SN plus name as its SN.
        String areaId = authAreaService.getByCondition(new AuthAreaItem()).get(0).getId();
        call(post("/spaceDevice.do").param("save", "").param("deviceName", "D" + name).param("sn", "SN" + name).param("authAreaId", areaId))
            .andExpect(jsonPath("$.ret").value("ok"));
        SpaceDeviceItem device = spaceDeviceService.getItemBySn("SN" + name);
        // The first facility found is bound to every space this helper creates.
        SpaceFacilityItem facility = spaceFacilityService.getByCondition(new SpaceFacilityItem()).get(0);
        call(post("/space.do").param("save", "").param("name", name).param("capacity", "8").param("authAreaId", areaId)
            .param("spaceFacilityIds", facility.getId()).param("spaceDeviceIds", device.getId())).andExpect(jsonPath("$.ret").value("ok"));
        SpaceItem condition = new SpaceItem();
        condition.setName(name);
        // Space names are unique per run, so the first match is the space just saved.
        return spaceService.getByCondition(condition).get(0).getId();
    }

    /** books the space tomorrow from start to end */
    private ResultActions book(String spaceId, String start, String end) throws Exception {
        // All bookings share the subject M plus the run suffix and lie tomorrow; the caller checks
        // the answer.
        return call(post("/spaceReservation.do").param("reservationSpace", "").param("subject", "M" + run).param("spaceId", spaceId)
            .param("startTime", tomorrow + " " + start).param("endTime", tomorrow + " " + end));
    }

    /** the reservation of the space that starts tomorrow at start */
    private String reservation(String spaceId, String start) {
        // %tT prints the start as HH:mm:ss, so start must be given in that form, such as
        // "10:00:00". The date is not compared, and get() throws if no booking starts at that
        // time.
        return spaceReservationService.getItemsBySpaceId(spaceId).stream()
            .filter(item -> String.format("%tT", item.getStartTime()).equals(start)).findFirst().get().getId();
    }

    private ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
        // Same as in the other screen tests: the session cookie and the Ajax header, and a 200
        // status is required before any JSON check.
        return mvc.perform(request.cookie(session).header("X-Requested-With", "XMLHttpRequest")).andExpect(status().isOk());
    }
}
