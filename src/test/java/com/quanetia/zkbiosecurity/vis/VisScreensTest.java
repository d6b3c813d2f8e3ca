/*
 * Drives the visitor module's screens through MockMvc as the admin and checks each outcome twice:
 * in the HTTP response and again through the services or DAOs that hold the data. Each test builds
 * its own data, with pins, names and places ending in the run value, so its searches by name or
 * pin find what it made. The helpers visitor and visit write a visitor and a visit straight
 * through the DAOs, without the registration endpoints, and call sends each request with the
 * session cookie that login sets before every test.
 */
package com.quanetia.zkbiosecurity.vis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.space.service.SpaceReservationService;
import com.quanetia.zkbiosecurity.system.dao.BaseMailDao;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.vis.dao.VisPrintParamDao;
import com.quanetia.zkbiosecurity.vis.dao.VisTransactionDao;
import com.quanetia.zkbiosecurity.vis.dao.VisVisitorDao;
import com.quanetia.zkbiosecurity.vis.model.VisTransaction;
import com.quanetia.zkbiosecurity.vis.model.VisVisitor;
import com.quanetia.zkbiosecurity.vis.service.VisAlertTemplateService;
import com.quanetia.zkbiosecurity.vis.service.VisPlaceService;
import com.quanetia.zkbiosecurity.vis.service.VisReasonService;
import com.quanetia.zkbiosecurity.vis.service.VisWatchListCategoryService;
import com.quanetia.zkbiosecurity.vis.vo.VisAlertTemplateItem;
import com.quanetia.zkbiosecurity.vis.vo.VisPlaceItem;

import java.util.Date;
import java.util.List;

import javax.servlet.http.Cookie;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The visitors' screens from the platform's start: what the init made, the visit reasons, the
 * entry places, the visitors (black list and delete), the parameters, the records, the scene
 * centre's visitor figures, the visitors that space's bookings choose, the visited persons, the
 * watch list's categories and the alert templates.
 */
class VisScreensTest extends PlatformTest {

    @Autowired
    private VisReasonService visReasonService;

    @Autowired
    private VisPlaceService visPlaceService;

    @Autowired
    private VisPrintParamDao visPrintParamDao;

    @Autowired
    private VisVisitorDao visVisitorDao;

    @Autowired
    private VisTransactionDao visTransactionDao;

    @Autowired
    private BaseSysParamService baseSysParamService;

    @Autowired
    private BaseMailDao baseMailDao;

    @Autowired
    private SpaceReservationService spaceReservationService;

    @Autowired
    private PersPersonService persPersonService;

    @Autowired
    private VisWatchListCategoryService visWatchListCategoryService;

    @Autowired
    private VisAlertTemplateService visAlertTemplateService;

    /**
     * Last six digits of System.nanoTime at construction, e.g. 123456789012 gives "789012",
     * appended to pins, names and places so these differ from data already stored.
     */
    private final String run = Long.toString(System.nanoTime() % 1000000L);

    /**
     * Cookie from adminSession, replaced before each test by login and attached to every request
     * by call.
     */
    private Cookie session;

    @BeforeEach
    void login() throws Exception {
        session = adminSession();
    }

    @Test
    void theInitMadeTheServerPlaceTheVisitReasonAndTheMenus() throws Exception {
        assertNotNull(visPlaceService.getItemByName("server"));
        assertNotNull(visReasonService.getItemByCode("visitReason"));
        // Sent through mvc directly, without the AJAX header call adds; the home page must contain
        // the call that loads the Vis menu.
        mvc.perform(get("/main.do").param("home", "").cookie(session)).andExpect(content().string(Matchers.containsString("loadLeftMenu('Vis')")));
        // The menu list for systemCode Vis must link both the reasons screen and the monthly
        // records screen.
        call(get("/main.do").param("loadMenus", "").param("systemCode", "Vis"))
            .andExpect(content().string(Matchers.containsString("visReason.do"))).andExpect(content().string(Matchers.containsString("visTransactionMonth.do")));
    }

    @Test
    void reasonsAreSavedListedAndDeletedAndANameIsTakenOnce() throws Exception {
        call(get("/visReason.do")).andExpect(view().name("vis/reason/visReason"));
        call(post("/visReason.do").param("save", "").param("name", "Delivery" + run)).andExpect(jsonPath("$.ret").value("ok"));
        // validName answers "false" once a reason of that name exists, so the same name is refused
        // a second time.
        call(get("/visReason.do").param("validName", "").param("name", "Delivery" + run)).andExpect(content().string("false"));
        call(post("/visReason.do").param("list", "")).andExpect(content().string(Matchers.containsString("Delivery" + run)));
        String id = visReasonService.getItemByName("Delivery" + run).getId();
        // the reason of the first start stays
        String initId = visReasonService.getItemByCode("visitReason").getId();
        // Both ids go in one request: the response carries the refusal message for the init
        // reason, yet the new reason is still deleted, as the next two asserts show.
        call(post("/visReason.do").param("del", "").param("ids", id + "," + initId))
            .andExpect(jsonPath("$.msg").value("common_prompt_initDataCanNotDel"));
        assertNull(visReasonService.getItemByName("Delivery" + run));
        assertNotNull(visReasonService.getItemById(initId));
    }

    @Test
    void aPlaceIsSavedWithItsWayOfReadingCertificatesAndListed() throws Exception {
        call(get("/visPlace.do").param("edit", "")).andExpect(view().name("vis/place/editVisPlace"));
        // authAreaCode 1 is sent as a code; the saved place holds an area id for it instead.
        call(post("/visPlace.do").param("save", "").param("name", "Lobby" + run).param("placeIp", "127.0.0.2")
            .param("visMachineType", "1").param("photoCaptureType", "USB").param("certCaptureType", "2").param("authAreaCode", "1"))
            .andExpect(jsonPath("$.ret").value("ok"));
        VisPlaceItem place = visPlaceService.getItemByName("Lobby" + run);
        assertEquals("2", place.getCertCaptureType());
        assertNotNull(place.getAuthAreaId());
        // The certificate capture type is also stored as a print parameter of the place under
        // visCertCaptureType, with the same value "2".
        assertEquals("2", visPrintParamDao.findByVisPlace_IdAndParamName(place.getId(), "visCertCaptureType").getParamValue());
        // The place name is now taken, so validName answers "false".
        call(get("/visPlace.do").param("validName", "").param("name", "Lobby" + run)).andExpect(content().string("false"));
        call(post("/visPlace.do").param("list", "")).andExpect(content().string(Matchers.containsString("Lobby" + run)));
    }

    @Test
    void aVisitorGoesOnAndOffTheBlackListAndIsKeptWhileInside() throws Exception {
        VisVisitor visitor = visitor("81" + run);
        // Listing by the new pin must give exactly one visitor.
        call(post("/visVisitor.do").param("list", "").param("pin", visitor.getPin())).andExpect(jsonPath("$.total").value(1));
        call(post("/visVisitor.do").param("addBlackList", "").param("ids", visitor.getId())).andExpect(jsonPath("$.ret").value("ok"));
        // Being on the black list shows in the visitor record as enabled false, and removing him
        // sets it back to true.
        assertFalse(visVisitorDao.findByPin(visitor.getPin()).getEnabled());
        // a second time: he is on it already
        call(post("/visVisitor.do").param("addBlackList", "").param("ids", visitor.getId()))
            .andExpect(jsonPath("$.msg").value("vis_message_addBlackRepeat"));
        call(post("/visVisitor.do").param("removeBlackList", "").param("ids", visitor.getId())).andExpect(jsonPath("$.ret").value("ok"));
        assertTrue(visVisitorDao.findByPin(visitor.getPin()).getEnabled());

        // State 0 is a visit still inside; while one exists, deleting the visitor is refused with
        // ret "500" and the record remains.
        VisTransaction visit = visit(visitor, (short) 0);
        call(post("/visVisitor.do").param("del", "").param("ids", visitor.getId())).andExpect(jsonPath("$.ret").value("500"));
        assertNotNull(visVisitorDao.findByPin(visitor.getPin()));
        // State 1 marks the visit as left, after which the same delete succeeds and the pin is
        // gone.
        visit.setVisitState((short) 1);
        visTransactionDao.save(visit);
        call(post("/visVisitor.do").param("del", "").param("ids", visitor.getId())).andExpect(jsonPath("$.ret").value("ok"));
        assertNull(visVisitorDao.findByPin(visitor.getPin()));
    }

    @Test
    void theParametersAreShownAndSavedASwitchNotTickedAsOff() throws Exception {
        call(get("/visParams.do")).andExpect(view().name("vis/params/params"));
        // Hour 16 and minute 30 become the cron "0 30 16 * * ?" and the 20 of autoExitValidEndTime
        // becomes "0 0/20 * * * ?"; the mail field is stored as vis.receiver.
        call(post("/visParams.do").param("save", "").param("vis.openExit", "1").param("vis.alertTimeHour", "16")
            .param("vis.alertTimeMinute", "30").param("vis.autoExitValidEndTime", "20").param("vis.h5WebExpire", "10").param("mail", "boss@example.com"))
            .andExpect(jsonPath("$.ret").value("ok"));
        assertEquals("boss@example.com", baseSysParamService.getValByName("vis.receiver"));
        // today's visits are mailed to him
        visit(visitor("83" + run), (short) 0);
        // The response is not checked; the outcome is read from the stored mails.
        call(post("/visTransaction.do").param("sendMail", ""));
        assertTrue(baseMailDao.findAll().stream().anyMatch(mail -> "boss@example.com".equals(mail.getReceiver()) && mail.getContent().contains("83" + run)));
        assertEquals("off", baseSysParamService.getValByName("resetTime"));
        assertEquals("1", baseSysParamService.getValByName("vis.openExit"));
        // vis.goodsPhotograph was not sent, so the save stores it as "0", as an unticked box
        // would.
        assertEquals("0", baseSysParamService.getValByName("vis.goodsPhotograph"));
        assertEquals("0 30 16 * * ?", baseSysParamService.getValByName("vis.sendMailTime"));
        assertEquals("0 0/20 * * * ?", baseSysParamService.getValByName("vis.autoExitValidEndTime"));
    }

    @Test
    void todaysVisitsShowInTheRecordsAndOnTheSceneCentresVisitorScreen() throws Exception {
        VisVisitor visitor = visitor("82" + run);
        visit(visitor, (short) 0);
        // The same visit, found by the shared name Guest plus run, must be counted once on today's
        // records, all records and the registration list.
        call(post("/visTransactionToday.do").param("list", "").param("likeName", "Guest" + run)).andExpect(jsonPath("$.total").value(1));
        call(post("/visTransaction.do").param("list", "").param("likeName", "Guest" + run)).andExpect(jsonPath("$.total").value(1));
        call(post("/visPCRegistration.do").param("list", "").param("likeName", "Guest" + run).param("visVisitState", "1"))
            .andExpect(jsonPath("$.total").value(1));
        // The scene centre counts by place name, which here is the visit's enterPlace; a visit in
        // state 0 counts both among all and among those not out.
        call(get("/intellVis.do").param("getVisTodayVisitCount", "").param("placeName", "Gate" + run))
            .andExpect(jsonPath("$.data.stateAllCount").value(1)).andExpect(jsonPath("$.data.stateNotOutCount").value(1));
        // The first row of today's list at that place must be the visitor made above.
        call(get("/intellVis.do").param("getVisTodayVisitList", "").param("placeName", "Gate" + run))
            .andExpect(jsonPath("$.data[0].visitorName").value("Guest" + run));
    }

    @Test
    void spaceListsTheVisitorsToChooseAndHandsTheChosenToItsDevices() throws Exception {
        VisVisitor chosen = visitor("83" + run);
        VisVisitor other = visitor("84" + run);
        // With chosen given as selectId and type noSelected, the list leaves him out: both
        // visitors share the name, yet only one row comes back, and it is the other's.
        call(post("/spaceReservation.do").param("listSelectVisitorItem", "").param("type", "noSelected")
                .param("selectId", chosen.getId()).param("likeName", "Guest" + run))
            .andExpect(jsonPath("$.total").value(1)).andExpect(content().string(Matchers.containsString(other.getId())));
        // Given the chosen id, the service hands back a person list whose first entry carries his
        // pin.
        assertEquals(chosen.getPin(), spaceReservationService.getVisitorByIds(List.of(chosen.getId())).getPersonList().get(0).getPin());
    }

    @Test
    void personsBecomeVisitedPersonsOnceAreListedAndGoWithTheirPerson() throws Exception {
        String pin = "85" + run;
        // The host is first made a person through the personnel screen, then looked up for his id.
        call(post("/persPerson.do").param("save", "").param("pin", pin).param("name", "Host" + run)).andExpect(jsonPath("$.ret").value("ok"));
        String personId = persPersonService.getItemByPin(pin).getId();
        // Saving the same person twice answers ok both times, but the list by his pin still holds
        // one visited person.
        call(post("/visVisitedPerson.do").param("savePerson", "").param("personIds", personId)).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/visVisitedPerson.do").param("savePerson", "").param("personIds", personId)).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/visVisitedPerson.do").param("list", "").param("personPin", pin)).andExpect(jsonPath("$.total").value(1));
        call(get("/visVisitedPerson.do").param("getVisitedByPin", "").param("pin", pin)).andExpect(jsonPath("$.ret").value("ok"));

        // pers does not delete a host while his visitor is inside; once the visitor left, the host goes with him
        VisTransaction visit = visit(visitor("86" + run), (short) 0);
        // visitedEmpPin ties the visit to the host, which is what blocks the delete while the
        // visit is in state 0.
        visit.setVisitedEmpPin(pin);
        visTransactionDao.save(visit);
        call(post("/persPerson.do").param("del", "").param("ids", personId)).andExpect(jsonPath("$.ret").value(Matchers.not("ok")));
        assertNotNull(persPersonService.getItemByPin(pin));
        visit.setVisitState((short) 1);
        visTransactionDao.save(visit);
        // Once the visit is in state 1 the person is deleted, and his visited-person entry goes
        // with him: the list is empty.
        call(post("/persPerson.do").param("del", "").param("ids", personId)).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/visVisitedPerson.do").param("list", "").param("personPin", pin)).andExpect(jsonPath("$.total").value(0));
    }

    @Test
    void watchListCategoriesAreSavedListedAndDeletedAndTheFirstStartsAlertTemplatesStay() throws Exception {
        call(post("/watchList.do").param("postCategory", "").param("category", "VIP" + run)).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/watchList.do").param("categoryList", "")).andExpect(content().string(Matchers.containsString("VIP" + run)));
        // The category's id is found by scanning all categories for the name just posted.
        String id = visWatchListCategoryService.listAll().stream().filter(category -> ("VIP" + run).equals(category.getCategory()))
            .findFirst().get().getId();
        // its edit dialog holds it; the first start's category is not for the delete
        call(get("/watchList.do").param("editCategory", "").param("id", id)).andExpect(content().string(Matchers.containsString("value=\"" + id + "\"")));
        // isExecCategory answers "true" for a category that may be deleted and "false" for the
        // black list's category from blackCategoryId.
        call(get("/watchList.do").param("isExecCategory", "").param("category", id)).andExpect(content().string("true"));
        call(get("/watchList.do").param("isExecCategory", "").param("category", visWatchListCategoryService.blackCategoryId()))
            .andExpect(content().string("false"));
        call(post("/watchList.do").param("delCategorys", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        assertNull(visWatchListCategoryService.findItemById(id));

        // The first template of an unfiltered search is taken as one made by the first start;
        // deleting it is refused and it stays.
        String initTemplateId = visAlertTemplateService.getByCondition(new VisAlertTemplateItem()).get(0).getId();
        call(post("/visAlertTemplate.do").param("del", "").param("ids", initTemplateId))
            .andExpect(jsonPath("$.msg").value("common_prompt_initDataCanNotDel"));
        assertNotNull(visAlertTemplateService.getItemById(initTemplateId));
    }

    /**
     * Saves an enabled visitor with certificate type "2" and number "C" plus the pin; every
     * visitor of a test shares the name Guest plus run, so searches by that name find all of them.
     */
    private VisVisitor visitor(String pin) {
        VisVisitor visitor = new VisVisitor();
        visitor.setPin(pin);
        visitor.setName("Guest" + run);
        visitor.setCertType("2");
        visitor.setCertNumber("C" + pin);
        visitor.setEnabled(true);
        return visVisitorDao.save(visitor);
    }

    /**
     * Saves a visit for the visitor entered now at place Gate plus run in the given state; tests
     * keep the returned entity, change its state and save it again.
     */
    private VisTransaction visit(VisVisitor visitor, short state) {
        VisTransaction visit = new VisTransaction();
        visit.setVisEmpId(visitor.getId());
        visit.setVisEmpPin(visitor.getPin());
        visit.setVisEmpName(visitor.getName());
        visit.setEnterTime(new Date());
        visit.setEnterPlace("Gate" + run);
        visit.setVisitState(state);
        return visTransactionDao.save(visit);
    }

    private ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
        // Every request carries the session cookie and the X-Requested-With header that browsers'
        // AJAX calls send.
        return mvc.perform(request.cookie(session).header("X-Requested-With", "XMLHttpRequest"));
    }
}
