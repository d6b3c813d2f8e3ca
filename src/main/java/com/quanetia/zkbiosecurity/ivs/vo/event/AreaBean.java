/*
 * Plain holder for a detection area or line: a direction flag, a shape type code, a vertex count
 * and the vertex list.
 */
package com.quanetia.zkbiosecurity.ivs.vo.event;

import java.util.List;

/**
 * 区域
 **/
public class AreaBean {

    private int direct;  // 1：按进入方向算；0：按离开方向算
    private int type; // 1:警戒线 2:警戒区域  3：禁行线 4：禁行区域
    /**
     * Kept separately from pointBeans, and nothing makes it match the list size; a pointNum of 4
     * stored alongside three points stays as set.
     */
    private int pointNum;// 顶点数
    private List<PointBean> pointBeans; // 警戒区域顶点坐标   警戒线传 对角坐标

    public int getDirect() {
        return direct;
    }

    public int getType() {
        return type;
    }

    public int getPointNum() {
        return pointNum;
    }

    public List<PointBean> getPointBeans() {
        return pointBeans;
    }

    public void setDirect(int direct) {
        this.direct = direct;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setPointNum(int pointNum) {
        this.pointNum = pointNum;
    }

    public void setPointBeans(List<PointBean> pointBeans) {
        this.pointBeans = pointBeans;
    }
}
