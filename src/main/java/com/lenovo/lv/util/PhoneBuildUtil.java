/*
 * Declares no members; the phone build data is held in PhoneBuildUtil$PhoneBuild.
 */
package com.lenovo.lv.util;

public final class PhoneBuildUtil
{
}
