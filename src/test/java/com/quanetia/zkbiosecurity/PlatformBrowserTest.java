package com.quanetia.zkbiosecurity;

import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.microsoft.playwright.Browser;
import com.microsoft.playwright.BrowserContext;
import com.microsoft.playwright.BrowserType;
import com.microsoft.playwright.Locator;
import com.microsoft.playwright.Page;
import com.microsoft.playwright.Playwright;

import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import java.util.function.Consumer;

import org.springframework.boot.test.web.server.LocalServerPort;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The platform's screens in a browser (Debian's headless Chromium), on the platform of PlatformTest: one browser
 * serves every test of the run, each test in a new session, logged in as the admin on the login page.
 */
public abstract class PlatformBrowserTest extends PlatformTest {

    private static Playwright playwright;

    private static Browser browser;

    @LocalServerPort
    protected int port;

    /** logs in as the admin, opens the screen (a route; null stays on the main page) and takes the steps there */
    protected void asAdmin(String screen, Consumer<Page> steps) {
        if (browser == null) {
            playwright = Playwright.create(new Playwright.CreateOptions().setEnv(Collections.singletonMap("PLAYWRIGHT_SKIP_BROWSER_DOWNLOAD", "1")));
            browser = playwright.chromium().launch(new BrowserType.LaunchOptions().setExecutablePath(Paths.get("/usr/bin/chromium"))
                .setHeadless(true).setArgs(Arrays.asList("--headless", "--no-sandbox", "--disable-gpu", "--disable-quic", "--no-first-run",
                    "--disable-background-networking", "--disable-component-update", "--disable-sync")));
            Runtime.getRuntime().addShutdownHook(new Thread(playwright::close));
        }
        try (BrowserContext context = browser.newContext()) {
            // a first screen of a new platform on a busy machine takes its time
            context.setDefaultTimeout(60000);
            Page page = context.newPage();
            page.navigate("http://localhost:" + port + "/");
            page.fill("#username", "admin");
            page.fill("#password", "admin");
            page.click("button[type=submit]");
            page.waitForURL(url -> url.contains("main.do"));
            if (screen != null) page.navigate("http://localhost:" + port + "/" + screen.replaceFirst("^/", ""));
            steps.accept(page);
        }
    }

    /** the grid's row that shows the text (the first row where none is given), once it is there */
    protected static Locator row(Page page, String grid, String text) {
        Locator rows = page.locator("#" + grid + " tbody tr");
        Locator row = (text == null ? rows : rows.filter(new Locator.FilterOptions().setHasText(text))).first();
        row.waitFor();
        return row;
    }

    /** posts a route as the admin, as a screen's dialog does, and expects it to go through */
    protected void save(MockHttpServletRequestBuilder request) throws Exception {
        mvc.perform(request.cookie(adminSession()).header("X-Requested-With", "XMLHttpRequest")).andExpect(jsonPath("$.ret").value("ok"));
    }
}
