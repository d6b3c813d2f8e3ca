package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.Acc4VisPersonInfo;
import com.quanetia.zkbiosecurity.acc.vo.Acc4VisTransactionItem;

import java.util.List;
import java.util.Map;

/**
 * Visitor lookups by pin or level id. The permission queries take lists of transaction ids and
 * level ids; the last returns a map of string lists rather than a flat list.
 */
public interface AccGetVisTransactionService {

    /***
     * 根据访客pin，获取访客的信息
     * @param pin 访客pin
     * @return
     */
    Acc4VisTransactionItem getVisitorInfoByPin(String pin);

    /***
     * 查询有权限的访客交易
     * @param tranIds 交易id集合
     * @param modelIds 权限id集合
     * @return
     */
    List<String> getTranPinByTranIdAndLevelId(List<String> tranIds, List<String> modelIds);

    /***
     * 获取所有的访客实时车辆的权限
     * @param pin
     * @return
     */
    List<String> findModuleIdsByVisEmpPin(String pin);

    /***
     * 查询部件下的访客pin码和姓名
     * @param levelId
     * @return
     */
    List<Acc4VisPersonInfo> getVisiotrInfosByLevelId(String levelId);

    /***
     * 查询有权限的访客
     * @param levelIds
     * @param pininfos
     * @return
     */
    Map<String, List<String>> getVisiotrLevelsByLevelIdAndTranId(List<String> levelIds, List<String> pininfos);
}
