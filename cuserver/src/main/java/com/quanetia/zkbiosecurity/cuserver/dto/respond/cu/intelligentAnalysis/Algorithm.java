/*
 * Data holder for one algorithm entry in a response, with text fields, whole-number fields and a
 * nested AlgorithmAblility for its capabilities. It has no logic. Callers fill it through the
 * setters and read it back through the getters, and every value stays exactly as it was set.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.intelligentAnalysis;

public class Algorithm {

    /**
     * Every field is a reference type and starts out null. An entry whose source omits a value
     * keeps null rather than an empty string or zero.
     */
    private String                    code;

    private String                    name;

    private String                    type;

    /**
     * Held as plain text: nothing here parses it or checks its format. Any date handling belongs
     * to whoever reads it.
     */
    private String                    installDate;

    private String                    status;

    /**
     * Both this and chlParam are opaque strings stored verbatim. If they carry structured content,
     * the caller must parse it.
     */
    private String                    initParam;

    private String                    chlParam;

    private String                    supplier;

    private String                    version;

    /**
     * cpu, mem and disk are boxed Integers, so an absent value stays null instead of 0. Unboxing
     * one into an int without a null check throws NullPointerException.
     */
    private Integer                   cpu;

    private Integer                   mem;

    private Integer                   disk;

    private String                    modeType;

    /**
     * Like dockerState below, this is a nullable Integer. This class defines no allowed values, so
     * any integer or null is accepted.
     */
    private Integer                   mgrEnabled;

    private Integer                   dockerState;

    /**
     * Nested object that holds the loop settings and the list of analyze entries. It is null until
     * setCapabilities is called, so callers must null-check before reading getLoopAbility or
     * getAnalyzeAbilities through it.
     */
    private AlgorithmAblility         capabilities;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getInstallDate() {
        return installDate;
    }

    public String getStatus() {
        return status;
    }

    public String getInitParam() {
        return initParam;
    }

    public String getChlParam() {
        return chlParam;
    }

    public String getSupplier() {
        return supplier;
    }

    public String getVersion() {
        return version;
    }

    public Integer getCpu() {
        return cpu;
    }

    public Integer getMem() {
        return mem;
    }

    public Integer getDisk() {
        return disk;
    }

    public String getModeType() {
        return modeType;
    }

    public Integer getMgrEnabled() {
        return mgrEnabled;
    }

    public Integer getDockerState() {
        return dockerState;
    }

    public AlgorithmAblility getCapabilities() {
        return capabilities;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setInstallDate(String installDate) {
        this.installDate = installDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setInitParam(String initParam) {
        this.initParam = initParam;
    }

    public void setChlParam(String chlParam) {
        this.chlParam = chlParam;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setCpu(Integer cpu) {
        this.cpu = cpu;
    }

    public void setMem(Integer mem) {
        this.mem = mem;
    }

    public void setDisk(Integer disk) {
        this.disk = disk;
    }

    public void setModeType(String modeType) {
        this.modeType = modeType;
    }

    public void setMgrEnabled(Integer mgrEnabled) {
        this.mgrEnabled = mgrEnabled;
    }

    public void setDockerState(Integer dockerState) {
        this.dockerState = dockerState;
    }

    public void setCapabilities(AlgorithmAblility capabilities) {
        this.capabilities = capabilities;
    }
}
