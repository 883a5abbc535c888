/*
 * Holds the shared descriptor state for the three message types: each message's descriptor and
 * reflection accessor table, plus the file descriptor. The static block passes the library a
 * serialized file descriptor and a DescriptorAssigner callback. The message classes and their
 * builders read their descriptor and accessor table from these package-private fields.
 */
package com.amap.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;

public final class ProtoDescriptors {
  public static Descriptors.FileDescriptor getDescriptor() {
    return fileDescriptor;
  }
  /**
   * Read by ItemInfo.getDescriptor and its builder's getDescriptorForType.
   */
  static Descriptors.Descriptor itemInfoDescriptor;
  /**
   * Read by ItemInfo and its builder to bind reflective field access.
   */
  static GeneratedMessage.FieldAccessorTable internal_static_ItemInfo_fieldAccessorTable;
  static Descriptors.Descriptor detailInfoDescriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_DetailInfo_fieldAccessorTable;
  static Descriptors.Descriptor tagListDescriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_TagList_fieldAccessorTable;
  static Descriptors.FileDescriptor fileDescriptor;
  static {
    // The library joins the string pieces and parses them into the file descriptor; the empty
    // array means the file depends on no other files.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
      new String[] {
      "\n%com/amap/proto/ProtoDescriptors.proto\022\010amap.pd1\"J\n" +
      "\010ItemInfo\022\r\n\005title\030\001 \002(\t\022\013\n\003url" +
      "\030\002 \002(\t\022\017\n\007summary\030\003 \001(\t\022\021\n" +
      "\timage_url\030\004 \001(\t\"\366\002\n\nDetailInfo\022\014\n" +
      "\004name\030\001 \002(\t\022\r\n\005phone\030\002 \002(\t\022\r" +
      "\n\005email\030\003 \002(\t\022\017\n\007website\030\004 \002(\t" +
      "\022\023\n\013description\030\005 \002(\t\022\020\n\010category" +
      "\030\006 \002(\t\022\020\n\010province\030\007 \001(\t\022\014\n" +
      "\004city\030\010 \001(\t\022\020\n\010district\030\t \001(\t\022" +
      "\016\n\006street\030\n \001(\t\022\023\n\013postal_code\030\013 " +
      "\001(\t\022\020\n\010latitude\030\014 \001(\t\022\021\n\tlongitu" +
      "de\030\r \001(\t\022\013\n\003fax\030\016 \001(\t\022\021\n\tope" +
      "n_time\030\017 \001(\t\022\016\n\006rating\030\020 \001(\t\022\r" +
      "\n\005price\030\021 \001(\t\022\013\n\003tag\030\022 \001(\t\022" +
      "\r\n\005image\030\023 \001(\t\022\r\n\005extra\030\024 \001(\t" +
      "\022\016\n\006remark\030\025 \001(\t\022\016\n\006author\030\026" +
      " \001(\t\"\027\n\007TagList\022\014\n\004tags\030\001 \003(\t",
      "" }, new Descriptors.FileDescriptor[] { }, new DescriptorAssigner());
  }

}
