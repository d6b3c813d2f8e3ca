/*
 * Talks ONVIF to cameras. template loads a SOAP body from the class path, and the getPostString
 * methods fill its placeholders, adding a freshly computed UsernameToken header when credentials
 * come from a VcmReqBaseInfo. post sends the body and returns the answer text, and xml2Json turns
 * that answer into nested JSONObjects that getMediaProfiles and getStreamUri walk by element name.
 * DEVICES maps a session key to its logged-in Device and is shared across threads. discoverCameras
 * sends a multicast probe and collects the addresses that answer.
 */
package com.quanetia.zkbiosecurity.cuserver.utils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.onvif.Device;
import com.quanetia.zkbiosecurity.cuserver.dto.request.onvif.MediaProfile;
import com.quanetia.zkbiosecurity.cuserver.dto.request.onvif.OnvifCamera;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * The ONVIF client of the server: the devices logged in per session, the SOAP requests built from
 * the templates under onvif/ on the class path (their %s placeholders take the parameters in order;
 * a WS-Security UsernameToken header is put in place of the first %s of the templates built for a
 * device), their POST, and their answers read into JSON.
 */
public class OnvifUtils {

    /**
     * A session stays until delDevice removes it. ConcurrentHashMap rejects null keys and values,
     * so setDevice needs a non-null session and device.
     */
    private static final Map<String, Device> DEVICES = new ConcurrentHashMap<>();
    private static final int TIMEOUT = 5000;

    private OnvifUtils() {
    }

    /**
     * A null session gives null instead of the NullPointerException the map would throw.
     */
    public static Device getDevice(String session) {
        return session == null ? null : DEVICES.get(session);
    }

    public static void setDevice(String session, Device device) {
        DEVICES.put(session, device);
    }

    public static void delDevice(String session) {
        if (session != null) {
            DEVICES.remove(session);
        }
    }

    /**
     * A template filled with the parameters, with no security header.
     */
    public static String getPostStringByFileName(String fileName, String... params) {
        // The cast spreads the parameters as separate format arguments. A template with more %s
        // than parameters throws MissingFormatArgumentException, and extra parameters are ignored.
        // Any literal percent sign in a template must be written as %%.
        return String.format(template(fileName), (Object[])params);
    }

    /**
     * A template for the device of vcmInfo: its security header, then the parameters.
     */
    public static String getPostStringByVcmInfo(String fileName, VcmReqBaseInfo vcmInfo, String... params) {
        // The header takes slot 0, so a call with two parameters formats three values: the header,
        // then the two parameters in order.
        Object[] args = new Object[params.length + 1];
        // A new nonce and timestamp are made on every call, so each request carries its own
        // digest.
        args[0] = securityHeader(vcmInfo.getSdcUserName(), vcmInfo.getSdcPassword());
        System.arraycopy(params, 0, args, 1, params.length);
        return String.format(template(fileName), args);
    }

    /**
     * Posts the filled template to url (an address, or only a host) and returns the answer.
     */
    public static String getPostString(VcmReqBaseInfo vcmInfo, String url, String fileName, String... params)
        throws SDKException {
        String target = url.startsWith("http") ? url : "http://" + url + "/onvif/device_service";
        return post(target, getPostStringByVcmInfo(fileName, vcmInfo, params));
    }

    public static List<MediaProfile> getMediaProfiles(VcmReqBaseInfo vcmInfo) throws SDKException {
        Device device = getDevice(vcmInfo.getVcmSession());
        // The media service address stored for the session's device is preferred. Without a device
        // or media URL, the camera address from the request is used, and getPostString expands it.
        String url = device != null && device.getMediaUrl() != null ? device.getMediaUrl() : vcmInfo.getVcmIp();
        // A parse failure yields only an "error" key, so the answer must contain Body and
        // GetProfilesResponse for this walk to succeed.
        JSONObject body = xml2Json(getPostString(vcmInfo, url, "getProfiles.xml")).getJSONObject("Body");
        List<MediaProfile> profiles = new ArrayList<>();
        Object items = body.getJSONObject("GetProfilesResponse").get("Profiles");
        // xml2Json gives a single profile as a JSONObject and several as a JSONArray; both are
        // folded into one array here. A missing Profiles element gives an empty list.
        JSONArray array = items instanceof JSONArray ? (JSONArray)items : new JSONArray();
        if (items instanceof JSONObject) {
            array.add(items);
        }
        for (int i = 0; i < array.size(); i++) {
            JSONObject item = array.getJSONObject(i);
            MediaProfile profile = new MediaProfile();
            // Attributes appear under "@" keys, so the profile's token attribute is read as
            // "@token".
            profile.setToken(item.getString("@token"));
            JSONObject source = item.getJSONObject("VideoSourceConfiguration");
            if (source != null) {
                MediaProfile.VideoSource videoSource = new MediaProfile.VideoSource();
                // SourceToken is a leaf, so getString returns its text through
                // TextElement.toString.
                videoSource.setVideoSourceToken(source.getString("SourceToken"));
                profile.setVideSource(videoSource);
            }
            profiles.add(profile);
        }
        return profiles;
    }

    /**
     * Walks Body, GetStreamUriResponse, MediaUri and Uri by local name; if any level is missing, a
     * getJSONObject call returns null and the chain throws.
     */
    public static String getStreamUri(String xml) {
        return xml2Json(xml).getJSONObject("Body").getJSONObject("GetStreamUriResponse").getJSONObject("MediaUri")
            .getString("Uri");
    }

    public static boolean isImageURL(String url) {
        // Lower-casing makes the test case-insensitive. A query after the extension, as in
        // "a.jpg?x=1", gives false.
        String lower = url.toLowerCase();
        return lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png") || lower.endsWith(".bmp");
    }

    /**
     * The picture at url, Base64 encoded.
     */
    public static String download(String url) throws SDKException {
        try {
            // No status check is needed here: HttpURLConnection.getInputStream throws an
            // IOException for error statuses, and that becomes an SDKException.
            HttpURLConnection connection = (HttpURLConnection)new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            try (InputStream in = connection.getInputStream()) {
                // The whole picture is held in memory before it is encoded.
                return Base64.getEncoder().encodeToString(in.readAllBytes());
            }
        } catch (IOException e) {
            throw new SDKException("request error.", e.getMessage());
        }
    }

    /**
     * WS-Discovery: sends the probe and gathers the devices that answer within the timeout.
     */
    public static List<OnvifCamera> discoverCameras() throws SDKException {
        List<OnvifCamera> cameras = new ArrayList<>();
        byte[] probe = getPostStringByFileName("probe.xml").getBytes(StandardCharsets.UTF_8);
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(TIMEOUT);
            // The WS-Discovery multicast group and port. The probe comes from probe.xml with no
            // placeholders filled.
            socket.send(new DatagramPacket(probe, probe.length, InetAddress.getByName("239.255.255.250"), 3702));
            // 65535 bytes covers the largest UDP datagram. The buffer can be reused because only
            // the sender address is read.
            byte[] buffer = new byte[65535];
            // The loop ends only by timeout. Each receive waits up to five seconds, so discovery
            // lasts until five seconds pass with no answer.
            while (true) {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                socket.receive(packet);
                OnvifCamera camera = new OnvifCamera();
                // The answer body is not parsed, so a device that answers twice is listed twice.
                camera.setDeviceAddress(packet.getAddress().getHostAddress());
                cameras.add(camera);
            }
        } catch (SocketTimeoutException e) {
            // A timeout is the normal end and returns whatever was collected, which may be an
            // empty list.
            return cameras;
        } catch (IOException e) {
            throw new SDKException("500", e.getMessage());
        }
    }

    /**
     * An XML answer as JSON: namespace prefixes dropped, attributes as "@" keys, child elements as
     * keys, repeated elements as arrays. A text element is an object that holds its text under its
     * own name (and its attributes), and reads as that text where it is taken as a string.
     */
    public static JSONObject xml2Json(String xml) {
        JSONObject json = new JSONObject();
        try {
            // On a parse failure, the method returns an object holding only an "error" key instead
            // of throwing.
            Document document = DocumentHelper.parseText(xml);
            json = toJson(document.getRootElement());
        } catch (DocumentException e) {
            json.put("error", e.getMessage());
        }
        return json;
    }

    public static String jsonObjToXml(JSONObject json, String rootName) {
        Document document = DocumentHelper.createDocument();
        // Each key becomes a child element. Nested JSONObjects recurse, other non-null values
        // become text, and null values give empty elements.
        appendJson(document.addElement(rootName), json);
        return document.asXML();
    }

    private static JSONObject toJson(Element element) {
        // A leaf element becomes a TextElement: <Name>cam</Name> gives {"Name":"cam"}, whose
        // toString is "cam". An element with children becomes a plain JSONObject, and its own text
        // is dropped.
        JSONObject json = element.elements().isEmpty() ? new TextElement(element.getTextTrim()) : new JSONObject();
        // Attribute keys get an "@" prefix, which no XML element name can have, so they cannot
        // clash with child keys, e.g. token="p1" becomes "@token":"p1".
        element.attributes().forEach(attribute -> json.put("@" + attribute.getName(), attribute.getValue()));
        if (json instanceof TextElement) {
            json.put(element.getName(), element.getTextTrim());
        }
        for (Element child : element.elements()) {
            JSONObject value = toJson(child);
            // For repeated names, the first child is stored as an object and the second turns the
            // entry into an array of both. Later ones are appended, so two <b> children give
            // "b":[{...},{...}].
            Object present = json.get(child.getName());
            if (present == null) {
                json.put(child.getName(), value);
            } else if (present instanceof JSONArray) {
                ((JSONArray)present).add(value);
            } else {
                JSONArray array = new JSONArray();
                array.add(present);
                array.add(value);
                json.put(child.getName(), array);
            }
        }
        return json;
    }

    /** A text element: its string form is its text. */
    private static final class TextElement extends JSONObject {
        /**
         * The trimmed text of the leaf, kept outside the map so that toString can return it.
         */
        private final String text;

        private TextElement(String text) {
            this.text = text;
        }

        /**
         * String.valueOf and JSONObject.getString go through toString, so a leaf reads as its
         * text, while the map still holds that text under the element name.
         */
        @Override
        public String toString() {
            return text;
        }
    }

    private static void appendJson(Element element, JSONObject json) {
        // The JSONObject's iteration order sets the order of the child elements.
        for (Map.Entry<String, Object> entry : json.entrySet()) {
            Element child = element.addElement(entry.getKey());
            if (entry.getValue() instanceof JSONObject) {
                appendJson(child, (JSONObject)entry.getValue());
            } else if (entry.getValue() != null) {
                // Non-object values, arrays included, are written in their string form.
                child.setText(String.valueOf(entry.getValue()));
            }
        }
    }

    private static String template(String fileName) {
        // The template is read from the class path on every call, with no caching; a missing file
        // becomes an InvokeException with code "500".
        try (InputStream in = OnvifUtils.class.getClassLoader().getResourceAsStream("onvif/" + fileName)) {
            if (in == null) {
                throw new InvokeException("500", "onvif template not found: " + fileName);
            }
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new InvokeException("500", e.getMessage());
        }
    }

    private static String securityHeader(String userName, String password) {
        // The nonce is the bytes of a random UUID string. The same bytes feed the digest and,
        // Base64 encoded, the Nonce element, so the device can recompute the digest.
        byte[] nonce = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
        // Created is the current instant in ISO-8601 UTC form and must be the exact string hashed
        // below.
        String created = Instant.now().toString();
        String digest;
        try {
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            // The update order nonce, created, password gives Base64(SHA-1(nonce + created +
            // password)), the PasswordDigest form named in the Password Type. Changing the order
            // changes the digest.
            sha1.update(nonce);
            sha1.update(created.getBytes(StandardCharsets.UTF_8));
            sha1.update(String.valueOf(password).getBytes(StandardCharsets.UTF_8));
            digest = Base64.getEncoder().encodeToString(sha1.digest());
        } catch (NoSuchAlgorithmException e) {
            // SHA-1 is required on every Java platform, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
        // This string replaces the first %s of the template, ahead of the caller's parameters.
        return "<Security xmlns=\"http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd\">"
            + "<UsernameToken><Username>" + userName + "</Username>"
            + "<Password Type=\"http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-username-token-profile-1.0#PasswordDigest\">"
            + digest + "</Password><Nonce>" + Base64.getEncoder().encodeToString(nonce) + "</Nonce>"
            + "<Created xmlns=\"http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-utility-1.0.xsd\">"
            + created + "</Created></UsernameToken></Security>";
    }

    private static String post(String url, String body) throws SDKException {
        try {
            HttpURLConnection connection = (HttpURLConnection)new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            // The SOAP 1.2 content type, with the body sent as UTF-8 to match.
            connection.setRequestProperty("Content-Type", "application/soap+xml; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // For statuses of 400 or more, the body comes from the error stream; that stream can
            // be null, which leaves an empty answer.
            try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                if (in != null) {
                    in.transferTo(out);
                }
            }
            String answer = out.toString(StandardCharsets.UTF_8);
            if (status >= 400) {
                // The status code and the answer body are passed to SDKException, so the device's
                // error text is not lost.
                throw new SDKException(String.valueOf(status), answer);
            }
            return answer;
        } catch (IOException e) {
            // Connection, timeout and read failures are reported with the code "request error."
            // and the IO message.
            throw new SDKException("request error.", e.getMessage());
        }
    }
}
