/*
 * Exercises the passage screens end to end in a real browser, with setup done over HTTP. The test
 * first posts a push-protocol registry request straight to the push port, then searches for and
 * grants that gate through the controller. It sends the same registry request again, then saves a
 * global anti-passback rule and a video device whose serial carries the same run suffix. Finally,
 * as admin, it checks the gate and rule grid rows and binds the camera to a reader and to an
 * auxiliary input. After each binding it polls the channel service until the binding is stored.
 */
package com.quanetia.zkbiosecurity.psg;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.microsoft.playwright.Locator;
import com.microsoft.playwright.Page;
import com.quanetia.zkbiosecurity.PlatformBrowserTest;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.psg.service.PsgChannelService;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

/**
 * The passage's screens in a browser: a gate of the push protocol's verify mode, a global anti-passback's rule, and the
 * cameras chosen for its readers and auxiliary inputs.
 */
class PsgScreensBrowserTest extends PlatformBrowserTest {

    /**
     * Port the push listener answers on; device() builds its URL from it.
     */
    @Value("${adms.push.port}")
    private int pushPort;

    @Autowired
    private PsgChannelService psgChannelService;

    @Autowired
    private AuthAreaService authAreaService;

    /**
     * Suffix that keeps names and serials apart between runs: nanoTime 123456789012 modulo
     * 100000000 gives "56789012", and leading zeros are dropped, so it may be shorter.
     */
    private final String run = Long.toString(System.nanoTime() % 100000000L);

    /** the gate's request to the push port */
    private void device(String pathAndQuery, String body) throws Exception {
        // The response is read and discarded; its status is not checked, so a refused registry
        // shows up only later, when the grid lacks the row.
        HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create("http://localhost:" + pushPort + pathAndQuery))
            .POST(HttpRequest.BodyPublishers.ofString(body)).build(), HttpResponse.BodyHandlers.ofString());
    }

    /** the row's camera, chosen in its dialog, is bound to it (its id, of the kind) */
    private void bindCamera(Page page, String grid, String kind) {
        // The row is matched by the name given at grant, "G" + run; first() takes the first match
        // if there are several.
        Locator row = page.locator("#" + grid + " tbody tr").filter(new Locator.FilterOptions().setHasText("G" + run)).first();
        // data-id is the entity id that the service is later asked about.
        String id = row.getAttribute("data-id");
        row.locator("a:text('common_vid_bindOrUnbindChannel')").click();
        // The dialog's ids derive from the grid's: "psgReaderGrid" becomes
        // "psgReaderSelectChannel", giving "#leftpsgReaderSelectChannel",
        // "#psgReaderSelectChannelleftAdd" and "#psgReaderSelectChannelok".
        String select = grid.replace("Grid", "SelectChannel");
        page.locator("#left" + select + " tr:has-text('SNC" + run + "') .zk-grid-check").check();
        page.click("#" + select + "leftAdd");
        page.click("#" + select + "ok");
        // The OK click gives no sign that the binding is stored, so this polls the service until
        // it returns a channel id for this row and kind.
        page.waitForCondition(() -> !psgChannelService.getBindChannelIds(List.of(id), kind).isEmpty());
    }

    @Test
    void theGatesAndRulesShowTheirNamesAndTheReadersAndInputsTakeTheirCameras() throws Exception {
        String sn = "PB" + run;
        // ReaderCount=2 and AuxInCount=1 supply the reader and aux input rows that bindCamera
        // needs.
        String options = "DeviceType=psg,~DeviceName=Gate,IPAddress=10.0.0.8,LockCount=1,ReaderCount=2,AuxInCount=1,AuxOutCount=1";
        device("/iclock/registry?SN=" + sn, options);
        save(get("/psgDevice.do").param("searchDevice", "").param("nowTime", "1"));
        save(post("/psgDevice.do").param("grantAuthority", "").param("sn", sn).param("devName", "G" + run).param("gateType", "2"));
        device("/iclock/registry?SN=" + sn, options);
        // Saved under "A" + run, the name that the rule grid row is later found by.
        save(post("/psgGlobalApb.do").param("save", "").param("name", "A" + run).param("areaId", authAreaService.getInitArea().getId())
            .param("apbRule", "2").param("apbType", "1").param("applyTo", "0"));
        // Serial "SNC" + run is the text bindCamera looks for in the channel dialog.
        save(post("/vidDevice.do").param("save", "").param("alias", "C" + run).param("host", "127.0.0.53").param("port", "9")
            .param("protocol", "1").param("sdkType", "300").param("sn", "SNC" + run));
        asAdmin("/psgGate.do", page -> {
            // A long default timeout covers every locator wait and the polling in bindCamera.
            page.setDefaultTimeout(120000);
            Locator gate = page.locator("#psgGateGrid tbody tr").filter(new Locator.FilterOptions().setHasText("G" + run)).first();
            assertTrue(gate.innerText().contains("common_verifyMode_"), gate.innerText());
            // Rewriting the current URL keeps the host and the logged-in session while switching
            // screens.
            page.navigate(page.url().replace("psgGate.do", "psgGlobalApb.do"));
            Locator rule = page.locator("#psgGlobalApbGrid tbody tr").filter(new Locator.FilterOptions().setHasText("A" + run)).first();
            // innerText separates cells with a tab, so the trailing tab requires the key to fill a
            // whole cell rather than begin a longer key.
            assertTrue(rule.innerText().contains("psg_apb_controlIn\t"), rule.innerText());
            page.navigate(page.url().replace("psgGlobalApb.do", "psgReader.do"));
            bindCamera(page, "psgReaderGrid", "PsgReader");
            page.navigate(page.url().replace("psgReader.do", "psgAuxIn.do"));
            bindCamera(page, "psgAuxInGrid", "PsgAuxIn");
        });
    }
}
