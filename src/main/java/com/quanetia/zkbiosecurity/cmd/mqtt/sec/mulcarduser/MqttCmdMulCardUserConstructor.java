/*
 * Builds MQTT command strings for multi-card user records. It covers batch updates, deletes by
 * person pin, clear-all and a query. The batch updates split the records across commands when the
 * serialized text reaches the device's byte limit. Each method first checks that the given device
 * supports the needed function id. Overloads taking a serial-number list address the command to
 * those devices. Even then, support, the byte limit and the isSupportWgRuleVer2 check still come
 * from the given device.
 */
package com.quanetia.zkbiosecurity.cmd.mqtt.sec.mulcarduser;

import com.quanetia.zkbiosecurity.cmd.mqtt.sec.device.CmdProDevice;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.MulCardUserDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.util.MqttCmdBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class MqttCmdMulCardUserConstructor {
	/**
	 * These ids are private, so callers reach them only through the builder methods below. Each is
	 * matched against the device's supported function ids.
	 */
	private static final String FUNC_ID_UPDATE = "cmd.data.update.multiCard";
	private static final String FUNC_ID_QUERY = "cmd.data.query.multiCard";
	private static final String FUNC_ID_DELETE = "cmd.data.delete.multiCard";
	private static final String FUNC_ID_CLEAR = "cmd.data.clear.multiCard";

	/**
	 * 创建设置多卡用户数据命令
	 * 
	 * @param cmdDevice     设备
	 * @param mulCardUserDTOs 多卡用户数据列表
	 * @return 命令列表
	 */
	public static List<String> setMulCardUser(CmdProDevice cmdDevice, List<MulCardUserDTO> mulCardUserDTOs) {
		List<String> cmdList = new ArrayList<>();
		// Null or empty records, or a device without update support, return an empty list, not
		// null. The list checks run before the device is queried.
		if (mulCardUserDTOs != null && mulCardUserDTOs.size() > 0 && cmdDevice.isSupportFuncId(FUNC_ID_UPDATE)) {
			MqttCmdBuilder cmd = new MqttCmdBuilder(FUNC_ID_UPDATE).target(cmdDevice.getSn()).arrayKey("multiCards");
			// arrayIndex numbers entries within the current command and restarts at 0 on each
			// split. The limit below is 60000 bytes without a device value, else (value-1)*1000;
			// for example, 31 gives 30000.
			int arrayIndex = 0;
			// 最大的cmd包大小
			Integer maxPackageSize = cmdDevice.getMaxPackageSize() == null ? 60000 : (cmdDevice.getMaxPackageSize()-1)*1000;
			for (int i = 0; i < mulCardUserDTOs.size(); i++) {
				MulCardUserDTO dto = mulCardUserDTOs.get(i);
				// lossFlag is sent as 1 or 0 from the loss-card flag, not as a boolean.
				cmd.arrayIndex(arrayIndex++)
					.paramsArrayObj("pin", dto.getPin())
					.paramsArrayObj("card", dto.getCardNo()) 
					.paramsArrayObj("type", dto.getCardType())
					.paramsArrayObj("lossFlag", dto.getLossCardFlag() ? 1:0);
				// bitCount and siteCode are added only for devices reporting isSupportWgRuleVer2,
				// and then only when set: a non-null count and a non-blank code.
				if(cmdDevice.isSupportWgRuleVer2()) {
					if (dto.getBitCount() != null) {
						cmd.paramsArrayObj("bitCount", dto.getBitCount());
					}
					if (StringUtils.isNotBlank(dto.getSiteCode())) {
						cmd.paramsArrayObj("siteCode", dto.getSiteCode());
					}
				}
				// Blank times are left out rather than sent as empty values.
				if (StringUtils.isNotBlank(dto.getStartTime())) {
					cmd.paramsArrayObj("startTime", dto.getStartTime());		
				}
				if (StringUtils.isNotBlank(dto.getEndTime())) {
					cmd.paramsArrayObj( "endTime", dto.getEndTime());		
				}
				// 判断是否超过最大包大小
				String builtCmd = cmd.builder();
				// 如果超过，把当前多卡用户数据拆分到下一个命令
				if (builtCmd.getBytes().length >= maxPackageSize) {
					// The size is the default-charset byte length with the current record
					// included. Because the test is >=, a command landing exactly on the limit
					// also splits.
					cmd.remove();
					String result = cmd.builder();
					// 重置下标
					arrayIndex = 0;
					// 存储不含当前多卡用户数据的命令
					cmdList.add(result);
					// 新建实例
					cmd = new MqttCmdBuilder(FUNC_ID_UPDATE).target(cmdDevice.getSn()).arrayKey("multiCards");
					// This must match the field logic above, or a record's content would depend on
					// whether it caused a split. The rebuilt command is not measured again, so an
					// oversized single record is still sent alone.
					cmd.arrayIndex(arrayIndex++)
						.paramsArrayObj("pin", dto.getPin())
						.paramsArrayObj("card", dto.getCardNo()) 
						.paramsArrayObj("type", dto.getCardType())
						.paramsArrayObj("lossFlag", dto.getLossCardFlag() ? 1:0); 
					if(cmdDevice.isSupportWgRuleVer2()) {
						if (dto.getBitCount() != null) {
							cmd.paramsArrayObj("bitCount", dto.getBitCount());
						}
						if (StringUtils.isNotBlank(dto.getSiteCode())) {
							cmd.paramsArrayObj("siteCode", dto.getSiteCode());
						}
					}
					if (StringUtils.isNotBlank(dto.getStartTime())) {
						cmd.paramsArrayObj("startTime", dto.getStartTime());		
					}
					if (StringUtils.isNotBlank(dto.getEndTime())) {
						cmd.paramsArrayObj( "endTime", dto.getEndTime());		
					}
					builtCmd = cmd.builder();
				}
				// The open command is flushed after the last record. With 3 records and a split at
				// the third, the list ends as [records 1-2, record 3].
				if (i + 1 == mulCardUserDTOs.size()) {
					cmdList.add(builtCmd);					
				}

			}
		}
		return cmdList;
	}
	/**
	 * 创建设置多卡用户数据命令
	 * 
	 * @param cmdDevice     设备
	 * @param targetDeviceSnList     目标设备SN列表
	 * @param mulCardUserDTOs 多卡用户数据列表
	 * @return 命令列表
	 */
	public static List<String> setMulCardUser(CmdProDevice cmdDevice, List<String> targetDeviceSnList, List<MulCardUserDTO> mulCardUserDTOs) {
		// This works the same as the single-device version except for the target. The commands are
		// sized and filtered by cmdDevice's settings alone, whatever devices the list names.
		List<String> cmdList = new ArrayList<>();
		if (mulCardUserDTOs != null && mulCardUserDTOs.size() > 0 && cmdDevice.isSupportFuncId(FUNC_ID_UPDATE)) {
			// The full serial-number list is the target of every command, including those built
			// after a split.
			MqttCmdBuilder cmd = new MqttCmdBuilder(FUNC_ID_UPDATE).target(targetDeviceSnList).arrayKey("multiCards");
			int arrayIndex = 0;
			// 最大的cmd包大小
			Integer maxPackageSize = cmdDevice.getMaxPackageSize() == null ? 60000 : (cmdDevice.getMaxPackageSize()-1)*1000;
			for (int i = 0; i < mulCardUserDTOs.size(); i++) {
				MulCardUserDTO dto = mulCardUserDTOs.get(i);
				// Blank start and end times are not sent, either here or in the split
				// branch.
				cmd.arrayIndex(arrayIndex++)
					.paramsArrayObj("pin", dto.getPin())
					.paramsArrayObj("card", dto.getCardNo()) 
					.paramsArrayObj("type", dto.getCardType())
					.paramsArrayObj("lossFlag", dto.getLossCardFlag() ? 1:0);
				if(cmdDevice.isSupportWgRuleVer2()) {
					if (dto.getBitCount() != null) {
						cmd.paramsArrayObj("bitCount", dto.getBitCount());
					}
					if (StringUtils.isNotBlank(dto.getSiteCode())) {
						cmd.paramsArrayObj("siteCode", dto.getSiteCode());
					}
				}
				if (StringUtils.isNotBlank(dto.getStartTime())) {
					cmd.paramsArrayObj("startTime", dto.getStartTime());
				}
				if (StringUtils.isNotBlank(dto.getEndTime())) {
					cmd.paramsArrayObj("endTime", dto.getEndTime());
				}
					
				// 判断是否超过最大包大小
				String builtCmd = cmd.builder();
				// 如果超过，把当前多卡用户数据拆分到下一个命令
				if (builtCmd.getBytes().length >= maxPackageSize) {
					cmd.remove();
					String result = cmd.builder();
					// 重置下标
					arrayIndex = 0;
					// 存储不含当前多卡用户数据的命令
					cmdList.add(result);
					// 新建实例
					cmd = new MqttCmdBuilder(FUNC_ID_UPDATE).target(targetDeviceSnList).arrayKey("multiCards");
					// This rebuilt entry must stay field-for-field identical to the one built
					// before the size check.
					cmd.arrayIndex(arrayIndex++)
						.paramsArrayObj("pin", dto.getPin())
						.paramsArrayObj("card", dto.getCardNo()) 
						.paramsArrayObj("type", dto.getCardType())
						.paramsArrayObj("lossFlag", dto.getLossCardFlag() ? 1:0); 
					if(cmdDevice.isSupportWgRuleVer2()) {
						if (dto.getBitCount() != null) {
							cmd.paramsArrayObj("bitCount", dto.getBitCount());
						}
						if (StringUtils.isNotBlank(dto.getSiteCode())) {
							cmd.paramsArrayObj("siteCode", dto.getSiteCode());
						}
					}
					if (StringUtils.isNotBlank(dto.getStartTime())) {
						cmd.paramsArrayObj("startTime", dto.getStartTime());
					}
					if (StringUtils.isNotBlank(dto.getEndTime())) {
						cmd.paramsArrayObj("endTime", dto.getEndTime());
					}
					builtCmd = cmd.builder();
				}
				// Only here is the final command stored; earlier ones were added during splits.
				if (i + 1 == mulCardUserDTOs.size()) {
					cmdList.add(builtCmd);					
				}

			}
		}
		return cmdList;
	}
	
	/**
	 * 创建删除多卡用户数据命令
	 * 
	 * @param cmdDevice 设备
	 * @param pins      人员编号集合
	 * @return 命令，不支持或编号为空时返回null
	 */
	public static String delMulCardUser(CmdProDevice cmdDevice, Collection<String> pins) {
		if (pins != null && pins.size() > 0 && cmdDevice.isSupportFuncId(FUNC_ID_DELETE)) {
			// The whole pin collection goes in one command under pins, with none of the byte-limit
			// splitting the update path uses.
			return new MqttCmdBuilder(FUNC_ID_DELETE).target(cmdDevice.getSn()).arrayKey("pins").paramArray(pins)
					.builder();
		}
		return null;
	}
	
	/**
	 * 创建删除多卡用户数据命令
	 * 
	 * @param cmdDevice 设备
	 * @param targetDeviceSnList 目标设备SN列表
	 * @param pins      人员编号集合
	 * @return 命令，不支持或编号为空时返回null
	 */
	public static String delMulCardUser(CmdProDevice cmdDevice,  List<String> targetDeviceSnList, Collection<String> pins) {
		if (pins != null && pins.size() > 0 && cmdDevice.isSupportFuncId(FUNC_ID_DELETE)) {
			// Support is checked on cmdDevice, while the command itself is addressed to
			// targetDeviceSnList.
			return new MqttCmdBuilder(FUNC_ID_DELETE).target(targetDeviceSnList).arrayKey("pins").paramArray(pins)
					.builder();
		}
		return null;
	}
	
	/**
	 * 创建删除全部多卡用户数据命令
	 * @param cmdDevice 设备
	 * @return 命令，不支持时返回null
	 */
	public static String delAllMulCardUser(CmdProDevice cmdDevice) {
		if (cmdDevice.isSupportFuncId(FUNC_ID_CLEAR)) {
			return new MqttCmdBuilder(FUNC_ID_CLEAR).target(cmdDevice.getSn()).builder();
		}
		return null;
	}
	/**
	 * 创建删除全部多卡用户数据命令
	 * @param cmdDevice 设备
	 * @param targetDeviceSnList 目标设备SN列表
	 * @return 命令，不支持时返回null
	 */
	public static String delAllMulCardUser(CmdProDevice cmdDevice, List<String> targetDeviceSnList) {
		if (cmdDevice.isSupportFuncId(FUNC_ID_CLEAR)) {
			// Support is checked on cmdDevice, but the clear command is addressed to every listed
			// serial number.
			return new MqttCmdBuilder(FUNC_ID_CLEAR).target(targetDeviceSnList).builder();
		}
		return null;
	}
	
	/**
	 * 创建查询多卡用户数据的命令
	 * 
	 * @param cmdDevice 设备
	 * @return 命令，不支持时返回null
	 */
	public static String queryMulCardUser(CmdProDevice cmdDevice) {
		if (cmdDevice.isSupportFuncId(FUNC_ID_QUERY)) {
			// The query carries only the function id and the device's serial number.
			return new MqttCmdBuilder(FUNC_ID_QUERY).target(cmdDevice.getSn()).builder();
		}
		return null;
	}
	

}
