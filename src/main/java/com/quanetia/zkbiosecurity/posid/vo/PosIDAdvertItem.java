/*
 * Describes one advert row read from POSID_Advert (alias t), listed by CREATE_TIME descending and
 * then SORT, with edit and delete grid operations that each require their own permission. The
 * constructors build an empty item, an item that passes an equals flag to BaseItem, an item for
 * one id, or an item preset with id, sn, sort and image path. Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * CREATE_TIME comes first in the ORDER BY, so SORT only orders adverts created at the same time.
 * Two adverts with sort 1 and 2 created at different times are listed newest first, whatever their
 * sort.
 */
@From(after = "POSID_Advert t ")
@OrderBy(after = "t.CREATE_TIME DESC,t.SORT ")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600, operates = {
		@GridOperate(type = "edit", permission = "posid:advert:edit", url = "posIDAdvert.do?edit", label = "common_op_edit"),
		@GridOperate(type = "del", permission = "posid:advert:del", url = "posIDAdvert.do?del&names=(name)", label = "common_op_del") })
public class PosIDAdvertItem extends BaseItem {

	private static final long serialVersionUID = 1L;

	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sort = "na")
	private String id;

	@Column(name = "t.SN")
	private String sn;

	@Column(name = "t.code")
	@GridColumn(label = "common_number", width = "150")
	private Integer code;

	@Column(name = "t.SORT")
	@GridColumn(label = "posid_advert_sort", width = "150")
	private Integer sort;

	// The image path is shown centred through the changePic converter; changePhoto, below, has no
	// @Column and only its setter assigns it.
	@Column(name = "t.IMAGE_PATH")
	@GridColumn(label = "posid_advert_img", width = "200", columnType = "custom", convert = "changePic", align = "center")
	private String imagePath;

	private String changePhoto;

	public PosIDAdvertItem() {
		super();
	}

	public PosIDAdvertItem(Boolean equals) {
		super(equals);
	}

	// Passes true to the BaseItem constructor and sets only id, leaving sn, code, sort, imagePath
	// and changePhoto null.
	public PosIDAdvertItem(String id) {
		super(true);
		this.id = id;
	}

	// Unlike the five-argument form, this constructor calls the no-argument BaseItem constructor
	// implicitly; code and changePhoto stay null.
	public PosIDAdvertItem(String id, String sn, Integer sort, String imagePath) {
		this.id = id;
		this.sn = sn;
		this.sort = sort;
		this.imagePath = imagePath;
	}

	public PosIDAdvertItem(Boolean equals, String id, String sn, Integer sort, String imagePath) {
		super(equals);
		this.id = id;
		this.sn = sn;
		this.sort = sort;
		this.imagePath = imagePath;
	}

	public String getId() {
		return id;
	}

	public String getSn() {
		return sn;
	}

	public Integer getCode() {
		return code;
	}

	public Integer getSort() {
		return sort;
	}

	public String getImagePath() {
		return imagePath;
	}

	public String getChangePhoto() {
		return changePhoto;
	}

	public PosIDAdvertItem setId(String id) {
		this.id = id;
		return this;
	}

	public PosIDAdvertItem setSn(String sn) {
		this.sn = sn;
		return this;
	}

	public PosIDAdvertItem setCode(Integer code) {
		this.code = code;
		return this;
	}

	public PosIDAdvertItem setSort(Integer sort) {
		this.sort = sort;
		return this;
	}

	public PosIDAdvertItem setImagePath(String imagePath) {
		this.imagePath = imagePath;
		return this;
	}

	public PosIDAdvertItem setChangePhoto(String changePhoto) {
		this.changePhoto = changePhoto;
		return this;
	}

	@Override
	public String toString() {
		return "PosIDAdvertItem(id=" + this.getId() + ", sn=" + this.getSn() + ", code=" + this.getCode() + ", sort="
				+ this.getSort() + ", imagePath=" + this.getImagePath() + ", changePhoto=" + this.getChangePhoto()
				+ ")";
	}
}
