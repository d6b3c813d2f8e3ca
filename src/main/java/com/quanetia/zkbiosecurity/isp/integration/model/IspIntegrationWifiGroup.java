/*
 * Maps one row of ISP_INTEGRATION_WIFI_GROUP through JPA, holding a wifi group's id, full path
 * name, name, description and parent id as plain strings. Lombok generates the getters, setters
 * that return this for chaining, a no-argument constructor and a toString over these fields.
 */
package com.quanetia.zkbiosecurity.isp.integration.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * ISP_INTEGRATION_WIFI_GROUP
 */
@Entity
@Table(name = "ISP_INTEGRATION_WIFI_GROUP")
@Getter
@Setter
@ToString
@Accessors(chain = true)
@NoArgsConstructor
public class IspIntegrationWifiGroup extends BaseModel implements Serializable {
    /**
     * The parent id is a plain string, so any tree of groups is neither checked nor loaded by JPA.
     */
    private static final long serialVersionUID = 1L;
    /**
     * wifi组id
     */
    @Column(name = "group_ID")
    private String groupId;
    /**
     * wifi全路径名称
     */
    @Column(name = "full_Path_Name")
    private String fullPathName;
    /**
     * wifi组名称
     */
    @Column(name = "NAME")
    private String name;
    /**
     * wifi组描述
     */
    @Column(name = "DESCRIPTION")
    private String description;
    /**
     * wifi组父id
     */
    @Column(name = "PARENTID")
    private String parentId;

}
