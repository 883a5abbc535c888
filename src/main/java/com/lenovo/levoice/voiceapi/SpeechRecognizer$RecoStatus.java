/*
 * Lists the recognizer's session states and maps them to and from integer codes so that a status
 * change can travel in a Message's arg fields. Codes 0 to 5 map one-to-one. Unknown encodes as -1,
 * and any code outside 0 to 5 decodes to Unknown.
 */
package com.lenovo.levoice.voiceapi;

public enum SpeechRecognizer$RecoStatus
{
  Idle, 
  BeginRecord, 
  Recording, 
  EndRecord, 
  WaitResult, 
  WaitLocalResult, 

  Unknown;

  public static int toCode(SpeechRecognizer$RecoStatus status)
  {
    switch (status) {
    case Idle:
      return 0;
    case BeginRecord:
      return 1;
    case Recording:
      return 2;
    case EndRecord:
      return 3;
    case WaitResult:
      return 4;
    case WaitLocalResult:
      return 5;
    }

    return -1;
  }

  public static SpeechRecognizer$RecoStatus fromCode(int code)
  {
    switch (code) {
    case 0:
      return Idle;
    case 1:
      return BeginRecord;
    case 2:
      return Recording;
    case 3:
      return EndRecord;
    case 4:
      return WaitResult;
    case 5:
      return WaitLocalResult;
    }

    return Unknown;
  }
}
