/*
 * Persists one group-management record as plain string and flag columns, with no relation mappings
 * to other entities. Hibernate's dynamic insert and update make each INSERT carry only non-null
 * columns and each UPDATE only the columns whose values changed. Unlike the other entities here,
 * the setters return void, so values are set one statement at a time.
 */
package com.quanetia.zkbiosecurity.vid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

/**
 * Because null fields are left out of the generated INSERT, a column that is never set takes
 * whatever default the database defines for it, rather than an explicit NULL.
 */
@Entity
@Table(name = "VID_GROUP_MANAGE")
@DynamicInsert
@DynamicUpdate
public class VidGroupManage extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;
    
    @Column(name = "library_Id" , length = 50)
    private String libraryId;
    
    /**
     * This column is only 10 characters wide, narrower than the other id columns, which allow 50.
     */
    @Column(name = "group_id" , length = 10)
    private String groupId;
    
    @Column(name = "group_name" , length = 50)
    private String groupName;
    
    /**
     * parientId and parinetName are kept as plain strings, not a mapped relation, so nothing
     * checks these values against any other table.
     */
    @Column(name = "parient_id" , length = 50)
    private String parientId;
    
    @Column(name = "parinet_name" , length = 50)
    private String parinetName;
    
    @Column(name = "type" , length = 50)
    private String type;
    
    /**
     * No length is given, so the column width falls back to the persistence provider's default for
     * strings.
     */
    @Column(name = "VCM_ID")
    private String vcmId;
    
    @Column(name = "ISP_INTEGRATION_SERVER_ID" , length = 50)
    private String ispIntegrationServerId;
    
    /**
     * This is a Boolean wrapper, so null (not set) stays distinct from false; with dynamic insert,
     * a null here is omitted from the INSERT. The same holds for hideData.
     */
    @Column(name = "COMPARISON_LIBRARY")
    private Boolean comparisonLibrary;
    
    @Column(name = "ALGORITHM_ID")
    private String algorithmId;
    
    @Column(name = "HIDE_DATA")
    private Boolean hideData;

    public void setLibraryId(String libraryId) {
        this.libraryId = libraryId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setParientId(String parientId) {
        this.parientId = parientId;
    }

    public void setParinetName(String parinetName) {
        this.parinetName = parinetName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVcmId(String vcmId) {
        this.vcmId = vcmId;
    }

    public void setIspIntegrationServerId(String ispIntegrationServerId) {
        this.ispIntegrationServerId = ispIntegrationServerId;
    }

    public void setComparisonLibrary(Boolean comparisonLibrary) {
        this.comparisonLibrary = comparisonLibrary;
    }

    public void setAlgorithmId(String algorithmId) {
        this.algorithmId = algorithmId;
    }

    public void setHideData(Boolean hideData) {
        this.hideData = hideData;
    }

    public String getLibraryId() {
        return libraryId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getParientId() {
        return parientId;
    }

    public String getParinetName() {
        return parinetName;
    }

    public String getType() {
        return type;
    }

    public String getVcmId() {
        return vcmId;
    }

    public String getIspIntegrationServerId() {
        return ispIntegrationServerId;
    }

    public Boolean getComparisonLibrary() {
        return comparisonLibrary;
    }

    public String getAlgorithmId() {
        return algorithmId;
    }

    public Boolean getHideData() {
        return hideData;
    }
    
}
