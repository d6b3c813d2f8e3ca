/*
 * Builds commands that set, delete or clear user time-zone VS authorizations, which are pin and
 * tzVSAuthNum pairs, on a device through MqttCmdBuilder. Setting splits the pairs into as many
 * commands as the device's package size needs. Deletion can go by a pin list with one shared auth
 * number, or by a list of auth numbers. Each method returns null when the device lacks the
 * function id, or when the collection it is given is null or empty.
 */
package com.quanetia.zkbiosecurity.cmd.mqtt.sec.userdiffTimezonevs;

import com.quanetia.zkbiosecurity.cmd.mqtt.sec.device.CmdProDevice;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.UserDiffTimezoneVSDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.util.MqttCmdBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MqttCmdUserDiffTimezoneVSConstructor {
	
	private static final String FUNC_ID_UPDATE = "cmd.data.update.userTZVSAuth";
	private static final String FUNC_ID_DELETE = "cmd.data.delete.userTZVSAuth";
	private static final String FUNC_ID_CLEAR = "cmd.data.clear.userTZVSAuth";
	
	public static List<String> setUserDiffTimezoneVs(CmdProDevice cmdDevice, List<UserDiffTimezoneVSDTO> dtos){
		if(dtos != null && dtos.size() > 0){
			if(cmdDevice.isSupportFuncId(FUNC_ID_UPDATE)){
				List<String> cmdList = new ArrayList<String>();

				MqttCmdBuilder cmd = new MqttCmdBuilder(FUNC_ID_UPDATE)
						.target(cmdDevice.getSn())
						.arrayKey("userTZVSAuths");
				int arrayIndex=0;
				// Same limit rule as the other constructors: no device value gives 60000 bytes,
				// otherwise (value-1)*1000, so a value of 3 gives 2000.
				Integer maxPackageSize = cmdDevice.getMaxPackageSize() == null ? 60000 : (cmdDevice.getMaxPackageSize()-1)*1000;
				for (int i = 0; i < dtos.size(); i++) {
					cmd.arrayIndex(arrayIndex++)
							.paramsArrayObj("pin", dtos.get(i).getPin())
							.paramsArrayObj("tzVSAuthNum", dtos.get(i).getTzVSNum());
					
					String builder = cmd.builder();
					// packet too large: emit it without the last entry and start a new one with that entry
					if(builder.getBytes().length >= maxPackageSize){
						// remove() drops the pair just added, so the emitted command holds only
						// pairs that fitted. The dropped pair then starts the fresh builder at
						// index 0.
						cmd.remove();
						String result = cmd.builder();
						arrayIndex =0;
						cmdList.add(result);
						cmd = new MqttCmdBuilder(FUNC_ID_UPDATE)
								.target(cmdDevice.getSn())
								.arrayKey("userTZVSAuths");
						cmd.arrayIndex(arrayIndex++)
								.paramsArrayObj("pin", dtos.get(i).getPin())
								.paramsArrayObj("tzVSAuthNum", dtos.get(i).getTzVSNum());
					}
					// The last pair closes out whichever command is open, whether or not a split
					// just happened.
					if(i+1 == dtos.size()){
						cmdList.add(cmd.builder());
					}
				}
				return cmdList;
			}
		}
		
		return null;
	}
	
	public static String delUserDiffTimezoneVs(CmdProDevice cmdDevice, String tzVSAuthNum, Collection<String> pins){
		if(pins != null && pins.size() > 0){
			if(cmdDevice.isSupportFuncId(FUNC_ID_DELETE)){
				MqttCmdBuilder cmd = new MqttCmdBuilder(FUNC_ID_DELETE)
						.target(cmdDevice.getSn())
						.arrayKey("userTZVSAuths");
				// Every pin gets its own array object carrying the same tzVSAuthNum, and all pins
				// go into one command with no size check.
				int i = 0;
				for(String pin:pins){
					cmd.arrayIndex(i++)
							.paramsArrayObj("pin", pin)
							.paramsArrayObj("tzVSAuthNum", tzVSAuthNum);
				}
				
				
				return cmd.builder();
			}
		}
		return null;
	}
	
	public static String delUserDiffTimezoneVsByAuthNum(CmdProDevice cmdDevice, Collection<String> authNums){
		if(authNums != null && authNums.size() > 0){
			if(cmdDevice.isSupportFuncId(FUNC_ID_DELETE)){
				
				// Sends the auth numbers as a plain string array under tzVSAuthNums, rather than
				// as pin objects.
				return new MqttCmdBuilder(FUNC_ID_DELETE)
						.target(cmdDevice.getSn())
						.arrayKey("tzVSAuthNums")
						.paramArray(authNums)
						.builder();
			}
		}
		return null;
	}
	
	public static String delAllUserDiffTimezoneVs(CmdProDevice cmdDevice){
		if(cmdDevice.isSupportFuncId(FUNC_ID_CLEAR)){
			return new MqttCmdBuilder(FUNC_ID_CLEAR)
					.target(cmdDevice.getSn())
					.builder();
		}
		return null;
	}
}
