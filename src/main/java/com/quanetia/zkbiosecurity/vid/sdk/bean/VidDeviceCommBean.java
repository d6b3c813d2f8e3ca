/*
 * Manages sessions with video devices through a plugin SDK picked for each device, and offers
 * login, relogin, logout, snapshot, timed recording, download by time and clock sync. Most
 * failures are stored in an error code field instead of being thrown. Callers get a bean through
 * initCommBean, which goes to the VideoThread singleton. That singleton caches beans by serial
 * number in a shared static map, logs new ones in, and logs cached ones in again when their state
 * or HTTP port check calls for it. Host reachability is tested with a plain TCP connect and cached
 * per host with a next-check time. VideoThread loops every 100 ms to stop recordings whose end
 * time has passed, to re-probe hosts and tear down sessions of unreachable ones, and to sync
 * clocks when check() asks for it; VideoThreadMonitor restarts VideoThread if it dies.
 */
package com.quanetia.zkbiosecurity.vid.sdk.bean;

import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.SpringUtil;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.vid.constans.VidConstUtil;
import com.quanetia.zkbiosecurity.vid.sdk.service.VidPluginSDKService;
import com.quanetia.zkbiosecurity.vid.sdk.service.impl.VidNetLibPluginSDKImpl;
import com.quanetia.zkbiosecurity.vid.sdk.service.impl.VidOnvifPluginSDKImpl;
import com.quanetia.zkbiosecurity.vid.service.VidDeviceService;
import com.quanetia.zkbiosecurity.vid.utils.VidFileUtil;
import com.quanetia.zkbiosecurity.vid.vo.VidChannelItem;
import com.quanetia.zkbiosecurity.vid.vo.VidDeviceItem;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang3.StringUtils;
import org.hibernate.annotations.common.util.impl.LoggerFactory;
import org.jboss.logging.Logger;

public class VidDeviceCommBean {
    /**
     * Values of connectState: login and relogin set ONLINE on success; relogin failure and a
     * successful logout set OFFLINE.
     */
    public static final short DEV_STATE_OFFLINE = 0;
    public static final short DEV_STATE_ONLINE = 1;

    private static final Logger logger = LoggerFactory.logger(VidDeviceCommBean.class);

    /**
     * Name of the subfolder under the vid.file_path directory that checkDiskSize inspects.
     */
    private static final String tempFilePath = "tempDownLoad";

    /** 设备信息 **/
    private VidDeviceItem vidDevice;
    /** SDK代理对象 **/
    private VidPluginSDKService vidPluginSDK = null;
    /** 登录标识 **/
    private short connectState = DEV_STATE_OFFLINE;
    /** 设备配置 **/
    private VidDeviceConfigBean devConfig = null;
    /** 操作失败错误码 **/
    private int errorCode = 0;
    /** 通道字典 **/
    private Map<String, RecordChannel> recordChannelMap = new ConcurrentHashMap<String, RecordChannel>();

    /**
     * Leaves vidDevice and vidPluginSDK null; getVidDevCommBean uses this only to return a bean
     * that carries an error code after an unexpected exception.
     */
    protected VidDeviceCommBean() {

    }

    /**
     * Protocol 0 with any sdkType except 300 gets the NetLib singleton; any other combination gets
     * the ONVIF singleton. For example, protocol 0 with sdkType 200 gives NetLib, and protocol 0
     * with sdkType 300 gives ONVIF. Any exception, including unboxing a null protocol or sdkType,
     * becomes a ZKBusinessException with no message.
     */
    protected VidDeviceCommBean(final VidDeviceItem vidDevice) {
        this.vidDevice = vidDevice;
        try {
            if(vidDevice.getProtocol().shortValue() == 0 && vidDevice.getSdkType().shortValue() != 300) {
                this.vidPluginSDK = VidNetLibPluginSDKImpl.getInstance();
            } else {
                this.vidPluginSDK = VidOnvifPluginSDKImpl.getInstance();
            }
        } catch (Exception e) {
            throw new ZKBusinessException();
        }
    }

    /**
     * snapPicture and startRecord set this only on failure and never clear it, so read it right
     * after a call that returned null, an empty string or false.
     */
    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Same SDK choice as the constructor; getVidDevCommBean calls this to put the caller's device
     * item on a cached bean, so the SDK is chosen again from that item's protocol and sdkType.
     */
    public void setVidDevice(final VidDeviceItem vidDevice) {
        this.vidDevice = vidDevice;
        try {
            if(this.vidDevice.getProtocol().shortValue() == 0 && vidDevice.getSdkType().shortValue() != 300) {
                this.vidPluginSDK = VidNetLibPluginSDKImpl.getInstance();
            } else {
                this.vidPluginSDK = VidOnvifPluginSDKImpl.getInstance();
            }
        } catch (Exception e) {
            throw new ZKBusinessException();
        }
    }

    /**
     * Returns a cached bean that may have been logged in again, a freshly logged-in bean, or a
     * bare bean holding only an error code.
     */
    public static VidDeviceCommBean initCommBean(final VidDeviceItem device) {
        return VideoThread.getInstance().getVidDevCommBean(device);
    }

    /** 登录 **/
    protected int login() throws Exception {
        // The cached TCP reachability check runs first, so an unreachable host returns
        // VID_ERRORCODE_101 without calling the SDK.
        if(!VideoThread.getInstance().isVideoOnline(vidDevice)) {
            return VidConstUtil.VID_ERRORCODE_101;
        }
        boolean ret = false;

        ret = this.vidPluginSDK.login(this.vidDevice);
        // On failure connectState is left unchanged, unlike relogin, which forces it offline.
        if (ret) {
            this.connectState = DEV_STATE_ONLINE;
            return VidConstUtil.VID_DEV_SUCCESS;
        }
        // The SDK's last error for this serial number becomes the result; getVidDevCommBean stores
        // it as the bean's error code.
        int error = this.vidPluginSDK.getLastError(vidDevice.getSn());
        logger.error("---------   Login  Failed  IP: "+vidDevice.getHost()
                +"  Port: "+vidDevice.getPort()+"  User: "+vidDevice.getUsername()
                +"  SdkType: "+vidDevice.getSdkType()+"  Protocol: "+vidDevice.getProtocol()+"  lastError: "+error);
        return error;
    }

    protected int relogin() throws Exception {
        if(!VideoThread.getInstance().isVideoOnline(vidDevice)) {
            return VidConstUtil.VID_ERRORCODE_101;
        }
        boolean ret = false;
        ret = this.vidPluginSDK.relogin(this.vidDevice);
        if(ret) {
            this.connectState = DEV_STATE_ONLINE;
            return VidConstUtil.VID_DEV_SUCCESS;
        }
        // Forcing offline here means the next getVidDevCommBean takes the offline branch and calls
        // relogin again.
        this.connectState = DEV_STATE_OFFLINE;
        logger.error("---------   Login  Failed  IP: "+vidDevice.getHost()+"  Port: "+vidDevice.getPort()
                +"  User: "+vidDevice.getUsername());
        return this.vidPluginSDK.getLastError(vidDevice.getSn());
    }

    protected boolean logout() throws Exception {
        boolean ret = false;
        // connectState goes offline only when the SDK reports a successful logout; a false result
        // leaves it as it was.
        if (this.vidPluginSDK.logout(vidDevice.getSn())) {
            logger.info("---------   Logout  IP:  "+vidDevice.getHost()+"    SN:  "+vidDevice.getSn());
            this.connectState = DEV_STATE_OFFLINE;
            ret = true;
        }
        return ret;
    }

    /**
     * 视频抓拍
     * @param channelNO 设备通道号
     */
    public String snapPicture(short channelNO) throws Exception {
        // A true result from checkSpace("2") skips the SDK entirely and sets VID_ERRORCODE_107;
        // only false lets the snapshot proceed.
        if(!VidFileUtil.checkSpace("2")) {
            // Path built from host, channel number and the "photo" kind, with the SDK's picture
            // file extension appended.
            String filePath = VidFileUtil.createFilePath(vidDevice.getHost(), channelNO,
                    "photo") + vidPluginSDK.getSnapPicType();
            if (this.vidPluginSDK.snapPicture(this.vidDevice.getSn(), channelNO, filePath)) {
                //增加容错
                File file = new File(filePath);
                if(!file.exists() || !file.isFile()) {
                    setErrorCode(VidConstUtil.VID_ERRORCODE_106);
                } else if(file.length() > 0) {
                    return filePath;
                } else {
                    file.delete();
                    setErrorCode(VidConstUtil.VID_ERRORCODE_105);
                }
            } else {
                setErrorCode(vidPluginSDK.getLastError(this.vidDevice.getSn()));
                logger.error("---------   SnapPicture  Failed  IP:  "+this.vidDevice.getHost()+"    chNo:  "+channelNO+"    lastError:  "+errorCode);
            }
        } else {
            setErrorCode(VidConstUtil.VID_ERRORCODE_107);
        }
        // Null means no picture; errorCode says which step failed.
        return null;
    }

    /**
     * 执行录像（SDK录像/VLC录像）
     * @param recordChannel 通道对象
     * @throws Exception
     */
    protected String startRecord(RecordChannel recordChannel) throws Exception {
        // Device-side recording (type 2) is tried only on protocol 0. It needs getDiskNum above 0,
        // and on success it returns a "vid_device_record|" marker plus the channel number instead
        // of a file path.
        if(recordChannel.getRecordType() == 2 && vidDevice.getProtocol().shortValue() == 0) {
            if (this.vidPluginSDK.getDiskNum(this.vidDevice.getSn()) > 0) {
                if (this.vidPluginSDK.startDevRecord(this.vidDevice.getSn(), recordChannel.getChannel().getChannelNo())) {
                    return "vid_device_record|"+recordChannel.getChannel().getChannelNo();
                }
                setErrorCode(vidPluginSDK.getLastError(this.vidDevice.getSn()));
            }
            // With no disk or a failed start, the type drops to 1, so this same call falls through
            // to local recording and stopRecord later calls stopRecord instead of stopDevRecord.
            // Example: protocol 0, type 2, getDiskNum 0 gives type 1 and a local file path.
            recordChannel.setRecordType((byte) 1);
        }
        // Local recording runs when the type is 1, set directly or by the downgrade above, or for
        // any protocol 1 device whatever its type.
        if(recordChannel.getRecordType() == 1 || vidDevice.getProtocol().shortValue() == 1) {
            if(!VidFileUtil.checkSpace("2")) {
                // Path built from host, channel number and the "video" kind, with the SDK's record
                // file extension for this device.
                String filePath = VidFileUtil.createFilePath(vidDevice.getHost(),
                        recordChannel.getChannel().getChannelNo().shortValue(),
                        "video") + vidPluginSDK.getRecordFileType(vidDevice);
                if (this.vidPluginSDK.startRecord(this.vidDevice.getSn(),
                        recordChannel.getChannel().getChannelNo(), filePath)) {
                    return filePath;
                }
                setErrorCode(vidPluginSDK.getLastError(this.vidDevice.getSn()));
            } else {
                setErrorCode(VidConstUtil.VID_ERRORCODE_107);
            }
        }
        // Empty string means nothing was started; recordVideo treats a blank result as failure and
        // does not register the channel.
        return "";
    }

    /**
     * 停止录像（SDK录像/VLC录像）
     * @param channel 通道对象
     * @throws Exception
     */
    protected boolean stopRecord(RecordChannel channel) throws Exception {
        // Branches on the recordType current at stop time, which startRecord may have lowered from
        // 2 to 1.
        if(channel.getRecordType() == 2) {
            return this.vidPluginSDK.stopDevRecord(this.vidDevice.getSn(), channel.getChannel().getChannelNo());
        } else {
            return this.vidPluginSDK.stopRecord(this.vidDevice.getSn(), channel.getChannel().getChannelNo());
        }
    }

    /**
     * Last result of the SDK HTTP port check, reused until preTime passes.
     */
    private boolean preHttp = false;
    private long preTime = 0;
    /**
     * 2 * 60 * 1000 = 120000 ms, the minimum gap between SDK HTTP port checks for one bean.
     */
    private static int timeInterval = 2 * 60 * 1000;

    /**
     * preTime starts at 0, so the first call always queries the SDK. Later calls query again only
     * after the two-minute window: a query at time t serves the cached answer until t + 120000 ms.
     */
    protected boolean getHttpPort() {
        if(System.currentTimeMillis() > preTime) {
            preTime = System.currentTimeMillis() + timeInterval;
            preHttp = vidPluginSDK.getHttpPort(this.vidDevice.getSn());
        }
        return preHttp;
    }

    public VidDeviceConfigBean getConfig() {
        // Loaded once and kept for the bean's lifetime; setVidDevice does not clear it. A failed
        // load throws and leaves it null, so the next call tries again.
        if(this.devConfig == null) {
            try{
                this.devConfig = vidPluginSDK.getConfig(this.vidDevice.getSn());
            } catch (Exception e) {
                throw new ZKBusinessException();
            }
        }
        return this.devConfig;
    }

    /**
     * 根据时间录像回放
     * @param channelNo 设备通道号
     * @param startTime 录像回放开始时间
     * @param endTime 录像回放结束时间
     */
    public String downloadByTime(short channelNo, Date startTime, Date endTime) {
        // The target path depends on host, channel and start time, so repeated requests with the
        // same start time point at the same file.
        String filePath = VidFileUtil.createDownFilePath(vidDevice.getHost(), channelNo, startTime)
                + vidPluginSDK.getRecordFileType(vidDevice);
        //已存在下载文件时，校验是否仍在下载中
        File file = new File(filePath);
        // An existing download counts when the path is a non-empty file, or a directory whose
        // first listed entry is non-empty. If the SDK says it is still downloading, an i18n-keyed
        // exception is thrown; otherwise the existing path is returned without downloading again.
        if(file.exists() && (file.length() > 0 ||
                (file.isDirectory() && file.listFiles().length > 0 && file.listFiles()[0].length()> 0))) {
            if(vidPluginSDK.isDownLoading(this.vidDevice.getSn(), channelNo)) {
                throw new ZKBusinessException("${vid_dev_videoDownloading}");
            }
        } else {
            BaseSysParamService paramService = SpringUtil.getBean(BaseSysParamService.class);
            // vid.preRecordingTime is read as whole seconds; a non-numeric value throws
            // NumberFormatException.
            int preRecordingTime = Integer.parseInt(paramService.getValByName("vid.preRecordingTime"));
            // Moves the caller's Date object back in place; Date normalises out-of-range seconds.
            // Example: start 10:00:00 with a value of 5 becomes 09:59:55.
            startTime.setSeconds(startTime.getSeconds() - preRecordingTime);
            // A fresh download returns whatever the SDK returns, not necessarily filePath.
            return vidPluginSDK.downloadByTime(this.vidDevice.getSn(), channelNo, filePath, startTime, endTime);
        }

        return filePath;
    }

    public String recordVideo(int recordTime, VidChannelItem channel) throws Exception {
        // Pads the requested duration: sdkType 200 adds 2 seconds, any other adds 5. Example: 10
        // seconds on sdkType 200 gives an end time of now + 12000 ms.
        if(vidDevice.getSdkType().shortValue() == 200) {
            recordTime = recordTime + 2;
        } else {
            recordTime = recordTime + 5;
        }

        // Keyed by channel id. When the channel is already recording, nothing new is started; only
        // its end time is pushed out, so repeated calls extend the running recording and return
        // its existing path.
        RecordChannel recordChannel = this.recordChannelMap.get(channel.getId());
        logger.info("---------   Start  Record  IP:  "+vidDevice.getHost()+"    chNo:  "+channel.getChannelNo()+"  chid : "+channel.getId());
        String filePath = null;
        if(recordChannel == null) {
            recordChannel = new RecordChannel(channel);
            filePath = this.startRecord(recordChannel);
        }

        recordChannel.setRecordEndTime((System.currentTimeMillis() + (recordTime * 1000)));
        // A new channel is registered only when startRecord returned a non-blank path or device
        // marker. On failure the new RecordChannel is discarded and its default empty path is
        // returned.
        if (StringUtils.isNotBlank(filePath)) {
            recordChannelMap.put(channel.getId(), recordChannel);
            recordChannel.setFilePath(filePath);
        } else if (!recordChannelMap.containsKey(channel.getId())) {
            logger.error("---------   Start  Record  Failed  IP:  " + vidDevice.getHost() + "    chNo:  " + channel.getChannelNo());
        }
        return recordChannel.getFilePath();
    }

    /**
     * 同步时间
     * @return
     */
    public boolean syncDevTime(boolean isAll) {
        // Unless isAll is set, devices with one channel or fewer are skipped and false is
        // returned; syncAllDevTime always passes false.
        if(!isAll && vidDevice.getChannelCount() <= 1) {
            return false;
        }
        return vidPluginSDK.syncDevTime(vidDevice.getSn());
    }

    public short getConnectState() {
        return connectState;
    }

    public void setConnectState(short connectState) {
        this.connectState = connectState;
    }

    /**
     * Recording state of one channel, kept in recordChannelMap from start until checkStopRecord,
     * logout or the offline check removes it.
     */
    public static class RecordChannel {

        /** 通道对象 **/
        private VidChannelItem channel;

        /** 录像结束时间 **/
        private long recordEndTime;

        /** 录像类型  1 ：本地录像；   2 : 设备录像  **/
        private byte recordType = 2;

        /** 文件路径    **/
        private String filePath = "";

        /**
         * Number of failed stop attempts, advanced only through getCount.
         */
        private int count = 0;

        public RecordChannel() {

        }

        /**
         * Looks up the owning device through VidDeviceService. A null or at most 1 channel count
         * always gives local recording (1); otherwise the vid.deviceRecord parameter is parsed as
         * a byte.
         */
        public RecordChannel(final VidChannelItem channel) {
            this.channel = channel;
            VidDeviceService vidDeviceService = SpringUtil.getBean(VidDeviceService.class);
            VidDeviceItem vidDeviceItem = vidDeviceService.getItemById(channel.getDeviceId());
            if(vidDeviceItem.getChannelCount() == null || vidDeviceItem.getChannelCount() <= 1) {
                this.recordType = 1;
            } else {
                BaseSysParamService paramService = SpringUtil.getBean(BaseSysParamService.class);
                this.recordType = Byte.parseByte(paramService.getValByName("vid.deviceRecord"));
            }
        }

        public VidChannelItem getChannel() {
            return channel;
        }

        public void setChannel(VidChannelItem channel) {
            this.channel = channel;
        }

        public long getRecordEndTime() {
            return recordEndTime;
        }

        public void setRecordEndTime(long recordEndTime) {
            this.recordEndTime = recordEndTime;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public byte getRecordType() {
            return recordType;
        }

        public void setRecordType(byte recordType) {
            this.recordType = recordType;
        }

        /**
         * Increments before returning. checkStopRecord calls it only after a failed stop, so
         * failures give 1, 2, then 3, and the channel is dropped at 3.
         */
        public int getCount() {
            this.count ++;
            return this.count;
        }
    }

    /**
     * Background singleton thread that its constructor starts at once; its state lives in static
     * fields, so it outlasts a replaced instance.
     */
    public static class VideoThread extends Thread {
        private static Logger log = Logger.getLogger(VideoThread.class);

        // 唯一实例
        private static VideoThread instance = new VideoThread();
        /** 是否执行磁盘检查和时间同步 **/
        private static boolean checkFlag = false;

        /** 试连接设备最大次数 **/
        private static final byte maxOfflineCount = 5;
        /** 检测一次间隔时间 **/
        private static int onlineInterval = 10 * 60 * 1000;
        /** 下次检测时间 **/
        private static long nextCheckOnlineTime = 0;

        /** 所有操作设备对象  SN + 设备字典 **/
        private static final Map<String, VidDeviceCommBean> allVidDevMap = new ConcurrentHashMap<String, VidDeviceCommBean>();
        /** 服务监控设备集合 **/
        private static final Map<String, VidDeviceItem> hostInfoMap = new ConcurrentHashMap<String, VidDeviceItem>();

        // 服务线程单列
        public static VideoThread getInstance() {
            return instance;
        }

        /**
         * The monitor calls this when the thread has died; the new constructor starts a fresh
         * thread that works on the same static maps.
         */
        public static void resetThread() {
            instance = new VideoThread();
            log.error("------------    VideoThread   ------   ResetThread       ------------ ");
        }

        private VideoThread() {
            // The first loop pass runs the online check almost at once, since checkVideoOnline
            // needs curTime to exceed this.
            nextCheckOnlineTime = System.currentTimeMillis();
            BaseSysParamService paramService = SpringUtil.getBean(BaseSysParamService.class);
            onlineInterval = Integer.parseInt(paramService.getValByName("vid.deviceOnlineInterval"));
            setName("VideoThread");
            start();
            // Initialises the monitor class, whose static instance starts the monitor thread.
            VideoThreadMonitor.getInstance();
        }

        /**
         * 获取设备连接对象
         * 自动注册、退出
         * @param device
         */
        protected VidDeviceCommBean getVidDevCommBean(final VidDeviceItem device) {
            VidDeviceCommBean commBean = null;
            try {
                // A blank serial number always gets a new bean and a login, with no cache lookup.
                // The login result becomes the error code, and the bean is cached only when that
                // result is success and the state is online.
                if(StringUtils.isBlank(device.getSn())) {
                    commBean = new VidDeviceCommBean(device);
                    commBean.setErrorCode(commBean.login());
                    if(commBean.getErrorCode() == VidConstUtil.VID_DEV_SUCCESS && commBean.getConnectState() == VidDeviceCommBean.DEV_STATE_ONLINE) {
                        allVidDevMap.put(device.getSn(), commBean);
                    }
                } else {
                    // A cached bean is reused. An online bean logs in again only when the
                    // throttled HTTP port check returns false; an offline bean always logs in
                    // again.
                    commBean = allVidDevMap.get(device.getSn());
                    if (commBean == null) {
                        commBean = new VidDeviceCommBean(device);
                        commBean.setErrorCode(commBean.login());
                        if(commBean.getErrorCode() == VidConstUtil.VID_DEV_SUCCESS && commBean.getConnectState() == VidDeviceCommBean.DEV_STATE_ONLINE) {
                            allVidDevMap.put(device.getSn(), commBean);
                        }
                    } else {
                        if(commBean.getConnectState() == VidDeviceCommBean.DEV_STATE_ONLINE) {
                            //设备HTTP端口状态异常时，重新初始化设备连接
                            if(!commBean.getHttpPort()) {
                                commBean.setErrorCode(commBean.relogin());
                            }
                        } else {
                            commBean.setErrorCode(commBean.relogin());
                        }
                        // The cached bean's port and brand override the caller's item when either
                        // differs.
                        if(commBean.vidDevice.getBrand().shortValue() != device.getBrand().intValue()
                                || commBean.vidDevice.getPort().intValue() != device.getPort().intValue()) {
                            device.setPort(commBean.vidDevice.getPort());
                            device.setBrand(commBean.vidDevice.getBrand());
                        }
                        // A caller item with no channel count inherits the hardware details
                        // already known from the cached bean.
                        if(device.getChannelCount() == null || device.getChannelCount() == 0) {
                            //沿用已连接设备的信息
                            device.setChannelCount(commBean.vidDevice.getChannelCount());
                            device.setSdkType(commBean.vidDevice.getSdkType());
                            device.setWebPort(commBean.vidDevice.getWebPort());
                            device.setSubnetMask(commBean.vidDevice.getSubnetMask());
                            device.setGateway(commBean.vidDevice.getGateway());
                            device.setFwVersion(commBean.vidDevice.getFwVersion());
                            device.setDeviceType(commBean.vidDevice.getDeviceType());
                        }
                        // The cached bean then takes the caller's item and picks its SDK again
                        // from it.
                        commBean.setVidDevice(device);
                    }
                }
            } catch (ZKBusinessException zk) {
                log.error("exception :"+zk);
                throw new ZKBusinessException(I18nUtil.i18nCode("vid_errorCode_103"));
            } catch (Exception e) {
                log.error(e.getMessage(),e);
                commBean = new VidDeviceCommBean();
                if(System.getProperties().getProperty("os.name").toUpperCase().contains("SERVER")) {
                    commBean.setErrorCode(VidConstUtil.VID_ERRORCODE_104);
                } else {
                    commBean.setErrorCode(VidConstUtil.VID_ERRORCODE_103);
                }
            }
            return commBean;
        }

        /**
         * 退出设备SDK监听
         * @param device
         * @return
         * @throws Exception
         */
        public static boolean logout(final VidDeviceItem device) throws Exception {
            // The bean leaves the cache before anything else, so it stays out even if logout
            // fails. Offline or unknown beans return true with no SDK call.
            VidDeviceCommBean commBean = allVidDevMap.remove(device.getSn());
            if(commBean != null && commBean.getConnectState() == VidDeviceCommBean.DEV_STATE_ONLINE) {
                if(!commBean.recordChannelMap.isEmpty()) {
                    Iterator<Map.Entry<String, RecordChannel>> it = commBean.recordChannelMap.entrySet().iterator();
                    while (it.hasNext()) {
                        final Map.Entry<String, RecordChannel> _entry = it.next();
                        final RecordChannel channel = _entry.getValue();
                        // Every recording channel is removed whatever stopRecord returns; only an
                        // exception ends the loop early.
                        commBean.stopRecord(channel);
                        it.remove();
                    }
                }
                return commBean.logout();
            }
            return true;
        }

        /**
         * 检测设备是否能正常连接
         * 下次检测间隔：失败(60 秒) 成功(10 分钟)
         * @param vidDevice 设备对象
         */
        public boolean isOnline(final VidDeviceItem vidDevice, boolean isAddDevice) {
            // Probes with a plain TCP connect to host and port with a 3000 ms timeout. Success
            // sets the next check 600000 ms ahead and, when isAddDevice is set, registers the
            // host; failure sets it 60000 ms ahead. Only IOException is caught.
            if(vidDevice == null) {
                return false;
            }
            try {
                Socket socket = new Socket();
                SocketAddress soket = new InetSocketAddress(vidDevice.getHost(), vidDevice.getPort());
                socket.connect(soket, 3000);
                socket.close();
                if(isAddDevice) {
                    hostInfoMap.put(vidDevice.getHost(), vidDevice);
                }
                vidDevice.setNextTime(System.currentTimeMillis() + (1000 * 60 * 10));
                vidDevice.setOnline(true);
                return true;
            } catch (IOException e) {
                logger.info("-----------------  Connect  Failed  IP: "+vidDevice.getHost()+"  Port:"+vidDevice.getPort());

                vidDevice.setNextTime(System.currentTimeMillis() + (1000 * 60));
                vidDevice.setOnline(false);
                return false;
            }
        }

        public boolean isVideoOnline(final VidDeviceItem vidDevice) {
            // On first sight of a host, it is probed and this item is stored whatever the result.
            // Later, before the stored nextTime, the cached state is copied to the caller's item;
            // after it, the caller's item is probed and its result copied into the stored one.
            // Example: a host that failed at t answers false without connecting until t + 60000
            // ms.
            VidDeviceItem device = hostInfoMap.get(vidDevice.getHost());
            if(device == null) {
                this.isOnline(vidDevice, false);
                hostInfoMap.put(vidDevice.getHost(), vidDevice);
            } else {
                if(System.currentTimeMillis() > device.getNextTime()) {
                    this.isOnline(vidDevice, false);
                    device.setOnline(vidDevice.isOnline());
                    device.setNextTime(vidDevice.getNextTime());
                } else {
                    vidDevice.setOnline(device.isOnline());
                }
            }
            return vidDevice.isOnline();
        }

        /**
         * 触发磁盘检查和设备时间同步
         */
        public void check() {
            checkFlag = true;
        }

        @Override
        public void run() {
            // Never exits. Each pass catches its own exceptions so one failure does not end the
            // thread, then sleeps 100 ms. Order per pass: stop expired recordings, online check,
            // then any flagged disk check and clock sync.
            for(;;) {
                try {
                    long curTime = System.currentTimeMillis();
                    // 检测录像是否结束
                    this.checkStopRecord(curTime);
                    // 定时检测设备（主机）是否离线
                    this.checkVideoOnline(curTime);

                    if(checkFlag) {
                        checkFlag = false;
                        // 检查临时下载目录
                        this.checkDiskSize();
                        // 同步设备时间
                        this.syncAllDevTime();
                    }

                    Thread.sleep(100);
                } catch (Exception e) {
                    log.error(e.getMessage(), e);
                }
            }
        }

        /**
         * 检查设备录像（SDK录像/VLC录像）时长是否到达
         * @param curTime 系统当前时间
         */
        private void checkStopRecord(long curTime) {
            // Takes the same allVidDevMap monitor as syncAllDevTime.
            synchronized (allVidDevMap) {
                // 检测录像是否结束
                if(!allVidDevMap.isEmpty()) {
                    try {
                        Iterator<Map.Entry<String, VidDeviceCommBean>> iterator = allVidDevMap.entrySet().iterator();
                        while (iterator.hasNext()) {
                            Map.Entry<String, VidDeviceCommBean> entry = iterator.next();

                            VidDeviceCommBean commBean = entry.getValue();
                            if(!commBean.recordChannelMap.isEmpty()) {
                                Iterator<Map.Entry<String, RecordChannel>> it = commBean.recordChannelMap.entrySet().iterator();
                                while (it.hasNext()) {
                                    final Map.Entry<String, RecordChannel> _entry = it.next();
                                    final RecordChannel channel = _entry.getValue();
                                    // An end time of 0 or less was never set and is skipped; a
                                    // recording stops only once the current time is strictly past
                                    // its end.
                                    if(channel.getRecordEndTime() <= 0) {
                                        continue;
                                    }
                                    if (curTime <= channel.getRecordEndTime()) {
                                        continue;
                                    }
                                    log.info("---------   Stop  Record  IP:  " + commBean.vidDevice.getHost() + "    chNo:  " + channel.getChannel().getChannelNo()
                                            + "  chid : "+channel.getChannel().getId());
                                    // A successful stop removes the channel. A failed one is
                                    // retried on later passes until the third failure drops it. An
                                    // exception from any device ends this pass for all of them,
                                    // and the next pass retries.
                                    if(commBean.stopRecord(channel)) {
                                        it.remove();
                                    } else if (channel.getCount()>=3){
                                        it.remove();
                                        log.error("------------    Stop Record Failed    -----  Host:  "+commBean.vidDevice.getHost()+" chNO:   "+channel.getChannel().getChannelNo());
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        log.error(e.getMessage(),e);
                    }
                }
            }
        }

        /**
         * 检查临时下载目录
         */
        private void checkDiskSize() throws Exception {
            log.info("------------    Check  Disk  Size   -----------------------");

            //判断临时文件是否存在 判断是否为最新
            BaseSysParamService paramService = SpringUtil.getBean(BaseSysParamService.class);
            // The directory is the vid.file_path parameter joined with tempFilePath.
            String filePath = paramService.getValByName("vid.file_path");
            File tempFile = new File(filePath + File.separator + tempFilePath );
            if(tempFile.exists() && tempFile.isDirectory()){
                File[] listFiles = tempFile.listFiles();
                if(listFiles.length > 0){
                    log.info("------------    Clear  Temp  DownLoad  File  -----------------------------");
                    // Entry names are compared with today's date in yyyy-MM-dd format.
                    SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd");
                    String toDayFile = ft.format(new Date());
                    for (File f : listFiles) {
                        if(!toDayFile.equals(f.getName())){
                        }
                    }
                }
            }
        }

        /**
         * 同步所有在线设备时间
         */
        private void syncAllDevTime() throws Exception {
            log.info("------------    Sync  All  Device  Time  -----------------------------");
            synchronized (allVidDevMap) {
                Iterator<Map.Entry<String, VidDeviceCommBean>> iterator = allVidDevMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, VidDeviceCommBean> entry = iterator.next();
                    VidDeviceCommBean commBean = entry.getValue();
                    // Only online beans are synced, and passing false skips devices with one
                    // channel or fewer.
                    if(commBean.connectState == VidDeviceCommBean.DEV_STATE_ONLINE) {
                        commBean.syncDevTime(false);
                    }
                }
            }
        }

        /**
         * 定时检测设备（主机）是否离线
         * @param curTime 系统当前时间
         */
        private void checkVideoOnline(long curTime) {
            // Runs once per onlineInterval. The next time is set before probing, so a slow pass,
            // up to 3 s per unreachable host, does not start another one right after.
            if(curTime > nextCheckOnlineTime) {
                // 下一次检测在线
                nextCheckOnlineTime = curTime + onlineInterval;
                synchronized (hostInfoMap) {
                    if(!hostInfoMap.isEmpty()) {
                        Iterator<Map.Entry<String, VidDeviceItem>> iterator = hostInfoMap.entrySet().iterator();
                        while (iterator.hasNext()) {
                            Map.Entry<String, VidDeviceItem> entry = iterator.next();
                            VidDeviceItem vidDevice = entry.getValue();

                            // Consecutive failure count stored on the item: a failure adds one, a
                            // success resets it to 0.
                            int count = vidDevice.getCount();
                            //检测是否连接正常
                            if (!isOnline(vidDevice, false)) {
                                count ++;
                                log.info("------------    Video Device "+vidDevice.getHost()+" Is Offline  ,  Offline Count Cumulative Number : "+count);
                                // The bean leaves the cache even when it is offline, so the next
                                // getVidDevCommBean logs in afresh. Only online beans have their
                                // recordings stopped and get logged out, and errors there are
                                // logged so the loop goes on.
                                VidDeviceCommBean commBean = StringUtils.isNotBlank(vidDevice.getSn()) ? allVidDevMap.remove(vidDevice.getSn()) : null;
                                if (commBean != null && commBean.connectState == DEV_STATE_ONLINE) {
                                    try{
                                        commBean.vidDevice.setOnline(false);
                                        if (!commBean.recordChannelMap.isEmpty()) {
                                            Iterator<Map.Entry<String, RecordChannel>> it = commBean.recordChannelMap.entrySet().iterator();
                                            while (it.hasNext()) {
                                                final Map.Entry<String, RecordChannel> _entry = it.next();
                                                final RecordChannel channel = _entry.getValue();
                                                commBean.stopRecord(channel);
                                                it.remove();
                                            }
                                        }

                                        commBean.logout();
                                    } catch (Exception e) {
                                        log.error(e.getMessage(),e);
                                    }
                                }
                            } else {
                                count = 0;
                            }
                            vidDevice.setCount(count);
                            // Example: a count of 5 plus another failure gives 6, which exceeds
                            // maxOfflineCount, so the host is dropped; isVideoOnline adds it back
                            // the next time it is used.
                            if (count > maxOfflineCount) {
                                iterator.remove();
                            }
                        }
                    }
                }
            }

        }
    }

    /**监控线程崩溃，重新启动线程**/
    public static class VideoThreadMonitor extends Thread{
        // 唯一实例
        private static VideoThreadMonitor monitorThread = new VideoThreadMonitor();
        // 服务线程单列
        public static VideoThreadMonitor getInstance() {
            return monitorThread;
        }
        /**
         * A daemon thread, so it does not keep the JVM running; it starts as soon as it is built.
         */
        private VideoThreadMonitor() {
            setName("VideoThreadMonitor");
            setDaemon(true);
            start();
        }
        public void run() {

            for(;;){
                try {
                    // Every 5 seconds, checks the current VideoThread instance and replaces it
                    // when it is no longer alive. Exceptions are swallowed so the monitor loop
                    // keeps running.
                    if(!VideoThread.getInstance().isAlive()){
                        VideoThread.resetThread();
                    }
                    Thread.sleep(5000);
                } catch (Exception e) {
                }
            }
        }

    }
}
