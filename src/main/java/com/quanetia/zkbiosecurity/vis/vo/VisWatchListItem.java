/*
 * Maps one VIS_WATCHLIST row, left-joined to VIS_WATCHLIST_CATEGORY for its category label, to a
 * watch-list grid sorted newest first by CREATE_TIME with an operate column. Most columns are read
 * as they stand, while the certificate number column is marked with encryptConverter. The name
 * columns carry the configured encryptMode and a permission. likeName and likeLastName add
 * case-insensitive substring filters.
 */
package com.quanetia.zkbiosecurity.vis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

/**
 * 观察名单: a person watched at the visitors' registration (type 1 a rejection, 2 a BOLO), found by
 * the certificate; a rejection counts the visits refused (rejectCount, rejectDates).
 */
@From(after = "VIS_WATCHLIST t LEFT JOIN VIS_WATCHLIST_CATEGORY c ON t.CATEGORY = c.ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 490, winWidth = 782)
@Getter
@Setter
public class VisWatchListItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    @Column(name = "t.ID")
    private String id;

    @Column(name = "t.NAME")
    @GridColumn(label = "pers_person_name", width = "120", encryptMode = "${vis.name.encryptMode}", permission = "vis:name:encryptProp")
    private String name;

    /**
     * The grid shows "-" when the last name is empty.
     */
    @Column(name = "t.LAST_NAME")
    @GridColumn(label = "pers_person_lastName", width = "120", defaultValue = "-", encryptMode = "${vis.lastName.encryptMode}", permission = "vis:name:encryptProp")
    private String lastName;

    @Column(name = "t.ALIASES")
    private String aliases;

    /**
     * This is an exact-match filter; the grid turns 1 and 2 into the rejection and BOLO labels.
     */
    @Column(name = "t.WATCH_LIST_TYPE", equalTag = "=")
    @GridColumn(label = "vis_watchList_type", width = "100", format = "1=vis_watchList_rejection,2=vis_watchList_bolo")
    private String watchListType;

    /**
     * Holds the category id, which the join matches against c.ID.
     */
    @Column(name = "t.CATEGORY")
    private String category;

    /**
     * The LEFT JOIN keeps entries without a category, and for those categoryName is null.
     */
    @Column(name = "c.CATEGORY")
    @GridColumn(label = "vis_watchList_category", width = "120")
    private String categoryName;

    @Column(name = "t.CERT_TYPE")
    private String certType;

    @Column(name = "t.CERT_NUMBER", encryptConverter = true)
    @GridColumn(label = "pers_cert_certNumber", width = "140")
    private String certNumber;

    @Column(name = "t.CERT_PHOTO")
    private String certPhoto;

    @Column(name = "t.CERT_PHOTO_TYPE")
    private String certPhotoType;

    @Column(name = "t.NATIONALITY")
    private String nationality;

    private String nationalityName;

    @Column(name = "t.COMPANY")
    @GridColumn(label = "vis_visitor_company", width = "120")
    private String company;

    @Column(name = "t.ADDRESS")
    private String address;

    @Column(name = "t.ENABLED")
    private Integer enabled;

    @Column(name = "t.IS_SET_WATCH_TIME")
    private Boolean setWatchTime;

    @Column(name = "t.START_WATCH_TIME")
    @GridColumn(label = "common_timeSeg_startTime", width = "140")
    private Date startWatchTime;

    @Column(name = "t.END_WATCH_TIME")
    @GridColumn(label = "common_timeSeg_endTime", width = "140")
    private Date endWatchTime;

    @Column(name = "t.REJECT_COUNT")
    private Integer rejectCount;

    @Column(name = "t.REJECT_DATES")
    private String rejectDates;

    @Column(name = "t.REMARK")
    @GridColumn(label = "common_remark", width = "120")
    private String remark;

    /**
     * Case-insensitive substring match on first or last name, e.g. "an" finds "Anna" and "Morgan".
     */
    @Condition("(LOWER (t.NAME) LIKE LOWER (''%{0}%'') OR LOWER (t.LAST_NAME) LIKE LOWER (''%{0}%''))")
    private String likeName;

    /**
     * Matches the last name alone, in the same case-insensitive way.
     */
    @Condition("LOWER (t.LAST_NAME) LIKE LOWER (''%{0}%'')")
    private String likeLastName;

    /**
     * Lombok generates no getter or setter where one is written out, so this explicit pair is used
     * and behaves as the generated one would.
     */
    public String getLikeLastName() {
        return likeLastName;
    }

    public void setLikeLastName(String likeLastName) {
        this.likeLastName = likeLastName;
    }
}
