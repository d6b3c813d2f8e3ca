/*
 * Describes a certificate query and grid row. The annotations select from PERS_CERTIFICATE
 * left-joined to PERS_PERSON on the person id, order rows by create time newest first, and offer
 * edit and delete row operations, each with its own permission and URL. Fields mapped to t columns
 * come from the certificate table and those mapped to p columns from the joined person. Because
 * the join is a left join, pin and name can come back null for a certificate with no matching
 * person row.
 */
package com.quanetia.zkbiosecurity.pers.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * 证件表
 * PersCertificateItem
 */
@From(after="PERS_CERTIFICATE t LEFT JOIN PERS_PERSON p ON t.PERSON_ID=p.ID")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(operate=true, idField="id", winWidth=600, winHeight=400, operates={
	@GridOperate(type="edit", permission="pers:certificate:edit", url="/persCertificate.do?edit", label="common_op_edit"),
	@GridOperate(type="del", permission="pers:certificate:del", url="/persCertificate.do?del", label="common_op_del")
})
@Getter
@Setter
@Accessors(chain = true)
@NoArgsConstructor
@ToString(callSuper=false)
public class PersCertificateItem extends BaseItem{

	private static final long serialVersionUID = 1L;

	@Column(name="t.ID")
	@GridColumn(checkbox=true, width="40", sort="na")
	private String id;
	
	// Marked equalTag "=" for an exact match, while pin and name carry no equalTag.
	@Column(name="p.ID", equalTag = "=")
	private String personId;
	
	@Column(name="p.PIN")
	@GridColumn(label="pers_person_pin", width="100")
	private String pin;
	
	@Column(name="p.NAME")
	@GridColumn(label="pers_person_name", width="100")
	private String name;
	
	// Hidden from the grid when the language is zh_CN, by the showExpression.
	@Column(name="p.LAST_NAME")
	@GridColumn(label="pers_person_lastName", width="100", showExpression="#language!='zh_CN'")
	private String lastName;
	
	@Column(name="t.CERT_TYPE")
	@GridColumn(label="pers_certificate_certType")
	private String certType;
	
	@Column(name="t.CERT_NUMBER", encryptConverter=true)
	@GridColumn(label="pers_certificate_certNumber")
	private String certNumber;
	
	@Column(name="t.CERT_STATUS")
	@GridColumn(label="pers_certificate_certStatus")
	private Short certStatus;
	
	// Condition only, with no Column: a value here adds p.ID <> value, which leaves out that
	// person's certificates.
	@Condition(value="p.ID", equalTag="<>")
	private String personIdNe;
	
	// Reads the same t.CERT_TYPE column as certType, but the grid shows it as a dic column keyed
	// certificateType.
	@Column(name="t.CERT_TYPE")
	@GridColumn(columnType="dic", key="certificateType", label="vis_cert_type")
	private String certName;

	public PersCertificateItem(Boolean equals) {
		super(equals);
	}

	// Sets only id and passes true to BaseItem, the same flag the Boolean constructor forwards.
	public PersCertificateItem(String id) {
		super(true);
		this.id = id;
	}

	// Has no explicit super call, so BaseItem's no-arg constructor runs, and the person fields
	// stay null.
	public PersCertificateItem(String id, String certType, String certNumber, Short certStatus) {
		this.id = id;
		this.certType = certType;
		this.certNumber = certNumber;
		this.certStatus = certStatus;
	}
	
}
