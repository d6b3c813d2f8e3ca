/*
 * Drives an inspection machine over the platform's real device websocket and checks what the
 * platform does with its messages. Each frame is a 4-byte length, that many bytes of JSON, then
 * raw file bytes. login() registers a machine under a serial number unique to this run and turns
 * every answer frame into the JSON text followed by its trailing bytes as a list. The tests then
 * send uploads, alarms and command results and poll the admin grids, the DB, Redis or the answer
 * queue with bounded retries, since the platform handles frames asynchronously. Last comes the
 * token-protected /api/send routes: they hand on the devices and records, and they reject an
 * unknown serial number or too long a period.
 */
package com.quanetia.zkbiosecurity.sis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.jayway.jsonpath.JsonPath;
import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.sis.util.SicmDataUtil;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;
import javax.servlet.http.Cookie;
import javax.websocket.ClientEndpointConfig;
import javax.websocket.ContainerProvider;
import javax.websocket.Endpoint;
import javax.websocket.EndpointConfig;
import javax.websocket.MessageHandler;
import javax.websocket.Session;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.web.server.LocalServerPort;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * An inspection machine that logs in over the platform's device websocket and sends a package, a
 * dangerous good and a tip picture, and is sent tip and training pictures, and
 * the API that hands the devices and their records on (/api/send/...).
 */
class SisDeviceLinkTest extends PlatformTest {

    /**
     * At most 8 digits from the nanosecond clock, added to serial numbers and file names so that
     * rows left by earlier runs do not match.
     */
    private final String run = Long.toString(System.nanoTime() % 100000000L);

    @LocalServerPort
    private int port;

    @org.springframework.beans.factory.annotation.Autowired
    private com.quanetia.zkbiosecurity.sis.dao.SisAlarmTransactionDao alarmDao;

    @org.springframework.beans.factory.annotation.Autowired
    private org.springframework.data.redis.core.StringRedisTemplate stringRedisTemplate;

    private String body(MockHttpServletRequestBuilder request, Cookie session) throws Exception {
        return mvc.perform(request.cookie(session).header("X-Requested-With", "XMLHttpRequest")).andReturn().getResponse().getContentAsString();
    }

    /** an inspection machine logged in over the device websocket; what it is answered (the JSON, then the bytes after it) comes to answers */
    private Session login(String sn, BlockingQueue<String> answers) throws Exception {
        // The client connects to the server started on the random port below, so it goes through
        // the real websocket endpoint and not MockMvc.
        Session device = ContainerProvider.getWebSocketContainer().connectToServer(new Endpoint() {
            @Override
            public void onOpen(Session session, EndpointConfig config) {
                session.addMessageHandler(new MessageHandler.Whole<ByteBuffer>() {
                    @Override
                    public void onMessage(ByteBuffer frame) {
                        byte[] bytes = SicmDataUtil.bufferToByteArray(frame);
                        // The first 4 bytes of an answer give the JSON length, so the JSON is
                        // bytes 4 to 4+length and what follows is file data.
                        int length = SicmDataUtil.bytesToInt(bytes, 0);
                        // The trailing bytes are appended with Arrays.toString, so an answer with
                        // none ends in "[]" and one carrying bytes 7 and 8 ends in "[7, 8]";
                        // callers cut at the last '[' to get the JSON alone.
                        answers.add(new String(bytes, 4, length, StandardCharsets.UTF_8) + Arrays.toString(Arrays.copyOfRange(bytes, 4 + length, bytes.length)));
                    }
                });
            }
        }, ClientEndpointConfig.Builder.create().build(), URI.create("ws://localhost:" + port + "/websocketServer"));
        device.getBasicRemote().sendBinary(SicmDataUtil.strToByteBuffer("{\"func\":\"device.login\",\"id\":\"9\",\"data\":{\"sn\":\"" + sn
            + "\",\"model\":\"5030\",\"mask\":\"255.255.255.0\",\"ip_address\":\"10.1.2.3\",\"version_soft\":\"v1\"}}"));
        // The first answer after login must be the register result, and the test waits up to 20
        // seconds for it.
        String answer = answers.poll(20, TimeUnit.SECONDS);
        // The "[...]" suffix is stripped before parsing; the full answer is the failure message.
        assertEquals("client.result.register", JsonPath.read(answer.substring(0, answer.lastIndexOf('[')), "$.func"), answer);
        // Register code 0 means the machine was accepted, as the test name says, even for an
        // unknown serial number.
        assertTrue(answer.contains("\"data\":0"), answer);
        return device;
    }

    private static void send(Session device, String json, byte... bytes) throws Exception {
        // The JSON is framed by strToByteBuffer and the raw bytes are appended right after it,
        // giving one frame in the length-then-JSON-then-data layout.
        device.getBasicRemote().sendBinary(ByteBuffer.wrap(SicmDataUtil.byteMerger(SicmDataUtil.strToByteBuffer(json).array(), bytes)));
    }

    @Test
    void aMachineIsSentTheTipAndTheTrainingPicturesItAsksFor() throws Exception {
        BlockingQueue<String> answers = new LinkedBlockingQueue<>();
        Session device = login("XT" + run, answers);
        // The tip file is uploaded with the bytes 7 and 8, which the download loop below waits to
        // see come back.
        send(device, "{\"func\":\"tip.upload\",\"id\":\"1\",\"data\":{\"file_name\":\"K" + run + ".tip\"}}", (byte) 7, (byte) 8);
        // The training picture carries the single byte 9, checked by the final endsWith("[9]").
        send(device, "{\"func\":\"training.upload\",\"id\":\"2\",\"data\":{\"file_name\":\"R" + run + ".jpg\"}}", (byte) 9);
        // the most pictures a machine is sent, from the training pictures' parameters
        mvc.perform(post("/sisTrainingTip.do/saveImgParamsSum").param("saveImg", "100").param("sendImg", "1000").cookie(adminSession()));
        String tip = "";
        // Up to 30 tries, one second apart, since the stored tip becomes downloadable only after
        // the platform has processed the upload; a timed-out poll gives "null", which does not
        // match, so the loop carries on.
        for (int i = 0; i < 30 && !tip.contains("[7, 8]"); i++) {
            Thread.sleep(1000);
            send(device, "{\"func\":\"tip.download\",\"id\":\"3\",\"data\":{\"file_name\":\"K" + run + ".tip\"}}");
            tip = String.valueOf(answers.poll(5, TimeUnit.SECONDS));
        }
        // The answer must be a tip.download that names this run's file, and it carries the bytes 7
        // and 8 that ended the loop.
        assertTrue(tip.startsWith("{\"func\":\"tip.download\"") && tip.contains("K" + run), tip);
        String training = "";
        for (int i = 0; i < 30 && !training.contains("R" + run); i++) {
            send(device, "{\"func\":\"training.request\",\"id\":\"4\",\"data\":{\"count\":\"0\"}}");
            // Drains every answer until none has arrived for 2 seconds and keeps the last one
            // naming this run's picture, so unrelated training downloads do not replace it.
            for (String answer; (answer = answers.poll(2, TimeUnit.SECONDS)) != null; ) {
                training = answer.contains("R" + run) ? answer : training;
            }
        }
        // The training download must carry the picture's one byte, 9, after its JSON.
        assertTrue(training.startsWith("{\"func\":\"training.download\"") && training.endsWith("[9]"), training);
        device.close();
    }

    @Test
    void anUnknownMachineThatLogsInIsAddedOnlineAndWhatItSendsIsRecordedAndHandedOnByTheApi() throws Exception {
        BlockingQueue<String> answers = new LinkedBlockingQueue<>();
        Session device = login("XS" + run, answers);
        // The package picture carries the bytes 5 and 6, which come back base64-encoded further
        // down.
        byte[] frame = SicmDataUtil.strToByteBuffer("{\"func\":\"event.package\",\"id\":\"10\",\"data\":{\"file_name\":\"P" + run + ".jpg\"}}").array();
        device.getBasicRemote().sendBinary(ByteBuffer.wrap(SicmDataUtil.byteMerger(frame, new byte[] {5, 6})));
        ByteArrayOutputStream jpg = new ByteArrayOutputStream();
        // A real 8×8 JPEG is encoded to serve as the dangerous-good picture's bytes.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpeg", jpg);
        // One box of type Knife; the dangerous-goods grid below must name it.
        frame = SicmDataUtil.strToByteBuffer("{\"func\":\"danger.upload\",\"id\":\"11\",\"data\":{\"file_name\":\"D" + run
            + ".jpg\",\"bboxes\":[{\"Type_Name\":\"Knife\",\"Bbox\":[1,1,5,5,\"93\"]}]}}").array();
        device.getBasicRemote().sendBinary(ByteBuffer.wrap(SicmDataUtil.byteMerger(frame, jpg.toByteArray())));
        device.getBasicRemote().sendBinary(SicmDataUtil.strToByteBuffer("{\"func\":\"event.alarm\",\"id\":\"13\",\"data\":{\"alarm\":\"A" + run + "\"}}"));
        // the alarm is answered by its id, with code 0
        String ack = "";
        // At most 20 one-second polls, stopping at the answer whose id is 13; the answers to the
        // earlier uploads are skipped.
        for (int i = 0; i < 20 && !ack.contains("\"id\":\"13\""); i++) ack = String.valueOf(answers.poll(1, TimeUnit.SECONDS));
        assertTrue(ack.contains("\"func\":\"command.result\"") && ack.contains("\"data\":0"), ack);
        // The same tip name is uploaded once as .jpg and once as .tip; the grid checked below must
        // show one tip row for it, named with a _View.jpg suffix.
        for (String tip : new String[] {".jpg", ".tip"}) {
            frame = SicmDataUtil.strToByteBuffer("{\"func\":\"tip.upload\",\"id\":\"12\",\"data\":{\"file_name\":\"T" + run + tip + "\"}}").array();
            device.getBasicRemote().sendBinary(ByteBuffer.wrap(SicmDataUtil.byteMerger(frame, new byte[] {7})));
        }

        Cookie session = adminSession();
        String packages = "";
        String tips = "";
        // Up to 30 one-second polls of both grids, until the package and the tip's view picture
        // have both been recorded.
        for (int i = 0; i < 30 && !(packages.contains("P" + run) && tips.contains("_View.jpg")); i++) {
            Thread.sleep(1000);
            packages = body(get("/sisPackageTransaction.do").param("list", "").param("devSn", "XS" + run), session);
            tips = body(get("/sisTipPic.do").param("list", "").param("name", "T" + run), session);
        }
        assertTrue(tips.contains("T" + run + "_View.jpg") && tips.contains("\"total\":1"), tips);
        assertTrue(packages.contains("P" + run + ".jpg"), packages);
        // its alarm is kept with what its data tells
        boolean alarmKept = false;
        // The alarm is read from the DB with up to 20 tries, 500 ms apart, and must match both
        // this machine's serial number and the alarm text sent.
        for (int i = 0; i < 20 && !alarmKept; i++, Thread.sleep(500)) {
            alarmKept = alarmDao.findAll().stream().anyMatch(alarm -> ("XS" + run).equals(alarm.getDevSn()) && alarm.getDetail().contains("A" + run));
        }
        assertTrue(alarmKept);
        String dangers = body(get("/sisDangerousGoodsTransaction.do").param("list", "").param("devSn", "XS" + run), session);
        assertTrue(dangers.contains("D" + run + ".jpg") && dangers.contains("Knife"), dangers);
        // "BQY=" is the base64 of the two bytes 5 and 6 sent with the package, so the history
        // route returns the stored bytes unchanged as a data URI.
        assertEquals("data:image/jpg;base64,BQY=", JsonPath.read(body(get("/sisPackageTransaction.do/getPackAgeImgForHistory")
            .param("id", (String) JsonPath.read(packages, "$.rows[0].id")), session), "$.data.packagePhotoPath"));
        device.close();
        // The device list is read after the socket is closed; the machine added at login must be
        // there once, with the IP address it reported.
        String list = body(get("/sisDevice.do").param("list", "").param("sn", "XS" + run), session);
        assertEquals(1, (int) JsonPath.read(list, "$.total"), list);
        assertTrue(list.contains("10.1.2.3"), list);
        // The seventh data column of the machine's row must be true.
        assertEquals(true, JsonPath.read(list, "$.rows[0].data[6]"), list);
        // an inspection machine, it is on the X-ray monitor's page
        assertTrue(body(get("/sisRTMonitorXDevView.do/getXaryList").param("selectSize", "10").param("selectPage", "1").param("name", "XS" + run), session)
            .contains("\"sn\":\"XS" + run + "\""));
        assertEquals("true", body(get("/sisDevice.do").param("isExistSn", "").param("sn", "XS" + run), session));

        // An API client is saved whose token equals its name; the /api/send calls below pass it as
        // access_token, without the admin session.
        body(post("/authApiToken.do").param("save", "").param("clientName", "xs" + run).param("clientToken", "xs" + run), session);
        String devices = mvc.perform(get("/api/send/getXDev").param("access_token", "xs" + run).param("devSn", "XS" + run)).andReturn().getResponse()
            .getContentAsString();
        // The software version and mask sent in the login frame come back through the API.
        assertEquals("v1", JsonPath.read(devices, "$.data[0].versionSoft"), devices);
        assertEquals("255.255.255.0", JsonPath.read(devices, "$.data[0].mask"), devices);
        DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        // A window from one day before to one day after now takes in the records made by this
        // test.
        String records = mvc.perform(post("/api/send/getXDevList").param("access_token", "xs" + run).contentType("application/json").content("{\"devSn\":\"XS"
            + run + "\",\"startDate\":\"" + LocalDateTime.now().minusDays(1).format(format) + "\",\"endDate\":\"" + LocalDateTime.now().plusDays(1).format(format)
            + "\"}")).andReturn().getResponse().getContentAsString();
        // Exactly one record for this machine in the window, against the package, dangerous good
        // and alarm it sent.
        assertEquals(1, (int) JsonPath.read(records, "$.data.total"), records);
        // The gate-device route has no entry for an inspection machine, so data is an empty array.
        assertEquals(0, (int) JsonPath.read(mvc.perform(get("/api/send/getGateDev").param("access_token", "xs" + run).param("devSn", "XS" + run))
            .andReturn().getResponse().getContentAsString(), "$.data.length()"));
    }

    @Test
    void aMachineIsSentTheCommandsThatItTakesUntilItAnswersThem() throws Exception {
        BlockingQueue<String> answers = new LinkedBlockingQueue<>();
        Session device = login("XC" + run, answers);
        Cookie session = adminSession();
        // The machine added at login is looked up by its serial number to get the id the admin
        // routes take.
        String id = JsonPath.read(body(get("/sisDevice.do").param("list", "").param("sn", "XC" + run), session), "$.rows[0].id");
        assertTrue(body(get("/sisDevice.do").param("checkDevDevice", "").param("id", id), session).contains("\"ok\""));
        body(post("/sisDevice.do").param("delAllTip", "").param("ids", id), session);
        // Type 2 and the start time are checked again in the query the machine is sent.
        body(post("/sisDevice.do").param("uploadTransactionFromDev", "").param("ids", id).param("transType", "2")
            .param("startTime", "2026-01-01 00:00:00").param("endTime", "2026-01-02 00:00:00"), session);
        // the remote control's operation codes are described nowhere: the machine is not reached
        assertTrue(body(post("/sisRTMonitor.do/startControl").param("ids", id), session).contains("sis_dev_offLineOrDisable"));
        String command = "", query = "";
        // Up to 40 one-second polls, until both the delete-all-tips command and the query have
        // arrived, in either order; each is kept without its trailing bytes.
        for (int i = 0; i < 40 && (command.isEmpty() || query.isEmpty()); i++) {
            String answer = String.valueOf(answers.poll(1, TimeUnit.SECONDS));
            command = answer.startsWith("{\"func\":\"tip.delete.all\"") ? answer.substring(0, answer.lastIndexOf('[')) : command;
            query = answer.startsWith("{\"func\":\"query\"") ? answer.substring(0, answer.lastIndexOf('[')) : query;
        }
        assertEquals(2, (int) JsonPath.read(query, "$.data.operate_type"), query);
        assertEquals("2026-01-01 00:00:00", JsonPath.read(query, "$.data.start_time"), query);
        // the command is sent again until the machine answers it
        String cmdId = JsonPath.read(command, "$.id").toString();
        // The commands waiting for this machine are kept in a Redis list named after its serial
        // number, with each entry starting with "C|", the command id and "|".
        String queue = "sis:websocket_download_common_cmd_XC" + run;
        // Until the machine answers, the command it was sent is still in the list.
        assertTrue(stringRedisTemplate.opsForList().range(queue, 0, -1).stream().anyMatch(cmd -> cmd.startsWith("C|" + cmdId + "|")));
        // Answering with the command's id and code 0 must take that command off the list.
        send(device, "{\"func\":\"command.result\",\"id\":\"" + cmdId + "\",\"data\":0}");
        boolean answered = false;
        // Up to 20 checks, 500 ms apart, until no entry for this command id remains.
        for (int i = 0; i < 20 && !answered; i++, Thread.sleep(500)) {
            answered = stringRedisTemplate.opsForList().range(queue, 0, -1).stream().noneMatch(cmd -> cmd.startsWith("C|" + cmdId + "|"));
        }
        assertTrue(answered);
        device.close();
    }

    @Test
    void theApiRefusesAnUnknownDeviceAndAPeriodOverNinetyDays() throws Exception {
        body(post("/authApiToken.do").param("save", "").param("clientName", "xp" + run).param("clientToken", "xp" + run), adminSession());
        String unknown = mvc.perform(post("/api/send/getXDevList").param("access_token", "xp" + run).contentType("application/json")
            .content("{\"devSn\":\"none" + run + "\",\"startDate\":\"2026-01-01 00:00:00\",\"endDate\":\"2026-01-02 00:00:00\"}")).andReturn().getResponse()
            .getContentAsString();
        // An unknown serial number is answered with code -301 in the body.
        assertEquals(-301, (int) JsonPath.read(unknown, "$.code"), unknown);
        // From 2026-01-01 to 2026-04-02 is 31 + 28 + 31 + 1 = 91 days, one over the limit, so the
        // answer is code -300.
        String period = mvc.perform(post("/api/send/getCarUnderInfoList").param("access_token", "xp" + run).contentType("application/json")
            .content("{\"startDate\":\"2026-01-01 00:00:00\",\"endDate\":\"2026-04-02 00:00:00\"}")).andReturn().getResponse().getContentAsString();
        assertEquals(-300, (int) JsonPath.read(period, "$.code"), period);
        // A one-day period passes the check and returns code 0 with a rows field, even when there
        // are no records.
        String records = mvc.perform(post("/api/send/getCarUnderInfoList").param("access_token", "xp" + run).contentType("application/json")
            .content("{\"startDate\":\"2026-01-01 00:00:00\",\"endDate\":\"2026-01-02 00:00:00\"}")).andReturn().getResponse().getContentAsString();
        assertEquals(0, (int) JsonPath.read(records, "$.code"), records);
        assertTrue(records.contains("\"rows\""), records);
    }
}
