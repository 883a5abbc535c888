/*
 * Empty class with no fields or methods.
 */
package com.lenovo.lv.vehicle.ui.taskhistory;

class HistoryOwnerCalendar$ViewHandler {
}
