/*
 * Builds BEST-protocol biometric template commands for one device or an explicit serial list:
 * update, delete by template, by pin or by pin and type, clear, query and count. Every method
 * first checks that cmdDevice supports the function id. The update methods then return an empty
 * list rather than null, while the others return null. Updates are cut into several commands
 * whenever the serialized command reaches 60 KB, and each later piece starts a fresh builder with
 * its array index back at 0.
 */
package com.quanetia.zkbiosecurity.cmd.best.acc.biodata;

import com.quanetia.zkbiosecurity.cmd.base.bean.sec.CmdBioTemplate;
import com.quanetia.zkbiosecurity.cmd.base.bean.sec.CmdBiodata;
import com.quanetia.zkbiosecurity.cmd.best.util.CmdBestBuilder;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class CmdBestBioDataConstructor {
	private static final String FUNC_ID_CLEAR = "cmd.data.clear.bioData";
	private static final String FUNC_ID_DELETE = "cmd.data.delete.bioData";
	private static final String FUNC_ID_UPDATE = "cmd.data.update.bioData";
	public static final String FUNC_ID_QUERY="cmd.data.query.bioData";
	public static final String FUNC_ID_COUNT="cmd.data.count.bioData";

	/**
	 * 生成 【生物模板】下发命令，单条命令达到60KB时拆分
	 * @param bioDatas
	 * @return 命令列表
	 */
	public static List<String> setBioData(CmdDevice cmdDevice, List<CmdBiodata> bioDatas) {
		// This list is returned even when nothing is built, so callers get an empty list, never
		// null, from this method.
		List<String> cmdList = new ArrayList<>();
		try {
			if (bioDatas != null && bioDatas.size() > 0 && cmdDevice.isSupportFuncId(FUNC_ID_UPDATE)) {
				CmdBestBuilder cmdBestBuilder = new CmdBestBuilder(FUNC_ID_UPDATE).target(cmdDevice.getSn());
				// arrayIndex counts entries in the current builder only, while i walks the whole
				// input.
				int arrayIndex = 0;
				for (int i = 0; i < bioDatas.size(); i++) {
					CmdBiodata dto = bioDatas.get(i);
					// valid is always sent as "1"; the other fields are copied from the template
					// as given.
					cmdBestBuilder.arrayKeyAndIndex("bioDatas", arrayIndex++)
							.paramsArrayObj("pin", dto.getPin())
							.paramsArrayObj("no", dto.getNo())
							.paramsArrayObj("index", dto.getIndex())
							.paramsArrayObj("valid", "1")
							.paramsArrayObj("duress", dto.getDuress())
							.paramsArrayObj("type", dto.getType())
							.paramsArrayObj("majorVer", dto.getMajorVer())
							.paramsArrayObj("minorVer", dto.getMinorVer())
							.paramsArrayObj("fmt", dto.getFmt())
							.paramsArrayObj("tmp", dto.getTmp());
					// The whole command is serialized after each entry, and its UTF-8 size is
					// divided by 1024 with integer division: 61,440 bytes gives 60 and triggers a
					// split, while 61,439 gives 59 and does not. The entry that crosses the limit
					// stays in the flushed command, so a piece may exceed 60 KB by up to one
					// entry.
					if (cmdBestBuilder.builder().getBytes("UTF-8").length / 1024 >= 60) {
						// Reset before the new builder so the next entry becomes index 0 of the
						// next piece.
						arrayIndex = 0;
						cmdList.add(cmdBestBuilder.builder());
						cmdBestBuilder = new CmdBestBuilder(FUNC_ID_UPDATE).target(cmdDevice.getSn());
					}
					// After the last entry, the remainder is flushed only if the current builder
					// holds entries. If the last entry itself caused a split, arrayIndex is 0 and
					// no empty command is added. For 3 entries with no split, the result is one
					// command holding all 3.
					if (i + 1 == bioDatas.size() && arrayIndex != 0) {
						cmdList.add(cmdBestBuilder.builder());
					}
				}
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return cmdList;
	}

	/**
	 * 生成 【生物模板】下发命令，单条命令达到60KB时拆分
	 *
	 * @param bioDatas
	 * @return 命令列表
	 */
	public static List<String> setBioData(CmdDevice cmdDevice, List<String> targetDeviceSnList, List<CmdBiodata> bioDatas) {
		List<String> cmdList = new ArrayList<>();
		try {
			if (bioDatas != null && bioDatas.size() > 0 && cmdDevice.isSupportFuncId(FUNC_ID_UPDATE)) {
				CmdBestBuilder mqttCmdBuilder = new CmdBestBuilder(FUNC_ID_UPDATE).target(targetDeviceSnList);
				int arrayIndex = 0;
				for (int i = 0; i < bioDatas.size(); i++) {
					CmdBiodata dto = bioDatas.get(i);
					mqttCmdBuilder.arrayKeyAndIndex("bioDatas", arrayIndex++)
							.paramsArrayObj("pin", dto.getPin())
							.paramsArrayObj("no", dto.getNo())
							.paramsArrayObj("index", dto.getIndex())
							.paramsArrayObj("valid", "1")
							.paramsArrayObj("duress", dto.getDuress())
							.paramsArrayObj("type", dto.getType())
							.paramsArrayObj("majorVer", dto.getMajorVer())
							.paramsArrayObj("minorVer", dto.getMinorVer())
							.paramsArrayObj("fmt", dto.getFmt())
							.paramsArrayObj("tmp", dto.getTmp());
					if (mqttCmdBuilder.builder().getBytes("UTF-8").length / 1024 >= 60) {
						arrayIndex = 0;
						cmdList.add(mqttCmdBuilder.builder());
						// Unlike the single-device overload, every piece, including the first,
						// targets the serial list.
						mqttCmdBuilder = new CmdBestBuilder(FUNC_ID_UPDATE).target(targetDeviceSnList);
					}
					if (i + 1 == bioDatas.size() && arrayIndex != 0) {
						cmdList.add(mqttCmdBuilder.builder());
					}
				}
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return cmdList;
	}

	/**
	 *
	 * 构造 【生物模板】删除生物模板
	 * @param cmdDevice
	 * @param cmdBioTemplates
	 * @return 命令
	 */
	public static String delBioData(CmdDevice cmdDevice, List<CmdBioTemplate> cmdBioTemplates) {
		if (cmdBioTemplates == null || cmdBioTemplates.isEmpty() || !cmdDevice.isSupportFuncId(FUNC_ID_DELETE)) {
			return null;
		}
		CmdBestBuilder mqttCmdBuilder = new CmdBestBuilder(FUNC_ID_DELETE).target(cmdDevice.getSn());
		for (int i = 0; i < cmdBioTemplates.size(); i++) {
			// templateId and type are turned into strings by concatenation, so a null value goes
			// out as the text "null".
			mqttCmdBuilder.arrayKeyAndIndex("bioDatas", i)
					.paramsArrayObj("pin", cmdBioTemplates.get(i).getPin())
					.paramsArrayObj("no", cmdBioTemplates.get(i).getTemplateId()+"")
					.paramsArrayObj("type", cmdBioTemplates.get(i).getType()+"");
		}
		return mqttCmdBuilder.builder();
	}

	/**
	 * 【生物模板】按人员删除
	 * @param cmdDevice
	 * @param pins
	 * @return
	 */
	public static String delBioDataByPin(CmdDevice cmdDevice, List<String> pins) {
		if (pins == null || pins.isEmpty() || !cmdDevice.isSupportFuncId(FUNC_ID_DELETE)) {
			return null;
		}
		CmdBestBuilder mqttCmdBuilder = new CmdBestBuilder(FUNC_ID_DELETE).target(cmdDevice.getSn());
		for (int i = 0; i < pins.size(); i++) {
			// Each entry carries only the pin, with no no or type fields.
			mqttCmdBuilder.arrayKeyAndIndex("bioDatas", i)
					.paramsArrayObj("pin", pins.get(i));
		}
		return mqttCmdBuilder.builder();
	}

	/**
	 * 【生物模板】按人员删除
	 *
	 * @param cmdDevice
	 * @param pins
	 * @return
	 */
	public static String delBioDataByPin(CmdDevice cmdDevice, List<String> targetDeviceSnList, List<String> pins) {
		if (pins == null || pins.isEmpty() || !cmdDevice.isSupportFuncId(FUNC_ID_DELETE)) {
			return null;
		}
		CmdBestBuilder mqttCmdBuilder = new CmdBestBuilder(FUNC_ID_DELETE).target(targetDeviceSnList);
		for (int i = 0; i < pins.size(); i++) {
			mqttCmdBuilder.arrayKeyAndIndex("bioDatas", i)
					.paramsArrayObj("pin", pins.get(i));
		}
		return mqttCmdBuilder.builder();
	}

	/**
	 * 【生物模板】按人员和类型删除
	 */
	public static String delBioDataByPinAndType(CmdDevice cmdDevice, List<String> pins,Short type) {
		if (pins == null || pins.isEmpty() || !cmdDevice.isSupportFuncId(FUNC_ID_DELETE)) {
			return null;
		}
		CmdBestBuilder mqttCmdBuilder = new CmdBestBuilder(FUNC_ID_DELETE).target(cmdDevice.getSn());
		for (int i = 0; i < pins.size(); i++) {
			// The same type string is repeated in every entry; a null type becomes the text
			// "null".
			mqttCmdBuilder.arrayKeyAndIndex("bioDatas", i)
					.paramsArrayObj("pin", pins.get(i))
					.paramsArrayObj("type", type+"");
		}
		return mqttCmdBuilder.builder();
	}

	/**
	 * 【生物模板】清空生物模板
	 * @return
	 */
	public static String delAllBioData(CmdDevice cmdDevice) {
		if (cmdDevice.isSupportFuncId(FUNC_ID_CLEAR)) {
			// Clear carries no parameters; an unsupported device gets null.
			CmdBestBuilder mqttCmdBuilder = new CmdBestBuilder(FUNC_ID_CLEAR).target(cmdDevice.getSn());
			return mqttCmdBuilder.builder();
		}
		return null;
	}

	/**
	 * 【生物模板】清空生物模板
	 *
	 * @return
	 */
	public static String delAllBioData(CmdDevice cmdDevice, List<String> targetDeviceSnList) {
		if (cmdDevice.isSupportFuncId(FUNC_ID_CLEAR)) {
			CmdBestBuilder mqttCmdBuilder = new CmdBestBuilder(FUNC_ID_CLEAR).target(targetDeviceSnList);
			return mqttCmdBuilder.builder();
		}
		return null;
	}

	/**
	 * 【生物模板】－－查询生物模板
	 * @param cmdDevice
	 * @param type 生物模板类型
	 * @return
	 */
	public static String queryBioData(CmdDevice cmdDevice, String type) {
		if (cmdDevice.isSupportFuncId(FUNC_ID_QUERY)) {
			CmdBestBuilder mqttCmdBuilder = new CmdBestBuilder(FUNC_ID_QUERY).target(cmdDevice.getSn());
			// Without a type, the type parameter is left out of the command entirely.
			if (type != null) {
				mqttCmdBuilder.params("type", type);
			}
			return mqttCmdBuilder.builder();
		}
		return null;
	}

	/**
	 * 【生物模板】－－获取设备存储的生物模板数量
	 * @param cmdDevice
	 * @return
	 */
	public static String countBioData(CmdDevice cmdDevice) {
		if (cmdDevice.isSupportFuncId(FUNC_ID_COUNT)) {
			// Count carries no parameters, only the function id and cmdDevice's serial.
			return new CmdBestBuilder(FUNC_ID_COUNT).target(cmdDevice.getSn()).builder();
		}
		return null;
	}

}
