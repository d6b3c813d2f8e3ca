/*
 * Holds a motion-detection configuration: seven boxed scalar settings plus a list of rectangles
 * given as four double edges. The outer class has only accessors and keeps Object identity for
 * equality. The nested RectDetectionListBean defines value-based equals, hashCode and toString, so
 * two rectangle lists with the same edges in the same order compare equal under List.equals.
 * NormallConfigRequestIvs1800.NormalDetectionInfo holds an instance of this class as one of its
 * typed sections.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.intelligent;

import java.util.List;

public class MotionConfigRespondIvs1800 {
    /**
     * The scalar settings are boxed, so any that were never set stay null instead of defaulting to
     * 0.
     */
    private Integer autoClearAlarmTime;
    private Integer detectInterval;
    private Integer motionDetectionEnable;
    private Integer platformMotionDetection;
    /**
     * This is a separate count, and nothing here keeps it equal to the size of rectDetectionList.
     */
    private Integer rectNum;
    private String reserve;
    private Integer sensitivity;
    /**
     * Unlike the lists in the face repository response classes, this one has no initializer and
     * stays null until setRectDetectionList is called, so readers must check for null before
     * iterating.
     */
    private List<MotionConfigRespondIvs1800.RectDetectionListBean> rectDetectionList;

    public MotionConfigRespondIvs1800() {
    }

    public Integer getAutoClearAlarmTime() {
        return this.autoClearAlarmTime;
    }

    public Integer getDetectInterval() {
        return this.detectInterval;
    }

    public Integer getMotionDetectionEnable() {
        return this.motionDetectionEnable;
    }

    public Integer getPlatformMotionDetection() {
        return this.platformMotionDetection;
    }

    public Integer getRectNum() {
        return this.rectNum;
    }

    public String getReserve() {
        return this.reserve;
    }

    public Integer getSensitivity() {
        return this.sensitivity;
    }

    public List<MotionConfigRespondIvs1800.RectDetectionListBean> getRectDetectionList() {
        return this.rectDetectionList;
    }

    public void setAutoClearAlarmTime(Integer autoClearAlarmTime) {
        this.autoClearAlarmTime = autoClearAlarmTime;
    }

    public void setDetectInterval(Integer detectInterval) {
        this.detectInterval = detectInterval;
    }

    public void setMotionDetectionEnable(Integer motionDetectionEnable) {
        this.motionDetectionEnable = motionDetectionEnable;
    }

    public void setPlatformMotionDetection(Integer platformMotionDetection) {
        this.platformMotionDetection = platformMotionDetection;
    }

    public void setRectNum(Integer rectNum) {
        this.rectNum = rectNum;
    }

    public void setReserve(String reserve) {
        this.reserve = reserve;
    }

    public void setSensitivity(Integer sensitivity) {
        this.sensitivity = sensitivity;
    }

    public void setRectDetectionList(List<MotionConfigRespondIvs1800.RectDetectionListBean> rectDetectionList) {
        this.rectDetectionList = rectDetectionList;
    }

    /**
     * A rectangle given by four double edges. Nothing here checks that left is below right or that
     * top and bottom are ordered, so any four values are accepted.
     */
    public static class RectDetectionListBean {
        private double bottom;
        private double left;
        private double right;
        private double top;

        public RectDetectionListBean() {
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
         * The edges are compared in the order bottom, left, right, top, and the first difference
         * returns false.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof MotionConfigRespondIvs1800.RectDetectionListBean)) {
                return false;
            } else {
                MotionConfigRespondIvs1800.RectDetectionListBean other = (MotionConfigRespondIvs1800.RectDetectionListBean)o;
                if (!other.canEqual(this)) {
                    return false;
                } else if (Double.compare(this.getBottom(), other.getBottom()) != 0) {
                    return false;
                } else if (Double.compare(this.getLeft(), other.getLeft()) != 0) {
                    return false;
                } else if (Double.compare(this.getRight(), other.getRight()) != 0) {
                    return false;
                } else {
                    // The last edge decides the result, so true means all four doubles matched
                    // under Double.compare.
                    return Double.compare(this.getTop(), other.getTop()) == 0;
                }
            }
        }

        /**
         * equals calls this on the other object, so a subclass can narrow which types count as
         * comparable and keep equality symmetric.
         */
        protected boolean canEqual(Object other) {
            return other instanceof MotionConfigRespondIvs1800.RectDetectionListBean;
        }

        /**
         * Each edge becomes its IEEE bit pattern and is then mixed in as result*59 plus that value
         * folded to an int. For all edges 0.0 the bits are 0, so the result is 59^4 = 12117361.
         */
        public int hashCode() {
            int PRIME = 59;
            int result = 1;
            long $bottom = Double.doubleToLongBits(this.getBottom());
            // XOR-ing the high 32 bits with the whole long, then casting to int, folds both halves
            // into the hash. A plain cast would discard the high half, which holds the sign and
            // exponent.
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
         * Edges are printed as Java double text, for example 0.0, in declaration order.
         */
        public String toString() {
            return "MotionConfigRespondIvs1800.RectDetectionListBean(bottom=" + this.getBottom() + ", left=" + this.getLeft() + ", right=" + this.getRight() + ", top=" + this.getTop() + ")";
        }
    }
}
