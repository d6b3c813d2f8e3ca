/*
 * Holds one hit of the face repository search as a grid row: the person's name, the repository,
 * the similarity and a thumbnail. The grid has no operation column and uses id to tell rows apart.
 */
package com.quanetia.zkbiosecurity.vid.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Data;

/**
 * A person that the face repository search found: who, in which repository, how alike.
 */
@Data
@GridConfig(operate = false, idField = "id")
public class VidFaceRepositoriesSearchItem extends BaseItem {
    private static final long serialVersionUID = 1L;

    /**
     * A width of 0 keeps the id in the row without showing it, and no checkbox column is drawn.
     */
    @GridColumn(checkbox = false, width = "0", sortNo = 0)
    private String id;

    @GridColumn(width = "0", sortNo = 1)
    private String ispIntegrationServerId;

    /**
     * Rendered by the custom converter vidIvsAlarmNotify.capturePhotoToFaceIcon rather than as
     * text.
     */
    @GridColumn(label = "vid_trans_viewImages", width = "100", convert = "vidIvsAlarmNotify.capturePhotoToFaceIcon", columnType = "custom", sortNo = 2)
    private String thumPicUrl;

    @GridColumn(label = "vid_person_name", width = "150", sortNo = 3)
    private String name;

    @GridColumn(label = "vid_groupManage_name", width = "150", sortNo = 4)
    private String repositoryName;

    @GridColumn(label = "vid_face_similarity", width = "100", sortNo = 5)
    private String similarity;
}
