package com.quanetia.zkbiosecurity.system.service;

import com.quanetia.zkbiosecurity.system.vo.SystemGetVisVisitorItem;

import java.util.List;

/**
 * Service interface for visitor certificate type usage checks and visitor queries.
 */
public interface SystemGetVisCertificateService {

    /**
     * Check whether the given cert type is currently used by any visitor.
     *
     * @param basicCode basic cert code
     * @return {@code true} if in use
     */
    boolean isCertTypeInUse(String basicCode);

    /**
     * Query visitors by condition.
     */
    List<SystemGetVisVisitorItem> getByCondition(SystemGetVisVisitorItem conditionItem);
}
