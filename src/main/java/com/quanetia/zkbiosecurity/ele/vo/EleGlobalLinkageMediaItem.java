/*
 * Holds one row of ELE_GLOBALLINKAGE_MEDIA: a media content string and its Short type, tied to a
 * parent linkage. It follows the same pattern as the In and Out items. @Column maps each field to
 * a column of alias t, @GridColumn sets its grid label, and the setters return the item for
 * chaining.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * Single table with no join, so no linkage column is read here; rows come newest first by
 * CREATE_TIME.
 */
@From(after = "ELE_GLOBALLINKAGE_MEDIA t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600, 
	operates = {
		@GridOperate(type = "edit", permission = "ele:globalLinkageMedia:edit", url = "/eleGlobalLinkageMedia.do?edit", label = "common_op_edit"),
		@GridOperate(type = "del", permission = "ele:globalLinkageMedia:del", url = "/eleGlobalLinkageMedia.do?del", label = "common_op_del"),
	}
)
public class EleGlobalLinkageMediaItem extends BaseItem {
	
	public EleGlobalLinkageMediaItem(){
		super();
	}
	public EleGlobalLinkageMediaItem(Boolean flag){
		super(flag);
	}
	// Only the id constructor passes true to BaseItem; the others call super() or pass the
	// caller's flag through.
	public EleGlobalLinkageMediaItem(String id){
		super(true);
		this.id = id;
	}
	
	// Sets id, content and type but not globalLinkage, which stays null until setGlobalLinkage is
	// called.
	public EleGlobalLinkageMediaItem(String id,String mediaContent,Short mediaType){
		super();
		this.id=id;
		this.mediaContent=mediaContent;
		this.mediaType=mediaType;
	}

	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40")
	private String id;
	
	// The column holds the linkage id, while the field is typed as the whole linkage item.
	@Column(name = "t.LINKAGE_ID")
	@GridColumn(label = "ele_globalLinkageMedia_globalLinkage")
	private EleGlobalLinkageItem globalLinkage;
	
	@Column(name = "t.MEDIA_CONTENT")
	@GridColumn(label = "ele_globalLinkageMedia_mediaContent")
	private String mediaContent;
	
	@Column(name = "t.MEDIA_TYPE")
	@GridColumn(label = "ele_globalLinkageMedia_mediaType")
	private Short mediaType;
	
	public String getId() {
		return this.id;
	}

	public EleGlobalLinkageItem getGlobalLinkage() {
		return this.globalLinkage;
	}


	public String getMediaContent() {
		return this.mediaContent;
	}
	
	public Short getMediaType() {
		return this.mediaType;
	}
	
	public EleGlobalLinkageMediaItem setId(String id) {
		this.id = id;
		return this;
	}
	
	public EleGlobalLinkageMediaItem setGlobalLinkage(EleGlobalLinkageItem globalLinkage) {
		this.globalLinkage = globalLinkage;
		return this;
	}
	public EleGlobalLinkageMediaItem setMediaContent(String mediaContent) {
		this.mediaContent = mediaContent;
		return this;
	}
	public EleGlobalLinkageMediaItem setMediaType(Short mediaType) {
		this.mediaType = mediaType;
		return this;
	}
}
