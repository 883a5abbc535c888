package com.iflytek.business.speech.msc.impl;

/**
 * Session types whose grammar and parameters MscConfig knows; their names are the type strings.
 */
enum MscType {
	keyword, other, sms, url, contact
}
