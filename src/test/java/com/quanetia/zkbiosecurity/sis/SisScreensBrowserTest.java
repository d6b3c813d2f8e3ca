/*
 * Checks in a real browser how the inspection grids show pictures and styled values. Records are
 * created as the admin over MockMvc. The page is then opened through asAdmin, and rows are found
 * by their run-unique names. A picture counts as shown only once the browser has finished loading
 * it with a non-zero natural width.
 */
package com.quanetia.zkbiosecurity.sis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.jayway.jsonpath.JsonPath;
import com.microsoft.playwright.Locator;
import com.microsoft.playwright.Page;
import com.microsoft.playwright.options.WaitForSelectorState;
import com.quanetia.zkbiosecurity.PlatformBrowserTest;

import java.io.ByteArrayOutputStream;
import java.util.Base64;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The security inspection's screens in a browser: a tip picture and a temperature record's picture shown as
 * pictures, a fever in red, and a warning message's kind and state as their texts, read once it is viewed.
 */
class SisScreensBrowserTest extends PlatformBrowserTest {

    /**
     * Last eight digits of the nanosecond clock, keeping this run's names apart from earlier ones.
     */
    private final String run = Long.toString(System.nanoTime() % 100000000L);

    @Test
    void aTipPictureAndATemperatureRecordsPictureShowAsPicturesAndAFeverInRed() throws Exception {
        // A zip holding a picture and a .tip entry that share the base name P+run, the pair the
        // import brings in as one tip.
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("P" + run + ".jpg"));
            // Real image bytes are written, so that the grid later has a file the browser can
            // decode.
            out.write(Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="));
            out.putNextEntry(new ZipEntry("P" + run + ".tip"));
            out.write(new byte[] {1});
        }
        // The import goes into the first tip picture type listed.
        String type = JsonPath.read(answer(post("/sisTipPic.do").param("getTipPicTypeList", "")), "$.data[0].id");
        assertTrue(answer(multipart("/sisTipPic.do").file(new MockMultipartFile("upload", "p.zip", "application/zip", zip.toByteArray()))
            .param("import", "").param("type", type)).contains("\"ok\""));
        // data[2] of the row is the stored picture path. It is reused as the temperature record's
        // local picture, so both grids load the same file.
        String picture = JsonPath.read(answer(post("/sisTipPic.do").param("list", "").param("name", "P" + run)), "$.rows[0].data[2]");
        // 39.5 is later expected in the red span, followed by a space and the degree Celsius sign.
        save(post("/sisThermographyInfo.do").param("save", "").param("serialno", "T" + run).param("singlePictureLocal", picture).param("singleTempRed", "39.5"));
        asAdmin("sisTipPic.do", page -> {
            assertLoaded(page, row(page, "sisTipPicGrid", "P" + run).locator("img.zk-grid-photo"));
            page.navigate("http://localhost:" + port + "/sisThermographyInfo.do");
            Locator record = row(page, "sisThermographyInfoGrid", "T" + run);
            assertLoaded(page, record.locator("img.zk-grid-photo"));
            assertEquals("39.5 \u2103", record.locator("span[style*=red]").innerText());
        });
    }

    @Test
    void aWarningMessageShowsItsKindAndStateAndIsReadOnceViewed() throws Exception {
        // relId "none" points at no record; only the message's own texts are checked.
        save(post("/sisWarnMessage.do").param("save", "").param("type", "thermographyInfo").param("relId", "none").param("serialno", "W" + run));
        asAdmin("sisWarnMessage.do", page -> {
            Locator message = row(page, "sisWarnMessageGrid", "W" + run);
            assertTrue(message.innerText().contains("sis_warn_message_info_message_type_ther"));
            assertEquals("system_message_readStatus_Unread", message.locator("span[style*=red]").innerText());
            // Viewing opens a dialog. The test waits for it to attach and for ZKUI.pending to
            // reach 0 before closing it, then refreshes the grid.
            message.locator("a", new Locator.LocatorOptions().setHasText("sis_report_AllList_type_view")).click();
            page.locator("#sisWarnMessageView").waitFor(new Locator.WaitForOptions().setState(WaitForSelectorState.ATTACHED));
            page.waitForCondition(() -> (int) page.evaluate("ZKUI.pending") == 0);
            page.click(".zk-dialog-cancel");
            page.click("#refresh");
            // The grid reloads asynchronously after refresh, so the row is read again until it
            // shows the read key.
            page.waitForCondition(() -> row(page, "sisWarnMessageGrid", "W" + run).innerText().contains("system_message_readStatus_Readed"));
        });
    }

    /** the route's answer to the admin */
    private String answer(MockHttpServletRequestBuilder request) throws Exception {
        // A new admin session is taken for each request.
        return mvc.perform(request.cookie(adminSession()).header("X-Requested-With", "XMLHttpRequest")).andReturn().getResponse().getContentAsString();
    }

    /** the picture is shown (read through its route) */
    private static void assertLoaded(Page page, Locator image) {
        // img.complete is also true for a broken image, so only a naturalWidth above 0 proves that
        // the picture decoded.
        image.waitFor();
        page.waitForCondition(() -> (Boolean) image.evaluate("i => i.complete"));
        assertTrue(((Number) image.evaluate("i => i.naturalWidth")).intValue() > 0);
    }
}
