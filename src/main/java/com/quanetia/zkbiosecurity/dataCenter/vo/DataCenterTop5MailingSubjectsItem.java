/*
 * One row of a mail-subject ranking, with a rank, a subject and a send count, each labelled
 * through GridColumn. Setters return this for chaining, and all three values are kept as strings
 * without checks.
 */
package com.quanetia.zkbiosecurity.dataCenter.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import java.io.Serializable;

/**
 * A mail subject with the number of mails sent under it.
 */
public class DataCenterTop5MailingSubjectsItem implements Serializable {
    private static final long serialVersionUID = 1L;

    @GridColumn(label = "dataCenter_rank")
    private String ranking;
    @GridColumn(label = "base_media_subject")
    private String subject;
    /**
     * Rank and count are strings, so they must be parsed before sorting or arithmetic. As text,
     * "10" sorts before "9".
     */
    @GridColumn(label = "dataCenter_sendTimes")
    private String sendNumbers;

    public String getRanking() {
        return ranking;
    }

    public DataCenterTop5MailingSubjectsItem setRanking(String ranking) {
        this.ranking = ranking;
        return this;
    }

    public String getSubject() {
        return subject;
    }

    public DataCenterTop5MailingSubjectsItem setSubject(String subject) {
        this.subject = subject;
        return this;
    }

    public String getSendNumbers() {
        return sendNumbers;
    }

    public DataCenterTop5MailingSubjectsItem setSendNumbers(String sendNumbers) {
        this.sendNumbers = sendNumbers;
        return this;
    }
}
