/*
 * Query and grid row for the APARTMENT_EMAIL_TEMPLATE table, alias t, newest CREATE_TIME first,
 * with five fields each tied to a column and shown in the grid. Editing is reached two ways, the
 * row's edit operation and the name cell. Both use the same URL and the
 * apartment:emailTemplate:edit permission, so changing one without the other leaves two paths with
 * different rules. Getters and chainable setters are the only methods.
 */
package com.quanetia.zkbiosecurity.apartment.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From( after = "APARTMENT_EMAIL_TEMPLATE t " )
@OrderBy( after = "t.CREATE_TIME DESC" )
@GridConfig( operate = true, idField = "id", winHeight = 900, winWidth = 800,
        operates = { @GridOperate( type = "edit", permission = "apartment:emailTemplate:edit",url = "/apartmentEmailTemplate.do?edit", label = "common_op_edit" ) } )
public class ApartmentEmailTemplateItem extends BaseItem {

    // Identifies the row, as the idField of @GridConfig names it, and shows as a 40-wide checkbox
    // column.
    @Column( name = "t.ID" )
    @GridColumn( checkbox = true, width = "40" )
    private String id;

    @Column( name = "t.NAME" )
    @GridColumn( label = "apartment_email_template_name", width = "150",columnType = "edit", editUrl = "/apartmentEmailTemplate.do?edit",
            editPermission = "apartment:emailTemplate:edit" )
    private String name;

    @Column( name = "t.CODE" )
    @GridColumn( label = "apartment_email_template_code", width = "150" )
    private String code;

    @Column( name = "t.CONTENT" )
    @GridColumn( label = "apartment_email_template_content", width = "600" )
    private String content;

    // The format maps 0 to the yes key and 1 to the no key, so the stored value runs opposite to
    // the usual 1-for-true; any other value has no key.
    @Column( name = "t.ENABLE" )
    @GridColumn( label = "apartment_email_template_enable", width = "150" , format = "0=apartment_email_template_yes,1=apartment_email_template_no")
    private Short enable;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getContent() {
        return content;
    }

    public Short getEnable() {
        return enable;
    }

    // Setters return this so several fields can be set in one chain.
    public ApartmentEmailTemplateItem setId( String id ) {
        this.id = id;
        return this;
    }

    public ApartmentEmailTemplateItem setName( String name ) {
        this.name = name;
        return this;
    }

    public ApartmentEmailTemplateItem setCode( String code ) {
        this.code = code;
        return this;
    }

    public ApartmentEmailTemplateItem setContent( String content ) {
        this.content = content;
        return this;
    }

    public ApartmentEmailTemplateItem setEnable( Short enable ) {
        this.enable = enable;
        return this;
    }
}
