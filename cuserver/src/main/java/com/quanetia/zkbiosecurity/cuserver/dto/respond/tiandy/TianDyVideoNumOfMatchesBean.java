/*
 * Maps a search result, root CMSearchResult, holding a match count and a list of matches. The
 * count and the list are read from separate elements. Each matchElement gives a channel, stream
 * type, type, file name and a start and end time, all as text. Callers go from getMatchList to
 * getMatchElement and then to each element's getTimeSpan.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.tiandy;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "CMSearchResult")
public class TianDyVideoNumOfMatchesBean {
    /**
     * The count is stored as given and is not checked against the list. A reply with numOfMatches
     * 5 and two matchElement children gives "5" here and a list of size two.
     */
    @XmlElement(name = "numOfMatches")
    private String numOfMatches;
    /**
     * Null when the reply has no matchList element, so check it before calling getMatchElement.
     */
    @XmlElement(name = "matchList")
    private MatchList matchList;

    public String getNumOfMatches() {
        return numOfMatches;
    }

    public MatchList getMatchList() {
        return matchList;
    }

    public void setNumOfMatches(String numOfMatches) {
        this.numOfMatches = numOfMatches;
    }

    public void setMatchList(MatchList matchList) {
        this.matchList = matchList;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    public static class MatchList{
        /**
         * Starts empty and gains one entry per matchElement child, in document order. An empty
         * matchList therefore yields an empty list rather than null.
         */
        @XmlElement(name = "matchElement")
        private List<TianDyVideoNumOfMatchesBean.MatchList.MatchElement> matchElement = new ArrayList<TianDyVideoNumOfMatchesBean.MatchList.MatchElement>();

        public List<TianDyVideoNumOfMatchesBean.MatchList.MatchElement> getMatchElement() {
            return matchElement;
        }

        public void setMatchElement(List<TianDyVideoNumOfMatchesBean.MatchList.MatchElement> matchElement) {
            this.matchElement = matchElement;
        }

        @XmlAccessorType(XmlAccessType.FIELD)
        public static class MatchElement{
            @XmlElement(name = "chanNo")
            private String chanNo;
            @XmlElement(name = "streamType")
            private String streamType;
            @XmlElement(name = "type")
            private String type;
            @XmlElement(name = "fileName")
            private String fileName;
            /**
             * Null when a match has no timeSpan element, so callers must check it before reading
             * the times.
             */
            @XmlElement(name = "timeSpan")
            private TimeSpan timeSpan;

            public String getChanNo() {
                return chanNo;
            }

            public String getStreamType() {
                return streamType;
            }

            public String getType() {
                return type;
            }

            public String getFileName() {
                return fileName;
            }

            public TimeSpan getTimeSpan() {
                return timeSpan;
            }

            public void setChanNo(String chanNo) {
                this.chanNo = chanNo;
            }

            public void setStreamType(String streamType) {
                this.streamType = streamType;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public void setTimeSpan(TimeSpan timeSpan) {
                this.timeSpan = timeSpan;
            }

            @XmlAccessorType(XmlAccessType.FIELD)
            public static class TimeSpan{
                /**
                 * Both times are raw text, with no parsing and no check that the start comes
                 * before the end. Callers must parse them in whatever format the reply uses.
                 */
                @XmlElement(name = "startTime")
                private String startTime;
                @XmlElement(name = "endTime")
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
