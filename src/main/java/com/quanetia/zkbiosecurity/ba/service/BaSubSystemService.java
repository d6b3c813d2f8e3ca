/*
 * Subsystem service extending BaseService: saves, loads and queries BaSubsystemItem, seeds initial
 * data, checks name and code existence, and walks parent-child relations through child lists and
 * the children of an id.
 */
package com.quanetia.zkbiosecurity.ba.service;

import com.quanetia.zkbiosecurity.ba.vo.BaSubsystemItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.List;

public interface BaSubSystemService extends BaseService {

    List<BaSubsystemItem> getByCondition(BaSubsystemItem baSubsystemItem);

    BaSubsystemItem saveItem(BaSubsystemItem subsystem);

    void initData(List<BaSubsystemItem> subsystems);

    BaSubsystemItem getItemById(String id);

    String isExist(String name);

    String isExistCode(String code);

    /**
     * Takes a starting item plus a list of parent nodes.
     */
    List<BaSubsystemItem> getChildList(BaSubsystemItem baSubsystemItem, List<BaSubsystemItem> pNodes);

    boolean booleanInitSubsystem(String id);

    int booleanChildList(String id);

    String getSystemIdsById(String id);

    List<BaSubsystemItem> getChildren(String id);

    BaSubsystemItem getSubSystemByCode(String code);
}
