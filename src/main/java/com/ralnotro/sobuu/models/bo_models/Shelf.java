/*
 * Holds one shelf record as an immutable value and converts it to and from kotlinx.serialization
 * formats. The nested serializer reads elements by index into locals, records each element it
 * reads as a bit in a seen mask, and passes that mask to the first constructor. That constructor
 * rejects input that lacks any of the first 13 elements, and it fills needSync and owner with
 * defaults when they are absent. Output goes the other way, element by element in index order, and
 * skips needSync and owner while they hold their defaults. The static serializers array is shared
 * by both directions for the list and systemType elements, and ShelfOwner's serializer handles the
 * nested owner.
 */
package com.ralnotro.sobuu.models.bo_models;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.UnknownFieldException;
import com.ralnotro.sobuu.models.api_models.SerializerInitializer;
import kotlin.Lazy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class Shelf {


  public static final ShelfCompanion Companion = new ShelfCompanion ();

  // Serializers des éléments 4, 7, 10 et 12, créés à la demande.
  public static final Lazy[] serializers;

  static {
    final SerializerInitializer initializer = new SerializerInitializer ((byte) 13);
    // PUBLICATION lets several threads race to build a serializer on first access; the initializer
    // may run more than once, but every caller gets the one value that was stored first.
    final LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
    // The 15 slots line up with element indexes 0 to 14, so serializers[i] belongs to element i.
    // The null slots are elements whose fixed serializers are named directly in childSerializers,
    // deserialize and serialize.
    serializers = new Lazy [] {null, null, null, null, LazyKt.lazy (mode, initializer), null, null, LazyKt.lazy (mode, new SerializerInitializer ((byte) 14)), null, null,
        LazyKt.lazy (mode, new SerializerInitializer ((byte) 15)), null, LazyKt.lazy (mode, new SerializerInitializer ((byte) 16)), null, null};
  }
  
  public final String id;
  
  public final String name;
  
  public final String description;
  
  public final String profileId;
  
  /**
   * Element 4, read and written through serializers[4]; the public constructor, equals and
   * hashCode expect it to be non-null.
   */
  public final java.util.List visibleTo;
  
  public final boolean allowOthersAdd;
  
  public final boolean isOfficial;
  
  public final java.util.List languages;
  
  public final String createdAt;
  
  public final int bookCount;
  
  public final java.util.List previewBooks;
  
  public final boolean isSystem;
  
  /**
   * Apart from owner, the only field that may be null: it is read and written as a nullable
   * element, and hashCode counts null as 0.
   */
  public final SystemType systemType;
  
  /**
   * Optional element 13: false when missing from input, and left out of output while false unless
   * the format asks for defaults.
   */
  public final boolean needSync;
  
  /**
   * Optional element 14: null when missing from input, and left out of output while null unless
   * the format asks for defaults.
   */
  public final ShelfOwner owner;

  // Constructeur du serializer : seen indique les champs lus, les 13 premiers sont obligatoires.
  public Shelf(
    final int seen,
    final String id,
    final String name,
    final String description,
    final String profileId,
    final java.util.List visibleTo,
    final boolean allowOthersAdd,
    final boolean isOfficial,
    final java.util.List languages,
    final String createdAt,
    final int bookCount,
    final java.util.List previewBooks,
    final boolean isSystem,
    final SystemType systemType,
    final boolean needSync,
    final ShelfOwner owner
  ) {
    // 0x1fff is bits 0 to 12, one bit per required element. If input lacks bookCount (bit 0x200),
    // seen & 0x1fff is 0x1dff, so the test fails and the exception lists the missing element names
    // taken from the descriptor.
    if (8191 != (seen & 0x1fff)) {
      PluginExceptionsKt.throwMissingFieldException (seen, 8191, $serializer.INSTANCE.getDescriptor ());
      // Never reached, because the helper always throws; it lets Java see that the branch ends, so
      // the final fields need no assignment on this path.
      throw null;
    }
    this.id = id;
    this.name = name;
    this.description = description;
    this.profileId = profileId;
    this.visibleTo = visibleTo;
    this.allowOthersAdd = allowOthersAdd;
    this.isOfficial = isOfficial;
    this.languages = languages;
    this.createdAt = createdAt;
    this.bookCount = bookCount;
    this.previewBooks = previewBooks;
    this.isSystem = isSystem;
    this.systemType = systemType;
    // Bit 0x2000 marks element 13 as read; without it the passed needSync is ignored and false is
    // stored.
    this.needSync = (seen & 0x2000) == 0 ? false : needSync;
    // Bit 0x4000 marks owner as read; otherwise owner is null even if a value was passed.
    if ((seen & 0x4000) == 0) {
      this.owner = null;
    } else {
      this.owner = owner;
    }
  }
  
  /**
   * Stores each argument as given, so the caller's list instances become the shelf's lists.
   */
  public Shelf(
    final String id,
    final String name,
    final String description,
    final String profileId,
    final java.util.List visibleTo,
    final boolean allowOthersAdd,
    final boolean isOfficial,
    final java.util.List languages,
    final String createdAt,
    final int bookCount,
    final java.util.List previewBooks,
    final boolean isSystem,
    final SystemType systemType,
    final boolean needSync,
    final ShelfOwner owner
  ) {
    // Each getClass call is a null check that throws NullPointerException before any field is set;
    // systemType and owner are not checked and may be null.
    id.getClass (); name.getClass (); description.getClass (); profileId.getClass (); visibleTo.getClass (); languages.getClass (); createdAt.getClass (); 
    this.id = id;
    this.name = name;
    this.description = description;
    this.profileId = profileId;
    this.visibleTo = visibleTo;
    this.allowOthersAdd = allowOthersAdd;
    this.isOfficial = isOfficial;
    this.languages = languages;
    this.createdAt = createdAt;
    this.bookCount = bookCount;
    this.previewBooks = previewBooks;
    this.isSystem = isSystem;
    this.systemType = systemType;
    this.needSync = needSync;
    this.owner = owner;
  }
  
  /**
   * Applies defaults chosen by bits of defaultsMask. Bit 8192 replaces needSync with false, and
   * owner is always null because this overload takes no owner. For example, defaultsMask 8192 with
   * needSync true gives needSync false, while defaultsMask 0 keeps it true.
   */
  public Shelf(
    final String id,
    final String name,
    final String description,
    final String profileId,
    final java.util.List visibleTo,
    final boolean allowOthersAdd,
    final boolean isOfficial,
    final java.util.List languages,
    final String createdAt,
    final int bookCount,
    final java.util.List previewBooks,
    final boolean isSystem,
    final SystemType systemType,
    final boolean needSync,
    final int defaultsMask
  ) {
    this (id, name, description, profileId, visibleTo, allowOthersAdd, isOfficial, languages, createdAt, bookCount, previewBooks, isSystem, systemType, (defaultsMask & 8192) != 0 ? false : needSync, (ShelfOwner) null);
  }

  // Copie : un bit levé dans mask garde la valeur de shelf pour le champ correspondant.
  public static Shelf copy (
    final Shelf shelf,
    String name,
    String description,
    java.util.List visibleTo,
    boolean allowOthersAdd,
    boolean needSync,
    final int mask
  ) {
    // id always comes from shelf, so a copy keeps the same id whatever mask holds.
    final String id = shelf.id;
    // Bits 2, 4, 16, 32 and 8192 match element indexes 1, 2, 4, 5 and 13. With mask 34 (2 | 32),
    // name and allowOthersAdd come from shelf, while description, visibleTo and needSync come from
    // the arguments.
    name = (mask & 2) != 0 ? shelf.name : name;
    description = (mask & 4) != 0 ? shelf.description : description;
    visibleTo = (mask & 16) != 0 ? shelf.visibleTo : visibleTo;
    allowOthersAdd = (mask & 32) != 0 ? shelf.allowOthersAdd : allowOthersAdd;
    needSync = (mask & 8192) != 0 ? shelf.needSync : needSync;
    // The null checks run after the mask is applied, so a null argument passes when its bit is
    // set; previewBooks is checked here as well.
    id.getClass (); name.getClass (); description.getClass (); shelf.profileId.getClass (); visibleTo.getClass (); shelf.languages.getClass (); shelf.createdAt.getClass (); shelf.previewBooks.getClass ();
    // Fields that have no parameter, including systemType and owner, are carried over from shelf
    // unchanged.
    return new Shelf (id, name, description, shelf.profileId, visibleTo, allowOthersAdd, shelf.isOfficial, shelf.languages, shelf.createdAt, shelf.bookCount, shelf.previewBooks, shelf.isSystem, shelf.systemType, needSync, shelf.owner);
  }
  
  @Override
  public final boolean equals (final Object other) {
    // Compares the fields in declaration order and stops at the first difference;
    // Intrinsics.areEqual treats two nulls as equal, and systemType is compared by reference with
    // !=.
    if (this == other) return true;
    if (!(other instanceof Shelf)) return false;
    final Shelf o = (Shelf) other;
    if (!(Intrinsics.areEqual (id, o.id))) return false;
    if (!(Intrinsics.areEqual (name, o.name))) return false;
    if (!(Intrinsics.areEqual (description, o.description))) return false;
    if (!(Intrinsics.areEqual (profileId, o.profileId))) return false;
    if (!(Intrinsics.areEqual (visibleTo, o.visibleTo))) return false;
    if (allowOthersAdd != o.allowOthersAdd) return false;
    if (isOfficial != o.isOfficial) return false;
    if (!(Intrinsics.areEqual (languages, o.languages))) return false;
    if (!(Intrinsics.areEqual (createdAt, o.createdAt))) return false;
    if (bookCount != o.bookCount) return false;
    if (!(Intrinsics.areEqual (previewBooks, o.previewBooks))) return false;
    if (isSystem != o.isSystem) return false;
    if (systemType != o.systemType) return false;
    if (needSync != o.needSync) return false;
    if (!(Intrinsics.areEqual (owner, o.owner))) return false;
    return true;
  }
  
  @Override
  public final int hashCode () {
    // Folds the fields in declaration order as h = h * 31 + fieldHash, with int overflow wrapping
    // silently, so equal shelves get equal hashes. The non-nullable fields are dereferenced
    // directly, so any of them being null throws here.
    int _h = (id.hashCode () * 31 + name.hashCode ()) * 31;
    _h = (_h + description.hashCode ()) * 31;
    _h = (_h + profileId.hashCode ()) * 31;
    _h = (_h + visibleTo.hashCode ()) * 31;
    _h = (_h + Boolean.hashCode (allowOthersAdd)) * 31;
    _h = (_h + Boolean.hashCode (isOfficial)) * 31;
    _h = (_h + languages.hashCode ()) * 31;
    _h = (_h + createdAt.hashCode ()) * 31;
    _h = (_h + Integer.hashCode (bookCount)) * 31;
    _h = (_h + previewBooks.hashCode ()) * 31;
    _h = (_h + Boolean.hashCode (isSystem)) * 31;
    // systemType and owner are the nullable fields, and each adds 0 when null.
    final SystemType type = systemType;
    _h = ((_h + (type == null ? 0 : type.hashCode ())) * 31 + Boolean.hashCode (needSync)) * 31;
    final ShelfOwner shelfOwner = owner;
    return _h + (shelfOwner != null ? shelfOwner.hashCode () : 0);
  }
  
  @Override
  public final String toString () {
    // Produces Shelf(id=..., name=..., ...) with fields in declaration order; null values print as
    // null and lists print with their own toString.
    StringBuilder sb = new StringBuilder ();
    sb.append ("Shelf(id=");
    sb.append (id);
    sb.append (", name=");
    sb.append (name);
    sb.append (", description=");
    sb.append (description);
    sb.append (", profileId=");
    sb.append (profileId);
    sb.append (", visibleTo=");
    sb.append (visibleTo);
    sb.append (", allowOthersAdd=");
    sb.append (allowOthersAdd);
    sb.append (", isOfficial=");
    sb.append (isOfficial);
    sb.append (", languages=");
    sb.append (languages);
    sb.append (", createdAt=");
    sb.append (createdAt);
    sb.append (", bookCount=");
    sb.append (bookCount);
    sb.append (", previewBooks=");
    sb.append (previewBooks);
    sb.append (", isSystem=");
    sb.append (isSystem);
    sb.append (", systemType=");
    sb.append (systemType);
    sb.append (", needSync=");
    sb.append (needSync);
    sb.append (", owner=");
    sb.append (owner);
    sb.append (')');
    return sb.toString ();
  }
  
  @Deprecated (message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
  public static final class $serializer
    implements
      GeneratedSerializer {
    // The single shared instance; the private constructor prevents any other, and descriptor is
    // set once in the static block.
    public static final Shelf.$serializer INSTANCE = new Shelf.$serializer ();

    private static final SerialDescriptor descriptor;

    private $serializer () {}
    
    @Override
    public final SerialDescriptor getDescriptor () {
      return Shelf.$serializer.descriptor;
    }
    
    @Override
    public final KSerializer[] childSerializers () {
      // The order must match element indexes 0 to 14. The list elements use the lazily built
      // serializers, and elements 12 and 14 are wrapped nullable so that an explicit null is
      // accepted.
      return new KSerializer [] {StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) Shelf.serializers [4].getValue (), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, (KSerializer) Shelf.serializers [7].getValue (), StringSerializer.INSTANCE, IntSerializer.INSTANCE, (KSerializer) Shelf.serializers [10].getValue (), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable ((KSerializer) Shelf.serializers [12].getValue ()), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable (ShelfOwner.$serializer.INSTANCE)};
    }
    
    @Override
    public KSerializer[] typeParametersSerializers () {
      // Shelf has no type parameters, so the shared empty array is returned.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
    
    @Override
    public final Shelf deserialize (final Decoder decoder) {
      // getClass serves as a null check on decoder.
      decoder.getClass ();
      final SerialDescriptor descriptor = Shelf.$serializer.descriptor;
      final CompositeDecoder composite = decoder.beginStructure (descriptor);
      final Lazy [] serializers = Shelf.serializers;
      // Locals start at null, false or 0 for elements that are never read; the constructor either
      // rejects these through the seen mask or replaces them with defaults.
      ShelfOwner owner = null;
      SystemType systemType = null;
      List previewBooks = null;
      boolean reading = true;
      List languages = null;
      int seen = 0;
      String id = null;
      String name = null;
      String description = null;
      String profileId = null;
      List visibleTo = null;
      boolean allowOthersAdd = false;
      boolean isOfficial = false;
      String createdAt = null;
      int bookCount = 0;
      boolean isSystem = false;
      boolean needSync = false;
      // Formats may deliver elements in any order, so the loop handles whatever index
      // decodeElementIndex returns until it returns -1, which means no more elements.
      while (reading) {
        final int index = composite.decodeElementIndex (descriptor);
        switch (index) {
          case -1: {
            reading = false;
            break;
          }
          case 0: {
            id = composite.decodeStringElement (descriptor, 0);
            // Each case stores its value and sets bit 1 << index in seen; for example, element 9
            // sets 0x200. The constructor reads these bits.
            seen |= 1;
            break;
          }
          case 1: {
            name = composite.decodeStringElement (descriptor, 1);
            seen |= 2;
            break;
          }
          case 2: {
            description = composite.decodeStringElement (descriptor, 2);
            seen |= 4;
            break;
          }
          case 3: {
            profileId = composite.decodeStringElement (descriptor, 3);
            seen |= 8;
            break;
          }
          case 4: {
            // The current value is passed as previousValue, which the decoder may use when the
            // same element appears more than once.
            visibleTo = (List) composite.decodeSerializableElement (
                descriptor,
                4,
                (KSerializer) serializers [4].getValue (),
                visibleTo
              );
            seen |= 0x10;
            break;
          }
          case 5: {
            allowOthersAdd = composite.decodeBooleanElement (descriptor, 5);
            seen |= 0x20;
            break;
          }
          case 6: {
            isOfficial = composite.decodeBooleanElement (descriptor, 6);
            seen |= 0x40;
            break;
          }
          case 7: {
            languages = (List) composite.decodeSerializableElement (
                descriptor,
                7,
                (KSerializer) serializers [7].getValue (),
                languages
              );
            seen |= 0x80;
            break;
          }
          case 8: {
            createdAt = composite.decodeStringElement (descriptor, 8);
            seen |= 0x100;
            break;
          }
          case 9: {
            bookCount = composite.decodeIntElement (descriptor, 9);
            seen |= 0x200;
            break;
          }
          case 10: {
            previewBooks = (List) composite.decodeSerializableElement (
                descriptor,
                10,
                (KSerializer) serializers [10].getValue (),
                previewBooks
              );
            seen |= 0x400;
            break;
          }
          case 11: {
            isSystem = composite.decodeBooleanElement (descriptor, 11);
            seen |= 0x800;
            break;
          }
          case 12: {
            // An explicit null is accepted here and still sets bit 0x1000, so a null systemType
            // passes the required-element check.
            systemType = (SystemType) composite.decodeNullableSerializableElement (
                descriptor,
                12,
                (KSerializer) serializers [12].getValue (),
                systemType
              );
            seen |= 0x1000;
            break;
          }
          case 13: {
            needSync = composite.decodeBooleanElement (descriptor, 13);
            seen |= 0x2000;
            break;
          }
          case 14: {
            // An explicit null owner also sets bit 0x4000, which gives the same result as an
            // absent owner.
            owner = (ShelfOwner) composite.decodeNullableSerializableElement (
                descriptor,
                14,
                ShelfOwner.$serializer.INSTANCE,
                owner
              );
            seen |= 0x4000;
            break;
          }
          default: {
            // Any index outside 0 to 14 is rejected with UnknownFieldException.
            throw new UnknownFieldException (index);
          }
        }
      }
      // The structure is closed before the object is built; a missing required element then fails
      // inside the constructor.
      composite.endStructure (descriptor);
      return new Shelf (seen, id, name, description, profileId, visibleTo, allowOthersAdd, isOfficial, languages, createdAt, bookCount, previewBooks, isSystem, systemType, needSync, owner);
    }
    
    @Override
    public void serialize (final Encoder encoder, final Object obj) {
      // Bridge for callers that hold an Object; a non-Shelf argument fails the cast with
      // ClassCastException.
      this.serialize (encoder, (Shelf) obj);
    }

    
    public final void serialize (final Encoder encoder, final Shelf self) {
      // Null checks on encoder and self.
      encoder.getClass ();
      self.getClass ();
      final SerialDescriptor descriptor = Shelf.$serializer.descriptor;
      final CompositeEncoder composite = encoder.beginStructure (descriptor);
      final Lazy[] serializers = Shelf.serializers;
      // Elements 0 to 12 are always written, in index order.
      composite.encodeStringElement (descriptor, 0, self.id);
      composite.encodeStringElement (descriptor, 1, self.name);
      composite.encodeStringElement (descriptor, 2, self.description);
      composite.encodeStringElement (descriptor, 3, self.profileId);
      composite.encodeSerializableElement (
        descriptor,
        4,
        (KSerializer<Object>) serializers [4].getValue (),
        self.visibleTo
      );
      composite.encodeBooleanElement (descriptor, 5, self.allowOthersAdd);
      composite.encodeBooleanElement (descriptor, 6, self.isOfficial);
      composite.encodeSerializableElement (
        descriptor,
        7,
        (KSerializer<Object>) serializers [7].getValue (),
        self.languages
      );
      composite.encodeStringElement (descriptor, 8, self.createdAt);
      composite.encodeIntElement (descriptor, 9, self.bookCount);
      composite.encodeSerializableElement (
        descriptor,
        10,
        (KSerializer<Object>) serializers [10].getValue (),
        self.previewBooks
      );
      composite.encodeBooleanElement (descriptor, 11, self.isSystem);
      composite.encodeNullableSerializableElement (
        descriptor,
        12,
        (KSerializer<Object>) serializers [12].getValue (),
        self.systemType
      );
      // needSync is written when the format asks for defaults or when it is true; with defaults
      // off and needSync false, element 13 is left out.
      if ((composite.shouldEncodeElementDefault (descriptor, 13)) || (self.needSync))
        composite.encodeBooleanElement (descriptor, 13, self.needSync);
      // owner is written only when it is non-null or defaults are requested. A shelf with needSync
      // false and a null owner therefore writes 13 elements when defaults are off.
      if ((composite.shouldEncodeElementDefault (descriptor, 14)) || (self.owner != null))
        composite.encodeNullableSerializableElement (
          descriptor,
          14,
          ShelfOwner.$serializer.INSTANCE,
          self.owner
        );
      composite.endStructure (descriptor);
    }
    
    static {
      // The serial name is the fully qualified class name and the element count is 15; the
      // addElement order sets the indexes that every method above relies on.
      final PluginGeneratedSerialDescriptor pluginDescriptor =
          new PluginGeneratedSerialDescriptor (
        "com.ralnotro.sobuu.models.bo_models.Shelf",
        Shelf.$serializer.INSTANCE,
        15
      );
      pluginDescriptor.addElement ("id", false);
      pluginDescriptor.addElement ("name", false);
      pluginDescriptor.addElement ("description", false);
      pluginDescriptor.addElement ("profileId", false);
      pluginDescriptor.addElement ("visibleTo", false);
      pluginDescriptor.addElement ("allowOthersAdd", false);
      pluginDescriptor.addElement ("isOfficial", false);
      pluginDescriptor.addElement ("languages", false);
      pluginDescriptor.addElement ("createdAt", false);
      pluginDescriptor.addElement ("bookCount", false);
      pluginDescriptor.addElement ("previewBooks", false);
      pluginDescriptor.addElement ("isSystem", false);
      pluginDescriptor.addElement ("systemType", false);
      // The second argument marks an element optional. Only needSync and owner are optional, which
      // is why their bits lie outside the required mask 0x1fff.
      pluginDescriptor.addElement ("needSync", true);
      pluginDescriptor.addElement ("owner", true);
      descriptor = pluginDescriptor;
    }
    
    public static final int $stable = 0;
  }
}
