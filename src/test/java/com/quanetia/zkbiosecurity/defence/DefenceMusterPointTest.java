/*
 * Drives the muster point routes through MockMvc as an admin, using the service and DAOs to seed
 * rows and to read back what each route changed. Every request goes through body(), which adds the
 * session cookie set before each test, marks the call as XMLHttpRequest and fails unless the
 * status is 200. Names, codes, pins and ids carry the run suffix, so rows left by earlier runs do
 * not collide. The first test needs its steps in order: the name check before and after the save,
 * then activation only once a department and a person in it exist, then deactivation and delete.
 */
package com.quanetia.zkbiosecurity.defence;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.defence.dao.DefenceMusterPointDepartmentDao;
import com.quanetia.zkbiosecurity.defence.dao.DefenceMusterPointReportDao;
import com.quanetia.zkbiosecurity.defence.model.DefenceMusterPointDepartment;
import com.quanetia.zkbiosecurity.pers.dao.PersPersonDao;
import com.quanetia.zkbiosecurity.pers.model.PersPerson;
import com.quanetia.zkbiosecurity.defence.dao.DefenceMusterPointSignPointDao;
import com.quanetia.zkbiosecurity.defence.model.DefenceMusterPointSignPoint;
import com.quanetia.zkbiosecurity.defence.service.DefenceMusterPointSignPointService;
import com.quanetia.zkbiosecurity.defence.model.DefenceMusterPointReport;
import com.quanetia.zkbiosecurity.defence.service.DefenceMusterPointService;
import com.quanetia.zkbiosecurity.defence.vo.DefenceMusterPointItem;

import javax.servlet.http.Cookie;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The muster points that acc's advanced menu opens: saved, checked for a taken name, listed,
 * activated and deleted through their routes.
 */
class DefenceMusterPointTest extends PlatformTest {

    /**
     * Up to eight digits of the nano clock, computed once per test instance; for example
     * 123456789012 % 100000000 gives 56789012, so a name becomes M56789012.
     */
    private final String run = Long.toString(System.nanoTime() % 100000000L);

    @Autowired
    private DefenceMusterPointService defenceMusterPointService;

    @Autowired
    private DefenceMusterPointReportDao defenceMusterPointReportDao;

    @Autowired
    private DefenceMusterPointDepartmentDao defenceMusterPointDepartmentDao;

    @Autowired
    private PersPersonDao persPersonDao;

    @Autowired
    private DefenceMusterPointSignPointDao defenceMusterPointSignPointDao;

    @Autowired
    private DefenceMusterPointSignPointService defenceMusterPointSignPointService;

    /**
     * Filled by login() before each test; body() attaches it to every request, so body() needs
     * login() to have run first.
     */
    private Cookie session;

    @BeforeEach
    void login() throws Exception {
        session = adminSession();
    }

    /**
     * Performs the request as the logged-in admin and returns the response text; any status but
     * 200 fails the test before a body assertion is made.
     */
    private String body(MockHttpServletRequestBuilder request) throws Exception {
        return mvc.perform(request.cookie(session).header("X-Requested-With", "XMLHttpRequest")).andExpect(status().isOk())
            .andReturn().getResponse().getContentAsString();
    }

    @Test
    void aMusterPointIsSavedListedActivatedAndDeleted() throws Exception {
        String name = "M" + run;
        // The valid check answers "true" while no muster point has this name, and the same call
        // after the save must answer "false".
        assertEquals("true", body(post("/defenceMusterPoint.do").param("valid", "").param("musterPointName", name)));
        body(post("/defenceMusterPoint.do").param("save", "").param("musterPointName", name).param("musterPointCode", "C" + run));
        // The save response is not read; the stored item is looked up by name to get the id that
        // the later routes take.
        DefenceMusterPointItem saved = defenceMusterPointService.getItemByName(name);
        assertEquals("false", body(post("/defenceMusterPoint.do").param("valid", "").param("musterPointName", name)));
        assertTrue(body(post("/defenceMusterPoint.do").param("list", "")).contains(name));

        // The department binding and a person in that department must exist before activation, or
        // the report checked below would have no P row to find.
        defenceMusterPointDepartmentDao.save(new DefenceMusterPointDepartment().setMusterPointId(saved.getId()).setDepartmentId("D" + run));
        persPersonDao.save(new PersPerson().setPin("P" + run).setDeptId("D" + run));
        body(post("/defenceMusterPoint.do").param("active", "").param("ids", saved.getId()));
        assertTrue(defenceMusterPointService.getItemById(saved.getId()).getActiveStatus());
        // the activation reports the persons of its departments, none safe yet
        assertTrue(body(post("/defenceMusterPointReport.do").param("list", "").param("musterPointId", saved.getId())).contains("P" + run));
        // With one person in the department and no sign-in yet, the state counts give danger "1".
        assertTrue(body(post("/defenceMusterPointReport.do").param("musterPointReportStateCount", "").param("musterPointId", saved.getId()))
            .contains("\"danger\":\"1\""));
        body(post("/defenceMusterPoint.do").param("deactive", "").param("ids", saved.getId()));
        assertEquals(false, defenceMusterPointService.getItemById(saved.getId()).getActiveStatus());

        body(post("/defenceMusterPoint.do").param("del", "").param("ids", saved.getId()));
        // After del, the service lookup by the same id returns null.
        assertNull(defenceMusterPointService.getItemById(saved.getId()));
    }

    @Test
    void theMenuScreensOpenOnTheirGrids() throws Exception {
        // Each entry is the grid's data URL and its part before '?' is the page route: for
        // "defenceStranger.do?strangerLibrary" the GET of /defenceStranger.do must contain that
        // full URL, and the POST to it must answer JSON with "rows". The entry is the assertion
        // message, so a failure names the screen.
        for (String screen : new String[] {"defenceMusterPoint.do?list", "defenceMusterPointReport.do?list",
            "defencePersonLibrary.do?list", "defenceStranger.do?strangerLibrary", "defenceCarLibrary.do?list",
            "defencePlaceAreaControl.do?list", "defenceTargetAlert.do?list", "defenceTargetAlertReport.do?list"}) {
            assertTrue(body(get("/" + screen.substring(0, screen.indexOf('?')))).contains(screen), screen);
            assertTrue(body(post("/" + screen)).contains("\"rows\""), screen);
        }
        // the dialogs of the screens' buttons and rows
        for (String dialog : new String[] {"defenceTargetAlert.do?edit", "defencePlaceAreaControl.do?overview&id=x",
            "defenceTargetAlertReport.do?detail&id=x", "defenceCarList.do", "skip.do?page=defence_musterPoint_defenceSelectDeptContent"}) {
            // Each dialog only has to answer 200 with some markup; id=x names no stored row, so
            // these screens must render without one.
            assertTrue(body(get("/" + dialog)).contains("<"), dialog);
        }
        // the main page offers both systems, whose names have a text (local/)
        String home = body(get("/main.do").param("home", ""));
        // The whole page is the failure message, so a failure shows which menu is absent.
        assertTrue(home.contains("DefenceMenu") && home.contains("IasMenu"), home);
    }

    @Test
    void aPersonIsSignedInByHand() throws Exception {
        // The report row is written straight through the DAO with status false; its muster point
        // id is a plain string rather than the id of a saved point, and the routes below find it
        // only by that string.
        DefenceMusterPointReport report = defenceMusterPointReportDao.save(new DefenceMusterPointReport().setPointPersonnelId("X" + run)
            .setMusterPointId("M" + run).setStatus(false));
        // Signing the row in by hand sets its status, which the state count must then show as safe
        // "1".
        body(post("/defenceMusterPointReport.do").param("saveManualPointSignIn", "").param("ids", report.getId()).param("musterPointId", "M" + run));
        assertTrue(defenceMusterPointReportDao.findById(report.getId()).get().isStatus());
        assertTrue(body(post("/defenceMusterPointReport.do").param("musterPointReportStateCount", "").param("musterPointId", "M" + run))
            .contains("\"safe\":\"1\""));
        // The sign-in lookup takes the report ids and must echo this report's id back.
        assertTrue(body(post("/defenceMusterPointReport.do").param("getMusterPointSignIn", "").param("musterPointReportIds", report.getId()))
            .contains(report.getId()));
        // Both ids name the same point here, and the refresh check then answers ret ok.
        assertTrue(body(post("/defenceMusterPointReport.do").param("validMusterPointReportRefresh", "").param("musterPointId", "M" + run)
            .param("operationBelongMusterPointId", "M" + run)).contains("\"ret\":\"ok\""));
        // the report's rows saved together, as a JSON list
        body(post("/defenceMusterPointReport.do").param("saveItems", "").contentType(MediaType.APPLICATION_JSON)
            .content("[{\"pointPersonnelId\":\"Y" + run + "\",\"musterPointId\":\"M" + run + "\"}]"));
        // The JSON list adds one row for Y, so the point now holds two reports: the one signed in
        // by hand and the saved item.
        assertEquals(2, defenceMusterPointReportDao.findByMusterPointId("M" + run).size());
    }

    @Test
    void theReaderPickerLeavesOutTheReadersAlreadyBound() throws Exception {
        // One reader is bound to the point as its sign point; getExitReaderIds, given null as its
        // first argument, must then return exactly that id, "R" plus the run suffix.
        defenceMusterPointSignPointDao.save(new DefenceMusterPointSignPoint().setMusterPointId("M" + run).setTypeId("R" + run));
        assertEquals("R" + run, defenceMusterPointSignPointService.getExitReaderIds(null, "M" + run));
        // With type noSelected, the department and reader pickers for this point must still answer
        // a grid with "rows" while a reader is bound.
        assertTrue(body(post("/defenceMusterPoint.do").param("selectDeptList", "").param("type", "noSelected")
            .param("musterPointId", "M" + run)).contains("\"rows\""));
        assertTrue(body(post("/defenceMusterPoint.do").param("selectReaderList", "").param("type", "noSelected")
            .param("musterPointId", "M" + run)).contains("\"rows\""));
    }
}
