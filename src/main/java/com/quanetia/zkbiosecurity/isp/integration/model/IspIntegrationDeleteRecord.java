/*
 * Maps the ISP_INTEGRATION_DELETE_RECORD table to an entity holding four string columns: target
 * and sender site codes, a class name and a data key. Setters return the instance, so a record can
 * be filled in one chained expression before it is saved.
 */
package com.quanetia.zkbiosecurity.isp.integration.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "ISP_INTEGRATION_DELETE_RECORD")
public class IspIntegrationDeleteRecord extends BaseModel implements Serializable {
    /** The serialVersionUID. */
    private static final long serialVersionUID = 1L;

    /**
     * The target and sender site codes are plain strings with no foreign key, so nothing here
     * checks that either site exists.
     */
    @Column(name = "TARGET_SITE_CODE")
    private String targetSiteCode;

    @Column(name = "CLASS_NAME")
    private String className;

    @Column(name = "DATA_KEY")
    private String dataKey;

    @Column(name = "SENDER_SITE_CODE")
    private String senderSiteCode;


    public String getTargetSiteCode() {
        return targetSiteCode;
    }

    public String getClassName() {
        return className;
    }

    public String getDataKey() {
        return dataKey;
    }

    public String getSenderSiteCode() {
        return senderSiteCode;
    }

    /**
     * Returns this rather than void so calls chain, for example new
     * IspIntegrationDeleteRecord().setTargetSiteCode(a).setDataKey(b).
     */
    public IspIntegrationDeleteRecord setTargetSiteCode(String targetSiteCode) {
        this.targetSiteCode = targetSiteCode;
        return this;
    }

    public IspIntegrationDeleteRecord setClassName(String className) {
        this.className = className;
        return this;
    }

    public IspIntegrationDeleteRecord setDataKey(String dataKey) {
        this.dataKey = dataKey;
        return this;
    }

    public IspIntegrationDeleteRecord setSenderSiteCode(String senderSiteCode) {
        this.senderSiteCode = senderSiteCode;
        return this;
    }
}
