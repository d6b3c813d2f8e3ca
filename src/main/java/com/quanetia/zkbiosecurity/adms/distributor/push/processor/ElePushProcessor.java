/*
 * Handles HTTP requests from push-protocol devices of module type "ele". It reads the body and
 * query string, routes on the request path to a handler, and returns that handler's text as the
 * reply. Requests with options=all and requests to /iclock/exchange skip the encryption check.
 * Every other path first compares the encrypted-transmission setting with the device's cached
 * encryption key: it decrypts the body and encrypts the reply when both are present, and answers
 * "406" on a mismatch, except for registration. A device must send "publickey" to the exchange
 * before "factors", because the second step reads what the first stored in the cache.
 */
package com.quanetia.zkbiosecurity.adms.distributor.push.processor;

import com.quanetia.zkbiosecurity.adms.bean.DeviceDoorState;
import com.quanetia.zkbiosecurity.adms.cache.AdmsCacheManager;
import com.quanetia.zkbiosecurity.adms.distributor.utils.DeviceDataUtil;
import com.quanetia.zkbiosecurity.adms.distributor.utils.JSONObjectUtil;
import com.quanetia.zkbiosecurity.adms.distributor.utils.RequestUtil;
import com.quanetia.zkbiosecurity.adms.service.AdmsAuthDeviceService;
import com.quanetia.zkbiosecurity.adms.service.AdmsDevCmdService;
import com.quanetia.zkbiosecurity.adms.service.AdmsDeviceService;
import com.quanetia.zkbiosecurity.adms.service.AdmsParamsService;
import com.quanetia.zkbiosecurity.adms.service.AdmsSdkService;
import com.quanetia.zkbiosecurity.adms.vo.AdmsAuthDeviceItem;
import com.quanetia.zkbiosecurity.adms.vo.AdmsDevEncryptKeyItem;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;

import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.http.HttpRequest;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;

import org.apache.commons.lang3.StringUtils;
import org.codehaus.jettison.json.JSONObject;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.Base64Utils;

/**
 * ele 设备推送协议处理
 */
@Component
public class ElePushProcessor extends BaseProcessor {

    /**
     * DEFAULT is announced when the device sends no pushver, SUPPORT is the highest version
     * offered, and ENCRYPT is the lowest version accepted while encrypted transmission is on.
     */
    private final static String DEFAULT_PUSH_VERSION = "3.0.1";
    private final static String ENCRYPT_PUSH_VERSION = "3.1.1";
    private final static String SUPPORT_PUSH_VERSION = "3.1.2";

    /**
     * Shared generator for the random factor produced in the key exchange.
     */
    private static final SecureRandom SECURE_RANDOM = new SecureRandom();

    /**
     * Per-device state shared between requests and connections: device info JSON, encryption key
     * items, module type and cached realtime logs.
     */
    @Autowired
    private AdmsCacheManager admsCacheManager;
    @Autowired
    private AdmsDeviceService admsDeviceService;
    @Autowired
    private AdmsAuthDeviceService admsAuthDeviceService;
    @Autowired
    private AdmsDevCmdService admsDevCmdService;
    @Autowired
    private AdmsParamsService admsParamsService;
    @Autowired
    private AdmsSdkService admsSdkService;

    /**
     * Returns "OK" for any path not matched below. When a reply is encrypted, that default "OK" is
     * sent as ciphertext too.
     */
    @Override
    public String handleReqData(ChannelHandlerContext ctx, HttpRequest httpRequest, String sn, String devJson)
            throws Exception {
        // The body is read as UTF-8 text before routing and is replaced by its plaintext further
        // down when the device uses encryption.
        String data = getContentData(httpRequest, "UTF-8");
        int port = getServerPort(httpRequest);
        String rs = "OK";
        String uri = httpRequest.uri();
        URI uriObj = new URI(uri);
        String requestPath = uriObj.getPath();
        printLog(sn, uri);
        // Netty's long channel id names this connection and is handed to registration and query
        // handling.
        String sessionId = ctx.channel().id().asLongText();
        String options = RequestUtil.getParams(uri, "options");
        // Read once for the encryption check here; init and registry read the setting again on
        // their own.
        boolean isEncryptTransmission = admsParamsService.isEncryptTransmission();
        // The options check runs before any path match, so any path carrying options=all is
        // answered as initialisation.
        if ("all".equals(options)) {
            String pushVer = RequestUtil.getParams(uri, "pushver");
            String pushOptionsFlag = RequestUtil.getParams(uri, "PushOptionsFlag");
            rs = this.init(sn, pushVer, pushOptionsFlag);
        } else if ("/iclock/exchange".equals(requestPath)) {
            // The exchange body is passed undecrypted, because it is the step that creates the
            // key.
            rs = this.exchange(sn, RequestUtil.getParams(uri, "type"), data);
        } else {
            //非法请求：需要加密但缓存中没有加密Key，或不需要加密但缓存中有加密Key
            boolean illegalRequest = false;
            // 查看缓存中是否有加密密钥
            boolean isEncrypt = admsCacheManager.hasDevEncryptKey(sn);
            AdmsDevEncryptKeyItem admsDevEncryptKeyItem = null;
            // Four cases: encryption on with a cached key decrypts the body; encryption on without
            // a key is illegal; encryption off with a key deletes the key and is illegal;
            // encryption off without a key continues as plain text.
            if (isEncryptTransmission) {
                admsDevEncryptKeyItem = admsCacheManager.getDevEncryptKey(sn);
                // Both results are checked because the presence test and the key fetch are
                // separate cache reads.
                if (isEncrypt && admsDevEncryptKeyItem != null) {
                    // Blank bodies, such as those of polling requests, are left as they are and
                    // not passed to the decryptor.
                    if (StringUtils.isNotBlank(data)) {
                        data = admsSdkService.decryptDataBase64(admsDevEncryptKeyItem.getCryptoKey(), data, "UTF-8");
                    }
                } else {
                    illegalRequest = true;
                }
            } else {
                if (isEncrypt) {
                    // After this delete, the device's next plain request finds no key and is
                    // accepted.
                    admsCacheManager.delDevEncryptKey(sn);
                    illegalRequest = true;
                }
            }

            //注册指令单独处理
            if ("/iclock/registry".equals(requestPath)) {
                // Registration runs even when the request is illegal, so that registry can give
                // its own reply.
                rs = this.registry(sn, data, port, sessionId);
            } else if (illegalRequest) {
                // "406" rejects the request.
                rs = "406";
            } else {
                //其他指令直接处理

                switch (requestPath) {
                    case "/iclock/push":
                        rs = this.push(sn);
                        break;
                    case "/iclock/cdata":
                        rs = this.cdata(sn, uri, data, port);
                        break;
                    case "/iclock/getrequest":
                        rs = this.getRequest(sn);
                        break;
                    case "/iclock/devicecmd":
                        rs = this.deviceCmd(sn, data);
                        break;
                    case "/iclock/rtdata":
                        rs = this.rtdata(sn, RequestUtil.getParams(uri, "type"));
                        break;
                    case "/iclock/querydata":
                        // Counts CRLF-separated rows. For example, "a\r\nb\r\n" gives 2 because
                        // split drops trailing empty strings, and an empty body gives 0.
                        Integer actualCount = StringUtils.isEmpty(data) ? 0 : data.split("\r\n").length;
                        rs = this.querydata(sn, RequestUtil.getParams(uri, "tablename"),
                                RequestUtil.getParams(uri, "count"), actualCount, RequestUtil.getParams(uri, "type"),
                                data, RequestUtil.getParams(uri, "datafmt"), RequestUtil.getParams(uri, "cmdid"),
                                RequestUtil.getParams(uri, "packcnt"), RequestUtil.getParams(uri, "packidx"), port,
                                sessionId);
                        break;
                    case "/iclock/rtlog":
                        rs = this.rtlog(sn, data);
                        break;
                    case "/iclock/rtstate":
                        rs = this.rtstate(sn, data);
                        break;
                    case "/iclock/ping":
                        rs = this.heartbeat(sn);
                        break;
                    case "/iclock/file":
                        String url = RequestUtil.getParams(uri, "url");
                        String datacode = RequestUtil.getParams(uri,"datacode");
                        // Without a url parameter the reply stays "OK".
                        if (url != null) {
                            rs = this.downFile(sn, datacode, url);
                        }
                        break;
                    default:
                        break;
                }
            }
            // Uses the same condition as decryption, so a "406" caused by an illegal request
            // always goes back in plain text, while handler replies are encrypted.
            if (isEncryptTransmission && isEncrypt && admsDevEncryptKeyItem != null) {
                //返回数据加密
                rs = admsSdkService.encryptDataBase64(admsDevEncryptKeyItem.getCryptoKey(), rs, "UTF-8");
            }
        }
        return rs;
    }

    /**
     * 当通过URL传输参数options为all时，表示请求初始化
     */
    private String init(String sn, String pushVer, String pushOptionsFlag) {
        // Builds a reply of newline-separated key=value lines. For example, pushver "3.0.5" is
        // echoed, and a pushver that compareVersion ranks above "3.1.2" is capped to "3.1.2".
        String rs = "OK";
        if (StringUtils.isNotBlank(pushVer)) {
            if (compareVersion(pushVer, SUPPORT_PUSH_VERSION) > 0) {
                rs += "\nPushProtVer=" + SUPPORT_PUSH_VERSION;
            } else {
                rs += "\nPushProtVer=" + pushVer;
            }
        } else {
            rs += "\nPushProtVer=" + DEFAULT_PUSH_VERSION;
        }
        // Only the value "1" is echoed; any other flag value is left out.
        if (StringUtils.isNotEmpty(pushOptionsFlag) && "1".equals(pushOptionsFlag)) {
            rs += "\nPushOptionsFlag=" + pushOptionsFlag;
        }
        // With encryption on, the whole reply becomes "406" unless the device reports at least
        // 3.1.1. This is true, for example, of a missing pushver or "3.0.1".
        if (admsParamsService.isEncryptTransmission()) {
            if (StringUtils.isNotBlank(pushVer) && compareVersion(pushVer, ENCRYPT_PUSH_VERSION) >= 0) {
                rs += "\nEncrypt=1";
            } else {
                rs = "406";
            }
        }
        return rs;
    }

    /**
     * Only an authorised device gets a RegistryCode. An unknown or unapproved device is written
     * into the authorisation records and told "406". Any exception turns into an "Unknown Device"
     * reply.
     */
    private String registry(String devSn, String regContent, int serverPort, String sessionId) {
        // The module type is recorded before the concurrency limit is checked, so it is set even
        // for a device that is rejected.
        admsCacheManager.setDevModuleType(devSn, "ele");
        String retInfo = "";
        // When the service reports the concurrent-registration limit as reached, the device is
        // refused before any authorisation lookup.
        boolean allowConcurrentReg = admsDeviceService.allowConcurrentReg(devSn);
        if (!allowConcurrentReg) {
            log.warn("device concurrent reg over limit " + admsDeviceService.getMaxConcurrentRegCount() + ", reject sn=" + devSn);
            retInfo = "406";
            return retInfo;
        }
        log.info("ele device registry info：" + regContent);
        try {
            AdmsAuthDeviceItem authInfo = admsAuthDeviceService.getAuthDeviceInfo(devSn);
            // A null authFlag counts as not authorised.
            if (authInfo != null && authInfo.getAuthFlag() != null && authInfo.getAuthFlag()) {
                // An authorised device still needs a key from the exchange first when encryption
                // is on.
                if (admsParamsService.isEncryptTransmission() && !admsCacheManager.hasDevEncryptKey(devSn)) {
                    log.info("ele device sn=" + devSn + " encrypt no match ,request reject");
                    retInfo = "406";
                } else {
                    // The reply carries whatever value regEleDevice returns for this session and
                    // port.
                    retInfo = "RegistryCode=" + admsDeviceService.regEleDevice(devSn, sessionId, serverPort, regContent);
                }
            } else {
                log.info("ele device sn=" + devSn + " no auth ,request reject");

                // The registration body is split on commas into option names and values.
                Map<String, String> optionsMap = DeviceDataUtil.formateStrToMap(regContent, ",");
                String gateway = optionsMap.get("GATEIPAddress");
                String ipAddress = optionsMap.get("IPAddress");
                // Compares gateway and IP as one concatenated string, in which a null value reads
                // as "null". The record is rewritten only when it is missing or when the
                // addresses, mode type or device type differ, so repeated attempts from an
                // unchanged device leave it alone.
                if (null == authInfo || !(gateway + ipAddress).equals(authInfo.getGateway() + authInfo.getIp())
                        || !"2".equals(authInfo.getModeType()) || !"ele".equals(authInfo.getDeviceType())) {
                    String netMask = optionsMap.get("NetMask");
                    String mac = optionsMap.get("MAC");
                    String deviceType = optionsMap.get("DeviceType");
                    String deviceName = optionsMap.get("~DeviceName");
                    String server = optionsMap.get("WebServerURL");
                    AdmsAuthDeviceItem item = new AdmsAuthDeviceItem(ipAddress, mac, netMask, gateway, devSn,
                            deviceType, server, deviceName);
                    item.setExParam(DeviceDataUtil.getExParamByOptionMap(optionsMap));
                    item.setProtype("push");
                    // Mode type "2" and type "ele" match the check above, so a device that
                    // registers again with the same addresses is not written twice.
                    item.setModeType("2");
                    admsAuthDeviceService.setAuthDeviceInfo(item);
                }
                retInfo = "406";
            }
        } catch (Exception e) {
            retInfo = "Result=false, Message=Unknown Device";
            log.error("reg device error sn=" + devSn, e);
        }
        return retInfo;
    }

    /**
     * Fills an 11-line key=value template from the cached device JSON, in fixed order. A key that
     * getValueByKey returns as null prints as "null" through %s. The three multi-bio and
     * verify-style keys are added only when present. A missing cache entry or any exception gives
     * "406".
     */
    private String push(String sn) {
        String retInfo = "ServerVersion=%s\nServerName=%s\nPushVersion=%s\nErrorDelay=%s\nRequestDelay=%s\nTransTimes=%s\nTransInterval=%s\nTransTables=%s\nRealtime=%s\nSessionID=%s\nTimeoutSec=%s\n";
        try {
            String devJson = admsCacheManager.getDeviceInfo(sn);
            if (StringUtils.isNotBlank(devJson)) {
                JSONObject json = new JSONObject(devJson);
                retInfo = String.format(retInfo, JSONObjectUtil.getValueByKey(json, "ServerVersion"),
                        JSONObjectUtil.getValueByKey(json, "ServerName"),
                        JSONObjectUtil.getValueByKey(json, "PushVersion"),
                        JSONObjectUtil.getValueByKey(json, "ErrorDelay"),
                        JSONObjectUtil.getValueByKey(json, "RequestDelay"),
                        JSONObjectUtil.getValueByKey(json, "TransTimes"),
                        JSONObjectUtil.getValueByKey(json, "TransInterval"),
                        JSONObjectUtil.getValueByKey(json, "TransTables"),
                        JSONObjectUtil.getValueByKey(json, "Realtime"), JSONObjectUtil.getValueByKey(json, "SessionID"),
                        JSONObjectUtil.getValueByKey(json, "TimeoutSec"));
                if (JSONObjectUtil.getValueByKey(json, "MultiBioDataSupport") != null) {
                    retInfo += "MultiBioDataSupport=" + JSONObjectUtil.getValueByKey(json, "MultiBioDataSupport")
                            + "\n";
                }
                if (JSONObjectUtil.getValueByKey(json, "MultiBioPhotoSupport") != null) {
                    retInfo += "MultiBioPhotoSupport=" + JSONObjectUtil.getValueByKey(json, "MultiBioPhotoSupport")
                            + "\n";
                }
                if (JSONObjectUtil.getValueByKey(json, "NewVFStyles") != null) {
                    retInfo += "NewVFStyles=" + JSONObjectUtil.getValueByKey(json, "NewVFStyles") + "\n";
                }
            } else {
                retInfo = "406";
            }
        } catch (Exception e) {
            log.error("push  error", e);
            retInfo = "406";
        }
        return retInfo;
    }

    /**
     * The table parameter defaults to "ask", which reaches the default branch. Only rtlog, rtstate
     * and options tables get a reply other than "406".
     */
    private String cdata(String sn, String uri, String data, int port) {
        String table = RequestUtil.getParams(uri, "table");
        String devJsonInfo = admsCacheManager.getDeviceInfo(sn);
        if (StringUtils.isBlank(devJsonInfo)) {
            return "406";
        } else {
            table = table != null ? table : "ask";
            String rs;
            printLog("cdata", data);
             switch (table) {
                case "rtlog":
                    rs = this.rtlog(sn, data);
                    break;
                case "rtstate":
                    rs = this.rtstate(sn, data);
                    break;
                case "options":
                    rs = this.dealOptions(sn, data);
                    break;
                default:
                    rs = "406";
                    break;
            }
            return rs;
        }
    }

    /**
     * 获取待下发给设备的命令，没有命令时返回OK
     */
    private String getRequest(String sn) {
        // Each poll marks the GET_RT_LOG operate state as "0" before fetching. The reply is the
        // command text from getCmd, or "OK" when it is blank.
        String retInfo = "OK";
        admsDeviceService.updateDevOperateState(sn, "GET_RT_LOG", "0");
        String cmd = admsDeviceService.getCmd(sn, 10);
        if (StringUtils.isNotBlank(cmd)) {
            retInfo = cmd;
        }
        return retInfo;
    }

    /**
     * The reply is whatever the command service returns for the device's command results.
     */
    private String deviceCmd(String sn, String data) {
        return admsDevCmdService.devReturnCmd(sn, data);
    }

    private String rtdata(String sn, String type) {
        // The device JSON is built from the cache but is not read by dealRTData.
        JSONObject admsDevice = JSONObjectUtil.createJson(admsCacheManager.getDeviceInfo(sn));
        return this.dealRTData(admsDevice, type);
    }

    /**
     * Only type "time" changes the reply. The current instant is formatted as a GMT wall-clock
     * string and parsed back in the server's zone, giving a Date whose local fields show UTC. For
     * example, at 20:00 on a server at +0800 the Date reads 12:00 and ServerTZ is "+0800". Any
     * error is logged and "OK" is returned.
     */
    private String dealRTData(JSONObject admsDevice, String type) {
        String rs = "OK";
        try {
            if ("time".equals(type)) {
                String retStr = "";
                Calendar cd = Calendar.getInstance();
                SimpleDateFormat gmtFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                gmtFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                String str = gmtFormat.format(cd.getTime());
                SimpleDateFormat generalFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = generalFormat.parse(str);
                Calendar cal = Calendar.getInstance();
                SimpleDateFormat sdf = new SimpleDateFormat("Z");
                retStr = String.format("DateTime=%d,ServerTZ=%s", DeviceDataUtil.enCodeTime(date), sdf.format(cal.getTime()));
                rs = retStr;
            }
        } catch (Exception e) {
            log.error("dealRTData fail：", e);
        }
        return rs;
    }

    /**
     * For tabledata the reply is "table=rows received", for example "user=3" for a body of 3 rows.
     * The rows are cached only when that number equals the device's count. If the cache write
     * fails, the reply becomes "table=0" so the numbers disagree.
     */
    private String querydata(String sn, String table, String count, Integer actualCount, String type, String data,
            String datafmt, String cmdId, String packcnt, String packidx, int port, String sessionId) {
        String retInfo = "OK";
        log.info("table=" + table + " actualCount=" + actualCount + "  count=" + count + "  packidx="
                + packidx + "  packcnt=" + packcnt);
        if ("tabledata".equals(type)) {
            retInfo = table + "=" + actualCount;
            // Integer and int are compared by value. count must be numeric, because parseInt
            // throws on a missing or non-numeric value and nothing here catches it.
            if (actualCount == Integer.parseInt(count)) {
                //查询数据缓存入redis
                JSONObject queryJson = new JSONObject();
                JSONObjectUtil.setKeyValue(queryJson, "type", type);
                JSONObjectUtil.setKeyValue(queryJson, "table", table);
                JSONObjectUtil.setKeyValue(queryJson, "count", count);
                JSONObjectUtil.setKeyValue(queryJson, "cmdId", cmdId );
                JSONObjectUtil.setKeyValue(queryJson, "packcnt", packcnt);
                JSONObjectUtil.setKeyValue(queryJson, "packIdx", packidx);
                JSONObjectUtil.setKeyValue(queryJson, "data", data);
                JSONObjectUtil.setKeyValue(queryJson, "sn", sn);
                if (!admsDeviceService.cacheEleDevQueryData(queryJson.toString())) {
                    retInfo = table + "=0";
                    log.info("cache query data sn=" + sn + ",table=" + table + " to Redis failed!");
                }
            }
        } else if ("options".equals(type) || "count".equals(type)) {
            // A blank options or count body leaves the device options untouched.
            if (!"".equals(data.trim())) {
                Map<String, String> devOptions = DeviceDataUtil.formateStrToMap(data.trim(), ",");
                admsDeviceService.updateEleDeviceOptions(sn, devOptions, type, cmdId);
            }
        }
        return retInfo;
    }

    private String rtlog(String sn, String data) {
        String retInfo = "OK";
        try {
            // a body holds one record a row
            for (String row : data.split("\r?\n")) {
                // Blank rows, such as a trailing line break, are not cached.
                if (StringUtils.isNotBlank(row)) {
                    admsCacheManager.cacheEleRtLog(sn, row);
                }
            }
        } catch (Exception e) {
            log.error("rtlog  error", e);
            // A failure part-way through still leaves the rows before it cached.
            retInfo = "406";
        }
        return retInfo;
    }

    /**
     * Each CRLF row is split on tabs into a map and turned into a door state sized by the device's
     * LockCount. Rows are skipped when LockCount is not above zero. The reply is always "OK".
     */
    private String rtstate(String sn, String data) {
        String retInfo = "OK";
        String[] dataArray = data.split("\r\n");
        for (String devRTData : dataArray) {
            Map<String, String> dataMap = DeviceDataUtil.formateStrToMap(devRTData, "\t");
            // The cached device info is read again for each row.
            String devStr = admsCacheManager.getDeviceInfo(sn);
            JSONObject devJson = JSONObjectUtil.createJson(devStr);
            int lockCount = JSONObjectUtil.getIntValueByKey(devJson, "LockCount");
            String deviceType = JSONObjectUtil.getStrValueByKey(devJson, "DeviceType");
            if (lockCount > 0) {
                DeviceDoorState deviceDoorState = new DeviceDoorState();
                // An sn given inside the row takes priority over the sn from the request.
                deviceDoorState.setSn(dataMap.containsKey("sn") ? dataMap.get("sn") : sn);
                deviceDoorState.setSensor(
                        DeviceDataUtil.getNewBinary(dataMap.get("sensor"), lockCount, 2, false, deviceType));
                // Relay, door and alarm stay null when the row lacks them. Sensor is always passed
                // to getNewBinary, and connect is always "1".
                deviceDoorState.setRelay(dataMap.containsKey("relay")
                        ? DeviceDataUtil.getNewBinary(dataMap.get("relay"), lockCount, 1, false, deviceType)
                        : null);
                deviceDoorState.setConnect(String.valueOf(1));
                deviceDoorState.setDoor(dataMap.containsKey("door")
                        ? DeviceDataUtil.getNewBinary(dataMap.get("door"), lockCount, 8, true, deviceType)
                        : null);
                deviceDoorState.setAlarm(dataMap.containsKey("alarm")
                        ? DeviceDataUtil.getNewBinary(dataMap.get("alarm"), lockCount, 8, true, deviceType)
                        : null);
                admsDeviceService.updateDeviceDoorStates(deviceType, deviceDoorState);
            }
        }
        return retInfo;
    }


    /**
     * Parses comma-separated key=value pairs. "A=1=2" keeps A as 1, and "B=" is dropped because
     * split drops the trailing empty part. Any exception gives "406".
     */
    private String dealOptions(String sn, String data) {
        String rs = "OK";
        try {
            String[] optionKeyValues = data.split(",");
            Map<String, String> optionMap = new HashMap<>(16);
            for (String okv : optionKeyValues) {
                String[] keyValue = okv.split("=");
                if (keyValue.length > 1) {
                    optionMap.put(keyValue[0], keyValue[1]);
                }
            }
            // The serial number always comes from the request, replacing any value the device
            // sent.
            optionMap.put("~SerialNumber", sn);
            admsDeviceService.updateDeviceOptions(sn, optionMap, "options", null);
        } catch (Exception e) {
            log.error("Exception  error", e);
            rs = "406";
        }
        return rs;
    }

    private String heartbeat(String sn) {
        admsDeviceService.updateDevOperateState(sn, "DEV_HEARTBEAT", "0");
        return "OK";
    }

    private String downFile(String sn, String datacode, String fileUrl) {
        boolean isB64Code = true;
        if(StringUtils.isNotBlank(datacode) && "original".equals(datacode)){
            isB64Code = false;
        }
        HttpURLConnection httpUrl = null;
        InputStream is = null;
        ByteArrayOutputStream outStream = null;
        String rs;
        try {
            fileUrl = fileUrl.replace("*", ":").replace("\\", "/");
            if (fileUrl.contains("localhost")) {
                fileUrl = fileUrl.substring(fileUrl.indexOf("upload"));
                // A relative path that escapes its first folder is reported as not found, the same
                // as a missing file.
                if (!isInsideFirstFolder(fileUrl)) {
                    throw new FileNotFoundException(fileUrl);
                }
                File file = new File(FileUtil.getLocalFullPath(fileUrl));
                is = new FileInputStream(file);
            } else {
                // Remote fetches are refused for devices with no cached info.
                if (StringUtils.isBlank(admsCacheManager.getDeviceInfo(sn))) {
                    throw new FileNotFoundException(fileUrl);
                }
                URL url = new URL(fileUrl);
                // devices are given addresses of the server's own files only, on its address and port
                if (!isServerAddress(url)) {
                    throw new FileNotFoundException(fileUrl);
                }
                httpUrl = (HttpURLConnection) url.openConnection();
                httpUrl.connect();
                is = httpUrl.getInputStream();
            }

            // The whole file is buffered in memory, 1024 bytes per read, before it is encoded.
            outStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len = 0;

            while ((len = is.read(buffer)) != -1) {
                outStream.write(buffer, 0, len);
            }
            if(isB64Code){
                rs = Base64Utils.encodeToString(outStream.toByteArray());
            }else{
                rs = new String(outStream.toByteArray(),"UTF-8");
            }
        } catch (IOException e) {
            log.error("upgradeFirmware error", e);
            throw new ZKBusinessException("upgradeFirmware error");
        } finally {
            // Each resource is closed only if it was opened, so a failure before the stream or
            // connection existed skips it.
            try {
                if (Objects.nonNull(is)) {
                    is.close();
                }
                if (Objects.nonNull(outStream)) {
                    outStream.close();
                }
                if (Objects.nonNull(httpUrl)) {
                    httpUrl.disconnect();
                }
            } catch (IOException e) {
                log.error("upgradeFirmware error", e);
            }
        }

        return rs;
    }

    /**
     * Requires at least two name elements after normalising, the same first element as the raw
     * path, and no leading "..". "upload/fw/a.bin" passes. "upload/../etc/x" normalises to "etc/x"
     * and fails, and "upload" alone fails. An unparsable path returns false.
     */
    private static boolean isInsideFirstFolder(String relativePath) {
        try {
            Path path = Paths.get(relativePath);
            Path normalized = path.normalize();
            return path.getNameCount() > 0 && normalized.getNameCount() > 1
                    && normalized.startsWith(path.getName(0)) && !normalized.startsWith("..");
        } catch (InvalidPathException e) {
            return false;
        }
    }

    /**
     * 加密数据交换
     */
    private String exchange(String sn, String type, String data) {
        // Takes the body after its first "=", so trailing "=" padding in the value is kept. An
        // existing cached item is reused so the factors step finds what the publickey step stored.
        String retInfo = "";
        String encryptData = data.split("=",2)[1];
        AdmsDevEncryptKeyItem item = admsCacheManager.getDevEncryptKey(sn);
        if (item == null) {
            item = new AdmsDevEncryptKeyItem();
            item.setSn(sn);
        }
        if ("publickey".equals(type)) {
            // Stores the device's encrypted public key and replies with the server's encrypted
            // public key. The private key is kept with the item for the next step.
            item.setEncryptedDevPubKey(encryptData);
            retInfo += "PublicKey=" + admsSdkService.getEncryptedPubKey();
            item.setPriKey(admsSdkService.getPriKey());
        } else if ("factors".equals(type)) {
            // 随机因子取值范围 [1, Integer.MAX_VALUE)
            int r2 = 1 + SECURE_RANDOM.nextInt(Integer.MAX_VALUE - 1);
            // r2 ranges from 1 to Integer.MAX_VALUE - 1 and is sent encrypted with the device's
            // stored public key. The shared key is then built from the device's factors, r2 and
            // the stored private key.
            retInfo += "Factors=" + admsSdkService.getEncryptedR2(item.getEncryptedDevPubKey(), r2);
            item.setCryptoKey(admsSdkService.getEncryptKey(encryptData, r2, item.getPriKey()));
        }
        // The item is saved for every type. An unknown type stores it unchanged and returns an
        // empty reply.
        admsCacheManager.setDevEncryptKey(item);
        return retInfo;
    }
}
