/*
 * Tests that play third-party devices against the platform's own listeners. They open TCP
 * connections, and a UDP socket for the explosives detector, to localhost, write binary frames
 * built by hand, then poll list pages, the gate API, Redis or the parameters service until the
 * expected rows show up. The helper connect retries until a listener accepts, until re-reads a
 * response until it holds some text, list sends an AJAX-style list request with the admin session
 * cookie, and gateFrame builds the gate's framing. The run suffix keeps file names, serial numbers
 * and gate IDs of one test instance apart from rows already stored.
 */
package com.quanetia.zkbiosecurity.sis;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.jayway.jsonpath.JsonPath;
import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.sis.service.SisDeviceParamsService;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceParamsItem;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.function.Supplier;

import javax.servlet.http.Cookie;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.StringRedisTemplate;

/**
 * A third-party X-ray machine and a gate that connect to the platform's sockets (their listeners
 * start half a minute after the program): the machine's package reaches the package records, the
 * gate's ID becomes its serial number and its counters a gate record that the API hands on, the
 * liquid analyser's result a liquid record.
 */
class SisSocketDeviceTest extends PlatformTest {

    /**
     * Remainder of System.nanoTime modulo 100000000, so at most eight digits; it is later parsed
     * back with Integer.parseInt to derive gate IDs and detector numbers.
     */
    private final String run = Long.toString(System.nanoTime() % 100000000L);

    /**
     * Each port is read from a sis.* property, with the number after the colon used when the
     * property is unset.
     */
    @Value("${sis.xRayThird.port:8123}")
    private int xRayPort;

    @Value("${sis.gate.port:6000}")
    private int gatePort;

    @Value("${sis.fluid.port:5000}")
    private int fluidPort;

    /**
     * UDP port; only the explosives-detector test uses it, through a DatagramSocket.
     */
    @Value("${sis.ied.port:4001}")
    private int iedPort;

    /**
     * Used to clear keys before a test so that a value or queue seen afterwards comes from that
     * test.
     */
    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    /**
     * Read directly to see the parameters stored from a gate's answer, since no listing is polled
     * for them.
     */
    @Autowired
    private SisDeviceParamsService sisDeviceParamsService;

    /**
     * Tries once a second and rethrows the IOException on the 91st failure, so the first test
     * waits up to about 90 s, well past the listeners' delayed start.
     */
    private static Socket connect(int port) throws Exception {
        for (int i = 0; ; i++) {
            try {
                return new Socket("localhost", port);
            } catch (IOException e) {
                if (i == 90) throw e;
                Thread.sleep(1000);
            }
        }
    }

    /**
     * Sleeps before every read, so the first read comes after one second and at most 40 reads are
     * made; the last body is returned even without the expected text, letting the caller's
     * assertion print it. With an empty expected text the loop never runs and "" comes back.
     */
    private String until(Supplier<String> read, String expected) throws Exception {
        String body = "";
        for (int i = 0; i < 40 && !body.contains(expected); i++) {
            Thread.sleep(1000);
            body = read.get();
        }
        return body;
    }

    /**
     * The varargs are name/value pairs taken two at a time; an odd count indexes past the end.
     * Checked exceptions are wrapped so the method fits a Supplier lambda.
     */
    private String list(String url, Cookie session, String... params) {
        try {
            var request = get(url).param("list", "").cookie(session).header("X-Requested-With", "XMLHttpRequest");
            for (int i = 0; i < params.length; i += 2) request.param(params[i], params[i + 1]);
            return mvc.perform(request).andReturn().getResponse().getContentAsString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** a gate frame: head, its ID, length and command (each byte raised by 0x33), the data and the byte sum */
    private static byte[] gateFrame(byte[] id, int cmd, int... data) {
        // Eight fixed bytes around the data, sized for a three-byte ID: head, ID, 0x34, length,
        // command, sum.
        ByteBuffer frame = ByteBuffer.allocate(data.length + 8).put((byte) 0x68);
        for (byte b : id) frame.put((byte) (b + 0x33));
        // The length byte counts the data plus the command byte; for 0xAD with no data it is
        // 1+0x33=0x34, and the command becomes 0xAD+0x33=0x1E0, cut to 0xE0.
        frame.put((byte) 0x34).put((byte) (data.length + 1 + 0x33)).put((byte) (cmd + 0x33));
        for (int b : data) frame.put((byte) (b + 0x33));
        // The byte sum wraps modulo 256 and covers the head too; for ID FF FF FF and 0xAD it is
        // 0x68+3×0x32+0x34+0x34+0xE0=582, giving 0x46.
        byte sum = 0;
        for (int i = 0; i < frame.position(); i++) sum += frame.get(i);
        return frame.put(sum).array();
    }

    @Test
    void aThirdPartyXRayMachineAGateAndALiquidAnalyserThatConnectAreAddedAndWhatTheySendIsRecorded() throws Exception {
        Cookie session = adminSession();
        // 266 bytes: a four-byte head, four zero-padded 64-byte text fields, a four-byte length
        // and two data bytes; the second field is the serial number the package list is later
        // filtered by.
        ByteBuffer xRay = ByteBuffer.allocate(266).put(new byte[] {0x06, (byte) 0xC0, 0, 0});
        for (String field : new String[] {"X" + run + ".jpg", "M" + run, "T1", ""}) {
            xRay.put(ByteBuffer.allocate(64).put(field.getBytes(StandardCharsets.UTF_8)).array());
        }
        try (Socket machine = connect(xRayPort)) {
            // ByteBuffer writes the length big-endian, as 00 00 00 02.
            machine.getOutputStream().write(xRay.putInt(2).put(new byte[] {1, 2}).array());
            String packages = until(() -> list("/sisPackageTransaction.do", session, "devSn", "M" + run), "X" + run);
            assertTrue(packages.contains("X" + run + ".jpg") && packages.contains("127.0.0.1"), packages);
            String devices = list("/sisDevice.do", session, "name", "127.0.0.1");
            // the machine tells no serial number; the gate beside it at the same address does
            assertEquals(List.of(true), JsonPath.read(devices, "$.rows[?(@.data[1] == '')].data[6]"), devices);
        }

        // The first byte marks this test; the other two are run mod 200 and run/200 mod 200, both
        // 0 to 199. For run 12345678 they are 78 and 128, and %02X prints the negative byte -128
        // as 80, giving serial number A14E80.
        byte[] id = {(byte) 0xA1, (byte) (Integer.parseInt(run) % 200), (byte) (Integer.parseInt(run) / 200 % 200)};
        String sn = String.format("%02X%02X%02X", id[0], id[1], id[2]);
        try (Socket gate = connect(gatePort)) {
            // The listener speaks first, sending an ID query with ID FF FF FF, which must be read
            // before the gate answers with its own ID.
            byte[] asked = gate.getInputStream().readNBytes(8);
            assertArrayEquals(gateFrame(new byte[] {-1, -1, -1}, 0xAD), asked);
            gate.getOutputStream().write(gateFrame(id, 0xAD));
            String devices = until(() -> list("/sisDevice.do", session, "sn", sn), "127.0.0.1");
            assertEquals(true, JsonPath.read(devices, "$.rows[0].data[6]"), devices);
            // Seventeen data bytes under command 0x33; the later assertions expect 12 people, 3
            // alarms and alarm time 2601020930 from them.
            gate.getOutputStream().write(gateFrame(id, 0x33, 0, 0, 0, 1, 2, 0, 0, 0, 0, 3, 26, 1, 2, 9, 30, 4, 1));
            // Registers an API client whose token equals its name, so the getGateList call below
            // can pass it as access_token; the response is not checked.
            mvc.perform(post("/authApiToken.do").param("save", "").param("clientName", "gt" + run).param("clientToken", "gt" + run).cookie(session));
            // The window runs from one day before to one day after now, so the record just sent
            // falls inside it whatever the clock says.
            DateTimeFormatter day = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
            String records = until(() -> {
                try {
                    return mvc.perform(post("/api/send/getGateList").param("access_token", "gt" + run).contentType("application/json").content("{\"devSn\":\""
                        + sn + "\",\"startDate\":\"" + day.format(LocalDateTime.now().minusDays(1))
                        + "\",\"endDate\":\"" + day.format(LocalDateTime.now().plusDays(1)) + "\"}")).andReturn().getResponse().getContentAsString();
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }, "\"personNum\"");
            // Not polled: the gate API already returned the record, so the alarm is expected to be
            // stored by then.
            assertTrue(list("/sisAlarmTransaction.do", session, "deviceSn", sn).contains("2601020930"));
            assertTrue(records.contains("\"personNum\":12") && records.contains("\"alarmCount\":3") && records.contains("\"alarmTime\":\"2601020930\""), records);
        }

        // the analyser is new to this installation: the test database is made anew each run, Redis is not
        stringRedisTemplate.delete("sis:sis_zk-ld5000_device_status_127.0.0.1");
        // Snapshot of the count before sending, so the check below needs exactly one new record
        // whatever was already stored under this serial number.
        String before = list("/sisFluidTransaction.do", session, "deviceSn", "1a2b3c4d5e");
        // Kinds 101 and 103 are each sent on a fresh connection, yet the count must grow by only
        // one, so only one of the two adds a record.
        for (int kind : new int[] {101, 103}) {
            try (Socket analyser = connect(fluidPort)) {
                // Ten bytes: 02, 08, the kind, the five-byte serial number 1a2b3c4d5e that the
                // list is filtered by, 0x11, then a check byte.
                byte[] frame = {2, 8, (byte) kind, 0x1a, 0x2b, 0x3c, 0x4d, 0x5e, 0x11, 0};
                // The check byte is the sum of bytes 2 to 8 wrapped in a byte: for kind 101 it is
                // 418, stored as 162 (0xA2).
                for (int k = 2; k < 9; k++) frame[9] += frame[k];
                analyser.getOutputStream().write(frame);
            }
            Thread.sleep(500);
        }
        int total = JsonPath.read(before, "$.total");
        String after = until(() -> list("/sisFluidTransaction.do", session, "deviceSn", "1a2b3c4d5e"), "\"total\":" + (total + 1));
        assertTrue(after.contains("\"total\":" + (total + 1)) && after.contains("success") && after.contains("ZK-LD5000"), after);
    }

    @Test
    void aGateIsAskedItsParametersAndWhatItAnswersIsKept() throws Exception {
        Cookie session = adminSession();
        // Prefix 0xB2 keeps this gate's serial number apart from the first test's gate in the same
        // run.
        byte[] id = {(byte) 0xB2, (byte) (Integer.parseInt(run) % 200), (byte) (Integer.parseInt(run) / 200 % 200)};
        String sn = String.format("%02X%02X%02X", id[0], id[1], id[2]);
        try (Socket gate = connect(gatePort)) {
            // A blocked readNBytes fails after 60 s instead of hanging when an expected frame
            // never arrives.
            gate.setSoTimeout(60000);
            gate.getInputStream().readNBytes(8);
            gate.getOutputStream().write(gateFrame(id, 0xAD));
            String deviceId = JsonPath.read(until(() -> list("/sisDevice.do", session, "sn", sn), "127.0.0.1"), "$.rows[0].id");
            // Model 4330 is saved first, because the parameter lookup and the setParams page below
            // are both keyed by it.
            mvc.perform(post("/sisDevice.do").param("save", "").param("id", deviceId).param("model", "4330").cookie(session));
            String asked = mvc.perform(post("/sisDevice.do").param("getParams", "").param("ids", deviceId).cookie(session)).andReturn().getResponse()
                .getContentAsString();
            assertTrue(asked.contains("\"ok\""), asked);
            // its system parameters, its zones' sensitivities and its model are asked in its frames
            ByteBuffer questions = ByteBuffer.allocate(24).put(gateFrame(id, 0x44)).put(gateFrame(id, 0x45)).put(gateFrame(id, 0x88));
            // Three frames of eight bytes, each with no data.
            assertArrayEquals(questions.array(), gate.getInputStream().readNBytes(24));
            // The answer to 0x44 carries fifteen data bytes; from them the stored overall
            // sensitivity is expected to be 260 and the LED alarm time 40.
            gate.getOutputStream().write(gateFrame(id, 0x44, 1, 2, 30, 40, 5, 3, 7, 1, 1, 0, 1, 1, 9, 1, 4));
            SisDeviceParamsItem params = null;
            // The sleep sits in the update clause, so up to 40 lookups are made 500 ms apart,
            // about 20 s, until a row with an overall sensitivity exists.
            for (int i = 0; i < 40 && (params == null || params.getOverallSensitivity() == null); i++, Thread.sleep(500)) {
                params = sisDeviceParamsService.findById(deviceId, "4330");
            }
            assertEquals(260, (int) params.getOverallSensitivity());
            assertEquals(40, (int) params.getLedAlarmTime());
            // The settings page renders the stored value back as a form value.
            assertTrue(mvc.perform(get("/sisDevice.do").param("setParams", "").param("id", deviceId).param("model", "4330").cookie(session))
                .andReturn().getResponse().getContentAsString().contains("value=\"260\""));
            // its five-minute upload of alarm lights and work parameters is stopped: its sync
            mvc.perform(post("/sisDevice.do").param("stopAutoUploadSystemParams", "").param("ids", deviceId).cookie(session));
            // The stop command is a bare 0x22 frame with no data.
            assertArrayEquals(gateFrame(id, 0x22), gate.getInputStream().readNBytes(8));
            // nothing describes the frame of a password change: the gate is not reached
            String pwd = mvc.perform(post("/sisDevice.do").param("setPwd", "").param("id", deviceId).param("newPwd", "1").param("oldPwd", "2")
                .cookie(session)).andReturn().getResponse().getContentAsString();
            // The answer holds the offline-or-disabled message key.
            assertTrue(pwd.contains("sis_dev_offLineOrDisable"), pwd);
        }
    }

    @Test
    void framesThatArriveInPiecesAreReadWhole() throws Exception {
        Cookie session = adminSession();
        ByteBuffer xRay = ByteBuffer.allocate(266).put(new byte[] {0x06, (byte) 0xC0, 0, 0});
        for (String field : new String[] {"Y" + run + ".jpg", "N" + run, "T1", ""}) {
            xRay.put(ByteBuffer.allocate(64).put(field.getBytes(StandardCharsets.UTF_8)).array());
        }
        byte[] pack = xRay.putInt(2).put(new byte[] {1, 2}).array();
        try (Socket machine = connect(xRayPort)) {
            // Turns off Nagle batching so the first write goes out as its own segment.
            machine.setTcpNoDelay(true);
            // the package's head comes in two pieces
            machine.getOutputStream().write(pack, 0, 100);
            Thread.sleep(500);
            machine.getOutputStream().write(pack, 100, pack.length - 100);
            String packages = until(() -> list("/sisPackageTransaction.do", session, "devSn", "N" + run), "Y" + run);
            assertTrue(packages.contains("Y" + run + ".jpg"), packages);
        }
        byte[] id = {(byte) 0xC3, (byte) (Integer.parseInt(run) % 200), (byte) (Integer.parseInt(run) / 200 % 200)};
        String sn = String.format("%02X%02X%02X", id[0], id[1], id[2]);
        try (Socket gate = connect(gatePort)) {
            gate.setTcpNoDelay(true);
            gate.getInputStream().readNBytes(8);
            // the gate's ID frame comes in two pieces
            byte[] frame = gateFrame(id, 0xAD);
            // The first piece is only the head and two of the three ID bytes.
            gate.getOutputStream().write(frame, 0, 3);
            Thread.sleep(500);
            gate.getOutputStream().write(frame, 3, frame.length - 3);
            assertTrue(until(() -> list("/sisDevice.do", session, "sn", sn), "127.0.0.1").contains("127.0.0.1"), sn);
        }
    }

    /** a maintenance frame (07C0): one line of one view, its single point's low value */
    private static byte[] maintenanceLine() {
        // 96 bytes: head 07 C0 00 00, 64 zero bytes, 01 00 01 00, ints 1 and 1, eight zero bytes,
        // then ints 4 and 7.
        return ByteBuffer.allocate(96).put(new byte[] {0x07, (byte) 0xC0, 0, 0}).put(new byte[64]).put(new byte[] {1, 0, 1, 0})
            .putInt(1).putInt(1).put(new byte[8]).putInt(4).putInt(7).array();
    }

    @Test
    void aThirdPartyXRayMachinesMaintenanceLinesAreTakenOneAfterAnother() throws Exception {
        // Redis list into which the uploaded maintenance lines are queued.
        String lines = "sis:sis_xraythird_upload_xray";
        stringRedisTemplate.delete(lines);
        try (Socket machine = connect(xRayPort)) {
            for (int i = 0; i < 2; i++) {
                machine.getOutputStream().write(maintenanceLine());
                // 1.5 s between the two lines, on one connection.
                Thread.sleep(1500);
            }
        }
        // both lines are queued and taken in turn (none is kept: no screen shows them)
        for (int i = 0; i < 60 && stringRedisTemplate.opsForList().size(lines) > 0; i++) Thread.sleep(1000);
        assertEquals(0L, stringRedisTemplate.opsForList().size(lines));
    }

    @Test
    void theDeviceMonitorKeepsMarkingMachinesBesideOneThatToldNoSerialNumber() throws Exception {
        Cookie session = adminSession();
        try (Socket machine = connect(xRayPort)) {
            until(() -> list("/sisDevice.do", session, "name", "127.0.0.1"), "127.0.0.1");
        }
        // A device saved by hand with no connection behind it, which the monitor should mark as
        // not connected.
        mvc.perform(post("/sisDevice.do").param("save", "").param("name", "MD" + run).param("sn", "MS" + run).cookie(session));
        // every 10 s the monitor marks a machine that is not connected as such, pass after pass
        String key = "sis:sis_device_monitor_MS" + run;
        for (int pass = 0; pass < 2; pass++) {
            // The key is cleared on each pass, so a value seen again proves a fresh write; a
            // missing key reads as "null" and polling goes on.
            stringRedisTemplate.delete(key);
            assertEquals("{\"connect\":0}", until(() -> String.valueOf(stringRedisTemplate.opsForValue().get(key)), "connect"));
        }
    }

    @Test
    void anExplosivesDetectorThatIntroducesItselfIsAddedAndItsAlarmRecordsAreListed() throws Exception {
        Cookie session = adminSession();
        // Always four decimal digits, 1000 to 9999.
        int sn = Integer.parseInt(run) % 9000 + 1000;
        // its introduction: head 01 A4, data length 6, the number in its bytes 12 and 13 (reversed decimal digits), the check
        byte[] hello = {1, (byte) 0xA4, 0, 0, 0, 0, 6, 0, 0, 0, 0, 0, (byte) Integer.parseInt(Integer.toString(sn % 100), 16),
            (byte) Integer.parseInt(Integer.toString(sn / 100), 16), 0, 0};
        int sum = 0;
        // The sum uses signed bytes, so 0xA4 counts as -92; for 4321 it is 1-92+6+33+67=15, stored
        // as 5 then 1.
        for (int i = 0; i < 14; i++) sum += hello[i];
        hello[14] = (byte) (sum % 10);
        hello[15] = (byte) (sum / 10);
        String alarm = "E8800D;1;2;0;TNT" + run, quiet = "E8800D;1;1;0;none" + run;
        try (DatagramSocket detector = new DatagramSocket()) {
            // A receive that times out after one second throws, and the introduction is sent
            // again, up to 91 tries.
            detector.setSoTimeout(1000);
            // A longer reply is cut to ten bytes.
            byte[] answer = new byte[10];
            for (int i = 0; ; i++) {
                detector.send(new DatagramPacket(hello, hello.length, InetAddress.getLoopbackAddress(), iedPort));
                try {
                    detector.receive(new DatagramPacket(answer, answer.length));
                    break;
                } catch (IOException e) {
                    if (i == 90) throw e;
                }
            }
            assertEquals((byte) 0xA4, answer[1]);
            for (String record : new String[] {quiet, alarm}) {
                // String length serves as the byte count, which matches the UTF-8 length because
                // the records are ASCII only.
                detector.send(new DatagramPacket(record.getBytes(StandardCharsets.UTF_8), record.length(), InetAddress.getLoopbackAddress(), iedPort));
                // Each record must be answered within a second before the next is sent.
                detector.receive(new DatagramPacket(answer, answer.length));
            }
        }
        String records = until(() -> list("/sisIEDTransaction.do", session, "deviceSn", Integer.toString(sn)), "TNT" + run);
        // only alarms (state 2) are kept, with the detector that the introduction added
        assertTrue(records.contains("TNT" + run) && !records.contains("none" + run), records);
        // The device added by the introduction is listed under its number with model ZK-E8800D.
        assertTrue(list("/sisDevice.do", session, "sn", Integer.toString(sn)).contains("ZK-E8800D"));
    }
}
