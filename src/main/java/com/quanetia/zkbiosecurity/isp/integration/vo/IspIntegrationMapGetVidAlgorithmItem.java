/*
 * Holds one row of an algorithm table as a flat record of string fields, and uses annotations to
 * describe how that row is read and shown in a grid. The @From and @OrderBy values read as SQL
 * fragments: they alias the table VID_VCM_ALGORITHM as t and sort by CREATE_TIME with the newest
 * first. Each field's @Column names the matching t column. An instance is built by one of four
 * constructors, filled or changed through setters that return the same object so calls can chain,
 * and read back through plain getters, which toString also uses.
 */
package com.quanetia.zkbiosecurity.isp.integration.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * The grid turns off the operation column, passes an empty operates list, keys rows by the id
 * field, and passes winWidth 470 and winHeight 360.
 */
@GridConfig(operate = false, idField = "id",operates = {}, winHeight = 360, winWidth = 470)
@From(after="VID_VCM_ALGORITHM t")
@OrderBy(after="t.CREATE_TIME DESC")
public class IspIntegrationMapGetVidAlgorithmItem extends BaseItem {

    private static final long serialVersionUID = 1L;


    // This is the only column set up with a checkbox and sortNo 0. Every other column has an empty
    // label and width 100. All columns, CPU, memory and disk included, are held as strings rather
    // than numbers.
    @Column(name="t.ID")
    @GridColumn(checkbox=true,width="40",sortNo=0)
    private String id ;


    /**
     * 安装日期
     */
    @Column(name="t.INSTALL_DATE")
    @GridColumn(label="",width="100")
    private String installDate ;


    /**
     * 算法状态
     */
    @Column(name="t.STATUS")
    @GridColumn(label="",width="100")
    private String status ;


    /**
     * 授权码
     */
    @Column(name="t.LICENSE")
    @GridColumn(label="",width="100")
    private String license ;


    /**
     * 初始化参数
     */
    @Column(name="t.INIT_PARAM")
    @GridColumn(label="",width="100")
    private String initParam ;


    /**
     * 算法通道参数
     */
    @Column(name="t.CHL_PARAM")
    @GridColumn(label="",width="100")
    private String chlParam ;


    /**
     * 算法类型
     */
    @Column(name="t.TYPE")
    @GridColumn(label="",width="100")
    private String type ;


    /**
     * 算法代号
     */
    @Column(name="t.CODE")
    @GridColumn(label="",width="100")
    private String code ;


    /**
     * 算法
     */
    @Column(name="t.NAME")
    @GridColumn(label="",width="100")
    private String name ;


    /**
     * 提供商
     */
    @Column(name="t.SUPPLIER")
    @GridColumn(label="",width="100")
    private String supplier ;


    /**
     * 版本号
     */
    @Column(name="t.VERSION")
    @GridColumn(label="",width="100")
    private String version ;


    /**
     * CPU核数
     */
    @Column(name="t.CPU")
    @GridColumn(label="",width="100")
    private String cpu ;


    /**
     * 内存占用
     */
    @Column(name="t.MEM")
    @GridColumn(label="",width="100")
    private String mem ;


    /**
     * 磁盘占用
     */
    @Column(name="t.DISK")
    @GridColumn(label="",width="100")
    private String disk ;



    // Sets only the id and passes true to BaseItem, the same value the Boolean constructor
    // forwards when given true. All other fields stay null.
    public IspIntegrationMapGetVidAlgorithmItem(String id) {
		super(true);
		this.id = id;
	}
    
    // Copies all fourteen values in declaration order with no checks, so null or empty strings are
    // stored as given. With no explicit super call, Java runs BaseItem's no-argument constructor,
    // just as the default constructor below does.
    public IspIntegrationMapGetVidAlgorithmItem(String id, String installDate, String status, String license, String initParam, String chlParam, String type, String code, String name, String supplier, String version, String cpu, String mem, String disk) {
        this.id = id;
        this.installDate = installDate;
        this.status = status;
        this.license = license;
        this.initParam = initParam;
        this.chlParam = chlParam;
        this.type = type;
        this.code = code;
        this.name = name;
        this.supplier = supplier;
        this.version = version;
        this.cpu = cpu;
        this.mem = mem;
        this.disk = disk;
    }

    public IspIntegrationMapGetVidAlgorithmItem() {
        super();
    }

    // Forwards the flag unchanged, so new IspIntegrationMapGetVidAlgorithmItem(true) reaches
    // BaseItem the same way the id constructor does.
    public IspIntegrationMapGetVidAlgorithmItem(Boolean equals) {
        super(equals);
    }

    public String getId() {
        return id;
    }


    public String getInstallDate() {
        return installDate;
    }


    public String getStatus() {
        return status;
    }


    public String getLicense() {
        return license;
    }


    public String getInitParam() {
        return initParam;
    }


    public String getChlParam() {
        return chlParam;
    }


    public String getType() {
        return type;
    }


    public String getCode() {
        return code;
    }


    public String getName() {
        return name;
    }


    public String getSupplier() {
        return supplier;
    }


    public String getVersion() {
        return version;
    }


    public String getCpu() {
        return cpu;
    }


    public String getMem() {
        return mem;
    }


    public String getDisk() {
        return disk;
    }



    // Each setter stores its argument as is and returns this. For example, new
    // IspIntegrationMapGetVidAlgorithmItem().setId("a").setName("b") yields one object with both
    // fields set.
    public IspIntegrationMapGetVidAlgorithmItem setId(String id) {
        this.id = id;
        return this;
    }


    public IspIntegrationMapGetVidAlgorithmItem setInstallDate(String installDate) {
        this.installDate = installDate;
        return this;
    }


    public IspIntegrationMapGetVidAlgorithmItem setStatus(String status) {
        this.status = status;
        return this;
    }


    public IspIntegrationMapGetVidAlgorithmItem setLicense(String license) {
        this.license = license;
        return this;
    }


    public IspIntegrationMapGetVidAlgorithmItem setInitParam(String initParam) {
        this.initParam = initParam;
        return this;
    }


    public IspIntegrationMapGetVidAlgorithmItem setChlParam(String chlParam) {
        this.chlParam = chlParam;
        return this;
    }


    public IspIntegrationMapGetVidAlgorithmItem setType(String type) {
        this.type = type;
        return this;
    }


    public IspIntegrationMapGetVidAlgorithmItem setCode(String code) {
        this.code = code;
        return this;
    }


    public IspIntegrationMapGetVidAlgorithmItem setName(String name) {
        this.name = name;
        return this;
    }


    public IspIntegrationMapGetVidAlgorithmItem setSupplier(String supplier) {
        this.supplier = supplier;
        return this;
    }


    public IspIntegrationMapGetVidAlgorithmItem setVersion(String version) {
        this.version = version;
        return this;
    }


    public IspIntegrationMapGetVidAlgorithmItem setCpu(String cpu) {
        this.cpu = cpu;
        return this;
    }


    public IspIntegrationMapGetVidAlgorithmItem setMem(String mem) {
        this.mem = mem;
        return this;
    }


    public IspIntegrationMapGetVidAlgorithmItem setDisk(String disk) {
        this.disk = disk;
        return this;
    }

    // Builds the text from the getters, so any unset field appears as the word null. An item made
    // with only id "7" prints id=7, then installDate=null, and so on for the other twelve fields.
    @Override
    public String toString() {
        return "IspIntegrationMapGetVidAlgorithmItem(id=" + getId() + ", installDate=" + getInstallDate() + ", status=" + getStatus() + ", license=" + getLicense() + ", initParam=" + getInitParam() + ", chlParam=" + getChlParam() + ", type=" + getType() + ", code=" + getCode() + ", name=" + getName() + ", supplier=" + getSupplier() + ", version=" + getVersion() + ", cpu=" + getCpu() + ", mem=" + getMem() + ", disk=" + getDisk() + ")";
    }

}
