package com.amap.proto;

import com.google.protobuf.Descriptors$Descriptor;
import com.google.protobuf.Descriptors$FileDescriptor;
import com.google.protobuf.GeneratedMessage$FieldAccessorTable;

public final class MessageDescriptors {
   static GeneratedMessage$FieldAccessorTable accessorFive;
   static Descriptors$Descriptor descriptorOne;
   static GeneratedMessage$FieldAccessorTable accessorOne;
   static Descriptors$Descriptor descriptorThree;
   static Descriptors$Descriptor descriptorTwo;
   static GeneratedMessage$FieldAccessorTable accessorTwo;
   static Descriptors$Descriptor batchDescriptor;
   static Descriptors$Descriptor descriptorFour;

   static GeneratedMessage$FieldAccessorTable batchAccessorTable;
   static GeneratedMessage$FieldAccessorTable infoAccessorTable;
   static Descriptors$FileDescriptor fileDescriptor;
   static GeneratedMessage$FieldAccessorTable accessorThree;
   static GeneratedMessage$FieldAccessorTable accessorSix;
   static Descriptors$Descriptor descriptorFive;
   static Descriptors$Descriptor descriptorSix;

   public static Descriptors$FileDescriptor getFileDescriptor() {
      return fileDescriptor;
   }

   static {
      String[] descriptorData = new String[]{"",
            ""};
      AssignDescriptors assigner = new AssignDescriptors();
      // the assigner fills in the descriptor and accessor table fields once the file is built
      Descriptors$FileDescriptor.a(descriptorData, new Descriptors$FileDescriptor[]{ProtoDescriptors.getDescriptor()}, assigner);
   }
}
