/*
 * Describes one ACC_LINKAGE_MEDIA row for a grid with edit and delete actions, newest CREATE_TIME
 * first. It maps id, linkage id, media content and media type to columns. It also carries an
 * unmapped AccLinkageItem that is set only through setLinkage.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * Reads a single table with no join. The delete URL carries no row placeholder, unlike the delete
 * URL on AccLinkageItem.
 */
@From(after = "ACC_LINKAGE_MEDIA t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true
        , idField = "id", winHeight = 400, winWidth = 600
        , operates = {
        @GridOperate(type = "edit", permission = "acc:linkageMedia:edit", url = "/accLinkageMedia.do?edit", label = "common_op_edit"),
        @GridOperate(type = "del", permission = "acc:linkageMedia:del", url = "/accLinkageMedia.do?del", label = "common_op_del"),
   })
public class AccLinkageMediaItem extends BaseItem {

	// Named by idField = "id" and shown as the selection checkbox.
	@Column(name="t.ID")
    @GridColumn(checkbox = true,width = "40")
    private String id;
    
    // The column holds LINKAGE_ID as a string; the whole AccLinkageItem is kept separately.
    @Column(name="t.LINKAGE_ID")
    @GridColumn(label = "acc_linkageMedia_linkage")
    private String linkageId;
    
    // Has no @Column, so it stays null unless setLinkage is called. Nothing here checks that it
    // matches linkageId.
    private AccLinkageItem linkage;
    
    @Column(name="t.MEDIA_CONTENT")
    @GridColumn(label = "acc_linkageMedia_mediaContent")
    private String mediaContent;
    
    // Short wrapper, so a missing MEDIA_TYPE stays null.
    @Column(name="t.MEDIA_TYPE")
    @GridColumn(label = "acc_linkageMedia_mediaType")
    private java.lang.Short mediaType;
    
    public AccLinkageMediaItem() {
    }

	// Forwards the flag to BaseItem and sets no field.
	public AccLinkageMediaItem(Boolean equals) {
		super(equals);
	}

    // Calls super(true) and then sets id.
    public AccLinkageMediaItem(String id) {
    	super(true);
    	this.id=id;
    }
    
    // Uses BaseItem's no-argument constructor and leaves linkageId and linkage null.
    public AccLinkageMediaItem(String id, String mediaContent, java.lang.Short mediaType) {
		this.id = id;
		this.mediaContent = mediaContent;
		this.mediaType = mediaType;
	}
    
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public AccLinkageItem getLinkage() {
		return linkage;
	}

	public void setLinkage(AccLinkageItem linkage) {
		this.linkage = linkage;
	}

	public String getLinkageId() {
		return linkageId;
	}

	public void setLinkageId(String linkageId) {
		this.linkageId = linkageId;
	}

	public String getMediaContent() {
		return mediaContent;
	}

	public void setMediaContent(String mediaContent) {
		this.mediaContent = mediaContent;
	}
   
	public java.lang.Short getMediaType() {
		return mediaType;
	}

	public void setMediaType(java.lang.Short mediaType) {
		this.mediaType = mediaType;
	}
	
    

}
