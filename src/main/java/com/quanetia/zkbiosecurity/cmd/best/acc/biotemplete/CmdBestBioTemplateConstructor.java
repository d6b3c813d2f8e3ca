/*
 * Filters biometric templates against what the device reports it supports, then turns the
 * survivors into upload commands. Type 9 templates (marked in the code as visible-light face) can
 * become either template data or face photos, depending on the device's multi-bio flags, its
 * reported version and the template format. Every other type is kept only when the device flags
 * that type with "1" and the versions match as floats. Kept templates go to
 * CmdBestBioDataConstructor.setBioData, and photos go to CmdBestBioPhotoConstructor.setBioPhotos
 * as one combined command. The method returns null for null or empty input; otherwise it returns a
 * list that may be empty.
 */
package com.quanetia.zkbiosecurity.cmd.best.acc.biotemplete;

import com.quanetia.zkbiosecurity.cmd.base.bean.sec.CmdBioTemplate;
import com.quanetia.zkbiosecurity.cmd.base.bean.sec.CmdBiodata;
import com.quanetia.zkbiosecurity.cmd.best.acc.biodata.CmdBestBioDataConstructor;
import com.quanetia.zkbiosecurity.cmd.best.acc.biophoto.CmdBestBioPhoto;
import com.quanetia.zkbiosecurity.cmd.best.acc.biophoto.CmdBestBioPhotoConstructor;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CmdBestBioTemplateConstructor {

	/**
	 * 按设备支持的生物类型及版本筛选生物模板和照片，生成下发命令
	 * @param cmdDevice 系统设备对象{@link CmdDevice}
	 * @param cmdBioTemplates 系统生物模板 {@link CmdBioTemplate}
	 */
	public static List<String> setBioTemplate(final CmdDevice cmdDevice, final Collection<CmdBioTemplate> cmdBioTemplates) {
		if (cmdBioTemplates == null || cmdBioTemplates.isEmpty()) {
			return null;
		}
		List<String> cmdList = new ArrayList<>();
		List<CmdBestBioPhoto> cmdBiophotoList = new ArrayList<>();
		List<CmdBiodata> cmdBiodataList = new ArrayList<>();

		// 已下发可见光模板的人员，不再下发照片，防止重复下发
		Set<String> visilightUseTempPins = new HashSet<>();
		CmdBestBioPhoto biophoto = null;
		for (CmdBioTemplate cmdBioTemplate : cmdBioTemplates) {
			if(cmdBioTemplate.getType().shortValue() == 9){ // 可见光人脸类型
				// With no multi-bio support map, a type 9 template is only sent as a photo when
				// support function 38 is "1" and its format is 1; format 0 templates are dropped.
				// The continue then skips the version-based branch.
				if(cmdDevice.getMultiBioDataSupport()==null || cmdDevice.getMultiBioDataSupport().isEmpty()){// 设备未上报多生物支持参数，只筛选照片
					if("1".equals(cmdDevice.getAccSupportFunList(38))) {
						if(cmdBioTemplate.getFormat().shortValue() == 1){
							// Photos built here always use 0 for both the number and the index
							// fields.
							biophoto = new CmdBestBioPhoto(cmdBioTemplate.getPin(), Short.valueOf((short) 0), Short.valueOf((short) 0), cmdBioTemplate.getType(), cmdBioTemplate.getUrl());
							cmdBiophotoList.add(biophoto);// 人脸图片
						}
					}
					continue;
				}

				if ("1".equals(cmdDevice.getMultiBioDataSupport(Short.valueOf("9")))) {
					// 筛选版本匹配的模板，及未下发模板人员的照片
					if (cmdBioTemplate.getFormat().shortValue() == 0
							&& Float.parseFloat(cmdBioTemplate.getVersion())== Float.parseFloat(cmdDevice.getMultiBioVersion(Short.valueOf("9")))) {
						cmdBiodataList.add(new CmdBiodata(cmdBioTemplate.getPin(), cmdBioTemplate.getTemplateId(), cmdBioTemplate.getTemplateIndex(), cmdBioTemplate.getDuress(), cmdBioTemplate.getTemplate(), cmdBioTemplate.getType(), cmdBioTemplate.getVersion(), cmdBioTemplate.getFormat()));
						// Remembering the pin stops later format 1 photos for that person. This
						// depends on order: a photo that comes before the person's matching
						// template has already been added.
						visilightUseTempPins.add(cmdBioTemplate.getPin());
					} else if (cmdBioTemplate.getFormat().shortValue() == 1
							&& "1".equals(cmdDevice.getMultiBioPhotoSupport(Short.valueOf("9")))
							&& !visilightUseTempPins.contains(cmdBioTemplate.getPin())) {
						biophoto = new CmdBestBioPhoto(cmdBioTemplate.getPin(), Short.valueOf((short) 0), Short.valueOf((short) 0), cmdBioTemplate.getType(), cmdBioTemplate.getUrl());
						cmdBiophotoList.add(biophoto);// 人脸图片
					}
				}
			}
			else{// 其他生物类型，需设备支持且版本匹配
				// Any one of the four conditions skips the template: no support map, the type is
				// not flagged "1", or the version differs.
				if(cmdDevice.getMultiBioDataSupport()==null||cmdDevice.getMultiBioDataSupport().isEmpty()||!"1".equals(cmdDevice.getMultiBioDataSupport(cmdBioTemplate.getType()))||Float.parseFloat(cmdBioTemplate.getVersion())!=Float.parseFloat(cmdDevice.getMultiBioVersion(cmdBioTemplate.getType()))){
					// 设备不支持，跳过处理 || 模板版本不匹配，跳过处理
					continue;
				}
				cmdBiodataList.add(new CmdBiodata(cmdBioTemplate.getPin(), cmdBioTemplate.getTemplateId(), cmdBioTemplate.getTemplateIndex(), cmdBioTemplate.getDuress(), cmdBioTemplate.getTemplate(), cmdBioTemplate.getType(), cmdBioTemplate.getVersion(), cmdBioTemplate.getFormat()));
			}
		}
		// Template-data commands are added first, then the photo command, which keeps that order
		// in the returned list.
		if(!cmdBiodataList.isEmpty()){
			cmdList.addAll(CmdBestBioDataConstructor.setBioData(cmdDevice, cmdBiodataList));
		}

		if(!cmdBiophotoList.isEmpty()){
			// All collected photos go into one command, not one command per person.
			cmdList.add(CmdBestBioPhotoConstructor.setBioPhotos(cmdDevice, cmdBiophotoList));
		}

		return cmdList;
	}
}
