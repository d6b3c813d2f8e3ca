package com.quanetia.zkbiosecurity.psg.service;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.psg.vo.PsgGateItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgGateOptionItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgTransactionItem;

import java.util.List;

/**
 * Operations behind the pad client. Most calls wrap their outcome in a ZKResultMsg, but gate and
 * IR states come back as a fastjson JSONArray and the area tree as a JSONObject, so callers read
 * those shapes directly. Paging here uses pageSize with startNum, unlike the pageIndex parameters
 * of the other services. getLevelPersons takes keywords before pageSize, which differs from the
 * order in its own doc. logout takes the token rather than the username. countLevelPerson returns
 * a Long while countAllGateInCount returns an int.
 */
public interface PsgPadService {
    /**
     * 用户登录
     *
     * @param username
     * @param pwd
     * @return
     */
    ZKResultMsg login(String username, String pwd);

    /**
     * 用户登出清理 token key
     *
     * @param token
     */
    void logout(String token);

    /**
     * 根据 devId from areaId 查询控制机状态
     *
     * @param from
     *              1 获取设备信息
     *              2 统计地址
     * @param areaId
     * @return
     */
    JSONArray getGateStates(String from, String areaId);

    /**
     * 从 Redis 获取 PSG_GATE_ARRAY_ 查询控制机状态
     *
     * @param gates
     * @return
     */
    JSONArray getGateStateByItems(List<PsgGateItem> gates);

    /**
     * 根据 权限filter, currentUser, pageSize 获取LevelPersons
     *
     * @param currentUser
     * @param authFilter
     * @param pageSize
     * @param keywords
     * @return
     */
    ZKResultMsg getLevelPersons(String currentUser, String authFilter, String keywords,int pageSize, int startNum);

    /**
     * 查询刷卡记录
     * @param request
     * @param pageSize
     * @param startNum
     * @return
     */
    ZKResultMsg getTransactions(String request, PsgTransactionItem condition, int pageSize, int startNum);

    /**
     * 根据id获取控制机
     *
     * @param gateId
     * @return
     */
    ZKResultMsg getGateById(String gateId);

    /**
     * 重启控制机
     *
     * @param devId
     * @return
     */
    ZKResultMsg reboot(String devId);

    /**
     * 返回Level权限人员数量
     *
     * @return
     */
    Long countLevelPerson();

    /**
     * 根据request获取只获取门禁控制的区域
     * 有门禁权限的区域,没有控制机删除该节点
     *
     * @param request
     * @return
     */
    ZKResultMsg getAuthAreaGateList(String request);

    /**
     * 保存门禁属性
     *
     * @param option
     */
    void saveGateOptions(PsgGateOptionItem option);

    /**
     * 设置控制机验证方式
     *
     * @param gateList
     * @param passMode
     * @return
     */
    ZKResultMsg setGatePassMode(String gateList, String passMode);

    /**
     * 刷新控制机选项
     *
     * @param gateOption 门禁属性
     * @param devId
     * @return
     */
    ZKResultMsg syncGateOptions(PsgGateOptionItem gateOption, String devId);

    /**
     * 获取候选区域id列表
     *
     * @param request
     * @param currentId
     * @return
     */
    List<String> getAuthAreaIds(String request, String currentId);

    /**
     * 以 Tree 结构返回控制机和Passage结构,
     * 并让对有passage的passage下面的控制机激活
     *
     * @param currentId
     * @return
     */
    JSONObject getAuthAreaInfoById(String currentId);

    /**
     * 获取控制机下拉列表的对象
     *
     * @param condition
     * @return
     */
    List<PsgGateItem> getGateSelectList(String condition);

    /**
     * 获取实时刷卡记录实际应该显示的内容
     *
     * @return
     */
    int countAllGateInCount(String authFilter);

    /**
     * 允许进出规则
     *
     * @param devId      控制机ID
     * @param forbidRule 禁用规则 禁止出入\禁止入\禁止出
     * @return
     */
    ZKResultMsg switchPassRule(String devId, String forbidRule);

    /**
     * 通过PsgGate 获取IR状态
     *
     * @param psgGates
     * @return
     */
    JSONArray getIrStatesByItems(List<PsgGateItem> psgGates);
}
