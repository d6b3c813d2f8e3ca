/*
 * Drives the building-automation admin endpoints through MockMvc as a logged-in admin, and checks
 * both what each request returns and what the services hold afterwards. Most tests first build a
 * gateway with one terminal and one attribute through addTerminal, then work on that chain. Every
 * name carries the instance's run suffix, so name filters match only rows made by the current
 * test. Requests go through call, which attaches the session cookie from login and requires HTTP
 * 200. Subsystems are looked up by fixed codes such as SS1000, so those rows must already exist
 * before any test runs.
 */
package com.quanetia.zkbiosecurity.ba;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.ba.controller.BaEventCenterWSController;
import com.quanetia.zkbiosecurity.ba.service.BaEventCenterService;
import com.quanetia.zkbiosecurity.ba.service.BaGatewayService;
import com.quanetia.zkbiosecurity.ba.service.BaIconService;
import com.quanetia.zkbiosecurity.ba.service.BaMonitoringMapElementService;
import com.quanetia.zkbiosecurity.ba.service.BaMonitoringMapService;
import com.quanetia.zkbiosecurity.ba.service.BaRegulationLinkageOutService;
import com.quanetia.zkbiosecurity.ba.service.BaRegulationRuleService;
import com.quanetia.zkbiosecurity.ba.service.BaRegulationService;
import com.quanetia.zkbiosecurity.ba.service.BaSubSystemService;
import com.quanetia.zkbiosecurity.ba.service.BaTerminalAttributeService;
import com.quanetia.zkbiosecurity.ba.service.BaTerminalService;
import com.quanetia.zkbiosecurity.ba.vo.BaGatewayItem;
import com.quanetia.zkbiosecurity.ba.vo.BaIconItem;
import com.quanetia.zkbiosecurity.ba.vo.BaMonitoringMapElementItem;
import com.quanetia.zkbiosecurity.ba.vo.BaRegulationItem;
import com.quanetia.zkbiosecurity.ba.vo.BaRegulationLinkageOutItem;
import com.quanetia.zkbiosecurity.ba.vo.BaRegulationRuleItem;
import com.quanetia.zkbiosecurity.ba.vo.BaSubsystemItem;
import com.quanetia.zkbiosecurity.ba.vo.BaTerminalAttributeItem;
import com.quanetia.zkbiosecurity.ba.vo.BaTerminalItem;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.Cookie;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.messaging.MessageHandler;
import org.springframework.messaging.SubscribableChannel;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The building automation as the admin uses it: gateways and their terminals, the terminals'
 * attributes, subsystems, icons, regulations and the reports of the event centre.
 */
class BaTest extends PlatformTest {

    @Autowired
    private BaGatewayService baGatewayService;

    @Autowired
    private BaTerminalService baTerminalService;

    @Autowired
    private BaTerminalAttributeService baTerminalAttributeService;

    @Autowired
    private BaSubSystemService baSubSystemService;

    @Autowired
    private BaIconService baIconService;

    @Autowired
    private BaMonitoringMapService baMonitoringMapService;

    @Autowired
    private BaMonitoringMapElementService baMonitoringMapElementService;

    @Autowired
    private BaRegulationService baRegulationService;

    @Autowired
    private BaRegulationRuleService baRegulationRuleService;

    @Autowired
    private BaRegulationLinkageOutService baRegulationLinkageOutService;

    @Autowired
    private BaEventCenterService baEventCenterService;

    /**
     * Called directly instead of through MockMvc, so that what it publishes can be caught on
     * brokerChannel within the same thread of the test.
     */
    @Autowired
    private BaEventCenterWSController baEventCenterWSController;

    /**
     * The qualifier picks the channel bean by name. The attribute-value test subscribes a handler
     * to it to capture the pushed message.
     */
    @Autowired
    @Qualifier("brokerChannel")
    private SubscribableChannel brokerChannel;

    /**
     * nanoTime modulo 10^8 leaves at most eight digits. For example, 123456789012 gives
     * "56789012". JUnit builds a new instance for each test method by default, so each test gets
     * its own suffix.
     */
    private final String run = Long.toString(System.nanoTime() % 100000000L);

    /**
     * Replaced before every test by login, and sent with every request through call.
     */
    private Cookie session;

    @BeforeEach
    void login() throws Exception {
        // The cookie from adminSession is what call and the direct mvc.perform page checks attach,
        // so every request runs as the admin.
        session = adminSession();
    }

    /** a gateway, and a terminal with one attribute (writable as given) added under it */
    private BaTerminalAttributeItem addTerminal(String subsystemId, boolean writable) throws Exception {
        // The port is the first four characters of run, for example "5678" for run "56789012". The
        // gateway-exists check in gatewayTerminalsGoWithIt depends on reusing the same address and
        // port.
        call(post("/baGateway.do").param("save", "").param("name", "GW" + run).param("protocolType", "IBMS")
            .param("ipAddress", "10.0.0.1").param("port", run.substring(0, 4)).param("samplingFrequency", "5")
            .param("samplingFrequencyUnit", "seconds")).andExpect(jsonPath("$.ret").value("ok"));
        // validateName is used here as a lookup by name, because the save answer carries no id for
        // the new gateway.
        String gatewayId = baGatewayService.validateName("GW" + run).getId();
        // terminalParams is JSON holding the terminal code, the gateway id and one point attribute
        // named Temp plus run. That attribute name is the only handle the next line uses to find
        // it.
        call(post("/baTerminal.do").param("add", "").param("gatewayId", gatewayId).param("terminalName", "T" + run)
            .param("subSystemId", subsystemId).param("terminalParams", "{\"terminalCode\":\"AHU" + run + "\",\"gatewayId\":\"" + gatewayId
                + "\",\"pointAttrs\":[{\"name\":\"Temp" + run + "\",\"attributeCode\":\"temp\",\"dataType\":\"DOUBLE\",\"unit\":\"C\"}]}"))
            .andExpect(jsonPath("$.ret").value("ok"));
        BaTerminalAttributeItem attribute = baTerminalAttributeService.validateName("Temp" + run);
        // The request parameter is spelled "writeable". Without this save the attribute stays as
        // created, and attributeValueWrittenWhenWritableAndSentToThePage shows that a write to it
        // then stores nothing.
        if (writable) {
            call(post("/baTerminalAttribute.do").param("save", "").param("id", attribute.getId()).param("writeable", "true"))
                .andExpect(jsonPath("$.ret").value("ok"));
        }
        // Re-read so the returned item reflects the writeable change. Callers also take the
        // terminal id and terminal name from it.
        return baTerminalAttributeService.getItemById(attribute.getId());
    }

    @Test
    void gatewayTerminalsGoWithIt() throws Exception {
        mvc.perform(get("/baGateway.do").cookie(session)).andExpect(view().name("ba/gateway/baGateway"));
        BaTerminalAttributeItem attribute = addTerminal(baSubSystemService.getSubSystemByCode("SS1000").getId(), false);
        BaGatewayItem gateway = baGatewayService.validateName("GW" + run);
        // The gateway code is generated by the server, and it must come out exactly four
        // characters long.
        assertEquals(4, gateway.getGatewayCode().length());
        // Column 5 of the list row holds the sampling unit as the message key common_second, not
        // the submitted "seconds".
        call(get("/baGateway.do").param("list", "").param("name", "GW" + run))
            .andExpect(jsonPath("$.rows.length()").value(1)).andExpect(jsonPath("$.rows[0].data[5]").value("common_second"));
        // A different name with the same address and port, and no sampling unit, is refused with
        // ba_gateway_exist.
        call(post("/baGateway.do").param("save", "").param("name", "Other" + run).param("protocolType", "IBMS")
            .param("ipAddress", "10.0.0.1").param("port", run.substring(0, 4)).param("samplingFrequency", "1"))
            .andExpect(jsonPath("$.msg").value("ba_gateway_exist"));
        call(get("/baTerminal.do").param("list", "").param("name", "T" + run)).andExpect(jsonPath("$.rows.length()").value(1));
        call(get("/baTerminalAttribute.do").param("list", "").param("terminalId", attribute.getTerminalId()))
            .andExpect(jsonPath("$.rows[0].id").value(attribute.getId()));
        // Deleting the gateway must also remove its terminal and that terminal's attributes, as
        // the two null checks show.
        call(post("/baGateway.do").param("delete", "").param("ids", gateway.getId())).andExpect(jsonPath("$.ret").value("ok"));
        assertNull(baTerminalService.getItemById(attribute.getTerminalId()));
        assertNull(baTerminalAttributeService.getItemById(attribute.getId()));
    }

    @Test
    void terminalAreaAndCardView() throws Exception {
        // Creates a child subsystem under SS2000, so that the terminal sits one level below the
        // subsystem used for listing.
        call(post("/baSubsystem.do").param("save", "").param("name", "Sub" + run).param("code", "S" + run).param("displayOrder", "9")
            .param("parentId", baSubSystemService.getSubSystemByCode("SS2000").getId())).andExpect(jsonPath("$.ret").value("ok"));
        BaTerminalAttributeItem attribute = addTerminal(baSubSystemService.getSubSystemByCode("S" + run).getId(), false);
        // Listing by the parent SS2000 must return the terminal from the child subsystem as its
        // first row. Column 7 of that row lists the terminal's attribute names.
        call(get("/baTerminal.do").param("listBySubSystem", "").param("subsystemId", baSubSystemService.getSubSystemByCode("SS2000").getId()))
            .andExpect(jsonPath("$.rows[0].id").value(attribute.getTerminalId()))
            .andExpect(jsonPath("$.rows[0].data[7]").value(Matchers.containsString("Temp" + run)));
        // Assigns the terminal to area "1", which is then read back as its areaId.
        call(post("/baTerminal.do").param("saveArea", "").param("ids", attribute.getTerminalId()).param("authAreaId", "1"))
            .andExpect(jsonPath("$.ret").value("ok"));
        assertEquals("1", baTerminalService.getItemById(attribute.getTerminalId()).getAreaId());
    }

    @Test
    void subsystemGoesWithThoseBelowAndTheirTerminals() throws Exception {
        mvc.perform(get("/baSubsystem.do").cookie(session)).andExpect(view().name("ba/subsystem/baSubsystem"));
        String parentId = baSubSystemService.getSubSystemByCode("SS3000").getId();
        // No parentId is sent, so A is created at the top level, and B below is nested under it.
        call(post("/baSubsystem.do").param("save", "").param("name", "A" + run).param("code", "A" + run).param("displayOrder", "1"))
            .andExpect(jsonPath("$.ret").value("ok"));
        String subId = baSubSystemService.getSubSystemByCode("A" + run).getId();
        call(post("/baSubsystem.do").param("save", "").param("name", "B" + run).param("code", "B" + run).param("displayOrder", "2")
            .param("parentId", subId)).andExpect(jsonPath("$.ret").value("ok"));
        BaTerminalAttributeItem attribute = addTerminal(baSubSystemService.getSubSystemByCode("B" + run).getId(), false);
        // Listing with A as parent yields one row, and its nested rows hold B, so the answer is a
        // tree rather than a flat list.
        call(get("/baSubsystem.do").param("list", "").param("parentId", subId)).andExpect(jsonPath("$.rows.length()").value(1))
            .andExpect(jsonPath("$.rows[0].rows[0].id").value(baSubSystemService.getSubSystemByCode("B" + run).getId()));
        // Answers "yes" because A has B below it.
        call(get("/baSubsystem.do").param("isExistSubsystem", "").param("ids", subId)).andExpect(jsonPath("$.data").value("yes"));
        // SS3000 is one of the preset codes; the answer for it must be anything but "no".
        call(get("/baSubsystem.do").param("isInitSubsystem", "").param("ids", parentId)).andExpect(jsonPath("$.data").value(Matchers.not("no")));
        // A taken code answers the plain text "false", so "false" here means the code is not free.
        call(get("/baSubsystem.do").param("isExistCode", "").param("code", "A" + run)).andExpect(content().string("false"));
        // Deleting A must cascade to B and to the terminal under B.
        call(post("/baSubsystem.do").param("del", "").param("ids", subId)).andExpect(jsonPath("$.ret").value("ok"));
        assertNull(baSubSystemService.getSubSystemByCode("B" + run));
        assertNull(baTerminalService.getItemById(attribute.getTerminalId()));
    }

    @Test
    void iconUploadedAndPresetOrUsedStays() throws Exception {
        String subsystemId = baSubSystemService.getSubSystemByCode("SS4000").getId();
        // The upload goes in the iconFile part, and its body is the literal "<svg/>" that
        // getVidCapture must hand back unchanged.
        call(multipart("/baIcon.do").file(new MockMultipartFile("iconFile", "lamp.svg", "image/svg+xml", "<svg/>".getBytes()))
            .param("save", "").param("name", "Lamp" + run).param("subSystemId", subsystemId)).andExpect(jsonPath("$.ret").value("ok"));
        BaIconItem condition = new BaIconItem();
        condition.setName("Lamp" + run);
        BaIconItem icon = baIconService.getByCondition(condition).get(0);
        // The stored path keeps the extension of the uploaded file name.
        assertTrue(icon.getPath().endsWith(".svg"));
        call(get("/baIcon.do").param("getVidCapture", "").param("id", icon.getId())).andExpect(content().string("<svg/>"));
        // The first icon matching this condition is taken as preset data, which the delete below
        // must refuse with common_prompt_initDataCanNotDel.
        String presetId = baIconService.getByCondition(new BaIconItem("1", null, null, true)).get(0).getId();
        call(post("/baIcon.do").param("delete", "").param("ids", presetId)).andExpect(jsonPath("$.msg").value("common_prompt_initDataCanNotDel"));
        BaTerminalAttributeItem attribute = addTerminal(subsystemId, false);
        BaTerminalItem terminal = baTerminalService.getItemById(attribute.getTerminalId());
        // setIconId returns the terminal itself, so the same item is saved with the icon attached.
        baTerminalService.saveItem(terminal.setIconId(icon.getId()));
        // While a terminal refers to the icon, deletion is refused with ba_icon_alreadyUsed. Once
        // the terminal is deleted on the next line, the same delete succeeds.
        call(post("/baIcon.do").param("delete", "").param("ids", icon.getId())).andExpect(jsonPath("$.msg").value("ba_icon_alreadyUsed"));
        baTerminalService.deleteByIds(terminal.getId());
        call(post("/baIcon.do").param("delete", "").param("ids", icon.getId())).andExpect(jsonPath("$.ret").value("ok"));
    }

    @Test
    void attributeValueWrittenWhenWritableAndSentToThePage() throws Exception {
        BaTerminalAttributeItem attribute = addTerminal(baSubSystemService.getSubSystemByCode("SS5000").getId(), false);
        // The attribute is not writable yet, so this write must leave no value. The next check
        // expects an empty string for the id.
        call(post("/baTerminalAttribute.do").param("updateValue", "").param("attrId", attribute.getId()).param("setValue", "21"));
        call(get("/baTerminalAttribute.do").param("getValuesByIds", "").param("ids", attribute.getId()))
            .andExpect(jsonPath("$['" + attribute.getId() + "']").value(""));
        call(post("/baTerminalAttribute.do").param("save", "").param("id", attribute.getId()).param("writeable", "true"));
        // After the attribute is made writable, the same write of 21 answers ok and is read back
        // as "21".
        call(post("/baTerminalAttribute.do").param("updateValue", "").param("attrId", attribute.getId()).param("setValue", "21"))
            .andExpect(jsonPath("$.ret").value("ok"));
        call(get("/baTerminalAttribute.do").param("getValuesByIds", "").param("ids", attribute.getId()))
            .andExpect(jsonPath("$['" + attribute.getId() + "']").value("21"));
        call(get("/baTerminalAttribute.do").param("getUpdateValuePage", "").param("attrId", attribute.getId()))
            .andExpect(view().name("ba/terminalAttribute/baTerminalAttributeUpdateValue"));

        List<String> sent = new ArrayList<>();
        // Broker payloads may arrive as UTF-8 bytes or as objects. Both are turned into text so
        // the JSON can be searched as a string.
        MessageHandler page = message -> sent.add(String.valueOf(message.getPayload() instanceof byte[]
            ? new String((byte[]) message.getPayload(), StandardCharsets.UTF_8) : message.getPayload()));
        // Subscribing before the call is needed because the message is handed out during the call.
        // The finally block removes the handler so it does not stay on the shared channel for
        // later tests.
        brokerChannel.subscribe(page);
        try {
            // The argument is JSON whose terminalIds field holds the single terminal id as a
            // string.
            baEventCenterWSController.getTerminalAttributeValues("{\"terminalIds\":\"" + attribute.getTerminalId() + "\"}");
        } finally {
            brokerChannel.unsubscribe(page);
        }
        // Exactly one message must go out for one terminal, and it must carry the value 21 written
        // above.
        assertEquals(1, sent.size());
        assertTrue(sent.get(0).contains("\"value\":\"21\""), sent.get(0));
    }

    @Test
    void regulationSavedReplacedAndDeleted() throws Exception {
        // The attribute is created writable here. It is both the rule's input and the target that
        // targetValue sets to 20.
        BaTerminalAttributeItem attribute = addTerminal(baSubSystemService.getSubSystemByCode("SS6000").getId(), true);
        // eventRule matches when the attribute is above 30, with the threshold passed as
        // matchValue2. targetValue is a list of attribute id and value pairs.
        call(post("/baRegulation.do").param("save", "").param("name", "R" + run).param("triggerType", "and")
            .param("eventRule", "[{\"terminalAttributeId\":\"" + attribute.getId() + "\",\"matchType\":\">\",\"matchValue2\":\"30\"}]")
            .param("targetValue", "[{\"id\":\"" + attribute.getId() + "\",\"value\":\"20\"}]")
            .param("eventName", "Hot" + run).param("eventLevel", "SERIOUS")).andExpect(jsonPath("$.ret").value("ok"));
        String id = baRegulationService.getByCondition(new BaRegulationItem("R" + run, null)).get(0).getId();
        call(get("/baRegulation.do").param("edit", "").param("id", id)).andExpect(view().name("ba/regulation/editBaRegulationRule"))
            .andExpect(content().string(Matchers.containsString("Hot" + run)));
        // The rule is stored with matchValue2 "30", matching what was submitted.
        assertEquals("30", baRegulationRuleService.getByRegulationId(id).get(0).getMatchValue2());
        // Saving the same id again with an empty eventRule and no targetValue must leave the
        // regulation with no rules and no linkage outputs.
        call(post("/baRegulation.do").param("save", "").param("id", id).param("name", "R" + run).param("triggerType", "or")
            .param("eventRule", "[]")).andExpect(jsonPath("$.ret").value("ok"));
        BaRegulationLinkageOutItem outputs = new BaRegulationLinkageOutItem();
        outputs.setRegulationId(id);
        assertTrue(baRegulationRuleService.getByRegulationId(id).isEmpty());
        assertTrue(baRegulationLinkageOutService.getByCondition(outputs).isEmpty());
        call(post("/baRegulation.do").param("del", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        assertNull(baRegulationService.getItemById(id));
    }

    @Test
    void triggeredRegulationReported() throws Exception {
        BaTerminalAttributeItem attribute = addTerminal(baSubSystemService.getSubSystemByCode("SS1000").getId(), false);
        // The regulation is saved through the service rather than the endpoint, and only its event
        // name and level are set.
        BaRegulationItem regulation = new BaRegulationItem("Alarm" + run, "and");
        regulation.setEventName("Smoke" + run);
        regulation.setEventLevel("EMERGENCY");
        regulation = baRegulationService.saveItem(regulation);
        BaRegulationRuleItem rule = new BaRegulationRuleItem();
        // Only the terminal name is set on the rule; the event report row below must show it.
        rule.setTerminalName(attribute.getBaTerminalName());
        regulation.setSpecificTriggerRule(rule);
        // One upload must produce one row in the regulation report and one row in the event
        // report.
        baEventCenterService.uploadEvent(regulation);
        call(get("/baRegulationReport.do").param("list", "").param("regulationName", "Alarm" + run))
            .andExpect(jsonPath("$.rows.length()").value(1));
        call(get("/baEventReport.do").param("list", "").param("eventName", "Smoke" + run))
            .andExpect(jsonPath("$.rows.length()").value(1)).andExpect(jsonPath("$.rows[0].data").value(Matchers.hasItem("T" + run)));
    }

    @Test
    void aTerminalIsPlacedOnTheMapOfItsAreaMovedShownAndTakenOff() throws Exception {
        mvc.perform(get("/baMonitoringMap.do").cookie(session)).andExpect(view().name("ba/monitoringMap/baMonitoringMap"));
        // The area id is just a unique string. The map is saved for it and found by it.
        String areaId = "Area" + run;
        call(multipart("/baMonitoringMap.do").file(new MockMultipartFile("mapImage", "map.png", "image/png", new byte[] {1}))
            .param("save", "").param("authAreaId", areaId)).andExpect(jsonPath("$.ret").value("ok"));
        String mapId = baMonitoringMapService.findItemByAreaId(areaId).getId();
        BaTerminalAttributeItem attribute = addTerminal(baSubSystemService.getSubSystemByCode("SS1000").getId(), false);
        // coordinate 40 becomes the element's width, which later renders as width:40px.
        // strCoordinate carries the terminal id, and type names the kind of element.
        call(post("/baMonitoringMap.do").param("addTerminal", "").param("id", mapId).param("coordinate", "40")
            .param("strCoordinate", attribute.getTerminalId()).param("type", "BaTerminal")).andExpect(jsonPath("$.ret").value("ok"));
        // The select list for this area carries notInId with the placed terminal, so a terminal
        // already on the map is left out.
        call(get("/baMonitoringMap.do").param("getElementSelectItem", "").param("type", "BaTerminal").param("areaId", areaId))
            .andExpect(content().string(Matchers.containsString("notInId=" + attribute.getTerminalId())));
        BaMonitoringMapElementItem onMap = new BaMonitoringMapElementItem();
        onMap.setMapId(mapId);
        String elementId = baMonitoringMapElementService.getByCondition(onMap).get(0).getId();
        // Moves the element to left 120 and top 80 on a 400 by 300 map. Each element is addressed
        // by its element id, not by the terminal id.
        call(post("/baMonitoringMap.do").param("saveMapElements", "").param("id", mapId).param("width", "400").param("height", "300")
            .param("elementList", "[{\"id\":\"" + elementId + "\",\"leftMargin\":120,\"topMargin\":80}]")).andExpect(jsonPath("$.ret").value("ok"));
        // The edit request passes the area id in the id parameter. The page must place the
        // terminal's name at the saved position and width.
        call(get("/baMonitoringMap.do").param("edit", "").param("id", areaId))
            .andExpect(content().string(Matchers.containsString("left:120px;top:80px;width:40px\">T" + run)));
        // Asking for the map of one element returns markup that includes the terminal's attribute
        // name.
        call(get("/baMonitoringMap.do").param("getMap", "").param("itemId", elementId)).andExpect(content().string(Matchers.containsString("Temp" + run)));
        call(post("/baMonitoringMapElement.do").param("del", "").param("id", elementId)).andExpect(jsonPath("$.ret").value("ok"));
        assertTrue(baMonitoringMapElementService.getByCondition(onMap).isEmpty());
    }

    private ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
        // The header marks every request as an XMLHttpRequest. Every call must answer 200, so
        // failures are detected through the body's ret or msg.
        return mvc.perform(request.cookie(session).header("X-Requested-With", "XMLHttpRequest")).andExpect(status().isOk());
    }
}
