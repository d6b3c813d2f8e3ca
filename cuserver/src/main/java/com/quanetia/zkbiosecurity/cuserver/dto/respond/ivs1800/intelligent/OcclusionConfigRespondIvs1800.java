/*
 * Holds an occlusion-detection configuration: five scalar settings and a list of rectangles given
 * as four double edges. The outer class has only accessors and keeps identity equality. The nested
 * rectangle type defines value-based equals, hashCode and toString, built the same way as
 * MotionConfigRespondIvs1800.RectDetectionListBean. The two rectangle types are distinct classes,
 * though, so instances of one never equal instances of the other.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.intelligent;

import java.util.List;

public class OcclusionConfigRespondIvs1800 {
    /**
     * This is a standalone count, and nothing here keeps it in step with the size of rectAreaList.
     */
    private Integer areaNum;
    private Integer autoClearAlarmTime;
    private Integer enableVideoHide;
    private String reserve;
    private Integer sensitivity;
    /**
     * Has no initializer, so it stays null until setRectAreaList is called; callers must check for
     * null before iterating.
     */
    private List<OcclusionConfigRespondIvs1800.RectDetectionRespondIvs1800> rectAreaList;

    public OcclusionConfigRespondIvs1800() {
    }

    public Integer getAreaNum() {
        return this.areaNum;
    }

    public Integer getAutoClearAlarmTime() {
        return this.autoClearAlarmTime;
    }

    public Integer getEnableVideoHide() {
        return this.enableVideoHide;
    }

    public String getReserve() {
        return this.reserve;
    }

    public Integer getSensitivity() {
        return this.sensitivity;
    }

    public List<OcclusionConfigRespondIvs1800.RectDetectionRespondIvs1800> getRectAreaList() {
        return this.rectAreaList;
    }

    public void setAreaNum(Integer areaNum) {
        this.areaNum = areaNum;
    }

    public void setAutoClearAlarmTime(Integer autoClearAlarmTime) {
        this.autoClearAlarmTime = autoClearAlarmTime;
    }

    public void setEnableVideoHide(Integer enableVideoHide) {
        this.enableVideoHide = enableVideoHide;
    }

    public void setReserve(String reserve) {
        this.reserve = reserve;
    }

    public void setSensitivity(Integer sensitivity) {
        this.sensitivity = sensitivity;
    }

    public void setRectAreaList(List<OcclusionConfigRespondIvs1800.RectDetectionRespondIvs1800> rectAreaList) {
        this.rectAreaList = rectAreaList;
    }

    /**
     * A rectangle given by four double edges. Nothing here enforces any ordering between left and
     * right or between top and bottom.
     */
    public static class RectDetectionRespondIvs1800 {
        private double bottom;
        private double left;
        private double right;
        private double top;

        public RectDetectionRespondIvs1800() {
        }

        public double getBottom() {
            return this.bottom;
        }

        public double getLeft() {
            return this.left;
        }

        public double getRight() {
            return this.right;
        }

        public double getTop() {
            return this.top;
        }

        public void setBottom(double bottom) {
            this.bottom = bottom;
        }

        public void setLeft(double left) {
            this.left = left;
        }

        public void setRight(double right) {
            this.right = right;
        }

        public void setTop(double top) {
            this.top = top;
        }

        /**
         * The instanceof check means only this nested type or its subclasses can match, so a
         * MotionConfigRespondIvs1800.RectDetectionListBean with identical edges is never equal to
         * it.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof OcclusionConfigRespondIvs1800.RectDetectionRespondIvs1800)) {
                return false;
            } else {
                OcclusionConfigRespondIvs1800.RectDetectionRespondIvs1800 other = (OcclusionConfigRespondIvs1800.RectDetectionRespondIvs1800)o;
                if (!other.canEqual(this)) {
                    return false;
                } else if (Double.compare(this.getBottom(), other.getBottom()) != 0) {
                    return false;
                } else if (Double.compare(this.getLeft(), other.getLeft()) != 0) {
                    return false;
                } else if (Double.compare(this.getRight(), other.getRight()) != 0) {
                    return false;
                } else {
                    // The last edge decides the result, so true means all four edges matched.
                    return Double.compare(this.getTop(), other.getTop()) == 0;
                }
            }
        }

        /**
         * equals calls this on the other object, so a subclass can refuse comparison and keep
         * equality symmetric.
         */
        protected boolean canEqual(Object other) {
            return other instanceof OcclusionConfigRespondIvs1800.RectDetectionRespondIvs1800;
        }

        /**
         * Each edge is mixed in as result*59 plus its folded bit pattern. With all edges 0.0 the
         * hash is 59^4 = 12117361, the same value the motion rectangle type gives for the same
         * edges.
         */
        public int hashCode() {
            int PRIME = 59;
            int result = 1;
            long $bottom = Double.doubleToLongBits(this.getBottom());
            // The high half of the 64-bit pattern is XOR-ed into the low half before the cast to
            // int, so the sign and exponent bits still affect the hash.
            result = result * 59 + (int)($bottom >>> 32 ^ $bottom);
            long $left = Double.doubleToLongBits(this.getLeft());
            result = result * 59 + (int)($left >>> 32 ^ $left);
            long $right = Double.doubleToLongBits(this.getRight());
            result = result * 59 + (int)($right >>> 32 ^ $right);
            long $top = Double.doubleToLongBits(this.getTop());
            result = result * 59 + (int)($top >>> 32 ^ $top);
            return result;
        }

        /**
         * Prints the four edges in declaration order; List.toString on rectAreaList uses this for
         * each element.
         */
        public String toString() {
            return "OcclusionConfigRespondIvs1800.RectDetectionRespondIvs1800(bottom=" + this.getBottom() + ", left=" + this.getLeft() + ", right=" + this.getRight() + ", top=" + this.getTop() + ")";
        }
    }
}
