/*
 * Checks the visitor screens end to end by first saving data through posts to the controllers,
 * then reading it back as the admin in a browser. It registers a visitor at the server place, adds
 * a host person and marks them as visited, creates an access level and makes it a visitor level,
 * books a reservation with an encrypted photo and stores a message. Each screen is then searched
 * for those rows, and a visitor is chosen for the level through its window until the service shows
 * the level.
 */
package com.quanetia.zkbiosecurity.vis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.jayway.jsonpath.JsonPath;
import com.microsoft.playwright.Locator;
import com.microsoft.playwright.Page;
import com.quanetia.zkbiosecurity.PlatformBrowserTest;
import com.quanetia.zkbiosecurity.acc.service.AccTimeSegService;
import com.quanetia.zkbiosecurity.isp.integration.service.api.IspIntegrationMessageService;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationMessageItem;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.system.utils.AesPhotoUtil;
import com.quanetia.zkbiosecurity.vis.dao.VisTransactionDao;
import com.quanetia.zkbiosecurity.vis.service.VisPlaceService;
import com.quanetia.zkbiosecurity.vis.service.VisTransactionService;

import java.util.Date;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The visitors' screens in a browser: the marks, machine types, photos and message contents of their grids, and the
 * visitors chosen for a level.
 */
class VisScreensBrowserTest extends PlatformBrowserTest {

    private static final String PIXEL = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==";

    @Autowired
    private VisPlaceService visPlaceService;

    @Autowired
    private VisTransactionService visTransactionService;

    @Autowired
    private VisTransactionDao visTransactionDao;

    @Autowired
    private PersPersonService persPersonService;

    @Autowired
    private AccTimeSegService accTimeSegService;

    @Autowired
    private IspIntegrationMessageService ispIntegrationMessageService;

    /**
     * Per-run suffix of up to eight digits that keeps every name, pin and number unique across
     * runs; e.g. nanoTime 123456789012 gives "56789012", so the visitor pin is "856789012".
     */
    private final String run = Long.toString(System.nanoTime() % 100000000L);

    /** the screen's grid searched by the field: the row found */
    private static Locator search(Page page, String screen, String grid, String field, String value) {
        // Swaps the last path segment of the current address for the screen, e.g.
        // ".../visPlace.do" becomes ".../visVisitor.do", so the page stays under the same base
        // path.
        page.navigate(page.url().replaceFirst("/[^/]*$", "/") + screen);
        page.fill("#searchBox" + grid + " input[name=" + field + "]", value);
        page.click("#searchButton" + grid);
        // Grids may hold other rows, so the row is picked by the searched text; waitFor then
        // blocks until it is shown or the page timeout runs out.
        Locator row = page.locator("#" + grid + " tbody tr").filter(new Locator.FilterOptions().setHasText(value)).first();
        row.waitFor();
        return row;
    }

    @Test
    void theGridsShowMarksMachinesPhotosAndMessagesAndALevelTakesTheVisitorsChosen() throws Exception {
        save(post("/visPCRegistration.do").param("save", "").param("visEmpPin", "8" + run).param("visEmpName", "V" + run)
            .param("visEmpCertType", "2").param("visEmpCertNumber", "C" + run).param("enterPlace", visPlaceService.getItemByName("server").getId()));
        // The registration's id is found by the visitor's pin; get() throws if that visit was not
        // saved.
        String visitId = visTransactionDao.findAll().stream().filter(visit -> ("8" + run).equals(visit.getVisEmpPin())).findFirst().get().getId();
        save(post("/persPerson.do").param("save", "").param("pin", "7" + run).param("name", "H" + run));
        String hostId = persPersonService.getItemByPin("7" + run).getId();
        save(post("/visVisitedPerson.do").param("savePerson", "").param("personIds", hostId));
        save(post("/accLevel.do").param("save", "").param("name", "L" + run).param("timeSegId", accTimeSegService.getInitTimeSegId()));
        // The new access level is only offered among the not-yet-chosen ones, and its unique name
        // makes the first row the one just made.
        String accLevelId = JsonPath.read(mvc.perform(post("/visLevel.do").param("getAccList", "").param("type", "noSelected").param("name", "L" + run)
            .cookie(adminSession())).andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        save(post("/visLevel.do").param("saveAccLevel", "").param("levelIds", accLevelId).param("levelNames", "L" + run));
        // a reservation whose visitor's photo was taken, kept encrypted as the module keeps its photos
        save(post("/visReservation.do").param("save", "").param("visitorName", "R" + run).param("certType", "2").param("certNumber", "R" + run)
            .param("visitedEmpId", hostId).param("visitDate", "2030-01-02 10:00:00").param("visitEndDate", "2030-01-02 12:00:00")
            .param("photoPath", AesPhotoUtil.saveEncPhotoBase64("upload/vis/reservation/", "R" + run + ".png", PIXEL)));
        IspIntegrationMessageItem mail = new IspIntegrationMessageItem();
        // This event id is what the send-detail window below is opened with.
        mail.setEventId("I" + run);
        mail.setSendType(5);
        mail.setReceiverType(1);
        mail.setReceiver(hostId);
        mail.setSubject("M" + run);
        mail.setContent("<p>Welcome <b>in</b></p>");
        mail.setSendTime(new Date());
        ispIntegrationMessageService.saveSendMessage(mail);
        asAdmin("/visPlace.do", page -> {
            // Raised so that every row wait and the final condition can outlast slow grid loads.
            page.setDefaultTimeout(120000);
            assertTrue(search(page, "visPlace.do", "visPlaceGrid", "name", "server").innerText().contains("vis_place_pc"));
            assertEquals(1, search(page, "visVisitor.do", "visVisitorGrid", "likeName", "V" + run).locator(".zk-icon-yes").count());
            assertEquals(1, search(page, "visVisitedPerson.do", "visVisitedPersonGrid", "personPin", "7" + run).locator(".zk-icon-no").count());

            page.evaluate("DhxCommon.createWindow({url: 'visPCRegistration.do?batchCheckIn', width: 800, height: 560})");
            // The reservation's photo thumbnail in the batch check-in window opens the large view.
            page.locator("#visBatchCheckInGrid tr:has-text('R" + run + "') img.zk-grid-photo").click();
            // The photo was stored encrypted, yet it must reach the page as an inline data URI.
            assertTrue(page.getAttribute(".zk-photo-large", "src").startsWith("data:image/"));
            page.evaluate("DhxCommon.createWindow({url: 'visReservationInvitation.do?getSendDetail&id=I" + run + "', width: 700, height: 400})");
            // The message's HTML must show as its plain text, with the tags dropped.
            assertEquals("Welcome in", page.locator("#visInvitationMessageRecordGrid tr:has-text('M" + run + "') div").innerText());

            search(page, "visLevel.do", "visLevelGrid", "levelName", "L" + run).locator("a:text('vis_level_addVisitor')").click();
            // Ticks the visitor in the left grid, moves it right and confirms.
            page.locator("#leftvisLevelSelectVisitor tr:has-text('V" + run + "') .zk-grid-check").check();
            page.click("#visLevelSelectVisitorleftAdd");
            page.click("#visLevelSelectVisitorok");
            // The browser saves in the background, so the test polls the service until the visit
            // is linked to a level.
            page.waitForCondition(() -> !visTransactionService.getVisLevelIdsByTransactionId(visitId).isEmpty());
        });
    }
}
