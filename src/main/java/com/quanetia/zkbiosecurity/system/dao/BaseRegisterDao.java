/*
 * Repository for registration records, keyed by client type and registration code, with lookups
 * and counts per client type and activation state.
 */
package com.quanetia.zkbiosecurity.system.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.system.model.BaseRegister;

import java.util.List;

public interface BaseRegisterDao extends BaseDao<BaseRegister, String> {

    List<BaseRegister> findByRegistrationCode(String registrationCode);

    /**
     * findFirst gives one record when several share the type and code, and null when none does.
     */
    BaseRegister findFirstByClientTypeAndRegistrationCode(String clientType, String registrationCode);

    List<BaseRegister> findByClientType(String clientType);

    List<BaseRegister> findByClientTypeAndClientName(String clientType, String clientName);

    int countByClientType(String clientType);

    /**
     * Counts only the records of this client type that are in the given activation state.
     */
    int countByClientTypeAndIsActivation(String clientType, Short isActivation);

    List<BaseRegister> findByIsActivation(Short isActivation);
}
