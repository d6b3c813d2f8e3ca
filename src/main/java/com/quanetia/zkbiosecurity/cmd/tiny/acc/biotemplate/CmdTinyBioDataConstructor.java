/*
 * Builds device command strings for biometric template data: adding templates, deleting them by
 * pin or by pin and type, clearing them, and querying templates or their photos. Each method
 * starts a CmdTinyBuilder with one of the function ids below, targets it at the device serial
 * number, adds parameters and returns the builder("1", "1") output. Only setBioData can return
 * several commands, because it splits large uploads into batches. The delete methods that take a
 * pin list return null when the list is null or empty.
 */
package com.quanetia.zkbiosecurity.cmd.tiny.acc.biotemplate;

import com.quanetia.zkbiosecurity.cmd.base.bean.sec.CmdBiodata;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;
import com.quanetia.zkbiosecurity.cmd.tiny.acc.util.CmdTinyBuilder;

import java.util.ArrayList;
import java.util.List;

public class CmdTinyBioDataConstructor {

	/**
	 * Function ids passed to each new builder; the two query ids take only a single type
	 * parameter.
	 */
	private static final String FUNC_ID_CLEAR = "service.data.clear.bioData";
	private static final String FUNC_ID_DELETE = "service.data.delete.bioData";
	private static final String FUNC_ID_UPDATE = "service.data.update.bioData";
	private static final String FUNC_ID_QUERY_BIO_TEMPLATE = "service.data.query.bioData";
	private static final String FUNC_ID_QUERY_BIO_PHOTO = "service.data.query.bioPhoto";
	
	/**
	 * 添加人员指纹模板信息
	 * @param cmdDevice
	 * @param bioDatas
	 * @return String
	 */
	public static List<String> setBioData(CmdDevice cmdDevice, List<CmdBiodata> bioDatas) {
		List<String> cmdList = new ArrayList<>();
		try {
			// Null or empty input gives an empty list, not null, unlike the other list methods in
			// these constructors.
			if (bioDatas == null || bioDatas.isEmpty()) return cmdList;
			CmdTinyBuilder cmdTinyBuilder = new CmdTinyBuilder(FUNC_ID_UPDATE).target(cmdDevice.getSn());
			// arrayIndex numbers entries inside the current batch while i walks the whole input;
			// it restarts at 0 after every flush.
			int arrayIndex = 0;
			for (int i = 0; i < bioDatas.size(); i++) {
				CmdBiodata dto = bioDatas.get(i);
				// Each entry fills one bio_datas slot; duress is sent as "1" or "0", and valid and
				// fmt are always fixed strings.
				cmdTinyBuilder.arrayKeyAndIndex("bio_datas", arrayIndex++)
						.paramsArrayObj("pin", dto.getPin())
						.paramsArrayObj("no", dto.getNo())
						.paramsArrayObj("index", dto.getIndex())
						.paramsArrayObj("valid", "1")
						.paramsArrayObj("duress", dto.getDuress() ? "1" : "0")
						.paramsArrayObj("type", dto.getType())
						.paramsArrayObj("major_ver", dto.getMajorVer())
						.paramsArrayObj("minor_ver", dto.getMinorVer())
						.paramsArrayObj("fmt", "0")
						.paramsArrayObj("tmp", dto.getTmp());
				// 命令达到60KB时分包下发
				Integer cmdKbSize = cmdTinyBuilder.builder("1", "1").getBytes("UTF-8").length / 1024;
				// The size is the whole serialized command so far, in whole KB by integer
				// division, so a flush happens once it reaches 61440 bytes. The entry that crossed
				// the limit stays in the flushed batch. Example: 59.9 KB counts as 59, so the
				// batch stays open.
				if(cmdKbSize >= 60){
					arrayIndex = 0;
					cmdList.add(cmdTinyBuilder.builder("1", "1"));
					// A new builder starts the next batch.
					cmdTinyBuilder = new CmdTinyBuilder(FUNC_ID_UPDATE).target(cmdDevice.getSn());
				}
				// 最后一批未满的数据也需下发
				if(i+1 == bioDatas.size() && arrayIndex != 0){
					// If the last entry itself caused a flush, arrayIndex is 0 here and no empty
					// command is added. Example: three small entries give one command holding
					// indexes 0 to 2.
					cmdList.add(cmdTinyBuilder.builder("1", "1"));
				}
			}
		} catch (Exception e) {
			// Any exception ends the loop and is passed on to the caller, so no partial list is returned.
			throw new RuntimeException(e);
		}
		return cmdList;
	}
	
	/**
	 * 删除人员指定pin下的所有生物模板信息
	 * @param cmdDevice
	 * @param pins
	 * @return String
	 */
	public static String delBioDataByPin(CmdDevice cmdDevice, List<String> pins) {
		if(null == pins || pins.isEmpty()){return null;}
		CmdTinyBuilder mqttCmdBuilder = new CmdTinyBuilder(FUNC_ID_DELETE).target(cmdDevice.getSn());
		for(int i = 0;i < pins.size() ; i ++ ){
			// Each pin gets one slot indexed by its list position, and all pins go into a single
			// command with no size split.
			mqttCmdBuilder.arrayKeyAndIndex("bio_datas", i)
						  .paramsArrayObj("pin", pins.get(i));
		}
		return mqttCmdBuilder.builder("1", "1");
	}

	/**
	 * 删除人员指定pin和类型下的生物模板信息
	 * @param cmdDevice
	 * @param pins
	 * @param type
	 * @return
	 */
	public static String delBioDataByPinAndType(CmdDevice cmdDevice, List<String> pins, Short type) {
		// Also returns null when the device does not report "1" for multi-bio-data support of this
		// type, so an unsupported type produces no command.
		if(null == pins || pins.isEmpty()  || !"1".equals(cmdDevice.getMultiBioDataSupport(type)) ){return null;}
		CmdTinyBuilder mqttCmdBuilder = new CmdTinyBuilder(FUNC_ID_DELETE).target(cmdDevice.getSn());
		for(int i = 0;i < pins.size() ; i ++ ){
			mqttCmdBuilder.arrayKeyAndIndex("bio_datas", i)
					.paramsArrayObj("pin", pins.get(i))
					.paramsArrayObj("type", String.valueOf(type));
		}
		return mqttCmdBuilder.builder("1", "1");
	}

	/**
	 * 清除所有人员生物模板信息
	 * @param cmdDevice
	 * @return String
	 */
	public static String delAllBioData(CmdDevice cmdDevice){
		// The clear command carries no parameters beyond the target.
		CmdTinyBuilder mqttCmdBuilder = new CmdTinyBuilder(FUNC_ID_CLEAR).target(cmdDevice.getSn());
		return mqttCmdBuilder.builder("1", "1");
	}


	public static String delAllBioDataByType(CmdDevice cmdDevice,String type) {
		// The type is passed through as given and is not checked against device support, unlike
		// delBioDataByPinAndType.
		CmdTinyBuilder mqttCmdBuilder = new CmdTinyBuilder(FUNC_ID_CLEAR).target(cmdDevice.getSn()).params("type", type);
		return mqttCmdBuilder.builder("1", "1");
	}

	public static String getAllFingerprint(CmdDevice cmdDevice){
		// The query uses the fixed type value "1".
		CmdTinyBuilder mqttCmdBuilder = new CmdTinyBuilder(FUNC_ID_QUERY_BIO_TEMPLATE).target(cmdDevice.getSn()).params("type", "1");
		return mqttCmdBuilder.builder("1", "1");
	}

	public static String getAllVislightFace(CmdDevice cmdDevice){
		// Same query as getAllFingerprint, but with the fixed type value "9".
		CmdTinyBuilder mqttCmdBuilder = new CmdTinyBuilder(FUNC_ID_QUERY_BIO_TEMPLATE).target(cmdDevice.getSn()).params("type", "9");
		return mqttCmdBuilder.builder("1", "1");
	}

	/**
	 * 获取生物模板对应照片
	 * @param cmdDevice
	 * @param type
	 * @return
	 */
	 public static String getBioPhoto(CmdDevice cmdDevice, Short type) {
		 // Only the type is sent, converted with String.valueOf.
		 CmdTinyBuilder mqttCmdBuilder = new CmdTinyBuilder(FUNC_ID_QUERY_BIO_PHOTO).target(cmdDevice.getSn()).params("type", String.valueOf(type));
		 return mqttCmdBuilder.builder("1", "1");
	 }
}
