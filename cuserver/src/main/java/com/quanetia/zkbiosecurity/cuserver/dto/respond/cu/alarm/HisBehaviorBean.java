/*
 * Carries one record's area, line, rule and snapshot fields as mutable state behind getter and
 * setter pairs, with no logic between them. Most identifiers here are typed Object, so they keep
 * whatever value a caller sets and readers must check the runtime type before use. The area and
 * line geometry come in as AreaBean and LineBean references, stored and returned unchanged.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm;

import java.util.List;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class HisBehaviorBean {
    private AreaBean areaBean;
    /**
     * The Object fields here (areaDirect, areaType, dllId, repositoryId, ruleId, ruleType, src and
     * targetId) return exactly the instance that was set. For example, if an Integer is set,
     * casting the returned value to String throws ClassCastException.
     */
    private Object areaDirect;
    private Object areaType;
    /**
     * The setter stores the caller's list reference itself, so caller and bean share one list.
     */
    private List<DetectObjectBean> detectObject;
    private Object dllId;
    private LineBean lineBean;
    /**
     * A primitive boolean reads false until set, so an unset record cannot be told from one
     * explicitly set to false. The getter is named isLineFlag, which follows the JavaBeans boolean
     * convention, so introspection sees a property called lineFlag.
     */
    private boolean lineFlag;
    private Object repositoryId;
    private Object ruleId;
    private Object ruleType;
    private String snapshot;
    private Object src;
    private Object targetId;

    public AreaBean getAreaBean() {
        return areaBean;
    }

    public void setAreaBean(AreaBean areaBean) {
        this.areaBean = areaBean;
    }

    public Object getAreaDirect() {
        return areaDirect;
    }

    public void setAreaDirect(Object areaDirect) {
        this.areaDirect = areaDirect;
    }

    public Object getAreaType() {
        return areaType;
    }

    public void setAreaType(Object areaType) {
        this.areaType = areaType;
    }

    public List<DetectObjectBean> getDetectObject() {
        return detectObject;
    }

    public void setDetectObject(List<DetectObjectBean> detectObject) {
        this.detectObject = detectObject;
    }

    public Object getDllId() {
        return dllId;
    }

    public void setDllId(Object dllId) {
        this.dllId = dllId;
    }

    public LineBean getLineBean() {
        return lineBean;
    }

    public void setLineBean(LineBean lineBean) {
        this.lineBean = lineBean;
    }

    public boolean isLineFlag() {
        return lineFlag;
    }

    public void setLineFlag(boolean lineFlag) {
        this.lineFlag = lineFlag;
    }

    public Object getRepositoryId() {
        return repositoryId;
    }

    public void setRepositoryId(Object repositoryId) {
        this.repositoryId = repositoryId;
    }

    public Object getRuleId() {
        return ruleId;
    }

    public void setRuleId(Object ruleId) {
        this.ruleId = ruleId;
    }

    public Object getRuleType() {
        return ruleType;
    }

    public void setRuleType(Object ruleType) {
        this.ruleType = ruleType;
    }

    public String getSnapshot() {
        return snapshot;
    }

    public void setSnapshot(String snapshot) {
        this.snapshot = snapshot;
    }

    public Object getSrc() {
        return src;
    }

    public void setSrc(Object src) {
        this.src = src;
    }

    public Object getTargetId() {
        return targetId;
    }

    public void setTargetId(Object targetId) {
        this.targetId = targetId;
    }
}
