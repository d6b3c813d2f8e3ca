/*
 * Drives the energy module end to end through MockMvc as the admin, using the injected services to
 * build fixtures and to read back what each request changed. Before each test, login stores a
 * fresh SESSION cookie. The call helper attaches that cookie to every screen request, while the
 * app and AI requests go through mvc directly with their own tokens. addTerminal posts a gateway
 * on its web screen, looks it up by its run-unique name and saves one switch panel under it
 * through the service. notify plays a gateway on the loopback address: it sends a UDP report to
 * the client's notify port and blocks until one reply datagram arrives.
 */
package com.quanetia.zkbiosecurity.ene;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.header;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.jayway.jsonpath.JsonPath;
import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.service.AuthDepartmentService;
import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentItem;
import com.quanetia.zkbiosecurity.ene.service.EneEventTypeService;
import com.quanetia.zkbiosecurity.ene.service.EneGatewayService;
import com.quanetia.zkbiosecurity.ene.service.EneSceneService;
import com.quanetia.zkbiosecurity.ene.service.EneTerminalAttrService;
import com.quanetia.zkbiosecurity.ene.service.EneTerminalService;
import com.quanetia.zkbiosecurity.ene.vo.EneGatewayItem;
import com.quanetia.zkbiosecurity.ene.vo.EneTerminalAttrItem;
import com.quanetia.zkbiosecurity.ene.vo.EneTerminalItem;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.servlet.http.Cookie;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The energy module as the admin uses it: gateways (none answers here), the terminals that a
 * gateway's sync hands on, their attributes and event types, scenes, linkages, area persons, and
 * its app and AI routes.
 */
class EneTest extends PlatformTest {

    /**
     * Used to read gateways back by name or address, to check an address, and to delete the
     * loopback gateways before and after the notification tests.
     */
    @Autowired
    private EneGatewayService eneGatewayService;
    /**
     * Saves the terminal fixture directly under a gateway and reads terminals back by id or by
     * gateway id, so tests can see what a request changed.
     */
    @Autowired
    private EneTerminalService eneTerminalService;
    /**
     * Reads one attribute of a terminal by terminal id and attribute code; the attr helper wraps
     * it.
     */
    @Autowired
    private EneTerminalAttrService eneTerminalAttrService;
    /**
     * Supplies the set of event names that saving a switch panel is expected to have registered.
     */
    @Autowired
    private EneEventTypeService eneEventTypeService;
    /**
     * Lists every scene so that the scene saved through the web screen can be found by its
     * run-unique name.
     */
    @Autowired
    private EneSceneService eneSceneService;
    /**
     * Only its notify port is read here, as the UDP destination that notify sends its reports to.
     */
    @Autowired
    private com.quanetia.zkbiosecurity.ene.gateway.EneGatewayClient eneGatewayClient;
    /**
     * Gives the initial area, used both for assigning a terminal and for adding a person.
     */
    @Autowired
    private AuthAreaService authAreaService;
    /**
     * Saves the person that the area test adds and reads it back by pin to get its id.
     */
    @Autowired
    private PersPersonService persPersonService;
    /**
     * Creates a fresh department for the person, since the person is saved with a department id.
     */
    @Autowired
    private AuthDepartmentService authDepartmentService;

    /**
     * Eight characters of a random UUID, new for each test instance, appended to every name,
     * alias, serial, pin and token. Because of it, lookups by name or alias find this run's rows
     * and not rows left by other tests.
     */
    private final String run = UUID.randomUUID().toString().substring(0, 8);
    /** the gateways this run saved: each takes its own address */
    private static int gateways;
    /**
     * Replaced before every test by login; call depends on it being set.
     */
    private Cookie session;

    @BeforeEach
    void login() throws Exception {
        // The login page hands out the SESSION cookie that the login post has to carry.
        Cookie page = mvc.perform(get("/bioLogin.do")).andReturn().getResponse().getCookie("SESSION");
        // The X-Requested-With header makes the login answer as JSON with a ret field. The SESSION
        // cookie of this reply, not the one from the page, is kept for the test.
        session = mvc.perform(post("/login.do").param("username", "admin").param("password", "admin").cookie(page)
                .header("X-Requested-With", "XMLHttpRequest"))
            .andExpect(jsonPath("$.ret").value("ok")).andReturn().getResponse().getCookie("SESSION");
    }

    /**
     * Every screen request in these tests passes through here so it carries the admin session.
     */
    private ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
        return mvc.perform(request.cookie(session));
    }

    /** a gateway saved on its screen, and a switch panel that its sync handed on, online */
    private EneTerminalItem addTerminal() throws Exception {
        call(post("/eneGateway.do").param("save", "").param("name", "GW" + run).param("alias", "A" + run)
            .param("ipAddress", "10.9." + Math.floorMod(run.hashCode(), 250) + "." + ++gateways).param("gatewayOption.token", "t" + run))
            .andExpect(jsonPath("$.ret").value("ok"));
        EneGatewayItem condition = new EneGatewayItem(true);
        condition.setName("GW" + run);
        // The name carries the run, so the first match is the gateway just posted.
        EneGatewayItem gateway = eneGatewayService.getByConditionWithOption(condition).get(0);
        // Shows that the nested token parameter was stored as a one-entry option map.
        assertEquals(Map.of("token", "t" + run), gateway.getGatewayOption());
        EneTerminalItem terminal = new EneTerminalItem();
        terminal.setGatewayId(gateway.getId());
        // The tests expect this type to give the terminal the product SwitchPanel and exactly two
        // attributes, L1 and V.
        terminal.setTerminalType("SL_SW_ND1");
        terminal.setTerminalSn("SN" + run);
        terminal.setTerminalAlias("T" + run);
        // Status 1 marks the terminal online, so a later failed gateway call can be seen turning
        // it to 0.
        terminal.setStatus("1");
        // The returned item carries the new id and the gatewayId that the tests go on to use.
        return eneTerminalService.saveItem(terminal);
    }

    /**
     * Returns the id of the first row of a list reply. Callers always filter that list by a
     * run-unique value, so this row is the one they made.
     */
    private static String id(ResultActions list) throws Exception {
        return JsonPath.read(list.andReturn().getResponse().getContentAsString(), "$.rows[0].id");
    }

    private EneTerminalAttrItem attr(String terminalId, String code) {
        return eneTerminalAttrService.getTerminalAttr(terminalId, code);
    }

    @Test
    void eachMenuScreenOpensFromTheMainPage() throws Exception {
        // Loads the menu tree of the Ene system as text; each screen's route has to appear in it.
        String menus = call(get("/main.do").param("loadMenus", "").param("systemCode", "Ene")).andReturn().getResponse().getContentAsString();
        for (String screen : List.of("eneGateway", "eneTerminal", "eneEventType", "eneAreaPerson", "eneLinkage", "eneScene",
            "eneTransactionLinkage", "eneTransactionEvent")) {
            assertTrue(menus.contains(screen + ".do"), screen);
            // Each screen's page view has to come from the ene/ templates.
            call(get("/" + screen + ".do")).andExpect(view().name(org.hamcrest.Matchers.startsWith("ene/")));
            // The area-person screen lists through areaList and every other screen through list.
            // Each must answer with a rows array, even an empty one.
            call(get("/" + screen + ".do").param(screen.equals("eneAreaPerson") ? "areaList" : "list", ""))
                .andExpect(jsonPath("$.rows").isArray());
        }
        // The home page has to mention the Energy module.
        call(get("/main.do").param("home", "")).andExpect(content().string(org.hamcrest.Matchers.containsString("Energy")));
    }

    @Test
    void gatewaysAreCheckedAndAnOfflineGatewayTakesItsTerminalsOffline() throws Exception {
        EneTerminalItem terminal = addTerminal();
        String gatewayId = terminal.getGatewayId();
        // The name check answers false once a name is taken. The alias check on the next line
        // answers true for an alias no gateway has.
        call(get("/eneGateway.do").param("isExistName", "").param("name", "GW" + run)).andExpect(content().string("false"));
        call(get("/eneGateway.do").param("isExistAlias", "").param("alias", "other" + run)).andExpect(content().string("true"));
        // A second gateway on the first one's address is refused with the duplicate-IP message
        // key.
        call(post("/eneGateway.do").param("save", "").param("name", "Other" + run).param("alias", "O" + run)
            .param("ipAddress", eneGatewayService.getItemById(gatewayId).getIpAddress())).andExpect(jsonPath("$.msg").value("common_dev_hasDevIP"));
        assertTrue(eneGatewayService.isExistIpAddress(eneGatewayService.getItemById(gatewayId).getIpAddress()));
        // No gateway answers at the 10.9 address, so the terminal search fails. The test expects
        // that failure to mark the gateway's terminal offline, with status 0.
        call(post("/eneGateway.do").param("searchTerminal", "").param("ids", gatewayId)).andExpect(jsonPath("$.ret").value("fail"));
        assertEquals("0", eneTerminalService.getItemById(terminal.getId()).getStatus());
        // Pairing over ZigBee fails in the same way against the unreachable gateway.
        call(post("/eneGateway.do").param("pairTerminal", "").param("id", gatewayId).param("protocol", "ZigBee"))
            .andExpect(jsonPath("$.ret").value("fail"));
        // Deleting the gateway is expected to delete its terminals with it, whether looked up by
        // id or by gateway.
        call(post("/eneGateway.do").param("del", "").param("ids", gatewayId)).andExpect(jsonPath("$.ret").value("ok"));
        assertNull(eneTerminalService.getItemById(terminal.getId()));
        assertTrue(eneTerminalService.getByGatewayId(gatewayId).isEmpty());
    }

    @Test
    void aTerminalGetsItsAttributesAndEventTypesAndIsOperatedOnItsScreen() throws Exception {
        EneTerminalItem terminal = addTerminal();
        // L1 is the panel's switch channel, so its option code is Switch.
        EneTerminalAttrItem switchAttr = attr(terminal.getId(), "L1");
        assertEquals("Switch", switchAttr.getOptionCode());
        assertEquals("SwitchPanel", terminal.getProduct());
        // Saving the panel is expected to have registered its switch-open event name.
        assertTrue(eneEventTypeService.getAllEventNameSet().contains("ene_terminalAttr_switchOpen"));
        // The attribute list of the panel has exactly its two attributes, L1 and V.
        call(get("/eneTerminalAttr.do").param("list", "").param("terminalId", terminal.getId())).andExpect(jsonPath("$.rows.length()").value(2));
        // Saving with the existing id renames the terminal rather than adding one, so exactly one
        // terminal carries the new alias.
        call(post("/eneTerminal.do").param("save", "").param("id", terminal.getId()).param("terminalAlias", "U" + run));
        call(get("/eneTerminal.do").param("list", "").param("terminalAlias", "U" + run)).andExpect(jsonPath("$.rows.length()").value(1));
        String areaId = authAreaService.getInitArea().getId();
        // The area is set by a list of terminal ids and ends up on the terminal itself.
        call(post("/eneTerminal.do").param("saveArea", "").param("terminalIds", terminal.getId()).param("authAreaId", areaId));
        assertEquals(areaId, eneTerminalService.getItemById(terminal.getId()).getAuthAreaId());
        // After the terminal is disabled, the remote-open dialog carries its id in the disabledIds
        // request attribute.
        call(post("/eneTerminal.do").param("disable", "").param("ids", terminal.getId())).andExpect(jsonPath("$.ret").value("ok"));
        call(get("/eneTerminal.do").param("opEneRemoteOpen", "").param("ids", terminal.getId()).param("names", "x"))
            .andExpect(view().name("ene/terminal/opEneRemoteOpen"))
            .andExpect(org.springframework.test.web.servlet.result.MockMvcResultMatchers.request().attribute("disabledIds", terminal.getId()));
        // The terminal is enabled again, and the commands below are then expected to be answered
        // by the offline check.
        call(post("/eneTerminal.do").param("enable", "").param("ids", terminal.getId()));
        // An attribute with the Switch option opens the switch operation view.
        call(get("/eneTerminalAttr.do").param("terminalAttrOpView", "").param("id", switchAttr.getId()))
            .andExpect(view().name("ene/terminal/opEneAttrSwitch"));
        // The gateway is unreachable, so a switch command gets the offline message key.
        call(post("/eneTerminalAttr.do").param("setCmdTerminalAttr", "").param("terminalAttrId", switchAttr.getId())
            .param("optionCode", "Switch").param("optionValue", "SwitchOpen")).andExpect(jsonPath("$.msg").value("common_dev_offline"));
        // remoteOpen and remoteClose both take the login password, and both end on the offline
        // answer.
        for (String op : List.of("remoteOpen", "remoteClose")) {
            call(post("/eneTerminal.do").param(op, "").param("ids", terminal.getId()).param("loginPwd", "admin"))
                .andExpect(jsonPath("$.msg").value("common_dev_offline"));
        }
        // BatteryPower on V has no command defined, so it gets its own message key instead of the
        // offline one.
        call(post("/eneTerminalAttr.do").param("setCmdTerminalAttr", "").param("terminalAttrId", attr(terminal.getId(), "V").getId())
            .param("optionCode", "BatteryPower").param("optionValue", "50")).andExpect(jsonPath("$.msg").value("ene_terminalAttr_undefined"));
        // Deleting through the gateway needs the gateway and fails. Deleting on the web only
        // succeeds and takes the terminal's attributes with it.
        call(post("/eneTerminal.do").param("delGatewayTerminal", "").param("ids", terminal.getId())).andExpect(jsonPath("$.ret").value("fail"));
        call(post("/eneTerminal.do").param("delWebTerminal", "").param("ids", terminal.getId())).andExpect(jsonPath("$.ret").value("ok"));
        assertNull(eneTerminalAttrService.getItemById(switchAttr.getId()));
    }

    @Test
    void aSceneUsedByALinkageIsDescribedAndReportedInUse() throws Exception {
        EneTerminalItem terminal = addTerminal();
        String attrId = attr(terminal.getId(), "L1").getId();
        // The point-event picker filters by terminal alias with rw WR. On this panel only L1
        // qualifies, so the list holds one row, and that row is L1.
        call(get("/eneLinkage.do").param("enePointEventList", "").param("likeName", "T" + run).param("rw", "WR"))
            .andExpect(jsonPath("$.rows.length()").value(1)).andExpect(jsonPath("$.rows[0].id").value(attrId));
        // A scene is saved with one action, L1 set to SwitchOpen, sent as a JSON list.
        call(post("/eneScene.do").param("save", "").param("name", "S" + run)
            .param("attrItemListStr", "[{\"terminalAttrId\":\"" + attrId + "\",\"optionCode\":\"Switch\",\"optionValue\":\"SwitchOpen\"}]"));
        call(get("/eneScene.do").param("isExistName", "").param("name", "S" + run)).andExpect(content().string("false"));
        // The scene's third column describes its action, starting with the terminal alias followed
        // by a dash.
        call(get("/eneScene.do").param("list", "").param("name", "S" + run))
            .andExpect(jsonPath("$.rows[0].data[2]").value(org.hamcrest.Matchers.startsWith("T" + run + "-")));
        // All scenes are read and filtered by the run-unique name to get the new scene's id.
        String sceneId = eneSceneService.getByCondition(new com.quanetia.zkbiosecurity.ene.vo.EneSceneItem()).stream()
            .filter(s -> s.getName().equals("S" + run)).findFirst().get().getId();
        // The scene is reported as unused until a linkage names it.
        call(get("/eneScene.do").param("isExistInLinkage", "").param("ids", sceneId)).andExpect(content().string("false"));
        // The linkage fires when L1 equals SwitchOpen. Its only output is the scene: the attribute
        // output list is empty.
        call(post("/eneLinkage.do").param("save", "").param("name", "L" + run).param("linkageType", "all")
            .param("linkageInItem", "[{\"terminalAttributeId\":\"" + attrId + "\",\"condition\":\"eq\",\"optionCode\":\"Switch\",\"optionValue\":\"SwitchOpen\"}]")
            .param("linkageAttrOutItem", "[]").param("linkageSceneOutItem", sceneId)).andExpect(jsonPath("$.ret").value("ok"));
        call(get("/eneScene.do").param("isExistInLinkage", "").param("ids", sceneId)).andExpect(content().string("true"));
        call(get("/eneLinkage.do").param("isExistName", "").param("name", "L" + run)).andExpect(content().string("false"));
        // The fifth column of the linkage list names its scene.
        call(get("/eneLinkage.do").param("list", "").param("name", "L" + run)).andExpect(jsonPath("$.rows[0].data[4]").value("S" + run));
        // The test expects executing the scene to answer ok even though its terminal is
        // unreachable.
        call(post("/eneScene.do").param("execute", "").param("ids", sceneId).param("loginPwd", "admin")).andExpect(jsonPath("$.ret").value("ok"));
        // The linkage's id is read from its list row, and deleting the linkage frees the scene
        // again.
        String linkageId = id(call(get("/eneLinkage.do").param("list", "").param("name", "L" + run)));
        call(post("/eneLinkage.do").param("del", "").param("ids", linkageId));
        call(get("/eneScene.do").param("isExistInLinkage", "").param("ids", sceneId)).andExpect(content().string("false"));
    }

    @Test
    void personsAreAddedToAnAreaAndTakenOut() throws Exception {
        // Creates a new department and a person with a run-unique pin in it, then reads the person
        // back by pin to get its id.
        String dept = authDepartmentService.saveItem(new AuthDepartmentItem("E" + run, "E" + run, 1)).getId();
        persPersonService.saveItem(new PersPersonItem().setPin("e" + run).setName("Area").setDeptId(dept), null, null, new HashMap<>());
        PersPersonItem person = persPersonService.getItemByPin("e" + run);
        String areaId = authAreaService.getInitArea().getId();
        // The person is added by id alone; deptIds is sent empty.
        call(post("/eneAreaPerson.do").param("addPerson", "").param("areaId", areaId).param("personIds", person.getId()).param("deptIds", ""))
            .andExpect(jsonPath("$.ret").value("ok"));
        // Once added, the person no longer appears among the area's unselected persons.
        call(get("/eneAreaPerson.do").param("selectPersonList", "").param("type", "noSelected").param("linkId", areaId)
            .param("personPin", person.getPin()).param("selectId", "")).andExpect(jsonPath("$.rows[?(@.id=='" + person.getId() + "')]").isEmpty());
        // delPerson takes the id of the area list row, which is read here by the person's pin.
        String rowId = id(call(get("/eneAreaPerson.do").param("list", "").param("authAreaId", areaId).param("personPin", person.getPin())));
        call(post("/eneAreaPerson.do").param("delPerson", "").param("ids", rowId)).andExpect(jsonPath("$.ret").value("ok"));
        // After the removal, that row is gone from the area's list.
        call(get("/eneAreaPerson.do").param("list", "").param("authAreaId", areaId).param("personPin", person.getPin()))
            .andExpect(jsonPath("$.rows[?(@.id=='" + rowId + "')]").isEmpty());
    }

    @Test
    void theAppAndAiRoutesReachTheTerminals() throws Exception {
        EneTerminalItem terminal = addTerminal();
        // appToken comes from the shared base test. It is sent as the Access-Token header together
        // with user_name to reach the app routes.
        String token = appToken();
        // The app detail of the terminal carries its two attributes.
        mvc.perform(post("/app/v1/ene/getTerminalDetail").param("user_name", "admin").header("Access-Token", token)
                .contentType(MediaType.APPLICATION_JSON).content("{\"terminalId\":\"" + terminal.getId() + "\"}"))
            .andExpect(jsonPath("$.data.terminalAttrList.length()").value(2));
        // A page of up to 1000 gateways holds this run's gateway, and its terminal count is the
        // string 1.
        mvc.perform(post("/app/v1/ene/getGatewayList").param("user_name", "admin").header("Access-Token", token)
                .contentType(MediaType.APPLICATION_JSON).content("{\"pageNo\":1,\"pageSize\":1000}"))
            .andExpect(jsonPath("$.data.rows[?(@.id=='" + terminal.getGatewayId() + "')].terminalCount").value("1"));
        // Registers an API client whose token is then passed as access_token to the AI route.
        call(post("/authApiToken.do").param("save", "").param("clientName", "ene" + run).param("clientToken", "ene" + run));
        // The AI route finds the panel by its terminal name. The unreachable gateway yields code
        // 400 with the offline message key.
        mvc.perform(post("/api/ai/ene/opSwitchPanel").param("access_token", "ene" + run).contentType(MediaType.APPLICATION_JSON)
                .content("{\"terminalName\":\"" + terminal.getTerminalName() + "\",\"optionValue\":\"SwitchOpen\"}"))
            .andExpect(jsonPath("$.ret").value("400")).andExpect(jsonPath("$.message").value("common_dev_offline"));
    }

    /**
     * Reports the notifying switch panel's L1 value, 1 or 0.
     */
    private void notifySwitch(int value) throws Exception {
        notify("SL_SW_ND1", "L1", value);
    }

    /** sends what a gateway at this address notifies and waits for its reply */
    private void notify(String terminalType, String attrCode, int value) throws Exception {
        // The packet is one char holding the NOTIFY type value, followed by a JSON list. The list
        // holds one terminal, with serial and alias both N plus the run, and one attribute whose
        // option map sets v to the value. getBytes uses the platform charset.
        byte[] report = ((char) com.quanetia.zkbiosecurity.ene.enums.EnePacketType.NOTIFY.getValue() + "[{\"terminalSn\":\"N" + run + "\",\"terminalType\":\"" + terminalType + "\",\"terminalAlias\":\"N" + run
            + "\",\"terminalAttrItemList\":[{\"terminalAttrCode\":\"" + attrCode + "\",\"attrOptionMap\":{\"v\":" + value + "}}]}]").getBytes();
        try (java.net.DatagramSocket gateway = new java.net.DatagramSocket()) {
            // A ten-second timeout makes receive throw instead of hanging when no reply comes.
            gateway.setSoTimeout(10000);
            gateway.send(new java.net.DatagramPacket(report, report.length, java.net.InetAddress.getLoopbackAddress(), eneGatewayClient.getNotifyPort()));
            // Blocks until the one-byte reply arrives, so the test's next queries run after the
            // report has been answered.
            gateway.receive(new java.net.DatagramPacket(new byte[1], 1));
        }
    }

    @Test
    void aGatewaysNotificationIsRecordedAndRunsTheLinkagesItTriggers() throws Exception {
        EneGatewayItem local = new EneGatewayItem(true);
        local.setIpAddress("127.0.0.1");
        eneGatewayService.getByCondition(local).forEach(g -> eneGatewayService.deleteByIds(g.getId()));
        call(post("/eneGateway.do").param("save", "").param("name", "N" + run).param("alias", "N" + run).param("ipAddress", "127.0.0.1"))
            .andExpect(jsonPath("$.ret").value("ok"));
        // The first report creates the terminal named N plus the run under the loopback gateway
        // and records one event.
        notifySwitch(1);
        String terminalId = id(call(get("/eneTerminal.do").param("list", "").param("terminalAlias", "N" + run)));
        String attrId = attr(terminalId, "L1").getId();
        call(get("/eneTransactionEvent.do").param("list", "").param("terminalAlias", "N" + run)).andExpect(jsonPath("$.rows.length()").value(1));
        // Linkage type one with a single condition, L1 equals SwitchClose, whose output sets the
        // same L1 to SwitchOpen.
        call(post("/eneLinkage.do").param("save", "").param("name", "N" + run).param("linkageType", "one")
            .param("linkageInItem", "[{\"terminalAttributeId\":\"" + attrId + "\",\"condition\":\"eq\",\"optionCode\":\"Switch\",\"optionValue\":\"SwitchClose\"}]")
            .param("linkageAttrOutItem", "[{\"linkageOutId\":\"" + attrId + "\",\"optionCode\":\"Switch\",\"optionValue\":\"SwitchOpen\"}]"))
            .andExpect(jsonPath("$.ret").value("ok"));
        // The test expects value 1 not to meet SwitchClose, so no linkage record appears.
        notifySwitch(1);
        call(get("/eneTransactionLinkage.do").param("list", "").param("linkageName", "N" + run)).andExpect(jsonPath("$.rows.length()").value(0));
        // Value 0 meets the condition. The test expects a second event record and one linkage
        // record.
        notifySwitch(0);
        call(get("/eneTransactionEvent.do").param("list", "").param("terminalAlias", "N" + run)).andExpect(jsonPath("$.rows.length()").value(2));
        call(get("/eneTransactionLinkage.do").param("list", "").param("linkageName", "N" + run)).andExpect(jsonPath("$.rows.length()").value(1));
        // Both record screens export as an XLS attachment. jsonColumn maps eventTime to a column
        // title.
        for (String records : List.of("eneTransactionEvent", "eneTransactionLinkage")) {
            call(get("/" + records + ".do").param("export", "").param("reportType", "XLS").param("tableNameParam", "r").param("jsonColumn", "{\"eventTime\":\"t\"}"))
                .andExpect(header().string("Content-Disposition", Matchers.containsString("attachment")));
        }
        // The loopback gateway is removed again so that the next notification test starts without
        // it.
        eneGatewayService.getByCondition(local).forEach(g -> eneGatewayService.deleteByIds(g.getId()));
    }

    @Test
    void aGasSensorsAlarmRunsTheLinkageThatWaitsForTheAlarm() throws Exception {
        EneGatewayItem local = new EneGatewayItem(true);
        local.setIpAddress("127.0.0.1");
        eneGatewayService.getByCondition(local).forEach(g -> eneGatewayService.deleteByIds(g.getId()));
        call(post("/eneGateway.do").param("save", "").param("name", "N" + run).param("alias", "N" + run).param("ipAddress", "127.0.0.1"))
            .andExpect(jsonPath("$.ret").value("ok"));
        // SL_SC_CP is the gas sensor type. Its first report, O at 0, creates the terminal.
        notify("SL_SC_CP", "O", 0);
        String attrId = attr(id(call(get("/eneTerminal.do").param("list", "").param("terminalAlias", "N" + run))), "O").getId();
        // The linkage fires on O equal to GasAlarmAlarm and has no outputs, so its record alone
        // shows that it ran.
        call(post("/eneLinkage.do").param("save", "").param("name", "N" + run).param("linkageType", "one")
            .param("linkageInItem", "[{\"terminalAttributeId\":\"" + attrId + "\",\"condition\":\"eq\",\"optionCode\":\"GasAlarm\",\"optionValue\":\"GasAlarmAlarm\"}]")
            .param("linkageAttrOutItem", "[]")).andExpect(jsonPath("$.ret").value("ok"));
        // The test expects value 1 to be the alarm the linkage waits for, giving one linkage
        // record.
        notify("SL_SC_CP", "O", 1);
        call(get("/eneTransactionLinkage.do").param("list", "").param("linkageName", "N" + run)).andExpect(jsonPath("$.rows.length()").value(1));
        // The loopback gateway is removed so that no other test finds it.
        eneGatewayService.getByCondition(local).forEach(g -> eneGatewayService.deleteByIds(g.getId()));
    }
}
