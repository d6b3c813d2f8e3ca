package com.quanetia.zkbiosecurity.ivs.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * A polling of a TV wall: its cameras (IvsChannel2TvWallPolling) take turns on its windows, each
 * for its time.
 */
@Entity
@Table(name = "IVS_TV_WALL_POLLING")
@Getter
@Setter
public class IvsTvWallPolling extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "NAME", length = 100)
    private String name;

    @Column(name = "TIME", length = 20)
    private String time;

    @Column(name = "TV_WALL_ID", length = 50)
    private String tvWallId;

    @Column(name = "WIN_COUNT")
    private Integer winCount;
}
