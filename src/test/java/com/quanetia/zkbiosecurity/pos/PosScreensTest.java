/*
 * Exercises the canteen module's controllers through MockMvc and checks both their JSON or HTML
 * answers and the rows they leave behind, read back through the DAOs and services wired in here.
 * Before each test, login() stores a session cookie, and every request goes through call(), which
 * attaches that cookie. Card numbers, pins, serial numbers and names are built from a one-letter
 * or one-digit prefix plus run, so rows made here are told apart from other rows in the same
 * database. Balances and statuses are asserted on cards re-read by cardOf, not on the request
 * values.
 */
package com.quanetia.zkbiosecurity.pos;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.adms.cache.AdmsCacheManager;
import com.quanetia.zkbiosecurity.adms.service.AdmsDevCmdService;
import com.quanetia.zkbiosecurity.pos.constants.PosConstants;
import com.quanetia.zkbiosecurity.pos.dao.PosAllowanceLogRecordDao;
import com.quanetia.zkbiosecurity.pos.dao.PosCardManageDao;
import com.quanetia.zkbiosecurity.pos.dao.PosDeviceDao;
import com.quanetia.zkbiosecurity.pos.dao.PosTransactionBakDao;
import com.quanetia.zkbiosecurity.pos.dao.PosTransactionDao;
import com.quanetia.zkbiosecurity.pos.model.PosCardManage;
import com.quanetia.zkbiosecurity.pos.model.PosDevice;
import com.quanetia.zkbiosecurity.pos.model.PosTransaction;
import com.quanetia.zkbiosecurity.pos.model.PosTransactionBak;

import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import java.io.ByteArrayOutputStream;
import javax.servlet.http.Cookie;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The canteen (pos) from the platform's start: its menus, its screens and their grids, and a dining
 * hall kept with its name taken once, and the card business: a card issued, topped up, refunded and retreated.
 */
class PosScreensTest extends PlatformTest {

    /**
     * Remainder of the nanosecond clock, so the text usually has at most six digits and no leading
     * zeros. For example, a clock ending in ...123456 gives "123456", so card "7" + run is
     * "7123456", which still fits an int for Integer.valueOf.
     */
    private final String run = Long.toString(System.nanoTime() % 1000000L);

    /**
     * Replaced before every test by login(); call() sends it with each request.
     */
    private Cookie session;

    @Autowired
    private PosCardManageDao posCardManageDao;

    @Autowired
    private PosAllowanceLogRecordDao posAllowanceLogRecordDao;

    @Autowired
    private PosDeviceDao posDeviceDao;

    /**
     * Used only to call getApiTransactionList directly, without going through a route.
     */
    @Autowired
    private com.quanetia.zkbiosecurity.pos.service.PosTransactionService posTransactionService;

    /**
     * The first card kind's id is passed as cardType when card data is built or modified.
     */
    @Autowired
    private com.quanetia.zkbiosecurity.pos.dao.PosCardKindDao posCardKindDao;

    @Autowired
    private PosTransactionDao posTransactionDao;

    @Autowired
    private PosTransactionBakDao posTransactionBakDao;

    /**
     * updateDevHeartbeat marks a serial number as heard from; the command tests expect only
     * devices given a heartbeat to receive commands.
     */
    @Autowired
    private AdmsCacheManager admsCacheManager;

    /**
     * getWaitCmdCount gives the number of commands still queued for a serial number, which is how
     * the device tests count what was sent.
     */
    @Autowired
    private AdmsDevCmdService admsDevCmdService;

    @BeforeEach
    void login() throws Exception {
        // Taken from the base class before each test, so no test depends on a session left by
        // another.
        session = adminSession();
    }

    @Test
    void theInitRegistersTheMenusAndTheScreensOpenAndList() throws Exception {
        // The Pos menu load must contain the meal screen's link, which shows the module's menus
        // are registered.
        call(get("/main.do").param("loadMenus", "").param("systemCode", "Pos"))
            .andExpect(content().string(Matchers.containsString("posMeal.do")));
        // Every listed screen must open on GET and answer its grid POST with a total_count field,
        // whatever number of rows it holds.
        for (String screen : new String[] {"posSplitTime", "posBatchTime", "posDiningHall", "posMeal", "posKeyValue", "posCardKind",
            "posDevice", "posCardManage", "posTransaction", "posHandConsume", "posPersonConsume", "posDeptConsume"}) {
            call(get("/" + screen + ".do")).andExpect(status().isOk());
            call(post("/" + screen + ".do").param("list", "")).andExpect(jsonPath("$.total_count").exists());
        }
        // The recharge form is reached by requestType, not by a screen name of its own.
        call(get("/posTransactionCardRecord.do").param("requestType", "rechargeForm")).andExpect(status().isOk());
        // The meal grid and the meal name list must both contain the key pos_mealName_0.
        call(post("/posMeal.do").param("list", "")).andExpect(content().string(Matchers.containsString("pos_mealName_0")));
        call(post("/posMeal.do").param("getMealNameList", "")).andExpect(content().string(Matchers.containsString("pos_mealName_0")));
    }

    @Test
    void aTimeSpanInUseMayNotOverlapAnotherInUse() throws Exception {
        // The edit form must point its remote check at checkSplitTimeseg, the endpoint called
        // below.
        call(get("/posSplitTime.do").param("edit", "")).andExpect(content().string(Matchers.containsString("posSplitTime.do?checkSplitTimeseg")));
        // 09:00–09:30 marked in use is rejected, yet the same span marked not in use passes. So
        // only spans in use are checked for overlap.
        call(get("/posSplitTime.do").param("checkSplitTimeseg", "").param("startTime", "09:00").param("endTime", "09:30").param("isValid", "true"))
            .andExpect(jsonPath("$.ret").value("fail"));
        call(get("/posSplitTime.do").param("checkSplitTimeseg", "").param("startTime", "09:00").param("endTime", "09:30").param("isValid", "false"))
            .andExpect(jsonPath("$.ret").value("ok"));
        // For batch times, 09:10–09:50 in use passes while 08:30–08:40 in use fails, so the check
        // depends on the span and not just on the flag.
        call(get("/posBatchTime.do").param("checkTimeseg", "").param("startTime", "09:10").param("endTime", "09:50").param("available", "true"))
            .andExpect(jsonPath("$.ret").value("ok"));
        call(get("/posBatchTime.do").param("checkTimeseg", "").param("startTime", "08:30").param("endTime", "08:40").param("available", "true"))
            .andExpect(jsonPath("$.ret").value("fail"));
        call(post("/posBatchTime.do").param("getBatchTimeList", "")).andExpect(content().string(Matchers.containsString("pos_timeSeg_0")));
    }

    @Test
    void allowancesAreCheckedOneByOneOrAllUncheckedAndImportedFromTheTemplate() throws Exception {
        // An allowance of 5 for a pin made unique by run; the answer carries only ret.
        call(post("/posAllowanceLogRecord.do").param("save", "").param("personPin", "a" + run).param("money", "5")).andExpect(jsonPath("$.ret").value("ok"));
        // The new row's id is found by its unique pin, because the save answer does not return it.
        String id = posAllowanceLogRecordDao.findAll().stream().filter(r -> ("a" + run).equals(r.getPersonPin())).findFirst().get().getId();
        // inId narrows the grid to that single row, so it must come first.
        call(post("/posAllowanceLogRecord.do").param("list", "").param("inId", id)).andExpect(jsonPath("$.rows[0].id").value(id));
        // The confirmation page for checking must name the allowance's pin.
        call(get("/posAllowanceLogRecord.do").param("setCheck", "").param("ids", id)).andExpect(content().string(Matchers.containsString("a" + run)));
        call(post("/posAllowanceLogRecord.do").param("check", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        // check sets isCheck to 1, recheck puts it back to 0, and the two must alternate on the
        // same id.
        assertEquals(1, posAllowanceLogRecordDao.findById(id).get().getIsCheck());
        call(get("/posAllowanceLogRecord.do").param("setReCheck", "").param("ids", id)).andExpect(content().string(Matchers.containsString("a" + run)));
        call(post("/posAllowanceLogRecord.do").param("recheck", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals(0, posAllowanceLogRecordDao.findById(id).get().getIsCheck());
        // enable is sent with no ids and still sets this unchecked row to 1, so it acts on
        // unchecked rows without a selection.
        call(post("/posAllowanceLogRecord.do").param("enable", "")).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals(1, posAllowanceLogRecordDao.findById(id).get().getIsCheck());

        // the file as the template names its columns (row 2), the allowances below them
        HSSFWorkbook workbook = new HSSFWorkbook();
        // Row 0 is left empty; the header and data rows follow the layout the comment above
        // describes.
        HSSFSheet sheet = workbook.createSheet();
        sheet.createRow(0);
        // Headers come from I18nUtil, so they match the column names the importer expects in
        // whatever locale the test runs under.
        sheet.createRow(1).createCell(0).setCellValue(I18nUtil.i18nCode("pers_person_pin"));
        sheet.getRow(1).createCell(1).setCellValue(I18nUtil.i18nCode("pos_allowance_money"));
        sheet.createRow(2).createCell(0).setCellValue("i" + run);
        // The money is written as the text "20", not as a numeric cell.
        sheet.getRow(2).createCell(1).setCellValue("20");
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        workbook.write(file);
        // The part must be named "upload"; no content type is given for the file.
        call(multipart("/posAllowanceLogRecord.do").file(new MockMultipartFile("upload", "allowance.xls", null, file.toByteArray())).param("import", ""))
            .andExpect(jsonPath("$.ret").value("ok"));
        // An imported allowance starts unchecked (0), unlike one switched on by enable above.
        assertEquals(0, posAllowanceLogRecordDao.findAll().stream().filter(r -> ("i" + run).equals(r.getPersonPin())).findFirst().get().getIsCheck());
    }

    @Test
    void aDeviceIsListedBySnAndOpensForEdit() throws Exception {
        // Saved straight through the DAO, so the device exists without any controller call.
        String id = posDeviceDao.save(new PosDevice().setSn("D" + run).setDevAlias("D" + run)).getId();
        call(post("/posDevice.do").param("getDevSnList", "")).andExpect(content().string(Matchers.containsString("D" + run)));
        call(get("/posDevice.do").param("edit", "").param("id", id)).andExpect(status().isOk());
    }

    @Test
    void aDiningHallIsSavedListedAndItsNameTakenOnce() throws Exception {
        // Saves a hall with a unique code and name, then finds the name in the grid.
        call(post("/posDiningHall.do").param("save", "").param("code", "h" + run).param("name", "Hall" + run)).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/posDiningHall.do").param("list", "")).andExpect(content().string(Matchers.containsString("Hall" + run)));
        // validName answers "false" for a name already taken and "true" for a free one, so "false"
        // here means the save above took it.
        call(get("/posDiningHall.do").param("validName", "").param("name", "Hall" + run)).andExpect(content().string("false"));
        call(get("/posDiningHall.do").param("validName", "").param("name", "Other" + run)).andExpect(content().string("true"));
        call(post("/posDiningHall.do").param("getDiningHallNameList", "")).andExpect(content().string(Matchers.containsString("Hall" + run)));
    }

    @Test
    void aCardIsIssuedToppedUpRefundedAndRetreated() throws Exception {
        // The "7" prefix keeps this card number apart from the other tests' cards, which use other
        // leading digits.
        String card = "7" + run;
        // The card business page is opened by its page key through skip.do.
        call(get("/skip.do").param("page", "pos_cardBusiness_PosCardBusiness")).andExpect(status().isOk());
        call(get("/posSendCard.do").param("edit", "")).andExpect(status().isOk());
        // Issues the card with balance 5, an empty card kind and privilege 0.
        call(post("/posSendCard.do").param("save", "").param("personPin", "c" + run).param("sysCardNo", card).param("balance", "5")
            .param("posCardKindId", "").param("cardPrivage", "0")).andExpect(jsonPath("$.ret").value("ok"));
        // isExist answers "false" once the number is used, the same convention as validName.
        call(get("/posCardManage.do").param("isExist", "").param("sysCardNo", card)).andExpect(content().string("false"));

        // Top-up and refund address the card by SysID. Traced: 5 + 10 − 3 = 12.0, which the
        // re-read card must hold.
        call(post("/posCardManage.do").param("topUp", "").param("SysID", card).param("money", "10")).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/posCardManage.do").param("refund", "").param("SysID", card).param("money", "3")).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals(12.0, cardOf(card).getBalance());
        call(post("/posTransactionCard.do").param("list", "")).andExpect(content().string(Matchers.containsString(card)));
        // The export is asked for as XLS with a one-column jsonColumn; only the octet-stream
        // content type is asserted, not the workbook.
        call(get("/posIncomeExpendConsume.do").param("export", "").param("reportType", "XLS").param("tableNameParam", "r").param("jsonColumn", "{\"id\":\"i\"}"))
            .andExpect(content().contentType("application/octet-stream;charset=utf-8"));

        // Retreating sets the balance to 0 and the status to stopped.
        call(post("/posCardManage.do").param("retreatCard", "").param("SysID", card)).andExpect(jsonPath("$.ret").value("ok"));
        PosCardManage retreated = cardOf(card);
        assertEquals(0.0, retreated.getBalance());
        assertEquals(PosConstants.CARD_STATUS_STOP, retreated.getCardStatus());
        // A stopped card refuses a top-up, and its balance stays at 0.
        call(post("/posCardManage.do").param("topUp", "").param("SysID", card).param("money", "10")).andExpect(jsonPath("$.ret").value("fail"));
        assertEquals(0.0, cardOf(card).getBalance());
    }

    @Test
    void aCardIsSavedOnItsFormWithTheAllowanceBalanceLeftEmpty() throws Exception {
        // Saved on the card form with subBalance sent empty; the save must still succeed and store
        // the balance of 5.
        String card = "2" + run;
        call(post("/posCardManage.do").param("save", "").param("sysCardNo", card).param("balance", "5").param("subBalance", ""))
            .andExpect(jsonPath("$.ret").value("ok"));
        assertEquals(5.0, cardOf(card).getBalance());
    }

    @Test
    void aCardIsRetreatedWithoutItselfOrLoggedOut() throws Exception {
        String card = "4" + run;
        // Issued with balance 5 and no person or card kind.
        call(post("/posSendCard.do").param("save", "").param("sysCardNo", card).param("balance", "5")).andExpect(jsonPath("$.ret").value("ok"));
        String id = cardOf(card).getId();
        // The form for retreating without the card must list the card's number.
        call(get("/posCardManage.do").param("noneRetreatCard", "").param("ids", id)).andExpect(content().string(Matchers.containsString(card)));
        // With selectRefund 1 the balance goes to 0 and the card is stopped, as asserted next.
        call(post("/posCardManage.do").param("opNoneRetreatCard", "").param("id", id).param("selectRefund", "1")).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals(0.0, cardOf(card).getBalance());
        assertEquals(PosConstants.CARD_STATUS_STOP, cardOf(card).getCardStatus());
        String manager = "3" + run;
        // Privilege 1 is saved for this second card, which is then logged out by its id and must
        // end stopped.
        call(post("/posSendCard.do").param("save", "").param("sysCardNo", manager).param("cardPrivage", "1")).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/posCardManage.do").param("logout", "").param("ids", cardOf(manager).getId())).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals(PosConstants.CARD_STATUS_STOP, cardOf(manager).getCardStatus());
    }

    @Test
    void aCardTakesNoTopUpAboveItsMaximumNorARefundAboveItsBalance() throws Exception {
        String card = "8" + run;
        // Balance 1 gives a small ceiling for the refund check below.
        call(post("/posSendCard.do").param("save", "").param("sysCardNo", card).param("balance", "1")).andExpect(jsonPath("$.ret").value("ok"));
        // 99999 is above the card's top-up maximum, so the call fails.
        call(post("/posCardManage.do").param("topUp", "").param("SysID", card).param("money", "99999")).andExpect(jsonPath("$.ret").value("fail"));
        // A SysID of "0" is refused as well.
        call(post("/posCardManage.do").param("topUp", "").param("SysID", "0").param("money", "1")).andExpect(jsonPath("$.ret").value("fail"));
        // 1.01 exceeds the balance of 1. The balance asserted next is still 1.0, so none of the
        // three failed calls changed it.
        call(post("/posCardManage.do").param("refund", "").param("SysID", card).param("money", "1.01")).andExpect(jsonPath("$.ret").value("fail"));
        assertEquals(1.0, cardOf(card).getBalance());
    }

    @Test
    void aHandConsumptionTakesTheAmountFromTheCardAndShowsInTheRecords() throws Exception {
        String card = "9" + run;
        call(post("/posSendCard.do").param("save", "").param("sysCardNo", card).param("balance", "5")).andExpect(jsonPath("$.ret").value("ok"));
        call(get("/posHandConsume.do").param("edit", "")).andExpect(status().isOk());
        // The amount is taken from the card: 5 − 2 = 3. The next request for 4 exceeds the 3 left
        // and fails, so 3.0 remains.
        call(post("/posHandConsume.do").param("editHandConsume", "").param("SysID", card).param("money", "2").param("Banlance", "0"))
            .andExpect(jsonPath("$.ret").value("ok"));
        call(post("/posHandConsume.do").param("editHandConsume", "").param("SysID", card).param("money", "4").param("Banlance", "0"))
            .andExpect(jsonPath("$.ret").value("fail"));
        assertEquals(3.0, cardOf(card).getBalance());
        // The consumption shows up both in the hand-consumption grid and in the general
        // transaction grid.
        call(post("/posHandConsume.do").param("list", "")).andExpect(content().string(Matchers.containsString(card)));
        call(post("/posTransaction.do").param("list", "")).andExpect(content().string(Matchers.containsString(card)));
    }

    @Test
    void aDeviceCommandIsQueuedForAnOnlineDeviceAndAnOfflineOneIsNamed() throws Exception {
        // Two devices, but only the first gets a heartbeat below.
        PosDevice online = posDeviceDao.save(new PosDevice().setSn("N" + run).setDevAlias("N" + run));
        PosDevice offline = posDeviceDao.save(new PosDevice().setSn("F" + run).setDevAlias("F" + run));
        admsCacheManager.updateDevHeartbeat(online.getSn());
        // Reboot for both answers fail and names the offline serial number in msg. Even so, the
        // online device still gets its command, as the counts show.
        call(post("/posDevice.do").param("reboot", "").param("ids", online.getId() + "," + offline.getId()))
            .andExpect(jsonPath("$.ret").value("fail")).andExpect(jsonPath("$.msg").value(Matchers.containsString("F" + run)));
        // One command waits for the online device and none for the offline one.
        assertEquals(1, admsDevCmdService.getWaitCmdCount(online.getSn()));
        assertEquals(0, admsDevCmdService.getWaitCmdCount(offline.getSn()));
        // deleteCmd empties the online device's queue, taking it from 1 to 0.
        call(post("/posDevice.do").param("deleteCmd", "").param("ids", online.getId())).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals(0, admsDevCmdService.getWaitCmdCount(online.getSn()));
        // Renames the offline device through the controller; isExistAlias then answers "false"
        // because the new alias is taken.
        call(post("/posDevice.do").param("save", "").param("id", offline.getId()).param("devAlias", "G" + run)).andExpect(jsonPath("$.ret").value("ok"));
        call(get("/posDevice.do").param("isExistAlias", "").param("devAlias", "G" + run)).andExpect(content().string("false"));
    }

    @Test
    void aDevicesDataIsClearedAndCollectedOneCommandPerOptionChosen() throws Exception {
        PosDevice device = posDeviceDao.save(new PosDevice().setSn("K" + run).setDevAlias("K" + run));
        admsCacheManager.updateDevHeartbeat(device.getSn());
        // The clear-data form must show the device with its serial number after a colon.
        call(get("/posDevice.do").param("clearCardData", "").param("ids", device.getId())).andExpect(content().string(Matchers.containsString(":K" + run)));
        // Two options for one device queue two commands.
        call(post("/posDevice.do").param("requestData", "").param("devIds", device.getId()).param("optBoxValue", "clearData", "consumer"))
            .andExpect(jsonPath("$.ret").value("ok"));
        // The collect request adds one more, so 2 + 1 = 3.
        assertEquals(2, admsDevCmdService.getWaitCmdCount(device.getSn()));
        call(get("/posDevice.do").param("collectDataOnline", "").param("ids", device.getId())).andExpect(content().string(Matchers.containsString("subsidy")));
        call(post("/posDevice.do").param("requestCollectData", "").param("devIds", device.getId()).param("optBoxValue", "cashier"))
            .andExpect(jsonPath("$.ret").value("ok"));
        assertEquals(3, admsDevCmdService.getWaitCmdCount(device.getSn()));
        PosDevice other = posDeviceDao.save(new PosDevice().setSn("L" + run).setDevAlias("L" + run));
        admsCacheManager.updateDevHeartbeat(other.getSn());
        // One option for two devices queues one command on each: K goes from 3 to 4 and L from 0
        // to 1.
        call(post("/posDevice.do").param("requestData", "").param("devIds", device.getId() + "," + other.getId()).param("optBoxValue", "clearData"))
            .andExpect(jsonPath("$.ret").value("ok"));
        assertEquals(4, admsDevCmdService.getWaitCmdCount(device.getSn()));
        assertEquals(1, admsDevCmdService.getWaitCmdCount(other.getSn()));
    }

    @Test
    void aBackupRecordIsRecordedAsAConsumptionRecord() throws Exception {
        // A backup row with card "5" + run and money 1.0, saved straight through the DAO.
        String id = posTransactionBakDao.save(new PosTransactionBak().setSysCardNo(Integer.valueOf("5" + run)).setMoney(1.0)).getId();
        // correct removes the backup row and lists the card number among transactions, so the
        // record is moved rather than copied.
        call(post("/posTransactionBak.do").param("correct", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals(false, posTransactionBakDao.existsById(id));
        call(post("/posTransaction.do").param("list", "")).andExpect(content().string(Matchers.containsString("5" + run)));
    }

    @Test
    void anErrorRecordIsCorrectedOnceFromTheCard() throws Exception {
        String card = "6" + run;
        // Card balance 5, then an exception transaction of 2 with no allowance part.
        call(post("/posSendCard.do").param("save", "").param("sysCardNo", card).param("balance", "5")).andExpect(jsonPath("$.ret").value("ok"));
        String id = posTransactionDao.save(new PosTransaction().setSysCardNo(Integer.valueOf(card)).setMoney(2.0).setSubMoney(0.0).setIsException(true)).getId();
        // The check must pass and the recovery form open before errorRecoveryData is sent.
        call(post("/posTransaction.do").param("checkErrorRecovery", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        call(get("/posTransaction.do").param("errorRecovery", "").param("ids", id)).andExpect(status().isOk());
        // Recovery takes the amount from the card: 5 − 2 = 3.0.
        call(post("/posTransaction.do").param("errorRecoveryData", "").param("id", id).param("Banlance", "0")).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals(3.0, cardOf(card).getBalance());
        // A second check on the same record answers with repeatRecovery, so a record is recovered
        // only once.
        call(post("/posTransaction.do").param("checkErrorRecovery", "").param("ids", id)).andExpect(jsonPath("$.msg").value("pos_error_message_repeatRecovery"));
    }

    @Test
    void theCardDeskChecksNumbersAndPasswordsAndGivesWhatEachCardIsWrittenWith() throws Exception {
        String card = "6" + run;
        String person = "P" + run;
        String kind = posCardKindDao.findAll().get(0).getId();
        // A valid card saved directly, with card number S, person P and balance 5.
        String id = posCardManageDao.save(new PosCardManage().setSysCardNo(Integer.valueOf(card)).setCardNo("S" + run).setPersonId(person)
            .setPersonPin(person).setBalance(5.0).setSubBalance(0.0).setCardStatus(PosConstants.CARD_STATUS_VALID)).getId();
        // Load data echoes the password, sets oneSection to "1" and gives a sysCardNo above the
        // card just saved.
        call(post("/posCardManage.do").param("getLoadCardData", "").param("cardPwd", "1234")).andExpect(jsonPath("$.data.cardPwd").value("1234"))
            .andExpect(jsonPath("$.data.oneSection").value("1")).andExpect(jsonPath("$.data.sysCardNo").value(Matchers.greaterThan(Integer.valueOf(card))));
        // Init data gives sysCardNo 0.
        call(post("/posCardManage.do").param("getInitCardData", "")).andExpect(jsonPath("$.data.sysCardNo").value(0));
        // "123456" passes checkPwd and "1" does not.
        call(post("/posCardManage.do").param("checkPwd", "").param("rawPassword", "123456")).andExpect(jsonPath("$.data").value(true));
        call(post("/posCardManage.do").param("checkPwd", "").param("rawPassword", "1")).andExpect(jsonPath("$.data").value(false));
        // a card number is on one card only; a person holds one card in use, and a replacement keeps his number
        call(post("/posCardManage.do").param("isPersPersonExist", "").param("personId", person)).andExpect(content().string("true"));
        // S is refused for another person, and a new number T is refused for P, who already holds
        // a card in use.
        call(post("/posCardManage.do").param("checkNewCardNo", "").param("cardNo", "S" + run).param("personId", "Q" + run)).andExpect(jsonPath("$.ret").value("fail"));
        call(post("/posCardManage.do").param("checkNewCardNo", "").param("cardNo", "T" + run).param("personId", person)).andExpect(jsonPath("$.ret").value("fail"));
        // For a new person, T followed by a tab is accepted and returned without the tab.
        call(post("/posCardManage.do").param("checkNewCardNo", "").param("cardNo", "T" + run + "\t").param("personId", "Q" + run)).andExpect(jsonPath("$.data").value("T" + run));
        // The card's own number passes the recharge check for its own id.
        call(post("/posCardManage.do").param("checkForRecharge", "").param("cardNo", "S" + run).param("posCardManageId", id)).andExpect(jsonPath("$.ret").value("ok"));
        // what was written is kept; the data to write is given in the card's hundredths
        call(post("/posCardManage.do").param("getEditCardData", "").param("cardPrivage", "0").param("passWord", "4321").param("cardNo", card)
            .param("balance", "5").param("subBalance", "2").param("cardType", kind)).andExpect(jsonPath("$.data.subBalance").value(200));
        assertEquals(2.0, cardOf(card).getSubBalance());
        // getModifyData returns the card kind's code, not the id that was sent.
        call(post("/posCardManage.do").param("getModifyData", "").param("password", "9").param("issueDate", "2024-01-02").param("cardType", kind))
            .andExpect(jsonPath("$.data.cardType").value(posCardKindDao.findById(kind).get().getCode()));
        // modify stores the new password on the card found by sysCardNo.
        call(post("/posCardManage.do").param("modify", "").param("sysCardNo", card).param("password", "9").param("issueDate", "2024-01-02").param("cardType", kind))
            .andExpect(jsonPath("$.ret").value("ok"));
        assertEquals("9", cardOf(card).getPassword());
        call(post("/posCardManage.do").param("getUpdatePwdData", "").param("cardPwd", "8")).andExpect(jsonPath("$.data.cardPwd").value("8"));
        // 1.5 becomes 150 hundredths.
        call(post("/posCardManage.do").param("getToUpData", "").param("money", "1.5")).andExpect(jsonPath("$.data.money").value(150));
        // Refund data works in hundredths: 500 − 100 = 400. A refund of 6, which is 600, exceeds
        // the 500 and fails.
        call(post("/posCardManage.do").param("getRefundData", "").param("money", "1").param("balanceCard", "500")).andExpect(jsonPath("$.data.balance").value(400));
        call(post("/posCardManage.do").param("getRefundData", "").param("money", "6").param("balanceCard", "500")).andExpect(jsonPath("$.ret").value("fail"));
        // an allowance saved for the card's account number or its person (as the import gives it) is the card's, and
        // once checked and not received it waits for the card
        call(post("/posAllowanceLogRecord.do").param("save", "").param("personPin", person).param("money", "2")).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/posAllowanceLogRecord.do").param("save", "").param("cardNo", card).param("money", "3")).andExpect(jsonPath("$.ret").value("ok"));
        // Both are linked to the card, so exactly 2 rows point at its id.
        java.util.List<String> allowances = posAllowanceLogRecordDao.findAll().stream().filter(r -> r.getPosCardManage() != null && id.equals(r.getPosCardManage().getId()))
            .map(r -> r.getId()).toList();
        assertEquals(2, allowances.size());
        call(post("/posAllowanceLogRecord.do").param("list", "").param("inId", allowances.get(0))).andExpect(jsonPath("$.rows[0].id").value(allowances.get(0)));
        // No checked, unreceived allowance exists before the check, so the answer is false. After
        // checking one, it is true.
        call(post("/posCardManage.do").param("checkedNoReceice", "").param("posCardManageId", id)).andExpect(jsonPath("$.data").value(false));
        call(post("/posAllowanceLogRecord.do").param("check", "").param("ids", allowances.get(0))).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/posCardManage.do").param("checkedNoReceice", "").param("posCardManageId", id)).andExpect(jsonPath("$.data").value(true));
    }

    @Test
    void onceCardsAreInUseTheParametersKeepTheCardSettings() throws Exception {
        // A card row exists, so the checks below run while cards are in use.
        posCardManageDao.save(new PosCardManage().setSysCardNo(Integer.valueOf("5" + run)).setBalance(0.0).setSubBalance(0.0));
        // Sector 1 yields 14 sections.
        call(post("/posSystemParam.do").param("getSectionList", "").param("sector", "1")).andExpect(jsonPath("$.data.length()").value(14));
        // Sets toModify to false. With that setting, money sign "$" and card model 2 are saved,
        // and a later card model of 1 is refused with cannotUpdate.
        call(post("/posSystemParam.do").param("save", "").param("pos.toModify", "false")).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/posSystemParam.do").param("save", "").param("pos.moneySign", "$").param("pos.cardModel", "2")).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/posSystemParam.do").param("save", "").param("pos.cardModel", "1")).andExpect(jsonPath("$.msg").value("pos_system_cannotUpdate"));
        // Sets toModify back to true once the checks are done.
        call(post("/posSystemParam.do").param("save", "").param("pos.toModify", "true")).andExpect(jsonPath("$.ret").value("ok"));
        PosDevice device = posDeviceDao.save(new PosDevice().setSn("R" + run).setDevAlias("R" + run).setUseType(2));
        // A device saved with use type 2 reports common_no for its converted record status. Use
        // type 2 converts to the subsidy machine key.
        call(post("/posDevice.do").param("convertRecordComplete", "").param("value", device.getSn())).andExpect(jsonPath("$.data").value("common_no"));
        call(post("/posDevice.do").param("convertUseType", "").param("value", "2")).andExpect(jsonPath("$.data").value("pos_dev_subsidyMachine"));
    }

    @Test
    void theApiListsAPersonsRecordsAndTheTxtImportReadsNoUndescribedFile() throws Exception {
        // A transaction dated now, with a unique pin and dept code.
        posTransactionDao.save(new PosTransaction().setPersonPin("t" + run).setDeptCode("d" + run).setMoney(1.0).setPosTime(new java.util.Date()));
        // the API route (/api/transaction/listPosTransaction) answers only where the module's API is active: its service is called as it does
        assertEquals(1, posTransactionService.getApiTransactionList("t" + run, "d" + run, "2000-01-01 00:00:00", null, 1, 10).size());
        assertEquals(0, posTransactionService.getApiTransactionList("t" + run, "x" + run, null, null, 1, 10).size());
        // A tab-separated text file whose contents the import does not accept is answered with the
        // dataError message.
        call(multipart("/posTransaction.do").file(new MockMultipartFile("upload", "r.txt", null, "1\t2".getBytes())).param("importTxt", ""))
            .andExpect(jsonPath("$.msg").value("common_prompt_dataError"));
    }

    /**
     * Re-reads the first card with that number through the DAO, so each assertion sees what is
     * stored at that moment. The number must parse as an int.
     */
    private PosCardManage cardOf(String sysCardNo) {
        return posCardManageDao.findFirstBySysCardNo(Integer.valueOf(sysCardNo));
    }

    /**
     * Every request carries the session cookie and the XMLHttpRequest header that browser ajax
     * calls send.
     */
    private ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
        return mvc.perform(request.cookie(session).header("X-Requested-With", "XMLHttpRequest"));
    }
}
