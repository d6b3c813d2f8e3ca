/*
 * Models a motion-detection configuration as a nested tree: a UUID, then the detection parameters
 * holding an enable value and a sensitivity, then an area made of a list of rectangles given by
 * x1, x2, y1 and y2. The nested classes are static, so each level can be built on its own and then
 * linked in through its parent's setter.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.sdc.intelligent;

import java.util.List;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class SdcMotionConfigRespond {
    private String UUID;
    /**
     * This is null until set. Reading the rectangles means calling getMotionDetectPara, then
     * getArea, then getRectPoint, and any of the three can return null, so each step needs a
     * check.
     */
    private MotionDetectPara motionDetectPara;

    public String getUUID() {
        return UUID;
    }

    public void setUUID(String UUID) {
        this.UUID = UUID;
    }

    public MotionDetectPara getMotionDetectPara() {
        return motionDetectPara;
    }

    public void setMotionDetectPara(MotionDetectPara motionDetectPara) {
        this.motionDetectPara = motionDetectPara;
    }

    public static class MotionDetectPara {
        private AreaBean area;
        /**
         * enable is an int, not a boolean, so values other than 0 and 1 are stored as given. Both
         * enable and sensitivity read 0 until set, and no range is checked for either.
         */
        private int enable;
        private int sensitivity;

        public AreaBean getArea() {
            return area;
        }

        public void setArea(AreaBean area) {
            this.area = area;
        }

        public int getEnable() {
            return enable;
        }

        public void setEnable(int enable) {
            this.enable = enable;
        }

        public int getSensitivity() {
            return sensitivity;
        }

        public void setSensitivity(int sensitivity) {
            this.sensitivity = sensitivity;
        }

        public static class AreaBean {
            /**
             * The list is returned without copying and may be null or empty, and each of those is
             * stored exactly as given.
             */
            private List<RectPointBean> rectPoint;

            public List<RectPointBean> getRectPoint() {
                return rectPoint;
            }

            public void setRectPoint(List<RectPointBean> rectPoint) {
                this.rectPoint = rectPoint;
            }

            public static class RectPointBean {
                /**
                 * Nothing here requires x1 to be below x2 or y1 below y2, so a rectangle with x1 =
                 * 50 and x2 = 10 is kept as it is.
                 */
                private int x1;
                private int x2;
                private int y1;
                private int y2;

                public int getX1() {
                    return x1;
                }

                public void setX1(int x1) {
                    this.x1 = x1;
                }

                public int getX2() {
                    return x2;
                }

                public void setX2(int x2) {
                    this.x2 = x2;
                }

                public int getY1() {
                    return y1;
                }

                public void setY1(int y1) {
                    this.y1 = y1;
                }

                public int getY2() {
                    return y2;
                }

                public void setY2(int y2) {
                    this.y2 = y2;
                }
            }
        }
    }
}
