/*
 * Exercises the admin screens for cards, card issue, Wiegand formats, biometric template import
 * and export, and Desfire card encoding through MockMvc with an admin session cookie. It checks
 * both the JSON or view answers and the stored state read back through the autowired services.
 * Before each test it logs in and saves a fresh department "C"+run, and person adds persons to it
 * through persPerson.do, with or without cards. call adds the session and the ajax header and
 * requires HTTP 200, so a failed request stops there before any JSON check. Card loss, revert and
 * format delete are also expected in PersJoinedModule.EVENTS as "<action> <card number or format
 * name>".
 */
package com.quanetia.zkbiosecurity.pers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.auth.service.AuthDepartmentService;
import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentItem;
import com.quanetia.zkbiosecurity.pers.service.PersBioTemplateService;
import com.quanetia.zkbiosecurity.pers.service.PersCardService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.service.PersWiegandFmtService;
import com.quanetia.zkbiosecurity.pers.vo.PersBioTemplateItem;
import com.quanetia.zkbiosecurity.pers.vo.PersCardItem;
import com.quanetia.zkbiosecurity.pers.vo.PersWiegandFmtItem;

import java.util.Arrays;

import javax.servlet.http.Cookie;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The cards of persons (persCard.do), their issue (persIssueCard.do), the Wiegand formats
 * (persWiegandFmt.do) and the biometric templates' import and export (persBioTemplate.do), with the
 * hooks that hand card and format changes on to the modules that joined.
 */
class PersCardTest extends PlatformTest {

    @Autowired
    private PersPersonService persPersonService;
    @Autowired
    private PersCardService persCardService;
    @Autowired
    private PersWiegandFmtService persWiegandFmtService;
    @Autowired
    private PersBioTemplateService persBioTemplateService;
    @Autowired
    private AuthDepartmentService authDepartmentService;

    /**
     * A new instance per test method gives each test its own suffix for pins, card numbers and
     * names.
     */
    private final String run = Long.toString(System.nanoTime() % 100000000L);

    /**
     * Renewed before each test and attached to every request through call.
     */
    private Cookie session;

    /**
     * The department every person of the test is saved into.
     */
    private String deptId;

    @BeforeEach
    void login() throws Exception {
        session = adminSession();
        deptId = authDepartmentService.saveItem(new AuthDepartmentItem("C" + run, "C" + run, 1)).getId();
    }

    @Test
    void cardScreenListsLosesAndRevertsAPersonsCardWithItsIssueRecords() throws Exception {
        // Plain page request without the ajax header, answered by a view name rather than JSON.
        mvc.perform(get("/persCard.do").cookie(session)).andExpect(view().name("pers/card/persCard"));
        // Cards are given as a JSON list; type 0 becomes the person's master card, which the next
        // line looks up.
        String personId = person("1" + run, "[{\"cardNo\":\"1" + run + "\",\"cardType\":0}]");
        String cardId = persCardService.getMasterCardByPersonId(personId).getId();
        // The list is filtered by pin, so its first and only row is this card.
        call(get("/persCard.do").param("list", "").param("personPin", "1" + run)).andExpect(jsonPath("$.rows[0].id").value(cardId));

        call(post("/persCard.do").param("batchCardLoss", "").param("ids", cardId)).andExpect(jsonPath("$.ret").value("ok"));
        // Once lost, the card is no longer returned among the person's cards.
        assertTrue(persCardService.getItemByPersonId(personId).isEmpty());
        call(post("/persCard.do").param("batchCardRevert", "").param("ids", cardId)).andExpect(jsonPath("$.ret").value("ok"));
        // Revert brings back the same number as the master card.
        assertEquals("1" + run, persCardService.getMasterCardByPersonId(personId).getCardNo());
        // containsAll is used because EVENTS can also hold entries from other tests.
        assertTrue(PersJoinedModule.EVENTS.containsAll(Arrays.asList("loss 1" + run, "revert 1" + run)));

        mvc.perform(get("/persIssueCard.do").cookie(session)).andExpect(view().name("pers/issueCard/persIssueCard"));
        // Column 4 of each issue record names its operation; adding the card, losing it and
        // reverting it left one record each, in no fixed order.
        call(get("/persIssueCard.do").param("list", "").param("pin", "1" + run))
            .andExpect(jsonPath("$.rows[*].data[4]", Matchers.containsInAnyOrder("pers_revertCard_entity", "pers_lossCard_entity", "pers_issueCard_entity")));
    }

    @Test
    void aCardNumberIsHeldOnce() throws Exception {
        person("2" + run, "[{\"cardNo\":\"2" + run + "\",\"cardType\":0}]");
        // A second person given a card number already held is refused, whatever ret says instead
        // of ok.
        call(post("/persPerson.do").param("save", "").param("pin", "3" + run).param("deptId", deptId)
            .param("persCardItems", "[{\"cardNo\":\"2" + run + "\",\"cardType\":0}]")).andExpect(jsonPath("$.ret").value(Matchers.not("ok")));
        // The refused save leaves no person with that pin.
        assertEquals(null, persPersonService.getItemByPin("3" + run));
        // For a number already held, isExist answers with the bare text false rather than JSON.
        call(get("/persCard.do").param("isExist", "").param("cardNo", "2" + run)).andExpect(r -> assertEquals("false", r.getResponse().getContentAsString()));
    }

    @Test
    void cardIssueGivesThePersonsWithoutACardTheirNumbers() throws Exception {
        String personId = person("4" + run, null);
        // The noSelected listing is expected to include this person, who was added without a card;
        // it is filtered by pin.
        call(get("/persIssueCard.do").param("noCardPerson", "").param("type", "noSelected").param("personPin", "4" + run))
            .andExpect(jsonPath("$.rows[*].id", Matchers.hasItem(personId)));
        // cardListJson pairs each person id with the number to issue.
        call(post("/persIssueCard.do").param("batch", "")
            .param("cardListJson", "[{\"personId\":\"" + personId + "\",\"cardNo\":\"4" + run + "\"}]")).andExpect(jsonPath("$.ret").value("ok"));
        PersCardItem card = persCardService.getMasterCardByPersonId(personId);
        assertEquals("4" + run, card.getCardNo());
        // The card also carries the person's pin, which was not sent in the batch.
        assertEquals("4" + run, card.getPersonPin());
    }

    @Test
    void wiegandFormatScreenAddsWithParityEditsAndDeletes() throws Exception {
        mvc.perform(get("/persWiegandFmt.do").cookie(session)).andExpect(view().name("pers/wiegandFmt/persWiegandFmt"));
        // Mode 1 builds the format from positions: 26 bits, card data from bit 2 for 24 bits, even
        // parity at bit 1 over bits 2 to 13, odd parity at bit 26 over bits 14 to 25.
        call(post("/persWiegandFmt.do").param("save", "").param("name", "W" + run).param("wiegandMode", "1").param("wiegandCount", "26")
            .param("cStart", "2").param("cLength", "24").param("parityLocation_1", "1").param("parityType_1", "e").param("parityStartBit_1", "2")
            .param("parityLength_1", "12").param("parityLocation_2", "26").param("parityType_2", "o").param("parityStartBit_2", "14")
            .param("parityLength_2", "12")).andExpect(jsonPath("$.ret").value("ok"));
        PersWiegandFmtItem format = persWiegandFmtService.getByCondition(new PersWiegandFmtItem().setName("W" + run)).get(0);
        // 1 + 24 + 1 = 26 characters: p at the two parity positions, c at the 24 card bits.
        assertEquals("pccccccccccccccccccccccccp", format.getCardFmt());
        // Each string has 26 characters: the capital letter is the parity bit, lowercase marks the
        // bits it covers and x the ones it skips. For example, "E" plus 12 "e" for bits 2 to 13,
        // then 13 "x".
        assertEquals(Arrays.asList("Eeeeeeeeeeeeexxxxxxxxxxxxx", "xxxxxxxxxxxxxooooooooooooO"), persWiegandFmtService.getItemById(format.getId()).getParityFmtList());
        call(get("/persWiegandFmt.do").param("edit", "").param("id", format.getId())).andExpect(view().name("pers/wiegandFmt/editNewPersWiegandFmt"));

        // A mode 2 format is given as raw strings instead of positions, and this one is refused.
        call(post("/persWiegandFmt.do").param("save", "").param("name", "V" + run).param("wiegandMode", "2").param("wiegandCount", "4")
            .param("cardFmt", "pccp").param("parityCheckFormat_1", "eoxx")).andExpect(jsonPath("$.ret").value(Matchers.not("ok")));

        call(post("/persWiegandFmt.do").param("del", "").param("ids", format.getId())).andExpect(jsonPath("$.ret").value("ok"));
        // After the delete, looking up the id gives null.
        assertEquals(null, persWiegandFmtService.getItemById(format.getId()));
        assertTrue(PersJoinedModule.EVENTS.contains("del W" + run));
    }

    @Test
    void bioTemplatesExportedAreImportedBack() throws Exception {
        String personId = person("5" + run, null);
        // The template is saved straight through the service as JSON, with no HTTP call, so the
        // export has something to carry.
        persBioTemplateService.saveBioTemplateJson("{\"1_3_0\":{\"bioType\":1,\"version\":\"10\",\"template\":\"T" + run + "\",\"templateNo\":3}}", personId);
        // The export is filtered by pin and taken as the raw xlsx bytes.
        byte[] export = call(post("/persBioTemplate.do").param("export", "").param("reportType", "xlsx").param("tableNameParam", "bio")
            .param("personPin", "5" + run).param("jsonColumn", "{}")).andReturn().getResponse().getContentAsByteArray();
        // Removing the template first means only the import below can bring it back.
        persBioTemplateService.deleteByPersonPin("5" + run);

        // The file part must be named upload, and the same bytes go back in.
        call(multipart("/persBioTemplate.do").file(new MockMultipartFile("upload", "bio.xlsx", "application/octet-stream", export))
            .param("import", "")).andExpect(jsonPath("$.ret").value("ok"));
        PersBioTemplateItem template = persBioTemplateService.getItemByPersonId(personId).get(0);
        assertEquals("T" + run, template.getTemplate());
        // templateNo comes back as a Short with the value 3 that was saved.
        assertEquals(Short.valueOf((short) 3), template.getTemplateNo());
    }

    @Test
    void desfireCardWrittenIsListedWithItsRecord() throws Exception {
        // Writing a Desfire card records the serial, the data type, the data and the template
        // info.
        call(post("/persDesfireCardEncode.do").param("saveItem", "").param("cardSn", "D" + run).param("writeDataType", "0")
            .param("writeData", run).param("templateInfo", "T")).andExpect(jsonPath("$.ret").value("ok"));
        // Column 2 of the card list is expected to hold the data written, the suffix run.
        call(get("/persDesfireCardEncode.do").param("list", "").param("equalCardSn", "D" + run)).andExpect(jsonPath("$.rows[0].data[2]").value(run));
        // Column 5 of the write record is expected to read admin.
        call(get("/persDesfireCardEncodeRecord.do").param("list", "").param("cardSn", "D" + run))
            .andExpect(jsonPath("$.rows[0].data[5]").value("admin"));
    }

    /** a person of the department added through the persons screen, with the cards given */
    private String person(String pin, String cards) throws Exception {
        // Every person gets the name P and the test's department.
        MockHttpServletRequestBuilder save = post("/persPerson.do").param("save", "").param("pin", pin).param("name", "P").param("deptId", deptId);
        // persCardItems is added only when cards are given; the save must answer ok.
        call(cards == null ? save : save.param("persCardItems", cards)).andExpect(jsonPath("$.ret").value("ok"));
        // The id is read back through the service, since the save answer is only checked for ret.
        return persPersonService.getItemByPin(pin).getId();
    }

    private ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
        // The header marks the request as ajax, and any status other than 200 fails the test here.
        return mvc.perform(request.cookie(session).header("X-Requested-With", "XMLHttpRequest")).andExpect(status().isOk());
    }
}
