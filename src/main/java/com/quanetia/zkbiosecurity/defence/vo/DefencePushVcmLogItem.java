/*
 * Describes one row of the DEFENCE_PUSH_VCM_LOG table, aliased t and sorted newest PROCESSING_TIME
 * first, for a grid with no operation buttons that is keyed by id. The Column annotations bind
 * fields to table columns, and the GridColumn annotations set each column's label, width and value
 * format. The three trailing Condition fields hold filter input rather than row data.
 */
package com.quanetia.zkbiosecurity.defence.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.annotation.ZKDesensitized;
import com.quanetia.zkbiosecurity.base.constants.ZKDesensitizedType;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@Setter
@Getter
@Accessors(chain = true)
@From(after = "DEFENCE_PUSH_VCM_LOG t")
@OrderBy(after = "t.PROCESSING_TIME DESC")
@GridConfig(operate = false, idField = "id", winHeight = 400, winWidth = 450)
public class DefencePushVcmLogItem extends BaseItem {

    @Column(name = "t.ID", equalTag = "=")
    @GridColumn(show = false, width = "40", sort = "na")
    private String id;
    @Column(name = "t.PROCESSING_TIME")
    @GridColumn(label = "defence_person_processingTime", width = "140")
    private String processingTime;
    /**
     * The PIN is marked for desensitizing with the PIN type.
     */
    @ZKDesensitized(alias = ZKDesensitizedType.PIN)
    @Column(name = "t.PIN")
    @GridColumn(label = "defence_person_library_pin", width = "100")
    private String pin;
    /**
     * The grid shows the values 0, 1 and 2 through the three person source labels.
     */
    @Column(name = "t.PERSON_TYPE")
    @GridColumn(label = "defence_person_library_person_source", width = "100", format = "0=defence_person_library_person_source_pes,1=defence_person_library_person_source_vis,2=defence_person_library_person_source_stranger")
    private Integer personType;
    @Column(name = "t.SYNC_PLATFORM_NAME")
    @GridColumn(label = "defence_person_syncPlatform", width = "200")
    private String syncPlatformName;
    @Column(name = "t.SYNC_PLATFORM_ID")
    private String syncPlatformId;
    /**
     * The grid shows true as the success label and false as the fail label.
     */
    @Column(name = "t.SYNC_RESULT")
    @GridColumn(label = "defence_person_syncResult", width = "200", format = "true=defence_person_syncSuccess,false=defence_person_syncFail")
    private Boolean syncResult;
    @Column(name = "t.CONTENT")
    @GridColumn(label = "defence_person_content", width = "180")
    private String content;
    @Column(name = "t.LIBRARY_ID")
    private String libraryId;

    /**
     * Holds the platform IDs placed inside the IN list, with the quote format type applied to
     * them.
     */
    @Condition(value = "t.SYNC_PLATFORM_ID IN (%s)", formatType = "quote")
    private String syncPlatformIdIn;
    /**
     * This opens the BETWEEN clause only, and endTime supplies its upper bound, so both fields
     * should be set together.
     */
    @Condition("t.PROCESSING_TIME between '%s' ")
    private String startTime;
    /**
     * This closes the BETWEEN clause that startTime opens.
     */
    @Condition(" '%s'")
    private String endTime;

}
