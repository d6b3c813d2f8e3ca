/*
 * Maps each row of VID_CAMERA_GROUP to one named group that holds a list of VidGroupCamera entries
 * through a one-to-many relation. The group is the inverse side of that relation: the link is
 * stored through each VidGroupCamera's vidCameraGroup field. Adding a camera to the list alone
 * therefore does not record its group. Cascade ALL carries persist, merge, remove and the other
 * entity operations from the group to every camera in the list.
 */
package com.quanetia.zkbiosecurity.vid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "VID_CAMERA_GROUP")
public class VidCameraGroup extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "GROUP_NAME")
    private String groupName;

    @Column(name = "CHECKPOINT_TYPE")
    private String checkpointType;

    @Column(name = "VCM_ID")
    private String vcmId;

    @Column(name = "ISP_INTEGRATION_SERVER_ID", length = 50)
    private String ispIntegrationServerId;


    /**
     * The list starts empty, so a new group returns a usable list instead of null. The setter
     * replaces the whole reference, so passing it null makes the getter return null.
     */
    @OneToMany(mappedBy = "vidCameraGroup", cascade = CascadeType.ALL)
    private List<VidGroupCamera> vidGroupCameras = new ArrayList<>();

    public String getGroupName() {
        return groupName;
    }

    public String getCheckpointType() {
        return checkpointType;
    }

    public String getVcmId() {
        return vcmId;
    }

    public String getIspIntegrationServerId() {
        return ispIntegrationServerId;
    }

    /**
     * Returns the live list, not a copy. Changes made through it are seen by the entity and, for a
     * managed group, by the cascaded operations.
     */
    public List<VidGroupCamera> getVidGroupCameras() {
        return vidGroupCameras;
    }

    public VidCameraGroup setGroupName(final String groupName) {
        this.groupName = groupName;
        return this;
    }

    public VidCameraGroup setCheckpointType(final String checkpointType) {
        this.checkpointType = checkpointType;
        return this;
    }

    public VidCameraGroup setVcmId(final String vcmId) {
        this.vcmId = vcmId;
        return this;
    }

    public VidCameraGroup setIspIntegrationServerId(final String ispIntegrationServerId) {
        this.ispIntegrationServerId = ispIntegrationServerId;
        return this;
    }

    public VidCameraGroup setVidGroupCameras(final List<VidGroupCamera> vidGroupCameras) {
        this.vidGroupCameras = vidGroupCameras;
        return this;
    }
}
