package com.quanetia.zkbiosecurity.ad.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * An attribute of the directory's persons that can be mapped (AdPropertiesItem): its name and
 * the message key of its text.
 */
@Entity
@Table(name = "AD_PROPERTIES")
@Getter
@Setter
@Accessors(chain = true)
public class AdProperties extends BaseModel {

    @Column(name = "AD_KEY", length = 100, unique = true)
    private String adKey;

    @Column(name = "TEXT", length = 100)
    private String text;
}
