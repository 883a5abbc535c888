package com.amap.proto;

import com.google.protobuf.AbstractMessage$Builder;
import com.google.protobuf.AbstractMessageLite$Builder;
import com.google.protobuf.Descriptors$Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage$Builder;
import com.google.protobuf.GeneratedMessage$BuilderParent;
import com.google.protobuf.GeneratedMessage$FieldAccessorTable;
import com.google.protobuf.Message;
import com.google.protobuf.Message$Builder;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLite$Builder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnknownFieldSet$Builder;
import com.google.protobuf.a;

/**
 * Builder for AppInfo. It holds five optional string fields, numbered 1 to 5, with presence bits
 * 1, 2, 4, 8 and 16.
 */
public final class AppInfoBuilder extends GeneratedMessage$Builder implements StepOrBuilder {
    private Object type;
    private Object name;
    private int bitField0;
    private Object brand;
    private Object model;
    private Object version;

    /**
     * Merging the shared default instance is skipped as a no-op. Only fields whose presence bit is
     * set in appInfo overwrite this builder; the rest keep their current values. A null from a
     * getter throws before that field's bit is set, so fields merged earlier in the same call stay
     * merged.
     */
    public final AppInfoBuilder mergeFromAppInfo(AppInfo appInfo) {
        if (appInfo != AppInfo.getDefaultInstance()) {
            if (appInfo.hasName()) {
                String name1 = appInfo.getName();
                if (name1 == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 1;
                this.name = name1;
                s();
            }
            if (appInfo.hasType()) {
                String type1 = appInfo.getType();
                if (type1 == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 2;
                this.type = type1;
                s();
            }
            if (appInfo.hasVersion()) {
                String version1 = appInfo.getVersion();
                if (version1 == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 4;
                this.version = version1;
                s();
            }
            if (appInfo.hasModel()) {
                String model1 = appInfo.getModel();
                if (model1 == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 8;
                this.model = model1;
                s();
            }
            if (appInfo.hasBrand()) {
                String brand1 = appInfo.getBrand();
                if (brand1 == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 16;
                this.brand = brand1;
                s();
            }
            d(appInfo.d_());
        }
        return this;
    }

    /**
     * The builder performs no check and always reports true.
     */
    @Override
    public final boolean k() {
        return true;
    }

    @Override
    protected final GeneratedMessage$FieldAccessorTable a() {
        return ProfileProto.eighthFieldAccessorTable;
    }

    /**
     * All five values are copied whether set or not; only the presence bits decide what the
     * message reports and serializes. With bitField0 = 5, the message has name and version
     * present, and the other three carry whatever the builder held, "" unless set.
     */
    public final AppInfo buildPartial() {
        // i starts as bit 1 and drops to 0 when name is absent. The other bits are then OR-ed in
        // one at a time.
        int i = 1;
        AppInfo appInfo = new AppInfo(this, (byte) 0);
        int i2 = this.bitField0;
        if ((i2 & 1) != 1) {
            i = 0;
        }
        appInfo.name = this.name;
        if ((i2 & 2) == 2) {
            i |= 2;
        }
        appInfo.type = this.type;
        if ((i2 & 4) == 4) {
            i |= 4;
        }
        appInfo.version = this.version;
        if ((i2 & 8) == 8) {
            i |= 8;
        }
        appInfo.model = this.model;
        if ((i2 & 16) == 16) {
            i |= 16;
        }
        appInfo.brand = this.brand;
        appInfo.bitField0 = i;
        n();
        return appInfo;
    }

    @Override
    public final Descriptors$Descriptor b_() {
        return AppInfo.getDescriptor();
    }

    @Override
    public final Message p() {
        return AppInfo.getDefaultInstance();
    }

    @Override
    public final Object clone() {
        return cloneBuilder();
    }

    /**
     * Fields start at "" so that an unset field copies "" into the built message.
     */
    AppInfoBuilder() {
        this.name = "";
        this.type = "";
        this.version = "";
        this.model = "";
        this.brand = "";
        // Static flag of the message class; read but not used
        boolean useFieldBuilders = AppInfo.a_4;
    }

    private AppInfoBuilder(GeneratedMessage$BuilderParent builderParent) {
        super(builderParent);
        this.name = "";
        this.type = "";
        this.version = "";
        this.model = "";
        this.brand = "";
        boolean useFieldBuilders = AppInfo.a_4;
    }

    AppInfoBuilder(GeneratedMessage$BuilderParent builderParent, byte b) {
        this(builderParent);
    }

    static AppInfoBuilder access$1300() {
        return new AppInfoBuilder();
    }

    /**
     * buildPartial() followed by k(). AppInfo.k() always returns true, so this path never throws
     * for AppInfo.
     */
    private AppInfo validatedBuild() {
        AppInfo buildPartial = buildPartial();
        if (!buildPartial.k()) {
            throw c(buildPartial);
        }
        return buildPartial;
    }

    // Reads tagged fields until tag 0 or an unknown field that ends the input
    private AppInfoBuilder mergeFromStream(a input, ExtensionRegistryLite extensionRegistryLite) {
        // Each case value is a wire tag, (field number << 3) | 2, for a length-delimited field: 10
        // is field 1, 18 field 2, and so on up to 42 for field 5. A repeated tag overwrites the
        // earlier value, so the last occurrence wins.
        UnknownFieldSet$Builder unknownFields = UnknownFieldSet.a(d_());
        while (true) {
            int tag = input.a();
            switch (tag) {
                // Tag 0 means the input has ended; the collected unknown fields are stored before
                // returning.
                case 0:
                    c(unknownFields.a());
                    s();
                    return this;
                case 10:
                    this.bitField0 |= 1;
                    this.name = input.j();
                    break;
                case 18:
                    this.bitField0 |= 2;
                    this.type = input.j();
                    break;
                case 26:
                    this.bitField0 |= 4;
                    this.version = input.j();
                    break;
                case 34:
                    this.bitField0 |= 8;
                    this.model = input.j();
                    break;
                case 42:
                    this.bitField0 |= 16;
                    this.brand = input.j();
                    break;
                // When the call for an unrecognized tag returns false, reading stops there. Fields
                // already read stay in the builder.
                default:
                    if (!a(input, unknownFields, extensionRegistryLite, tag)) {
                        c(unknownFields.a());
                        s();
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final AbstractMessage$Builder a(Message message) {
        return mergeFromMessage(message);
    }

    @Override
    public final AbstractMessage$Builder a(a input, ExtensionRegistryLite extensionRegistryLite) {
        return mergeFromStream(input, extensionRegistryLite);
    }

    @Override
    public final Message$Builder b(Message message) {
        return mergeFromMessage(message);
    }

    @Override
    public final MessageLite$Builder b(a input, ExtensionRegistryLite extensionRegistryLite) {
        return mergeFromStream(input, extensionRegistryLite);
    }

    @Override
    public final AbstractMessageLite$Builder c(a input, ExtensionRegistryLite extensionRegistryLite) {
        return mergeFromStream(input, extensionRegistryLite);
    }

    /**
     * An AppInfo gets the field-by-field merge above; any other message goes to the superclass.
     */
    private AppInfoBuilder mergeFromMessage(Message message) {
        if (message instanceof AppInfo) {
            return mergeFromAppInfo((AppInfo) message);
        }
        super.a(message);
        return this;
    }

    /**
     * The copy goes through buildPartial(), so only fields with their presence bit set carry over
     * into the new builder.
     */
    private AppInfoBuilder cloneBuilder() {
        return new AppInfoBuilder().mergeFromAppInfo(buildPartial());
    }

    @Override
    public final MessageLite h() {
        return validatedBuild();
    }

    @Override
    public final Message f() {
        return buildPartial();
    }

    @Override
    public final Message g() {
        return validatedBuild();
    }

    @Override
    public final AbstractMessageLite$Builder i() {
        return cloneBuilder();
    }

    @Override
    public final GeneratedMessage$Builder d() {
        return cloneBuilder();
    }

    @Override
    public final AbstractMessage$Builder e() {
        return cloneBuilder();
    }
}
