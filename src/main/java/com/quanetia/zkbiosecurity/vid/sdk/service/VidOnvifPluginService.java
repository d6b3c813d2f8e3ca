package com.quanetia.zkbiosecurity.vid.sdk.service;

import com.sun.jna.Callback;
import com.sun.jna.Library;
import com.sun.jna.NativeLong;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * Methods bind by exact export name. Login IDs and real-play handles are plain ints here, unlike
 * the NativeLong handles in VidNetLibPluginService.
 */
public interface VidOnvifPluginService extends Library {

	// 常量定义
	public static final int ZK_MAX_IP_LEN = 256;
	public static final int ZK_MAX_SERIALNO_LEN = 64;
	public static final int ZK_MAX_MANUFACTURER_LEN = 128;
	public static final int ZK_MAX_PATH = 255;
	public static final int ERROR_LOGINID = -1;
	public static final int ERROR_REALHANDLE = -1;

	/**
	 * Keep a strong reference to the callback object for as long as a real-play session can call
	 * it. If it is garbage collected, JNA frees its native stub while the library may still call
	 * it.
	 */
	public static interface NetSdkRealDataCallBack extends Callback {
		public void PNetSdkRealDataCallBack(int hDataHandle, int dwDataType, Pointer pBuffer, int nSize, int dwUser);
	}

	/**
	 * Each record is 4 + 256 + 4 + 64 + 128 = 456 bytes. ZK_Device_SearchDevice fills an array of
	 * these, which must be contiguous, as Structure.toArray gives, and nMaxCount must not exceed
	 * that array's length.
	 */
	public class ZKSearchDevInfo extends Structure {
		public int m_nType;															// 类型(0表示zk，1表示海康，2表示大华)
		public byte[] m_szIP = new byte[ZK_MAX_IP_LEN];								// IP
		public int m_nPort;															// 端口号
		public byte[] m_szSerialNumber = new byte[ZK_MAX_SERIALNO_LEN];				// 序列号
		public byte[] m_szManufacturer = new byte[ZK_MAX_MANUFACTURER_LEN];		// 制造商
		
		public ZKSearchDevInfo() {
		}
		
		public static class ByValue extends ZKSearchDevInfo implements Structure.ByValue {
		}
		
		public static class ByReference extends ZKSearchDevInfo implements Structure.ByReference {
		}

		@Override
		protected List getFieldOrder() {
			return Arrays.asList("m_nType", "m_szIP", "m_nPort", "m_szSerialNumber", "m_szManufacturer");
		}
	}
	
	//设备时间
	public class ZKSdkTime extends Structure {
		/**
		 * This has the same six-int, 24-byte layout as NET_TIME, but the two types are not
		 * interchangeable in the method signatures. A ByReference argument and a plain one both go
		 * as a pointer and are read back after the call.
		 */
		public int dwYear;
		public int dwMonth;
		public int dwDay;
		public int dwHour;
		public int dwMinute;
		public int dwSecond;
		
		public ZKSdkTime() {

		}

		public static class ByValue extends ZKSdkTime implements Structure.ByValue {
		}

		public static class ByReference extends ZKSdkTime implements Structure.ByReference {
		}

		@Override
		protected List getFieldOrder() {
			return Arrays.asList("dwYear", "dwMonth", "dwDay", "dwHour", "dwMinute", "dwSecond");
		}
	}
	
	//文件信息
	public class ZKSdkFileInfo extends Structure {
		/**
		 * 255 + 255 = 510 bytes, then 2 padding bytes before the int-aligned times, giving 512 +
		 * 24 + 24 + 4 = 564 bytes.
		 */
		public byte[] m_szFileName = new byte[ZK_MAX_PATH];		// 文件名称
		public byte[] m_szFilePath = new byte[ZK_MAX_PATH];		// 文件路径
		public ZKSdkTime m_tvBeginTime;							// 开始时间
		public ZKSdkTime m_tvEndTime;							// 结束时间
		public int m_nFileSize;									// 文件大小
		
		public ZKSdkFileInfo() {
			
		}
		
		public static class ByValue extends ZKSdkFileInfo implements Structure.ByValue {
		}

		public static class ByReference extends ZKSdkFileInfo implements Structure.ByReference {
		}

		@Override
		protected List getFieldOrder() {
			return Arrays.asList("m_szFileName", "m_szFilePath", "m_tvBeginTime", "m_tvEndTime", "m_nFileSize");
		}
	}
	
	//设备信息
	public class ZKDevInfo extends Structure {
		/**
		 * The strings take 128 × 3 + 64 + 128 = 576 bytes, and the trailing int brings it to 580.
		 */
		public byte[] m_szHardWare = new byte[128];
		public byte[] m_szSoftWareVersion = new byte[128];
		public byte[] m_szHardWareVersion = new byte[128];
		public byte[] m_szSerialNumber = new byte[ZK_MAX_SERIALNO_LEN];
		public byte[] m_szManufacturer = new byte[ZK_MAX_MANUFACTURER_LEN];
		public int m_nChannelNum;
		
		public ZKDevInfo() {
			
		}
		
		public static class ByValue extends ZKDevInfo implements Structure.ByValue {
		}

		public static class ByReference extends ZKDevInfo implements Structure.ByReference {
		}
		
		@Override
		protected List getFieldOrder() {
			return Arrays.asList("m_szHardWare", "m_szSoftWareVersion",
					 "m_szHardWareVersion", "m_szSerialNumber", "m_szManufacturer", "m_nChannelNum");
		}
	}
	
	//分区信息
	public class ZKDriverInformation extends Structure {
		public int m_nTotalSpace;			// 分区总容量
		public int m_nRemainSpace;			// 分区剩余容量
		
		public ZKDriverInformation() {
			
		}
		
		public static class ByValue extends ZKDriverInformation implements Structure.ByValue {
		}

		public static class ByReference extends ZKDriverInformation implements Structure.ByReference {
		}

		@Override
		protected List getFieldOrder() {
			return Arrays.asList("m_nTotalSpace", "m_nRemainSpace");
		}
	}
	
	//磁盘信息
	public class ZKSTORAGEDISK extends Structure {
		public int m_nPhysicalNo;			// 物理磁盘号
		public int m_nPartNumber;			// 磁盘分区个数
		/**
		 * There are exactly two partition slots of 8 bytes, so a disk record is 4 + 4 + 16 = 24
		 * bytes.
		 */
		public ZKDriverInformation[] m_diPartitions = new ZKDriverInformation[2];
		
		public ZKSTORAGEDISK() {
			
		}
		
		public static class ByValue extends ZKSTORAGEDISK implements Structure.ByValue {
		}

		public static class ByReference extends ZKSTORAGEDISK implements Structure.ByReference {
		}
		
		@Override
		protected List getFieldOrder() {
			return Arrays.asList("m_nPhysicalNo", "m_nPartNumber", "m_diPartitions");
		}
		
	}
	
	//所有磁盘信息
	public class ZKStorageDeviceInformationAll extends Structure {
		public int m_nDiskNumber;						// 磁盘个数
		/**
		 * There are 33 disk slots, so the structure is 4 + 33 × 24 = 796 bytes.
		 */
		public ZKSTORAGEDISK[] m_vStorageDeviceInfoAll = new ZKSTORAGEDISK[33];
		
		public ZKStorageDeviceInformationAll() {
			
		}
		
		public static class ByValue extends ZKStorageDeviceInformationAll implements Structure.ByValue {
		}

		public static class ByReference extends ZKStorageDeviceInformationAll implements Structure.ByReference {
		}
		
		@Override
		protected List getFieldOrder() {
			return Arrays.asList("m_nDiskNumber", "m_vStorageDeviceInfoAll");
		}
	}
	
	//网络信息
	public class ZKDevNetWorkParm extends Structure {
		/**
		 * Four 256-byte strings around one int give 768 + 4 + 256 = 1028 bytes.
		 */
		public byte[] m_szIp = new byte[ZK_MAX_IP_LEN];
		public byte[] m_szNetMask = new byte[ZK_MAX_IP_LEN];
		public byte[] m_szNetGateWay = new byte[ZK_MAX_IP_LEN];
		public int m_nPort;
		public byte[] m_szHWAddress = new byte[ZK_MAX_IP_LEN];
		
		public ZKDevNetWorkParm() {
			
		}
		public static class ByValue extends ZKDevNetWorkParm implements Structure.ByValue {
		}

		public static class ByReference extends ZKDevNetWorkParm implements Structure.ByReference {
		}

		@Override
		protected List getFieldOrder() {
			return Arrays.asList("m_szIp", "m_szNetMask", "m_szNetGateWay", "m_nPort", "m_szHWAddress");
		}

	}
	
	// SDK 初始化清理函数
	public boolean ZK_Device_LoadDevType(int nDevType, int nVideoMode);

	public boolean ZK_Device_UnLoadDevType(int nDevType);

	/**
	 * 函数介绍：发现网络中该类型的设备（Onvif，RTSP）
	 * 输入参数：nDevType，  设备类型 , szDevInfo，大的缓冲区，nMaxCount 缓冲区大小 , piFoundCount 返回找到设备的数量，nTimeout 超时
	 * 返回值：true 搜索成功， false 搜索失败
	 */
	public boolean ZK_Device_SearchDevice(int nDevType, ZKSearchDevInfo[] szDevInfo, int nMaxCount, Pointer piFoundCount, int nTimeout);

	/**
	 * 功    能：登录
	 * 参    数：nType 登录的类型
	 * 		  ：pszIP 要登录的服务器的IP地址
	 * 		  ：nPort 要登录的服务器的端口号Onvif的不用此参数
	 * 	      ：pszUserID 用户名
	 * 		  ：pszPwd 密码
	 * 返 回 值：登录标志
	 */
	public int ZK_Device_Login(int nType, String pszIP, int nPort, String pszUserID, String pszPwd);

	/**
	 * 功    能：注销
	 * 参    数：登录标志
	 * 返 回 值：true 注销成功 false 注销失败
	 */
	public boolean ZK_Device_Logout(int nLoginID);

	/**
	 * 实时监控相关接口
	 * 参      数：idx   登录标志 ch 要播放的通道号 hWnd 播放窗口的句柄 dataType 数据流类型 fDataCallBack 回调函数 pUser 用户数据
	 * 返 回 值：返回实时监控句柄
	 */
	public int ZK_Device_Net_RealPlay(int idx, int ch, Object hWnd, int dataType, NetSdkRealDataCallBack fDataCallBack, int pUser);

	/**
	 * 停止实时监控
	 * 参      数：idx   登录标志 iRealHandle 实时预览句柄
	 * 返 回 值：true 停止成功 false 停止失败
	 */
	public boolean ZK_Device_Net_StopRealPlay(int idx, int iRealHandle);

	/**
	 * 抓拍照片
	 * 参      数：idx   登录标志 ch 通道号 lpSnapFile 抓图存放位置
	 * 返 回 值：true成功，false失败
	 */
	public boolean ZK_Device_Net_Snap(int idx, int ch, String lpSnapFile);

	/**
	 * 保存视频流
	 * 参      数：idx   登录标志 iRealHandle 实时预览句柄 lpFileName 保存视频路径
	 * 返 回 值：true 成功 false 失败
	 */
	public boolean ZK_Device_StartSaveRealData(int idx, int iRealHandle, String lpFileName);

	/**
	 * 停止视频流保存
	 * 参      数：idx   登录标志 iRealHandle 实时预览句柄
	 * 返 回 值：true 成功 false 失败
	 */
	public boolean ZK_Device_StopSaveRealData(int idx, int iRealHandle);

	/* 录像相关接口 */
	/**
	 * 得到录像信息
	 * 参      数：idx   登录标志 ch 通道号标志，时间， 保存文件路径 文件名称，文件数
	 * 返 回 值：true 有文件 flase无文件或者出错
	 */
	public boolean ZK_Device_Net_QueryRecordFile(int idx, int ch, ZKSdkTime lpFrom, ZKSdkTime lpTo, ZKSdkFileInfo[] lpFileName, int ilpFileName, Pointer ilpSize);

	/**
	 * 按时间下载视频
	 * 参      数：idx   登录标志 iChannelID 通道号标志，tvbegin 开始时间 tvEnd 结束时间 szSaveFileName 保存名称
	 * 返 回 值：返回下载句柄
	 */
	public NativeLong ZK_Device_Net_DownloadByTime(int idx, int iChannelID, ZKSdkTime tvbegin, ZKSdkTime tvEnd, String szSaveFileName);

	/**
	 * 按文件名称下载视频
	 * 参      数：idx   登录标志	szFile 文件名称 szSaveFileName 保存名称
	 * 返 回 值：返回下载句柄
	 */
	public NativeLong ZK_Device_Net_DownloadByName(int idx, String szFile, String szSaveFileName);
	
	/**
	 * 功    能：停止下载录像
	 * 参    数：iUserID   登录标志
	 *        ：pDownloadHandle 下载句柄
	 * 返 回 值：true 停止下载成功
	 */
	public boolean ZK_Device_Net_DownloadStop(int iUserID, NativeLong pDownloadHandle);
	
	/**
	 * 功    能：获取下载进度
	 * 参    数：iUserID   登录标志
	 *        ：pDownloadHandle 下载句柄
	 * 返 回 值：返回当前下载的进度
	 */
	public int ZK_Device_Net_DownloadGetPos(int iUserID, NativeLong pDownloadHandle);


	/* 设备配置相关接口 */
	/**
	 * 功    能：得到设备时间
	 * 参    数：idx   登录标志
	 * 	      ：slotId,              插槽ID，
	 *		  ：dwTime 获取的时间
	 * 返 回 值：true 获取设备时间成功
	 */
	public boolean ZK_Device_Net_QueryDeviceTime(int idx, int slotId, ZKSdkTime.ByReference dwTime);
	
	/**
	 * 功    能：设置设备时间
	 * 参    数：idx   登录标志
	 *        ：slotId,              插槽ID
	 *        ：dwTime
	 * 返 回 值：true 设置设备时间成功
	 */
	public boolean ZK_Device_Net_SetDeviceTime(int idx, int slotId, ZKSdkTime dwTime);
	
	/**
	 * 功   能：获取设备信息
	 * 参   数：idx   登录标志
	 *        ：pWorkState, 输出参数设备信息
	 * 返回值：true 获取设备信息成功
	 */
	public boolean ZK_Device_Net_GetDeviceInfo(int idx, ZKDevInfo.ByReference pWorkState);

	
	/**
	 * 功    能：获取硬盘信息
	 * 参    数：idx   登录标志
	 * 返 回 值：true 获取硬盘信息成功
	 */
	public boolean ZK_Device_NetGetStorageDiskInfo(int idx, ZKStorageDeviceInformationAll.ByReference pStorageDeviceInformationAllx);
	
	/**
	 * 功   能： 开始录像
	 * 参   数： idx   登录标志 slotId, 通道号
	 * 返 回 值：true 开始录像成功
	 */
	public boolean ZK_Device_NetStartDeviceRecord(int idx, int slotId);
	
	/**
	 * 功  能：停止录像
	 * 参  数：idx   登录标志 slotId, 通道号
	 * 返回值：true 停止录像成功
	 */
	public boolean ZK_Device_NetStopDeviceRecord(int idx, int slotId);

	/**
	 * 功  能：获取网络配置参数
	 * 参  数：idx   登录标志
	 *       ：pNetWorkParm  网络配置参数结构体  
	 * 返回值：true 获取网络配置参数成功
	 */
	public boolean ZK_Device_NetGetNetWorkInfo(int idx, ZKDevNetWorkParm.ByReference pNetWorkParm);

	/**
	 * JNA copies the returned C string into a new Java String.
	 */
	public String ZK_Device_GetVersion(); //获取Onvif/RTSP 设备协议库版本
	
	// 获取记录的错误信息
	public int ZK_Device_GetLastError();	
}
