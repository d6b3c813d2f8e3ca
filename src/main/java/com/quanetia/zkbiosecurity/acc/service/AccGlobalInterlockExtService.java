package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccGlobalInterlockExtItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;

/**
 * @desc 全局互锁扩展信息
 */
public interface AccGlobalInterlockExtService extends BaseService {
    AccGlobalInterlockExtItem saveItem(AccGlobalInterlockExtItem item);

    AccGlobalInterlockExtItem getItemById(String id);

    List<AccGlobalInterlockExtItem> getByCondition(AccGlobalInterlockExtItem item);

    /**
     * Returns a single item, so callers treat each global interlock as having at most one
     * extension record.
     */
    AccGlobalInterlockExtItem getItemByGlobalInterlockId(String globalInterlockId);

    /**
     * Reports the outcome as a ZKResultMsg for one global interlock id and the groups added to it.
     */
    ZKResultMsg setVerificationRuleToDev(String id, String groupIds);

    /**
     * 全局互锁验证方式扩展删除，并下发到控制器
     *
     * @param midIds 互锁组与全局互锁的关联ID
     */
    void delVerificationRuleToDev(String midIds);

    public void updateTrigger(String mainTrigger, List<String> deviceIds, String doorId);

    void updateP2PInterlock(List<String> uidList, String sn);

    /**
     * 全局互锁点对点下发
     *
     * @param groupIds
     * @return
     */
    String checkDevIssueVerify(String groupIds);
}
