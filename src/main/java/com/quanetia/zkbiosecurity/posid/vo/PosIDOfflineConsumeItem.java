/*
 * Maps POSID_OFFLINE_CONSUME rows to a grid of offline consumption records, newest POS_TIME first.
 * Each @Column field reads one table column, and the grid annotations convert money, status and
 * the face image for display. posModel codes 1 to 12 are mapped to label keys through the format
 * string, and posTime parses incoming strings as yyyy-MM-dd HH:mm:ss while writing JSON in GMT+8.
 * The fields annotated with @Condition filter the list by time range and status.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import org.springframework.format.annotation.DateTimeFormat;

@Getter
@Setter
@ToString
@Accessors(chain = true)
@From(after = "POSID_OFFLINE_CONSUME t")
@OrderBy(after = "t.POS_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 350, winWidth = 600)
public class PosIDOfflineConsumeItem extends BaseItem {
	private static final long serialVersionUID = 1L;


	/**
	 * Read from the query but hidden from the grid.
	 */
	@Column(name = "t.ONLY_STATUS")
	@GridColumn(show = false)
	private String onlyStatus;
	
	/**
	 * Backs both the grid's idField and its selection checkbox, so selected rows are identified by
	 * this value.
	 */
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sort = "na")
	private String id;  

	/**
	 * 人员编号
	 */
	@Column(name = "t.PIN", equalTag = "=")
	@GridColumn(label = "pers_person_pin", width = "100", i18n = true, encryptMode = "${pers.pin.encryptMode}", permission = "posid:pin:encryptProp")
	private String pin;

	/**
	 * 金额
	 */
	@Column(name = "t.MONEY")
	@GridColumn(label = "posid_cus_money", width = "100", columnType = "custom", convert = "convertFen2Yuan")
	private Integer money;

	/**
	 * 设备编号
	 */
	@Column(name = "t.SN")
	@GridColumn(label = "common_dev_sn", width = "100")
	private String sn;

	/**
	 * 消费模式
	 */
	@Column(name = "t.POS_MODEL", equalTag = "=")
	@GridColumn(label = "posid_consumerList_consumType", width = "80", format = "1=posid_dev_fixMode,2=posid_dev_amountMode,3=posid_dev_keyValueMode,4=posid_dev_timesMode,5=posid_dev_storeMode,6=posid_dev_timingMode,7=posid_dev_accountingMode,8=posid_leftMenu_handConsume,9=posid_device_error_correction,10=posid_dev_systemError,11=posid_dev_order,12=posid_dev_intelligence")
	private Integer posModel;

	/**
	 * 是否合法
	 */
	@Column(name = "t.STATUS")
	@GridColumn(label = "posid_allowance_isCheckOrNot", columnType = "custom", convert = "isCheckToString", width = "120")
	private Integer status;

	/**
	 * 人脸图片
	 */
	@Column(name = "t.POS_FACE_IMG")
	@GridColumn(label = "posid_face_img", columnType = "custom", convert = "changePic", align = "center", width = "100")
	private String posFaceImg;

	/**
	 * 消费时间
	 */
	@DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss") // 入参时解析字符串时间
	@JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
	@Column(name = "t.POS_TIME")
	@GridColumn(label = "posid_cus_time", width = "150")
	private Date posTime;

	/**
	 * 上传时间
	 */
	@Column(name = "t.CREATE_TIME")
	@GridColumn(label = "posid_common_upload_time", minWidth = "150")
	private Date createTime;

	/**
	 * Together with endTime, bounds POS_TIME inclusively at both ends. Unlike the monthly items,
	 * these fields take Date values directly, with no toDate conversion.
	 */
	@Condition(value = "t.POS_TIME", equalTag = ">=")
	private Date startTime;

	@Condition(value = "t.POS_TIME", equalTag = "<=")
	private Date endTime;
	
	private Integer available;

	/**
	 * Filters on STATUS by exact match. The status field above reads the same column for display
	 * through isCheckToString.
	 */
	@Condition(value = "t.STATUS", equalTag = "=")
	private Integer status1;

	private String accountId;
}
