/*
 * Runs the canteen module end to end through Spring MockMvc: each test posts form or JSON requests
 * to the .do routes under the admin session, checks the JSON, views or page text that come back,
 * then reads the repositories to see what was stored. Forms take amounts in whole units, while
 * stored balances, wallets and device payloads are in hundredths, so a top-up of 10 is asserted as
 * 1000. Shared helpers open an account for a new person in a new department, and read a balance
 * after checking it equals the money wallet plus the allowance wallet. Codes, pins, serials and
 * names carry the per-test run suffix, so rows left by earlier runs in the same database do not
 * collide. Routes that answer only where the module's API is active are exercised by calling their
 * services directly.
 */
package com.quanetia.zkbiosecurity.posid;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.adms.cache.AdmsCacheManager;
import com.quanetia.zkbiosecurity.adms.service.AdmsDevCmdService;
import com.quanetia.zkbiosecurity.auth.service.AuthDepartmentService;
import com.quanetia.zkbiosecurity.auth.service.AuthPermissionService;
import com.quanetia.zkbiosecurity.auth.service.AuthRoleService;
import com.quanetia.zkbiosecurity.auth.service.AuthUserService;
import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthUserItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pers.constants.PersConstants;
import com.quanetia.zkbiosecurity.pers.service.PersCardService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.posid.constants.PosIDConstants;
import com.quanetia.zkbiosecurity.posid.dao.PosIDAccountDao;
import com.quanetia.zkbiosecurity.posid.dao.PosIDAccountKindDao;
import com.quanetia.zkbiosecurity.posid.dao.PosIDPurchaseDao;
import com.quanetia.zkbiosecurity.posid.dao.PosIDDeviceDao;
import com.quanetia.zkbiosecurity.posid.dao.PosIDDiningHallDao;
import com.quanetia.zkbiosecurity.posid.dao.PosIDMealDao;
import com.quanetia.zkbiosecurity.posid.dao.PosIDOrderMealDao;
import com.quanetia.zkbiosecurity.posid.model.PosIDOrderMeal;
import com.quanetia.zkbiosecurity.posid.dao.PosIDAllowanceLogRecordDao;
import com.quanetia.zkbiosecurity.posid.dao.PosIDTransactionDao;
import com.quanetia.zkbiosecurity.posid.dao.PosIDWalletDao;
import com.quanetia.zkbiosecurity.posid.model.PosIDAccount;
import com.quanetia.zkbiosecurity.posid.model.PosIDDevice;
import com.quanetia.zkbiosecurity.posid.model.PosIDAllowanceLogRecord;
import com.quanetia.zkbiosecurity.posid.service.PosIDTransferAccountService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDTransferAccountItem;

import javax.servlet.http.Cookie;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The canteen (posid) from the platform's start: its menus and screens, the meals, and the card
 * business of an account: opening it, topping it up, consuming by hand and refunding, its allowances, the batch
 * top-up and refund, and transfers between accounts.
 */
class PosIDCardBusinessTest extends PlatformTest {

    @Autowired
    private PersPersonService persPersonService;

    @Autowired
    private PersCardService persCardService;

    @Autowired
    private AuthDepartmentService authDepartmentService;

    @Autowired
    private AuthPermissionService authPermissionService;

    @Autowired
    private AuthRoleService authRoleService;

    @Autowired
    private AuthUserService authUserService;

    @Autowired
    private PosIDAccountDao posIDAccountDao;

    @Autowired
    private com.quanetia.zkbiosecurity.posid.dao.PosIDTransactionCardDao posIDTransactionCardDao;

    @Autowired
    private com.quanetia.zkbiosecurity.posid.service.PosIDTransactionService posIDTransactionService;

    @Autowired
    private com.quanetia.zkbiosecurity.posid.service.PosIDMonthlyStatementService posIDMonthlyStatementService;

    @Autowired
    private com.quanetia.zkbiosecurity.posid.dao.PosIDOrderProductDao posIDOrderProductDao;

    @Autowired
    private com.quanetia.zkbiosecurity.posid.dao.PosIDOrderProductMealDao posIDOrderProductMealDao;

    @Autowired
    private PosIDWalletDao posIDWalletDao;

    @Autowired
    private PosIDDeviceDao posIDDeviceDao;

    /**
     * Used to record a heartbeat for a serial number, which the device routes then treat as online
     * for reboot and firmware commands.
     */
    @Autowired
    private AdmsCacheManager admsCacheManager;

    @Autowired
    private PosIDMealDao posIDMealDao;

    @Autowired
    private com.quanetia.zkbiosecurity.posid.dao.PosIDStoreDetailDeviceDao posIDStoreDetailDeviceDao;

    @Autowired
    private PosIDDiningHallDao posIDDiningHallDao;

    @Autowired
    private PosIDOrderMealDao posIDOrderMealDao;

    /**
     * Read to count the commands queued and still waiting for a serial number.
     */
    @Autowired
    private AdmsDevCmdService admsDevCmdService;

    @Autowired
    private PosIDAllowanceLogRecordDao posIDAllowanceLogRecordDao;

    /**
     * Called directly in place of the app's transfer route, which these tests cannot reach.
     */
    @Autowired
    private PosIDTransferAccountService posIDTransferAccountService;

    @Autowired
    private PosIDTransactionDao posIDTransactionDao;

    @Autowired
    private PosIDAccountKindDao posIDAccountKindDao;

    @Autowired
    private PosIDPurchaseDao posIDPurchaseDao;

    @Autowired
    private com.quanetia.zkbiosecurity.posid.service.PosIDApiService posIDApiService;

    @Autowired
    private com.quanetia.zkbiosecurity.posid.service.PosIDPayOrderService posIDPayOrderService;

    /**
     * Fed a cloud message by hand to settle a pay order, the way a cloud pay result would arrive.
     */
    @Autowired
    private com.quanetia.zkbiosecurity.posid.client.PosIDPayResult posIDPayResult;

    @Autowired
    private com.quanetia.zkbiosecurity.posid.service.PosIDDiningHallEvaluationService posIDDiningHallEvaluationService;

    @Autowired
    private com.quanetia.zkbiosecurity.posid.service.PosIDOrderMealService posIDOrderMealService;

    @Autowired
    private com.quanetia.zkbiosecurity.posid.service.PosIDDishesPlanningService posIDDishesPlanningService;

    @Autowired
    private com.quanetia.zkbiosecurity.posid.dao.PosIDOfflineConsumeDao posIDOfflineConsumeDao;

    @Autowired
    private com.quanetia.zkbiosecurity.pers.service.PersBioTemplateService persBioTemplateService;

    /**
     * Suffix that makes this test's codes, pins and serials unique. nanoTime modulo one million
     * gives up to six digits as text, e.g. 123456789012 gives "789012", and a smaller remainder
     * drops its leading zeros ("42"). JUnit's default per-method lifecycle builds a new instance
     * for each test, so tests that reuse a prefix such as "c", "e", "o", "P" or "V" still get
     * distinct values.
     */
    private final String run = Long.toString(System.nanoTime() % 1000000L);

    /**
     * Cookie that call attaches to each request it sends; it is reset before every test.
     */
    private Cookie session;

    /**
     * Runs before every test, so no test depends on a session another test left behind.
     */
    @BeforeEach
    void login() throws Exception {
        session = adminSession();
    }

    /**
     * The menu load for system code PosID must list the meal screen, and each listed screen must
     * open and answer its list query with a total_count field.
     */
    @Test
    void theInitRegistersTheMenusAndTheScreensOpenAndList() throws Exception {
        call(get("/main.do").param("loadMenus", "").param("systemCode", "PosID"))
            .andExpect(content().string(Matchers.containsString("posIDMeal.do")));
        // The GET opens the screen page; the POST with "list" asks for the grid's JSON, and
        // total_count exists even when there are no rows.
        for (String screen : new String[] {"posIDSplitTime", "posIDBatchTime", "posIDDiningHall", "posIDAccountKind", "posIDAccount",
            "posIDWallet", "posIDTransaction", "posIDHandConsume", "posIDPersonConsume", "posIDDeptConsume", "posIDDeviceConsume"}) {
            call(get("/" + screen + ".do")).andExpect(status().isOk());
            call(post("/" + screen + ".do").param("list", "")).andExpect(jsonPath("$.total_count").exists());
        }
        // The card business page is reached through skip.do by its page name, not by a .do route
        // of its own.
        call(get("/skip.do").param("page", "posid_cardBusiness_PosIDCardBusiness")).andExpect(status().isOk());
        // A meal from the init is listed under its raw name key, so the init is expected to have
        // created at least this meal.
        call(post("/posIDMeal.do").param("list", "")).andExpect(content().string(Matchers.containsString("posid_mealName_7")));
    }

    /**
     * A meal saved through the form shows in the grid and in the name list, and its name is then
     * reported as taken.
     */
    @Test
    void aMealIsSavedEditedAndItsNameTakenOnce() throws Exception {
        call(get("/posIDMeal.do").param("edit", "")).andExpect(view().name("posid/meal/editPosIDMeal"));
        // The code and name carry run, so repeated runs against one database do not hit the name
        // check with a name saved earlier.
        call(post("/posIDMeal.do").param("save", "").param("code", "m" + run).param("name", "Supper" + run)
            .param("startTime", "21:00").param("endTime", "22:00").param("available", "true")).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/posIDMeal.do").param("list", "")).andExpect(content().string(Matchers.containsString("Supper" + run)));
        // validName answers the text "false" for a name already in use; the test reads it as plain
        // content, not JSON.
        call(get("/posIDMeal.do").param("validName", "").param("name", "Supper" + run)).andExpect(content().string("false"));
        call(post("/posIDMeal.do").param("getMealNameList", "")).andExpect(content().string(Matchers.containsString("Supper" + run)));
    }

    /**
     * checkTimeseg refuses a time span for a meal in use that overlaps another meal in use and
     * names the meal it clashes with.
     */
    @Test
    void aMealInUseMayNotOverlapAnotherInUse() throws Exception {
        // Late takes the single minute 23:59, so the span 23:30–23:59 below ends on it.
        call(post("/posIDMeal.do").param("save", "").param("code", "n" + run).param("name", "Late" + run)
            .param("startTime", "23:59").param("endTime", "23:59").param("available", "true")).andExpect(jsonPath("$.ret").value("ok"));
        // The save answers no id, so the meal is found again by its unique name; get() throws if
        // it is missing, which fails the test.
        String late = posIDMealDao.findAll().stream().filter(meal -> ("Late" + run).equals(meal.getName())).findFirst().get().getId();
        // 23:30–23:59 overlaps Late at 23:59, so the check fails and its message contains Late's
        // name.
        call(get("/posIDMeal.do").param("checkTimeseg", "").param("startTime", "23:30").param("endTime", "23:59").param("available", "true"))
            .andExpect(jsonPath("$.ret").value("fail")).andExpect(jsonPath("$.msg").value(Matchers.containsString("Late" + run)));
        // The same span with available false is accepted: a meal not in use is not checked for
        // overlap.
        call(get("/posIDMeal.do").param("checkTimeseg", "").param("startTime", "23:30").param("endTime", "23:59").param("available", "false"))
            .andExpect(jsonPath("$.ret").value("ok"));
        // Passing Late's own id as splitTimeId leaves Late out of the comparison, as when a meal
        // is edited, so its name no longer appears in the message (other meals may still clash).
        call(get("/posIDMeal.do").param("checkTimeseg", "").param("splitTimeId", late).param("startTime", "23:59").param("endTime", "23:59")
            .param("available", "true")).andExpect(jsonPath("$.msg").value(Matchers.not(Matchers.containsString("Late" + run))));
        // The edit page wires its time fields to the checkTimeseg route.
        call(get("/posIDMeal.do").param("edit", "").param("id", late)).andExpect(content().string(Matchers.containsString("posIDMeal.do?checkTimeseg")));
    }

    /**
     * checkDisheseg accepts a meal, hall and display time with no plan yet and refuses the same
     * three once a plan is saved for them.
     */
    @Test
    void aMealHasOneDishesPlanADayInAHall() throws Exception {
        // Takes the first meal and hall in the database; get(0) throws if none exists, so the init
        // must have created one of each.
        String meal = posIDMealDao.findAll().get(0).getId();
        String hall = posIDDiningHallDao.findAll().get(0).getId();
        // The display time is this date followed by run, which makes the meal, hall and time
        // triple new on each run.
        String day = "2027-01-15 ";
        call(get("/posIDDishesPlanning.do").param("edit", "")).andExpect(content().string(Matchers.containsString("posIDDishesPlanning.do?checkDisheseg")));
        call(get("/posIDDishesPlanning.do").param("checkDisheseg", "").param("mealId", meal).param("hallingId", hall).param("displayTime", day + run))
            .andExpect(jsonPath("$.ret").value("ok"));
        call(post("/posIDDishesPlanning.do").param("save", "").param("mealId", meal).param("hallingId", hall).param("displayTime", day + run)
            .param("description", "Soup")).andExpect(status().isOk());
        // Identical to the first check; only the save between them turns ok into fail.
        call(get("/posIDDishesPlanning.do").param("checkDisheseg", "").param("mealId", meal).param("hallingId", hall).param("displayTime", day + run))
            .andExpect(jsonPath("$.ret").value("fail"));
    }

    /**
     * A store item saved with a category and two meals shows both on its edit page, and its brand
     * code counts as taken for any other item but not for itself.
     */
    @Test
    void aStoreItemKeepsItsMealsAndItsBrandCodeIsTakenOnce() throws Exception {
        String meal = posIDMealDao.findAll().get(0).getId();
        // Needs a second meal in the database; get(1) throws with fewer than two.
        String other = posIDMealDao.findAll().get(1).getId();
        call(post("/posIDProductCategory.do").param("save", "").param("code", "g" + run).param("name", "Soups" + run)).andExpect(status().isOk());
        // The category list answers with text and value pairs, and the JsonPath filter picks the
        // value whose text is this run's category name; a filter returns a list, hence the cast
        // and get(0).
        String category = ((java.util.List<?>) com.jayway.jsonpath.JsonPath.read(call(post("/posIDProductCategory.do").param("getProductCategoryList", ""))
            .andReturn().getResponse().getContentAsString(), "$.data[?(@.text == 'Soups" + run + "')].value")).get(0).toString();
        // the dialog sends the category picked and each meal chosen (beside its empty hidden field)
        call(post("/posIDStoreDetail.do").param("save", "").param("code", "s" + run).param("name", "Soup" + run).param("brandCode", "b" + run)
            .param("productCategoryId", category).param("mealId", "", meal, other)).andExpect(jsonPath("$.ret").value("ok"));
        // The save answers no id, so the item is read back from the grid filtered by its code.
        String id = com.jayway.jsonpath.JsonPath.read(call(post("/posIDStoreDetail.do").param("list", "").param("code", "s" + run))
            .andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        // The edit page must show the saved category as the picked data-value and contain both
        // meal ids.
        call(get("/posIDStoreDetail.do").param("edit", "").param("id", id)).andExpect(content().string(Matchers.allOf(
            Matchers.containsString("data-value=\"" + category + "\""), Matchers.containsString(meal), Matchers.containsString(other))));
        // With an empty id the brand code is compared with every item, so this run's code is taken
        // and the answer is "false".
        call(get("/posIDStoreDetail.do").param("checkBrandCode", "").param("brandCode", "b" + run).param("id", "")).andExpect(content().string("false"));
        // With the item's own id the same code is allowed, "true", so editing an item does not
        // clash with itself.
        call(get("/posIDStoreDetail.do").param("checkBrandCode", "").param("brandCode", "b" + run).param("id", id)).andExpect(content().string("true"));
        // The advert's code and sort are digit strings, "7" and "8" followed by run.
        call(post("/posIDAdvert.do").param("save", "").param("code", "7" + run).param("sort", "8" + run)).andExpect(status().isOk());
        call(get("/posIDAdvert.do").param("validCode", "").param("code", "7" + run)).andExpect(content().string("false"));
        // Sort "9"+run was never saved, so it is free and the answer is "true".
        call(get("/posIDAdvert.do").param("validSort", "").param("sort", "9" + run)).andExpect(content().string("true"));
    }

    /**
     * A device written straight through the repository shows in the serial list, toggles its state
     * through disable and enable, and takes reboot and sync commands only once it has a heartbeat.
     */
    @Test
    void aDeviceIsListedBySnDisabledAndEnabled() throws Exception {
        // Saved with state true, so the first disable is what changes it.
        String id = posIDDeviceDao.save(new PosIDDevice().setSn("D" + run).setDevAlias("D" + run).setState(true)).getId();
        call(post("/posIDDevice.do").param("getDevSnList", "")).andExpect(content().string(Matchers.containsString("D" + run)));
        call(get("/posIDDevice.do").param("edit", "").param("id", id)).andExpect(status().isOk());
        call(post("/posIDDevice.do").param("disable", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals(false, posIDDeviceDao.findById(id).get().getState());
        call(post("/posIDDevice.do").param("enable", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals(true, posIDDeviceDao.findById(id).get().getState());
        // Without a heartbeat the reboot is refused and the message names the device's serial.
        call(post("/posIDDevice.do").param("reboot", "").param("ids", id)).andExpect(jsonPath("$.msg").value(Matchers.containsString("D" + run)));
        // Marks the serial as seen, after which the same reboot succeeds.
        admsCacheManager.updateDevHeartbeat("D" + run);
        call(post("/posIDDevice.do").param("reboot", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/posIDDevice.do").param("syncAllDataToDev", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        // Two commands wait: the accepted reboot and the sync; the refused reboot queued nothing.
        assertEquals(2, admsDevCmdService.getWaitCmdCount("D" + run));
    }

    /**
     * A firmware upload sent to two enabled devices queues a command only for the one with a
     * heartbeat.
     */
    @Test
    void theFirmwareGoesToTheEnabledOnlineDevicesOnly() throws Exception {
        // Both devices are enabled; only U gets a heartbeat below, so the devices differ only in
        // being seen.
        String online = posIDDeviceDao.save(new PosIDDevice().setSn("U" + run).setDevAlias("U" + run).setDeviceName("M").setState(true)).getId();
        String offline = posIDDeviceDao.save(new PosIDDevice().setSn("V" + run).setDevAlias("V" + run).setDeviceName("M").setState(true)).getId();
        admsCacheManager.updateDevHeartbeat("U" + run);
        // The upgrade dialog is opened for both ids and still shows V's serial.
        call(get("/posIDDevice.do").param("faceDeviceUpgradeFirmware", "").param("ids", online + "," + offline))
            .andExpect(view().name("posid/device/opPosIDUpgradeFirmware")).andExpect(content().string(Matchers.containsString("V" + run)));
        // The multipart file part is named devFile and the target ids go in devIds as a comma
        // list.
        call(multipart("/posIDDevice.do").file(new MockMultipartFile("devFile", "fw.bin", null, new byte[] {1, 2, 3}))
            .param("upgradeFirmware", "").param("devIds", online + "," + offline)).andExpect(jsonPath("$.ret").value("ok"));
        // One command for the device with a heartbeat, none for the other, even though both were
        // named.
        assertEquals(1, admsDevCmdService.getWaitCmdCount("U" + run));
        assertEquals(0, admsDevCmdService.getWaitCmdCount("V" + run));
    }

    /**
     * A face device that registers itself is listed among the devices found until it is authorised
     * with an alias and dining hall; after that the search no longer shows it and the grid lists
     * it under its alias.
     */
    @Test
    void aRegisteredFaceDeviceIsFoundAndLetInUnderANameAndDiningHall() throws Exception {
        String sn = "F" + run;
        // Registration is the device's own call, with its serial, address and name.
        call(post("/posIDFaceConsumeDevice.do").param("registry", "").param("sn", sn).param("ipAddress", "127.0.0.1").param("devName", "Face"))
            .andExpect(jsonPath("$.ret").value("ok"));
        // The search lists registered devices not yet authorised; nowTime is passed as "1".
        call(post("/posIDFaceConsumeDevice.do").param("searchFaceConsumeDev", "").param("nowTime", "1")).andExpect(content().string(Matchers.containsString(sn)));
        call(get("/posIDFaceConsumeDevice.do").param("faceConsumeDevAdd", "").param("devSn", sn)).andExpect(content().string(Matchers.containsString(sn)));
        String hall = posIDDiningHallDao.findAll().get(0).getId();
        // Authorising gives the device the alias and dining hall it is listed under from then on.
        call(post("/posIDFaceConsumeDevice.do").param("auth", "").param("sn", sn).param("devAlias", "Face" + run).param("diningHallId", hall))
            .andExpect(jsonPath("$.ret").value("ok"));
        call(post("/posIDFaceConsumeDevice.do").param("searchFaceConsumeDev", "").param("nowTime", "1"))
            .andExpect(content().string(Matchers.not(Matchers.containsString(sn))));
        // Both the face device route and the dining hall route list the hall picked above.
        call(post("/posIDFaceConsumeDevice.do").param("diningHall", "")).andExpect(content().string(Matchers.containsString(hall)));
        call(post("/posIDDiningHall.do").param("getOrderMealDiningHall", "")).andExpect(content().string(Matchers.containsString(hall)));
        // the face devices' grid shows it under its name
        call(post("/posIDFaceConsumeDevice.do").param("list", "")).andExpect(content().string(Matchers.containsString("Face" + run)));
    }

    /**
     * A face device counts as online after a heartbeat and offline once its last activity is 31
     * seconds old; a consumption it reported can be given back once through errorRecoveryData.
     */
    @Test
    void aFaceDeviceIsOnlineWhileItCallsAndItsConsumptionIsGivenBackOnceFromIt() throws Exception {
        String pin = openAccount("r");
        // Top-up of 10 units: the balance becomes 1000 hundredths.
        call(post("/posIDTopUp.do").param("save", "").param("accountNo", pin).param("topUpSolde", "10")).andExpect(jsonPath("$.ret").value("ok"));
        String sn = "R" + run;
        call(post("/posIDFaceConsumeDevice.do").param("registry", "").param("sn", sn).param("ipAddress", "127.0.0.1")).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/posIDFaceConsumeDevice.do").param("auth", "").param("sn", sn).param("devAlias", sn)
            .param("diningHallId", posIDDiningHallDao.findAll().get(0).getId())).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/posIDFaceConsumeDevice.do").param("heartbeat", "").param("sn", sn)).andExpect(jsonPath("$.ret").value("ok"));
        // Column 8 of the grid row is "1" right after the heartbeat.
        call(post("/posIDFaceConsumeDevice.do").param("list", "").param("sn", sn)).andExpect(jsonPath("$.rows[0].data[8]").value("1"));
        // Moves the stored last activity 31 seconds back, which is enough for the grid to show "0"
        // without waiting.
        posIDDeviceDao.save(posIDDeviceDao.findFirstBySn(sn).setLastActivityTime(new java.util.Date(System.currentTimeMillis() - 31000)));
        call(post("/posIDFaceConsumeDevice.do").param("list", "").param("sn", sn)).andExpect(jsonPath("$.rows[0].data[8]").value("0"));

        // The device sends money in hundredths: 300 taken from 1000 leaves 700.
        call(post("/posIDFaceConsumeDevice.do").param("onlineCosume", "").param("sn", sn).contentType("application/json")
            .content("{\"pin\":\"" + pin + "\",\"money\":300}")).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals(700, balance(pin));
        // Gives the 300 back, so the balance returns to 1000.
        call(post("/posIDFaceConsumeDevice.do").param("errorRecoveryData", "").param("sn", sn).param("pin", pin)).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals(1000, balance(pin));
        // A second recovery for the same pin fails and leaves 1000, so a consumption is returned
        // at most once.
        call(post("/posIDFaceConsumeDevice.do").param("errorRecoveryData", "").param("sn", sn).param("pin", pin)).andExpect(jsonPath("$.ret").value("fail"));
        assertEquals(1000, balance(pin));
    }

    /**
     * The face devices screen saves a device, opens it for edit, switches its state and deletes
     * it, after which the grid no longer shows its alias.
     */
    @Test
    void theFaceDevicesScreenAddsEditsEnablesDisablesAndDeletesADevice() throws Exception {
        String sn = "G" + run;
        call(get("/posIDFaceConsumeDevice.do").param("edit", "")).andExpect(status().isOk());
        call(post("/posIDFaceConsumeDevice.do").param("save", "").param("devAlias", "Grid" + run).param("sn", sn).param("deviceType", "1"))
            .andExpect(status().isOk());
        // The save answers no id, so the device is found by its serial.
        String id = posIDDeviceDao.findFirstBySn(sn).getId();
        call(get("/posIDFaceConsumeDevice.do").param("edit", "").param("id", id)).andExpect(content().string(Matchers.containsString("Grid" + run)));
        call(post("/posIDFaceConsumeDevice.do").param("enable", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals(true, posIDDeviceDao.findFirstBySn(sn).getState());
        call(post("/posIDFaceConsumeDevice.do").param("disable", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals(false, posIDDeviceDao.findFirstBySn(sn).getState());
        call(post("/posIDFaceConsumeDevice.do").param("del", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/posIDFaceConsumeDevice.do").param("list", "")).andExpect(content().string(Matchers.not(Matchers.containsString("Grid" + run))));
    }

    /**
     * Commands for a face device wait in a queue until the device's heartbeat hands them over, and
     * each heartbeat hands over only what is still waiting.
     */
    @Test
    void theFaceDevicesTimeAndPersonsAreQueuedAndHandedOnOnceWithTheHeartbeat() throws Exception {
        String pin = openAccount("c");
        String sn = "C" + run;
        call(post("/posIDFaceConsumeDevice.do").param("registry", "").param("sn", sn).param("ipAddress", "127.0.0.1").param("devName", "Face")).andExpect(jsonPath("$.ret").value("ok"));
        // Registration alone leaves the device disabled, as the next step shows.
        String id = posIDDeviceDao.findFirstBySn(sn).getId();
        // a disabled device gets nothing
        call(post("/posIDFaceConsumeDevice.do").param("syncTime", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        // The time sync is accepted yet queues nothing for the disabled device.
        call(post("/posIDFaceConsumeDeviceCommand.do").param("list", "").param("deviceId", id)).andExpect(jsonPath("$.rows.length()").value(0));
        call(post("/posIDFaceConsumeDevice.do").param("enable", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/posIDFaceConsumeDevice.do").param("syncTime", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        // Opens the dialog that picks accounts to send; the send itself is the syncPersonData
        // post.
        call(get("/posIDFaceConsumeDevice.do").param("syncPersonDataToDev", "").param("ids", id)).andExpect(status().isOk());
        String accountId = posIDAccountDao.findFirstByPersonPin(pin).getId();
        // An account not yet sent to any device is offered under "noSelected".
        call(post("/posIDFaceConsumeDevice.do").param("selectFaceDevAccountList", "").param("type", "noSelected")).andExpect(content().string(Matchers.containsString(pin)));
        call(post("/posIDFaceConsumeDevice.do").param("syncPersonData", "").param("accountIds", accountId)).andExpect(jsonPath("$.ret").value("ok"));
        call(get("/posIDFaceConsumeDeviceCommand.do").param("deviceId", id)).andExpect(status().isOk());
        // Two commands now wait: the time sync and the person data sent after the device was
        // enabled.
        call(post("/posIDFaceConsumeDeviceCommand.do").param("list", "").param("deviceId", id)).andExpect(jsonPath("$.rows.length()").value(2));
        // The heartbeat returns both commands, and the person data carries the pin.
        call(post("/posIDFaceConsumeDevice.do").param("heartbeat", "").param("sn", sn))
            .andExpect(jsonPath("$.data.length()").value(2)).andExpect(content().string(Matchers.containsString(pin)));
        // Handed over once: the next heartbeat returns nothing.
        call(post("/posIDFaceConsumeDevice.do").param("heartbeat", "").param("sn", sn)).andExpect(jsonPath("$.data.length()").value(0));
        // the online device's firmware and the palm devices' persons are queued too
        call(get("/posIDFaceConsumeDevice.do").param("faceDeviceUpgradeFirmware", "").param("ids", id)).andExpect(content().string(Matchers.containsString(id)));
        call(multipart("/posIDFaceConsumeDevice.do").file(new MockMultipartFile("devFile", "fw.bin", null, new byte[]{1, 2}))
            .param("upgradeFirmware", "").param("devIds", id)).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/posIDFaceConsumeDevice.do").param("syncAllDataToDevPalm", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        // The firmware command and the palm sync come back in the next heartbeat, with command
        // types 14 and 13 in that order.
        call(post("/posIDFaceConsumeDevice.do").param("heartbeat", "").param("sn", sn))
            .andExpect(jsonPath("$.data[0].commandType").value(14)).andExpect(jsonPath("$.data[1].commandType").value(13));
        // Clears what is left of the device's command list, so the grid is empty.
        call(post("/posIDFaceConsumeDeviceCommand.do").param("delByDeviceId", "").param("deviceId", id)).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/posIDFaceConsumeDeviceCommand.do").param("list", "").param("deviceId", id)).andExpect(jsonPath("$.rows.length()").value(0));
    }

    /**
     * Saving system parameters queues them for an enabled face device, and its next heartbeat
     * carries them.
     */
    @Test
    void theSavedParametersGoToTheEnabledFaceDevices() throws Exception {
        String sn = "S" + run;
        call(post("/posIDFaceConsumeDevice.do").param("registry", "").param("sn", sn).param("ipAddress", "127.0.0.1")).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/posIDFaceConsumeDevice.do").param("enable", "").param("ids", posIDDeviceDao.findFirstBySn(sn).getId())).andExpect(jsonPath("$.ret").value("ok"));
        // The maximum consumption is given in whole units: 9999 goes out as 999900 hundredths.
        call(post("/posIDSystemParam.do").param("save", "").param("posid.consumeMaxMoney", "9999").param("posid.secondaryConfirmation", "1"))
            .andExpect(jsonPath("$.ret").value("ok"));
        // Two entries come back, one holding 999900 and one naming secondaryConfirmation.
        call(post("/posIDFaceConsumeDevice.do").param("heartbeat", "").param("sn", sn)).andExpect(jsonPath("$.data.length()").value(2))
            .andExpect(content().string(Matchers.containsString("999900"))).andExpect(content().string(Matchers.containsString("secondaryConfirmation")));
    }

    /**
     * A log request reaches the device through its heartbeat, the device uploads the log file, and
     * the log and failed-template screens list and then clear the device's rows.
     */
    @Test
    void aFaceDevicesLogsAndFailedTemplatesAreListedAndDeleted() throws Exception {
        String sn = "L" + run;
        call(post("/posIDFaceConsumeDevice.do").param("registry", "").param("sn", sn).param("ipAddress", "127.0.0.1").param("devName", "Face")).andExpect(jsonPath("$.ret").value("ok"));
        String id = posIDDeviceDao.findFirstBySn(sn).getId();
        // Asking for the device's log queues a command rather than reading anything at once.
        call(post("/posIDFaceConsumeDeviceLog.do").param("uploadDevLog", "").param("deviceId", id)).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/posIDFaceConsumeDevice.do").param("heartbeat", "").param("sn", sn)).andExpect(jsonPath("$.data[0].deviceCommand").value("uploadDevLog"));
        // The device answers with a multipart part named multipartFile holding log.zip.
        call(multipart("/posIDFaceConsumeDevice.do").file(new MockMultipartFile("multipartFile", "log.zip", null, new byte[]{1}))
            .param("uploadDevLog", "").param("sn", sn)).andExpect(jsonPath("$.ret").value("ok"));
        call(get("/posIDFaceConsumeDeviceLog.do").param("deviceId", id)).andExpect(status().isOk());
        // The row id is a slash-separated path; the download below takes its second part as the
        // date and its third as the file name.
        String log = com.jayway.jsonpath.JsonPath.read(call(post("/posIDFaceConsumeDeviceLog.do").param("list", "").param("deviceId", id))
            .andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        String[] part = log.split("/");
        // The stored file name ends in the uploaded name log.zip, whatever it is prefixed with.
        assertEquals(true, part[2].endsWith("log.zip"));
        call(get("/posIDFaceConsumeDeviceLog.do").param("downLoadFiles", "").param("sn", sn).param("date", part[1]).param("fileName", part[2]))
            .andExpect(content().string(Matchers.not(Matchers.emptyString())));
        call(post("/posIDFaceConsumeDeviceLog.do").param("delByDeviceId", "").param("deviceId", id)).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/posIDFaceConsumeDeviceLog.do").param("list", "").param("deviceId", id)).andExpect(jsonPath("$.rows.length()").value(0));

        // The device reports a list of templates it could not take, each with serial, pin and
        // remark.
        call(post("/posIDFaceConsumeDevice.do").param("uploadBioSyncRecord", "").param("sn", sn).contentType("application/json")
            .content("[{\"sn\":\"" + sn + "\",\"personPin\":\"b" + run + "\",\"remark\":\"bad face\"}]")).andExpect(jsonPath("$.ret").value("ok"));
        call(get("/posIDBioSyncRecord.do").param("deviceId", id)).andExpect(status().isOk());
        call(post("/posIDBioSyncRecord.do").param("list", "").param("deviceId", id)).andExpect(content().string(Matchers.containsString("b" + run)));
        call(post("/posIDBioSyncRecord.do").param("delByDeviceId", "").param("deviceId", id)).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/posIDBioSyncRecord.do").param("list", "").param("deviceId", id)).andExpect(jsonPath("$.rows.length()").value(0));
    }

    /**
     * Product orders written straight through the repositories are listed for the person's pin and
     * shown with their meals; an unknown id is refused.
     */
    @Test
    void aDeviceListsAPersonsProductOrdersAndShowsOneWithItsMeals() throws Exception {
        // The order carries only a pin; one meal line is linked to it next.
        com.quanetia.zkbiosecurity.posid.model.PosIDOrderProduct order = posIDOrderProductDao.save(new com.quanetia.zkbiosecurity.posid.model.PosIDOrderProduct().setPersonPin("d" + run));
        posIDOrderProductMealDao.save(new com.quanetia.zkbiosecurity.posid.model.PosIDOrderProductMeal().setMealName("Lunch" + run).setPosIDOrderProduct(order));
        call(post("/posIDFaceConsumeDevice.do").param("orderProductList", "").contentType("application/json").content("{\"pin\":\"d" + run + "\"}"))
            .andExpect(content().string(Matchers.containsString(order.getId())));
        call(post("/posIDFaceConsumeDevice.do").param("orderProductDetail", "").param("id", order.getId()))
            .andExpect(jsonPath("$.data.orderProductMealList[0].mealName").value("Lunch" + run));
        // "none" matches no order, so the detail answers fail.
        call(post("/posIDFaceConsumeDevice.do").param("orderProductDetail", "").param("id", "none")).andExpect(jsonPath("$.ret").value("fail"));
    }

    /**
     * A device orders a store's products for a meal; prices come back in hundredths and the order
     * total is price times number.
     */
    @Test
    void aDeviceOrdersAStoresProductsForAMealAndTheListsShowTheOrder() throws Exception {
        String pin = openAccount("p2");
        String meal = posIDMealDao.findAll().get(0).getId();
        String hall = posIDDiningHallDao.findAll().get(0).getId();
        String sn = "P" + run;
        // Price 300 in whole units is kept as 30000 hundredths, as the store list below shows.
        call(post("/posIDStoreDetail.do").param("save", "").param("code", "r" + run).param("name", "Rice" + run).param("brandCode", "r" + run)
            .param("price", "300").param("diningHallId", hall).param("mealId", meal)).andExpect(jsonPath("$.ret").value("ok"));
        String product = com.jayway.jsonpath.JsonPath.read(call(post("/posIDStoreDetail.do").param("list", "").param("code", "r" + run))
            .andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        call(post("/posIDFaceConsumeDevice.do").param("registry", "").param("sn", sn).param("ipAddress", "127.0.0.1")).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/posIDFaceConsumeDevice.do").param("auth", "").param("sn", sn).param("devAlias", sn).param("diningHallId", hall)).andExpect(jsonPath("$.ret").value("ok"));
        // The device sees no products until the store item is bound to it.
        call(post("/posIDFaceConsumeDevice.do").param("getProduct", "").param("sn", sn)).andExpect(jsonPath("$.data.length()").value(0));
        // Binds the item to the device directly through the repository; after that getProduct
        // lists it.
        posIDStoreDetailDeviceDao.save(new com.quanetia.zkbiosecurity.posid.model.PosIDStoreDetailDevice().setPosIDDevice(posIDDeviceDao.findFirstBySn(sn)).setStoreDetailId(product));
        call(post("/posIDFaceConsumeDevice.do").param("getProduct", "").param("sn", sn)).andExpect(jsonPath("$.data[0].name").value("Rice" + run));

        // %s takes the pin; two of the 30000 item make an order of 60000.
        String reserve = "{\"pin\":\"%s\",\"orderDate\":\"2026-12-20 12:00:00\",\"mealList\":[{\"mealId\":\"" + meal
            + "\",\"productList\":[{\"productId\":\"" + product + "\",\"productNumber\":2}]}]}";
        // An unknown pin is refused with posid_not_found_person.
        call(post("/posIDFaceConsumeDevice.do").param("orderProduct", "").param("sn", sn).contentType("application/json").content(String.format(reserve, "none" + run)))
            .andExpect(jsonPath("$.msg").value("posid_not_found_person"));
        // With a known pin the answer's data is the new order's id.
        String order = com.jayway.jsonpath.JsonPath.read(call(post("/posIDFaceConsumeDevice.do").param("orderProduct", "").param("sn", sn)
            .contentType("application/json").content(String.format(reserve, pin))).andReturn().getResponse().getContentAsString(), "$.data");
        call(post("/posIDFaceConsumeDevice.do").param("orderProductList", "").contentType("application/json").content("{\"pin\":\"" + pin + "\"}"))
            .andExpect(content().string(Matchers.containsString(order)));
        call(post("/posIDFaceConsumeDevice.do").param("orderProductDetail", "").param("id", order))
            .andExpect(jsonPath("$.data.orderPrice").value(60000)).andExpect(jsonPath("$.data.orderProductMealList[0].mealPrice").value(60000));
        // The menu for the order day and hall marks the meal as ordered and prices the item at
        // 30000.
        call(post("/posIDFaceConsumeDevice.do").param("getOrderStoreList", "").contentType("application/json")
            .content("{\"pin\":\"" + pin + "\",\"orderTime\":\"2026-12-20\",\"diningId\":\"" + hall + "\"}"))
            .andExpect(jsonPath("$.data.mealList[0].isOrderFood").value(true)).andExpect(jsonPath("$.data.mealList[0].productList[0].price").value(30000));
        // The summaries list the order under its day and name the item.
        call(post("/posIDOrderProductSummary.do").param("list", "").param("hallingId", hall)).andExpect(content().string(Matchers.containsString("2026-12-20")));
        call(post("/posIDOrderProductSummary.do").param("storeDetailSum", "").param("hallingId", hall).param("orderTime", "2026-12-20"))
            .andExpect(content().string(Matchers.containsString("Rice" + run)));
    }

    /**
     * A card issued to a person resolves to that person's pin, and reporting the card lost sets
     * its state to the lost state.
     */
    @Test
    void aDeviceFindsThePinOfACardAndReportsTheCardLost() throws Exception {
        String pin = openAccount("k");
        String cardNo = "9" + run;
        // Issues the card through the batch issue route, which takes a JSON list of person id and
        // card number pairs.
        call(post("/persIssueCard.do").param("batch", "").param("cardListJson",
            "[{\"personId\":\"" + persPersonService.getItemByPin(pin).getId() + "\",\"cardNo\":\"" + cardNo + "\"}]")).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/posIDFaceConsumeDevice.do").param("getPinByCardNo", "").param("cardNo", cardNo)).andExpect(jsonPath("$.data").value(pin));
        // "8"+run was never issued, so the loss report fails.
        call(post("/posIDFaceConsumeDevice.do").param("persCardLoss", "").param("cardNo", "8" + run)).andExpect(jsonPath("$.ret").value("fail"));
        call(post("/posIDFaceConsumeDevice.do").param("persCardLoss", "").param("cardNo", cardNo)).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals(PersConstants.CARD_LOSS, persCardService.getItemByCardNo(cardNo).getCardState().shortValue());
    }

    /**
     * A device orders a meal for a person, the order is found for its day, moved to another day,
     * deleted, and then cannot be edited.
     */
    @Test
    void aDeviceOrdersAMealForAPersonListsItAndCancelsIt() throws Exception {
        String pin = openAccount("o2");
        String meal = posIDMealDao.findAll().get(0).getId();
        String hall = posIDDiningHallDao.findAll().get(0).getId();
        String sn = "O" + run;
        call(post("/posIDFaceConsumeDevice.do").param("registry", "").param("sn", sn).param("ipAddress", "127.0.0.1")).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/posIDFaceConsumeDevice.do").param("auth", "").param("sn", sn).param("devAlias", sn).param("diningHallId", hall)).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/posIDFaceConsumeDevice.do").param("orderMeal", "").param("sn", sn).contentType("application/json")
            .content("[{\"pin\":\"" + pin + "\",\"mealId\":\"" + meal + "\",\"orderTime\":\"2026-12-20 12:00:00\"}]")).andExpect(jsonPath("$.ret").value("ok"));
        // The query for the 20th in this hall; reused after the move to show the order has left
        // that day.
        String day = "{\"pin\":\"" + pin + "\",\"orderTime\":\"2026-12-20\",\"diningId\":\"" + hall + "\"}";
        String order = com.jayway.jsonpath.JsonPath.read(call(post("/posIDFaceConsumeDevice.do").param("getMeal", "").contentType("application/json").content(day))
            .andReturn().getResponse().getContentAsString(), "$.data[0].id");
        // Moving the order to the 21st leaves nothing under the 20th.
        call(post("/posIDFaceConsumeDevice.do").param("editOrderMeal", "").param("sn", sn).contentType("application/json")
            .content("{\"id\":\"" + order + "\",\"orderTime\":\"2026-12-21 12:00:00\"}")).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/posIDFaceConsumeDevice.do").param("getMeal", "").contentType("application/json").content(day)).andExpect(jsonPath("$.data.length()").value(0));
        // Deletion takes its ids as a string inside the JSON body.
        call(post("/posIDFaceConsumeDevice.do").param("delOrderMeal", "").param("sn", sn).contentType("application/json")
            .content("{\"ids\":\"" + order + "\"}")).andExpect(jsonPath("$.ret").value("ok"));
        // Once deleted the order cannot be edited and the answer is posid_orderMeal_fail.
        call(post("/posIDFaceConsumeDevice.do").param("editOrderMeal", "").param("sn", sn).contentType("application/json")
            .content("{\"id\":\"" + order + "\"}")).andExpect(jsonPath("$.msg").value("posid_orderMeal_fail"));
    }

    /**
     * A face device reports its versions and a batch of offline consumptions, and reads the
     * consumption modes and their order.
     */
    @Test
    void aFaceDeviceReportsItsVersionsAndItsOfflineConsumptionsAndReadsTheModes() throws Exception {
        String sn = "V" + run;
        call(post("/posIDFaceConsumeDevice.do").param("registry", "").param("sn", sn).param("ipAddress", "127.0.0.1")).andExpect(jsonPath("$.ret").value("ok"));
        // The firmware version sent here is stored as the device's fwVersion.
        call(post("/posIDFaceConsumeDevice.do").param("deviceUpdate", "").param("sn", sn).contentType("application/json")
            .content("{\"devFirmwareVersion\":\"F" + run + "\",\"deviceFaceVersion\":\"v2\"}")).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals("F" + run, posIDDeviceDao.findFirstBySn(sn).getFwVersion());
        // The pin has no account opened here; the answer still lists one entry for the one record
        // sent.
        call(post("/posIDFaceConsumeDevice.do").param("offline", "").param("sn", sn).contentType("application/json")
            .content("[{\"pin\":\"f" + run + "\",\"money\":300,\"posModel\":1,\"posTime\":\"2026-12-15 12:00:00\"}]")).andExpect(jsonPath("$.data.length()").value(1));
        call(post("/posIDOfflineConsume.do").param("list", "")).andExpect(content().string(Matchers.containsString(sn)));
        // The first mode for device type 1 has value "1", and eight order entries come back.
        call(post("/posIDFaceConsumeDevice.do").param("getConsumeMode", "").param("deviceType", "1")).andExpect(jsonPath("$.data[0].value").value("1"));
        call(post("/posIDFaceConsumeDevice.do").param("getConsumeOrder", "").param("deviceType", "1")).andExpect(jsonPath("$.data.length()").value(8));
    }

    /**
     * Outside payments need the platform to be registered with the cloud; here it is not, and each
     * answers auth_not_register_cloud.
     */
    @Test
    void theOutsidePaymentsAnswerThatThePlatformIsNotRegisteredWithTheCloud() throws Exception {
        String sn = "P" + run;
        call(post("/posIDFaceConsumeDevice.do").param("networkRecharge", "").param("sn", sn).contentType("application/json")
            .content("{\"pin\":\"p" + run + "\",\"amount\":500,\"payType\":1,\"payOrderId\":\"P" + run + "\"}"))
            .andExpect(jsonPath("$.msg").value("auth_not_register_cloud"));
        // The refused recharge still leaves an order under its payOrderId, which checkOrderPay
        // reports with the amount 500.
        call(post("/posIDFaceConsumeDevice.do").param("checkOrderPay", "").param("sn", sn).contentType("application/json")
            .content("{\"outTradeNo\":\"P" + run + "\"}")).andExpect(jsonPath("$.data.amount").value(500));
        call(post("/posIDFaceConsumeDevice.do").param("confirmPosScanBox", "").param("sn", sn).param("access_token", "t").contentType("application/json")
            .content("{\"barcode\":\"1\",\"money\":500,\"payType\":1}")).andExpect(jsonPath("$.msg").value("auth_not_register_cloud"));
    }

    /**
     * A meal ordered for a person through the screen is stored as ordered and becomes cancelled
     * after a cancel.
     */
    @Test
    void aMealIsOrderedForAPersonAndCancelledOnce() throws Exception {
        String dept = authDepartmentService.saveItem(new AuthDepartmentItem("O" + run, "O" + run, 1)).getId();
        // The person is created directly through the service with no account opened; ordering a
        // meal does not need one here.
        String personId = persPersonService.saveItem(new PersPersonItem().setPin("o" + run).setName("Orderer").setDeptId(dept), null, null, null).getId();
        String meal = posIDMealDao.findAll().get(0).getId();
        String hall = posIDDiningHallDao.findAll().get(0).getId();
        call(get("/posIDOrderMeal.do").param("edit", "")).andExpect(status().isOk());
        call(post("/posIDOrderMeal.do").param("save", "").param("orderPersIds", personId).param("orderType", "0").param("mealId", meal)
            .param("orderDate", "2026-12-16").param("diningHallId", hall)).andExpect(status().isOk());
        // The order is found by its pin, as the save answers no id.
        PosIDOrderMeal order = posIDOrderMealDao.findAll().stream().filter(o -> ("o" + run).equals(o.getPin())).findFirst().get();
        assertEquals(PosIDConstants.POSID_ORDER_MEAL_ORDERED, order.getStatus());
        call(post("/posIDOrderMeal.do").param("list", "")).andExpect(content().string(Matchers.containsString("o" + run)));
        call(post("/posIDOrderMeal.do").param("cancel", "").param("ids", order.getId())).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals(PosIDConstants.POSID_ORDER_MEAL_CANCELLED, posIDOrderMealDao.findById(order.getId()).get().getStatus());
    }

    /**
     * An account opened for a new person takes a top-up, a hand consumption, a refund and device
     * payments, and any amount beyond what the wallets hold is refused without change.
     */
    @Test
    void anAccountIsOpenedToppedUpConsumedAndRefundedWithinItsBalance() throws Exception {
        String dept = authDepartmentService.saveItem(new AuthDepartmentItem("P" + run, "P" + run, 1)).getId();
        String pin = "p" + run;
        String personId = persPersonService.saveItem(new PersPersonItem().setPin(pin).setName("Diner").setDeptId(dept), null, null, null).getId();
        // Before opening, the person appears among those without an account.
        call(post("/posIDOpenAccount.do").param("selectOpemAccountPerson", "").param("type", "noSelected"))
            .andExpect(content().string(Matchers.containsString(pin)));
        call(post("/posIDOpenAccount.do").param("save", "").param("personIds", personId)).andExpect(jsonPath("$.ret").value("ok"));

        // 10 units make 1000 hundredths.
        call(post("/posIDTopUp.do").param("save", "").param("accountNo", pin).param("topUpSolde", "10")).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals(1000, balance(pin));
        // its card record keeps the money wallet's balance after it
        assertEquals(Integer.valueOf(1000), posIDTransactionCardDao.findAll().stream().filter(c -> pin.equals(c.getPersonPin())
            && Integer.valueOf(PosIDConstants.HIDE_COLUMN_TYPE_RECHARGE).equals(c.getType())).findFirst().get().getMoneyWallet());
        // The recharge report and the person turnover grid both name the pin after the top-up.
        call(post("/posIDTransactionCardRecord.do").param("getRechargeformItemList", "")).andExpect(content().string(Matchers.containsString(pin)));
        call(post("/posIDPersonTurnover.do").param("list", "")).andExpect(content().string(Matchers.containsString(pin)));
        // Exported as XLS, the answer is a file download with an octet-stream type; the table name
        // and column map are given only as far as the export needs them.
        call(get("/posIDRechargeSummary.do").param("export", "").param("reportType", "XLS").param("tableNameParam", "r").param("jsonColumn", "{\"id\":\"i\"}"))
            .andExpect(content().contentType("application/octet-stream;charset=utf-8"));

        // the forms give amounts in whole units, kept in hundredths; the default account kind takes the full price
        call(post("/posIDHandConsume.do").param("save", "").param("personPin", pin).param("money", "3")).andExpect(jsonPath("$.ret").value("ok"));
        // 1000 less 300 for the 3 units consumed leaves 700.
        assertEquals(700, balance(pin));
        call(post("/posIDTransaction.do").param("list", "")).andExpect(content().string(Matchers.containsString(pin)));
        call(post("/posIDPersonConsume.do").param("list", "")).andExpect(content().string(Matchers.containsString(pin)));
        // more than the wallets hold is refused and takes nothing
        call(post("/posIDHandConsume.do").param("save", "").param("personPin", pin).param("money", "7.01")).andExpect(jsonPath("$.ret").value("fail"));
        call(post("/posIDRefund.do").param("save", "").param("personPin", pin).param("refundSolde", "7.01")).andExpect(jsonPath("$.ret").value("fail"));
        assertEquals(700, balance(pin));

        // A refund of 2 units takes 200 from 700, leaving 500.
        call(post("/posIDRefund.do").param("save", "").param("personPin", pin).param("refundSolde", "2")).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals(500, balance(pin));

        // a consumption device registers and takes an amount (in hundredths) from the same account
        String sn = "SN" + run;
        call(post("/posIDFaceConsumeDevice.do").param("registry", "").param("sn", sn).param("ipAddress", "127.0.0.1").param("devName", "Till"))
            .andExpect(jsonPath("$.ret").value("ok"));
        call(post("/posIDFaceConsumeDevice.do").param("heartbeat", "").param("sn", sn)).andExpect(jsonPath("$.ret").value("ok"));
        // The device sends 150 hundredths and gets the new balance back: 500 less 150 is 350.
        call(post("/posIDFaceConsumeDevice.do").param("onlineCosume", "").param("sn", sn).contentType("application/json")
            .content("{\"pin\":\"" + pin + "\",\"money\":150}")).andExpect(jsonPath("$.ret").value("ok")).andExpect(jsonPath("$.data").value(350));
        // confirmPos takes 50 more and answers 300.
        call(post("/posIDFaceConsumeDevice.do").param("confirmPos", "").param("sn", sn).param("access_token", "t").contentType("application/json")
            .content("{\"pin\":\"" + pin + "\",\"money\":50}")).andExpect(jsonPath("$.data").value(300));
        assertEquals(300, balance(pin));
    }

    /**
     * An allowance waits unchecked, reaches the allowance wallet when checked, can no longer be
     * unchecked once received, and can be refunded from that wallet.
     */
    @Test
    void anAllowanceReachesTheAllowanceWalletOnceCheckedAndIsRefundedFromIt() throws Exception {
        String pin = openAccount("a");
        // 4 units as allowance type 0; the balance stays 0 until the check.
        call(post("/posIDAllowanceLogRecord.do").param("save", "").param("accountNo", pin).param("money", "4").param("allowType", "0"))
            .andExpect(jsonPath("$.ret").value("ok"));
        // saved, it waits unchecked
        assertEquals(0, balance(pin));
        PosIDAllowanceLogRecord record = allowanceOf(pin);
        // The check dialog lists the record it was opened for, by its pin.
        call(get("/posIDAllowanceLogRecord.do").param("setCheck", "").param("ids", record.getId())).andExpect(content().string(Matchers.containsString(pin)));
        call(post("/posIDAllowanceLogRecord.do").param("check", "").param("ids", record.getId())).andExpect(jsonPath("$.ret").value("ok"));
        // 4 units reach the allowance wallet as 400 hundredths.
        assertEquals(400, allowanceWallet(pin));
        assertEquals(Integer.valueOf(1), allowanceOf(pin).getIsReceive());
        // received, it is checked no more
        call(post("/posIDAllowanceLogRecord.do").param("cancelCheck", "").param("ids", record.getId())).andExpect(jsonPath("$.ret").value("fail"));

        // Refund type 17 takes the 1 unit from the allowance wallet: 400 less 100 is 300, and the
        // money wallet stays 0, so the balance is 300 too.
        call(post("/posIDRefund.do").param("save", "").param("personPin", pin).param("refundSolde", "1").param("refundType", "17"))
            .andExpect(jsonPath("$.ret").value("ok"));
        assertEquals(300, allowanceWallet(pin));
        assertEquals(300, balance(pin));
    }

    /**
     * Allowances imported from a spreadsheet laid out like the template are stored unchecked with
     * their amount in hundredths.
     */
    @Test
    void allowancesAreImportedFromTheTemplateToWaitUnchecked() throws Exception {
        String pin = openAccount("i");
        // Builds the sheet in memory: row 0 empty, row 1 the two header texts, row 2 one account.
        org.apache.poi.hssf.usermodel.HSSFWorkbook workbook = new org.apache.poi.hssf.usermodel.HSSFWorkbook();
        org.apache.poi.hssf.usermodel.HSSFSheet sheet = workbook.createSheet();
        sheet.createRow(0);
        // The headers are the texts of the two i18n keys, so they read as the template's headers
        // in the running locale.
        sheet.createRow(1).createCell(0).setCellValue(com.quanetia.zkbiosecurity.core.utils.I18nUtil.i18nCode("posid_card_accountNum"));
        sheet.getRow(1).createCell(1).setCellValue(com.quanetia.zkbiosecurity.core.utils.I18nUtil.i18nCode("posid_allowance_money"));
        sheet.createRow(2).createCell(0).setCellValue(pin);
        // The amount is a text cell; 2.5 units are stored as 250 hundredths.
        sheet.getRow(2).createCell(1).setCellValue("2.5");
        java.io.ByteArrayOutputStream file = new java.io.ByteArrayOutputStream();
        workbook.write(file);
        call(multipart("/posIDAllowanceLogRecord.do").file(new MockMultipartFile("upload", "a.xls", null, file.toByteArray())).param("import", ""))
            .andExpect(jsonPath("$.ret").value("ok"));
        assertEquals(250, allowanceOf(pin).getMoney());
        assertEquals(Integer.valueOf(0), allowanceOf(pin).getIsCheck());
    }

    /**
     * A user without the import right is turned to the noAuthAccess view and no allowance is
     * stored for the pin.
     */
    @Test
    void aUserWithoutTheImportRightImportsNoAllowance() throws Exception {
        String pin = openAccount("n");
        org.apache.poi.hssf.usermodel.HSSFWorkbook workbook = new org.apache.poi.hssf.usermodel.HSSFWorkbook();
        org.apache.poi.hssf.usermodel.HSSFSheet sheet = workbook.createSheet();
        sheet.createRow(0);
        sheet.createRow(1).createCell(0).setCellValue(com.quanetia.zkbiosecurity.core.utils.I18nUtil.i18nCode("posid_card_accountNum"));
        sheet.getRow(1).createCell(1).setCellValue(com.quanetia.zkbiosecurity.core.utils.I18nUtil.i18nCode("posid_allowance_money"));
        sheet.createRow(2).createCell(0).setCellValue(pin);
        sheet.getRow(2).createCell(1).setCellValue("2.5");
        java.io.ByteArrayOutputStream file = new java.io.ByteArrayOutputStream();
        workbook.write(file);
        // Sent through mvc directly, since call would attach the admin session instead of the
        // restricted cookie.
        mvc.perform(multipart("/posIDAllowanceLogRecord.do").file(new MockMultipartFile("upload", "a.xls", null, file.toByteArray())).param("import", "")
            .cookie(userWithoutRights())).andExpect(view().name("noAuthAccess"));
        // No record for this pin exists at all, not even an unchecked one.
        assertEquals(0, posIDAllowanceLogRecordDao.findAll().stream().filter(r -> pin.equals(r.getAccountNo())).count());
    }

    /**
     * An allowance of type 1 replaces the allowance wallet's balance instead of adding to it, and
     * one with a future arrival time can be checked without paying anything and unchecked
     * afterwards.
     */
    @Test
    void aClearingAllowanceReplacesTheAllowanceWalletAndAFutureOneWaitsForItsTime() throws Exception {
        String pin = openAccount("c");
        // Opens the bulk allowance page before the saves.
        call(post("/posIDAllowanceLogRecord.do").param("bulkSubsidy", "")).andExpect(status().isOk());
        call(post("/posIDAllowanceLogRecord.do").param("save", "").param("accountNo", pin).param("money", "5")).andExpect(jsonPath("$.ret").value("ok"));
        // A first allowance of 5 units is checked, so the wallet is not empty when the replacing
        // one arrives.
        call(post("/posIDAllowanceLogRecord.do").param("check", "").param("ids", allowanceOf(pin).getId())).andExpect(jsonPath("$.ret").value("ok"));
        // Removes this pin's records, so allowanceOf, which takes the first one it finds, reaches
        // the next record saved and not this one.
        posIDAllowanceLogRecordDao.deleteAll(posIDAllowanceLogRecordDao.findAll().stream().filter(r -> pin.equals(r.getAccountNo())).toList());

        call(post("/posIDAllowanceLogRecord.do").param("save", "").param("accountNo", pin).param("money", "2").param("allowType", "1"))
            .andExpect(jsonPath("$.ret").value("ok"));
        call(post("/posIDAllowanceLogRecord.do").param("check", "").param("ids", allowanceOf(pin).getId())).andExpect(jsonPath("$.ret").value("ok"));
        // The wallet holds 200: the 2 units replace the earlier amount, where adding them to the 5
        // units would give 700.
        assertEquals(200, allowanceWallet(pin));
        posIDAllowanceLogRecordDao.deleteAll(posIDAllowanceLogRecordDao.findAll().stream().filter(r -> pin.equals(r.getAccountNo())).toList());

        // The arrival time lies far in the future, so the check below pays nothing yet.
        call(post("/posIDAllowanceLogRecord.do").param("save", "").param("accountNo", pin).param("money", "1").param("arrivalTime", "2999-01-01 00:00:00"))
            .andExpect(jsonPath("$.ret").value("ok"));
        call(post("/posIDAllowanceLogRecord.do").param("check", "").param("ids", allowanceOf(pin).getId())).andExpect(jsonPath("$.ret").value("ok"));
        // Still 200 after the check: the future allowance has not arrived.
        assertEquals(200, allowanceWallet(pin));
        // Not yet received, it can still be unchecked, unlike the received one in the allowance
        // test above.
        call(post("/posIDAllowanceLogRecord.do").param("cancelCheck", "").param("ids", allowanceOf(pin).getId())).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals(Integer.valueOf(0), allowanceOf(pin).getIsCheck());
    }

    /**
     * The batch top-up reaches every person named, the batch refund only the accounts named, and a
     * transfer moves hundredths from one account to another no further than the sender holds.
     */
    @Test
    void theBatchTopUpAndRefundActOnTheAccountsChosenAndTheTransferMovesMoneyWithinTheBalance() throws Exception {
        String first = openAccount("b");
        String second = openAccount("d");
        PosIDAccount one = posIDAccountDao.findFirstByPersonPin(first);
        PosIDAccount two = posIDAccountDao.findFirstByPersonPin(second);
        // The batch top-up takes person ids, while the batch refund below takes account ids.
        call(post("/posIDTopUp.do").param("batchSave", "").param("personIds", one.getPersonId() + "," + two.getPersonId()).param("topUpSolde", "5"))
            .andExpect(status().isOk());
        // 5 units each: 500 in both accounts.
        assertEquals(500, balance(first));
        assertEquals(500, balance(second));
        // Only the first account is refunded 1 unit: 500 less 100 is 400.
        call(post("/posIDRefund.do").param("batchRefundSave", "").param("accountIds", one.getId()).param("refundSolde", "1")).andExpect(status().isOk());
        assertEquals(400, balance(first));

        // the app route (/api/posID/transferAccount) answers only where the module's API is active: its service is called as that route does
        assertEquals("ok", transfer(first, second, 150).getRet());
        assertEquals(250, balance(first));
        assertEquals(650, balance(second));
        call(post("/posIDTransferAccount.do").param("list", "")).andExpect(content().string(Matchers.containsString(first)));
        // no more than the sender holds
        assertEquals("fail", transfer(first, second, 251).getRet());
        assertEquals(250, balance(first));
    }

    /**
     * An account is disabled and enabled, made an operator that devices accept and then a common
     * user that they refuse, and moved to a new account kind.
     */
    @Test
    void anAccountIsDisabledEnabledMadeAnOperatorAndGivenAnotherKind() throws Exception {
        String id = posIDAccountDao.findFirstByPersonPin(openAccount("t")).getId();
        call(post("/posIDAccount.do").param("disable", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        // Disabled shows as available 0, enabled as 1.
        assertEquals(0, posIDAccountDao.findById(id).get().getAvailable());
        call(post("/posIDAccount.do").param("enable", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals(1, posIDAccountDao.findById(id).get().getAvailable());
        call(post("/posIDAccount.do").param("setOperator", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals(PosIDConstants.POSID_ACCOUNT_STATUS_ADMIN, posIDAccountDao.findById(id).get().getStatus());
        String pin = posIDAccountDao.findById(id).get().getPersonPin();
        // isOperator answers ok for the pin while the account has the admin status; the serial
        // passed is just "X".
        call(post("/posIDFaceConsumeDevice.do").param("isOperator", "").param("sn", "X").param("pin", pin)).andExpect(jsonPath("$.ret").value("ok"));
        // Finding by pin answers the account, whose id is the one set up here.
        call(post("/posIDTopUp.do").param("getPersonByPin", "").param("personPin", pin)).andExpect(jsonPath("$.data.id").value(id));
        call(post("/posIDAccount.do").param("setCommonUser", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals(PosIDConstants.POSID_ACCOUNT_STATUS_GENERAL, posIDAccountDao.findById(id).get().getStatus());
        call(post("/posIDFaceConsumeDevice.do").param("isOperator", "").param("sn", "X").param("pin", pin)).andExpect(jsonPath("$.ret").value("fail"));
        // The kind's save answers no id, so it is read back by its code.
        call(post("/posIDAccountKind.do").param("save", "").param("code", "k" + run).param("name", "Kind" + run)).andExpect(status().isOk());
        String kind = posIDAccountKindDao.findFirstByCode("k" + run).getId();
        call(get("/posIDAccount.do").param("editAccountType", "").param("ids", id)).andExpect(content().string(Matchers.containsString(id)));
        call(post("/posIDAccountKind.do").param("getAccountKindList", "")).andExpect(content().string(Matchers.containsString(kind)));
        // The new kind is set through the modified-data route, which the editAccountType dialog
        // posts to.
        call(post("/posIDModifiedData.do").param("editAccountType", "").param("ids", id).param("posAccountKindId", kind)).andExpect(status().isOk());
        assertEquals(kind, posIDAccountDao.findById(id).get().getPosIDAccountKind().getId());
    }

    /**
     * The pay type dialog on the accounts screen is opened for two accounts and sets the chosen
     * pay type on both.
     */
    @Test
    void theAccountsScreensPayTypeDialogGivesTheChosenAccountsAPayType() throws Exception {
        String ids = posIDAccountDao.findFirstByPersonPin(openAccount("u")).getId() + "," + posIDAccountDao.findFirstByPersonPin(openAccount("v")).getId();
        // The screen's page wires the pay type dialog's URL.
        call(get("/posIDAccount.do")).andExpect(content().string(Matchers.containsString("posIDAccount.do?editAccountPayType")));
        // The dialog posts to posIDModifiedData and carries the ids it was opened for.
        call(get("/posIDAccount.do").param("editAccountPayType", "").param("ids", ids))
            .andExpect(content().string(Matchers.allOf(Matchers.containsString("posIDModifiedData.do?editAccountPayType"), Matchers.containsString(ids))));
        call(post("/posIDModifiedData.do").param("editAccountPayType", "").param("ids", ids).param("payId", "1")).andExpect(status().isOk());
        // Both accounts get "1"; since the values are equal, the order findAllById returns them in
        // does not matter.
        assertEquals(java.util.List.of("1", "1"), posIDAccountDao.findAllById(java.util.List.of(ids.split(","))).stream().map(PosIDAccount::getPayType).toList());
    }

    /**
     * A hand consumption by account number and an edited one both take from the account, an
     * unknown number is refused, and the reports add up the account's records.
     */
    @Test
    void theHandConsumptionDialogNamesTheAccountAndTheReportsGiveThePersonAndTheAmounts() throws Exception {
        String pin = openAccount("h");
        call(post("/posIDTopUp.do").param("save", "").param("accountNo", pin).param("topUpSolde", "10")).andExpect(jsonPath("$.ret").value("ok"));
        // 3 units taken: 1000 becomes 700.
        call(post("/posIDHandConsume.do").param("save", "").param("accountNo", pin).param("money", "3")).andExpect(jsonPath("$.ret").value("ok"));
        // The edit form takes the pin as SysID and 1 unit more: 700 becomes 600.
        call(post("/posIDHandConsume.do").param("editHandConsume", "").param("SysID", pin).param("money", "1").param("Banlance", "0"))
            .andExpect(jsonPath("$.ret").value("ok"));
        // "x" before the pin names no account, so the answer is posid_not_found_person and nothing
        // is taken.
        call(post("/posIDHandConsume.do").param("save", "").param("accountNo", "x" + pin).param("money", "1")).andExpect(jsonPath("$.msg").value("posid_not_found_person"));
        assertEquals(600, balance(pin));
        // each report names the person and gives what the account's records sum to (the monthly statement: balance at
        // the end 600, top-ups 1000, consumptions 400)
        call(post("/posIDPersonTopUp.do").param("list", "").param("likePersonPin", pin)).andExpect(jsonPath("$.rows[0].data", Matchers.hasItems(pin, "Diner", 1000)));
        call(post("/posIDPersMealSummary.do").param("list", "").param("likePersonPin", pin))
            .andExpect(jsonPath("$.rows[0].data", Matchers.hasItems(pin, "Diner", "D" + pin, 400)));
        call(post("/posIDMonthlyStatement.do").param("list", "").param("likePersonPin", pin))
            .andExpect(jsonPath("$.rows[0].data", Matchers.hasItems(pin, "Diner", "D" + pin, 600, 1000, 400)));
    }

    /**
     * An account is found by pin and person, its top-up is checked against a balance limit, its
     * refund against what it holds, and its password, kind, issue date and pay type are modified.
     */
    @Test
    void anAccountIsFoundCheckedWithinItsLimitAndModified() throws Exception {
        String pin = openAccount("m");
        PosIDAccount account = posIDAccountDao.findFirstByPersonPin(pin);
        call(post("/posIDAccount.do").param("isExist", "").param("sysCardNo", pin)).andExpect(content().string("true"));
        call(post("/posIDAccount.do").param("isPersPersonExist", "").param("personId", account.getPersonId())).andExpect(content().string("true"));
        // A top-up of 10 units passes the check; 100000 units hit posid_card_balance_limit.
        call(post("/posIDAccount.do").param("checkTopUp", "").param("sysCardNo", pin).param("money", "10").param("Banlance", "0")).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/posIDAccount.do").param("checkTopUp", "").param("sysCardNo", pin).param("money", "100000").param("Banlance", "0"))
            .andExpect(jsonPath("$.msg").value("posid_card_balance_limit"));
        // nothing may be taken below nothing
        call(post("/posIDAccount.do").param("moneyLimit", "").param("money", "1").param("accountNo", pin).param("type", "add")).andExpect(content().string("true"));
        call(post("/posIDAccount.do").param("moneyLimit", "").param("money", "1").param("accountNo", pin).param("type", "refund")).andExpect(content().string("false"));
        call(post("/posIDAccountKind.do").param("save", "").param("code", "q" + run).param("name", "Q" + run)).andExpect(status().isOk());
        String kind = posIDAccountKindDao.findFirstByCode("q" + run).getId();
        // Sets the password, the issue date and, through cardType, the account kind.
        call(post("/posIDAccount.do").param("modify", "").param("sysCardNo", pin).param("password", "77").param("issueDate", "2024-02-03").param("cardType", kind))
            .andExpect(jsonPath("$.ret").value("ok"));
        // A later save of the issue date replaces the one set just before: 2024-02-04 over
        // 2024-02-03.
        call(post("/posIDModifiedData.do").param("save", "").param("sysCardNo", pin).param("issueDate", "2024-02-04")).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/posIDModifiedData.do").param("editAccountPayType", "").param("ids", account.getId()).param("payId", "2")).andExpect(status().isOk());
        PosIDAccount modified = posIDAccountDao.findById(account.getId()).get();
        assertEquals("77", modified.getPassword());
        assertEquals(kind, modified.getPosIDAccountKind().getId());
        // The date is formatted in the JVM's default time zone, the zone in which it was stored.
        assertEquals("2024-02-04", new java.text.SimpleDateFormat("yyyy-MM-dd").format(modified.getIssueDate()));
        // Pay type "2" shows among the values of the account's grid row.
        call(post("/posIDAccount.do").param("list", "").param("eqlPersonPin", pin)).andExpect(jsonPath("$.rows[0].data", Matchers.hasItem("2")));
        // A card saved straight through the service for the person resolves back to the account.
        persCardService.saveItem(new com.quanetia.zkbiosecurity.pers.vo.PersCardItem().setCardNo("88" + run).setPersonId(account.getPersonId()));
        call(post("/posIDTopUp.do").param("getPersonByCardNo", "").param("cardNo", "88" + run)).andExpect(jsonPath("$.data.id").value(account.getId()));
    }

    /**
     * Offline consumptions imported from a USB file are paid on review as far as the balance goes;
     * what is paid is not charged again, and the rest waits for a later review.
     */
    @Test
    void offlineConsumptionsAreImportedReviewedAndTakenFromTheAccountsOnce() throws Exception {
        String pin = openAccount("o");
        call(post("/posIDTopUp.do").param("save", "").param("accountNo", pin).param("topUpSolde", "5")).andExpect(jsonPath("$.ret").value("ok"));
        // Each line holds tab-separated key=value fields; the two records take 200 and 400
        // hundredths from a balance of 500.
        String lines = "sn=U" + run + "\tpin=" + pin + "\tposmoney=200\tpostype=1\ttime=2024-01-02 12:00:00\n"
            + "sn=U" + run + "\tpin=" + pin + "\tposmoney=400\tpostype=1\ttime=2024-01-02 13:00:00\n";
        call(multipart("/posIDOfflineConsume.do").file(new MockMultipartFile("upload", "usb.txt", null, lines.getBytes())).param("importUSBRecord", ""))
            .andExpect(jsonPath("$.ret").value("ok"));
        java.util.List<String> ids = posIDOfflineConsumeDao.findAll().stream().filter(r -> pin.equals(r.getPin())).map(r -> r.getId()).toList();
        // The review page shows the raw key followed by the count of records waiting: 2.
        call(get("/posIDOfflineConsume.do").param("verification", "").param("ids", String.join(",", ids)))
            .andExpect(content().string(Matchers.containsString("posid_offline_pending_review: 2")));
        // the first is paid, the second more than is left: it waits
        call(post("/posIDOfflineConsume.do").param("passVerification", "").param("ids", String.join(",", ids))).andExpect(jsonPath("$.ret").value("fail"));
        assertEquals(300, balance(pin));
        // 5 more units bring 300 to 800.
        call(post("/posIDTopUp.do").param("save", "").param("accountNo", pin).param("topUpSolde", "5")).andExpect(jsonPath("$.ret").value("ok"));
        // Posted before the second review; the test only needs it to answer.
        call(post("/posIDOfflineConsume.do").param("enable", "")).andExpect(status().isOk());
        call(post("/posIDOfflineConsume.do").param("passVerification", "").param("ids", String.join(",", ids))).andExpect(jsonPath("$.ret").value("ok"));
        // Only the waiting 400 is taken: 800 less 400 leaves 400, where charging both again would
        // leave 200.
        assertEquals(400, balance(pin));
    }

    /**
     * A face payment is taken from the wallets while they hold enough; beyond that the cloud is
     * asked and, unregistered, refuses without taking anything. Palm templates sent by the device
     * are stored for the person.
     */
    @Test
    void theFaceDevicesPaymentsAskTheCloudForWhatTheWalletsDoNotPayAndTheirPalmsAreKept() throws Exception {
        String pin = openAccount("w");
        call(post("/posIDTopUp.do").param("save", "").param("accountNo", pin).param("topUpSolde", "5")).andExpect(jsonPath("$.ret").value("ok"));
        // Three validation modes, and seven automatic consume modes for device type 1.
        call(post("/posIDFaceConsumeDevice.do").param("getValidationModeNameList", "").param("sn", "X")).andExpect(jsonPath("$.data.length()").value(3));
        call(post("/posIDFaceConsumeDevice.do").param("getAutoSwitchConsumeMode", "").param("deviceType", "1")).andExpect(jsonPath("$.data.length()").value(7));
        // %d takes the money in hundredths; the uniqueId ties the check and the payments to this
        // run.
        String face = "{\"pin\":\"" + pin + "\",\"money\":%d,\"uniqueId\":\"u" + run + "\"}";
        // No pay order carries this uniqueId, so the check answers
        // posid_pay_order_out_trade_no_notFound.
        call(post("/posIDFaceConsumeDevice.do").param("offlinefaceCheck", "").param("sn", "X").param("access_token", "t").contentType("application/json")
            .content(String.format(face, 1))).andExpect(jsonPath("$.msg").value("posid_pay_order_out_trade_no_notFound"));
        // what the wallets hold pays; past it, the cloud (not registered) is asked and nothing is taken
        call(post("/posIDFaceConsumeDevice.do").param("offlineface", "").param("sn", "X").param("access_token", "t").contentType("application/json")
            .content(String.format(face, 200))).andExpect(jsonPath("$.data.balance").value(300));
        // 200 is paid from 500, leaving 300; 400 exceeds 300, so the cloud is asked and the
        // balance stays 300.
        call(post("/posIDFaceConsumeDevice.do").param("offlineface", "").param("sn", "X").param("access_token", "t").contentType("application/json")
            .content(String.format(face, 400))).andExpect(jsonPath("$.msg").value("auth_not_register_cloud"));
        assertEquals(300, balance(pin));
        call(post("/posIDFaceConsumeDevice.do").param("aliFaceConsume", "").param("sn", "X").param("access_token", "t").contentType("application/json")
            .content("{\"verifyType\":\"1\",\"authCode\":\"a\",\"money\":1}")).andExpect(jsonPath("$.msg").value("auth_not_register_cloud"));
        call(post("/posIDFaceConsumeDevice.do").param("confirmPosScanBox", "").param("sn", "X").param("access_token", "t").contentType("application/json")
            .content("{\"payType\":3,\"barcode\":\"b\",\"money\":1}")).andExpect(jsonPath("$.msg").value("auth_not_register_cloud"));
        PosIDAccount account = posIDAccountDao.findFirstByPersonPin(pin);
        // Writes a negative balance straight to the account, so its wallets no longer sum to it
        // and balance() is not called after this.
        account.setBalance(-100);
        posIDAccountDao.save(account);
        // The withhold on the negative account answers posid_alipay_withhold.
        call(post("/posIDAccountAbnormalitye.do").param("alipayWithhold", "").param("ids", account.getId())).andExpect(jsonPath("$.msg").value("posid_alipay_withhold"));
        call(post("/posIDFaceConsumeDevice.do").param("palmList", "").param("sn", "X").contentType("application/json")
            .content("[{\"pin\":\"" + pin + "\",\"palm\":\"PALM" + run + "\",\"version\":\"12\"}]")).andExpect(jsonPath("$.ret").value("ok"));
        // The person ends with one template: the palm just sent.
        assertEquals(1, persBioTemplateService.getItemByPersonId(account.getPersonId()).size());
    }

    /**
     * Store items marked as recommended are listed under their kind, and the out-of-stock time and
     * the visitor account kinds answer their pickers.
     */
    @Test
    void theRecommendedStoresAreKeptByKindAndThePickersList() throws Exception {
        call(post("/posIDStoreDetail.do").param("save", "").param("code", "r" + run).param("name", "Rec" + run)).andExpect(jsonPath("$.ret").value("ok"));
        String store = com.jayway.jsonpath.JsonPath.read(call(post("/posIDStoreDetail.do").param("list", "").param("code", "r" + run))
            .andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        // Marks the store as recommended under type 3.
        call(post("/posIDRecommendStore.do").param("saveRecommendStore", "").param("ids", store).param("type", "3")).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/posIDRecommendStore.do").param("getRecommendStoreName", "").param("type", "3")).andExpect(jsonPath("$.data[0].text").value("Rec" + run));
        // The full list is keyed by type, so the item is found under "3".
        call(post("/posIDRecommendStore.do").param("getRecommendStore", "")).andExpect(jsonPath("$.data.3[0].value").value(store));
        call(post("/posIDOutStock.do").param("getOutStockTime", "")).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/posIDAccountKindVis.do").param("save", "").param("code", "v" + run).param("name", "Vis" + run)).andExpect(status().isOk());
        call(post("/posIDAccountKindVis.do").param("getAccountKindVisList", "")).andExpect(content().string(Matchers.containsString("Vis" + run)));
    }

    /**
     * The app's services report a balance and card records, refuse a cloud recharge, keep the pay
     * sign-up data, settle a pay order once, and serve the menu, orders and comments for a hall.
     */
    @Test
    void theAppsServicesReadAndKeepAPersonsAccountRecordsOrdersAndComments() throws Exception {
        // the app's routes (/api/posID/...) answer only where the module's API is active: their services are called as they do
        String pin = openAccount("z");
        call(post("/posIDTopUp.do").param("save", "").param("accountNo", pin).param("topUpSolde", "5")).andExpect(jsonPath("$.ret").value("ok"));
        // 5 units topped up are read back as 500.
        assertEquals(500, posIDApiService.thresholdValue(pin).getBalance());
        // the account's opening and its top-up
        assertEquals(2, ((java.util.List<?>) posIDApiService.transactionCardByPin(pin).getData()).size());
        // The cloud recharge is refused because the platform is not registered.
        assertEquals("auth_not_register_cloud", posIDApiService.recharge("127.0.0.1", pin, "o", 100, "1").getMsg());
        assertEquals("ok", posIDApiService.setAliUserId(pin, "ali" + run).getRet());
        assertEquals("ok", posIDApiService.setAliSignStatus("aliPayEmployeeSign", "OK", pin, null).getRet());
        // A TreeMap sorts the keys, so the text reads aliUserId before signStatus whatever order
        // the service's map keeps.
        assertEquals("{aliUserId=ali" + run + ", signStatus=OK}", String.valueOf(new java.util.TreeMap<>((java.util.Map<?, ?>) posIDApiService.getFaceContracts(pin, null).getData())));
        // the cloud's pay result of a top-up order pays it once
        String order = posIDPayOrderService.saveItem(new com.quanetia.zkbiosecurity.posid.vo.PosIDPayOrderItem().setPin(pin).setAmount(100).setPayType(1).setStatus(0)).getId();
        com.quanetia.zkbiosecurity.message.bean.ZKMessage result = new com.quanetia.zkbiosecurity.message.bean.ZKMessage();
        // The message names the order through mchOrderNo; the same message is handed over twice
        // below.
        result.setContent(new java.util.HashMap<>(java.util.Map.of("mchOrderNo", order)));
        posIDPayResult.payResult(result);
        posIDPayResult.payResult(result);
        // 500 plus 100 once is 600; the second message does not pay again.
        assertEquals(600, balance(pin));
        // the monthly statement counts it once beside the top-up in cash
        assertEquals(Integer.valueOf(600), ((com.quanetia.zkbiosecurity.posid.vo.PosIDMonthlyStatementItem) posIDMonthlyStatementService.loadPagerByAuthFilter(
            new com.quanetia.zkbiosecurity.posid.vo.PosIDMonthlyStatementItem().setLikePersonPin(pin), 0, 1, null).getData().get(0)).getTopUpSoldeMoney());
        String meal = posIDMealDao.findAll().get(0).getId();
        assertEquals("ok", posIDDiningHallEvaluationService.saveItem(new com.quanetia.zkbiosecurity.posid.vo.PosIDDiningHallEvaluationItem().setPin(pin).setMealId(meal).setMealComment("good")).getRet());
        // An id that matches no order cannot be cancelled, and its status cannot be set.
        assertEquals("fail", posIDApiService.cancelOrderByMealType(com.alibaba.fastjson.JSONArray.parseArray("[{\"id\":\"none\"}]")).getRet());
        assertEquals("fail", posIDOrderMealService.setOrderMealStatus("none", 2).getRet());
        String hall = posIDDiningHallDao.findAll().get(0).getId();
        call(post("/posIDStoreDetail.do").param("save", "").param("code", "n" + run).param("name", "Noodle" + run).param("diningHallId", hall)
            .param("mealId", meal)).andExpect(jsonPath("$.ret").value("ok"));
        // the app's menu gives each meal's products by category
        assertEquals(1, posIDApiService.getOrderStoreList(pin, "2024-01-01", hall).getMealList().stream().flatMap(m -> m.getProductList().stream())
            .flatMap(c -> c.getList().stream()).filter(p -> ("Noodle" + run).equals(p.getName())).count());
        assertEquals("ok", posIDApiService.getOrderProduct(hall).getRet());
        // No dishes plan exists for that day in the hall.
        assertEquals(0, posIDDishesPlanningService.getWXDishesPlanningToDay(hall, "1999-01-01").size());
    }

    /**
     * A purchase of 4 at 2.5 units costs 10 units, kept as 1000 hundredths.
     */
    @Test
    void aPurchaseCostsItsPriceTimesItsNumber() throws Exception {
        call(post("/posIDPurchase.do").param("save", "").param("productName", "Rice" + run).param("num", "4").param("price", "2.5"))
            .andExpect(jsonPath("$.ret").value("ok"));
        call(post("/posIDPurchase.do").param("list", "")).andExpect(content().string(Matchers.containsString("Rice" + run)));
        assertEquals(1000, posIDPurchaseDao.findAll().stream().filter(p -> ("Rice" + run).equals(p.getProductName())).findFirst().get().getTotalPrice());
    }

    /**
     * A consumption can be corrected once, by no more than it took, and once corrected it cannot
     * be given back again as a cancelled order.
     */
    @Test
    void aConsumptionIsCorrectedOnceByNoMoreThanItTook() throws Exception {
        String pin = openAccount("e");
        call(post("/posIDTopUp.do").param("save", "").param("accountNo", pin).param("topUpSolde", "10")).andExpect(jsonPath("$.ret").value("ok"));
        // 1000 less 300 leaves 700.
        call(post("/posIDHandConsume.do").param("save", "").param("personPin", pin).param("money", "3")).andExpect(jsonPath("$.ret").value("ok"));
        String id = posIDTransactionDao.findAll().stream().filter(t -> pin.equals(t.getPersonPin())).findFirst().get().getId();
        call(post("/posIDTransaction.do").param("checkErrorRecovery", "").param("id", id)).andExpect(jsonPath("$.ret").value("ok"));
        // The correction dialog shows the 300 taken as 3.00 units.
        call(get("/posIDTransaction.do").param("errorRecovery", "").param("id", id)).andExpect(content().string(Matchers.containsString("3.00")));
        // 3.01 units exceed the 3 taken and are refused.
        call(post("/posIDTransaction.do").param("errorRecoveryData", "").param("id", id).param("errorRecoveryMoney", "3.01"))
            .andExpect(jsonPath("$.ret").value("fail"));
        // 1.5 units are given back: 700 plus 150 is 850.
        call(post("/posIDTransaction.do").param("errorRecoveryData", "").param("id", id).param("errorRecoveryMoney", "1.5"))
            .andExpect(jsonPath("$.ret").value("ok"));
        assertEquals(850, balance(pin));
        // After one correction both the check and a further correction are refused.
        call(post("/posIDTransaction.do").param("checkErrorRecovery", "").param("id", id)).andExpect(jsonPath("$.ret").value("fail"));
        call(post("/posIDTransaction.do").param("errorRecoveryData", "").param("id", id).param("errorRecoveryMoney", "1"))
            .andExpect(jsonPath("$.ret").value("fail"));
        // corrected, it is not given back again as a cancelled meal
        assertEquals("fail", posIDTransactionService.cancelOrderProduct(id).getRet());
        assertEquals(850, balance(pin));
    }

    /**
     * A user whose role grants the allowance list and whose department is one account's sees that
     * account's allowances and not another department's.
     */
    @Test
    void aUserOfOneDepartmentListsOnlyThatDepartmentsAllowances() throws Exception {
        // openAccount creates a separate department for each account, so the two fall in different
        // departments.
        String mine = openAccount("x");
        String other = openAccount("j");
        for (String pin : new String[] {mine, other}) {
            call(post("/posIDAllowanceLogRecord.do").param("save", "").param("accountNo", pin).param("money", "1").param("allowType", "0"))
                .andExpect(jsonPath("$.ret").value("ok"));
        }
        // Creates a role holding the allowance list permission; its answer is not checked, the
        // role is read back by code below.
        call(post("/authRole.do").param("save", "").param("code", "A" + run).param("name", "A" + run)
            .param("assignId", authPermissionService.getItemByCode("PosIDAllowanceLogRecordRefresh").getId()));
        // The user is not a superuser and is limited to the department of the first account.
        authUserService.saveItem(new AuthUserItem().setUsername("a" + run).setLoginPwd("Pass-" + run).setIsActive(true).setIsSuperuser(false)
            .setDeptIds(posIDAccountDao.findFirstByPersonPin(mine).getDeptId()).setRoleIds(authRoleService.getItemByCode("A" + run).getId()));
        // Logging in as that user gives the SESSION cookie the list request then sends.
        Cookie user = mvc.perform(post("/login.do").param("username", "a" + run).param("password", "Pass-" + run)
            .header("X-Requested-With", "XMLHttpRequest")).andReturn().getResponse().getCookie("SESSION");
        mvc.perform(post("/posIDAllowanceLogRecord.do").param("list", "").cookie(user).header("X-Requested-With", "XMLHttpRequest"))
            .andExpect(content().string(Matchers.allOf(Matchers.containsString(mine), Matchers.not(Matchers.containsString(other)))));
    }

    /**
     * Five record screens export as file downloads, and a meal ordered for today is listed by hall
     * and day in the summary, the detail and the order meal list.
     */
    @Test
    void theRecordsExportAsTheirExportItemsAndTheOrderedMealsListByHallAndDay() throws Exception {
        // Top-up of 2 and consumption of 1 put a record in each export.
        String pin = openAccount("e");
        call(post("/posIDTopUp.do").param("save", "").param("accountNo", pin).param("topUpSolde", "2")).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/posIDHandConsume.do").param("save", "").param("accountNo", pin).param("money", "1")).andExpect(jsonPath("$.ret").value("ok"));
        for (String export : new String[] {"posIDTransaction", "posIDAccount", "posIDIncomeExpendConsume", "posIDTransactionCard", "posIDMealConsume"}) {
            call(post("/" + export + ".do").param("export", "").param("reportType", "XLS").param("tableNameParam", "r").param("jsonColumn", "{\"id\":\"i\"}")
                .param("queryConditions", "")).andExpect(content().contentType("application/octet-stream;charset=utf-8"));
        }
        String personId = persPersonService.getItemByPin(pin).getId();
        // Today in the JVM's default time zone, which the order's date and the lists must match.
        String day = java.time.LocalDate.now().toString();
        String hall = posIDDiningHallDao.findAll().get(0).getId();
        call(post("/posIDOrderMeal.do").param("save", "").param("orderPersIds", personId).param("orderType", "0").param("mealId", posIDMealDao.findAll().get(0).getId())
            .param("orderDate", day).param("diningHallId", hall)).andExpect(status().isOk());
        call(post("/posIDOrderMealSummary.do").param("list", "").param("hallingId", hall)).andExpect(jsonPath("$.rows[*].data[*]", Matchers.hasItem(day)));
        call(post("/posIDOrderMealDetail.do").param("list", "").param("hallingId", hall)).andExpect(jsonPath("$.rows[*].data[*]", Matchers.hasItem(day)));
        // The list page for type 4 carries status=4 in its links.
        call(get("/posIDOrderMealSummary.do").param("orderMealList", "").param("diningHallId", hall).param("orderTime", day).param("type", "4"))
            .andExpect(content().string(Matchers.containsString("status=4")));
        call(post("/posIDOrderMealSummary.do").param("export", "").param("hallingId", hall).param("orderTime", day).param("status", "4").param("reportType", "XLS")
            .param("tableNameParam", "r").param("jsonColumn", "{\"personPin\":\"p\"}")).andExpect(content().contentType("application/octet-stream;charset=utf-8"));
    }

    /**
     * Fills a transfer between two pins and calls the service, as the app's transfer route does;
     * the amount is in hundredths and the type is set to "1".
     */
    private ZKResultMsg transfer(String senderPin, String receiverPin, int money) {
        PosIDTransferAccountItem item = new PosIDTransferAccountItem();
        item.setSenderId(senderPin);
        item.setReceiverId(receiverPin);
        item.setTransferAmt(money);
        item.setType("1");
        return posIDTransferAccountService.transferAccount(item);
    }

    /**
     * Creates a department named "D" plus the pin, a person named "Diner" in it, and opens a
     * canteen account for that person; the pin is the prefix plus run, so a prefix is reused only
     * across tests.
     */
    private String openAccount(String prefix) throws Exception {
        String pin = prefix + run;
        String dept = authDepartmentService.saveItem(new AuthDepartmentItem("D" + pin, "D" + pin, 1)).getId();
        String personId = persPersonService.saveItem(new PersPersonItem().setPin(pin).setName("Diner").setDeptId(dept), null, null, null).getId();
        call(post("/posIDOpenAccount.do").param("save", "").param("personIds", personId)).andExpect(jsonPath("$.ret").value("ok"));
        return pin;
    }

    /**
     * The first allowance record for the account number; orElseThrow fails the test when none
     * exists, and with several it may find an older one, so tests delete old records before saving
     * another.
     */
    private PosIDAllowanceLogRecord allowanceOf(String accountNo) {
        return posIDAllowanceLogRecordDao.findAll().stream().filter(r -> accountNo.equals(r.getAccountNo())).findFirst().orElseThrow();
    }

    /**
     * The allowance wallet's balance alone, in hundredths.
     */
    private int allowanceWallet(String pin) {
        return posIDWalletDao.findFirstByPosIDAccountAndType(posIDAccountDao.findFirstByPersonPin(pin), PosIDConstants.POSID_ALLOWANCE_WALLET).getBalance();
    }

    /**
     * Reads the account's balance after asserting it equals the money wallet plus the allowance
     * wallet, so every balance read also checks that the two wallets sum to the account.
     */
    private int balance(String pin) {
        PosIDAccount account = posIDAccountDao.findFirstByPersonPin(pin);
        assertEquals(account.getBalance(), posIDWalletDao.findFirstByPosIDAccountAndType(account, PosIDConstants.POSID_MONEY_WALLET).getBalance()
            + posIDWalletDao.findFirstByPosIDAccountAndType(account, PosIDConstants.POSID_ALLOWANCE_WALLET).getBalance());
        return account.getBalance();
    }

    /**
     * Sends the request with the admin session cookie and the XMLHttpRequest header; the
     * restricted-user tests call mvc directly to send a different cookie.
     */
    private ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
        return mvc.perform(request.cookie(session).header("X-Requested-With", "XMLHttpRequest"));
    }
}
