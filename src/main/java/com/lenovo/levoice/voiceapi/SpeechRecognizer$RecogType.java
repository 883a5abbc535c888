/*
 * Selects which engines a session uses and how the handler combines their results.
 */
package com.lenovo.levoice.voiceapi;

public enum SpeechRecognizer$RecogType
{
  Local, Web, Both, Better, Voice, LocalFirst, Unknown;
}
