/*
 * Drives the auth module's login, access and admin routes through the mock MVC client, with some
 * steps also checked against the services directly. Most tests log in through the login helper to
 * get a SESSION cookie, then send each request through the call helper, which attaches the cookie
 * and requires a 200 status. Each new record gets a fresh name from the code helper, so tests
 * don't collide in the database they share. Tests that change security or verification parameters
 * restore them in a finally block, so tests that run later see those parameters reset.
 */
package com.quanetia.zkbiosecurity.auth;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.jayway.jsonpath.JsonPath;
import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.auth.service.AuthPermissionService;
import com.quanetia.zkbiosecurity.auth.service.AuthRoleService;
import com.quanetia.zkbiosecurity.auth.service.AuthSecurityParamsService;
import com.quanetia.zkbiosecurity.auth.service.AuthUserService;
import com.quanetia.zkbiosecurity.auth.vo.AuthUserItem;
import com.quanetia.zkbiosecurity.core.utils.MD5Util;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.servlet.ServletContext;
import javax.servlet.http.Cookie;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.web.server.LocalServerPort;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The login and access side of the auth module: logging in and out as the admin that the system
 * init makes, the main page's menus and skin, the permission check of the routes, and the user,
 * role, permission, security parameter and token routes.
 */
class AuthAccessTest extends PlatformTest {

    /**
     * Port of the running server; only the 401 test uses it, building real HTTP URLs with it.
     */
    @LocalServerPort
    private int port;

    @Autowired
    private AuthUserService authUserService;

    @Autowired
    private AuthRoleService authRoleService;

    @Autowired
    private AuthPermissionService authPermissionService;

    @Autowired
    private AuthSecurityParamsService authSecurityParamsService;

    /**
     * The context whose "system.skin" attribute the skin test reads before and after a request, to
     * show it is unchanged.
     */
    @Autowired
    private ServletContext servletContext;

    @Test
    void adminLogsInSeesTheSystemMenusAndLogsOut() throws Exception {
        // Admin is signed in with the password "admin", and the SESSION cookie is kept for the
        // later requests.
        Cookie session = login("admin", "admin");
        mvc.perform(get("/main.do").param("home", "").cookie(session)).andExpect(view().name("public/html/home"))
            .andExpect(content().string(Matchers.containsString("loadLeftMenu('System')")));
        // The System menu of the admin lists the user route, but not the entry named
        // common_param_infoProtection.
        call(get("/main.do").param("loadMenus", "").param("systemCode", "System"), session)
            .andExpect(content().string(Matchers.containsString("authUser.do")))
            .andExpect(content().string(Matchers.not(Matchers.containsString("common_param_infoProtection"))));
        call(post("/logout.do"), session).andExpect(jsonPath("$.ret").value("ok"));
        // After logout the same cookie no longer opens the home page: the request is sent to the
        // login page instead.
        mvc.perform(get("/main.do").param("home", "").cookie(session)).andExpect(redirectedUrl("/bioLogin.do"));
    }

    @Test
    void wrongPasswordIsRefused() throws Exception {
        // Prefixing "not-" to a fresh code makes a password that can never equal "admin".
        mvc.perform(post("/login.do").param("username", "admin").param("password", "not-" + code())
                .header("X-Requested-With", "XMLHttpRequest"))
            .andExpect(jsonPath("$.msg").value("auth_login_userOrPwdError"));
    }

    @Test
    void routeTheUserLacksIsRefused() throws Exception {
        String name = code();
        // A user saved with no roleIds, so the account exists but holds no permissions.
        call(post("/authUser.do").param("save", "").param("username", name).param("loginPwd", "Pass-" + name)
            .param("isActive", "true"), login("admin", "admin")).andExpect(jsonPath("$.ret").value("ok"));
        Cookie session = login(name, "Pass-" + name);
        // The role screen is refused with the noAuthAccess view instead of an error status, and
        // the home page leaves out the System menu.
        mvc.perform(get("/authRole.do").cookie(session)).andExpect(view().name("noAuthAccess"));
        mvc.perform(get("/main.do").param("home", "").cookie(session))
            .andExpect(content().string(Matchers.not(Matchers.containsString("loadLeftMenu('System')"))));
    }

    @Test
    void userScreenSavesListsAndDeletes() throws Exception {
        Cookie session = login("admin", "admin");
        mvc.perform(get("/authUser.do").cookie(session)).andExpect(view().name("auth/user/authUser"));
        mvc.perform(get("/authUser.do").param("edit", "").cookie(session)).andExpect(view().name("auth/user/editAuthUser"));
        String name = code();
        // Looks up the "monitor" role by code, so a role with that code must already exist.
        String roleId = authRoleService.getItemByCode("monitor").getId();
        call(post("/authUser.do").param("save", "").param("username", name).param("loginPwd", "Pass-" + name)
            .param("isActive", "true").param("roleIds", roleId), session).andExpect(jsonPath("$.ret").value("ok"));
        AuthUserItem user = authUserService.getItemByUsername(name);
        // Only one role was sent, so roleIds holds exactly that one id.
        assertEquals(roleId, user.getRoleIds());
        // Checks the stored password through the service, so a wrong stored password would fail
        // here.
        assertTrue(authUserService.verifyUserNameAndPwd(name, "Pass-" + name));
        // The username is unique, so the filtered list has this user as its first row.
        call(get("/authUser.do").param("list", "").param("username", name), session).andExpect(jsonPath("$.rows[0].id").value(user.getId()));
        call(post("/authUser.do").param("del", "").param("ids", user.getId()), session).andExpect(jsonPath("$.ret").value("ok"));
        // After the delete the lookup by name gives null.
        assertNull(authUserService.getItemByUsername(name));
    }

    @Test
    void roleScreenGivesPermissionsListsAndDeletes() throws Exception {
        Cookie session = login("admin", "admin");
        mvc.perform(get("/authRole.do").param("edit", "").cookie(session)).andExpect(view().name("auth/role/editAuthRole"));
        String code = code();
        String permissionId = authPermissionService.getItemByCode("AuthUser").getId();
        call(post("/authRole.do").param("save", "").param("code", code).param("name", code).param("assignId", permissionId), session)
            .andExpect(jsonPath("$.ret").value("ok"));
        // Giving the role the AuthUser permission makes "auth:user" the first permission string
        // found for the role's code.
        assertEquals("auth:user", authRoleService.getPermissionByRoleCode(code).get(0).getPermission());
        String id = authRoleService.getItemByCode(code).getId();
        call(get("/authRole.do").param("list", "").param("name", code), session).andExpect(jsonPath("$.rows[0].id").value(id));
        call(post("/authRole.do").param("del", "").param("ids", id), session).andExpect(jsonPath("$.ret").value("ok"));
        assertNull(authRoleService.getItemByCode(code));
    }

    @Test
    void menuScreenEditsAPermission() throws Exception {
        Cookie session = login("admin", "admin");
        mvc.perform(get("/authPermissionMenu.do").cookie(session)).andExpect(view().name("auth/permission/authPermissionMenu"));
        String code = code();
        String parentId = authPermissionService.getItemByCode("AuthManager").getId();
        call(post("/authPermissionMenu.do").param("save", "").param("code", code).param("name", code).param("permission", code)
            .param("parentId", parentId).param("available", "true"), session).andExpect(jsonPath("$.ret").value("ok"));
        // The code is fresh, so a filter on it must match exactly one permission.
        call(get("/authPermissionMenu.do").param("list", "").param("code", code), session).andExpect(jsonPath("$.total_count").value(1));
        assertEquals(parentId, authPermissionService.getItemByCode(code).getParentId());
    }

    @Test
    void securityParamsAreSaved() throws Exception {
        Cookie session = login("admin", "admin");
        mvc.perform(get("/systemSecurityParams.do").cookie(session)).andExpect(view().name("auth/securityParams/systemSecurityParams"));
        // The current interval is read first so the final save can put it back, whatever the test
        // changed it to.
        String interval = authSecurityParamsService.getPwdAuthenticationInterval();
        call(post("/systemSecurityParams.do").param("saveParams", "").param("pwdAuthenticationInterval", "7"), session)
            .andExpect(jsonPath("$.ret").value("ok"));
        call(get("/systemSecurityParams.do").param("getParams", ""), session).andExpect(jsonPath("$.pwdAuthenticationInterval").value("7"));
        // Restores the earlier interval; the answer is not checked beyond the 200 status that call
        // requires.
        call(post("/systemSecurityParams.do").param("saveParams", "").param("pwdAuthenticationInterval", interval), session);
    }

    /**
     * The errors of a login name are counted, and it is locked once they reach the limit.
     */
    @Test
    void loginIsLockedAfterTooManyErrors() {
        String name = code();
        // A limit of 2 errors: the first error returns 1 and still allows login; the second
        // returns 0 and locks the name.
        authSecurityParamsService.saveParams(Map.of("loginErrorCont", "2", "lockTime", "10"));
        try {
            // Each loginError call passes a fresh code as its second argument.
            assertEquals(1, authSecurityParamsService.loginError(name, code()));
            assertTrue(authSecurityParamsService.allowLogin(name));
            assertEquals(0, authSecurityParamsService.loginError(name, code()));
            assertEquals(false, authSecurityParamsService.allowLogin(name));
        } finally {
            // Set back to 5 errors and lock time 0 even if an assertion failed, since these
            // parameters outlive the test.
            authSecurityParamsService.saveParams(Map.of("loginErrorCont", "5", "lockTime", "0"));
        }
    }

    /**
     * With the two-step verification on, the password alone is refused: the mailed code is asked for.
     */
    @Test
    void twoStepVerificationRefusesThePasswordAlone() throws Exception {
        // Turning verificationOption to 1 makes the correct admin password alone fail with the
        // validate-code error.
        authSecurityParamsService.saveParams(Map.of("verificationOption", "1"));
        try {
            mvc.perform(post("/login.do").param("username", "admin").param("password", "admin")
                    .header("X-Requested-With", "XMLHttpRequest"))
                .andExpect(jsonPath("$.msg").value("auth_license_validateCodeError"));
        } finally {
            // Restored in finally, or every later login test would be refused as well.
            authSecurityParamsService.saveParams(Map.of("verificationOption", "0"));
        }
    }

    @Test
    void tokenOpensTheRoutesOfItsUser() throws Exception {
        // The token is the "data" field of the getToken answer; it comes from the admin's name and
        // password, with no session.
        String token = JsonPath.read(mvc.perform(post("/token.do").param("getToken", "").param("username", "admin")
            .param("password", "admin")).andExpect(jsonPath("$.ret").value("ok")).andReturn().getResponse().getContentAsString(), "$.data");
        // A .do route answers the list with only the Access-Token header, and no cookie.
        mvc.perform(get("/authUser.do").param("list", "").header("Access-Token", token))
            .andExpect(jsonPath("$.rows").isArray());
        // The JSON login takes the admin name in phoneNumber and answers ret "OK" in capitals,
        // unlike the "ok" of the .do routes.
        mvc.perform(post("/token/login").contentType(MediaType.APPLICATION_JSON)
                .content("{\"phoneNumber\":\"admin\",\"password\":\"admin\",\"loginType\":\"NORMAL\"}"))
            .andExpect(jsonPath("$.ret").value("OK")).andExpect(jsonPath("$.data.token").isNotEmpty());
    }

    @Test
    void aLoggedOutTokenOpensNothingOnceItsUserLogsInAgain() throws Exception {
        // The first token is logged out through the app route while it is still valid.
        String token = appToken();
        mvc.perform(post("/app/v1/loginOut").contentType(MediaType.APPLICATION_JSON).content("{\"token\":\"" + token + "\"}")
            .header("Access-Token", token)).andExpect(jsonPath("$.ret").value("OK"));
        // The second appToken call logs the same user in again; its token is not used.
        appToken();
        // The old token stays refused with 401 after the user logs in again.
        mvc.perform(get("/authUser.do").param("list", "").header("Access-Token", token)).andExpect(status().isUnauthorized());
        // With a session of a user without rights, the old token doesn't lift that user's limits;
        // the route answers noAuthAccess.
        mvc.perform(get("/authUser.do").param("list", "").header("Access-Token", token).cookie(userWithoutRights()))
            .andExpect(view().name("noAuthAccess"));
    }

    @Test
    void aSkinWithNoFolderIsNotTakenUp() throws Exception {
        Object skin = servletContext.getAttribute("system.skin");
        // A random skin name, which no folder can match, still gets the login page with 200.
        mvc.perform(get("/bioLogin.do").param("systemSkin", code())).andExpect(status().isOk());
        assertEquals(skin, servletContext.getAttribute("system.skin"));
    }

    @Test
    void aPhotoSignatureDatedAheadIsRefused() throws Exception {
        // 3600000 ms puts the timestamp 60 minutes ahead, past the 10 minutes named in the
        // expected message.
        String timestamp = String.valueOf(System.currentTimeMillis() + 3600000L);
        // The signature is the upper-case MD5 of the path, the last twelve characters of the nonce
        // and the timestamp, so only the timestamp is at fault.
        String sign = MD5Util.entype("upload/none.jpg" + "abcdefghijkl" + timestamp).toUpperCase();
        mvc.perform(post("/app/v1/photoBase64").contentType(MediaType.APPLICATION_JSON).header("Access-Token", appToken())
                .content("{\"path\":\"upload/none.jpg\",\"nonce\":\"0000abcdefghijkl\",\"timestamp\":\"" + timestamp + "\",\"sign\":\"" + sign + "\"}"))
            .andExpect(jsonPath("$.message").value("no api auth timestamp 10m"));
    }

    /**
     * Through the server itself, whose error pages MockMvc does not reach.
     */
    @Test
    void aRefusedTokenIsAnswered401WithItsPage() throws Exception {
        // A real HTTP/1.1 client reaches the server's error page, which the mock client skips.
        HttpClient client = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build();
        // The same refused token is sent two ways: as the access_token query parameter and as the
        // Access-Token header.
        for (HttpRequest.Builder refused : List.of(HttpRequest.newBuilder(URI.create("http://localhost:" + port + "/api/person/add?access_token=refused")),
                HttpRequest.newBuilder(URI.create("http://localhost:" + port + "/api/person/add")).header("Access-Token", "refused"))) {
            HttpResponse<String> answer = client.send(refused.POST(HttpRequest.BodyPublishers.noBody()).build(), HttpResponse.BodyHandlers.ofString());
            assertEquals(401, answer.statusCode());
            // Both the status and the page body are checked, since the page must carry
            // "<h3>401</h3>".
            assertTrue(answer.body().contains("<h3>401</h3>"));
        }
    }

    /**
     * Logs in the way the page's script does and fails the test unless ret is "ok"; the result is
     * the SESSION cookie.
     */
    private Cookie login(String username, String password) throws Exception {
        return mvc.perform(post("/login.do").param("username", username).param("password", password)
                .header("X-Requested-With", "XMLHttpRequest"))
            .andExpect(jsonPath("$.ret").value("ok")).andReturn().getResponse().getCookie("SESSION");
    }

    private ResultActions call(MockHttpServletRequestBuilder request, Cookie session) throws Exception {
        // Every call must answer 200, even when its JSON body reports an error.
        return mvc.perform(request.cookie(session).header("X-Requested-With", "XMLHttpRequest")).andExpect(status().isOk());
    }

    private static String code() {
        // "T" plus the first 8 characters of a random UUID, e.g. "T1a2b3c4d": 9 characters, unique
        // per call.
        return "T" + UUID.randomUUID().toString().substring(0, 8);
    }
}
