package com.amap.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;

public final class ProfileProto
{
  public static Descriptors.FileDescriptor getFileDescriptor()
  {
    return fileDescriptor;
  }

  static Descriptors.Descriptor profileInfoDescriptor;
  static GeneratedMessage.FieldAccessorTable profileInfoFieldAccessorTable;  
  static Descriptors.Descriptor secondDescriptor;
  static GeneratedMessage.FieldAccessorTable secondFieldAccessorTable;  
  static Descriptors.Descriptor thirdDescriptor;
  static GeneratedMessage.FieldAccessorTable thirdFieldAccessorTable;  
  static Descriptors.Descriptor fourthDescriptor;
  static GeneratedMessage.FieldAccessorTable fourthFieldAccessorTable;  
  static Descriptors.Descriptor fifthDescriptor;
  static GeneratedMessage.FieldAccessorTable fifthFieldAccessorTable;
  static Descriptors.Descriptor sixthDescriptor;
  static GeneratedMessage.FieldAccessorTable sixthFieldAccessorTable;
  static Descriptors.Descriptor seventhDescriptor;
  static GeneratedMessage.FieldAccessorTable seventhFieldAccessorTable;
  static Descriptors.Descriptor eighthDescriptor;
  static GeneratedMessage.FieldAccessorTable eighthFieldAccessorTable;
  static Descriptors.FileDescriptor fileDescriptor;

  static
  {
	  String[] stringArrays = { "", "", "" };
	    DescriptorAssigner4 assigner = new DescriptorAssigner4();
	    Descriptors.FileDescriptor[] arrayOfFileDescriptor = new Descriptors.FileDescriptor[1];
	    arrayOfFileDescriptor[0] = ProtoDescriptors.getDescriptor();
	    Descriptors.FileDescriptor.a(stringArrays, arrayOfFileDescriptor, assigner);
  }

}
