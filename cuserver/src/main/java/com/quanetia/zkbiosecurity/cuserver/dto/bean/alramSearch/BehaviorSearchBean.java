/*
 * Holds one behavior search record as a mutable bean in which each getter and setter only reads or
 * writes its matching private field, with no checks, copying or derived values. Line geometry is
 * kept in two nested point classes, area geometry as a list of PointSearchBean that each hold
 * AreaPoint lists, and target boxes as TargetSquare lists. The int fields read 0 until set, while
 * the Integer, Object and List fields read null.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.bean.alramSearch;

import java.util.List;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class BehaviorSearchBean {
    /**
     * areaDirect, areaType, lineDirect and lineType are int, so a bean whose setters were never
     * called reports 0, which a caller cannot tell apart from an explicit 0.
     */
    private int areaDirect;
    /**
     * Object-typed fields like this one accept any value; a reader has to cast, and a wrong cast
     * only fails there, with ClassCastException.
     */
    private Object areaPointNumber;
    private int areaType;
    /**
     * The box edges mix types: bottom and right are int and default to 0, while left and top are
     * Integer and default to null.
     */
    private int bottom;
    /**
     * Unboxing a null left into an int throws NullPointerException, so check it before doing
     * arithmetic with it.
     */
    private Integer left;
    private int lineDirect;
    /**
     * linePointEnd and linePointStart have the same x and y shape but are separate classes, so a
     * value of one cannot be assigned to the other.
     */
    private LinePointEnd linePointEnd;
    private LinePointStart linePointStart;
    private int lineType;
    private Object oid;
    /**
     * No list field is initialized, so each one stays null rather than empty until its setter is
     * called.
     */
    private List<PointSearchBean> pointSearchBeanList;
    private Object repositoryId;
    private int right;
    private Object ruleId;
    private Object ruleType;
    private Object src;
    private Object targetId;
    private List<TargetSquare> targetSquare;
    private Object targetSquareNumber;
    private Integer top;

    public int getAreaDirect() {
        return areaDirect;
    }

    public void setAreaDirect(int areaDirect) {
        this.areaDirect = areaDirect;
    }

    public Object getAreaPointNumber() {
        return areaPointNumber;
    }

    public void setAreaPointNumber(Object areaPointNumber) {
        this.areaPointNumber = areaPointNumber;
    }

    public int getAreaType() {
        return areaType;
    }

    public void setAreaType(int areaType) {
        this.areaType = areaType;
    }

    public int getBottom() {
        return bottom;
    }

    public void setBottom(int bottom) {
        this.bottom = bottom;
    }

    /**
     * Returns the boxed value as stored, which may be null.
     */
    public Integer getLeft() {
        return left;
    }

    public void setLeft(Integer left) {
        this.left = left;
    }

    public int getLineDirect() {
        return lineDirect;
    }

    public void setLineDirect(int lineDirect) {
        this.lineDirect = lineDirect;
    }

    public LinePointEnd getLinePointEnd() {
        return linePointEnd;
    }

    /**
     * The caller's object is kept, not copied, so later changes to it show through this bean.
     */
    public void setLinePointEnd(LinePointEnd linePointEnd) {
        this.linePointEnd = linePointEnd;
    }

    public LinePointStart getLinePointStart() {
        return linePointStart;
    }

    public void setLinePointStart(LinePointStart linePointStart) {
        this.linePointStart = linePointStart;
    }

    public int getLineType() {
        return lineType;
    }

    public void setLineType(int lineType) {
        this.lineType = lineType;
    }

    public Object getOid() {
        return oid;
    }

    public void setOid(Object oid) {
        this.oid = oid;
    }

    /**
     * Returns the stored list itself, so adding to or removing from it changes this bean.
     */
    public List<PointSearchBean> getPointSearchBeanList() {
        return pointSearchBeanList;
    }

    public void setPointSearchBeanList(List<PointSearchBean> pointSearchBeanList) {
        this.pointSearchBeanList = pointSearchBeanList;
    }

    public Object getRepositoryId() {
        return repositoryId;
    }

    public void setRepositoryId(Object repositoryId) {
        this.repositoryId = repositoryId;
    }

    public int getRight() {
        return right;
    }

    public void setRight(int right) {
        this.right = right;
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

    /**
     * Like the other list getters, this hands out the live list and may return null.
     */
    public List<TargetSquare> getTargetSquare() {
        return targetSquare;
    }

    public void setTargetSquare(List<TargetSquare> targetSquare) {
        this.targetSquare = targetSquare;
    }

    public Object getTargetSquareNumber() {
        return targetSquareNumber;
    }

    public void setTargetSquareNumber(Object targetSquareNumber) {
        this.targetSquareNumber = targetSquareNumber;
    }

    public Integer getTop() {
        return top;
    }

    public void setTop(Integer top) {
        this.top = top;
    }

    /**
     * AreaPoint is the element type of PointSearchBean.areaPoints; x and y are int and read 0
     * until set.
     */
    public static class AreaPoint {
        private int x;
        private int y;

        public int getX() {
            return x;
        }

        public void setX(int x) {
            this.x = x;
        }

        public int getY() {
            return y;
        }

        public void setY(int y) {
            this.y = y;
        }
    }

    public static class LinePointEnd {
        private int x;
        private int y;

        public int getX() {
            return x;
        }

        public void setX(int x) {
            this.x = x;
        }

        public int getY() {
            return y;
        }

        public void setY(int y) {
            this.y = y;
        }
    }

    /**
     * Same fields as LinePointEnd, kept as a separate type for the start of the line.
     */
    public static class LinePointStart {
        private int x;
        private int y;

        public int getX() {
            return x;
        }

        public void setX(int x) {
            this.x = x;
        }

        public int getY() {
            return y;
        }

        public void setY(int y) {
            this.y = y;
        }
    }

    /**
     * Wraps one AreaPoint list, so pointSearchBeanList is in effect a list of point lists; each
     * inner list also starts null.
     */
    public static class PointSearchBean {
        private List<AreaPoint> areaPoints;

        public List<AreaPoint> getAreaPoints() {
            return areaPoints;
        }

        public void setAreaPoints(List<AreaPoint> areaPoints) {
            this.areaPoints = areaPoints;
        }
    }
}
