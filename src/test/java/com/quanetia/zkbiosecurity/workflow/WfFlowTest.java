package com.quanetia.zkbiosecurity.workflow;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.request;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.service.PersPositionService;
import com.quanetia.zkbiosecurity.workflow.dao.WfFlowDao;
import com.quanetia.zkbiosecurity.workflow.model.WfFlow;
import com.quanetia.zkbiosecurity.workflow.model.WfFlowNode;
import com.quanetia.zkbiosecurity.workflow.service.WfFlowService;
import com.quanetia.zkbiosecurity.workflow.vo.WfFlowItem;

import java.util.stream.Collectors;

import javax.servlet.http.Cookie;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The flow screen as the admin uses it: flows with their nodes, the persons and positions they name
 * (read from pers), enabling, copying and deleting.
 */
class WfFlowTest extends PlatformTest {

    @Autowired
    private WfFlowService wfFlowService;

    @Autowired
    private WfFlowDao wfFlowDao;

    @Autowired
    private PersPersonService persPersonService;

    @Autowired
    private PersPositionService persPositionService;

    /**
     * Remainder of nanoTime by a million, so at most six digits; it is appended to every flow
     * number, pin, code and name, and JUnit builds a new instance per test, so each test gets its
     * own value.
     */
    private final String run = Long.toString(System.nanoTime() % 1000000L);

    private Cookie session;

    @BeforeEach
    void login() throws Exception {
        // Kept for call, which attaches it to each request.
        session = adminSession();
    }

    @Test
    void aFlowIsSavedWithItsNodesListedForItsModuleAndOpenedWithTheirNames() throws Exception {
        call(post("/persPosition.do").param("save", "").param("code", "W" + run).param("name", "Manager" + run));
        // The position's id is only known after saving, so it is looked up by the code just
        // posted.
        String positionId = persPositionService.getItemByCode("W" + run).getId();
        call(post("/persPerson.do").param("save", "").param("pin", "7" + run).param("name", "Alice"));
        String personId = persPersonService.getItemByPin("7" + run).getId();

        // Sent directly, without the AJAX header or status check, and only the rendered view name
        // is checked.
        mvc.perform(get("/wfFlow.do").param("moduleCode", "att").cookie(session)).andExpect(view().name("wf/flow/wfFlow"));
        call(get("/wfFlow.do").param("edit", "").param("moduleCode", "att")).andExpect(view().name("wf/flow/editWfFlow"));
        // Answers "true" while the number is unused and "false" once the flow is saved, as checked
        // after the save.
        call(get("/wfFlow.do").param("isFlowNoExist", "").param("flowNo", "L" + run)).andExpect(content().string("true"));
        // Nodes go as a JSON array in wfflowNodeStrs: Head names a person, Office a position;
        // notifierPerIds names the same person, whose name is read back later.
        call(post("/wfFlow.do").param("save", "").param("flowNo", "L" + run).param("flowName", "Leave" + run).param("flowType", "leave")
            .param("validFlag", "1").param("positionId", positionId).param("positionName", "Manager" + run).param("notifierType", "1")
            .param("notifierPerIds", personId)
            .param("wfflowNodeStrs", "[{\"nodeName\":\"Head\",\"nodeType\":\"1\",\"personId\":\"" + personId + "\"},"
                + "{\"nodeName\":\"Office\",\"nodeType\":\"2\",\"positionId\":\"" + positionId + "\"}]"))
            .andExpect(jsonPath("$.ret").value("ok"));
        call(get("/wfFlow.do").param("isFlowNoExist", "").param("flowNo", "L" + run)).andExpect(content().string("false"));

        // Row data holds the position name and the node names joined in order, "Head -> Office".
        call(post("/wfFlow.do").param("list", "").param("moduleCode", "att").param("flowNo", "L" + run))
            .andExpect(jsonPath("$.total").value(1))
            .andExpect(jsonPath("$.rows[0].data", Matchers.hasItems("Manager" + run, "Head -> Office")));
        // The same flow number under module vis finds nothing, so the leave flow is listed only
        // under att.
        call(post("/wfFlow.do").param("list", "").param("moduleCode", "vis").param("flowNo", "L" + run)).andExpect(jsonPath("$.total").value(0));

        String id = wfFlowService.getByCondition(flowNo("L" + run)).get(0).getId();
        // Opening by id puts the flow in the request attribute item, with module att and names and
        // pins filled in from pers.
        WfFlowItem item = (WfFlowItem) call(get("/wfFlow.do").param("edit", "").param("id", id))
            .andExpect(request().attribute("moduleCode", "att")).andReturn().getRequest().getAttribute("item");
        assertEquals("Alice", item.getNotifierPerNames());
        // Node items follow the saved order: the first carries the person's pin, the second the
        // position's name.
        assertEquals("7" + run, item.getWfflowNodeItems().get(0).getPin());
        assertEquals("Manager" + run, item.getWfflowNodeItems().get(1).getPositionName());
        // A copy keeps the fields but drops the id, so saving it makes a new flow.
        WfFlowItem copy = (WfFlowItem) call(get("/wfFlow.do").param("copy", "").param("id", id)).andReturn().getRequest().getAttribute("item");
        assertNull(copy.getId());
        assertEquals("leave", copy.getFlowType());
    }

    @Test
    void editingAFlowReplacesItsNodesAndAFlowIsStoppedAndDeleted() throws Exception {
        // Nodes may carry no person or position.
        call(post("/wfFlow.do").param("save", "").param("flowNo", "V" + run).param("flowName", "Visit" + run).param("flowType", "vis")
            .param("wfflowNodeStrs", "[{\"nodeName\":\"One\",\"nodeType\":\"0\"},{\"nodeName\":\"Two\",\"nodeType\":\"0\"}]"));
        WfFlow flow = wfFlowDao.findById(wfFlowService.getByCondition(flowNo("V" + run)).get(0).getId()).get();
        // Node Two's id is kept to send back on edit.
        String twoId = flow.getAttFlowNodeList().stream().filter(n -> "Two".equals(n.getNodeName())).findFirst().get().getId();

        // The edit sends Two with its id, a new Three, and leaves One out.
        call(post("/wfFlow.do").param("save", "").param("id", flow.getId()).param("flowNo", "V" + run).param("flowName", "Visit" + run)
            .param("flowType", "vis").param("wfflowNodeStrs", "[{\"id\":\"" + twoId + "\",\"nodeName\":\"Two\"},{\"nodeName\":\"Three\"}]"))
            .andExpect(jsonPath("$.ret").value("ok"));
        WfFlow saved = wfFlowDao.findById(flow.getId()).get();
        // Sorting by sortNo then joining gives "Two:1,Three:2": One is gone and sort numbers
        // follow the order sent.
        assertEquals("Two:1,Three:2", saved.getAttFlowNodeList().stream().sorted((a, b) -> a.getSortNo().compareTo(b.getSortNo()))
            .map(n -> n.getNodeName() + ":" + n.getSortNo()).collect(Collectors.joining(",")));
        // Two keeps its database id, so a node sent with an id is kept, not recreated.
        assertTrue(saved.getAttFlowNodeList().stream().map(WfFlowNode::getId).anyMatch(twoId::equals));

        // With valid 0 the flow's validFlag is stored as short 0.
        call(post("/wfFlow.do").param("flowUpdate", "").param("ids", flow.getId()).param("valid", "0")).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals(Short.valueOf((short) 0), wfFlowDao.findById(flow.getId()).get().getValidFlag());
        call(post("/wfFlow.do").param("del", "").param("ids", flow.getId())).andExpect(jsonPath("$.ret").value("ok"));
        // Delete removes the flow row itself.
        assertFalse(wfFlowDao.findById(flow.getId()).isPresent());
    }

    @Test
    void theNodeDialogFindsPersonsAndPositionsOfPers() throws Exception {
        call(post("/persPosition.do").param("save", "").param("code", "N" + run).param("name", "Clerk" + run));
        String positionId = persPositionService.getItemByCode("N" + run).getId();
        call(post("/persPerson.do").param("save", "").param("pin", "8" + run).param("name", "Bob"));
        String personId = persPersonService.getItemByPin("8" + run).getId();

        // The node dialog is rendered from the JSON in nodeItem, so the node name shows as the
        // input's value.
        call(get("/wfFlow.do").param("editFlowNode", "").param("nodeItem", "{\"nodeName\":\"Head\",\"positionName\":\"Clerk\"}"))
            .andExpect(view().name("wf/flow/editWfFlowNode")).andExpect(content().string(Matchers.containsString("value=\"Head\"")));
        call(get("/wfFlow.do").param("tree", "")).andExpect(content().string(Matchers.containsString("Clerk" + run)));
        // Filtering by the unique code makes the new position the first row.
        call(post("/wfFlow.do").param("listPosition", "").param("code", "N" + run)).andExpect(jsonPath("$.rows[0].id").value(positionId));
        call(post("/wfFlow.do").param("getPersPersonByBlurPin", "").param("pin", "8" + run).param("pinOnly", "1"))
            .andExpect(jsonPath("$[0].id").value(personId)).andExpect(jsonPath("$[0].name").value("Bob"));
        call(post("/wfFlow.do").param("selectList", "").param("personPin", "8" + run)).andExpect(jsonPath("$.total").value(1));
        call(post("/wfFlow.do").param("selectList", "").param("personPin", "8" + run).param("selectId", personId))
            .andExpect(jsonPath("$.total").value(0));
    }

    /**
     * A condition for getByCondition with only the flow number set.
     */
    private static WfFlowItem flowNo(String flowNo) {
        WfFlowItem condition = new WfFlowItem();
        condition.setFlowNo(flowNo);
        return condition;
    }

    private ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
        // Any answer other than 200 fails the test here, before the caller's own checks.
        return mvc.perform(request.cookie(session).header("X-Requested-With", "XMLHttpRequest")).andExpect(status().isOk());
    }
}
