/*
 * Holds the static descriptor and field-accessor-table references for the messages in this proto
 * file, including the batchDescriptor and batchAccessorTable that Batch reads. They are all set up
 * in the static initializer, which runs when this class is first accessed. That happens, for
 * example, the first time Batch asks for its descriptor or accessor table.
 */
package com.amap.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;

public final class MessageDescriptors {
   static GeneratedMessage.FieldAccessorTable accessorFive;
   static Descriptors.Descriptor descriptorOne;
   static GeneratedMessage.FieldAccessorTable accessorOne;
   static Descriptors.Descriptor descriptorThree;
   static Descriptors.Descriptor descriptorTwo;
   static GeneratedMessage.FieldAccessorTable accessorTwo;
   static Descriptors.Descriptor batchDescriptor;
   static Descriptors.Descriptor descriptorFour;

   static GeneratedMessage.FieldAccessorTable batchAccessorTable;
   static GeneratedMessage.FieldAccessorTable infoAccessorTable;
   static Descriptors.FileDescriptor fileDescriptor;
   static GeneratedMessage.FieldAccessorTable accessorThree;
   static GeneratedMessage.FieldAccessorTable accessorSix;
   static Descriptors.Descriptor descriptorFive;
   static Descriptors.Descriptor descriptorSix;

   /**
    * Returns the file descriptor built in the static block, with ProtoDescriptors as its
    * dependency.
    */
   public static Descriptors.FileDescriptor getFileDescriptor() {
      return fileDescriptor;
   }

   static {
      // Serialized file descriptor data split across concatenated literals. It is passed to the
      // library as is and must not be edited by hand.
      String[] descriptorData = new String[]{
      "\n\'com/amap/proto/MessageDescriptors.proto\022\ramap.messages" +
      "\032%com/amap/proto/ProtoDescriptors.proto\"\257\001\n\013Reques" +
      "tInfo\022$\n\010location\030\001 \002(\0132\022.amap.pd1.ItemInf" +
      "o\022\013\n\003uid\030\002 \002(\t\022\014\n\004city\030\003 " +
      "\002(\t\022\020\n\010district\030\004 \002(\t\022\016\n\006stree" +
      "t\030\005 \002(\t\022\016\n\006number\030\006 \002(\t\022\020\n" +
      "\010category\030\007 \001(\t\022\016\n\006remark\030\010 \001(\t" +
      "\022\013\n\003tag\030\t \001(\t\"\213\001\n\nPoiRequest\022\014" +
      "\n\004kind\030\001 \002(\005\022\r\n\005title\030\002 \002(\t" +
      "\022\017\n\007summary\030\003 \002(\t\022&\n\006detail\030\004 " +
      "\001(\0132\026.amap.messages.PoiList\022\'\n\005extra\030\005 " +
      "\001(\0132\030.amap.messages.RouteList\"3\n\007PoiList\022(\n" +
      "\005items\030\001 \003(\0132\031.amap.messages.SimpleInfo\"9\n\n" +
      "SimpleInfo\022\014\n\004name\030\001 \002(\t\022\r\n\005label" +
      "\030\002 \002(\t\022\016\n\006detail\030\003 \002(\t\"0\n\tRoute" +
      "List\022#\n\005items\030\001 \003(\0132\024.amap.messages.Batch" +
      "\"\233\001\n\rRecordMessage\022\r\n\005title\030\001 \002(\t\022" +
      "\017\n\007summary\030\002 \002(\t\022\013\n\003url\030\003 \002(" +
      "\t\022\016\n\006author\030\004 \002(\t\022\016\n\006source\030" +
      "\005 \001(\t\022\020\n\010category\030\006 \001(\t\022\013\n\003" +
      "tag\030\007 \002(\t\022\r\n\005extra\030\010 \002(\t\022\017\n" +
      "\007payload\030\t \002(\t\"l\n\005Batch\022+\n\005items\030\001 " +
      "\003(\0132\034.amap.messages.RecordMessage\022\020\n\010text_one" +
      "\030\002 \001(\t\022\020\n\010text_two\030\003 \002(\t\022\022\n" +
      "\ntext_three\030\004 \001(\t",
            ""};
      // Building the file from this data requires the ProtoDescriptors file descriptor as a
      // dependency, so that class is initialized first.
      AssignDescriptors assigner = new AssignDescriptors();
      // the assigner fills in the descriptor and accessor table fields once the file is built
      Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{ProtoDescriptors.getDescriptor()}, assigner);
   }
}
