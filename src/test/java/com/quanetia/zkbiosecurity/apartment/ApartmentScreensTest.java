/*
 * Drives the apartment module through MockMvc: the admin screens with an admin session, and the
 * tenant portal and portal API routes without it, by link, verify code or API token. Each test
 * makes its own records under names starting with apt, finds their ids through the list routes,
 * the DAOs or JsonPath on the JSON answers, and most delete them at the end. Locks and unlock
 * records are written straight through their DAOs, and commands sent toward gateways or locks are
 * expected to fail or answer with the offline prompt. Portal links are made with the tiny URL
 * service, and verify codes are read back from the kept mails or from Redis.
 */
package com.quanetia.zkbiosecurity.apartment;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.jayway.jsonpath.JsonPath;
import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.apartment.constants.ApartmentCacheKeyConstants;
import com.quanetia.zkbiosecurity.apartment.dao.ApartmentBuildingDao;
import com.quanetia.zkbiosecurity.apartment.dao.ApartmentLockDao;
import com.quanetia.zkbiosecurity.apartment.dao.ApartmentUnlockRecordDao;
import com.quanetia.zkbiosecurity.apartment.model.ApartmentLock;
import com.quanetia.zkbiosecurity.apartment.model.ApartmentUnlockRecord;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentEmailTemplateService;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentTinyUrlService;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentTinyUrlItem;
import com.quanetia.zkbiosecurity.auth.service.AuthPermissionService;
import com.quanetia.zkbiosecurity.auth.vo.AuthPermissionItem;
import com.quanetia.zkbiosecurity.system.service.BaseMailService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.vo.BaseMailItem;

import java.util.function.Function;

import javax.servlet.http.Cookie;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.http.MediaType;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The apartments' screens from the platform's start: the menus its init registers, the areas and templates it seeds.
 */
class ApartmentScreensTest extends PlatformTest {

    /**
     * The admin's session cookie, set anew before each test and added by call.
     */
    private Cookie session;
    @Autowired
    private ApartmentBuildingDao apartmentBuildingDao;
    /**
     * Locks are saved straight through this DAO, with a gateway id or a room id.
     */
    @Autowired
    private ApartmentLockDao apartmentLockDao;
    /**
     * Writes an unlock record for a lock's MAC address and clears all of them afterwards.
     */
    @Autowired
    private ApartmentUnlockRecordDao apartmentUnlockRecordDao;
    /**
     * Makes portal links for a person directly, and removes them by person.
     */
    @Autowired
    private ApartmentTinyUrlService apartmentTinyUrlService;
    /**
     * Reads the portal's verify code from the cache key built from the link.
     */
    @Autowired
    private StringRedisTemplate stringRedisTemplate;
    /**
     * Checks the MQTT user name that the portal API stored as a parameter.
     */
    @Autowired
    private BaseSysParamService baseSysParamService;
    /**
     * Sets the password mail's template so that the mail's text can be compared whole.
     */
    @Autowired
    private ApartmentEmailTemplateService apartmentEmailTemplateService;
    /**
     * Reads the mails the platform kept, found by receiver.
     */
    @Autowired
    private BaseMailService baseMailService;
    /**
     * Looks up the permissions that the init registered.
     */
    @Autowired
    private AuthPermissionService authPermissionService;

    @BeforeEach
    void login() throws Exception {
        session = adminSession();
    }

    @Test
    void theInitMadeTheMenusTheAreasAndTheTemplatesAndTheirScreensOpen() throws Exception {
        // The menus loaded for the Apartment system include the room type screen.
        call(get("/main.do").param("loadMenus", "").param("systemCode", "Apartment"))
            .andExpect(content().string(Matchers.containsString("apartmentRoomType.do")));
        call(get("/apartmentArea.do")).andExpect(status().isOk())
            .andExpect(content().string(Matchers.containsString("apartmentArea.do?list")));
        // Exact totals of what the init seeded: 199 areas and 5 templates of each kind; any area
        // or template added in the same database changes them.
        call(post("/apartmentArea.do").param("list", "")).andExpect(jsonPath("$.total").value(199));
        call(post("/apartmentEmailTemplate.do").param("list", "")).andExpect(jsonPath("$.total").value(5));
        call(post("/apartmentSmsTemplate.do").param("list", "")).andExpect(jsonPath("$.total").value(5));
        // the upgrade records' restart button and the gateways' answered commands' refresh have their permissions, under their menus
        AuthPermissionItem restart = new AuthPermissionItem();
        restart.setPermission("apartment:otaUpgradeRecord:restartOtaUpgrade");
        // get(0) throws if no permission has that code, failing the test; its parent code must be
        // the upgrade records' menu.
        assertEquals("ApartmentOtaUpgradeRecord", authPermissionService.getByCondition(restart).get(0).getParentCode());
        // The refresh permission's parent id must be the id of the answered commands' menu entry.
        assertEquals(authPermissionService.getItemByCode("ApartmentGatewayResCmd").getId(), authPermissionService.getItemByCode("ApartmentGatewayResCmdRefresh").getParentId());
    }

    @Test
    void aBuildingIsSavedListedCheckedDisabledAndDeleted() throws Exception {
        // Each screen's page is checked for its list route's address, which shows that the right
        // page was rendered.
        call(get("/apartmentBuilding.do")).andExpect(content().string(Matchers.containsString("apartmentBuilding.do?list")));
        call(get("/apartmentBuilding.do").param("edit", "")).andExpect(status().isOk());
        call(post("/apartmentBuilding.do").param("save", "").param("name", "aptB1").param("code", "7").param("status", "0"))
            .andExpect(jsonPath("$.ret").value("ok"));
        // The save answers only ok, so the id is found through the DAO by name; orElseThrow fails
        // the test if no such building was stored.
        String id = apartmentBuildingDao.findAll().stream().filter(b -> "aptB1".equals(b.getName())).findFirst().orElseThrow().getId();
        // isNotExist answers false once the name is taken.
        call(get("/apartmentBuilding.do").param("isNotExist", "").param("manualInputBuilding", "aptB1"))
            .andExpect(content().string("false"));
        call(post("/apartmentBuilding.do").param("list", "").param("name", "aptB1")).andExpect(jsonPath("$.total").value(1));
        call(post("/apartmentBuilding.do").param("disable", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        // A disabled building is left out of getBuilding's answer.
        call(post("/apartmentBuilding.do").param("getBuilding", "")).andExpect(content().string(Matchers.not(Matchers.containsString("aptB1"))));
        call(post("/apartmentBuilding.do").param("del", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        // Listing by name after the delete finds nothing.
        call(post("/apartmentBuilding.do").param("list", "").param("name", "aptB1")).andExpect(jsonPath("$.total").value(0));
    }

    @Test
    void aFloorIsSavedInItsBuildingAndItsNameIsCheckedThere() throws Exception {
        call(get("/apartmentFloor.do")).andExpect(content().string(Matchers.containsString("apartmentFloor.do?list")));
        // The building's save is not checked here; the lookup below fails if it was not stored.
        call(post("/apartmentBuilding.do").param("save", "").param("name", "aptB2").param("code", "8").param("status", "0"));
        String buildingId = apartmentBuildingDao.findAll().stream().filter(b -> "aptB2".equals(b.getName())).findFirst().orElseThrow().getId();
        call(post("/apartmentFloor.do").param("save", "").param("buildingId", buildingId).param("name", "aptF1").param("code", "1"))
            .andExpect(jsonPath("$.ret").value("ok"));
        // isNotExistName checks the floor name within that building and answers false once it is
        // taken.
        call(get("/apartmentFloor.do").param("isNotExistName", "").param("buildingId", buildingId).param("floorName", "aptF1"))
            .andExpect(content().string("false"));
        // Listing by building finds exactly the one floor, whose id the JSON answer gives.
        String floorId = JsonPath.read(call(post("/apartmentFloor.do").param("list", "").param("buildingId", buildingId))
            .andExpect(jsonPath("$.total").value(1)).andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        // The rename dialog carries the floor's id as a field value.
        call(get("/apartmentFloor.do").param("rename", "").param("floorId", floorId).param("buildingId", buildingId))
            .andExpect(content().string(Matchers.containsString("value=\"" + floorId + "\"")));
        // The floor is deleted before its building.
        call(post("/apartmentFloor.do").param("del", "").param("ids", floorId)).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/apartmentBuilding.do").param("del", "").param("ids", buildingId));
    }

    @Test
    void aRoomTypeIsSavedCheckedAndDeleted() throws Exception {
        call(get("/apartmentRoomType.do")).andExpect(content().string(Matchers.containsString("apartmentRoomType.do?list")));
        call(get("/apartmentRoomType.do").param("edit", "")).andExpect(status().isOk());
        call(post("/apartmentRoomType.do").param("save", "").param("name", "aptT1").param("maxGuestCount", "2"))
            .andExpect(jsonPath("$.ret").value("ok"));
        // isNotExist answers false while the name is taken and true after the delete below.
        call(get("/apartmentRoomType.do").param("isNotExist", "").param("name", "aptT1")).andExpect(content().string("false"));
        // No id comes back from save, so it is read from the first row of the list filtered by
        // name.
        String id = JsonPath.read(call(post("/apartmentRoomType.do").param("list", "").param("name", "aptT1"))
            .andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        call(post("/apartmentRoomType.do").param("del", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        call(get("/apartmentRoomType.do").param("isNotExist", "").param("name", "aptT1")).andExpect(content().string("true"));
    }

    @Test
    void aRoomIsSavedWithTypedBuildingAndFloorItsNameRefusedTwiceAndDeleted() throws Exception {
        call(get("/apartmentRoom.do")).andExpect(content().string(Matchers.containsString("apartmentRoom.do?list")));
        call(get("/apartmentRoom.do").param("edit", "")).andExpect(status().isOk());
        // A room type to give the room; its save is not checked.
        call(post("/apartmentRoomType.do").param("save", "").param("name", "aptT2").param("maxGuestCount", "2"));
        String typeId = JsonPath.read(call(post("/apartmentRoomType.do").param("list", "").param("name", "aptT2"))
            .andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        // Ids of -1 with manual names make the save use the typed building aptB3 and floor F1 for
        // the room.
        MockHttpServletRequestBuilder save = post("/apartmentRoom.do").param("save", "").param("buildingId", "-1").param("manualInputBuilding", "aptB3")
            .param("floorId", "-1").param("manualInputFloor", "F1").param("name", "101").param("roomTypeId", typeId);
        call(save).andExpect(jsonPath("$.ret").value("ok"));
        // The listed name joins building, floor and room: aptB3 + F1 + 101 gives aptB3F1101, and
        // exactly one room has it.
        String roomId = JsonPath.read(call(post("/apartmentRoom.do").param("list", "").param("name", "aptB3F1101"))
            .andExpect(jsonPath("$.total").value(1)).andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        // The floor made from the typed name is read back from the room's item.
        String floorId = JsonPath.read(call(post("/apartmentRoom.do").param("getRoomItemById", "").param("id", roomId))
            .andReturn().getResponse().getContentAsString(), "$.data.floorId");
        // A second room of the same name on that floor is refused.
        call(post("/apartmentRoom.do").param("save", "").param("floorId", floorId).param("name", "101").param("roomTypeId", typeId))
            .andExpect(jsonPath("$.ret").value(Matchers.not("ok")));
        // The edit form shows the room's name.
        call(get("/apartmentRoom.do").param("edit", "").param("id", roomId)).andExpect(content().string(Matchers.containsString("value=\"101\"")));
        // The floor can't be deleted while the room is on it; after the room's delete below, the
        // same call answers ok.
        call(post("/apartmentRoom.do").param("delBuildingOrFloor", "").param("floorId", floorId)).andExpect(jsonPath("$.ret").value(Matchers.not("ok")));
        // The room is put in the first seeded area; the answer isn't checked.
        call(post("/apartmentArea.do").param("saveAreaRoom", "").param("areaId", firstAreaId()).param("ids", roomId));
        // A room placed in an area is no longer offered in the room selection list.
        call(post("/apartmentRoom.do").param("getSelectRoomlist", "")).andExpect(content().string(Matchers.not(Matchers.containsString(roomId))));
        call(post("/apartmentRoom.do").param("del", "").param("ids", roomId)).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/apartmentRoom.do").param("delBuildingOrFloor", "").param("floorId", floorId)).andExpect(jsonPath("$.ret").value("ok"));
    }

    @Test
    void theRecordScreensOpenAndList() throws Exception {
        // For each record screen the page must hold its list route and the list must be empty.
        for (String screen : new String[] {"apartmentEventReport", "apartmentDeviceCmdReport", "apartmentIssueCardRecord", "apartmentOtaUpgradeRecord"}) {
            call(get("/" + screen + ".do")).andExpect(content().string(Matchers.containsString(screen + ".do?list")));
            call(post("/" + screen + ".do").param("list", "")).andExpect(jsonPath("$.total").value(0));
        }
        // The answered commands' screen lists through page rather than list, and is expected empty
        // too.
        call(get("/apartmentGatewayResCmd.do")).andExpect(status().isOk());
        call(post("/apartmentGatewayResCmd.do").param("page", "")).andExpect(jsonPath("$.total").value(0));
    }

    @Test
    void aGatewayIsAddedAndItsLockKeptButTheirCommandsAnswerOffline() throws Exception {
        // The device page holds the lock list's route as well.
        call(get("/apartmentDevice.do")).andExpect(content().string(Matchers.containsString("apartmentLock.do?list")));
        call(get("/apartmentDevice.do").param("search", "")).andExpect(status().isOk());
        // The search for gateways finds none, so its data is empty.
        call(get("/apartmentDevice.do").param("getSearchGatewayInfo", "").param("nowTime", "1")).andExpect(jsonPath("$.data").isEmpty());
        call(get("/apartmentDevice.do").param("gatewayAdd", "").param("macAddress", "AA:01")).andExpect(status().isOk());
        // Authorising the MAC address with a name adds the gateway.
        call(post("/apartmentDevice.do").param("authorizeGateway", "").param("macAddress", "AA:01").param("gatewayName", "aptG1"))
            .andExpect(jsonPath("$.ret").value("ok"));
        call(get("/apartmentDevice.do").param("isNotExistGatewayName", "").param("gatewayName", "aptG1")).andExpect(content().string("false"));
        // Its id comes from the list filtered by the name.
        String gatewayId = JsonPath.read(call(post("/apartmentDevice.do").param("list", "").param("gatewayName", "aptG1"))
            .andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        call(get("/apartmentDevice.do").param("edit", "").param("id", gatewayId)).andExpect(content().string(Matchers.containsString("aptG1")));
        // The gateway is not connected, so its time sync does not answer ok.
        call(post("/apartmentDevice.do").param("syncTime", "").param("ids", gatewayId)).andExpect(jsonPath("$.ret").value(Matchers.not("ok")));
        // No screen here adds a lock, so it is saved through the DAO on this gateway.
        String lockId = apartmentLockDao.save(new ApartmentLock().setLockName("aptL1").setLockMacAddress("BB:01").setGatewayId(gatewayId)).getId();
        call(post("/apartmentLock.do").param("list", "")).andExpect(content().string(Matchers.containsString("aptL1")));
        call(get("/apartmentLock.do").param("edit", "").param("id", lockId)).andExpect(content().string(Matchers.containsString("aptL1")));
        call(get("/apartmentLock.do").param("isNotExistLockName", "").param("lockName", "aptL1")).andExpect(content().string("false"));
        // disable answers the lock's data, with enableStatus 0.
        call(post("/apartmentLock.do").param("disable", "").param("ids", lockId)).andExpect(jsonPath("$.data[0].enableStatus").value(0));
        // An emergency open toward the unreachable lock is not ok.
        call(post("/apartmentLock.do").param("emergencyOpen", "").param("ids", lockId)).andExpect(jsonPath("$.ret").value(Matchers.not("ok")));
        call(get("/apartmentLock.do").param("keepOpenInit", "").param("lockId", lockId)).andExpect(status().isOk());
        // The unlock records' dialog and the failed commands' page for this lock both show its MAC
        // address.
        call(get("/apartmentUnlockRecord.do").param("init", "").param("lockId", lockId)).andExpect(content().string(Matchers.containsString("BB:01")));
        call(get("/apartmentFailedCmd.do").param("id", lockId).param("type", "0")).andExpect(content().string(Matchers.containsString("BB:01")));
        // An unlock record under the lock's MAC, so the lists below have one row to show.
        apartmentUnlockRecordDao.save(new ApartmentUnlockRecord().setMac("BB:01").setPersonName("aptP1").setUnlockTime(new java.util.Date()));
        call(post("/apartmentUnlockRecord.do").param("page", "").param("mac", "BB:01")).andExpect(jsonPath("$.total").value(1));
        // The portal's lock record route is reached without the admin cookie and shows the
        // record's person.
        mvc.perform(post("/portalApartmentPortalLockRecord.do").param("list", "").param("mac", "BB:01").param("pageSize", "20"))
            .andExpect(jsonPath("$.data[0].personName").value("aptP1"));
        // deleteAll clears every unlock record, not only this one.
        apartmentUnlockRecordDao.deleteAll();
        // The lock is deleted before its gateway.
        call(post("/apartmentLock.do").param("del", "").param("ids", lockId)).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/apartmentDevice.do").param("del", "").param("ids", gatewayId)).andExpect(jsonPath("$.ret").value("ok"));
    }

    @Test
    void theDevicesUpgradesAndThePortalPortRoutesGoToTheGatewaysWhichAnswerOffline() throws Exception {
        // The authorisation's answer is not checked; the lookup below fails if no gateway was
        // added.
        call(post("/apartmentDevice.do").param("authorizeGateway", "").param("macAddress", "AA:02").param("gatewayName", "aptG2"));
        String gatewayId = JsonPath.read(call(post("/apartmentDevice.do").param("list", "").param("gatewayName", "aptG2"))
            .andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        String lockId = apartmentLockDao.save(new ApartmentLock().setLockName("aptL2").setLockMacAddress("BB:02").setGatewayId(gatewayId)).getId();
        // The lock's upgrade dialog names the lock.
        call(get("/apartmentLock.do").param("otaUpgradeVersionInit", "").param("lockId", lockId)).andExpect(content().string(Matchers.containsString("aptL2")));
        // Each dialog's page is checked only for the word apartment.
        for (String dialog : new String[] {"/apartmentDevice.do?otaUpgradeInit&gatewayId=" + gatewayId, "/apartmentDevice.do?batchOtaUpgradeInit",
            "/apartmentZigbee.do?otaUpgradeInit&lockId=" + gatewayId, "/apartmentZigbee.do?batchOtaUpgradeInit", "/apartmentLock.do?batchOtaUpgradeInit",
            "/apartmentLock.do?generateDynamicsPwdInit&id=" + lockId}) {
            call(get(dialog)).andExpect(content().string(Matchers.containsString("apartment")));
        }
        // Generating a dynamic password for the unreachable lock is not ok.
        call(get("/apartmentLock.do").param("generateDynamicsPwd", "").param("id", lockId)).andExpect(jsonPath("$.ret").value(Matchers.not("ok")));
        // A two-byte firmware, so the download below can be compared byte for byte.
        MockMultipartFile firmware = new MockMultipartFile("otaFile", "fw1.bin", "application/octet-stream", new byte[] {1, 2});
        // Upgrading the one lock is not ok.
        call(multipart("/apartmentLock.do").file(firmware).param("otaUpgradeVersion", "").param("lockId", lockId)).andExpect(jsonPath("$.ret").value(Matchers.not("ok")));
        // The batch upgrade, with an empty record id and a start time, is accepted and makes an
        // upgrade record.
        call(multipart("/apartmentLock.do").file(firmware).param("batchOtaUpgrade", "").param("recordId", "").param("startTime", "2026-01-01 00:00:00")).andExpect(jsonPath("$.ret").value("ok"));
        // The record's id is taken from the first row of the upgrade records' list.
        String recordId = JsonPath.read(call(post("/apartmentOtaUpgradeRecord.do").param("list", "")).andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        // The detail of that record reads operationFailed in its third column.
        call(post("/apartmentOtaUpgradeRecord.do").param("detailList", "").param("recordId", recordId))
            .andExpect(jsonPath("$.rows[0].data[2]").value("apartment_dictionary_operationFailed"));
        // The sixth column is above 0 before the cancel.
        call(post("/apartmentOtaUpgradeRecord.do").param("list", "")).andExpect(jsonPath("$.rows[0].data[5]").value(Matchers.greaterThan(0)));
        // The portal download by the record's id gives back the two bytes uploaded, without a
        // session.
        mvc.perform(get("/portal/otaDownloadFile.do").param("gatewayDownload", "").param("commandId", recordId)).andExpect(content().bytes(new byte[] {1, 2}));
        call(post("/apartmentLock.do").param("cancelBatchOtaUpgrade", "").param("recordId", recordId)).andExpect(jsonPath("$.ret").value("ok"));
        // After the cancel the third column reads the cancel status, the sixth drops to 0 and the
        // ninth is above 0.
        call(post("/apartmentOtaUpgradeRecord.do").param("list", "")).andExpect(jsonPath("$.rows[0].data[2]").value("apartment_ota_upgrade_status_cancel"))
            .andExpect(jsonPath("$.rows[0].data[5]").value(0)).andExpect(jsonPath("$.rows[0].data[8]").value(Matchers.greaterThan(0)));
        // Sending the offline unlock records to the lock is not ok.
        call(post("/apartmentUnlockRecord.do").param("sendUnlockOffLineRecord", "").param("lockIds", lockId)).andExpect(jsonPath("$.ret").value(Matchers.not("ok")));
        // An API client token for the portal API calls below, passed as access_token.
        call(post("/authApiToken.do").param("save", "").param("clientName", "aptPortal").param("clientToken", "aptToken")).andExpect(jsonPath("$.ret").value("ok"));
        // The sub-device time sync for this gateway and lock answers code -1.
        mvc.perform(post("/api/portal/quanetia/subDevice/syncTime").param("access_token", "aptToken").contentType(MediaType.APPLICATION_JSON).content("[{\"deviceMac\":\"AA:02\",\"subDeviceMac\":\"BB:02\"}]"))
            .andExpect(jsonPath("$.code").value(-1));
        // The lock's online status reads false.
        mvc.perform(post("/api/portal/quanetia/subDevice/isLockOnlineStatus").param("access_token", "aptToken").contentType(MediaType.APPLICATION_JSON).content("[{\"deviceMac\":\"AA:02\",\"subDeviceMac\":\"BB:02\"}]"))
            .andExpect(jsonPath("$.data[0].online").value(false));
        // The MQTT user and password are accepted with code 0, and the user is kept as the
        // apartment.mqtt.username parameter.
        mvc.perform(post("/api/portal/quanetia/device/setMqttInfo").param("access_token", "aptToken").contentType(MediaType.APPLICATION_JSON).content("{\"user\":\"aptU\",\"pwd\":\"aptP\"}"))
            .andExpect(jsonPath("$.code").value(0));
        org.junit.jupiter.api.Assertions.assertEquals("aptU", baseSysParamService.getValByName("apartment.mqtt.username"));
        // The gateway's time sync by MAC list answers code -1 as well.
        mvc.perform(post("/api/portal/quanetia/device/syncTime").param("access_token", "aptToken").param("macList", "AA:02")).andExpect(jsonPath("$.code").value(-1));
        // Cleanup of lock and gateway; the answers are not checked.
        call(post("/apartmentLock.do").param("del", "").param("ids", lockId));
        call(post("/apartmentDevice.do").param("del", "").param("ids", gatewayId));
    }

    @Test
    void theParametersAreShownAndSaved() throws Exception {
        // The parameter page shows the office phone's field.
        call(get("/apartmentParamSet.do")).andExpect(content().string(Matchers.containsString("apartment.officePhone")));
        // Office phone and password are saved in one request; getParams then reads the phone back.
        call(post("/apartmentParamSet.do").param("save", "").param("apartment.officePhone", "5550101").param("apartment.passwd", "x1"))
            .andExpect(jsonPath("$.ret").value("ok"));
        call(post("/apartmentParamSet.do").param("getParams", "")).andExpect(jsonPath("$.data['apartment.officePhone']").value("5550101"));
    }

    @Test
    void theRoomStatusScreenCountsAndSetsARoomsStatus() throws Exception {
        call(get("/apartmentRealtimeRoomStatus.do")).andExpect(content().string(Matchers.containsString("countRoomStatus")));
        // A room with typed building and floor, listed below as aptB4F1201.
        call(post("/apartmentRoom.do").param("save", "").param("buildingId", "-1").param("manualInputBuilding", "aptB4")
            .param("floorId", "-1").param("manualInputFloor", "F1").param("name", "201"));
        String roomId = JsonPath.read(call(post("/apartmentRoom.do").param("list", "").param("name", "aptB4F1201"))
            .andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        // Status 6 is set on this room; the exact count of 1 under statusDirty below requires that
        // no other room holds that status.
        call(post("/apartmentRealtimeRoomStatus.do").param("changeRoomStatus", "").param("roomId", roomId).param("status", "6"));
        call(post("/apartmentRealtimeRoomStatus.do").param("countRoomStatus", "")).andExpect(jsonPath("$.data.statusDirty").value(1));
        // The room's real-time info gives the status back as the string 6.
        call(post("/apartmentRealtimeRoomStatus.do").param("getRealTimeRoomStatusInfo", "").param("roomId", roomId))
            .andExpect(jsonPath("$.data.roomInfo.roomStatus").value("6"));
        call(post("/apartmentRoom.do").param("del", "").param("ids", roomId));
    }

    @Test
    void thePersonsScreenListsEditsAndDeletesAPerson() throws Exception {
        call(get("/apartmentPersonExt.do")).andExpect(content().string(Matchers.containsString("apartmentPersonExt.do?list")));
        // The empty edit form posts to the save route.
        call(get("/apartmentPersonExt.do").param("edit", "")).andExpect(content().string(Matchers.containsString("apartmentPersonExt.do?save")));
        // The person goes into the first listed department.
        call(post("/apartmentPersonExt.do").param("save", "").param("pin", "apt901").param("name", "Tenant").param("deptId", firstDeptId()))
            .andExpect(jsonPath("$.ret").value("ok"));
        // Exactly one person has the pin, and the list gives its id.
        String id = JsonPath.read(call(post("/apartmentPersonExt.do").param("list", "").param("pin", "apt901"))
            .andExpect(jsonPath("$.total").value(1)).andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        call(get("/apartmentPersonExt.do").param("edit", "").param("id", id)).andExpect(content().string(Matchers.containsString("apt901")));
        // The room persons' screen lists through the person list route.
        call(get("/apartmentRoomPerson.do")).andExpect(content().string(Matchers.containsString("apartmentPersonExt.do?list")));
        // The leave dialog, opened for the person's id, pin and name, posts to its own save route
        // and carries the id.
        call(get("/apartmentPersLeavePersonExt.do").param("edit", "").param("ids", id).param("pins", "apt901").param("names", "Tenant"))
            .andExpect(content().string(Matchers.allOf(Matchers.containsString("apartmentPersLeavePersonExt.do?save"), Matchers.containsString(id))));
        call(post("/apartmentPersonExt.do").param("del", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        // After the delete no person has the pin.
        call(post("/apartmentPersonExt.do").param("list", "").param("pin", "apt901")).andExpect(jsonPath("$.total").value(0));
    }

    @Test
    void theTenantsPortalOpensOnlyForAKnownLink() throws Exception {
        // An unknown link gives the invalid link prompt.
        mvc.perform(get("/portalApartmentPortalLogin.do").param("tinyUrl", "nope")).andExpect(content().string(Matchers.containsString("apartment_urlInvalid")));
        String email = "t2" + System.nanoTime() + "@example.invalid";
        // The tenant's mail address, made unique with nanoTime, is where the code must go.
        call(post("/apartmentPersonExt.do").param("save", "").param("pin", "apt902").param("name", "Tenant2").param("deptId", firstDeptId()).param("mail", email));
        String personId = JsonPath.read(call(post("/apartmentPersonExt.do").param("list", "").param("pin", "apt902"))
            .andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        // A portal link is made for the person through the service.
        ApartmentTinyUrlItem link = new ApartmentTinyUrlItem();
        link.setTinyUrl(apartmentTinyUrlService.obtainTinyUrl());
        link.setPersonId(personId);
        apartmentTinyUrlService.saveItem(link);
        // A known link opens the login page with the tenant's name.
        mvc.perform(get("/portalApartmentPortalLogin.do").param("tinyUrl", link.getTinyUrl())).andExpect(content().string(Matchers.containsString("Tenant2")));
        // the code goes to the tenant's own mail, not to the one that the request carries
        String other = "other" + System.nanoTime() + "@example.invalid";
        mvc.perform(post("/portalApartmentPortalLogin.do").param("sendVerifyCode", "").param("email", other).param("tinyUrl", link.getTinyUrl()))
            .andExpect(jsonPath("$.ret").value("ok"));
        // One condition object serves both lookups: its receiver is set anew for each.
        BaseMailItem mail = new BaseMailItem();
        // No mail went to the address the request named.
        assertEquals(0, baseMailService.getByCondition(mail.setReceiver(other)).size());
        // The mail to the tenant's own address carries the code as its whole content.
        String code = baseMailService.getByCondition(mail.setReceiver(email)).get(0).getContent();
        // The code with a character put in front is refused; the code itself logs in as this
        // person.
        mvc.perform(post("/portalApartmentPortalLogin.do").param("verifyCodeLogin", "").param("tinyUrl", link.getTinyUrl()).param("verifyCode", "x" + code))
            .andExpect(jsonPath("$.ret").value(Matchers.not("ok")));
        mvc.perform(post("/portalApartmentPortalLogin.do").param("verifyCodeLogin", "").param("tinyUrl", link.getTinyUrl()).param("verifyCode", code))
            .andExpect(jsonPath("$.data.personId").value(personId));
        // The link is removed before the person.
        apartmentTinyUrlService.delTinyUrlByPersonId(personId);
        call(post("/apartmentPersonExt.do").param("del", "").param("ids", personId));
    }

    @Test
    void aTenantCheckedIntoARoomIsMailedHisLinkLogsInSeesTheRoomAndOpensOnlyItsLocks() throws Exception {
        call(post("/apartmentRoom.do").param("save", "").param("buildingId", "-1").param("manualInputBuilding", "aptB5")
            .param("floorId", "-1").param("manualInputFloor", "F2").param("name", "301"));
        String roomId = JsonPath.read(call(post("/apartmentRoom.do").param("list", "").param("name", "aptB5F2301"))
            .andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        // The password mail's template is set to the room name and the link, so the mail's whole
        // text can be compared.
        apartmentEmailTemplateService.saveItem(apartmentEmailTemplateService.getItemByCode("EmailSendPwd").setContent("${roomName} ${url}"));
        String email = "t3" + System.nanoTime() + "@example.invalid";
        // Saving the tenant with the room's id sends the mail read below.
        call(post("/apartmentPersonExt.do").param("save", "").param("pin", "apt903").param("name", "Tenant3").param("deptId", firstDeptId())
            .param("mail", email).param("apartment.privilege", "03").param("apartment.roomIds", roomId));
        String personId = JsonPath.read(call(post("/apartmentPersonExt.do").param("list", "").param("pin", "apt903"))
            .andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        BaseMailItem mail = new BaseMailItem();
        mail.setReceiver(email);
        String message = baseMailService.getByCondition(mail).get(0).getContent();
        // The link is everything after tinyUrl=, 8 characters past where that text begins.
        String tinyUrl = message.substring(message.indexOf("tinyUrl=") + 8);
        // The whole text: room name aptB5F2301, a space, then the portal login address with that
        // link.
        assertEquals("aptB5F2301 http://localhost/portalApartmentPortalLogin.do?tinyUrl=" + tinyUrl, message);
        // A lock in the tenant's room, saved through the DAO.
        String lockId = apartmentLockDao.save(new ApartmentLock().setLockName("aptL5").setLockMacAddress("BB:05").setRoomId(roomId)).getId();
        // Without a session the check-in page redirects to the login page of the same link.
        mvc.perform(get("/portalApartmentPortalRoomCheckIn.do").param("tinyUrl", tinyUrl))
            .andExpect(redirectedUrl("/portalApartmentPortalLogin.do?tinyUrl=" + tinyUrl));
        // The login page's SESSION cookie is kept, so the code login below happens in that
        // session.
        Cookie page = mvc.perform(get("/portalApartmentPortalLogin.do").param("tinyUrl", tinyUrl)).andExpect(content().string(Matchers.containsString("Tenant3")))
            .andReturn().getResponse().getCookie("SESSION");
        mvc.perform(post("/portalApartmentPortalLogin.do").param("sendVerifyCode", "").param("email", email).param("tinyUrl", tinyUrl));
        // The code is read from Redis under the verify code key joined with the link.
        String code = stringRedisTemplate.opsForValue().get(ApartmentCacheKeyConstants.MOBILE_VERIFY_CODE + tinyUrl);
        // The code login answers the tenant's SESSION cookie.
        Cookie tenant = mvc.perform(post("/portalApartmentPortalLogin.do").cookie(page).param("verifyCodeLogin", "").param("tinyUrl", tinyUrl)
            .param("verifyCode", code)).andReturn().getResponse().getCookie("SESSION");
        // With that cookie the check-in page shows the room, the tenant and a link to this lock.
        mvc.perform(get("/portalApartmentPortalRoomCheckIn.do").cookie(tenant).param("tinyUrl", tinyUrl))
            .andExpect(content().string(Matchers.containsString("aptB5F2301"))).andExpect(content().string(Matchers.containsString("Tenant3")))
            .andExpect(content().string(Matchers.containsString("lockId=" + lockId)));
        // a tenant without the page's session logs in with a new code and sees his room
        mvc.perform(post("/portalApartmentPortalLogin.do").param("sendVerifyCode", "").param("email", email).param("tinyUrl", tinyUrl));
        // A new code is read from the same key.
        code = stringRedisTemplate.opsForValue().get(ApartmentCacheKeyConstants.MOBILE_VERIFY_CODE + tinyUrl);
        // This login carries no cookie and still gives a SESSION cookie that opens the room.
        Cookie again = mvc.perform(post("/portalApartmentPortalLogin.do").param("verifyCodeLogin", "").param("tinyUrl", tinyUrl).param("verifyCode", code))
            .andReturn().getResponse().getCookie("SESSION");
        mvc.perform(get("/portalApartmentPortalRoomCheckIn.do").cookie(again).param("tinyUrl", tinyUrl)).andExpect(content().string(Matchers.containsString("aptB5F2301")));
        // An unknown lock id answers that the data doesn't exist.
        mvc.perform(post("/portalApartmentPortalRoomCheckIn.do").param("remoteOpenLock", "").param("lockId", "none")
            .param("tinyUrl", tinyUrl).param("personPin", "apt903")).andExpect(jsonPath("$.msg").value("common_prompt_exception_datanoexists"));
        // The tenant's own lock is found and the command answers the offline prompt.
        mvc.perform(post("/portalApartmentPortalRoomCheckIn.do").param("remoteOpenLock", "").param("lockId", lockId)
            .param("tinyUrl", tinyUrl).param("personPin", "apt903")).andExpect(jsonPath("$.msg").value("common_dev_offlinePrompt"));
        // The lock goes through the DAO it was saved with.
        apartmentLockDao.deleteById(lockId);
        // the tenant gone, his link is gone
        call(post("/apartmentPersonExt.do").param("del", "").param("ids", personId));
        mvc.perform(get("/portalApartmentPortalLogin.do").param("tinyUrl", tinyUrl)).andExpect(content().string(Matchers.containsString("apartment_urlInvalid")));
        call(post("/apartmentRoom.do").param("del", "").param("ids", roomId));
    }

    @Test
    void aTenantsRoomsAndPasswordAreKeptWithThePersonFormAndShownInItsApartmentPart() throws Exception {
        // A room listed below as aptB6F3401.
        call(post("/apartmentRoom.do").param("save", "").param("buildingId", "-1").param("manualInputBuilding", "aptB6")
            .param("floorId", "-1").param("manualInputFloor", "F3").param("name", "401"));
        String roomId = JsonPath.read(call(post("/apartmentRoom.do").param("list", "").param("name", "aptB6F3401"))
            .andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        // The tenant's room and password are saved with the person form's apartment fields.
        call(post("/apartmentPersonExt.do").param("save", "").param("pin", "apt904").param("name", "Tenant4").param("deptId", firstDeptId())
            .param("apartment.privilege", "03").param("apartment.roomIds", roomId).param("apartment.password", "135790"));
        String personId = JsonPath.read(call(post("/apartmentPersonExt.do").param("list", "").param("pin", "apt904"))
            .andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        // The person's edit form links to the room person form for this person.
        call(get("/apartmentPersonExt.do").param("edit", "").param("id", personId))
            .andExpect(content().string(Matchers.containsString("apartmentRoomPerson.do?edit&personId=" + personId)));
        // That form shows the room's id as a field value and the saved password.
        call(get("/apartmentRoomPerson.do").param("edit", "").param("personId", personId))
            .andExpect(content().string(Matchers.containsString("value=\"" + roomId + "\""))).andExpect(content().string(Matchers.containsString("135790")));
        // The tenant counts as checked in.
        call(post("/apartmentPersonExt.do").param("checkApartmentTenantCheckIn", "").param("ids", personId)).andExpect(jsonPath("$.data").value(true));
        // The same password for another pin in that room is reported as existing.
        call(post("/apartmentRoomPerson.do").param("validHouseKeeperPwdExist", "").param("roomIdList", roomId).param("pwd", "135790")
            .param("personPin", "apt905")).andExpect(jsonPath("$.data").value(true));
        // For the tenant's own pin it is not, so his own password doesn't count against him.
        call(post("/apartmentRoomPerson.do").param("validHouseKeeperPwdExist", "").param("roomIdList", roomId).param("pwd", "135790")
            .param("personPin", "apt904")).andExpect(jsonPath("$.data").value(false));
        // The admin password check also reports this password as existing.
        call(post("/apartmentParamSet.do").param("validAdminPwdExist", "").param("pwd", "135790")).andExpect(jsonPath("$.data").value(true));
        call(post("/apartmentPersonExt.do").param("del", "").param("ids", personId));
        // After the delete the tenant no longer counts as checked in.
        call(post("/apartmentPersonExt.do").param("checkApartmentTenantCheckIn", "").param("ids", personId)).andExpect(jsonPath("$.data").value(false));
        call(post("/apartmentRoom.do").param("del", "").param("ids", roomId));
    }

    @Test
    void aTenantsChangeOfPasswordOnThePortalIsCheckedAndGoesToTheLockThroughItsGateway() throws Exception {
        call(post("/apartmentRoom.do").param("save", "").param("buildingId", "-1").param("manualInputBuilding", "aptB7")
            .param("floorId", "-1").param("manualInputFloor", "F4").param("name", "501"));
        String roomId = JsonPath.read(call(post("/apartmentRoom.do").param("list", "").param("name", "aptB7F4501"))
            .andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        // No privilege is given here; the room and the password go with the person.
        call(post("/apartmentPersonExt.do").param("save", "").param("pin", "apt906").param("name", "Tenant6").param("deptId", firstDeptId())
            .param("apartment.roomIds", roomId).param("apartment.password", "246800"));
        String personId = JsonPath.read(call(post("/apartmentPersonExt.do").param("list", "").param("pin", "apt906"))
            .andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        // The link names both the person and the room.
        ApartmentTinyUrlItem link = new ApartmentTinyUrlItem();
        link.setTinyUrl(apartmentTinyUrlService.obtainTinyUrl());
        link.setPersonId(personId);
        link.setRoomId(roomId);
        apartmentTinyUrlService.saveItem(link);
        // A lock in the room with no gateway id set.
        String lockId = apartmentLockDao.save(new ApartmentLock().setLockName("aptL7").setLockMacAddress("BB:07").setRoomId(roomId)).getId();
        // The change password page opens for this link, pin and lock.
        mvc.perform(get("/portalApartmentPortalChangePwd.do").param("tinyUrl", link.getTinyUrl()).param("personPin", "apt906").param("lockId", lockId))
            .andExpect(content().string(Matchers.containsString("changePwd")));
        // Builds the change request to a new password confirmed twice, with only the old password
        // varying.
        Function<String, MockHttpServletRequestBuilder> change = oldPwd -> post("/portalApartmentPortalChangePwd.do").param("changePwd", "")
            .param("tinyUrl", link.getTinyUrl()).param("personPin", "apt906").param("lockId", lockId).param("pwd", "135711").param("confirmPwd", "135711")
            .param("oldPwd", oldPwd);
        // A wrong old password gives the incorrect password message.
        mvc.perform(change.apply("999999")).andExpect(jsonPath("$.msg").value("auth_user_pwdIncorrect"));
        // The right one passes the check and reaches the lock, which answers offline.
        mvc.perform(change.apply("246800")).andExpect(jsonPath("$.msg").value("common_dev_offlinePrompt"));
        // The old password is still reported as existing after the offline answer.
        mvc.perform(post("/portalApartmentPortalChangePwd.do").param("originPwdExist", "").param("tinyUrl", link.getTinyUrl()).param("oldPwd", "246800")
            .param("personPin", "apt906"))
            .andExpect(jsonPath("$.data").value(true));
        apartmentLockDao.deleteById(lockId);
        apartmentTinyUrlService.delTinyUrlByPersonId(personId);
        call(post("/apartmentPersonExt.do").param("del", "").param("ids", personId));
        call(post("/apartmentRoom.do").param("del", "").param("ids", roomId));
    }

    /**
     * The first row of the department list; tenants are saved into it.
     */
    private String firstDeptId() throws Exception {
        return JsonPath.read(call(post("/authDepartment.do").param("list", "")).andReturn().getResponse().getContentAsString(), "$.rows[0].id");
    }

    /**
     * The first seeded area's id, from the first row of the area list.
     */
    private String firstAreaId() throws Exception {
        return JsonPath.read(call(post("/apartmentArea.do").param("list", "")).andReturn().getResponse().getContentAsString(), "$.rows[0].id");
    }

    /**
     * Every admin call carries the session cookie and the ajax header; portal and API calls use
     * mvc directly to go without them.
     */
    private ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
        return mvc.perform(request.cookie(session).header("X-Requested-With", "XMLHttpRequest"));
    }
}
