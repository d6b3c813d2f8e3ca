/*
 * Drives the broadcast module's routes through MockMvc under an admin session taken anew before
 * each test. It checks both the JSON answers and the rows as the module's services read them.
 * Terminals come in through sync, which puts a Mockito mock into the terminal service's
 * absBroadcastService field for one syncTerminal call and restores the earlier value in a finally
 * block. Names, codes and terminal ids all end in run. The lookups in terminal and group take the
 * first row found, so the suffix makes them unlikely to hit rows that other runs left on the
 * shared database.
 */
package com.quanetia.zkbiosecurity.abs;

import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.not;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.abs.service.AbsBroadcastService;
import com.quanetia.zkbiosecurity.abs.service.AbsGroupService;
import com.quanetia.zkbiosecurity.abs.service.AbsLinkageTaskService;
import com.quanetia.zkbiosecurity.abs.service.AbsTerminalService;
import com.quanetia.zkbiosecurity.abs.vo.AbsGroupItem;
import com.quanetia.zkbiosecurity.abs.vo.AbsLinkageTaskItem;
import com.quanetia.zkbiosecurity.abs.vo.AbsTerminalItem;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.util.Arrays;

import javax.servlet.http.Cookie;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.mockito.Mockito;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.util.AopTestUtils;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The broadcast module's screens as the admin uses them: terminals (as a broadcast server lists them to
 * the sync), their groups, the linkage tasks with their terminals, the parameters.
 */
class AbsTest extends PlatformTest {

    @Autowired
    private AbsTerminalService absTerminalService;
    @Autowired
    private AbsGroupService absGroupService;
    @Autowired
    private AbsLinkageTaskService absLinkageTaskService;
    @Autowired
    private AuthAreaService authAreaService;
    @Autowired
    private BaseSysParamService baseSysParamService;

    /**
     * Suffix for every name and key the tests create: nanoTime cut to its last eight digits, e.g.
     * 123456789012 % 100000000 gives 56789012. It is set once per instance, and JUnit Jupiter by
     * default makes a new instance for each test method, so each test gets its own suffix.
     */
    private final String run = Long.toString(System.nanoTime() % 100000000L);

    /**
     * Admin session cookie that call attaches to each request; it is replaced before every test.
     */
    private Cookie session;

    @BeforeEach
    void login() throws Exception {
        // A fresh login for each test, so no test runs on a session that another test used.
        session = adminSession();
    }

    @Test
    void theMenusOfTheModuleOpenTheirViews() throws Exception {
        // The menus of systemCode Abs must name each screen's route in quotes; the answer is read
        // once and checked per screen inside the loop.
        ResultActions menus = call(get("/main.do").param("loadMenus", "").param("systemCode", "Abs"));
        // Each pair is a route and the view name it must render.
        String[][] screens = {{"absTerminal.do", "abs/terminal/absTerminal"}, {"absGroup.do", "abs/group/absGroup"},
            {"absParams.do", "abs/params/params"}, {"absLinkageTask.do", "abs/linkageTask/absLinkageTask"}};
        for (String[] screen : screens) {
            menus.andExpect(content().string(containsString("\"" + screen[0] + "\"")));
            // Opened as a plain page load, with the session cookie only and no XMLHttpRequest
            // header, so call is not used here.
            mvc.perform(get("/" + screen[0]).cookie(session)).andExpect(status().isOk()).andExpect(view().name(screen[1]));
        }
    }

    /** a new terminal goes into the default area, a known one is refreshed, a disabled one stays disabled */
    @Test
    void syncedTerminalsAreListedMovedDisabledEnabledAndDeleted() throws Exception {
        // A terminal the platform does not know yet is created by the sync, with the name Hall
        // plus run.
        sync(endPoint("A", "Hall"));
        String id = terminal("A").getId();
        // It lands in the area that getInitArea gives.
        assertEquals(authAreaService.getInitArea().getName(), terminal("A").getAuthAreaName());
        // The list filtered by name must show it as its first row.
        call(post("/absTerminal.do").param("list", "").param("name", "Hall" + run)).andExpect(jsonPath("$.rows[0].id").value(id));

        // A second area to move the terminal into; its name, R plus run, is what the terminal must
        // report afterwards.
        String areaId = authAreaService.saveItem(new AuthAreaItem("R" + run, "R" + run, null)).getId();
        // The adjust-area dialog for the selected id names the terminal.
        mvc.perform(get("/absTerminal.do").param("adjustArea", "").param("ids", id).cookie(session))
            .andExpect(content().string(containsString("Hall" + run)));
        call(post("/absTerminal.do").param("saveTerminalArea", "").param("ids", id).param("authAreaId", areaId)).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals("R" + run, terminal("A").getAuthAreaName());

        // Disabled, then synced again under a new name: the sync takes the new name but keeps
        // status 1000 and the chosen area.
        call(post("/absTerminal.do").param("disableTerminal", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        sync(endPoint("A", "Lobby"));
        assertEquals("Lobby" + run, terminal("A").getName());
        assertEquals("1000", terminal("A").getStatus());
        assertEquals("R" + run, terminal("A").getAuthAreaName());
        // Enabling sets the stored status to 0, not to the 1 that the server reported.
        call(post("/absTerminal.do").param("enabledTerminal", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals("0", terminal("A").getStatus());

        call(post("/absTerminal.do").param("del", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        // The service must no longer find any row with this id.
        assertTrue(absTerminalService.getItemsByIds(id).isEmpty());
    }

    /** the terminals to add leave out those of the group and the disabled ones; a deleted terminal leaves its group */
    @Test
    void groupsAreSavedAndGetAndLoseTheirTerminals() throws Exception {
        // Three terminals; C is disabled at once, which keeps it out of the terminals offered to
        // the group.
        sync(endPoint("A", "Hall"), endPoint("B", "Gate"), endPoint("C", "Yard"));
        String a = terminal("A").getId();
        String b = terminal("B").getId();
        String c = terminal("C").getId();
        call(post("/absTerminal.do").param("disableTerminal", "").param("ids", c));

        // The group is read back by its code to get its id.
        call(post("/absGroup.do").param("save", "").param("name", "G" + run).param("code", "C" + run)).andExpect(jsonPath("$.ret").value("ok"));
        String groupId = group("C" + run).getId();
        // validCode answers false for a code that is taken, and validName answers true for a name
        // that no group has.
        call(post("/absGroup.do").param("validCode", "").param("code", "C" + run)).andExpect(content().string("false"));
        call(post("/absGroup.do").param("validName", "").param("name", "N" + run)).andExpect(content().string("true"));
        // Saving with the id renames the same group to H plus run, and its edit page then shows
        // the new name.
        call(post("/absGroup.do").param("save", "").param("id", groupId).param("name", "H" + run).param("code", "C" + run));
        mvc.perform(get("/absGroup.do").param("edit", "").param("id", groupId).cookie(session)).andExpect(content().string(containsString("H" + run)));

        call(post("/absGroup.do").param("addTerminal", "").param("groupId", groupId).param("terIds", a)).andExpect(jsonPath("$.ret").value("ok"));
        // The filter run matches all three names, yet only B is offered: A is in the group and C
        // is disabled.
        call(post("/absGroup.do").param("selectTerminalList", "").param("type", "noSelected").param("groupId", groupId).param("terName", run))
            .andExpect(jsonPath("$.rows.length()").value(1)).andExpect(jsonPath("$.rows[0].id").value(b));
        // A is sent a second time alongside B; the count column data[3] of the group's row shows
        // 2, so A is held once.
        call(post("/absGroup.do").param("addTerminal", "").param("groupId", groupId).param("terIds", b + "," + a));
        call(post("/absGroup.do").param("list", "").param("code", "C" + run)).andExpect(jsonPath("$.rows[0].data[3]").value("2"));
        // The row that ties B to the group is cut out of the raw JSON: the text after the first
        // "id":" up to the next quote, e.g. {"id":"k1",...} gives k1. delTerminal takes that link
        // id, not the terminal id.
        String link = call(post("/absGroup.do").param("terminalList", "").param("groupId", groupId).param("terName", "Gate" + run))
            .andReturn().getResponse().getContentAsString().split("\"id\":\"")[1].split("\"")[0];
        call(post("/absGroup.do").param("delTerminal", "").param("ids", link)).andExpect(jsonPath("$.ret").value("ok"));
        // Deleting terminal A must also take it out of the group, so the group then lists no
        // terminals.
        call(post("/absTerminal.do").param("del", "").param("ids", a));
        call(post("/absGroup.do").param("terminalList", "").param("groupId", groupId)).andExpect(jsonPath("$.rows.length()").value(0));
        // The group tree answer must carry the group's id.
        call(post("/absGroup.do").param("getGroupTree", "")).andExpect(content().string(containsString(groupId)));

        call(post("/absGroup.do").param("del", "").param("ids", groupId)).andExpect(jsonPath("$.ret").value("ok"));
        // After deletion the service finds no group with this id.
        assertNull(absGroupService.getItemById(groupId));
    }

    /** terminals join a task one by one or through their groups, those in the task already once */
    @Test
    void linkageTasksAreSavedListedAndGetTheirTerminals() throws Exception {
        sync(endPoint("A", "Hall"), endPoint("B", "Gate"));
        String a = terminal("A").getId();
        String b = terminal("B").getId();
        // broadcastType 3, cycleCount 2 and volume 60 are sent as they stand; the test reads back
        // only the name and the content.
        call(post("/absLinkageTask.do").param("save", "").param("name", "T" + run).param("broadcastType", "3")
            .param("broadcastContent", "Leave " + run).param("cycleCount", "2").param("volume", "60")).andExpect(jsonPath("$.ret").value("ok"));
        // The task is found through the service by its name to get its id.
        AbsLinkageTaskItem condition = new AbsLinkageTaskItem();
        condition.setName("T" + run);
        String taskId = absLinkageTaskService.getByCondition(condition).get(0).getId();
        // Column data[3] of the task's row holds the broadcast content.
        call(post("/absLinkageTask.do").param("list", "").param("name", "T" + run)).andExpect(jsonPath("$.rows[0].data[3]").value("Leave " + run));
        // The linkage center's task picker offers the same task.
        call(post("/linkageCenterConfigOut.do").param("getLinkageCenterAbsTaskSelect", "").param("name", "T" + run))
            .andExpect(jsonPath("$.rows[0].id").value(taskId));
        // The edit page puts the content inside the textarea.
        mvc.perform(get("/absLinkageTask.do").param("edit", "").param("id", taskId).cookie(session))
            .andExpect(content().string(containsString(">Leave " + run + "</textarea>")));
        // The name is now taken, so validName answers false.
        call(post("/absLinkageTask.do").param("validName", "").param("name", "T" + run)).andExpect(content().string("false"));
        call(post("/absLinkageTask.do").param("getVoiceList", "")).andExpect(jsonPath("$.ret").value("ok"));

        // checkVal 1 adds the terminals given by terIds.
        call(post("/absLinkageTask.do").param("addTerminal", "").param("linkageTaskId", taskId).param("checkVal", "1").param("terIds", a));
        // Only B is offered, as A is in the task already.
        call(post("/absLinkageTask.do").param("selectTerminalList", "").param("type", "noSelected").param("linkageTaskId", taskId)
            .param("terName", run)).andExpect(jsonPath("$.rows.length()").value(1)).andExpect(jsonPath("$.rows[0].id").value(b));
        // A group that holds A and B, saved through the service rather than through the route.
        AbsGroupItem group = new AbsGroupItem();
        group.setName("G" + run);
        group.setCode("C" + run);
        String groupId = absGroupService.saveItem(group).getId();
        call(post("/absGroup.do").param("addTerminal", "").param("groupId", groupId).param("terIds", a + "," + b));
        // checkVal 2 adds the terminals of the groups in groupIds.
        call(post("/absLinkageTask.do").param("addTerminal", "").param("linkageTaskId", taskId).param("checkVal", "2").param("groupIds", groupId))
            .andExpect(jsonPath("$.ret").value("ok"));
        // Two rows and not three: A, already in the task, comes in once.
        call(post("/absLinkageTask.do").param("terminalList", "").param("linkageTaskId", taskId)).andExpect(jsonPath("$.rows.length()").value(2));
        // The link of A to the task, cut from the raw JSON as in the group test.
        String link = call(post("/absLinkageTask.do").param("terminalList", "").param("linkageTaskId", taskId).param("terName", "Hall" + run))
            .andReturn().getResponse().getContentAsString().split("\"id\":\"")[1].split("\"")[0];
        call(post("/absLinkageTask.do").param("delTerminal", "").param("ids", link)).andExpect(jsonPath("$.ret").value("ok"));
        // One row is left, B's, and the answer no longer names Hall.
        call(post("/absLinkageTask.do").param("terminalList", "").param("linkageTaskId", taskId))
            .andExpect(jsonPath("$.rows.length()").value(1)).andExpect(content().string(not(containsString("Hall" + run))));

        call(post("/absLinkageTask.do").param("del", "").param("ids", taskId)).andExpect(jsonPath("$.ret").value("ok"));
        assertNull(absLinkageTaskService.getItemById(taskId));
        // The deleted task's id lists no terminal rows.
        call(post("/absLinkageTask.do").param("terminalList", "").param("linkageTaskId", taskId)).andExpect(jsonPath("$.rows.length()").value(0));
    }

    @Test
    void parametersAreSavedAndShown() throws Exception {
        // The two parameters are posted beside the route's saveParams flag.
        call(post("/absParams.do").param("saveParams", "").param("abs.address", "http://localhost:" + run).param("abs.username", "u" + run))
            .andExpect(jsonPath("$.ret").value("ok"));
        // The stored value of abs.username is read back by name.
        assertEquals("u" + run, baseSysParamService.getValByName("abs.username"));
        // The route flag itself is not saved as a parameter: its lookup comes back with no id.
        assertNull(baseSysParamService.findByParamName("saveParams").getId());
        // The parameter page shows the saved address.
        mvc.perform(get("/absParams.do").cookie(session)).andExpect(content().string(containsString("http://localhost:" + run)));
    }

    /**
     * The sync of the terminals as a broadcast server lists them: for the call, the terminal service reaches
     * a server that lists these terminals.
     */
    private void sync(JSONObject... endPoints) throws Exception {
        // A mock server that lists exactly the given endpoints.
        AbsBroadcastService server = Mockito.mock(AbsBroadcastService.class);
        // The cast lets Arrays.asList build a List of Object, the type the JSONArray constructor
        // takes; a List of JSONObject would not fit it.
        Mockito.when(server.getEndPointArray()).thenReturn(new JSONArray(Arrays.asList((Object[])endPoints)));
        // The field is set on the bean behind its Spring proxy, the object that actually holds
        // absBroadcastService.
        Object service = AopTestUtils.getTargetObject(absTerminalService);
        // The field's current value is kept so it can be put back.
        Object standIn = ReflectionTestUtils.getField(service, "absBroadcastService");
        ReflectionTestUtils.setField(service, "absBroadcastService", server);
        try {
            call(post("/absTerminal.do").param("syncTerminal", "")).andExpect(jsonPath("$.ret").value("ok"));
        } finally {
            // Restored in finally, so a failed sync leaves no mock in the service for the tests
            // that follow in the same context.
            ReflectionTestUtils.setField(service, "absBroadcastService", standIn);
        }
    }

    private JSONObject endPoint(String key, String name) {
        return new JSONObject().fluentPut("terminalId", key + run).fluentPut("name", name + run).fluentPut("ipAddress", "127.0.0.1")
            .fluentPut("status", "1");
    }

    private AbsTerminalItem terminal(String key) {
        // Reads the terminal by the terminalId that endPoint gave it; when none is found, get(0)
        // throws IndexOutOfBoundsException.
        return absTerminalService.getByCondition(new AbsTerminalItem().setTerminalId(key + run)).get(0);
    }

    private AbsGroupItem group(String code) {
        AbsGroupItem condition = new AbsGroupItem();
        condition.setCode(code);
        // The first group with this code; it throws the same way when none is found.
        return absGroupService.getByCondition(condition).get(0);
    }

    private ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
        // Every call carries the session and the XMLHttpRequest header and must answer 200, so the
        // callers check refusals that come back in the body through $.ret.
        return mvc.perform(request.cookie(session).header("X-Requested-With", "XMLHttpRequest")).andExpect(status().isOk());
    }
}
