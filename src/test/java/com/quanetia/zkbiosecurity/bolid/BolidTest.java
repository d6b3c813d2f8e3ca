/*
 * Exercises the fire-panel admin screens through MockMvc as a logged-in admin. Sync with the
 * panels' server answers that the server is not reached and saves nothing, as one test shows. For
 * that reason panels, items, event types, groups, the links between them and events are written
 * straight through services and a DAO, and then read, changed and deleted through the endpoints.
 * Names carry the instance's run suffix so that filters match only this test's rows. Unlike the
 * building-automation test, call here asserts no status, so each check relies on the view name or
 * the body.
 */
package com.quanetia.zkbiosecurity.bolid;

import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.hasItem;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.acc.service.impl.AccDeviceServiceImpl;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;
import com.quanetia.zkbiosecurity.bolid.model.BolidEvent;
import com.quanetia.zkbiosecurity.bolid.service.BolidDevItemsService;
import com.quanetia.zkbiosecurity.bolid.service.BolidDevService;
import com.quanetia.zkbiosecurity.bolid.service.BolidEventService;
import com.quanetia.zkbiosecurity.bolid.service.BolidEventTypesService;
import com.quanetia.zkbiosecurity.bolid.service.BolidEventsGroupsService;
import com.quanetia.zkbiosecurity.bolid.service.BolidLinkageService;
import com.quanetia.zkbiosecurity.bolid.service.BolidMapService;
import com.quanetia.zkbiosecurity.bolid.vo.BolidDevItem;
import com.quanetia.zkbiosecurity.bolid.vo.BolidDevItemsItem;
import com.quanetia.zkbiosecurity.bolid.vo.BolidEventItem;
import com.quanetia.zkbiosecurity.bolid.vo.BolidEventTypesItem;
import com.quanetia.zkbiosecurity.bolid.vo.BolidEventsGroupsItem;
import com.quanetia.zkbiosecurity.bolid.vo.BolidMapItem;
import com.quanetia.zkbiosecurity.bolid.dao.BolidEventTypesGroupsDao;
import com.quanetia.zkbiosecurity.bolid.model.BolidEventTypesGroups;

import java.net.ServerSocket;
import java.util.Date;
import java.util.Map;

import javax.servlet.http.Cookie;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The fire panels' screens (bolid) as the admin uses them; the panels' server is the stand-in that
 * reaches no panel, so the panels, items, types and events are put in as the sync would.
 */
class BolidTest extends PlatformTest {

    @Autowired
    private BolidDevService bolidDevService;
    @Autowired
    private BolidDevItemsService bolidDevItemsService;
    @Autowired
    private BolidEventTypesService bolidEventTypesService;
    @Autowired
    private BolidEventsGroupsService bolidEventsGroupsService;
    /**
     * The DAO is used because the tests link an event type to a group directly, with no service
     * involved.
     */
    @Autowired
    private BolidEventTypesGroupsDao bolidEventTypesGroupsDao;
    @Autowired
    private BolidEventService bolidEventService;
    @Autowired
    private BolidLinkageService bolidLinkageService;
    @Autowired
    private BolidMapService bolidMapService;
    /**
     * Creates the access-control device whose doors the linkage test drives, with its lock count
     * passed as an option.
     */
    @Autowired
    private AccDeviceServiceImpl accDeviceService;

    /**
     * Unique per test instance: the remainder of nanoTime by 10^8, so at most eight digits.
     */
    private final String run = Long.toString(System.nanoTime() % 100000000L);

    private Cookie session;

    @BeforeEach
    void login() throws Exception {
        session = adminSession();
    }

    private ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
        // No status is checked, so a failing request surfaces only through the expected body or
        // view.
        return mvc.perform(request.cookie(session).header("X-Requested-With", "XMLHttpRequest"));
    }

    /** a panel with one item, as the panels' server hands them on */
    private String panelWithItem() {
        // The item below is tied to the panel by the panel's devId "D" plus run, not by its entity
        // id.
        bolidDevService.saveItem(new BolidDevItem().setDevId("D" + run).setName("Panel" + run).setAddress("A" + run));
        // The item has status 1, which the real-time monitor must report back. Only the item's
        // entity id is returned.
        return bolidDevItemsService.saveItem(new BolidDevItemsItem().setDevItemsId("I" + run).setName("Zone" + run)
            .setDeviceId("D" + run).setAddress("Z" + run).setStatus(1)).getId();
    }

    @Test
    void eachMenuScreenOpens() throws Exception {
        // Map.of accepts up to ten pairs and has no fixed iteration order. The nine entries are
        // checked one by one, so order does not matter.
        Map<String, String> screens = Map.of("/bolidDev.do", "bolid/dev/bolidDev", "/bolidDevItems.do", "bolid/item/bolidDevItem",
            "/bolidEventTypes.do", "bolid/eventTypes/bolidEventTypes", "/bolidEventsGroups.do", "bolid/eventsGroups/bolidEventsGroups",
            "/bolidRTMonitor.do", "bolid/rtMonitor/bolidRTMonitor", "/bolidAlarmMonitor.do", "bolid/alarmMonitor/bolidAlarmMonitor",
            "/bolidLinkage.do", "bolid/linkage/bolidLinkage", "/bolidMap.do", "bolid/map/bolidMap", "/bolidEvent.do", "bolid/event/bolidEvent");
        for (Map.Entry<String, String> screen : screens.entrySet()) {
            call(get(screen.getKey())).andExpect(view().name(screen.getValue()));
        }
        // The parameters page has no controller path of its own and is reached through skip.do
        // with a page key.
        call(get("/skip.do").param("page", "bolid_params_params")).andExpect(view().name("bolid/params/params"));
        // The menu payload for the FireAlarm system must link every screen above and the
        // parameters page.
        String menus = call(get("/main.do").param("loadMenus", "").param("systemCode", "FireAlarm")).andReturn().getResponse()
            .getContentAsString();
        for (String link : screens.keySet()) {
            assertTrue(menus.contains(link), link);
        }
        assertTrue(menus.contains("skip.do?page=bolid_params_params"));
        // The home page must show the "Fire Alarm" label.
        call(get("/main.do").param("home", "")).andExpect(content().string(containsString("Fire Alarm")));
    }

    @Test
    void syncSaysThePanelsServerIsNotReachedAndSavesNothing() throws Exception {
        // The count taken before the four failed syncs must be unchanged after them.
        long panels = bolidDevService.getDeviceCount();
        // Only the panel sync is checked for the "not reached" message. The other three syncs are
        // checked only for fail.
        call(post("/bolidDev.do").param("sync", "")).andExpect(jsonPath("$.ret").value("fail"))
            .andExpect(jsonPath("$.msg").value(containsString("not reached")));
        call(post("/bolidEventTypes.do").param("sync", "")).andExpect(jsonPath("$.ret").value("fail"));
        call(post("/bolidEventsGroups.do").param("sync", "")).andExpect(jsonPath("$.ret").value("fail"));
        call(post("/bolidDevItems.do").param("sync", "")).andExpect(jsonPath("$.ret").value("fail"));
        assertEquals(panels, bolidDevService.getDeviceCount());
    }

    @Test
    void aPanelIsListedAndDeletedWithItsItems() throws Exception {
        String itemId = panelWithItem();
        call(get("/bolidDev.do").param("list", "").param("likeName", "Panel" + run)).andExpect(jsonPath("$.total").value(1));
        call(get("/bolidDevItems.do").param("list", "").param("likeName", "Zone" + run)).andExpect(jsonPath("$.total").value(1));
        // A taken address answers the plain text "false".
        call(get("/bolidDev.do").param("isExist", "").param("address", "A" + run)).andExpect(content().string("false"));
        // The JsonPath filter picks the item by its entity id from the full list, and reads the
        // status saved by panelWithItem.
        call(get("/bolidRTMonitor.do").param("getAllDeviceItems", ""))
            .andExpect(jsonPath("$[?(@.id == '" + itemId + "')].status").value(1));
        // The panel is found by its address, because panelWithItem returns only the item's id.
        String panelId = bolidDevService.getItemByAddress("A" + run).getId();
        // Deleting the panel must also remove its item.
        call(post("/bolidDev.do").param("del", "").param("ids", panelId)).andExpect(jsonPath("$.ret").value("ok"));
        assertNull(bolidDevService.getItemById(panelId));
        assertNull(bolidDevItemsService.getItemById(itemId));
    }

    @Test
    void aGroupListsItsTypesAndGoesWithoutThem() throws Exception {
        String typeId = bolidEventTypesService.saveItem(new BolidEventTypesItem().setEventTypeId("T" + run).setDescription("Fire" + run)).getId();
        String groupId = bolidEventsGroupsService.saveItem(new BolidEventsGroupsItem().setEventsGroupsId("G" + run).setName("Alarms" + run)).getId();
        // The link row uses the external ids "T" and "G" plus run, and the group listing below
        // filters by the external group id as well.
        bolidEventTypesGroupsDao.save(new BolidEventTypesGroups().setEventTypeId("T" + run).setEventsGroupsId("G" + run));
        call(get("/bolidEventTypes.do").param("eventTypeslist", "").param("eventsGroupsId", "G" + run))
            .andExpect(jsonPath("$.total").value(1)).andExpect(jsonPath("$.rows[0].id").value(typeId));
        // Deleting the group leaves the event type in place but removes the link, so the group's
        // list drops to zero while the type is still found by its description.
        call(post("/bolidEventsGroups.do").param("del", "").param("ids", groupId)).andExpect(jsonPath("$.ret").value("ok"));
        call(get("/bolidEventTypes.do").param("eventTypeslist", "").param("eventsGroupsId", "G" + run)).andExpect(jsonPath("$.total").value(0));
        call(get("/bolidEventTypes.do").param("list", "").param("likeDescription", "Fire" + run)).andExpect(jsonPath("$.total").value(1));
        call(post("/bolidEventTypes.do").param("del", "").param("ids", typeId)).andExpect(jsonPath("$.ret").value("ok"));
        assertNull(bolidEventTypesService.getItemById(typeId));
    }

    @Test
    void onlyUnacknowledgedAlarmsAreAcknowledged() throws Exception {
        // An unacknowledged alarm and a non-alarm event. Both are sent to acknowledge in one
        // request.
        String alarm = bolidEventService.saveItem(new BolidEventItem().setEventId("E" + run).setIsAlarm(true).setIsAcknowledge(false)
            .setEventDate(new Date()).setDescription("Smoke" + run)).getId();
        String event = bolidEventService.saveItem(new BolidEventItem().setEventId("F" + run).setIsAlarm(false).setIsAcknowledge(false)
            .setEventDate(new Date())).getId();
        // With both ids, the answer is fail and its data names the alarm, yet the alarm is stored
        // as acknowledged.
        call(post("/bolidAlarmMonitor.do").param("ackAlarm", "").param("alarmId", alarm + "," + event).param("ids", alarm + "," + event))
            .andExpect(jsonPath("$.ret").value("fail")).andExpect(jsonPath("$.data").value(alarm));
        assertTrue(bolidEventService.getItemById(alarm).getIsAcknowledge());
        // Sending an already acknowledged alarm again answers fail with bolid_prompt_alarmAck.
        call(post("/bolidAlarmMonitor.do").param("ackAlarm", "").param("alarmId", alarm).param("ids", alarm))
            .andExpect(jsonPath("$.ret").value("fail")).andExpect(jsonPath("$.msg").value("bolid_prompt_alarmAck"));
        call(get("/bolidEvent.do").param("list", "").param("eventId", "E" + run)).andExpect(jsonPath("$.total").value(1));
        // After clearing, the non-alarm event must be gone.
        call(post("/bolidEvent.do").param("clearData", "")).andExpect(jsonPath("$.ret").value("ok"));
        assertNull(bolidEventService.getItemById(event));
    }

    @Test
    void aLinkageDrivesTheDoorsOfAnAccessDevice() throws Exception {
        AccDeviceItem device = new AccDeviceItem();
        device.setSn("BL" + run);
        device.setAlias("Exit" + run);
        // A lock count of 2 gives the device two door outputs, and the linkage info below must
        // list exactly that many.
        String deviceId = accDeviceService.addDevice(device, Map.of("LockCount", "2"), null).getId();
        // outputDoorAddr "2_AccDoor" selects the second door only. A doorActionType of 255 is
        // stored and read back as the short 255.
        call(post("/bolidLinkage.do").param("save", "").param("name", "Evacuate" + run).param("deviceId", deviceId)
            .param("deviceAlias", "Exit" + run).param("outputDoorAddr", "2_AccDoor").param("outputAuxOutAddr", "")
            .param("doorActionType", "255").param("doorActionTime", "0").param("auxoutActionType", "1").param("auxoutActionTime", "5")
            .param("mailAddr", "guard@example.com")).andExpect(jsonPath("$.ret").value("ok"));
        call(get("/bolidLinkage.do").param("valid", "").param("name", "Evacuate" + run)).andExpect(content().string("false"));
        call(get("/bolidLinkage.do").param("list", "")).andExpect(jsonPath("$.rows[?(@.data[1] == 'Evacuate" + run + "')]").exists());
        String id = bolidLinkageService.getItemByName("Evacuate" + run).getId();
        // Door outputs are listed in order. The second carries checked "1" and the first has no
        // checked field, matching the chosen address.
        call(get("/bolidLinkage.do").param("getInOutInfo", "").param("devId", deviceId).param("bolidLinkageId", id))
            .andExpect(jsonPath("$.data.doorOutputArray.length()").value(2))
            .andExpect(jsonPath("$.data.doorOutputArray[1].checked").value("1"))
            .andExpect(jsonPath("$.data.doorOutputArray[0].checked").doesNotExist());
        call(get("/bolidLinkage.do").param("edit", "").param("id", id)).andExpect(view().name("bolid/linkage/editBolidLinkage"));
        assertEquals((short)255, bolidLinkageService.getLinkageParams(id).getDoorActionType());
        assertEquals("guard@example.com", bolidLinkageService.getLinkageParams(id).getMailAddr());
        // The device used by a linkage must appear among the ids returned by getAllFilterId.
        call(get("/bolidLinkage.do").param("getAllFilterId", "")).andExpect(jsonPath("$.data").value(containsString(deviceId)));
        call(post("/bolidLinkage.do").param("del", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        assertNull(bolidLinkageService.getItemById(id));
    }

    @Test
    void aMapTakesItemsAndTheirPlaces() throws Exception {
        String itemId = panelWithItem();
        call(multipart("/bolidMap.do").file(new MockMultipartFile("file", "floor.jpg", "image/jpeg", new byte[] {1, 2, 3}))
            .param("save", "").param("name", "Floor" + run)).andExpect(jsonPath("$.ret").value("ok"));
        // With an empty mapName, a taken name answers "false".
        call(get("/bolidMap.do").param("isExist", "").param("name", "Floor" + run).param("mapName", "")).andExpect(content().string("false"));
        String mapId = bolidMapService.getByCondition(new BolidMapItem().setName("Floor" + run)).get(0).getId();
        // Before placement, the not-selected list holds the item, and the row's data includes its
        // panel's name.
        call(get("/bolidMapSelectDeviceItem.do").param("list", "").param("mapId", mapId).param("type", "noSelected"))
            .andExpect(jsonPath("$.rows[?(@.id == '" + itemId + "')].data[*]", hasItem("Panel" + run)));
        // Placing the item with width 40 must take it out of the not-selected list.
        call(post("/bolidMap.do").param("addDeviceItem", "").param("mapId", mapId).param("width", "40").param("entityType", "BolidDeviceItem")
            .param("entityIds", itemId).param("logMethod", "addDeviceItemToMap")).andExpect(jsonPath("$.ret").value("ok"));
        call(get("/bolidMapSelectDeviceItem.do").param("list", "").param("mapId", mapId).param("type", "noSelected"))
            .andExpect(jsonPath("$.rows[?(@.id == '" + itemId + "')]").doesNotExist());
        // Positions are keyed by entity id and type. Here the item is placed at 120 by 80 on an
        // 800 by 600 map.
        call(post("/bolidMap.do").param("saveMapPos", "").param("mapId", mapId).param("mapWidth", "800").param("mapHeight", "600")
            .param("posArray", "[{\"entityId\":\"" + itemId + "\",\"entityType\":\"BolidDeviceItem\",\"leftX\":120,\"topY\":80,\"width\":40}]"))
            .andExpect(jsonPath("$.ret").value("ok"));
        // The monitor view of the map must show the item's name at the saved left offset.
        call(get("/bolidMap.do").param("getMap", "").param("id", mapId)).andExpect(view().name("bolid/map/bolidMapRTMonitor"))
            .andExpect(content().string(containsString("Zone" + run))).andExpect(content().string(containsString("left:120px")));
        call(get("/bolidMap.do").param("getMapTree", "")).andExpect(content().string(containsString(mapId)));
        call(post("/bolidMap.do").param("del", "").param("ids", mapId)).andExpect(jsonPath("$.ret").value("ok"));
        assertNull(bolidMapService.getItemById(mapId));
    }

    @Test
    void theParametersAreSavedAndTheServerAddressTested() throws Exception {
        // Parameters are sent under their full keys, such as bolid.login, and read back under the
        // same key.
        call(post("/bolidParams.do").param("save", "").param("bolid.login", "op" + run)).andExpect(jsonPath("$.ret").value("ok"));
        call(get("/bolidParams.do").param("getParams", "")).andExpect(jsonPath("$.data['bolid.login']").value("op" + run));
        // Port 0 makes the system pick a free port. While this socket listens there, the
        // connection test must answer ok.
        try (ServerSocket server = new ServerSocket(0)) {
            call(post("/bolidParams.do").param("testConnect", "").param("serverUrl", "http://127.0.0.1:" + server.getLocalPort() + "/soap")
                .param("login", "a").param("password", "b").param("authorization", "false").param("needToken", "true"))
                .andExpect(jsonPath("$.ret").value("ok"));
        }
        int closed;
        // The socket is closed as soon as its port is read, so nothing listens on that port and
        // the same test must answer fail.
        try (ServerSocket server = new ServerSocket(0)) {
            closed = server.getLocalPort();
        }
        call(post("/bolidParams.do").param("testConnect", "").param("serverUrl", "http://127.0.0.1:" + closed + "/soap")
            .param("login", "a").param("password", "b").param("authorization", "false").param("needToken", "true"))
            .andExpect(jsonPath("$.ret").value("fail"));
    }
}
