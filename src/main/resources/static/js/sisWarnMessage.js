/*
 * The security inspection module's (sis) page script (named by SisExtendJSAndCSS): the cell converters
 * that its grid items name (warning messages, records' results and pictures, temperatures, videos).
 * A format column reaches its converter as its text already.
 */

/** a text, red where it tells of an alarm */
function sisAlarmText(text, alarm) {
    return alarm ? "<span style='color:red'>" + ZKUI.escape(text) + "</span>" : ZKUI.escape(text);
}

/** an under-vehicle check's result: normal, abnormal (F) in red */
function initCheckedResult(value) {
    return sisAlarmText(value == null ? "" : value, value === "F" || value === I18n.getValue("sis_carUnder_checkedResult_abnormal"));
}

/** an inspection record's kind: safe, warning (1) in red */
function convertType(value) {
    return sisAlarmText(value == null ? "" : value, String(value) === "1" || value === I18n.getValue("sis_report_AllList_type_warn"));
}

/** a temperature in degrees Celsius, above 38 (a fever, as the records count it) in red */
function initTempRed(value) {
    return value == null || value === "" ? "" : sisAlarmText(value + " \u2103", Number(value) > 38);
}

/** a message sent on to a device API address: 1 sent, else failed (in red) */
function convertToState(value) {
    return sisAlarmText(I18n.getValue(String(value) === "1" ? "common_op_succeed" : "common_op_failed"), String(value) !== "1");
}

/** a warning message's kind (packages, gates, temperatures) */
function initWarnType(value) {
    return ZKUI.escape(value == null ? "" : value);
}

/** a warning message's state: 0 unread, 1 read */
function initMessageStatus(value) {
    return sisAlarmText(I18n.getValue(String(value) === "1" ? "system_message_readStatus_Readed" : "system_message_readStatus_Unread"),
        String(value) !== "1");
}

/**
 * a record's picture, small, opening larger: asked of the route of the grid's records by its column
 * (under-vehicle photos 1 to 4, the temperature records' visible and thermal pictures, the perception
 * gates' capture, identity card and body temperature pictures), which answers it as a data address
 */
function initShowPhoto(value, id, row, column, grid) {
    if (!value) return "";
    var records = grid.options.query.split("?")[0];
    var ask = /sisCarUnderInfo/.test(records) ? ["getCarUnderInfoPhoto", {id: id, colIndex: column.id.replace(/\D/g, "")}]
        : /sisThermographyInfo/.test(records) ? ["getPhoto", {id: id, colIndex: column.id}] : ["getPerceptionPhoto", {id: id, type: column.id}];
    return ZKUI.laterCell(function (done) {
        ZKUI.get(records + "?" + ask[0], ask[1], function (result) {
            if (result && result.data) done(ZKUI.photoCell(result.data));
        });
    });
}
var initShowPhotoCarId = initShowPhoto;
var initShowPhotoBody = initShowPhoto;

/** a perception gate's video kept here: its name, a link that plays it in a window */
function convertVidLink(value) {
    return value ? "<a href='javascript:void(0)' data-path='" + ZKUI.escape(value) + "' onclick='sisPlayVideo(this.getAttribute(\"data-path\"))'>"
        + ZKUI.escape(String(value).split(/[\\/]/).pop()) + "</a>" : "";
}

/** plays a video kept here (its path), read through the route that hands on a stored file */
function sisPlayVideo(path) {
    DhxCommon.createWindow({title: "sis_vms_leftMenu_vmsRecord", width: 680, height: 480, content: "<video controls autoplay style='max-width:100%' src='"
        + ZKUI.escape("posIDFaceConsumeDevice.do?getDecryptPhoto&photoPath=" + encodeURIComponent(path)) + "'></video>"});
}
