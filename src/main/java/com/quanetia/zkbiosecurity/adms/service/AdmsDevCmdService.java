package com.quanetia.zkbiosecurity.adms.service;

import com.quanetia.zkbiosecurity.adms.vo.AdmsDevCmdItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Device command store. Command ids are Long values from createCmdId. setCmdResult has two
 * overloads: one takes the id as a String with the raw device value, the other takes sn, a Long id
 * and an Integer result. addCmd, addCmdWithTimeout and saveCmdToDB differ only in timeout and
 * where the command is written. The paging methods take pageNo before pageSize, as their
 * callers give them, and the export the first and last index.
 */
public interface AdmsDevCmdService extends BaseService {

    /**
     * 保存指令
     *
     * @param devCmdItem 需要保存的指令
     * @return 被保存的指令
     */
    AdmsDevCmdItem saveItem(AdmsDevCmdItem devCmdItem);

    /**
     * 根据查询条件检索
     *
     * @param example 查询条件
     * @return 结果
     */
    List<AdmsDevCmdItem> getByCondition(AdmsDevCmdItem example);

    /**
     * 根据唯一id获取执行设备指令
     *
     * @param id 唯一标识
     * @return AdmsDevCmdItem
     */
    AdmsDevCmdItem getItemById(String id);

    /**
     * 添加缓存指令，并唯一标记
     *
     * @param sn         - 设备唯一标识
     * @param cmd        - 需要执行的指令
     * @param needReturn - 是否需要返回
     * @return Long
     */
    Long addCmd(String sn, String cmd, Boolean needReturn);

    /**
     * 添加指令信息
     *
     * @param sn         设备序列号
     * @param dataS      指令字符串
     * @param needReturn 是否需要返回
     * @param timeout    过期时间
     * @return 指令id
     */
    Long addCmdWithTimeout(String sn, String dataS, Boolean needReturn, Long timeout);


    /**
     * 创建指令标识
     *
     * @return Long
     */
    Long createCmdId();

    /**
     * 通过设备的指令执行结果更新指令
     *
     * @param cmdId - 设备指令唯一标识
     * @param value - 设备执行结果
     */
    void setCmdResult(String cmdId, String value);

    /**
     * 通过设备指令唯一标识设置执行结果
     *
     * @param sn - 设备唯一标识
     * @param cmdId - 指令唯一标识
     * @param nCmd - 值
     */
    void setCmdResult(String sn, Long cmdId, Integer nCmd);

    /**
     * 保存指令结果及说明
     *
     * @param sn
     * @param cmdId
     * @param result
     * @param messageKey
     */
    void setCmdResultAndRemark(String sn, Long cmdId, Integer result, String messageKey);

    /**
     * 清除所有指令缓存
     */
    void cleanAllCmd();

    /**
     * 按照协议规范返回数值,设备返回指令内容
     *
     * @param cmd - 指令唯一标识
     * @param msg - 返回内容
     * @return String
     */
    String devReturnCmd(String cmd, String msg);

    /**
     * 获取指令执行结果值
     *
     * @param key 设备指令唯一标识
     * @return Integer
     */
    Integer getResultVal(Long key);

    /**
     * 获取指令执行结果详情
     *
     * @param key 设备指令唯一标识
     * @return Map
     */
    Map<String, String> getResultMap(Long key);

    /**
     * Waits, up to the seconds given, for the device's answer to the command.
     *
     * @return the answer ("result", negative for a failure; "remark"; "sn", the device), null when none came in time
     */
    Map<String, String> waitForResult(Long cmdId, int seconds);

    /**
     * 通过sn获取执行或未执行指令总数
     *
     * @param sn - 设备序列号
     * @return Integer
     */
    Integer getWaitCmdCount(String sn);

    /**
     * FP设备远程同步时间
     *
     * @param sn
     */
    void syncDevTime(String sn);

    /**
     * FP设备获取考勤记录信息
     *
     * @param sn
     */
    void sendAttGetInfo(String sn);

    /**
     * 根据sn，清理待发指令
     *
     * @param sn
     */
    void cleanCmdBySn(String sn);

    /**
     * 获取全部设备指令信息
     *
     * @param cmdItem 指令查询条件
     * @return 查询的设备指令列表
     */
    List<AdmsDevCmdItem> getExportItemList(AdmsDevCmdItem cmdItem, int begin, int end);

    /**
     * 清除指令更新结果
     * 
     * @param sn
     * @param nMsgNo
     */
    void clearCmdUpdateResult(String sn, Integer nMsgNo);
    
    ///////////////////////// Jsonplugin /////////////////////////

    /**
     * 获取设备指令列表
     *
     * @param item
     * @return
     */
    Pager getItemListByPage(AdmsDevCmdItem item, int pageNo, int pageSize);

    ///////////////////////// BestCmd /////////////////////////

    /**
     * 保存指令返回值
     *
     * @param cmdId
     * @param value
     */
    boolean saveCmdReturn(Long cmdId, String value);

    /**
     * 查询设备指令id集合对应的设备指令items
     * 
     * @param cmdIds
     * @return
     */
    Map<Long, AdmsDevCmdItem> getItemListByCmdIds(Set<Long> cmdIds);

    /**
     * 添加设备指令
     *
     * @param sn
     * @param cmd
     * @param needReturn
     * @param timeout
     * @return
     */
    Long saveCmdToDB(String sn, String cmd, Boolean needReturn, Long timeout);

    /**
     * Same paging as the three-argument overload, with an extra filterTime bound on the listed
     * commands.
     */
    Pager getItemListByPage(AdmsDevCmdItem item, int pageNo, int pageSize, long filterTime);

    /**
     * Sets the result of the command of that id.
     */
    void setCmdResult(Long cmdId, Integer result);

    /**
     * @return whether the device commands are shown
     */
    boolean isShowDevCmd();
}
