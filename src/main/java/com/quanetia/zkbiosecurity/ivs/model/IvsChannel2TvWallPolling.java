/*
 * Persisted link row that ties one camera channel to one TV wall polling by their ids, so a
 * polling's cameras are the rows that share its pollingId.
 */
package com.quanetia.zkbiosecurity.ivs.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/** A camera of a TV wall's polling. */
@Entity
@Table(name = "IVS_CHANNEL2TV_WALL_POLLING")
@Getter
@Setter
public class IvsChannel2TvWallPolling extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Id of the IvsTvWallPolling row this camera belongs to, at most 50 characters.
     */
    @Column(name = "POLLING_ID", length = 50)
    private String pollingId;

    @Column(name = "CHANNEL_ID", length = 50)
    private String channelId;
}
