package com.amap.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;

public final class ProtoDescriptors {
  public static Descriptors.FileDescriptor getDescriptor() {
    return fileDescriptor;
  }
  static Descriptors.Descriptor itemInfoDescriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_ItemInfo_fieldAccessorTable;
  static Descriptors.Descriptor detailInfoDescriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_DetailInfo_fieldAccessorTable;
  static Descriptors.Descriptor tagListDescriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_TagList_fieldAccessorTable;
  static Descriptors.FileDescriptor fileDescriptor;
  static {
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
      new String[] { "" ,
      "" }, new Descriptors.FileDescriptor[] { }, new DescriptorAssigner());
  }

}
