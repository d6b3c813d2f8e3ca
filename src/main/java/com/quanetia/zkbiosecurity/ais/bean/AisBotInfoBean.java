/*
 * Serializable holder for one bot entry: its ID, type code and display name, a sort position, a
 * description and its sample questions. The questions come in two shapes, a deprecated plain
 * String array and a list of AisBotQuestionBean that pairs each question with a module. The two
 * fields are set and read on their own, so filling one leaves the other null.
 */
package com.quanetia.zkbiosecurity.ais.bean;

import java.io.Serializable;
import java.util.List;

public class AisBotInfoBean implements Serializable {
    private String botId;
    private String botType;
    private String botTypeName;
    private Integer sortNo;
    /**
     * Deprecated flat form of the questions. Nothing here copies between this array and
     * questionList, so a caller that needs the module of each question has to read the list.
     */
    @Deprecated
    private String[] questions;
    private List<AisBotQuestionBean> questionList;
    private String description;

    public AisBotInfoBean() {
    }

    public String getBotId() {
        return this.botId;
    }

    public String getBotType() {
        return this.botType;
    }

    public String getBotTypeName() {
        return this.botTypeName;
    }

    public Integer getSortNo() {
        return this.sortNo;
    }

    @Deprecated
    public String[] getQuestions() {
        return this.questions;
    }

    public List<AisBotQuestionBean> getQuestionList() {
        return this.questionList;
    }

    public String getDescription() {
        return this.description;
    }

    public void setBotId(String botId) {
        this.botId = botId;
    }

    public void setBotType(String botType) {
        this.botType = botType;
    }

    public void setBotTypeName(String botTypeName) {
        this.botTypeName = botTypeName;
    }

    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }

    @Deprecated
    public void setQuestions(String[] questions) {
        this.questions = questions;
    }

    public void setQuestionList(List<AisBotQuestionBean> questionList) {
        this.questionList = questionList;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
