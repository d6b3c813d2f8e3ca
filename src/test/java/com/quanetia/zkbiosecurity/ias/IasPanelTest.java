/*
 * Drives the intrusion-alarm screens, the mobile app API and the open API through MockMvc against
 * panels that do not answer, so commands reaching a panel are expected to report offline while
 * stored rows, lists, trees, pages and the operation log are checked. Test data is written partly
 * through DAOs and services and partly through the controllers' save actions, then read back
 * through lists, edit pages and DAOs. Screen calls carry the admin session cookie and the
 * XMLHttpRequest header; app calls go through app() with a token from appToken().
 */
package com.quanetia.zkbiosecurity.ias;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.hasItems;
import static org.hamcrest.Matchers.not;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.auth.dao.AuthPermissionDao;
import com.quanetia.zkbiosecurity.ias.init.IasInit;
import com.quanetia.zkbiosecurity.ias.service.IasLinkageService;
import com.quanetia.zkbiosecurity.ias.vo.IasLinkageItem;
import com.quanetia.zkbiosecurity.line.dao.LineContactDao;
import com.quanetia.zkbiosecurity.line.model.LineContact;
import com.quanetia.zkbiosecurity.system.dao.BaseOpLogDao;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.ias.dao.IasDeviceDao;
import com.quanetia.zkbiosecurity.ias.dao.IasEventDao;
import com.quanetia.zkbiosecurity.ias.dao.IasOutputDao;
import com.quanetia.zkbiosecurity.ias.dao.IasPartitionDao;
import com.quanetia.zkbiosecurity.ias.model.IasDevice;
import com.quanetia.zkbiosecurity.ias.model.IasEvent;
import com.quanetia.zkbiosecurity.ias.model.IasOutput;
import com.quanetia.zkbiosecurity.ias.model.IasPartition;

import java.util.Date;

import javax.servlet.http.Cookie;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.mock.web.MockHttpServletResponse;

/**
 * A panel's time set and its partition disarmed from its screen and from the app (the panel does not answer: offline),
 * the app's partition list, and the linkage's tree of chosen outputs.
 */
class IasPanelTest extends PlatformTest {

    /**
     * The same nanoTime-based suffix; names below are a letter plus it, so a filter on one such
     * name finds only this run's row.
     */
    private final String run = Long.toString(System.nanoTime() % 100000000L);

    @Autowired
    private IasLinkageService iasLinkageService;

    @Autowired
    private LineContactDao lineContactDao;

    @Autowired
    private IasDeviceDao iasDeviceDao;

    @Autowired
    private IasPartitionDao iasPartitionDao;

    @Autowired
    private IasOutputDao iasOutputDao;

    @Autowired
    private IasEventDao iasEventDao;

    @Autowired
    private BaseOpLogDao baseOpLogDao;

    @Autowired
    private IasInit iasInit;

    @Autowired
    private AuthPermissionDao authPermissionDao;

    @Autowired
    private BaseSysParamService baseSysParamService;

    /** a start after one whose init stopped past the app menu hangs the app buttons below that stored menu */
    @Test
    void theAppButtonsOfAnInitStartedAgainHangBelowTheStoredAppMenu() {
        // Removing the AppIasRecord permission and the IasInit parameter while the AppIas row
        // stays stored sets up the case the method comment names; run() must then add the button
        // again.
        authPermissionDao.delete(authPermissionDao.findByCode("AppIasRecord"));
        baseSysParamService.deleteValByName("IasInit");
        iasInit.run();
        // The recreated button's parent id must equal the id of the AppIas row found by code.
        assertEquals(authPermissionDao.findByCode("AppIas").getId(), authPermissionDao.findByCode("AppIasRecord").getParentId());
    }

    @Test
    void theTriggerConditionsAreTheLinkableEventsOfTheMakersPanelsOfTheInputsKind() throws Exception {
        // For RISCO the tree lists EVENT_ARM and EVENT_DELAYALARM but not EVENT_DISARM.
        mvc.perform(get("/iasLinkage.do").param("getTriggerCondTreeByManufacturer", "").param("manufacturer", "RISCO").cookie(adminSession()))
            .andExpect(jsonPath("$.item[*].id", hasItems("EVENT_ARM", "EVENT_DELAYALARM"))).andExpect(jsonPath("$.item[*].id", not(hasItem("EVENT_DISARM"))));
        // Of the three codes handed in, HORN partitions keep EVENT_ARM and EVENT_DISARM; contains
        // needs exactly those two in that order, so EVENT_DELAYALARM must be dropped and nothing
        // added.
        mvc.perform(get("/iasLinkage.do").param("getTriggerCondTreeByTriggerConds", "").param("manufacturer", "HORN").param("inputType", "partition")
            .param("triggerConds", "EVENT_ARM,EVENT_DISARM,EVENT_DELAYALARM").cookie(adminSession()))
            .andExpect(jsonPath("$.item[*].id", contains("EVENT_ARM", "EVENT_DISARM")));
    }

    @Test
    void aPanelKeepsItsMakerAndModelAndAPartitionFromItsDialogItsPanel() throws Exception {
        Cookie session = adminSession();
        // The header marks the call as an Ajax request, as the screens send it; the panel is
        // stored with maker HORN and model H plus run.
        mvc.perform(post("/iasDevice.do").param("save", "").param("name", "M" + run).param("ip", "127.0.0.2").param("manufacturer", "HORN")
            .param("devModel", "H" + run).cookie(session).header("X-Requested-With", "XMLHttpRequest")).andExpect(status().isOk());
        // Filtered by the run's name, row 0 is this panel and its cells must include both maker
        // and model.
        mvc.perform(post("/iasDevice.do").param("list", "").param("name", "M" + run).cookie(session).header("X-Requested-With", "XMLHttpRequest"))
            .andExpect(jsonPath("$.rows[0].data", hasItems("HORN", "H" + run)));
        // The save answer is not read, so the id is found by scanning all panels for the name;
        // get() throws if the save stored nothing.
        String deviceId = iasDeviceDao.findAll().stream().filter(one -> ("M" + run).equals(one.getName())).findFirst().get().getId();
        mvc.perform(post("/iasPartition.do").param("save", "").param("name", "Q" + run).param("code", "2").param("deviceId", deviceId)
            .param("manufacturer", "HORN").cookie(session).header("X-Requested-With", "XMLHttpRequest")).andExpect(jsonPath("$.ret").value("ok"));
        mvc.perform(post("/iasPartition.do").param("list", "").param("name", "Q" + run).cookie(session).header("X-Requested-With", "XMLHttpRequest"))
            .andExpect(jsonPath("$.rows[0].data", hasItem("M" + run)));
        // a HORN panel's arm types; the event records list
        mvc.perform(get("/iasPartition.do").param("getArmTypes", "").param("manufacturer", "HORN").cookie(session))
            .andExpect(jsonPath("$.data[*].value", contains("1", "2", "3", "4")));
        // Only the shape is checked: rows must be an array, which may be empty.
        mvc.perform(post("/iasEventRecord.do").param("list", "").cookie(session).header("X-Requested-With", "XMLHttpRequest"))
            .andExpect(jsonPath("$.rows").isArray());
        // deleted from its row, which hands the password asked
        mvc.perform(post("/iasDevice.do").param("del", "").param("name", "M" + run).param("id", deviceId).param("ids", deviceId).param("loginPwd", "admin")
            .cookie(session).header("X-Requested-With", "XMLHttpRequest")).andExpect(jsonPath("$.ret").value("ok"));
        // findById gives an Optional, empty once the password-checked delete has removed the row.
        assertTrue(iasDeviceDao.findById(deviceId).isEmpty());
    }

    @Test
    void aPartitionIsDisarmedListedAndItsOutputsShownInTheLinkageTree() throws Exception {
        // Each command sent to this panel below is expected to report offline, so the test counts
        // on nothing answering at this loopback address and port.
        IasDevice device = iasDeviceDao.save(new IasDevice().setName("D" + run).setSn("SN" + run).setIp("127.0.0.1").setPort(1).setManufacturer("BOSCH"));
        // Partition and output both take code 1 under the same panel; the partition's id is what
        // the screens, the app and the monitor hand in below.
        IasPartition partition = new IasPartition();
        partition.setIasDevice(device);
        partition.setCode(1);
        partition.setName("P" + run);
        iasPartitionDao.save(partition);
        IasOutput output = new IasOutput();
        output.setIasDevice(device);
        output.setCode(1);
        output.setName("O" + run);
        iasOutputDao.save(output);

        String disarmed = mvc.perform(post("/iasPartition.do").param("disarm", "").param("id", partition.getId()).param("loginPwd", "admin")
            .cookie(adminSession()).header("X-Requested-With", "XMLHttpRequest")).andExpect(status().isOk()).andReturn().getResponse().getContentAsString();
        // Either the message key or a text containing offline passes, and the body is printed on
        // failure.
        assertTrue(disarmed.contains("ias_device_offline") || disarmed.contains("offline"), disarmed);

        String setDate = mvc.perform(post("/iasDevice.do").param("setDateTime", "").param("ids", device.getId())
            .cookie(adminSession()).header("X-Requested-With", "XMLHttpRequest")).andReturn().getResponse().getContentAsString();
        assertTrue(setDate.contains("offline"), setDate);

        String token = appToken();
        // The filter is the partition's own name, so totalCount must be exactly 1 and the list
        // must hold its id.
        String list = app(token, "getPartitionList", "{\"filter\":\"P" + run + "\"}");
        assertTrue(list.contains(partition.getId()) && list.contains("\"totalCount\":1"), list);
        // Disarming from the app reaches the same silent panel and so also answers offline.
        assertTrue(app(token, "operatePartition", "{\"partitionId\":\"" + partition.getId() + "\",\"opType\":\"disarm\"}").contains("offline"));

        String tree = mvc.perform(post("/iasLinkage.do").param("getIasOutputTreeByIds", "").param("iasOutputIds", output.getId())
            .cookie(adminSession()).header("X-Requested-With", "XMLHttpRequest")).andReturn().getResponse().getContentAsString();
        assertTrue(tree.contains("O" + run), tree);
        // a linkage keeps its chosen inputs and outputs, shown again in its edit form, and goes with them
        mvc.perform(post("/iasLinkage.do").param("save", "").param("name", "K" + run).param("manufacturer", "RISCO").param("inputType", "partition")
            .param("triggerConds", "EVENT_ARM").param("triggerCondNames", "ias_partitionArm").param("inputIds", partition.getId())
            .param("iasOutputIds", output.getId()).cookie(adminSession()).header("X-Requested-With", "XMLHttpRequest"));
        // The linkage is looked up by name to get its id; get(0) throws if the save above stored
        // nothing.
        IasLinkageItem linkage = iasLinkageService.getByCondition(new IasLinkageItem().setName("K" + run)).get(0);
        mvc.perform(post("/iasLinkage.do").param("list", "").param("name", "K" + run).cookie(adminSession()).header("X-Requested-With", "XMLHttpRequest"))
            .andExpect(jsonPath("$.rows[0].data", hasItems("RISCO", "ias_partitionArm")));
        // The edit form must hold the chosen output's id so it can show it selected again.
        assertTrue(mvc.perform(get("/iasLinkage.do").param("edit", "").param("id", linkage.getId()).cookie(adminSession()))
            .andReturn().getResponse().getContentAsString().contains(output.getId()));
        // renamed, its operation log tells the name's change
        mvc.perform(post("/iasLinkage.do").param("save", "").param("id", linkage.getId()).param("name", "J" + run).param("manufacturer", "RISCO")
            .param("inputType", "partition").param("triggerConds", "EVENT_ARM").param("triggerCondNames", "ias_partitionArm").param("inputIds", partition.getId())
            .param("iasOutputIds", output.getId()).cookie(adminSession()).header("X-Requested-With", "XMLHttpRequest"));
        // The log content must hold old name, arrow, new name, e.g. K12345 -> J12345;
        // String.valueOf turns a null content into the text null instead of throwing.
        assertTrue(baseOpLogDao.findAll().stream().anyMatch(log -> String.valueOf(log.getContent()).contains("K" + run + " -> J" + run)));
        mvc.perform(post("/iasLinkage.do").param("del", "").param("ids", linkage.getId()).cookie(adminSession()).header("X-Requested-With", "XMLHttpRequest"));
        assertTrue(iasLinkageService.getItemById(linkage.getId()) == null);
        // Asked with an id that is the panel's name rather than a stored door, the answer still
        // has data true.
        assertTrue(mvc.perform(post("/iasLinkage.do").param("isSupportLockAccDoor", "").param("accDoorIds", "D" + run).cookie(adminSession())
            .header("X-Requested-With", "XMLHttpRequest")).andReturn().getResponse().getContentAsString().contains("\"data\":true"));
        LineContact contact = new LineContact();
        contact.setContact("L" + run);
        lineContactDao.save(contact);
        tree = mvc.perform(post("/iasLinkage.do").param("getLineContactTreeByIds", "").param("lineContactIds", contact.getId())
            .cookie(adminSession()).header("X-Requested-With", "XMLHttpRequest")).andReturn().getResponse().getContentAsString();
        assertTrue(tree.contains("L" + run), tree);
        // the other modules' pickers list their tables' rows; a chosen contact stays with its linkage
        for (String kind : new String[] {"AccDoor", "AccAuxOut", "IvsChannel", "EleFloor", "PsgGate", "LineContact"}) {
            String rows = mvc.perform(post("/iasLinkage.do").param("getSelect" + kind, "").cookie(adminSession()).header("X-Requested-With", "XMLHttpRequest"))
                .andReturn().getResponse().getContentAsString();
            // Each picker answer must contain rows; only the LineContact picker must also list the
            // new contact, and a failure prints the kind and the body.
            assertTrue(rows.contains("rows") && (!"LineContact".equals(kind) || rows.contains("L" + run)), kind + rows);
        }
        mvc.perform(post("/iasLinkage.do").param("save", "").param("name", "C" + run).param("manufacturer", "BOSCH").param("inputType", "partition")
            .param("inputIds", partition.getId()).param("lineContactIds", contact.getId()).cookie(adminSession()).header("X-Requested-With", "XMLHttpRequest"));
        // With one contact chosen, the stored lineContactIds must equal that id exactly, read back
        // by name and then by id.
        assertTrue(contact.getId().equals(iasLinkageService.getItemById(iasLinkageService.getByCondition(new IasLinkageItem().setName("C" + run)).get(0).getId()).getLineContactIds()));
        // the arm dialog of the partition's row
        String armPage = mvc.perform(get("/iasPartition.do").param("getArmPage", "").param("id", partition.getId()).cookie(adminSession()))
            .andReturn().getResponse().getContentAsString();
        // The arm dialog must post to the arm action and ask for the login password.
        assertTrue(armPage.contains("iasPartition.do?arm") && armPage.contains("loginPwd"), armPage);
        assertTrue(mvc.perform(get("/iasDevice.do").param("updateDeviceInfoPage", "").param("ids", device.getId()).cookie(adminSession()))
            .andReturn().getResponse().getContentAsString().contains("iasDevice.do?updateDeviceInfo"));
        // reading the panel's information again tells its failure in the progress that the dialog follows
        Cookie session = adminSession();
        // The clientId ties this read to a progress entry that the call below looks up with the
        // same session.
        mvc.perform(post("/iasDevice.do").param("updateDeviceInfo", "").param("ids", device.getId()).param("userCount", "0").param("clientId", "ias" + run).cookie(session)
            .header("X-Requested-With", "XMLHttpRequest")).andExpect(status().isOk());
        String progress = mvc.perform(get("/skip.do").param("getProcess", "").param("clientId", "ias" + run).cookie(session))
            .andReturn().getResponse().getContentAsString();
        // The panel does not answer, so the progress holds the getDataFailed message key.
        assertTrue(progress.contains("common_progress_getDataFailed"), progress);
        assertTrue(mvc.perform(get("/iasDeviceUser.do").param("updateDeviceUserPage", "").cookie(adminSession()))
            .andReturn().getResponse().getContentAsString().contains("iasDeviceUser.do?updateDeviceUser"));
        assertTrue(mvc.perform(get("/iasParams.do").cookie(adminSession())).andReturn().getResponse().getContentAsString().contains("iasParams.do?save"));
        // the real-time monitor's buttons hand the partition as id
        assertTrue(mvc.perform(post("/iasRTMonitor.do").param("disAlarm", "").param("id", partition.getId()).cookie(adminSession())
            .header("X-Requested-With", "XMLHttpRequest")).andReturn().getResponse().getContentAsString().contains("offline"));
    }

    /**
     * Posts a JSON body to the app route named by route, with the admin name, user id 1_0 and the
     * token in the Access-Token header; any status but 200 fails the calling test, else the body
     * text is returned.
     */
    private String app(String token, String route, String body) throws Exception {
        return mvc.perform(post("/app/v1/ias/" + route).param("user_name", "admin").param("user_id", "1_0").header("Access-Token", token)
            .contentType(MediaType.APPLICATION_JSON).content(body)).andExpect(status().isOk()).andReturn().getResponse().getContentAsString();
    }
    @Test
    void theApiListsThePanelsEventsByTheirDeviceWithTheirTime() throws Exception {
        // The event is saved straight through its DAO with Date(0), the epoch, so eventTime must
        // come back filled.
        iasEventDao.save(new IasEvent().setDeviceName("Api" + run).setEventName("E" + run).setEventTime(new Date(0)));
        String token = "ias" + run;
        // The same run-based text is both client name and token, and the open API below takes it
        // as access_token instead of a session cookie.
        mvc.perform(post("/authApiToken.do").param("save", "").param("clientName", token).param("clientToken", token).cookie(adminSession())
            .header("X-Requested-With", "XMLHttpRequest")).andExpect(status().isOk());
        // Filtered by the event's device name, page 1 of size 10 must start with this event.
        mvc.perform(get("/api/ias/list").param("access_token", token).param("deviceName", "Api" + run).param("pageNo", "1").param("pageSize", "10"))
            .andExpect(jsonPath("$.data.data[0].eventName").value("E" + run)).andExpect(jsonPath("$.data.data[0].eventTime").isNotEmpty());
        // the event screen's export gives the rows that its grid lists
        MockHttpServletResponse export = mvc.perform(post("/iasEvent.do").param("export", "").param("reportType", "xlsx").param("exportType", "1")
            .param("jsonColumn", "{\"eventName\":\"common_event_name\"}").param("tableNameParam", "E").param("deviceName", "Api" + run).cookie(adminSession())).andReturn().getResponse();
        // An xlsx export answers with an octet-stream content type; on failure the body is
        // printed.
        assertTrue(export.getContentType().startsWith("application/octet-stream"), export.getContentAsString());
    }
}
