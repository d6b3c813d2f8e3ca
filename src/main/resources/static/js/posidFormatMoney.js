/*
 * The canteen module's (posid) page script (named by PosIDExtendJSAndCSS): the money of its grids and
 * reports in yuan, the other cell converters that its items name, and the row operations of its
 * ordered meals.
 */

/** money kept in fen shown in yuan with two decimals: 1250 gives 12.50 */
function convertFen2Yuan(value) {
    if (value == null || value === "" || isNaN(value)) return ZKUI.escape(value);
    return (Number(value) / 100).toFixed(2);
}

/**
 * a stored picture (its path) small, opening larger: posid's pictures (dining halls, adverts, products,
 * the faces of consumptions) and sis's tip pictures, read through the module's route that hands on a
 * stored picture
 */
function changePic(value) {
    return value ? ZKUI.photoCell("posIDFaceConsumeDevice.do?getDecryptPhoto&photoPath=" + encodeURIComponent(value)) : "";
}

/** a date and time (yyyy-MM-dd HH:mm:ss) as its day */
function timeToYmd(value) {
    return ZKUI.escape(value == null ? "" : String(value).substring(0, 10));
}

/**
 * whether a record is checked: an allowance's IS_CHECK 1; an offline consumption's STATUS (its column
 * status) 0 once it is taken from the account, 1 while it waits
 */
function isCheckToString(value, id, row, column) {
    var checked = column && column.id === "status" ? String(value) === "0" : String(value) === "1";
    return ZKUI.escape(I18n.getValue(checked ? "posid_allowance_checked" : "posid_allowance_unCheck"));
}

/** a remark, the whole of it in the cell's title where the column cuts it */
function commonRemark(value) {
    var text = ZKUI.escape(value == null ? "" : value);
    return "<span title='" + text + "'>" + text + "</span>";
}

/** the turnover's kind (CASH_TYPE): 0 income, 1 expenditure */
function defaultCashType(value) {
    var key = {"0": "posid_countTable_total_income", "1": "posid_countTable_total_expenditure"}[String(value)];
    return ZKUI.escape(key ? I18n.getValue(key) : value);
}

/** opens a view of the meal records in a window titled by the operation */
function posIDOpenList(url, op) {
    DhxCommon.createWindow({url: url, title: op.labelI18nShow || op.label, width: 800, height: 450});
}

/** an order's meals (row operation of the meal consumption details) */
function listMeal(id, grid, op) {
    posIDOpenList("posIDMealConsumeDetail.do?listMealId&orderProductId=" + encodeURIComponent(id), op);
}

/** a meal's products (row operation of an order's meals) */
function listItem(id, grid, op) {
    posIDOpenList("posIDMealConsumeDetail.do?listItemId&orderProductMealId=" + encodeURIComponent(id), op);
}

/** the products of an ordered meal (row operation of the ordered meals' list) */
function getOrderStoreDetail(id, grid, op) {
    posIDOpenList("posIDOrderProductSummary.do?orderStoreDetailPage&id=" + encodeURIComponent(id), op);
}
