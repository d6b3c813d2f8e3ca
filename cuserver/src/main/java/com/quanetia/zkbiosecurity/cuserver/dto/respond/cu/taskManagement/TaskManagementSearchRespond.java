/*
 * Models the reply to a task search: a result code and message, paging details, a task id, and the
 * matching tasks carried twice, once as raw fastjson JSONObject entries and once as typed TaskList
 * records. Each TaskList describes one analysis task with its camera, video, algorithm, region and
 * capture settings, an optional nested ActionAnalysisInfo, and loop-group settings. Only
 * errorCode, isAmazingSpeed and actionAnalysis carry @JSONField names, so fastjson uses snake_case
 * keys for those three and the Java names for the rest. Jackson uses the Java names throughout and
 * omits nulls in every class here except PageInfo. Every member is a plain getter or setter.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.taskManagement;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.ArrayList;
import java.util.List;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class TaskManagementSearchRespond
{
    /**
     * Boxed Integer, so an absent code stays null and Jackson leaves it out of the output rather
     * than writing 0.
     */
    private Integer resultCode;
    private String resultMsg;
    /**
     * Null until a PageInfo is set, because none is created here; while it is null, Jackson omits
     * the page key.
     */
    private PageInfo page;
    private String taskId;

    /**
     * Package-private, unlike the other fields, but still reached through getTasks and setTasks.
     * The entries are untyped JSONObjects, so reading a value means looking it up by key instead
     * of calling a getter.
     */
    List<JSONObject> tasks = new ArrayList<>();

    /**
     * Starts empty, so a search with no matches still carries an empty list. The getter name
     * getTask_list makes the serialized property task_list under both libraries.
     */
    private List<TaskList> task_list = new ArrayList<>();

    public Integer getResultCode()
    {
        return resultCode;
    }

    public String getResultMsg()
    {
        return resultMsg;
    }

    public PageInfo getPage()
    {
        return page;
    }

    public String getTaskId()
    {
        return taskId;
    }

    public List<JSONObject> getTasks()
    {
        return tasks;
    }

    public List<TaskList> getTask_list()
    {
        return task_list;
    }

    public void setResultCode(Integer resultCode)
    {
        this.resultCode = resultCode;
    }

    public void setResultMsg(String resultMsg)
    {
        this.resultMsg = resultMsg;
    }

    public void setPage(PageInfo page)
    {
        this.page = page;
    }

    public void setTaskId(String taskId)
    {
        this.taskId = taskId;
    }

    /**
     * Stores the caller's list itself. Passing null replaces the empty default, and Jackson then
     * omits the key.
     */
    public void setTasks(List<JSONObject> tasks)
    {
        this.tasks = tasks;
    }

    public void setTask_list(List<TaskList> task_list)
    {
        this.task_list = task_list;
    }

    /**
     * Declared without static, so each PageInfo is tied to an enclosing
     * TaskManagementSearchRespond and must be created as outer.new PageInfo(). All three paging
     * values are strings, so callers convert them before doing arithmetic such as page counts.
     */
    public class PageInfo {
        private String total;
        private String currentPage;
        private String rows;

        public String getTotal()
        {
            return total;
        }

        public String getCurrentPage()
        {
            return currentPage;
        }

        public String getRows()
        {
            return rows;
        }

        public void setTotal(String total)
        {
            this.total = total;
        }

        public void setCurrentPage(String currentPage)
        {
            this.currentPage = currentPage;
        }

        public void setRows(String rows)
        {
            this.rows = rows;
        }
    }

    /**
     * One task row. Its type, status, mode and flag values are integers or strings passed through
     * unchanged. Among its fields, only errorCode, isAmazingSpeed and actionAnalysis are renamed
     * for fastjson, to error_code, is_amazing_speed and action_analysis.
     */
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public static class TaskList
    {
        private String id;
        /**
         * This per-row taskId is separate from the taskId on the enclosing reply, and both it and
         * id are kept side by side.
         */
        private String taskId;
        //创建时间
        private String createDate;
        /**
         * This annotation applies to errorCode below, even with the comment placed between them;
         * fastjson reads and writes the field as error_code.
         */
        @JSONField(name = "error_code")
        //错误码
        private String errorCode;
        //任务创建者
        private String createUser;
        //任务类型
        private Integer taskType;
        //任务状态
        private Integer taskStatus;
        //视频类型
        private Integer videoType;
        //任务名
        private String taskName;
        //任务处理进度
        private String taskProgress;
        //案件id
        private String caseFileId;
        //摄像机编码
        private String cameraCode;
        //分析时长
        private String analysisTime;
        //案件分析子任务
        private String subTasks;
        //父任务ID
        private String parentTaskId;
        //视频所来源设备名称
        private String devName;
        //视频文件时长
        private String fileLength;
        /**
         * Starts empty, so a task without algorithms serializes an empty list. The setter keeps
         * the caller's list itself rather than a copy.
         */
        private List<String> algorithms = new ArrayList<>();
        //roi区域
        private String roi;
        //是否是极速模式
        @JSONField(name = "is_amazing_speed")
        private String isAmazingSpeed;
        //抓拍模式
        private Integer captureMode;
        //抓拍间隔时间
        private Integer intervalTime;
        //流模式
        private Integer streamMode;
        //任务行为分析信息
        @JSONField(name = "action_analysis")
        private ActionAnalysisInfo actionAnalysis;
        //是否是循环任务
        private Integer isLoopTask;
        /**
         * Typed with the private LoopGroup class, so code outside TaskList cannot name that type.
         * The field stays null until set, and Jackson then omits it.
         */
        private LoopGroup loopGroup;

        public String getId()
        {
            return id;
        }

        public String getTaskId()
        {
            return taskId;
        }

        public String getCreateDate()
        {
            return createDate;
        }

        public String getErrorCode()
        {
            return errorCode;
        }

        public String getCreateUser()
        {
            return createUser;
        }

        public Integer getTaskType()
        {
            return taskType;
        }

        public Integer getTaskStatus()
        {
            return taskStatus;
        }

        public Integer getVideoType()
        {
            return videoType;
        }

        public String getTaskName()
        {
            return taskName;
        }

        public String getTaskProgress()
        {
            return taskProgress;
        }

        public String getCaseFileId()
        {
            return caseFileId;
        }

        public String getCameraCode()
        {
            return cameraCode;
        }

        public String getAnalysisTime()
        {
            return analysisTime;
        }

        public String getSubTasks()
        {
            return subTasks;
        }

        public String getParentTaskId()
        {
            return parentTaskId;
        }

        public String getDevName()
        {
            return devName;
        }

        public String getFileLength()
        {
            return fileLength;
        }

        public List<String> getAlgorithms()
        {
            return algorithms;
        }

        public String getRoi()
        {
            return roi;
        }

        public String getIsAmazingSpeed()
        {
            return isAmazingSpeed;
        }

        public Integer getCaptureMode()
        {
            return captureMode;
        }

        public Integer getIntervalTime()
        {
            return intervalTime;
        }

        public Integer getStreamMode()
        {
            return streamMode;
        }

        public ActionAnalysisInfo getActionAnalysis()
        {
            return actionAnalysis;
        }

        public Integer getIsLoopTask()
        {
            return isLoopTask;
        }

        public LoopGroup getLoopGroup()
        {
            return loopGroup;
        }

        public void setId(String id)
        {
            this.id = id;
        }

        public void setTaskId(String taskId)
        {
            this.taskId = taskId;
        }

        public void setCreateDate(String createDate)
        {
            this.createDate = createDate;
        }

        public void setErrorCode(String errorCode)
        {
            this.errorCode = errorCode;
        }

        public void setCreateUser(String createUser)
        {
            this.createUser = createUser;
        }

        public void setTaskType(Integer taskType)
        {
            this.taskType = taskType;
        }

        public void setTaskStatus(Integer taskStatus)
        {
            this.taskStatus = taskStatus;
        }

        public void setVideoType(Integer videoType)
        {
            this.videoType = videoType;
        }

        public void setTaskName(String taskName)
        {
            this.taskName = taskName;
        }

        public void setTaskProgress(String taskProgress)
        {
            this.taskProgress = taskProgress;
        }

        public void setCaseFileId(String caseFileId)
        {
            this.caseFileId = caseFileId;
        }

        public void setCameraCode(String cameraCode)
        {
            this.cameraCode = cameraCode;
        }

        public void setAnalysisTime(String analysisTime)
        {
            this.analysisTime = analysisTime;
        }

        public void setSubTasks(String subTasks)
        {
            this.subTasks = subTasks;
        }

        public void setParentTaskId(String parentTaskId)
        {
            this.parentTaskId = parentTaskId;
        }

        public void setDevName(String devName)
        {
            this.devName = devName;
        }

        public void setFileLength(String fileLength)
        {
            this.fileLength = fileLength;
        }

        public void setAlgorithms(List<String> algorithms)
        {
            this.algorithms = algorithms;
        }

        public void setRoi(String roi)
        {
            this.roi = roi;
        }

        public void setIsAmazingSpeed(String isAmazingSpeed)
        {
            this.isAmazingSpeed = isAmazingSpeed;
        }

        public void setCaptureMode(Integer captureMode)
        {
            this.captureMode = captureMode;
        }

        public void setIntervalTime(Integer intervalTime)
        {
            this.intervalTime = intervalTime;
        }

        public void setStreamMode(Integer streamMode)
        {
            this.streamMode = streamMode;
        }

        public void setActionAnalysis(ActionAnalysisInfo actionAnalysis)
        {
            this.actionAnalysis = actionAnalysis;
        }

        public void setIsLoopTask(Integer isLoopTask)
        {
            this.isLoopTask = isLoopTask;
        }

        public void setLoopGroup(LoopGroup loopGroup)
        {
            this.loopGroup = loopGroup;
        }

        /**
         * Pairs a loop group number with its interval. The interval is a string kept exactly as
         * received, while the number is a boxed Integer that may be null.
         */
        @JsonInclude(value = JsonInclude.Include.NON_NULL)
        private static class LoopGroup
        {

            private Integer loopGroupNo;
            private String loopInterval;

            public Integer getLoopGroupNo()
            {
                return loopGroupNo;
            }

            public String getLoopInterval()
            {
                return loopInterval;
            }

            public void setLoopGroupNo(Integer loopGroupNo)
            {
                this.loopGroupNo = loopGroupNo;
            }

            public void setLoopInterval(String loopInterval)
            {
                this.loopInterval = loopInterval;
            }
        }
    }
}
