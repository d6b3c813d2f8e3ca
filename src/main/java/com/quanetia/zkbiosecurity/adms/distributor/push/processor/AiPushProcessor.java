/*
 * Handles HTTP push requests from devices registered with module type "ai", turning each request
 * path into a plain-text reply that becomes the response body. handleReqData reads the body,
 * cookie token, server port and channel id, then routes by URI path to one handler per endpoint.
 * registry admits or parks a device through the auth-device and device services. Later calls
 * mostly rely on the devJson passed in by the caller: push, cdata and getRequest answer "406" or
 * skip work when it is blank or unparseable. Uploaded table and query data is counted and handed
 * to the cache or device service. File and time requests are answered directly from local disk and
 * the clock.
 */
package com.quanetia.zkbiosecurity.adms.distributor.push.processor;

import com.quanetia.zkbiosecurity.adms.cache.AdmsCacheManager;
import com.quanetia.zkbiosecurity.adms.distributor.utils.DeviceDataUtil;
import com.quanetia.zkbiosecurity.adms.distributor.utils.JSONObjectUtil;
import com.quanetia.zkbiosecurity.adms.distributor.utils.RequestUtil;
import com.quanetia.zkbiosecurity.adms.service.Adms4AiService;
import com.quanetia.zkbiosecurity.adms.service.AdmsAuthDeviceService;
import com.quanetia.zkbiosecurity.adms.service.AdmsDevCmdService;
import com.quanetia.zkbiosecurity.adms.service.AdmsDeviceService;
import com.quanetia.zkbiosecurity.adms.vo.AdmsAuthDeviceItem;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;

import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.http.HttpRequest;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;

import org.apache.commons.lang3.StringUtils;
import org.codehaus.jettison.json.JSONObject;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.Base64Utils;

@Component
public class AiPushProcessor extends BaseProcessor {
    @Autowired
    private AdmsDeviceService admsDeviceService;

    @Autowired
    private AdmsAuthDeviceService admsAuthDeviceService;

    @Autowired
    private AdmsDevCmdService admsDevCmdService;

    @Autowired
    private AdmsCacheManager admsCacheManager;

    /**
     * Optional dependency: when no Adms4AiService bean exists, Spring leaves this field null
     * instead of failing startup.
     */
    @Autowired(required = false)
    private Adms4AiService adms4AiService;

    /**
     * Every handler returns the text body, and the default is "OK". Paths with no handler, as well
     * as rtlog, ping and unmatched ones, also answer "OK".
     */
    @Override
    public String handleReqData(ChannelHandlerContext ctx, HttpRequest httpRequest,
            String sn, String devJson) throws Exception {
        String data = getContentData(httpRequest, "UTF-8");
        String cookieStr = httpRequest.headers().get("Cookie");
        int port = this.getServerPort(httpRequest);
        String token = "";
        // The token is the text between the first and second '=' of the Cookie header, so
        // "token=abc" gives "abc". It is only forwarded to getRequest and deviceCmd.
        if (StringUtils.isNotBlank(cookieStr)) {
            token = cookieStr.split("=")[1];
        }
        String rs = "OK";
        String uri = httpRequest.getUri();
        URI uriObj = new URI(uri);
                // The switch uses the path alone because parameters such as table or type stay in
                // the query string. They are read again from the raw uri with RequestUtil.
                String requestPath = uriObj.getPath();
        printLog(sn, uri);
        // The channel's long id serves as the session id passed to registry, cdata and querydata,
        // so one TCP connection maps to one session.
        String sessionId = ctx.channel().id().asLongText();
        switch (requestPath) {
        case "/iclock/registry":
            rs = registry(sn, data, port, sessionId);
            break;
        case "/iclock/push":
            rs = push(sn, devJson);
            break;
        case "/iclock/cdata":
            String table = RequestUtil.getParams(uri, "table");
            String tablename = RequestUtil.getParams(uri, "tablename");
            String authType = RequestUtil.getParams(uri, "AuthType");
            String count = RequestUtil.getParams(uri, "count");
            String options = RequestUtil.getParams(uri, "options");
            String type = RequestUtil.getParams(uri, "type");
            rs = cdata(sn, table, tablename, authType, count, options, data, type, port, sessionId, devJson);
            break;
        case "/iclock/getrequest":
            rs = getRequest(sn, token, devJson);
            break;
        case "/iclock/devicecmd":
            rs = deviceCmd(sn, token, data);
            break;
        case "/iclock/rtdata":
            rs = rtdata(sn, RequestUtil.getParams(uri, "type"),devJson);
            break;
        case "/iclock/querydata":
            // The record count is the number of CRLF-separated lines in the body, so "a\r\nb"
            // counts 2. An empty body counts 0.
            Integer actualCount = StringUtils.isEmpty(data) ? 0 : data.split("\r\n").length;
            rs = querydata(sn, RequestUtil.getParams(uri, "tablename"), RequestUtil.getParams(uri, "count"), actualCount,
                    RequestUtil.getParams(uri, "type"), data, RequestUtil.getParams(uri, "datafmt"),
                    RequestUtil.getParams(uri, "cmdid"), RequestUtil.getParams(uri, "packcnt"),
                    RequestUtil.getParams(uri, "packidx"), port, sessionId);
            break;
        case "/iclock/rtlog":

            break;
        case "/iclock/ping":

            break;
        case "/iclock/file":
            String fileseq = RequestUtil.getParams(uri, "fileseq");
            String contenttype = RequestUtil.getParams(uri, "contenttype");
            String url = RequestUtil.getParams(uri, "url");
            String datacode = RequestUtil.getParams(uri, "datacode");
            // A tgz upload identified by fileseq leaves rs as "OK". Only a request carrying url
            // reads a file; with neither, the reply is "OK".
            if (fileseq != null && "tgz".equals(contenttype)) {
                // tgz packages are not handled here
            } else if (url != null) {
                rs = downFile(sn, datacode,url);
            }
            break;
        default:
            break;
        }
        return rs;
    }

    /**
     * 注册
     * 
     * @param devSn
     *            设备序列号
     * @param regContent
     *            注册信息
     * @param serverPort
     *            adms 端口
     * @param sessionId
     *            会话id
     */
    public String registry(String devSn, String regContent, int serverPort, String sessionId) {
        // 先设置模块类型
        admsCacheManager.setDevModuleType(devSn, "ai");
        // The module type is cached before any check, so even rejected devices are marked "ai".
        String retInfo = "";
        boolean allowConcurrentReg = admsDeviceService.allowConcurrentReg(devSn);
        // This returns before the try block, so regFinish in finally is not reached on this path.
        if (!allowConcurrentReg) {
            log.info("device concurrent reg over limit " + admsDeviceService.getMaxConcurrentRegCount());
            retInfo = "406";
            return retInfo;
        }

        log.info("ai device registry info：" + regContent);
        try {
            AdmsAuthDeviceItem authInfo = admsAuthDeviceService.getAuthDeviceInfo(devSn);
            // Only an auth record with authFlag true gets a registry code. A missing record, a
            // null flag and false are all treated as unauthorised.
            if (authInfo != null && authInfo.getAuthFlag() != null && authInfo.getAuthFlag()) {
                retInfo = "RegistryCode=" + admsDeviceService.regAiDevice(devSn, sessionId, serverPort, regContent);
            } else {
                log.info("ai device sn=" + devSn + " no auth ,request reject");
                Map<String, String> optionsMap = DeviceDataUtil.formateStrToMap(regContent, ",");
                String gateway = optionsMap.get("GATEIPAddress");
                String ipAddress = optionsMap.get("IPAddress");
                String deviceType = optionsMap.get("DeviceType");
                // regContent is a comma-separated key=value list. A new pending auth item is
                // stored when there is no record, or when the stored one differs in gateway+IP
                // (compared as one concatenated string), mode "2" or device type. An identical
                // pending record is not rewritten.
                if (authInfo == null || !((gateway + ipAddress).equals(authInfo.getGateway() + authInfo.getIp())
                        && "2".equals(authInfo.getModeType()) && deviceType.equals(authInfo.getDeviceType()))) {
                    String netMask = optionsMap.get("NetMask");
                    String mac = optionsMap.get("MAC");
                    String deviceName = optionsMap.get("~DeviceName");
                    String server = optionsMap.get("WebServerURL");
                    AdmsAuthDeviceItem item = new AdmsAuthDeviceItem(ipAddress, mac, netMask, gateway, devSn,
                            deviceType, server, deviceName);
                    item.setProtype("push");
                    item.setModeType("2");
                    if (!deviceType.equals("ai")) {
                        log.error("Ai deviceType request params error,please check!!!");
                    }
                    admsAuthDeviceService.setAuthDeviceInfo(item);
                }
                // Unauthorised devices always get "406", whether or not an auth item was just
                // stored.
                retInfo = "406";
            }
        } catch (Exception e) {
            retInfo = "Result=false, Message=Unknown Device";
            log.error("reg device error sn=" + devSn, e);
            return retInfo;
        } finally {
            // This runs for each path through the try block, including the exception path, so the
            // registration slot is released.
            admsDeviceService.regFinish(devSn);
        }
        return retInfo;
    }

    /**
     * 获取推送参数
     */
    public String push(String sn, String devJson) {
        // The template has eleven placeholders, filled in order from the same-named keys of
        // devJson.
        String retInfo = "ServerVersion=%s\nServerName=%s\nPushVersion=%s\nErrorDelay=%s\nRequestDelay=%s\nTransTimes=%s\nTransInterval=%s\nTransTables=%s\nRealtime=%s\nSessionID=%s\nTimeoutSec=%s";
        try {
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
                        JSONObjectUtil.getValueByKey(json, "Realtime"),
                        JSONObjectUtil.getValueByKey(json, "SessionID"),
                        JSONObjectUtil.getValueByKey(json, "TimeoutSec"));
            } else {
                // A blank device record means the device is unknown, so it is refused with "406".
                // A JSON parse or format failure below gives the same reply.
                retInfo = "406";
            }
        } catch (Exception e) {
            log.error("push  error", e);
            retInfo = "406";
        }

        return retInfo;
    }

    public String cdata(String sn, String table, String tableName, String authType, String count, String options,
            String data, String type, int port, String sessionId, String devJsonInfo) {
        String rs = "OK";
        // With options "all" nothing is checked or processed, and the reply is "OK" even for an
        // unknown device.
        if (!"all".equals(options)) { // 若设备上数据选项为全部，则忽略
            if (StringUtils.isBlank(devJsonInfo)) {
                return "406";
            }

            // Resolving the table name: no table with AuthType present becomes "AuthType", and no
            // table at all becomes "ask". Known names other than tabledata keep "OK", while
            // unknown names get "406".
            if (table == null && authType != null) {
                table = "AuthType";
            }
            table = table != null ? table : "ask";
            printLog("cdata", data);
            switch (table) {
            case "tabledata":
                rs = dealTableData(sn, data, table, count, tableName, type, port, sessionId);
                break;
            case "rtstate":
                break;
            case "rtlog":
                break;
            case "testsignal":
                rs = "OK";
                break;
            case "ask":
                rs = "OK";
                break;
            case "ConnectState":
                break;
            case "AuthType":
                break;
            case "options":
                // TODO:处理设备上传过来的参数
                break;
            case "testdata":
                break;
            default:
                rs = "406";
                break;
            }
        }

        return rs;
    }

    public String getRequest(String sn, String cookiesToken, String devJson) {
        String retInfo = "OK";
        // The operate state is set on every poll, before and regardless of any pending command.
        admsDeviceService.updateDevOperateState(sn, "GET_RT_LOG", "0");
        String cmd = "";

        JSONObject devInfo = JSONObjectUtil.createJson(devJson);
        if (devInfo != null) {
            // Commands are fetched only when devJson parses into an object. The 10 is passed to
            // getCmd unchanged.
            cmd = admsDeviceService.getCmd(sn,10);
        }
        
        // With no command queued the device receives "OK", meaning nothing to do.
        if (StringUtils.isNotBlank(cmd)) {
            retInfo = cmd;
        }
        return retInfo;
    }

    public String deviceCmd(String sn, String cookiesToken, String data) {
        // The command result body is passed to the device-command service, and its return value is
        // sent back as is.
        return admsDevCmdService.devReturnCmd(sn, data);
    }

    private String dealTableData(String sn, String data, String table, String count, String tableName, String type,
            int port, String sessionId) {
        String rs = "OK";
        try {
            admsDeviceService.updateDevOperateState(sn, "DATA UPDATE", "0");
            // 获取实际条数
            int actualCount = StringUtils.isBlank(data) ? 0 : data.split("\r\n").length;
            // 返回给设备的结果
            rs = tableName + "=" + actualCount;
            // The reply always reports how many lines were received, for example "user=2". Data is
            // cached only when that number equals the device's declared count. A non-numeric count
            // is caught and yields "406".
            if (actualCount == Integer.parseInt(count)) {
                boolean retValue = admsCacheManager.cacheAiUploadData(sn, table, tableName, count, data);
                // A failed cache write reports zero records, so the device sees the upload as not
                // accepted.
                if (!retValue) {
                    rs = tableName + "=0";
                }
            }
        } catch (Exception e) {
            log.error("Exception  error", e);
            rs = "406";
        }
        return rs;
    }

    public String querydata(String sn, String table, String count, int actualCount, String type, String data,
            String datafmt, String cmdId, String packcnt, String packidx, int port, String sessionId) {
        String retInfo = "OK";
        log.info("实际条数=" + actualCount + "  上传条数=" + count);
        // Table queries reply "table=N" with the received line count. Only a complete batch, where
        // N equals count, is wrapped into JSON with its paging fields and sn and then cached.
        if ("tabledata".equals(type) || "vmtable".equals(type)) { // 判断查询类型或是查询的实体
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

                // A failed cache reports "table=0", so the batch is not acknowledged.
                if (!admsDeviceService.cacheDevQueryData(queryJson.toString())) {
                    retInfo = table + "=0";
                    log.info("cache query data sn=" + sn + ",table=" + table + " to Redis failed!");
                }
            }
        } else if (("options".equals(type) || "count".equals(type)) && !"".equals(data.trim())) {
            // 直接更新设备OPTIONS...
            Map<String, String> devOptions = DeviceDataUtil.formateStrToMap(data.trim(), ",");
            // For options and count replies the key=value pairs update the device directly, and
            // the reply stays "OK".
            admsDeviceService.updateAccDeviceOptions(sn, devOptions, type,cmdId);
        }

        return retInfo;
    }

    public String rtdata(String sn, String type, String devJson) throws Exception {
        JSONObject admsDevice = JSONObjectUtil.createJson(devJson);
        // dealRTData treats a null type, or any type other than "time", as "OK".
        return this.dealRTData(admsDevice, type);
    }

    /**
     * URl地址转文件流
     */
    private String downFile(String sn, String datacode, String fileUrl) {
        boolean isB64Code = true;
        // Content is Base64-encoded unless datacode is exactly "original", in which case the bytes
        // are returned as UTF-8 text.
        if (StringUtils.isNotBlank(datacode) && "original".equals(datacode)) {
            isB64Code = false;
        }
        String rs = null;
        InputStream is = null;
        ByteArrayOutputStream outStream = null;
        try {
            // Only devices with cached info may download. Others get FileNotFoundException, which
            // the catch below turns into a ZKBusinessException.
            if (StringUtils.isBlank(admsCacheManager.getDeviceInfo(sn))) {
                throw new FileNotFoundException(fileUrl);
            }
            // devices are given the addresses of the server's own files: read from its upload folder, kept inside it
            int upload = fileUrl.indexOf("upload");
            // The relative path starts at the first "upload" in the URL and must still start with
            // "upload" after normalising. For example, ".../upload/fw/a.bin" gives
            // "upload/fw/a.bin", while "upload/../etc/x" normalises to "etc/x" and is rejected.
            if (upload < 0 || !Paths.get(fileUrl.substring(upload)).normalize().startsWith("upload")) {
                throw new FileNotFoundException(fileUrl);
            }
            is = new FileInputStream(FileUtil.getLocalFullPath(fileUrl.substring(upload)));
            // The whole file is buffered in memory before encoding, 1 KB at a time.
            outStream = new ByteArrayOutputStream();
            // 创建一个Buffer字符串
            byte[] buffer = new byte[1024];
            // 每次读取的字符串长度，如果为-1，代表全部读取完毕
            int len = 0;
            // 使用一个输入流从buffer里把数据读取出来
            while ((len = is.read(buffer)) != -1) {
                // 用输出流往buffer里写入数据，中间参数代表从哪个位置开始读，len代表读取的长度
                outStream.write(buffer, 0, len);
            }
            if (isB64Code) {
                rs = Base64Utils.encodeToString(outStream.toByteArray());
            } else {
                rs = new String(outStream.toByteArray(), "UTF-8");
            }
        } catch (IOException e) {
            log.error("upgradeFirmware error", e);
            // Read failures propagate as a business exception rather than a reply string.
            throw new ZKBusinessException("upgradeFirmware error");
        } finally {
            // 关闭文件字符流
            try {
                // Each stream is closed independently of whether reading succeeded. A close
                // failure is only logged.
                if (is != null) {
                    is.close();
                }
                if (outStream != null) {
                    outStream.close();
                }
            } catch (IOException e) {
                log.error("upgradeFirmware error", e);
            }
        }
        return rs;
    }

    private String dealRTData(JSONObject admsDevice, String type) throws Exception {
        String rs = "OK";
        if ("time".equals(type)) {// 设备主动请求设置时间
            String retStr = "";
            // The current instant is formatted in GMT and then parsed back in the default zone.
            // The resulting Date's local fields equal the GMT wall-clock time, and that Date is
            // what enCodeTime receives.
            Calendar cd = Calendar.getInstance(); // 以时区0为例子
            SimpleDateFormat gmtFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            gmtFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            String str = gmtFormat.format(cd.getTime());// 此时即为GMT时区时间（时区0）
            SimpleDateFormat generalFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = generalFormat.parse(str);
            // 重新获取本地时间
            cd = Calendar.getInstance();
            // The "Z" pattern renders the server's own offset, such as "+0800", so the device gets
            // both the GMT time and the server zone.
            SimpleDateFormat sdf = new SimpleDateFormat("Z");
            retStr = String.format("DateTime=%d,ServerTZ=%s", DeviceDataUtil.enCodeTime(date), sdf.format(cd.getTime()));
            rs = retStr;
        }

        return rs;
    }

}
