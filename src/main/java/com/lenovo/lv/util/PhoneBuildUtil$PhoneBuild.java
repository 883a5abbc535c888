/*
 * Lists phone models, each with one display name and an app list. The group entries A780 and S3
 * collect the display names of their members and keep a null app list. Other has no members, so
 * its display name array is empty.
 */
package com.lenovo.lv.util;

public enum PhoneBuildUtil$PhoneBuild
  implements PhoneBuildUtil$App
{
  A780_A780("Lenovo A780", primaryApps),
  A780_P700("Lenovo P700", primaryApps),
  /**
   * Group entries must come after their members, because the group constructor reads each member's
   * first display name during enum initialization.
   */
  A780(A780_A780, A780_P700),
  S3_S980("Lenovo S980", secondaryApps),
  S3_K860("Lenovo K860", secondaryApps),
  S3(S3_S980, S3_K860),
  Other;

  /**
   * Left null by the group constructor, so only single-model entries have an app list.
   */
  private String[] appList = null;
  private String[] displayNames;

  PhoneBuildUtil$PhoneBuild(String displayName, String... apps)
  {
    this.displayNames = new String[] { displayName };
    this.appList = apps;
  }

  // a group entry takes the display name of each member
  PhoneBuildUtil$PhoneBuild(PhoneBuildUtil$PhoneBuild... members)
  {
    int i = members.length;
    this.displayNames = new String[i];
    for (int j = 0; j < i; j++)
      this.displayNames[j] = members[j].displayNames[0];
  }
}
