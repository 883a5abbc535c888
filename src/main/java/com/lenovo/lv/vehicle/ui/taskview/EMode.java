/*
 * Input states of TaskViewMap, each styled and keyboard-handled by setMode.
 */
package com.lenovo.lv.vehicle.ui.taskview;

enum EMode {
    WaitRecoCmd, WaitRecoPlace, WaitInputText
}
