package com.quanetia.zkbiosecurity.vid.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vid.vo.VidDeviceItem;

import java.sql.Timestamp;

/**
 * VID设备通讯debug
 *
 */
public interface VidDebugService extends BaseService {
    /**
     * Each call takes the whole device item and returns a result message, not a bare flag.
     */
    public ZKResultMsg login(VidDeviceItem vidDeviceItem);//登录

    public ZKResultMsg logout(VidDeviceItem vidDeviceItem);//登出

    public VidDeviceItem getConfig(VidDeviceItem vidDeviceItem);//获取配置项

    /**
     * The count comes back as a short.
     */
    public short getChannelCount(VidDeviceItem vidDeviceItem);//获取监视点数量

    public String capture(VidDeviceItem vidDeviceItem);//设备抓拍

    /**
     * Here the channel is a byte, limited to -128 to 127. startRecord returns a String and
     * stopRecord returns a boolean.
     */
    public String startRecord(VidDeviceItem vidDeviceItem, byte channel);//开始录像

    public boolean stopRecord(VidDeviceItem vidDeviceItem, byte channel);//停止录像

    public int getDiskNum(VidDeviceItem vidDeviceItem);//获取硬盘数量

    public String getDevTime(VidDeviceItem vidDeviceItem);//获取设备时间

    public boolean syncDevTime(VidDeviceItem vidDeviceItem);//校时

    public boolean startDevRecord(VidDeviceItem vidDeviceItem);//设备录制

    public boolean stopDevRecord(VidDeviceItem vidDeviceItem);//停止设备录制

    /**
     * Here the channel is a String, unlike the byte used in startRecord and stopRecord.
     */
    public String downloadByTime(VidDeviceItem vidDeviceItem, String channel, String fileName, Timestamp startTime, Timestamp endTime);//按时间下载

    public boolean isDownLoading(VidDeviceItem vidDeviceItem, String fileName);//判断设备是否正在下载录像

    /**
     * This returns a boolean, not the port number.
     */
    public boolean getHttpPort(VidDeviceItem vidDeviceItem);//获取http端口

    /**
     * @return whether the device library (SDK) of the loaded plug-ins is open
     */
    public boolean isCreateSdkSession();

    /**
     * @return the operating system, Java and memory of the server, in text
     */
    public String getSysInfo();

}
