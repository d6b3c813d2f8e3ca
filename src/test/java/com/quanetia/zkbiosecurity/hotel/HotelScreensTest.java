/*
 * Exercises the hotel's controllers through MockMvc, without a browser, as the administrator whose
 * session cookie is taken again before each test. Requests go through call, which attaches that
 * cookie and the X-Requested-With header; the device API endpoints are called through mvc directly
 * with an access_token saved beforehand through authApiToken.do. Tests read ids back through the
 * services or from JSON responses with JsonPath, then check view names, JSON fields, plain-text
 * answers or stored state. Names carry the run suffix, while the counts of init data assume no
 * test adds to those lists.
 */
package com.quanetia.zkbiosecurity.hotel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.jayway.jsonpath.JsonPath;
import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.acc.service.AccTimeSegService;
import com.quanetia.zkbiosecurity.hotel.dao.HotelEmailTemplateDao;
import com.quanetia.zkbiosecurity.hotel.model.HotelEmailTemplate;
import com.quanetia.zkbiosecurity.hotel.service.HotelBookingMethodService;
import com.quanetia.zkbiosecurity.hotel.service.HotelBuildingService;
import com.quanetia.zkbiosecurity.hotel.service.HotelFloorService;
import com.quanetia.zkbiosecurity.hotel.service.HotelGatewayService;
import com.quanetia.zkbiosecurity.hotel.service.HotelRoomService;
import com.quanetia.zkbiosecurity.hotel.service.HotelRoomTypeService;
import com.quanetia.zkbiosecurity.hotel.vo.HotelBookingMethodItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelBuildingItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelFloorItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelRoomItem;
import com.quanetia.zkbiosecurity.hotel.utils.AesUtil;
import com.quanetia.zkbiosecurity.hotel.vo.HotelRoomTypeItem;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.servlet.http.Cookie;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The hotel's screens from the platform's start: its menus and what its init made, the room types (saved, a name
 * taken once, deleted) and the floors and rooms of a building, the lock gateways and locks, the mail templates.
 */
class HotelScreensTest extends PlatformTest {

    /**
     * Services and the template DAO used to read back ids and stored state after the endpoints
     * have saved or changed rows.
     */
    @Autowired
    private HotelRoomTypeService hotelRoomTypeService;

    @Autowired
    private HotelFloorService hotelFloorService;

    @Autowired
    private HotelBuildingService hotelBuildingService;

    @Autowired
    private HotelRoomService hotelRoomService;

    @Autowired
    private HotelEmailTemplateDao hotelEmailTemplateDao;

    @Autowired
    private HotelGatewayService hotelGatewayService;

    @Autowired
    private HotelBookingMethodService hotelBookingMethodService;

    @Autowired
    private AccTimeSegService accTimeSegService;

    /**
     * At most six digits from the nanosecond clock, appended to names so repeated runs and other
     * tests do not clash over unique names.
     */
    private final String run = Long.toString(System.nanoTime() % 1000000L);

    /**
     * Administrator session cookie, replaced before each test and attached to every request by
     * call.
     */
    private Cookie session;

    @BeforeEach
    void login() throws Exception {
        session = adminSession();
    }

    @Test
    void theInitMadeTheMenusTheAreasTheBookingMethodsAndTheTemplates() throws Exception {
        // The Hotel system's menu markup must contain the room type and card status report
        // screens' links.
        call(get("/main.do").param("loadMenus", "").param("systemCode", "Hotel"))
            .andExpect(content().string(Matchers.containsString("hotelRoomType.do")))
            .andExpect(content().string(Matchers.containsString("hotelCardStatusReport.do")));
        // The totals are exact counts of what the init made, so they hold only while no test saves
        // into these lists.
        call(post("/hotelArea.do").param("list", "")).andExpect(jsonPath("$.total").value(25));
        call(post("/hotelCustomizeArea.do").param("list", "")).andExpect(jsonPath("$.total").value(25));
        // the two reception bookings of the init are one method
        call(post("/hotelBookingMethod.do").param("list", "")).andExpect(jsonPath("$.total").value(3));
        // The first method's name is already taken, so isNotExist with an empty bookId answers
        // false for it.
        String method = hotelBookingMethodService.getByCondition(new HotelBookingMethodItem()).get(0).getMethodName();
        call(get("/hotelBookingMethod.do").param("isNotExist", "").param("name", method).param("bookId", "")).andExpect(jsonPath("$.data").value(false));
        // The init made five mail templates, one of them EmailCheckIn, which a later test edits.
        call(post("/hotelEmailTemplate.do").param("list", "")).andExpect(jsonPath("$.total").value(5));
    }

    @Test
    void theInitMadeTheUnlockModeDictionaryWithItsTwoModes() throws Exception {
        // This list reports its size as total_count, not total as in the hotel's own lists.
        call(post("/baseDictionaryValue.do?list").param("dictName", "hotel_dictionary_unLockMode")).andExpect(jsonPath("$.total_count").value(2));
    }

    @Test
    void roomTypesAreSavedListedDisabledEnabledAndDeletedAndANameIsTakenOnce() throws Exception {
        // A plain GET returns the list view, and edit returns the form view.
        call(get("/hotelRoomType.do")).andExpect(view().name("hotel/roomType/hotelRoomType"));
        call(get("/hotelRoomType.do").param("edit", "")).andExpect(view().name("hotel/roomType/editHotelRoomType"));
        // Only name, day price and bed count are given, and the save still succeeds.
        call(post("/hotelRoomType.do").param("save", "").param("name", "Suite" + run).param("dayPrice", "120.5").param("bedCount", "2"))
            .andExpect(jsonPath("$.ret").value("ok"));
        // The name check answers plain text: "false" when the name is taken and "true" when it is
        // free.
        call(get("/hotelRoomType.do").param("isNotExist", "").param("name", "Suite" + run)).andExpect(content().string("false"));
        call(get("/hotelRoomType.do").param("isNotExist", "").param("name", "Other" + run)).andExpect(content().string("true"));
        call(post("/hotelRoomType.do").param("list", "").param("name", "Suite" + run)).andExpect(jsonPath("$.total").value(1));
        HotelRoomTypeItem condition = new HotelRoomTypeItem();
        condition.setName("Suite" + run);
        HotelRoomTypeItem saved = hotelRoomTypeService.getByCondition(condition).get(0);
        // The price comes back as the number 120.5, which shows the decimal string was parsed and
        // stored.
        assertEquals(120.5, saved.getDayPrice());
        // Disable sets status 1 and enable sets it back to 0, each read back by id.
        call(post("/hotelRoomType.do").param("disable", "").param("ids", saved.getId())).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals((short) 1, hotelRoomTypeService.getItemById(saved.getId()).getStatus());
        call(post("/hotelRoomType.do").param("enable", "").param("ids", saved.getId())).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals((short) 0, hotelRoomTypeService.getItemById(saved.getId()).getStatus());
        call(post("/hotelRoomType.do").param("del", "").param("ids", saved.getId())).andExpect(jsonPath("$.ret").value("ok"));
        // After deletion the lookup by id returns null instead of throwing.
        assertNull(hotelRoomTypeService.getItemById(saved.getId()));
    }

    @Test
    void aRoomIsSavedOnAFloorOfItsBuildingAndDeleted() throws Exception {
        call(post("/hotelBuilding.do").param("save", "").param("name", "East" + run).param("code", "7").param("status", "0")).andExpect(jsonPath("$.ret").value("ok"));
        HotelBuildingItem building = new HotelBuildingItem();
        building.setName("East" + run);
        // Buildings are looked up by their unique name to get the id a floor needs.
        String buildingId = hotelBuildingService.getByCondition(building).get(0).getId();
        call(post("/hotelFloor.do").param("save", "").param("name", "F1-" + run).param("code", "1").param("status", "0").param("buildingId", buildingId))
            .andExpect(jsonPath("$.ret").value("ok"));
        HotelFloorItem condition = new HotelFloorItem();
        condition.setBuildingId(buildingId);
        // The building is new, so its only floor is the one just saved.
        HotelFloorItem floor = hotelFloorService.getByCondition(condition).get(0);
        assertEquals("F1-" + run, floor.getName());
        // The floor item carries its building's name, which the service joins in.
        assertEquals("East" + run, floor.getBuildingName());
        // the room screen adds buildings and floors; a floor's name is taken once in its building
        call(get("/hotelRoom.do")).andExpect(content().string(Matchers.containsString("hotelFloor.do?edit")));
        call(get("/hotelFloor.do").param("isNotExistName", "").param("buildingId", buildingId).param("floorName", "F1-" + run)).andExpect(content().string("false"));
        // With the floor's own id the same name is free, so a floor can be saved without changing
        // its name.
        call(get("/hotelFloor.do").param("isNotExistName", "").param("buildingId", buildingId).param("floorName", "F1-" + run).param("floorId", floor.getId()))
            .andExpect(content().string("true"));
        // and renames them
        call(get("/hotelBuilding.do").param("rename", "").param("buildingId", buildingId)).andExpect(view().name("hotel/room/editHotelBuilding"));
        // saveEdit changes only the name of the given id, and the check reads it back.
        call(post("/hotelBuilding.do").param("saveEdit", "").param("id", buildingId).param("name", "West" + run)).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals("West" + run, hotelBuildingService.getItemById(buildingId).getName());
        call(get("/hotelFloor.do").param("rename", "").param("florId", floor.getId()).param("buildingId", buildingId)).andExpect(view().name("hotel/room/editHotelFloor"));
        call(post("/hotelFloor.do").param("saveEdit", "").param("id", floor.getId()).param("name", "F2-" + run).param("buildingId", buildingId))
            .andExpect(jsonPath("$.ret").value("ok"));
        assertEquals("F2-" + run, hotelFloorService.getItemById(floor.getId()).getName());
        // A room type needs only a name. The room saved next refers to it by id, and the room item
        // returns its name.
        call(post("/hotelRoomType.do").param("save", "").param("name", "Twin" + run)).andExpect(jsonPath("$.ret").value("ok"));
        HotelRoomTypeItem type = new HotelRoomTypeItem();
        type.setName("Twin" + run);
        // Room status 0 and the floor's and type's ids are all a room needs to be saved.
        call(post("/hotelRoom.do").param("save", "").param("name", "R" + run).param("code", "1").param("status", "0")
            .param("floorId", floor.getId()).param("roomTypeId", hotelRoomTypeService.getByCondition(type).get(0).getId()))
            .andExpect(jsonPath("$.ret").value("ok"));
        HotelRoomItem room = new HotelRoomItem();
        room.setFloorId(floor.getId());
        // The floor holds only this room, so the first match is it.
        HotelRoomItem saved = hotelRoomService.getByCondition(room).get(0);
        assertEquals("Twin" + run, saved.getRoomTypeName());
        // a room with no lock and no stay is deleted
        call(post("/hotelRoom.do").param("del", "").param("ids", saved.getId())).andExpect(jsonPath("$.ret").value("ok"));
        assertNull(hotelRoomService.getItemById(saved.getId()));
    }

    @Test
    void theCardCentrePicksThePlatformsPersonsAndTheAccessAndElevatorLevels() throws Exception {
        // The level uses the time segment the init made, so no segment has to be created first.
        call(post("/accLevel.do").param("save", "").param("name", "Hotel" + run).param("timeSegId", accTimeSegService.getInitTimeSegId()))
            .andExpect(jsonPath("$.ret").value("ok"));
        // Filtered by its unique name, the unselected list holds exactly the new level, whose id
        // is read from the JSON.
        String levelId = JsonPath.read(call(post("/hotelCardCenter.do").param("getAccList", "").param("type", "noSelected").param("name", "Hotel" + run))
            .andExpect(jsonPath("$.rows.length()").value(1)).andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        // a level chosen is not offered again
        call(post("/hotelCardCenter.do").param("getAccList", "").param("type", "noSelected").param("name", "Hotel" + run).param("selectId", levelId))
            .andExpect(jsonPath("$.rows.length()").value(0));
        // For elevator levels and persons only the shape is checked, because their contents depend
        // on other data.
        call(post("/hotelCardCenter.do").param("getEleList", "").param("type", "noSelected")).andExpect(jsonPath("$.rows").isArray());
        call(post("/hotelCardCenter.do").param("getSelectPersonList", "").param("type", "noSelected")).andExpect(jsonPath("$.rows").isArray());
        // The card operation screen reports that access control is present.
        call(get("/hotelOperationCard.do").param("getAccAndLevel", "")).andExpect(jsonPath("$.data.isAcc").value(true));
    }

    @Test
    void aGatewayIsSavedWithANameNotTakenAndEdited() throws Exception {
        // Saving needs only a name, a MAC and an IP address.
        call(post("/hotelDevice.do").param("save", "").param("gatewayName", "Gw" + run).param("macAddress", "00:17:61:" + run)
            .param("ipAddress", "127.0.0.1"))
            .andExpect(jsonPath("$.ret").value("ok"));
        // The check answers plain text: "false" for the saved name and "true" for an unused one.
        call(get("/hotelDevice.do").param("isNotExistGatewayName", "").param("gatewayName", "Gw" + run)).andExpect(content().string("false"));
        call(get("/hotelDevice.do").param("isNotExistGatewayName", "").param("gatewayName", "Other" + run)).andExpect(content().string("true"));
        // The new gateway's id is read from the first row of the list filtered by its name.
        String id = JsonPath.read(call(post("/hotelDevice.do").param("list", "").param("gatewayName", "Gw" + run)).andReturn().getResponse()
            .getContentAsString(), "$.rows[0].id");
        // The edit form is filled with the saved MAC.
        call(get("/hotelDevice.do").param("edit", "").param("id", id)).andExpect(content().string(Matchers.containsString("00:17:61:" + run)));
    }

    @Test
    void aGatewayFoundIsAddedOnceComesOnlineAndItsNetworkIsNotReached() throws Exception {
        // the stand-in's search of the network finds none; a gateway that it finds is added by its dialog
        call(get("/hotelDevice.do")).andExpect(content().string(Matchers.containsString("hotelDevice.do?openDistributionNetwork")));
        // The search screen's view; the search results checked below are empty.
        call(get("/hotelDevice.do").param("search", "")).andExpect(view().name("hotel/device/opHotelSearchGateway"));
        // the guests' portal without its link's parameters
        call(get("/portalHotelLogin.do")).andExpect(view().name("hotel/portal/hotelParamError"));
        call(get("/portalHotelLogin.do").param("tinyUrl", "T" + run)).andExpect(view().name("hotel/portal/hotelParamError"));
        call(post("/portalHotelLogin.do").param("verifyCodeLogin", "").param("tinyUrl", "T" + run)).andExpect(jsonPath("$.msg").value("hotel_urlInvalid"));
        call(get("/portalHotelRoomCheckIn.do").param("tinyUrl", "T" + run)).andExpect(view().name("hotel/portal/hotelParamError"));
        call(get("/hotelDevice.do").param("getSearchGatewayInfo", "").param("nowTime", "1")).andExpect(jsonPath("$.data").isEmpty());
        // Adding a found gateway opens its dialog's view, filled from the query parameters.
        call(get("/hotelDevice.do").param("gatewayAdd", "").param("ipAddress", "127.0.0.2").param("macAddress", "00:17:62:" + run).param("ipPort", "80"))
            .andExpect(view().name("hotel/device/addHotelGateway"));
        // Authorizing returns the new gateway's id in data; status 0 and network status 2 are
        // saved with it.
        String id = JsonPath.read(call(post("/hotelDevice.do").param("authorizeGateway", "").param("gatewayName", "Found" + run)
            .param("macAddress", "00:17:62:" + run).param("ipAddress", "127.0.0.2").param("gatewayStatus", "0").param("networkStatus", "2"))
            .andExpect(jsonPath("$.ret").value("ok"))
            .andReturn().getResponse().getContentAsString(), "$.data");
        // A second gateway with the same MAC is refused even under another name, so a MAC is added
        // only once.
        call(post("/hotelDevice.do").param("authorizeGateway", "").param("gatewayName", "Again" + run).param("macAddress", "00:17:62:" + run))
            .andExpect(jsonPath("$.ret").value("fail"));
        // its heartbeat (with an API token, as a gateway calls) puts it online; its network, a device's, is not reached; it lists its locks
        call(post("/authApiToken.do").param("save", "").param("clientName", "gateway" + run).param("clientToken", "gateway" + run));
        // The heartbeat uses the API token, not the session, and answers ret as the string "0".
        mvc.perform(post("/api/hotelSmartLock/v1/gatewayHeartbeat").param("access_token", "gateway" + run).param("mac", "00:17:62:" + run))
            .andExpect(jsonPath("$.ret").value("0"));
        // The heartbeat sets the gateway status to 1 and leaves the network status at 2.
        assertEquals((short) 1, hotelGatewayService.getItemById(id).getGatewayStatus());
        assertEquals((short) 2, hotelGatewayService.getItemById(id).getNetworkStatus());
        // Opening the network fails, because the gateway's device is not reached.
        call(post("/hotelDevice.do").param("openDistributionNetwork", "").param("id", id)).andExpect(jsonPath("$.ret").value("fail"));
        call(post("/hotelDevice.do").param("getGatewayLockList", "").param("gatewayId", id)).andExpect(jsonPath("$.data").isArray());
        // its status report is taken as a sign of life; a lock's report, whose message nothing describes, is not read
        call(post("/api/hotelSmartLock/v1/gatewayStatusReporting").param("mac", "00:17:62:" + run).param("parameter", "x")).andExpect(jsonPath("$.ret").value("0"));
        call(post("/api/hotelSmartLock/v1/lockStatusReporting").param("mac", "00:17:62:" + run).param("parameter", "x")).andExpect(jsonPath("$.ret").value("-1"));
    }

    @Test
    void aLockIsRenamedDisabledAndDeletedAndItsCommandsAnswerOffline() throws Exception {
        // A lock needs only a name and a MAC to be saved; its id is then read from the list
        // filtered by name.
        call(post("/hotelLock.do").param("save", "").param("lockName", "Lk" + run).param("lockMacAddress", "LM" + run)).andExpect(jsonPath("$.ret").value("ok"));
        String id = JsonPath.read(call(post("/hotelLock.do").param("list", "").param("lockName", "Lk" + run)).andReturn().getResponse()
            .getContentAsString(), "$.rows[0].id");
        call(get("/hotelLock.do").param("isNotExistLockName", "").param("lockName", "Lk" + run)).andExpect(content().string("false"));
        call(get("/hotelLock.do").param("edit", "").param("id", id)).andExpect(content().string(Matchers.containsString("LM" + run)));
        // its gateway is a device that the stand-in does not reach
        call(post("/hotelLock.do").param("syncTime", "").param("ids", id)).andExpect(jsonPath("$.data.common_dev_offlinePrompt[0]").value("Lk" + run));
        // and so do the API's
        call(post("/authApiToken.do").param("save", "").param("clientName", "lock" + run).param("clientToken", "lock" + run));
        // Each lock API answers code -1 when the lock's device cannot be reached, and two of them
        // also return the message text compared here.
        mvc.perform(get("/api/hotel/Lock/openLock").param("access_token", "lock" + run).param("id", id)).andExpect(jsonPath("$.code").value(-1));
        mvc.perform(post("/api/hotel/Lock/setCardInfo").param("access_token", "lock" + run).contentType(MediaType.APPLICATION_JSON)
            .content("{\"lockMac\":\"LM" + run + "\"}")).andExpect(jsonPath("$.code").value(-1)).andExpect(jsonPath("$.message").value("faied"));
        mvc.perform(get("/api/hotel/card/updateLockBlack").param("access_token", "lock" + run).param("lockId", id).param("cardNo", "1").param("type", "1")
            .param("command", "1")).andExpect(jsonPath("$.code").value(-1)).andExpect(jsonPath("$.message").value("faied"));
        // Disabling and then deleting both succeed, and the list filtered by the name is then
        // empty.
        call(post("/hotelLock.do").param("disable", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/hotelLock.do").param("del", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/hotelLock.do").param("list", "").param("lockName", "Lk" + run)).andExpect(jsonPath("$.total").value(0));
    }

    @Test
    void aMailTemplateIsSavedFromTheContentThePageEncrypts() throws Exception {
        // The init made an EmailCheckIn template; get() throws if it is missing.
        HotelEmailTemplate template = hotelEmailTemplateDao.findAll().stream().filter(t -> "EmailCheckIn".equals(t.getCode())).findFirst().get();
        // The page's encryption is rebuilt here with AesUtil's key and IV as UTF-8 bytes, in CBC
        // mode with PKCS5 padding.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(AesUtil.KEY.getBytes(StandardCharsets.UTF_8), "AES"),
            new IvParameterSpec(AesUtil.IV.getBytes(StandardCharsets.UTF_8)));
        // The plaintext is the URL-encoded HTML. With suffix 4217 it is
        // "%3Cp%3EWelcome%204217%3C%2Fp%3E", which is encrypted and then Base64-encoded.
        String sealed = Base64.getEncoder().encodeToString(cipher.doFinal("%3Cp%3EWelcome%20" .concat(run).concat("%3C%2Fp%3E").getBytes(StandardCharsets.UTF_8)));
        call(post("/hotelEmailTemplate.do").param("save", "").param("id", template.getId()).param("content", sealed))
            .andExpect(jsonPath("$.ret").value("ok"));
        // The server decrypts and URL-decodes it, storing "<p>Welcome 4217</p>" for that suffix.
        assertEquals("<p>Welcome " + run + "</p>", hotelEmailTemplateDao.findById(template.getId()).get().getContent());
        // content that is not the page's encryption is refused and leaves the template as it was
        call(post("/hotelEmailTemplate.do").param("save", "").param("id", template.getId()).param("content", "<p>plain</p>"))
            .andExpect(jsonPath("$.msg").value("common_op_failed"));
        assertEquals("<p>Welcome " + run + "</p>", hotelEmailTemplateDao.findById(template.getId()).get().getContent());
    }

    @Test
    void theParameterScreenSavesItsParametersAndTakesANewCurrencyOnce() throws Exception {
        // The parameter screen's markup includes the currency symbol's field.
        call(get("/hotelParamSet.do")).andExpect(content().string(Matchers.containsString("hotel.currencySymbol")));
        String code = "C" + run;
        // A new code is added, and the existence check then answers true for it.
        call(post("/hotelParamSet.do").param("addCurrencySet", "").param("currencySet", code)).andExpect(jsonPath("$.ret").value("ok"));
        call(get("/hotelParamSet.do").param("existCurrencySet", "").param("currencySet", code)).andExpect(jsonPath("$.data").value(true));
        // A list naming EUR and the new code, both of them already known, is refused as a whole.
        call(post("/hotelParamSet.do").param("addCurrencySet", "").param("currencySet", "EUR," + code)).andExpect(jsonPath("$.ret").value("fail"));
        call(get("/hotelParamSet.do").param("existCurrencySet", "").param("currencySet", "EUR")).andExpect(jsonPath("$.data").value(true));
        // The filter expression matches the set entry whose value is the new code.
        call(post("/hotelParamSet.do").param("getHotelSetCurrencySet", "")).andExpect(jsonPath("$.data[?(@.value == '" + code + "')]").exists());
        // The sector list has exactly fourteen entries.
        call(post("/hotelParamSet.do").param("getSectionList", "")).andExpect(jsonPath("$.data.length()").value(14));
        // Parameters are posted under their dotted names and read back from getParams under the
        // same keys.
        call(post("/hotelParamSet.do").param("save", "").param("hotel.currencySymbol", code).param("hotel.cardSector", "3"))
            .andExpect(jsonPath("$.ret").value("ok"));
        call(post("/hotelParamSet.do").param("getParams", "")).andExpect(jsonPath("$.data['hotel.currencySymbol']").value(code));
    }

    @Test
    void theCommandLogIsCleared() throws Exception {
        // The report's markup offers the clear-all action, and after it the list is empty.
        call(get("/hotelDeviceCmdReport.do")).andExpect(content().string(Matchers.containsString("hotelDeviceCmdReport.do?delAll")));
        call(post("/hotelDeviceCmdReport.do").param("delAll", "")).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/hotelDeviceCmdReport.do").param("list", "")).andExpect(jsonPath("$.total").value(0));
    }

    /**
     * Marks each request with the session cookie and the X-Requested-With header that browsers'
     * Ajax calls send, so the controllers answer as they do to the screens.
     */
    private ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
        return mvc.perform(request.cookie(session).header("X-Requested-With", "XMLHttpRequest"));
    }
}
