/*
 * Exercises the esdc screens through MockMvc as the admin, with a session taken once per test from
 * the base test's adminSession. Most tests write rows straight through the DAOs, then drive the
 * controller routes and assert on JSON paths or page text. The DAOs are then used again to delete
 * what was made and, in some tests, to check that it is gone. Names are suffixed with
 * System.nanoTime so each test finds its own rows in lists it does not filter. The call helper
 * adds the session cookie and the X-Requested-With header that the other tests write out inline.
 */
package com.quanetia.zkbiosecurity.esdc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.util.List;

import javax.servlet.http.Cookie;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import com.jayway.jsonpath.JsonPath;
import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.esdc.dao.EsdcCrosslineConfigImgDao;
import com.quanetia.zkbiosecurity.esdc.dao.EsdcCrosslineEventDao;
import com.quanetia.zkbiosecurity.esdc.dao.EsdcLeavePostReportDao;
import com.quanetia.zkbiosecurity.esdc.dao.EsdcTransactionDao;
import com.quanetia.zkbiosecurity.esdc.model.EsdcCrosslineConfigImg;
import com.quanetia.zkbiosecurity.esdc.model.EsdcCrosslineEvent;
import com.quanetia.zkbiosecurity.esdc.model.EsdcTransaction;
import com.quanetia.zkbiosecurity.esdc.model.EsdcLeavePostReport;
import com.quanetia.zkbiosecurity.esdc.service.EsdcCrosslineAreaService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcCrosslineService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcIndustryConfigService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcRankingWidgetService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcIndustryConfigItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

/**
 * The esdc screens from the platform's start: the menu screens of EsdcInit open, a module switched
 * off answers the licence check page, a cross-line area is saved, counted, cleared and deleted, the parameters are saved and shown again, the industry settings
 * are saved, listed and deleted, a leave-post report is listed and deleted, and the device and
 * cross-line event grids list.
 */
class EsdcScreensTest extends PlatformTest {

    /**
     * Used to read a saved industry setting back by name for its id.
     */
    @Autowired
    private EsdcIndustryConfigService industryConfigService;

    /**
     * Saves a leave-post report directly and checks its removal after the web delete.
     */
    @Autowired
    private EsdcLeavePostReportDao leavePostReportDao;

    /**
     * Switches the offduty.version parameter off and back on around the licence test.
     */
    @Autowired
    private BaseSysParamService sysParamService;

    /**
     * Reads a cross-line area by its area id or by its own id, and deletes the monitor test's
     * area.
     */
    @Autowired
    private EsdcCrosslineAreaService crosslineAreaService;

    /**
     * Computes an area's in and out counts from its cross-line events.
     */
    @Autowired
    private EsdcCrosslineService crosslineService;

    /**
     * Writes cross-line events directly, matched to an area by its name, and deletes them
     * afterwards.
     */
    @Autowired
    private EsdcCrosslineEventDao crosslineEventDao;

    /**
     * The monitor controller is called as a plain bean. getDeviceEvents receives the JSON text a
     * client would send.
     */
    @Autowired
    private com.quanetia.zkbiosecurity.esdc.controller.EsdcCrosslineMonitorWSController crosslineMonitor;

    /**
     * Lists all ranking widgets so that the new ones can be found by name.
     */
    @Autowired
    private EsdcRankingWidgetService rankingWidgetService;

    /**
     * Writes transactions, the esdc events, directly with just the fields each test needs.
     */
    @Autowired
    private EsdcTransactionDao transactionDao;

    @Autowired
    private com.quanetia.zkbiosecurity.pers.dao.PersPersonDao persPersonDao;

    /**
     * Holds the event-type settings. Two tests look up the one of type esdc.event.keyPerson.black.
     */
    @Autowired
    private com.quanetia.zkbiosecurity.esdc.dao.EsdcTransactionConfigDao transactionConfigDao;

    /**
     * Counts and lists cross-line images, and removes the default image the test saves.
     */
    @Autowired
    private EsdcCrosslineConfigImgDao configImgDao;

    /**
     * Finds devices by name after a web save, and seeds and removes devices.
     */
    @Autowired
    private com.quanetia.zkbiosecurity.esdc.dao.EsdcDeviceDao deviceDao;

    /**
     * Seeds a box channel and checks that the web delete removed it.
     */
    @Autowired
    private com.quanetia.zkbiosecurity.esdc.dao.EsdcChannelDao channelDao;

    /**
     * Maps a scene-config row id back to the device id it was saved under.
     */
    @Autowired
    private com.quanetia.zkbiosecurity.esdc.dao.EsdcSceneConfigDao sceneConfigDao;

    /**
     * Finds a work order by its event id.
     */
    @Autowired
    private com.quanetia.zkbiosecurity.esdc.dao.EsdcWorkOrderDao workOrderDao;

    private Cookie session;

    @BeforeEach
    void login() throws Exception {
        // adminSession comes from the shared base test.
        session = adminSession();
    }

    @Test
    void theMenuScreensOpen() throws Exception {
        // Each entry is a route, some with a flag in the query choosing a view. Every page has to
        // answer 200 with an HTML title.
        for (String screen : new String[] {"esdcKeyPerson.do", "esdcPassback.do", "esdcEntranceFence.do", "esdcLeavePost.do",
            "esdcCrossline.do", "esdcCrosslineArea.do", "esdcSceneConfig.do", "esdcPersonnelSearch.do", "esdcIndustryManage.do", "esdcRankingWidget.do?rankingView",
            "esdcDevice.do", "esdcSdcDevice.do", "esdcAiBoxDevice.do", "esdcCrosslineConfigImg.do",
            "esdcRankingWidget.do?rankingWidgetConfig", "esdcIndustryConfig.do", "esdcParams.do", "esdcGlobalLinkage.do",
            "esdcTransaction.do", "esdcCrosslineEvent.do", "esdcTrackReport.do", "esdcLeavePostReport.do"}) {
            mvc.perform(get("/" + screen).cookie(session)).andExpect(status().isOk())
                .andExpect(content().string(Matchers.containsString("<title>")));
        }
    }

    @Test
    void aModuleSwitchedOffAnswersTheLicenceCheck() throws Exception {
        // With offduty.version set to false, the leave-post screen answers with the unauthorized
        // licence key, while the scene screen still opens.
        sysParamService.saveValueByName("offduty.version", "false");
        try {
            mvc.perform(get("/esdcLeavePost.do").cookie(session))
                .andExpect(content().string(Matchers.containsString("common_license_unauthorized")));
            mvc.perform(get("/esdcSceneConfig.do").cookie(session)).andExpect(content().string(Matchers.containsString("<title>")));
        } finally {
            // Always restores true, so the later tests find the module switched on even if an
            // expectation fails.
            sysParamService.saveValueByName("offduty.version", "true");
        }
    }

    @Test
    void aCrosslineAreaIsSavedCountedClearedAndDeleted() throws Exception {
        // The nanoTime suffix makes the area id unique; the same value is also used as the area's
        // name.
        String areaId = "esdcArea" + System.nanoTime();
        mvc.perform(post("/esdcCrosslineArea.do?save").param("areaId", areaId).param("name", areaId).param("capacity", "10")
            .cookie(session).header("X-Requested-With", "XMLHttpRequest")).andExpect(jsonPath("$.ret").value("ok"));
        // isExist answers false for an area id already taken.
        mvc.perform(get("/esdcCrosslineArea.do?isExist").param("areaId", areaId).cookie(session)).andExpect(content().string("false"));
        String id = crosslineAreaService.getItemByAreaId(areaId).getId();
        // An entry event, inOrOut 0, is saved straight to the event table. It belongs to the area
        // through its area name, which here equals the area id.
        EsdcCrosslineEvent in = new EsdcCrosslineEvent();
        in.setAreaName(areaId);
        in.setInOrOut("0");
        crosslineEventDao.save(in);
        // The area's total in counts that single event: 1.
        assertEquals(1, crosslineService.calculateByAreaId(id).getTotalIn());
        // clearImme resets the area's count to 0 while the event row remains, which the test
        // deletes itself at the end.
        mvc.perform(post("/esdcCrossline.do?clearImme").param("authAreaId", id).cookie(session)
            .header("X-Requested-With", "XMLHttpRequest")).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals(0, crosslineService.calculateByAreaId(id).getTotalIn());
        mvc.perform(post("/esdcCrosslineArea.do?list").cookie(session).header("X-Requested-With", "XMLHttpRequest"))
            .andExpect(content().string(Matchers.containsString(areaId)));
        // Deleting by the area's own id, not its area id, removes it.
        mvc.perform(post("/esdcCrosslineArea.do?del").param("ids", id).cookie(session)
            .header("X-Requested-With", "XMLHttpRequest")).andExpect(jsonPath("$.ret").value("ok"));
        assertNull(crosslineAreaService.getItemById(id));
        crosslineEventDao.delete(in);
    }

    @Test
    void theCrosslineMonitorSendsTheEventsOfTheAreaAskedAlone() throws Exception {
        String name = "monitorArea" + System.nanoTime();
        mvc.perform(post("/esdcCrosslineArea.do?save").param("areaId", name).param("name", name).param("capacity", "10")
            .cookie(session).header("X-Requested-With", "XMLHttpRequest")).andExpect(jsonPath("$.ret").value("ok"));
        String id = crosslineAreaService.getItemByAreaId(name).getId();
        // Two events: one named for the area, and one for that name plus B.
        EsdcCrosslineEvent other = crosslineEventDao.save(new EsdcCrosslineEvent().setAreaName(name + "B"));
        EsdcCrosslineEvent own = crosslineEventDao.save(new EsdcCrosslineEvent().setAreaName(name));
        // The monitor is asked for the area by its id; the reply is kept as JSON text.
        String sent = crosslineMonitor.getDeviceEvents("{\"authAreaId\":\"" + id + "\"}").toJSONString();
        // Cleanup runs before the assertion, so a failed check still leaves no rows behind.
        crosslineEventDao.deleteAll(List.of(own, other));
        crosslineAreaService.deleteByIds(id);
        // The reply has to hold the area's own event and not the one with the longer name.
        assertTrue(sent.contains(own.getId()) && !sent.contains(other.getId()), sent);
    }

    @Test
    void theParametersAreSavedAndShown() throws Exception {
        // face38ServerEnable is saved false, and the parameter page then shows it as a text field
        // with that value.
        mvc.perform(post("/esdcParams.do?save").param("face38ServerEnable", "false").cookie(session)
            .header("X-Requested-With", "XMLHttpRequest")).andExpect(jsonPath("$.ret").value("ok"));
        mvc.perform(get("/esdcParams.do").cookie(session))
            .andExpect(content().string(Matchers.containsString("name=\"face38ServerEnable\" type=\"text\" value=\"false\"")));
        // The mail parameter check answers ok. The last save puts face38ServerEnable back to true
        // for the later tests.
        mvc.perform(get("/esdcParams.do?checkMailParam").cookie(session).header("X-Requested-With", "XMLHttpRequest")).andExpect(jsonPath("$.ret").value("ok"));
        mvc.perform(post("/esdcParams.do?save").param("face38ServerEnable", "true").cookie(session)
            .header("X-Requested-With", "XMLHttpRequest")).andExpect(jsonPath("$.ret").value("ok"));
    }

    @Test
    void anIndustrySettingIsSavedListedAndDeleted() throws Exception {
        String name = "esdcIndustry" + System.nanoTime();
        // A setting is saved with a unique name only.
        mvc.perform(post("/esdcIndustryConfig.do?save").param("name", name).cookie(session)
            .header("X-Requested-With", "XMLHttpRequest")).andExpect(jsonPath("$.ret").value("ok"));
        // The saved item is read back by that name to get its id.
        EsdcIndustryConfigItem saved = industryConfigService.getByCondition(new EsdcIndustryConfigItem().setName(name)).get(0);
        // The name appears in the industry setting list.
        mvc.perform(post("/esdcIndustryConfig.do?list").cookie(session).header("X-Requested-With", "XMLHttpRequest"))
            .andExpect(content().string(Matchers.containsString(name)));
        // industry management switches to an industry that is kept, and to no other
        mvc.perform(post("/esdcIndustryManage.do?changeIndustryConfig").param("configId", saved.getId()).cookie(session)
            .header("X-Requested-With", "XMLHttpRequest")).andExpect(jsonPath("$.data.name").value(name));
        // After the delete, switching to the same id fails, and the name is gone from the list.
        mvc.perform(post("/esdcIndustryConfig.do?del").param("ids", saved.getId()).cookie(session)
            .header("X-Requested-With", "XMLHttpRequest"));
        mvc.perform(post("/esdcIndustryManage.do?changeIndustryConfig").param("configId", saved.getId()).cookie(session)
            .header("X-Requested-With", "XMLHttpRequest")).andExpect(jsonPath("$.ret").value("fail"));
        mvc.perform(post("/esdcIndustryConfig.do?list").cookie(session).header("X-Requested-With", "XMLHttpRequest"))
            .andExpect(content().string(Matchers.not(Matchers.containsString(name))));
    }

    @Test
    void aLeavePostReportIsListedAndDeleted() throws Exception {
        EsdcLeavePostReport report = new EsdcLeavePostReport();
        report.setReportName("esdcReport" + System.nanoTime());
        // The report is saved directly, and the DAO fills in its id.
        leavePostReportDao.save(report);
        mvc.perform(post("/esdcLeavePostReport.do?list").cookie(session).header("X-Requested-With", "XMLHttpRequest"))
            .andExpect(content().string(Matchers.containsString(report.getReportName())));
        // Deleting by that id through the web removes the row.
        mvc.perform(post("/esdcLeavePostReport.do?del").param("ids", report.getId()).cookie(session)
            .header("X-Requested-With", "XMLHttpRequest")).andExpect(jsonPath("$.ret").value("ok"));
        org.junit.jupiter.api.Assertions.assertFalse(leavePostReportDao.existsById(report.getId()));
    }

    @Test
    void aRankingWidgetIsSavedListedForItsUserAndDeleted() throws Exception {
        String name = "esdcRanking" + System.nanoTime();
        // A widget with a limit of 5 and publicityFlag 0 is saved for the admin.
        mvc.perform(post("/esdcRankingWidget.do?save").param("rankingName", name).param("limit", "5").param("publicityFlag", "0")
            .cookie(session).header("X-Requested-With", "XMLHttpRequest")).andExpect(jsonPath("$.ret").value("ok"));
        // Filtered by its name, the admin's widget list holds exactly that one widget.
        mvc.perform(post("/esdcRankingWidget.do?getWidgetListByUser").param("rankingName", name).cookie(session)
            .header("X-Requested-With", "XMLHttpRequest")).andExpect(jsonPath("$.rows.length()").value(1));
        // All widgets are read and the one with this name taken for its id.
        String id = rankingWidgetService.getAll().stream().filter(widget -> name.equals(widget.getRankingName())).findFirst().get().getId();
        // The edit page shows the widget's name; the delete then removes it.
        mvc.perform(get("/esdcRankingWidget.do?edit").param("id", id).cookie(session)).andExpect(content().string(Matchers.containsString(name)));
        mvc.perform(post("/esdcRankingWidget.do?del").param("ids", id).cookie(session)
            .header("X-Requested-With", "XMLHttpRequest")).andExpect(jsonPath("$.ret").value("ok"));
        assertNull(rankingWidgetService.getById(id));
    }

    @Test
    void aRankingWidgetListsItsTransactionsAndTheUsersOrderIsKept() throws Exception {
        String name = "esdcRanking" + System.nanoTime();
        for (String widget : new String[] {name + "a", name + "b"}) {
            // Two widgets, suffixed a and b, share the run's name as dealType with a limit of 1.
            // Each save is followed by one transaction of that deal type, so two matching
            // transactions exist.
            mvc.perform(post("/esdcRankingWidget.do?save").param("rankingName", widget).param("limit", "1").param("dealType", name)
                .cookie(session).header("X-Requested-With", "XMLHttpRequest")).andExpect(jsonPath("$.ret").value("ok"));
            transactionDao.save(new EsdcTransaction().setDealType(name));
        }
        // The ids follow the order in which getAll lists the widgets; the test only needs two
        // distinct ones.
        List<String> ids = rankingWidgetService.getAll().stream().filter(widget -> widget.getRankingName().startsWith(name))
            .map(widget -> widget.getId()).collect(java.util.stream.Collectors.toList());
        // Two transactions match, but the limit of 1 caps the first widget's list at one row.
        mvc.perform(post("/esdcRankingWidget.do?queryTransaction").param("id", ids.get(0)).cookie(session)
            .header("X-Requested-With", "XMLHttpRequest")).andExpect(jsonPath("$.rows.length()").value(1));
        // The single widget view mentions the deal type.
        mvc.perform(get("/esdcRankingWidget.do?simpleRankingWidget").param("rankingWidgetId", ids.get(0)).cookie(session))
            .andExpect(content().string(Matchers.containsString(name)));
        // The order is recorded twice, the second time reversed. The default widgets then come
        // back in the last recorded order: the second id first.
        for (String order : new String[] {ids.get(0) + "," + ids.get(1), ids.get(1) + "," + ids.get(0)}) {
            mvc.perform(post("/esdcRankingWidget.do?recordWidgetsOrder").param("widgetOrder", order).cookie(session)
                .header("X-Requested-With", "XMLHttpRequest")).andExpect(jsonPath("$.ret").value("ok"));
        }
        mvc.perform(post("/esdcRankingWidget.do?getDefaultWidget").cookie(session).header("X-Requested-With", "XMLHttpRequest"))
            .andExpect(jsonPath("$.data[0].id").value(ids.get(1))).andExpect(jsonPath("$.data[1].id").value(ids.get(0)));
    }

    @Test
    void aGlobalLinkageAndATrackReportAreSavedCheckedShownAndDeleted() throws Exception {
        // route, name field, name check and its answer once the name is taken
        String[][] screens = {{"esdcGlobalLinkage", "name", "isExistLinkageName", "false"}, {"esdcTrackReport", "reportName", "reportNameIsExist", "true"}};
        // For each screen, an item is saved with the email alarm on and its name is checked. The
        // new row is found, edited and deleted, and the name is checked once more.
        for (String[] screen : screens) {
            String name = "esdc" + System.nanoTime();
            // The save posts the name under the screen's own field: name or reportName.
            mvc.perform(post("/" + screen[0] + ".do?save").param(screen[1], name).param("emailAlarmEnable", "true").cookie(session)
                .header("X-Requested-With", "XMLHttpRequest")).andExpect(jsonPath("$.ret").value("ok"));
            mvc.perform(get("/" + screen[0] + ".do?" + screen[2]).param(screen[1], name).cookie(session)).andExpect(content().string(screen[3]));
            String rows = mvc.perform(post("/" + screen[0] + ".do?list").cookie(session).header("X-Requested-With", "XMLHttpRequest"))
                .andReturn().getResponse().getContentAsString();
            // The filter returns a list of ids. The name is unique, so the first id is the new
            // row.
            String id = JsonPath.<List<String>>read(rows, "$.rows[?(@.data contains '" + name + "')].id").get(0);
            mvc.perform(get("/" + screen[0] + ".do?edit").param("id", id).cookie(session)).andExpect(content().string(Matchers.containsString(name)));
            // A track report also opens as the personnel search report, which shows its name.
            if ("esdcTrackReport".equals(screen[0])) {
                mvc.perform(get("/esdcPersonnelSearch.do?report").param("trackReportId", id).cookie(session))
                    .andExpect(content().string(Matchers.containsString(name)));
            }
            mvc.perform(post("/" + screen[0] + ".do?del").param("ids", id).cookie(session).header("X-Requested-With", "XMLHttpRequest"))
                .andExpect(jsonPath("$.ret").value("ok"));
            // The answer after the delete is the opposite of the taken answer. The linkage check
            // turns from false to true, the report check from true to false.
            mvc.perform(get("/" + screen[0] + ".do?" + screen[2]).param(screen[1], name).cookie(session))
                .andExpect(content().string(String.valueOf(!Boolean.parseBoolean(screen[3]))));
        }
    }

    @Test
    void anEventIsListedInTransactionsAndIndustryManagementFocusedShownAndDeleted() throws Exception {
        EsdcTransaction event = new EsdcTransaction();
        event.setName("esdcEvent" + System.nanoTime());
        // The event is saved with only a unique name.
        transactionDao.save(event);
        // the row offers detail and add focus (operates 0 and 1); once focused, detail and remove focus (0 and 2)
        mvc.perform(post("/esdcTransaction.do?list").cookie(session).header("X-Requested-With", "XMLHttpRequest"))
            .andExpect(content().string(Matchers.containsString("\"0,1,\"],\"id\":\"" + event.getId())));
        // Industry management lists the same event.
        mvc.perform(post("/esdcIndustryManage.do?list").cookie(session).header("X-Requested-With", "XMLHttpRequest"))
            .andExpect(content().string(Matchers.containsString(event.getId())));
        // After addFocus, the row's operate list changes from 0,1 to 0,2, and the focus list holds
        // the event.
        mvc.perform(post("/esdcTransaction.do?addFocus").param("id", event.getId()).cookie(session)
            .header("X-Requested-With", "XMLHttpRequest")).andExpect(jsonPath("$.ret").value("ok"));
        mvc.perform(post("/esdcTransaction.do?list").cookie(session).header("X-Requested-With", "XMLHttpRequest"))
            .andExpect(content().string(Matchers.containsString("\"0,2,\"],\"id\":\"" + event.getId())));
        mvc.perform(post("/esdcTransaction.do?focusList").cookie(session).header("X-Requested-With", "XMLHttpRequest"))
            .andExpect(content().string(Matchers.containsString(event.getId())));
        // its detail: the event, focused, with no work order yet
        mvc.perform(post("/esdcTransaction.do?viewDetail").param("id", event.getId()).cookie(session))
            .andExpect(content().string(Matchers.containsString(event.getName()))).andExpect(content().string(Matchers.containsString("<td>true</td>")));
        // The web delete removes the event row.
        mvc.perform(post("/esdcTransaction.do?del").param("ids", event.getId()).cookie(session)
            .header("X-Requested-With", "XMLHttpRequest")).andExpect(jsonPath("$.ret").value("ok"));
        org.junit.jupiter.api.Assertions.assertFalse(transactionDao.existsById(event.getId()));
    }

    @Test
    void industryManagementListsTheEventsOfTheDevicesChosenInItsTree() throws Exception {
        String name = "esdcDev" + System.nanoTime();
        // A device with a unique name, one event on it, and one event on the device id other.
        com.quanetia.zkbiosecurity.esdc.model.EsdcDevice device = deviceDao.save(new com.quanetia.zkbiosecurity.esdc.model.EsdcDevice().setDeviceName(name));
        EsdcTransaction mine = transactionDao.save(new EsdcTransaction().setDeviceId(device.getId()));
        EsdcTransaction other = transactionDao.save(new EsdcTransaction().setDeviceId("other"));
        // The device tree names the device.
        mvc.perform(post("/esdcIndustryManage.do?getDeviceTree").cookie(session).header("X-Requested-With", "XMLHttpRequest"))
            .andExpect(content().string(Matchers.containsString(name)));
        // Asked for the device, industry management lists that device's event and not the other
        // one.
        mvc.perform(post("/esdcIndustryManage.do?list").param("deviceId", device.getId()).cookie(session).header("X-Requested-With", "XMLHttpRequest"))
            .andExpect(content().string(Matchers.containsString(mine.getId()))).andExpect(content().string(Matchers.not(Matchers.containsString(other.getId()))));
        // Both events go first and then the device, by the DAO.
        transactionDao.deleteAll(List.of(mine, other));
        deviceDao.delete(device);
    }

    @Test
    void theEventTypeSettingsAreListedAndTreed() throws Exception {
        // An event-type setting is saved directly with a unique event name.
        com.quanetia.zkbiosecurity.esdc.model.EsdcTransactionConfig config = new com.quanetia.zkbiosecurity.esdc.model.EsdcTransactionConfig();
        config.setEventName("esdcType" + System.nanoTime());
        transactionConfigDao.save(config);
        // The name appears both in the transaction event types and in the industry management
        // tree.
        mvc.perform(post("/esdcTransaction.do?getEventTypes").cookie(session).header("X-Requested-With", "XMLHttpRequest"))
            .andExpect(content().string(Matchers.containsString(config.getEventName())));
        mvc.perform(post("/esdcIndustryManage.do?getEventTypeTree").cookie(session).header("X-Requested-With", "XMLHttpRequest"))
            .andExpect(content().string(Matchers.containsString(config.getEventName())));
        transactionConfigDao.delete(config);
    }

    @Test
    void theDeviceAndEventGridsList() throws Exception {
        // Each grid has to answer with a total field, whether or not it has rows.
        for (String grid : new String[] {"esdcSdcDevice.do?list", "esdcAiBoxDevice.do?list", "esdcCrosslineEvent.do?list", "esdcDevice.do?list",
            "esdcSceneConfig.do?list", "esdcDevice.do?listNoSceneConfigId", "esdcDevice.do?listNoAreaDeviceList", "esdcPassback.do?psgReaderPage",
            "esdcCrosslineConfigImg.do?list"}) {
            mvc.perform(post("/" + grid).cookie(session).header("X-Requested-With", "XMLHttpRequest"))
                .andExpect(jsonPath("$.total").exists());
        }
    }

    @Test
    void anUploadedCrosslineImageIsKeptListedAndDeletedAndADefaultOneStays() throws Exception {
        // The row count before the upload, against which the delete is later checked.
        long before = configImgDao.count();
        // The upload is a base64 data URL with a png suffix.
        mvc.perform(post("/esdcCrosslineConfigImg.do").param("saveCrosslineImage", "").param("imageBase64", "data:image/png;base64,iVBORw0KGgo=")
            .param("imageSuffix", "png").cookie(session).header("X-Requested-With", "XMLHttpRequest")).andExpect(jsonPath("$.ret").value("ok"));
        // The upload is taken as the newest row with delFlag true.
        EsdcCrosslineConfigImg uploaded = configImgDao.findAll().stream().filter(i -> Boolean.TRUE.equals(i.getDelFlag()))
            .max(java.util.Comparator.comparing(EsdcCrosslineConfigImg::getCreateTime)).get();
        // The configured image list includes it.
        mvc.perform(post("/esdcCrosslineConfigImg.do").param("getCrosslineConfigImage", "").cookie(session).header("X-Requested-With", "XMLHttpRequest"))
            .andExpect(content().string(Matchers.containsString(uploaded.getId())));
        mvc.perform(post("/esdcCrosslineConfigImg.do").param("del", "").param("id", uploaded.getId()).cookie(session)
            .header("X-Requested-With", "XMLHttpRequest")).andExpect(jsonPath("$.ret").value("ok"));
        // After the delete, the table is back to its starting count.
        assertEquals(before, configImgDao.count());
        // A row with delFlag false is saved directly. Selecting it returns its path, d.png.
        String kept = configImgDao.save(new EsdcCrosslineConfigImg().setImgName("d.png").setImgPath("d.png").setDelFlag(false)).getId();
        mvc.perform(post("/esdcCrosslineConfigImg.do").param("selectCurrentImg", "").param("imageSrc", kept).cookie(session)
            .header("X-Requested-With", "XMLHttpRequest")).andExpect(jsonPath("$.data.imgPath").value("d.png"));
        // Deleting the delFlag false image through the web fails, so the DAO removes it at the
        // end.
        mvc.perform(post("/esdcCrosslineConfigImg.do").param("del", "").param("id", kept).cookie(session)
            .header("X-Requested-With", "XMLHttpRequest")).andExpect(jsonPath("$.ret").value("fail"));
        configImgDao.deleteById(kept);
    }

    @Test
    void thePersonSearchFindsTheEventsOfAPersonInItsTimeAndShowsOne() throws Exception {
        String pin = "ps" + System.nanoTime();
        java.util.Date now = new java.util.Date();
        // Three events: one of the pin at now, one of the pin two hours later (7200000 ms), and
        // one of another pin at now.
        EsdcTransaction found = transactionDao.save(new EsdcTransaction().setPin(pin).setName("Ann").setEventTime(now));
        EsdcTransaction late = transactionDao.save(new EsdcTransaction().setPin(pin).setEventTime(new java.util.Date(now.getTime() + 7200000)));
        EsdcTransaction other = transactionDao.save(new EsdcTransaction().setPin("other").setEventTime(now));
        // The search window runs from one hour before now to one hour after (3600000 ms). Only the
        // first event has both the pin and a time inside it.
        String from = com.quanetia.zkbiosecurity.core.utils.DateUtil.dateToString(new java.util.Date(now.getTime() - 3600000), "yyyy-MM-dd HH:mm:ss");
        String to = com.quanetia.zkbiosecurity.core.utils.DateUtil.dateToString(new java.util.Date(now.getTime() + 3600000), "yyyy-MM-dd HH:mm:ss");
        // The search page links to searchByPage, which loads the results.
        mvc.perform(post("/esdcPersonnelSearch.do?search").param("startTime", from).param("endTime", to).param("pin", pin).cookie(session))
            .andExpect(status().isOk()).andExpect(content().string(Matchers.containsString("searchByPage")));
        // Page 0 with size 2700 returns the grouped results as JSON.
        String page = mvc.perform(post("/esdcPersonnelSearch.do?searchByPage").param("startTime", from).param("endTime", to).param("pin", pin)
            .param("page", "0").param("size", "2700").cookie(session).header("X-Requested-With", "XMLHttpRequest")).andReturn().getResponse().getContentAsString();
        // The first result group lists exactly the first event: the later event of the same pin
        // and the other pin's event are left out.
        assertEquals(List.of(found.getId()), JsonPath.read(page, "$.data.result[0].searchResultItemList[*].eventId"), page);
        // That event's detail shows its name, Ann.
        mvc.perform(post("/esdcPersonnelSearch.do?getEventDetail").param("eventId", found.getId()).cookie(session))
            .andExpect(content().string(Matchers.containsString("Ann")));
        // the admin sees the persons' fields unprotected, a person without a name among them
        List<com.quanetia.zkbiosecurity.pers.model.PersPerson> persons = persPersonDao.saveAll(List.of(
            new com.quanetia.zkbiosecurity.pers.model.PersPerson().setPin(pin).setName("Ann").setDeptId("D" + pin),
            new com.quanetia.zkbiosecurity.pers.model.PersPerson().setPin(pin + "n").setDeptId("D" + pin)));
        // Two persons are saved in one department, one of them without a name. The admin's person
        // search answers privacy false.
        mvc.perform(post("/esdcPersonnelSearch.do?searchPerPerson").cookie(session).header("X-Requested-With", "XMLHttpRequest"))
            .andExpect(jsonPath("$.data.privacy").value(false));
        // The three events and both persons are removed through the DAOs.
        transactionDao.deleteAll(List.of(found, late, other));
        persPersonDao.deleteAll(persons);
    }

    @Test
    void anSdcCameraAndAnAiBoxAreAddedListedOnTheirOwnScreensAndDeleted() throws Exception {
        // Each kind gives its route, the other kind's route and the vendor sent: empty for a
        // camera, 1 for an AI box.
        for (String[] kind : new String[][] {{"esdcSdcDevice.do", "esdcAiBoxDevice.do", ""}, {"esdcAiBoxDevice.do", "esdcSdcDevice.do", "1"}}) {
            String name = "esdcCam" + System.nanoTime();
            mvc.perform(post("/" + kind[0] + "?save").param("deviceName", name).param("ipAddress", "10.0.0.9").param("vendor", kind[2]).cookie(session)
                .header("X-Requested-With", "XMLHttpRequest")).andExpect(jsonPath("$.ret").value("ok"));
            // The device saved through the web is found by its name to get its id.
            String id = deviceDao.findAll().stream().filter(device -> name.equals(device.getDeviceName())).findFirst().get().getId();
            mvc.perform(get("/" + kind[0] + "?edit").param("id", id).cookie(session)).andExpect(content().string(Matchers.containsString(name)));
            mvc.perform(post("/" + kind[0] + "?list").cookie(session).header("X-Requested-With", "XMLHttpRequest"))
                .andExpect(content().string(Matchers.containsString(name)));
            // The device lists on its own screen and not on the other kind's.
            mvc.perform(post("/" + kind[1] + "?list").cookie(session).header("X-Requested-With", "XMLHttpRequest"))
                .andExpect(content().string(Matchers.not(Matchers.containsString(name))));
            mvc.perform(post("/" + kind[0] + "?del").param("ids", id).cookie(session).header("X-Requested-With", "XMLHttpRequest"))
                .andExpect(jsonPath("$.ret").value("ok"));
            // The web delete removed the device row.
            org.junit.jupiter.api.Assertions.assertFalse(deviceDao.existsById(id));
        }
    }

    private org.springframework.test.web.servlet.ResultActions call(org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder request) throws Exception {
        // Adds the session cookie and the XHR header, as the other tests do inline on their ajax
        // calls.
        return mvc.perform(request.cookie(session).header("X-Requested-With", "XMLHttpRequest"));
    }

    @Test
    void theBoxesAndCamerasListTheirKindsAndAnswerTheirCommandsAsOffline() throws Exception {
        // The value of the second AI box type is 1.
        call(get("/esdcAiBoxDevice.do").param("getAiBoxDeviceTypeList", "")).andExpect(jsonPath("$.data[1].value").value("1"));
        // A box with vendor 1 and a camera with vendor 2 are written only to the DAO.
        com.quanetia.zkbiosecurity.esdc.model.EsdcDevice box = deviceDao.save(new com.quanetia.zkbiosecurity.esdc.model.EsdcDevice().setDeviceName("box" + System.nanoTime()).setVendor("1"));
        com.quanetia.zkbiosecurity.esdc.model.EsdcDevice camera = deviceDao.save(new com.quanetia.zkbiosecurity.esdc.model.EsdcDevice().setDeviceName("sdc" + System.nanoTime()).setVendor("2"));
        // Reboot, time sync and channel sync each answer with the box name followed by the offline
        // prompt key.
        for (String command : new String[] {"reboot", "syncTime", "syncAiChannel"}) {
            call(post("/esdcAiBoxDevice.do").param(command, "").param("ids", box.getId()))
                .andExpect(jsonPath("$.msg").value(Matchers.containsString(box.getDeviceName() + "common_dev_offlinePrompt")));
        }
        // The camera's reboot answers with exactly its name and the offline prompt key.
        call(post("/esdcSdcDevice.do").param("rebootSdcDevice", "").param("ids", camera.getId()))
            .andExpect(jsonPath("$.msg").value(camera.getDeviceName() + "common_dev_offlinePrompt"));
        // The status check of the camera fails.
        call(get("/esdcSdcDevice.do").param("checkDeviceStatus", "").param("ids", camera.getId())).andExpect(jsonPath("$.ret").value("fail"));
        // The camera list includes the saved camera.
        call(get("/esdcSdcDevice.do").param("getSdcList", "")).andExpect(content().string(Matchers.containsString(camera.getId())));
        // no camera has a parent (the video module offers none), no box is syncing its lists, the SMS modem is asked
        call(get("/esdcSdcDevice.do").param("getParentSelectItem", "")).andExpect(jsonPath("$.data.length()").value(0));
        // Asked whether the box is adding personnel lists, the check answers ok.
        call(get("/esdcPersonnelList.do").param("checkAddPersonnelListStatus", "").param("deviceId", box.getId())).andExpect(jsonPath("$.ret").value("ok"));
        call(get("/esdcAlarmLinkage.do").param("checkShowModemSMS", "")).andExpect(jsonPath("$.ret").value("ok"));
        // a box's channel: its configuration waits for the box, its delete does not
        com.quanetia.zkbiosecurity.esdc.model.EsdcChannel channel = channelDao.save(new com.quanetia.zkbiosecurity.esdc.model.EsdcChannel().setDeviceId(box.getId()).setName("ch"));
        // Opening the channel's configuration fails, and saving it answers with the offline
        // prompt.
        call(post("/esdcAiBoxChannel.do").param("jumpChannelConfig", "").param("id", channel.getId())).andExpect(jsonPath("$.ret").value("fail"));
        call(post("/esdcAiBoxChannel.do").param("setChannelConfig", "").param("id", channel.getId()).param("deviceId", box.getId()).param("vendor", "1"))
            .andExpect(jsonPath("$.msg").value(Matchers.containsString("common_dev_offlinePrompt")));
        // Deleting the channel succeeds; then the box and the camera are removed.
        call(post("/esdcAiBoxChannel.do").param("del", "").param("ids", channel.getId())).andExpect(jsonPath("$.ret").value("ok"));
        org.junit.jupiter.api.Assertions.assertFalse(channelDao.existsById(channel.getId()));
        deviceDao.deleteAll(List.of(box, camera));
    }

    @Test
    void aScenesSettingsAreSavedByItsChannelAndOpenAgain() throws Exception {
        // A scene is keyed by a device id that is only a unique string here. Nested parameters
        // bind into its key-person part and its passback part.
        String channel = "scene" + System.nanoTime();
        call(post("/esdcSceneConfig.do").param("save", "").param("deviceId", channel).param("keyPersonConfigItem.keyPersonBlackEnabled", "true")
            .param("passBackConfigSaveItem.direction", "in").param("passBackConfigSaveItem.keyPassBackStrangerEnabled", "true")).andExpect(jsonPath("$.ret").value("ok"));
        // The key-person black list checkbox comes back checked.
        call(get("/esdcSceneConfig.do").param("editKeyPersonConfig", "").param("deviceId", channel))
            .andExpect(content().string(Matchers.containsString("name=\"keyPersonConfigItem.keyPersonBlackEnabled\" type=\"checkbox\" value=\"true\" checked")));
        // The stranger passback checkbox comes back checked as well.
        call(get("/esdcSceneConfig.do").param("editPassBackConfig", "").param("deviceId", channel))
            .andExpect(content().string(Matchers.containsString("name=\"passBackConfigSaveItem.keyPassBackStrangerEnabled\" type=\"checkbox\" value=\"true\" checked")));
        // The list rows are checked one by one through the DAO to find the row saved under this
        // device id.
        String id = JsonPath.<List<String>>read(call(post("/esdcSceneConfig.do").param("list", "")).andReturn().getResponse().getContentAsString(), "$.rows[*].id").stream()
            .filter(row -> channel.equals(sceneConfigDao.findById(row).get().getDeviceId())).findFirst().get();
        call(post("/esdcSceneConfig.do").param("del", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        // Once deleted, the key-person form opens with nothing checked.
        call(get("/esdcSceneConfig.do").param("editKeyPersonConfig", "").param("deviceId", channel))
            .andExpect(content().string(Matchers.not(Matchers.containsString("checked"))));
    }

    @Test
    void aPassbackSceneBindsTwoDoorsOfOneModule() throws Exception {
        String channel = "passback" + System.nanoTime();
        // Two doors of the acc module are bound through indexed parameters for items 0 and 1.
        call(post("/esdcSceneConfig.do").param("save", "").param("deviceId", channel).param("passBackConfigSaveItem.direction", "in")
            .param("passBackConfigSaveItem.bindingDeviceItems[0].deviceId", "door1").param("passBackConfigSaveItem.bindingDeviceItems[0].sourceModule", "acc")
            .param("passBackConfigSaveItem.bindingDeviceItems[1].deviceId", "door2").param("passBackConfigSaveItem.bindingDeviceItems[1].sourceModule", "acc"))
            .andExpect(jsonPath("$.ret").value("ok"));
        // Both doors come back as input values.
        call(get("/esdcSceneConfig.do").param("editPassBackConfig", "").param("deviceId", channel))
            .andExpect(content().string(Matchers.containsString("value=\"door1\""))).andExpect(content().string(Matchers.containsString("value=\"door2\"")));
        // The scene is found for its delete by its device id.
        call(post("/esdcSceneConfig.do").param("del", "").param("ids", sceneConfigDao.findByDeviceId(channel).getId())).andExpect(jsonPath("$.ret").value("ok"));
    }

    @Test
    void aScheduleOfATimeSegmentIsSavedReadAndDeletedWithItsSlices() throws Exception {
        // The first time segment listed is used.
        String timeSeg = JsonPath.read(call(get("/esdcTimeSeg.do").param("getTimeSegList", "")).andReturn().getResponse().getContentAsString(), "$.data[0].value");
        String name = "shift" + System.nanoTime();
        // One slice, 08:00 to 12:00 with a person named Ann, is sent as JSON.
        call(post("/esdcScheduleSeg.do").param("save", "").param("timeSegId", timeSeg).param("name", name)
            .param("scheduleSegSliceJson", "[{\"startTime\":\"08:00\",\"endTime\":\"12:00\",\"personName\":\"Ann\"}]")).andExpect(jsonPath("$.ret").value("ok"));
        // The segment's selection is a list of text and value pairs. The value of the entry with
        // this name is the schedule's id.
        String id = JsonPath.<List<String>>read(call(get("/esdcScheduleSeg.do").param("getSelectionByTimeSegId", "").param("timeSegId", timeSeg))
            .andReturn().getResponse().getContentAsString(), "$[?(@.text == '" + name + "')].value").get(0);
        // Editing the schedule shows its slice's person.
        call(get("/esdcScheduleSeg.do").param("edit", "").param("id", id)).andExpect(content().string(Matchers.containsString("Ann")));
        call(post("/esdcScheduleSeg.do").param("del", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        // After the delete, the schedule's name is no longer in the segment's selection.
        call(get("/esdcScheduleSeg.do").param("getSelectionByTimeSegId", "").param("timeSegId", timeSeg)).andExpect(content().string(Matchers.not(Matchers.containsString(name))));
        // the time segments are the platform's: the initial one stays
        call(post("/esdcTimeSeg.do").param("del", "").param("ids", timeSeg)).andExpect(jsonPath("$.ret").value("ok"));
        // The delete answered ok, yet the segment is still listed.
        call(get("/esdcTimeSeg.do").param("getTimeSegList", "")).andExpect(content().string(Matchers.containsString(timeSeg)));
    }

    @Test
    void aTimeSegmentThatAScheduleHoldsStaysAndAFreeOneIsDeleted() throws Exception {
        String name = "seg" + System.nanoTime();
        // A segment with one shift of type 1, 08:00 to 12:00.
        call(post("/esdcTimeSeg.do").param("save", "").param("name", name)
            .param("patrolShiftJson", "[{\"type\":\"1\",\"startTime\":\"08:00\",\"endTime\":\"12:00\"}]")).andExpect(jsonPath("$.ret").value("ok"));
        // The new segment's id is found by its name in the list.
        String timeSeg = JsonPath.<List<String>>read(call(get("/esdcTimeSeg.do").param("getTimeSegList", "")).andReturn().getResponse().getContentAsString(),
            "$.data[?(@.text == '" + name + "')].value").get(0);
        // A schedule of the same name is saved on the segment. Its id is then read as the first
        // value of the segment's selection.
        call(post("/esdcScheduleSeg.do").param("save", "").param("timeSegId", timeSeg).param("name", name));
        String schedule = JsonPath.<List<String>>read(call(get("/esdcScheduleSeg.do").param("getSelectionByTimeSegId", "").param("timeSegId", timeSeg))
            .andReturn().getResponse().getContentAsString(), "$[*].value").get(0);
        // Deleting the segment while a schedule holds it leaves the segment listed.
        call(post("/esdcTimeSeg.do").param("del", "").param("ids", timeSeg));
        call(get("/esdcTimeSeg.do").param("getTimeSegList", "")).andExpect(content().string(Matchers.containsString(timeSeg)));
        // With the schedule gone, deleting the segment answers ok and removes it from the list.
        call(post("/esdcScheduleSeg.do").param("del", "").param("ids", schedule));
        call(post("/esdcTimeSeg.do").param("del", "").param("ids", timeSeg)).andExpect(jsonPath("$.ret").value("ok"));
        call(get("/esdcTimeSeg.do").param("getTimeSegList", "")).andExpect(content().string(Matchers.not(Matchers.containsString(timeSeg))));
    }

    @Test
    void anEventsWorkOrderIsOpenedItsStatusChangedAndDeleted() throws Exception {
        // The setting of type esdc.event.keyPerson.black is looked up for its id.
        String keyPerson = transactionConfigDao.findAll().stream().filter(config -> "esdc.event.keyPerson.black".equals(config.getEventType())).findFirst().get().getId();
        // An event with a unique code is saved under that setting.
        EsdcTransaction event = transactionDao.save(new EsdcTransaction().setEventCode("E" + System.nanoTime()).setEsdcTransactionConfig(keyPerson));
        // A work order is opened on the event and then found through the DAO by the event's id.
        call(post("/esdcWorkOrder.do").param("save", "").param("eventId", event.getId()).param("description", "look")).andExpect(jsonPath("$.ret").value("ok"));
        String id = workOrderDao.findFirstByEventId(event.getId()).getId();
        // the work order's event opens in its scene's detail with the order's status
        call(get("/esdcWorkOrder.do").param("eventDetail", "").param("id", id)).andExpect(content().string(Matchers.containsString(event.getEventCode())));
        // Status 2 is set with the description done. The deal page then shows the event code and
        // the text 2 done.
        call(post("/esdcWorkOrder.do").param("modifyWorkOrderStatus", "").param("workOrderId", id).param("statusId", "2").param("description", "done"))
            .andExpect(jsonPath("$.ret").value("ok"));
        call(get("/esdcWorkOrder.do").param("dealWorkOrder", "").param("eventId", event.getId()))
            .andExpect(content().string(Matchers.containsString(event.getEventCode()))).andExpect(content().string(Matchers.containsString("2 done")));
        // After the delete, no work order is left for the event; the event is then removed.
        call(post("/esdcWorkOrder.do").param("del", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        assertNull(workOrderDao.findFirstByEventId(event.getId()));
        transactionDao.delete(event);
    }

    @Test
    void theScenesEventsOfTheDayAreCountedByKind() throws Exception {
        com.quanetia.zkbiosecurity.esdc.model.EsdcTransactionConfig black = transactionConfigDao.findAll().stream()
            .filter(config -> "esdc.event.keyPerson.black".equals(config.getEventType())).findFirst().get();
        // One event of the black-list setting is saved with today's time.
        EsdcTransaction event = transactionDao.save(new EsdcTransaction().setEsdcTransactionConfig(black.getId()).setEventTime(new java.util.Date()));
        // The day's data counts it under the setting's event name as the string 1.
        call(get("/esdcTransaction.do").param("getCurrentDayData", "")).andExpect(jsonPath("$.data['" + black.getEventName() + "']").value("1"));
        // The key-person initial list puts this event first.
        call(get("/esdcTransaction.do").param("getKeyPersonInitEvent", "")).andExpect(jsonPath("$.data[0].id").value(event.getId()));
        // The week dashboard counts it under the group esdc.event.keyPerson.
        call(get("/esdcTransaction.do").param("getEventGroupDashboardData", "").param("timeType", "week")).andExpect(jsonPath("$.data['esdc.event.keyPerson']").value("1"));
        // The pie counts it by event name as a string. The trends count it under today's date as
        // the number 1.
        call(get("/esdcDashboard.do").param("getEventStatisticData", "").param("dataType", "pie").param("eventType", "keyPerson").param("timeType", "week"))
            .andExpect(jsonPath("$.data['" + black.getEventName() + "']").value("1"));
        call(get("/esdcDashboard.do").param("getEventStatisticData", "").param("dataType", "trends").param("eventType", "keyPerson").param("timeType", "week"))
            .andExpect(jsonPath("$.data['" + java.time.LocalDate.now() + "']").value(1));
        transactionDao.delete(event);
    }

    @Test
    void aLeavePostReportIsBuiltSavedWithItsEventsAndShown() throws Exception {
        // One event named Guard at the current time.
        EsdcTransaction event = transactionDao.save(new EsdcTransaction().setName("Guard").setEventTime(new java.util.Date()));
        String name = "leave" + System.nanoTime();
        // The save returns the new report's id in data.
        String id = JsonPath.read(call(post("/esdcLeavePostReport.do").param("save", "").param("reportName", name).param("eventIds", event.getId()))
            .andReturn().getResponse().getContentAsString(), "$.data");
        // The name check answers true once the name is taken, and the report's event list shows
        // Guard.
        call(get("/esdcLeavePostReport.do").param("reportNameIsExist", "").param("reportName", name)).andExpect(content().string("true"));
        call(post("/esdcLeavePostReport.do").param("eventListByReportId", "").param("id", id)).andExpect(content().string(Matchers.containsString("Guard")));
        // saved again with its events, it keeps each event once
        call(post("/esdcLeavePostReport.do").param("save", "").param("id", id).param("reportName", name).param("eventIds", event.getId()));
        // After the second save, the report still lists one event.
        call(post("/esdcLeavePostReport.do").param("eventListByReportId", "").param("id", id)).andExpect(jsonPath("$.total").value(1));
        // The report view shows the report's name. The report and the event are deleted at the
        // end.
        call(get("/esdcLeavePostReport.do").param("report", "").param("leavePostReportId", id)).andExpect(content().string(Matchers.containsString(name)));
        call(post("/esdcLeavePostReport.do").param("del", "").param("ids", id));
        transactionDao.delete(event);
    }
}
