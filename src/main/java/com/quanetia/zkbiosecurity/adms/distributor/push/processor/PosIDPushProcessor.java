/*
 * Serves the push HTTP protocol for "posid" devices, with no encryption layer. A request whose URI
 * contains options and pushver is treated as registration: unauthorised devices are recorded for
 * authorisation, and authorised ones are registered with an options map. Other requests are
 * answered only for existing devices and are routed by exact path to upload handling, command
 * polling or command results. Bodies are read as UTF-8, and consumption data is passed to
 * Adms4PosIDService.
 */
package com.quanetia.zkbiosecurity.adms.distributor.push.processor;

import com.alibaba.fastjson.JSON;
import com.quanetia.zkbiosecurity.adms.cache.AdmsCacheManager;
import com.quanetia.zkbiosecurity.adms.distributor.utils.DeviceDataUtil;
import com.quanetia.zkbiosecurity.adms.distributor.utils.RequestUtil;
import com.quanetia.zkbiosecurity.adms.service.Adms4PosIDService;
import com.quanetia.zkbiosecurity.adms.service.AdmsAuthDeviceService;
import com.quanetia.zkbiosecurity.adms.service.AdmsDevCmdService;
import com.quanetia.zkbiosecurity.adms.service.AdmsDeviceService;
import com.quanetia.zkbiosecurity.adms.vo.AdmsAuthDeviceItem;

import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.http.HttpRequest;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class PosIDPushProcessor extends BaseProcessor {
	@Autowired
	private AdmsDeviceService admsDeviceService;
	@Autowired
	private AdmsAuthDeviceService admsAuthDeviceService;
	@Autowired
	private AdmsCacheManager admsCacheManager;
    @Autowired(required = false)
    private Adms4PosIDService adms4PosIDService;
	@Autowired
	private AdmsDevCmdService admsDevCmdService;
	
	
	@Override
	public String handleReqData(ChannelHandlerContext ctx, HttpRequest httpRequest, String sn,String devJson) throws Exception {
		String uri = httpRequest.getUri();
		URI uriObj = new URI(uri);
		String requestPath = uriObj.getPath();
		this.printLog(sn, uri);
		
		// language is not required here, and the test is a substring match on the whole URI, not a
		// check of named parameters.
		boolean firstReq = uri.contains("options") && uri.contains("pushver");
		String rs = "UNKNOWN DEVICE";
		if(firstReq) {
			String clientIP = this.getClientIP(ctx, httpRequest);
			int serverPort = this.getServerPort(httpRequest); 
			String pushver = RequestUtil.getParams(uri,"pushver");
			String deviceName = RequestUtil.getParams(uri,"deviceName");
			String language = RequestUtil.getParams(uri,"language");
			String deviceType = "posid";
			String fireVer = RequestUtil.getParams(uri,"fireVer");
			rs = this.dealFirstReq(sn,pushver,clientIP,serverPort,language,deviceName,deviceType,fireVer);
		} else {
			boolean exist = this.admsDeviceService.existDevice(sn);
			if(exist) {
				// Exact path match: a trailing slash or extra path segment falls to default, and
				// the reply then stays UNKNOWN DEVICE, as it does for unregistered devices.
				switch (requestPath) {
				case "/iclock/cdata":
					String table = RequestUtil.getParams(uri,"table");
					rs = this.posCdataUpload(sn,table,httpRequest,uri);
					break;
				case "/iclock/getrequest":
					rs = this.getRequest(sn,uri);
					break;
				case "/iclock/posdevicecmd":
					// Command results are always read as UTF-8, not with a per-device encoding.
					String data = this.getContentData(httpRequest,"UTF-8");
					rs = this.deviceCmd(sn,data);
					break;
				default:
					break;
				}
				
			}
		}
		return rs;
	}

	private String getRequest(String sn, String uri) {
		String rs = "OK";
		// Each poll resets the GET_RT_LOG operate state to 0 before pending commands are fetched
		// with getCmd(sn, 10); when none are pending the reply is OK.
		this.admsDeviceService.updateDevOperateState(sn,"GET_RT_LOG","0");
		String cmd = this.admsDeviceService.getCmd(sn,10);
		if(StringUtils.isNotBlank(cmd)) {
			rs = cmd;
		}
		return rs;
	}
	
	private String deviceCmd(String sn,String data) {
		return this.admsDevCmdService.devReturnCmd(sn,data);
	}
 
	/**
	 * Each matched branch reads the body itself as UTF-8 and, except for options, replies with the
	 * service's result. An unmatched table returns OK without reading the body. options and
	 * POSQUERY match case-sensitively and the other three ignore case, so posrequest is accepted
	 * but posquery is not.
	 */
	private String posCdataUpload(String sn, String table, HttpRequest request, String uri) {
		String flag = "OK";
		String data = "";
		if("options".equals(table)) {
			data = this.getContentData(request,"UTF-8");
			log.info("optons data="+data);
			String[] cmdReturnLine = data.trim().split(",");
			Map<String, String> devOptions = DeviceDataUtil.getAttOptions(cmdReturnLine);
			devOptions.put("SN", sn);
			this.adms4PosIDService.updateDeviceOptions(devOptions);
		}else if("POSREQUEST".equalsIgnoreCase(table)) {
			data = this.getContentData(request,"UTF-8");
			flag = this.adms4PosIDService.onLineConsume(sn,data);
		}else if("OfflineConsumRecord".equalsIgnoreCase(table)) {
			data = this.getContentData(request,"UTF-8");
			flag = this.adms4PosIDService.offlineConsum(sn,data);
		}else if("POSREBACK".equalsIgnoreCase(table)) {
			data = this.getContentData(request,"UTF-8");
			flag = this.adms4PosIDService.errorRecoveryData(sn,data);
		}else if("POSQUERY".equals(table)) {
			data = this.getContentData(request,"UTF-8");
			flag = this.adms4PosIDService.posQuery(sn, data);
		}
		return flag;
	}

	/**
	 * Unauthorised devices get UNKNOWN DEVICE, and a pending auth record is written only on first
	 * sighting or from a new IP, carrying the request's deviceType and deviceName. There is no
	 * version gate or encoding update, and registration uses a fixed utf-8 charCode.
	 */
	private String dealFirstReq(String sn, String pushver,String clientIP, int serverPort, String language, String deviceName, String deviceType, String fireVer) {
		AdmsAuthDeviceItem authInfo = this.admsAuthDeviceService.getAuthDeviceInfo(sn);
		String retInfo = "";
		if(authInfo==null || authInfo.getAuthFlag()==null || !authInfo.getAuthFlag()) {
			log.info("pos device sn="+sn+" no auth ,request reject");
			if(authInfo==null || !authInfo.getIp().equals(clientIP)) {
				String ipAddress = clientIP;
				String netMask = "";
				String gateway = "";
				String mac = "";
				String server = "";
				AdmsAuthDeviceItem item = new AdmsAuthDeviceItem(ipAddress,mac,netMask,gateway,sn,deviceType,server,deviceName);
				this.admsAuthDeviceService.setAuthDeviceInfo(item);
			}
			retInfo = "UNKNOWN DEVICE";
		}else {
			Map<String, String> deviceOptions = this.createPosDeviceOpt(sn,language,deviceName, clientIP, serverPort,fireVer,pushver,"utf-8");
			retInfo = this.admsDeviceService.regPosIDDevice(sn, deviceOptions);
		}
		return retInfo;
	}
	
	/**
	 * Defaults are built only when no device info is cached; a cached entry is returned as stored,
	 * so this request's IP, port, firmware and push version are not written into it.
	 */
	private Map<String, String> createPosDeviceOpt(String sn, String language,String deviceName, String clientIP, int serverPort, String fireVer,String pushver,String charCode) {
		String devInfo = this.admsCacheManager.getDeviceInfo(sn);
		Map<String, String> optionsJson = new HashMap<String, String>();
		if(StringUtils.isBlank(devInfo)) {
			optionsJson.put("SN", sn);
			optionsJson.put("ErrorDelay", "30");
			optionsJson.put("DeviceType", "posid");
			optionsJson.put("language", language);
			optionsJson.put("~DeviceName", deviceName);
			optionsJson.put("CommType", "3");
			optionsJson.put("IPAddress", clientIP+"");
			optionsJson.put("IpPort", serverPort+"");
			optionsJson.put("fireVer", fireVer);
			optionsJson.put("pushVer", pushver);
			optionsJson.put("charCode", charCode);
			optionsJson.put("enabled", "true");
		} else {
			optionsJson = JSON.parseObject(devInfo, Map.class);
		}
		return optionsJson;
	}
}
