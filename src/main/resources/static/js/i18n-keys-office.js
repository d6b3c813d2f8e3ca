/* The office's page script i18n-keys-office.js (named by OfficeExtendJSAndCSS): the cells of its grids. */
var conferenRoom = window.conferenRoom || {};

/** a meeting room's equipment, as typed: its entries (comma separated) one after another */
conferenRoom.equipmentShow = function (value) {
    return ZKUI.escape((value || "").split(",").map(function (v) { return v.trim(); }).filter(function (v) { return v; }).join(", "));
};
