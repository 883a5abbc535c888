/*
 * Protobuf build callback for RecordProto. It stores the root, then takes the six top-level
 * messages by position 0 to 5 and builds each one's field accessor table, writing only
 * RecordProto's static fields.
 */
package com.amap.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

/**
 * Fills in the message descriptors and field accessor tables of RecordProto once its file
 * descriptor is built from the descriptor data.
 */
final class DescriptorAssigner2 implements Descriptors.FileDescriptor.InternalDescriptorAssigner {
  @Override
  public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
    RecordProto.fileDescriptor = root;
    RecordProto.recordDescriptor = root.getMessageTypes().get(0);
    // Field names pair with the message's fields by position, one per field in declaration order.
    RecordProto.recordFieldAccessors = new GeneratedMessage.FieldAccessorTable(
        RecordProto.recordDescriptor, new String[] { "Header", "Title", "Summary", "Url" });
    RecordProto.locationDescriptor = root.getMessageTypes().get(1);
    RecordProto.locationFieldAccessors = new GeneratedMessage.FieldAccessorTable(
        RecordProto.locationDescriptor, new String[] { "Count", "ItemList", "Detail" });
    RecordProto.tagDescriptor = root.getMessageTypes().get(2);
    RecordProto.tagFieldAccessors = new GeneratedMessage.FieldAccessorTable(
        RecordProto.tagDescriptor, new String[] { "Items" });
    RecordProto.nameDescriptor = root.getMessageTypes().get(3);
    // Nineteen numbered parts plus SubMessage, so this message's twenty fields must appear in
    // exactly this order.
    RecordProto.nameFieldAccessors = new GeneratedMessage.FieldAccessorTable(
        RecordProto.nameDescriptor, new String[] {
            "Part1", "Part2", "Part3", "Part4", "Part5", "Part6", "Part7", "Part8", "Part9",
            "Part10", "Part11", "Part12", "Part13", "Part14", "Part15", "Part16", "Part17",
            "Part18", "Part19", "SubMessage" });
    RecordProto.valueDescriptor = root.getMessageTypes().get(4);
    RecordProto.valueFieldAccessors = new GeneratedMessage.FieldAccessorTable(
        RecordProto.valueDescriptor, new String[] { "Items" });
    RecordProto.infoDescriptor = root.getMessageTypes().get(5);
    // Each name also has to match the generated message's accessor methods, for example FirstValue
    // for getFirstValue.
    RecordProto.infoFieldAccessors = new GeneratedMessage.FieldAccessorTable(
        RecordProto.infoDescriptor, new String[] {
            "FirstValue", "SecondValue", "ThirdValue", "FourthValue" });
    // Null: no extensions.
    return null;
  }
}
