/*
 * Models one page of call log results. totalRecords, curPage, totalPages and pageSize describe the
 * paging, and Results holds the page's entries as a list of callLogs records. Lombok generates the
 * accessors, with setters that return this.
 */
package com.quanetia.zkbiosecurity.system.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;
import lombok.experimental.Accessors;

@Data
@NonNull
@Accessors(chain = true)
public class HybridCloudSipCallLogsQuery implements Serializable {
    private static final long serialVersionUID = 2994757128642575702L;

    private Integer totalRecords;
    private Integer curPage;
    private Integer totalPages;
    private Integer pageSize;
    private Results results;

    @Getter
    @Setter
    @Accessors(chain = true)
    public static class Results {
        /**
         * Starts as an empty list, so getCallLogs returns a list rather than null unless a setter
         * stores null.
         */
        private List<callLogs> callLogs = new ArrayList<>();

        @Getter
        @Setter
        @Accessors(chain = true)
        public static class callLogs {
            private String sipTo;
            private String sipFrom;
            /**
             * The time values are raw Long numbers; nothing here converts them or fixes a unit.
             */
            private Long initiatedAt;
            private Long endedAt;
            private String fromCorrelationId;
            private Long answerAt;
            private String toDisplayName;
            private String fromDisplayName;
            private String id;
            private String state;
            private Integer callTime;
            private String toCorrelationId;
        }
    }
}
