/*
 * Runs the directory sync, import and login routes against an UnboundID in-memory LDAP server
 * started fresh for each test on a free port. Before each test the server gets a base entry, an
 * ou=staff unit and two people, admin logs in, and the sync settings are pointed at the server
 * with the bind account cn=admin. After each test the server is shut down. Tests import persons
 * and read them back through the person and department services, toggle the timed sync, or log in
 * with directory passwords. Pins and the department name carry run, so each test's persons differ.
 */
package com.quanetia.zkbiosecurity.ad;

import static org.hamcrest.Matchers.containsString;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.ad.service.AdSyncService;
import com.quanetia.zkbiosecurity.auth.service.AuthDepartmentService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;

import javax.servlet.http.Cookie;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The directory (AD) screen and login, with an in-memory LDAP server as the directory.
 */
class AdTest extends PlatformTest {

    /**
     * The base DN the server is built for; every entry sits under it.
     */
    private static final String BASE = "dc=example,dc=com";

    @Autowired
    private PersPersonService persPersonService;
    @Autowired
    private AuthDepartmentService authDepartmentService;
    @Autowired
    private AdSyncService adSyncService;

    /**
     * nanoTime modulo 100,000,000, so at most eight digits; e.g. 123456789012 gives "56789012".
     */
    private final String run = Long.toString(System.nanoTime() % 100000000L);

    private InMemoryDirectoryServer directory;

    /**
     * Admin's session, set before each test and sent by call; the directory login test replaces
     * it.
     */
    private Cookie session;

    /**
     * Order matters: the server must listen before its entries are added, and the admin session
     * must exist before the settings are saved through call.
     */
    @BeforeEach
    void directoryAndLogin() throws Exception {
        InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig(BASE);
        config.addAdditionalBindCredentials("cn=admin," + BASE, "secret");
        // Port 0 lets the system pick a free port, read back with getListenPort.
        config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", 0));
        // Without a schema, entries are added as written, including the department attribute.
        config.setSchema(null);
        directory = new InMemoryDirectoryServer(config);
        directory.startListening();
        directory.add("dn: " + BASE, "objectClass: top", "objectClass: domain", "dc: example");
        directory.add("dn: ou=staff," + BASE, "objectClass: organizationalUnit", "ou: staff");
        // jdoe has a department, admin has none; admin's directory password differs from the
        // platform one.
        person("jdoe", "D" + run, "Jane", "Sales" + run, "pass1");
        person("admin", "A" + run, "Admin", "", "dirpass");
        session = adminSession();
        // Points the sync at this test's listener port and at ou=staff as the node to read.
        call(post("/adSync.do").param("saveParams", "").param("ad.url", "ldap://127.0.0.1:" + directory.getListenPort())
            .param("ad.username", "cn=admin," + BASE).param("ad.userPwd", "secret").param("ad.domainNode", "ou=staff," + BASE))
            .andExpect(jsonPath("$.ret").value("ok"));
    }

    @AfterEach
    void stopDirectory() {
        // true closes open connections too, so the next test starts a new server.
        directory.shutDown(true);
    }

    /**
     * The pin goes into description; with no department, "l: x" takes its place in the entry.
     */
    private void person(String uid, String pin, String givenName, String department, String password) throws Exception {
        directory.add("dn: uid=" + uid + ",ou=staff," + BASE, "objectClass: person", "objectClass: inetOrgPerson", "uid: " + uid,
            "cn: " + uid, "sn: Doe", "givenName: " + givenName, "description: " + pin, "mail: " + uid + "@example.com",
            department.isEmpty() ? "l: x" : "department: " + department, "userPassword: " + password);
    }

    /**
     * Every request carries admin's session cookie and the XMLHttpRequest header.
     */
    private ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
        return mvc.perform(request.cookie(session).header("X-Requested-With", "XMLHttpRequest"));
    }

    /**
     * UTF-8 text to Base64; the import and test-connection routes take the node and password in
     * this form.
     */
    private static String base64(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    private ResultActions importPersons() throws Exception {
        // Persons under ou=staff, base64-encoded, with an empty node for levels.
        return call(post("/adSync.do").param("importData", "").param("syncType", "person")
            .param("paramDataMap", "{\"domainNode\":\"" + base64("ou=staff," + BASE) + "\",\"domainNodeForLevel\":\"\"}"));
    }

    /**
     * The test-connection result is not in its own answer; it is read afterwards from the progress
     * route, success for the right password and failure for a wrong one.
     */
    @Test
    void theScreenShowsTheSettingsAndTheConnectionIsTested() throws Exception {
        call(get("/adSync.do")).andExpect(view().name("ad/import/importAD"))
            .andExpect(content().string(containsString("ou=staff," + BASE)));
        call(post("/adImport.do").param("testConnect", "").param("type", "person").param("serverAddress", "ldap://127.0.0.1:" + directory.getListenPort())
            .param("userName", "cn=admin," + BASE).param("userPwd", base64("secret")).param("domainNode", base64("ou_staff,dc_example,dc_com")));
        call(get("/skip.do").param("getProcess", "")).andExpect(content().string(containsString("docking_ad_connectSuccess")));
        call(post("/adImport.do").param("testConnect", "").param("type", "person").param("serverAddress", "ldap://127.0.0.1:" + directory.getListenPort())
            .param("userName", "cn=admin," + BASE).param("userPwd", base64("wrong")).param("domainNode", base64("ou_staff,dc_example,dc_com")));
        call(get("/skip.do").param("getProcess", "")).andExpect(content().string(containsString("docking_import_connectFail")));
    }

    /**
     * givenName becomes the name, sn the last name, mail the email, and the source is "AD"; a
     * department name becomes the person's department by code, and no department gives the default
     * one. A second import carries the changed givenName over.
     */
    @Test
    void personsAndTheirDepartmentsAreImportedAndKeptInStep() throws Exception {
        importPersons().andExpect(jsonPath("$.ret").value("ok"));
        PersPersonItem jane = persPersonService.getItemByPin("D" + run);
        assertEquals("Jane", jane.getName());
        assertEquals("Doe", jane.getLastName());
        assertEquals("jdoe@example.com", jane.getEmail());
        assertEquals("AD", jane.getIsFrom());
        assertEquals(authDepartmentService.getItemByCode("Sales" + run).getId(), jane.getDeptId());
        assertEquals(authDepartmentService.getDefautDept().getId(), persPersonService.getItemByPin("A" + run).getDeptId());
        directory.modify("dn: uid=jdoe,ou=staff," + BASE, "changetype: modify", "replace: givenName", "givenName: Janet");
        importPersons().andExpect(jsonPath("$.ret").value("ok"));
        assertEquals("Janet", persPersonService.getItemByPin("D" + run).getName());
        // a department set on the person stays while the directory gives none
        PersPersonItem admin = persPersonService.getItemByPin("A" + run);
        admin.setDeptId(jane.getDeptId());
        persPersonService.saveItem(admin, null, null, new HashMap<>());
        importPersons().andExpect(jsonPath("$.ret").value("ok"));
        assertEquals(jane.getDeptId(), persPersonService.getItemByPin("A" + run).getDeptId());
    }

    @Test
    void theTimedSyncImportsOnlyWhileEnabled() throws Exception {
        // syncPollData is called directly: with the flag at 0 no person comes in, with 1 Jane
        // does. The flag is set back to 0 at the end so it does not stay on for the other tests.
        call(post("/adSync.do").param("saveParams", "").param("ad.syncPollDataEnabled", "0")).andExpect(jsonPath("$.ret").value("ok"));
        adSyncService.syncPollData();
        assertNull(persPersonService.getItemByPin("D" + run));
        call(post("/adSync.do").param("saveParams", "").param("ad.syncPollDataEnabled", "1")).andExpect(jsonPath("$.ret").value("ok"));
        adSyncService.syncPollData();
        assertEquals("Jane", persPersonService.getItemByPin("D" + run).getName());
        call(post("/adSync.do").param("saveParams", "").param("ad.syncPollDataEnabled", "0")).andExpect(jsonPath("$.ret").value("ok"));
    }

    @Test
    void theImportWithAWrongAccountSaysItCannotConnect() throws Exception {
        // Only the password is changed, to one the directory refuses; the import then answers 500
        // with the connect failure message.
        call(post("/adSync.do").param("saveParams", "").param("ad.userPwd", "wrong")).andExpect(jsonPath("$.ret").value("ok"));
        importPersons().andExpect(jsonPath("$.ret").value("500")).andExpect(jsonPath("$.msg").value("docking_import_connectFail"));
    }

    @Test
    void aUserLogsInWithTheDirectorysPassword() throws Exception {
        // admin logs in with the directory password, not the platform one; an unknown name fails.
        call(get("/adLoginView.do")).andExpect(view().name("ad/login/adLogin"));
        // the login takes a new session
        session = call(post("/adLogin.do").param("username", "admin").param("password", "dirpass"))
            .andExpect(jsonPath("$.ret").value("ok")).andReturn().getResponse().getCookie("SESSION");
        call(post("/adLogin.do").param("username", "admin").param("password", "admin")).andExpect(jsonPath("$.ret").value("fail"));
        call(post("/adLogin.do").param("username", "nobody").param("password", "x")).andExpect(jsonPath("$.ret").value("fail"));
    }

    @Test
    void aPersonOfTheDirectoryLogsInWithTheDirectorysPasswordOnceImported() throws Exception {
        // Before the import jdoe is no user and fails; afterwards only the directory password
        // succeeds.
        call(post("/adLogin.do").param("username", "jdoe").param("password", "pass1")).andExpect(jsonPath("$.ret").value("fail"));
        importPersons().andExpect(jsonPath("$.ret").value("ok"));
        call(post("/adLogin.do").param("username", "jdoe").param("password", "wrong")).andExpect(jsonPath("$.ret").value("fail"));
        call(post("/adLogin.do").param("username", "jdoe").param("password", "pass1")).andExpect(jsonPath("$.ret").value("ok"));
    }
}
