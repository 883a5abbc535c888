/*
 * Maps app categories to a display name and a set of search keywords, and searches in both
 * directions over all constants in declaration order. Display names are distinct, while keywords
 * repeat across categories, so one keyword can yield several names.
 */
package com.lenovo.lv.util;

import java.util.ArrayList;
import java.util.List;

public enum SearchCategory {
   Camera("相机", new String[]{"照相机", "拍照", "照相"}),
   Vidicon("摄像机", new String[]{"录像", "摄像"}),
   /**
    * Repeats the keywords of Camera and Vidicon, so any of them also matches this category.
    */
   Camera_Vidicon("拍照和摄像", new String[]{"照相机", "拍照", "照相", "录像", "摄像"}),
   Radio("调频收音机", new String[]{"收音机"}),
   Gallery("图库", new String[]{"图片", "相册", "照片", "相片"}),
   Album("相册", new String[]{"图片"}),
   /**
    * Contact and Address_List each use the other's display name as a keyword.
    */
   Contact("联系人", new String[]{"通讯录", "地址本", "电话本"}),
   Address_List("通讯录", new String[]{"联系人", "地址本", "电话本"}),
   Recorder("录音机", new String[]{"录音"}),
   Clock("时钟", new String[]{"闹钟"}),
   Weather("天气", new String[]{"天气预报"}),
   Weather_China("中国天气通", new String[]{"天气预报"}),
   Note("记事本", new String[]{"记事", "备忘"}),
   Browser("互联网", new String[]{"浏览器"}),
   Message("信息", new String[]{"短信"}),
   Setting("设置", new String[]{"系统设置"}),
   Angry_Birds("Angry Birds", new String[]{"愤怒的小鸟"}),
   Microblog("微博", new String[]{"新浪微博"});

   private String name;
   private String[] keywords;

   private SearchCategory(String name, String[] keywords) {
      this.name = name;
      this.keywords = keywords;
   }

   // Names of all categories with a keyword containing (fuzzy) or equal to the given one.
   public static List findNamesByKeyword(String keyword, boolean fuzzy) {
      ArrayList result = new ArrayList();
      SearchCategory[] cats = values();
      int i = 0;

      for(int catCount = cats.length; i < catCount; ++i) {
         SearchCategory sc = cats[i];
         String[] keywords = sc.keywords;
         int j = 0;

         for (int k = keywords.length; j < k; ++j) {
            String kw = keywords[j];

            // Fuzzy means the category keyword contains the query, so an empty fuzzy query matches
            // every category; an exact search for the keyword shared by Gallery and Album returns
            // both names. The break adds each category at most once.
            if (fuzzy && kw.contains(keyword) || !fuzzy && kw.equals(keyword)) {
               result.add(sc.name);
               break;
            }
         }
      }

      return result;
   }

   public static List getKeywordsByName(String name) {
      ArrayList result = new ArrayList();
      SearchCategory[] cats = values();
      int i = 0;

      for(int catCount = cats.length; i < catCount; ++i) {
         SearchCategory sc = cats[i];
         // Names are distinct, so at most one category matches; an unknown name gives an empty
         // list.
         if (sc.name.equals(name)) {
            String[] keywords = sc.keywords;
            int j = 0;

            for(int keywordCount = keywords.length; j < keywordCount; ++j) {
               result.add(keywords[j]);
            }
         }
      }

      return result;
   }
}
