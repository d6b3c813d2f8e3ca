/*
 * Answers the HTTP push protocol of attendance devices. handleReqData routes each request by its
 * path and query to one of three places: first-contact registration, the key exchange, or (after
 * an encryption gate) heartbeat, data upload, command polling, command results and file download.
 * The gate and the exchange share per-device key records in AdmsCacheManager. exchange fills these
 * records in two steps, publickey then factors, and later requests are decrypted and their replies
 * encrypted with the stored crypto key. Uploads are split by the table parameter and handed to
 * AdmsDeviceService or Adms4AttService, and the returned string is the body sent back to the
 * device.
 */
package com.quanetia.zkbiosecurity.adms.distributor.push.processor;

import com.quanetia.zkbiosecurity.adms.bean.Adms2AttDevUploadInfo;
import com.quanetia.zkbiosecurity.adms.cache.AdmsCacheManager;
import com.quanetia.zkbiosecurity.adms.distributor.utils.DeviceDataUtil;
import com.quanetia.zkbiosecurity.adms.distributor.utils.JSONObjectUtil;
import com.quanetia.zkbiosecurity.adms.distributor.utils.RequestUtil;
import com.quanetia.zkbiosecurity.adms.service.Adms4AttService;
import com.quanetia.zkbiosecurity.adms.service.AdmsAuthDeviceService;
import com.quanetia.zkbiosecurity.adms.service.AdmsDevCmdService;
import com.quanetia.zkbiosecurity.adms.service.AdmsDeviceOptionService;
import com.quanetia.zkbiosecurity.adms.service.AdmsDeviceService;
import com.quanetia.zkbiosecurity.adms.service.AdmsParamsService;
import com.quanetia.zkbiosecurity.adms.service.AdmsSdkService;
import com.quanetia.zkbiosecurity.adms.vo.AdmsAuthDeviceItem;
import com.quanetia.zkbiosecurity.adms.vo.AdmsDevCmdItem;
import com.quanetia.zkbiosecurity.adms.vo.AdmsDevEncryptKeyItem;
import com.quanetia.zkbiosecurity.base.utils.Base64Util;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.http.HttpContent;
import io.netty.handler.codec.http.HttpRequest;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.RandomUtils;
import org.apache.commons.lang3.StringUtils;
import org.codehaus.jettison.json.JSONObject;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.Base64Utils;

@Component
public class AttPushProcessor extends BaseProcessor {
    /**
     * Lowest push version a device may register with while encrypted transmission is on;
     * dealFirstReq compares against it part by part through compareVersion.
     */
    private static final String ENCRYPT_PUSH_VERSION="2.4.0";

    @Autowired
    private AdmsDeviceService admsDeviceService;
    @Autowired
    private AdmsAuthDeviceService admsAuthDeviceService;
    /**
     * Optional attendance module: each use in this class checks it for null first, so without it
     * option and device-info uploads are dropped.
     */
    @Autowired(required=false)
    private Adms4AttService adms4AttService;
    @Autowired
    private AdmsDevCmdService admsDevCmdService;
    @Autowired
    private AdmsCacheManager admsCacheManager;
    @Autowired
    private AdmsSdkService admsSdkService;
    @Autowired
    private AdmsParamsService admsParamsService;
    @Autowired
    private AdmsDeviceOptionService admsDeviceOptionService;
    
    @Override
    public String handleReqData(ChannelHandlerContext ctx,HttpRequest httpRequest,String sn,String devJson) throws Exception {

      String uri = httpRequest.getUri();
      java.net.URI uriObj = new URI(uri);
      String requestPath = uriObj.getPath();
      printLog(sn, uri);
      //第一次请求
      boolean firstReq = uri.contains("options") && uri.contains("pushver") && uri.contains("language");
      String rs = "UNKNOWN DEVICE";
      // Per-device encoding, used both to turn the body into text and to encrypt the reply.
      String encoding = this.getEncoding(sn);
      String data = "";
      String table = RequestUtil.getParams(uri,"table");
      // For ATTPHOTO the body is not read as text here; getAttPhotoDataInfo takes the raw bytes
      // later, so the binary photo at its end keeps its exact bytes.
      if (!"ATTPHOTO".equals(table)) {
          data = this.getContentData(httpRequest, encoding);
      }

      if (firstReq){
          String language = RequestUtil.getParams(uri,"language");
          String clientIP = getClientIP(ctx, httpRequest);
          int serverPort = getServerPort(httpRequest);
          String serverHost = getServerHostAddr(httpRequest);
          String pushOptionsFlag=RequestUtil.getParams(uri, "PushOptionsFlag");
          String pushver=RequestUtil.getParams(uri, "pushver");
         
          rs = this.dealFirstReq(sn, pushver, language, clientIP, serverPort,pushOptionsFlag, serverHost);
      }
      else if ("/iclock/exchange".equals(requestPath)) {
          rs = this.exchange(sn,RequestUtil.getParams(uri, "type"),data);
          
      }
      else{

          boolean isEncryptTransmission = admsParamsService.isEncryptTransmission();
          boolean illegalRequest = false;
          boolean isEncrypt = admsCacheManager.hasDevEncryptKey(sn);
          AdmsDevEncryptKeyItem admsDevEncryptKeyItem = null;
          //全局开启密钥传输
          if (isEncryptTransmission) {
              admsDevEncryptKeyItem = admsCacheManager.getDevEncryptKey(sn);
              // With encryption on, a device with no cached key is refused: no handler runs and rs
              // stays "UNKNOWN DEVICE".
              if (!isEncrypt || null == admsDevEncryptKeyItem) {
                  illegalRequest = true;
              }
              else {
                  // Blank bodies are not passed to decryption.
                  if (StringUtils.isNotBlank(data)) {
                      data = admsSdkService.decryptDataBase64(admsDevEncryptKeyItem.getCryptoKey(), data, encoding);
                  }
              }
          }
          //未开启密钥传输，但是当前设备之前开启过，需把密钥删除
          else {
              if (isEncrypt) {
                  // Only this request is refused; with the key gone, the device's next request
                  // passes the gate unencrypted.
                  admsCacheManager.delDevEncryptKey(sn);
                  illegalRequest = true;
              }
          }

          if(!illegalRequest){
              boolean exist = admsDeviceService.existDevice(sn);
              // Serial numbers that are not registered get "UNKNOWN DEVICE" on every path.
              if(exist)
              {
                  switch(requestPath){
                      case "/iclock/ping":
                          // A heartbeat only refreshes the cached last-seen time.
                          admsCacheManager.updateDevHeartbeat(sn);
                          rs ="OK";
                          break;
                      case "/iclock/cdata": {
                          String stamp = RequestUtil.getParams(uri,"Stamp");
                          rs=this.attCdataUpload(sn,table,stamp,data,uri,httpRequest,devJson);
                          break;
                      }
                      case "/iclock/getrequest":
                          rs = this.getRequest(sn, uri);
                          break;
                      case "/iclock/devicecmd":
                          rs = this.deviceCmd(sn, data);
                          break;
                      case "/iclock/file":{
                          String url = RequestUtil.getParams(uri, "url");
                          String datacode = RequestUtil.getParams(uri, "datacode");
                          // Without a url parameter nothing is downloaded and the reply stays
                          // "UNKNOWN DEVICE".
                          if(url!=null){
                              rs = this.downFile(sn, datacode, url);
                          }
                          break;
                      }
                      // Unknown paths also leave "UNKNOWN DEVICE".
                      default:break;
                  }
              }
          }
          // True exactly when the gate above let the request through under encryption. Every
          // accepted encrypted request gets an encrypted reply, including one from a device that
          // is not registered; refused requests get plain text.
          if (isEncryptTransmission && isEncrypt && admsDevEncryptKeyItem != null) {
              rs = admsSdkService.encryptDataBase64(admsDevEncryptKeyItem.getCryptoKey(), rs, encoding);
          }
      }
      return rs;
    }
    
    /**
     * Copies the comma-separated INFO value into Adms2AttDevUploadInfo by position, skipping index
     * 7. It needs at least ten fields, with integers at positions 1, 2, 3 and 8, or it throws;
     * since it runs on a CompletableFuture, such a throw never reaches the device's reply.
     */
    private void attUploadInfo(String sn,String info){
        String[] devInfoArray = info.split(",");
        Adms2AttDevUploadInfo devUploadInfo = new Adms2AttDevUploadInfo();
        devUploadInfo.setSn(sn);
        devUploadInfo.setFwVersion(devInfoArray[0]);
        devUploadInfo.setUsercCount(Integer.valueOf(devInfoArray[1]));
        devUploadInfo.setFpCount(Integer.valueOf(devInfoArray[2]));
        devUploadInfo.setTransactionCount(Integer.valueOf(devInfoArray[3]));
        devUploadInfo.setIpAddress(devInfoArray[4]);
        devUploadInfo.setFpVersion(devInfoArray[5]);
        devUploadInfo.setFaceVersion(devInfoArray[6]);
        devUploadInfo.setFaceCount(Integer.valueOf(devInfoArray[8]));
        devUploadInfo.setAttSupportFunList(devInfoArray[9]);
        if(adms4AttService!=null){
            adms4AttService.uploadDevInfo(devUploadInfo);
        }
    }

    /**
     * Command poll: sets GET_RT_LOG to "0" for the device, then replies with the queued command
     * text from getCmd, or "OK" when nothing is queued.
     */
    private String getRequest(String sn,String uri){
        String rs = "OK";
        admsDeviceService.updateDevOperateState(sn, "GET_RT_LOG", "0");
        //有下发的cmd命令返回，没有时返回ok
        String cmd=admsDeviceService.getCmd(sn);
        if(StringUtils.isNotBlank(cmd)){
            rs=cmd;
        }
        String info = RequestUtil.getParams(uri, "INFO");
        if(StringUtils.isNotBlank(info)){
            // Device information is stored off the request thread, so the reply does not wait for
            // it.
            CompletableFuture.runAsync(()->attUploadInfo(sn,info));
        }

        return rs;
    }

    /**
     * Command results of up to 50 lines are stored synchronously and the service's reply is
     * returned. Longer results, for example 51 lines, are stored on a CompletableFuture and "OK"
     * is returned at once, so the reply then no longer reflects how storing went.
     */
    private String deviceCmd(String sn,String data){
        String cmdReturn = data.trim();
        // The line count comes from the trimmed text, but the untrimmed data is what gets stored.
        String [] cmdReturnLine = cmdReturn.split("\n");
        if(cmdReturnLine.length>50) {
            CompletableFuture.runAsync(()->{
                admsDevCmdService.devReturnCmd(sn, data);
            });
            return "OK";
        }else {
            return admsDevCmdService.devReturnCmd(sn, data);
        }
    }

    /**
     * Registers a device on its first options request, returning whatever regAttDevice returns.
     * The language is stored as the device's encoding before the auth check, so it is kept even
     * for refused devices. Only devices whose auth record has authFlag true are registered. With
     * encryption on, their push version must also reach ENCRYPT_PUSH_VERSION: "2.3.9" is lower at
     * the second part (3 < 4) and gets "UNKNOWN DEVICE".
     */
    public String dealFirstReq(String sn,String pushver,String language,String ip,int port,String pushOptionsFlag,String serverHost) {
    	log.info("att device options request.....sn="+sn);
        AdmsAuthDeviceItem authInfo = admsAuthDeviceService.getAuthDeviceInfo(sn);
        String retInfo = "UNKNOWN DEVICE";
        //保存设备语言编码
        admsDeviceService.setDevEncoding("att", sn, language);
        if(authInfo != null && authInfo.getAuthFlag() != null && authInfo.getAuthFlag()){
        	// True lets the device register; it turns false only for a push version that is too
        	// old while encryption is on.
        	boolean illegalDev = true;
            //开启加密传输时，低于加密推送版本的设备不予注册
            if (admsParamsService.isEncryptTransmission() && compareVersion(pushver, ENCRYPT_PUSH_VERSION) < 0) {
                illegalDev = false;
            }
            if (illegalDev) {
                Map<String, String> deviceOptions = admsDeviceService.createAttDeviceOpt(sn,pushver,language,ip, port, pushOptionsFlag, serverHost);
                retInfo = admsDeviceService.regAttDevice(sn, deviceOptions);
            }
        }else{
            log.info("att device sn="+sn+" no auth ,request reject");
            // A pending auth record (IP, serial number, type "att") is written only when none
            // exists or the stored IP or device type differ, so repeated requests from the same
            // address do not rewrite it.
            if(authInfo == null || !authInfo.getIp().equals(ip) ||!"att".equals(authInfo.getDeviceType()) ){
                AdmsAuthDeviceItem item=new AdmsAuthDeviceItem(ip, "", "", "", sn, "att", "", "");
                admsAuthDeviceService.setAuthDeviceInfo(item);
            }
        }
        return retInfo;
    }

    /**
     * Builds a newline-separated option block, one Key=value line per listed JSON key, ending in a
     * newline. The PushOptions line is added only when PushOptionsFlag is present and equals "1".
     */
    private String getAttDevOptionInfo(JSONObject optionsJson){
        StringBuffer devOptions = new StringBuffer();
        devOptions.append("GET OPTION FROM: "+JSONObjectUtil.getStrValueByKey(optionsJson, "SN"));
        devOptions.append("\nATTLOGStamp="+JSONObjectUtil.getStrValueByKey(optionsJson, "ATTLOGStamp"));
        devOptions.append("\nOPERLOGStamp="+JSONObjectUtil.getStrValueByKey(optionsJson, "OPERLOGStamp"));
        devOptions.append("\nBIODATAStamp="+JSONObjectUtil.getStrValueByKey(optionsJson, "BIODATAStamp"));
        devOptions.append("\nATTPHOTOStamp="+JSONObjectUtil.getStrValueByKey(optionsJson, "ATTPHOTOStamp"));
        devOptions.append("\nErrorDelay="+JSONObjectUtil.getStrValueByKey(optionsJson, "ErrorDelay"));
        devOptions.append("\nDelay="+JSONObjectUtil.getStrValueByKey(optionsJson, "Delay"));
        devOptions.append("\nTransTimes="+JSONObjectUtil.getStrValueByKey(optionsJson, "TransTimes"));
        devOptions.append("\nTransInterval="+JSONObjectUtil.getStrValueByKey(optionsJson, "TransInterval"));
        devOptions.append("\nTransFlag="+JSONObjectUtil.getStrValueByKey(optionsJson, "TransFlag"));
        devOptions.append("\nTimeZone="+JSONObjectUtil.getStrValueByKey(optionsJson, "TimeZone"));
        devOptions.append("\nRealtime="+JSONObjectUtil.getStrValueByKey(optionsJson, "Realtime"));
        devOptions.append("\nEncrypt=" + JSONObjectUtil.getStrValueByKey(optionsJson, "Encrypt"));
        devOptions.append("\nServerVer="+JSONObjectUtil.getStrValueByKey(optionsJson, "ServerVer"));
        if (optionsJson.has("PushOptionsFlag")&&
                "1".equals(JSONObjectUtil.getStrValueByKey(optionsJson, "PushOptionsFlag"))){
            devOptions.append("\nPushOptions=RegDeviceType,FingerFunOn,FaceFunOn,FPVersion,FaceVersion,BioPhotoFun,BioDataFun");
        }
        devOptions.append("\n");
        log.info("att device get options="+devOptions.toString());
        return devOptions.toString();
    }

    /**
     * 注册设备 PIN号同步，未实现，始终返回 false
     */
    public boolean registryAtt(String sn,String data){
    	return false;
    }
    
    /**
     * Stores one upload according to its table parameter. The reply is "OK" for every table,
     * unknown ones included, except in three cases: BIODATA with a blank body gets "UNKNOWN
     * DEVICE", and RemoteAtt and ERRORLOG take their reply from their handlers.
     */
    public String attCdataUpload(String sn,String table,String stamp,String data,String uri,HttpRequest request,String devJson){
        String flag = "OK";
        if("options".equals(table)){
        	log.info("optons data="+data);
        	// The options body is a single comma-separated list; getAttOptions turns it into a
        	// map, and the serial number from the URL is added under "SN".
        	String [] cmdReturnLine = data.trim().split(",");
            Map<String, String> devOptions = DeviceDataUtil.getAttOptions(cmdReturnLine);
            devOptions.put("SN", sn);
            if(adms4AttService!=null){
                adms4AttService.updateDeviceOptions(devOptions);
            }
        }else if("ATTLOG".equals(table)){
        	log.info("ATTLOG data="+data);
        	admsDeviceService.saveAttLog(sn,data,stamp,devJson);
        }else if("ATTPHOTO".equals(table)){
            // Here the request is read as HttpContent. handleReqData left data empty for this
            // table, and it is rebuilt as JSON, or null for a blank body; in that case nothing is
            // saved, but the reply is still "OK".
            data = getAttPhotoDataInfo((HttpContent)request,sn);
            if (StringUtils.isNotBlank(data)) {
                admsDeviceService.saveAttPhoto(sn,data,stamp,devJson);
            }
        }else if("OPERLOG".equals(table)){
        	// User, fingerprint, face and photo records go to setAttOperLog and OPLOG records to
        	// setAttOpLog; any other OPERLOG body is dropped with an "OK" reply.
        	if(data.startsWith("USER")||data.startsWith("FP")||data.startsWith("FACE")||data.startsWith("USERPIC")||data.startsWith("BIOPHOTO")){
        		// Logs at most the first 50 characters; shorter bodies are logged whole.
        		log.info("att device OPERLOG data="+data.substring(0,data.length()<50?data.length():50));
        		admsDeviceService.setAttOperLog(sn,data,stamp,devJson);
        	}else{
        		if(data.startsWith("OPLOG")){
        			log.info("att device oplog="+data);
        			admsDeviceService.setAttOpLog(sn,data,stamp,devJson);
        		}
        	}
        }else if("BIODATA".equals(table)){
            if (StringUtils.isNotBlank(data)) {
                admsDeviceService.setBioData(sn,data,stamp,devJson);
            } else {
                flag = "UNKNOWN DEVICE";
            }
        }else if("RemoteAtt".equals(table)){
            String pin = RequestUtil.getParams(uri, "PIN");
            flag = admsDeviceService.remoteAtt(sn, pin);
        }else if("ERRORLOG".equals(table)){
            flag = this.dealErrorLog(sn,data);
        }
        return flag;
    }

    /**
     * Appends device error reports to the remarks of the commands they refer to, and always
     * replies "OK". Each line needs at least one space; only its second space-separated token is
     * parsed, as tab-separated fields, and CmdId must be numeric. Additional is Base64 decoded in
     * the device encoding and parsed as JSON, and stays null if the encoding is unsupported.
     * Remarks for one command are joined in order, so two lines for CmdId 12 give
     * "ErrCode:a,...;ErrCode:b,...;".
     */
    private String dealErrorLog(String sn,String data){
        String flag = "OK";
        String[] dataArray = data.split("\n");
        Set<Long> cmdIds = new HashSet<>();
        Map<Long,String> remarkMap = new HashMap<>();
        for(String tempData:dataArray){
            tempData=tempData.split(" ")[1];
            Map<String,String> dataMap = DeviceDataUtil.formateStrToMap(tempData,"\t");
            Long cmdId = Long.parseLong(dataMap.get("CmdId"));
            cmdIds.add(cmdId);
            byte[] decode = Base64Util.decode(dataMap.get("Additional"));
            JSONObject additional=null;
            try {
                additional= JSONObjectUtil.createJson(new String(decode,this.getEncoding(sn)));
            } catch (UnsupportedEncodingException e) {
                log.error("UnsupportedEncodingException",e);
            }
            String remark="ErrCode:"+dataMap.get("ErrCode")+",ErrMsg:"+dataMap.get("ErrMsg")+",Additional:"+additional+";";
            if(remarkMap.containsKey(cmdId)){
                remarkMap.put(cmdId,remarkMap.get(cmdId)+remark);
            }else{
                remarkMap.put(cmdId,remark);
            }

        }
        // Commands that getItemListByCmdIds does not return are skipped; an existing remark is
        // kept and the new text is appended after it.
        Map<Long,AdmsDevCmdItem> admsDevCmdItems=admsDevCmdService.getItemListByCmdIds(cmdIds);
        if(admsDevCmdItems!=null && admsDevCmdItems.size()>0){
            for (Map.Entry<Long, AdmsDevCmdItem> entry : admsDevCmdItems.entrySet()) {
                AdmsDevCmdItem admsDevCmdItem = entry.getValue();
                admsDevCmdItem.setRemark((StringUtils.isNotBlank(admsDevCmdItem.getRemark())?admsDevCmdItem.getRemark():"")+remarkMap.get(entry.getKey()));
                admsDevCmdService.saveItem(admsDevCmdItem);
            }
        }

        return flag;
    }
    
    /**
     * Reads the raw ATTPHOTO body and decrypts it when encryption is on and the device has a key.
     * Decoded as text, the body must begin with newline-separated header fields before
     * "CMD=uploadphoto"; these become JSON properties, and "size" gives how many trailing bytes
     * are the photo. For a 1000-byte body with size=800, bytes 200 to 999 are Base64-encoded into
     * "photo". Returns the JSON text, or null for a blank body.
     */
    private String getAttPhotoDataInfo(HttpContent request,String sn){

        ByteBuf contentByteBuf = request.content();
        int bufLen = contentByteBuf.readableBytes();
        byte[] bufArray = new byte[bufLen];
        // Reading advances the buffer's reader index, so the body can be read this way only once.
        contentByteBuf.readBytes(bufArray);
        //进来的消息处理,当前开启通信加密,如果设备开启了通信加密且密钥存在 便采用base64解密
        boolean isEncrypt = admsCacheManager.hasDevEncryptKey(sn);
        if (admsParamsService.isEncryptTransmission() && isEncrypt) {
            AdmsDevEncryptKeyItem admsDevEncryptKeyItem = admsCacheManager.getDevEncryptKey(sn);
            if (null != admsDevEncryptKeyItem) {
                byte[] decryptArray = admsSdkService.decryptDataBase64(admsDevEncryptKeyItem.getCryptoKey(), bufArray);
                bufArray = new byte[decryptArray.length];
                System.arraycopy(decryptArray, 0, bufArray, 0, decryptArray.length);
            }
        }
        // 根据设备对应 的语言编码进行编码  convert to String
        String data = null;
        try {
            // The text form is used only to find the headers; the photo is cut from the byte
            // array, so this decoding cannot alter it.
            data = new String(bufArray,this.getEncoding(sn));
        } catch (UnsupportedEncodingException e) {
            log.error("UnsupportedEncodingException",e);
        }
        if (StringUtils.isNotBlank(data)) {
            JSONObject jsonData = new JSONObject();
            // Splits at the first "CMD=uploadphoto" only, and everything before it is the header
            // block.
            String[] headArray = data.split("CMD=uploadphoto",2);
            //转换 Map 或 JsonObj 都行
            Map<String, String> preInfoMap = DeviceDataUtil.formateStrToMap(headArray[0], "\n");
            for (String key:preInfoMap.keySet()) {
                JSONObjectUtil.setKeyValue(jsonData, key, preInfoMap.get(key));
            }
            //base64
            int photoBufLength = Integer.parseInt(preInfoMap.get("size"));
            byte[] fileDataBytesBase64 = Base64.encodeBase64(ArrayUtils.subarray(bufArray,bufArray.length-photoBufLength,bufArray.length));
            String fileDataStrBase64 = new String(fileDataBytesBase64);
            JSONObjectUtil.setKeyValue(jsonData,"photo",fileDataStrBase64);

            return jsonData.toString();
        } else {
            log.error("AttPushProcessor GetAttPhotoDataInfo Error : photo data is null!");
        }
        return null;
    }

    /**
     * Fetches a file for the device and returns its content, Base64 by default or as text in the
     * device encoding when datacode is "original". The whole file is held in memory. Any failure,
     * including a refused path or address, is logged and rethrown as
     * ZKBusinessException("upgradeFirmware error"); streams and the connection are closed in
     * finally.
     */
    private String downFile(String sn,String datacode,String fileUrl){
        //bast64后的二进制
        boolean isB64Code = true;
        if(StringUtils.isNotBlank(datacode)&&"original".equals(datacode))
        {
            isB64Code = false;
        }
        String rs = "";
        URL url = null;
        HttpURLConnection httpUrl = null;
        InputStream is = null;
        ByteArrayOutputStream outStream = null;
        try
        {
            fileUrl = fileUrl.replace("*",":").replace("\\", "/");
            // A URL naming localhost is served from disk, with everything before "upload" cut off;
            // a URL without "upload" throws on substring(-1).
            if(fileUrl.contains("localhost")){
                fileUrl = fileUrl.substring(fileUrl.indexOf("upload"));
                Path relativePath = Paths.get(fileUrl);
                // Normalising must keep the first path element, so "upload/../x" (normalised to
                // "x") is refused while "upload/fw/a.bin" passes.
                if (!relativePath.normalize().startsWith(relativePath.getName(0))) {
                    throw new ZKBusinessException("upgradeFirmware error");
                }
                File file=new File(FileUtil.getLocalFullPath(fileUrl));
                is=new FileInputStream(file);
            } else {
                url = new URL(fileUrl);
                // devices are given addresses of the server's own files only, on its address and port
                if (!isServerAddress(url)) {
                    throw new ZKBusinessException("upgradeFirmware error");
                }
                //打开链接
                httpUrl = (HttpURLConnection) url.openConnection();
                httpUrl.connect();
                is = httpUrl.getInputStream();
            }
            outStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len = 0;
            while ((len = is.read(buffer)) != -1)
            {
                outStream.write(buffer, 0, len);
            }
            if(isB64Code)
            {
                rs = Base64Utils.encodeToString(outStream.toByteArray());
            }else{
                rs = new String(outStream.toByteArray(),this.getEncoding(sn));
            }
        }
        catch (Exception e)
        {
            log.error("upgradeFirmware error", e);
            throw new ZKBusinessException("upgradeFirmware error");
        }
        finally
        {
            try
            {
                if(Objects.nonNull(is)){
                    is.close();
                }
                if(Objects.nonNull(outStream)){
                    outStream.close();
                }
                if(Objects.nonNull(httpUrl)){
                    httpUrl.disconnect();
                }
            }
            catch (IOException e)
            {
                log.error("upgradeFirmware error", e);
            }
        }
        return rs;
    }
    
    /**
     * Device text encoding, used for every byte-to-text conversion in this class and for reply
     * encryption.
     */
    public String getEncoding(String sn){
        return admsDeviceService.getDevEncoding(sn);
    }

    /**
     * Runs the two-step key exchange and caches the result per device. The body must contain '=',
     * and only the text after the first one is used. The "publickey" step must come first: it
     * stores the device's encrypted public key and the server's private key, and replies with the
     * server's encrypted public key. The "factors" step then sends a random r2 in [1,
     * Integer.MAX_VALUE) encrypted with the stored device key, and derives the crypto key that
     * handleReqData uses from the device's factor, r2 and the private key. Any other type saves
     * the item and replies with an empty string.
     */
    private String exchange(String sn, String type, String data) {
        String retInfo = "";
        String encryptData = data.split("=", 2)[1];
        AdmsDevEncryptKeyItem item = admsCacheManager.getDevEncryptKey(sn);
        if (item == null) {
            item = new AdmsDevEncryptKeyItem();
            item.setSn(sn);
        }
        if ("publickey".equals(type)) {
            // 公钥交换
            item.setEncryptedDevPubKey(encryptData);
            retInfo += "PublicKey=" + admsSdkService.getEncryptedPubKey() ;
            // 传过私钥
            item.setPriKey(admsSdkService.getPriKey());
        } else if ("factors".equals(type)) {
            // 因子交换
            int r2 = RandomUtils.nextInt(1, Integer.MAX_VALUE);
            retInfo += "Factors=" + admsSdkService.getEncryptedR2(item.getEncryptedDevPubKey(), r2);
            item.setCryptoKey(admsSdkService.getEncryptKey(encryptData, r2, item.getPriKey()));
        }
        admsCacheManager.setDevEncryptKey(item);
        return retInfo;
    }

}
