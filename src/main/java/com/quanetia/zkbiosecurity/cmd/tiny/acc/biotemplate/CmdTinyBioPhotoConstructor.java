/*
 * Builds device command strings for biometric photos: uploading photo references, deleting photos
 * by pin or by pin and type, and clearing them all. Each method starts a CmdTinyBuilder with one
 * of the function ids below, targets the device serial number and returns one builder("1", "1")
 * string. When a list input is null or empty, the method returns null.
 */
package com.quanetia.zkbiosecurity.cmd.tiny.acc.biotemplate;

import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;
import com.quanetia.zkbiosecurity.cmd.tiny.acc.util.CmdTinyBuilder;

import java.util.List;

public class CmdTinyBioPhotoConstructor {
	private static final String FUNC_ID_CLEAR = "service.data.clear.bioPhoto";
	private static final String FUNC_ID_DELETE = "service.data.delete.bioPhoto";
	private static final String FUNC_ID_UPDATE = "service.data.update.bioPhoto";
	
	/**
	 * 添加人员照片
	 * @param cmdDevice
	 * @param cmdBiophotos
	 * @return
	 */
	public static String setBioPhotos(CmdDevice cmdDevice, List<CmdTinyBioPhoto> cmdBiophotos) {
		if(null == cmdBiophotos || cmdBiophotos.isEmpty()){return null;}
		// The array key is set once here, so each loop pass only moves to a new index; the delete
		// methods instead pass the key and index together on every pass.
		CmdTinyBuilder mqttCmdBuilder = new CmdTinyBuilder(FUNC_ID_UPDATE).target(cmdDevice.getSn()).arrayKey("bio_photos");
		// All photos go into one command with no size split, unlike setBioData; each entry carries
		// a url rather than image bytes.
		for(int i = 0; i < cmdBiophotos.size() ; ++ i){
			mqttCmdBuilder.arrayIndex(i)
							.paramsArrayObj("pin", cmdBiophotos.get(i).getPin())
							.paramsArrayObj("no", cmdBiophotos.get(i).getNo())
							.paramsArrayObj("index", cmdBiophotos.get(i).getIndex())
							.paramsArrayObj("type", cmdBiophotos.get(i).getType())
							.paramsArrayObj("url", cmdBiophotos.get(i).getUrl());
		}
		return mqttCmdBuilder.builder("1", "1");
	}
	
	/**
	 * 删除所有人员照片
	 * @param cmdDevice
	 * @return
	 */
	public static String delAllBioPhoto(CmdDevice cmdDevice) {
		// The clear command carries no parameters beyond the target.
		CmdTinyBuilder mqttCmdBuilder = new CmdTinyBuilder(FUNC_ID_CLEAR).target(cmdDevice.getSn());
		return mqttCmdBuilder.builder("1", "1");
	}
	
	/**
	 * 删除指定人员照片
	 * @param cmdDevice
	 * @param pins
	 * @return
	 */
	public static String delBioPhotoByPin(CmdDevice cmdDevice, List<String> pins) {
		if(null == pins || pins.isEmpty()){return null;}
		CmdTinyBuilder mqttCmdBuilder = new CmdTinyBuilder(FUNC_ID_DELETE).target(cmdDevice.getSn());
		// Each pin gets one bio_photos slot indexed by its list position.
		for(int i = 0;i < pins.size() ; i ++ ){
			mqttCmdBuilder.arrayKeyAndIndex("bio_photos", i)
						  .paramsArrayObj("pin", pins.get(i));
		}
		return mqttCmdBuilder.builder("1", "1");
	}

	/**
	 * 删除指定人员特定类型照片
	 * @param cmdDevice
	 * @param pins
	 * @param type
	 * @return
	 */
	public static String delBioPhotoByPinAndType(CmdDevice cmdDevice, List<String> pins, Short type) {
		// Also returns null unless the device reports "1" for multi-photo support of this type;
		// the same type is sent on every entry.
		if(null == pins || pins.isEmpty() || !"1".equals(cmdDevice.getMultiBioPhotoSupport(type))){return null;}
		CmdTinyBuilder mqttCmdBuilder = new CmdTinyBuilder(FUNC_ID_DELETE).target(cmdDevice.getSn());
		for(int i = 0;i < pins.size() ; i ++ ){
			mqttCmdBuilder.arrayKeyAndIndex("bio_photos", i)
					.paramsArrayObj("pin", pins.get(i))
					.paramsArrayObj("type", String.valueOf(type));
		}
		return mqttCmdBuilder.builder("1", "1");
	}
}
