package com.quanetia.zkbiosecurity.system.service;

import com.quanetia.zkbiosecurity.system.vo.SystemGetPersAttributeItem;
import com.quanetia.zkbiosecurity.system.vo.SystemGetPersPersionItem;

import java.util.List;

/**
 * Service interface for person attribute and person queries.
 */
public interface SystemGetPersAttributeService {

    /**
     * Get all personnel attribute definitions.
     */
    List<SystemGetPersAttributeItem> getAllPersAttributes();

    /**
     * Get the persons' PINs based on a person ID list.
     */
    List<String> getPinByIdList(List<String> personIdList);

    /**
     * Query person info by condition.
     */
    List<SystemGetPersPersionItem> getByCondition(SystemGetPersPersionItem conditionItem);
}
