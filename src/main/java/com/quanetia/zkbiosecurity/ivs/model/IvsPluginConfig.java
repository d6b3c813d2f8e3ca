package com.quanetia.zkbiosecurity.ivs.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/** A scheme of the video plug-in (a TV wall's scheme: its type is the wall's id) and its settings. */
@Entity
@Table(name = "IVS_PLUGIN_CONFIG")
@Getter
@Setter
public class IvsPluginConfig extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "NAME", length = 100)
    private String name;

    @Column(name = "TYPE", length = 50)
    private String type;

    @Column(name = "CONFIG", columnDefinition = "text")
    private String config;
}
