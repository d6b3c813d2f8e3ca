package com.quanetia.zkbiosecurity.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.microsoft.playwright.Browser;
import com.microsoft.playwright.BrowserType;
import com.microsoft.playwright.Locator;
import com.microsoft.playwright.Page;
import com.microsoft.playwright.Playwright;
import com.quanetia.zkbiosecurity.PlatformTest;

import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.web.server.LocalServerPort;

/**
 * A screen of the platform in a browser (Debian's headless Chromium): log in on the login page,
 * open the users screen from the main page's menu, add a user through its edit dialog (a user name
 * of blanks is empty), find it with the search bar, edit it, delete it.
 */
class ScreenBrowserTest extends PlatformTest {

    @LocalServerPort
    private int port;

    @Test
    void aUserIsAddedFoundEditedAndDeletedOnItsScreen() {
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
            browser.close();
        }
    }
}
