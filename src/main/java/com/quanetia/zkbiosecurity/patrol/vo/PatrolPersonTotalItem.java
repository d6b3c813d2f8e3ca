/*
 * Describes one row of a per-person patrol statistics grid, read from PATROL_TOTAL (alias t). The
 * class-level annotations limit the query to rows with TOTAL_TYPE = 0 and sort them newest
 * TOTAL_DATE first. Each @Column field maps a t column, and each @GridColumn sets how that field
 * shows in the grid. Fields without @Column (totalType, timeOutTimes) have no column mapping here.
 */
package com.quanetia.zkbiosecurity.patrol.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.annotation.Where;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Date;

/**
* 巡更个人统计项
*/
@Getter
@Setter
@ToString
@Accessors(chain = true)
@NoArgsConstructor
@From(after = "PATROL_TOTAL t ")
@Where(after = " and t.TOTAL_TYPE = 0 ")
@OrderBy(after = "t.TOTAL_DATE DESC")
@GridConfig(operate = false,idField = "id")
public class PatrolPersonTotalItem extends BaseItem implements Serializable  {

	private static final long serialVersionUID = 1L;
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", show = false)
	private String id;
	
	@Column(name = "t.PIN")
	@GridColumn(label = "pers_person_pin", width = "100", encryptMode =  "${pers.pin.encryptMode}", permission = "patrol:pin:encryptProp")
	private String pin;
	
	@Column(name = "t.NAME")
	@GridColumn(label = "pers_person_name", width = "150", encryptMode =  "${pers.name.encryptMode}", permission = "patrol:name:encryptProp")
	private String name;
	
	@Column(name = "t.CARD_NO", encryptConverter = true)
	@GridColumn(label = "pers_card_cardNo", width = "100", encryptMode =  "${pers.cardNo.encryptMode}", permission = "patrol:cardNo:encryptProp")
	private String cardNo;
	
	@Column(name = "t.ROUTE_NAME")
	@GridColumn(label = "patrol_route_name", width = "100")
	private String routeName;
	
	@Column(name = "t.PLAN_NAME")
	@GridColumn(label = "patrol_plan_name", width = "100")
	private String planName;
	
	@Column(name = "t.TOTAL_DATE")
	@GridColumn(label = "patrol_total_totalTimestamp", width = "120")
	private Date totalDate;
	
	/**
	 * The five patrol counts are Short, so each value must fit in -32768..32767.
	 */
	@Column(name = "t.SHOULD_PATROL_TIMES")
	@GridColumn(label = "patrol_total_shouldTimes", width = "170")
	private Short shouldPatrolTimes;
	
	@Column(name = "t.REAL_PATROL_TIMES")
	@GridColumn(label = "patrol_total_realTimes", width = "130")
	private Short realPatrolTimes;
	
	@Column(name = "t.LACK_PATROL_TIMES")
	@GridColumn(label = "patrol_total_lackTimes", width = "150")
	private Short lackPatrolTimes;
	
	@Column(name = "t.WRONG_PATROL_TIMES")
	@GridColumn(label = "patrol_total_wrongTimes", width = "150")
	private Short wrongPatrolTimes;
	
	@Column(name = "t.ABSENCE_PATROL_TIMES")
	@GridColumn(label = "patrol_total_absenceTimes", width = "120")
	private Short absencePatrolTimes;
	
	/**
	 * Mapped but hidden in the grid (show = false).
	 */
	@Column(name = "t.PATROL_PERSONS")
	@GridColumn(label = "patrol_route_patrolObject", show = false)
	private String patrolPersons;
	/**
	 * eventTimeBegin and eventTimeEnd both map t.TOTAL_DATE, with >= and <= as the equalTag, so
	 * setting both gives an inclusive date range; neither has a GridColumn.
	 */
	@Column(name="t.TOTAL_DATE", equalTag = ">=")
	private Date eventTimeBegin;
	@Column(name="t.TOTAL_DATE", equalTag = "<=")
	private Date eventTimeEnd;
	private Short totalType;
	//超时巡更次数
	private Short timeOutTimes;
	
	public PatrolPersonTotalItem(Boolean equals){
		super(equals);
	}
	
	/**
	 * Passes true to the BaseItem constructor, unlike the no-argument constructor.
	 */
	public PatrolPersonTotalItem(String id){
		super(true);
		this.id = id;
	}

	/**
	 * Calls no super constructor explicitly, so BaseItem's no-argument one runs; totalType,
	 * timeOutTimes, eventTimeBegin and eventTimeEnd stay null.
	 */
	public PatrolPersonTotalItem(String id, String pin, String name, String cardNo, String routeName, String planName,
			Date totalDate, Short shouldPatrolTimes, Short realPatrolTimes, Short lackPatrolTimes,
			Short wrongPatrolTimes, Short absencePatrolTimes, String patrolPersons){
		this.id = id;
		this.pin = pin;
		this.name = name;
		this.cardNo = cardNo;
		this.routeName = routeName;
		this.planName = planName;
		this.totalDate = totalDate;
		this.shouldPatrolTimes = shouldPatrolTimes;
		this.realPatrolTimes = realPatrolTimes;
		this.lackPatrolTimes = lackPatrolTimes;
		this.wrongPatrolTimes = wrongPatrolTimes;
		this.absencePatrolTimes = absencePatrolTimes;
		this.patrolPersons = patrolPersons;
	}
}
