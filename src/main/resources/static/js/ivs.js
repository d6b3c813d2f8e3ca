/*
 * The intelligent video module's page script (named by IvsExtendJSAndCSS): the cell converters and
 * row operations that its grid items name, and the pictures of the event and scene centres' records
 * (photoLinkageConvert) and of the intercom records of ivs and vms (convertToPhoto).
 */

/**
 * A picture's address: a data URL or web address as it is, a picture in Base64 (as the video
 * servers send it) as a data URL; "" for none, or for a path stored on the platform.
 */
function ivsImageSrc(value) {
    var text = value == null ? "" : String(value).trim();
    if (/^(data:|https?:\/\/)/.test(text)) return text;
    return /^[A-Za-z0-9+\/\r\n]{64,}={0,2}$/.test(text) ? "data:image/jpeg;base64," + text : "";
}

/** a picture cell of a picture that the grid's row carries */
function ivsPhoto(value) {
    return ZKUI.photoCell(ivsImageSrc(value));
}

var ivsConvertCaptureImage = ivsPhoto;
var ivsConvertCaptureImageLimit = ivsPhoto;
var ivsConvertBackgroundImage = ivsPhoto;
var ivsConvertUrlImage = ivsPhoto;

/** a picture cell filled once the route (data: its parameters) answers with the picture (its data, or the first of them) */
function ivsPhotoFrom(url, data) {
    return ZKUI.laterCell(function (done) {
        ZKUI.get(url, data, function (result) {
            done(ZKUI.photoCell(ivsImageSrc([].concat(result && result.data)[0])));
        });
    });
}

/**
 * A record's picture: one that the row carries, else the picture stored at its path, which the
 * event centre gives by the record (the event records' and the scene centre's rows are event
 * records).
 */
function photoLinkageConvert(value, id) {
    return value && !ivsImageSrc(value) ? ivsPhotoFrom("eventRecord.do?getDecryptFileBase64", {recordId: id, imageName: "captureImgURL"})
        : ivsPhoto(value);
}

/** an intercom call's picture (its path), as the route of the grid's module gives it (ivs's or vms's getPhoto) */
function convertToPhoto(value, id, row, column, grid) {
    return value ? ivsPhotoFrom(grid.options.query.split("?")[0] + "?getPhoto", {path: value}) : "";
}

/** a server's, camera's or stream's state: 1 (or true) online, else offline */
function ivsConvertToString(value) {
    return ZKUI.escape(I18n.getValue(String(value) === "1" || String(value) === "true" ? "common_online" : "common_offline"));
}

/** a text (a request's answer): a link that shows it whole */
function contentLinkageConvert(value) {
    return value ? "<a href='javascript:void(0)' data-text='" + ZKUI.escape(value) + "' onclick='ivsShowText(this)'>"
        + ZKUI.escape(I18n.getValue("ivs_requestLog_receive")) + "</a>" : "";
}

function ivsShowText(link) {
    DhxCommon.createWindow({title: link.textContent, width: 600, height: 450,
        content: "<pre style='white-space:pre-wrap'>" + ZKUI.escape(link.getAttribute("data-text")) + "</pre>"});
}

/** the login of a server or camera found by a search, given in its row: the account and the password (hidden) as fields */
function accountHtml(value) {
    return "<input type='text' name='account' value='" + ZKUI.escape(value) + "' style='width:90%'>";
}

function passwordHtml(value) {
    return "<input type='password' name='password' value='" + ZKUI.escape(value) + "' style='width:90%'>";
}

/** the value of a field (accountHtml, passwordHtml) in a grid's row */
function ivsRowInput(grid, id, name) {
    var field = grid.box.querySelector("tr[data-id='" + CSS.escape(id) + "'] [name='" + name + "']");
    return field ? field.value : "";
}

/** a library person's update (ivs_updata_person): his photo and names sent again to the library of the video server (newPerson) */
function addPersonPhoto(id, grid, op) {
    var row = grid.getRowData(id);
    var query = grid.queryParam || {};
    DhxCommon.createWindow({url: "ivsPersonnelList.do?pathType=addPerson&" + ZKUI.param({parentDeviceId: query.parentDeviceId,
        personnelListId: query.personnelListId || row.personnelListId, pin: row.pin, name: row.name, lastName: row.lastName}),
        title: op.label, width: 500, height: 420, gridName: grid.gridName});
}

var ivsPatrolReport = window.ivsPatrolReport || {};

/** a patrol's picture (its path on the platform) */
ivsPatrolReport.capturePhotoToIcon = function (value) {
    return value ? ivsPhotoFrom("ivsPatrolReport.do?getPatrolPhotoInfo", {photoPath: value}) : "";
};

/** a patrol's state (the text of its format): normal in green, an exception in red */
ivsPatrolReport.setIvsPatrolReportStatus = function (value) {
    return Vid.patrolStatus(value);
};

/** a report's details: the cameras of its plan, shift and day */
ivsPatrolReport.viewReportDetails = function (id, grid, op) {
    ZKUI.get("ivsPatrolReport.do?getItemById", {id: id}, function (result) {
        var report = result.data || {};
        DhxCommon.createWindow({url: "skip.do?page=ivs_patrolReport_ivsPatrolReportDetail&" + ZKUI.param({planId: report.planId,
            shiftId: report.shiftId, reportDate: report.reportDate}), title: op.label, width: 800, height: 500});
    });
};
