/*
 * Describes one BOLID_LINKAGE_MEDIA row (alias t) for a grid with edit and delete operations,
 * listed newest CREATE_TIME first. Unlike the linkage item, the delete URL has no name
 * placeholder, and the grid columns give no sortNo or width except on the checkbox.
 */
package com.quanetia.zkbiosecurity.bolid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 联动方视频设备VO
 *
 */
@From(after = "BOLID_LINKAGE_MEDIA t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id",winHeight = 400, winWidth = 600, operates = {
        @GridOperate(type = "edit", permission = "bolid:linkageMedia:edit",
                url = "/bolidLinkageMedia.do?edit", label = "common_op_edit"),
        @GridOperate(type = "del", permission = "bolid:linkageMedia:del",
                url = "/bolidLinkageMedia.do?del", label = "common_op_del")
})
public class BolidLinkageMediaItem extends BaseItem {
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;

    // The column holds only the linkage id, while the field's type is a whole BolidLinkageItem.
    // None of the constructors set it, so it stays null unless setLinkage is called.
    @Column(name = "t.LINKAGE_ID")
    @GridColumn(label = "acc_linkageMedia_linkage")
    private BolidLinkageItem linkage;

    @Column(name = "t.MEDIA_CONTENT")
    @GridColumn(label = "acc_linkageMedia_mediaContent")
    private String mediaContent;

    // Kept as a boxed Short code; this class gives its values no meaning and does not check them.
    @Column(name = "t.MEDIA_TYPE")
    @GridColumn(label = "acc_linkageMedia_mediaType")
    private Short mediaType;

    public BolidLinkageMediaItem() {}

    public BolidLinkageMediaItem(Boolean equals) {
        super(equals);
    }

    // Id-only constructor for lookups. It is the only constructor here that passes Boolean.TRUE to
    // BaseItem.
    public BolidLinkageMediaItem(String id) {
        super(Boolean.TRUE);
        this.id = id;
    }

    // Sets id, content and type but leaves linkage null. It uses BaseItem's no-argument
    // constructor.
    public BolidLinkageMediaItem(String id, String mediaContent, Short mediaType) {
        this.id = id;
        this.mediaContent = mediaContent;
        this.mediaType = mediaType;
    }

    public String getId() {
        return id;
    }

    public BolidLinkageItem getLinkage() {
        return linkage;
    }

    public String getMediaContent() {
        return mediaContent;
    }

    public Short getMediaType() {
        return mediaType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLinkage(BolidLinkageItem linkage) {
        this.linkage = linkage;
    }

    public void setMediaContent(String mediaContent) {
        this.mediaContent = mediaContent;
    }

    public void setMediaType(Short mediaType) {
        this.mediaType = mediaType;
    }

}
