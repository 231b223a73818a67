package com.ralnotro.sobuu.models.bo_models;

import com.ralnotro.sobuu.models.api_models.CommonItemApi$BookItemApi;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Deprecated;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.Lazy;
import unnamed.LazyKt;
import unnamed.LazyThreadSafetyMode;
import unnamed.ListSerializerInitializer;
import unnamed.PluginExceptionsKt;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.PluginHelperInterfacesKt;
import unnamed.Serializable;
import unnamed.SerializationErrors;

/**
 * Declares no instance fields, so an instance carries no data of its own.
 */
@Serializable
public final /* data */ class BookWithCommentsAPI {

    /**
     * A single companion instance, created when the class is initialised.
     */
    public static final BookWithCommentsAPICompanion Companion = new BookWithCommentsAPICompanion();

    /**
     * Set to null and never reassigned in this class, so readers must handle null.
     */
    public static final rnDelegates.Placeholder unusedPlaceholder = null;
}
