/*
 * Builds, in its static initializer, the protobuf file descriptor describing Place, Route and
 * StopList, with the file described by ProtoDescriptors as its dependency. The message classes
 * read the descriptor and accessor-table fields declared here, so the first use of any of them
 * runs this initializer.
 */
package com.amap.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;

public final class ProtoDescriptors2 {
   /**
    * Package-private so the message classes can read them. internalBuildGeneratedFileFrom passes
    * the finished FileDescriptor to the assigner object created below.
    */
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
      // Serialized descriptor data split across string chunks. The library joins the array before
      // parsing it.
      String[] descriptorData = new String[]{
      "\n&com/amap/proto/ProtoDescriptors2.proto\022\010amap.pd2\032%co" +
      "m/amap/proto/ProtoDescriptors.proto\"\360\001\n\005Place\022$\n" +
      "\010location\030\001 \002(\0132\022.amap.pd1.ItemInfo\022\014\n" +
      "\004name\030\002 \002(\t\022\017\n\007address\030\003 \001(\t" +
      "\022\r\n\005phone\030\004 \001(\t\022\014\n\004city\030\005 \001" +
      "(\t\022\020\n\010province\030\006 \001(\t\022\020\n\010district" +
      "\030\007 \001(\t\022\016\n\006street\030\010 \001(\t\022\020\n" +
      "\010postcode\030\t \001(\t\022\017\n\007country\030\n \001(\t" +
      "\022\016\n\006remark\030\013 \001(\t\022\r\n\005email\030\014 " +
      "\001(\t\022\017\n\007website\030\r \001(\t\"\315\001\n\005Route" +
      "\022\014\n\004name\030\001 \002(\t\022\r\n\005alias\030\002 \002" +
      "(\t\022\021\n\ttype_code\030\003 \001(\005\022\r\n\005level\030" +
      "\004 \001(\005\022\013\n\003tag\030\005 \001(\t\022\r\n\005flags" +
      "\030\006 \001(\005\022$\n\006detail\030\007 \001(\0132\024.amap." +
      "pd1.DetailInfo\022!\n\005stops\030\010 \001(\0132\022.amap.pd2.S" +
      "topList\022 \n\005extra\030\t \001(\0132\021.amap.pd1.TagList\"/" +
      "\n\010StopList\022#\n\005stops\030\001 \003(\0132\024.amap.pd1.D" +
      "etailInfo",
              ""};
      DescriptorAssigner3 assigner = new DescriptorAssigner3();
      // The dependency array must hold the descriptor of each imported file, here only
      // ProtoDescriptors', or the build throws.
      Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{ProtoDescriptors.getDescriptor()}, assigner);
   }
}
