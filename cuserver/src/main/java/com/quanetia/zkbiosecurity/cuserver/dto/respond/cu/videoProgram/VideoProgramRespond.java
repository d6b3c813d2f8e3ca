/*
 * Models a channel's recording program as a tree of nested classes. These hold a record plan with
 * per-day lists of time spans, a record policy, schedule categories, metadata storage settings, a
 * per-item result list, and a result code and state. Lists start empty and object fields start
 * null, so a reader can walk any list without a null check unless a setter was given null. Only
 * the outer class and RecordPolicy carry Jackson's NON_NULL rule; the other nested classes follow
 * the mapper's default for null fields.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.videoProgram;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.suspecttask.TaskTime;

import java.util.ArrayList;
import java.util.List;

/**
 * NON_NULL drops only null fields of this class; an empty nested object or the default empty
 * category list is still written.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class VideoProgramRespond{
    /**
     * Boxed, so an unset code stays null and is left out of the JSON rather than appearing as 0;
     * the same holds for recordState.
     */
    private Integer resultCode;
    private Integer recordState;
    private RecordPlan recordPlan;
    private ResultInfos resultInfos;
    private RecordPolicy recordPolicy;
    /**
     * Starts as an empty list, so under NON_NULL it is written as an empty array unless
     * setCategory(null) is called.
     */
    private List<Category> category = new ArrayList<>();
    /**
     * Independent of RecordPolicy.recordSwitch; nothing here copies one into the other, so a
     * caller that fills both must keep them in step.
     */
    private Boolean recordSwitch;
    private MetaDataPolicy metaDataPolicy;

    public Integer getResultCode() {
        return resultCode;
    }

    public Integer getRecordState() {
        return recordState;
    }

    public RecordPlan getRecordPlan() {
        return recordPlan;
    }

    public ResultInfos getResultInfos() {
        return resultInfos;
    }

    public RecordPolicy getRecordPolicy() {
        return recordPolicy;
    }

    public List<Category> getCategory() {
        return category;
    }

    public Boolean getRecordSwitch() {
        return recordSwitch;
    }

    public MetaDataPolicy getMetaDataPolicy() {
        return metaDataPolicy;
    }

    public void setResultCode(Integer resultCode) {
        this.resultCode = resultCode;
    }

    public void setRecordState(Integer recordState) {
        this.recordState = recordState;
    }

    public void setRecordPlan(RecordPlan recordPlan) {
        this.recordPlan = recordPlan;
    }

    public void setResultInfos(ResultInfos resultInfos) {
        this.resultInfos = resultInfos;
    }

    public void setRecordPolicy(RecordPolicy recordPolicy) {
        this.recordPolicy = recordPolicy;
    }

    /**
     * Stores the given list itself, so later changes to that list show through getCategory;
     * passing null makes category disappear from the JSON.
     */
    public void setCategory(List<Category> category) {
        this.category = category;
    }

    public void setRecordSwitch(Boolean recordSwitch) {
        this.recordSwitch = recordSwitch;
    }

    public void setMetaDataPolicy(MetaDataPolicy metaDataPolicy) {
        this.metaDataPolicy = metaDataPolicy;
    }

    /**
     * Holds per-camera metadata storage settings. All three fields are boxed and start null, and
     * the stored values are returned unchanged.
     */
    public static class MetaDataPolicy{
        private String cameraCode;
        private Integer isSaveImage;
        private Integer metadataTTL;

        public String getCameraCode() {
            return cameraCode;
        }



        public Integer getIsSaveImage() {
            return isSaveImage;
        }



        public Integer getMetadataTTL() {
            return metadataTTL;
        }



        public void setCameraCode(String cameraCode) {
            this.cameraCode = cameraCode;
        }



        public void setIsSaveImage(Integer isSaveImage) {
            this.isSaveImage = isSaveImage;
        }



        public void setMetadataTTL(Integer metadataTTL) {
            this.metadataTTL = metadataTTL;
        }
    }


    /**
     * Groups schedule time windows under a scheduleType string. The time list starts empty and
     * holds TaskTime objects from the request DTO package, so request and response share that
     * type.
     */
    public static class Category {
        private String scheduleType;
        private List<TaskTime> timeList = new ArrayList<>();

        public String getScheduleType() {
            return scheduleType;
        }

        public List<TaskTime> getTimeList() {
            return timeList;
        }

        public void setScheduleType(String scheduleType) {
            this.scheduleType = scheduleType;
        }

        /**
         * Stores the list reference rather than a copy, so later changes to the passed list show
         * through getTimeList.
         */
        public void setTimeList(List<TaskTime> timeList) {
            this.timeList = timeList;
        }
    }




    /**
     * All policy values are boxed so each can be left null. NON_NULL here drops those nulls when
     * the policy is written, so a partial policy carries only the fields that were set.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class RecordPolicy{
        private Integer recordMode;
        private Integer time;
        private Integer planStreamType;
        private Integer alarmStreamType;
        private Integer alarmRecordTTL;
        private Integer manualRecordTTL;
        /**
         * Kept apart from preRecordTime; nothing here ties the two, so a time may be present while
         * preRecord is null, or the other way round.
         */
        private Integer preRecord;
        private Integer preRecordTime;
        private Integer associatedAudio;
        /**
         * A Boolean rather than a primitive, so it can stay null and then be left out; it is a
         * separate field from the outer recordSwitch.
         */
        private Boolean recordSwitch;


        public Integer getRecordMode() {
            return recordMode;
        }

        public Integer getTime() {
            return time;
        }

        public Integer getPlanStreamType() {
            return planStreamType;
        }

        public Integer getAlarmStreamType() {
            return alarmStreamType;
        }

        public Integer getAlarmRecordTTL() {
            return alarmRecordTTL;
        }

        public Integer getManualRecordTTL() {
            return manualRecordTTL;
        }

        public Integer getPreRecord() {
            return preRecord;
        }

        public Integer getPreRecordTime() {
            return preRecordTime;
        }

        public Integer getAssociatedAudio() {
            return associatedAudio;
        }

        public Boolean getRecordSwitch() {
            return recordSwitch;
        }

        public void setRecordMode(Integer recordMode) {
            this.recordMode = recordMode;
        }

        public void setTime(Integer time) {
            this.time = time;
        }

        public void setPlanStreamType(Integer planStreamType) {
            this.planStreamType = planStreamType;
        }

        public void setAlarmStreamType(Integer alarmStreamType) {
            this.alarmStreamType = alarmStreamType;
        }

        public void setAlarmRecordTTL(Integer alarmRecordTTL) {
            this.alarmRecordTTL = alarmRecordTTL;
        }

        public void setManualRecordTTL(Integer manualRecordTTL) {
            this.manualRecordTTL = manualRecordTTL;
        }

        public void setPreRecord(Integer preRecord) {
            this.preRecord = preRecord;
        }

        public void setPreRecordTime(Integer preRecordTime) {
            this.preRecordTime = preRecordTime;
        }

        public void setAssociatedAudio(Integer associatedAudio) {
            this.associatedAudio = associatedAudio;
        }

        public void setRecordSwitch(Boolean recordSwitch) {
            this.recordSwitch = recordSwitch;
        }
    }






    /**
     * ResultInfos, ResultInfoList and ResultInfo are non-static inner classes. Each must be
     * created through an enclosing instance, for example response.new ResultInfos() and then
     * infos.new ResultInfoList(). The static nested classes in this file need no such outer
     * object.
     */
    public class ResultInfos{
        private ResultInfoList resultInfoList;

        public ResultInfoList getResultInfoList() {
            return resultInfoList;
        }

        public void setResultInfoList(ResultInfoList resultInfoList) {
            this.resultInfoList = resultInfoList;
        }

        public class ResultInfoList{
            /**
             * Package-private, unlike most fields here, and starts empty, so getResultInfo never
             * returns null unless null is set.
             */
            List<ResultInfo> resultInfo = new ArrayList<>();

            public List<ResultInfo> getResultInfo() {
                return resultInfo;
            }

            public void setResultInfo(List<ResultInfo> resultInfo) {
                this.resultInfo = resultInfo;
            }

            /**
             * Each entry holds a sequence, a result value and a code string, all null until set;
             * nothing here checks that sequences are unique or in order.
             */
            public class ResultInfo{
                private Integer sequence;
                private Integer result;
                private String code;

                public Integer getSequence() {
                    return sequence;
                }

                public Integer getResult() {
                    return result;
                }

                public String getCode() {
                    return code;
                }

                public void setSequence(Integer sequence) {
                    this.sequence = sequence;
                }

                public void setResult(Integer result) {
                    this.result = result;
                }

                public void setCode(String code) {
                    this.code = code;
                }
            }
        }

    }


    /**
     * Describes a recording schedule as plan settings plus a PlanInfoList of days, each with its
     * own time spans. planInfoNum is a separate field from the list, and nothing here keeps it
     * equal to the list size, so code that adds or removes days must update both.
     */
    public static class RecordPlan{
        private Integer recordMethod;
        private Integer enableRecordPlan;
        private Integer recordPlanType;
        private Integer planInfoNum;
        /**
         * Starts null, unlike the lists nested inside it, so getPlanInfoList returns null until a
         * PlanInfoList is set.
         */
        private PlanInfoList planInfoList;

        public Integer getRecordMethod() {
            return recordMethod;
        }

        public Integer getEnableRecordPlan() {
            return enableRecordPlan;
        }

        public Integer getRecordPlanType() {
            return recordPlanType;
        }

        public Integer getPlanInfoNum() {
            return planInfoNum;
        }

        public PlanInfoList getPlanInfoList() {
            return planInfoList;
        }

        public void setRecordMethod(Integer recordMethod) {
            this.recordMethod = recordMethod;
        }

        public void setEnableRecordPlan(Integer enableRecordPlan) {
            this.enableRecordPlan = enableRecordPlan;
        }

        public void setRecordPlanType(Integer recordPlanType) {
            this.recordPlanType = recordPlanType;
        }

        public void setPlanInfoNum(Integer planInfoNum) {
            this.planInfoNum = planInfoNum;
        }

        public void setPlanInfoList(PlanInfoList planInfoList) {
            this.planInfoList = planInfoList;
        }

        public static class PlanInfoList{
            /**
             * The field is capitalised like the PlanInfo class, but the accessors are getPlanInfo
             * and setPlanInfo, so bean-based mappers see the property as planInfo. The type name
             * inside List<PlanInfo> still resolves to the nested class.
             */
            private List<PlanInfo> PlanInfo = new ArrayList<>();

            public List<PlanInfo> getPlanInfo() {
                return PlanInfo;
            }

            /**
             * The parameter is lower-case, so the assignment reaches the field without a this
             * qualifier.
             */
            public void setPlanInfo(List<PlanInfo> planInfo) {
                PlanInfo = planInfo;
            }

            /**
             * One day's entry: a dayType code and that day's time spans. timeSpanInfoNum, like
             * planInfoNum, is a separate count that must be kept in line with the span list by
             * hand.
             */
            public static class PlanInfo{
                private Integer dayType;
                private Integer timeSpanInfoNum;
                /**
                 * Starts null; only the list inside RecordPlanTimeSpanList begins empty.
                 */
                private RecordPlanTimeSpanList timeSpanInfoList;

                public Integer getDayType() {
                    return dayType;
                }

                public Integer getTimeSpanInfoNum() {
                    return timeSpanInfoNum;
                }

                public RecordPlanTimeSpanList getTimeSpanInfoList() {
                    return timeSpanInfoList;
                }

                public void setDayType(Integer dayType) {
                    this.dayType = dayType;
                }

                public void setTimeSpanInfoNum(Integer timeSpanInfoNum) {
                    this.timeSpanInfoNum = timeSpanInfoNum;
                }

                public void setTimeSpanInfoList(RecordPlanTimeSpanList timeSpanInfoList) {
                    this.timeSpanInfoList = timeSpanInfoList;
                }

                /**
                 * Wraps the span list, so the mapped JSON nests an object holding a timeSpan array
                 * rather than a bare array.
                 */
                public static class RecordPlanTimeSpanList{
                    private List<RecordPlanTimeSpan> timeSpan = new ArrayList<>();

                    public List<RecordPlanTimeSpan> getTimeSpan() {
                        return timeSpan;
                    }

                    public void setTimeSpan(List<RecordPlanTimeSpan> timeSpan) {
                        this.timeSpan = timeSpan;
                    }

                    /**
                     * Start and end times are plain strings with no format or order check; any
                     * pair is stored as given, even one whose end comes before its start.
                     */
                    public static class RecordPlanTimeSpan{
                        private String startTime;
                        private String endTime;

                        public String getStartTime() {
                            return startTime;
                        }

                        public String getEndTime() {
                            return endTime;
                        }

                        public void setStartTime(String startTime) {
                            this.startTime = startTime;
                        }

                        public void setEndTime(String endTime) {
                            this.endTime = endTime;
                        }
                    }
                }


            }
        }

    }

}
