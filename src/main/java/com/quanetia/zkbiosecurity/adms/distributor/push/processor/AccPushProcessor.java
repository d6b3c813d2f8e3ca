/*
 * Handles the push-protocol HTTP requests that access-control devices send to the server, sending
 * back the plain-text body each device expects. handleReqData picks a handler by request path, and
 * the handlers pass parsed device data on to the device, command, auth and cache services. The
 * device's state is kept in those services and in AdmsCacheManager, not in this class.
 * Registration records unauthorised devices and answers "406" until they are authorised. Bulk
 * uploads only go on to storage once the line count the device reports matches the lines received.
 * File downloads and chunked log uploads move raw bytes between the server's file store and the
 * device.
 */
package com.quanetia.zkbiosecurity.adms.distributor.push.processor;

import com.alibaba.fastjson.JSON;
import com.quanetia.zkbiosecurity.adms.distributor.push.constants.PushConstants;
import com.quanetia.zkbiosecurity.adms.bean.DeviceDoorState;
import com.quanetia.zkbiosecurity.adms.cache.AdmsCacheManager;
import com.quanetia.zkbiosecurity.adms.distributor.bean.AccPushTransparentDto;
import com.quanetia.zkbiosecurity.adms.distributor.bean.FaceVerifyInfo;
import com.quanetia.zkbiosecurity.adms.distributor.utils.DeviceDataUtil;
import com.quanetia.zkbiosecurity.adms.distributor.utils.JSONObjectUtil;
import com.quanetia.zkbiosecurity.adms.distributor.utils.MyHttpsConnection;
import com.quanetia.zkbiosecurity.adms.distributor.utils.RequestUtil;
import com.quanetia.zkbiosecurity.adms.service.Adms4AccService;
import com.quanetia.zkbiosecurity.adms.service.AdmsAuthDeviceService;
import com.quanetia.zkbiosecurity.adms.service.AdmsDevCmdService;
import com.quanetia.zkbiosecurity.adms.service.AdmsDeviceService;
import com.quanetia.zkbiosecurity.adms.service.AdmsParamsService;
import com.quanetia.zkbiosecurity.adms.service.AdmsSdkService;
import com.quanetia.zkbiosecurity.adms.vo.AdmsAuthDeviceItem;
import com.quanetia.zkbiosecurity.adms.vo.AdmsDevCmdItem;
import com.quanetia.zkbiosecurity.adms.vo.AdmsDevEncryptKeyItem;
import com.quanetia.zkbiosecurity.base.utils.Base64Util;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.ClassUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.pers.service.Pers2OtherService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.http.HttpContent;
import io.netty.handler.codec.http.HttpRequest;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONObject;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;
import org.springframework.util.Base64Utils;

/**
 * 用于处理门禁请求
 *
 */
@Component
public class AccPushProcessor extends BaseProcessor {

    /**
     * Protocol version reported by init when the device states none.
     */
    private static final String DEFAULT_PUSH_VERSION = "3.0.1";
    /**
     * Lowest device push version that init accepts while encrypted transmission is switched on;
     * older devices get "406".
     */
    private static final String ENCRYPT_PUSH_VERSION = "3.1.1";
    /**
     * Highest push protocol version the server advertises. cdata sends it for options=all, and
     * init uses it as a cap on the device's version.
     */
    private static final String SUPPORT_PUSH_VERSION = "3.1.2";

    @Autowired
    private AdmsDeviceService admsDeviceService;

    @Autowired
    private AdmsCacheManager admsCacheManager;

    @Autowired
    private AdmsDevCmdService admsDevCmdService;

    @Autowired
    private AdmsAuthDeviceService admsAuthDeviceService;

    @Autowired
    private StringRedisTemplate redisTemplate;

    /**
     * Marked required=false, so this can be null; dealTableData checks for null before sending
     * identity-card rows.
     */
    @Autowired(required = false)
    private Adms4AccService adms4AccService;

    /**
     * Optional bean used to encrypt ModifyVCMPWD option values in dealOptions and querydata.
     */
    @Autowired(required = false)
    private BaseSysParamService baseSysParamService;

    @Autowired(required = false)
    private PersPersonService persPersonService;

    /**
     * Optional bean used by faceVerify for face repository identification.
     */
    @Autowired(required = false)
    private Pers2OtherService pers2OtherService;

    @Autowired
    private AdmsParamsService admsParamsService;

    /**
     * Supplies the server key material and the encryption steps that exchange uses.
     */
    @Autowired
    private AdmsSdkService admsSdkService;

    public AccPushProcessor() {
    }

    /**
     * Entry point for every device request. It reads the body, pulls out a token and the port, and
     * sends the request to a handler by path. Unknown paths get the default "OK".
     */
    @Override
    public String handleReqData(ChannelHandlerContext ctx, HttpRequest httpRequest, String sn, String devJson) throws Exception {
        String uri = httpRequest.uri();

        URI uriObj = new URI(uri);
        String data = "";
        byte[] bufArray = null;
        // A log upload carries binary tgz chunks, so its body is copied as raw bytes and not
        // decoded as UTF-8 text. The cast needs the request to also be HttpContent, which is the
        // case for an aggregated full request.
        if ("/iclock/uploadfile".equals(uriObj.getPath())) {
            HttpContent httpContent = (HttpContent) httpRequest;
            ByteBuf contentByteBuf = httpContent.content();
            contentByteBuf.readableBytes();
            // Copying all readable bytes moves the buffer's reader index to the end.
            int bufLen = contentByteBuf.readableBytes();
            bufArray = new byte[bufLen];
            contentByteBuf.readBytes(bufArray);
        } else {

            data = getContentData(httpRequest, "UTF-8");
        }
        String cookieStr = httpRequest.headers().get("Cookie");
        int port = getServerPort(httpRequest);
        String token = "";
        if (StringUtils.isNotBlank(cookieStr)) {
            // The token is the second piece of the Cookie header split on "=". For "token=abc" it
            // is "abc".
            token = cookieStr.split("=")[1];
        }
        String rs = "OK";
        String requestPath = uriObj.getPath();
        printLog(sn, uri);
        // The channel's long id acts as the session id that registration and query handlers store
        // against the device.
        String sessionId = ctx.channel().id().asLongText();
        switch (requestPath) {
            case "/iclock/registry": {
                rs = registry(sn, data, port, sessionId);
                break;
            }
            case "/iclock/push": {
                rs = push(sn, devJson);
                break;
            }
            case "/iclock/cdata": {
                rs = cdata(sn, uri, data, port, sessionId, devJson);
                break;
            }
            case "/iclock/getrequest": {
                rs = getRequest(sn, token, devJson);
                break;
            }
            case "/iclock/devicecmd": {
                rs = deviceCmd(sn, token, data);
                break;
            }
            case "/iclock/rtdata": {
                rs = rtdata(sn, RequestUtil.getParams(uri, "type"), devJson);
                break;
            }
            case "/iclock/querydata": {
                // Counts the CRLF-separated records actually received; an empty body counts as
                // zero. querydata compares this with the device's count parameter.
                Integer actualCount = StringUtils.isEmpty(data) ? 0 : data.split("\r\n").length;
                rs = querydata(sn, RequestUtil.getParams(uri, "tablename"), RequestUtil.getParams(uri, "count"), actualCount,
                        RequestUtil.getParams(uri, "type"), data, RequestUtil.getParams(uri, "datafmt"),
                        RequestUtil.getParams(uri, "cmdid"), RequestUtil.getParams(uri, "packcnt"),
                        RequestUtil.getParams(uri, "packidx"), port, sessionId);
                break;
            }
            case "/iclock/rtlog": {
                rs = rtlog(sn, data);
                break;
            }
            case "/iclock/rtstate": {
                rs = rtstate(sn, data, devJson);
                break;
            }
            case "/iclock/ping": {
                rs = heartbeat(sn, data, token);
                break;
            }
            case "/iclock/file": {
                String fileseq = RequestUtil.getParams(uri, "fileseq");
                String contenttype = RequestUtil.getParams(uri, "contenttype");
                String url = RequestUtil.getParams(uri, "url");
                String datacode = RequestUtil.getParams(uri, "datacode");
                // Because && binds before ||, the download is skipped (leaving "OK") when a tgz
                // request has a fileseq, or whenever url is missing.
                if (fileseq != null && "tgz".equals(contenttype) || url == null) {
                    break;
                }
                rs = downFile(sn, datacode, url);
                break;
            }
            case "/iclock/uploadfile": {
                rs = this.uploadFile(bufArray, sn, RequestUtil.getParams(uri, "size"), RequestUtil.getParams(uri, "packcnt"),
                        RequestUtil.getParams(uri, "packidx"));
                break;
            }
        }

        return rs;
    }



    /**
     * Reads the file at a device-supplied URL and returns its whole content. The content is Base64
     * unless datacode is "original", in which case the raw bytes are turned into a String with the
     * platform charset. Any IOException is logged and rethrown as ZKBusinessException.
     */
    private String downFile(String sn, String datacode, String fileUrl) {
        boolean isB64Code = true;
        if (StringUtils.isNotBlank(datacode) && "original".equals(datacode)) {
            isB64Code = false;
        }
        String rs = null;
        URL url = null;
        HttpURLConnection httpUrl = null;
        InputStream is = null;
        ByteArrayOutputStream outStream = null;
        try {
            // The device URL arrives with its colon written as "3A" or "*", and backslashes in it
            // are turned into forward slashes before it is parsed.
            if (fileUrl.contains("3A")) {
                fileUrl = fileUrl.replace("3A", ":").replace("\\", "/");
            } else {
                fileUrl = fileUrl.replace("*", ":").replace("\\", "/");
            }
            url = new URL(fileUrl);
            if (fileUrl.contains("localhost")) {
                // For local files, the text after the first "acc" is taken as a path under the
                // server's upload/acc folder, with "%20" turned back into spaces.
                String[] path = fileUrl.split("acc", 2);
                File baseDir = new File(FileUtil.systemFilePath + "/" + "upload" + "/" + "acc");
                File file = new File(FileUtil.systemFilePath + "/" + "upload" + "/" + "acc" + "/" + path[1].replaceAll("%20", " "));
                String basePath = baseDir.getCanonicalPath();
                if (!basePath.endsWith(File.separator)) {
                    basePath += File.separator;
                }
                // Comparing canonical paths stops "../" segments from reaching files outside
                // upload/acc. For example "acc/../../x" resolves outside the base folder and is
                // rejected.
                if (!file.getCanonicalPath().startsWith(basePath)) {
                    throw new IOException("file not found: " + fileUrl);
                }
                is = new FileInputStream(file);

            } else {
                // devices are given addresses of the server's own files, on its address and port (AccDeviceServiceImpl.fileUrl)
                if (StringUtils.isBlank(admsCacheManager.getDeviceInfo(sn)) || !isServerAddress(url)) {
                    // Remote URLs are fetched only for devices already in the cache and only when
                    // isServerAddress accepts the URL's host.
                    throw new IOException("file not found: " + fileUrl);
                }
                new MyHttpsConnection();
                httpUrl = (HttpURLConnection) url.openConnection();
                httpUrl.connect();
                is = httpUrl.getInputStream();
            }
            outStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len = 0;
            // Reads in 1 KB chunks until end of stream, so the full file is kept in memory before
            // it is encoded.
            while ((len = is.read(buffer)) != -1) {
                outStream.write(buffer, 0, len);
            }
            if (isB64Code) {
                rs = Base64Utils.encodeToString(outStream.toByteArray());
            } else {
                rs = new String(outStream.toByteArray());
            }
        } catch (IOException e) {
            log.error("upgradeFirmware error", e);
            throw new ZKBusinessException("upgradeFirmware error");
        } finally {
            // The streams and connection are released on every path. A close failure is only
            // logged and does not change the result.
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
     * 上下行
     * 
     * @param devSn
     * @param regContent
     * @param serverPort
     * @param sessionId
     * @return
     */
    public String registry(String devSn, String regContent, int serverPort, String sessionId) {
        // The module type is cached as "acc" before any checks, so later handlers such as rtlog
        // and querydata see this device as an access device even if registration is rejected.
        admsCacheManager.setDevModuleType(devSn, "acc");
        String retInfo = "";
        // 判断是否超过并发注册上限
        boolean allowConcurrentReg = admsDeviceService.allowConcurrentReg(devSn);
        // This rejection returns before the try block, so regFinish runs only for registrations
        // that got past the concurrency check.
        if (!allowConcurrentReg) {
            log.warn("device concurrent reg over limit " + admsDeviceService.getMaxConcurrentRegCount() + ", reject sn=" + devSn);
            retInfo = "406";
            return retInfo;
        }
        log.info("acc device registry info：" + regContent);
        try {
            AdmsAuthDeviceItem authInfo = admsAuthDeviceService.getAuthDeviceInfo(devSn);
            // Only a non-null, true auth flag counts as authorised. PSG devices register through
            // regPsgDevice; all other devices go through regAccDevice. The result follows
            // "RegistryCode=".
            if (authInfo != null && authInfo.getAuthFlag() != null && authInfo.getAuthFlag()) {
                retInfo = "RegistryCode=" + (PushConstants.PSG.equals(authInfo.getDeviceType())
                    ? admsDeviceService.regPsgDevice(authInfo.getDeviceType(), devSn, 0, regContent)
                    : admsDeviceService.regAccDevice(devSn, sessionId, serverPort, regContent));
            } else {
                log.info("acc device sn=" + devSn + " no auth ,request reject");
                Map<String, String> optionsMap = DeviceDataUtil.formateStrToMap(regContent, ",");
                String gateway = optionsMap.get("GATEIPAddress");
                String ipAddress = optionsMap.get("IPAddress");
				// 寄存设备版本
				String accSupportFunList = optionsMap.get("AccSupportFunList");
				// The unauthorised device's details are written again only when something differs
				// from the stored record: no record yet, a changed gateway+IP concatenation, a
				// mode other than "2", a type other than "acc", or a different AccSupportFunList.
				// This avoids rewriting the same data on every retry.
				if (authInfo == null
								|| !(gateway + ipAddress).equals(authInfo.getGateway() + authInfo.getIp())
								|| !"2".equals(authInfo.getModeType())
								|| !"acc".equals(authInfo.getDeviceType())
								|| !Objects.equals(authInfo.getAccSupportFunList(), accSupportFunList)
				) {
					String netMask = optionsMap.get("NetMask");
					String mac = optionsMap.get("MAC");
					String deviceType = optionsMap.get("DeviceType");
					String deviceName = optionsMap.get("~DeviceName");
					String server = optionsMap.get("WebServerURL");
					// 记录未授权设备信息和注册信息
					AdmsAuthDeviceItem item = new AdmsAuthDeviceItem(ipAddress, mac, netMask, gateway, devSn, deviceType,
	                    server, deviceName);
	                item.setExParam(DeviceDataUtil.getExParamByOptionMap(optionsMap));
	                item.setProtype("push");//reg接口上下行固定push
					item.setModeType("2");// 门禁设备固定类型2
					// 门禁子设备为寄存设备
					item.setAccSupportFunList(accSupportFunList);
					admsAuthDeviceService.setAuthDeviceInfo(item);
				}
				// Unauthorised devices always get "406", whether or not their record was updated.
				retInfo =  "406";
			}
        } catch (Exception e) {
            // A failure during registration sends this message in place of a registry code; the
            // finally block still releases the registration slot.
            retInfo = "Result=false, Message=Unknown Device";
            log.error("reg device error sn=" + devSn, e);
        } finally {
            admsDeviceService.regFinish(devSn);
        }
        return retInfo;
    }

    /**
     * 下行
     * 
     * @param sn
     * @param devJson
     * @return
     */
    public String push(String sn, String devJson) {
        // Builds the device's runtime parameters from its cached JSON. The template has eleven %s
        // slots, filled in order by the eleven values below. A blank devJson or any parsing error
        // makes the reply "406".
        String retInfo =
            "ServerVersion=%s\n" + "ServerName=%s\n" + "PushVersion=%s\n" + "ErrorDelay=%s\n" + "RequestDelay=%s\n"
                + "TransTimes=%s\n" + "TransInterval=%s\n" + "TransTables=%s\n" + "Realtime=%s\n" + "SessionID=%s\n"
                + "TimeoutSec=%s\n";
        try {
            if(StringUtils.isNotBlank(devJson)){
                JSONObject json = new JSONObject(devJson);
                // 机型101/102/103在启用UDP时固定请求间隔
                if (json.has("MachineType") && admsParamsService.isEnableUdp()){
                    String machineType = json.getString("MachineType");
                    if (("101".equals(machineType) ||
                            "102".equals(machineType))
                            || "103".equals(machineType) ){
                        json.put("RequestDelay","50");
                    }
                }
                retInfo = String.format(retInfo, JSONObjectUtil.getValueByKey(json, "ServerVersion"),
                        JSONObjectUtil.getValueByKey(json, "ServerName"),
                        JSONObjectUtil.getValueByKey(json, "PushVersion"),
                        JSONObjectUtil.getValueByKey(json, "ErrorDelay"),
                        JSONObjectUtil.getValueByKey(json, "RequestDelay"),
                        JSONObjectUtil.getValueByKey(json, "TransTimes"),
                        JSONObjectUtil.getValueByKey(json, "TransInterval"),
                        JSONObjectUtil.getValueByKey(json, "TransTables"),
                        JSONObjectUtil.getValueByKey(json, "Realtime"),
                        JSONObjectUtil.getValueByKey(json, "SessionID"),
                        JSONObjectUtil.getValueByKey(json, "TimeoutSec"));
                // Optional capability lines are added only when the device JSON has a value for
                // them, so older devices get only the eleven base lines.
                if(JSONObjectUtil.getValueByKey(json, "MultiBioDataSupport") != null){
                    retInfo += "MultiBioDataSupport=" + JSONObjectUtil.getValueByKey(json, "MultiBioDataSupport") + "\n";//判断是否支持多类型生物模板
                }
                if(JSONObjectUtil.getValueByKey(json, "MultiBioPhotoSupport") != null){
                    retInfo += "MultiBioPhotoSupport=" + JSONObjectUtil.getValueByKey(json, "MultiBioPhotoSupport") + "\n";//判断是否支持多类型生物照片
                }
                // A device that lists QR-code decryption functions gets the configured key and
                // algorithm. Each line is added only when that setting is not blank.
                if (json.has("QRCodeDecryptFunList") && JSONObjectUtil.getValueByKey(json, "QRCodeDecryptFunList") != null){
                    String decryptKey = admsParamsService.getQRCodeSecretKey();
                    if(StringUtils.isNotBlank(decryptKey)){
                        retInfo += "QRCodeDecryptKey=" + decryptKey + "\n";//二维码密钥
                    }
                    String decryptType = admsParamsService.getValByName("qrcode.algorithm");
                    if(StringUtils.isNotBlank(decryptType)){
                        retInfo += "QRCodeDecryptType=" + decryptType + "\n"; //二维码解密类型
                    }
                }
                
                if (json.has("NewVFStyles") && JSONObjectUtil.getValueByKey(json, "NewVFStyles") != null) {
                    retInfo += "NewVFStyles=" + JSONObjectUtil.getValueByKey(json, "NewVFStyles") + "\n";
                }
                // Always added on the success path, so the device can report SIP connection
                // status; handleTransparent handles those reports.
                retInfo += "SipConnStatusSupport=1\n";            
            }else{
                retInfo = "406";
            }
        } catch (Exception e) {
            log.error("push  error", e);
            retInfo = "406";
        }
        return retInfo;
    }

    /**
     * Older cdata variant that takes its parameters already parsed. Unlike the current one it
     * ignores "options" data and does not route BioData or errorlog.
     */
    @Deprecated
    public String cdata(String sn, String table, String tableName, String authType, String count, String options,
        String data, String type, int port, String sessionId, String devJson) {
        String rs = "OK";
        // For options=all it returns a bare "OK" without the protocol version lines that the
        // current variant adds.
        if (!"all".equals(options)) {
            String devJsonInfo = admsCacheManager.getDeviceInfo(sn);
            if (StringUtils.isBlank(devJsonInfo)) {
                return "406";
            }
            if (table == null && authType != null) {
                table = "AuthType";
            }
            table = table != null ? table : "ask";
            printLog("cdata", data);
            switch (table) {
                case "rtlog":
                    rs = this.rtlog(sn, data);
                    break;
                case "rtstate":
                    rs = this.rtstate(sn, data, devJson);
                    break;
                case "options":
                    break;
                case "tabledata":
                    rs = this.dealTableData(sn, data, table, count, tableName, type, port, sessionId);
                    break;
                case "AuthType":
                    rs = this.dealVerifyEvent(sn, data);
                    break;
                case "ConnectState":
                    rs = this.dealConnectState(data);
                    break;
                case "testdata":
                    rs = this.dealTestData(data, sn);
                    break;
                case "testsignal":
                    rs = "OK";
                    break;
                case "ask":
                    rs = "OK";
                    break;
                default:
                    rs = "406";
            }
        }
        return rs;
    }

    /**
     * Handles /iclock/cdata. options=all answers the protocol handshake, ServerReq=transparent is
     * passed to handleTransparent, and every other request needs the device to be in the cache.
     * Those requests are then routed by the table parameter.
     */
    public String cdata(String sn, String uri, String data, int port, String sessionId, String devJson) {

        String rs = "OK";

        String table = RequestUtil.getParams(uri, "table");
        String tableName = RequestUtil.getParams(uri, "tablename");
        String authType = RequestUtil.getParams(uri, "AuthType");
        String count = RequestUtil.getParams(uri, "count");
        String options = RequestUtil.getParams(uri, "options");
        String type = RequestUtil.getParams(uri, "type");
        String serverReq = RequestUtil.getParams(uri, "ServerReq");
        if ("all".equals(options)) {
            // The handshake always advertises SUPPORT_PUSH_VERSION. For example, the reply becomes
            // "OK\nPushProtVer=3.1.2", with "\nPushOptionsFlag=1\nHwFlag=1" added when the device
            // sent PushOptionsFlag=1.
            rs += "\nPushProtVer=" + SUPPORT_PUSH_VERSION;
            String pushOptionsFlag = RequestUtil.getParams(uri, "PushOptionsFlag");
            log.info("push options=all,pushOptionsFlag:{} data:{}", pushOptionsFlag, data);
            if (StringUtils.isNotEmpty(pushOptionsFlag) && "1".equals(pushOptionsFlag)) {
                rs += "\nPushOptionsFlag=" + pushOptionsFlag + "\nHwFlag=1";
            }
        } else if ("transparent".equals(serverReq)) {
            rs = handleTransparent(sn, data);
        } else {
            String devJsonInfo = admsCacheManager.getDeviceInfo(sn);
            // Data from a device that is not in the cache is refused with "406" before any table
            // handler runs.
            if (StringUtils.isBlank(devJsonInfo)) {
                return "406";
            }
            // The target table is chosen in order. A missing table with an AuthType parameter
            // means a verification event. A missing table with type=BioData means a biometric
            // push. tabledata whose tablename is errorlog goes to the error-log handler. Any other
            // missing table becomes "ask".
            if (table == null && authType != null) {
                table = "AuthType";
            } else if (table == null && "BioData".equals(type)) {
                table = type;
            } else if ("tabledata".equals(table) && "errorlog".equals(tableName)) {
                table = tableName;
            }
            table = table != null ? table : "ask";
            printLog("cdata", data);
            switch (table) {
                case "rtlog":
                    rs = this.rtlog(sn, data);
                    break;
                case "rtstate":
                    rs = this.rtstate(sn, data, devJson);
                    break;
                case "options":
                    rs = this.dealOptions(sn, data);
                    break;
                case "tabledata":
                    rs = this.dealTableData(sn, data, table, count, tableName, type, port, sessionId);
                    break;
                case "AuthType":
                    rs = this.dealVerifyEvent(sn, data);
                    break;
                case "ConnectState":
                    rs = this.dealConnectState(data);
                    break;
                case "testdata":
                    rs = this.dealTestData(data, sn);
                    break;
                case "testsignal":
                    rs = "OK";
                    break;
                case "ask":
                    rs = "OK";
                    break;
                case "BioData":
                    rs = this.dealBioData(sn, data);
                    break;
                case "errorlog":
                    rs = this.dealErrorLog(sn, data);
                    break;
                // Unknown table values are refused with "406".
                default:
                    rs = "406";
            }
        }

        return rs;
    }

	/**
	 * Parses a transparent payload into AccPushTransparentDto. When it is a SIP connection status
	 * report, the "status" array is cached as a string. A failure while caching is only logged,
	 * and the DTO's own response is still sent back.
	 */
	private String handleTransparent(String sn, String data) {
		AccPushTransparentDto jsonData = AccPushTransparentDto.build(data);
		try {
			if (jsonData.isSipConnStatus()) {
				JSONObject param = jsonData.getParams();
				JSONArray status = param.getJSONArray("status");
				admsDeviceService.cacheSipConnStatus(sn, status.toString());
			}
		} catch (Exception e) {
			log.error("AccPushProcessor handleTransparent error: ", e);
		}
		return jsonData.responseToString();
	}

	/**
     * 处理命令执行不成功记录的日志
     * 
     * @param sn
     * @param data
     */
    private String dealErrorLog(String sn, String data) {
        // Each CRLF-separated line is split on spaces and only its second token is used: a
        // tab-separated key=value list with cmdid, errcode, errmsg and a Base64 "additional" JSON.
        // Lines that share a cmdid build up one remark string, which is added to any remark the
        // stored command already has before it is saved.
        String retInfo = "OK";
        String[] dataArray = data.split("\r\n");
        Set<Long> cmdIds = new HashSet<>();
        Map<Long, String> remarkMap = new HashMap<>();
        for (String tempData : dataArray) {
            tempData = tempData.split(" ")[1];
            Map<String, String> dataMap = DeviceDataUtil.formateStrToMap(tempData, "\t");
            // A missing or non-numeric cmdid throws out of this method; nothing is caught here.
            Long cmdId = Long.parseLong(dataMap.get("cmdid"));
            cmdIds.add(cmdId);
            byte[] decode = Base64Util.decode(dataMap.get("additional"));
            JSONObject additional = null;
            try {
                additional = JSONObjectUtil.createJson(new String(decode, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                log.error("UnsupportedEncodingException", e);
            }
            String remark =
                "errcode:" + dataMap.get("errcode") + ",errmsg:" + dataMap.get("errmsg") + ",additional:"
                    + additional + ";";
            // Several errors for the same command are joined. For example two lines for cmdid 7
            // give "errcode:a,errmsg:b,additional:...;errcode:c,...;".
            if (remarkMap.containsKey(cmdId)) {
                remarkMap.put(cmdId, remarkMap.get(cmdId) + remark);
            } else {
                remarkMap.put(cmdId, remark);
            }
        }
        // Only commands the service finds for the gathered ids are updated; ids with no stored
        // command are dropped without notice.
        Map<Long, AdmsDevCmdItem> admsDevCmdItems = admsDevCmdService.getItemListByCmdIds(cmdIds);
        if (admsDevCmdItems != null && admsDevCmdItems.size() > 0) {
            for (Map.Entry<Long, AdmsDevCmdItem> entry : admsDevCmdItems.entrySet()) {
                AdmsDevCmdItem admsDevCmdItem = entry.getValue();
                admsDevCmdItem.setRemark(
                    (StringUtils.isNotBlank(admsDevCmdItem.getRemark()) ? admsDevCmdItem.getRemark() : "")
                        + remarkMap.get(entry.getKey()));
                admsDevCmdService.saveItem(admsDevCmdItem);
            }
        }

        return retInfo;
    }

    /**
     * Writes one chunk of a device log archive to devicelogs/<sn>/runlog.tgz. packidx "0" starts a
     * new file and later chunks are appended. The chunk indexes received so far are kept in the
     * cache as a comma list so that a repeated chunk is not written twice.
     */
    public String uploadFile(byte[] buffer, String sn, String size, String packcnt, String packidx) {
        String rs = "OK";
        BufferedOutputStream bufferedOutputStream = null;
        FileOutputStream outputStream = null;
        int currentPackage = 0;
        int totalPackage = 0;
        log.info("--- log file package---SN:{}, size:{}, packcnt:{}, packidx:{}", sn, size, packcnt, packidx);
        // Chunk 0 is never treated as a duplicate, so a device can always start a new upload,
        // which deletes the old archive.
        boolean isNewFile = "0".equals(packidx);
        String receivePackage = admsCacheManager.getUploadFilePackage(sn);
        List<String> receivePackageList =
            Arrays.stream(StringUtils.split(receivePackage, ",")).collect(Collectors.toList());
        if (!isNewFile && receivePackageList.contains(packidx)) {
            log.info("--- current log file package has uploaded ---SN:{}, size:{}, packcnt:{}, packidx:{}", sn, size,
                packcnt, packidx);
            return rs;
        }
        try {
            currentPackage = StringUtils.isNotEmpty(packidx) ? Integer.parseInt(packidx) : 0;
            totalPackage = StringUtils.isNotEmpty(packcnt) ? Integer.parseInt(packcnt) : 0;
            // Indexes from 0 up to and including packcnt pass this check; an empty buffer or an
            // index outside that range gives "ERROR".
            boolean isValidPackage = currentPackage >= 0 && currentPackage <= totalPackage;
            if (Objects.nonNull(buffer) && buffer.length > 0 && isValidPackage) {
                // 新生成的tar包存的路径
                String path = ClassUtil.getRootPath() + File.separator + "PSIMPlatformFile/upload/acc/devicelogs/" + sn;
                File file = new File(new File(path), "runlog.tgz");
                // The old archive is deleted only on chunk 0. A later chunk appends to whatever
                // file is already there.
                if (isNewFile && file.exists()) {
                    file.delete();
                }
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }
                if (isNewFile) { // first package create a new file
                    outputStream = new FileOutputStream(file);
                } else { // Not the first package, add it after the original file
                    outputStream = new FileOutputStream(file, true);
                }
                bufferedOutputStream = new BufferedOutputStream(outputStream);
                bufferedOutputStream.write(buffer);
                outputStream.flush();
                bufferedOutputStream.flush();
            } else {
                rs = "ERROR";
            }
        } catch (Exception e) {
            log.error("---uploadFile error---", e);
            rs = "ERROR";
        } finally {
            try {
                if (Objects.nonNull(outputStream)) {
                    outputStream.close();
                }
                if (Objects.nonNull(bufferedOutputStream)) {
                    bufferedOutputStream.close();
                }
            } catch (Exception e) {
                log.error("---upload file close error---", e);
                rs = "ERROR";
            }
            // The cache is updated only after a chunk is stored. With packcnt 3, chunk 0 stores
            // "0", chunk 1 stores "0,1", and chunk 2 (2+1==3) deletes the key so the next upload
            // starts empty.
            if ("OK".equals(rs)) {
                if (isNewFile) {
                    admsCacheManager.cacheUploadFilePackage(sn, "0");
                } else if (currentPackage + 1 == totalPackage) {
                    admsCacheManager.delete("adms:uploadFile:" + sn);
                } else {
                    receivePackage = admsCacheManager.getUploadFilePackage(sn);
                    receivePackage = receivePackage + "," + packidx;
                    admsCacheManager.cacheUploadFilePackage(sn, receivePackage);
                }
            }
        }
        return rs;
    }

    /**
     * Caches the raw test data under the sn given in the data when one is there, otherwise under
     * the requesting device's sn.
     */
    private String dealTestData(String data, String sn) {
        Map<String, String> map = DeviceDataUtil.formateStrToMap(data, "\t");
        String tempSn = sn;
        if (map.containsKey("sn")) {
            tempSn = map.get("sn");
        }
        admsCacheManager.cacheWGTestData(data, tempSn);
        return "OK";
    }

    /**
     * 处理设备断开连接
     * 
     * @param data
     */
    private String dealConnectState(String data) {
        // Each CRLF line holds a tab-separated DevState and SN. The child device's connection
        // state is set from DevState. A missing or non-numeric DevState throws out of this method.
        String retInfo = "OK";
        String[] stateArray = data.trim().split("\r\n");
        for (String state : stateArray) {
            Map<String, String> map = DeviceDataUtil.formateStrToMap(state, "\t");
            admsDeviceService.updateAccChildDevConnState(Integer.parseInt(map.get("DevState")), map.get("SN"),
                "GET_RT_LOG");
        }
        return retInfo;
    }

    /**
     * Acknowledges a tabledata upload with "<tablename>=<received count>". The data is passed on
     * only when that count equals the count the device declared. Any exception, including a
     * missing or non-numeric count, gives "406".
     */
    private String dealTableData(String sn, String data, String table, String count, String tableName, String type,
        int port, String sessionId) {
        String rs = "OK";
        try {

            // Marks the device as busy with a data update before the data is processed.
            admsDeviceService.updateDevOperateState(sn, "DATA UPDATE", "0");
            int actualCount = 0;
            if (StringUtils.isNotBlank(data)) {
                // userpic and biophoto records are split on "\n" and other tables on "\r\n". For
                // example, "a\r\nb" with count "2" gives "user=2" and the data is passed on.
                if ("userpic".equals(tableName) || "biophoto".equals(tableName)) {
                    actualCount = data.split("\n").length;
                } else {
                    actualCount = data.split("\r\n").length;// 如果数据中间有多个\r\n会计算不准确
                }
            }
            rs = tableName + "=" + actualCount;
            if (actualCount == Integer.parseInt(count)) {
                // registry-type uploads are checked against device authorisation. Identity-card
                // tables go to the access module when it is present. Everything else is queued in
                // the cache, and if that fails the reply becomes "<table>=0".
                if ("registry".equals(type)) {
                    admsDeviceService.analysDeviceAuthorize(null, tableName, data, sn, port, sessionId);

                } else if ("identitycard".equals(tableName) && adms4AccService != null) {
                    adms4AccService.sendIDCardInfo(sn, table, tableName, count, data);
                } else {
                    // 内部逻辑处理数据并返回结果
                    boolean retValue = admsCacheManager.cacheUploadData(sn, table, tableName, count, data);
                    if (!retValue) {
                        rs = tableName + "=0";
                    }
                }
            }

        } catch (Exception e) {
            log.error("Exception  error", e);
            rs = "406";
        }

        return rs;
    }

    /**
     * Only type "time" gets a real answer; other types return "OK". The current time is formatted
     * in GMT and then parsed back in the JVM default zone, so the Date holds GMT clock time. For
     * example, on a +08:00 server at 12:00 the Date reads 04:00 and ServerTZ is "+0800".
     */
    private String dealRTData(JSONObject admsDevice, String type) throws Exception {
        String rs = "OK";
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
            retStr = String.format("DateTime=%d,ServerTZ=%s", DeviceDataUtil.enCodeTime(date), sdf.format((cal.getTime())));
            rs = retStr;
        }
        return rs;
    }

    /**
     * Marks the device as doing verification, then returns the service's remote verification
     * answer. If anything throws, the reply stays "404".
     */
    private String dealVerifyEvent(String sn, String data) {
        String rs = "404";
        try {
            admsDeviceService.updateDevOperateState(sn, "AUTH_VALID", "0");
            rs = admsDeviceService.remoteVerify(sn, data);
        } catch (Exception e) {
            log.error("exception", e);
        }
        return rs;
    }

    /**
     * Turns "k=v,k=v" option text into a map; pairs with no value are skipped. Because split("=")
     * is used, "B=x=y" keeps only "x". ~SerialNumber is always set to the requesting sn, and a
     * ModifyVCMPWD value is encrypted before the options are saved. Any error gives "406".
     */
    private String dealOptions(String sn, String data) {
        String rs = "OK";
        try {
            String[] optionKeyValues = data.split(",");
            Map<String, String> optionMap = new HashMap<>();
            for (String okv : optionKeyValues) {
                String[] keyValue = okv.split("=");
                if (keyValue.length > 1) {
                    optionMap.put(keyValue[0], keyValue[1]);
                }
            }
            optionMap.put("~SerialNumber", sn);
            if (StringUtils.isNotEmpty(optionMap.get("ModifyVCMPWD"))) {
                optionMap.put("ModifyVCMPWD",
                    baseSysParamService.aesEncrypt("ModifyVCMPWD", optionMap.get("ModifyVCMPWD")));
            }
            admsDeviceService.updateAccDeviceOptions(sn, optionMap, "options", null);
        } catch (Exception e) {
            log.error("Exception  error", e);
            rs = "406";
        }
        return rs;
    }

    /**
     * 指令传输
     * 
     * @param sn
     * @return
     */
    public String getRequest(String sn, String cookiesToken, String devJson) {
        // Called when the device polls for commands; the poll is first recorded as GET_RT_LOG
        // activity. Devices whose cached CmdFormat is "1" get child-device commands, and others
        // get up to the count of 10 passed to getCmd. A blank result means "OK", so the device has
        // nothing to run.
        String retInfo = "OK";
        admsDeviceService.updateDevOperateState(sn, "GET_RT_LOG", "0");// 更新设备状态
        String cmd = "";
        JSONObject devInfo = JSONObjectUtil.createJson(admsCacheManager.getDeviceInfo(sn));
        if (devInfo != null && devInfo.has("CmdFormat") && "1".equals(JSONObjectUtil.getStrValueByKey(devInfo, "CmdFormat"))) {
            cmd = admsDeviceService.getChildDevCmd(sn);
        } else {
            cmd = admsDeviceService.getCmd(sn, 10);
        }
        if (StringUtils.isNotBlank(cmd)) {
            retInfo = cmd;
        }
        return retInfo;
    }

    /**
     * 读取设备返回指令结果
     * 
     * @param sn
     * @return
     */
    public String deviceCmd(String sn, String cookiesToken, String data) {
        // Command results are counted by newline. More than 20 lines are processed on the common
        // ForkJoin pool and the device gets "OK" at once, so any service reply or exception from
        // that run is not returned. Smaller batches return the service's reply directly.
        String[] cmdReturnLine = data.trim().split("\n");
        if (cmdReturnLine.length > 20) {// 指令返回大于20条的时候，开启异步线程处理
            CompletableFuture.runAsync(() -> admsDevCmdService.devReturnCmd(sn, data));// 异步调用
            return "OK";
        } else {
            return admsDevCmdService.devReturnCmd(sn, data);
        }
    }

    /**
     * Parses the device JSON and hands it to dealRTData, which only answers type "time".
     */
    public String rtdata(String sn, String type, String devJson) throws Exception {
        JSONObject admsDevice = JSONObjectUtil.createJson(devJson);
        return this.dealRTData(admsDevice, type);

    }

    /**
     * Handles /iclock/querydata replies. Table data is checked like dealTableData: when count
     * matches actualCount, the data is wrapped in JSON and queued on the PSG or standard path,
     * chosen by cached module type. Options and counts are saved, and registry replies are checked
     * for authorisation. count is parsed without a try, so a missing or non-numeric count throws
     * out of this method.
     */
    public String querydata(String sn, String table, String count, int actualCount, String type, String data,
        String datafmt, String cmdId, String packcnt, String packidx, int port, String sessionId) {
        String retInfo = "OK";

        // 已收到全部数据，存入reids开始解析
        log.info("table=" + table + " actualCount=" + actualCount + "  count=" + count + "  packidx="
            + packidx + "  packcnt=" + packcnt);
        if ("tabledata".equals(type) || "vmtable".equals(type)) {
                retInfo = table + "=" + actualCount;
            if (actualCount == Integer.parseInt(count)) {
                JSONObject queryJson = new JSONObject();
                JSONObjectUtil.setKeyValue(queryJson, "type", type);
                JSONObjectUtil.setKeyValue(queryJson, "table", table);
                JSONObjectUtil.setKeyValue(queryJson, "count", count);
                JSONObjectUtil.setKeyValue(queryJson, "cmdId", cmdId);
                JSONObjectUtil.setKeyValue(queryJson, "packcnt", packcnt);
                JSONObjectUtil.setKeyValue(queryJson, "packIdx", packidx);
                JSONObjectUtil.setKeyValue(queryJson, "data", data);
                JSONObjectUtil.setKeyValue(queryJson, "sn", sn);
                // PSG devices are queued per sn. Other devices are queued with sn included in the
                // JSON. A failed queue turns the reply into "<table>=0".
                if (!(PushConstants.PSG.equals(admsCacheManager.getDevModuleType(sn)) ? admsDeviceService.cachePsgDevQueryData(sn, queryJson.toString())
                    : admsDeviceService.cacheDevQueryData(queryJson.toString()))) {
                    retInfo = table + "=0";
                    log.info("cache query data sn=" + sn + ",table=" + table + " to Redis failed!");
                }
            }
        } else if ("options".equals(type) || "count".equals(type)) {
            // Blank option data is ignored. Otherwise ModifyVCMPWD is encrypted before the options
            // and the triggering cmdId are saved.
            if (!"".equals(data.trim())) {
                Map<String, String> devOptions = DeviceDataUtil.formateStrToMap(data.trim(), ",");
                if (StringUtils.isNotEmpty(devOptions.get("ModifyVCMPWD"))) {
                    devOptions.put("ModifyVCMPWD",
                        baseSysParamService.aesEncrypt("ModifyVCMPWD", devOptions.get("ModifyVCMPWD")));
                }
                admsDeviceService.updateAccDeviceOptions(sn, devOptions, type, cmdId);
            }

        } else if ("registry".equals(type)) {

            admsDeviceService.analysDeviceAuthorize(cmdId, table, data, sn, port, sessionId);

        }
        
        return retInfo;
    }

    /**
     * Each CRLF line of a real-time event is cached on its own, under the line's sn when it has
     * one. This lets a parent device report events for its child devices. The PSG or access cache
     * is chosen from that sn's module type. On an exception the reply is "406", but lines already
     * cached stay cached.
     */
    public String rtlog(String sn, String data) {
        String retInfo = "OK";
        try {
            String[] dataArray = data.split("\r\n");
            for (String rtlog : dataArray) {
                Map<String, String> dataMap = DeviceDataUtil.formateStrToMap(rtlog, "\t");
                String logSn = sn;
                if (dataMap.containsKey("sn")) {
                    logSn = dataMap.get("sn");
                }
                if (PushConstants.PSG.equals(admsCacheManager.getDevModuleType(logSn))) {
                    admsCacheManager.cachePsgRtLog(logSn, rtlog);
                } else {
                    admsCacheManager.cacheAccRtLog(logSn, rtlog);
                }
            }
        } catch (Exception e) {
            log.error("rtlog  error", e);
            retInfo = "406";
        }
        return retInfo;
    }

    /**
     * Each CRLF line is a door state report. When a line names a child sn, that child's cached
     * device JSON supplies LockCount and the types, and the line is skipped if the child is not
     * cached. Otherwise the requesting device's JSON is used.
     */
    public String rtstate(String sn, String data, String devStr) {
        String retInfo = "OK";
        String[] dataArray = data.split("\r\n");
        for (String devRTData : dataArray) {
            Map<String, String> dataMap = DeviceDataUtil.formateStrToMap(devRTData, "\t");
            String lineDevStr = devStr;
            if (dataMap.containsKey("sn")) {
                String childDevStr = admsCacheManager.getDeviceInfo(dataMap.get("sn"));
                if (StringUtils.isBlank(childDevStr)) {
                    continue;
                }
                lineDevStr = childDevStr;
            }

            JSONObject devJson = JSONObjectUtil.createJson(lineDevStr);
            int lockCount = JSONObjectUtil.getIntValueByKey(devJson, "LockCount");
            String deviceType = JSONObjectUtil.getStrValueByKey(devJson, "DeviceType");
            String machineType = JSONObjectUtil.getStrValueByKey(devJson, "MachineType");
            // 处理rtstate数据
            if (lockCount > 0) {
                DeviceDoorState deviceDoorState = new DeviceDoorState();
                deviceDoorState.setSn(dataMap.containsKey("sn") ? dataMap.get("sn") : sn);

                deviceDoorState.setSensor(dataMap.containsKey("sensor")
                    ? DeviceDataUtil.getNewBinary(dataMap.get("sensor"), lockCount, 2, false, deviceType) : null);
                deviceDoorState.setRelay(dataMap.containsKey("relay")
                    ? DeviceDataUtil.getNewBinary(dataMap.get("relay"), lockCount, 1, false, deviceType) : null);
                deviceDoorState.setConnect(String.valueOf(1));
                deviceDoorState.setDoor(dataMap.containsKey("door")
                    ? DeviceDataUtil.getNewBinary(dataMap.get("door"), lockCount, 8, true, deviceType) : null);
                deviceDoorState.setAlarm(dataMap.containsKey("alarm")
                    ? DeviceDataUtil.getNewBinary(dataMap.get("alarm"), lockCount, 8, true, deviceType) : null);

                admsDeviceService.updateAccDeviceDoorStates("acc", deviceDoorState.getSn(), deviceDoorState);// 更新门状态
            } else if ("40".equals(machineType)) { // 机型40无门锁时门状态置空
                DeviceDoorState deviceDoorState = new DeviceDoorState();
                deviceDoorState.setSn(dataMap.containsKey("sn") ? dataMap.get("sn") : sn);

                deviceDoorState.setSensor("");
                deviceDoorState.setRelay("");
                deviceDoorState.setConnect(String.valueOf(1));
                deviceDoorState.setDoor("");
                deviceDoorState.setAlarm("");

                admsDeviceService.updateAccDeviceDoorStates("acc", deviceDoorState.getSn(), deviceDoorState);// 更新门状态
            }
        }
        return retInfo;
    }

    /**
     * Records a DEV_HEARTBEAT for the device; data and token are not used.
     */
    public String heartbeat(String sn, String data, String cookiesToken) {
        admsDeviceService.updateDevOperateState(sn, "DEV_HEARTBEAT", "0");// 更新设备状态
        return "OK";
    }

    /**
     * 处理多生物模板自动推送数据
     *
     * @param sn
     * @param data
     */
    private String dealBioData(String sn, String data) {
        // Splits the tab-separated record, copies only its PIN field into the JSON, and sends the
        // whole raw record together with sn as one automatic biometric push.
        String retInfo = "OK";
        String[] dataArray = data.split("\t");// PIN=12 No=1 Index=1 Type=8 Majorver=10 Minorver=0 Format=0
                                              // Valid=1 Duress=0 BioData=1qnhAk1TUzIxAAAEIgcCBQWdpjMAAA…
        JSONObject dataJson = new JSONObject();
        // 每条生物模板都要推送
        for (String bioData : dataArray) {
            if ("PIN".equals(bioData.split("=")[0])) {
                JSONObjectUtil.setKeyValue(dataJson, bioData.split("=")[0], bioData.split("=")[1]);
            }
        }
        JSONObjectUtil.setKeyValue(dataJson, "sn", sn);
        JSONObjectUtil.setKeyValue(dataJson, "data", data);
        admsDeviceService.sendAutoBioData(dataJson.toString());
        return retInfo;
    }

    /**
     * 获取数据上传版本
     *
     * @param sn
     * @param pushVer
     * @param pushOptionsFlag
     * @return
     */
    private String init(String sn, String pushVer, String pushOptionsFlag) {
        // Picks the push protocol version to report. It is the device's version capped at
        // SUPPORT_PUSH_VERSION, or DEFAULT_PUSH_VERSION when none is given. So "3.2.0" gives
        // 3.1.2, "3.0.1" stays 3.0.1, and blank gives 3.0.1. When encrypted transmission is on, a
        // missing version or one below 3.1.1 turns the whole reply into "406"; otherwise Encrypt=1
        // is added.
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
        if (StringUtils.isNotEmpty(pushOptionsFlag) && "1".equals(pushOptionsFlag)) {
            rs += "\nPushOptionsFlag=" + pushOptionsFlag;
        }
        rs += "\nSupportPing=1";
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
     * 数据传输加密交换公私钥
     *
     * @param sn
     * @param type
     * @param data
     * @return
     */
    private String exchange(String sn, String type, String data) {
        // Two-step key exchange, with the state kept in the cached AdmsDevEncryptKeyItem.
        // "publickey" must come first: it stores the device's encrypted public key and the server
        // private key, and returns the server public key. "factors" then encrypts a random r2 with
        // the stored device key and derives the session key from the device's factor, r2 and the
        // private key. The data must contain "=", since the text after the first "=" is used.
        String retInfo = "";
        String encryptData = data.split("=", 2)[1];
        AdmsDevEncryptKeyItem item = admsCacheManager.getDevEncryptKey(sn);
        if (item == null) {
            item = new AdmsDevEncryptKeyItem();
            item.setSn(sn);
        }
        if ("publickey".equals(type)) {
            item.setEncryptedDevPubKey(encryptData);// 设备公钥
            retInfo += "PublicKey=" + admsSdkService.getEncryptedPubKey();// server端公钥
            item.setPriKey(admsSdkService.getPriKey());

        } else if ("factors".equals(type)) {
            // 取值范围 [1, Integer.MAX_VALUE)
            int r2 = new SecureRandom().nextInt(Integer.MAX_VALUE - 1) + 1;
            retInfo += "Factors=" + admsSdkService.getEncryptedR2(item.getEncryptedDevPubKey(), r2);
            item.setCryptoKey(admsSdkService.getEncryptKey(encryptData, r2, item.getPriKey()));

        }
        // The item is cached after each step, even for an unknown type, so the factors step can
        // read what the publickey step stored.
        admsCacheManager.setDevEncryptKey(item);
        return retInfo;
    }

    /**
     * Answers a device face-verification request with a tab-terminated result code. -4 means the
     * device is not cached, -2 means no threshold or photo, and -3 means the identification
     * service returned nothing. An unsuccessful result keeps -1, and a successful one returns the
     * service's own data string.
     */
    public String faceVerify(ChannelHandlerContext ctx, HttpRequest httpRequest, int count) throws Exception {
        long start = System.currentTimeMillis();
        String result = "result=-1\t";

        String data = getContentData(httpRequest, "UTF-8");
        Map<String, String> dataMap = formateStrToMap(data, "\t");
        // The key=value map is turned into FaceVerifyInfo by going through a JSON string, so the
        // keys must match the bean's properties.
        FaceVerifyInfo faceVerifyInfo = JSON.parseObject(JSON.toJSONString(dataMap), FaceVerifyInfo.class);
        if (StringUtils.isBlank(admsCacheManager.getDeviceInfo(faceVerifyInfo.getSN()))) {
            log.info("-----设备未添加-------");
            return "result=-4\t";
        }
        if (StringUtils.isBlank(faceVerifyInfo.getThreshold())
            || StringUtils.isBlank(faceVerifyInfo.getFacephoto())) {
            log.info("----------相识度阈值或人脸抓拍照片为空----------");
            return "result=-2\t";
        }
        ZKResultMsg zkResultMsg = pers2OtherService.facerepositoriesIdentify(JSON.toJSONString(faceVerifyInfo));
        if (null == zkResultMsg) {
            log.info("--pers2OtherService----null");
            return "result=-3\t";
        }
        if (zkResultMsg.isSuccess()) {
            result = (String)zkResultMsg.getData();
        }

        return result;
    }

    /**
     * Splits the data on the given regex and keeps only the pieces that contain "=", splitting at
     * the first one. So "a=b=c" maps a to "b=c", "1=" maps 1 to "", and "100000" is dropped. A
     * repeated key keeps its last value.
     */
    public static Map<String, String> formateStrToMap(String data, String split) {
        Map<String, String> dataMap = new HashMap<>();
        String[] dataArray = data.split(split);
        for (String d : dataArray) {
            String[] oneData = d.split("=", 2);
            if (oneData.length == 2) {// 保证 = 在 100000 1=1 、1= ... 中的正确解析
                dataMap.put(oneData[0], oneData[1]);
            }
        }
        return dataMap;
    }

	/**
	 * Passes the sns and status straight to the device service and returns its reply unchanged.
	 */
	public String dealDeviceDisable(String sns, String deviceStatus) {
		return admsDeviceService.updateAccDeviceDisableBySn(sns, deviceStatus);
	}
}
