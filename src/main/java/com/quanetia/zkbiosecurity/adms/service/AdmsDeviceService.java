package com.quanetia.zkbiosecurity.adms.service;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.adms.bean.Adms2AttDevUploadInfo;
import com.quanetia.zkbiosecurity.adms.bean.Adms2InsDevUploadInfo;
import com.quanetia.zkbiosecurity.adms.bean.Adms2PsgDevGateState;
import com.quanetia.zkbiosecurity.adms.bean.AdmsBestRequest;
import com.quanetia.zkbiosecurity.adms.bean.DeviceDoorState;
import com.quanetia.zkbiosecurity.adms.bean.DeviceRunState;
import com.quanetia.zkbiosecurity.adms.vo.AdmsDeviceItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;
import java.util.Map;

/**
 * 用于管理设备的接口
 */
public interface AdmsDeviceService extends BaseService {

    /**
     * 保存实体
     *
     * @param deviceItem 创建的devices实体
     * @return 保存后的结果
     */
    AdmsDeviceItem saveItem(AdmsDeviceItem deviceItem);

    /***
     * 根据查询条件查询设备
     * @param example
     * @return
     */
    List<AdmsDeviceItem> getByCondition(AdmsDeviceItem example);

    /**
     * 根据Id获取 item对象
     *
     * @param id id
     * @return AdmsDeviceItem
     */
    AdmsDeviceItem getItemById(String id);

    /**
     * <p>
     * 判断设备允许并发注册身份验证。默认接收所有并发
     * 1、从redis获取是否支持并发连接
     * 2、redis中没有，从deviceOption表获取值
     * 3、若无，默认同意连接
     *
     * @param devSn 设备sn
     * @return 是否允许
     */
    boolean allowConcurrentReg(String devSn);

    /**
     * 获取最大并发注册数
     *
     * @return 最大并发数限制
     */
    long getMaxConcurrentRegCount();

    /**
     * 删除设备信息
     *
     * @param sn
     * @return
     */
    boolean delBySn(String sn);

    /**
     * 更新设备register_during_id字段
     *
     * @param sn
     */
    void regFinish(String sn);

    /**
     * 注册门禁设备
     *
     * @param sn          设备sn
     * @param devInfo     设备返回信息。包含设备类型、设备语言、设备上传模式等基础信息
     * @param authCode    - 设备授权码
     * @param recordsInfo - 设备记录截取信息
     */
    String regAccDevice(String sn, String devInfo, int authCode, String recordsInfo);


    /**
     * 注册Ai设备
     * 
     * @param sn
     * @param devInfo
     * @param authCode
     * @param recordsInfo
     */
    String regAiDevice(String sn, String devInfo, int authCode, String recordsInfo);

    /**
     * 1、记录设备上传的事件记录
     * 2、更新门禁设备最后一次上线时间
     *
     * @param devSn   - 设备SN
     * @param dataS   - 报文信息
     */
    String dealRTLog(String devSn, String dataS);

    /**
     * 缓存设备实时状态
     *
     * @param sn
     * @param stateValue
     */
    String dealRtState(String sn, String stateValue);

    /**
     * 更新设备操作状态
     *
     * @param sn      - 设备SN
     * @param content - 报文内容
     * @param nID     - 操作码
     */
    void updateDevOperateState(String sn, String content, String nID);


    /**
     * FP设备授权
     *
     * @param sn - 设备SN
     * @return boolean
     */
    boolean checkAuth(String sn);

    /**
     * 获取设备默认语言
     *
     * @param sn - 设备SN
     * @return String
     */
    String getAttLanguage(String sn);

    /**
     * 注册FP设备
     *
     * @param sn
     * @param auth
     * @return String
     */
    String regAttDevice(String sn, Map<String, String> auth);

    /**
     * 注册电子签设备
     *
     * @param sn
     * @param auth
     * @return
     */
    String regPidDevice(String sn, Map<String, String> auth);


    /**
     * 获得设备缓存中的：除寿命报警外的数据指令
     * Command function, according to the values sent by different "OPERATION"
     * to perform different operations, to achieve real-time control of the device
     *
     * @param devSn
     * @param NOperationValue
     * @return
     */
    String getCmd(String devSn, int NOperationValue);

    /**
     * 获取误报指令
     *
     * @param deviceSerial
     * @return
     */
    String getCmdEx(String deviceSerial);

    /**
     * 返回收银机字符编码
     *
     * @param sn
     * @return
     */
    String getPosCharCode(String sn);

    /**
     * 设置设备操作记录
     *
     * @param sn
     * @param content
     */
    void setAttOperLog(String sn, String content, String tableName, String devJson);

    /**
     * 四代证设备设置操作记录
     * 
     * @param sn
     * @param content
     * @param tableName
     */
    void setInsOperLog(String sn, String content, String tableName);

    /**
     * 接收设备发来的fp数据模板
     *
     * @param devSn
     * @param content
     */
    void setBioData(String devSn, String content, String dt, String devJson);

    /**
     * iterates the data package, insert the bin image into the 
     * relative database node according to the template type
     *
     * @param sn
     * @param data
     */
    void setInsBioData(String sn, String data, String dt);

    /**
     * 接受设备上传数据
     *
     * @param sn      - 设备SN
     * @param content - 报文参数
     * @param table   - 数据表名
     */
    void saveAttLog(String sn, String content, String table, String devJson);

    /**
     * FP设备参数设置
     *
     * @param sn      - 设备SN
     * @param options - 待设置的参数
     */
    int modifyDeviceOptions(String sn, String options);

    /**
     * 处理设备卡号授权
     * 
     * @param cardNo
     * @return
     */
    String remoteVerify(String sn, String cardNo);

    /**
     * 注册收银机设备
     *
     * @param devSn
     * @param data
     * @return
     */
    String regPosDevice(String devSn, Map<String, String> data);

    /**
     * 在线消费
     *
     * @param devSn
     * @param data
     * @return
     */
    String onLineConsume(String devSn, String data);

    /**
     * 注册收银机设备
     *
     * @param sn
     * @param data
     */
    String regPosIDDevice(String sn, Map<String, String> data);

    /**
     * 上传考勤照片
     *
     * @param sn      - 设备SN
     * @param content - 照片参数
     * @param path    - 照片存储路径
     */
    void saveAttPhoto(String sn, String content, String path, String devJson);

    /**
     * 四代证设备上传考勤照片
     * 
     * @param sn
     * @param content
     * @param path
     */
    void saveInsPhoto(String sn, String content, String path);

    /**
     * 判断设备是否在线
     *
     * @param sn
     * @return
     */
    Boolean isOnline(String sn);

    /**
     * 设备上传信息，上传照片功能支持标记：最终处理数据保存 内容保存
     *
     * @param uploadInfo 设备上传数据
     */
    void updateAttLoadInfo(Adms2AttDevUploadInfo uploadInfo);

    /**
     * 设备上传信息，上传照片功能支持标记：最终处理数据保存 内容保存
     *
     * @param uploadInfo 设备上传数据
     */
    void updateInsLoadInfo(Adms2InsDevUploadInfo uploadInfo);

    /**
     * 停用设备
     * 
     * @param sn
     * @return
     */
    boolean disableDevice(String sn);

    /**
     * 启用设备
     * 
     * @param sn
     * @return
     */
    boolean enableDevice(String sn);

    /**
     * #10获取门禁设备状态
     * #20	Str	DevicesStatus	Enabled|DisabledStatus of access control device
     * #21	Str	DevicesOnlineStatus	Online|Offline|ValidateFailedOnline status of access control device
     *
     * @param sn
     * @return
     */
    String getDevStatus(String sn);

    /**
     * 获取设备实时状态
     * 
     * @param sn
     * @return
     */
    DeviceRunState getDeviceRunState(String sn);

    /**
     * 获取门锁实时状态
     * 
     * @param sn
     * @return
     */
    DeviceDoorState getDeviceDoorState(String sn);

    /**
     * 清除设备指令
     *
     * @param sn
     * @param cmds
     * @return
     */
    boolean clearDevCmd(String sn, String... cmds);

    /**
     * 判断设备是否存在
     *
     * @param sn            设备序列号
     * @return boolean
     */
    boolean existDevice(String sn);

    /**
     * 证件提交设备数据
     *
     * @param profilePhoto
     * @param sn
     */
    void updatePidLoadInfo(String profilePhoto, String sn);

    /**
     * 电子签保存运行日志
     *
     * @param deviceSerialNo
     * @param content
     * @param tableName
     */
    void savePidLog(String deviceSerialNo, String content, String tableName);

    /**
     * 电子签保存电子签照片
     *
     * @param deviceSerialNo
     * @param content
     * @param tableName
     */
    void savePidPhoto(String deviceSerialNo, String content, String tableName);

    /**
     * 电子签保存设备操作记录
     *
     * @param sn
     * @param content
     * @param tableName
     */
    void setPidOperLog(String sn, String content, String tableName);

    /**
     * 电子签人员信息
     *
     * @param sn
     * @param content
     * @param path
     */
    void savePidIdCard(String sn, String content, String path);

    /**
     * config设备配置信息
     *
     * @param devInfo
     */
    void updateAttDeviceOptions(Map<String, String> devInfo);

    /**
     * 保存时间戳
     * @param deviceSerialNo
     * @param content
     * @param tableName
     * @param path
     */
    void updateAttStamp(String deviceSerialNo, String content, String tableName, String path);

    /**
     * 注册通道设备
     *
     * @param devType
     * @param sn
     * @param authCode
     * @param deviceInfo
     */
    String regPsgDevice(String devType, String sn, int authCode, String deviceInfo);

    /**
     * 接收门禁设备实时门状态
     *
     * @param devSn
     * @param data
     */
    void updateAccDeviceDoorStates(String module, String devSn, DeviceDoorState data);

    /**
     * 设置设备命令编码
     *
     * @param sn
     * @param encoding
     * @param options
     */
    void setDevEncoding(String sn, String encoding, String options);

    /**
     * 获取设备编码
     *
     * @param sn
     * @return
     */
    String getDevEncoding(String sn);

    /**
     * 初始化缓存信息
     */
    void initCacheInfo();

    /**
     * 根据设备编号更新设备参数信息 设备请求数据：insertCommandNum/100 如果开启压缩记录，需要在该字段的基础上多增加1条
     * 
     * @param devSn
     * @param options
     * @param revoveSign
     * @param type
     */
    void updateAccDeviceOptions(String devSn, Map<String, String> options, String revoveSign, String type);

    /**
     * 设备缓存数据，用于保存服务器发送的记录到命令池的结果并且进入解析，然后将解析结果回调至设备。
     *
     * @param sData the query's data as JSON, with the device's sn
     * @return
     */
    boolean cacheDevQueryData(String sData);

    /**
     * 缓存通道设备查询数据
     *
     * @param devSn
     * @param sData
     * @return
     */
    boolean cachePsgDevQueryData(String devSn, String sData);

    /**
     * 缓存电梯设备查询数据
     *
     * @param sData the query's data as JSON, with the device's sn
     * @return
     */
    boolean cacheEleDevQueryData(String sData);

    /**
     * #11处理命令池获取请求
     *
     * @param sn    - 设备SN
     * @param type  - 参数
     * @return String
     */
    String remoteAtt(String sn, String type);

    /**
     * 创建考勤设备参数
     *
     * @param devSn             - 设备SN
     * @param customFreeUpDate1 - 自定义的到期时间
     * @param freeUpDate1       - 到期时间
     * @param ipAddress         - IP地址
     * @param DevCmdOptionData 用来更新FreeUpDate1操作选项(Insmaster可能有多个)
     */
    Map<String,String> createAttDeviceOpt(String devSn, String customFreeUpDate1, String freeUpDate1,
                                    String ipAddress, int parseErr, String DevCmdOptionData, String smccCommPwd);

    /**
     * 通过设备返回的数据进行解析得出设备类型(目前只解析3.0)
     *
     * @param devSn          - 设备SN
     * @param devFirmVer     - 设备固件号
     * @param devPlatform    - 设备平台号
     * @param extraData      - 附加信息
     * @param devAccessType  - 协议标志
     * @param DevCmdOptions  - 指令期权
     */
    void analysDeviceAuthorize(String devSn, String devFirmVer, String devPlatform, String extraData,
                               int devAccessType, String DevCmdOptions);

    /**
     * #identity=9 设备上传证件信息
     *
     * @param sn
     * @param callback
     * @param tableName
     * @param path
     */
    void updatePsgDeviceOptions(String sn, Map<String, String> callback, String tableName, String path);

    /**
     * 更新通道子板上线状态
     *
     * @param devType
     * @param sn
     * @param subModuleSign
     */
    void updateAccChildDevConnState(int devType, String sn, String subModuleSign);

    /**
     * Looks up the pending command for a child board by subModuleSign, the same sign passed to
     * updateAccChildDevConnState.
     */
    String getChildDevCmd(String subModuleSign);

    /**
     * 获取设备传感状态
     * 
     * @param sn
     * @return
     */
    Adms2PsgDevGateState getPsgDeviceIrStates(String sn);

    /**
     * 设备证件照上传后更新devices表taskStamp时间
     *
     * @param devSn
     */
    void updatePidPhotoStamp(String devSn);

    /**
     * 获取拉取列表
     */
    List<AdmsDeviceItem> getPullList();

    /**
     * 通过sn获取设备
     *
     * @param sn
     * @return
     */
    AdmsDeviceItem getItemBySn(String sn);

    /**
     * 获取设备信息
     */
    ZKResultMsg getDevInfo(AdmsDeviceItem deviceItem);

    /**
     * 缓存设备信息
     *
     * @param deviceInfo
     */
    void addDeviceInfo(Map<String, String> deviceInfo);

    /**
     * 添加设备到拉取列表
     *
     * @param sn
     * @param data
     */
    void addDevToPull(String sn, Map<String, String> data);

    /**
     * Registers an ID device from its sn and a string map and returns the reply string, like
     * regAttDevice and regPidDevice.
     */
    String regInsDevice(String sn, Map<String, String> devinfo);

    /**
     * 更新设备IP
     *
     * @param sn
     * @param ip
     * @param IPAddress
     * @param comValue
     */
    void updateIpAddr(String sn, String ip, String IPAddress, String comValue);

    /**
     * 更新设置通讯密码
     *
     * @param sn
     * @param commPwd
     */
    void updateCommPwd(String sn, String commPwd);

    /**
     * 设置设备通讯地址
     *
     * @param sn
     * @param address
     */
    void updateComAddress(String sn, Short address);

    /**
     * 保存FP设备日志
     *
     * @param devSerial
     * @param data
     * @param table
     */
    void saveInsLog(String devSerial, String data, String table, String devJson);

    /**
     * 门禁设备参数设置
     *
     * @param sn
     * @param deviceOptions
     * @param hideOption
     * @param data 门禁设备设置FreeUpDate3
     */
    void updateDeviceOptions(String sn, Map<String, String> deviceOptions, String hideOption, String data);

    /**
     * 保存设备门锁状态
     * 
     * @param sn
     * @param deviceDoorState
     */
    void updateDeviceDoorStates(String sn, DeviceDoorState deviceDoorState);

    /**
     * 用于升级后的数据更新
     *
     * @param adCmdItems 要修改执行的数据
     */
    void handlerTransfer(List<AdmsDeviceItem> adCmdItems);


    /**
     * 设备自动提交人员生物数据到服务器
     *
     * @param content 上传内容, JSON with the device's sn, the PIN and the data
     */
    void sendAutoBioData(String content);

    /**
     * 更新设备通道门模式和锁号.
     * disableDelay 取修改deviceoptions中的timeZones字段. 
     * Mode如果设备回传，直接修改. 
     * LockOn 设备通道锁定启用,需要设置通道工基，通道工作延迟都是为0的时候 下次心跳需要提交通道disable=1
     * 另外需要设置通道mode=空 && disableDelay=0。  
     * 24H = mode=0 && disableDelay =0；锁未动作时为开启。
     * direct_lock如果设备回传:4-附带锁的锁状态为接入，mode=2，direct_lock=1。禁用延时为0.
     * 
     * @param sn
     * @param deviceDoorState
     */
    void updatePsgDeviceGateStates(String sn, DeviceDoorState deviceDoorState);
    /**
     * 查询通道设备门状态.
     * 此时，  mode=0&&disableDelay=0,认为是24H。
     * 如果door_sensor=1&&mode=2&&direct_lock=1,认为是外接锁
     * 
     * @param sn
     * @return
     */
    DeviceDoorState getPsgDeviceGateState(String sn);
    
    /**
     * 检查设备所属国家和用户id是否存在
     */
    boolean checkCountryAndPid(String sn,String country,String pid);
    
    /**
     * 电子签保存用户生物数据(bioData中含图片信息)
     * 
     * @param pin
     * @param bioData
     * @param sn
     */
    void setPidBioData(String pin, String bioData, String sn);

    /**
     * 更新通道状态
     * @param sn 设备序列号
     * @param irState 传感状态
     */
    void updatePsgDeviceIrStates(String sn, Adms2PsgDevGateState irState);

    /**
     * FP设备操作日志
     *
     * @param sn
     * @param content
     * @param path
     */
    void setAttOpLog(String sn, String content, String path, String devJson);

    /**
     * 判断是不是老版本授权ip
     *
     * @param queryIp
     * @param logicIps
     * @return
     */
    boolean isAuthIp(String queryIp, String logicIps);

    /**
     * 判断ip是不是支持访问的地址
     *
     * @param queryIp
     * @param logicIps
     * @return
     */
    boolean isAccessIp(String queryIp, String logicIps);

    /**
     *
     * @return 设备缓存中的内容
     */
    List<AdmsDeviceItem> getAllAdmsDeviceItems();

    /**
     * 缓存韦根测试返回内容
     * 
     * @param sn
     * @param data
     */
    void cacheWGTestData(String sn, String data);

    /**
     * #identity=4 注册电梯设备
     *
     * @param sn
     * @param devType
     * @param identity
     * @param data
     */
    String regEleDevice(String sn, String devType, int identity, String data);

    /**
     * #identity=4 设置电梯设备信息
     *
     * @param sn
     * @param devOptions
     * @param identity
     * @param data
     */
    void updateEleDeviceOptions(String sn, Map<String, String> devOptions, String identity, String data);

    /**
     * 接收设备自动上传信息，唯一消息码
     * 
     * @param sn
     * @param request
     * @param devBestResponseMsg
     * @return
     */
    String devReportResult(String sn, AdmsBestRequest request, ZKResultMsg devBestResponseMsg);

    /**
     * 向实时监控推送新增设备
     *
     * @param request
     * @param devDetail
     * @param devBestResponseMsg
     */
    void devReportResult(AdmsBestRequest request, Map<String, String> devDetail, ZKResultMsg devBestResponseMsg);
    
    /**
     * 检查是否可以替换.
     * 存在替换的设备，待替换的设备版本和被替换的相同。
     *
     * @param sn
     * @param module 新设备的版本信息
     * @return
     */
    boolean checkReplaceDev(String sn, String module);

    /**
     * 将下上来的door4转成两门双向锁的参数
     * 
     * @return
     */
    ZKResultMsg setDoor4ToDoor2(AdmsDeviceItem item, String params);

    /**
     * 根据序列号判断是否是best设备
     * @param sn 设备序列号
     * @return 是否是best设备
     */
    boolean isBestBySn(String sn);

    /**
     * The commands of the device, as getCmd gives them, ten at the most.
     */
    String getCmd(String devSn);

    /**
     * @return the port of the encrypted MQTT connections, null where they are off
     */
    String getCurrentMqttsPort();

    /**
     * Keeps the states of the SIP connections that an access device reports.
     */
    void cacheSipConnStatus(String sn, String status);

    /**
     * Enables ("1") or disables (else) the devices of those serial numbers.
     *
     * @return "OK"
     */
    String updateAccDeviceDisableBySn(String sns, String deviceStatus);

    /**
     * The child devices of the device of that serial number count as alive while it is.
     */
    void updateChildDevHeartbeatByParentSn(String sn);

    /**
     * @return how far the MQTT device has logged in: 0 not, 1 logged in, 2 logged in and reported
     */
    short getDevLoginState(String sn);

    void setDevLoginState(String sn, Short state);

    /**
     * Sends the MQTT device the first of its commands, when it is free.
     */
    void sendCmdToDev(String sn);

    /**
     * Keeps the information that an MQTT device notifies of itself (its options).
     */
    void devDataNotifyInfo(String module, String sn, JSONObject params);

    /**
     * Records the child devices that an MQTT device reports.
     */
    void childDevReport(String module, String sn, JSONArray authInfos);

    /**
     * Keeps the online states that an MQTT device reports of its child devices.
     */
    void updateChildHeartByOnline(String module, JSONArray childStates);

    /**
     * The MQTT device has answered the command of that id: the next one is sent.
     */
    void ackAndSendCmdToDev(String sn, String publishSn, Long cmdId);

    /**
     * Registers the MQTT device that reports itself with those parameters.
     */
    ZKResultMsg devReport(String module, String sn, JSONObject params);
}
