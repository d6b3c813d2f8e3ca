/*
 * Drives the offline hotel controllers through MockMvc as the admin user and checks their JSON
 * bodies, view names and plain-text answers. Where a request writes data, the test then reads the
 * stored row back through an autowired service to confirm what was written. Records the tests
 * create carry the run suffix, so rows left by earlier runs against the same database don't break
 * the name checks or the name-filtered lists that expect a total of 1. Every request goes through
 * call, which attaches the session cookie taken before each test.
 */
package com.quanetia.zkbiosecurity.offlineHotel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.jayway.jsonpath.JsonPath;
import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.offlineHotel.service.OfflineHotelBuildingService;
import com.quanetia.zkbiosecurity.offlineHotel.service.OfflineHotelFloorService;
import com.quanetia.zkbiosecurity.offlineHotel.service.OfflineHotelRoomService;
import com.quanetia.zkbiosecurity.offlineHotel.service.OfflineHotelRoomTypeService;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelBuildingItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelFloorItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelRoomItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelRoomTypeItem;

import javax.servlet.http.Cookie;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The offline locks' hotel screens from the platform's start: its menus and what its init made, the room types (saved, a name
 * taken once, deleted) and the floors and rooms of a building.
 */
class OfflineHotelScreensTest extends PlatformTest {

    /**
     * The services read stored rows directly. Assertions on them check what was persisted,
     * separately from what the controller answered.
     */
    @Autowired
    private OfflineHotelRoomTypeService offlineHotelRoomTypeService;

    @Autowired
    private OfflineHotelFloorService offlineHotelFloorService;

    @Autowired
    private OfflineHotelBuildingService offlineHotelBuildingService;

    @Autowired
    private OfflineHotelRoomService offlineHotelRoomService;

    /**
     * The nanosecond clock modulo a million gives up to six digits. For example, a nanoTime of
     * 98765432101 gives "432101". The suffix is appended to every created name.
     */
    private final String run = Long.toString(System.nanoTime() % 1000000L);

    /**
     * Replaced before every test by login, so no test reuses another test's session.
     */
    private Cookie session;

    @BeforeEach
    void login() throws Exception {
        // Uses the cookie that PlatformTest's adminSession returns. Every later call sends it.
        session = adminSession();
    }

    @Test
    void theInitMadeTheMenusTheAreasAndTheBookingMethods() throws Exception {
        // Menu loading for the offlineHotel system code must list links to both the room type
        // screen and the card status report screen.
        call(get("/main.do").param("loadMenus", "").param("systemCode", "offlineHotel"))
            .andExpect(content().string(Matchers.containsString("offlineHotelRoomType.do")))
            .andExpect(content().string(Matchers.containsString("offlineHotelCardStatusReport.do")));
        // These expected totals are fixed by the data the init creates. Adding or removing init
        // rows changes them.
        call(post("/offlineHotelArea.do").param("list", "")).andExpect(jsonPath("$.total").value(50));
        // the two reception bookings of the init are one method
        call(post("/offlineHotelBookingMethod.do").param("list", "")).andExpect(jsonPath("$.total").value(3));
        // getReserveWay answers with a data array whose length matches the method list's total.
        call(get("/offlineHotelBookingMethod.do").param("getReserveWay", "")).andExpect(jsonPath("$.data.length()").value(3));
    }

    @Test
    void roomTypesAreSavedListedDisabledEnabledAndDeletedAndANameIsTakenOnce() throws Exception {
        // The plain GET renders the list screen, and the edit parameter renders the form.
        call(get("/offlineHotelRoomType.do")).andExpect(view().name("offlineHotel/roomType/offlineHotelRoomType"));
        call(get("/offlineHotelRoomType.do").param("edit", "")).andExpect(view().name("offlineHotel/roomType/editOfflineHotelRoomType"));
        // Saves with a day price and a bed count. The price is read back below to check that the
        // decimal survives.
        call(post("/offlineHotelRoomType.do").param("save", "").param("name", "Suite" + run).param("dayPrice", "120.5").param("bedCount", "2"))
            .andExpect(jsonPath("$.ret").value("ok"));
        // isNotExist answers the plain text "false" when the name is already taken and "true" when
        // it is free.
        call(get("/offlineHotelRoomType.do").param("isNotExist", "").param("name", "Suite" + run)).andExpect(content().string("false"));
        call(get("/offlineHotelRoomType.do").param("isNotExist", "").param("name", "Other" + run)).andExpect(content().string("true"));
        // A total of exactly 1 depends on the run suffix making the name unique.
        call(post("/offlineHotelRoomType.do").param("list", "").param("name", "Suite" + run)).andExpect(jsonPath("$.total").value(1));
        OfflineHotelRoomTypeItem condition = new OfflineHotelRoomTypeItem();
        condition.setName("Suite" + run);
        // The lookup filters on the unique name, so element 0 is the type just saved.
        OfflineHotelRoomTypeItem saved = offlineHotelRoomTypeService.getByCondition(condition).get(0);
        // 120.5 is exactly representable as a double, so an exact comparison is sound here.
        assertEquals(120.5, saved.getDayPrice());
        // disable takes ids and sets the stored status to 1. enable below puts it back to 0.
        call(post("/offlineHotelRoomType.do").param("disable", "").param("ids", saved.getId())).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals((short) 1, offlineHotelRoomTypeService.getItemById(saved.getId()).getStatus());
        call(post("/offlineHotelRoomType.do").param("enable", "").param("ids", saved.getId())).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals((short) 0, offlineHotelRoomTypeService.getItemById(saved.getId()).getStatus());
        // After del, getItemById returns null rather than a row.
        call(post("/offlineHotelRoomType.do").param("del", "").param("ids", saved.getId())).andExpect(jsonPath("$.ret").value("ok"));
        assertNull(offlineHotelRoomTypeService.getItemById(saved.getId()));
    }

    @Test
    void aTravelAgencyIsSavedListedAndDeleted() throws Exception {
        // The travel agency is stored through the tour group screen, with teamName and company as
        // its fields.
        call(post("/offlineHotelTourGroup.do").param("save", "").param("teamName", "Agency" + run).param("company", "Co" + run)).andExpect(jsonPath("$.ret").value("ok"));
        // The id is taken from the first row of a list filtered by the unique team name, while the
        // same response is checked for a total of 1.
        String id = JsonPath.read(call(post("/offlineHotelTourGroup.do").param("list", "").param("teamName", "Agency" + run))
            .andExpect(jsonPath("$.total").value(1)).andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        call(post("/offlineHotelTourGroup.do").param("del", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        // The same filter finds nothing once the agency is deleted.
        call(post("/offlineHotelTourGroup.do").param("list", "").param("teamName", "Agency" + run)).andExpect(jsonPath("$.total").value(0));
    }

    @Test
    void aRoomIsSavedOnAFloorOfItsBuildingAndDeleted() throws Exception {
        // Building code "7" is what the enabled-buildings map returns as the number 7 further
        // down.
        call(post("/offlineHotelBuilding.do").param("save", "").param("name", "East" + run).param("code", "7").param("status", "0")).andExpect(jsonPath("$.ret").value("ok"));
        OfflineHotelBuildingItem building = new OfflineHotelBuildingItem();
        building.setName("East" + run);
        // The building id is looked up by its unique name; the save answer is only checked for ok.
        String buildingId = offlineHotelBuildingService.getByCondition(building).get(0).getId();
        call(post("/offlineHotelFloor.do").param("save", "").param("name", "F1-" + run).param("code", "1").param("status", "0").param("buildingId", buildingId))
            .andExpect(jsonPath("$.ret").value("ok"));
        OfflineHotelFloorItem condition = new OfflineHotelFloorItem();
        condition.setBuildingId(buildingId);
        // The building was created in this test with one floor, so the floor filtered by building
        // id is that floor.
        OfflineHotelFloorItem floor = offlineHotelFloorService.getByCondition(condition).get(0);
        assertEquals("F1-" + run, floor.getName());
        // The floor item carries its building's name alongside the building id.
        assertEquals("East" + run, floor.getBuildingName());
        // the room screen adds buildings and floors; a floor's name is taken once in its building
        call(get("/offlineHotelRoom.do")).andExpect(content().string(Matchers.containsString("offlineHotelFloor.do?edit")));
        // isNotExistName answers "false" for a floor name already used in the given building.
        call(get("/offlineHotelFloor.do").param("isNotExistName", "").param("buildingId", buildingId).param("floorName", "F1-" + run)).andExpect(content().string("false"));
        // and renames them
        call(get("/offlineHotelBuilding.do").param("rename", "").param("buildingId", buildingId)).andExpect(view().name("offlineHotel/room/editOfflineHotelBuilding"));
        // saveEdit changes the name of the row with the given id. The new name is then read back
        // through the service.
        call(post("/offlineHotelBuilding.do").param("saveEdit", "").param("id", buildingId).param("name", "West" + run)).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals("West" + run, offlineHotelBuildingService.getItemById(buildingId).getName());
        // Renaming a floor needs both the floor id and its building id.
        call(get("/offlineHotelFloor.do").param("rename", "").param("floorId", floor.getId()).param("buildingId", buildingId))
            .andExpect(view().name("offlineHotel/room/editOfflineHotelFloor"));
        call(post("/offlineHotelFloor.do").param("saveEdit", "").param("id", floor.getId()).param("name", "F2-" + run).param("buildingId", buildingId))
            .andExpect(jsonPath("$.ret").value("ok"));
        assertEquals("F2-" + run, offlineHotelFloorService.getItemById(floor.getId()).getName());
        // the enabled buildings by name with their codes, a building's enabled floors by their codes
        call(get("/offlineHotelBuilding.do").param("getEnableBuildingNameAndCode", "")).andExpect(jsonPath("$.data['West" + run + "']").value(7));
        // The buildingCode parameter is given the building's id. The first entry's value is the
        // floor code "1", as a string.
        call(get("/offlineHotelFloor.do").param("getFloorCodes", "").param("buildingCode", buildingId)).andExpect(jsonPath("$.data[0].value").value("1"));
        // a floor of a disabled building is not enabled
        call(post("/offlineHotelBuilding.do").param("disable", "").param("ids", buildingId)).andExpect(jsonPath("$.ret").value("ok"));
        // Once the building is disabled, its name drops out of the enabled-buildings map.
        call(get("/offlineHotelBuilding.do").param("getEnableBuildingNameAndCode", "")).andExpect(jsonPath("$.data['West" + run + "']").doesNotExist());
        call(post("/offlineHotelFloor.do").param("disable", "").param("ids", floor.getId())).andExpect(jsonPath("$.ret").value("ok"));
        // While its building is disabled, enabling the floor fails and the floor stays disabled.
        call(post("/offlineHotelFloor.do").param("enable", "").param("ids", floor.getId())).andExpect(jsonPath("$.ret").value("fail"));
        assertEquals((short) 1, offlineHotelFloorService.getItemById(floor.getId()).getStatus());
        // With the building enabled again, the same floor enable succeeds and the floor's status
        // returns to 0.
        call(post("/offlineHotelBuilding.do").param("enable", "").param("ids", buildingId)).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/offlineHotelFloor.do").param("enable", "").param("ids", floor.getId())).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals((short) 0, offlineHotelFloorService.getItemById(floor.getId()).getStatus());
        // A room type saved with only a name is enough to attach a room to.
        call(post("/offlineHotelRoomType.do").param("save", "").param("name", "Twin" + run)).andExpect(jsonPath("$.ret").value("ok"));
        OfflineHotelRoomTypeItem type = new OfflineHotelRoomTypeItem();
        type.setName("Twin" + run);
        // The room is tied to the floor and to the Twin type, whose id is looked up by its unique
        // name.
        call(post("/offlineHotelRoom.do").param("save", "").param("name", "R" + run).param("code", "1").param("status", "0")
            .param("floorId", floor.getId()).param("roomTypeId", offlineHotelRoomTypeService.getByCondition(type).get(0).getId()))
            .andExpect(jsonPath("$.ret").value("ok"));
        OfflineHotelRoomItem room = new OfflineHotelRoomItem();
        room.setFloorId(floor.getId());
        // The floor is new and holds only this room, so element 0 of the filter is the room.
        OfflineHotelRoomItem saved = offlineHotelRoomService.getByCondition(room).get(0);
        // The room item carries its type's name.
        assertEquals("Twin" + run, saved.getRoomTypeName());
        // a room with no stay is deleted
        call(post("/offlineHotelRoom.do").param("del", "").param("ids", saved.getId())).andExpect(jsonPath("$.ret").value("ok"));
        // Once the room is deleted, getItemById returns null.
        assertNull(offlineHotelRoomService.getItemById(saved.getId()));
    }

    @Test
    void theParameterScreenSavesItsParametersAndTakesANewCurrencyOnce() throws Exception {
        // The parameter page includes the currency symbol key.
        call(get("/offlineHotelParamSet.do")).andExpect(content().string(Matchers.containsString("offlineHotel.currencySymbol")));
        String code = "C" + run;
        // Adding a currency code succeeds the first time. existCurrencySet then reports true, and
        // adding the same code again fails.
        call(post("/offlineHotelParamSet.do").param("addCurrencySet", "").param("currencySet", code)).andExpect(jsonPath("$.ret").value("ok"));
        call(get("/offlineHotelParamSet.do").param("existCurrencySet", "").param("currencySet", code)).andExpect(jsonPath("$.data").value(true));
        call(post("/offlineHotelParamSet.do").param("addCurrencySet", "").param("currencySet", code)).andExpect(jsonPath("$.ret").value("fail"));
        // Parameters are saved under their dotted key names. Here the currency symbol is set to
        // the new code.
        call(post("/offlineHotelParamSet.do").param("save", "").param("offlineHotel.currencySymbol", code)).andExpect(jsonPath("$.ret").value("ok"));
        // The JsonPath filter passes if any entry's value equals the new code.
        call(post("/offlineHotelParamSet.do").param("getHotelSetCurrencySet", "")).andExpect(jsonPath("$.data[?(@.value == '" + code + "')]").exists());
    }

    /**
     * Adds the session cookie and an X-Requested-With: XMLHttpRequest header to each request
     * before MockMvc performs it.
     */
    private ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
        return mvc.perform(request.cookie(session).header("X-Requested-With", "XMLHttpRequest"));
    }
}
