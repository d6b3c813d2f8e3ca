/*
 * Maps rows of VID_PERSONNAL_MANAGE, left-joined to VID_GROUP_MANAGE on the row's group id, into
 * an item for a grid with a row checkbox and for filtering, with rows ordered by creation time
 * ascending. Each field is bound by @Column to a column of that join, and @GridColumn sets how the
 * field appears in the grid.
 */
package com.quanetia.zkbiosecurity.vid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@Getter
@Setter
@ToString
@From(after = "VID_PERSONNAL_MANAGE t LEFT JOIN VID_GROUP_MANAGE g on t.group_id=g.id")
@OrderBy(after = "t.CREATE_TIME ASC")
@GridConfig(operate = true,idField = "id",winHeight = 300,winWidth = 420,minWidth = "140")
@Accessors(chain = true)
public class VidPersonGroupItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true,width = "40",sort = "na",label = "vid_person_id")
    private String id;

    @Column(name = "t.PIN")
    private String persPin;

    @Column(name = "t.GROUP_ID")
    private String groupId;

    @Column(name = "t.ADD_FORM")
    private Integer addForm;

    /**
     * Read from the joined group row, so with the LEFT JOIN it stays null when a person has no
     * matching group; the grid shows true and false through the common_yes and common_no labels.
     */
    @Column(name = "g.COMPARISON_LIBRARY")
    @GridColumn(label = "vid_verification_library_flag",width = "90", format = "true=common_yes,false=common_no")
    private Boolean comparisonLibrary;

    /**
     * Both persId and persIdIn are bound to t.PERS_ID with the in tag, and neither is shown in the
     * grid.
     */
    @Column(name = "t.PERS_ID",equalTag = "in")
    @GridColumn(show = false)
    private String persId;

    @Column(name = "t.PERS_ID",equalTag = "in")
    @GridColumn(show = false)
    private String persIdIn;

    @Column(name = "t.VCM_ID")
    private String vcmId;


}
