/*
 * Turns a mixed collection of biometric templates into device commands by sorting each one into a
 * template upload or a photo upload, based on what the device reports it supports. Template
 * entries go through CmdTinyBioDataConstructor.setBioData and photo entries through
 * CmdTinyBioPhotoConstructor.setBioPhotos. Their commands are appended in that order.
 * isSameVersion decides whether a template's version matches the device's.
 */
package com.quanetia.zkbiosecurity.cmd.tiny.acc.biotemplate;

import com.quanetia.zkbiosecurity.cmd.base.bean.sec.CmdBioTemplate;
import com.quanetia.zkbiosecurity.cmd.base.bean.sec.CmdBiodata;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CmdTinyBioTemplateConstructor {
	
	/**
	 * 添加生物注册模板
	 * @param cmdDevice
	 * @param cmdBioTemplates
	 * @return
	 */
	public static List<String> setBioTemplate(CmdDevice cmdDevice, Collection<CmdBioTemplate> cmdBioTemplates) {
		// Null or empty input gives null, but input in which nothing qualifies gives an empty
		// list.
		if(null == cmdBioTemplates || cmdBioTemplates.isEmpty()){return null;}
		List<String> cmdList = new ArrayList<>();
		List<CmdTinyBioPhoto> cmdBiophotoList = new ArrayList<>();
		List<CmdBiodata> cmdBiodataList = new ArrayList<>();
		CmdTinyBioPhoto biophoto = null;
		for(CmdBioTemplate cmdBioTemplate : cmdBioTemplates){
			// A template is sent as data only if it is non-blank, the device reports "1" for its
			// type and the versions match. Otherwise a non-blank url with photo support makes it a
			// photo, and anything else is dropped with no command.
			if(null != cmdBioTemplate.getTemplate() && !cmdBioTemplate.getTemplate().trim().isEmpty()
			&& "1".equals(cmdDevice.getMultiBioDataSupport(cmdBioTemplate.getType()))
			&& isSameVersion(cmdBioTemplate.getVersion(), cmdDevice.getMultiBioVersion(cmdBioTemplate.getType()))){
				//生物信息必须非空，算法、类型、版本小一版本一样才可以
				cmdBiodataList.add(
					new CmdBiodata(cmdBioTemplate.getPin(), cmdBioTemplate.getTemplateId(), cmdBioTemplate.getTemplateIndex(),
					cmdBioTemplate.getDuress(),cmdBioTemplate.getTemplate(),cmdBioTemplate.getType(), cmdBioTemplate.getVersion(), cmdBioTemplate.getFormat()));
			}else if(null != cmdBioTemplate.getUrl() && !cmdBioTemplate.getUrl().trim().isEmpty()
					&& "1".equals(cmdDevice.getMultiBioPhotoSupport(cmdBioTemplate.getType()))){
				// The photo number is always 0, and a null template index becomes 0 after being
				// narrowed to short.
				biophoto =  new CmdTinyBioPhoto(cmdBioTemplate.getPin(),(short)0,cmdBioTemplate.getTemplateIndex() == null?(short)0:cmdBioTemplate.getTemplateIndex().shortValue(),cmdBioTemplate.getType(),cmdBioTemplate.getUrl());
				cmdBiophotoList.add(biophoto);
			}
		}
		// setBioData may return several batched commands, hence addAll; setBioPhotos returns one
		// string for a non-empty list.
		if(!cmdBiodataList.isEmpty()){
			cmdList.addAll(CmdTinyBioDataConstructor.setBioData(cmdDevice, cmdBiodataList));
		}
		if(!cmdBiophotoList.isEmpty()){
			cmdList.add(CmdTinyBioPhotoConstructor.setBioPhotos(cmdDevice, cmdBiophotoList));
		}
		return cmdList;
	}
	
	/**
	 * 主版本号与次版本号均相同时视为同一版本
	 */
	private static boolean isSameVersion(String version1,String version2){
		boolean result = false;
		// Both versions must be non-null because split is called on them; the dot is escaped
		// because split takes a regex.
		String [] version1Arr = version1.split("\\.");
		String [] version2Arr = version2.split("\\.");
		if(version1Arr[0].equals(version2Arr[0])){
			// A missing minor part counts as "0", and parts after the minor are ignored. Parts are
			// compared as strings. Example: "12" vs "12.0" is true, "10.0.3" vs "10.0.7" is true,
			// "12.01" vs "12.1" is false.
			String minorVersion1 = version1Arr.length>1?version1Arr[1]:"0";
			String minorVersion2 = version2Arr.length>1?version2Arr[1]:"0";
			if(minorVersion1.equals(minorVersion2)){
				result = true;
			}
		}
		return result;
	}
}
