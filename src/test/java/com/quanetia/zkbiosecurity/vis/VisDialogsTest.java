/*
 * Drives the visitor module's screens, token pages and APIs through MockMvc, and checks what they
 * store by reading it back through the DAOs and services injected below. Most requests go through
 * call(), which adds the admin cookie taken before each test and an Ajax header. api() passes a
 * token as a parameter, app() passes one as a header, and a few token routes go out with neither.
 * Each test creates its own data, suffixed by run, and finds its rows again by filtering findAll()
 * on that suffix. Several tests need a place named server to exist already, since they read its id
 * without a null check.
 */
package com.quanetia.zkbiosecurity.vis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.header;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.request;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.jayway.jsonpath.JsonPath;
import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.system.dao.BaseMailDao;
import com.quanetia.zkbiosecurity.system.service.SystemMessageService;
import com.quanetia.zkbiosecurity.system.vo.SystemMessageItem;
import com.quanetia.zkbiosecurity.vis.dao.VisCommonLevelDao;
import com.quanetia.zkbiosecurity.acc.service.AccTimeSegService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.vis.constants.VisConstants;
import com.quanetia.zkbiosecurity.vis.dao.VisAlertTemplateDao;
import com.quanetia.zkbiosecurity.vis.dao.VisLevelDao;
import com.quanetia.zkbiosecurity.vis.dao.VisLinkageDao;
import com.quanetia.zkbiosecurity.vis.dao.VisReservationDao;
import com.quanetia.zkbiosecurity.vis.dao.VisReservationInvitationDao;
import com.quanetia.zkbiosecurity.vis.dao.VisTransactionDao;
import com.quanetia.zkbiosecurity.vis.dao.VisVisitorDao;
import com.quanetia.zkbiosecurity.vis.model.VisLevel;
import com.quanetia.zkbiosecurity.vis.model.VisReservation;
import com.quanetia.zkbiosecurity.vis.model.VisTransaction;
import com.quanetia.zkbiosecurity.vis.model.VisVisitor;
import com.quanetia.zkbiosecurity.vis.service.VisPlaceService;
import com.quanetia.zkbiosecurity.vis.service.VisTransactionService;
import com.quanetia.zkbiosecurity.vis.service.VisWatchListService;

import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Date;
import java.util.stream.Collectors;
import javax.servlet.http.Cookie;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.springframework.mock.web.MockMultipartFile;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The visitors' dialogs from the platform's start: a registration's edit (its reserved pin, the
 * licence and the levels of the visit), the check-out onto the watch list, the reservations and
 * their audit, the invitation mails, the access levels taken as visitor levels, the alert templates and the linkages that send them, the hosts chosen from the persons,
 * the batch check-in and check-out and the API's and the app's registration.
 */
class VisDialogsTest extends PlatformTest {

    @Autowired
    private VisPlaceService visPlaceService;

    @Autowired
    private AccTimeSegService accTimeSegService;

    @Autowired
    private VisTransactionService visTransactionService;

    @Autowired
    private VisWatchListService visWatchListService;

    @Autowired
    private PersPersonService persPersonService;

    @Autowired
    private VisVisitorDao visVisitorDao;

    @Autowired
    private VisTransactionDao visTransactionDao;

    @Autowired
    private VisReservationDao visReservationDao;

    @Autowired
    private VisLevelDao visLevelDao;

    @Autowired
    private VisAlertTemplateDao visAlertTemplateDao;

    @Autowired
    private VisLinkageDao visLinkageDao;

    @Autowired
    private VisReservationInvitationDao visReservationInvitationDao;

    /**
     * Saves the system message that the message detail view is then asked to open.
     */
    @Autowired
    private SystemMessageService systemMessageService;

    /**
     * Read only to learn whether a level with the module id pid exists before savePidDevice is
     * called, which decides the first answer expected.
     */
    @Autowired
    private VisCommonLevelDao visCommonLevelDao;

    /**
     * The mails that linkages and invitations produce are read back from this DAO, so tests can
     * check each receiver, subject and body.
     */
    @Autowired
    private BaseMailDao baseMailDao;

    /**
     * Reads the verification code straight from Redis. The code is only ever sent out by mail, so
     * this is the only way the test can learn it.
     */
    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    /** a PNG of one pixel, as Base64 */
    private static final String PIXEL = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==";

    /**
     * A suffix from 0 to 999999, not zero-padded, that keeps names, pins and certificate numbers
     * apart from rows left by earlier runs. A nanoTime of 123456789012 gives "789012", and 42
     * gives just "42". JUnit 5 makes a new instance for each test method, so every test gets its
     * own value.
     */
    private final String run = Long.toString(System.nanoTime() % 1000000L);

    /**
     * The admin login cookie. It is replaced before every test, and call() attaches it to each
     * request.
     */
    private Cookie session;

    @BeforeEach
    void login() throws Exception {
        // Logging in afresh for each test means no test depends on a session that another test
        // left behind.
        session = adminSession();
    }

    @Test
    void aNewRegistrationOffersTheNextPinWithinTheLicenceAndAnEditKeepsTheVisitAndSetsItsLevelsUntilItIsDeleted() throws Exception {
        // Asks the service for the pin that a new registration would get. The form below must
        // offer exactly this pin, and it must have the configured length.
        String pin = visTransactionService.getReserveEmpPin();
        assertEquals(VisConstants.VIS_PIN_LENGTH, pin.length());
        // The edit action without an id opens a blank registration form. Its pin field is already
        // filled with the reserved pin, and it submits to save.
        call(get("/visPCRegistration.do").param("edit", "")).andExpect(view().name("vis/registration/editVisPCRegistration"))
            .andExpect(content().string(Matchers.containsString("value=\"" + pin + "\"")))
            .andExpect(content().string(Matchers.containsString("visPCRegistration.do?save")));
        // Confirms the licence still allows a new visit before one is saved.
        assertEquals("success", visTransactionService.checkTransactionLicense().get("licenseState"));

        // All the registrations here enter and leave through the existing place named server.
        String placeId = visPlaceService.getItemByName("server").getId();
        // Registers a visitor under the reserved pin and gives him card "77"+run. The card check
        // and the pin that follows both depend on this save.
        call(post("/visPCRegistration.do").param("save", "").param("visEmpPin", pin).param("visEmpName", "Rider" + run)
                .param("visEmpCertType", "2").param("visEmpCertNumber", "D" + run).param("enterPlace", placeId).param("cardNo", "77" + run))
            .andExpect(jsonPath("$.ret").value("ok"));
        // his card is not given to another visitor while he is inside
        call(get("/visPCRegistration.do").param("isCardExist", "").param("cardNo", "77" + run).param("pin", "1" + pin)).andExpect(content().string("false"));
        // The first request asks about the card on behalf of another pin ("1"+pin) and gets false.
        // This one asks for the holder's own pin and gets true.
        call(get("/visPCRegistration.do").param("isCardExist", "").param("cardNo", "77" + run).param("pin", pin)).andExpect(content().string("true"));
        // the next registration takes the pin after
        assertEquals(Long.parseLong(pin) + 1, Long.parseLong(visTransactionService.getReserveEmpPin()));
        // Finds the visit by its pin. findFirst().get() throws if the save above stored nothing.
        VisTransaction visit = visTransactionDao.findAll().stream().filter(tran -> pin.equals(tran.getVisEmpPin())).findFirst().get();
        // A visitor level saved straight through the DAO. No access module stands behind it, and
        // only its name and module id carry the suffix.
        VisLevel level = new VisLevel();
        level.setLevelName("Floor" + run);
        level.setLevelModule("acc");
        level.setModuleId("L" + run);
        visLevelDao.save(level);
        // Posting save with the visit's id edits that visit instead of adding one. levelIds gives
        // it the one level saved above.
        call(post("/visPCRegistration.do").param("save", "").param("id", visit.getId()).param("visEmpPin", pin)
                .param("visEmpName", "Rider" + run).param("visEmpCertType", "2").param("visEmpCertNumber", "D" + run)
                .param("enterPlace", placeId).param("levelIds", level.getId()))
            .andExpect(jsonPath("$.ret").value("ok"));
        // The edit left exactly one visit under the pin, so it did not register him a second time.
        assertEquals(1, visTransactionDao.findAll().stream().filter(tran -> pin.equals(tran.getVisEmpPin())).count());
        // Still 0 after the edit. A check-out (see the batch test) sets 1, so the edit did not end
        // the visit.
        assertEquals((short) 0, visTransactionDao.findById(visit.getId()).get().getVisitState());
        // The service returns the visit's level ids as one string. With a single level, that
        // string is exactly the level's id.
        assertEquals(level.getId(), visTransactionService.getVisLevelIdsByTransactionId(visit.getId()));
        // Opening the visit for editing again shows the chosen level as a field value.
        call(get("/visPCRegistration.do").param("edit", "").param("id", visit.getId()))
            .andExpect(content().string(Matchers.containsString("value=\"" + level.getId() + "\"")));
        // today's record shows it, and its delete takes its levels with it
        call(get("/visTransactionToday.do").param("edit", "").param("id", visit.getId()))
            .andExpect(content().string(Matchers.containsString("Rider" + run)));
        // Deletes the visit through today's records screen, using the same id.
        call(post("/visTransactionToday.do").param("del", "").param("ids", visit.getId())).andExpect(jsonPath("$.ret").value("ok"));
        // The visit is gone. The next line shows its level link went with it, since the service
        // now returns an empty string.
        assertNull(visTransactionService.getItemById(visit.getId()));
        assertEquals("", visTransactionService.getVisLevelIdsByTransactionId(visit.getId()));
    }

    @Test
    void aVisitorsAttributeIsFilledAtHisRegistrationAndIsNotDeletedWhileAVisitorHoldsIt() throws Exception {
        // A screen position that is unlikely to be taken, from 10 to 100009. For run "789012":
        // 89012 + 10 = 89022.
        String row = Integer.toString(Integer.parseInt(run) % 100000 + 10);
        // Defines a text attribute at that position. Its name carries the suffix, so the list
        // filter below finds only this attribute.
        call(post("/visAttribute.do").param("save", "").param("attrName", "Badge" + run).param("controlType", "text").param("positionX", row)
            .param("positionY", "1")).andExpect(jsonPath("$.ret").value("ok"));
        // JsonPath's filter returns a JSON array such as ["x1"]. Removing the brackets and quotes
        // leaves the bare id, x1. data[1] is the list cell that holds the attribute's name.
        String attributeId = JsonPath.read(call(post("/visAttribute.do").param("list", "")).andReturn().getResponse().getContentAsString(),
            "$.rows[?(@.data[1] == 'Badge" + run + "')].id").toString().replaceAll("[\\[\\]\"]", "");
        // The registration form now has an input named after the attribute's id. The save below
        // sends the visitor's value under that same name.
        call(get("/visPCRegistration.do").param("edit", "")).andExpect(content().string(Matchers.containsString("name=\"" + attributeId + "\"")));
        // A fixed pin, not the reserved one, so the visitor created can be looked up by it
        // afterwards.
        String pin = "84" + run;
        // The extra parameter, keyed by the attribute id, stores "Red" as this visitor's value for
        // the attribute.
        call(post("/visPCRegistration.do").param("save", "").param("visEmpPin", pin).param("visEmpName", "Badged" + run).param("visEmpCertType", "2")
            .param("visEmpCertNumber", "B" + run).param("enterPlace", visPlaceService.getItemByName("server").getId()).param(attributeId, "Red"))
            .andExpect(jsonPath("$.ret").value("ok"));
        // The registration created a visitor record under the pin given.
        VisVisitor visitor = visVisitorDao.findByPin(pin);
        // The visitor's own edit page shows the value entered at registration.
        call(get("/visVisitor.do").param("edit", "").param("id", visitor.getId())).andExpect(content().string(Matchers.containsString("Red")));
        // The attribute is reported as still in use while a visitor holds a value for it, so its
        // delete would be refused.
        call(get("/visAttributeValue.do").param("checkUsed", "").param("ids", attributeId)).andExpect(jsonPath("$.msg").value("common_prompt_existDependence"));
        // Removes the visits under the pin first and the visitor afterwards. The attribute then
        // has no holder left.
        visTransactionDao.deleteAll(visTransactionDao.findAll().stream().filter(visit -> pin.equals(visit.getVisEmpPin())).collect(Collectors.toList()));
        visVisitorDao.delete(visitor);
        // With its holder removed, the dependence check passes, and the attribute can be deleted
        // on the next line.
        call(get("/visAttributeValue.do").param("checkUsed", "").param("ids", attributeId)).andExpect(jsonPath("$.ret").value("ok"));
        // Deletes the attribute so later runs don't find it taking up a position.
        call(post("/visAttribute.do").param("del", "").param("ids", attributeId)).andExpect(jsonPath("$.ret").value("ok"));
    }

    @Test
    void aVisitorCheckedOutOntoTheWatchListIsListedOnceAndLeavesItAtHisNextCheckOut() throws Exception {
        // Both the entry and the check-out use this place.
        String placeId = visPlaceService.getItemByName("server").getId();
        // Two rounds for the same visitor and certificate. The first checks out with the
        // watch-list box ticked ("on"). The second sends an empty value, as a form does when the
        // box is unticked.
        for (String onList : new String[] {"on", ""}) {
            // Registers the same pin, name and certificate again each round.
            call(post("/visPCRegistration.do").param("save", "").param("visEmpPin", "93" + run).param("visEmpName", "Doe" + run)
                    .param("visEmpCertType", "2").param("visEmpCertNumber", "S" + run).param("enterPlace", placeId))
                .andExpect(jsonPath("$.ret").value("ok"));
            // The filter takes only visits in state 0. After the first round the earlier visit for
            // this pin is checked out, so the second round picks up the new one.
            VisTransaction visit = visTransactionDao.findAll().stream()
                .filter(tran -> ("93" + run).equals(tran.getVisEmpPin()) && tran.getVisitState() == 0).findFirst().get();
            // The check-out form for the visit opens from the registration controller.
            call(get("/visPCRegistration.do").param("editVisPCExit", "").param("id", visit.getId()))
                .andExpect(view().name("vis/exit/editVisPCExit"));
            // Checks the visitor out, copying his certificate and name. The addToWatchList value
            // for this round decides whether he goes on the list.
            call(post("/visPCRegistration.do").param("exit", "").param("id", visit.getId()).param("exitPlace", placeId)
                    .param("visEmpCertType", "2").param("visEmpCertNumber", "S" + run).param("visEmpName", "Doe" + run)
                    .param("addToWatchList", onList))
                .andExpect(jsonPath("$.ret").value("ok"));
            // Only the ticked round adds an entry, so only that round checks it.
            if ("on".equals(onList)) {
                // An entry now exists for certificate type 2 and number "S"+run.
                assertNotNull(visWatchListService.findByCert("2", "S" + run));
                // The watch-list check for his certificate answers false now that he is listed.
                call(get("/watchList.do").param("isExecWatchList", "").param("carType", "2").param("carNumber", "S" + run))
                    .andExpect(content().string("false"));
            }
        }
        // After the unticked check-out in the second round, no entry is left for the certificate.
        assertNull(visWatchListService.findByCert("2", "S" + run));
    }

    @Test
    void aReservationsVisitorOnTheWatchListIsFoundAndTheEntryCountsItsRefusals() throws Exception {
        // Lists a person with watchListType 1, keyed by certificate "B"+run. The reservation below
        // uses the same certificate.
        call(post("/watchList.do").param("add", "").param("name", "Bolo" + run).param("watchListType", "1").param("certType", "1").param("certNumber", "B" + run))
            .andExpect(jsonPath("$.ret").value("ok"));
        // Lists a second entry with watchListType 2, which names a company as well as a
        // certificate.
        call(post("/watchList.do").param("add", "").param("name", "Firm" + run).param("watchListType", "2").param("certType", "1").param("certNumber", "F" + run)
            .param("company", "Firm" + run)).andExpect(jsonPath("$.ret").value("ok"));
        // The company check is sent in lower case ("firm…") against the stored "Firm…", and still
        // answers false, so the match ignores case.
        call(get("/watchList.do").param("isExecWatchListCompany", "").param("company", "firm" + run)).andExpect(content().string("false"));
        // A host for the reservation.
        call(post("/persPerson.do").param("save", "").param("pin", "91" + run).param("name", "Host" + run)).andExpect(jsonPath("$.ret").value("ok"));
        // The reservation's visitor carries the certificate of the entry made with type 1.
        call(post("/visReservation.do").param("save", "").param("visitorName", "Ben" + run).param("certType", "1").param("certNumber", "B" + run)
            .param("visitedEmpId", persPersonService.getItemByPin("91" + run).getId()).param("visitDate", "2030-01-06 10:00:00")).andExpect(jsonPath("$.ret").value("ok"));
        // Finds the reservation through its visitor's certificate number.
        String reservationId = visReservationDao.findAll().stream().filter(res -> ("B" + run).equals(res.getVisVisitor().getCertNumber())).findFirst().get().getId();
        // Matching the reservation against the list returns one row, the entry with type 1. Its
        // name sits in data[1]. The company entry has another certificate and is not returned.
        call(post("/watchList.do").param("batchMatchingData", "").param("visReservationIds", reservationId))
            .andExpect(jsonPath("$.data.rows.length()").value(1)).andExpect(jsonPath("$.data.rows[0].data[1]").value("Bolo" + run));
        // The entry made with type 1, looked up by its certificate.
        String entryId = visWatchListService.findByCerTypeAndCerNum("1", "B" + run).getId();
        // Its answer is not checked here. The count read on the next line shows whether the deny
        // was recorded.
        call(post("/watchList.do").param("deny", "").param("id", entryId));
        // The entry is new, so its count starts at 0 and one deny makes it 1.
        assertEquals(1, visWatchListService.findById(entryId).getRejectCount());
        // the screen's disable button
        call(get("/watchList.do")).andExpect(content().string(Matchers.containsString("\"watchList.do?enable=false\"")));
        // The same request that the screen's disable button sends, with the entry's id.
        call(post("/watchList.do").param("enable", "false").param("ids", entryId)).andExpect(jsonPath("$.ret").value("ok"));
        // After enable=false the entry's enabled flag reads 0.
        assertEquals(0, visWatchListService.findById(entryId).getEnabled());
    }

    @Test
    void aReservationIsSavedWithItsVisitorAuditedOnceARefusalLeavesItApprovedAndItIsExported() throws Exception {
        // The host's pin is also sent as visitEmpPin with the reservation.
        String pin = "94" + run;
        call(post("/persPerson.do").param("save", "").param("pin", pin).param("name", "Host" + run)).andExpect(jsonPath("$.ret").value("ok"));
        // The person's id, which the reservation stores as its visitEmpId.
        String hostId = persPersonService.getItemByPin(pin).getId();
        // With no id, the edit action opens the blank reservation form.
        call(get("/visReservation.do").param("edit", "")).andExpect(view().name("vis/reservation/editVisReservation"));
        // Saves a two-hour reservation. A visitor is created from the name and certificate given.
        call(post("/visReservation.do").param("save", "").param("visitorName", "Ann" + run).param("certType", "2")
                .param("certNumber", "R" + run).param("visitedEmpId", hostId).param("visitEmpPin", pin)
                .param("visitDate", "2030-01-02 10:00:00").param("visitEndDate", "2030-01-02 12:00:00"))
            .andExpect(jsonPath("$.ret").value("ok"));
        // Picks the reservation by its host id, which belongs to this run alone.
        VisReservation reservation = visReservationDao.findAll().stream()
            .filter(res -> hostId.equals(res.getVisitEmpId())).findFirst().get();
        // A new reservation starts out waiting for its audit.
        assertEquals(VisConstants.RESERVATION_AUDITING, reservation.getAuditStatus());
        // The visitor created with the reservation carries the certificate that was sent.
        assertEquals("R" + run, reservation.getVisVisitor().getCertNumber());
        // The list filters by visitor name, and only this run's reservation matches.
        call(post("/visReservation.do").param("list", "").param("likeName", "Ann" + run)).andExpect(jsonPath("$.total").value(1));
        // The edit form shows the visit time in the same format it was sent in.
        call(get("/visReservation.do").param("edit", "").param("id", reservation.getId()))
            .andExpect(content().string(Matchers.containsString("2030-01-02 10:00:00")));

        // Approves the reservation first. The refusal that follows is sent against an approved
        // reservation.
        call(post("/visReservationAudit.do").param("audit", "").param("ids", reservation.getId())).andExpect(jsonPath("$.ret").value("ok"));
        // The refusal still answers ok, yet the check on the next line shows the status stays
        // approved.
        call(post("/visReservationAudit.do").param("refuse", "").param("ids", reservation.getId())).andExpect(jsonPath("$.ret").value("ok"));
        // The reservation is still approved after the refusal.
        assertEquals(VisConstants.RESERVATION_AUDIT, visReservationDao.findById(reservation.getId()).get().getAuditStatus());
        // the same certificate is the same visitor
        call(post("/visReservation.do").param("save", "").param("visitorName", "Ann" + run).param("certType", "2")
                .param("certNumber", "R" + run).param("visitedEmpId", hostId).param("visitDate", "2030-01-03 10:00:00"))
            .andExpect(jsonPath("$.ret").value("ok"));
        // After a second reservation with the same certificate type and number there is still one
        // visitor, so he was reused, not created again.
        assertEquals(1, visVisitorDao.findAll().stream().filter(visitor -> ("R" + run).equals(visitor.getCertNumber())).count());
        // Sent with mvc directly, without the Ajax header that call() adds. jsonColumn maps the
        // field visitorName to a column headed name. The answer must come back as an attachment.
        mvc.perform(post("/visReservation.do").param("export", "").param("reportType", "xlsx").param("jsonColumn", "{\"visitorName\":\"name\"}")
                .param("tableNameParam", "reservations").cookie(session))
            .andExpect(header().string("Content-Disposition", Matchers.containsString("attachment")));
    }

    @Test
    void aReservationOfAnEarlierYearOpensExpiredWhateverItsDayOfTheYear() throws Exception {
        // A host for the past reservation.
        String pin = "79" + run;
        call(post("/persPerson.do").param("save", "").param("pin", pin).param("name", "Past" + run)).andExpect(jsonPath("$.ret").value("ok"));
        // December 31 has a later day of the year than any other date. So a check on the day alone
        // would not call the reservation past; only the earlier year does.
        call(post("/visReservation.do").param("save", "").param("visitorName", "Old" + run).param("certType", "2").param("certNumber", "Y" + run)
                .param("visitedEmpId", persPersonService.getItemByPin(pin).getId()).param("visitDate", "2020-12-31 10:00:00"))
            .andExpect(jsonPath("$.ret").value("ok"));
        // Some reservations have no visitor, so the filter skips those before reading a
        // certificate number.
        String id = visReservationDao.findAll().stream().filter(res -> res.getVisVisitor() != null && ("Y" + run).equals(res.getVisVisitor().getCertNumber()))
            .findFirst().get().getId();
        // The form marks the reservation as expired through a request attribute, which must be the
        // string true.
        call(get("/visReservation.do").param("edit", "").param("id", id)).andExpect(request().attribute("isExpired", "true"));
    }

    @Test
    void reservationsAreImportedFromTheTemplateOnlyWhenEveryRowsHostIsKnown() throws Exception {
        // The host whose pin the second import row names.
        String pin = "93" + run;
        call(post("/persPerson.do").param("save", "").param("pin", pin).param("name", "Host" + run)).andExpect(jsonPath("$.ret").value("ok"));
        // Downloads the import template as xlsx. jsonColumn names its columns, and importRows
        // reads those names back from the header cells' comments.
        byte[] template = mvc.perform(post("/visReservation.do").param("exportTemplate", "").param("reportType", "xlsx").cookie(session)
                .param("jsonColumn", "{\"visitEmpPin\":\"pin\",\"visitorName\":\"name\",\"CertName\":\"vis_cert_type\",\"certNumber\":\"no\",\"VisitTime\":\"vis_common_visitDate\"}"))
            .andReturn().getResponse().getContentAsByteArray();
        // One row as comma-separated key=value pairs. The %s is filled with the host's pin, and
        // the keys must match the header comments exactly.
        String row = "visitEmpPin=%s,visitorName=Imp" + run + ",cert=1,certNumber=M" + run + ",visitTime=2030-01-04 09:00:00";
        // A row whose host pin belongs to no person is refused with vis_api_personNotFound.
        importRows(template, String.format(row, "none" + run)).andExpect(jsonPath("$.msg").value("vis_api_personNotFound"));
        // The same row naming the real host imports without error.
        importRows(template, String.format(row, pin)).andExpect(jsonPath("$.ret").value("ok"));
        // Finds the imported reservation through its visitor's certificate number "M"+run. Rows
        // without a visitor are skipped.
        VisReservation reservation = visReservationDao.findAll().stream().filter(res -> res.getVisVisitor() != null && ("M" + run).equals(res.getVisVisitor().getCertNumber())).findFirst().get();
        // The host pin in the row was resolved to the person's id.
        assertEquals(persPersonService.getItemByPin(pin).getId(), reservation.getVisitEmpId());
        // The visit time from the text cell is stored exactly as written.
        assertEquals("2030-01-04 09:00:00", DateUtil.dateToString(reservation.getVisitDate(), "yyyy-MM-dd HH:mm:ss"));
    }

    /** the template's sheet with one row (key=value, the keys as the header's comments name the columns) uploaded to the import */
    private ResultActions importRows(byte[] template, String row) throws Exception {
        // Opens the downloaded template from its bytes.
        Workbook workbook = WorkbookFactory.create(new ByteArrayInputStream(template));
        // Only the first sheet is filled in.
        Sheet sheet = workbook.getSheetAt(0);
        // Rows are zero-based and row 1 holds the headers, so the values go on row 2, directly
        // under them.
        Row values = sheet.createRow(2);
        // Each header cell names its own column through its comment.
        for (Cell header : sheet.getRow(1)) {
            // Strips the parentheses from the comment's text, so "(cert)" becomes cert. Every
            // header cell needs a comment, or getCellComment returns null and this line throws.
            String key = header.getCellComment().getString().getString().replaceAll("[()]", "");
            // Writes each pair whose key matches this header into this header's column, as a
            // string. Because the "=" is part of the match, "cert=1" lands under cert, and a key
            // cannot match a longer key that begins with it.
            Arrays.stream(row.split(",")).filter(value -> value.startsWith(key + "=")).forEach(value -> values.createCell(header.getColumnIndex()).setCellValue(value.substring(key.length() + 1)));
        }
        // The edited workbook is written back out to bytes so it can be uploaded.
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        workbook.write(file);
        // Uploads the file as the multipart part "upload", named with the suffix, together with
        // the import parameter.
        return call(multipart("/visReservation.do").file(new MockMultipartFile("upload", "Reservations_" + run + ".xlsx", null, file.toByteArray())).param("import", ""));
    }

    @Test
    void anAlertTemplateIsOfferedForItsEventAndKindAndALinkageKeepsTheOneItSends() throws Exception {
        // With no id, the edit action opens the blank template form.
        call(get("/visAlertTemplate.do").param("edit", "")).andExpect(view().name("vis/alertTemplate/editVisAlertTemplate"));
        // Saves a mail template (templateType 1) for event type 2. The parameters starting with
        // "_" are Spring's checkbox markers; sent without their fields, they bind those two
        // options to false.
        call(post("/visAlertTemplate.do").param("save", "").param("name", "Mail" + run).param("templateType", "1").param("eventType", "2")
                .param("subject", "Bye").param("body", "b").param("_sendToHostAdvance", "on").param("_sendExpiredAdvance", "on"))
            .andExpect(jsonPath("$.ret").value("ok"));
        // Finds the template by its suffixed name.
        String templateId = visAlertTemplateDao.findAll().stream().filter(t -> ("Mail" + run).equals(t.getName())).findFirst().get().getId();
        // The name is now taken, so the name check answers false.
        call(get("/visAlertTemplate.do").param("validName", "").param("name", "Mail" + run)).andExpect(content().string("false"));
        // The template tree for event 2 and kind 1 offers the template.
        call(get("/visAlertTemplate.do").param("getAlertTemplateTree", "").param("eventType", "2").param("templateType", "1"))
            .andExpect(content().string(Matchers.containsString(templateId)));
        // The tree for event 1 leaves the template out, so templates are offered only for their
        // own event.
        call(get("/visAlertTemplate.do").param("getAlertTemplateTree", "").param("eventType", "1").param("templateType", "1"))
            .andExpect(content().string(Matchers.not(Matchers.containsString(templateId))));

        // A linkage for event 2 that sends the template by mail. Its SMS template is left empty.
        call(post("/visLinkage.do").param("save", "").param("name", "Link" + run).param("eventType", "2").param("enabled", "true")
                .param("emailTemplate", templateId).param("smsTemplate", "")).andExpect(jsonPath("$.ret").value("ok"));
        // Finds the linkage by its suffixed name.
        String linkageId = visLinkageDao.findAll().stream().filter(l -> ("Link" + run).equals(l.getName())).findFirst().get().getId();
        // The linkage's edit form holds the mail template as a data-value.
        call(get("/visLinkage.do").param("edit", "").param("id", linkageId))
            .andExpect(content().string(Matchers.containsString("data-value=\"" + templateId + "\"")));
        // its places: chosen among those it has not, listed and taken out; deleting the linkage takes them with it
        String placeId = visPlaceService.getItemByName("server").getId();
        // Gives the linkage the server place.
        call(post("/visPlace.do").param("addPlaces", "").param("linkageId", linkageId).param("placeIds", placeId)).andExpect(jsonPath("$.ret").value("ok"));
        // The place is now listed for the linkage.
        call(post("/visPlace.do").param("getPlacesItemByLinkageId", "").param("linkId", linkageId)).andExpect(jsonPath("$.rows[0].id").value(placeId));
        // The chooser's list of places the linkage lacks no longer includes it.
        call(post("/visPlace.do").param("selectList", "").param("linkId", linkageId).param("type", "noSelected"))
            .andExpect(content().string(Matchers.not(Matchers.containsString(placeId))));
        // Takes the place off the linkage again.
        call(post("/visPlace.do").param("delPlacesItemByLinkageId", "").param("linkId", linkageId).param("placeIds", placeId)).andExpect(jsonPath("$.ret").value("ok"));
        // The linkage now has no places.
        call(post("/visPlace.do").param("getPlacesItemByLinkageId", "").param("linkId", linkageId)).andExpect(jsonPath("$.total").value(0));
        // Adds the place back, so the delete of the linkage below has a place to take with it.
        call(post("/visPlace.do").param("addPlaces", "").param("linkageId", linkageId).param("placeIds", placeId)).andExpect(jsonPath("$.ret").value("ok"));
        // disabling keeps the template; deleting takes it with the linkage
        call(post("/visLinkage.do").param("disableLinkage", "").param("ids", linkageId)).andExpect(jsonPath("$.ret").value("ok"));
        // After disabling, the edit form still shows the linkage's mail template.
        call(get("/visLinkage.do").param("edit", "").param("id", linkageId))
            .andExpect(content().string(Matchers.containsString("data-value=\"" + templateId + "\"")));
        // Deletes the linkage, and with it its places.
        call(post("/visLinkage.do").param("del", "").param("ids", linkageId)).andExpect(jsonPath("$.ret").value("ok"));
        // The template can be deleted once the linkage that sent it is gone.
        call(post("/visAlertTemplate.do").param("del", "").param("ids", templateId)).andExpect(jsonPath("$.ret").value("ok"));
    }

    @Test
    void theLinkagesOfARegistrationAndACheckOutMailTheHostAndTheVisitorWithTheTemplatesFields() throws Exception {
        // The host's pin and the two mail addresses that the mails are checked against.
        String hostPin = "97" + run, host = "host" + run + "@example.com", guest = "visitor" + run + "@example.com";
        // The host has a mail address, so the registration linkage can write to him.
        call(post("/persPerson.do").param("save", "").param("pin", hostPin).param("name", "Mailed" + run).param("email", host))
            .andExpect(jsonPath("$.ret").value("ok"));
        // Indexed by event number, so templates[1] and templates[2] hold the two templates.
        String[] templates = new String[3];
        // Event 1 is sent at registration and event 2 at check-out; the mails checked below show
        // this.
        for (int event = 1; event <= 2; event++) {
            // Each template goes to both the host and the visitor. Its subject is "Visit" plus the
            // event number, so each mail shows which event sent it.
            call(post("/visAlertTemplate.do").param("save", "").param("name", "Notice" + event + run).param("templateType", "1").param("eventType", "" + event)
                .param("subject", "Visit" + event).param("body", "Dear").param("field", "1,7").param("sendToHost", "true").param("sendToVisitor", "true")
                .param("_sendToHostAdvance", "on").param("_sendExpiredAdvance", "on")).andExpect(jsonPath("$.ret").value("ok"));
            String name = "Notice" + event + run;
            // The template's id, which the linkage on the next line sends.
            templates[event] = visAlertTemplateDao.findAll().stream().filter(t -> name.equals(t.getName())).findFirst().get().getId();
            // An enabled linkage for the same event that sends that template by mail.
            call(post("/visLinkage.do").param("save", "").param("name", "Mailing" + event + run).param("eventType", "" + event).param("enabled", "true")
                .param("emailTemplate", templates[event])).andExpect(jsonPath("$.ret").value("ok"));
        }
        // The finally block deletes both linkages even if a check fails, so they don't stay
        // enabled and go on mailing in later tests.
        try {
            String placeId = visPlaceService.getItemByName("server").getId();
            // Registers a visitor with his own mail address and the host. This is the event that
            // linkage 1 mails on.
            call(post("/visPCRegistration.do").param("save", "").param("visEmpPin", "96" + run).param("visEmpName", "Guest" + run).param("visEmpCertType", "2")
                .param("visEmpCertNumber", "M" + run).param("email", guest).param("visitedEmpId", persPersonService.getItemByPin(hostPin).getId())
                .param("visitedEmpName", "Mailed" + run).param("enterPlace", placeId)).andExpect(jsonPath("$.ret").value("ok"));
            // Both the host and the visitor must each have a mail with the subject Visit1. It must
            // start with the template's body and contain both names. The receiver's address is the
            // failure message.
            for (String receiver : new String[] {host, guest}) {
                assertTrue(baseMailDao.findAll().stream().anyMatch(mail -> receiver.equals(mail.getReceiver()) && "Visit1".equals(mail.getSubject())
                    && mail.getContent().startsWith("Dear") && mail.getContent().contains("Guest" + run) && mail.getContent().contains("Mailed" + run)), receiver);
            }
            // The visit that the check-out below ends.
            String visitId = visTransactionDao.findAll().stream().filter(tran -> ("96" + run).equals(tran.getVisEmpPin())).findFirst().get().getId();
            // The check-out fires linkage 2.
            call(post("/visPCRegistration.do").param("exit", "").param("id", visitId).param("exitPlace", placeId)).andExpect(jsonPath("$.ret").value("ok"));
            // The visitor received the check-out mail, with the subject Visit2.
            assertTrue(baseMailDao.findAll().stream().anyMatch(mail -> guest.equals(mail.getReceiver()) && "Visit2".equals(mail.getSubject())));
        } finally {
            // Each linkage is found by name again. If a save above failed, get() throws inside
            // this block.
            for (int event = 1; event <= 2; event++) {
                String name = "Mailing" + event + run;
                call(post("/visLinkage.do").param("del", "").param("ids", visLinkageDao.findAll().stream().filter(l -> name.equals(l.getName())).findFirst().get().getId()));
            }
        }
    }

    @Test
    void anAccessLevelBecomesAVisitorLevelAndACommonLevelOnce() throws Exception {
        // With no id, the edit action opens the level form.
        call(get("/visLevel.do").param("edit", "")).andExpect(view().name("vis/level/editVisLevel"));
        String levelName = "Gate" + run;
        // Creates an access level that uses the time segment the access service provides as its
        // initial one.
        call(post("/accLevel.do").param("save", "").param("name", levelName).param("timeSegId", accTimeSegService.getInitTimeSegId()))
            .andExpect(jsonPath("$.ret").value("ok"));
        // The chooser offers the new access level once among those not yet taken.
        call(post("/visLevel.do").param("getAccList", "").param("type", "noSelected").param("name", levelName)).andExpect(jsonPath("$.total").value(1));
        // The row's id is the access level's id, which saveAccLevel takes below.
        String levelId = JsonPath.read(call(post("/visLevel.do").param("getAccList", "").param("type", "noSelected").param("name", levelName))
            .andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        // Takes the access level as a visitor level, sending its name with it.
        call(post("/visLevel.do").param("saveAccLevel", "").param("levelIds", levelId).param("levelNames", levelName)).andExpect(jsonPath("$.ret").value("ok"));
        // Once taken, the level is no longer offered.
        call(post("/visLevel.do").param("getAccList", "").param("type", "noSelected").param("name", levelName)).andExpect(jsonPath("$.total").value(0));
        // The visitor levels' list now names it.
        call(post("/visLevel.do").param("list", "")).andExpect(content().string(Matchers.containsString(levelName)));
        // a common level takes it on its own
        call(get("/visCommonLevel.do").param("edit", "")).andExpect(view().name("industrial/visext/level/editVisLevel"));
        // The common levels keep their own record: the level taken as a visitor level is still
        // offered here.
        call(post("/visCommonLevel.do").param("getAccList", "").param("type", "noSelected").param("name", levelName)).andExpect(jsonPath("$.total").value(1));
        // Takes it as a common level as well.
        call(post("/visCommonLevel.do").param("saveAccLevel", "").param("levelIds", levelId).param("levelNames", levelName)).andExpect(jsonPath("$.ret").value("ok"));
        // The common levels' chooser no longer offers it either.
        call(post("/visCommonLevel.do").param("getAccList", "").param("type", "noSelected").param("name", levelName)).andExpect(jsonPath("$.total").value(0));
    }

    @Test
    void aLiftAndAPassageLevelBecomeVisitorAndCommonLevelsOnce() throws Exception {
        // A lift time segment open on Mondays from 8 to 18. Its answer is not checked; the list
        // lookup on the next line would find no row without it.
        call(post("/eleTimeSeg.do").param("save", "").param("name", "VT" + run).param("mondayStart1", "08:00").param("mondayEnd1", "18:00"));
        // The new segment's id, found by its suffixed name.
        String timeSegId = JsonPath.read(call(get("/eleTimeSeg.do").param("list", "").param("name", "VT" + run)).andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        // A lift level on that segment. Its answer is not checked either; the chooser below must
        // offer it exactly once.
        call(post("/eleLevel.do").param("save", "").param("name", "Lift" + run).param("timeSegId", timeSegId));
        // A passage level, which needs no time segment here.
        call(post("/psgLevel.do").param("save", "").param("name", "Psg" + run)).andExpect(jsonPath("$.ret").value("ok"));
        // Each pair is a route prefix and the level's name. Ele builds getEleList and
        // saveEleLevel, and Psg builds getPsgList and savePsgLevel.
        for (String[] kind : new String[][] {{"Ele", "Lift" + run}, {"Psg", "Psg" + run}}) {
            // The visitor levels and the common levels each take the level once.
            for (String route : new String[] {"/visLevel.do", "/visCommonLevel.do"}) {
                // The edit form opened for the module holds the URL of that module's chooser grid.
                call(get(route).param("edit", "").param("module", kind[0].toLowerCase()))
                    .andExpect(content().string(Matchers.containsString("get" + kind[0] + "List&type=noSelected")));
                // Exactly one level of that name is offered, and its id is read from the same
                // answer.
                String levelId = JsonPath.read(call(post(route).param("get" + kind[0] + "List", "").param("type", "noSelected").param("name", kind[1]))
                    .andExpect(jsonPath("$.total").value(1)).andReturn().getResponse().getContentAsString(), "$.rows[0].id");
                // Takes the lift or passage level, with its name.
                call(post(route).param("save" + kind[0] + "Level", "").param("levelIds", levelId).param("levelNames", kind[1])).andExpect(jsonPath("$.ret").value("ok"));
                // Once taken, the level is no longer offered on that route.
                call(post(route).param("get" + kind[0] + "List", "").param("type", "noSelected").param("name", kind[1])).andExpect(jsonPath("$.total").value(0));
            }
        }
        // the common levels' tree names the passage module
        call(get("/visCommonLevel.do").param("getVisLevel", "")).andExpect(content().string(Matchers.containsString("Psg" + run + "(vis_module_psg)")));
    }

    @Test
    void aNewInvitationIsMailedWithTheLinkOfItsRegistrationListedAndHandedToTheMailAgain() throws Exception {
        // The host who invites.
        String pin = "98" + run;
        call(post("/persPerson.do").param("save", "").param("pin", pin).param("name", "Inviter" + run)).andExpect(jsonPath("$.ret").value("ok"));
        // The person's id, which the invitation stores as its host.
        String hostId = persPersonService.getItemByPin(pin).getId();
        // With no id, the edit action opens the invitation form.
        call(get("/visReservationInvitation.do").param("edit", "")).andExpect(view().name("vis/reservation/editVisReservationInvitation"));
        // Saving sends the invitation mail with the content given.
        call(post("/visReservationInvitation.do").param("save", "").param("visitedEmpId", hostId).param("visitorEmail", "guest" + run + "@example.com")
            .param("emailContent", "Welcome")).andExpect(jsonPath("$.ret").value("ok"));
        // Finds the invitation by the visitor's mail address.
        String id = visReservationInvitationDao.findAll().stream().filter(invitation -> ("guest" + run + "@example.com").equals(invitation.getVisitorEmail()))
            .findFirst().get().getId();
        // The save marked the invitation as sent (1).
        assertEquals((short) 1, visReservationInvitationDao.findById(id).get().getIsSend());
        // The registration link that the mail must carry, built from the invitation's id.
        String link = "/tokenVisVisitorBeginReg?eventId=" + id;
        // A mail to the visitor holds both the content and the link.
        assertTrue(baseMailDao.findAll().stream().anyMatch(mail -> ("guest" + run + "@example.com").equals(mail.getReceiver())
            && mail.getContent().contains("Welcome") && mail.getContent().contains(link)));
        // Opened without a login, the link hands its event id on to the page as a request
        // attribute.
        mvc.perform(get(link)).andExpect(request().attribute("eventId", id));
        // The invitation list contains the id.
        call(post("/visReservationInvitation.do").param("list", "")).andExpect(content().string(Matchers.containsString(id)));
        // Sends the mail again.
        call(post("/visReservationInvitation.do").param("resend", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        // The sent flag still reads 1.
        assertEquals((short) 1, visReservationInvitationDao.findById(id).get().getIsSend());
        // The send time is set.
        assertNotNull(visReservationInvitationDao.findById(id).get().getSendTime());
    }

    @Test
    void theHostsAreChosenFromThePersonsNotYetHosts() throws Exception {
        // A person who is not yet a host.
        String pin = "95" + run;
        call(post("/persPerson.do").param("save", "").param("pin", pin).param("name", "Chosen" + run)).andExpect(jsonPath("$.ret").value("ok"));
        String personId = persPersonService.getItemByPin(pin).getId();
        // With no id, the edit action opens the host form.
        call(get("/visVisitedPerson.do").param("edit", "")).andExpect(view().name("vis/person/editVisPerson"));
        // Offered once among the persons not yet chosen as hosts.
        call(post("/visVisitedPerson.do").param("selectVisitedPersonlist", "").param("type", "noSelected").param("likeName", "Chosen" + run))
            .andExpect(jsonPath("$.total").value(1));
        // Makes the person a host.
        call(post("/visVisitedPerson.do").param("savePerson", "").param("personIds", personId)).andExpect(jsonPath("$.ret").value("ok"));
        // Once chosen, the person is no longer offered.
        call(post("/visVisitedPerson.do").param("selectVisitedPersonlist", "").param("type", "noSelected").param("likeName", "Chosen" + run))
            .andExpect(jsonPath("$.total").value(0));
        // Sets the host's exemption from invitation by pin, with isAuthorized 1.
        call(post("/visVisitedPerson.do").param("saveExemptionInvitation", "").param("persPins", pin).param("isAuthorized", "1"))
            .andExpect(jsonPath("$.ret").value("ok"));
        // The hosts' list filtered by pin contains him.
        call(post("/visVisitedPerson.do").param("list", "").param("personPin", pin)).andExpect(content().string(Matchers.containsString(pin)));
    }

    @Test
    void aHostAndAVisitedDepartmentTakeAVisitorLevelOnce() throws Exception {
        // A pin prefix that other tests also use, but their run suffixes differ.
        String pin = "94" + run;
        call(post("/persPerson.do").param("save", "").param("pin", pin).param("name", "Leveled" + run)).andExpect(jsonPath("$.ret").value("ok"));
        // Makes the person a host. The answer is not checked here; the list on the next line finds
        // the host row.
        call(post("/visVisitedPerson.do").param("savePerson", "").param("personIds", persPersonService.getItemByPin(pin).getId()));
        // The host row's id, which differs from the person's id. The level routes take this one,
        // and getVisDefaultLevel takes the person's id.
        String hostId = JsonPath.read(call(post("/visVisitedPerson.do").param("list", "").param("personPin", pin)).andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        // A department, with its answer unchecked; the list below finds it by code.
        call(post("/authDepartment.do").param("save", "").param("code", "VD" + run).param("name", "VD" + run).param("sortNo", "1"));
        // The department's own id.
        String deptId = JsonPath.read(call(get("/authDepartment.do").param("list", "").param("code", "VD" + run)).andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        // Makes the department a visited department.
        call(post("/visVisitedDepartment.do").param("saveDept", "").param("deptIds", deptId)).andExpect(jsonPath("$.ret").value("ok"));
        // The visited department's row id, which the level routes take in place of the
        // department's id.
        String visDeptId = JsonPath.read(call(post("/visVisitedDepartment.do").param("list", "").param("departmentId", deptId)).andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        // A visitor level saved straight through the DAO. save returns the stored entity, which
        // gives its id.
        VisLevel level = new VisLevel();
        level.setLevelName("Host" + run);
        level.setLevelModule("acc");
        level.setModuleId("H" + run);
        String levelId = visLevelDao.save(level).getId();
        // Each array holds the name part of the routes, the id parameter, that id, and the
        // parameter of the id-and-level pair. The same steps then run for the host and for the
        // department.
        for (String[] kind : new String[][] {{"Person", "visVisitedPersonId", hostId, "perIdAndLevelIds"}, {"Department", "visVisitedDepartmentId", visDeptId, "deptIdAndLevelIds"}}) {
            // Builds the page name. For Person it is
            // vis_visitedPerson_selectVisitedPersonLevelContent, and for Department it is
            // vis_visitedDepartment_selectVisitedDeptLevelContent. The page must name the pair
            // parameter.
            call(get("/skip.do").param("page", "vis_visited" + kind[0] + "_selectVisited" + ("Person".equals(kind[0]) ? "Person" : "Dept") + "LevelContent").param(kind[1], kind[2]))
                .andExpect(content().string(Matchers.containsString(kind[3])));
            // For the host this becomes
            // /visLevel.do?getVisitedPersonSelectLevel&type=noSelected&visVisitedPersonId=<host
            // row id>.
            String chooser = "/visLevel.do?getVisited" + kind[0] + "SelectLevel&type=noSelected&" + kind[1] + "=" + kind[2];
            // The new level is offered to the host or department.
            call(post(chooser)).andExpect(content().string(Matchers.containsString(levelId)));
            // The pair is sent as "row id,level id".
            call(post("/visVisited" + kind[0] + "Level.do").param("addLevel", "").param(kind[3], kind[2] + "," + levelId)).andExpect(jsonPath("$.ret").value("ok"));
            // Once given, the level is no longer offered.
            call(post(chooser)).andExpect(content().string(Matchers.not(Matchers.containsString(levelId))));
            // a visit to the host takes the levels of the host and of his department
            call(get("/visLevel.do").param("getVisDefaultLevel", "").param("Person".equals(kind[0]) ? "personId" : "deptId",
                "Person".equals(kind[0]) ? persPersonService.getItemByPin(pin).getId() : deptId)).andExpect(jsonPath("$.msg").value(levelId));
            // the screen's grid below lists the level of the row chosen, and takes it out
            String levels = "/visVisited" + kind[0] + "Level.do?list&" + ("Person".equals(kind[0]) ? "personId=" : "deptId=") + kind[2];
            // The grid lists one link. Its row id, not the level's id, is what the delete takes.
            String id = JsonPath.read(call(post(levels)).andExpect(jsonPath("$.total").value(1)).andReturn().getResponse().getContentAsString(), "$.rows[0].id");
            // Removes the link only; the level itself stays.
            call(post("/visVisited" + kind[0] + "Level.do").param("del", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
            // The grid is empty again.
            call(post(levels)).andExpect(jsonPath("$.total").value(0));
        }
        // a level that a host holds is deleted with his hold on it
        call(post("/visVisitedPersonLevel.do").param("addLevel", "").param("perIdAndLevelIds", hostId + "," + levelId)).andExpect(jsonPath("$.ret").value("ok"));
        // The level is deleted even though the host holds it.
        call(post("/visLevel.do").param("del", "").param("ids", levelId)).andExpect(jsonPath("$.ret").value("ok"));
        // The level's row is gone.
        assertFalse(visLevelDao.existsById(levelId));
    }

    @Test
    void theApiRegistersAVisitorWithHisHostOnceAndChecksHimOut() throws Exception {
        // The host that the API registration names.
        String pin = "96" + run;
        call(post("/persPerson.do").param("save", "").param("pin", pin).param("name", "Host" + run)).andExpect(jsonPath("$.ret").value("ok"));
        // Made unique with the suffix and the clock, and used as both the client name and its
        // token.
        String token = "vis" + run + System.nanoTime();
        // Registers the token, so the API routes accept it through api().
        call(post("/authApiToken.do").param("save", "").param("clientName", token).param("clientToken", token)).andExpect(jsonPath("$.ret").value("ok"));
        // The visitor's JSON. The first %s takes the host's pin and the second the certificate
        // type, as a bare number.
        String visitor = "{\"persPersonPin\":\"%s\",\"certType\":%s,\"certNum\":\"A" + run + "\",\"visEmpName\":\"Api" + run
            + "\",\"visitReason\":\"meet\",\"startTime\":\"2026-01-01 09:00:00\",\"endTime\":\"2026-01-01 18:00:00\",\"visitorCount\":1}";
        // an unknown host, a certificate type that the dictionary lacks
        api(post("/api/visRegistration/add").content(String.format(visitor, "none" + run, "1")), token).andExpect(jsonPath("$.code").value(VisConstants.API_PERSON_NOTFOUND));
        // Type 99 is answered with API_CERTTYPE_NOTEXIST.
        api(post("/api/visRegistration/add").content(String.format(visitor, pin, "99")), token).andExpect(jsonPath("$.code").value(VisConstants.API_CERTTYPE_NOTEXIST));
        // With a known host and type 1 the registration succeeds (code 0).
        api(post("/api/visRegistration/add").content(String.format(visitor, pin, "1")), token).andExpect(jsonPath("$.code").value(0));
        // The same certificate sent again while the visitor is inside is answered with
        // API_WRONG_REGISTRATIONED.
        api(post("/api/visRegistration/add").content(String.format(visitor, pin, "1")), token).andExpect(jsonPath("$.code").value(VisConstants.API_WRONG_REGISTRATIONED));
        // Looked up by certificate, the registration names the host's pin and the state 0.
        api(get("/api/visRegistration/getVisRegistrationByCert").param("certType", "1").param("certNum", "A" + run), token)
            .andExpect(jsonPath("$.data.visitedEmpPin").value(pin)).andExpect(jsonPath("$.data.visitState").value(0));
        // The visitor records show him with state 0.
        api(post("/api/visitorRecord/list").content("{\"likeName\":\"Api" + run + "\"}"), token).andExpect(jsonPath("$.data[0].visitState").value(0));
        // The visitor list, paged, finds him by certificate number.
        api(post("/api/visVisitor/getVisitorList").param("certNumbers", "A" + run).param("pageNo", "1").param("pageSize", "10"), token)
            .andExpect(jsonPath("$.data[0].name").value("Api" + run));
        // The v2 transaction list finds the visit as well.
        api(post("/api/v2/visRegistration/getTransactionList").param("certNum", "A" + run).param("pageNo", "1").param("pageSize", "10"), token)
            .andExpect(jsonPath("$.data[0].visitState").value(0));
        // The first check-out by certificate succeeds.
        api(post("/api/visRegistration/exit").param("certType", "1").param("certNum", "A" + run), token).andExpect(jsonPath("$.code").value(0));
        // A second check-out finds no open registration and is answered with API_EXIT_NOTREGISTR.
        api(post("/api/visRegistration/exit").param("certType", "1").param("certNum", "A" + run), token)
            .andExpect(jsonPath("$.code").value(VisConstants.API_EXIT_NOTREGISTR));
        // registered again with his QR code: his pin
        api(post("/api/visRegistration/registerQrCode").content(String.format(visitor, pin, "1").replace("}", ",\"cardNo\":\"7" + run + "\",\"qrCodeType\":\"0\"}")), token)
            .andExpect(jsonPath("$.code").value(0)).andExpect(jsonPath("$.data").value(visVisitorDao.findFirstByCertTypeAndCertNumber("1", "A" + run).getPin()));
        // his dynamic code, by his pin or his certificate, while he is inside
        String visitorPin = visVisitorDao.findFirstByCertTypeAndCertNumber("1", "A" + run).getPin();
        // The dynamic code returned for his pin is not the pin itself.
        api(post("/api/v2/visRegistration/getQrCode").param("pin", visitorPin), token).andExpect(jsonPath("$.code").value(0))
            .andExpect(jsonPath("$.data").value(Matchers.not(visitorPin)));
        // The code can also be fetched by certificate number.
        api(post("/api/v2/visRegistration/getQrCodeByCertNumber").param("certNumber", "A" + run), token).andExpect(jsonPath("$.code").value(0));
        // A pin no visitor holds is answered with API_EXIT_NOTEXIST.
        api(post("/api/v2/visRegistration/getQrCode").param("pin", "none" + run), token).andExpect(jsonPath("$.code").value(VisConstants.API_EXIT_NOTEXIST));
    }

    @Test
    void theAssistantInvitesAVisitorForAKnownHostAndRegistersAVisit() throws Exception {
        // A pin prefix that other tests also use, but their run suffixes differ.
        String pin = "92" + run;
        // A fresh token, unique by the suffix and the clock.
        String token = "ai" + run + System.nanoTime();
        // The host, whose pin is passed as the username.
        call(post("/persPerson.do").param("save", "").param("pin", pin).param("name", "Host" + run)).andExpect(jsonPath("$.ret").value("ok"));
        // The token that the assistant's routes are called with.
        call(post("/authApiToken.do").param("save", "").param("clientName", token).param("clientToken", token)).andExpect(jsonPath("$.ret").value("ok"));
        // Invites a visitor for the host named by pin. These routes answer ret in upper case, OK.
        api(post("/api/ai/vis/inviteVisitor").content("{\"username\":\"" + pin + "\",\"visitorName\":\"Ai" + run + "\",\"phone\":\"1" + run
            + "\",\"email\":\"ai" + run + "@example.com\",\"visitDate\":\"2030-01-05 09:00:00\"}"), token).andExpect(jsonPath("$.ret").value("OK"));
        // The reservation created for the visitor names the host's pin.
        assertEquals(pin, visReservationDao.findAll().stream().filter(res -> res.getVisVisitor() != null && ("Ai" + run).equals(res.getVisVisitor().getName()))
            .findFirst().get().getVisitEmpPin());
        // Registers a visit naming the host by name. The answer is not checked; the check on the
        // next line reads the stored state.
        api(post("/api/vis/ai/saveVisRegister").content("{\"visEmpName\":\"AiVisit" + run + "\",\"visitedEmpName\":\"Host" + run
            + "\",\"visitedStartTime\":\"2030-01-05 09:00:00\",\"visitedEndTime\":\"2030-01-05 12:00:00\"}"), token);
        // The visit is stored with the state VIS_IN.
        assertEquals(VisConstants.VIS_IN, visTransactionDao.findAll().stream().filter(visit -> ("AiVisit" + run).equals(visit.getVisEmpName())).findFirst().get().getVisitState());
    }

    @Test
    void reservationsAreCheckedInAndTheirVisitsCheckedOutTogether() throws Exception {
        // The batch check-in and check-out both use this place.
        String placeId = visPlaceService.getItemByName("server").getId();
        // A reservation with no host, which the batch check-in takes below.
        call(post("/visReservation.do").param("save", "").param("visitorName", "Group" + run).param("certType", "1")
                .param("certNumber", "G" + run).param("visitDate", "2030-02-02 10:00:00")).andExpect(jsonPath("$.ret").value("ok"));
        // Its visitor's certificate "G"+run identifies it.
        VisReservation reservation = visReservationDao.findAll().stream()
            .filter(res -> res.getVisVisitor() != null && ("G" + run).equals(res.getVisVisitor().getCertNumber())).findFirst().get();
        // The batch check-in screen opens.
        call(get("/visPCRegistration.do").param("batchCheckIn", "")).andExpect(view().name("vis/registration/batchCheckIn"));
        // a refused reservation is neither offered nor checked in
        call(post("/visReservation.do").param("save", "").param("visitorName", "Refused" + run).param("certType", "1")
                .param("certNumber", "R" + run).param("visitDate", "2030-02-02 10:00:00")).andExpect(jsonPath("$.ret").value("ok"));
        // A second reservation, whose id is refused on the next line.
        String refused = visReservationDao.findAll().stream()
            .filter(res -> res.getVisVisitor() != null && ("R" + run).equals(res.getVisVisitor().getCertNumber())).findFirst().get().getId();
        // The refusal is made on a reservation still waiting for its audit.
        call(post("/visReservationAudit.do").param("refuse", "").param("ids", refused)).andExpect(jsonPath("$.ret").value("ok"));
        // The list of reservations offered for check-in leaves the refused one out.
        call(post("/visReservation.do").param("getVisitList", "").param("likeName", "Refused" + run)).andExpect(jsonPath("$.total").value(0));
        // The other reservation is offered.
        call(post("/visReservation.do").param("getVisitList", "").param("likeName", "Group" + run)).andExpect(jsonPath("$.total").value(1));
        // Checking in the refused reservation is answered with vis_reservation_auditRefuse.
        call(post("/visPCRegistration.do").param("batchSave", "").param("enterPlace", placeId)
                .param("visReservationList", "[{\"visReservationId\":\"" + refused + "\"}]"))
            .andExpect(jsonPath("$.msg").value("vis_reservation_auditRefuse"));
        // No visit was created with the refused reservation's certificate.
        assertTrue(visTransactionDao.findAll().stream().noneMatch(tran -> ("R" + run).equals(tran.getVisEmpCertNumber())));
        // The reservation is checked in in a batch of one.
        call(post("/visPCRegistration.do").param("batchSave", "").param("enterPlace", placeId)
                .param("visReservationList", "[{\"visReservationId\":\"" + reservation.getId() + "\"}]"))
            .andExpect(jsonPath("$.ret").value("ok"));
        // The visit created carries the visitor's certificate.
        VisTransaction visit = visTransactionDao.findAll().stream().filter(tran -> ("G" + run).equals(tran.getVisEmpCertNumber())).findFirst().get();
        // The visit takes the pin of the reservation's visitor.
        assertEquals(reservation.getVisVisitor().getPin(), visit.getVisEmpPin());
        // The reservation is marked as visited.
        assertEquals(VisConstants.RESERVATION_VISITED, visReservationDao.findById(reservation.getId()).get().getIsVisited());
        // a reservation checked in is not checked in again
        call(post("/visPCRegistration.do").param("batchSave", "").param("enterPlace", placeId)
                .param("visReservationList", "[{\"visReservationId\":\"" + reservation.getId() + "\"}]"))
            .andExpect(jsonPath("$.ret").value(Matchers.not("ok")));

        // The batch check-out screen opens.
        call(get("/visPCRegistration.do").param("batchCheckOut", "")).andExpect(view().name("vis/exit/batchCheckOut"));
        // Checks out the visit in a batch of one.
        call(post("/visPCRegistration.do").param("batchExit", "").param("visRegistrationIdList", visit.getId()).param("exitPlace", placeId))
            .andExpect(jsonPath("$.ret").value("ok"));
        // The visit's state is now 1.
        assertEquals((short) 1, visTransactionDao.findById(visit.getId()).get().getVisitState());
        // A visit already checked out is not checked out a second time.
        call(post("/visPCRegistration.do").param("batchExit", "").param("visRegistrationIdList", visit.getId()).param("exitPlace", placeId))
            .andExpect(jsonPath("$.ret").value(Matchers.not("ok")));
    }

    @Test
    void theAppRegistersAVisitorAndCountsHimInsideToday() throws Exception {
        // The host that the app's registration names.
        String pin = "97" + run;
        call(post("/persPerson.do").param("save", "").param("pin", pin).param("name", "Host" + run)).andExpect(jsonPath("$.ret").value("ok"));
        // The app's token, which app() sends as a header.
        String token = appToken();
        // The inside count before the registration. The check below expects exactly one more, so
        // no other visitor may register in between.
        int inside = JsonPath.read(app("/app/v2/vis/getVisTodayVisitCount", "{}", token).andReturn().getResponse().getContentAsString(), "$.data.inCount");
        // Registers a visitor through the app. The app's routes answer ret as OK.
        app("/app/v2/vis/visitorRegistration", "{\"persPersonPin\":\"" + pin + "\",\"certType\":1,\"certNum\":\"P" + run
            + "\",\"visEmpName\":\"App" + run + "\",\"visitReason\":\"meet\",\"startTime\":\"2026-01-01 09:00:00\",\"endTime\":\"2026-01-01 18:00:00\",\"visitorCount\":1}", token)
            .andExpect(jsonPath("$.ret").value("OK"));
        // The count grows by one.
        app("/app/v2/vis/getVisTodayVisitCount", "{}", token).andExpect(jsonPath("$.data.inCount").value(inside + 1));
        // Filtering by his name finds one visit.
        app("/app/v2/vis/getVisTransactionByFilters", "{\"filters\":\"App" + run + "\"}", token).andExpect(jsonPath("$.data.totalCount").value(1));
        // a visitor still inside is not registered again under another certificate, and the app is told so
        String visitorPin = visTransactionDao.findAll().stream().filter(visit -> ("App" + run).equals(visit.getVisEmpName())).findFirst().get().getVisEmpPin();
        // His pin from the visit, sent with another certificate ("Q"+run), is refused.
        app("/app/v2/vis/visitorRegistration", "{\"persPersonPin\":\"" + pin + "\",\"certType\":1,\"certNum\":\"Q" + run + "\",\"visEmpPin\":\""
            + visitorPin + "\",\"visEmpName\":\"App" + run + "\"}", token).andExpect(jsonPath("$.ret").value(Matchers.not("OK")));
    }

    @Test
    void theAppsReservationWaitsForItsHostWhoApprovesItOnce() throws Exception {
        // The host who audits the reservation.
        String pin = "93" + run;
        call(post("/persPerson.do").param("save", "").param("pin", pin).param("name", "Auditor" + run)).andExpect(jsonPath("$.ret").value("ok"));
        // The app's token.
        String token = appToken();
        // The app's answer carries the reservation's id in data.
        String id = JsonPath.read(app("/app/v2/vis/visitorReservation", "{\"firstName\":\"Res" + run + "\",\"certType\":\"2\",\"certNo\":\"R" + run
            + "\",\"visitedEmpId\":\"" + persPersonService.getItemByPin(pin).getId() + "\",\"visitTime\":\"2030-01-02 10:00:00\",\"visitEndTime\":\"2030-01-02 12:00:00\"}", token)
            .andExpect(jsonPath("$.ret").value("OK")).andReturn().getResponse().getContentAsString(), "$.data");
        // The host's audit list, selected by user_name, holds one reservation.
        app("/app/v2/vis/getVisAuditList?user_name=" + pin, "{}", token).andExpect(jsonPath("$.data.totalCount").value(1));
        // Sent with type "2". The status read below shows this approves the reservation.
        app("/app/v2/vis/auditReservation?user_name=" + pin, "{\"id\":\"" + id + "\",\"type\":\"2\"}", token).andExpect(jsonPath("$.ret").value("OK"));
        // The reservation has left the audit list.
        app("/app/v2/vis/getVisAuditList?user_name=" + pin, "{}", token).andExpect(jsonPath("$.data.totalCount").value(0));
        // The reservation is approved.
        assertEquals(VisConstants.RESERVATION_AUDIT, visReservationDao.findById(id).get().getAuditStatus());
        // the approved reservation's code is its visitor's pin
        app("/app/v2/vis/getVisAuditQrCode", "{\"reservationId\":\"" + id + "\"}", token)
            .andExpect(jsonPath("$.data").value(visReservationDao.findById(id).get().getVisVisitor().getPin()));
    }

    @Test
    void aVisitorIsTakenOntoTheWatchListWithHisPhotoAndOffIt() throws Exception {
        // A visitor who can then be chosen for the list.
        String pin = "95" + run;
        // Registers him through the server place.
        call(post("/visPCRegistration.do").param("save", "").param("visEmpPin", pin).param("visEmpName", "Watched" + run).param("visEmpCertType", "2")
            .param("visEmpCertNumber", "J" + run).param("enterPlace", visPlaceService.getItemByName("server").getId())).andExpect(jsonPath("$.ret").value("ok"));
        // The visitor's record id, which the watch-list selector works with.
        String visitorId = visVisitorDao.findByPin(pin).getId();
        // The selector offers him.
        call(post("/visWatchListSelect.do").param("list", "").param("type", "noSelected").param("likeName", "Watched" + run))
            .andExpect(jsonPath("$.rows[0].id").value(visitorId));
        // Asked for the visitor's details, the selector returns his pin.
        call(post("/visWatchListSelect.do").param("visitorInfo", "").param("id", visitorId)).andExpect(jsonPath("$.data.item.pin").value(pin));
        // The add form opened from the visitor shows his certificate number.
        call(get("/watchList.do").param("addFromList", "").param("id", visitorId)).andExpect(content().string(Matchers.containsString("J" + run)));
        // his photo is kept as the entry's own file; the visitors to choose leave him out, and he is taken off again
        call(post("/watchList.do").param("add", "").param("name", "Watched" + run).param("watchListType", "1").param("certType", "2").param("certNumber", "J" + run)
            .param("certPhoto", PIXEL).param("photoType", ".jpg").param("enabled", "1")).andExpect(jsonPath("$.ret").value("ok"));
        // The stored photo is a path.
        String photo = visWatchListService.findByCerTypeAndCerNum("2", "J" + run).getCertPhoto();
        // The path lies under /upload/vis/watchList/, and the file exists there.
        assertTrue(photo.startsWith("/upload/vis/watchList/") && FileUtil.fileExists(photo));
        // Once listed, the visitor is no longer offered.
        call(post("/visWatchListSelect.do").param("list", "").param("type", "noSelected").param("likeName", "Watched" + run)).andExpect(jsonPath("$.total").value(0));
        // Removes him from the list by his visitor id.
        call(post("/watchList.do").param("delFromList", "").param("ids", visitorId)).andExpect(jsonPath("$.ret").value("ok"));
        // His entry is gone.
        assertNull(visWatchListService.findByCerTypeAndCerNum("2", "J" + run));
    }

    @Test
    void aVisitorsSystemMessageOpensWithItsReservationAndThePidLevelIsAddedOnce() throws Exception {
        // The host of the reservation.
        String pin = "97" + run;
        call(post("/persPerson.do").param("save", "").param("pin", pin).param("name", "Told" + run)).andExpect(jsonPath("$.ret").value("ok"));
        // A reservation whose id the message below carries as its event.
        call(post("/visReservation.do").param("save", "").param("visitorName", "Told" + run).param("certType", "2").param("certNumber", "T" + run)
            .param("visitedEmpId", persPersonService.getItemByPin(pin).getId()).param("visitDate", "2030-01-02 10:00:00")).andExpect(jsonPath("$.ret").value("ok"));
        // A message for the visitor module whose event id is the reservation's id.
        SystemMessageItem message = new SystemMessageItem();
        message.setModuleName("vis_module");
        message.setEventId(visReservationDao.findAll().stream().filter(res -> ("T" + run).equals(res.getVisVisitor().getCertNumber())).findFirst().get().getId());
        message.setSubject("Told" + run);
        // saveItem returns the stored message, whose id opens the detail view. The view shows the
        // subject followed by " </td>".
        call(get("/visMessage.do").param("sysMessageDetailsView", "").param("msgId", systemMessageService.saveItem(message).getId()))
            .andExpect(content().string(Matchers.containsString("Told" + run + " </td>")));
        // Whether a pid level exists decides the first answer: it already exists, or it is added.
        boolean pid = visCommonLevelDao.existsByModuleId("pid");
        // The first call either adds the level or reports that it exists.
        call(post("/visCommonLevel.do").param("savePidDevice", "")).andExpect(jsonPath("$.msg").value(pid ? "vis_message_existPid" : "common_op_succeed"));
        // By the second call the level exists whatever the state before, so this answer is always
        // vis_message_existPid.
        call(post("/visCommonLevel.do").param("savePidDevice", "")).andExpect(jsonPath("$.msg").value("vis_message_existPid"));
    }

    @Test
    void anInvitedVisitorRegistersOnTheH5PageWithHisHostAndTheInvitationIsTakenAsReserved() throws Exception {
        // The invitation's host.
        String pin = "94" + run;
        call(post("/persPerson.do").param("save", "").param("pin", pin).param("name", "Asker" + run)).andExpect(jsonPath("$.ret").value("ok"));
        // An invitation that the registration below names as its event.
        call(post("/visReservationInvitation.do").param("save", "").param("visitedEmpId", persPersonService.getItemByPin(pin).getId())
            .param("visitorEmail", "h5" + run + "@example.com").param("emailContent", "Welcome")).andExpect(jsonPath("$.ret").value("ok"));
        // Finds the invitation by the visitor's address.
        String invitation = visReservationInvitationDao.findAll().stream().filter(sent -> ("h5" + run + "@example.com").equals(sent.getVisitorEmail()))
            .findFirst().get().getId();
        // the parameters open the QR code's page anew once its time is over, with the health step first
        call(post("/visParams.do").param("save", "").param("vis.alertTimeHour", "15").param("vis.alertTimeMinute", "0").param("vis.autoExitValidEndTime", "30")
            .param("vis.h5WebExpire", "10").param("resetTime", "on").param("vis.enableHealth", "1").param("vis.temperatureUnit", "0"))
            .andExpect(jsonPath("$.ret").value("ok"));
        // the QR code's page and the form open without a login; the app's other routes take its token
        mvc.perform(get("/app/v1/visReg")).andExpect(view().name("vis/autoReservation/visWelcomeReg"));
        // Without a token, this app route answers with a redirect.
        mvc.perform(post("/app/v1/getVisParam")).andExpect(status().is3xxRedirection());
        // With vis.enableHealth set to 1 above, the registration opens on the health step.
        mvc.perform(get("/tokenVisVisitorBeginReg")).andExpect(view().name("vis/autoReservation/visVisitorHealth"));
        // a message id that no message holds names no invitation: the form opens empty, with the health answers
        mvc.perform(get("/tokenVisVisitorAfterHealth").param("msgId", "none" + run).param("visTemperature", "36.6").param("isFever", "0"))
            .andExpect(view().name("vis/autoReservation/visVisitorReg")).andExpect(content().string(Matchers.containsString("tokenVisVisitorReg")))
            .andExpect(content().string(Matchers.containsString("36.6")));
        // Registers through the token form and names the invitation as eventId.
        mvc.perform(post("/tokenVisVisitorReg").contentType(MediaType.APPLICATION_JSON).content("{\"firstName\":\"Invited" + run + "\",\"certType\":\"2\",\"certNo\":\"I" + run
            + "\",\"visitedPin\":\"" + pin + "\",\"visitTime\":\"2030-01-03 10:00:00\",\"endTime\":\"2030-01-03 12:00:00\",\"eventId\":\"" + invitation
            + "\",\"visTemperature\":\"36.6\",\"isFever\":\"0\"}"))
            .andExpect(jsonPath("$.ret").value("ok"));
        // Finds the reservation through the host's pin.
        VisReservation reservation = visReservationDao.findAll().stream().filter(res -> pin.equals(res.getVisitEmpPin())).findFirst().get();
        // The reservation's visitor carries the certificate sent.
        assertEquals("I" + run, reservation.getVisVisitor().getCertNumber());
        // The end time given was stored.
        assertNotNull(reservation.getVisitEndDate());
        // The reservation takes the host's department name from the person.
        assertEquals(persPersonService.getItemByPin(pin).getDeptName(), reservation.getVisitEmpDeptName());
        // The temperature from the health step is kept.
        assertEquals("36.6", reservation.getVisTemperature());
        // The invitation is now marked VIS_INVITATION_RESERVATION.
        assertEquals(VisConstants.VIS_INVITATION_RESERVATION, visReservationInvitationDao.findById(invitation).get().getIsSend());
    }

    @Test
    void aVisitorRegistersHimselfWithHisHostWhoLetsTheReservationIn() throws Exception {
        // The host the visitor registers with.
        String pin = "92" + run;
        call(post("/persPerson.do").param("save", "").param("pin", pin).param("name", "Self" + run)).andExpect(jsonPath("$.ret").value("ok"));
        // Makes the person a host, so the name lookup below finds him.
        call(post("/visVisitedPerson.do").param("savePerson", "").param("personIds", persPersonService.getItemByPin(pin).getId()));
        // Without symptom answers, the token page opens on the health step.
        mvc.perform(get("/tokenVisRes")).andExpect(view().name("vis/autoReservation/visVisitorHealth"));
        // With symptom set to none, the form opens with its certificate options.
        mvc.perform(get("/tokenVisRes").param("symptom", "none")).andExpect(view().name("vis/autoReservation/visVisitorReg")).andExpect(content().string(Matchers.containsString("<option value=\"1\">")));
        // Looking up the name returns it with the pin in brackets. With run "42" this is
        // Self42(9242).
        mvc.perform(get("/tokenGetVisitedName").param("name", "Self" + run)).andExpect(jsonPath("$.data[0]").value("Self" + run + "(" + pin + ")"));
        // The visitor's own reservation, saved without a login.
        mvc.perform(post("/tokenVisAutoRes").contentType(MediaType.APPLICATION_JSON).content("{\"firstName\":\"Guest" + run + "\",\"certType\":\"2\",\"certNo\":\"S" + run
            + "\",\"visitedPin\":\"" + pin + "\",\"visitTime\":\"2030-01-02 10:00:00\",\"visitEndTime\":\"2030-01-02 12:00:00\"}")).andExpect(jsonPath("$.ret").value("ok"));
        // Finds the reservation through the host's pin.
        VisReservation reservation = visReservationDao.findAll().stream().filter(res -> pin.equals(res.getVisitEmpPin())).findFirst().get();
        // The host's audit view shows the visitor's name.
        mvc.perform(get("/tokenVisRes/getReservationAuditView").param("id", reservation.getId())).andExpect(content().string(Matchers.containsString("Guest" + run)));
        // The host approves the reservation through the token route.
        mvc.perform(post("/tokenAuditByHost").contentType(MediaType.APPLICATION_JSON).content("{\"id\":\"" + reservation.getId() + "\"}"))
            .andExpect(jsonPath("$.ret").value("ok"));
        // The reservation is approved.
        assertEquals(VisConstants.RESERVATION_AUDIT, visReservationDao.findById(reservation.getId()).get().getAuditStatus());
    }

    @Test
    void theSecurityCheckCodeGoesOnlyToTheVisitorsOwnAddressAndServesOnlyHisVisit() throws Exception {
        // The ids of two visits, indexed by i.
        String[] visits = new String[2];
        // Builds two visitors, each with his own address and a visit open from an hour ago to an
        // hour ahead (±3600000 ms). The pins become "930"+run and "931"+run.
        for (int i = 0; i < 2; i++) {
            // Saved straight through the DAO, so no registration route or linkage is involved.
            VisVisitor visitor = new VisVisitor();
            visitor.setPin("93" + i + run);
            visitor.setName("Check" + run);
            visitor.setCertType("2");
            visitor.setCertNumber("K" + i + run);
            visitor.setEnabled(true);
            visitor.setEmail("guest" + i + run + "@example.com");
            // save returns the stored visitor, whose id and pin the visit takes.
            visitor = visVisitorDao.save(visitor);
            VisTransaction visit = new VisTransaction();
            visit.setVisEmpId(visitor.getId());
            visit.setVisEmpPin(visitor.getPin());
            visit.setVisEmpName(visitor.getName());
            // The visit entered now, and its valid window contains now.
            visit.setEnterTime(new Date());
            visit.setValidStartTime(new Date(System.currentTimeMillis() - 3600000L));
            visit.setValidEndTime(new Date(System.currentTimeMillis() + 3600000L));
            // State 0, matching a visitor still inside.
            visit.setVisitState((short) 0);
            // The id of the saved visit.
            visits[i] = visTransactionDao.save(visit).getId();
        }
        // The first visitor's own address.
        String address = "guest0" + run + "@example.com";
        // A code for the second visit sent to the first visitor's address fails.
        mvc.perform(post("/tokenGetVerificationCode").param("visId", visits[1]).param("addressType", "email").param("receivingAddress", address))
            .andExpect(jsonPath("$.ret").value("fail"));
        // A code for his own visit sent to his own address succeeds.
        mvc.perform(post("/tokenGetVerificationCode").param("visId", visits[0]).param("addressType", "email").param("receivingAddress", address))
            .andExpect(jsonPath("$.ret").value("ok"));
        // Reads the key ending with his address and takes its value. iterator().next() throws if
        // no key was stored.
        String code = stringRedisTemplate.opsForValue().get(stringRedisTemplate.keys("vis:verificationCode:*" + address).iterator().next());
        // the code sent for his visit does not open the other visitor's
        mvc.perform(post("/tokenObtainCredentials").param("visId", visits[1]).param("receivingAddress", address).param("verificationCode", code)
            .param("QRCodePath", "/qr")).andExpect(jsonPath("$.ret").value("fail"));
        // The same code opens his own visit.
        mvc.perform(post("/tokenObtainCredentials").param("visId", visits[0]).param("receivingAddress", address).param("verificationCode", code)
            .param("QRCodePath", "/qr")).andExpect(jsonPath("$.ret").value("ok"));
    }

    /**
     * For the app routes: a JSON POST that carries the app's token in the Access-Token header,
     * without the admin cookie.
     */
    private ResultActions app(String route, String body, String token) throws Exception {
        return mvc.perform(post(route).header("Access-Token", token).contentType(MediaType.APPLICATION_JSON).content(body));
    }

    /**
     * For the API routes: the token goes in the access_token parameter, and the content type is
     * JSON.
     */
    private ResultActions api(MockHttpServletRequestBuilder request, String token) throws Exception {
        return mvc.perform(request.param("access_token", token).contentType(MediaType.APPLICATION_JSON));
    }

    /**
     * For the admin screens: adds the login cookie and the X-Requested-With header that a
     * browser's XMLHttpRequest calls carry.
     */
    private ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
        return mvc.perform(request.cookie(session).header("X-Requested-With", "XMLHttpRequest"));
    }
}
