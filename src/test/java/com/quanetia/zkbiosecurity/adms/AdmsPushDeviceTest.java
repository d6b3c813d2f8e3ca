/*
 * Drives the push-protocol device server through plain HTTP requests under /iclock, as a device
 * would, and checks its answers against the admin screens and the services. Each test authorises a
 * serial number built from run and sets encrypted transmission through the params screen. It then
 * registers the device with cdata or registry, polls getrequest for its commands and answers them
 * on devicecmd. Tests that turn encryption on turn it back off in a finally block. fileAnswers
 * serves one file from the upload folder and one page from a loopback web server, and three tests
 * compare what the device's file request returns for each.
 */
package com.quanetia.zkbiosecurity.adms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.quanetia.zkbiosecurity.adms.service.AdmsDevCmdService;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.ins.service.InsDeviceService;
import com.quanetia.zkbiosecurity.ins.vo.InsDeviceItem;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * A device of the push protocol (a business centre device): it asks to register, is authorised, registers,
 * takes the commands queued for it, answers them and uploads its records.
 */
class AdmsPushDeviceTest extends AdmsTest {

    @Autowired
    private AdmsDevCmdService admsDevCmdService;
    @Autowired
    private InsDeviceService insDeviceService;

    /**
     * Sends the device's first cdata request, with no body, for the given push version. The answer
     * comes back as text and begins with GET OPTION FROM and the serial number when the device is
     * accepted.
     */
    private String register(String sn, String pushver) throws Exception {
        return device("/iclock/cdata?SN=" + sn + "&options=all&pushver=" + pushver + "&language=83", null);
    }

    /**
     * Saves the adms.encrypted.transmission parameter, "1" for on and "0" for off. Which push
     * versions may register depends on it, as the tests below show.
     */
    private void encryption(String on) throws Exception {
        call(post("/admsParams.do").param("save", "").param("adms.encrypted.transmission", on)).andExpect(jsonPath("$.ret").value("ok"));
    }

    @Test
    void anInsDeviceRegistersTakesItsCommandsAnswersThemAndUploadsItsRecords() throws Exception {
        // Encryption is off, so version 2.4.1 is accepted whatever value an earlier test left.
        encryption("0");
        String sn = "INS" + run;
        authorise(sn, "push", "ins");
        assertTrue(register(sn, "2.4.1").startsWith("GET OPTION FROM: " + sn + "\nATTLOGStamp=0"));
        // Registration also creates the ins module's device record; get(0) would fail if it had
        // not been created.
        InsDeviceItem device = insDeviceService.getByCondition(new InsDeviceItem().setSn(sn)).get(0);
        call(get("/admsDevice.do").param("list", "").param("sn", sn)).andExpect(jsonPath("$.rows[0].data[*]", Matchers.hasItem("ins")));

        // The reboot queued by the screen is handed out once as C:<id>:REBOOT, and the poll after
        // it finds nothing left and gets only OK.
        call(post("/insDevice.do").param("reboot", "").param("ids", device.getId())).andExpect(jsonPath("$.ret").value("ok"));
        String cmd = device("/iclock/getrequest?SN=" + sn, null);
        assertTrue(cmd.matches("C:\\d+:REBOOT\n"), cmd);
        // The id is the middle field: for "C:15:REBOOT\n", split(":")[1] is "15".
        long cmdId = Long.parseLong(cmd.split(":")[1]);
        assertEquals("OK", device("/iclock/getrequest?SN=" + sn, null));
        // Return=0 answers the command, and the command service then keeps 0 as its result.
        assertEquals("OK", device("/iclock/devicecmd?SN=" + sn, "ID=" + cmdId + "&Return=0&CMD=REBOOT"));
        assertEquals(0, admsDevCmdService.getResultVal(cmdId));

        // Uploads one tab-separated ATTLOG line whose first field is the pin. The record may be
        // stored after the OK, so the loop below polls the transaction list up to 50 times, 200 ms
        // apart.
        assertEquals("OK", device("/iclock/cdata?SN=" + sn + "&table=ATTLOG&Stamp=77", "7" + run + "\t2026-01-02 08:00:00\t0\t1\n"));
        for (int i = 0; i < 50 && !records(sn).contains("7" + run); i++) {
            Thread.sleep(200);
        }
        assertTrue(records(sn).contains("7" + run));
        call(get("/admsDeviceLog.do").param("attList", "").param("sn", sn)).andExpect(jsonPath("$.total").value(1));
    }

    @Test
    void aCommandTypedOnTheTestScreenWaitsForTheDevicesAnswer() throws Exception {
        encryption("0");
        String sn = "T" + run;
        authorise(sn, "push", "ins");
        register(sn, "2.4.1");
        call(get("/admsDevCmd.do").param("testCmd", "").param("sn", sn)).andExpect(view().name("adms/devCmd/testDevCmd"));
        // The screen's action call waits for the device's answer, so it runs on another thread
        // while this one plays the device.
        java.util.concurrent.CompletableFuture<String> action = java.util.concurrent.CompletableFuture.supplyAsync(() -> {
            try {
                return call(post("/admsDevCmd.do").param("action", "").param("sn", sn).param("cmdContent", "CHECK")).andReturn().getResponse().getContentAsString();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // Polls up to 50 times, 100 ms apart, until the typed CHECK is handed out. Removing "OK"
        // leaves the empty string while nothing is queued yet, which keeps the loop going.
        String cmd = "";
        for (int i = 0; i < 50 && cmd.equals(""); i++) {
            Thread.sleep(100);
            cmd = device("/iclock/getrequest?SN=" + sn, null).replace("OK", "");
        }
        assertTrue(cmd.endsWith(":CHECK\n"), cmd);
        // Return=-1 reports a failure, which the waiting action turns into ret fail.
        device("/iclock/devicecmd?SN=" + sn, "ID=" + cmd.split(":")[1] + "&Return=-1&CMD=CHECK");
        assertTrue(action.get(10, java.util.concurrent.TimeUnit.SECONDS).contains("\"ret\":\"fail\""));
    }

    private String records(String sn) throws Exception {
        return call(get("/insTransaction.do").param("list", "").param("deviceSn", sn)).andReturn().getResponse().getContentAsString();
    }

    @Test
    void anUnauthorisedDeviceIsRecordedAndRefusedAsIsADeviceTooOldForEncryptionAndARequestWithoutSerialNumber() throws Exception {
        // A serial number that was never authorised is answered 406 on registry but is kept as an
        // authorised-device entry with its flag false.
        assertEquals("406", device("/iclock/registry?SN=NEW" + run, "DeviceType=acc,~DeviceName=Door,IPAddress=10.0.0.9,AccSupportFunList=1"));
        assertFalse(admsAuthDeviceService.getAuthDeviceInfo("NEW" + run).getAuthFlag());
        call(get("/admsAuthDevice.do").param("list", "").param("sn", "NEW" + run)).andExpect(jsonPath("$.total").value(1));

        String sn = "OLD" + run;
        authorise(sn, "push", "ins");
        // With encryption on, version 2.3.9 is refused and no ins device is created; the finally
        // turns encryption back off even when an assertion fails.
        encryption("1");
        try {
            assertEquals("UNKNOWN DEVICE", register(sn, "2.3.9"));
            assertTrue(insDeviceService.getByCondition(new InsDeviceItem().setSn(sn)).isEmpty());
        } finally {
            encryption("0");
        }
        // A request with no SN parameter is refused with the same answer.
        assertEquals("UNKNOWN DEVICE", device("/iclock/getrequest?INFO=x", null));
    }

    @Test
    void aDeviceOfANewerVersionWithATwoDigitPartRegistersUnderEncryption() throws Exception {
        String sn = "NEWER" + run;
        authorise(sn, "push", "ins");
        encryption("1");
        try {
            // Compared as text, 2.10.0 would sort below 2.3.9, which is refused, so the version
            // must be compared part by part for this device to be let in.
            assertTrue(register(sn, "2.10.0").startsWith("GET OPTION FROM: " + sn));
        } finally {
            encryption("0");
        }
    }

    @Test
    void aDeviceThatAskedBeforeItWasLetInOnTheScreenRegistersWithTheModuleItIsLetInFor() throws Exception {
        encryption("0");
        String sn = "A" + run;
        // The device asks before it is authorised and gets 406. authorise then sets the flag on
        // that existing entry, and registering creates exactly one ins device.
        assertEquals("406", device("/iclock/registry?SN=" + sn, "DeviceType=ins,~DeviceName=Kiosk,IPAddress=10.0.0.7"));
        authorise(sn, "push", "ins");
        assertTrue(admsAuthDeviceService.getAuthDeviceInfo(sn).getAuthFlag());
        assertTrue(register(sn, "2.4.1").startsWith("GET OPTION FROM: " + sn + "\nATTLOGStamp=0"));
        assertEquals(1, insDeviceService.getByCondition(new InsDeviceItem().setSn(sn)).size());
    }

    @Test
    void theImmediateCommandsGoFirstTenAtATimeAndADisabledDeviceTakesNone() throws Exception {
        encryption("0");
        String sn = "Q" + run;
        authorise(sn, "push", "ins");
        register(sn, "2.4.1");
        // Ten ordinary commands and then one with a timeout.
        for (int i = 1; i <= 10; i++) {
            admsDevCmdService.addCmd(sn, "CMD " + i, false);
        }
        admsDevCmdService.addCmdWithTimeout(sn, "URGENT", false, 60L);
        // A poll returns at most ten lines, the timed command first and then CMD 1 to CMD 9, so
        // CMD 10 comes on the next poll.
        String[] first = device("/iclock/getrequest?SN=" + sn, null).split("\n");
        assertEquals(10, first.length);
        assertTrue(first[0].endsWith(":URGENT") && first[9].endsWith(":CMD 9"));
        assertTrue(device("/iclock/getrequest?SN=" + sn, null).endsWith(":CMD 10\n"));

        String id = com.jayway.jsonpath.JsonPath.read(call(get("/admsDevice.do").param("list", "").param("sn", sn))
            .andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        // Saving the device with enabled false stops its commands from being handed out: the poll
        // gets OK and CMD 11 stays the one waiting command.
        call(post("/admsDevice.do").param("save", "").param("id", id).param("sn", sn).param("enabled", "false")).andExpect(jsonPath("$.ret").value("ok"));
        admsDevCmdService.addCmd(sn, "CMD 11", false);
        assertEquals("OK", device("/iclock/getrequest?SN=" + sn, null));
        assertEquals(1, admsDevCmdService.getWaitCmdCount(sn));
    }

    /**
     * the device's request for a file by the address that it was given (as in an upgrade command), once for a file of the
     * server's upload folder, once for an address of another host (a web server of this machine by its loopback address)
     */
    private String[] fileAnswers(String sn) throws Exception {
        // Written to the local full path of this relative name, so the first url below, the
        // server's port followed by the same name, points at it.
        String name = "upload/att/fireware/f" + run + ".bin";
        File file = new File(FileUtil.getLocalFullPath(name));
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), "firmware".getBytes(StandardCharsets.UTF_8));
        // Port 0 lets the system pick a free port, which is read back with getAddress for the
        // second url.
        HttpServer other = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        other.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, 5);
            exchange.getResponseBody().write("other".getBytes(StandardCharsets.UTF_8));
            exchange.close();
        });
        other.start();
        try {
            // The first answer is for the server's own file and the second for the other host; the
            // tests expect the file's content in Base64 for the first and 406 for the second.
            return new String[] {device("/iclock/file?SN=" + sn + "&url=http://localhost:" + port + "/" + name, null),
                device("/iclock/file?SN=" + sn + "&url=http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":"
                    + other.getAddress().getPort() + "/x.bin", null)};
        } finally {
            // Stopped and deleted even if a request throws, so neither the server nor the file is
            // left for the next test.
            other.stop(0);
            file.delete();
        }
    }

    @Test
    void anAttendanceDeviceGetsTheServersFileByItsAddressAndNoOtherHostsPage() throws Exception {
        encryption("0");
        String sn = "ATT" + run;
        authorise(sn, "push", "att");
        assertTrue(register(sn, "2.4.1").startsWith("GET OPTION FROM: " + sn));
        String[] answers = fileAnswers(sn);
        assertEquals("406", answers[1]);
        assertEquals(Base64.getEncoder().encodeToString("firmware".getBytes(StandardCharsets.UTF_8)), answers[0]);
    }

    @Test
    void anAiDeviceGetsTheServersFileByItsAddressAndNoOtherHostsPage() throws Exception {
        encryption("0");
        String sn = "AI" + run;
        authorise(sn, "push", "ai");
        // An ai device registers through registry and is answered with a RegistryCode.
        assertTrue(device("/iclock/registry?SN=" + sn, "DeviceType=ai,~DeviceName=Camera,IPAddress=10.0.0.8").startsWith("RegistryCode="));
        String[] answers = fileAnswers(sn);
        assertEquals("406", answers[1]);
        assertEquals(Base64.getEncoder().encodeToString("firmware".getBytes(StandardCharsets.UTF_8)), answers[0]);
    }

    @Test
    void accessAndLiftDevicesGetNoOtherHostsPageByItsAddress() throws Exception {
        encryption("0");
        String acc = "ACC" + run;
        authorise(acc, "push", "acc");
        // Access and lift devices register through registry as well; only the other host's answer
        // is checked for them.
        assertTrue(device("/iclock/registry?SN=" + acc, "DeviceType=acc,~DeviceName=Door,IPAddress=10.0.0.7").startsWith("RegistryCode="));
        assertEquals("406", fileAnswers(acc)[1]);
        String ele = "ELE" + run;
        authorise(ele, "push", "ele");
        assertTrue(device("/iclock/registry?SN=" + ele, "DeviceType=ele,~DeviceName=Lift,IPAddress=10.0.0.9").startsWith("RegistryCode="));
        assertEquals("406", fileAnswers(ele)[1]);
    }
}
