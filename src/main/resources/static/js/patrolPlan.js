/* The patrol's page script patrolPlan.js (named by PatrolExtendJSAndCSS): the cells of the plans' grid. */

/** a plan's dates: its first and last day (yyyy-MM-dd ~ yyyy-MM-dd), empty where it has neither */
function getPlanDate(value) {
    return /\d/.test(value || "") ? ZKUI.escape(value) : "";
}
