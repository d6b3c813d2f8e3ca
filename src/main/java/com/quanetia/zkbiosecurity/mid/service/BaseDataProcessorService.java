/*
 * Defines a generic contract for handling middle-database data items by operation type.
 * Implementers supply add, update and delete handlers and per-operation rule maps, and the default
 * methods route a type string ("add", "update" or "delete") to the matching method. An unknown
 * type yields "-99" from doProcessor but null from getRules.
 */
package com.quanetia.zkbiosecurity.mid.service;

import java.util.Map;

/**
 * 中间库数据处理服务接口
 */
public interface BaseDataProcessorService<T> {
    //加处理类型
    String ADD_PROCESSOR = "add";
    //编辑处理类型
    String EDIT_PROCESSOR = "update";
    //删除处理类型
    String DELETE_PROCESSOR = "delete";

    T limitItem(T obj , String proType);

    String doAddProcessor(T dataItem);

    String doEditProcessor(T dataItem);

    String doDeleteProcessor(T dataItem);

    /**
     * 获取添加数据规则
     * @param dataItem
     * @return
     */
    Map<String, Map> getAddRules(T dataItem);

    /**
     * 获取更新数据规则
     * @param dataItem
     * @return
     */
    Map<String, Map> getEditRules(T dataItem);

    /**
     * 获取删除数据规则
     * @param dataItem
     * @return
     */
    Map<String, Map> getDeleteRules(T dataItem);

    /**
     * 调用相应的数据处理器
     * @param dataItem
     * @param processType
     * @return
     */
    default String doProcessor(T dataItem , String processType) {
        String res = null;
        // A switch on a String throws NullPointerException when processType is null, so callers
        // must pass a non-null type.
        switch (processType) {
            case ADD_PROCESSOR://添加处理类型
                res = doAddProcessor(dataItem);
                break;
            case EDIT_PROCESSOR://编辑处理类型
                res = doEditProcessor(dataItem);
                break;
            case DELETE_PROCESSOR://删除处理类型
                res = doDeleteProcessor(dataItem);
                break;
            // Any other type, such as "insert", returns "-99" at once without calling a handler.
            default:
                //未定义的处理类型
                return "-99";
        }
        return res;
    }

    /**
     * 根据处理器类型，获取对应的验证规则
     * @param processorType
     * @param dataItem
     * @return
     */
    default Map<String , Map> getRules(String processorType , T dataItem) {
        switch (processorType) {
            //添加验证类型
            case ADD_PROCESSOR:
                return getAddRules(dataItem);
            //编辑验证类型
            case EDIT_PROCESSOR:
                return getEditRules(dataItem);
            //删除验证类型
            case DELETE_PROCESSOR:
                return getDeleteRules(dataItem);
            default:
                // An unknown or mismatched type yields null here, so callers must check the result
                // before reading rules.
                return null;
        }
    }
}
