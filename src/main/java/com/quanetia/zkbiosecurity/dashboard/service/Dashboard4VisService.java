/*
 * Declares the visitor dashboard queries: trip and visitor trends, flow per registration point,
 * top-ten visited and visitor lists, and today's visit count and list. Several names are
 * overloaded. getVisitedListData takes nothing or a type string. getVisitorListData takes nothing,
 * a session id, a month, or both. getVisTodayVisitList takes nothing or a session id. Five methods
 * are abstract; the other eight are defaults that return null.
 */
package com.quanetia.zkbiosecurity.dashboard.service;

import com.quanetia.zkbiosecurity.dashboard.vo.Dashboard4VisDayTripsItem;
import com.quanetia.zkbiosecurity.dashboard.vo.Dashboard4VisRegistPointFlowItem;
import com.quanetia.zkbiosecurity.dashboard.vo.Dashboard4VisTodayVisitListItem;
import com.quanetia.zkbiosecurity.dashboard.vo.Dashboard4VisVisitCountItem;
import com.quanetia.zkbiosecurity.dashboard.vo.Dashboard4VisitedListItem;
import com.quanetia.zkbiosecurity.dashboard.vo.Dashboard4VisitorTrendsItem;

import java.util.Date;
import java.util.List;

public interface Dashboard4VisService {
    /**
     * 获取最近7、14、21天访客出行趋势
     *
     * @return
     */
    List<Dashboard4VisDayTripsItem> getVisDayTripsData();
    /**
     * 获取指定日期起最近7、14、21天访客出行趋势
     *
     * @param date
     * @return
     */
    default List<Dashboard4VisDayTripsItem> getVisDayTripsData(Date date){
        // The dated overload defaults to null even though the no-argument form is abstract, so
        // callers passing a date get null unless this one is overridden too.
        return null;
    }

    /**
     * 获取最近7天访客趋势
     *
     * @return
     */
    List<Dashboard4VisitorTrendsItem> getVisitorTrendsData();

    /**
     * 获取登记点人流量
     *
     * @return
     */
    List<Dashboard4VisRegistPointFlowItem> getVisRegistPointFlowData();

    /**
     * TOP10访问次数
     *
     * @return
     */
    List<Dashboard4VisitedListItem> getVisitedListData();
    /**
     * TOP10访问时长
     *
     * @return
     */
    List<Dashboard4VisitedListItem> getVisitedListData(String getType);
    /**
     * TOP10拜访次数
     *
     * @return
     */
    default List<Dashboard4VisitedListItem> getVisitorListData(){
        return null;
    }
    /**
     * TOP10拜访时长
     *
     * @return
     */
    default List<Dashboard4VisitedListItem> getVisitorListData(String sessionId){
        // A String argument selects this overload and an Integer selects the month form, so a bare
        // null argument would not compile, being ambiguous between them.
        return null;
    }
    /**
     * 访客来访次数排名
     *
     * @return
     */
    default List<Dashboard4VisitedListItem> getVisitorListData(Integer month){
        return null;
    }
    /**
     * @param month
     * @param sessionId
     * @return
     */
    default List<Dashboard4VisitedListItem> getVisitorListData(Integer month,String sessionId){
        // Combines the month and session filters of the one-argument forms; the default ignores
        // both.
        return null;
    }
    /**
     * 获取今日访客人数
     *
     * @return
     */
    default Dashboard4VisVisitCountItem getVisTodayVisitCount(){
        return null;
    }
    /**
     * 获取今日访客人数列表
     *
     * @return
     */
    default List<Dashboard4VisTodayVisitListItem> getVisTodayVisitList(){
        return null;
    }
    /**
     * 获取今日访客人数列表
     *
     * @return
     */
    default List<Dashboard4VisTodayVisitListItem> getVisTodayVisitList(String sessionId){
        // The session-id variant of today's list; like its no-argument sibling, it returns null
        // unless overridden.
        return null;
    }
}
