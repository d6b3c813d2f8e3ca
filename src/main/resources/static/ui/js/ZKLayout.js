/*
 * ZKUI.Layout: the Layout directive's cells (Cell directives: encoded body, title, width,
 * height) set out by the pattern: "…E" one above the other, "1C" one, "…U" and "…W" side by
 * side, the others the first cell on the left and the rest one above the other on the right.
 */
window.ZKUI = window.ZKUI || {};

ZKUI.Layout = function (opts) {
    this.options = opts;
    this.id = opts.id;
    ZKUI.Layout.items[opts.id] = this;
    var box = this.box = document.getElementById(opts.id);
    var pattern = opts.pattern || "1C";
    var kind = pattern.charAt(pattern.length - 1);
    var cells = opts.cells || [];
    box.classList.add("zk-layout", kind === "E" ? "zk-layout-rows" : "zk-layout-cols");
    var right = null;
    if (kind !== "E" && kind !== "U" && kind !== "W" && cells.length > 2) {
        right = document.createElement("div");
        right.className = "zk-layout zk-layout-rows";
    }
    this.cells = {};
    var self = this;
    cells.forEach(function (cell, i) {
        var div = document.getElementById(cell.cellId);
        self.cells[cell.id] = div;
        if (cell.width) div.style.width = parseInt(cell.width, 10) + "px";
        if (cell.height) div.style.height = parseInt(cell.height, 10) + "px";
        if (cell.width || cell.height) div.style.flex = "none";
        (right && i > 0 ? right : box).appendChild(div);
        var content = div;
        var title = cell.title || cell.text;
        if (title) {
            div.innerHTML = "<div class='zk-layout-title'></div><div class='zk-layout-content'></div>";
            div.firstChild.textContent = title;
            content = div.lastChild;
        }
        ZKUI.loadHtml(content, ZKUI.decode(cell.content));
    });
    if (right) box.appendChild(right);
};

ZKUI.Layout.items = {};

ZKUI.Layout.get = function (id) {
    return ZKUI.Layout.items[id];
};

/** the box of a cell, by its letter ("a", "b", ...) */
ZKUI.Layout.prototype.cell = function (letter) {
    return this.cells[letter];
};
