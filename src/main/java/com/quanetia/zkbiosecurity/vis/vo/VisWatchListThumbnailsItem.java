/*
 * Describes one row of a watch list grid and the query that fills it. The class-level annotations
 * supply FROM, WHERE and ORDER BY fragments. Each @Column ties a field to a column of the watch
 * list (alias t) or of its category (alias c). @GridColumn marks the fields that appear as grid
 * columns. The likeName field has no column and only feeds a name search condition, and the plain
 * getters and setters store values without checks or conversions.
 */
package com.quanetia.zkbiosecurity.vis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.annotation.Where;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;

/**
 * The LEFT JOIN keeps watch list rows whose CATEGORY matches no category row; for those rows
 * category and categoryId come back null instead of the row being dropped.
 */
@From(after = "VIS_WATCHLIST t LEFT JOIN VIS_WATCHLIST_CATEGORY c ON t.CATEGORY=c.ID ")
@Where(after = "AND t.WATCH_LIST_TYPE='1'")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate=true,idField="id",winHeight=490,winWidth=782)
public class VisWatchListThumbnailsItem extends BaseItem implements Serializable {
    
    @GridColumn(checkbox=false,width="40",sortNo=0)
    @Column(name="t.ID")
    private String id;
    
    @Column(name="t.CERT_PHOTO")
    @GridColumn(label="vis_watchList_category",width="200")
    private String certPhoto;

    /**
     * The encryption mode is read from the vis.name.encryptMode property placeholder. The column
     * is tied to the vis:name:encryptProp permission string, which lastName shares.
     */
    @Column(name="t.NAME")
    @GridColumn(label="vis_watchList_category",width="200",encryptMode="${vis.name.encryptMode}",permission="vis:name:encryptProp")
    private String name;

    /**
     * defaultValue gives '-' as this column's grid default.
     */
    @Column(name="t.LAST_NAME")
    @GridColumn(label="vis_watchList_category",width="200",defaultValue="-",encryptMode="${vis.lastName.encryptMode}",permission="vis:name:encryptProp")
    private String lastName;

    @Column(name="c.CATEGORY")
    @GridColumn(label="vis_watchList_category",width="200")
    private String category;
    
    /**
     * Mapped from the joined category table but not declared as a grid column; it is null when the
     * join finds no category.
     */
    @Column(name="c.ID")
    private String categoryId;

    @Column(name="t.CERT_TYPE")
    private String certType;

    @Column(name="t.CERT_NUMBER",encryptConverter=true)
    private String certNumber;

    /**
     * Boxed Boolean, so it can hold null as well as true or false; callers that unbox it must
     * check for null first.
     */
    @Column(name="t.IS_SET_WATCH_TIME")
    private Boolean setWatchTime;

    @Column(name="t.START_WATCH_TIME")
    @GridColumn(label="common_timeSeg_startTime",width="200")
    private Date startWatchTime;

    @Column(name="t.END_WATCH_TIME")
    @GridColumn(label="common_timeSeg_endTime",width="200")
    private Date endWatchTime;

    /**
     * Case-insensitive substring match on first or last name, in MessageFormat syntax: {0} is the
     * search value and each doubled quote yields one quote. For likeName "ann" this gives LOWER
     * (t.NAME) LIKE LOWER ('%ann%') OR the same test on t.LAST_NAME.
     */
    @Condition("(LOWER (t.NAME) LIKE LOWER (''%{0}%'') OR LOWER (t.LAST_NAME) LIKE LOWER (''%{0}%''))")
    private String likeName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCertPhoto() {
        return certPhoto;
    }

    public void setCertPhoto(String certPhoto) {
        this.certPhoto = certPhoto;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCertType() {
        return certType;
    }

    public void setCertType(String certType) {
        this.certType = certType;
    }

    public String getCertNumber() {
        return certNumber;
    }

    public void setCertNumber(String certNumber) {
        this.certNumber = certNumber;
    }

    public Boolean getSetWatchTime() {
        return setWatchTime;
    }

    public void setSetWatchTime(Boolean setWatchTime) {
        this.setWatchTime = setWatchTime;
    }

    public Date getStartWatchTime() {
        return startWatchTime;
    }

    public void setStartWatchTime(Date startWatchTime) {
        this.startWatchTime = startWatchTime;
    }

    public Date getEndWatchTime() {
        return endWatchTime;
    }

    public void setEndWatchTime(Date endWatchTime) {
        this.endWatchTime = endWatchTime;
    }

    public String getLikeName() {
        return likeName;
    }

    public void setLikeName(String likeName) {
        this.likeName = likeName;
    }
    
}
