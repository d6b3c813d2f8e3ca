package com.quanetia.zkbiosecurity.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.microsoft.playwright.Browser;
import com.microsoft.playwright.BrowserType;
import com.microsoft.playwright.Locator;
import com.microsoft.playwright.Page;
import com.microsoft.playwright.Playwright;
import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.abs.service.AbsGroupService;
import com.quanetia.zkbiosecurity.abs.vo.AbsGroupItem;
import com.quanetia.zkbiosecurity.ele.service.EleDeviceService;
import com.quanetia.zkbiosecurity.ele.vo.EleDeviceItem;

import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.web.server.LocalServerPort;

/**
 * Screens of the platform in a browser (Debian's headless Chromium), logged in on the login page:
 * open the users screen from the main page's menu, add a user through its edit dialog (a user name
 * of blanks is empty), find it with the search bar, edit it, delete it; an edit dialog refuses a
 * name that its check route finds taken.
 */
class ScreenBrowserTest extends PlatformTest {

    @LocalServerPort
    private int port;

    @Autowired
    private AbsGroupService absGroupService;

    @Autowired
    private EleDeviceService eleDeviceService;

    @Test
    void aUserIsAddedFoundEditedAndDeletedOnItsScreen() {
        asAdmin(page -> {
            page.click("#SystemMenu");
            page.click("#leftMenu [data-url='authUser.do']");
            Locator rows = page.locator("#authUserGrid tbody tr");
            String username = "browser" + System.currentTimeMillis() % 1000000;
            page.click("#mainContent .comm_add");
            page.fill(".zk-dialog input[name=username]", "  ");
            page.fill(".zk-dialog input[name=loginPwd]", "Browser123");
            page.click(".zk-dialog-ok");
            assertTrue((Boolean) page.evalOnSelector(".zk-dialog input[name=username]", "field => field.validity.valueMissing"));
            page.fill(".zk-dialog input[name=username]", username);
            page.fill(".zk-dialog input[name=loginPwd]", "Browser123");
            page.fill(".zk-dialog input[name=name]", "Before");
            page.click(".zk-dialog-ok");
            Locator added = rows.filter(new Locator.FilterOptions().setHasText(username));
            added.waitFor();
            assertTrue(added.textContent().contains("Before"));

            page.fill("#searchBoxauthUserGrid input[name=username]", username);
            page.click("#searchButtonauthUserGrid");
            page.waitForCondition(() -> rows.count() == 1);
            assertTrue(rows.first().textContent().contains(username));

            added.locator(".zk-grid-edit").click();
            page.fill(".zk-dialog input[name=name]", "After");
            page.click(".zk-dialog-ok");
            page.waitForCondition(() -> added.textContent().contains("After"));

            added.locator(".zk-grid-check").check();
            page.click("#mainContent .comm_del");
            page.click(".zk-confirm-ok");
            page.waitForCondition(() -> rows.count() == 0);
            assertEquals(0, added.count());
        });
    }

    /** the taken name is typed last and OK pressed at once: the dialog waits for the check's answer */
    @Test
    void aNameTakenByAnotherGroupIsMarkedAndNotSaved() {
        String name = "group" + System.currentTimeMillis() % 1000000;
        asAdmin(page -> {
            page.click("#AbsMenu");
            page.click("#leftMenu [data-url='absGroup.do']");
            for (int i = 0; i < 2; i++) {
                page.click("#mainContent .comm_add");
                page.fill(".zk-dialog input[name=code]", name + i);
                page.fill(".zk-dialog input[name=name]", name);
                page.click(".zk-dialog-ok");
                if (i == 0) page.locator("#absGroupGrid tbody tr").filter(new Locator.FilterOptions().setHasText(name)).waitFor();
            }
            page.waitForCondition(() -> "common_jqMsg_remote".equals(page.evalOnSelector(".zk-dialog input[name=name]", "i => i.validationMessage")));
            page.waitForTimeout(500);
            assertEquals(1, page.locator(".zk-dialog").count());
        });
        AbsGroupItem condition = new AbsGroupItem();
        condition.setName(name);
        condition.setEquals(true);
        assertEquals(1, absGroupService.getByCondition(condition).size());
    }

    /** the lifts' device monitor lists the devices' states that it asks for over STOMP */
    @Test
    void theLiftDeviceMonitorListsALiftDevice() {
        String sn = "EM" + System.currentTimeMillis() % 1000000;
        EleDeviceItem device = eleDeviceService.saveItem(new EleDeviceItem().setSn(sn).setAlias("E" + sn).setMachineType((short) 0)
            .setDeviceMode("1").setEnabled(true));
        asAdmin(page -> {
            page.navigate("http://localhost:" + port + "/eleDeviceMonitor.do");
            page.locator("#eleDeviceMonitorGrid tbody tr").filter(new Locator.FilterOptions().setHasText(sn)).waitFor();
        });
        eleDeviceService.deleteByIds(device.getId());
    }

    private void asAdmin(Consumer<Page> steps) {
        try (Playwright playwright = Playwright.create(new Playwright.CreateOptions()
                .setEnv(Collections.singletonMap("PLAYWRIGHT_SKIP_BROWSER_DOWNLOAD", "1")))) {
            Browser browser = playwright.chromium().launch(new BrowserType.LaunchOptions()
                    .setExecutablePath(Paths.get("/usr/bin/chromium")).setHeadless(true)
                    .setArgs(Arrays.asList("--headless", "--no-sandbox", "--disable-gpu", "--disable-quic", "--no-first-run",
                            "--disable-background-networking", "--disable-component-update", "--disable-sync")));
            Page page = browser.newPage();
            page.navigate("http://localhost:" + port + "/");
            page.fill("#username", "admin");
            page.fill("#password", "admin");
            page.click("button[type=submit]");
            page.waitForURL(url -> url.contains("main.do"));
            steps.accept(page);
            browser.close();
        }
    }
}
