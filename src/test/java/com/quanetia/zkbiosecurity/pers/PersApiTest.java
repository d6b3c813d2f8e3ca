/*
 * Drives the open API through MockMvc with an API client token. Before each test, an admin session
 * registers a fresh token, and api attaches it to every request as the access_token parameter.
 * Each test adds departments, persons, cards, templates or attributes under codes and pins
 * suffixed with run. It checks the numeric code field of the JSON answer, 0 for success and
 * negative values for refusals. It reads records back through both the path-style routes and the
 * v2 routes that take query parameters. Some tests pull values such as attribute indexes or a
 * person id out of one answer and send them in a later request, so the steps within a test must
 * keep their order.
 */
package com.quanetia.zkbiosecurity.pers;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.jayway.jsonpath.JsonPath;
import com.quanetia.zkbiosecurity.PlatformTest;

import java.util.List;

import javax.servlet.http.Cookie;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The open interface of pers (/api/department, /api/person, /api/card, /api/bioTemplate, /api/attributes,
 * /api/attributeExt and the v2 routes), called with a token that the admin makes on the token screen.
 */
class PersApiTest extends PlatformTest {

    /**
     * Up to eight digits of nanoTime: for example, 123456789012 % 100000000 gives "56789012".
     * JUnit builds a new instance for each test method, so each test gets its own suffix, which
     * keeps its codes, pins and card numbers apart from those of other tests and runs.
     */
    private final String run = Long.toString(System.nanoTime() % 100000000L);

    /**
     * Set fresh by makeToken before each test and read by api on every call.
     */
    private String token;

    @BeforeEach
    void makeToken() throws Exception {
        // The session is only needed here, to register the client; the tests themselves
        // authenticate with the token alone.
        Cookie session = adminSession();
        token = "t" + run;
        // The save action registers client "c"+run with token "t"+run; if ret is not ok, each test
        // fails here before its own steps.
        mvc.perform(post("/authApiToken.do").param("save", "").param("clientName", "c" + run).param("clientToken", token).cookie(session)
            .header("X-Requested-With", "XMLHttpRequest")).andExpect(jsonPath("$.ret").value("ok"));
    }

    @Test
    void departmentsAreAddedReadAndDeletedByCodeButNotWithChildren() throws Exception {
        // A department without parentCode is added as a top one; B on the next line names it as
        // its parent.
        api(post("/api/department/add"), "{\"code\":\"A" + run + "\",\"name\":\"Top" + run + "\"}").andExpect(jsonPath("$.code").value(0));
        api(post("/api/department/add"), "{\"code\":\"B" + run + "\",\"name\":\"Sub\",\"parentCode\":\"A" + run + "\"}")
            .andExpect(jsonPath("$.code").value(0));
        // A parentCode that was never added is refused with -13, and C is not created.
        api(post("/api/department/add"), "{\"code\":\"C" + run + "\",\"name\":\"X\",\"parentCode\":\"none" + run + "\"}")
            .andExpect(jsonPath("$.code").value(-13));
        // The v2 get takes the code as a query parameter instead of a path segment, and the answer
        // carries the parent's code rather than an id.
        api(get("/api/v2/department/get").param("code", "B" + run), null).andExpect(jsonPath("$.data.parentCode").value("A" + run));
        // A still has the child B, so the delete is refused with -15; B has to go first.
        api(post("/api/department/delete/A" + run), null).andExpect(jsonPath("$.code").value(-15));
        api(post("/api/v2/department/delete").param("code", "B" + run), null).andExpect(jsonPath("$.code").value(0));
        // A department that was deleted answers with the same -13 as an unknown code.
        api(get("/api/department/get/B" + run), null).andExpect(jsonPath("$.code").value(-13));
    }

    @Test
    void personsAreAddedWithDepartmentAndCardsListedAndDeleted() throws Exception {
        String pin = "3" + run;
        // The answer isn't checked here; if this add failed, the person add below would fail on
        // its deptCode.
        api(post("/api/department/add"), "{\"code\":\"P" + run + "\",\"name\":\"Staff" + run + "\"}");
        // The birthday goes in as yyyy-MM-dd and is expected back in the same form; cardNo and
        // supplyCards give the person two distinct card numbers.
        api(post("/api/person/add"), "{\"pin\":\"" + pin + "\",\"deptCode\":\"P" + run + "\",\"name\":\"Ann\",\"birthday\":\"1990-02-03\","
            + "\"cardNo\":\"4" + run + "\",\"supplyCards\":\"5" + run + "\"}").andExpect(jsonPath("$.code").value(0));
        // An unknown deptCode is refused with -13, and pin 9+run stays free, so the next line can
        // use it again.
        api(post("/api/person/add"), "{\"pin\":\"9" + run + "\",\"deptCode\":\"none" + run + "\"}").andExpect(jsonPath("$.code").value(-13));
        // The supply card number is already held by the first person, so this is refused with -23.
        api(post("/api/person/add"), "{\"pin\":\"9" + run + "\",\"supplyCards\":\"5" + run + "\"}").andExpect(jsonPath("$.code").value(-23));
        api(get("/api/person/get/" + pin), null).andExpect(jsonPath("$.data.deptCode").value("P" + run))
            .andExpect(jsonPath("$.data.birthday").value("1990-02-03")).andExpect(jsonPath("$.data.cardNo").value("4" + run))
            .andExpect(jsonPath("$.data.supplyCards").value("5" + run));
        // The v2 list filters by department code; the total is 1 because department P+run is new
        // in this test.
        api(post("/api/v2/person/getPersonList").param("deptCodes", "P" + run).param("pageNo", "1").param("pageSize", "10"), null)
            .andExpect(jsonPath("$.data.total").value(1)).andExpect(jsonPath("$.data.data[0].pin").value(pin));
        // The older list takes a JSON body, filters by department name and creation time, and
        // reports its count as total_count rather than total.
        api(post("/api/person/getPersonList"), "{\"pageNo\":1,\"pageSize\":10,\"departmentName\":\"Staff" + run
            + "\",\"createTimeStartDate\":\"2000-01-01 00:00:00\"}").andExpect(jsonPath("$.data.total_count").value(1));
        // Of the two pins, only the one with a hyphen comes back in data, as not saved; 6+run is
        // saved and is deleted again below.
        api(post("/api/person/batchSavePersonnel"), "[{\"pin\":\"6" + run + "\"},{\"pin\":\"7-" + run + "\"}]")
            .andExpect(jsonPath("$.data.length()").value(1)).andExpect(jsonPath("$.data[0]").value(Matchers.startsWith("7-")));
        // Pins are comma separated, 8+run was never added, and data is expected to hold exactly
        // one entry.
        api(post("/api/v2/person/deleteByPins").param("pins", pin + ",6" + run + ",8" + run), null)
            .andExpect(jsonPath("$.data.length()").value(1));
        // A deleted person's pin answers -22, a code different from the -13 for unknown
        // departments.
        api(get("/api/v2/person/get").param("pin", pin), null).andExpect(jsonPath("$.code").value(-22));
    }

    @Test
    void aCardIsSetToAPersonAndGivesItsQrCode() throws Exception {
        String pin = "2" + run;
        api(post("/api/person/add"), "{\"pin\":\"" + pin + "\"}");
        // Before any card is set, the QR code request is refused with -60.
        api(post("/api/card/getQrCode"), "{\"pin\":\"" + pin + "\",\"qrCodeType\":\"1\"}").andExpect(jsonPath("$.code").value(-60));
        // Card type 0 is sent as a string in the JSON body.
        api(post("/api/card/set"), "{\"pin\":\"" + pin + "\",\"cardNo\":\"1" + run + "\",\"cardType\":\"0\"}").andExpect(jsonPath("$.code").value(0));
        api(get("/api/v2/card/getCards").param("pin", pin), null).andExpect(jsonPath("$.data[0].cardNo").value("1" + run));
        api(post("/api/card/getQrCode"), "{\"pin\":\"" + pin + "\",\"qrCodeType\":\"1\"}").andExpect(jsonPath("$.code").value(0))
            .andExpect(jsonPath("$.data").isNotEmpty());
    }

    /**
     * The same JSON body is sent twice on purpose: the second add of an identical template (same
     * pin and templateNo) must fail.
     */
    @Test
    void fingerprintTemplatesAreAddedOnceListedAndDeleted() throws Exception {
        String pin = "1" + run;
        api(post("/api/person/add"), "{\"pin\":\"" + pin + "\"}");
        String template = "{\"pin\":\"" + pin + "\",\"templateNo\":\"3\",\"version\":\"10\",\"template\":\"T" + run + "\"}";
        api(post("/api/bioTemplate/add"), template).andExpect(jsonPath("$.code").value(0));
        // The repeated add is refused with -31, so only one template is listed after it.
        api(post("/api/bioTemplate/add"), template).andExpect(jsonPath("$.code").value(-31));
        api(get("/api/v2/bioTemplate/getFgListByPin").param("pin", pin), null).andExpect(jsonPath("$.data.length()").value(1));
        // The v2 delete picks the template by pin plus templateNo; afterwards the path-style list
        // is empty.
        api(post("/api/v2/bioTemplate/delete").param("pin", pin).param("templateNo", "3"), null).andExpect(jsonPath("$.code").value(0));
        api(get("/api/bioTemplate/getFgListByPin/" + pin), null).andExpect(jsonPath("$.data").isEmpty());
    }

    @Test
    void attributesAreAddedAndAPersonsValuesKept() throws Exception {
        api(post("/api/attributes/add"), "{\"attrName\":\"Size" + run + "\",\"controlType\":\"text\"}").andExpect(jsonPath("$.code").value(0));
        // pageSize 100 is meant to bring the whole attribute list onto one page, so the filter can
        // find the new name.
        api(get("/api/attributes/list").param("pageSize", "100"), null)
            .andExpect(jsonPath("$.data[?(@.attrName == 'Size" + run + "')]").isNotEmpty());
        // Collects the filedIndex of every other attribute; taken.get(0) below needs at least one
        // such attribute to exist, or it throws.
        List<Integer> taken = JsonPath.read(api(get("/api/attributes/list").param("pageSize", "100"), null).andReturn().getResponse()
            .getContentAsString(), "$.data[?(@.attrName != 'Size" + run + "')].filedIndex");
        // Moving Size+run onto an index another attribute already holds is refused with -41.
        api(post("/api/attributes/update"), "{\"attrName\":\"Size" + run + "\",\"controlType\":\"text\",\"filedIndex\":" + taken.get(0) + "}")
            .andExpect(jsonPath("$.code").value(-41));
        api(post("/api/person/add"), "{\"pin\":\"0" + run + "\"}");
        // The extension routes key rows by the person's id, not the pin, so the id is read from
        // the person get.
        String personId = JsonPath.read(api(get("/api/person/get/0" + run), null).andReturn().getResponse().getContentAsString(), "$.data.id");
        // The body is a JSON array of rows, one per person, each carrying a value by field name.
        api(post("/api/attributeExt/update"), "[{\"personId\":\"" + personId + "\",\"attrValue1\":\"XL\"}]").andExpect(jsonPath("$.code").value(0));
        // The body here is the bare id rather than a JSON object, still sent as application/json
        // by api.
        api(post("/api/attributeExt/listByPersonnelIds"), personId).andExpect(jsonPath("$.data[0].attrValue1").value("XL"));
    }

    private ResultActions api(MockHttpServletRequestBuilder request, String json) throws Exception {
        // GET calls pass null and so send no body and no content type.
        if (json != null) {
            request.contentType(MediaType.APPLICATION_JSON).content(json);
        }
        // The token is added as a request parameter after any body is set, and the builder is
        // changed in place.
        return mvc.perform(request.param("access_token", token));
    }
}
