/*
 * Maps rows of VIS_AUTOEXIT_REPORT, latest EXIT_TIME first, each recording a person's pin and
 * name, where and when they entered, and where, when and how they exited. The grid has no row
 * operations. The name column can be shown encrypted, depending on a configured mode and a
 * permission. Two Date fields are not columns but bound a query on exit time, and the setters are
 * chainable.
 */
package com.quanetia.zkbiosecurity.vis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;

/**
 * No constructor is declared, so only the implicit one exists and it calls BaseItem's no-argument
 * constructor.
 */
@From(after = "VIS_AUTOEXIT_REPORT t")
@OrderBy(after = "t.EXIT_TIME DESC")
@GridConfig
public class VisAutoExitReportItem extends BaseItem implements Serializable {
    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    /**
     * Except for ID, these column names carry no t. prefix.
     */
    @Column(name = "PIN")
    @GridColumn(label = "vis_emp_pin", width = "100")
    private String pin;

    /**
     * The encryption mode comes from the vis.name.encryptMode property, and the
     * vis:name:encryptProp permission is attached to this column.
     */
    @Column(name = "NAME")
    @GridColumn(label = "pers_person_name", width = "100", encryptMode = "${vis.name.encryptMode}", permission = "vis:name:encryptProp")
    private String name;

    @Column(name = "ENTER_PLACE")
    @GridColumn(label = "vis_emp_entrance", width = "100")
    private String enterPlace;

    @Column(name = "ENTER_TIME")
    @GridColumn(label = "vis_emp_enterTime", width = "200")
    private Date enterTime;

    @Column(name = "EXIT_TIME")
    @GridColumn(label = "vis_emp_exitTime", width = "200")
    private Date exitTime;

    @Column(name = "EXIT_PLACE")
    @GridColumn(label = "vis_emp_exitPlace", width = "200")
    private String exitPlace;

    /**
     * The format covers codes 0 to 4, two more than VisAutoExitItem's exit type labels. Any other
     * code has no label here.
     */
    @Column(name = "EXIT_TYPE")
    @GridColumn(label = "vis_exitType", width = "100", format = "0=vis_auto_exit,1=vis_acc_autoExit,2=vis_park_autoExit,3=vis_psg_autoExit,4=vis_pid_autoExit")
    private String exitType;

    /**
     * Despite its name, this filters t.EXIT_TIME, not the enter time, with >=. Together with
     * endEnterTime and its <=, both ends are inclusive: a row exiting exactly at either bound is
     * kept. Leaving one unset leaves that side open.
     */
    @Condition(value = "t.EXIT_TIME", equalTag = ">=")
    private Date startEnterTime;

    @Condition(value = "t.EXIT_TIME", equalTag = "<=")
    private Date endEnterTime;

    public String getId() {
        return id;
    }

    public String getPin() {
        return pin;
    }

    public String getName() {
        return name;
    }

    public String getEnterPlace() {
        return enterPlace;
    }

    public Date getEnterTime() {
        return enterTime;
    }

    public Date getExitTime() {
        return exitTime;
    }

    public String getExitPlace() {
        return exitPlace;
    }

    public String getExitType() {
        return exitType;
    }

    public Date getStartEnterTime() {
        return startEnterTime;
    }

    public Date getEndEnterTime() {
        return endEnterTime;
    }

    /**
     * Setters return this, so a report query can be built as new
     * VisAutoExitReportItem().setStartEnterTime(a).setEndEnterTime(b).
     */
    public VisAutoExitReportItem setId(String id) {
        this.id = id;
        return this;
    }

    public VisAutoExitReportItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public VisAutoExitReportItem setName(String name) {
        this.name = name;
        return this;
    }

    public VisAutoExitReportItem setEnterPlace(String enterPlace) {
        this.enterPlace = enterPlace;
        return this;
    }

    public VisAutoExitReportItem setEnterTime(Date enterTime) {
        this.enterTime = enterTime;
        return this;
    }

    public VisAutoExitReportItem setExitTime(Date exitTime) {
        this.exitTime = exitTime;
        return this;
    }

    public VisAutoExitReportItem setExitPlace(String exitPlace) {
        this.exitPlace = exitPlace;
        return this;
    }

    public VisAutoExitReportItem setExitType(String exitType) {
        this.exitType = exitType;
        return this;
    }

    public VisAutoExitReportItem setStartEnterTime(Date startEnterTime) {
        this.startEnterTime = startEnterTime;
        return this;
    }

    public VisAutoExitReportItem setEndEnterTime(Date endEnterTime) {
        this.endEnterTime = endEnterTime;
        return this;
    }
}
