package com.quanetia.zkbiosecurity.cmd.sec.videoIntercom;

import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;

import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

/**
 * Builds video intercom commands as a header constant followed by one line of tab-separated
 * Key=value pairs ending in \r\n. Methods that take a device return null when the device lacks
 * support or the input is missing, so callers must check for null before sending.
 */
public class CmdVideoIntercomConstructor {
	
	/**
	 * 联系人授权设置
	 * ContactID	{String}	联系人ID	是
     * Pin	{String}	授权用户Pin码	是
	 * GroupName	{String}	群组英文名称	是
	 * DisplayName	{String}	联系人英文名称	是
	 * PassCode	{String}	联系人密码	是
	 * 
	 * @param cmdDevice
	 * @param cmdVideoIntercom
	 * @return
	 */
	public static String setContactInfoAuthorize(CmdDevice cmdDevice, CmdVideoIntercom cmdVideoIntercom) {
		// Only the exact string "1" at support index 63 enables the command; null or any other
		// value yields null. cmdDevice itself must not be null or the call throws.
		boolean supportFun = "1".equals(cmdDevice.getAccSupportFunList(63));
		if (Objects.nonNull(cmdVideoIntercom) && supportFun) {
			StringBuffer cmdContent = new StringBuffer();
			// Every field uses %s, so a null getter result is written as the text "null" rather
			// than left out.
			cmdContent.append(String.format("ContactID=%s\tPin=%s\tGroupName=%s\tDisplayName=%s\tPassCode=%s\r\n", 
					cmdVideoIntercom.getContactID(), cmdVideoIntercom.getPin(), cmdVideoIntercom.getGroupName(), 
					cmdVideoIntercom.getDisplayName(), cmdVideoIntercom.getPassCode()));				
			
			return CmdVideoIntercom.SET_CONTACT_INFO_HEAD + cmdContent.toString();

		} else {
			return null;
		}
	}
	
	/**
	 * 通话号码列表授权设置
	 * ContactID	{String}	联系人ID	是
     * NumType	{Int}	号码类型：0(微信) 1(手机) 2(SIP) 3(虚拟号) 4(在席号码)	是
	 * Number	{String}	被叫号码	是
	 * Priority	{Int}	被叫号码优先级	是
	 * PatternID	{String}	被叫号码配置的路由模板ID(SIP号码呼叫在席号码时用)	是
	 * 
	 * @param cmdDevice
	 * @param cmdVideoIntercom
	 * @return
	 */
	public static String setContactNumberListAuthorize(CmdDevice cmdDevice, CmdVideoIntercom cmdVideoIntercom) {
		boolean supportFun = "1".equals(cmdDevice.getAccSupportFunList(63));
		if (Objects.nonNull(cmdVideoIntercom) && supportFun) {
			StringBuffer cmdContent = new StringBuffer();
			// The Number field is filled from getCallName(), not getNumber().
			cmdContent.append(String.format("ContactID=%s\tNumType=%s\tNumber=%s\tPriority=%s\tPatternID=%s\r\n",
					cmdVideoIntercom.getContactID(), cmdVideoIntercom.getNumType(), cmdVideoIntercom.getCallName(), 
					cmdVideoIntercom.getPriority(), cmdVideoIntercom.getPatternID()));
			
			return CmdVideoIntercom.SET_CONTACT_NUMBER_LIST_HEAD + cmdContent.toString();

		} else {
			return null;
		}
	}
	
	/**
	 * 指令(下发)编辑快捷拨号
	 * ShortKeyID	{String}	快捷拨号ID	是
     * ShortKeyName	{String}	快捷拨号名称	是
	 * Number	{String}	快捷拨号号码	是
	 * Enable	{Int}	快捷拨号状态 0:启用 1:禁用 (默认启用)	是
	 * AdminKey    {Int} 快捷拨快捷拨号是否是管理员拨号 0:是 1:不是
	 * 
	 * @param cmdDevice
	 * @param cmdVideoIntercom
	 * @return
	 */
	public static String setShortCallInfo(CmdDevice cmdDevice, CmdVideoIntercom cmdVideoIntercom) {
		boolean supportFun = "1".equals(cmdDevice.getAccSupportFunList(63));
		if (Objects.nonNull(cmdVideoIntercom) && supportFun) {
			StringBuffer cmdContent = new StringBuffer();
			// Enable and AdminKey use %d, so their getters must return an integral type; any other
			// non-null type throws IllegalFormatConversionException.
			cmdContent.append(String.format("ShortKeyID=%s\tShortKeyName=%s\tNumber=%s\tEnable=%d\tAdminKey=%d\r\n",
					cmdVideoIntercom.getShortKeyId(), cmdVideoIntercom.getShortKeyName(), cmdVideoIntercom.getNumber(), 
					cmdVideoIntercom.getEnable(), cmdVideoIntercom.getAdminKey()));
			
			return CmdVideoIntercom.SET_SHORT_CALL_INFO_HEAD + cmdContent.toString();

		} else {
			return null;
		}
	}
	
	/**
	 * 指令(下发)删除快捷拨号
	 * ShortKeyID	{String}	快捷拨号ID	是
	 * 
	 * @param cmdDevice
	 * @param shortKeyID
	 * @return
	 */
	public static String delShortCallInfo(CmdDevice cmdDevice, String shortKeyID) {
		boolean supportFun = "1".equals(cmdDevice.getAccSupportFunList(63));
		if (StringUtils.isNotEmpty(shortKeyID) && supportFun) {
			StringBuffer cmdContent = new StringBuffer();
			cmdContent.append(String.format("ShortKeyID=%s\r\n", shortKeyID));
			
			return CmdVideoIntercom.DEL_SHORT_CALL_INFO_HEAD + cmdContent.toString();

		} else {
			return null;
		}
	}
	
	/**
	 * 指令(下发)清空所有快捷拨号
	 * 
	 * @return
	 */
	public static String delAllShortCallInfo() {
		// Takes no device, so it never checks the support flag; "*" in place of an ID targets
		// every entry.
		return CmdVideoIntercom.DEL_SHORT_CALL_INFO_HEAD + "*\r\n";
	}
	
	/**
	 * 指令(下发)编辑联系人组
	 * GroupID	{String}	联系人组ID	是
	 * Name	{String}	联系人组名称	是
	 * CallStrategy	{Int}	呼叫策略：0：串行呼叫  1：并行呼叫	是
	 * CallType	{String}	是否从FTP中选择组联系人名册文件(Y,N 默认N)	是
	 * 
	 * @param cmdDevice
	 * @param cmdVideoIntercom
	 * @return
	 */
	public static String setContactGroupInfo(CmdDevice cmdDevice, CmdVideoIntercom cmdVideoIntercom) {
		boolean supportFun = "1".equals(cmdDevice.getAccSupportFunList(63));
		if (Objects.nonNull(cmdVideoIntercom) && supportFun) {
			StringBuffer cmdContent = new StringBuffer();
			// CallStrategy uses %d, so getCallStrategy() must return an integral type, as with
			// Enable.
			cmdContent.append(String.format("GroupID=%s\tName=%s\tCallStrategy=%d\tCallType=%s\r\n",
					cmdVideoIntercom.getGroupId(), cmdVideoIntercom.getGroupName(), 
					cmdVideoIntercom.getCallStrategy(), cmdVideoIntercom.getCallType()));
			
			return CmdVideoIntercom.SET_CONTACT_GROUP_INFO_HEAD + cmdContent.toString();

		} else {
			return null;
		}
	}
	
	/**
	 * 指令(下发)删除联系人组
	 * GroupID	{String}	联系人组ID	是
	 * 
	 * @param cmdDevice
	 * @param groupId
	 * @return
	 */
	public static String delContactGroupInfo(CmdDevice cmdDevice, String groupId) {
		boolean supportFun = "1".equals(cmdDevice.getAccSupportFunList(63));
		if (StringUtils.isNotEmpty(groupId) && supportFun) {
			StringBuffer cmdContent = new StringBuffer();
			cmdContent.append(String.format("GroupID=%s\r\n", groupId));
			
			return CmdVideoIntercom.DEL_CONTACT_GROUP_INFO_HEAD + cmdContent.toString();

		} else {
			return null;
		}
	}
	
	/**
	 * 指令(下发)清空所有联系人组
	 * 
	 * @return
	 */
	public static String delAllContactGroupInfo() {
		return CmdVideoIntercom.DEL_CONTACT_GROUP_INFO_HEAD + "*\r\n";
	}
	
	/**
	 * 指令(下发)编辑联系人所在组信息
	 * GroupID	{String}	组ID	是
	 * ContactID	{String}	联系人ID	是
	 * Priority	{Int}	被叫号码优先级	是
	 * 
	 * @param cmdDevice
	 * @param cmdVideoIntercom
	 * @return
	 */
	public static String setContactGroupRelationInfo(CmdDevice cmdDevice, CmdVideoIntercom cmdVideoIntercom) {
		boolean supportFun = "1".equals(cmdDevice.getAccSupportFunList(63));
		if (Objects.nonNull(cmdVideoIntercom) && supportFun) {
			StringBuffer cmdContent = new StringBuffer();
			cmdContent.append(String.format("GroupID=%s\tContactID=%s\tPriority=%s\r\n",
					cmdVideoIntercom.getGroupId(), cmdVideoIntercom.getContactID(), 
					cmdVideoIntercom.getPriority()));
			
			return CmdVideoIntercom.SET_CONTACT_GROUP_RELATION_INFO_HEAD + cmdContent.toString();

		} else {
			return null;
		}
	}
	
	/**
	 * 指令(下发)主动删除设备里的联系人组里联系人
	 * GroupID	{String}	组ID	是
	 * ContactID	{String}	联系人ID	是
	 * 
	 * @param cmdDevice
	 * @param groupId
	 * @param contactId
	 * @return
	 */
	public static String delContactGroupRelationByGroupIdAndContactId(CmdDevice cmdDevice, String groupId, String contactId) {
		boolean supportFun = "1".equals(cmdDevice.getAccSupportFunList(63));
		// Both IDs must be non-empty; if either is missing the result is null, not a group-wide
		// delete.
		if (StringUtils.isNotEmpty(groupId) && StringUtils.isNotEmpty(contactId) && supportFun) {
			StringBuffer cmdContent = new StringBuffer();
			cmdContent.append(String.format("GroupID=%s\tContactID=%s\r\n", groupId, contactId));
			
			return CmdVideoIntercom.DEL_CONTACT_GROUP_RELATION_INFO_HEAD + cmdContent.toString();

		} else {
			return null;
		}
	}
	
	/**
	 * 指令(下发)根据ID主动删除设备里的联系人组
	 * GroupID	{String}	组ID	是
	 * 
	 * @param cmdDevice
	 * @param groupId
	 * @return
	 */
	public static String delContactGroupRelationByGroupId(CmdDevice cmdDevice, String groupId) {
		boolean supportFun = "1".equals(cmdDevice.getAccSupportFunList(63));
		if (StringUtils.isNotEmpty(groupId) && supportFun) {
			StringBuffer cmdContent = new StringBuffer();
			cmdContent.append(String.format("GroupID=%s\r\n", groupId));
			
			// Shares its header with the per-contact delete, but the line carries GroupID alone
			// with no ContactID.
			return CmdVideoIntercom.DEL_CONTACT_GROUP_RELATION_INFO_HEAD + cmdContent.toString();

		} else {
			return null;
		}
	}
	
	/**
	 * 指令(下发)清空所有关系组数据
	 * 
	 * @return
	 */
	public static String delAllContactGroupRelationInfo() {
		return CmdVideoIntercom.DEL_CONTACT_GROUP_RELATION_INFO_HEAD + "*\r\n";
	}
	
	/**
	 * 删除联系人授权
	 * ContactID	{String}	联系人ID	是
	 * 
	 * @param cmdDevice
	 * @param contactId
	 * @return
	 */
	public static String delContactInfoAuthorize(CmdDevice cmdDevice, String contactId) {
		boolean supportFun = "1".equals(cmdDevice.getAccSupportFunList(63));
		if (StringUtils.isNotEmpty(contactId) && supportFun) {
			StringBuffer cmdContent = new StringBuffer();
			cmdContent.append(String.format("ContactID=%s\r\n", contactId));
			
			return CmdVideoIntercom.DEL_CONTACT_INFO_HEAD + cmdContent.toString();

		} else {
			return null;
		}
	}
	
	/**
	 * 删除所有联系人授权
	 * 
	 * @return
	 */
	public static String delAllContactInfoAuthorize() {
		return CmdVideoIntercom.DEL_CONTACT_INFO_HEAD + "*\r\n";
	}
	
	/**
	 * 删除联系人授权名下号码
	 * ContactID	{String}	联系人ID	是
	 * Number	{String}	被叫号码	否
	 * 
	 * @param cmdDevice
	 * @param contactId
	 * @return
	 */
	public static String delContactBookNumberAuthorize(CmdDevice cmdDevice, String contactId) {
		boolean supportFun = "1".equals(cmdDevice.getAccSupportFunList(63));
		// Sends only ContactID, with no Number field, unlike the three-argument overload.
		if (StringUtils.isNotEmpty(contactId) && supportFun) {
			StringBuffer cmdContent = new StringBuffer();
			cmdContent.append(String.format("ContactID=%s\r\n", contactId));
			
			return CmdVideoIntercom.DEL_CONTACT_NUMBER_LIST_HEAD + cmdContent.toString();

		} else {
			return null;
		}
	}
	
	/**
	 * 删除联系人授权名下号码
	 * ContactID	{String}	联系人ID	是
	 * Number	{String}	被叫号码	否
	 * 
	 * @param cmdDevice
	 * @param contactId
	 * @param callName
	 * @return
	 */
	public static String delContactBookNumberAuthorize(CmdDevice cmdDevice, String contactId, String callName) {
		boolean supportFun = "1".equals(cmdDevice.getAccSupportFunList(63));
		// Only callName is checked; an empty contactId still builds a command, and a null one is
		// written as "ContactID=null".
		if (StringUtils.isNotEmpty(callName) && supportFun) {
			StringBuffer cmdContent = new StringBuffer();
			cmdContent.append(String.format("ContactID=%s\tNumber=%s\r\n", contactId, callName));
			
			return CmdVideoIntercom.DEL_CONTACT_NUMBER_LIST_HEAD + cmdContent.toString();

		} else {
			return null;
		}
	}
	
	/**
	 * 通话号码列表授权设置
	 * ContactID	{String}	联系人ID	是
     * NumType	{Int}	号码类型：0(微信) 1(手机) 2(SIP) 3(虚拟号) 4(在席号码)	是
	 * Number	{String}	被叫号码	是
	 * Priority	{Int}	被叫号码优先级	是
	 * 
	 * @param cmdDevice
	 * @param contactId
	 * @param numType
	 * @param callName
	 * @param priority
	 * @return
	 */
	public static String setContactBookNumberAuthorize(CmdDevice cmdDevice, String contactId, String numType, 
			String callName, String priority) {
		boolean supportFun = "1".equals(cmdDevice.getAccSupportFunList(63));
		// Only callName gates the command; contactId, numType and priority go out unchecked and
		// are written as "null" when null.
		if (StringUtils.isNotEmpty(callName) && supportFun) {
			StringBuffer cmdContent = new StringBuffer();
			// PatternID is always sent as "0" here, whereas setContactNumberListAuthorize takes it
			// from the object.
			cmdContent.append(String.format("ContactID=%s\tNumType=%s\tNumber=%s\tPriority=%s\tPatternID=%s\r\n",
					contactId, numType, callName, priority, "0"));
			
			return CmdVideoIntercom.SET_CONTACT_NUMBER_LIST_HEAD + cmdContent.toString();

		} else {
			return null;
		}
	}
}
