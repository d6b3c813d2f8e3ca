/*
 * Holds the state of a progress display: current and total progress, an HTML description, two
 * title keys and an optional remaining time. Constructors store the progress values exactly as
 * passed, whereas setCurrentProgress and setTotalProgress cap anything at or above 100 to 100. The
 * static helpers wrap a text in a coloured font tag followed by dots and a line break.
 * createNormalSingleProcess uses the green helper to build a bean whose current and total progress
 * are the same value.
 */
package com.quanetia.zkbiosecurity.base.bean;

import java.io.Serializable;

/**
 * 进度条工具javabean
 *
 */
public class ProcessBean implements Serializable{

    private static final long serialVersionUID = 1L;

    public int getLeftTime() {
        return leftTime;
    }

    /**
     * Stored as given, without the cap that the progress setters apply.
     */
    public void setLeftTime(int leftTime) {
        this.leftTime = leftTime;
    }

    /**
     * 当前进度
     */
    private int currentProgress=0;
    /**
     * 总进度
     */
    private int totalProgress=0;
    /**
     * 进度描述内容
     */
    private String progressContent="";
    /**
     * 当前进度项名称
     */
    private String currentProgressTitle="common_op_currProgress";
    /**
     * 总进度项名称
     */
    private String totalProgressTitle="common_op_totalProgress";

    /**
     * 剩余时间,不需要统计时，可以忽略
     */
    private int leftTime = 0;

    /**
     * Keeps all initializers: progress 0 of 0, empty content, the two default title keys and a
     * remaining time of 0.
     */
    public ProcessBean() {
        super();
    }

    /**
     * Values are not capped here, so passing 150 stores 150. Only the setters limit progress to
     * 100.
     */
    public ProcessBean(int currentProgress, int totalProgress) {
        super();
        this.currentProgress = currentProgress;
        this.totalProgress = totalProgress;
    }

    public ProcessBean(int currentProgress, int totalProgress, String progressContent) {
        super();
        this.currentProgress = currentProgress;
        this.totalProgress = totalProgress;
        this.progressContent = progressContent;
    }


    public ProcessBean(int currentProgress, int totalProgress, String progressContent, String currentProgressTitle) {
        super();
        this.currentProgress = currentProgress;
        this.totalProgress = totalProgress;
        this.progressContent = progressContent;
        this.currentProgressTitle = currentProgressTitle;
    }

    public ProcessBean(int currentProgress, int totalProgress, String progressContent, String currentProgressTitle,
                       String totalProgressTitle) {
        super();
        this.currentProgress = currentProgress;
        this.totalProgress = totalProgress;
        this.progressContent = progressContent;
        this.currentProgressTitle = currentProgressTitle;
        this.totalProgressTitle = totalProgressTitle;
    }

    /**
     * An int as third argument selects this group of overloads, which set leftTime; a String third
     * argument selects the content-only overloads above. In this group leftTime comes before
     * progressContent.
     */
    public ProcessBean(int currentProgress, int totalProgress, int leftTime) {
        super();
        this.currentProgress = currentProgress;
        this.totalProgress = totalProgress;
        this.leftTime = leftTime;
    }

    public ProcessBean(int currentProgress, int totalProgress, int leftTime, String progressContent) {
        super();
        this.currentProgress = currentProgress;
        this.totalProgress = totalProgress;
        this.progressContent = progressContent;
        this.leftTime = leftTime;
    }


    public ProcessBean(int currentProgress, int totalProgress, int leftTime, String progressContent, String currentProgressTitle) {
        super();
        this.currentProgress = currentProgress;
        this.totalProgress = totalProgress;
        this.progressContent = progressContent;
        this.currentProgressTitle = currentProgressTitle;
        this.leftTime = leftTime;
    }

    public ProcessBean(int currentProgress, int totalProgress, int leftTime, String progressContent, String currentProgressTitle,
                       String totalProgressTitle) {
        super();
        this.currentProgress = currentProgress;
        this.totalProgress = totalProgress;
        this.progressContent = progressContent;
        this.currentProgressTitle = currentProgressTitle;
        this.totalProgressTitle = totalProgressTitle;
        this.leftTime = leftTime;
    }

    public int getCurrentProgress() {
        return currentProgress;
    }

    public void setCurrentProgress(int currentProgress) {
        // Values of 100 or more become 100, so 130 is stored as 100. Negative values pass through
        // unchanged.
        currentProgress = currentProgress>=100?100:currentProgress;
        this.currentProgress = currentProgress;
    }

    public int getTotalProgress() {
        return totalProgress;
    }

    public void setTotalProgress(int totalProgress) {
        // Same cap as the current progress: 250 is stored as 100 and negatives are kept.
        totalProgress = totalProgress>=100?100:totalProgress;
        this.totalProgress = totalProgress;
    }

    public String getProgressContent() {
        return progressContent;
    }

    public void setProgressContent(String progressContent) {
        this.progressContent = progressContent;
    }

    public String getCurrentProgressTitle() {
        return currentProgressTitle;
    }

    public void setCurrentProgressTitle(String currentProgressTitle) {
        this.currentProgressTitle = currentProgressTitle;
    }

    public String getTotalProgressTitle() {
        return totalProgressTitle;
    }

    public void setTotalProgressTitle(String totalProgressTitle) {
        this.totalProgressTitle = totalProgressTitle;
    }

    /**
     * 创建一个进度描述内容项目,对应显示内容: 出厂设置................
     * @param currentProgress 当前进度
     * @param progressContent 进度描述内容,该栗子内容为: 出厂设置
     */
    public static ProcessBean createNormalSingleProcess(int currentProgress,String progressContent){
        // Uses the same number for current and total, so 40 gives a bean at 40 of 40, and wraps
        // the text in the green normal style. The number goes through the constructor, so it is
        // not capped.
        return new ProcessBean(currentProgress,currentProgress,createNormalContent(progressContent));
    }

    public static String createNormalContent(String progressContent){
        // Plain concatenation: "Reset" becomes the green-tagged "Reset................" followed
        // by a br tag, and a null text becomes the literal word null.
        return "<font color='#7ac142'>"+progressContent+"................</font><br/>";
    }

    public static String createWarningContent(String progressContent){
        // Same layout as createNormalContent, but with its own colour value.
        return "<font color='#ebdd37'>"+progressContent+"................</font><br/>";
    }

    public static String createErrorContent(String progressContent){
        // Same layout again, using the named colour red.
        return "<font color='red'>"+progressContent+"................</font><br/>";
    }


}
