/*
 * Covers the mobile app, H5 registration and mini-program routes through MockMvc, mostly via call,
 * which sends a JSON body with an Access-Token header from appToken. Departments and persons are
 * made either through the autowired services or over HTTP, and each kind is then checked the other
 * way. App routes answer in ret with "OK", "400" or an error code, while the registration and
 * token routes answer "ok" or "fail". One test logs in as a person through /token/login and checks
 * that this token cannot read a person of another department, while the admin app token can.
 * Another follows a mini-program token from login through logout against the /portal/visApi
 * filter.
 */
package com.quanetia.zkbiosecurity.pers;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.jayway.jsonpath.JsonPath;
import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.auth.service.AuthDepartmentService;
import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentItem;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;

import java.util.HashMap;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The routes of the mobile app (/app/v1, /app/v2/user), with the token of its login and refused without it, of
 * the H5 registration (/token/register) and of the mini program (/public/persApiToken, /public/sis, the token
 * filter of /portal/visApi).
 */
class PersAppTest extends PlatformTest {

    @Autowired
    private AuthDepartmentService authDepartmentService;

    @Autowired
    private PersPersonService persPersonService;

    /**
     * A per-test suffix: JUnit makes a new instance for each test method, so pins, codes and phone
     * numbers differ between tests and runs.
     */
    private final String run = Long.toString(System.nanoTime() % 100000000L);

    @Test
    void theAppEditsFindsAndDeletesPersons() throws Exception {
        // With no token at all, the request is redirected to /bioLogin.do instead of answered.
        mvc.perform(post("/app/v1/getPersonByPin").contentType(MediaType.APPLICATION_JSON).content("{\"pin\":\"1\"}"))
            .andExpect(redirectedUrl("/bioLogin.do"));
        // The app is given the department's id, while its answers report the department's code, as
        // checked two steps below.
        String deptId = authDepartmentService.saveItem(new AuthDepartmentItem("G" + run, "Garage" + run, 1)).getId();
        String pin = "4" + run;
        // The app takes the birthday as birthdayStr in yyyy-MM-dd and returns it the same way.
        call(post("/app/v1/editPersPerson"), "{\"pin\":\"" + pin + "\",\"name\":\"Kim\",\"deptId\":\"" + deptId + "\",\"birthdayStr\":\"2001-04-05\"}")
            .andExpect(jsonPath("$.ret").value("OK"));
        call(post("/app/v1/getPersonByPin"), "{\"pin\":\"" + pin + "\"}").andExpect(jsonPath("$.data.deptCode").value("G" + run))
            .andExpect(jsonPath("$.data.birthdayStr").value("2001-04-05"));
        // The filter is matched here against the department name, and the one person in Garage+run
        // is found.
        call(post("/app/v2/user/getPersonByNameOrDeptName"), "{\"filter\":\"Garage" + run + "\"}")
            .andExpect(jsonPath("$.data.length()").value(1)).andExpect(jsonPath("$.data[0].pin").value(pin));
        call(post("/app/v1/delRealById"), "{\"pin\":\"" + pin + "\"}").andExpect(jsonPath("$.ret").value("OK"));
        // After delRealById, looking up the same pin answers ret "400".
        call(post("/app/v1/getPersonByPin"), "{\"pin\":\"" + pin + "\"}").andExpect(jsonPath("$.ret").value("400"));
    }

    @Test
    void theAppChangesAPersonsPasswordAndAnswersAnUnknownPinWithItsCode() throws Exception {
        String deptId = authDepartmentService.saveItem(new AuthDepartmentItem("C" + run, "Crew" + run, 1)).getId();
        String pin = "6" + run;
        // No password is given here; the change below relies on a person made this way accepting
        // the oldPassword it sends.
        call(post("/app/v1/editPersPerson"), "{\"pin\":\"" + pin + "\",\"name\":\"Max\",\"deptId\":\"" + deptId + "\"}");
        call(post("/app/v2/user/changePassword"), "{\"pin\":\"" + pin + "\",\"oldPassword\":\"123456\",\"newPassword\":\"Password" + run + "\"}")
            .andExpect(jsonPath("$.ret").value("OK"));
        // Checks through the service, not over HTTP, that the new password is the one now stored.
        assertTrue(persPersonService.verifyLoginPwd(pin, "Password" + run));
        // Pin 7+run was never added in this test, and the answer is the code PER20002 instead of
        // OK.
        call(post("/app/v2/user/changePassword"), "{\"pin\":\"7" + run + "\",\"oldPassword\":\"123456\",\"newPassword\":\"Password" + run + "\"}")
            .andExpect(jsonPath("$.ret").value("PER20002"));
    }

    @Test
    void theAppShowsAPersonByPinOnlyToAUserWhoMaySeeHisDepartment() throws Exception {
        String mine = authDepartmentService.saveItem(new AuthDepartmentItem("M" + run, "M" + run, 1)).getId();
        String other = authDepartmentService.saveItem(new AuthDepartmentItem("O" + run, "O" + run, 1)).getId();
        // Both persons are saved straight through the service, with no HTTP call, one in each
        // department.
        persPersonService.saveItem(new PersPersonItem().setPin("6" + run).setDeptId(mine), null, null, new HashMap<>());
        persPersonService.saveItem(new PersPersonItem().setPin("7" + run).setDeptId(other), null, null, new HashMap<>());
        String admin = appToken();
        // With the admin app token in both the header and the body, a person of any department is
        // shown.
        call(post("/app/v1/getPersonByPin"), "{\"pin\":\"7" + run + "\",\"token\":\"" + admin + "\"}").andExpect(jsonPath("$.ret").value("OK"));
        // The person logs in by the pin in phoneNumber, with the same old password the test above
        // relies on, and the token is read from data.token.
        String token = JsonPath.read(mvc.perform(post("/token/login").contentType(MediaType.APPLICATION_JSON)
            .content("{\"phoneNumber\":\"6" + run + "\",\"password\":\"123456\",\"loginType\":\"PERS\"}")).andReturn().getResponse()
            .getContentAsString(), "$.data.token");
        // The person's own token cannot see a person of the other department, and the answer is
        // the same "400" as for a deleted person.
        mvc.perform(post("/app/v1/getPersonByPin").contentType(MediaType.APPLICATION_JSON).header("Access-Token", token)
            .content("{\"pin\":\"7" + run + "\",\"token\":\"" + token + "\"}")).andExpect(jsonPath("$.ret").value("400"));
    }

    @Test
    void aRegisteredPersonGetsAMiniProgramTokenUntilHeLogsOut() throws Exception {
        String pin = "5" + run;
        // Registration answers with a lowercase "ok", unlike the app routes.
        call(post("/token/register/saveUser"), "{\"pin\":\"" + pin + "\",\"name\":\"Lu\",\"mobile\":\"139" + run + "\",\"password\":\"pw" + run + "\"}")
            .andExpect(jsonPath("$.ret").value("ok"));
        // A wrong password gives ret "fail" and no token.
        call(post("/public/persApiToken/getToken"), "{\"code\":\"c\",\"accountNo\":\"" + pin + "\",\"password\":\"wrong\"}")
            .andExpect(jsonPath("$.ret").value("fail"));
        // wxlogin takes the mobile and password given at registration and returns the token itself
        // as data.
        String token = JsonPath.read(call(post("/public/sis/wxlogin"), "{\"phoneNumber\":\"139" + run + "\",\"password\":\"pw" + run + "\"}")
            .andReturn().getResponse().getContentAsString(), "$.data");
        // A valid token gets past the filter, and the path then answers 404.
        mvc.perform(get("/portal/visApi/my").param("token", token)).andExpect(status().isNotFound());
        mvc.perform(post("/public/persApiToken/logout").param("token", token)).andExpect(jsonPath("$.ret").value("ok"));
        // After logout, the same token is refused by the filter with ret "fail".
        mvc.perform(get("/portal/visApi/my").param("token", token)).andExpect(jsonPath("$.ret").value("fail"));
        // A newly registered person has no device password until updateDevPassword sets one.
        call(post("/public/sis/getPersonByItem"), "{\"pin\":\"" + pin + "\"}").andExpect(jsonPath("$.data.personPwd").isEmpty());
        call(post("/public/sis/updateDevPassword"), "{\"pin\":\"" + pin + "\",\"personPwd\":\"2468\"}").andExpect(jsonPath("$.ret").value("ok"));
        call(post("/public/sis/getPersonByItem"), "{\"pin\":\"" + pin + "\"}").andExpect(jsonPath("$.data.personPwd").isNotEmpty());
    }

    private ResultActions call(MockHttpServletRequestBuilder request, String json) throws Exception {
        // appToken is fetched again for each request; json is sent as given, so each caller passes
        // a body.
        return mvc.perform(request.contentType(MediaType.APPLICATION_JSON).content(json).header("Access-Token", appToken()));
    }
}
