/*
 * ZKUI.Searchbar: the Searchbar directive's conditions. The query button filters its grid
 * through the grid's query route with the named fields of the bar as parameters; the clear
 * button empties them; the more link shows the conditions below.
 */
window.ZKUI = window.ZKUI || {};

ZKUI.Searchbar = function (opts) {
    this.options = opts;
    this.gridName = opts.gridName;
    this.box = document.getElementById("searchBox" + opts.gridName);
    ZKUI.Searchbar.items[opts.gridName] = this;
    if (opts.hasBelow) {
        document.getElementById("moreConditionButton" + opts.gridName).parentNode.style.display = "";
        document.getElementById("belowSearchBox" + opts.gridName).style.display = "none";
    }
    var gridName = this.gridName;
    this.box.addEventListener("keydown", function (event) {
        if (event.key === "Enter" && event.target.tagName === "INPUT") {
            event.preventDefault();
            searchButton(gridName);
        }
    });
};

ZKUI.Searchbar.items = {};

ZKUI.Searchbar.get = function (gridName) {
    return ZKUI.Searchbar.items[gridName];
};

ZKUI.Searchbar.prototype.fields = function () {
    return [].filter.call(this.box.querySelectorAll("input[name], select[name], textarea[name]"), function (field) {
        return !field.disabled && field.type !== "button" && field.type !== "submit";
    });
};

/** the conditions: the bar's named fields that hold a value */
ZKUI.Searchbar.prototype.getConditions = function () {
    var conditions = {};
    this.fields().forEach(function (field) {
        if ((field.type === "checkbox" || field.type === "radio") && !field.checked) return;
        if (field.value === "") return;
        conditions[field.name] = conditions[field.name] === undefined ? field.value : conditions[field.name] + "," + field.value;
    });
    return conditions;
};

ZKUI.Searchbar.prototype.showConditions = function () {
    var texts = [];
    this.fields().forEach(function (field) {
        if (field.type === "hidden" || field.value === "" || ((field.type === "checkbox" || field.type === "radio") && !field.checked)) return;
        var label = field.parentNode.querySelector(".search-label");
        var value = field.tagName === "SELECT" ? field.options[field.selectedIndex].text : field.value;
        texts.push((label ? label.textContent.replace("*", "") + ": " : "") + value);
    });
    var text = document.getElementById("searchText" + this.gridName);
    if (text) text.textContent = texts.length ? texts.join("; ") : I18n.getValue("common_none");
};

ZKUI.Searchbar.prototype.clear = function () {
    (this.options.comboTrees || []).concat(this.options.comboGrids || []).forEach(function (id) {
        var combo = (ZKUI.ComboTree && ZKUI.ComboTree.get(id)) || (ZKUI.ComboGrid && ZKUI.ComboGrid.get(id));
        if (combo) combo.clear();
    });
    this.fields().forEach(function (field) {
        if (field.type === "checkbox" || field.type === "radio") {
            field.checked = field.defaultChecked;
        } else if (field.tagName === "SELECT") {
            [].forEach.call(field.options, function (o) {
                o.selected = o.defaultSelected;
            });
        } else {
            field.value = field.type === "hidden" ? field.defaultValue : "";
        }
    });
};

function searchButton(gridName) {
    var bar = ZKUI.Searchbar.get(gridName);
    var grid = ZKUI.Grid.get(gridName);
    bar.showConditions();
    if (grid) grid.search(bar.getConditions());
}

function searchActButton(gridName) {
    searchButton(gridName);
}

function clearCondition(boxId, gridName) {
    var bar = ZKUI.Searchbar.get(gridName);
    bar.clear();
    if (bar.options.autoReload !== "false") searchButton(gridName);
}

function moreScreeningCondition(closeText, moreText, gridName) {
    var below = document.getElementById("belowSearchBox" + gridName);
    var open = below.style.display === "none";
    below.style.display = open ? "" : "none";
    document.getElementById("moreConditionText" + gridName).textContent = open ? closeText : moreText;
    document.getElementById("moreConditionIcon" + gridName).className = open ? "more_arrow_up" : "more_arrow_down";
}
