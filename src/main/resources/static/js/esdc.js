/* The esdc module's page script esdc.js (named by EsdcExtendJSAndCss): the toolbar operations on the checked rows, the grids' row operations and their cell converters. */

/** the checked rows' ids, or a warning where none is checked */
function esdcCheckedIds(bar) {
    var ids = bar.getGrid().getCheckedRowsId();
    if (!ids) openMessage("warning", "common_prompt_selectObj");
    return ids;
}

/** a toolbar operation on the checked rows: their ids posted to the button's route once confirmed */
function esdcCheckedOperate(id, bar, opt) {
    var ids = esdcCheckedIds(bar);
    if (ids) messageBox({text: opt.text, callback: function (ok) {
        if (ok) bar.getGrid().post(opt.url, {ids: ids});
    }});
}

/** a toolbar dialog for the checked rows (their ids, and the first as id, in the route) */
function esdcCheckedOpen(id, bar, opt) {
    var ids = esdcCheckedIds(bar);
    if (ids) DhxCommon.createWindow({url: opt.url + "&ids=" + encodeURIComponent(ids) + "&id=" + encodeURIComponent(ids.split(",")[0]),
        title: opt.text, width: opt.width, height: opt.height, gridName: bar.gridName});
}

/** a channel's configuration, opened while its box answers (jumpChannelConfig) */
function esdcChannelConfig(id, grid, op) {
    ZKUI.get("esdcAiBoxChannel.do?jumpChannelConfig", {id: id}, function (result) {
        if (ZKUI.showResult(result)) DhxCommon.createWindow({url: "esdcAiBoxChannel.do?getChannelConfig&id=" + encodeURIComponent(id),
            title: op.label, width: 600, height: 500, gridName: grid.gridName});
    });
}

/** a channel's live video: the stream's address that its device gives, none where it does not answer */
function esdcRtPreview(id, grid, op) {
    ZKUI.get("esdcGetVideoRtspPlay.do?getVideoPlayRtsp", {channel: id}, function (result) {
        var url = result.data && result.data.rtspUrl;
        openMessage(url ? "info" : "warning", url || "common_dev_offlinePrompt");
    });
}

/** a device's or channel's connection: 1 online, else offline */
function esdcConvertConnectState(value) {
    return I18n.getValue(String(value) === "1" ? "common_online" : "common_offline");
}

/** whether its video is stored, as a yes or no mark */
function EsdcConvertToIcon(value) {
    return convertToIcon(value);
}

/** the module that a channel comes from (esdc, ivs, vid, ...) by the module's name */
function esdcConvertSourceModule(value) {
    return value ? ZKUI.escape(I18n.getValue(value + "_module")) : "";
}

/** a cross-line event's name: the event types' codes by their names, else the name kept */
function convertCrossLine(value) {
    var names = {"esdc.event.crossLine": "esdc_crossline_count", "esdc.event.crossLine.in": "esdc_crossLine_event_in",
        "esdc.event.crossLine.out": "esdc_crossLine_event_out"};
    return ZKUI.escape(I18n.getValue(names[value] || value || ""));
}

/** a cross-line event's direction: 0 in, 1 out */
function convertInOrOutStatus(value) {
    var names = {"0": "esdc_crossLine_event_in", "1": "esdc_crossLine_event_out"};
    return names[value] ? ZKUI.escape(I18n.getValue(names[value])) : ZKUI.escape(value);
}

/** an event's level by its name (esdc_transaction_level_<level>, as the events' lists and their export name it) */
function convertEventLevel(value) {
    return value == null || value === "" ? "" : ZKUI.escape(I18n.getValue("esdc_transaction_level_" + value));
}
var convertEventLevelNew = convertEventLevel;

/** a report's creation time as yyyy-MM-dd HH:mm:ss (kept as text, or as milliseconds) */
function trackReportTimeFormat(value) {
    if (!/^\d+$/.test(value || "")) return ZKUI.escape(String(value || "").replace("T", " ").substring(0, 19));
    var d = new Date(parseInt(value, 10)), two = function (n) { return (n < 10 ? "0" : "") + n; };
    return d.getFullYear() + "-" + two(d.getMonth() + 1) + "-" + two(d.getDate()) + " " + two(d.getHours()) + ":" + two(d.getMinutes()) + ":" + two(d.getSeconds());
}

/** an event's capture (a kept file): the picture that esdcTransaction.do?getCaptureImgById gives, small, once it comes */
function esdcConvertCapturePicture(value, id) {
    return value ? ZKUI.laterCell(function (done) {
        ZKUI.get("esdcTransaction.do?getCaptureImgById", {id: id}, function (result) {
            var src = result && result.data && result.data.captureImage;
            if (src) done(ZKUI.photoCell(src));
        });
    }) : "";
}

/** a work order's capture (a picture's address or data), small */
function esdcConvertCaptureImage(value) {
    return ZKUI.photoCell(value);
}

/** a work order's event: its code, a link to the event's detail (esdcTransaction.do?viewDetailByCode) */
function esdcConvertLinkDetail(value) {
    return value ? "<a href='javascript:void(0)' onclick='DhxCommon.createWindow({url: \"esdcTransaction.do?viewDetailByCode&eventCode=\" + "
        + "encodeURIComponent(this.textContent), title: \"esdc_common_detail\", width: 600, height: 500})'>" + ZKUI.escape(value) + "</a>" : "";
}

/** an SDC camera's web page, served by the camera at its address */
function esdcOpenHWWeb(id, grid) {
    window.open("http://" + grid.getRowData(id).ipAddress);
}

/** an SDC camera's live video: it plays in the camera's player plug-in, which no browser here has; an offline camera says so */
function esdcSdcPreview(id) {
    ZKUI.get("esdcSdcDevice.do?checkDeviceStatus", {ids: id}, function (result) {
        openMessage("warning", result && result.ret === "ok" ? "common_dev_notSupportFunction" : "common_dev_offlinePrompt");
    });
}

/** a leave-post report's detail with its events (esdcLeavePostReport.do?report) */
function leavePostReportDetail(id, grid, op) {
    DhxCommon.createWindow({url: "esdcLeavePostReport.do?report&leavePostReportId=" + encodeURIComponent(id), title: op.labelI18nShow || op.label,
        width: 800, height: 560});
}

/** a schedule deleted with its slices, once confirmed */
function delEsdcScheduleSeg(id, grid) {
    grid.operate({type: "del", url: "esdcScheduleSeg.do?del"}, id);
}
