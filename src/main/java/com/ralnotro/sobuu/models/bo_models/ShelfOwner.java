/*
 * Holds the owner details attached to a shelf and converts them with kotlinx.serialization. Its
 * serializer reads the four elements into locals and tracks which were present in a seen mask. It
 * hands that mask to the first constructor, which requires profileId and username and sets both
 * avatar fields to null when they are absent. On output, the avatar fields are skipped while null
 * unless the format asks for defaults.
 */
package com.ralnotro.sobuu.models.bo_models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ShelfOwner {


  public static final ShelfOwnerCompanion Companion = new ShelfOwnerCompanion ();
  
  public final String profileId;
  
  public final String username;
  
  /**
   * Optional and nullable, like userAvatarColor; both are null when missing from input.
   */
  public final String userAvatarId;
  
  /**
   * A boxed Long so that it can be null; its hash comes from Long.hashCode.
   */
  public final Long userAvatarColor;

  // Constructeur du serializer : profileId et username sont obligatoires.
  public ShelfOwner(
    final int seen,
    final String profileId,
    final String username,
    final String userAvatarId,
    final Long userAvatarColor
  ) {
    // Bits 1 and 2 stand for profileId and username. With seen 5 (profileId and userAvatarId
    // read), 5 & 3 is 1, so username is reported missing.
    if (3 != (seen & 3)) {
      PluginExceptionsKt.throwMissingFieldException (seen, 3, $serializer.INSTANCE.getDescriptor ());
      // Never reached, because the helper always throws; it ends the branch so that Java does not
      // require the final fields to be assigned on it.
      throw null;
    }
    this.profileId = profileId;
    this.username = username;
    // Bit 4 is userAvatarId and bit 8 is userAvatarColor; when a bit is clear the field is null,
    // whatever value was passed.
    if ((seen & 4) == 0) {
      this.userAvatarId = null;
    } else {
      this.userAvatarId = userAvatarId;
    }
    if ((seen & 8) == 0) {
      this.userAvatarColor = null;
    } else {
      this.userAvatarColor = userAvatarColor;
    }
  }
  
  public ShelfOwner(
    final String profileId,
    final String username,
    final String userAvatarId,
    final Long userAvatarColor
  ) {
    // getClass serves as the null check for the two required fields; the avatar fields may be
    // null.
    profileId.getClass (); username.getClass (); 
    this.profileId = profileId;
    this.username = username;
    this.userAvatarId = userAvatarId;
    this.userAvatarColor = userAvatarColor;
  }
  
  @Override
  public final boolean equals (final Object other) {
    // Compares field by field; areEqual treats two nulls as equal, so two owners without avatar
    // data can still be equal.
    if (this == other) return true;
    if (!(other instanceof ShelfOwner)) return false;
    final ShelfOwner o = (ShelfOwner) other;
    if (!(Intrinsics.areEqual (profileId, o.profileId))) return false;
    if (!(Intrinsics.areEqual (username, o.username))) return false;
    if (!(Intrinsics.areEqual (userAvatarId, o.userAvatarId))) return false;
    if (!(Intrinsics.areEqual (userAvatarColor, o.userAvatarColor))) return false;
    return true;
  }
  
  @Override
  public final int hashCode () {
    // Uses the same 31-multiplier chain as Shelf, and null avatar fields add 0. For a
    // userAvatarColor of 5L, Long.hashCode gives 5, because the high 32 bits are zero.
    int _h = (profileId.hashCode () * 31 + username.hashCode ()) * 31;
    final String avatar = userAvatarId;
    _h = (_h + (avatar == null ? 0 : avatar.hashCode ())) * 31;
    final Long color = userAvatarColor;
    _h = _h + (color == null ? 0 : color.hashCode ());
    return _h;
  }
  
  @Override
  public final String toString () {
    // Prints ShelfOwner(profileId=..., username=..., userAvatarId=..., userAvatarColor=...),
    // showing null for absent avatar fields.
    StringBuilder sb = new StringBuilder ();
    sb.append ("ShelfOwner(profileId=");
    sb.append (profileId);
    sb.append (", username=");
    sb.append (username);
    sb.append (", userAvatarId=");
    sb.append (userAvatarId);
    sb.append (", userAvatarColor=");
    sb.append (userAvatarColor);
    sb.append (')');
    return sb.toString ();
  }
  
  @Deprecated (message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
  public static final class $serializer
    implements
      GeneratedSerializer {
    public static final ShelfOwner.$serializer INSTANCE = new ShelfOwner.$serializer ();

    private $serializer () {}
    
    @Override
    public final KSerializer[] childSerializers () {
      // Matches indexes 0 to 3; the avatar serializers are wrapped nullable, so null is read and
      // written explicitly.
      return new KSerializer [] {StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable (StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable (LongSerializer.INSTANCE)};
    }
    
    @Override
    public KSerializer[] typeParametersSerializers () {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
    
    private static final SerialDescriptor descriptor;
    
    static {
      // Four elements, with the last two marked optional, so their bits fall outside the required
      // mask 3.
      final PluginGeneratedSerialDescriptor pluginDescriptor =
          new PluginGeneratedSerialDescriptor (
        "com.ralnotro.sobuu.models.bo_models.ShelfOwner",
        ShelfOwner.$serializer.INSTANCE,
        4
      );
      pluginDescriptor.addElement ("profileId", false);
      pluginDescriptor.addElement ("username", false);
      pluginDescriptor.addElement ("userAvatarId", true);
      pluginDescriptor.addElement ("userAvatarColor", true);
      descriptor = pluginDescriptor;
    }
    
    @Override
    public final ShelfOwner deserialize (final Decoder decoder) {
      decoder.getClass ();
      final SerialDescriptor descriptor = ShelfOwner.$serializer.descriptor;
      final CompositeDecoder composite = decoder.beginStructure (descriptor);
      boolean reading = true;
      int seen = 0;
      String profileId = null;
      String username = null;
      String userAvatarId = null;
      Long userAvatarColor = null;
      // Reads indexes in whatever order the format supplies until -1 ends the loop; each element
      // read sets bit 1 << index in seen.
      while (reading) {
        final int index = composite.decodeElementIndex (descriptor);
        switch (index) {
          case 0: {
            profileId = composite.decodeStringElement (descriptor, 0);
            seen |= 1;
            break;
          }
          case 1: {
            username = composite.decodeStringElement (descriptor, 1);
            seen |= 2;
            break;
          }
          case 2: {
            // An explicit null still sets bit 4, which gives the same null as an absent field.
            userAvatarId = (String) composite.decodeNullableSerializableElement (
                descriptor,
                2,
                StringSerializer.INSTANCE,
                userAvatarId
              );
            seen |= 4;
            break;
          }
          case 3: {
            userAvatarColor = (Long) composite.decodeNullableSerializableElement (
                descriptor,
                3,
                LongSerializer.INSTANCE,
                userAvatarColor
              );
            seen |= 8;
            break;
          }
          case -1: {
            reading = false;
            break;
          }
          default: {
            throw new UnknownFieldException (index);
          }
        }
      }
      // The structure is closed first, and only then does the constructor check the required bits.
      composite.endStructure (descriptor);
      return new ShelfOwner (seen, profileId, username, userAvatarId, userAvatarColor);
    }
    
    public final void serialize (final Encoder encoder, final ShelfOwner self) {
      encoder.getClass ();
      self.getClass ();
      final SerialDescriptor descriptor = ShelfOwner.$serializer.descriptor;
      final CompositeEncoder composite = encoder.beginStructure (descriptor);
      composite.encodeStringElement (descriptor, 0, self.profileId);
      composite.encodeStringElement (descriptor, 1, self.username);
      // Optional fields are omitted while null unless the format asks for defaults, so an owner
      // without avatar data writes only two elements.
      if ((composite.shouldEncodeElementDefault (descriptor, 2)) || (self.userAvatarId != null))
        composite.encodeNullableSerializableElement (
          descriptor,
          2,
          StringSerializer.INSTANCE,
          self.userAvatarId
        );
      if ((composite.shouldEncodeElementDefault (descriptor, 3)) || (self.userAvatarColor != null))
        composite.encodeNullableSerializableElement (
          descriptor,
          3,
          LongSerializer.INSTANCE,
          self.userAvatarColor
        );
      composite.endStructure (descriptor);
    }
    
    @Override
    public void serialize (final Encoder encoder, final Object obj) {
      // Bridge from the Object-typed interface method; a non-ShelfOwner argument throws
      // ClassCastException.
      this.serialize (
        encoder,
        (ShelfOwner) obj
      );
    }
    
    @Override
    public final SerialDescriptor getDescriptor () {
      return ShelfOwner.$serializer.descriptor;
    }
    
    public static final int $stable = 0;
  }
}
