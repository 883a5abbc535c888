/*
 * Protobuf build callback for ProtoDescriptors3. It records the root, then the descriptors and
 * field accessor tables of ten top-level messages taken by position 0 to 9, all written into
 * ProtoDescriptors3's static fields.
 */
package com.amap.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

/**
 * Fills in the message descriptors and field accessor tables of ProtoDescriptors3 once its file
 * descriptor is built from the descriptor data.
 */
final class DescriptorAssigner5 implements Descriptors.FileDescriptor.InternalDescriptorAssigner {
  @Override
  public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
    ProtoDescriptors3.fileDescriptor = root;
    ProtoDescriptors3.firstDescriptor = root.getMessageTypes().get(0);
    // Names pair with fields by position, so this first message is read as Location, then Tag.
    ProtoDescriptors3.firstTable = new GeneratedMessage.FieldAccessorTable(
        ProtoDescriptors3.firstDescriptor, new String[] { "Location", "Tag" });
    ProtoDescriptors3.secondDescriptor = root.getMessageTypes().get(1);
    ProtoDescriptors3.secondTable = new GeneratedMessage.FieldAccessorTable(
        ProtoDescriptors3.secondDescriptor, new String[] { "Items" });
    ProtoDescriptors3.thirdDescriptor = root.getMessageTypes().get(2);
    ProtoDescriptors3.thirdTable = new GeneratedMessage.FieldAccessorTable(
        ProtoDescriptors3.thirdDescriptor, new String[] {
            "Header", "Auth", "Location", "ItemList", "Options", "Extra" });
    ProtoDescriptors3.fourthDescriptor = root.getMessageTypes().get(3);
    ProtoDescriptors3.fourthTable = new GeneratedMessage.FieldAccessorTable(
        ProtoDescriptors3.fourthDescriptor, new String[] { "Name", "Value" });
    ProtoDescriptors3.fifthDescriptor = root.getMessageTypes().get(4);
    ProtoDescriptors3.fifthTable = new GeneratedMessage.FieldAccessorTable(
        ProtoDescriptors3.fifthDescriptor, new String[] {
            "Field1", "Field2", "Field3", "Field4", "Field5" });
    ProtoDescriptors3.sixthDescriptor = root.getMessageTypes().get(5);
    // Item, singular, is the sixth message's one field, while the second and eighth messages use
    // Items and Entries.
    ProtoDescriptors3.sixthTable = new GeneratedMessage.FieldAccessorTable(
        ProtoDescriptors3.sixthDescriptor, new String[] { "Item" });
    ProtoDescriptors3.seventhDescriptor = root.getMessageTypes().get(6);
    ProtoDescriptors3.seventhTable = new GeneratedMessage.FieldAccessorTable(
        ProtoDescriptors3.seventhDescriptor, new String[] {
            "Title", "Address", "Phone", "City", "Region", "Country", "Postcode" });
    ProtoDescriptors3.eighthDescriptor = root.getMessageTypes().get(7);
    ProtoDescriptors3.eighthTable = new GeneratedMessage.FieldAccessorTable(
        ProtoDescriptors3.eighthDescriptor, new String[] { "Entries" });
    ProtoDescriptors3.requestDescriptor = root.getMessageTypes().get(8);
    // The request and response messages carry the same three names, but each table is built from
    // its own descriptor, at positions 8 and 9, so the two never share accessors.
    ProtoDescriptors3.requestTable = new GeneratedMessage.FieldAccessorTable(
        ProtoDescriptors3.requestDescriptor, new String[] {
            "FirstText", "SecondText", "ThirdText" });
    ProtoDescriptors3.responseDescriptor = root.getMessageTypes().get(9);
    ProtoDescriptors3.responseTable = new GeneratedMessage.FieldAccessorTable(
        ProtoDescriptors3.responseDescriptor, new String[] {
            "FirstText", "SecondText", "ThirdText" });
    // Returns null: no extensions to register.
    return null;
  }
}
