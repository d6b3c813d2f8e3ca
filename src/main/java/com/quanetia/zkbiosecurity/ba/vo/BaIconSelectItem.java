/*
 * Carries one icon row for a selection grid, read from BA_ICON alone, with no subsystem join and
 * no row actions listed in GridConfig. Only the implicit no-argument constructor exists, and the
 * setters return this so that calls can be chained.
 */
package com.quanetia.zkbiosecurity.ba.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "BA_ICON t")
@GridConfig(operate = true, winHeight = 360, winWidth = 470)
public class BaIconSelectItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;
    /**
     * Not mapped to a column; it only adds a centred grid column of type ra.
     */
    @GridColumn(columnType = "ra", width = "40", sortNo = 0, align = "center")
    private String ra;
    /**
     * Still an edit column, linked to the baIcon.do edit URL and guarded by the ba:icon:edit
     * permission.
     */
    @Column(name = "t.NAME")
    @GridColumn(label = "ba_icon_name", width = "120", columnType = "edit", editPermission = "ba:icon:edit", editUrl = "/baIcon.do?edit")
    private String name;
    /**
     * The path goes through the convertToImage converter, as in the icon list grid.
     */
    @Column(name = "t.PATH")
    @GridColumn(label = "ba_icon_path", convert = "convertToImage", columnType = "custom", width = "100")
    private String path;
    /**
     * Only a label is given, with no width, unlike the other shown columns.
     */
    @Column(name = "t.REMARK")
    @GridColumn(label = "ba_icon_remark")
    private String remark;

    public String getId() {
        return id;
    }

    public String getRa() {
        return ra;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getRemark() {
        return remark;
    }

    public BaIconSelectItem setId(String id) {
        this.id = id;
        return this;
    }

    public BaIconSelectItem setRa(String ra) {
        this.ra = ra;
        return this;
    }

    public BaIconSelectItem setName(String name) {
        this.name = name;
        return this;
    }

    public BaIconSelectItem setPath(String path) {
        this.path = path;
        return this;
    }

    public BaIconSelectItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }
}
