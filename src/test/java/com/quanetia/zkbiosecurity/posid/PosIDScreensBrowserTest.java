/*
 * Runs the canteen screens in a real browser as the administrator, after setting up their data
 * through MockMvc requests and the services. Each test builds its pins, codes and serial numbers
 * from run, so it finds its own rows among those that other runs left. Cells are read by column id
 * through the page's grid object, and pictures are checked as actually loaded rather than merely
 * present.
 */
package com.quanetia.zkbiosecurity.posid;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.jayway.jsonpath.JsonPath;
import com.microsoft.playwright.Locator;
import com.microsoft.playwright.Page;
import com.microsoft.playwright.options.WaitForSelectorState;
import com.quanetia.zkbiosecurity.PlatformBrowserTest;
import com.quanetia.zkbiosecurity.auth.service.AuthDepartmentService;
import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentItem;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.posid.dao.PosIDDiningHallDao;
import com.quanetia.zkbiosecurity.posid.dao.PosIDMealDao;

import java.util.Base64;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockMultipartFile;

/**
 * The canteens' screens in a browser: an account topped up in the card business dialog shows its balance in yuan,
 * an order's meals and products open from their rows with the products' pictures, and the consumption devices' grid
 * shows its cells as their texts.
 */
class PosIDScreensBrowserTest extends PlatformBrowserTest {

    /** a picture of one pixel (PNG) */
    private static final byte[] PIXEL = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    @Autowired
    private PersPersonService persPersonService;

    @Autowired
    private AuthDepartmentService authDepartmentService;

    @Autowired
    private PosIDDiningHallDao posIDDiningHallDao;

    @Autowired
    private PosIDMealDao posIDMealDao;

    /**
     * The nanosecond clock's remainder by a million is added to every pin, code and serial number,
     * so that this run's rows differ from earlier runs' unless the remainders match.
     */
    private final String run = Long.toString(System.nanoTime() % 1000000L);

    @Test
    void anAccountToppedUpWith12Point50ShowsABalanceOf12Point50() throws Exception {
        String pin = openAccount("y");
        asAdmin("skip.do?page=posid_cardBusiness_PosIDCardBusiness", page -> {
            page.click("#posIDCardBusinessTopUp");
            page.fill(".zk-dialog input[name=accountNo]", pin);
            page.fill(".zk-dialog input[name=topUpSolde]", "12.50");
            page.click(".zk-dialog-ok");
            // The dialog's leaving the page marks the save as done, and the account list is opened
            // only after that, so it already holds the new balance.
            page.locator(".zk-dialog").waitFor(new Locator.WaitForOptions().setState(WaitForSelectorState.DETACHED));
            page.navigate("http://localhost:" + port + "/posIDAccount.do");
            // 12.50 goes in and comes back as 12.50, with two decimals, in the balance column.
            assertEquals("12.50", cell(page, "posIDAccountGrid", pin, "balance"));
        });
    }

    @Test
    void anOrdersMealsAndProductsOpenFromTheirRowsWithThePicturesAndTheMoneyInYuan() throws Exception {
        String pin = openAccount("m");
        String meal = posIDMealDao.findAll().get(0).getId();
        // The upload answers with the stored picture's path in data, which is used below as the
        // imagePath of both the hall and the product.
        String picture = JsonPath.read(mvc.perform(multipart("/posIDStoreDetail.do").file(new MockMultipartFile("file", "rice.png", "image/png", PIXEL))
            .param("photoUpload", "").cookie(adminSession())).andReturn().getResponse().getContentAsString(), "$.data");
        // a dining hall of its own, with its picture, keeps the products out of the other halls' menus
        save(post("/posIDDiningHall.do").param("save", "").param("code", "H" + run).param("name", "H" + run).param("imagePath", picture));
        String hall = posIDDiningHallDao.findAll().stream().filter(h -> ("H" + run).equals(h.getCode())).findFirst().orElseThrow().getId();
        save(post("/posIDStoreDetail.do").param("save", "").param("code", "b" + run).param("name", "Rice" + run).param("brandCode", "b" + run)
            .param("price", "3").param("diningHallId", hall).param("mealId", meal).param("imagePath", picture));
        // Listing by the code finds the product just saved, and its id is taken from the first
        // row.
        String product = JsonPath.read(mvc.perform(post("/posIDStoreDetail.do").param("list", "").param("code", "b" + run).cookie(adminSession()))
            .andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        String sn = "B" + run;
        // The device registers first, then is let in with the new hall, so its order below can use
        // that hall's product.
        save(post("/posIDFaceConsumeDevice.do").param("registry", "").param("sn", sn).param("ipAddress", "127.0.0.1"));
        save(post("/posIDFaceConsumeDevice.do").param("auth", "").param("sn", sn).param("devAlias", sn).param("diningHallId", hall));
        // Two of the product at price 3 are ordered for the meal, so the meal is worth 6 in the
        // checks below.
        save(post("/posIDFaceConsumeDevice.do").param("orderProduct", "").param("sn", sn).contentType("application/json").content("{\"pin\":\"" + pin
            + "\",\"orderDate\":\"2027-01-05 12:00:00\",\"mealList\":[{\"mealId\":\"" + meal + "\",\"productList\":[{\"productId\":\"" + product
            + "\",\"productNumber\":2}]}]}"));
        asAdmin("posIDMealConsumeDetail.do", page -> {
            row(page, "posIDMealConsumeDetailGrid", pin).locator(".zk-grid-op").click();
            // With null text, the sole meal row of the opened order is read: two items at 3.00
            // give 6.00.
            assertEquals("6.00", cell(page, "posIDMealConsumeDetailMealGrid", null, "mealPrice"));
            page.click("#posIDMealConsumeDetailMealGrid .zk-grid-op");
            assertEquals("3.00", cell(page, "posIDMealConsumeDetailItemGrid", "Rice" + run, "storeDetailPrice"));
            assertLoaded(page, "#posIDMealConsumeDetailItemGrid img.zk-grid-photo");
            // Clicking the thumbnail opens the large picture, and its appearance is awaited.
            page.click("#posIDMealConsumeDetailItemGrid img.zk-grid-photo");
            page.locator(".zk-photo-large").waitFor();
            // the ordered meals of the day open from the summary, a meal's products from its row
            page.navigate("http://localhost:" + port + "/posIDOrderProductSummary.do");
            assertLoaded(page, "#posIDOrderProductHallGrid tr[data-id='" + hall + "'] img.zk-grid-photo");
            page.click("#posIDOrderProductHallGrid tr[data-id='" + hall + "'] td");
            // The summary's row of the order date opens through its first link.
            row(page, "posIDOrderProductSummaryGrid", "2027-01-05").locator("a").first().click();
            row(page, "posIDOrderProductMealListGrid", pin).locator(".zk-grid-op").click();
            assertLoaded(page, "#posIDOrderStoreDetailGrid img.zk-grid-photo");
            // This grid's price is the line's total, 2 × 3.00 = 6.00, unlike the unit price shown
            // in the item grid.
            assertEquals("6.00", cell(page, "posIDOrderStoreDetailGrid", "Rice" + run, "price"));
        });
    }

    @Test
    void theConsumptionDevicesGridShowsAUseTheRecordsStateAndTheWaitingCommands() throws Exception {
        // useType 2 is stored, and the grid shows it as the subsidy machine's text key.
        save(post("/posDevice.do").param("save", "").param("sn", "U" + run).param("devAlias", "U" + run).param("useType", "2"));
        asAdmin("posDevice.do", page -> {
            // The row is found first, before its cells are polled.
            row(page, "posDeviceGrid", "U" + run);
            // The command count cell is polled until it has text, so the cells are read only once
            // they are filled.
            page.waitForCondition(() -> !cell(page, "posDeviceGrid", "U" + run, "beParsedCmdCount").isEmpty());
            assertEquals("pos_dev_subsidyMachine", cell(page, "posDeviceGrid", "U" + run, "useType"));
            assertEquals("common_no", cell(page, "posDeviceGrid", "U" + run, "isRecordComplete"));
            assertEquals("0", cell(page, "posDeviceGrid", "U" + run, "beParsedCmdCount"));
        });
    }

    /** a person of a new department with a canteen account (posIDOpenAccount.do), his pin its number */
    private String openAccount(String prefix) throws Exception {
        // The prefix keeps the two tests' pins apart even where their run values match.
        String pin = prefix + run;
        String dept = authDepartmentService.saveItem(new AuthDepartmentItem("D" + pin, "D" + pin, 1)).getId();
        String personId = persPersonService.saveItem(new PersPersonItem().setPin(pin).setName("Diner").setDeptId(dept), null, null, null).getId();
        save(post("/posIDOpenAccount.do").param("save", "").param("personIds", personId));
        return pin;
    }

    /** the text of a row's cell under the column (its field) */
    static String cell(Page page, String grid, String text, String column) {
        Locator row = row(page, grid, text);
        // The column's place is its index among the visible columns only, which matches the row's
        // td cells. The grid object is read through ZKUI.Grid in the page.
        Object index = page.evaluate("([grid, column]) => { var g = ZKUI.Grid.get(grid); return g.columns.filter(function (c, i) { return g.visible[i]; })"
            + ".findIndex(function (c) { return c.id === column; }); }", new String[] {grid, column});
        // For example, with visible columns name, pin and balance, the column balance gives index
        // 2, so the text of the third td is returned, trimmed.
        return row.locator("td").nth(((Number) index).intValue()).innerText().trim();
    }

    /** the picture is shown (its file read through the route) */
    static void assertLoaded(Page page, String image) {
        page.locator(image).first().waitFor();
        // The complete flag turns true once the browser is done with the image, whether it loaded
        // or broke, so a naturalWidth above 0 then tells a decoded picture from a broken one.
        page.waitForCondition(() -> (Boolean) page.evalOnSelector(image, "i => i.complete"));
        assertTrue(((Number) page.evalOnSelector(image, "i => i.naturalWidth")).intValue() > 0);
    }
}
