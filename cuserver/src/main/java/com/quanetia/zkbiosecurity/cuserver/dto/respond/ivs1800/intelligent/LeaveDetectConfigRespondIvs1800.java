/*
 * Holds a detection configuration as a tree of three nested value types: the outer object keeps
 * four boxed Integer settings and one GuardAreaList. GuardAreaList wraps a list of Area entries,
 * and each Area holds polygon points, a name, counters and one Location made of five int values.
 * Only the three nested types define equals, hashCode and toString, each built from its getters.
 * Equality and hashing therefore cascade down the tree, from the list to each Area, to its
 * PointItem list and to its Location. The outer class keeps Object identity semantics.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.intelligent;

import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.bean.PointItem;

import java.util.ArrayList;
import java.util.List;

public class LeaveDetectConfigRespondIvs1800 {
    /**
     * The top-level settings are boxed Integers, so a value that was never set reads as null
     * rather than 0. This differs from Location, whose int fields default to 0.
     */
    private Integer enable;
    private Integer alarmOsdEnable;
    private Integer onDutyNum;
    private Integer leaveDurationTime;
    /**
     * Stays null until setGuardAreaList is called; nothing here creates a default GuardAreaList.
     */
    private LeaveDetectConfigRespondIvs1800.GuardAreaList guardAreaList;

    public LeaveDetectConfigRespondIvs1800() {
    }

    public Integer getEnable() {
        return this.enable;
    }

    public Integer getAlarmOsdEnable() {
        return this.alarmOsdEnable;
    }

    public Integer getOnDutyNum() {
        return this.onDutyNum;
    }

    public Integer getLeaveDurationTime() {
        return this.leaveDurationTime;
    }

    public LeaveDetectConfigRespondIvs1800.GuardAreaList getGuardAreaList() {
        return this.guardAreaList;
    }

    public void setEnable(Integer enable) {
        this.enable = enable;
    }

    public void setAlarmOsdEnable(Integer alarmOsdEnable) {
        this.alarmOsdEnable = alarmOsdEnable;
    }

    public void setOnDutyNum(Integer onDutyNum) {
        this.onDutyNum = onDutyNum;
    }

    public void setLeaveDurationTime(Integer leaveDurationTime) {
        this.leaveDurationTime = leaveDurationTime;
    }

    public void setGuardAreaList(LeaveDetectConfigRespondIvs1800.GuardAreaList guardAreaList) {
        this.guardAreaList = guardAreaList;
    }

    /**
     * Single-field wrapper, so two GuardAreaList objects are equal exactly when their Area lists
     * are equal or both null.
     */
    public static class GuardAreaList {
        /**
         * The field is named Area like the nested class below; Java tells them apart by context,
         * since a type name and a field name live in separate namespaces. It starts as an empty
         * ArrayList, so it is non-null unless setArea stores null.
         */
        private List<LeaveDetectConfigRespondIvs1800.GuardAreaList.Area> Area = new ArrayList();

        public GuardAreaList() {
        }

        public List<LeaveDetectConfigRespondIvs1800.GuardAreaList.Area> getArea() {
            return this.Area;
        }

        public void setArea(List<LeaveDetectConfigRespondIvs1800.GuardAreaList.Area> Area) {
            this.Area = Area;
        }

        /**
         * The first check returns true for the same instance without touching the list. The
         * instanceof test then rejects null and other types before the cast.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof LeaveDetectConfigRespondIvs1800.GuardAreaList)) {
                return false;
            } else {
                LeaveDetectConfigRespondIvs1800.GuardAreaList other = (LeaveDetectConfigRespondIvs1800.GuardAreaList)o;
                // This asks the other object whether it accepts this type. A subclass that
                // overrides canEqual to accept only its own kind then makes the comparison fail in
                // both directions, which keeps equals symmetric.
                if (!other.canEqual(this)) {
                    return false;
                } else {
                    Object this$Area = this.getArea();
                    Object other$Area = other.getArea();
                    // Two null lists count as equal. A null list never equals a non-null one, and
                    // this check also avoids calling equals on null.
                    if (this$Area == null) {
                        if (other$Area != null) {
                            return false;
                        }
                    } else if (!this$Area.equals(other$Area)) {
                        return false;
                    }

                    // Reached only when the lists matched under List.equals, which compares
                    // element by element in order using Area.equals.
                    return true;
                }
            }
        }

        /**
         * Subclasses may override this to refuse equality with plain GuardAreaList instances, as
         * equals consults it on the other object.
         */
        protected boolean canEqual(Object other) {
            return other instanceof LeaveDetectConfigRespondIvs1800.GuardAreaList;
        }

        /**
         * The result starts at 1 and mixes in the list hash with factor 59. For a null list this
         * gives 1*59+43 = 102. An empty ArrayList hashes to 1, giving 1*59+1 = 60, so an empty and
         * a null list hash differently, just as equals tells them apart.
         */
        public int hashCode() {
            int PRIME = 59;
            int result = 1;
            Object $Area = this.getArea();
            result = result * 59 + ($Area == null ? 43 : $Area.hashCode());
            return result;
        }

        /**
         * Concatenating the list calls ArrayList.toString, which in turn calls Area.toString on
         * each element, so the full nested tree is printed.
         */
        public String toString() {
            return "LeaveDetectConfigRespondIvs1800.GuardAreaList(Area=" + this.getArea() + ")";
        }

        /**
         * One area entry. Equality and hashing cover all six fields, including the nested point
         * list and Location, so changing any of them after the object is put in a hash-based
         * collection would leave it in the wrong bucket.
         */
        public static class Area {
            private Integer index;
            private Integer enable;
            /**
             * Starts empty. pointNum is a separate field, and nothing here keeps it in step with
             * the size of this list.
             */
            private List<PointItem> point = new ArrayList();
            private String areaName;
            private Integer pointNum;
            /**
             * Stays null until set. A null Location compares equal only to another null Location
             * and hashes as 43.
             */
            private LeaveDetectConfigRespondIvs1800.GuardAreaList.Area.Location location;

            public Area() {
            }

            public Integer getIndex() {
                return this.index;
            }

            public Integer getEnable() {
                return this.enable;
            }

            public List<PointItem> getPoint() {
                return this.point;
            }

            public String getAreaName() {
                return this.areaName;
            }

            public Integer getPointNum() {
                return this.pointNum;
            }

            public LeaveDetectConfigRespondIvs1800.GuardAreaList.Area.Location getLocation() {
                return this.location;
            }

            public void setIndex(Integer index) {
                this.index = index;
            }

            public void setEnable(Integer enable) {
                this.enable = enable;
            }

            public void setPoint(List<PointItem> point) {
                this.point = point;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public void setPointNum(Integer pointNum) {
                this.pointNum = pointNum;
            }

            public void setLocation(LeaveDetectConfigRespondIvs1800.GuardAreaList.Area.Location location) {
                this.location = location;
            }

            /**
             * Fields are checked in the order index, enable, pointNum, point, areaName, location,
             * which differs from the declaration order. The result is the same either way, since
             * all six must match. Any mismatch returns false at once.
             */
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                } else if (!(o instanceof LeaveDetectConfigRespondIvs1800.GuardAreaList.Area)) {
                    return false;
                } else {
                    LeaveDetectConfigRespondIvs1800.GuardAreaList.Area other = (LeaveDetectConfigRespondIvs1800.GuardAreaList.Area)o;
                    // This is the same symmetric check as in GuardAreaList: the other side must
                    // accept this type through its canEqual before any field is compared.
                    if (!other.canEqual(this)) {
                        return false;
                    } else {
                        Object this$index = this.getIndex();
                        Object other$index = other.getIndex();
                        // Each boxed field uses this null-safe pattern: both null counts as equal;
                        // otherwise Integer.equals compares values, so distinct Integer objects
                        // holding the same number still match.
                        if (this$index == null) {
                            if (other$index != null) {
                                return false;
                            }
                        } else if (!this$index.equals(other$index)) {
                            return false;
                        }

                        Object this$enable = this.getEnable();
                        Object other$enable = other.getEnable();
                        if (this$enable == null) {
                            if (other$enable != null) {
                                return false;
                            }
                        } else if (!this$enable.equals(other$enable)) {
                            return false;
                        }

                        Object this$pointNum = this.getPointNum();
                        Object other$pointNum = other.getPointNum();
                        if (this$pointNum == null) {
                            if (other$pointNum != null) {
                                return false;
                            }
                        } else if (!this$pointNum.equals(other$pointNum)) {
                            return false;
                        }

                        // List equality is order-sensitive and uses PointItem.equals for each
                        // element. The same points in another order make two Areas unequal.
                        Object this$point = this.getPoint();
                        Object other$point = other.getPoint();
                        if (this$point == null) {
                            if (other$point != null) {
                                return false;
                            }
                        } else if (!this$point.equals(other$point)) {
                            return false;
                        }

                        Object this$areaName = this.getAreaName();
                        Object other$areaName = other.getAreaName();
                        if (this$areaName == null) {
                            if (other$areaName != null) {
                                return false;
                            }
                        } else if (!this$areaName.equals(other$areaName)) {
                            return false;
                        }

                        // This delegates to Location.equals, which compares the five int values
                        // one by one.
                        Object this$location = this.getLocation();
                        Object other$location = other.getLocation();
                        if (this$location == null) {
                            if (other$location != null) {
                                return false;
                            }
                        } else if (!this$location.equals(other$location)) {
                            return false;
                        }

                        return true;
                    }
                }
            }

            /**
             * equals calls this on the other object, so a subclass can narrow which types it
             * considers comparable.
             */
            protected boolean canEqual(Object other) {
                return other instanceof LeaveDetectConfigRespondIvs1800.GuardAreaList.Area;
            }

            /**
             * This mixes the same six fields, in the same order, as equals, so equal Areas always
             * produce equal hashes. Each step is result*59 plus the field hash, with 43 for null.
             * Int arithmetic wraps on overflow after a few fields, which is expected.
             */
            public int hashCode() {
                int PRIME = 59;
                int result = 1;
                Object $index = this.getIndex();
                result = result * 59 + ($index == null ? 43 : $index.hashCode());
                Object $enable = this.getEnable();
                result = result * 59 + ($enable == null ? 43 : $enable.hashCode());
                Object $pointNum = this.getPointNum();
                result = result * 59 + ($pointNum == null ? 43 : $pointNum.hashCode());
                Object $point = this.getPoint();
                result = result * 59 + ($point == null ? 43 : $point.hashCode());
                Object $areaName = this.getAreaName();
                result = result * 59 + ($areaName == null ? 43 : $areaName.hashCode());
                Object $location = this.getLocation();
                result = result * 59 + ($location == null ? 43 : $location.hashCode());
                return result;
            }

            /**
             * Fields are printed in declaration order, unlike the equals order. The point list and
             * Location expand through their own toString methods.
             */
            public String toString() {
                return "LeaveDetectConfigRespondIvs1800.GuardAreaList.Area(index=" + this.getIndex() + ", enable=" + this.getEnable() + ", point=" + this.getPoint() + ", areaName=" + this.getAreaName() + ", pointNum=" + this.getPointNum() + ", location=" + this.getLocation() + ")";
            }

            /**
             * All five fields are primitive ints, so an unset Location reads as all zeros rather
             * than null. equals and hashCode compare the raw values without null checks.
             */
            public static class Location {
                private int dZoomRatio;
                private int pos;
                private int videoRotation;
                private int xDegree;
                private int yDegree;

                public Location() {
                }

                public int getDZoomRatio() {
                    return this.dZoomRatio;
                }

                public int getPos() {
                    return this.pos;
                }

                public int getVideoRotation() {
                    return this.videoRotation;
                }

                public int getXDegree() {
                    return this.xDegree;
                }

                public int getYDegree() {
                    return this.yDegree;
                }

                public void setDZoomRatio(int dZoomRatio) {
                    this.dZoomRatio = dZoomRatio;
                }

                public void setPos(int pos) {
                    this.pos = pos;
                }

                public void setVideoRotation(int videoRotation) {
                    this.videoRotation = videoRotation;
                }

                public void setXDegree(int xDegree) {
                    this.xDegree = xDegree;
                }

                public void setYDegree(int yDegree) {
                    this.yDegree = yDegree;
                }

                /**
                 * The same-instance check and the type check come first; after that the five ints
                 * are compared with != in turn, and the first difference returns false.
                 */
                public boolean equals(Object o) {
                    if (o == this) {
                        return true;
                    } else if (!(o instanceof LeaveDetectConfigRespondIvs1800.GuardAreaList.Area.Location)) {
                        return false;
                    } else {
                        LeaveDetectConfigRespondIvs1800.GuardAreaList.Area.Location other = (LeaveDetectConfigRespondIvs1800.GuardAreaList.Area.Location)o;
                        // Symmetry check through canEqual on the other object, as in the enclosing
                        // types.
                        if (!other.canEqual(this)) {
                            return false;
                        } else if (this.getDZoomRatio() != other.getDZoomRatio()) {
                            return false;
                        } else if (this.getPos() != other.getPos()) {
                            return false;
                        } else if (this.getVideoRotation() != other.getVideoRotation()) {
                            return false;
                        } else if (this.getXDegree() != other.getXDegree()) {
                            return false;
                        } else {
                            // The last field decides the result directly, so true means all five
                            // ints matched.
                            return this.getYDegree() == other.getYDegree();
                        }
                    }
                }

                protected boolean canEqual(Object other) {
                    return other instanceof LeaveDetectConfigRespondIvs1800.GuardAreaList.Area.Location;
                }

                /**
                 * Each int is added directly after multiplying by 59. With all fields 0 the result
                 * is 59^5 = 714924299. With only pos = 1, the steps are 59, then 3482, then
                 * 205438, then 12120842, then 715129678. Overflow simply wraps.
                 */
                public int hashCode() {
                    int PRIME = 59;
                    int result = 1;
                    result = result * 59 + this.getDZoomRatio();
                    result = result * 59 + this.getPos();
                    result = result * 59 + this.getVideoRotation();
                    result = result * 59 + this.getXDegree();
                    result = result * 59 + this.getYDegree();
                    return result;
                }

                /**
                 * The five values are printed in declaration order; this is the text that
                 * Area.toString embeds for its location.
                 */
                public String toString() {
                    return "LeaveDetectConfigRespondIvs1800.GuardAreaList.Area.Location(dZoomRatio=" + this.getDZoomRatio() + ", pos=" + this.getPos() + ", videoRotation=" + this.getVideoRotation() + ", xDegree=" + this.getXDegree() + ", yDegree=" + this.getYDegree() + ")";
                }
            }
        }
    }
}
