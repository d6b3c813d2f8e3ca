package com.quanetia.zkbiosecurity.system.service;

/**
 * Service interface for person certificate type usage checks.
 */
public interface SystemGetPersCertificateService {

    /**
     * Check whether the given cert type is currently used by any person.
     *
     * @param basicCode basic cert code
     * @return {@code true} if in use
     */
    boolean isCertTypeInUse(String basicCode);
}
