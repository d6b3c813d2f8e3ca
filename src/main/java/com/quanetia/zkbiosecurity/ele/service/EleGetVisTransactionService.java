/*
 * Declares visitor transaction lookups: pins by transaction and level ids, module ids by pin,
 * visitor info by pin, and visitor person info by level.
 */
package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.ele.vo.Ele4VisPersonInfoItem;
import com.quanetia.zkbiosecurity.ele.vo.Ele4VisTransactionItem;

import java.util.List;

public interface EleGetVisTransactionService {

    /**
     * 根据交易id和权限组id查找员工编号
     * @param ids
     * @param levelIds
     * @return 员工编号列表
     */
    List<String> getTranPinByTranIdAndLevelId(List<String> ids, List<String> levelIds);
    
    /**
     * Takes a single pin and returns every module id tied to it.
     */
    List<String> getModuleIdsByVisEmpPin(String pin);
    
    Ele4VisTransactionItem getVisitorInfoByPin(String pin);
    
    /**
     * Has the same signature as the lookup in the visitor-level service.
     */
    List<Ele4VisPersonInfoItem> getVisiotrInfosByLevelId(String levelId);

}
