/*
 * Runs the visitor desk end to end over MockMvc as the admin: registration at the place named
 * server, listing, check-out, the timed sign-out, refusals, receipt printing and the lookups
 * around a registered visitor. There is no setup method, so each test fetches its own session
 * before its first call. After a registration through the web screen, the test finds the visit by
 * scanning all stored visits for the pin it sent. Tests that change shared parameters write fixed
 * values back when they end, either in a finally block or after their checks.
 */
package com.quanetia.zkbiosecurity.vis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.hasItem;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.vis.constants.VisConstants;
import com.quanetia.zkbiosecurity.vis.dao.VisTransactionDao;
import com.quanetia.zkbiosecurity.vis.dao.VisVisitorDao;
import com.quanetia.zkbiosecurity.vis.model.VisTransaction;
import com.quanetia.zkbiosecurity.system.service.BasePrintTemplateService;
import com.quanetia.zkbiosecurity.system.vo.BasePrintTemplateItem;
import com.quanetia.zkbiosecurity.vis.service.VisCardPrintTemplateService;
import com.quanetia.zkbiosecurity.vis.service.VisParamsService;
import com.quanetia.zkbiosecurity.vis.service.VisPlaceService;
import com.quanetia.zkbiosecurity.vis.service.VisTransactionService;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import javax.servlet.http.Cookie;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/** The visit from the platform's start: a visitor registered at the server's place, listed inside, checked out. */
class VisVisitTest extends PlatformTest {

    @Autowired
    private VisPlaceService visPlaceService;

    @Autowired
    private VisVisitorDao visVisitorDao;

    @Autowired
    private VisTransactionDao visTransactionDao;

    @Autowired
    private VisTransactionService visTransactionService;

    @Autowired
    private PersPersonService persPersonService;

    @Autowired
    private VisParamsService visParamsService;

    @Autowired
    private VisCardPrintTemplateService visCardPrintTemplateService;

    @Autowired
    private BasePrintTemplateService basePrintTemplateService;

    /**
     * Last six digits of System.nanoTime at construction, e.g. 123456789012 gives "789012",
     * appended to pins, names and certificate numbers so these differ from stored data.
     */
    private final String run = Long.toString(System.nanoTime() % 1000000L);

    /**
     * Cookie from adminSession, set at the start of each test and attached to every request by
     * call.
     */
    private Cookie session;

    @Test
    void aVisitorIsRegisteredListedInsideAndCheckedOut() throws Exception {
        session = adminSession();
        String placeId = visPlaceService.getItemByName("server").getId();
        // enterPlace is sent as the place id; the stored visit holds the place's name, "server",
        // as asserted below.
        call(post("/visPCRegistration.do").param("save", "").param("visEmpPin", "91" + run).param("visEmpName", "Walker" + run)
                .param("visEmpCertType", "2").param("visEmpCertNumber", "W" + run).param("enterPlace", placeId))
            .andExpect(jsonPath("$.ret").value("ok"));
        // Registering also creates the visitor record under the given pin.
        assertNotNull(visVisitorDao.findByPin("91" + run));
        call(post("/visPCRegistration.do").param("list", "").param("likeName", "Walker" + run).param("visVisitState", "0"))
            .andExpect(jsonPath("$.total").value(1));
        // a window of enter times keeps out the visits that entered before it
        call(post("/visPCRegistration.do").param("list", "").param("likeName", "Walker" + run)
                .param("filterBeginEnterTime", "2099-01-01 00:00:00").param("filterEndEnterTime", "2099-12-31 23:59:59"))
            .andExpect(jsonPath("$.total").value(0));
        // The visit is found by scanning all visits for the pin, then used for the exit calls.
        VisTransaction visit = visTransactionDao.findAll().stream().filter(tran -> ("91" + run).equals(tran.getVisEmpPin())).findFirst().get();
        assertEquals("server", visit.getEnterPlace());
        // exitInfoLoad finds the open visit from the certificate type and number alone.
        call(post("/visPCRegistration.do").param("exitInfoLoad", "").param("certType", "2").param("certNumber", "W" + run))
            .andExpect(jsonPath("$.data.id").value(visit.getId()));
        call(post("/visPCRegistration.do").param("exit", "").param("id", visit.getId()).param("exitPlace", placeId)
                .param("visEmpCertType", "2").param("visEmpCertNumber", "W" + run))
            .andExpect(jsonPath("$.ret").value("ok"));
        // After the exit the visit is in state 1, so the list of state 0 no longer holds it.
        call(post("/visPCRegistration.do").param("list", "").param("likeName", "Walker" + run).param("visVisitState", "0"))
            .andExpect(jsonPath("$.total").value(0));
        assertEquals((short) 1, visTransactionDao.findById(visit.getId()).get().getVisitState());
        // With no visit inside for that certificate, exitInfoLoad answers with the no-visit-record
        // code.
        call(post("/visPCRegistration.do").param("exitInfoLoad", "").param("certType", "2").param("certNumber", "W" + run))
            .andExpect(jsonPath("$.ret").value(VisConstants.VIS_NO_VISITRECORD));
    }

    @Test
    void theTimedSignOutSignsOutAVisitPastItsEndOnlyWhileItIsOnAndTheReportListsIt() throws Exception {
        session = adminSession();
        call(post("/visPCRegistration.do").param("save", "").param("visEmpPin", "92" + run).param("visEmpName", "Late" + run)
                .param("visEmpCertType", "2").param("visEmpCertNumber", "L" + run).param("enterPlace", visPlaceService.getItemByName("server").getId()))
            .andExpect(jsonPath("$.ret").value("ok"));
        VisTransaction visit = visTransactionDao.findAll().stream().filter(tran -> ("92" + run).equals(tran.getVisEmpPin())).findFirst().get();
        // The visit's valid end is moved to one minute ago, so the sign-out job counts it as past
        // its end.
        visit.setValidEndTime(new Date(System.currentTimeMillis() - 60000L));
        visTransactionDao.save(visit);
        // every second, off, then on
        Map<String, String> params = new HashMap<>(Map.of("vis.autoExitValidEndTime", "* * * * * ?", "vis.enableAutoExit", "0"));
        try {
            visParamsService.saveItem(params);
            // With the switch off, 2.5 s cover at least two ticks, and the visit must still be in
            // state 0.
            Thread.sleep(2500);
            assertEquals((short) 0, visTransactionDao.findById(visit.getId()).get().getVisitState());
            params.put("vis.enableAutoExit", "1");
            visParamsService.saveItem(params);
            // Polls up to 50 times at 200 ms, about 10 s in all, and stops as soon as the state
            // leaves 0.
            for (int i = 0; i < 50 && visTransactionDao.findById(visit.getId()).get().getVisitState() == 0; i++) {
                Thread.sleep(200);
            }
            assertEquals((short) 1, visTransactionDao.findById(visit.getId()).get().getVisitState());
        } finally {
            // Writes back a half-hourly cron and the switch off, even when an assert above failed.
            visParamsService.saveItem(Map.of("vis.autoExitValidEndTime", "0 0/30 * * * ?", "vis.enableAutoExit", "0"));
        }
        // The visit signed out by the job shows in the automatic sign-out report by its pin.
        call(post("/visAutoExitReport.do").param("list", "").param("pin", "92" + run)).andExpect(jsonPath("$.total").value(1));
    }

    @Test
    void theDeskRefusesAVisitorOnTheBlackListOrInsideAndNeedsTheHostWhereTheParametersSaySo() throws Exception {
        session = adminSession();
        String placeId = visPlaceService.getItemByName("server").getId();
        call(post("/visPCRegistration.do").param("save", "").param("visEmpPin", "95" + run).param("visEmpName", "Twice" + run).param("visEmpCertType", "2")
            .param("visEmpCertNumber", "T" + run).param("enterPlace", placeId)).andExpect(jsonPath("$.ret").value("ok"));
        // Same certificate under another pin while the first visit is still inside: refused with
        // vis_message_cardSent.
        call(post("/visPCRegistration.do").param("save", "").param("visEmpPin", "96" + run).param("visEmpName", "Twice" + run).param("visEmpCertType", "2")
            .param("visEmpCertNumber", "T" + run).param("enterPlace", placeId)).andExpect(jsonPath("$.msg").value("vis_message_cardSent"));
        // The dialog's lookup of that certificate also answers ret "-1" while it is inside.
        call(post("/visPCRegistration.do").param("saveInfoLoad", "").param("certType", "2").param("certNumber", "T" + run)).andExpect(jsonPath("$.ret").value("-1"));
        VisTransaction visit = visTransactionDao.findAll().stream().filter(tran -> ("95" + run).equals(tran.getVisEmpPin())).findFirst().get();
        // The exit works here without certificate fields, only the visit id and place.
        call(post("/visPCRegistration.do").param("exit", "").param("id", visit.getId()).param("exitPlace", placeId)).andExpect(jsonPath("$.ret").value("ok"));
        // visEmpId of the visit is the visitor's id, so he goes on the black list.
        call(post("/visVisitor.do").param("addBlackList", "").param("ids", visit.getVisEmpId())).andExpect(jsonPath("$.ret").value("ok"));
        // Once he has left, a new registration is refused for the black list instead.
        call(post("/visPCRegistration.do").param("save", "").param("visEmpPin", "95" + run).param("visEmpName", "Twice" + run).param("visEmpCertType", "2")
            .param("visEmpCertNumber", "T" + run).param("enterPlace", placeId)).andExpect(jsonPath("$.msg").value("vis_message_disabledEmp"));
        // Three registrations were tried with this certificate and only the first made a visit.
        assertEquals(1, visTransactionDao.findAll().stream().filter(tran -> ("T" + run).equals(tran.getVisEmpCertNumber())).count());
        // the dialog asks the same of the certificate typed, and its host where he is needed
        for (String required : new String[] {"1", "0"}) {
            visParamsService.saveValueByName("vis.requiredVisitedEmp", required);
            String dialog = call(get("/visPCRegistration.do").param("edit", "")).andReturn().getResponse().getContentAsString();
            assertTrue(dialog.contains("saveInfoLoad"));
            assertEquals("1".equals(required), Pattern.compile("name=\"visitedEmpPin\"[^>]*required").matcher(dialog).find(), dialog);
        }
        // The loop ends on "0", so the parameter is written back as "1".
        visParamsService.saveValueByName("vis.requiredVisitedEmp", "1");
    }

    @Test
    void theReceiptIsDrawnOnTheTemplateOfThePrintSettingsAndPrintedFromTheGridWhereTheyPrintReceipts() throws Exception {
        session = adminSession();
        String pin = "97" + run;
        call(post("/visPCRegistration.do").param("save", "").param("visEmpPin", pin).param("visEmpName", "Slip" + run).param("visEmpCertType", "2")
            .param("visEmpCertNumber", "S" + run).param("enterPlace", visPlaceService.getItemByName("server").getId())).andExpect(jsonPath("$.ret").value("ok"));
        String visitId = visTransactionDao.findAll().stream().filter(tran -> pin.equals(tran.getVisEmpPin())).findFirst().get().getId();
        // Id of the default receipt template, which the receipt uses once no template is chosen.
        String receipt = visCardPrintTemplateService.getRceiptDefaultTemplateId();
        // Any other print template; get fails the test if the default is the only one.
        String chosen = basePrintTemplateService.getByCondition(new BasePrintTemplateItem()).stream().map(BasePrintTemplateItem::getId)
            .filter(id -> !id.equals(receipt)).findFirst().get();
        try {
            call(post("/visPrintTemplate.do").param("saveLocalSetting", "").param("vis.printTemplate", chosen).param("vis.isPrintReceipt", "1"))
                .andExpect(jsonPath("$.ret").value("ok"));
            // With the setting saved, the receipt data names the chosen template.
            call(post("/visPCRegistration.do").param("getReceiptPrintData", "").param("tranId", visitId)).andExpect(jsonPath("$.data.template.id").value(chosen));
            // the grid's row offers its print (the second operation) while receipts are printed
            call(post("/visPCRegistration.do").param("list", "").param("likeName", "Slip" + run)).andExpect(content().string(containsString("\"0,1,\"")));
        } finally {
            // Empties the template and turns receipt printing off, even when an assert failed.
            call(post("/visPrintTemplate.do").param("saveLocalSetting", "").param("vis.printTemplate", "").param("vis.isPrintReceipt", "0"));
        }
        call(post("/visPCRegistration.do").param("getReceiptPrintData", "").param("tranId", visitId)).andExpect(jsonPath("$.data.template.id").value(receipt));
        call(post("/visPCRegistration.do").param("list", "").param("likeName", "Slip" + run)).andExpect(content().string(containsString("\"0,\"")));
    }

    @Test
    void theDepartmentsNotVisitedYetAreListedAndAllBecomeVisitedDepartments() throws Exception {
        session = adminSession();
        // checkVal 3 makes every department visited, so the list of those not yet chosen is empty.
        call(post("/visVisitedDepartment.do").param("saveDept", "").param("checkVal", "3")).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/visVisitedDepartment.do").param("selectVisitedDeptList", "").param("type", "noSelected"))
            .andExpect(jsonPath("$.total").value(0));
    }

    @Test
    void theRegistrationsLookupsFindTheVisitorInsideHisHostHisCardAndHisLastVisits() throws Exception {
        session = adminSession();
        String pin = "93" + run, hostPin = "94" + run;
        call(post("/persPerson.do").param("save", "").param("pin", hostPin).param("name", "Hoster" + run)).andExpect(jsonPath("$.ret").value("ok"));
        String hostId = persPersonService.getItemByPin(hostPin).getId();
        call(post("/visVisitedPerson.do").param("savePerson", "").param("personIds", hostId)).andExpect(jsonPath("$.ret").value("ok"));
        // The visitor gets a card, a password and the host made a visited person above.
        call(post("/visPCRegistration.do").param("save", "").param("visEmpPin", pin).param("visEmpName", "Finder" + run).param("visEmpCertType", "2")
                .param("visEmpCertNumber", "F" + run).param("cardNo", "6" + run).param("personPwd", "5" + run).param("visitedEmpId", hostId)
                .param("enterPlace", visPlaceService.getItemByName("server").getId()))
            .andExpect(jsonPath("$.ret").value("ok"));
        String visitId = visTransactionDao.findAll().stream().filter(tran -> pin.equals(tran.getVisEmpPin())).findFirst().get().getId();
        // the hosts and persons by their name, the visitors by theirs, today's and those inside
        call(post("/visRegistration.do").param("getEmpByNameOrPhoneOrDept", "").param("condition", "Hoster" + run)).andExpect(jsonPath("$.data[0].personPin").value(hostPin));
        call(post("/visEmployeeSelect.do").param("filterEmployee", "").param("mask", "Hoster" + run)).andExpect(content().string(containsString(hostPin)));
        // Without a filter the employee selector lists nothing.
        call(post("/visEmployeeSelect.do").param("list", "")).andExpect(jsonPath("$.total").value(0));
        // This lookup answers in XML-like markup, with the host's name in a name element.
        call(post("/visVisitedPerson.do").param("visitedPersonFilterEmployee", "").param("mask", "Hoster" + run)).andExpect(content().string(containsString(hostPin)))
            .andExpect(content().string(containsString("<name>Hoster" + run + "</name>")));
        call(post("/visVisitedPerson.do").param("getVisitedPersonlist", "").param("type", "noSelected").param("likeName", "Hoster" + run))
            .andExpect(jsonPath("$.rows[0].id").value(hostId));
        // Each of the three searches finds him by name while he is inside.
        for (String route : new String[] {"searchName", "searchNameNotExit", "getTodayVisitor"}) {
            call(post("/visVisitor.do").param(route, "").param("mask", "Finder" + run)).andExpect(content().string(containsString(pin)));
        }
        // his card and password are taken, his certificate gives him and his visit back, and his receipt
        call(post("/visPCRegistration.do").param("checkCardBit", "").param("cardNo", "6" + run)).andExpect(content().string("true"));
        // Checking his password for another pin answers "false".
        call(post("/visPCRegistration.do").param("checkPwd", "").param("personPwd", "5" + run).param("pin", "other")).andExpect(content().string("false"));
        call(post("/visPCRegistration.do").param("visitorExist", "").param("certType", "2").param("certNumber", "F" + run)).andExpect(jsonPath("$.data.pin").value(pin));
        call(post("/visPCRegistration.do").param("getVisInfoByCertNumber", "").param("certType", "2").param("certNumber", "F" + run))
            .andExpect(content().string(containsString("F" + run))).andExpect(content().string(containsString(">server<")));
        // The receipt data for his visit carries his pin under its printData key.
        call(post("/visPCRegistration.do").param("getReceiptPrintData", "").param("tranId", visitId))
            .andExpect(jsonPath("$.data.printData['printData.visTransaction.visEmpPin']").value(pin));
        // checked out on the reservations' screen, he is no longer among those inside
        call(post("/visReservation.do").param("exit", "").param("id", visitId)).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/visVisitor.do").param("searchNameNotExit", "").param("mask", "Finder" + run)).andExpect(content().string("<complete></complete>"));
        // Without a visit inside, the receipt by certificate answers vis_message_noVisitRecord.
        call(post("/visPCRegistration.do").param("getReceiptPrintData", "").param("certNumber", "F" + run)).andExpect(jsonPath("$.msg").value("vis_message_noVisitRecord"));
    }

    @Test
    void theDashboardListsAVisitorWithHisHostsDepartmentAndOnlyHisWholeCardIsLent() throws Exception {
        session = adminSession();
        // The card is 7, the run, then 1; visitedEmpDept names the department without a host.
        call(post("/visPCRegistration.do").param("save", "").param("visEmpPin", "98" + run).param("visEmpName", "Dept" + run).param("visEmpCertType", "2")
                .param("visEmpCertNumber", "D" + run).param("cardNo", "7" + run + "1").param("visitedEmpDept", "Desk" + run)
                .param("enterPlace", visPlaceService.getItemByName("server").getId()))
            .andExpect(jsonPath("$.ret").value("ok"));
        // The filter on name returns a list of department names, which must hold the one sent.
        call(post("/dashboard.do").param("getVisitorListData", "")).andExpect(jsonPath("$.data[?(@.name == 'Dept" + run + "')].deptName").value(hasItem("Desk" + run)));
        // Only the card's leading part, 7 and the run, is checked and answers "false", unlike the
        // whole number.
        call(post("/visPCRegistration.do").param("checkCardBit", "").param("cardNo", "7" + run)).andExpect(content().string("false"));
    }

    private ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
        // Every request carries the session cookie and the X-Requested-With header that browsers'
        // AJAX calls send.
        return mvc.perform(request.cookie(session).header("X-Requested-With", "XMLHttpRequest"));
    }
}
