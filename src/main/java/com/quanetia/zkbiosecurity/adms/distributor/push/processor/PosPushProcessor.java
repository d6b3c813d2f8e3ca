/*
 * Answers HTTP push requests from POS devices on a Netty channel with a plain-text reply. A
 * registration request is told apart by its URI. It checks the device's authorization record, then
 * either registers the device with an option map built from the cached device information or from
 * defaults, or records the unknown device and replies "UNKNOWN DEVICE". Any other request is
 * served only when the device's authorization flag is true, and is routed by path. Uploaded tables
 * are cached, buy logs are saved and per-table stamp options are updated. Poll requests return a
 * queued command, and command results go to the command service.
 */
package com.quanetia.zkbiosecurity.adms.distributor.push.processor;

import com.alibaba.fastjson.JSON;
import com.quanetia.zkbiosecurity.adms.cache.AdmsCacheManager;
import com.quanetia.zkbiosecurity.adms.distributor.utils.JSONObjectUtil;
import com.quanetia.zkbiosecurity.adms.distributor.utils.RequestUtil;
import com.quanetia.zkbiosecurity.adms.service.AdmsAuthDeviceService;
import com.quanetia.zkbiosecurity.adms.service.AdmsDevCmdService;
import com.quanetia.zkbiosecurity.adms.service.AdmsDeviceOptionService;
import com.quanetia.zkbiosecurity.adms.service.AdmsDeviceService;
import com.quanetia.zkbiosecurity.adms.service.AdmsPosBuyLogService;
import com.quanetia.zkbiosecurity.adms.vo.AdmsAuthDeviceItem;
import com.quanetia.zkbiosecurity.adms.vo.AdmsPosReqParamItem;

import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.http.HttpRequest;

import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.codehaus.jettison.json.JSONObject;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class PosPushProcessor extends BaseProcessor {
    @Autowired
    private AdmsDeviceService admsDeviceService;
    @Autowired
    private AdmsDeviceOptionService admsDeviceOptionService;
    @Autowired
    private AdmsAuthDeviceService admsAuthDeviceService;
    @Autowired
    private AdmsDevCmdService admsDevCmdService;
    @Autowired
    private AdmsCacheManager admsCacheManager;
    @Autowired
    private AdmsPosBuyLogService admsPosBuyLogService;

    /**
     * Works out the reply by taking the path without its query string and choosing registration or
     * an authorized route. The reply starts as "UNKNOWN DEVICE" and stays that way for
     * unauthorized devices, unmatched paths, a cpos table upload with a blank body, and a cpos
     * request with no table whose type is not time. For example, path /iclock/cpos with
     * table=BUYLOG and a non-blank body returns "OK".
     */
    @Override
    public String handleReqData(ChannelHandlerContext ctx,HttpRequest httpRequest, String sn, String devJson) throws Exception {
        String uri = httpRequest.getUri();
        // A malformed URI makes the URI constructor throw, and that exception leaves this method
        // to the caller.
        URI uriObj = new URI(uri);
        String requestPath = uriObj.getPath();
        printLog(sn,uri);
        // the registration request carries options, pushver and language
        boolean firstReq = uri.contains("options")&&uri.contains("pushver")&&uri.contains("language");
        String rs= "UNKNOWN DEVICE";
        if(firstReq){
            AdmsPosReqParamItem admsPosReqParamItem = new AdmsPosReqParamItem(sn,getClientIP(ctx,httpRequest),getServerPort(httpRequest), RequestUtil.getParams(uri, "language"),RequestUtil.getParams(uri, "pushver"),RequestUtil.getParams(uri, "devicename"),
                    RequestUtil.getParams(uri, "fireVer"),RequestUtil.getParams(uri, "char_code"),RequestUtil.getParams(uri, "IsConsumeFunType"));
            rs = dealFirstReq(admsPosReqParamItem);
        }else{
            // A missing record, a null flag and a false flag all lead to rejection before any path
            // is handled.
            AdmsAuthDeviceItem authInfo = admsAuthDeviceService.getAuthDeviceInfo(sn);
            if(authInfo==null||authInfo.getAuthFlag()==null||!authInfo.getAuthFlag()){
                log.info("pos device sn="+sn+" no auth ,request reject");
                return rs;
            }
            // A char code of "83" makes uploaded table bodies be read as GB2312; any other value,
            // null included, reads them as UTF-8.
            String encoding = admsDeviceService.getPosCharCode(sn);
            String data = "";
            switch (requestPath) {
                case "/iclock/cpos":
                    String table = RequestUtil.getParams(uri, "table");
                    String stampId=RequestUtil.getParams(uri,"StampId");
                    String type=RequestUtil.getParams(uri, "type");
                    if(StringUtils.isNotBlank(table)){
                        // The body is read here only to test that it is not blank. cposData reads
                        // it again with the same charset.
                        data = getContentData(httpRequest, ("83".equals(encoding)?"GB2312":"UTF-8"));
                        if(StringUtils.isNotBlank(data)){
                            rs= cposData(sn,table,stampId,httpRequest,encoding);
                        }
                    }else {
                        // Without a table parameter, only type=time gets a reply, which is the
                        // server clock.
                        if("time".equals(type)){
                            rs=getSyncTime(sn);
                        }
                    }
                    break;
                case "/iclock/posrequest":
                    rs=getRequest(sn,uri);
                    break;
                case "/iclock/posdevicecmd":
                    // Command results are always read as UTF-8, whatever char code the device has.
                    data = getContentData(httpRequest, "UTF-8");
                    rs = admsDevCmdService.devReturnCmd(sn, data);
                    break;
                default:
                    break;
            }
        }
        return rs;
    }

    /**
     * Formats the server's local time as fourteen digits, running from the four-digit year down to
     * seconds, after the prefix "Time=".
     */
    private String getSyncTime(String sn){
        String date=new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        return "Time="+date;
    }

    /**
     * Caches every non-blank body under the lower-cased table name, but the switch compares the
     * name as sent. As a result, only the exact upper-case names save logs or move stamps, while
     * "keydetail" and "timedetail" match only in lower case and do nothing more. The reply is "OK"
     * for every table.
     */
    private String cposData(String sn,String table,String stamp,HttpRequest httpRequest,String encoding){
        String flag = table.toLowerCase();
        String data = getContentData(httpRequest, ("83".equals(encoding)?"GB2312":"UTF-8"));
        if(StringUtils.isNotBlank(data)){
            admsCacheManager.cachePosLog(sn,flag,data);
        }
        switch (table) {
            case "BUYLOG":
                // BUYLOG is the only table whose body is also persisted through the buy log
                // service. The stamp is moved after the save.
                admsPosBuyLogService.saveLog(sn,data);
                // The StampId value is stored exactly as it came in the URI, with no check for
                // blank or null.
                updateStamp(sn,"PosLogStampId",stamp);
                break;
            case "FULLLOG":
                updateStamp(sn,"FullLogStampId",stamp);
                break;
            case "ALLOWLOG":
                updateStamp(sn,"AllowLogStampId",stamp);
                break;
            case "FULLLOGBAK":
                updateStamp(sn,"FullBakLogStampId",stamp);
                break;
            case "ALLOWLOGBAK":
                updateStamp(sn,"AllowBakLogStampId",stamp);
                break;
            case "BUYLOGBAK":
                updateStamp(sn,"PosBakLogStampId",stamp);
                break;
            case "keydetail":
                break;
            case "timedetail":
                break;
              default:
                break;
        }
        return "OK";
    }

    /**
     * The device's stamp of that table, kept with its options and in its cached information, from which it registers again.
     */
    private void updateStamp(String sn,String name,String stamp){
        // The option value is written to storage first and to the option cache second, under the
        // same name.
        admsDeviceOptionService.updateDevOptionVal(sn,name,stamp);
        admsDeviceOptionService.updateDevOptionCache(sn,name,stamp);
    }

    /**
     * Sets the GET_RT_LOG operate state to "0" on each poll, then replies with the command text
     * from getCmd when it is not blank, or "OK" when it is.
     */
    private String getRequest(String sn,String uri){
        String rs = "OK";
        admsDeviceService.updateDevOperateState(sn, "GET_RT_LOG","0");
        String cmd = admsDeviceService.getCmd(sn,10);
        if(StringUtils.isNotBlank(cmd)){
            rs = cmd;
        }
        return rs;
    }

    /**
     * For an authorized device, the reply is whatever regPosDevice returns for the option map.
     * Otherwise the reply is "UNKNOWN DEVICE". A device with no record at all gets a new record
     * holding its IP, serial, type "pos" and device name, with blank MAC, mask, gateway and
     * server, so a later request finds a record. An existing record whose flag is false or null is
     * left unchanged.
     */
    private String dealFirstReq(AdmsPosReqParamItem admsPosReqParamItem){
        AdmsAuthDeviceItem authInfo = admsAuthDeviceService.getAuthDeviceInfo(admsPosReqParamItem.getSn());
        String retInfo="";
        if(authInfo!=null&&authInfo.getAuthFlag()!=null&&authInfo.getAuthFlag()){
            Map<String,String> deviceOptions = createPosDeviceOpt(admsPosReqParamItem);
            retInfo = admsDeviceService.regPosDevice(admsPosReqParamItem.getSn(), deviceOptions);

            // The stored IP is replaced only when the request reported a non-blank IP that differs
            // from it, which avoids a write on every registration.
            if(StringUtils.isNotBlank(admsPosReqParamItem.getIp())&&
                    !admsPosReqParamItem.getIp().equals(authInfo.getIp())){
                authInfo.setIp(admsPosReqParamItem.getIp());
                admsAuthDeviceService.setAuthDeviceInfo(authInfo);
            }
        }else {
            log.info("pos device sn="+admsPosReqParamItem.getSn()+" no auth ,request reject");
            if(authInfo==null){
                String ipAddress =admsPosReqParamItem.getIp();
                String netMask ="";
                String gateway ="";
                String mac ="";
                String deviceType ="pos";
                String server="";
                AdmsAuthDeviceItem item = new AdmsAuthDeviceItem(ipAddress,mac,netMask,gateway,admsPosReqParamItem.getSn(),deviceType,server,admsPosReqParamItem.getDeviceName());
                admsAuthDeviceService.setAuthDeviceInfo(item);
            }

            retInfo = "UNKNOWN DEVICE";
        }

        return retInfo;
    }

    /**
     * Without cached device information, builds defaults: every log stamp and stamp id set to "0",
     * stamp ids enabled, realtime on, and no encryption. The device's language, name, firmware,
     * push version, char code, consume type, IP and port are taken from the request. With cached
     * information, the cached map is reused as it is, and only IPAddress is updated from the
     * request.
     */
    private Map<String,String> createPosDeviceOpt(AdmsPosReqParamItem admsPosReqParamItem){
        String devInfo = admsCacheManager.getDeviceInfo(admsPosReqParamItem.getSn());
        Map<String,String> optionsJson = new HashMap<String,String>();
        if(StringUtils.isBlank(devInfo)){
            optionsJson.put("SN",admsPosReqParamItem.getSn());
            optionsJson.put("Stamp","0");
            optionsJson.put("OpStamp","0");
            optionsJson.put("PosLogStamp","0");
            optionsJson.put("FullLogStamp","0");
            optionsJson.put("AllowLogStamp","0");
            optionsJson.put("FullLogStampId","0");
            optionsJson.put("AllowLogStampId","0");
            optionsJson.put("PosLogStampId","0");
            optionsJson.put("PosBakLogStampId","0");
            optionsJson.put("FullBakLogStampId","0");
            optionsJson.put("AllowBakLogStampId","0");
            optionsJson.put("UseStampId","1");
            optionsJson.put("TableNameStamp","0");
            optionsJson.put("ErrorDelay","1");
            optionsJson.put("Delay","10");
            optionsJson.put("TransTimes","NONE");
            optionsJson.put("TransInterval","1");
            optionsJson.put("Realtime","1");
            optionsJson.put("Encrypt","NONE");
            optionsJson.put("SyncTime","10");
            optionsJson.put("UseSection", "1");
            optionsJson.put("BackSection", "2");

            optionsJson.put("DeviceType","pos");

            optionsJson.put("language",admsPosReqParamItem.getLanguage());
            optionsJson.put("~DeviceName",admsPosReqParamItem.getDeviceName());

            optionsJson.put("CommType","3");
            optionsJson.put("IPAddress",admsPosReqParamItem.getIp());
            optionsJson.put("IpPort",admsPosReqParamItem.getPort()+"");
            optionsJson.put("ServerVer","AdmsPro-v1.0");

            optionsJson.put("fireVer",admsPosReqParamItem.getFireVer());
            optionsJson.put("pushVer",admsPosReqParamItem.getPushVer());
            optionsJson.put("charCode",admsPosReqParamItem.getCharCode());
            optionsJson.put("enalbed","true");
            optionsJson.put("IsConsumeFunType",admsPosReqParamItem.getConsumeFunType());
        }else{
            optionsJson = JSON.parseObject(devInfo,Map.class);
            if (StringUtils.isNotBlank(admsPosReqParamItem.getIp()) && !admsPosReqParamItem.getIp().equals(optionsJson.get("IPAddress"))) {
                optionsJson.put("IPAddress", admsPosReqParamItem.getIp());
                // The cache is rewritten from the original cached JSON with only IPAddress
                // changed. This happens only when the IP differs, so an unchanged device causes no
                // cache write.
                JSONObject json = JSONObjectUtil.createJson(devInfo);
                JSONObjectUtil.setKeyValue(json, "IPAddress", admsPosReqParamItem.getIp());
                admsCacheManager.cacheDeviceInfo(admsPosReqParamItem.getSn(), json.toString());
            }
        }

        return optionsJson;
    }
}
