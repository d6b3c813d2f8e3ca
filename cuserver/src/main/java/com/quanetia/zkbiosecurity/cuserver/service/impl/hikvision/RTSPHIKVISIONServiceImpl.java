/*
 * Builds RTSP live-view and recording-playback URLs for a HIKVISION device, with the device's
 * login name and password embedded in each URL. realPlay and playBack both strip the channel code
 * and then ask the device for its RTSP port over a digest-authenticated HTTP request. playBack
 * also asks for the device time zone and turns the requested local times into UTC stamps. Stream
 * type 0 yields two entries: suffix "01" tagged type 1 and suffix "02" tagged type 2; type 1 and
 * type 2 yield only the matching one. The voice, broadcast and download methods return null.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.hikvision;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.HIKVISONMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.video.RTSPPlayBackRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.video.RTSPRealPlayRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.video.RTSPVideoDownloadRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.video.RTSPVoiceRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video.RTSPPlayBackRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video.RTSPRealPlayRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video.RTSPVideoDownloadRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video.RTSPVoiceRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.RTSPService;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.io.StringReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.apache.commons.lang3.StringUtils;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.xml.sax.SAXException;

@Service("rtspHIKVISIONService")
public class RTSPHIKVISIONServiceImpl extends AbstractHIKVISIONService implements
		RTSPService<IServerType.HIKVISION> {

	private static final Logger LOGGER = LoggerFactory.getLogger(RTSPHIKVISIONServiceImpl.class);
	/**
	 * Placeholders in order are user name, password, device IP, RTSP port, channel number and
	 * stream suffix; channel "3" with suffix "01" gives the path /Streaming/Channels/301.
	 */
	private static final String RTSP_STR_SUB= "rtsp://%s:%s@%s:%s/Streaming/Channels/%s%s";
	/**
	 * Uses the same argument order as RTSP_STR_SUB, plus start and end stamps in the
	 * yyyyMMdd'T'HHmmss'Z' form that playBack produces, under /Streaming/tracks instead of
	 * Channels.
	 */
	private static final String RTSP_STR_RECORDING= "rtsp://%s:%s@%s:%s/Streaming/tracks/%s%s?starttime=%s&endtime=%s";
	@Override
	public RTSPRealPlayRespond realPlay(VcmReqBaseInfo vcmInfo, RTSPRealPlayRequest request) {
		RTSPRealPlayRespond rtspRealPlayRespond = new RTSPRealPlayRespond();
		List<JSONObject> rtspUrls = new ArrayList<>();
		// A "CH3" code becomes "3"; a blank code becomes "", which leaves only the stream suffix
		// in the path.
		String channelCode = splitChannelCode(request.getChannelCode());
		// Each call makes one HTTP round trip to the device; if it fails, port 554 is used instead
		// of failing the request.
		String rtspPort = getRtspPort(vcmInfo);
		// Type 0 passes both this test and the one below, so it gets both URLs; any type other
		// than 0, 1 or 2 leaves the list empty.
		if( request.getType() == 0 || request.getType() == 1){
			JSONObject rtspUrl = new JSONObject();
			// Client types "0" and "1" produce identical entries; any other client type adds
			// nothing, so the response can carry an empty list.
			if ("0".equals(request.getClientType())) {
				rtspUrl.put("rtspUrl",String.format(RTSP_STR_SUB,vcmInfo.getSdcUserName(),vcmInfo.getSdcPassword(),vcmInfo.getVcmIp(),rtspPort,channelCode,"01"));
				rtspUrl.put("type", 1);
				rtspUrls.add(rtspUrl);
			}else if("1".equals(request.getClientType())){
				rtspUrl.put("rtspUrl",String.format(RTSP_STR_SUB,vcmInfo.getSdcUserName(),vcmInfo.getSdcPassword(),vcmInfo.getVcmIp(),rtspPort,channelCode,"01"));
				rtspUrl.put("type", 1);
				rtspUrls.add(rtspUrl);
			}
		}
		if( request.getType() == 0 || request.getType() == 2){
			JSONObject rtspUrl = new JSONObject();
			if ("0".equals(request.getClientType())) {
				rtspUrl.put("rtspUrl",String.format(RTSP_STR_SUB,vcmInfo.getSdcUserName(),vcmInfo.getSdcPassword(),vcmInfo.getVcmIp(),rtspPort,channelCode,"02"));
				rtspUrl.put("type", 2);
				rtspUrls.add(rtspUrl);
			}else if("1".equals(request.getClientType())){
				rtspUrl.put("rtspUrl",String.format(RTSP_STR_SUB,vcmInfo.getSdcUserName(),vcmInfo.getSdcPassword(),vcmInfo.getVcmIp(),rtspPort,channelCode,"02"));
				rtspUrl.put("type", 2);
				rtspUrls.add(rtspUrl);
			}
		}
		rtspRealPlayRespond.setRtspUrls(rtspUrls);
		return rtspRealPlayRespond;
	}

	@Override
	public RTSPPlayBackRespond playBack(VcmReqBaseInfo vcmInfo, RTSPPlayBackRequest request) {
		RTSPPlayBackRespond rtspPlayBackRespond = new RTSPPlayBackRespond();
		List<JSONObject> playBackRtspUrls = new ArrayList<>();
		String channelCode = splitChannelCode(request.getChannelCode());
		// These milliseconds are added to each parsed time before it is formatted in UTC. The
		// value is 0 when the device query fails, so the times are then formatted unshifted.
		long timeZone = getTimeZone(vcmInfo);
		String startDate = request.getStartDate();
		String endDate = request.getEndDate();
		// sdf parses in the JVM's default time zone and sdfUtc formats in UTC; the device offset
		// is applied between the two steps.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		SimpleDateFormat sdfUtc = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");
		try {
			Date start = sdf.parse(startDate);
			// If getTimeZone returns 28,800,000 (8 h) and the JVM zone is UTC, a start of 10:00:00
			// becomes 18:00:00 and is formatted ending in T180000Z.
			start = new Date(start.getTime()+timeZone);
			sdfUtc.setTimeZone(TimeZone.getTimeZone("UTC"));
			startDate = sdfUtc.format(start);
			Date end = sdf.parse(endDate);
			end = new Date(end.getTime()+timeZone);
			endDate = sdfUtc.format(end);
		} catch (ParseException e) {
			// A start or end string that does not match yyyy-MM-dd HH:mm:ss ends the call with an
			// empty URL list instead of an exception, and the RTSP port is never queried.
			LOGGER.error("Time format conversion error",e);
			rtspPlayBackRespond.setRtspUrls(playBackRtspUrls);
			return rtspPlayBackRespond;
		}
		String rtspPort = getRtspPort(vcmInfo);
		if( request.getType() == 0 || request.getType() == 1){
			JSONObject rtspUrl = new JSONObject();
			if ("0".equals(request.getClientType())) {
				rtspUrl.put("rtspUrl",String.format(RTSP_STR_RECORDING,vcmInfo.getSdcUserName(),vcmInfo.getSdcPassword(),vcmInfo.getVcmIp(),rtspPort,channelCode,"01",startDate,endDate));
				rtspUrl.put("type", 1);
				playBackRtspUrls.add(rtspUrl);
			}else if("1".equals(request.getClientType())){
				rtspUrl.put("rtspUrl",String.format(RTSP_STR_RECORDING,vcmInfo.getSdcUserName(),vcmInfo.getSdcPassword(),vcmInfo.getVcmIp(),rtspPort,channelCode,"01",startDate,endDate));
				rtspUrl.put("type", 1);
				playBackRtspUrls.add(rtspUrl);
			}
		}
		if( request.getType() == 0 || request.getType() == 2){
			JSONObject rtspUrl = new JSONObject();
			if ("0".equals(request.getClientType())) {
				rtspUrl.put("rtspUrl",String.format(RTSP_STR_RECORDING,vcmInfo.getSdcUserName(),vcmInfo.getSdcPassword(),vcmInfo.getVcmIp(),rtspPort,channelCode,"02",startDate,endDate));
				rtspUrl.put("type", 2);
				playBackRtspUrls.add(rtspUrl);
			}else if("1".equals(request.getClientType())){
				rtspUrl.put("rtspUrl",String.format(RTSP_STR_RECORDING,vcmInfo.getSdcUserName(),vcmInfo.getSdcPassword(),vcmInfo.getVcmIp(),rtspPort,channelCode,"02",startDate,endDate));
				rtspUrl.put("type", 2);
				playBackRtspUrls.add(rtspUrl);
			}
		}
		rtspPlayBackRespond.setRtspUrls(playBackRtspUrls);
		return rtspPlayBackRespond;
	}

	/**
	 * Reads the device's zone string and turns its h:mm:ss tail into milliseconds, negating the
	 * result when the sign character is "+". For a reply whose fourth character is "-" followed by
	 * 8:00:00, the result is 8*3,600,000 = 28,800,000. Only SDKException is caught, so a reply
	 * shorter than four characters, or one with fewer than three numeric fields, throws out of
	 * this method and out of playBack.
	 */
	private long getTimeZone(VcmReqBaseInfo vcmInfo){
		try {
			String rsp = HttpRequestUtil.requestDigestForHIKVISION(vcmInfo,HIKVISONMsgType.TIME_ZONE,null,msgToObjectConvertor(null,String.class),getJSONHeaders(vcmInfo));
			// drop the 4-character zone prefix, leaving h:mm:ss; its last character is the sign,
			// where "+" marks a zone west of UTC
			String sign = rsp.substring(3,4);
			rsp = rsp.substring(4,rsp.length());
			String[] timeArr = rsp.split(":");
			// Only the first three colon-separated parts are read; any further parts are ignored.
			long offset = Integer.valueOf(timeArr[0])*60*60*1000 + Integer.valueOf(timeArr[1])*60*1000 + Integer.valueOf(timeArr[2])*1000;
			return "+".equals(sign) ? -offset : offset;
		} catch (SDKException e) {
			LOGGER.error("HIKVISION Nvr Get Time Zone Fail",e);
		}
		return 0;
	}
	/**
	 * Returns the portNo of the device's RTSP access entry, or "554" when the request or XML
	 * parsing fails or no RTSP entry is listed.
	 */
	private String getRtspPort(VcmReqBaseInfo vcmInfo){
		String port = "554";
		try {
			String rsp = HttpRequestUtil.requestDigestForHIKVISION(vcmInfo,HIKVISONMsgType.ADMIN_ACCESSES,null,msgToObjectConvertor(null,String.class),getJSONHeaders(vcmInfo));
			SAXReader reader = new SAXReader();
			// With DOCTYPE declarations disallowed, a reply that contains one fails in read, and
			// the default port is kept.
			reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			Document document = reader.read(new StringReader(rsp));
			Element rootElement = document.getRootElement();
			List<Element> adminAccessProtocol = rootElement.elements("AdminAccessProtocol");
			// The loop does not stop at the first match, so when several entries are RTSP the last
			// one wins.
			for (Element element: adminAccessProtocol){
				if("RTSP".equals(element.elementText("protocol"))){
					port = element.elementText("portNo");
				}
			}
			return port;
		} catch (SDKException e) {
			LOGGER.error("HIKVISION Nvr Get Rtsp Port Fail",e);
		} catch (DocumentException e) {
			LOGGER.error("HIKVISION Get Rtsp Port Result To XML Error ",e);
		} catch (SAXException e) {
			LOGGER.error("HIKVISION Get Rtsp Port Result To XML Error ",e);
		}
		return port;
	}

	@Override
	public RTSPVoiceRespond voice(VcmReqBaseInfo vcmInfo, RTSPVoiceRequest request) {
		return null;
	}

	@Override
	public RTSPVoiceRespond broadcast(VcmReqBaseInfo vcmInfo, RTSPVoiceRequest request) {
		return null;
	}

	@Override
	public RTSPVideoDownloadRespond videoDownload(VcmReqBaseInfo vcmInfo,RTSPVideoDownloadRequest request) {
		return null;
	}

	/**
	 * Strips a leading "CH". Blank or null input gives "", and any other code is returned
	 * unchanged.
	 */
	private String splitChannelCode(String channelCode) {
		if (StringUtils.isNotBlank(channelCode)) {
			if (channelCode.startsWith("CH")) {
				return channelCode.substring(2, channelCode.length());
			}
		} else {
			return "";
		}
		return channelCode;
	}

	/**
	 * Request bodies are serialized as JSON; isTransferred is ignored.
	 */
	@Override
	public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
		return new ObjectToJSONMsgConvertor<>(e);
	}

	/**
	 * Only cClass matters and pClass is ignored; getTimeZone and getRtspPort pass String.class to
	 * get the raw reply text.
	 */
	@Override
	public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
		return new JSONMsgToObjectConvertor<>(cClass);
	}
}
