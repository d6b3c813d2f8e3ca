package com.quanetia.zkbiosecurity.ad.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * Which attribute of the directory fills which field of a person (AdFieldMappingItem); the fields
 * that the import always fills keep their key in INIT_KEY.
 */
@Entity
@Table(name = "AD_FIELD_MAPPING")
@Getter
@Setter
@Accessors(chain = true)
public class AdFieldMapping extends BaseModel {

    @Column(name = "AD_KEY", length = 100)
    private String adKey;

    @Column(name = "DB_KEY", length = 100, unique = true)
    private String dbKey;

    @Column(name = "INIT_KEY", length = 100)
    private String initKey;

    @Column(name = "FILED_INDEX")
    private Integer filedIndex;
}
