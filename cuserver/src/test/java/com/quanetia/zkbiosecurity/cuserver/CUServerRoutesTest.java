package com.quanetia.zkbiosecurity.cuserver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.ptz.CruiseRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.websocket.SubscriptionRequest;
import com.quanetia.zkbiosecurity.cuserver.service.AlarmService;
import com.quanetia.zkbiosecurity.cuserver.service.CruiseService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;

import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.net.http.WebSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.boot.web.server.LocalServerPort;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 * The CU server's routes from its own start, each called as the platform calls it: a video server
 * (vcmInfo) and the caller's request body. Most video servers are at an address where nothing
 * answers, so the device calls answer the code's error for that; the ONVIF camera, the TIANDY
 * recorder and the https device below answer on this machine.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class CUServerRoutesTest {

    /**
     * The vcmType codes the routes take for each server type. Other types are written as literals
     * where they are used.
     */
    private static final int IVS1800 = 0;
    private static final int NVR800 = 2;
    private static final int SDC = 5;
    private static final int TIANDY = 9;
    private static final int HIKVISION = 10;
    private static final int ONVIF_IPC = 12;

    /** An ONVIF camera on this machine: it answers the SOAP requests that the server sends it. */
    private static HttpServer onvifCamera;

    /**
     * A device on this machine over https, as the server reaches an IVS 1800, and an NVR800 on any
     * port but 80: each "METHOD path" answers the JSON set for it, else success, and every request
     * is kept as "METHOD path body".
     */
    private static HttpsServer httpsDevice;
    /**
     * Keyed by "METHOD path" without the query string. It is concurrent because the server's
     * handler threads read it while tests write it, and entries are never removed during the run.
     */
    private static final Map<String, String> DEVICE_ANSWERS = new ConcurrentHashMap<>();
    /**
     * Grows for the whole run. Tests that look for one request either clear it first or filter it
     * by path.
     */
    private static final List<String> DEVICE_REQUESTS = new CopyOnWriteArrayList<>();

    /** A TIANDY recorder on this machine: its alarm log holds nothing. */
    private static HttpServer tiandyRecorder;

    @Autowired
    private TestRestTemplate rest;

    @LocalServerPort
    private int port;

    @Autowired
    private AlarmService<IServerType.Milesight> milesightAlarmService;

    @Autowired
    private CruiseService<IServerType.SDC> sdcCruiseService;

    /**
     * Every route is posted under /rest/ics/v1/zk/ as JSON. The tests then read resultCode, code,
     * message or content from the parsed envelope.
     */
    private JSONObject post(String route, String json) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        String answer = rest.postForObject("/rest/ics/v1/zk/" + route, new HttpEntity<>(json, headers), String.class);
        return JSON.parseObject(answer);
    }

    /** A call to a video server of the given type at 127.0.0.1:1, where nothing answers. */
    private JSONObject call(String route, int vcmType, String requestBody) {
        // The session s1 and domain d1 go with every call. requestBody is spliced in unquoted, so
        // it must already be a complete JSON value.
        return post(route, "{\"vcmInfo\":{\"vcmIp\":\"127.0.0.1\",\"vcmPort\":\"1\",\"vcmType\":" + vcmType
            + ",\"vcmSession\":\"s1\",\"domainCode\":\"d1\"},\"requestBody\":" + requestBody + "}");
    }

    @BeforeAll
    static void startOnvifCamera() throws IOException {
        // Port 0 lets the system pick a free port. The address is read after the server is
        // created, so the URLs in its answers point back to this same server.
        onvifCamera = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String address = "http://127.0.0.1:" + onvifCamera.getAddress().getPort();
        onvifCamera.createContext("/", exchange -> {
            String request = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // The first operation name found in the SOAP body picks the answer. The XAddrs and
            // snapshot URI it returns point back here, so the media and snapshot calls that follow
            // login also land on this camera.
            String answer = request.contains("GetCapabilities")
                ? "<GetCapabilitiesResponse><Capabilities><Device><XAddr>" + address + "/onvif/device_service</XAddr></Device>"
                    + "<Media><XAddr>" + address + "/onvif/media</XAddr></Media></Capabilities></GetCapabilitiesResponse>"
                : request.contains("GetDeviceInformation")
                ? "<GetDeviceInformationResponse><Model>IPC-1</Model><FirmwareVersion>V2.1</FirmwareVersion></GetDeviceInformationResponse>"
                : request.contains("GetSnapshotUri")
                ? "<GetSnapshotUriResponse><MediaUri><Uri>" + address + "/snapshot.jpg</Uri></MediaUri></GetSnapshotUriResponse>"
                : request.contains("GetProfiles")
                ? "<GetProfilesResponse><Profiles token=\"profile1\"><VideoSourceConfiguration><SourceToken>source1</SourceToken>"
                    + "</VideoSourceConfiguration></Profiles></GetProfilesResponse>"
                : null;
            // Any request that matches none of the names, such as the snapshot download or the
            // imaging request, gets the plain bytes "picture" instead of a SOAP envelope.
            byte[] body = answer == null ? "picture".getBytes(StandardCharsets.UTF_8)
                : ("<s:Envelope xmlns:s=\"http://www.w3.org/2003/05/soap-envelope\"><s:Body>" + answer + "</s:Body></s:Envelope>")
                    .getBytes(StandardCharsets.UTF_8);
            // The exact length is sent before the body is written, so the response has a fixed
            // Content-Length.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        onvifCamera.start();
        // Whatever the method, path or body, the recorder drains the request and returns the same
        // search result with zero matches.
        tiandyRecorder = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        tiandyRecorder.createContext("/", exchange -> {
            exchange.getRequestBody().readAllBytes();
            byte[] body = "<CMSearchResult><numOfMatches>0</numOfMatches></CMSearchResult>".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        tiandyRecorder.start();
    }

    @BeforeAll
    static void startHttpsDevice() throws Exception {
        Path store = Files.createTempDirectory("device").resolve("device.p12");
        new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(), "-genkeypair",
            "-keyalg", "RSA", "-alias", "device", "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1", "-validity", "2",
            "-storetype", "PKCS12", "-keystore", store.toString(), "-storepass", "changeit").inheritIO().start().waitFor();
        // the server's https client trusts the default trust store: here the device's own certificate
        System.setProperty("javax.net.ssl.trustStore", store.toString());
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(store)) {
            keys.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, "changeit".toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        // Only key managers are given, so the device presents this certificate. The null trust
        // managers and null random take the JSSE defaults.
        tls.init(keyManagers.getKeyManagers(), null, null);
        httpsDevice = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        httpsDevice.setHttpsConfigurator(new HttpsConfigurator(tls));
        httpsDevice.createContext("/", exchange -> {
            // The key leaves out the query string, so two requests that differ only in their query
            // get the same answer.
            String request = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
            DEVICE_REQUESTS.add(request + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // The default answer carries both resultCode and data.Result set to 0 plus an empty
            // record list, so it reads as success to the different device clients.
            byte[] body = DEVICE_ANSWERS.getOrDefault(request, "{\"resultCode\":0,\"result\":\"success\",\"data\":{\"Result\":0,\"record\":[]}}")
                .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        httpsDevice.start();
    }

    @AfterAll
    static void stopDevices() {
        // A delay of 0 stops each server at once, without waiting for exchanges still open.
        onvifCamera.stop(0);
        tiandyRecorder.stop(0);
        httpsDevice.stop(0);
    }

    private JSONObject callIvs1800(String route, String requestBody) {
        // Same envelope as call, but pointed at the https device, so each answer comes from
        // DEVICE_ANSWERS or the default success.
        return post(route, "{\"vcmInfo\":{\"vcmIp\":\"127.0.0.1\",\"vcmPort\":\"" + httpsDevice.getAddress().getPort()
            + "\",\"vcmType\":" + IVS1800 + ",\"vcmSession\":\"s1\",\"domainCode\":\"d1\"},\"requestBody\":" + requestBody + "}");
    }

    private JSONObject callNvr800(String route, String requestBody) {
        return post(route, "{\"vcmInfo\":{\"vcmIp\":\"127.0.0.1\",\"vcmPort\":\"" + httpsDevice.getAddress().getPort()
            + "\",\"vcmType\":" + NVR800 + ",\"vcmSession\":\"s1\",\"domainCode\":\"d1\"},\"requestBody\":" + requestBody + "}");
    }

    /** The data of each request that the NVR800 took at the given path, in order. */
    private static List<JSONObject> nvr800Requests(String path) {
        // The prefix "POST " + path + " " is path.length() + 6 characters long. For a path "/a"
        // that is 8, so the substring starts at the body, and the device's payload is read from
        // its data member.
        return DEVICE_REQUESTS.stream().filter(request -> request.startsWith("POST " + path + " "))
            .map(request -> JSON.parseObject(request.substring(path.length() + 6)).getJSONObject("data"))
            .collect(Collectors.toList());
    }

    private JSONObject callOnvifCamera(String route, String session, String requestBody) {
        // A null session is joined in as text, so the first login sends the string null as
        // vmSession.
        return post(route, "{\"vcmInfo\":{\"vcmIp\":\"127.0.0.1\",\"vcmPort\":\"" + onvifCamera.getAddress().getPort()
            + "\",\"vcmType\":" + ONVIF_IPC + ",\"vcmSession\":\"" + session
            + "\",\"sdcUserName\":\"admin\",\"sdcPassword\":\"pw\"},\"requestBody\":" + requestBody + "}");
    }

    private static void assertDeviceUnreachable(JSONObject answer) {
        // The whole answer is the failure message, so a mismatch shows what the server actually
        // returned.
        assertEquals("500", answer.getString("code"), answer.toJSONString());
        assertEquals("cu_connect_timeout", answer.getString("message"));
    }

    @Test
    void initKeepsTheSettingsThatItIsGiven() {
        // The settings are posted, then read back with a GET on the same route to show the values
        // were stored.
        JSONObject set = post("init", "{\"ip\":\"127.0.0.1\",\"httpPort\":\"58098\",\"httpSchema\":\"http\",\"timeZone\":\"+08:00\"}");
        assertEquals("0", set.getString("resultCode"));
        JSONObject got = JSON.parseObject(rest.getForObject("/rest/ics/v1/zk/init", String.class));
        assertEquals("58098", got.getJSONObject("content").getString("httpPort"));
        assertEquals("+08:00", got.getJSONObject("content").getString("timeZone"));
    }

    @Test
    void loginToAnIvs1800ThatDoesNotAnswerFails() {
        // An unreachable IVS 1800 reports a login failure rather than the connect-timeout envelope
        // the other IVS 1800 routes give.
        JSONObject answer = call("user/login", IVS1800, "{\"userName\":\"admin\",\"password\":\"pw\"}");
        assertEquals("login_fail", answer.getString("message"));
    }

    @Test
    void loginToAnNvr800ThatDoesNotAnswerGetsNoReturn() {
        JSONObject answer = call("user/login", NVR800, "{\"userName\":\"admin\",\"password\":\"pw\"}");
        assertEquals("cu_device_not_return", answer.getString("message"));
    }

    @Test
    void loginToAnSdcCameraThatCannotBeReachedAnswersTheLibrarysError() {
        // The message holds the library's own error code rather than a text key.
        JSONObject answer = call("user/login", SDC, "{\"userName\":\"admin\",\"password\":\"pw\"}");
        // the SDC library's code for a device that cannot be reached (3), not "SDK not initialized"
        assertEquals("3", answer.getString("message"), answer.toJSONString());
    }

    @Test
    void sdcCameraSearchFindsNoCamera() {
        // Scanning a range of addresses where no SDC camera answers is still a success, with an
        // empty list.
        JSONObject answer = call("device/cameras/search", SDC,
            "{\"ipList\":[{\"startIp\":\"127.0.0.1\",\"endIp\":\"127.0.0.9\"}],\"searchNum\":5}");
        assertEquals("0", answer.getString("resultCode"), answer.toJSONString());
        assertTrue(answer.getJSONArray("content").isEmpty());
    }

    @Test
    void loginToAnOnvifCameraReadsItsModelAndVersion() {
        // Login runs GetCapabilities and GetDeviceInformation against the fake camera, and the
        // content carries the model and firmware from that answer.
        JSONObject content = callOnvifCamera("user/login", null, "{\"userName\":\"admin\",\"password\":\"pw\"}")
            .getJSONObject("content");
        assertEquals("IPC-1", content.getString("model"));
        assertEquals("V2.1", content.getString("deviceVersion"));
    }

    @Test
    void snapshotOfAnOnvifCamera() {
        // The vmSession returned by login is passed on in vcmInfo for the calls that follow.
        String session = callOnvifCamera("user/login", null, "{\"userName\":\"admin\",\"password\":\"pw\"}")
            .getJSONObject("content").getString("vmSession");
        JSONObject answer = callOnvifCamera("snapshot/create", session, "{\"channelCode\":\"profile1\"}");
        // The snapshot URI falls through the handler's operation checks, so the picture read is
        // the fallback body, returned base64-encoded.
        assertEquals("cGljdHVyZQ==", answer.getJSONObject("content").getString("imgBase64Str"), answer.toJSONString());
    }

    @Test
    void focusOfAnOnvifCameraGoesToItsImagingService() {
        String session = callOnvifCamera("user/login", null, "{\"userName\":\"admin\",\"password\":\"pw\"}")
            .getJSONObject("content").getString("vmSession");
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        // This route is on v2, not the v1 prefix that post uses, so the request is built by hand.
        JSONObject answer = JSON.parseObject(rest.postForObject("/rest/ics/v2/zk/ptz/control", new HttpEntity<>(
            "{\"vcmInfo\":{\"vcmIp\":\"127.0.0.1\",\"vcmPort\":\"" + onvifCamera.getAddress().getPort() + "\",\"vcmType\":"
                + ONVIF_IPC + ",\"vcmSession\":\"" + session + "\",\"sdcUserName\":\"admin\",\"sdcPassword\":\"pw\"},"
                + "\"requestBody\":{\"ptzCmdEnum\":\"PTZ_LENS_FOCAL_NEAR\",\"channelCode\":\"profile1\",\"speed\":5}}", headers),
            String.class));
        // the camera's own answer to the focus request, not an address error
        assertEquals("picture", answer.getJSONObject("content").getString("result"), answer.toJSONString());
    }

    @Test
    void anAlarmSearchOfATiandyRecorderThatFindsNothingIsAnEmptyPage() {
        // No session is sent; the recorder is reached with user name and password.
        JSONObject answer = post("alarm/search", "{\"vcmInfo\":{\"vcmIp\":\"127.0.0.1\",\"vcmPort\":\""
            + tiandyRecorder.getAddress().getPort() + "\",\"vcmType\":" + TIANDY + ",\"sdcUserName\":\"admin\",\"sdcPassword\":\"pw\"},"
            + "\"requestBody\":{\"startTime\":\"20240101000000\",\"endTime\":\"20240102000000\",\"page\":0,\"pageSize\":20}}");
        assertEquals("0", answer.getString("resultCode"), answer.toJSONString());
        // Zero matches from the recorder give a page with total 0 and an empty data array, not an
        // error.
        assertEquals(0, answer.getJSONObject("content").getIntValue("total"));
        assertTrue(answer.getJSONObject("content").getJSONArray("data").isEmpty());
    }

    @Test
    void logout() {
        assertDeviceUnreachable(call("user/logout", IVS1800, "{}"));
    }

    @Test
    void keepAliveOfAnNvrThatDoesNotAnswerIsFalse() {
        // For both NVR types an unreachable device gives resultCode 0 with content false, not an
        // error envelope.
        JSONObject answer = call("user/keepAlive", HIKVISION, "{}");
        assertEquals("0", answer.getString("resultCode"), answer.toJSONString());
        assertFalse(answer.getBooleanValue("content"));
        answer = call("user/keepAlive", TIANDY, "{}");
        assertEquals("0", answer.getString("resultCode"), answer.toJSONString());
        assertFalse(answer.getBooleanValue("content"));
    }

    @Test
    void anUnknownServerTypeIsAParameterError() {
        // A vcmType that maps to no server type is refused before any device call.
        assertEquals("param_error", call("systemConfig/date/get", 99, "{}").getString("message"));
    }

    @Test
    void systemDate() {
        assertDeviceUnreachable(call("systemConfig/date/get", IVS1800, "{}"));
    }

    @Test
    void camerasAndChannels() {
        assertDeviceUnreachable(call("device/camerasAndChannels", IVS1800, "{}"));
    }

    @Test
    void alarmSubscription() {
        assertDeviceUnreachable(call("alarm/subscribe", IVS1800, "{\"domainCode\":\"d1\"}"));
    }

    /** Subscribes a box of the given type on the https device, unsubscribes it, and returns the domains still subscribed. */
    private JSONArray subscribeAndUnsubscribe(int vcmType, String domainCode) {
        // No session is sent. The same param is posted to subscribe and to delete, then the map of
        // subscribed domains is fetched.
        String param = "{\"vcmInfo\":{\"vcmIp\":\"127.0.0.1\",\"vcmPort\":\"" + httpsDevice.getAddress().getPort()
            + "\",\"vcmType\":" + vcmType + "},\"requestBody\":{\"domainCode\":\"" + domainCode + "\",\"callbackIp\":\"127.0.0.1\"}}";
        assertTrue(post("alarm/subscribe", param).getBooleanValue("content"));
        assertTrue(post("alarm/delete", param).getBooleanValue("content"));
        return post("alarm/getSubscribeMap", "{}").getJSONArray("content");
    }

    @Test
    void anAiBoxUnsubscribedIsNoLongerSubscribed() {
        // The box reports an empty main URL for its current upload settings and accepts the
        // update, so both subscribe and unsubscribe succeed.
        DEVICE_ANSWERS.put("GET /api/upload/httpReports", "{\"code\":0,\"data\":{\"main\":{\"url\":\"\"}}}");
        DEVICE_ANSWERS.put("POST /api/upload/httpReports", "{\"code\":0}");
        assertFalse(subscribeAndUnsubscribe(15, "aibox1").contains("aibox1"));
    }

    @Test
    void aT2BoxUnsubscribedIsNoLongerSubscribed() {
        // The push server list holds one entry with empty nested objects and one entirely empty
        // entry.
        DEVICE_ANSWERS.put("POST /device_alarm/alarm_push_server/cfg", "{\"code\":0,\"data\":{\"list\":"
            + "[{\"alarm_param\":{\"push_enable\":{}},\"server_info\":{}},{}]}}");
        DEVICE_ANSWERS.put("PUT /device_alarm/alarm_push_server", "{\"code\":0}");
        assertFalse(subscribeAndUnsubscribe(16, "t2box1").contains("t2box1"));
    }

    @Test
    void alarmTypesOfAnIvs1800CarryTheirLevel() {
        DEVICE_ANSWERS.put("GET /alarm/alarmtypelist/v1.0", "{\"resultCode\":0,\"alarmTypeInfos\":"
            + "[{\"alarmType\":\"ALARM_FIGHT\",\"alarmTypeID\":7,\"alarmLevelId\":3}]}");
        // The first alarm type in the content must keep the alarmLevelId the device gave.
        JSONObject type = callIvs1800("alarmLinkage/getAlarmType", "{}").getJSONObject("content").getJSONArray("data").getJSONObject(0);
        assertEquals(3, type.getIntValue("alarmLevelId"), type.toJSONString());
    }

    @Test
    void theAudioSettingsOfAnIvs1800CameraAreItsAudioConfig() {
        // The path carries the camera code c1 from the request body and the domain d1 from
        // vcmInfo.
        DEVICE_ANSWERS.put("GET /device/deviceconfig/12/c1/d1", "{\"resultCode\":0,\"configItem\":{\"cameraAudioConfig\":{\"volume\":5}}}");
        JSONObject answer = callIvs1800("config/camera/audio", "{\"cameraCode\":\"c1\"}");
        // Only the camera audio config object is returned as content, not the whole configItem.
        assertEquals("{\"volume\":5}", String.valueOf(answer.get("content")), answer.toJSONString());
    }

    @Test
    void anIvs1800RefusingABatchOfTasksIsAnError() {
        // A non-zero resultCode from the device turns into code 500 in the route's answer.
        DEVICE_ANSWERS.put("POST /sdk_service/rest/video-analysis/tasks", "{\"resultCode\":1001,\"resultMsg\":\"bad task\"}");
        JSONObject answer = callIvs1800("task/batchAdd", "{\"condition\":{\"tasks\":[{\"taskName\":\"t1\"}]}}");
        assertEquals("500", answer.getString("code"), answer.toJSONString());
    }

    @Test
    void presetAddedAgainKeepsOneCruisePoint() {
        // A track with this fixed name already exists and holds a point for preset 3, so adding
        // preset 3 again must update that point.
        DEVICE_ANSWERS.put("GET /video/gruiseTrackList/v1.0", "{\"resultCode\":0,\"cruiseTrackList\":{\"cruiseTracks\":"
            + "[{\"name\":\"QuaneTiaBiosecurityCurise\",\"cruiseNo\":\"1\"}]}}");
        DEVICE_ANSWERS.put("GET /video/gruiseTrack/v1.0", "{\"resultCode\":0,\"cruiseInfo\":{\"cruisePoints\":"
            + "[{\"presetIndex\":3,\"dwellTime\":5,\"speed\":5}]}}");
        DEVICE_REQUESTS.clear();
        callIvs1800("presetPosition/add", "{\"channelCode\":\"c1\",\"domainCode\":\"d1\",\"presetName\":\"p3\",\"presetIndex\":3,\"pointCruiseTime\":9}");
        // The last PUT to the track is the one that counts, and orElseThrow fails the test if none
        // was sent.
        String cruise = DEVICE_REQUESTS.stream().filter(r -> r.startsWith("PUT /video/gruiseTrack/v1.0 ")).reduce((a, b) -> b).orElseThrow();
        // The recorded line is "METHOD path body", so the JSON starts at the first brace.
        JSONArray points = JSON.parseObject(cruise.substring(cruise.indexOf('{'))).getJSONArray("cruisePoints");
        assertEquals(1, points.size(), cruise);
        // The point's dwell time is replaced by the request's pointCruiseTime, 9, instead of a
        // second point being added.
        assertEquals(9, points.getJSONObject(0).getIntValue("dwellTime"));
    }

    @Test
    void theDetailOfAnSdcCruiseTrackIsReadNotDeleted() {
        DEVICE_REQUESTS.clear();
        // The service is called directly with an empty CruiseRequest. Its first request to the
        // device must be a GET on the cruise list.
        sdcCruiseService.detail(JSON.parseObject("{\"vcmIp\":\"127.0.0.1\",\"vcmPort\":\"" + httpsDevice.getAddress().getPort()
            + "\",\"vcmType\":" + SDC + "}", VcmReqBaseInfo.class), new CruiseRequest());
        assertTrue(DEVICE_REQUESTS.get(0).startsWith("GET /SDCAPI/V1.0/Ptz/Cruises "), DEVICE_REQUESTS.toString());
    }

    @Test
    void ptzControl() {
        assertDeviceUnreachable(call("ptz/control", IVS1800, "{\"ptzCmdEnum\":\"PTZ_UP\",\"channelCode\":\"c1\"}"));
    }

    @Test
    void presetAdd() {
        assertDeviceUnreachable(call("presetPosition/add", IVS1800, "{\"channelCode\":\"c1\",\"presetName\":\"p1\"}"));
    }

    @Test
    void snapshot() {
        assertDeviceUnreachable(call("snapshot/create", IVS1800, "{\"channelCode\":\"c1\"}"));
    }

    @Test
    void rtspRealPlay() {
        assertDeviceUnreachable(call("rtsp/realPlay", IVS1800, "{\"channelCode\":\"c1\"}"));
    }

    @Test
    void faceLibrarySearch() {
        assertDeviceUnreachable(call("faceRepository/search", IVS1800, "{}"));
    }

    @Test
    void vehicleLibrarySearch() {
        assertDeviceUnreachable(call("vehicleList/search", IVS1800, "{}"));
    }

    @Test
    void intelligentAnalysisTasks() {
        assertDeviceUnreachable(call("intelligentAnalysis/list", IVS1800, "{}"));
    }

    @Test
    void systemSettingsOfAnNvr800() {
        assertDeviceUnreachable(call("systemConfig/system/get", NVR800, "{}"));
    }

    @Test
    void nvr800VideoListAsksForManualAndAlarmRecordsByTheirBits() {
        // The default success answer with an empty record list is enough for resultCode 0. What
        // the test checks is the record_type the server sent.
        JSONObject answer = callNvr800("video/list", "{\"channelCode\":\"CH1\",\"startTime\":\"2024-01-02 03:04:05.000\","
            + "\"endTime\":\"2024-01-02 05:04:05.000\",\"typeList\":[\"MANUAL\",\"ALARM\"]}");
        assertEquals("0", answer.getString("resultCode"), answer.toJSONString());
        // manual 262144 and alarm 2147483646 as one mask; the alarm bits hold the manual bit
        assertEquals(2147483646L, nvr800Requests("/API/Playback/SearchRecord/Search").get(0).getLongValue("record_type"));
    }

    @Test
    void nvr800AlarmAudioGoesToEveryChannelNamed() {
        // Two channels named give two Add requests, one per channel, in the order given.
        JSONObject answer = callNvr800("AlarmAudio/add", "{\"channel\":[\"CH1\",\"CH2\"],\"fileName\":\"door.wav\","
            + "\"fileData\":\"UklGRg==\",\"volume\":5}");
        assertEquals("0", answer.getString("resultCode"), answer.toJSONString());
        assertEquals(List.of("CH1", "CH2"), nvr800Requests("/API/AlarmConfig/AudioLinkage/Add").stream()
            .map(data -> data.getString("channel")).collect(Collectors.toList()));
    }

    @Test
    void aBoxAlarmWithoutPicturesIsTaken() {
        // The form holds only the sn and alarm_info parts, with no picture parts.
        MultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
        form.add("sn", "box1");
        form.add("alarm_info", "{\"global_info\":{\"time_ms\":1700000000000},\"additional\":{\"device_id\":\"1\","
            + "\"alarm_major\":\"alert_alarm\",\"alarm_minor\":\"INTRUSION\"}}");
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.MULTIPART_FORM_DATA);
        // the alarm goes on without its pictures: no error answer
        assertNull(rest.postForObject("/rest/ics/v1/zk/callback/d1", new HttpEntity<>(form, headers), String.class));
    }

    @Test
    void aPlateReachesTheClientsOnlyFromTheCameraSubscribedUnderItsDeviceId() throws Exception {
        // the plate cameras are asked at milesight.url: here the https device, whose post settings hold one entry
        System.setProperty("milesight.url", "https://127.0.0.1:" + httpsDevice.getAddress().getPort());
        // The camera's HTTP post settings list holds one entry.
        DEVICE_ANSWERS.put("GET /admin/admin.cgi", "{\"http\":{\"httpList\":[{}]}}");
        BlockingQueue<JSONObject> events = new LinkedBlockingQueue<>();
        // Each text frame is parsed into the queue, and request(1) asks for the next one.
        // Returning null means the frame needs no further handling.
        WebSocket client = HttpClient.newHttpClient().newWebSocketBuilder().buildAsync(
            URI.create("ws://127.0.0.1:" + port + "/websocket"), new WebSocket.Listener() {
                @Override
                public CompletionStage<?> onText(WebSocket socket, CharSequence data, boolean last) {
                    events.add(JSON.parseObject(data.toString()));
                    socket.request(1);
                    return null;
                }
            }).get();
        for (String[] camera : new String[][] {{"lpr-elsewhere", "192.0.2.1"}, {"lpr-here", "127.0.0.1"}}) {
            assertTrue(milesightAlarmService.subscribe(JSON.parseObject("{\"vcmInfo\":{\"vcmIp\":\"" + camera[1]
                + "\",\"vcmPort\":\"80\",\"vcmType\":19,\"sdcUserName\":\"admin\",\"sdcPassword\":\"pw\"},"
                + "\"requestBody\":{\"domainCode\":\"" + camera[0] + "\",\"callbackIp\":\"127.0.0.1\"}}",
                new TypeReference<ParamBean<SubscriptionRequest>>() {})));
        }
        // both posts come from this machine: only the camera subscribed at its address is taken
        for (String deviceId : List.of("lpr-elsewhere", "lpr-here")) {
            // The plate posts go to the fixed port 58099, not the server's random port, with the
            // domain code as the deviceId query parameter.
            HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create("http://127.0.0.1:58099/lpr?deviceId=" + deviceId))
                .POST(HttpRequest.BodyPublishers.ofString("{\"license_plate\":\"A12345\",\"full_snapshot\":\"cGlj\"}")).build(),
                HttpResponse.BodyHandlers.ofString());
        }
        JSONObject event;
        // Frames without a domainCode are skipped. The loop ends at the first frame that has one,
        // or after 10 seconds with nothing.
        do {
            event = events.poll(10, TimeUnit.SECONDS);
        } while (event != null && event.getString("domainCode") == null);
        client.abort();
        // With no event, the assertion compares against null rather than throwing on the missing
        // object.
        assertEquals("lpr-here", event == null ? null : event.getString("domainCode"));
        assertEquals("A12345", event.getJSONObject("vehicleBean").getString("plateNo"));
    }

    @Test
    void testRouteAnswersTrue() {
        // The route answers true for a request body holding only a user name, with no vcmInfo.
        JSONObject answer = post("test/request", "{\"requestBody\":{\"userName\":\"token\"}}");
        assertTrue(answer.getBooleanValue("content"));
    }
}
