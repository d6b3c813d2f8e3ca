/*
 * Collects the outcome of a search in three lists. searchResultItemList gathers every hit, result
 * holds the items chosen for display, and searchResultGroupList holds grouped sublists. Alongside
 * them it keeps the search time window, a page count and a face-server flag. The two final lists
 * can change only through the add and clean methods or through the live references their getters
 * return. searchResultItemList can also be swapped out entirely by its setter.
 */
package com.quanetia.zkbiosecurity.esdc.vo.search;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 接收搜索返回结果的类
 */
public class SearchResult  {
    /**
     * Each added group is stored as the list reference that was passed in, so later changes to
     * that list show up here. There is no method that clears the groups.
     */
    private final List<List<SearchResultItem>> searchResultGroupList = new ArrayList<>();

    /**
     * 分页显示的结果
     */
    private final List<SearchResultItem> result = new ArrayList<>();

    /**
     * Not final: setSearchResultItemList replaces it. After the setter passes in null, addResult,
     * getFirst and getLast throw NullPointerException.
     */
    private List<SearchResultItem> searchResultItemList = new ArrayList<>();

    /**
     * 搜索开始时间
     */
    private Date startTime;

    /**
     * 搜索结束时间
     */
    private Date endTime;

    /**
     * totalPage and faceServerFlag are primitive ints that read 0 until they are set.
     */
    private int totalPage;

    private int faceServerFlag;

    /**
     * Both addResult overloads append to searchResultItemList, not to the display list result. The
     * list overload copies the elements, so a null list argument throws NullPointerException.
     */
    public void addResult(SearchResultItem searchResultItem) {
        searchResultItemList.add(searchResultItem);
    }
    public void addResult(List<SearchResultItem> searchResultItem) {
        searchResultItemList.addAll(searchResultItem);
    }


    /**
     * Returns a fresh empty item, not null, when there are no hits. That item has all object
     * fields null and deviceIndex 0, so callers need no null check but must not read it as a real
     * hit.
     */
    public SearchResultItem getFirst(){
        if(searchResultItemList.size()>0){
            return searchResultItemList.get(0);
        }
        return new SearchResultItem();
    }

    /**
     * Picks the item at index size - 1; with 3 hits that is index 2. An empty list gives a fresh
     * empty item, as in getFirst.
     */
    public SearchResultItem getLast(){
        if(searchResultItemList.size()>0){
            return searchResultItemList.get(searchResultItemList.size()-1);
        }
        return new SearchResultItem();
    }

    public void  addSearchResultGroupList(List<SearchResultItem> searchResultItem) {
        searchResultGroupList.add(searchResultItem);
    }

    /**
     * The addShowResult overloads fill the display list. Calling cleanShowResult before building
     * another page keeps one page's items from mixing with the next.
     */
    public void  addShowResult(List<SearchResultItem> searchResultItem) {
        result.addAll(searchResultItem);
    }

    public void  addShowResult(SearchResultItem searchResultItem) {
        result.add(searchResultItem);
    }

    public void  cleanShowResult() {
        result.clear();
    }

    /**
     * Empties the current list object but keeps that same instance, so references handed out
     * earlier see the list empty.
     */
    public void cleanSearchResultItemList(){
        searchResultItemList.clear();
    }

    /**
     * The getters return the live lists, not copies, so callers can change the result directly.
     */
    public List<List<SearchResultItem>> getSearchResultGroupList() {
        return searchResultGroupList;
    }

    public List<SearchResultItem> getResult() {
        return result;
    }



    public List<SearchResultItem> getSearchResultItemList() {
        return searchResultItemList;
    }

    public void setSearchResultItemList(List<SearchResultItem> searchResultItemList) {
        this.searchResultItemList = searchResultItemList;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getFaceServerFlag() {
        return faceServerFlag;
    }

    public void setFaceServerFlag(int faceServerFlag){
        this.faceServerFlag = faceServerFlag;
    }
}
