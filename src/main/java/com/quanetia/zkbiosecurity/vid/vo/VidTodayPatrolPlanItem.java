/*
 * Query item for patrol plans in VID_PATROLPLAN, ordered newest first, that reads id, name and
 * mapId from columns. The three Condition fields act as filters: with "<=" on START_DATE and ">="
 * on END_DATE, passing the same date to both selects the plans whose range covers that date.
 */
package com.quanetia.zkbiosecurity.vid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Date;

@From(after = "VID_PATROLPLAN t")
@OrderBy(after = "t.CREATE_TIME DESC")
@Setter
@Getter
@Accessors(chain = true)
public class VidTodayPatrolPlanItem extends BaseItem implements Serializable {

	private static final long serialVersionUID = 1L;
	
	@Column(name = "t.ID")
    private String id;
    @Column(name = "t.NAME")
    private String name;
    @Column(name = "t.MAP_ID")
    private String mapId;
    @Condition(value = "t.START_DATE",equalTag = "<=")
    private Date startDate;
    @Condition(value = "t.END_DATE",equalTag = ">=")
    private Date endDate;
    /**
     * The tag is "in", so this value is matched against PATROL_GROUPID as a set of group ids
     * rather than as a single value.
     */
    @Condition(value = "t.PATROL_GROUPID",equalTag = "in")
    private String inPatrolGroupId;
    /**
     * There is no Column or Condition here, so the query never fills it and callers must set it.
     */
    private String mapPath;
    
    
}
