/*
 * Maps one person row of the VMS_PERSON table under alias t, ordered by t.CREATE_TIME ascending,
 * and declares which fields appear as grid columns. Each Column annotation names the column a
 * field reads; thumbPhotoPath has none and is only assigned through its setter. The grid shows a
 * checkbox id, pin, name, phone and, under a language expression, the last name. Constructors and
 * chained setters that return this build instances, and toString lists every field.
 */
package com.quanetia.zkbiosecurity.vms.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "VMS_PERSON t")
@OrderBy(after = "t.CREATE_TIME ASC")
@GridConfig(operate = true, idField = "id", winHeight = 200, winWidth = 400)
public class VmsPersonItem extends BaseItem {

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;
    /**
     * persPersonId, type and photoPath map to columns but carry no GridColumn, so the item carries
     * them without declaring them as grid columns.
     */
    @Column(name = "t.PERS_PERSON_ID")
    private String persPersonId;
    @Column(name = "t.PERSON_PIN")
    @GridColumn(label = "vms_person_pin", width = "170", sortNo = 1)
    private String pin;
    @Column(name = "t.PERSON_NAME")
    @GridColumn(label = "pers_person_name", width = "170", sortNo = 2)
    private String name;
    /**
     * Shares sortNo 2 with name and carries the showExpression #language!='zh_CN'. Its display
     * therefore depends on the language value instead of being fixed like the other columns.
     */
    @Column(name = "t.PERSON_LAST_NAME")
    @GridColumn(label = "vms_person_lastName", width = "170", sortNo = 2, showExpression = "#language!='zh_CN'")
    private String lastName;
    @Column(name = "PERSON_TYPE")
    private String type;
    @Column(name = "t.PHOTO_PATH")
    private String photoPath;
    @Column(name = "t.MOBILE_PHONE")
    @GridColumn(label = "vms_person_phone", width = "170", sortNo = 3)
    private String phone;
    /**
     * Has neither Column nor GridColumn, so it is held only on the item and assigned through
     * setThumbPhotoPath.
     */
    private String thumbPhotoPath;

    public VmsPersonItem() {
    }

    /**
     * Passes the flag to the BaseItem constructor and leaves every field null.
     */
    public VmsPersonItem(Boolean flag) {
        super(flag);
    }

    /**
     * Passes true to the BaseItem constructor and stores only the id.
     */
    public VmsPersonItem(String id) {
        super(true);
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getPersPersonId() {
        return persPersonId;
    }

    public String getPin() {
        return pin;
    }

    public String getName() {
        return name;
    }

    public String getLastName() {
        return lastName;
    }

    public String getType() {
        return type;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public String getPhone() {
        return phone;
    }

    public String getThumbPhotoPath() {
        return thumbPhotoPath;
    }

    public VmsPersonItem setId(String id) {
        this.id = id;
        return this;
    }

    public VmsPersonItem setPersPersonId(String persPersonId) {
        this.persPersonId = persPersonId;
        return this;
    }

    public VmsPersonItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public VmsPersonItem setName(String name) {
        this.name = name;
        return this;
    }

    public VmsPersonItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public VmsPersonItem setType(String type) {
        this.type = type;
        return this;
    }

    public VmsPersonItem setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
        return this;
    }

    public VmsPersonItem setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public VmsPersonItem setThumbPhotoPath(String thumbPhotoPath) {
        this.thumbPhotoPath = thumbPhotoPath;
        return this;
    }

    @Override
    public String toString() {
        // Concatenates every field through its getter, including thumbPhotoPath, which has no
        // column mapping. Null fields print as null.
        return "VmsPersonItem(id=" + this.getId() + ", persPersonId=" + this.getPersPersonId() + ", pin=" + this.getPin() + ", name=" + this.getName() + ", lastName=" + this.getLastName() + ", type=" + this.getType() + ", photoPath=" + this.getPhotoPath() + ", phone=" + this.getPhone() + ", thumbPhotoPath=" +
                this.getThumbPhotoPath() + ")";
    }
}
