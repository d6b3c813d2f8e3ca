/*
 * Declares target alert rules. It covers paging the rules, paging groups for a library item and
 * type, and building a module device Tree. It also covers saving one or many rules, enabling them,
 * lookups, deletion by a set of ids, the ids linked to a device and module, and a controlled
 * person count per place.
 */
package com.quanetia.zkbiosecurity.defence.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.Tree;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.defence.vo.DefenceLibraryItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceTargetAlertItem;

import java.util.List;
import java.util.Set;

public interface DefenceTargetAlertService {

    public Pager getItemsByPage(BaseItem item, int pageNo, int pageSize);

    public Pager getGroupList(DefenceLibraryItem item, String type, int pageNo, int pageSize);

    /**
     * Every filter here, isFullOut included, is a String, so any flag value must be passed as
     * text.
     */
    Tree getModuleDevTree(String name, String type, String ModuleId, String deviceId, String isFullOut);

    DefenceTargetAlertItem getItemByName(String name);

    public ZKResultMsg saveItem(DefenceTargetAlertItem defenceTargetAlertItem);

    public ZKResultMsg ableItem(String id, Boolean seAble);

    List<DefenceTargetAlertItem> saveItems(List<DefenceTargetAlertItem> defenceTargetAlertItems);

    List<DefenceTargetAlertItem> getByCondition(DefenceTargetAlertItem defenceActiveMusterPointItem);

    public DefenceTargetAlertItem getItemById(String id);

    public void delItems(Set<String> targetAlertIds);

    public Set<String> getItemsByDeviceId(String devId, String moduleId);

    Integer getCountControlPerson(String placeId);
}
