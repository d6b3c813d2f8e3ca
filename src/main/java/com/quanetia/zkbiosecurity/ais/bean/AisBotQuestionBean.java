/*
 * Serializable pair of one sample question's text and the module it belongs to, the element type
 * of AisBotInfoBean's questionList. Both fields start null and are plain get and set.
 */
package com.quanetia.zkbiosecurity.ais.bean;

import java.io.Serializable;

public class AisBotQuestionBean implements Serializable {
    private String question;
    private String module;

    public AisBotQuestionBean() {
    }

    public String getQuestion() {
        return this.question;
    }

    public String getModule() {
        return this.module;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setModule(String module) {
        this.module = module;
    }
}
