/*
 * Modes that the desktop activity uses to pick its prompts, recognizer scene and result handler.
 */
package com.lenovo.lv.vehicle.activity;

enum LVDesktopActivity$ActionType {
    DesktopCall,
    DesktopSms,
    DesktopApp,
    DesktopSearch, DesktopSpeech
}
