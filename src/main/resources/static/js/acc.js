/*
 * The access control's page script (named by AccExtendJSAndCSS): the cells and row callbacks of its grids
 * that every screen may show.
 */

/** grid cell: a rule's name (interlock, anti-passback) as a link to the row's edit operation */
function convertToLink(value, rowId, row, column, grid) {
    return "<a href='javascript:void(0)' data-grid='" + ZKUI.escape(grid.gridName) + "' onclick='accEditRow(this)'>" + ZKUI.escape(value) + "</a>";
}

/** the edit operation (the one of an "?edit" route) of the row of a link */
function accEditRow(link) {
    var grid = ZKUI.Grid.get(link.getAttribute("data-grid"));
    var operates = grid.columns.filter(function (c) {
        return c.id === "zkGridOp";
    }).map(function (c) {
        return c.operates;
    })[0] || [];
    var edit = operates.filter(function (op) {
        return /[?&]edit\b/.test(op.url);
    })[0];
    if (edit) grid.operate(edit, link.closest("tr").getAttribute("data-id"));
}

/** grid cell: a person's pin as a link to where he is now (accPersonLastAddr.do?getPersonLastAddrByPin) */
function addHref(value) {
    return value ? "<a href='javascript:void(0)' onclick='accPersonLastAddr(this.textContent)'>" + ZKUI.escape(value) + "</a>" : "";
}

function accPersonLastAddr(pin) {
    ZKUI.get("accPersonLastAddr.do?getPersonLastAddrByPin", {pin: pin}, function (result) {
        var addr = (result && result.data) || {};
        var date = new Date(addr.eventTime);
        var time = addr.eventTime && !isNaN(date) ? new Date(date - date.getTimezoneOffset() * 60000).toISOString().replace("T", " ").substring(0, 19) : "";
        var fields = [["common_time", time], ["pers_person_pin", addr.pin], ["pers_person_name", addr.name], ["pers_person_lastName", addr.lastName],
            ["common_dev_name", addr.devAlias], ["common_eventPoint", addr.eventPointName], ["acc_readerDefine_readerName", addr.readerName],
            ["common_eventDescription", addr.eventName && I18n.getValue(addr.eventName)], ["base_area_name", addr.areaName]];
        DhxCommon.createWindow({title: "acc_trans_lastAddr", width: 420, height: 380, content: "<table class='tableStyle acc-last-addr'>"
            + fields.map(function (field) {
                return "<tr><th>" + ZKUI.escape(I18n.getValue(field[0])) + "</th><td>" + ZKUI.escape(field[1]) + "</td></tr>";
            }).join("") + "</table>"});
    });
}

/** grid cell: a button that clears the start and end time of the person in the level of the row */
function convertEditAccPersonClearDate(value, rowId, row, column, grid) {
    return "<a href='javascript:void(0)' class='acc-clear-date' title='" + ZKUI.escape(I18n.getValue("common_op_clearData"))
        + "' data-grid='" + ZKUI.escape(grid.gridName) + "' onclick='accClearLevelDate(this)'>&times;</a>";
}

function accClearLevelDate(link) {
    var grid = ZKUI.Grid.get(link.getAttribute("data-grid"));
    var tr = link.closest("tr");
    var row = grid.rows[tr.getAttribute("data-id")];
    grid.columns.forEach(function (c, i) {
        if (c.id === "startTime" || c.id === "endTime") row.data[i] = "";
    });
    tr.outerHTML = grid.rowHtml(row, 0);
}

/** after a custom report is deleted: the report that was open beside the grid is closed */
function accCustomReportLeftGridDelCallback() {
    var content = document.getElementById("accCustomReportContent");
    if (content) content.innerHTML = "";
}
