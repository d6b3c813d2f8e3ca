/*
 * Declares the global linkage service: saving and looking up linkage rules, and a name lookup that
 * returns the matching item rather than a boolean. It also applies linkage to a transaction using
 * a device map, manages persons, loads rules into cache by ID and resolves trigger-point names.
 */
package com.quanetia.zkbiosecurity.psg.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.psg.vo.PsgGlobalLinkageItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgTransactionItem;

import java.util.List;
import java.util.Map;

/**
 * 全局联动服务类
 *
 */
public interface PsgGlobalLinkageService extends BaseService{

    PsgGlobalLinkageItem saveItem(PsgGlobalLinkageItem item);

    List<PsgGlobalLinkageItem> getByCondition(PsgGlobalLinkageItem item);

    PsgGlobalLinkageItem getItemById(String id);

    PsgGlobalLinkageItem isExistName(String name);

    PsgTransactionItem globalLinkage(PsgTransactionItem psgTransactionItem, Map<String, String> deviceMap);

    /**
     * Unlike the anti-passback service, this takes the rule IDs in one string and a single person
     * ID.
     */
    void addPerson(String ids, String personId);

    void delPerson(String ids, String personId);

    /**
     * Varargs lets callers pass any number of rule IDs, including none.
     */
    void loadGlobalLinkageToCache(String... idStrArr);

    /**
     * 根据全局联动 ID 得到联动触发点对（输入触发点+输出点）,返回的联动触发点为输入触发点真实名称或者由（或）分隔的多个触发点的名称
     *
     * @param linkageId 全局联动 ID
     * @return {code:"1",data:{符合条件的联动触发点名称}}。若未得到对应联动触发点名称时 data 为 null
     */
    ZKResultMsg getLinkageTriggerOpt(String linkageId);

    /**
     * 根据联动触发点编号，得到联动触发点真实的名称和并由或分隔的字符串
     *
     * @param inputs 联动触发点编号
     * @return 联动触发点真实的名称和并由或分隔的字符串
     */
    String getInputFilterIds(List<Integer> inputs);
}
