/*
 * Declares, for JNA, the functions of a native video-device network library and the C structures
 * they exchange, so Java can call the library directly. A session is carried by handles:
 * SV_NETAPI_Init sets the library up, SV_NETAPI_Login returns a NativeLong user handle and fills a
 * device-info structure, and that handle is passed to the snapshot, preview, configuration,
 * record-query, download and device-time calls until SV_NETAPI_Logout and SV_NETAPI_DeInit release
 * it. Preview and download calls return their own handles, which their stop, save and progress
 * functions take back. Each nested Structure mirrors one native layout through its fields and
 * getFieldOrder, with ByValue and ByReference subclasses for the two ways JNA can pass it.
 */
package com.quanetia.zkbiosecurity.vid.sdk.service;

import com.sun.jna.Library;
import com.sun.jna.NativeLong;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.platform.win32.WinDef;

import java.util.Arrays;
import java.util.List;

/**
 * JNA builds a proxy for this interface that binds each method to the exported function of the
 * same name, so a misspelled or renamed method fails with UnsatisfiedLinkError when first called,
 * and a changed parameter type passes arguments the native side misreads.
 */
public interface VidNetLibPluginService extends Library {

	/**
	 * Sets the byte length of sSerialNumber in the login device info; a different value moves
	 * every later field of that structure.
	 */
	public static final int SERIALNO_LEN = 48;
	public static final int LCHANNEL = 0;
	/**
	 * These two lengths size the text buffers of SV_DEVICE_INFO: four buffers of 41 bytes and one
	 * of 65.
	 */
	public static final int SYSINFO_MAX_STRINGLENGTH = 41;
	public static final int SYSINFO_MAX_VERLENGTH = 65;
	/**
	 * Fixes the length of stDiskState in SV_DISK_INFO, and with it that structure's native size.
	 */
	public static final int SV_MAX_DISKNUM = 32; // 最大硬盘数
	/**
	 * Fixes the lengths of stChanInfo and byAnalogChanEnable in SV_DEV_WORK_STATE.
	 */
	public static final int MAX_CHANNEL_NUM = 64; // 最大通道数
	public static final int MAX_STRINGNUM_COUNT = 1; // 字符信息条数
	

	/**
	 * Command codes for the iCommand argument of SV_NETAPI_GetDevConfig and
	 * SV_NETAPI_SetDevConfig; the buffer passed alongside a code must have the layout the device
	 * uses for that code, with its byte size in the size argument.
	 */
	public static final int SV_NET_DEV_CMD_HTTP_PORT_INFO = 0x7010;
	public static final int SV_NET_DEV_CMD_NET_SETTING_INFO = 0x7014;
	public static final int SV_NET_DEV_CMD_DEVICE_CFG_INFO = 0x7015;
	public static final int SV_NET_DEV_CMD_DISK_INFO = 0x7017;
	public static final int SV_NET_DEV_CMD_GET_WORK_STATE = 0x7018;
	public static final int SV_NET_DEV_CMD_SHOW_STRING = 0x7019;
	public static final int SV_NET_DEV_CMD_SHOW_CHN_NAME = 0x701a;

	
	/***************************************************************/
	/********************** 动态库初始化及注册辅助函数 ********************/
	/***************************************************************/

	/**
	 * NetSdk 初始化函数：用来初始化和释放SDK所占用的资源；
	 */
	boolean SV_NETAPI_Init();

	/**
	 * NetSdk 资源清理释放函数：用来释放SDK所占用的资源；
	 */
	int SV_NETAPI_DeInit();

	/**
	 * 用户注册函数
	 */
	NativeLong SV_NETAPI_Login(String sDVRIP, short wDVRPort, String sUserName, String sPassword, int timeout, SV_NETAPI_DVR_DEVICEINFO lpDeviceInfo);

	/**
	 * 用户注销函数
	 */
	boolean SV_NETAPI_Logout(NativeLong lUserID);
	
	/**
	 * 抓拍单帧图像
	 */
	NativeLong SV_NETAPI_SnapJpeg(NativeLong lUserID, int channelNo, Pointer mbuf, NativeLong mbufSize, Pointer size);

	/**
	 * Unlike SV_NETAPI_SnapJpeg, which takes a caller buffer, its size and a pointer for the
	 * written length, this variant takes only a file path string for the image.
	 */
	NativeLong SV_NETAPI_SnapJpegExt(NativeLong lUserID, int channelNo, String filePath);

	/***************************************************************/
	/*********** 实时预览主要是建立通讯链接的初始化 ***********/
	/***************************************************************/

	/**
	 * 视频流实时预览函数
	 */
	NativeLong SV_NETAPI_RealPlay(NativeLong lUserID, SV_NETAPI_DVR_CLIENTINFO lpClientInfo);

	/**
	 * 停止实时预览函数
	 */
	boolean SV_NETAPI_StopRealPlay(NativeLong iRealHandle);

	/**
	 * 开始保存流数据
	 */
	boolean SV_NETAPI_StartSaveRealData(NativeLong iRealHandle, String sFileName);

	/**
	 * 停止保存流数据
	 */
	boolean SV_NETAPI_StopSaveRealData(NativeLong iRealHandle);

	/***************************************************************/
	/********************* 设备配置主要是建立通讯链接的管理 *******************/
	/***************************************************************/

	// =========================================
	// 获取设备参数
	// DWORD			dwCommand,          --- 配置命令
	// LONG				lChannel,			--- 通道号，在对单一设备操作时为0xffffffff
	// LPVOID			lpOutBuffer,		--- 获取的数据
	// DWORD			dwOutBufferSize,	--- 传入数据的大小
	// LPDWORD			lpBytesReturned     --- len returned
	// =========================================
	NativeLong SV_NETAPI_GetDevConfig(NativeLong lUserID, int iCommand, NativeLong lChannel, Pointer lpOutBuffer, int dwOutBufferSize, Pointer lpBytesReturned);

	// =========================================
	// 设置设备参数
	// DWORD			dwCommand,          --- 配置命令
	// LONG				lChannel,			--- 通道号，在对单一设备操作时为0xffffffff
	// LPVOID			lpInBuffer,			--- 设置的数据
	// DWORD			dwInBufferSize,		--- 传入数据的大小
	// =========================================
	NativeLong SV_NETAPI_SetDevConfig(NativeLong lUserID, int iCommand, NativeLong lChannel, Pointer lpInBuffer, int dwInBufferSize);

	/***************************************************************/
	/********************** SV_NETAPI_QueryRecordFile 录像查询 ********************/
	/***************************************************************/
	/*
	 * 查询录像文件的函数 lUserID: [in]登录句柄 pFileCond: [in]查找像状况信息 pFileInfo: [out]文件查询结果信息
	 * piFileCount[in/out] ：[in] 大小,[out]返回值的大小 返回TURE表示成功 FLASE表示失败
	 */
	boolean SV_NETAPI_QueryRecordFile(NativeLong lUserID, NET_FILECOND pFileCond, NET_RECORDFILE_INFO[] pFileInfo, Pointer piFileCount);

	/***************************************************************/
	/********************** SV_NETAPI_Download录像下载 ********************/
	/***************************************************************/
	/*
	 * 按时间下载函数 lUserID: [in]登录句柄 lChannel: [in]通道号 start: [in]开始时间 stop:
	 * [in]结束时间 sFileName: [in]文件路径/名称
	 * 
	 * 返回值 大于0：返回下载标签值; 等于-1下载失败
	 */
	NativeLong SV_NETAPI_DownloadByTime(NativeLong lUserID, NativeLong lChannel, NET_TIME start, NET_TIME stop, String sFileName);

	/*
	 * 按文件下载函数 lUserID: [in]登录句柄 sDVRFileName: [in]文件名称 sSavedFileName: [in]文件保存路径
	 * 返回值 大于0：返回下载标签值; 等于-1下载失败
	 */
	NativeLong SV_NETAPI_DownloadByName(NativeLong lUserID, String sDVRFileName, String sSavedFileName);

	/**
	 * 下载终止函数 lUserID: [in]登录句柄 lDownloadHandle: [in]下载标签号
	 */
	NativeLong SV_NETAPI_StopDownload(NativeLong lUserID, NativeLong lDownloadHandle);

	/*
	 * 获取当前下载进度 输入：lUserID: [in]登录句柄 lDownloadHandle: [in]下载标签号 输出：0-100；-1为下载异常，请停止下载
	 */
	int SV_NETAPI_GetDownloadPos(NativeLong lUserID, NativeLong lDownloadHandle);

	// 开始手动录像函数
	boolean SV_NETAPI_StartDevRecord(NativeLong lUserID, NativeLong lPlayHandle);

	// 停止手动录像函数
	boolean SV_NETAPI_StopDevRecord(NativeLong lUserID, NativeLong lPlayHandle);

	/**
	 * 查询设备当前时间函数
	 */
	boolean SV_NETAPI_QueryDeviceTime(NativeLong lUserID, NET_TIME outTime);

	/**
	 * 校对设备时间函数
	 */
	boolean SV_NETAPI_SetupDeviceTime(NativeLong lUserID, NET_TIME inTime);

	/**
	 * Out-parameter of SV_NETAPI_Login; JNA writes it before the call and reads it back after. It
	 * holds only bytes, so there is no padding: 48 + 8 single bytes + 24 = 80 bytes.
	 */
	public class SV_NETAPI_DVR_DEVICEINFO extends Structure {
		public byte[] sSerialNumber = new byte[SERIALNO_LEN];
		public byte byAlarmInPortNum;
		public byte byAlarmOutPortNum;
		public byte byDiskNum;
		public byte byDVRType;
		public byte byChanNum;
		public byte byStartChan;
		public byte byAudioChanNum;
		public byte byIPChanNum;
		public byte[] byRes1 = new byte[24];

		/**
		 * The inherited no-argument Structure constructor allocates native memory sized from the
		 * fields listed in getFieldOrder.
		 */
		public SV_NETAPI_DVR_DEVICEINFO() {
		}

		/**
		 * Marks the type so that, as a parameter or return type, JNA copies the whole structure by
		 * value instead of passing its address.
		 */
		public static class ByValue extends SV_NETAPI_DVR_DEVICEINFO implements Structure.ByValue {
		}

		/**
		 * Marks the type so that, as a field inside another structure, it is stored as a pointer
		 * rather than embedded inline.
		 */
		public static class ByReference extends SV_NETAPI_DVR_DEVICEINFO implements Structure.ByReference {
		}

		@SuppressWarnings("rawtypes")
		@Override
		protected List getFieldOrder() {
			// JNA lays fields out in exactly this order; every public field must be named here,
			// and a missing or misspelled name makes JNA throw when it computes the layout.
			return Arrays.asList("sSerialNumber", "byAlarmInPortNum", "byAlarmOutPortNum", "byDiskNum", "byDVRType", "byChanNum", "byStartChan", "byAudioChanNum", "byIPChanNum", "byRes1");
		}
	}

	/**
	 * A single 20-byte character buffer; it is also embedded inline in SV_S_NETWORK_INFO.
	 */
	public class SV_S_HTTP_INFO extends Structure {
		public byte[] szHttpPort = new byte[20];

		public SV_S_HTTP_INFO() {
		}

		public static class ByValue extends SV_S_HTTP_INFO implements Structure.ByValue {
		}

		public static class ByReference extends SV_S_HTTP_INFO implements Structure.ByReference {
		}

		@SuppressWarnings("rawtypes")
		@Override
		protected List getFieldOrder() {
			return Arrays.asList("szHttpPort");
		}
	}

	/**
	 * Under default alignment the five text buffers take 41 * 4 + 65 = 229 bytes, three padding
	 * bytes bring the int to offset 232, and the structure is 236 bytes.
	 */
	public class SV_DEVICE_INFO extends Structure {
		public byte[] aszServerSerialNumber = new byte[SYSINFO_MAX_STRINGLENGTH]; // 序列号串
		public byte[] aszServerSoftVersion = new byte[SYSINFO_MAX_VERLENGTH]; // 系统中存储的软件版本信息串
		public byte[] aszServerName = new byte[SYSINFO_MAX_STRINGLENGTH]; // 设备名称
		public byte[] aszServerModel = new byte[SYSINFO_MAX_STRINGLENGTH]; // 设备型号
		public byte[] aszStartDate = new byte[SYSINFO_MAX_STRINGLENGTH]; // 设备启动日期信息
		public int s32ConnectState; // 客户端和设备的连接状态

		public SV_DEVICE_INFO() {

		}
		
		public static class ByValue extends SV_DEVICE_INFO implements Structure.ByValue {
		}

		public static class ByReference extends SV_DEVICE_INFO implements Structure.ByReference {
		}

		@SuppressWarnings("rawtypes")
		@Override
		protected List getFieldOrder() {
			return Arrays.asList("aszServerSerialNumber", "aszServerSoftVersion", "aszServerName", "aszServerModel", "aszStartDate", "s32ConnectState");
		}
	}

	/**
	 * Nine 20-byte buffers with no padding, 180 bytes; it has no explicit constructor, so the
	 * inherited one allocates it.
	 */
	public class SV_S_NET_INFO extends Structure {

		public byte[] szDhcpflag = new byte[20];

		public byte[] szIp = new byte[20];

		public byte[] szNetmask = new byte[20];

		public byte[] szGateway = new byte[20];

		public byte[] szDnsstat = new byte[20];

		public byte[] szFdnsip = new byte[20];

		public byte[] szSdnsip = new byte[20];

		public byte[] szMacaddress = new byte[20];

		public byte[] szNetworktype = new byte[20];

		public static class ByValue extends SV_S_NET_INFO implements Structure.ByValue {
		}

		public static class ByReference extends SV_S_NET_INFO implements Structure.ByReference {
		}

		@SuppressWarnings("rawtypes")
		@Override
		protected List getFieldOrder() {
			return Arrays.asList("szDhcpflag", "szIp", "szNetmask", "szGateway", "szDnsstat", "szFdnsip", "szSdnsip", "szMacaddress", "szNetworktype");
		}
	}

	/**
	 * A 10-byte buffer embedded inline in SV_S_NETWORK_INFO.
	 */
	public class SV_S_RTSP_AUTH extends Structure {

		public byte[] szRtsp_aenablenew = new byte[10];

		public static class ByValue extends SV_S_RTSP_AUTH implements Structure.ByValue {
		}

		public static class ByReference extends SV_S_RTSP_AUTH implements Structure.ByReference {
		}

		@SuppressWarnings("rawtypes")
		@Override
		protected List getFieldOrder() {
			return Arrays.asList("szRtsp_aenablenew");
		}
	}

	public class SV_S_RTSP_INFO extends Structure {

		public byte[] szRtspPort = new byte[20];

		public static class ByValue extends SV_S_RTSP_INFO implements Structure.ByValue {
		}

		public static class ByReference extends SV_S_RTSP_INFO implements Structure.ByReference {
		}

		@SuppressWarnings("rawtypes")
		@Override
		protected List getFieldOrder() {
			return Arrays.asList("szRtspPort");
		}
	}

	/**
	 * The four nested structures are plain Structure fields, so JNA embeds them inline and creates
	 * them when they are null: 180 + 10 + 20 + 20 = 230 bytes, padded to 232 for the int, giving
	 * 236 bytes.
	 */
	public class SV_S_NETWORK_INFO extends Structure {

		public SV_S_NET_INFO Stu_NetAttr;

		public SV_S_RTSP_AUTH Stu_RtspAuth;

		public SV_S_HTTP_INFO Stu_HttpPort;

		public SV_S_RTSP_INFO Stu_RtspPort;

		public int eDevPortType;

		public static class ByValue extends SV_S_NETWORK_INFO implements Structure.ByValue {
		}

		public static class ByReference extends SV_S_NETWORK_INFO implements Structure.ByReference {
		}

		@SuppressWarnings("rawtypes")
		@Override
		protected List getFieldOrder() {
			return Arrays.asList("Stu_NetAttr", "Stu_RtspAuth", "Stu_HttpPort", "Stu_RtspPort", "eDevPortType");
		}
	}

	/**
	 * Under default alignment the int and the byte take 5 bytes and trailing padding rounds the
	 * structure to 8.
	 */
	public class SV_RECORD_CFG extends Structure {

		public int dwRecord;

		public byte byStreamType;

		public static class ByValue extends SV_RECORD_CFG implements Structure.ByValue {
		}

		public static class ByReference extends SV_RECORD_CFG implements Structure.ByReference {
		}

		@SuppressWarnings("rawtypes")
		@Override
		protected List getFieldOrder() {
			return Arrays.asList("dwRecord", "byStreamType");
		}
	}

	/**
	 * Passed to SV_NETAPI_RealPlay. The String field is marshalled as a pointer to a native C
	 * string and the window handle is pointer-sized, so this layout changes between 32-bit and
	 * 64-bit processes.
	 */
	public class SV_NETAPI_DVR_CLIENTINFO extends Structure {

		public NativeLong lChannel;

		public NativeLong lLinkMode;

		public String sMultiCastIP; /* 多播组播址 String类型*/

		public int realPlayType; /*预览类型，0:表示标清  1:表示高清*/

		public WinDef.HWND hPlayWnd; /* 播放窗口的句柄,为NULL表示不显示 */

		public static class ByValue extends SV_NETAPI_DVR_CLIENTINFO implements Structure.ByValue {
		}

		public static class ByReference extends SV_NETAPI_DVR_CLIENTINFO implements Structure.ByReference {
		}

		@SuppressWarnings("rawtypes")
		@Override
		protected List getFieldOrder() {
			return Arrays.asList("lChannel", "lLinkMode", "sMultiCastIP", "realPlayType", "hPlayWnd");
		}
	}

	/**
	 * Search input for SV_NETAPI_QueryRecordFile; the two NET_TIME fields are embedded inline at
	 * 24 bytes each, after the 32-byte card number.
	 */
	public class NET_FILECOND extends Structure {
		public NativeLong lChannel; // 通道号
		public int dwFileType; // 录像文件类型
		public int dwIsLocked; // 是否锁定
		public int dwUseCardNo; // 16进制卡号查询
		public byte[] sCardNumber = new byte[32]; // 16进制卡号
		public NET_TIME struStartTime; // 录像开始时间
		public NET_TIME struStopTime; // 录像结束时间

		public static class ByValue extends NET_FILECOND implements Structure.ByValue {
		}

		public static class ByReference extends NET_FILECOND implements Structure.ByReference {
		}

		@SuppressWarnings("rawtypes")
		@Override
		protected List getFieldOrder() {
			return Arrays.asList("lChannel", "dwFileType", "dwIsLocked", "dwUseCardNo", "sCardNumber", "struStartTime", "struStopTime");
		}
	}

	// 录象文件信息 NET_FILECOND条件得到的结果
	public class NET_RECORDFILE_INFO extends Structure {
		/**
		 * An array of this type is passed to SV_NETAPI_QueryRecordFile, and JNA accepts such an
		 * array only if its elements share contiguous memory, as Structure.toArray gives. Each
		 * element is 4 + 128 + 4 + 24 + 24 + 5 * 4 = 204 bytes.
		 */
		public int ch; /* 通道号 */
		public byte[] filename = new byte[128]; /* 文件名 */
		/**
		 * A Java int is signed, so a value above 2147483647 written by native code reads back as
		 * negative.
		 */
		public int size; /* 文件大小 */
		public NET_TIME starttime; /* 开始时间 */
		public NET_TIME endtime; /* 结束时间 */
		public int driveno; /* 磁盘号 */
		public int startcluster; /* 起始簇号 */
		public int nRecordFileType; /* 录像文件类型 */
		public int partno; /* 分区号 */
		public int hint; /* 录像定位索引值 */

		public static class ByValue extends NET_RECORDFILE_INFO implements Structure.ByValue {
		}

		public static class ByReference extends NET_RECORDFILE_INFO implements Structure.ByReference {
		}

		@SuppressWarnings("rawtypes")
		@Override
		protected List getFieldOrder() {
			return Arrays.asList("ch", "filename", "size", "starttime", "endtime", "driveno", "startcluster", "nRecordFileType", "partno", "hint");
		}
	}

	/**
	 * Six ints, 24 bytes. When passed alone, as to SV_NETAPI_QueryDeviceTime, JNA passes its
	 * address and reads the fields back after the call returns.
	 */
	public class NET_TIME extends Structure {
		public int dwYear; /* 年 */
		public int dwMonth; /* 月 */
		public int dwDay; /* 日 */
		public int dwHour; /* 时 */
		public int dwMinute; /* 分 */
		public int dwSecond; /* 秒 */

		public static class ByValue extends NET_TIME implements Structure.ByValue {
		}

		public static class ByReference extends NET_TIME implements Structure.ByReference {
		}

		@SuppressWarnings("rawtypes")
		@Override
		protected List getFieldOrder() {
			return Arrays.asList("dwYear", "dwMonth", "dwDay", "dwHour", "dwMinute", "dwSecond");
		}
	}
	
	// 磁盘信息
	public class NET_DEV_DISK_STATE extends Structure {
		/**
		 * Five ints, 20 bytes per entry inside SV_DISK_INFO.
		 */
		public int dwDiskNo; // 磁盘号
		public int dwDiskStatus; // 磁盘状态
		public int dwCapacity; // 磁盘容量M
		public int dwFreeSpace; // 磁盘剩余量
		public int dwDiskType; // 磁盘种类
		
		public static class ByValue extends NET_DEV_DISK_STATE implements Structure.ByValue {
		}
		
		public static class ByReference extends NET_DEV_DISK_STATE implements Structure.ByReference {
		}
		
		@SuppressWarnings("rawtypes")
		@Override
		protected List getFieldOrder() {
			return Arrays.asList("dwDiskNo", "dwDiskStatus", "dwCapacity", "dwFreeSpace", "dwDiskType");
		}
	}
	
	// 硬盘信息
	public class SV_DISK_INFO extends Structure {
		/**
		 * The count comes first, then a fixed block of 32 entries: 4 + 32 * 20 = 644 bytes,
		 * however many disks the device reports.
		 */
		public int dwDiskNum; // 设备磁盘个数
		/**
		 * The array length, not the count field, sets the native size, so it must stay at
		 * SV_MAX_DISKNUM.
		 */
		public NET_DEV_DISK_STATE[] stDiskState = new NET_DEV_DISK_STATE[SV_MAX_DISKNUM];
		
		public static class ByValue extends SV_DISK_INFO implements Structure.ByValue {
		}
		
		public static class ByReference extends SV_DISK_INFO implements Structure.ByReference {
		}
		
		@SuppressWarnings("rawtypes")
		@Override
		protected List getFieldOrder() {
			return Arrays.asList("dwDiskNum", "stDiskState");
		}
	}
	
	// 通道信息
	public class NET_DEV_CHANNEL_INFO extends Structure {
		/**
		 * Under default alignment the fields fill 4 + 4 + 16 + 128 + 128 + 2 + 1 + 1 = 284 bytes,
		 * already a multiple of 4, so there is no trailing padding.
		 */
		public int dwChanNo; // 通道号
		public int dwEnable; // 通道开启状态
		public byte[] sIpV4 = new byte[16]; // IP地址
		public byte[] username = new byte[128];
		public byte[] password = new byte[128];
		/**
		 * A Java short is signed, so a port above 32767, such as 37777, reads as negative; (dwPort
		 * & 0xFFFF) recovers the unsigned value.
		 */
		public short dwPort; // 端口
		public byte byTransProtocol; // 传输协议类型：0-udp,1-tcp
		public byte byTransMode; // 传输码流模式，0-主码流，1-子码流
		
		public static class ByValue extends NET_DEV_CHANNEL_INFO implements Structure.ByValue {
		}
		
		public static class ByReference extends NET_DEV_CHANNEL_INFO implements Structure.ByReference {
		}
		
		@SuppressWarnings("rawtypes")
		@Override
		protected List getFieldOrder() {
			return Arrays.asList("dwChanNo", "dwEnable", "sIpV4", "username", "password", "dwPort", "byTransProtocol",
					"byTransMode");
		}
	}
	
	// 获取设备实时工作状态
	public class SV_DEV_WORK_STATE extends Structure {
		/**
		 * NativeLong follows the platform C long, 4 bytes on Windows, giving 4 + 4 + 4 + 64 * 284
		 * + 64 = 18252 bytes there.
		 */
		public NativeLong lChanNum; // 个数
		public int dwAChanNum; // 模拟通道个数，最大通道个数
		public int dwDChanNum; // 数字通道个数
		/**
		 * Array fields are embedded inline, so all 64 channel entries are part of the structure
		 * whatever the channel counts say.
		 */
		public NET_DEV_CHANNEL_INFO stChanInfo[] = new NET_DEV_CHANNEL_INFO[MAX_CHANNEL_NUM]; // 通道信息
		public byte byAnalogChanEnable[] = new byte[MAX_CHANNEL_NUM]; // 模拟通道开启状态

		public static class ByValue extends SV_DEV_WORK_STATE implements Structure.ByValue {
		}

		public static class ByReference extends SV_DEV_WORK_STATE implements Structure.ByReference {
		}

		@SuppressWarnings("rawtypes")
		@Override
		protected List getFieldOrder() {
			return Arrays.asList("lChanNum", "dwAChanNum", "dwDChanNum", "stChanInfo", "byAnalogChanEnable");
		}
	}
	
	
	// 显示字符信息
	public class SV_NET_DVR_SHOWSTRINGINFO extends Structure {
		/**
		 * Four shorts take 8 bytes and the text 31, and padding to the 2-byte alignment of the
		 * shorts gives 40 bytes.
		 */
		public short wShowString; // 预览的图象上是否显示字符 0-不显示 非零-显示
		public short wStringSize; // 图象上字符的大小 ,0-64*64,0-32*32,0-16*16,0/8*8,// 1，2，3保留
		public short wShowStringTopLeftX; // 字符显示位置的x坐标
		public short wShowStringTopLeftY; // 字符显示位置的y坐标
		public byte[] sString = new byte[31]; // 要显示的字符内容
		
		public static class ByValue extends SV_NET_DVR_SHOWSTRINGINFO implements Structure.ByValue {
		}
		
		public static class ByReference extends SV_NET_DVR_SHOWSTRINGINFO implements Structure.ByReference {
		}
		
		@SuppressWarnings("rawtypes")
		@Override
		protected List getFieldOrder() {
			return Arrays.asList("wShowString", "wStringSize", "wShowStringTopLeftX", "wShowStringTopLeftY", "sString");
		}
	}
	
	// 显示字符
	public class SV_NET_DVR_SHOWSTRING extends Structure {
		/**
		 * After layout, Structure.size() on this type gives 4 + 40 = 44 bytes, the inline
		 * SHOWSTRINGINFO starting at offset 4.
		 */
		public int dwSize; // 结构体大小
		public SV_NET_DVR_SHOWSTRINGINFO struStringInfo; // 字符叠加配置信息
		
		public static class ByValue extends SV_NET_DVR_SHOWSTRING implements Structure.ByValue {
		}
		
		public static class ByReference extends SV_NET_DVR_SHOWSTRING implements Structure.ByReference {
		}
		
		@SuppressWarnings("rawtypes")
		@Override
		protected List getFieldOrder() {
			return Arrays.asList("dwSize", "struStringInfo");
		}
	}
	
	// 显示通道名称信息
	public class SV_NET_DVR_SHOW_CHNNAMEINFO extends Structure {
		/**
		 * Same field types and order as SV_NET_DVR_SHOWSTRINGINFO, so the layout is also 40 bytes.
		 */
		public short wShowString; /*预览的图象上是否显示字符 0-不显示 非0-显示*/
        public short wStringSize; /* 图象上字符的大小 0-64*64,0-32*32,0-16*16, 3-8*8*/
        public short wShowStringTopLeftX; /* 字符显示位置的x坐标 */
        public short wShowStringTopLeftY; /* 字符显示位置的y坐标 */
        public byte[] sString = new byte[31]; /* 要显示的字符内容 */

		public static class ByValue extends SV_NET_DVR_SHOW_CHNNAMEINFO implements Structure.ByValue {
		}

		public static class ByReference extends SV_NET_DVR_SHOW_CHNNAMEINFO implements Structure.ByReference {
		}

		@SuppressWarnings("rawtypes")
		@Override
		protected List getFieldOrder() {
			return Arrays.asList("wShowString", "wStringSize", "wShowStringTopLeftX", "wShowStringTopLeftY", "sString");
		}
	}
	
	// 显示通道名称
	public class SV_NET_DVR_SHOW_CHNNAME extends Structure {
		/**
		 * Like SV_NET_DVR_SHOWSTRING: an int followed by the 40-byte block inline, 44 bytes in
		 * all.
		 */
		public int dwSize; // 结构体大小
		public SV_NET_DVR_SHOW_CHNNAMEINFO struChannelNameInfo; // 通道名称叠加配置信息

		public static class ByValue extends SV_NET_DVR_SHOW_CHNNAME implements Structure.ByValue {
		}

		public static class ByReference extends SV_NET_DVR_SHOW_CHNNAME implements Structure.ByReference {
		}

		@SuppressWarnings("rawtypes")
		@Override
		protected List getFieldOrder() {
			return Arrays.asList("dwSize", "struChannelNameInfo");
		}
	}

}
