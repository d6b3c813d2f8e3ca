/*
 * The visitors' page script (named by VisExtendJSAndCSS, loaded on every screen): the cell converters
 * (@GridColumn convert) and the row operations' callbacks (@GridOperate click) that its items name.
 */

/** the photo taken at a visitor's entry (kept encrypted: visReservation.do?getPhoto gives it), small, opening larger */
function convertEnterPhoto(value) {
    return value ? ZKUI.laterCell(function (done) {
        ZKUI.post("visReservation.do?getPhoto", {photoPath: value}, function (result) {
            if (result && result.data) done(ZKUI.photoCell("data:image/jpeg;base64," + result.data));
        });
    }) : "";
}

/** a message's content as its text, on a few lines, the whole of it in the title */
function setContentStyle(value) {
    var text = new DOMParser().parseFromString(String(value == null ? "" : value), "text/html").body.textContent;
    return "<div style='max-height:3.6em;overflow:hidden;white-space:normal' title='" + ZKUI.escape(text) + "'>" + ZKUI.escape(text) + "</div>";
}

/** the place's machine: 1 a PC, 2 a kiosk */
function convertToMachineType(value) {
    return ZKUI.escape(I18n.getValue({"1": "vis_place_pc", "2": "vis_place_kiosk"}[value] || ""));
}

/** a yes or no mark of a flag that the grid gives as true, 1 or the text of common_yes */
function convertEnableToIcon(value) {
    var v = String(value);
    return convertToIcon(v === "true" || v === "1" || v === "common_yes" || v === I18n.getValue("common_yes"));
}

/** whether a host's visitors may come without an invitation */
var visVisitedPersonconvertToIcon = convertEnableToIcon;

/** the choice of visitors for a level (selectVisitorContent, visLevelId and linkName its level): they are added to it */
function afterSelectPerson(ids, rows, select) {
    if (ids) ZKUI.post("visVisitorLevel.do?addVisitor", {ids: select.params.visLevelId + "," + ids, levelName: select.params.linkName},
        function (result) {
            if (ZKUI.showResult(result)) ZKUI.Grid.reloadGrid("visLevelGrid");
        });
}
