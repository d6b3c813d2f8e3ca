/*
 * Turns annotated value-object classes into JSON for a data grid. getGridHeader reads GridConfig
 * and GridColumn by reflection and builds column metadata: ids, types, alignment, widths, labels,
 * the user's custom column settings and an optional operate column. convert takes a Pager of value
 * objects and builds a DxGrid whose rows are arrays of cell values, plus a trailing cell listing
 * the operations the user may run on that row. Both paths start from getSortFields, which puts the
 * id field first and orders the visible fields by sortNo. Permission checks use a SecurityService
 * bean taken from the Spring context, together with the current session id.
 */
package com.quanetia.zkbiosecurity.core.utils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.annotation.DateType;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.GridColumnIndividuationItem;
import com.quanetia.zkbiosecurity.base.bean.GridColumnItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.format.TreeFormat;
import com.quanetia.zkbiosecurity.security.SecurityService;

import java.lang.reflect.Field;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.beanutils.MethodUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.reflect.FieldUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.expression.EvaluationContext;
import org.springframework.expression.ExpressionParser;
import org.springframework.expression.spel.standard.SpelExpressionParser;
import org.springframework.expression.spel.support.StandardEvaluationContext;

/**
 * Every member is static, and the only fields are the logger and two constants, so each call
 * rebuilds its column metadata by reflection.
 */
public class GridUtil {
    private final static Logger logger = LoggerFactory.getLogger(GridUtil.class);
    /**
     * This fixed id is given to the operate column in the header, whatever the value object is.
     */
    private static final String ZK_GRID_OP = "zkGridOp";

    /**
     * Shortest overload: it uses no icon font and takes the security subject from the current
     * session.
     */
    public static JSONObject getGridHeader(String vo, String gridName) {
        return getGridHeader(vo, gridName, (String) null);
    }

    /**
     * When the SecurityService bean or the session id is null, the subject stays null, and
     * getIndividuationColumn then returns an empty map, so no per-user column settings are
     * applied.
     */
    public static JSONObject getGridHeader(String vo, String gridName, String iconFont) {
        SecurityService securityService = SpringContextUtil.getBean(SecurityService.class);
        String sessionId = WebContextUtil.getCurrentSessionId();
        SecuritySubject subject = securityService == null || sessionId == null ? null : securityService.getSecuritySubject(sessionId);
        return getGridHeader(vo, gridName, iconFont, subject);
    }

    /**
     * Explicit-subject overload, also used by the sub-row recursion so that nested headers see the
     * same user.
     */
    public static JSONObject getGridHeader(String vo, String gridName,SecuritySubject securitySubject) {

        return getGridHeader(vo,gridName,null,securitySubject);
    }

    /**
     * Returns an empty JSONObject when no class named vo can be loaded; otherwise vo must carry
     * GridConfig, since its result is used without a null check. The result holds columnTypes and
     * minWidthBuffer (comma-joined, one entry per emitted column, in column order), gridName,
     * columns and customColumns.
     */
    public static JSONObject getGridHeader(String vo, String gridName,String iconFont,SecuritySubject securitySubject) {
        Class<?> itemCls = null;
        try {
            itemCls = Class.forName(vo);
        } catch (ClassNotFoundException e) {
            logger.error("not find vo name=" + vo);
            return new JSONObject();
        }
        GridConfig gridConfig = itemCls.getAnnotation(GridConfig.class);
        String idField = gridConfig.idField();
        // Keyed by column name, or by dynamic column name for dynamic entries, so both kinds of
        // column can be looked up below.
        Map<String, GridColumnIndividuationItem> individuationFieldsMap = getIndividuationColumn(securitySubject   , gridName);
        JSONArray individuationColumnArray = new JSONArray();
        JSONObject individuationColumn = null;
        // Each emitted column appends one comma-terminated entry to both buffers, and the trailing
        // comma is cut off when the result is assembled.
        StringBuffer minWidthBuffer = new StringBuffer();
        StringBuffer columnTypes = new StringBuffer();
        JSONArray jsonArray = new JSONArray();
        JSONObject columnJsonObject = null;
        Field[] fieldArray = itemCls.getDeclaredFields();
        // getSortFields has already dropped fields that have no GridColumn or are hidden (the id
        // field excepted), so this loop sees the id field plus visible annotated fields.
        List<Field> fields = getSortFields(fieldArray, idField);
        GridColumn gridColumn = null;
        int size = fields.size();
        GridColumnItem gridColumnItem = null;
        GridColumnItem idGridColumnItem = null;
        List<GridColumnItem> columnItemList = new ArrayList();
        for (int i = 0; i < size; i++) {
            gridColumn = fields.get(i).getAnnotation(GridColumn.class);
            // A dynamic field is expanded into the list of items returned by the Spring bean named
            // in dynamicColumn; those items go straight into the sortable list and are never held
            // back as the id column.
            if (StringUtils.isNotBlank(gridColumn.dynamicColumn())) {
                DynamicColumn dc = SpringContextUtil.getBean(gridColumn.dynamicColumn(), DynamicColumn.class);
                columnItemList.addAll(dc.getColumn(fields.get(i).getName()));
            } else {
                gridColumnItem = new GridColumnItem(gridColumn);
                gridColumnItem.setFieldName(fields.get(i).getName());
                // Only the configured id field is held back here. It is reinserted at the
                // front after the other items are sorted by sortNo.
                if (idField.equals(fields.get(i).getName())) {
                    idGridColumnItem = gridColumnItem;
                } else {
                    columnItemList.add(gridColumnItem);
                }
            }
        }

        // Stream.sorted is stable on a list, so items with equal sortNo keep their field order,
        // and expanded dynamic items keep the order the bean returned them in.
        List<GridColumnItem> column = columnItemList.stream().sorted((param1, param2) -> {
            return Integer.compare(param1.getSortNo(), param2.getSortNo());
        }).collect(Collectors.toList());
        // When no field matched idField, null is inserted here; showGridColumn(null) returns
        // false, so the loop below skips it.
        column.add(0, idGridColumnItem);

        for (int j = 0; j < column.size(); j++) {
            // A hidden column is skipped entirely, so it adds nothing to columns, columnTypes or
            // minWidthBuffer.
            if (!showGridColumn(column.get(j))) {
                continue;
            }
            columnJsonObject = new JSONObject();
            // A checkbox column gets the fixed id "checkbox", type ch and sorting off, and no
            // custom column setting is looked up for it.
            if (column.get(j).isCheckbox()) {
                columnJsonObject.put("id", "checkbox");
                columnJsonObject.put("type", "ch");
                columnJsonObject.put("align", "center");
                columnJsonObject.put("sort", "na");
                columnJsonObject.put("dynamicColumnId", null);
                columnTypes.append("ch" + ",");
            } else {
                // 查看是否存在个性化列配置 （根据表单名 和 列 或者 动态列名） [仅存在时添加在新数组]
                GridColumnIndividuationItem individuationColumnItem = individuationFieldsMap.containsKey(column.get(j).getFieldName()) ? individuationFieldsMap.get(column.get(j).getFieldName()) : individuationFieldsMap.get(column.get(j).getName());
                if (Objects.nonNull(individuationColumnItem)) {
                    // A matching custom setting is only copied into customColumns; the column
                    // object built below still takes every value from the annotations.
                    individuationColumn = new JSONObject();
                    individuationColumn.put("id", individuationColumnItem.getColumnName());
                    individuationColumn.put("show", individuationColumnItem.isShowColumn());
                    individuationColumn.put("index", individuationColumnItem.getColumnIndex());
                    individuationColumn.put("isDynamicColumn", individuationColumnItem.isDynamicColumn());
                    individuationColumn.put("dynamicColumnId", individuationColumnItem.getDynamicColumnName());
                    individuationColumnArray.add(individuationColumn);
                }

                columnJsonObject.put("id", column.get(j).getFieldName());
                columnJsonObject.put("type", column.get(j).getColumnType());
                columnJsonObject.put("align", column.get(j).getAlign());
                // For dynamic items this name is also the key that itemFormat uses to read the
                // cell value out of the field's map.
                columnJsonObject.put("dynamicColumnId", column.get(j).getName());
                columnTypes.append(column.get(j).getColumnType() + ",");
                // Editable column types carry the popup size from GridConfig. isNoEdit is added
                // only when isPermitted denies editPermission; a blank permission or a missing
                // SecurityService counts as permitted.
                if ("edit".equals(column.get(j).getColumnType()) || "treexe".equals(column.get(j).getColumnType())) {
                    columnJsonObject.put("editUrl", column.get(j).getEditUrl());
                    columnJsonObject.put("openWidth", gridConfig.winWidth());
                    columnJsonObject.put("openHeight", gridConfig.winHeight());
                    columnJsonObject.put("customPopupProperties", column.get(j).getCustomPopupStyle());
                    if (!isPermitted(column.get(j).getEditPermission())) {
                        columnJsonObject.put("isNoEdit", true);
                    }
                } else if ("sub_row_grid".equals(column.get(j).getColumnType())) {
                    columnJsonObject.put("subVo", column.get(j).getSubVo());
                    columnJsonObject.put("subQuery", column.get(j).getSubQuery());
                    columnJsonObject.put("subOptions", GridUtil.getGridHeader(column.get(j).getSubVo(), "sub",securitySubject));
                }
                columnJsonObject.put("sort", column.get(j).getSort());
            }

            columnJsonObject.put("width", column.get(j).getWidth());
            columnJsonObject.put("label", I18nUtil.i18nCode(column.get(j).getLabel()));
            columnJsonObject.put("exportExcel", column.get(j).getExportExcel());
            columnJsonObject.put("valign", column.get(j).getValign());
            // convert, key and secHeader are written only when they are non-empty, so an absent
            // key means the annotation left them unset.
            if(!"".equals(column.get(j).getConvert())) {
                columnJsonObject.put("convert", column.get(j).getConvert());
            }
            if (!"".equals(column.get(j).getKey())) {
                columnJsonObject.put("key", column.get(j).getKey());
            }
            if(!"".equals(column.get(j).getSecHeader())) {
                columnJsonObject.put("secHeader", I18nUtil.i18nCode(column.get(j).getSecHeader()));
            }

            jsonArray.add(columnJsonObject);
            if (column.get(j).getColumnType().equals("ch") || column.get(j).isCheckbox() || column.get(j).getColumnType().equals("ra")) {
            	// 单选列和多选列的宽度固定为40
            	minWidthBuffer.append("40" + ",");
            } else {
                minWidthBuffer.append(column.get(j).getMinWidth() + ",");
            }
        }

        // The operate column is added only when the config enables it and showOperateColumn finds
        // at least one operation the user may see.
        if (gridConfig != null && gridConfig.operate()&&showOperateColumn(gridConfig)) {
            minWidthBuffer.append(gridConfig.minWidth() + ",");
            columnTypes.append("operate" + ",");

            columnJsonObject = new JSONObject();
            columnJsonObject.put("width", "*");
            columnJsonObject.put("valign", "middle");
            // 操作列固定id为zkGridOp
            columnJsonObject.put("id", ZK_GRID_OP);
            columnJsonObject.put("label", I18nUtil.i18nCode("common_relatedOp"));
            columnJsonObject.put("sort", "na");
            columnJsonObject.put("type", "ro");
            columnJsonObject.put("align", "left");
            JSONArray operates = new JSONArray();
            GridOperate[] gridOperates = gridConfig.operates();
            JSONObject opJson = null;
            // Each operation's index is its position in operates(). itemFormat writes the same
            // positions into each row's last cell, so the two must keep reading the same array.
            for (int i = 0; i < gridOperates.length; i++) {
                opJson = new JSONObject();
                opJson.put("type", gridOperates[i].type());
                opJson.put("permission", gridOperates[i].permission());
                if ("edit".equals(gridOperates[i].type())) {
                    opJson.put("openHeight", gridConfig.winHeight());
                    opJson.put("openWidth", gridConfig.winWidth());
                    opJson.put("customPopupProperties", gridOperates[i].customPopupProperties());
                }
                opJson.put("url", gridOperates[i].url());
                opJson.put("click", gridOperates[i].click());
                // With an icon font, label keeps the raw i18n key, while labelI18nShow always
                // carries the translated text.
                opJson.put("label", StringUtils.isNotBlank(iconFont)?gridOperates[i].label():I18nUtil.i18nCode(gridOperates[i].label()));
                opJson.put("labelI18nShow", I18nUtil.i18nCode(gridOperates[i].label()));
                if (gridOperates[i].iconShow()) {
                    opJson.put("iconShow", gridOperates[i].iconShow());
                    opJson.put("iconUrl", gridOperates[i].iconUrl());
                }
                if(StringUtils.isNotBlank(gridOperates[i].securityValid())) {
                    opJson.put("securityValid", gridOperates[i].securityValid());
                }
                opJson.put("index", i);
                operates.add(opJson);
            }
            columnJsonObject.put("operates", operates);
            jsonArray.add(columnJsonObject);
        }
        //最后一列宽度设置成*
        columnJsonObject = (JSONObject) jsonArray.get(jsonArray.size() - 1);
        columnJsonObject.put("width", "*");
        JSONObject jsonObject = new JSONObject();
        // Example: an id column of type ro, a name column of type ed and the operate column give
        // "ro,ed,operate".
        jsonObject.put("columnTypes", columnTypes.substring(0, columnTypes.length() - 1).toString());
        jsonObject.put("minWidthBuffer", minWidthBuffer.substring(0, minWidthBuffer.length() - 1).toString());
        jsonObject.put("gridName", gridName);
        jsonObject.put("columns", jsonArray);
        //返回个性化列
        jsonObject.put("customColumns", individuationColumnArray);

        return jsonObject;

    }

    /**
     * A null annotation, meaning a field without GridColumn, counts as hidden; this is how
     * getSortFields drops unannotated fields.
     */
    private static boolean showGridColumn(GridColumn gridColumn) {
        if(gridColumn == null) {
            return false;
        }

        return showGridColumn(new GridColumnItem(gridColumn));

    }

    /**
     * The checks run in this order: a showHeader bean decides first, called with no row object; if
     * looking it up or calling it throws, the error is logged and the showExpression path follows.
     * A blank expression falls back to the static show flag. Otherwise the SpEL expression is
     * evaluated with #language bound to the current language setting.
     */
    private static boolean showGridColumn(GridColumnItem gridColumn) {
        if(gridColumn==null)return false;
        if(StringUtils.isNotBlank(gridColumn.getShowHeader())){
            try {
                ShowGridColumn show=SpringContextUtil.getBean(gridColumn.getShowHeader(), ShowGridColumn.class);
                return show.isShow(null);
            } catch (Exception e) {
                logger.error("",e);
            }
        }

        String showExpression = gridColumn.getShowExpression();
        if(StringUtils.isBlank(showExpression)) {
            return gridColumn.isShow();
        }

        ExpressionParser parser = new SpelExpressionParser();
        EvaluationContext context = new StandardEvaluationContext();
        context.setVariable("language", LocaleMessageSourceUtil.language);
        boolean show = parser.parseExpression(showExpression).getValue(context, Boolean.class);
        return show;
    }

    /**
     * 检测操作列是否显示出来
     */
    private static boolean showOperateColumn(GridConfig gridConfig) {

        // Returns true when no SecurityService bean exists, or as soon as one operation has a
        // blank permission or one the session holds. It returns false when operates() is empty or
        // none is permitted.
        if (gridConfig != null) {

            SecurityService securityService = SpringContextUtil.getBean(SecurityService.class);
            if (securityService == null) {
                return true;
            }
            GridOperate[] operates = gridConfig.operates();
            for(GridOperate operate : operates){
                    // 无权限字段默认展示，有权限字段根据权限字段判断权限
                    if(!StringUtils.isNotBlank(operate.permission())){
                        return true;
                    } else{
                        if(securityService.checkPermission(WebContextUtil.getCurrentSessionId(),operate.permission())){
                            return true;
                        }
                    }
            }
            return false;
        }
        return false;
    }

    /**
     * Uses the same rule as showOperateColumn, but collects every permitted operation instead of
     * stopping at the first one; without a SecurityService all operations are returned.
     */
    private static List<GridOperate> getHavePermission(GridConfig gridConfig) {
        List<GridOperate> operateList = new ArrayList();
        if (gridConfig != null) {

            SecurityService securityService = SpringContextUtil.getBean(SecurityService.class);
            GridOperate[] operates = gridConfig.operates();
            if (securityService == null) {
                return Arrays.asList(operates);
            }

            for(GridOperate operate : operates){
                // itemFormat later filters with contains on this list, which works because
                // annotation instances compare equal by their member values.
                if(StringUtils.isNotBlank(operate.permission())){
                    // 有权限字段，根据权限字段判断权限
                    if(securityService.checkPermission(WebContextUtil.getCurrentSessionId(),operate.permission())){
                        operateList.add(operate);
                    }
                }else{
                    operateList.add(operate);
                }
            }
            return operateList;
        }
        return operateList;
    }

    /**
     * Returns true when the SecurityService bean is missing or the permission is blank; otherwise
     * the check is made for the current session.
     */
    public static boolean isPermitted(String permission) {
        SecurityService securityService = SpringContextUtil.getBean(SecurityService.class);
        if(securityService==null){
            return true;
        }

        if(StringUtils.isNotBlank(permission)){
            return securityService.checkPermission(WebContextUtil.getCurrentSessionId(),permission);
        }

        return true;
    }

    /**
     * True when the current user holds the permission and is no superuser: the data it guards is
     * shown masked.
     */
    public static boolean isNeedEncrypt(String permission) {
        // Returns false when no SecurityService bean is available, so without one nothing is
        // treated as needing masking.
        SecurityService securityService = SpringContextUtil.getBean(SecurityService.class);
        return securityService != null && securityService.checkPermissionExceptSupperUser(WebContextUtil.getCurrentSessionId(), permission);
    }

    private static boolean checkEdit(GridColumn gridColumn) {
        return false;
    }

    /**
     * Returns the id field first, whatever its annotation says, then the visible GridColumn fields
     * in ascending sortNo order. setAccessible here is what lets getFieldValue read private fields
     * later.
     */
    private static List<Field> getSortFields(Field[] fieldArray, String idField) {
        Field idF = null;
        List<Field> fileds = new ArrayList<Field>();

        GridColumn gridColumn = null;

        for (Field field : fieldArray) {

            field.setAccessible(true);

            gridColumn = field.getAnnotation(GridColumn.class);
            if (field.getName().equals(idField)) {
                idF = field;
            } else if (showGridColumn(gridColumn)) {
                fileds.add(field);
            }
        }

        Field[] array = new Field[fileds.size()];
        Field[] a = fileds.toArray(array);

        final int len = a.length;
        for (int i = 0; i < len; i++) {
            // This is a bubble sort on sortNo. The strict greater-than test never swaps equal
            // values, so ties keep the order getDeclaredFields returned; for example, sortNo 3, 1,
            // 2 comes out as 1, 2, 3.
            for (int j = 0; j < len - i - 1; j++) {
                if (a[j].getAnnotation(GridColumn.class).sortNo() > a[j + 1].getAnnotation(GridColumn.class).sortNo()) {
                    Field temp = a[j];
                    a[j] = a[j + 1];
                    a[j + 1] = temp;
                }
            }
        }

        List<Field> filedsList = new ArrayList<Field>();
        if (idF != null) {
            filedsList.add(idF);
        }
        filedsList.addAll(Arrays.asList(a));
        return filedsList;

    }

    /**
     * Defaults queryTotal to true, so total_count reports the pager's overall total.
     */
    public static DxGrid convert(Pager pager, Class itemCls) {
        return convert(pager, itemCls, true);

    }

    /**
     * @param pager
     * @param itemCls
     * @param queryTotal = true 返回total_count为数据库中总数据量
     *                   = false total_count为分页中数据量
     * @return
     */
    public static DxGrid convert(Pager pager, Class itemCls, boolean queryTotal) {
        DxGrid dxGrid = new DxGrid();
        // With queryTotal, pos is the offset of the first row; for example, page 2 with size 20
        // gives pos 40. Without it, pos is 0 and total_count is the number of rows on this page (0
        // when data is null). total is set from the pager either way.
        if (queryTotal) {
            dxGrid.setPos(pager.getPage() * pager.getSize());
            dxGrid.setTotal_count(pager.getTotal());
        } else {
            dxGrid.setPos(0);
            dxGrid.setTotal_count(Objects.isNull(pager.getData()) ? 0 : pager.getData().size());
        }

        dxGrid.setTotal(pager.getTotal());

        //针对类型为树的做特殊处理start
        if (TreeFormat.class.isAssignableFrom(itemCls)) {
            // The flat page data is replaced by a tree before formatting, so itemFormat receives
            // the top-level nodes and recurses into their children; the counts above were taken
            // before this rebuild.
            pager.setData(TreeBuilder.newTreeBuilder(itemCls, String.class).buildToTreeList(pager.getData()));
        }
        //针对类型为树的做特殊处理end


        dxGrid.setRows(itemFormat(pager.getData(), itemCls));
        return dxGrid;
    }

    /**
     * Goes through "key=text" entries and returns the text of the first entry whose key equals the
     * value's string form. The split limit of 2 lets the text itself contain '='. With no match
     * the value comes back unchanged; for example, ["1=yes", "0=no"] maps 0 to "no".
     */
    private static Object convertTxt(String[] formatterArray, Object value) {
        String[] keyArray;
        for (String fm : formatterArray) {
            keyArray = fm.split("=", 2);
            if (keyArray.length == 2) {
                if (keyArray[0].equals(value + "")) {
                    return i18Txt(keyArray[1]);
                }
            }
        }
        return value;

    }

    private static String i18Txt(String key) {
        return key;
    }

    /**
     * A null or blank value is replaced by def when def is non-null, translated if i18n is set.
     * Otherwise, with i18n set, a String value is itself treated as an i18n key. For example, a
     * null value, def "-" and i18n false give "-".
     */
    private static Object getColumnEmptyLabel(Object val, String def, boolean i18n) {
        if (def != null && (val == null || StringUtils.isBlank(val.toString()))) {
            return i18n ? I18nUtil.i18nCode(def) : def;
        } else {
            if (i18n && val != null && val instanceof String) {
                return I18nUtil.i18nCode(val.toString());
            } else {
                return val;
            }
        }
    }

    /**
     * Only applies to edit cells when isNotEdit is set. If the row has a declared field initFlag
     * whose string form is "true", the value gets the INIT_ITEM prefix; for example, "Admin"
     * becomes "INIT_ITEMAdmin". If that field cannot be read, the stack trace is printed and the
     * value is returned as it was.
     */
    private static Object convertInitFlag(Object val, Object src, String type, boolean isNotEdit) {
        if (val != null && type.equals("edit") && isNotEdit) {
            try {
                Object flag = FieldUtils.readDeclaredField(src, "initFlag", true);
                if (flag != null && flag.toString().equals("true")) {
                    return INIT_ITEM + val
                            .toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return val;
    }

    /**
     * Marker prefix put on edit cell values whose row is not to be edited, so they can be told
     * apart from plain values.
     */
    private static final String INIT_ITEM = "INIT_ITEM";

    /**
     * Each row becomes a JSON object with the id value under the idField key, data (one cell per
     * visible column, with dynamic fields expanded in place, and the operate indices last when
     * they apply) and, for trees, nested rows. An exception anywhere stops formatting, and only
     * the rows finished so far are returned.
     */
    private static List<?> itemFormat(List<?> data, Class itemCls) {
        GridConfig gridConfig = (GridConfig) itemCls.getAnnotation(GridConfig.class);
        List list = new ArrayList();
        Field[] fields = itemCls.getDeclaredFields();
        List<Field> fieldList = getSortFields(fields, gridConfig.idField());
        try {
            JSONObject jsonObject = null;
            JSONArray jsonArray = null;
            Object id = null;
            // The dynamic column items for each field are fetched from their bean once and reused
            // for every row in this call; each recursive call for tree children starts with a new
            // cache.
            Map<String, List<GridColumnItem>> dynamicColumnMap = new HashMap<>();
            List<GridColumnItem> column = null;
            // The permitted operations are worked out once per call, not once per row, since they
            // depend on the session and not on the row.
            List<GridOperate> havePermissionOperate = getHavePermission(gridConfig);
            if (null != data) {
                for (Object obj : data) {
                    jsonObject = new JSONObject();
                    jsonArray = new JSONArray();
                    for (Field f : fieldList) {

                        // The id value is stored under its own key; the id field still gets a cell
                        // below when its annotation makes it visible, matching its place as the
                        // first header column.
                        if (gridConfig.idField().equals(f.getName())) {
                            jsonObject.put(gridConfig.idField(), getFieldValue(obj, f, itemCls));
                            id = getFieldValue(obj, f, itemCls);
                        }

                        GridColumn gridColumn = f.getAnnotation(GridColumn.class);
                        /**
                         * START 动态展示列
                         */
                        if (StringUtils.isNotBlank(gridColumn.dynamicColumn())) {
                            column = dynamicColumnMap.get(f.getName());
                            if (Objects.isNull(column)) {
                                DynamicColumn dc = SpringContextUtil.getBean(gridColumn.dynamicColumn(), DynamicColumn.class);
                                column = dc.getColumn(f.getName());
                                dynamicColumnMap.put(f.getName(), column);
                            }

                            // The dynamic field must hold a map from item name to cell value; the
                            // cast throws for any other type, and that ends formatting of the
                            // whole list.
                            Map<String, Object> map = (Map<String, Object>) getFieldValue(obj, f, itemCls);
                            for (int i = 0; i < column.size(); i++) {
                                // This mirrors the header loop, so hidden dynamic items produce no
                                // cell and the cells stay aligned with the columns.
                                if (!showGridColumn(column.get(i))) {
                                    continue;
                                }
                                if (column.get(i).isCheckbox()) {
                                    jsonArray.add(0);
                                } else {
                                    Object value = map.get(column.get(i).getName());
                                    if (value == null) {
                                        jsonArray.add(I18nUtil.i18nCode(column.get(i).getDefaultValue()));
                                    } else {
                                        value = convertInitFlag(value, obj, column.get(i).getColumnType(), gridConfig.isInitNotEdit());
                                        // An edit cell gets the INIT_ITEM prefix when the filter
                                        // or showConvertor check fails for this row, unless
                                        // convertInitFlag has already added the prefix. With
                                        // neither check configured, isShowExtend returns true and
                                        // the value stays as it is.
                                        if (value != null && column.get(i).getColumnType().equals("edit")
                                                && !isShowExtend(column.get(i).getFilter(), column.get(i).getShowConvertor(), obj) && !value.toString().startsWith(INIT_ITEM)) {
                                            jsonArray.add(INIT_ITEM + value
                                                    .toString());
                                        } else {
                                            jsonArray.add(value);
                                        }
                                    }

                                }
                                // A template rewrites the cell just added: the translated template
                                // is formatted with the cell value, so a template "%s kg" and a
                                // value 5 give "5 kg". A null or blank cell is left untouched.
                                if (StringUtils.isNotBlank(column.get(i).getTemplate()) && StringUtils.isNotBlank(Objects.toString(jsonArray.get(jsonArray.size() - 1), null))) {
                                    String tpl = I18nUtil.i18nText(column.get(i).getTemplate());
                                    tpl = String.format(tpl, jsonArray.get(jsonArray.size() - 1));
                                    jsonArray.remove(jsonArray.size() - 1);
                                    jsonArray.add(tpl);
                                }
                            }
                            // A dynamic field is fully handled once its items are expanded, so the
                            // static-column path is skipped for it.
                            continue;
                        }
                        /**
                         * END 动态展示列
                         */

                        if (showGridColumn(gridColumn)) {
                            if (gridColumn.checkbox()) {
                                jsonArray.add(0);
                            } else {
                                // Date and Timestamp fields are formatted according to DateType:
                                // "date" gives only the date, "time" gives only the time, and a
                                // missing annotation or any other type gives full date and time.
                                if (f.getType() == Date.class || f.getType() == Timestamp.class) {
                                    DateType dateType = f.getAnnotation(DateType.class);
                                    String format = "yyyy-MM-dd HH:mm:ss";
                                    if (dateType != null) {
                                        switch (dateType.type()) {
                                            case "date":
                                                format = "yyyy-MM-dd";
                                                break;
                                            case "time":
                                                format = "HH:mm:ss";
                                                break;
                                            case "timestamp":
                                                format = "yyyy-MM-dd HH:mm:ss";
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                    Object value = getFieldValue(obj, f, itemCls);
                                    if (value == null) {
                                        jsonArray.add(I18nUtil.i18nCode(gridColumn.defaultValue()));
                                    } else {
                                        jsonArray.add(DateUtil.dateToString((Date) value, format));
                                    }
                                } else {
                                    String format = gridColumn.format();
                                    Object value = getFieldValue(obj, f, itemCls);
                                    // A format string is treated as a dictionary and translated
                                    // through getDictionaryVal, and the empty-value default is
                                    // applied afterwards. This path skips the INIT_ITEM handling
                                    // for edit columns.
                                    if (StringUtils.isNotBlank(format)) {
                                        jsonArray.add(getColumnEmptyLabel(getDictionaryVal(format, value), gridColumn.defaultValue(), gridColumn.i18n()));
                                    } else {
                                        value = convertInitFlag(getColumnEmptyLabel(value, gridColumn.defaultValue(), gridColumn.i18n()), obj, gridColumn.columnType(), gridConfig.isInitNotEdit());
                                        if (value != null && gridColumn.columnType().equals("edit")
                                                && !isShowExtend(gridColumn.filter(), gridColumn.showConvertor(), obj) && !value.toString().startsWith(INIT_ITEM)) {
                                            jsonArray.add(INIT_ITEM + value
                                                    .toString());
                                        } else {
                                            jsonArray.add(value);
                                        }
                                    }

                                }
                            }
                            if (StringUtils.isNotBlank(gridColumn.template()) && StringUtils.isNotBlank(Objects.toString(jsonArray.get(jsonArray.size() - 1), null))) {
                                String tpl = I18nUtil.i18nText(gridColumn.template());
                                tpl = String.format(tpl, jsonArray.get(jsonArray.size() - 1));
                                jsonArray.remove(jsonArray.size() - 1);
                                jsonArray.add(tpl);
                            }
                        }
                    }
                    // The last cell lists, comma-terminated, the indices of the operations the
                    // user holds that also pass this row's filter. With isInitNotEdit, an edit
                    // operation is left out for a row whose initFlag reads "true", but kept when
                    // the row has no such field. For example, with permitted edit and delete
                    // operations at indices 0 and 1 and initFlag true, the cell is "1,".
                    if (gridConfig != null && gridConfig.operate() && havePermissionOperate.size() > 0) {
                        GridOperate[] gridOperates = gridConfig.operates();
                        StringBuffer sb = new StringBuffer("");
                        for (int i = 0; i < gridOperates.length; i++) {
                            if (havePermissionOperate.contains(gridOperates[i]) && isShowExtend(gridOperates[i].filter(), gridOperates[i].showConvertor(), obj)) {
                                if (gridConfig.isInitNotEdit() && gridOperates[i].type().equals("edit")) {
                                    try {
                                        Object flag = FieldUtils.readDeclaredField(obj, "initFlag", true);
                                        if (flag == null || !flag.toString().equals("true")) {
                                            sb.append(i + ",");
                                        }
                                    } catch (Exception e) {
                                        sb.append(i + ",");
                                    }
                                } else {
                                    sb.append(i + ",");
                                }
                            }
                        }
                        jsonArray.add(sb.toString());
                    }

                    jsonObject.put("data", jsonArray);

                    // Tree children are formatted recursively with the same class and nested under
                    // "rows", so the same column layout applies at every depth.
                    if (TreeFormat.class.isAssignableFrom(itemCls)) {
                        if (((TreeFormat) obj).hasChildren()) {
                            jsonObject.put("rows", itemFormat((List) ((TreeFormat) obj).getChildren(), itemCls));
                        }
                    }
                    list.add(jsonObject);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();

        }

        return list;
    }


    /**
     * 判断扩展类中的方法: 返回boolean
     *
     * @param className
     * @param item
     * @return
     */
    private static boolean isShowExtend(String className, String showConvertor, Object item) {
        try {
            if (StringUtils.isNotBlank(className)) {
                ShowGridColumn show = SpringContextUtil.getBean(className, ShowGridColumn.class);
                return show.isShow(item);
            } else if (StringUtils.isNotBlank(showConvertor)) {
                return (boolean) MethodUtils.invokeMethod(item, showConvertor, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Reads the field directly; this depends on getSortFields having made the field accessible.
     */
    private static Object getFieldValue(Object obj, Field f, Class clazz) throws Exception {
        return f.get(obj);
    }

    /**
     * Returns "" for a null value. Otherwise it parses "key=text" pairs, translating each text; a
     * later duplicate key overwrites an earlier one. A value with no matching key is returned as
     * its own string, so "1=a,0=b" maps 1 to the translation of "a" and maps 2 to "2".
     */
    public static String getDictionaryVal(String format, Object value) {
        if (value == null) {
            return "";
        }
        String[] formatArray = format.split(",");
        String[] array;
        Map<String, String> map = new HashMap<String, String>();
        for (String fa : formatArray) {
            array = fa.split("=", 2);
            if (array.length == 2) {
                map.put(array[0], I18nUtil.i18nCode(array[1]));
            }
        }
        return map.containsKey(value.toString()) ? map.get(value.toString()) : value + "";
    }

    /**
     * 获取当前操作员的个性化列表
     *
     * @param securitySubject 操作员
     * @param gridName        表单名称
     * @return
     */
    private static Map<String, GridColumnIndividuationItem> getIndividuationColumn(SecuritySubject securitySubject, String gridName) {
        Map<String, GridColumnIndividuationItem> individuationColumnItemMap = new HashMap<>();
        // Returns an empty map when there is no subject or it holds no custom column settings. The
        // grid name goes through handleGridIdentifier first so that it matches the stored key, and
        // a later item with the same key overwrites an earlier one.
        if (securitySubject != null && securitySubject.getIndividuationColumnMap() != null) {
            // 表单名过长时进行截取

            gridName = handleGridIdentifier(gridName);
            List<GridColumnIndividuationItem> individuationColumnItems = securitySubject.getIndividuationColumnMap().getOrDefault(gridName, new ArrayList<>());

            if (!individuationColumnItems.isEmpty()) {
                for (GridColumnIndividuationItem item : individuationColumnItems) {
                    String key = item.isDynamicColumn() ? item.getDynamicColumnName() : item.getColumnName();
                    individuationColumnItemMap.put(key, item);
                }
            }
        }
        return individuationColumnItemMap;
    }

    /**
     * 表单名超过32位时，去掉末尾的32位
     *
     * @param pageGridName
     * @return
     */
    public static String handleGridIdentifier(String pageGridName) {
        StringBuilder gridNameBuilder = new StringBuilder(pageGridName);
        // Names of 32 characters or fewer come back unchanged; a 40-character name keeps only its
        // first 8 characters, since reversing, deleting 32 characters and reversing back removes
        // the last 32.
        if (StringUtils.isNotBlank(gridNameBuilder) && gridNameBuilder.length() > 32) {
            //删除32位
            StringBuilder gridNameDelete = gridNameBuilder.reverse().delete(0, 32);
            pageGridName = gridNameDelete.reverse().toString();
        }
        return pageGridName;
    }
}
