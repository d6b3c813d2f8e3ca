/*
 * Represents one row of the account-kind table, left-joined to its meal links and to its batch
 * time, for display in a grid ordered by code ascending. The @From and @OrderBy strings supply the
 * SQL source and sort order. Each @Column names the joined column a field reads, and each
 * @GridColumn sets its grid label and width; show = false keeps a value fetched but hidden. An
 * item can be filled from a query, built from an id alone, or built with the long constructor, and
 * chained setters fill the rest.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * Both joins are LEFT joins. An account kind with no meal link still appears once, with every p
 * column null, while one with three meal links appears as three rows that share the same t values.
 * A missing or unmatched BATCHTIME_ID leaves pb.CODE null.
 */
@From(after = "POSID_ACCOUNTKIND t LEFT JOIN POSID_ACCOUNTKIND_MEAL p ON t.id=p.ACCOUNTKIND_ID left join POS_BATCHTIME pb on pb.ID = t.BATCHTIME_ID")
@OrderBy(after = "t.CODE ASC")
@GridConfig(operate = true,idField= "id", winHeight = 400, winWidth = 600)
public class PosIDAccountKindMealItem extends BaseItem {
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sort = "na")
	private String id; // 主键
	@Column(name = "t.CODE")
	@GridColumn(label = "posid_iccard_code", width = "70")
	private Integer code; // 编号
	@Column(name = "t.NAME")
	@GridColumn(label = "posid_iccard_name", width = "70")
	private String name; // 名称
	@Column(name = "t.DISCOUNT")
	@GridColumn(label = "posid_iccard_discount", width = "70")
	private Integer discount; // 折扣
	@Column(name = "t.DATE_MAX_MONEY")
	@GridColumn(label = "posid_iccard_dateMaxMoney", width = "120")
	private Double dateMaxMoney; // 日限额
	@Column(name = "t.DATE_MAX_COUNT")
	@GridColumn(label = "posid_iccard_dateMaxCount", width = "120")
	private Integer dateMaxCount; // 日内限次
	@Column(name = "t.PER_MAX_MONEY")
	@GridColumn(label = "posid_iccard_perMaxMoney", width = "120")
	private Double perMaxMoney; // 单笔限额
	@Column(name = "t.MEAL_MAX_MONEY")
	@GridColumn(label = "posid_iccard_mealMaxMoney", width = "120")
	private Double mealMaxMoney; // 餐次限额
	@Column(name = "t.MEAL_MAX_COUNT")
	@GridColumn(label = "posid_iccard_mealMaxCount", width = "120")
	private Integer mealMaxCount; // 餐次内限餐
	@Column(name = "t.LESS_MONEY")
	@GridColumn(label = "posid_iccard_lessMoney", width = "100")
	private Double lessMoney; // 透支额度
	@Column(name = "t.MAX_MONEY")
	@GridColumn(label = "posid_iccard_maxMoney", width = "100")
	private Double maxMoney; //最大余额
	/**
	 * Reads the link table's ACCOUNTKIND_ID, which the join condition makes equal to t.ID whenever
	 * a meal link exists, so a null here marks an account kind with no meal link.
	 */
	@Column(name = "P.ACCOUNTKIND_ID")
	@GridColumn(label = "posid_iccard_posMeal", width = "100", show = false)
	private String cardKindId; // 账户类型id
	/**
	 * Read from a name column stored on the account-kind row itself, not from the joined link
	 * table, so it can hold a value even when cardKindId and mealId are null.
	 */
	@Column(name = "t.POS_MEAL_NAME")
	@GridColumn(label = "posid_iccard_posMeal", width = "100")
	private String posMealName; // POS机群名称
	@Column(name = "t.USE_DATE")
	@GridColumn(label = "posid_iccard_useDate", width = "110")
	private Integer useDate; // 持卡人一天使用限制
	/**
	 * The name is stored on the account-kind row, whereas batchTimeCode below is looked up through
	 * t.BATCHTIME_ID in the batch-time table.
	 */
	@Column(name = "t.BATCHTIME_NAME")
	@GridColumn(label = "posid_iccard_posBatchTime", width = "100")
	private String batchTimeName; // 餐次名称
	@Column(name = "pb.CODE")
	@GridColumn(show = false)
	private String batchTimeCode; // 餐次编号
	@Column(name = "t.REMARK")
	@GridColumn(label = "common_remark", width = "70")
	private String remark; // 备注

	/**
	 * Comes from the link table, so like cardKindId it is null for an account kind without a meal
	 * link.
	 */
	@Column(name = "p.MEAL_ID")
	@GridColumn(show = false)
	private String mealId; // pos机群id

	public PosIDAccountKindMealItem() {
	}

	/**
	 * Passes the flag straight to BaseItem, where its effect is decided.
	 */
	public PosIDAccountKindMealItem(Boolean filterExp) {
		super(filterExp);
	}

	/**
	 * Builds an item carrying only its key, passing true as the same BaseItem flag the Boolean
	 * constructor forwards; every other field stays null.
	 */
	public PosIDAccountKindMealItem(String id) {
		super(true);
		this.id = id;
	}

	/**
	 * Note the argument order: cardKindId sits sixth, between dateMaxMoney and dateMaxCount, not
	 * in field order, so positional calls must follow this list. posMealName, batchTimeCode and
	 * mealId get no argument and stay null, and BaseItem is built through its no-argument
	 * constructor.
	 */
	public PosIDAccountKindMealItem(String id, Integer code, String name, Integer discount, Double dateMaxMoney,
			String cardKindId, Integer dateMaxCount, Double perMaxMoney, Double mealMaxMoney, Integer mealMaxCount,
			Double lessMoney, Double maxMoney, Integer useDate, String batchTimeName, String remark) {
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
		this.cardKindId = cardKindId;
		this.useDate = useDate;
		this.batchTimeName = batchTimeName;
		this.remark = remark;
	}

	public String getId() {
		return id;
	}

	public Integer getCode() {
		return code;
	}

	public String getName() {
		return name;
	}

	public Integer getDiscount() {
		return discount;
	}

	public Double getDateMaxMoney() {
		return dateMaxMoney;
	}

	public Integer getDateMaxCount() {
		return dateMaxCount;
	}

	public Double getPerMaxMoney() {
		return perMaxMoney;
	}

	public Double getMealMaxMoney() {
		return mealMaxMoney;
	}

	public Integer getMealMaxCount() {
		return mealMaxCount;
	}

	public Double getLessMoney() {
		return lessMoney;
	}

	public Double getMaxMoney() {
		return maxMoney;
	}

	public String getCardKindId() {
		return cardKindId;
	}

	public String getPosMealName() {
		return posMealName;
	}

	public Integer getUseDate() {
		return useDate;
	}

	public String getBatchTimeName() {
		return batchTimeName;
	}

	public String getBatchTimeCode() {
		return batchTimeCode;
	}

	public String getRemark() {
		return remark;
	}

	public String getMealId() {
		return mealId;
	}

	/**
	 * Each setter assigns and returns this, so calls chain, for example new
	 * PosIDAccountKindMealItem(id).setCode(1).setName(name).
	 */
	public PosIDAccountKindMealItem setId(String id) {
		this.id = id;
		return this;
	}

	public PosIDAccountKindMealItem setCode(Integer code) {
		this.code = code;
		return this;
	}

	public PosIDAccountKindMealItem setName(String name) {
		this.name = name;
		return this;
	}

	public PosIDAccountKindMealItem setDiscount(Integer discount) {
		this.discount = discount;
		return this;
	}

	public PosIDAccountKindMealItem setDateMaxMoney(Double dateMaxMoney) {
		this.dateMaxMoney = dateMaxMoney;
		return this;
	}

	public PosIDAccountKindMealItem setDateMaxCount(Integer dateMaxCount) {
		this.dateMaxCount = dateMaxCount;
		return this;
	}

	public PosIDAccountKindMealItem setPerMaxMoney(Double perMaxMoney) {
		this.perMaxMoney = perMaxMoney;
		return this;
	}

	public PosIDAccountKindMealItem setMealMaxMoney(Double mealMaxMoney) {
		this.mealMaxMoney = mealMaxMoney;
		return this;
	}

	public PosIDAccountKindMealItem setMealMaxCount(Integer mealMaxCount) {
		this.mealMaxCount = mealMaxCount;
		return this;
	}

	public PosIDAccountKindMealItem setLessMoney(Double lessMoney) {
		this.lessMoney = lessMoney;
		return this;
	}

	public PosIDAccountKindMealItem setMaxMoney(Double maxMoney) {
		this.maxMoney = maxMoney;
		return this;
	}

	public PosIDAccountKindMealItem setCardKindId(String cardKindId) {
		this.cardKindId = cardKindId;
		return this;
	}

	public PosIDAccountKindMealItem setPosMealName(String posMealName) {
		this.posMealName = posMealName;
		return this;
	}

	public PosIDAccountKindMealItem setUseDate(Integer useDate) {
		this.useDate = useDate;
		return this;
	}

	public PosIDAccountKindMealItem setBatchTimeName(String batchTimeName) {
		this.batchTimeName = batchTimeName;
		return this;
	}

	public PosIDAccountKindMealItem setBatchTimeCode(String batchTimeCode) {
		this.batchTimeCode = batchTimeCode;
		return this;
	}

	public PosIDAccountKindMealItem setRemark(String remark) {
		this.remark = remark;
		return this;
	}

	public PosIDAccountKindMealItem setMealId(String mealId) {
		this.mealId = mealId;
		return this;
	}

	/**
	 * Builds the text through the getters, so every field appears, printed as null when unset.
	 */
	@Override
	public String toString() {
		return "PosIDAccountKindMealItem(id=" + this.getId() + ", code=" + this.getCode() + ", name=" + this.getName()
				+ ", discount=" + this.getDiscount() + ", dateMaxMoney=" + this.getDateMaxMoney() + ", dateMaxCount="
				+ this.getDateMaxCount() + ", perMaxMoney=" + this.getPerMaxMoney() + ", mealMaxMoney="
				+ this.getMealMaxMoney() + ", mealMaxCount=" + this.getMealMaxCount() + ", lessMoney="
				+ this.getLessMoney() + ", maxMoney=" + this.getMaxMoney() + ", cardKindId=" + this.getCardKindId()
				+ ", posMealName=" + this.getPosMealName() + ", useDate=" + this.getUseDate() + ", batchTimeName="
				+ this.getBatchTimeName() + ", batchTimeCode=" + this.getBatchTimeCode() + ", remark=" + this.getRemark() + ", mealId=" + this.getMealId() + ")";
	}
}
