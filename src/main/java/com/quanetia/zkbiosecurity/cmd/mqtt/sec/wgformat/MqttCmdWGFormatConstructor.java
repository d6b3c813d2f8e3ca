/*
 * Builds commands that write, delete or clear WG card formats on a device, each gated on the
 * device supporting the matching function id. The write method turns each format into one object
 * in a wgFmts array. It adds the extended fields only for devices that report the second WG rule
 * version, and splits the objects across commands by the device's size limit. Deletion sends the
 * number and bit count of each format in one command. Clearing sends no parameters.
 */
package com.quanetia.zkbiosecurity.cmd.mqtt.sec.wgformat;

import com.quanetia.zkbiosecurity.cmd.mqtt.sec.device.CmdProDevice;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.WGFormatDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.util.MqttCmdBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class MqttCmdWGFormatConstructor {
	
	private static final String FUNC_ID_UPDATE = "cmd.data.update.wgFmt";
	private static final String FUNC_ID_DELETE = "cmd.data.delete.wgFmt";
	private static final String FUNC_ID_CLEAR = "cmd.data.clear.wgFmt";
	
	
	public static List<String> setWGFormat(CmdProDevice cmdDevice, List<WGFormatDTO> wgFormats){
		List<String> cmds = new ArrayList<>();
		if(wgFormats != null && wgFormats.size() > 0){
			if(cmdDevice.isSupportFuncId(FUNC_ID_UPDATE)){

				// No device value gives 60000 bytes, otherwise (value-1)*1000, so a value of 61
				// also gives 60000.
				Integer maxPackageSize = cmdDevice.getMaxPackageSize() == null ? 60000 : (cmdDevice.getMaxPackageSize()-1)*1000;
				MqttCmdBuilder cmd = new MqttCmdBuilder(FUNC_ID_UPDATE)
						.target(cmdDevice.getSn())
						.arrayKey("wgFmts");
				int index = 0;
				for (int i = 0; i < wgFormats.size(); i++) {
					WGFormatDTO dto = wgFormats.get(i);
					// The default flag is sent as 1 or 0, which putToJon turns into the strings
					// "1" and "0".
					cmd.arrayIndex(index++)
							.paramsArrayObj("wgFmtNum", dto.getId())
							.paramsArrayObj("bitCount", dto.getCardBit())
							.paramsArrayObj("siteCode", dto.getSiteCode())
							.paramsArrayObj("isDefault", dto.getIsDefault() ? 1 : 0)
							.paramsArrayObj("fmtName", dto.getFormatName())
							.paramsArrayObj("wgFmt", dto.getCardFormat());
					// extSiteCode is written even when null, as an empty string. extParityFmt is
					// left out when blank, so objects in one array may carry different field sets.
					if(cmdDevice.isSupportWgRuleVer2()){
						cmd.paramsArrayObj("extSiteCode", dto.getExtSiteCode());
						if(StringUtils.isNotBlank(dto.getExtParityFmt())){
							cmd.paramsArrayObj("extParityFmt", dto.getExtParityFmt());
						}
					}
					// The full command is serialized after each format, so the size check counts
					// the header fields as well as every entry so far.
					String builder = cmd.builder();
					// packet too large: emit it without the last entry and start a new one with that entry
					if(builder.getBytes().length >= maxPackageSize){
						cmd.remove();
						String result = cmd.builder();
						index = 0;
                        cmds.add(result);
                        cmd = new MqttCmdBuilder(FUNC_ID_UPDATE)
                                .target(cmdDevice.getSn())
                                .arrayKey("wgFmts");
                        // This block must match the field list above exactly, since it adds back
                        // the format that was just removed. A field changed in one place only
                        // would differ just for formats that fall at a split.
                        cmd.arrayIndex(index++)
                                .paramsArrayObj("wgFmtNum", dto.getId())
                                .paramsArrayObj("bitCount", dto.getCardBit())
                                .paramsArrayObj("siteCode", dto.getSiteCode())
                                .paramsArrayObj("isDefault", dto.getIsDefault() ? 1 : 0)
                                .paramsArrayObj("fmtName", dto.getFormatName())
                                .paramsArrayObj("wgFmt", dto.getCardFormat());
                        if(cmdDevice.isSupportWgRuleVer2()){
                        	cmd.paramsArrayObj("extSiteCode", dto.getExtSiteCode());
							if(StringUtils.isNotBlank(dto.getExtParityFmt())){
								cmd.paramsArrayObj("extParityFmt", dto.getExtParityFmt());
							}
						}
					}
					// Empty input or an unsupported device returns an empty list, never null.
					if(i+1 == wgFormats.size()){
						cmds.add(cmd.builder());
					}
				}
			}
		}
		return cmds;
	}
	
	public static String delWGFormat(CmdProDevice cmdDevice, Collection<WGFormatDTO> wgFormats){
		if(wgFormats != null && wgFormats.size() > 0){
			if(cmdDevice.isSupportFuncId(FUNC_ID_DELETE)){
				MqttCmdBuilder cmd = new MqttCmdBuilder(FUNC_ID_DELETE)
						.target(cmdDevice.getSn())
						.arrayKey("wgFmts");
				int i = 0;
				for(WGFormatDTO wgFormat:wgFormats){
					// Only wgFmtNum and bitCount are sent for each format, and all formats go into
					// a single command with no size check.
					cmd.arrayIndex(i++)
							.paramsArrayObj("wgFmtNum", wgFormat.getId())
							.paramsArrayObj("bitCount", wgFormat.getCardBit());
				}
				return cmd.builder();
			}
		}
		return null;
	}
	
	
	/**
	 * Returns null when the device does not support the clear function id.
	 */
	public static String delAllWGFormat(CmdProDevice cmdDevice){
		if(cmdDevice.isSupportFuncId(FUNC_ID_CLEAR)){
			return new MqttCmdBuilder(FUNC_ID_CLEAR)
					.target(cmdDevice.getSn())
					.builder();
		}
		return null;
	}
}
