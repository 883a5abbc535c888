/*
 * Serves as the protobuf build callback and writes only static fields of MessageDescriptors, so
 * code reading those fields depends on this call having run first.
 */
package com.amap.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

/**
 * Fills in the message descriptors and field accessor tables of MessageDescriptors once its file
 * descriptor is built from the descriptor data.
 */
final class AssignDescriptors implements Descriptors.FileDescriptor.InternalDescriptorAssigner {
  @Override
  public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
    MessageDescriptors.fileDescriptor = root;
    // Message types are looked up by declaration position in the file, 0 to 6 here, so the indices
    // must follow the order in the descriptor data.
    MessageDescriptors.descriptorOne = root.getMessageTypes().get(0);
    // Each name array pairs with that message's fields by position, one camel-case name per field
    // in declaration order; nine names here means nine fields.
    MessageDescriptors.accessorOne = new GeneratedMessage.FieldAccessorTable(
        MessageDescriptors.descriptorOne, new String[] {
            "Location", "Uid", "City", "District", "Street", "Number", "Category", "Remark", "Tag" });
    MessageDescriptors.descriptorTwo = root.getMessageTypes().get(1);
    MessageDescriptors.accessorTwo = new GeneratedMessage.FieldAccessorTable(
        MessageDescriptors.descriptorTwo, new String[] {
            "Kind", "Title", "Summary", "Detail", "Extra" });
    MessageDescriptors.descriptorThree = root.getMessageTypes().get(2);
    MessageDescriptors.accessorThree = new GeneratedMessage.FieldAccessorTable(
        MessageDescriptors.descriptorThree, new String[] { "Items" });
    MessageDescriptors.descriptorFour = root.getMessageTypes().get(3);
    // Detail appears both here and in the second message, but each table resolves it only against
    // its own descriptor.
    MessageDescriptors.infoAccessorTable = new GeneratedMessage.FieldAccessorTable(
        MessageDescriptors.descriptorFour, new String[] { "Name", "Label", "Detail" });
    MessageDescriptors.descriptorFive = root.getMessageTypes().get(4);
    MessageDescriptors.accessorFive = new GeneratedMessage.FieldAccessorTable(
        MessageDescriptors.descriptorFive, new String[] { "Items" });
    MessageDescriptors.descriptorSix = root.getMessageTypes().get(5);
    MessageDescriptors.accessorSix = new GeneratedMessage.FieldAccessorTable(
        MessageDescriptors.descriptorSix, new String[] {
            "Title", "Summary", "Url", "Author", "Source", "Category", "Tag", "Extra", "Payload" });
    MessageDescriptors.batchDescriptor = root.getMessageTypes().get(6);
    MessageDescriptors.batchAccessorTable = new GeneratedMessage.FieldAccessorTable(
        MessageDescriptors.batchDescriptor, new String[] {
            "Items", "TextOne", "TextTwo", "TextThree" });
    // Returns null because the file registers no extensions.
    return null;
  }
}
