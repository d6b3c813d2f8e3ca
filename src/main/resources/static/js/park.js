/*
 * The parking module's page script (named by ParkExtendJSAndCSS): the cell converters and row operations that its
 * grid items name.
 */

/** a row operation that deletes the row through the route (its "(field)" marks filled from the row) once the user agrees */
function parkDeleteRow(url) {
    return function (id, grid) {
        grid.operate({type: "del", url: url}, id);
    };
}

var parkDelAuthorize = parkDeleteRow("parkAuthorize.do?del&names=(carNumber)");
var parkDelDelayAuthorize = parkDeleteRow("parkAuthorizeDelay.do?del&names=(carNumber)");
var parkDelBlackWhite = parkDeleteRow("parkBlackWhite.do?del&names=(carNumber)");
var parkDelProvinceItemClick = parkDeleteRow("parkProvince.do?del&names=(dictValue)");
/** a person who shares a car leaves its group */
var parkPersonGroupSelectPerson = parkDeleteRow("parkPersonGroup.do?delPerson");

/** the grids of these names that the page shows load again */
function parkReloadGrids(gridNames) {
    gridNames.forEach(ZKUI.Grid.reloadGrid);
}

/** after a channel's delete: the channels' grids, and the devices' grid whose cameras lose their channel */
function afterDeleteParkChannel() {
    parkReloadGrids(["parkChannelGrid", "parkChannelAccModelGrid", "parkDeviceGrid"]);
}

/** after a parking area's delete: the areas' grids and the spaces' grid */
function parkingAreaReloadGrid() {
    parkReloadGrids(["parkParkingAreaGrid", "parkParkingAreaNoSpaceGrid", "parkParkingSpaceGrid"]);
}

/** a camera's or display's state (onLine, offLine) as its text; none where nothing tells it */
function parkDeviceStatus(value) {
    if (!value) return "";
    var online = value === "onLine";
    return "<span class='park-device-" + (online ? "online" : "offline") + "'>"
        + ZKUI.escape(I18n.getValue(online ? "common_online" : "common_offline")) + "</span>";
}

/** "view the command" of a camera that is not a BEST one: the operation records of its address */
function parkViewDeviceOption(id, grid, op) {
    DhxCommon.createWindow({url: "parkDeviceOpRecord.do?devIpAddress=" + encodeURIComponent(grid.getRowData(id).ipAddress || ""),
        title: op.label, width: 900, height: 560});
}

/** binds the video channels chosen to the display terminal (a TBM device), none chosen unbinds them */
function parkBindVidChannel(id, grid, op) {
    DhxCommon.createWindow({url: "parkVidChannel.do?getChannelByEntityId&entityId=" + encodeURIComponent(id), title: op.label,
        width: 900, height: 560, gridName: grid.gridName, callback: function (channelIds) {
            ZKUI.post("parkVidChannel.do?bindOrUnbindIvsChannel", {channelIds: channelIds, entityId: id, entityName: "ParkTBMDevice"},
                ZKUI.showResult);
        }});
}

/** the authorisation's edit dialog */
function editAuthorize(id, grid, op) {
    grid.openEdit("parkAuthorize.do?edit", id, op ? op.label : "common_op_edit", 450, 400);
}

/** the authorised person's name, opening the authorisation's edit */
function showAuthoizeName(value, id, row, column, grid) {
    return "<a href='javascript:void(0)' onclick='editAuthorize(this.closest(\"tr\").getAttribute(\"data-id\"), ZKUI.Grid.get(\""
        + ZKUI.escape(grid.gridName) + "\"))'>" + ZKUI.escape(value) + "</a>";
}

/** an authorisation's state: 1 valid, 2 expired, 3 expired with the car still inside */
function showAuthDelayStatus(value) {
    var key = {"1": "common_normal", "2": "park_carDelay_expired", "3": "park_carDelay_expired"}[String(value)];
    return ZKUI.escape(key ? I18n.getValue(key) : value == null ? "" : value);
}

/** the reconciliation of a shift (its id) not yet reconciled: its financial statement's dialog */
function checkFinancialStatement(id, grid, op) {
    ZKUI.post("parkChangeShifts.do?checkConfirmState", {id: id}, function (result) {
        if (!result.data) {
            openMessage("warning", "park_financialStatementsed");
            return;
        }
        DhxCommon.createWindow({url: "parkChangeShifts.do?checkFinancialStatement&id=" + encodeURIComponent(id), title: op.label,
            width: 780, height: 480, gridName: grid.gridName});
    });
}

/** the dialog that adds spaces to the parking area */
function addParkingSpace(id, grid, op) {
    grid.openEdit("parkParkingArea.do?addParkingSpace", id, op.label, 400, 360);
}

/** a parking space's state: 0 free, 1 taken */
function showParkingSpace(value) {
    return ZKUI.escape(I18n.getValue(String(value) === "1" ? "park_parkingSpace_used" : "park_parkingSpace_unused"));
}

/** a booth's activation or communication flag: 1 on */
function convertActivated(value) {
    return convertToIcon(value);
}

/** a media file's size (bytes) in B, KB, MB or GB */
function parkFileSizeFormat(value) {
    var size = parseFloat(value);
    if (isNaN(size)) return ZKUI.escape(value);
    var units = ["B", "KB", "MB", "GB"];
    var unit = 0;
    for (; size >= 1024 && unit < units.length - 1; unit++) size /= 1024;
    return (unit ? size.toFixed(2) : size) + " " + units[unit];
}

/** the photo route of each record's grid (by its query's controller) and the record's id it takes */
var parkPhotoRoutes = {
    parkRecordin: ["getPhotoByRecordinId", "recordinId"], parkRecordinSide: ["getPhotoByRecordinSideId", "recordinSideId"],
    parkRecordout: ["getPhotoByRecordoutId", "recordoutId"], parkParkingMeter: ["getPhotoByMeterId", "meterId"],
    parkTransaction: ["getPhotoByTransactionId", "transactionId"]
};

/** the photos that were not taken, as their paths mark them */
var parkPhotoTexts = {offine: "park_offlineSet_notSupportCapture", unMatch: "park_recordin_notMatchPhoto",
    fail: "park_recordin_captureFailed", noVidChannel: "park_recordin_noVidChannel"};

/** a record's photo (its column's path) as a small picture, from the record's photo route; a photo not taken as its text */
function initParkShowPhoto(value, id, row, column, grid) {
    if (!value) return "";
    if (parkPhotoTexts[value]) return ZKUI.escape(I18n.getValue(parkPhotoTexts[value]));
    var controller = String(grid.options.query).replace(/^\//, "").split(".do")[0];
    var route = parkPhotoRoutes[controller];
    if (!route) return ZKUI.escape(value);
    var data = {columnName: column.id};
    data[route[1]] = id;
    return ZKUI.laterCell(function (done) {
        ZKUI.post(controller + ".do?" + route[0], data, function (result) {
            var photo = result && result.data;
            if (photo) done(/^data:/.test(photo) ? ZKUI.photoCell(photo) : ZKUI.escape(photo));
        });
    });
}
