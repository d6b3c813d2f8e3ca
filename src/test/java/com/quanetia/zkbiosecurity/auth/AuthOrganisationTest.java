/*
 * Tests areas, departments, open-interface tokens, short-cut menus, workbenches and companies
 * through their routes as the admin, and checks the results through the services. Most steps go
 * through the call helper, which adds the admin's session cookie and the X-Requested-With header
 * and requires a 200 status. Records are named with the code helper's random "T" codes, so runs
 * don't clash in the shared database. Some records are deleted at the end of their test, and
 * others are left in place. The area and department hierarchy test works only through the
 * services, with no HTTP at all.
 */
package com.quanetia.zkbiosecurity.auth;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.jayway.jsonpath.JsonPath;
import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.service.AuthDepartmentService;
import com.quanetia.zkbiosecurity.auth.service.AuthPermissionService;
import com.quanetia.zkbiosecurity.auth.service.AuthShortCutMenuService;
import com.quanetia.zkbiosecurity.auth.service.AuthUserService;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthUserItem;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;

import java.util.List;
import java.util.UUID;

import javax.servlet.http.Cookie;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The organisation side of the auth module: areas, departments, the tokens of the open interface,
 * short-cut menus, workbenches and companies, as the admin that the system init makes uses them.
 */
class AuthOrganisationTest extends PlatformTest {

    @Autowired
    private AuthAreaService authAreaService;

    @Autowired
    private AuthDepartmentService authDepartmentService;

    @Autowired
    private AuthUserService authUserService;

    @Autowired
    private AuthPermissionService authPermissionService;

    @Autowired
    private AuthShortCutMenuService authShortCutMenuService;

    @Test
    void areaScreenSavesListsAndDeletes() throws Exception {
        // The admin session comes from the shared helper, not from a login of this class.
        Cookie session = login();
        mvc.perform(get("/authArea.do").cookie(session)).andExpect(view().name("auth/area/authArea"));
        String code = code();
        call(post("/authArea.do").param("save", "").param("code", code).param("name", code), session)
            .andExpect(jsonPath("$.ret").value("ok"));
        // The valid check answers "false" once the code is in use, so a second area can't take the
        // same code.
        call(get("/authArea.do").param("valid", "").param("code", code), session).andExpect(content().string("false"));
        // The id is read from the service, so the list and delete steps can be matched to the
        // saved area.
        String id = authAreaService.getItemByCode(code).getId();
        call(get("/authArea.do").param("list", "").param("code", code), session).andExpect(jsonPath("$.rows[0].id").value(id));
        call(post("/authArea.do").param("del", "").param("ids", id), session).andExpect(jsonPath("$.ret").value("ok"));
        assertNull(authAreaService.getItemByCode(code));
    }

    @Test
    void departmentScreenSavesListsTreesAndDeletes() throws Exception {
        Cookie session = login();
        mvc.perform(get("/authDepartment.do").cookie(session)).andExpect(view().name("auth/department/authDepartment"));
        String code = code();
        // sortNo is sent because the save of a department takes one; 1 is enough here.
        call(post("/authDepartment.do").param("save", "").param("code", code).param("name", code).param("sortNo", "1"), session)
            .andExpect(jsonPath("$.ret").value("ok"));
        String id = authDepartmentService.getItemByCode(code).getId();
        call(get("/authDepartment.do").param("list", "").param("code", code), session).andExpect(jsonPath("$.rows[0].id").value(id));
        // The tree answer is checked only for the new id inside its text, not for where that id
        // sits.
        call(get("/authDepartment.do").param("tree", ""), session).andExpect(content().string(Matchers.containsString(id)));
        call(post("/authDepartment.do").param("del", "").param("ids", id), session).andExpect(jsonPath("$.ret").value("ok"));
        assertNull(authDepartmentService.getItemByCode(code));
    }

    /**
     * A user sees the areas and departments given to him and the ones below them, no others; a
     * parent can't be deleted before its children.
     */
    @Test
    void userSeesHisAreasAndDepartmentsWithTheOnesBelow() {
        // Two areas in a line, top above below, plus one unrelated area that the user must not
        // see.
        AuthAreaItem top = authAreaService.saveItem(new AuthAreaItem(code(), code(), null));
        AuthAreaItem below = new AuthAreaItem(code(), code(), null);
        below.setParentId(top.getId());
        authAreaService.saveItem(below);
        AuthAreaItem other = authAreaService.saveItem(new AuthAreaItem(code(), code(), null));
        // Departments are built in the same shape: dept above deptBelow, plus otherDept.
        AuthDepartmentItem dept = authDepartmentService.saveItem(new AuthDepartmentItem(code(), code(), 1));
        AuthDepartmentItem deptBelow = new AuthDepartmentItem(code(), code(), 1);
        deptBelow.setParentId(dept.getId());
        authDepartmentService.saveItem(deptBelow);
        AuthDepartmentItem otherDept = authDepartmentService.saveItem(new AuthDepartmentItem(code(), code(), 1));
        AuthUserItem user = new AuthUserItem();
        user.setUsername(code());
        user.setLoginPwd("Pass-" + code());
        // Not a superuser, so the filters apply; a superuser could see every area and department.
        user.setIsSuperuser(false);
        user.setIsActive(true);
        // The user is given only the top area and the top department; the child ones must come
        // from the hierarchy.
        user.setAreaIds(top.getId());
        user.setDeptIds(dept.getId());
        String userId = authUserService.saveItem(user).getId();

        // The area filter of the user holds top and below but not other.
        List<String> areaIds = authAreaService.getFilterAreaId(userId);
        assertTrue(areaIds.contains(top.getId()) && areaIds.contains(below.getId()));
        assertFalse(areaIds.contains(other.getId()));
        List<String> deptIds = authDepartmentService.findIdsBySubject(userId);
        assertTrue(deptIds.contains(dept.getId()) && deptIds.contains(deptBelow.getId()));
        assertFalse(deptIds.contains(otherDept.getId()));
        // top still has below as a child, so deleting it throws a business exception.
        assertThrows(ZKBusinessException.class, () -> authAreaService.deleteByIds(top.getId()));
    }

    /**
     * A token saved on the token screen opens the open interface's routes; deleted, it no longer
     * does.
     */
    @Test
    void apiTokenOpensTheApiRoutesUntilDeleted() throws Exception {
        Cookie session = login();
        // A random token of 32 hex characters: a UUID with its four dashes removed.
        String token = UUID.randomUUID().toString().replace("-", "");
        String name = code();
        call(post("/authApiToken.do").param("save", "").param("clientName", name).param("clientToken", token), session)
            .andExpect(jsonPath("$.ret").value("ok"));
        // The open interface takes the token as the access_token query parameter and answers code
        // 0 with a data array.
        mvc.perform(get("/api/authArea/list").param("pageNo", "1").param("pageSize", "10").param("access_token", token))
            .andExpect(jsonPath("$.code").value(0)).andExpect(jsonPath("$.data").isArray());
        // Once saved, the client name counts as taken, so the check answers "true".
        call(get("/authApiToken.do").param("isExistClientName", "").param("clientName", name), session).andExpect(content().string("true"));
        // The row id is read from the list answer, because the service is not used to look up
        // tokens here.
        String id = JsonPath.read(call(get("/authApiToken.do").param("list", "").param("clientName", name), session)
            .andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        call(post("/authApiToken.do").param("del", "").param("ids", id), session).andExpect(jsonPath("$.ret").value("ok"));
        // After the token is deleted the same request is refused with 401.
        mvc.perform(get("/api/authArea/list").param("pageNo", "1").param("pageSize", "10").param("access_token", token))
            .andExpect(status().isUnauthorized());
    }

    @Test
    void shortCutMenusAreTheOnesTheUserPicks() throws Exception {
        Cookie session = login();
        // The short-cut points at the AuthArea permission, found by code.
        String menuId = authPermissionService.getItemByCode("AuthArea").getId();
        call(post("/authShortCutMenu.do").param("save", "").param("permissionIds", menuId), session)
            .andExpect(jsonPath("$.ret").value("ok"));
        call(get("/authShortCutMenu.do").param("getListByUser", ""), session)
            .andExpect(jsonPath("$.data[0].authPermissionId").value(menuId));
        // Only the 200 status of the delete is checked; the count below is what proves it.
        call(post("/authShortCutMenu.do").param("deleteShortCutMenu", "").param("authPermissionId", menuId), session);
        // Expects no short-cuts left for admin, so admin must have had none before this test.
        assertEquals(0, authShortCutMenuService.getListByUser(authUserService.getItemByUsername("admin").getId()).size());
    }

    @Test
    void workbenchIsGivenToItsUsers() throws Exception {
        Cookie session = login();
        String name = code();
        String adminId = authUserService.getItemByUsername("admin").getId();
        // The board is given to admin alone, with isVisible false.
        call(post("/authBoard.do").param("save", "").param("name", name).param("isVisible", "false").param("userIds", adminId), session)
            .andExpect(jsonPath("$.ret").value("ok"));
        // The JSON path filter keeps only boards with the fresh name, so the first id is this
        // test's board.
        List<String> ids = JsonPath.read(call(get("/authBoard.do").param("listByUser", ""), session)
            .andReturn().getResponse().getContentAsString(), "$.data[?(@.name == '" + name + "')].id");
        String id = ids.get(0);
        // The edit page is checked for the admin id in its text, which shows the board was given
        // to admin.
        mvc.perform(get("/authBoard.do").param("edit", "").param("id", id).cookie(session))
            .andExpect(content().string(Matchers.containsString(adminId)));
        call(post("/authBoard.do").param("del", "").param("ids", id), session).andExpect(jsonPath("$.ret").value("ok"));
        // After the delete the name is free again, so validName answers "true".
        call(get("/authBoard.do").param("validName", "").param("name", name), session).andExpect(content().string("true"));
    }

    /**
     * A company registers pending audit, with its app, and the audit passes it.
     */
    @Test
    void companyRegistersAndIsAudited() throws Exception {
        Cookie session = login();
        String name = code();
        // The registration returns status "1", the pending audit state the test expects before the
        // audit.
        call(post("/portal/company/register").param("companyName", name).param("adminName", code()).param("email", name + "@example.com")
            .param("telephone", name).param("adminPwd", "Pass-" + name), session).andExpect(jsonPath("$.data.status").value("1"));
        String id = JsonPath.read(call(get("/authCompany.do").param("list", "").param("companyName", name), session)
            .andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        call(post("/authCompany.do").param("audit", "").param("ids", id), session).andExpect(jsonPath("$.ret").value("ok"));
        // Column 8 of the list row holds the audit state, which must read auth_company_auditpass
        // after the audit.
        call(get("/authCompany.do").param("list", "").param("companyName", name), session)
            .andExpect(jsonPath("$.rows[0].data[8]").value("auth_company_auditpass"));
        // Exactly one app is listed under the company's name.
        call(get("/authApp.do").param("list", "").param("companyName", name), session).andExpect(jsonPath("$.total_count").value(1));
    }

    /**
     * @return the session of the admin, logged in as a browser does: from the login page's session
     */
    private Cookie login() throws Exception {
        return adminSession();
    }

    private ResultActions call(MockHttpServletRequestBuilder request, Cookie session) throws Exception {
        return mvc.perform(request.cookie(session).header("X-Requested-With", "XMLHttpRequest")).andExpect(status().isOk());
    }

    /**
     * The same 9-character "T" code as in the access tests: "T" plus 8 characters of a UUID.
     */
    private static String code() {
        return "T" + UUID.randomUUID().toString().substring(0, 8);
    }
}
