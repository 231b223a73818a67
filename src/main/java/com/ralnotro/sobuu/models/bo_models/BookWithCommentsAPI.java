/*
 * Declares a serializable book-with-comments model that has no instance fields. Its only members
 * are a companion instance created at class load and a static field fixed at null.
 */
package com.ralnotro.sobuu.models.bo_models;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.Deprecated;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.Serializable;

@Serializable
public final /* data */ class BookWithCommentsAPI {

    public static final BookWithCommentsAPICompanion Companion = new BookWithCommentsAPICompanion();

    /**
     * This field is final and initialized to null, so it is always null.
     */
    public static final Object unusedPlaceholder = null;
}
