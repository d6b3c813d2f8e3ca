/*
 * Carries one row of a field-mapping grid that links a directory attribute key, a database field
 * key and an initial-field key, along with their display texts, an index and an adValue. Four
 * properties are bound through @Column to columns of the aliased AD_FIELD_MAPPING table. text,
 * dbText, initText and adValue have no column and are filled only through constructors or setters.
 * Every setter returns this, so calls can be chained.
 */
package com.quanetia.zkbiosecurity.ad.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;

@GridConfig(operate = false, idField = "id")
@From(after = "AD_FIELD_MAPPING t ")
public class AdFieldMappingItem {

    @Column(name = "t.ID")
    private String id;

    @Column(name = "t.AD_KEY")
    private String adKey;
    private String text;

    @Column(name = "t.DB_KEY")
    private String dbKey;
    private String dbText;

    @Column(name = "t.INIT_KEY")
    private String initKey;

    /**
     * No constructor sets initText; it stays null until setInitText is called.
     */
    private String initText;

    /**
     * Boxed Integer, so a row without an index yields null rather than 0, and unboxing that null
     * into an int would throw.
     */
    @Column(name = "t.FILED_INDEX")
    private Integer filedIndex;

    private String adValue;

    public AdFieldMappingItem(String id) {
        this.id = id;
    }

    public AdFieldMappingItem() {
    }

    /**
     * Parameter order differs between constructors: this one and the three-argument form start
     * with dbKey, while the four-argument form starts with adKey. Swapped String arguments
     * therefore compile without any error.
     */
    public AdFieldMappingItem(String dbKey, String dbText, String adKey, String text, String initKey) {
        this.dbKey = dbKey;
        this.dbText = dbText;
        this.adKey = adKey;
        this.text = text;
        this.initKey = initKey;
    }

    /**
     * Leaves text, dbText and every other field null.
     */
    public AdFieldMappingItem(String dbKey, String adKey, String initKey) {
        this.dbKey = dbKey;
        this.adKey = adKey;
        this.initKey = initKey;
    }

    public AdFieldMappingItem(String adKey, String dbKey, String dbText, String initKey) {
        this.adKey = adKey;
        this.dbKey = dbKey;
        this.dbText = dbText;
        this.initKey = initKey;
    }

    public String getId() {
        return this.id;
    }

    public String getAdKey() {
        return this.adKey;
    }

    public String getText() {
        return this.text;
    }

    public String getDbKey() {
        return this.dbKey;
    }

    public String getDbText() {
        return this.dbText;
    }

    public String getInitKey() {
        return this.initKey;
    }

    public String getInitText() {
        return this.initText;
    }

    public Integer getFiledIndex() {
        return this.filedIndex;
    }

    public String getAdValue() {
        return this.adValue;
    }

    public AdFieldMappingItem setId(String id) {
        this.id = id;
        return this;
    }

    public AdFieldMappingItem setAdKey(String adKey) {
        this.adKey = adKey;
        return this;
    }

    public AdFieldMappingItem setText(String text) {
        this.text = text;
        return this;
    }

    public AdFieldMappingItem setDbKey(String dbKey) {
        this.dbKey = dbKey;
        return this;
    }

    public AdFieldMappingItem setDbText(String dbText) {
        this.dbText = dbText;
        return this;
    }

    public AdFieldMappingItem setInitKey(String initKey) {
        this.initKey = initKey;
        return this;
    }

    public AdFieldMappingItem setInitText(String initText) {
        this.initText = initText;
        return this;
    }

    public AdFieldMappingItem setFiledIndex(Integer filedIndex) {
        this.filedIndex = filedIndex;
        return this;
    }

    public AdFieldMappingItem setAdValue(String adValue) {
        this.adValue = adValue;
        return this;
    }

    /**
     * Reads through the getters, so unset fields print as null, for example adKey=null.
     */
    public String toString() {
        return "AdFieldMappingItem(id=" + getId() + ", adKey=" + getAdKey() + ", text=" + getText() + ", dbKey=" + getDbKey() + ", dbText=" + getDbText() + ", initKey=" + getInitKey() + ", initText=" + getInitText() + ", filedIndex=" + getFiledIndex() + ", adValue=" + getAdValue() + ")";
    }
}
