package com.amap.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;

public final class ProtoDescriptors2 {
   static Descriptors.Descriptor placeDescriptor;
   static GeneratedMessage.FieldAccessorTable placeFieldAccessorTable;
   static Descriptors.Descriptor routeDescriptor;
   static GeneratedMessage.FieldAccessorTable routeFieldAccessorTable;
   static Descriptors.Descriptor stopListDescriptor;
   static GeneratedMessage.FieldAccessorTable stopListFieldAccessorTable;
   static Descriptors.FileDescriptor fileDescriptor;

   public static Descriptors.FileDescriptor getDescriptor() {
      return fileDescriptor;
   }

   static {
      String[] descriptorData = new String[]{"",
              ""};
      DescriptorAssigner3 assigner = new DescriptorAssigner3();
      Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{ProtoDescriptors.getDescriptor()}, assigner);
   }
}
