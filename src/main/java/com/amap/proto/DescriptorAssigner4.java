/*
 * Protobuf build callback for ProfileProto. After the root, it takes the eight top-level messages
 * by position 0 to 7 and gives each a field accessor table, writing ProfileProto's static fields
 * in that order.
 */
package com.amap.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

/**
 * Fills in the message descriptors and field accessor tables of ProfileProto once its file
 * descriptor is built from the descriptor data.
 */
final class DescriptorAssigner4 implements Descriptors.FileDescriptor.InternalDescriptorAssigner {
  @Override
  public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
    ProfileProto.fileDescriptor = root;
    ProfileProto.profileInfoDescriptor = root.getMessageTypes().get(0);
    // Fourteen names matched to the first message's fields by position; Zipcode and Postcode are
    // two separate fields.
    ProfileProto.profileInfoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        ProfileProto.profileInfoDescriptor, new String[] {
            "Header", "Title", "Subtitle", "Address", "City", "Country", "Zipcode", "Region",
            "Mobile", "Postcode", "Email", "Website", "Fax", "Note" });
    ProfileProto.secondDescriptor = root.getMessageTypes().get(1);
    // ItemList and GroupList are distinct fields of the second message, eight names in all.
    ProfileProto.secondFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        ProfileProto.secondDescriptor, new String[] {
            "Code", "Name", "Address", "City", "ItemList", "GroupList", "Token", "Extra" });
    ProfileProto.thirdDescriptor = root.getMessageTypes().get(2);
    ProfileProto.thirdFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        ProfileProto.thirdDescriptor, new String[] { "Items" });
    ProfileProto.fourthDescriptor = root.getMessageTypes().get(3);
    ProfileProto.fourthFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        ProfileProto.fourthDescriptor, new String[] {
            "Name", "Address", "Phone", "City", "Postcode" });
    ProfileProto.fifthDescriptor = root.getMessageTypes().get(4);
    // One-field messages, the third, fifth and seventh, still need their own table holding that
    // single name.
    ProfileProto.fifthFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        ProfileProto.fifthDescriptor, new String[] { "Group" });
    ProfileProto.sixthDescriptor = root.getMessageTypes().get(5);
    // Twelve names for the sixth message; its first five recur in the eighth message, whose table
    // is built separately from that message's own descriptor.
    ProfileProto.sixthFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        ProfileProto.sixthDescriptor, new String[] {
            "Name", "Type", "Version", "Model", "Brand", "Imei", "Mac", "Ssid", "Ip", "Os",
            "OsVersion", "Locale" });
    ProfileProto.seventhDescriptor = root.getMessageTypes().get(6);
    ProfileProto.seventhFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        ProfileProto.seventhDescriptor, new String[] { "Steps" });
    ProfileProto.eighthDescriptor = root.getMessageTypes().get(7);
    ProfileProto.eighthFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        ProfileProto.eighthDescriptor, new String[] {
            "Name", "Type", "Version", "Model", "Brand" });
    // Null: the file adds no extensions.
    return null;
  }
}
