/*
 * Serves the push HTTP protocol for "ins" devices on Netty. handleReqData sorts each request into
 * one of three paths: a first registration request, a key exchange at /iclock/exchange, or a
 * regular call, and dispatches it. Registration checks the auth-device service and builds an
 * options map for regInsDevice. The exchange path builds a per-device AdmsDevEncryptKeyItem in
 * AdmsCacheManager over a "publickey" call followed by a "factors" call. Regular calls are served
 * only when the cached key state matches the global encrypt-transmission setting; the body is then
 * decrypted, and the reply encrypted, with that same cached key.
 */
package com.quanetia.zkbiosecurity.adms.distributor.push.processor;

import com.alibaba.fastjson.JSON;
import com.quanetia.zkbiosecurity.adms.bean.Adms2InsDevUploadInfo;
import com.quanetia.zkbiosecurity.adms.cache.AdmsCacheManager;
import com.quanetia.zkbiosecurity.adms.distributor.push.PushResponse;
import com.quanetia.zkbiosecurity.adms.distributor.utils.DeviceDataUtil;
import com.quanetia.zkbiosecurity.adms.distributor.utils.JSONObjectUtil;
import com.quanetia.zkbiosecurity.adms.distributor.utils.RequestUtil;
import com.quanetia.zkbiosecurity.adms.service.Adms4InsService;
import com.quanetia.zkbiosecurity.adms.service.AdmsAuthDeviceService;
import com.quanetia.zkbiosecurity.adms.service.AdmsDevCmdService;
import com.quanetia.zkbiosecurity.adms.service.AdmsDeviceService;
import com.quanetia.zkbiosecurity.adms.service.AdmsParamsService;
import com.quanetia.zkbiosecurity.adms.service.AdmsSdkService;
import com.quanetia.zkbiosecurity.adms.vo.AdmsAuthDeviceItem;
import com.quanetia.zkbiosecurity.adms.vo.AdmsDevEncryptKeyItem;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.http.HttpContent;
import io.netty.handler.codec.http.HttpRequest;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.codehaus.jettison.json.JSONObject;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class InsPushProcessor extends BaseProcessor {
	/**
	 * Lowest push protocol version accepted at registration while encrypted transmission is
	 * switched on; dealFirstReq compares the device's pushver against it.
	 */
	private static final String ENCRYPT_PUSH_VERSION = "2.4.0";
	// random source for the key exchange factor
	private static final SecureRandom SECURE_RANDOM = new SecureRandom();
	@Autowired
	private AdmsDeviceService admsDeviceService;
	@Autowired
	private AdmsAuthDeviceService admsAuthDeviceService;
    /**
     * Optional bean: every call on it in this class is guarded by a null check, so the processor
     * works without it.
     */
    @Autowired(required = false)
    private Adms4InsService adms4InsService;
	@Autowired
	private AdmsDevCmdService admsDevCmdService;
	@Autowired
	private AdmsCacheManager admsCacheManager;
	@Autowired
	private AdmsParamsService admsParamsService;
	@Autowired
	private AdmsSdkService admsSdkService;
	
	@Override
	public String handleReqData(ChannelHandlerContext ctx, HttpRequest httpRequest, String sn,String devJson) throws Exception {
		String uri = httpRequest.uri();
		URI uriObj = new URI(uri);
		String requestPath = uriObj.getPath();
		String clientIP = this.getClientIP(ctx, httpRequest);
		printLog(sn, uri);
		
		// These are plain substring tests on the whole URI, not parameter parsing, so a query such
		// as options=all&pushver=2.4.1&language=69 takes the registration path whatever the
		// request path is.
		boolean firstReq = uri.contains("options") && uri.contains("pushver") && uri.contains("language");
		String rs = "UNKNOWN DEVICE";
		String encoding = this.getEncoding(sn);  
		String data = "";
		String table = RequestUtil.getParams(uri,"table");
		// Photo uploads carry binary image bytes, so they are not decoded to text here. data stays
		// empty, the decrypt step below is skipped for them, and getInsPhotoDataInfo later reads
		// and decrypts the raw buffer itself.
		if(!"ATTPHOTO".equals(table)){
			data = this.getContentData(httpRequest,encoding);
		}
		
		
		if(firstReq) {
			String language = RequestUtil.getParams(uri,"language");
			int serverPort = this.getServerPort(httpRequest); 
			String serverHost = this.getServerHostAddr(httpRequest);
			String pushOptionsFlag = RequestUtil.getParams(uri,"PushOptionsFlag");
			String pushver = RequestUtil.getParams(uri,"pushver");
			rs = this.dealFirstReq(sn,pushver,language,clientIP,serverPort,pushOptionsFlag,serverHost);
		} else if("/iclock/exchange".equals(requestPath)) {
			// The key exchange must work before any key exists, so it bypasses the
			// device-existence and key-state checks of the branch below.
			rs = exchange(sn,RequestUtil.getParams(uri,"type"),data);
		}else {
			// There are four outcomes. Encryption on with a cached key decrypts the body and later
			// encrypts the reply. Encryption on without a key is illegal. Encryption off while a
			// key is still cached is illegal and also deletes that key, so the device must
			// exchange again if encryption is re-enabled. Encryption off with no key passes plain
			// text.
			boolean isEncryptTransmission = this.admsParamsService.isEncryptTransmission();
			boolean illegalRequest = false;
			boolean isEncrypt = this.admsCacheManager.hasDevEncryptKey(sn);
			AdmsDevEncryptKeyItem admsDevEncryptKeyItem = null;
			if(isEncryptTransmission) {
				admsDevEncryptKeyItem = this.admsCacheManager.getDevEncryptKey(sn);
				if(isEncrypt && admsDevEncryptKeyItem!=null) {
					if(StringUtils.isNotBlank(data)){
						data = this.admsSdkService.decryptDataBase64(admsDevEncryptKeyItem.getCryptoKey(), data,encoding);
					}
				}else {
					illegalRequest = true;
				}
			}else if(isEncrypt) {
				this.admsCacheManager.delDevEncryptKey(sn);
				illegalRequest = true;
			}
			if(!illegalRequest) {
				// Unregistered devices, and any path not matched below including PSIMPlatformFile,
				// leave rs as UNKNOWN DEVICE.
				boolean exist = this.admsDeviceService.existDevice(sn);
				if(exist) {
					if (requestPath.startsWith("/iclock/ping")) {
						this.admsCacheManager.updateDevHeartbeat(sn);
						rs = "OK";
					}else if (requestPath.startsWith("/iclock/cdata")) {
						String stamp = RequestUtil.getParams(uri,"Stamp");
						rs = this.insCdataUpload(sn,table,stamp,data,uri,httpRequest,devJson);
					}else if(requestPath.startsWith("/iclock/getrequest")){
						rs = this.getRequest(sn,uri);
					}else if(requestPath.startsWith("/iclock/devicecmd")){
						rs = this.deviceCmd(sn,data);
					}else if(requestPath.startsWith("/iclock/PSIMPlatformFile")) {
						// platform file requests are not handled here
					}else if(requestPath.startsWith("/iclock/downloadFile")) {
						String path = RequestUtil.getParams(uri,"path");
						// The request URI is replaced by the path parameter before PushResponse
						// serves the file, and the text reply is left empty.
						httpRequest.setUri(path);
						// the push port serves the file itself: the web server serves no uploaded files
						PushResponse.getResourceFile(ctx, httpRequest);
						rs = "";
					}
				}
			}else {
				rs = "UNKNOWN DEVICE";
			}
			// This runs for legal and illegal requests alike, but the condition only holds on the
			// decrypting path, so illegal replies always go out as plain text.
			if(isEncryptTransmission && isEncrypt && admsDevEncryptKeyItem!=null) {
				rs = this.admsSdkService.encryptDataBase64(admsDevEncryptKeyItem.getCryptoKey(), rs,encoding);
			}
		}
		return rs;
	}

	/**
	 * Returns the regInsDevice result for an authorised device and UNKNOWN DEVICE otherwise. The
	 * device encoding is stored from language before the auth check, so even rejected devices get
	 * it, and getEncoding reads it on later requests.
	 */
	public String dealFirstReq(String sn,String pushver, String language, String ip, int port, String pushOptionsFlag, String serverHost) {
		
		log.info("ins device request sn = {}", sn);
		AdmsAuthDeviceItem authInfo = this.admsAuthDeviceService.getAuthDeviceInfo(sn);
		String retInfo = "UNKNOWN DEVICE";
		this.admsDeviceService.setDevEncoding("ins",sn,language);
		if (authInfo == null || authInfo.getAuthFlag() == null || !authInfo.getAuthFlag()) {
			log.info("ins device request sn = {} no auth, request reject", sn);
			// A pending auth record is written only on first sighting or when the device reports
			// from a new IP, so repeat requests from the same address do not rewrite it; all
			// network fields except the IP are left blank.
			if (authInfo == null || !authInfo.getIp().equals(ip)) {
				String ipAddress = ip;
				String netMask = "";
				String gateway = "";
				String mac = "";
				String deviceType = "ins";
				String deviceName = "";
				String server = "";
				AdmsAuthDeviceItem item = new AdmsAuthDeviceItem(ipAddress, mac, netMask, gateway, sn, deviceType,
						server, deviceName);
				this.admsAuthDeviceService.setAuthDeviceInfo(item);
			}
		}else {
			// illegalDev true lets registration proceed. It turns false only when encryption is on
			// and compareVersion(pushver, ENCRYPT_PUSH_VERSION) is negative, for example with
			// pushver 2.3.0, and then the reply stays UNKNOWN DEVICE.
			boolean illegalDev = true;
			if(this.admsParamsService.isEncryptTransmission() && compareVersion(pushver, ENCRYPT_PUSH_VERSION) < 0) {
				log.info("ins device request sn = {} not support encryption, request reject", sn);
				illegalDev = false;
			}
			
			if(illegalDev) {
				Map<String, String> deviceOptions = this.createInsDeviceOpt(sn,pushver, language,ip, port, pushOptionsFlag,serverHost);
				retInfo = this.admsDeviceService.regInsDevice(sn, deviceOptions);
			}
		}
		return retInfo;
	}
	
	/**
	 * Starts from built-in defaults when no device info is cached, or from the cached options JSON
	 * otherwise.
	 */
	private Map<String, String> createInsDeviceOpt(String sn, String pushver, String language,String ip, int port, String pushOptionsFlag, String serverHost) {
		String devInfo = this.admsCacheManager.getDeviceInfo(sn);
		Map<String, String> optionsJson = new HashMap<String, String>();
		if (StringUtils.isBlank(devInfo)) {
			optionsJson.put("SN", sn);
			optionsJson.put("language", language);
			optionsJson.put("ATTLOGStamp", "0");
			optionsJson.put("OPERLOGStamp", "0");
			optionsJson.put("BIODATAStamp", "0");
			optionsJson.put("ATTPHOTOStamp", "0");
			optionsJson.put("ErrorDelay", "60");
			optionsJson.put("Delay", "2");
			optionsJson.put("TransTimes", "00:00;14:00");
			optionsJson.put("TransInterval", "1");
			optionsJson.put("TransFlag", "111111111111");
			optionsJson.put("TimeZone", "8");
			optionsJson.put("Realtime", "1");
			optionsJson.put("Encrypt", "0");
			optionsJson.put("DeviceType", "ins");
			optionsJson.put("ServerVer", "adms2.0");
			optionsJson.put("language", language);
			optionsJson.put("~DeviceName", sn);
			optionsJson.put("CommType", "3");
			optionsJson.put("IPAddress", ip);
			optionsJson.put("RegDeviceType", "");
			optionsJson.put("IpPort", port + "");
			optionsJson.put("PushOptionsFlag", pushOptionsFlag==null?"0":pushOptionsFlag);
			optionsJson.put("ServerHost", serverHost);
			optionsJson.put("enabled", "true");
			optionsJson.put("SupportPing", "1");
		} else {
			optionsJson = JSON.parseObject(devInfo, Map.class);
		}
		// These puts run after both branches, so cached options never keep an old host, port, IP,
		// language or protocol version; a null PushOptionsFlag is stored as "0".
		optionsJson.put("ServerHost", serverHost);
		optionsJson.put("IpPort", port + "");
		optionsJson.put("language", language);
		optionsJson.put("IPAddress", ip);
		optionsJson.put("PushOptionsFlag", pushOptionsFlag==null?"0":pushOptionsFlag);
		optionsJson.put("PushProtVer", pushver);
		return optionsJson;
	}
	
	
	
	/**
	 * Answers the device's command poll with the pending commands from getCmd(sn, 10), or OK when
	 * none are pending. An INFO parameter on the same poll is processed after the commands are
	 * fetched.
	 */
	private String getRequest(String sn, String uri) {
		String rs = "OK";
		String cmd = this.admsDeviceService.getCmd(sn,10);
		if(StringUtils.isNotBlank(cmd)) {
			rs = cmd;
		}
		String INFO = RequestUtil.getParams(uri,"INFO");
		if(StringUtils.isNotBlank(INFO)) {
			insUploadInfo(sn,INFO);
		}	
		return rs;
	}


	/**
	 * A body containing &CMD=INFO also carries device options. They are split into lines, parsed
	 * by getAttOptions, tagged with SN and pushed to both services. Every body, INFO or not, then
	 * goes to devReturnCmd, whose result is the reply.
	 */
	private String deviceCmd(String sn, String data) {
		if(data.contains("&CMD=INFO")) {
			String[] cmdReturnLine = data.trim().split("\n");
			Map<String, String> devOptions = DeviceDataUtil.getAttOptions(cmdReturnLine);
			devOptions.put("SN", sn);
			if (this.adms4InsService != null) {
				this.adms4InsService.updateDeviceOptions(devOptions);
			}
			this.admsDeviceService.updateAttDeviceOptions(devOptions);
		}
		return this.admsDevCmdService.devReturnCmd(sn,data);
	}


	/**
	 * Dispatches an upload by its table parameter. The reply is OK except for RemoteAtt, whose
	 * reply comes from remoteAtt; unknown tables are acknowledged with OK and nothing is stored.
	 */
	public String insCdataUpload(String sn, String table, String stamp, String data, String uri,HttpRequest request,String devJson) {
		String flag = "OK";
		if ("options".equals(table)) {
			log.info("ins device optons data = " + data);
			// Options arrive comma-separated here, unlike the newline-separated INFO reply in
			// deviceCmd, and are forwarded only to the optional Ins service.
			String[] cmdReturnLine = data.trim().split(",");
			Map<String, String> devOptions = DeviceDataUtil.getAttOptions(cmdReturnLine);
			devOptions.put("SN", sn);
			if (this.adms4InsService != null) {
				this.adms4InsService.updateDeviceOptions(devOptions);
			}
		} else if ("ATTLOG".equals(table)) {
			this.admsDeviceService.saveInsLog(sn, data, stamp,devJson);
		} else if ("ATTPHOTO".equals(table)) {
			// The request must also be an HttpContent, as a Netty FullHttpRequest is, or this cast
			// throws ClassCastException.
			data = this.getInsPhotoDataInfo((HttpContent)request,sn);
			this.admsDeviceService.saveInsPhoto(sn, data, stamp);
		} else if ("OPERLOG".equals(table)) {
			// Only records starting with these prefixes are stored; OPLOG bodies and any others
			// are acknowledged without being saved.
			if(data.startsWith("USER") || data.startsWith("FP") 
					|| data.startsWith("FACE") || data.startsWith("USERPIC") || data.startsWith("BIOPHOTO")) {
				this.admsDeviceService.setInsOperLog(sn, data, stamp);
			}else if(data.contains("OPLOG")) {
				//保留
			}
		} else if ("BIODATA".equals(table)) {
			this.admsDeviceService.setInsBioData(sn, data, stamp);
		} else if ("RemoteAtt".equals(table)) {
			String pin = RequestUtil.getParams(uri,"PIN");
			flag = this.admsDeviceService.remoteAtt(sn, pin);
		}
		return flag;
	}
	
	/**
	 * Reads every readable byte, which advances the buffer's reader index, and decrypts them when
	 * encryption is on and a key is cached. Header pairs before the first CMD=uploadphoto become
	 * JSON fields, and the trailing image becomes base64 under photo; a blank body yields an empty
	 * string.
	 */
	private String getInsPhotoDataInfo(HttpContent request,String sn) {
		
		ByteBuf contentByteBuf = request.content();
		int bufLen = contentByteBuf.readableBytes();
		byte[] bufArray = new byte[bufLen];
		contentByteBuf.readBytes(bufArray);
		boolean isEncrypt = this.admsCacheManager.hasDevEncryptKey(sn);
		
		if(this.admsParamsService.isEncryptTransmission() && isEncrypt) {
			AdmsDevEncryptKeyItem admsDevEncryptKeyItem = this.admsCacheManager.getDevEncryptKey(sn);
			if(admsDevEncryptKeyItem!=null) {
				byte[] decryptArray = this.admsSdkService.decryptDataBase64(admsDevEncryptKeyItem.getCryptoKey(), bufArray);
				bufArray = new byte[decryptArray.length];
				System.arraycopy(decryptArray, 0, bufArray, 0, decryptArray.length);
			}
		}
		
		String encoding = this.getEncoding(sn);
		String data = null;
		try {
			data = new String(bufArray,encoding);
		} catch (UnsupportedEncodingException e) {
			log.error("UnsupportedEncodingException",e);
		}
		if(StringUtils.isNotBlank(data)) {
			String[] headArray = data.split("CMD=uploadphoto",2); 
			JSONObject jsonData = new JSONObject();
			Map<String, String> preInfoMap = DeviceDataUtil.formateStrToMap(headArray[0], "\n");
			for(String key:preInfoMap.keySet()) {
				JSONObjectUtil.setKeyValue(jsonData, key, preInfoMap.get(key));
			}
			// size is the image byte count at the end of the buffer: with a 1000-byte buffer and
			// size=800, bytes 200 to 999 are encoded. The bytes are cut from the raw array rather
			// than from the decoded string, so the text encoding cannot shift them. A missing size
			// makes parseInt throw NumberFormatException.
			int photoBufLength = Integer.parseInt(preInfoMap.get("size"));
			byte[] fileDataBytesBase64 = Base64.encodeBase64(ArrayUtils.subarray(bufArray, bufArray.length-photoBufLength, bufArray.length));
			String fileDataStrBase64 = null;
			try {
				fileDataStrBase64 = new String(fileDataBytesBase64, encoding);
			} catch (UnsupportedEncodingException e) {
				log.error("UnsupportedEncodingException",e);
			}
			JSONObjectUtil.setKeyValue(jsonData,"photo", fileDataStrBase64);
			return jsonData.toString();
		}
		return "";
	}
	
	/**
	 * Reads the comma-separated INFO value by position: indexes 0 to 6, 8 and 9 are read and index
	 * 7 is not. Fewer than ten fields throws ArrayIndexOutOfBoundsException, and non-numeric count
	 * fields throw NumberFormatException.
	 */
	private void insUploadInfo(String sn, String info) {
		String[] devInfoArray = info.split(",");
		Adms2InsDevUploadInfo devUploadInfo = new Adms2InsDevUploadInfo();
		devUploadInfo.setSn(sn);
		devUploadInfo.setFwVersion(devInfoArray[0]);
		devUploadInfo.setUsercCount(Integer.valueOf(devInfoArray[1]));
		devUploadInfo.setFpCount(Integer.valueOf(devInfoArray[2]));
		devUploadInfo.setTransactionCount(Integer.valueOf(devInfoArray[3]));
		devUploadInfo.setIpAddress(devInfoArray[4]);
		devUploadInfo.setFpVersion(devInfoArray[5]);
		devUploadInfo.setFaceVersion(devInfoArray[6]);
		devUploadInfo.setFaceCount(Integer.valueOf(devInfoArray[8]));
		devUploadInfo.setInsSupportFunList(devInfoArray[9]);
		if (this.adms4InsService != null) {
			this.adms4InsService.uploadDevInfo(devUploadInfo);
		}
		this.admsDeviceService.updateInsLoadInfo(devUploadInfo);
	}
	
	public String getEncoding(String sn) {
		return admsDeviceService.getDevEncoding(sn);
	}
	
	/**
	 * Handles the two-step key exchange, taking the value after the first = in the body; a body
	 * without = throws ArrayIndexOutOfBoundsException. publickey stores the device's encrypted key
	 * and this server's private key, and replies with the server's encrypted public key. factors
	 * must come after it, since it uses both stored values to send r2 and derive the session key.
	 * The item is saved on every call.
	 */
	private String exchange(String sn, String type, String data) {
		String retInfo = "";
		String encryptData = data.split("=",2)[1];
		AdmsDevEncryptKeyItem item = this.admsCacheManager.getDevEncryptKey(sn);
		if(item==null) {
			item = new AdmsDevEncryptKeyItem();
			item.setSn(sn);
		}
		if("publickey".equals(type)) {
			item.setEncryptedDevPubKey(encryptData);
			retInfo+="PublicKey="+this.admsSdkService.getEncryptedPubKey();
			item.setPriKey(this.admsSdkService.getPriKey());
		} else if("factors".equals(type)) {
			// random factor in [1, Integer.MAX_VALUE)
			int r2 = SECURE_RANDOM.nextInt(Integer.MAX_VALUE - 1) + 1; 
			retInfo+="Factors="+this.admsSdkService.getEncryptedR2(item.getEncryptedDevPubKey(),r2);
			item.setCryptoKey(this.admsSdkService.getEncryptKey(encryptData,r2,item.getPriKey()));
		}
		this.admsCacheManager.setDevEncryptKey(item);
		return retInfo;
	}
	
}
