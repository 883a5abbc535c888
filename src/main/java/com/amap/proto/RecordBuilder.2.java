package com.amap.proto;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

public final class RecordBuilder extends GeneratedMessage.Builder implements ExtendedRecordOrBuilder{
	
	private int bitField0;
	
	private Object stringField1 = "";
	private Object stringField2 = "";
	private Object stringField3 = "";
	private Object stringField4 = "";
	private Object stringField5 = "";
	private Object stringField6 = "";
	private Object stringField7 = "";
	private Object stringField8 = "";
	private Object stringField9 = "";
	private Object stringField10 = "";
	private Object stringField11 = "";
	private Object stringField12 = "";
	private Object stringField13 = "";
	private Object stringField14 = "";
	private Object stringField15 = "";
	private Object stringField16 = "";
	private Object stringField17 = "";
	private Object stringField18 = "";
	private Object stringField19 = "";
	
	private ItemList2 location =
		  ItemList2.getDefaultInstance();
	private SingleFieldBuilder locationBuilder;
	
	
	RecordBuilder() {
		initFieldBuilders();
	}
	
	private RecordBuilder(GeneratedMessage.BuilderParent paramBuilderParent) {
		super(paramBuilderParent);
		initFieldBuilders();
	}
	
	RecordBuilder(GeneratedMessage.BuilderParent paramBuilderParent, byte ignored) {
		this(paramBuilderParent);
	}
	
	private RecordBuilder mergeFromMessage(Message paramMessage) {
	    if ((paramMessage instanceof ExtendedRecord))
	      return mergeRecord((ExtendedRecord)paramMessage);
	    super.a(paramMessage);
	    return this;
	}
	
	private RecordBuilder mergeFromStream(CodedInputStream paramCodedInputStream, ExtensionRegistryLite extensionRegistry) {
		UnknownFieldSet.Builder localBuilder = UnknownFieldSet.newBuilder(getUnknownFields());

		while (true) {
			int tag = paramCodedInputStream.readTag();
			
			switch (tag) {
			default:
				if (!parseUnknownField(paramCodedInputStream, localBuilder, extensionRegistry, tag)) {
					c(localBuilder.build());
					onChanged();
					return this;
				}
				break;
			// tag 0 marks the end of the input
			case 0:
				setUnknownFields(localBuilder.build());
				onChanged();
				return this;
			case 10:
				bitField0 |= 1;
				stringField1 = paramCodedInputStream.readBytes();
				break;
			case 18:
				bitField0 |= 2;
				stringField2 = paramCodedInputStream.readBytes();
				break;
			case 26:
				bitField0 |= 4;
				stringField3 = paramCodedInputStream.readBytes();
				break;
			case 34:
				bitField0 |= 8;
				stringField4 = paramCodedInputStream.readBytes();
				break;
			case 42:
				bitField0 |= 16;
				stringField5 = paramCodedInputStream.readBytes();
				break;
			case 50:
				bitField0 |= 32;
				stringField6 = paramCodedInputStream.readBytes();
				break;
			case 58:
				bitField0 |= 64;
				stringField7 = paramCodedInputStream.readBytes();
				break;
			case 66:
				bitField0 |= 128;
				stringField8 = paramCodedInputStream.readBytes();
				break;
			case 74:
				bitField0 |= 256;
				stringField9 = paramCodedInputStream.readBytes();
				break;
			case 82:
				bitField0 |= 512;
				stringField10 = paramCodedInputStream.readBytes();
				break;
			case 90:
				bitField0 |= 1024;
				stringField11 = paramCodedInputStream.readBytes();
				break;
			case 98:
				bitField0 |= 2048;
				stringField12 = paramCodedInputStream.readBytes();
				break;
			case 106:
				bitField0 |= 4096;
				stringField13 = paramCodedInputStream.readBytes();
				break;
			case 114:
				bitField0 |= 8192;
				stringField14 = paramCodedInputStream.readBytes();
				break;
			case 122:
				bitField0 |= 16384;
				stringField15 = paramCodedInputStream.readBytes();
				break;
			case 130:
				bitField0 |= 32768;
				stringField16 = paramCodedInputStream.readBytes();
				break;
			case 138:
				bitField0 |= 65536;
				stringField17 = paramCodedInputStream.readBytes();
				break;
			case 146:
				bitField0 |= 131072;
				stringField18 = paramCodedInputStream.readBytes();
				break;
			case 154:
				bitField0 |= 262144;
				stringField19 = paramCodedInputStream.readBytes();
				break;
			case 162:
				ItemListBuilder subBuilder = ItemList2.newBuilder();
				if ((bitField0 & 524288) == 524288)
					subBuilder.mergeFromItemList(locationBuilder == null ? location: (ItemList2) locationBuilder.getMessage());
				paramCodedInputStream.readMessage(subBuilder, extensionRegistry);
				ItemList2 newLocation = subBuilder.buildPartial();
				if (locationBuilder == null) {
					if (newLocation == null) throw new NullPointerException();
					location = newLocation;
					onChanged();
				} else {
					locationBuilder.setMessage(newLocation);
				}
				
				bitField0 |= 524288;
				break;
			}
		}
	}
	
	static RecordBuilder access$1300() {
	    return new RecordBuilder();
	  }   
    
    private void initFieldBuilders()
    {
      if (ExtendedRecord.alwaysUseFieldBuilders) {
    	  if (locationBuilder == null) {
    		  locationBuilder = new SingleFieldBuilder(location, getParentForChildren(), isClean());
    		  
             location = null;        
        }
        SingleFieldBuilder localSingleFieldBuilder = locationBuilder;
      }
    }
    
    private RecordBuilder createBuilderCopy() {
    	return new RecordBuilder().mergeRecord(buildRecord());
    }
    
    public final RecordBuilder mergeRecord(ExtendedRecord paramRecord) {
    	if (paramRecord == ExtendedRecord.getDefaultInstance()) return this;
	    if (paramRecord.hasPart1()) {
	         String part = paramRecord.getPart1();
	         if (part == null) throw new NullPointerException();
	    	 bitField0 |= 1;
	    	 stringField1 = part;
	    	 onChanged();
	    }
	    if (paramRecord.hasPart2()) {
	    	String part = paramRecord.getPart2();
	    	if (part == null) throw new NullPointerException();
	    	bitField0 |= 2;
	    	stringField2 = part;
	    	onChanged();
	    }
	    if (paramRecord.hasPart3()) {
	    	String part = paramRecord.getPart3();
	    	if (part == null) throw new NullPointerException();
	    	bitField0 |= 4;
	    	stringField3 = part;
	    	onChanged();
	    }
	    if (paramRecord.hasPart4()) {
	    	String part = paramRecord.getPart4();
	    	if (part == null) throw new NullPointerException();
	    	bitField0 |= 8;
	    	stringField4 = part;
	    	onChanged();
	    }
	    if (paramRecord.hasPart5()) {
	    	String part = paramRecord.getPart5();
	    	if (part == null) throw new NullPointerException();
	    	bitField0 |= 16;
	    	stringField5 = part;
	    	onChanged();
	    }
	    if (paramRecord.hasPart6()) {
	    	String part = paramRecord.getPart6();
	    	if (part == null) throw new NullPointerException();
	    	bitField0 |= 32;
	    	stringField6 = part;
	    	onChanged();
	    }
	    if (paramRecord.hasPart7()) {
	    	String part = paramRecord.getPart7();
	    	if (part == null) throw new NullPointerException();
	    	bitField0 |= 64;
	    	stringField7 = part;
	    	onChanged();
	    }
	    if (paramRecord.hasPart8()) {
	    	String part = paramRecord.getPart8();
	    	if (part == null) throw new NullPointerException();
	    	bitField0 |= 128;
	    	stringField8 = part;
	    	onChanged();
	    }
	    if (paramRecord.hasPart9()) {
	    	String part = paramRecord.getPart9();
	    	if (part == null) throw new NullPointerException();
	    	bitField0 |= 256;
	    	stringField9 = part;
	    	onChanged();
	    }
	    if (paramRecord.hasPart10()) {
	    	String part = paramRecord.getPart10();
	    	if (part == null) throw new NullPointerException();
	    	bitField0 |= 512;
	    	stringField10 = part;
	    	onChanged();
	    }
	    if (paramRecord.hasPart11()) {
	    	String part = paramRecord.getPart11();
	    	if (part == null) throw new NullPointerException();
	    	bitField0 |= 1024;
	    	stringField11 = part;
	    	onChanged();
	    }
	    if (paramRecord.hasPart12()) {
	    	String part = paramRecord.getPart12();
	    	if (part == null) throw new NullPointerException();
	    	bitField0 |= 2048;
	    	stringField12 = part;
	    	onChanged();
	    }
	    if (paramRecord.hasPart13()) {
	    	String part = paramRecord.getPart13();
	    	if (part == null) throw new NullPointerException();
	    	bitField0 |= 4096;
	    	stringField13 = part;
	    	onChanged();
	    }
	    if (paramRecord.hasPart14()) {
	    	String part = paramRecord.getPart14();
	    	if (part == null) throw new NullPointerException();
	    	bitField0 |= 8192;
	    	stringField14 = part;
	    	onChanged();
	    }
	    if (paramRecord.hasPart15()) {
	    	String part = paramRecord.getPart15();
	    	if (part == null) throw new NullPointerException();
	    	bitField0 |= 16384;
	    	stringField15 = part;
	    	onChanged();
	    }
	    if (paramRecord.hasPart16()) {
	    	String part = paramRecord.getPart16();
	    	if (part == null) throw new NullPointerException();
	    	bitField0 |= 32768;
	    	stringField16 = part;
	    	onChanged();
	    }
	    if (paramRecord.hasPart17()) {
	    	String part = paramRecord.getPart17();
	    	if (part == null) throw new NullPointerException();
	    	bitField0 |= 65536;
	    	stringField17 = part;
	    	onChanged();
	    }
	    if (paramRecord.hasPart18()) {
	    	String part = paramRecord.getPart18();
	    	if (part == null) throw new NullPointerException();
	    	bitField0 |= 131072;
	    	stringField18 = part;
	    	onChanged();
	    }
	    if (paramRecord.hasPart19()) {
	    	String part = paramRecord.getPart19();
	    	if (part == null) throw new NullPointerException();
	    	bitField0 |= 262144;
	    	stringField19 = part;
	    	onChanged();
	    }
	    if (paramRecord.hasSubMessage()) {
	    	ItemList2 newLocation = paramRecord.getSubMessage();
	    	if (locationBuilder == null) {
	    		if (((bitField0 & 0x80000) == 524288) && (location != ItemList2.getDefaultInstance())) {
	    			location = ItemList2.newBuilderFrom(location)
	    				.mergeFromItemList(newLocation)
	    				.buildPartial();
	    		} else {
	    			location = newLocation;
	    		}
	    		onChanged();
	    	} else {
	    		locationBuilder.mergeFrom(newLocation);
	    	}
	    	bitField0 |= 524288;
	    }
    	mergeUnknownFields(paramRecord.getUnknownFields());
    	return this;
    }
    
    @Override
    public final AbstractMessage.Builder a(Message paramMessage) {
        return mergeFromMessage(paramMessage);
    }
    
    @Override
    public final AbstractMessage.Builder a(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) {
        return mergeFromStream(paramCodedInputStream, paramExtensionRegistryLite);
     }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return RecordProto.nameFieldAccessors;
      }

    @Override
    public final Message.Builder b(Message paramMessage) {
        return mergeFromMessage(paramMessage);
    }
    
    @Override
    public final MessageLite.Builder b(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) {
        return mergeFromStream(paramCodedInputStream, paramExtensionRegistryLite);
     }
    
    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ExtendedRecord.getDescriptor();
      }
    
    public final ExtendedRecord buildRecord() {
    	ExtendedRecord localRecord = new ExtendedRecord(this, (byte) 0);
          
          int localBitField0 = bitField0;
          int i = 0;
          if ((localBitField0 & 0x1) == 1) {
              i |= 1;
           }
          localRecord.part1 = this.stringField1;
          if ((localBitField0 & 0x2) == 2)
            i |= 2;
          localRecord.part2 = this.stringField2;
          if ((localBitField0 & 0x4) == 4)
            i |= 4;
          localRecord.part3 = this.stringField3;
          if ((localBitField0 & 0x8) == 8)
            i |= 8;
          localRecord.part4 = this.stringField4;
          if ((localBitField0 & 0x10) == 16)
            i |= 16;
          localRecord.part5 = this.stringField5;
          if ((localBitField0 & 0x20) == 32)
            i |= 32;
          localRecord.part6 = this.stringField6;
          if ((localBitField0 & 0x40) == 64)
            i |= 64;
          localRecord.part7 = this.stringField7;
          if ((localBitField0 & 0x80) == 128)
            i |= 128;
          localRecord.part8 = this.stringField8;
          if ((localBitField0 & 0x100) == 256)
            i |= 256;
          localRecord.part9 = this.stringField9;
          if ((localBitField0 & 0x200) == 512)
            i |= 512;
          localRecord.part10 = this.stringField10;
          if ((localBitField0 & 0x400) == 1024)
            i |= 1024;
          localRecord.part11 = this.stringField11;
          if ((localBitField0 & 0x800) == 2048)
            i |= 2048;
          localRecord.part12 = this.stringField12;
          if ((localBitField0 & 0x1000) == 4096)
            i |= 4096;
          localRecord.part13 = this.stringField13;
          if ((localBitField0 & 0x2000) == 8192)
            i |= 8192;
          localRecord.part14 = this.stringField14;
          if ((localBitField0 & 0x4000) == 16384)
            i |= 16384;
          localRecord.part15 = this.stringField15;
          if ((localBitField0 & 0x8000) == 32768)
            i |= 32768;
          localRecord.part16 = this.stringField16;
          if ((localBitField0 & 0x10000) == 65536)
            i |= 65536;
          localRecord.part17 = this.stringField17;
          if ((localBitField0 & 0x20000) == 131072)
            i |= 131072;
          localRecord.part18 = this.stringField18;
          if ((localBitField0 & 0x40000) == 262144)
            i |= 262144;
          localRecord.part19 = this.stringField19;
          
          if ((localBitField0 & 0x80000) == 524288) {
        	  i |= 524288;
          }
          
          if (locationBuilder == null) {
        	  localRecord.subMessage = location;
          } else {
	          localRecord.subMessage = ((ItemList2)this.locationBuilder.build());
          }
          
          localRecord.bitField0 = i;
          onBuilt();
          return localRecord;
        }
    
    @Override
    public final AbstractMessageLite.Builder c(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) {
          return mergeFromStream(paramCodedInputStream, paramExtensionRegistryLite);
    }
    
    @Override
    public final Object clone() {
          return createBuilderCopy();
    }
    
    @Override
    public final GeneratedMessage.Builder d() {
          return createBuilderCopy();
    }
    
    @Override
    public final AbstractMessage.Builder e() {
          return createBuilderCopy();
    }
    
    @Override
    public final Message buildPartial() {
          return buildRecord();
    }
    
    @Override
    public final Message g() {
          return buildChecked();
    }

    @Override
    public final MessageLite h() {
          return buildChecked();
    }
    
    @Override
    public final AbstractMessageLite.Builder i() {
          return createBuilderCopy();
    }

    private ExtendedRecord buildChecked()
    {
      ExtendedRecord localRecord = buildRecord();
      if (!localRecord.isInitialized()) {
        throw newUninitializedMessageException(localRecord);
      }
      return localRecord;
    }
    
	@Override
	public final Message getDefaultInstanceForType() {
		return ExtendedRecord.getDefaultInstance();
	}

	// the first four fields are required
	@Override
	public final boolean isInitialized() {
		return ((this.bitField0 & 0x1) == 1) && ((this.bitField0 & 0x2) == 2)
		        && ((this.bitField0 & 0x4) == 4) && ((this.bitField0 & 0x8) == 8);
	}

	
}
