/*
 * Runs the leave approval flow through its web endpoints with four sessions. Before each test the
 * admin builds a position, three persons and a two-node leave flow for the position; the
 * applicant, head and office then log in with the person login type. Leaves are applied for by the
 * applicant and found back by their day, and each approver takes his task id from his pending
 * list. After each step the leave's flow status is read from the service: "0" while it waits, "2"
 * once both nodes have passed, "5" after a refusal and "3" after a revoke.
 */
package com.quanetia.zkbiosecurity.att;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.jayway.jsonpath.JsonPath;
import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.att.service.AttLeaveService;
import com.quanetia.zkbiosecurity.att.service.AttLeaveTypeService;
import com.quanetia.zkbiosecurity.att.vo.AttLeaveItem;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.service.PersPositionService;

import java.text.SimpleDateFormat;

import javax.servlet.http.Cookie;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * A leave that a person applies for himself (logged in with the person login) goes through the
 * nodes of the approval flow the admin set up on wfFlow.do for his position: each node's approver,
 * logged in himself, passes or refuses it; the applicant may revoke it while it waits.
 */
class AttFlowableTest extends PlatformTest {

    @Autowired
    private PersPersonService persPersonService;

    @Autowired
    private PersPositionService persPositionService;

    @Autowired
    private AttLeaveService attLeaveService;

    @Autowired
    private AttLeaveTypeService attLeaveTypeService;

    /**
     * Up to six digits from the clock, giving the pins "61" + run, "62" + run and "63" + run.
     */
    private final String run = Long.toString(System.nanoTime() % 1000000L);

    private Cookie applicant;

    private Cookie head;

    private Cookie office;

    /** the applicant of a position of his own, whose leave flow has two nodes: his head, then the office */
    @BeforeEach
    void flowOfHisPosition() throws Exception {
        // The admin logs in with the NORMAL login type; the three persons log in below with PERS.
        Cookie admin = login("admin", "admin", "NORMAL");
        call(post("/persPosition.do").param("save", "").param("code", "P" + run).param("name", "Post" + run), admin);
        String positionId = persPositionService.getItemByCode("P" + run).getId();
        // Only Ann is given the position that the flow is saved for.
        call(post("/persPerson.do").param("save", "").param("pin", "61" + run).param("name", "Ann").param("positionId", positionId), admin);
        call(post("/persPerson.do").param("save", "").param("pin", "62" + run).param("name", "Bob"), admin);
        call(post("/persPerson.do").param("save", "").param("pin", "63" + run).param("name", "Cid"), admin);
        // The node list is sent as JSON text: Head with the person of pin 62, then Office with the
        // person of pin 63, in that order.
        call(post("/wfFlow.do").param("save", "").param("flowNo", "A" + run).param("flowName", "Leave" + run).param("flowType", "leave")
            .param("validFlag", "1").param("positionId", positionId).param("wfflowNodeStrs", "[{\"nodeName\":\"Head\",\"nodeType\":\"1\",\"personId\":\""
                + personId("62") + "\"},{\"nodeName\":\"Office\",\"nodeType\":\"1\",\"personId\":\"" + personId("63") + "\"}]"), admin)
            .andExpect(jsonPath("$.ret").value("ok"));
        // The persons log in only after the flow exists, each with the password "123456".
        applicant = login("61" + run, "123456", "PERS");
        head = login("62" + run, "123456", "PERS");
        office = login("63" + run, "123456", "PERS");
    }

    @Test
    void aLeaveAppliedForPassesNodeByNode() throws Exception {
        call(get("/attWfSelfApply.do").param("validApplyFlow", "").param("flowType", "leave"), applicant).andExpect(jsonPath("$.ret").value("ok"));
        call(get("/attWfSelfApply.do").param("startApply", "").param("flowType", "leave"), applicant)
            .andExpect(view().name("att/flowable/leave/editAttLeave"));
        AttLeaveItem leave = apply("2027-05-03");
        // A new application waits at "0".
        assertEquals("0", leave.getFlowStatus());

        // The office has no task before the head has passed the first node.
        call(post("/attFlowable.do").param("pendingTaskList", ""), office).andExpect(jsonPath("$.total").value(0));
        String taskId = pendingTask(head);
        call(get("/attWfSelfApply.do").param("approve", "").param("taskId", taskId), head).andExpect(view().name("att/flowable/leave/editAttLeave"));
        // The applicant holds no approval right on the head's task.
        call(post("/attFlowable.do").param("complete", "").param("taskId", taskId).param("pass", "true"), applicant)
            .andExpect(jsonPath("$.msg").value("wf_flow_noApproveAuth"));
        call(post("/attFlowable.do").param("complete", "").param("taskId", taskId).param("pass", "true").param("comment", "fine"), head)
            .andExpect(jsonPath("$.ret").value("ok"));
        // After the first node passes, the leave still waits, at "0".
        assertEquals("0", attLeaveService.getItemById(leave.getId()).getFlowStatus());

        // The office's pass is not checked here; the status "2" read below shows it.
        call(post("/attFlowable.do").param("complete", "").param("taskId", pendingTask(office)).param("pass", "true"), office);
        assertEquals("2", attLeaveService.getItemById(leave.getId()).getFlowStatus());
        // Column 8 of the applicant's list shows the passed key, and the head's approved list
        // holds his one task.
        call(post("/attFlowable.do").param("myApplyList", ""), applicant).andExpect(jsonPath("$.rows[0].data[8]").value("att_apply_pass"));
        call(post("/attFlowable.do").param("approvedTaskList", ""), head).andExpect(jsonPath("$.total").value(1));
    }

    @Test
    void aRefusalEndsTheApplicationAndOneThatWaitsIsRevoked() throws Exception {
        AttLeaveItem refused = apply("2027-05-04");
        // A refusal at the first node ends the application at "5", so the office is never given a
        // task.
        call(post("/attFlowable.do").param("complete", "").param("taskId", pendingTask(head)).param("pass", "false"), head);
        assertEquals("5", attLeaveService.getItemById(refused.getId()).getFlowStatus());
        call(post("/attFlowable.do").param("pendingTaskList", ""), office).andExpect(jsonPath("$.total").value(0));

        AttLeaveItem revoked = apply("2027-05-05");
        // The revoke form is opened by the business key of the waiting leave.
        call(get("/attWfSelfApply.do").param("cancelApply", "").param("businessKey", revoked.getBusinessKey()), applicant)
            .andExpect(view().name("/att/flowable/cancelApply"));
        call(post("/attFlowable.do").param("cancelApply", "").param("businessKey", revoked.getBusinessKey()).param("revokeReason", "no"), applicant)
            .andExpect(jsonPath("$.ret").value("ok"));
        assertEquals("3", attLeaveService.getItemById(revoked.getId()).getFlowStatus());
        // After the revoke, the head has no pending task left.
        call(post("/attFlowable.do").param("pendingTaskList", ""), head).andExpect(jsonPath("$.total").value(0));
        // A second revoke of the same application fails.
        call(post("/attFlowable.do").param("cancelApply", "").param("businessKey", revoked.getBusinessKey()), applicant)
            .andExpect(jsonPath("$.ret").value("fail"));
    }

    /** the applicant's leave of the day, 09:00 to 12:00, as his application form sends it */
    private AttLeaveItem apply(String day) throws Exception {
        // Sent as a multipart request with no file. The leave type is found by its number, L1.
        call(multipart("/attFlowable.do").param("startLeave", "").param("leaveTypeId", attLeaveTypeService.getItemByLeaveTypeNo("L1").getId())
            .param("startDatetime", day + " 09:00:00").param("endDatetime", day + " 12:00:00").param("remark", "dentist"), applicant)
            .andExpect(jsonPath("$.ret").value("ok"));
        // The leave is found by the applicant's pin and the day of its start; each test applies on
        // days of its own.
        return attLeaveService.getByCondition(new AttLeaveItem().setPersonPin("61" + run)).stream()
            .filter(l -> new SimpleDateFormat("yyyy-MM-dd").format(l.getStartDatetime()).equals(day)).findFirst().get();
    }

    private String pendingTask(Cookie approver) throws Exception {
        // Fails unless the approver has exactly one pending task, and returns the id of its row.
        return JsonPath.read(call(post("/attFlowable.do").param("pendingTaskList", ""), approver).andExpect(jsonPath("$.total").value(1))
            .andReturn().getResponse().getContentAsString(), "$.rows[0].id");
    }

    private String personId(String prefix) {
        return persPersonService.getItemByPin(prefix + run).getId();
    }

    private Cookie login(String username, String password, String loginType) throws Exception {
        // The login page's SESSION cookie is sent with the login. The SESSION cookie set by the
        // login answer becomes this user's session.
        Cookie page = mvc.perform(get("/bioLogin.do")).andReturn().getResponse().getCookie("SESSION");
        return mvc.perform(post("/login.do").param("username", username).param("password", password).param("loginType", loginType)
                .cookie(page).header("X-Requested-With", "XMLHttpRequest"))
            .andExpect(jsonPath("$.ret").value("ok")).andReturn().getResponse().getCookie("SESSION");
    }

    private ResultActions call(MockHttpServletRequestBuilder request, Cookie session) throws Exception {
        // Each request carries the given user's session and the X-Requested-With header.
        return mvc.perform(request.cookie(session).header("X-Requested-With", "XMLHttpRequest"));
    }
}
