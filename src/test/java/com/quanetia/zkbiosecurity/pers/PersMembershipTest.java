/*
 * Drives the membership screens of pers through MockMvc as the admin: plans, inquiries converted
 * into persons, trainer plans, payment history with the payment report built from it, renewals and
 * measurements. Each test logs in afresh in a BeforeEach method. Requests go through call, which
 * adds the admin session and the AJAX header. Codes, pins and names carry a run suffix, so rows
 * from earlier runs in the same database don't match the filters. Most checks read back the JSON
 * rows of the list endpoints.
 */
package com.quanetia.zkbiosecurity.pers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.jayway.jsonpath.JsonPath;
import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.pers.service.PersMeasurementsService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersMeasurementsItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;

import javax.servlet.http.Cookie;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The membership side of pers as the admin uses it: plans, inquiries that become members, trainers'
 * plans, payments with the members' payment state, renewals and measurements.
 */
class PersMembershipTest extends PlatformTest {

    @Autowired
    private PersPersonService persPersonService;

    @Autowired
    private PersMeasurementsService persMeasurementsService;

    /**
     * An eight-digit suffix from the nanosecond clock that keeps this run's rows apart from those
     * of earlier runs.
     */
    private final String run = Long.toString(System.nanoTime() % 100000000L);

    private Cookie session;

    @BeforeEach
    void login() throws Exception {
        // A new admin session before each test, so no test depends on another test's login.
        session = adminSession();
    }

    @Test
    void membershipPlansAreSavedListedAndDeleted() throws Exception {
        mvc.perform(get("/persMembership.do").cookie(session)).andExpect(view().name("pers/membership/persMembership"));
        // The plan name is sent in two parts, membershipName and membershipLastName. The list
        // below is expected to show them joined by a space ("Gold Plus") in the row's third cell.
        call(post("/persMembership.do").param("save", "").param("membershipCode", "M" + run).param("membershipName", "Gold")
            .param("membershipLastName", "Plus").param("membershipPlan", "Plan" + run).param("membershipAmount", "120"));
        // The row id is pulled from the same list answer with JsonPath, because delete takes row
        // ids, not plan codes.
        String id = JsonPath.read(call(get("/persMembership.do").param("list", "").param("membershipCode", "M" + run))
            .andExpect(jsonPath("$.rows[0].data[2]").value("Gold Plus")).andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        // For a code that is already saved, isExist answers false, so false here means the code is
        // taken.
        call(get("/persMembership.do").param("isExist", "").param("membershipCode", "M" + run)).andExpect(jsonPath("$").value(false));
        // Delete takes the row id read from the list; afterwards the list filtered by the code
        // counts 0.
        call(post("/persMembership.do").param("del", "").param("ids", id));
        call(get("/persMembership.do").param("list", "").param("membershipCode", "M" + run)).andExpect(jsonPath("$.total").value(0));
    }

    @Test
    void anInquiryBecomesAMemberOnce() throws Exception {
        String pin = "8" + run;
        // Opening the edit form only checks the view name; the save below doesn't depend on it.
        mvc.perform(get("/persInquiryManagement.do").param("edit", "").cookie(session))
            .andExpect(view().name("pers/inquiryManagement/editPersInquiryManagement"));
        call(post("/persInquiryManagement.do").param("save", "").param("inquiryPin", pin).param("name", "Ivy").param("mobilePhone", "136" + run)
            .param("joinDate", "2026-01-02"));
        String id = JsonPath.read(call(get("/persInquiryManagement.do").param("list", "").param("inquiryPin", pin))
            .andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        // The first conversion creates a person carrying the inquiry's pin and name, checked
        // through the service.
        call(post("/persInquiryManagement.do").param("convertToMember", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals("Ivy", persPersonService.getItemByPin(pin).getName());
        // A second conversion of the same inquiry is refused with this message rather than
        // creating another person.
        call(post("/persInquiryManagement.do").param("convertToMember", "").param("ids", id)).andExpect(jsonPath("$.msg").value("Already converted to member"));
    }

    @Test
    void aTrainersPlanIsSavedListedAndGivesItsSlots() throws Exception {
        // A plan with 12 slots and weekPlan sent as the comma list "1,3". getSlots then finds the
        // plan by its name and returns the slot count as the text "12".
        call(post("/persTrainerPlan.do").param("save", "").param("name", "Early" + run).param("slots", "12").param("cycleType", "1")
            .param("weekPlan", "1,3"));
        call(get("/persTrainerPlan.do").param("list", "").param("name", "Early" + run)).andExpect(jsonPath("$.total").value(1));
        call(get("/persTrainerPlan.do").param("getSlots", "").param("trainerPlan", "Early" + run)).andExpect(jsonPath("$.data").value("12"));
    }

    @Test
    void aMembersPaymentsKeepHisPaymentStateAndHisRenewalsAndMeasurementsAreKept() throws Exception {
        String pin = "9" + run;
        // Created directly through the service with no department or extra parameters, so the
        // payments below have a person id and a pin to refer to.
        String personId = persPersonService.saveItem(new PersPersonItem().setPin(pin), null, null, null).getId();
        // Two payments against the same final amount of 100. First 60 is paid, leaving a balance
        // of 40; then 100 is paid, leaving 0.
        for (String paid : new String[] {"60", "100"}) {
            call(post("/persPaymentHistoryReport.do").param("save", "").param("personId", personId).param("personPin", pin)
                .param("membershipPlan", "Gold").param("finalAmount", "100").param("amountPaid", paid).param("balanceAmount", paid.equals("60") ? "40" : "0")
                .param("payDay", "2026-03-04"));
        }
        // The history keeps both payments, while the payment report has one row for the member.
        // Its cells 7 and 8 show 100 paid and 0 balance, the values of the second payment.
        call(get("/persPaymentHistoryReport.do").param("list", "").param("personPin", pin)).andExpect(jsonPath("$.total").value(2));
        call(get("/persPaymentReport.do").param("list", "").param("personPin", pin)).andExpect(jsonPath("$.total").value(1))
            .andExpect(jsonPath("$.rows[0].data[7]").value("100")).andExpect(jsonPath("$.rows[0].data[8]").value("0"));
        // The row at index 1 of the history list, named older here, is the one edited next.
        String older = JsonPath.read(call(get("/persPaymentHistoryReport.do").param("list", "").param("personPin", pin))
            .andReturn().getResponse().getContentAsString(), "$.rows[1].id");
        // That row's amount paid is changed to 50. The report must still show 100 afterwards, so
        // it keeps the values of the other payment.
        call(post("/persPaymentHistoryReport.do").param("save", "").param("id", older).param("personId", personId).param("amountPaid", "50"));
        call(get("/persPaymentReport.do").param("list", "").param("personPin", pin)).andExpect(jsonPath("$.rows[0].data[7]").value("100"));
        // A renewal of 100 for the member; the renewal list filtered by his pin then counts
        // exactly one.
        call(post("/persMembershipRenewal.do").param("save", "").param("personId", personId).param("personPin", pin).param("amount", "100"));
        call(get("/persMembershipRenewal.do").param("list", "").param("personPin", pin)).andExpect(jsonPath("$.total").value(1));
        // Height is stored as text and read back through the service by person id, taking the
        // first match.
        call(post("/persMeasurements.do").param("save", "").param("personId", personId).param("height", "180"));
        assertEquals("180", persMeasurementsService.getByCondition(new PersMeasurementsItem().setPersonId(personId)).get(0).getHeight());
    }

    private ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
        // Adds the admin session and the AJAX header to every request. Unlike the helper of the
        // other test classes, it asserts no HTTP status.
        return mvc.perform(request.cookie(session).header("X-Requested-With", "XMLHttpRequest"));
    }
}
