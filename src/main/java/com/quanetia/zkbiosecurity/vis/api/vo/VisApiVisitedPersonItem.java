/*
 * Builds API-facing records of visited persons from VisVisitedPersonItem, either one at a time or
 * for a whole list. The single-item factory passes six identity and department fields through.
 * Only when the photo path is non-blank does it read that photo's thumbnail from local storage as
 * Base64 text. The list factory applies the single-item factory to each element in order.
 */
package com.quanetia.zkbiosecurity.vis.api.vo;

import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitedPersonItem;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class VisApiVisitedPersonItem {
    private String id;
    private String personName;
    private String personId;
    private String personPin;
    private String deptName;
    private String deptId;
    private String headPortraits;

    /**
     * The argument must be non-null, since its getters are called without a guard. With no usable
     * photo path, headPortraits stays null.
     */
    public static VisApiVisitedPersonItem createApiVisitedPersonItem(VisVisitedPersonItem visTransactionItem) {
        VisApiVisitedPersonItem visApiTransactionItem = new VisApiVisitedPersonItem();
        visApiTransactionItem.setId(visTransactionItem.getId());
        visApiTransactionItem.setPersonName(visTransactionItem.getPersonName());
        visApiTransactionItem.setPersonId(visTransactionItem.getPersonId());
        visApiTransactionItem.setPersonPin(visTransactionItem.getPersonPin());
        visApiTransactionItem.setDeptName(visTransactionItem.getDeptName());
        visApiTransactionItem.setDeptId(visTransactionItem.getDeptId());
        // Head portrait is the photo's thumbnail, sent as Base64
        if (StringUtils.isNotBlank(visTransactionItem.getPhotoPath())) {
            // Resolves the thumbnail path, expands it to a full local path, then reads that file
            // as Base64. A blank photo path skips this step, so no file access happens.
            visApiTransactionItem.setHeadPortraits(FileUtil.getFileBase64Str(FileUtil.getLocalFullPath(FileUtil.getThumbPath(visTransactionItem.getPhotoPath()))));
        }
        return visApiTransactionItem;
    }

    /**
     * Returns a new ArrayList with one result per element, in the input's order. An empty list
     * yields an empty list, while a null list or a null element throws NullPointerException.
     */
    public static List<VisApiVisitedPersonItem> createApiVisitedPersonItem(List<VisVisitedPersonItem> visTransactionItembs) {
        List<VisApiVisitedPersonItem> visApiTransactionItems = new ArrayList<>();
        visTransactionItembs.forEach(t -> {
            visApiTransactionItems.add(createApiVisitedPersonItem(t));
        });
        return visApiTransactionItems;
    }

    public String getId() {
        return id;
    }

    public String getPersonName() {
        return personName;
    }

    public String getPersonId() {
        return personId;
    }

    public String getPersonPin() {
        return personPin;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getHeadPortraits() {
        return headPortraits;
    }

    public VisApiVisitedPersonItem setId(String id) {
        this.id = id;
        return this;
    }

    public VisApiVisitedPersonItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public VisApiVisitedPersonItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public VisApiVisitedPersonItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public VisApiVisitedPersonItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public VisApiVisitedPersonItem setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public VisApiVisitedPersonItem setHeadPortraits(String headPortraits) {
        this.headPortraits = headPortraits;
        return this;
    }
}
