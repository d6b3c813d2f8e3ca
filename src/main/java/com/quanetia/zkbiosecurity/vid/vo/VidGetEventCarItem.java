/*
 * Maps DEFENCE_CAR_MANAGE rows to car items for an operable grid, listed oldest first by
 * CREATE_TIME. The id field is both the checkbox column and the grid's idField, and the setters
 * can be chained.
 */
package com.quanetia.zkbiosecurity.vid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@From(after = "DEFENCE_CAR_MANAGE t ")
@OrderBy(after = "t.CREATE_TIME ASC")
@GridConfig(operate = true, idField = "id", winHeight = 300, winWidth = 420, minWidth = "140")
public class VidGetEventCarItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    /**
     * The grid's idField points here, so grid operations find rows by this value.
     */
    @Column(name = "t.ID")
    @GridColumn(width = "40", checkbox = true, sort = "na", label = "vid_person_id")
    private String id;

    @Column(name = "t.LICENSE")
    @GridColumn(width = "150", label = "defence_car_library_license")
    private String license;

    @Column(name = "t.MASTER_NAME")
    @GridColumn(width = "150", label = "defence_car_library_masterName")
    private String masterName;

    @Column(name = "t.PARK_ID")
    private String parkId;

    @Column(name = "t.DEFENCE_CAR_ID")
    private String defenceCarId;

    /**
     * Stored 0 shows as the park source label and stored 1 as the manual label.
     */
    @Column(name = "t.SOURCE")
    @GridColumn(show = true, width = "150", label = "defence_car_library_source",
            format = "0=defence_car_library_source_park,1=defence_car_library_source_manual")
    private Integer source;

    @Column(name="t.LIBRARY_ID")
    private String libraryId;

    /**
     * The path is not shown as text; the eventCarManage.capturePhotoBase64ToIcon converter turns
     * it into a custom cell.
     */
    @Column(name = "t.PHOTO_PATH")
    @GridColumn(width = "100", label = "defence_car_library_img", convert = "eventCarManage.capturePhotoBase64ToIcon", columnType = "custom")
    private String photoPath;

    /**
     * This limits results to the listed ids, placed in the IN (%s) placeholder with quoting.
     */
    @Condition(value = "t.id IN (%s)", formatType = "quote")
    private String idIn;

    /**
     * It has no Column or Condition annotation, so it is neither read from nor filtered by the
     * query.
     */
    private String persPersonId;
}
