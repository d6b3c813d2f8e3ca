/*
 * Runs the login page in headless Chromium against the running server, through Playwright. The
 * onLoginPage helper starts a browser for each test, opens the root page and hands it to the
 * test's steps. The code test decodes the session id from the SESSION cookie, then asks the
 * security service for the image's code. The person test turns on the self-login entrance for its
 * run and turns it off again in finally.
 */
package com.quanetia.zkbiosecurity.auth;

import com.microsoft.playwright.Browser;
import com.microsoft.playwright.BrowserType;
import com.microsoft.playwright.Page;
import com.microsoft.playwright.Playwright;
import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.auth.service.AuthDepartmentService;
import com.quanetia.zkbiosecurity.auth.service.AuthSecurityParamsService;
import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentItem;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.web.server.LocalServerPort;

/**
 * The login page in a browser (Debian's headless Chromium): the verification code that a wrong password brings,
 * and the person login where the self-login entrance is open.
 */
class LoginPageBrowserTest extends PlatformTest {

    @LocalServerPort
    private int port;

    @Autowired
    private AuthSecurityParamsService authSecurityParamsService;

    @Autowired
    private BaseSysParamService baseSysParamService;

    @Autowired
    private AuthDepartmentService authDepartmentService;

    @Autowired
    private PersPersonService persPersonService;

    @Test
    void afterAWrongPasswordTheAdminLogsInWithTheCodeOfTheImage() {
        onLoginPage(page -> {
            page.fill("#username", "admin");
            page.fill("#password", "wrong");
            page.click("button[type=submit]");
            // Waits until the code image has loaded, i.e. has a natural width above 0, since it
            // appears only after the wrong password.
            page.waitForCondition(() -> (Boolean) page.evaluate("document.getElementById('checkCodeImage').naturalWidth > 0"));
            // The SESSION cookie value is the Base64 of the session id, decoded here as UTF-8
            // text.
            String sessionId = new String(Base64.getDecoder().decode(page.context().cookies().stream()
                .filter(cookie -> cookie.name.equals("SESSION")).findFirst().get().value), StandardCharsets.UTF_8);
            page.fill("#password", "admin");
            // The expected code is read from the service with that session id, not from the image.
            page.fill("#checkCode", authSecurityParamsService.getVerCodeValue(sessionId));
            page.click("button[type=submit]");
            page.waitForURL(url -> url.contains("main.do"));
        });
    }

    @Test
    void aPersonLogsInWhereTheSelfLoginIsOpen() {
        // nanoTime modulo 100000000 gives at most 8 digits, e.g. 12345678; it makes the department
        // code "B12345678" and the pin "712345678".
        String run = Long.toString(System.nanoTime() % 100000000L);
        String deptId = authDepartmentService.saveItem(new AuthDepartmentItem("B" + run, "B" + run, 1)).getId();
        // The person is saved with no password set; the test then logs in with "123456".
        persPersonService.saveItem(new PersPersonItem().setPin("7" + run).setDeptId(deptId), null, null, new HashMap<>());
        // The entrance parameter is set to "1" before the page loads, and reset to "0" in finally.
        baseSysParamService.saveValueByName("att.self.loginEntrance", "1");
        try {
            onLoginPage(page -> {
                // Picks the PERS login type, so the name field is read as a person's pin.
                page.check("#loginTypeBox input[value=PERS]");
                page.fill("#username", "7" + run);
                page.fill("#password", "123456");
                page.click("button[type=submit]");
                page.waitForURL(url -> url.contains("main.do"));
            });
        } finally {
            baseSysParamService.saveValueByName("att.self.loginEntrance", "0");
        }
    }

    private void onLoginPage(Consumer<Page> steps) {
        // The skip-download variable stops Playwright from fetching browsers; the Chromium in
        // /usr/bin is launched instead.
        try (Playwright playwright = Playwright.create(new Playwright.CreateOptions()
                .setEnv(Collections.singletonMap("PLAYWRIGHT_SKIP_BROWSER_DOWNLOAD", "1")))) {
            Browser browser = playwright.chromium().launch(new BrowserType.LaunchOptions()
                    .setExecutablePath(Paths.get("/usr/bin/chromium")).setHeadless(true)
                    .setArgs(Arrays.asList("--headless", "--no-sandbox", "--disable-gpu", "--disable-quic", "--no-first-run",
                            "--disable-background-networking", "--disable-component-update", "--disable-sync")));
            Page page = browser.newPage();
            // Every test starts from the site root, the same entry a browser user takes.
            page.navigate("http://localhost:" + port + "/");
            steps.accept(page);
            browser.close();
        }
    }
}
