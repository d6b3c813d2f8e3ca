/*
 * Builds MQTT command strings for a device's linkage records. There are three of them: a batch
 * update, a delete by linkage numbers and a clear-all. The batch update splits the linkage list
 * into several commands whenever the serialized text reaches the device's byte limit. Each builder
 * first checks that the device supports the matching function id, and each command is addressed to
 * the device's serial number. The update path keeps one MqttCmdBuilder per outgoing command. It
 * starts a fresh builder, with the array index reset to 0, each time a split happens.
 */
package com.quanetia.zkbiosecurity.cmd.mqtt.sec.linkage;

import com.quanetia.zkbiosecurity.cmd.mqtt.sec.device.CmdProDevice;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.LinkageDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.util.MqttCmdBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

public class MqttCmdLinkageConstructor {

	/**
	 * Function ids are written into the command and also checked against the device's supported
	 * list before any command is built.
	 */
	public static final String FUNC_ID_UPDATE = "cmd.data.update.linkage";
	public static final String FUNC_ID_DELETE = "cmd.data.delete.linkage";
	public static final String FUNC_ID_CLEAR = "cmd.data.clear.linkage";
	
	public static List<String> setLinkage(CmdProDevice cmdDevice, List<LinkageDTO> LinkageDTOs) {
		List<String> cmdList = new ArrayList<>();
		// A null or empty list, or a device without the update function, yields an empty list
		// rather than null. The list checks run first, so a null list is rejected before the
		// device is queried.
		if (LinkageDTOs != null  && LinkageDTOs.size() > 0 && cmdDevice.isSupportFuncId(FUNC_ID_UPDATE)) {
			MqttCmdBuilder cmd = new MqttCmdBuilder(FUNC_ID_UPDATE).target(cmdDevice.getSn()).arrayKey("linkages");
			// The byte limit per command is 60000 when the device gives no value; otherwise it is
			// (value-1)*1000, so a device value of 61 gives 60000.
			int index = 0;
			// 最大的cmd包大小
			Integer maxPackageSize = cmdDevice.getMaxPackageSize() == null ? 60000 : (cmdDevice.getMaxPackageSize()-1)*1000;
			for (int i = 0; i < LinkageDTOs.size(); i++) {
				LinkageDTO dto = LinkageDTOs.get(i);
				// rule is always sent as "0". These fields are written whatever their values,
				// while startTime, endTime and tzListNum appear only when non-null.
				cmd.arrayIndex(index++)
					.paramsArrayObj("linkageNum", dto.getIndex())
					.paramsArrayObj("rule", "0") 
					.paramsArrayObj("linkageEventType",dto.getEventNo())
					.paramsArrayObj("entryDevNum", dto.getInDevNum())
					.paramsArrayObj("entryType", dto.getInType()) 
					.paramsArrayObj("entryTriggerNum", dto.getInAddr())
					.paramsArrayObj("exitDevNum", dto.getOutDevNum())
					.paramsArrayObj("exitTriggerNum", dto.getOutAddr())
					.paramsArrayObj("exitType", dto.getOutType()) 
					.paramsArrayObj("delayTime", dto.getOutTime());
				if(Objects.nonNull(dto.getStartTime())){
					cmd.paramsArrayObj("startTime", dto.getStartTime());
				}if(Objects.nonNull(dto.getEndTime())){
					cmd.paramsArrayObj("endTime", dto.getEndTime());
				}
				if(Objects.nonNull(dto.getTzListNum())){
					cmd.paramsArrayObj("tzListNum", dto.getTzListNum());
				}
				// 判断是否超过最大包大小
				String builtCmd = cmd.builder();
				// 如果超过，把当前linkage拆分到下一个命令
				if (builtCmd.getBytes().length >= maxPackageSize) {
					// The size is the default-charset byte length of the whole command with the
					// current entry already in it. Because the test is >=, a command landing
					// exactly on the limit also splits.
					cmd.remove();
					String result = cmd.builder();
					// 重置下标
					index = 0;
					// 存储不含当前linkage的命令
					cmdList.add(result);
					// 新建实例
					cmd = new MqttCmdBuilder(FUNC_ID_UPDATE).target(cmdDevice.getSn()).arrayKey("linkages");
					// This repeats the field logic above so an entry reads the same whichever
					// command carries it. The rebuilt command is not measured again, so one entry
					// that alone reaches the limit is still sent on its own.
					cmd.arrayIndex(index++)
					.paramsArrayObj("linkageNum", dto.getIndex())
					.paramsArrayObj("rule", "0") 
					.paramsArrayObj("linkageEventType",dto.getEventNo())
					.paramsArrayObj("entryDevNum", dto.getInDevNum())
					.paramsArrayObj("entryType", dto.getInType())
					.paramsArrayObj("entryTriggerNum", dto.getInAddr())
					.paramsArrayObj("exitDevNum", dto.getOutDevNum())
					.paramsArrayObj("exitTriggerNum", dto.getOutAddr())
					.paramsArrayObj("exitType", dto.getOutType())
					.paramsArrayObj("delayTime", dto.getOutTime());
				if(Objects.nonNull(dto.getStartTime())){
					cmd.paramsArrayObj("startTime", dto.getStartTime());
				}if(Objects.nonNull(dto.getEndTime())){
					cmd.paramsArrayObj("endTime", dto.getEndTime());
				}
				if(Objects.nonNull(dto.getTzListNum())){
					cmd.paramsArrayObj("tzListNum", dto.getTzListNum());
				}
					builtCmd = cmd.builder();
				}
				// Only the last entry flushes the open command, since earlier commands are stored
				// only on a split. With 3 entries splitting at the third, the result is [entries
				// 1-2, entry 3].
				if (i + 1 == LinkageDTOs.size()) {
					cmdList.add(builtCmd);					
				}

			}
		}
		return cmdList;
	}
	/**
	 * 创建删除联动命令
	 * @param cmdDevice 设备
	 * @param linkIndexs  联动编号集合
	 * @return 命令，不支持或编号为空时返回null
	 */
	public static String delLinkage(CmdProDevice cmdDevice,  Collection<Integer> linkIndexs) {
		if (linkIndexs != null && linkIndexs.size() > 0  && cmdDevice.isSupportFuncId(FUNC_ID_DELETE)) {
			// All numbers go in one array under linkageNums, with no byte-limit split.
			return new MqttCmdBuilder(FUNC_ID_DELETE).target(cmdDevice.getSn()).arrayKey("linkageNums").paramArray(linkIndexs).builder();
		}
		return null;
	}
	/**
	 * 创建删除全部联动命令
	 * @param cmdDevice 设备
	 * @return 命令，不支持时返回null
	 */
	public static String delAllLinkage(CmdProDevice cmdDevice) {
		if (cmdDevice.isSupportFuncId(FUNC_ID_CLEAR)) {
			// The clear command carries only the function id and the target.
			return new MqttCmdBuilder(FUNC_ID_CLEAR).target(cmdDevice.getSn()).builder();
		}
		return null;
	}
}
