/*
 * Describes one account-kind row as the grid and query layer see it. The class annotations name
 * the source tables, a left join of the account-kind table to its batch-time table, and order rows
 * by code. They also set the edit and delete grid actions, each with its permission. Fields with
 * @Column take the named column of that query, and @GridColumn sets how each one shows in the
 * grid. The remaining fields have no column in the declared query and are carried as plain
 * properties. Lombok generates the getters, chained setters, no-argument constructor and toString.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * The left join keeps account kinds whose BATCHTIME_ID matches no batch-time row; for those rows
 * every pb column, such as pb.CODE, comes back null.
 */
@Getter
@Setter
@From(after = "POSID_ACCOUNTKIND t left join POSID_BATCHTIME pb on pb.ID = t.BATCHTIME_ID")
@OrderBy(after = "t.CODE ASC")
@GridConfig(operate = true, idField = "id", winHeight = 550, winWidth = 800, operates = {
		@GridOperate(type = "edit", permission = "posid:accountKind:edit", url = "posIDAccountKind.do?edit", label = "common_op_edit"),
		@GridOperate(type = "del", permission = "posid:accountKind:del", url = "posIDAccountKind.do?del", label = "common_op_del") })
@NoArgsConstructor
@ToString
@Accessors(chain = true)
public class PosIDAccountKindItem extends BaseItem {
	// Serves as the checkbox column and, through idField, the key the edit and delete URLs use.
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sort = "na")
	private String id;
	@Column(name = "t.CODE")
	@GridColumn(columnType = "edit", label = "posid_iccard_code", width = "120", editPermission = "posid:accountKind:edit", editUrl = "posIDAccountKind.do?edit&id=(id)")
	private String code;
	@Column(name = "t.NAME")
	@GridColumn(columnType = "edit", label = "posid_iccard_name", width = "105", editPermission = "posid:accountKind:edit", editUrl = "posIDAccountKind.do?edit&id=(id)")
	private String name;
	// The grid shows stored values 0, 1 and 2 through the three discount-type labels in format, so
	// a stored "1" appears as the percent label.
	@Column(name = "t.DISCOUNT_TYPE")
	@GridColumn(label = "posid_iccard_discountTypeName", width = "85", format = "0=posid_iccard_discountTypeNo,1=posid_iccard_discountTypePercent,2=posid_iccard_discountTypeMoney")
	private String discountType;
	@Column(name = "t.DISCOUNT")
	@GridColumn(label = "posid_iccard_discount", width = "90")
	private Integer discount;
	// Money amounts are held as Integer and shown through the convertFen2Yuan converter;
	// discountMoney, the daily, monthly, per-use and meal limits, lessMoney and maxMoney all use
	// it.
	@Column(name = "t.DISCOUNT_MONEY")
	@GridColumn(label = "posid_iccard_discountMoney", width = "85", columnType = "custom", convert = "convertFen2Yuan")
	private Integer discountMoney;
	@Column(name = "t.DATE_MAX_MONEY")
	@GridColumn(label = "posid_iccard_dateMaxMoney", width = "115", columnType = "custom", convert = "convertFen2Yuan")
	private Integer dateMaxMoney;
	@Column(name = "t.DATE_MAX_COUNT")
	@GridColumn(label = "posid_iccard_dateMaxCount", width = "115")
	private Integer dateMaxCount;
	@Column(name = "t.MONTH_MAX_MONEY")
	@GridColumn(label = "posid_iccard_monthMaxMoney", width = "115", columnType = "custom", convert = "convertFen2Yuan")
	private Integer monthMaxMoney;
	@Column(name = "t.MONTH_MAX_COUNT")
	@GridColumn(label = "posid_iccard_monthMaxCount", width = "115")
	private Integer monthMaxCount;
	@Column(name = "t.PER_MAX_MONEY")
	@GridColumn(label = "posid_iccard_perMaxMoney", width = "115", columnType = "custom", convert = "convertFen2Yuan")
	private Integer perMaxMoney;
	@Column(name = "t.MEAL_MAX_MONEY")
	@GridColumn(label = "posid_iccard_mealMaxMoney", width = "115", columnType = "custom", convert = "convertFen2Yuan")
	private Integer mealMaxMoney;
	@Column(name = "t.MEAL_MAX_COUNT")
	@GridColumn(label = "posid_iccard_mealMaxCount", width = "115")
	private Integer mealMaxCount;
	@Column(name = "t.LESS_MONEY")
	@GridColumn(label = "posid_iccard_lessMoney", width = "90", columnType = "custom", convert = "convertFen2Yuan")
	private Integer lessMoney;
	@Column(name = "t.MAX_MONEY")
	@GridColumn(label = "posid_iccard_maxMoney", width = "90", columnType = "custom", convert = "convertFen2Yuan")
	private Integer maxMoney;
	// These two names have no @Column and sort = "na", so the grid neither reads them from the
	// query nor sorts on them.
	@GridColumn(label = "posid_iccard_posMeal", width = "100", sort = "na")
	private String posMealName;
	@GridColumn(label = "posid_iccard_posHall", width = "100", sort = "na")
	private String posHallName;
	@Column(name = "t.USE_DATE")
	private String useDate;
	// same column as useDate, read as a date for the grid
	@Column(name = "t.USE_DATE")
	@GridColumn(label = "posid_iccard_useDate", width = "150")
	private Date useDateView;
	// Hidden from the grid, yet it carries the same label as batchTimeName, which is the visible
	// batch-time column.
	@Column(name = "t.BATCHTIME_ID")
	@GridColumn(label = "posid_iccard_posBatchTime", width = "95", show = false)
	private String batchTimeId;
	// Comes from the joined batch-time row, so it is null when the join finds no match.
	@Column(name = "pb.CODE")
	@GridColumn(show = false)
	private String batchTimeCode;
	// Read from the account-kind table's own BATCHTIME_NAME, not from the joined pb row, so it can
	// be filled even when batchTimeCode is null.
	@Column(name = "t.BATCHTIME_NAME")
	@GridColumn(label = "posid_iccard_posBatchTime", width = "95")
	private String batchTimeName;
	@Column(name = "t.REMARK")
	@GridColumn(label = "common_remark", width = "70")
	private String remark;
	@Column(name = "t.STATUS")
	@GridColumn(label = "posid_cardKind_status", show = false)
	private Integer status;
	@Column(name = "t.USE_FINGERPRINT")
	@GridColumn(label = "posid_cardKind_useFingerprint", show = false)
	private Integer useFingerprint;
	// The meal settings from here to splitMealSection are read from the query but have no grid
	// column.
	@Column(name = "t.MEAL_SECTION")
	private Boolean mealSection;
	@Column(name = "t.MEAL_FIRST")
	private Integer mealFirst;
	@Column(name = "t.MEAL_SECOND")
	private Integer mealSecond;
	@Column(name = "t.MEAL_THIRD")
	private Integer mealThird;
	@Column(name = "t.ORDER_MEAL")
	private Boolean orderMeal;
	@Column(name = "t.SPLIT_MEAL_SECTION")
	private Boolean splitMealSection;

	// Hidden grid fields with no @Column, so the declared query gives them no value.
	@GridColumn(show = false)
	private String deviceId;
	@GridColumn(show = false)
	private String mealId;
	@GridColumn(show = false)
	private String hallId;

	// Eight numbered groups, one to eight, each with a name and three price amounts, none mapped
	// to a column or grid field.
	private String oneFirstName;
	private Integer oneFirstPriceMoney;
	private Integer oneSecondPriceMoney;
	private Integer oneThirdPriceMoney;
	private String twoFirstName;
	private Integer twoFirstPriceMoney;
	private Integer twoSecondPriceMoney;
	private Integer twoThirdPriceMoney;
	private String threeFirstName;
	private Integer threeFirstPriceMoney;
	private Integer threeSecondPriceMoney;
	private Integer threeThirdPriceMoney;
	private String fourFirstName;
	private Integer fourFirstPriceMoney;
	private Integer fourSecondPriceMoney;
	private Integer fourThirdPriceMoney;
	private String fiveFirstName;
	private Integer fiveFirstPriceMoney;
	private Integer fiveSecondPriceMoney;
	private Integer fiveThirdPriceMoney;
	private String sixFirstName;
	private Integer sixFirstPriceMoney;
	private Integer sixSecondPriceMoney;
	private Integer sixThirdPriceMoney;
	private String sevenFirstName;
	private Integer sevenFirstPriceMoney;
	private Integer sevenSecondPriceMoney;
	private Integer sevenThirdPriceMoney;
	private String eightFirstName;
	private Integer eightFirstPriceMoney;
	private Integer eightSecondPriceMoney;
	private Integer eightThirdPriceMoney;

	// Passes the flag unchanged to the BaseItem constructor.
	public PosIDAccountKindItem(Boolean equals) {
		super(equals);
	}

	// Same as the Boolean constructor called with true, then sets id.
	public PosIDAccountKindItem(String id) {
		super(true);
		this.id = id;
	}

	// BaseItem's no-argument constructor runs here, and every field not in the parameter list
	// stays null. That includes discountType, discountMoney, the monthly limits, the meal settings
	// and all price fields. batchTimeName comes before batchTimeId in the parameters, so callers
	// must pass the name first.
	public PosIDAccountKindItem(String id, String code, String name, Integer discount, Integer dateMaxMoney, Integer dateMaxCount, Integer perMaxMoney, Integer mealMaxMoney, Integer mealMaxCount, Integer lessMoney, Integer maxMoney, String useDate, String batchTimeName, String batchTimeId, String remark, Integer status, Integer useFingerprint) {
		this.id = id;
		this.code = code;
		this.name = name;
		this.discount = discount;
		this.dateMaxMoney = dateMaxMoney;
		this.dateMaxCount = dateMaxCount;
		this.perMaxMoney = perMaxMoney;
		this.mealMaxMoney = mealMaxMoney;
		this.mealMaxCount = mealMaxCount;
		this.lessMoney = lessMoney;
		this.maxMoney = maxMoney;
		this.useDate = useDate;
		this.batchTimeId = batchTimeId;
		this.batchTimeName = batchTimeName;
		this.remark = remark;
		this.status = status;
		this.useFingerprint = useFingerprint;
	}
}
