package com.quanetia.zkbiosecurity.adms.service;

import java.util.List;

/**
 * Per-device cache keyed by sn. It holds device info, heartbeat and online state, module type, run
 * and door state, real-time logs and command results. Commands are kept in two pools: immediate
 * commands addressed by an id with a list id, and common commands read in order. getTop10CommCmd
 * is the fixed-count form of getTopNCommCmd. setDevModuleType does not overwrite: it returns the
 * value already cached when there is one. The misspelled "Reuslt" method names are the names
 * callers must use.
 */
public interface AdmsCacheService {    
    /**
     * 获取设备信息，优先从redis获取
     *
     * @param sn
     * @return
     */
    String getDeviceInfo(String sn);

    /**
     * 更新设备心跳时间
     *
     * @param sn
     */
    void updateDevHeartbeat(String sn);

    /**
     * 获取设备模块类型
     *
     * @param sn
     * @return
     */
    String getDevModuleType(String sn);

    /**
     * 获取设备启用状态
     *
     * @param sn
     * @return
     */
    boolean getDevEnabledState(String sn);
    
    /**
     * 保存指令执行结果
     *
     * @param sn
     * @param result
     * @param cmdId
     */
    void cacheCmdReuslt(String sn, Long cmdId, Integer result);
    
    /**
     * 保存指令执行结果（及备注）
     *
     * @param sn
     * @param cmdId
     * @param result
     * @param remarks
     */
    void cacheCmdReusltAndRemark(String sn, Long cmdId, Integer result, String remarks);
    
    /**
     * 保存门禁设备实时状态
     *
     * @param sn
     * @param stateValue
     */
    void cacheAccRtState(String sn, String stateValue);
    
    /**
     * 获取门禁设备实时状态
     *
     * @param sn
     * @return
     */
    String getAccRtState(String sn);

    /**
     * 写入门禁设备的模块类型到缓存，如已存在，把已存在的值返回
     *
     * @param sn
     * @param devModuleType
     * @return
     */
    String setDevModuleType(String sn, String devModuleType);

    /**
     * 清理Redis中指定设备的没有过期的指令内容
     *
     * @param immeCmdId
     */
    void removeImmeCmdId(String immeCmdId);

    /**
     * 从通用、即时指令Map中根据key清除指定指令
     *
     * @param sn
     * @param commCmdId
     */
    void removeCommCmd(String sn, String commCmdId);

    /**
     * 从Redis中清除指定设备的即时、通用指令
     *
     * @param sn
     * @param listId
     */
    void removeImmeListId(String sn, String listId);

    /**
     * 获取即时指令，往执行结果Map中添加key
     *
     * @param immeCmdId
     */
    String getImmeCmdById(String immeCmdId);

    /**
     * 判断设备是否在线
     *
     * @param sn
     * @return
     */
    boolean isOnline(String sn);

    /**
     * 缓存设备通用指令
     *
     * @param sn
     * @param commCmd
     */
    void putCommCmdCache(String sn, String commCmd);

    /**
     * 缓存设备即时指令
     *
     * @param sn
     * @param cmdId
     * @param dataS
     * @param cmdListId
     */
    void putImmeCmdCache(String sn, Long cmdId, String dataS, Long cmdListId);

    /**
     * 获取设备指令池中的指令总数
     *
     * @param sn - 设备序列号
     * @return Long
     */
    Long getDevCmdCount(String sn);

    /***
     * 同步设备状态
     * @param sn
     * @param stateData
     */
    void setDevRunState(String sn, String stateData);

    /**
     * 通过sn从缓存中获取执指令唯一标识集合
     *
     * @param sn
     * @return
     */
    List<String> getImmeCmdIds(String sn);

    /**
     * 获取前面n条指令
     *
     * @param sn    - 设备SN
     * @param count - 获取的指令数量
     * @return list
     */
    List<String> getTopNImmeCmdIds(String sn, int count);
    
    /**
     * 从通用命令缓存map中得到前10条指令
     *
     * @param sn
     * @return
     */
    List<String> getTop10CommCmd(String sn);

    /**
     * 从通用命令缓存map中得到前N条指令
     *
     * @param sn
     * @return
     */
    List<String> getTopNCommCmd(String sn, int count);
    
    /**
     * 缓存设备信息
     *
     * @param sn
     * @param devInfo
     */
    void cacheDeviceInfo(String sn, String devInfo);

    /**
     * 设基类设备心跳时间
     *
     * @param sn
     */
    void setAccChildDevHeartbeat(String sn);

    /**
     * 删除设备子板心跳
     *
     * @param sn
     */
    void delAccChildDevHeartbeat(String sn);

    /**
     * 保存门禁设备实时记录
     *
     * @param sn
     * @param rtLog
     */
    void cacheAccRtLog(String sn, String rtLog);

    /**
     * 保存通道设备实时记录
     *
     * @param sn
     * @param rtLog
     */
    void cachePsgRtLog(String sn, String rtLog);
    
    /**
     * 更新或新增 需替换设备(replaceSn)，并标记状态为待替换
     * @param replaceSn 被替换的设备
     * @param devModule 要被替换的设备
     * */
    void setReplaceDevInfo(String replaceSn, Short devModule);

    /**
     * Puts the result of the command of that id in the queue of the answered commands.
     */
    void cacheCmdResult(Long cmdId, Integer result);

    void cacheCmdResultAndRemark(Long cmdId, Integer result, String remark);

    /**
     * Keeps the largest package (in KB) that the device takes.
     */
    void setMaxPackageSize(String sn, String maxPackageSize);
}
